package com.telrofen.welcome_sdk.modules

import com.telrofen.welcome_sdk.data.Event
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import java.io.File

/**
 * A module of the flow whose screens are recorded while on show. Its recording is kept under the
 * repository's images directory, in a file named after the module.
 */
enum class RecordModule {
    ID,
    SELFIE;

    fun getDirectory(repository: IncodeWelcomeRepository): String = repository.imagesDirectory.path

    /** The recording's name; the recorder adds the ".mp4" extension. */
    fun getFileName(): String = "${name.lowercase()}ScreenRecording"

    /** The recording file as the recorder writes it. */
    fun getFile(repository: IncodeWelcomeRepository): File = File(getDirectory(repository), getFileName() + ".mp4")

    companion object {
        /** The event sent when the module's recording starts. */
        @JvmStatic
        fun startEvent(module: RecordModule): Event = when (module) {
            ID -> Event.ID_SCREEN_RECORDING_STARTED
            SELFIE -> Event.SELFIE_SCREEN_RECORDING_STARTED
        }
    }
}
