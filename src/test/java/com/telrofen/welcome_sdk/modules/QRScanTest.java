/*
 * Checks that QRScan.verifyConfiguration rejects a flow where QR_SCAN follows INE_VALIDATION and
 * accepts one with QR_SCAN first.
 */
package com.telrofen.welcome_sdk.modules;

import static org.junit.Assert.assertThrows;

import com.telrofen.welcome_sdk.modules.exceptions.ModuleConfigurationException;

import java.util.Arrays;

import org.junit.Test;

public class QRScanTest {

    @Test
    public void qrScanMustComeBeforeTheIneValidation() throws ModuleConfigurationException {
        QRScan qrScan = new QRScan();
        assertThrows(ModuleConfigurationException.class, () -> qrScan.verifyConfiguration(
                Arrays.asList(Modules.INE_VALIDATION, Modules.QR_SCAN)));
        // Passing order; a ModuleConfigurationException here fails the test.
        qrScan.verifyConfiguration(Arrays.asList(Modules.QR_SCAN, Modules.INE_VALIDATION, Modules.USER_APPROVAL));
    }
}
