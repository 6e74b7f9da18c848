package com.telrofen.welcome_sdk.ui.camera.selfie;

/**
 * Drives the selfie screen.
 */
public class SelfiePresenter {
}
