package com.telrofen.welcome_sdk.data.local;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The country list is read from the SDK's bundled raw resource. */
@RunWith(RobolectricTestRunner.class)
public class CountryListProviderTest {
    @Test
    public void readsTheBundledCountries() {
        assertTrue(CountryListProvider.getCountries(RuntimeEnvironment.getApplication())
                .contains(new CountryIso2("Mexico", "MX")));
    }
}
