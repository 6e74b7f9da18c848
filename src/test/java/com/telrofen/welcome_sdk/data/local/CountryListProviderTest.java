/*
 * Robolectric test reading the country list from the SDK's resources through the application
 * context and checking its size and two entries.
 */
package com.telrofen.welcome_sdk.data.local;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The country list is read from the SDK's bundled raw resource: every ISO 3166-1 country. */
@RunWith(RobolectricTestRunner.class)
public class CountryListProviderTest {
    @Test
    public void readsTheBundledCountries() {
        List<CountryIso2> countries = CountryListProvider.getCountries(RuntimeEnvironment.getApplication());

        // The expected count pins the whole list, so an added or dropped row fails here.
        assertEquals(249, countries.size());
        // contains goes through CountryIso2's equals.
        assertTrue(countries.contains(new CountryIso2("Mexico", "MX")));
        assertTrue(countries.contains(new CountryIso2("Zimbabwe", "ZW")));
    }
}
