package com.telrofen.welcome_sdk.data.remote.beans;

import android.telephony.cdma.CdmaCellLocation;
import android.view.ViewConfiguration;

public class ResponseLibrarySet {
    private static char seedChar;
    private static int flowIndex;
    private static int seedInt;
    private static long seedLong;
    private static int flowCounter;

    static {
        flowCounter = 1;
        initSeeds();
        CdmaCellLocation.convertQuartSecToDecDegrees(0);
        ViewConfiguration.getScrollBarSize();
        int next = flowIndex + 87;
        flowCounter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    static void initSeeds() {
        seedLong = -518133664859801253L;
        seedInt = 99524259;
        seedChar = '\u9ea3';
    }
}
