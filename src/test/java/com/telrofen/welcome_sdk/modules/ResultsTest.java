/*
 * Checks that FlowConfig.Builder.build() rejects a flow whose results module is added before the
 * selfie scan and accepts it when added after.
 */
package com.telrofen.welcome_sdk.modules;

import static org.junit.Assert.assertThrows;

import com.telrofen.welcome_sdk.FlowConfig;
import com.telrofen.welcome_sdk.modules.exceptions.ModuleConfigurationException;

import org.junit.Test;

public class ResultsTest {

    @Test
    public void resultsBeforeTheSelfieAreRejectedWhenTheFlowIsBuilt() throws ModuleConfigurationException {
        FlowConfig.Builder builder = new FlowConfig.Builder().addQRScan().addResults()
                .addSelfieScan(new SelfieScan.Builder().build());
        // The check runs in build(), not when addResults is called, since the builder chain above
        // completes.
        assertThrows(ModuleConfigurationException.class, builder::build);

        new FlowConfig.Builder().addQRScan().addSelfieScan(new SelfieScan.Builder().build()).addResults().build();
    }
}
