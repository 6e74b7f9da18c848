/*
 * Builds the SDK under Robolectric and checks its Koin container: the container returns the exact
 * SDK and InternalConfig instances built, and after IncodeKoin.stop() a component asking for Koin
 * fails.
 */
package com.telrofen.welcome_sdk.di

import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.commons.video_upload.VideoUploadJobService
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class IncodeKoinTest {

    @Test
    fun startingTheSdkOpensItsKoinContainerOverTheStartedSdk() {
        val sdk = IncodeWelcome.Builder(RuntimeEnvironment.getApplication(), "http://localhost/", "test-key").build()

        // assertSame checks identity, so the container must hand out the built objects, not
        // copies.
        assertSame(sdk, IncodeKoin.resolve<IncodeWelcome>(IncodeWelcome::class.java))
        assertSame(sdk.internalConfig, IncodeKoin.resolve<IncodeWelcome.InternalConfig>(IncodeWelcome.InternalConfig::class.java))
    }

    @Test
    fun afterStopTheSdkComponentsFindNoContainer() {
        IncodeWelcome.Builder(RuntimeEnvironment.getApplication(), "http://localhost/", "test-key").build()

        IncodeKoin.stop()

        // With the container stopped, getKoin is expected to throw IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) { VideoUploadJobService().getKoin() }
    }
}
