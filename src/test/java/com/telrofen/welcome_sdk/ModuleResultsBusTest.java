/*
 * Checks that an error published on the results bus ends the stream for the observers subscribed
 * at that moment. A later observe() still receives later results and stays open.
 */
package com.telrofen.welcome_sdk;

import com.telrofen.welcome_sdk.results.BaseResult;
import com.telrofen.welcome_sdk.results.ResultCode;

import io.reactivex.observers.TestObserver;

import org.junit.Test;

public class ModuleResultsBusTest {

    @Test
    public void anErrorEndsTheStreamAndTheNextObserverGetsANewOne() {
        TestObserver<BaseResult> first = ModuleResultsBus.observe().test();
        IllegalStateException error = new IllegalStateException();
        ModuleResultsBus.publishError(error);
        first.assertError(error);

        // This observer subscribes after the error, which shows that the bus carries on.
        TestObserver<BaseResult> second = ModuleResultsBus.observe().test();
        BaseResult result = new BaseResult(ResultCode.SUCCESS);
        ModuleResultsBus.publish(result);
        second.assertValue(result).assertNotTerminated();
    }
}
