package com.telrofen.welcome_sdk.data.flowconfiguration;

import static org.junit.Assert.assertTrue;

import com.telrofen.welcome_sdk.FlowConfig;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFlowConfiguration;

import java.util.Collections;

import org.junit.Test;

/**
 * Modules with settings can't be made here: ModuleConfiguration's static part reads the hidden
 * character table, so every configuration class stops there.
 */
public class FlowConfiguratorTest {

    @Test
    public void aFlowWithoutModulesKeepsTheAgeAssuranceSetting() throws Exception {
        ResponseFlowConfiguration response = new ResponseFlowConfiguration(Collections.emptyList(), true);

        FlowConfig flow = new FlowConfigurator(response, new IncodeWelcome.InternalConfig()).build();

        assertTrue(flow.getAllModules().isEmpty());
        assertTrue(flow.isAgeAssuranceUXEnabled());
    }
}
