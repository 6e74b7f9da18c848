/*
 * Checks Approval.verifyConfiguration against module orders: after ID and SELFIE it requires
 * FACE_MATCH before USER_APPROVAL, and built with a false third argument it rejects the very list
 * that otherwise passes.
 */
package com.telrofen.welcome_sdk.modules;

import static org.junit.Assert.assertThrows;

import com.telrofen.welcome_sdk.modules.exceptions.ModuleConfigurationException;

import java.util.Arrays;

import org.junit.Test;

public class ApprovalTest {

    @Test
    public void approvalAfterIdNeedsFaceMatchBeforeIt() throws ModuleConfigurationException {
        Approval approval = new Approval();
        assertThrows(ModuleConfigurationException.class, () -> approval.verifyConfiguration(
                Arrays.asList(Modules.ID, Modules.SELFIE, Modules.USER_APPROVAL)));
        // The same list with FACE_MATCH added passes; an exception here fails the test through the
        // method's throws clause.
        approval.verifyConfiguration(
                Arrays.asList(Modules.ID, Modules.SELFIE, Modules.FACE_MATCH, Modules.USER_APPROVAL));
    }

    @Test
    public void faceMatchDisabledRejectsAFaceMatchInTheFlow() {
        Approval approval = new Approval(true, true, false);
        assertThrows(ModuleConfigurationException.class, () -> approval.verifyConfiguration(
                Arrays.asList(Modules.ID, Modules.SELFIE, Modules.FACE_MATCH, Modules.USER_APPROVAL)));
    }
}
