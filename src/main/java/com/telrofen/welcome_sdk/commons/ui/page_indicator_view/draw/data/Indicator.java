package com.telrofen.welcome_sdk.commons.ui.page_indicator_view.draw.data;

/** What a page indicator draws: how many dots, which one is selected, their size and colours. */
public class Indicator {

    public int count;
    public int selectedPosition;
    public int radius;
    public int padding;
    public int selectedColor;
    public int unselectedColor;
}
