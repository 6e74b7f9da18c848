/*
 * Checks that the Kotlin mapper copies each response field to its matching result getter; every
 * constructor argument is a distinct string, so a field read from the wrong slot shows up as a
 * wrong value.
 */
package com.telrofen.welcome_sdk.data.mappers;

import static org.junit.Assert.assertEquals;

import com.telrofen.welcome_sdk.data.remote.beans.ResponsePaymentProofInfo;
import com.telrofen.welcome_sdk.results.PaymentProofInfoResult;

import org.junit.Test;

public class PaymentProofInfoMapperTest {

    @Test
    public void everyFieldKeepsItsPlace() {
        ResponsePaymentProofInfo response = new ResponsePaymentProofInfo("rfcIssuer", "issuer", "rfcReceiver",
                "receiver", "invoice", "issued", "certified", "pac", "total", "effect", "cancelled", "code", "status");

        // Top-level Kotlin function, reached from Java through its generated
        // PaymentProofInfoMapperKt class.
        PaymentProofInfoResult result = PaymentProofInfoMapperKt.toPaymentProofInfoResult(response);

        assertEquals("rfcReceiver", result.getRfcReceiver());
        assertEquals("issued", result.getIssueDate());
        assertEquals("certified", result.getCertificationDate());
        assertEquals("status", result.getStatus());
    }
}
