package com.telrofen.welcome_sdk.commons.utils

import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.analytics.data.InterviewEvent
import com.telrofen.welcome_sdk.data.Event
import com.telrofen.welcome_sdk.data.EventValues
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.BaseActivity
import io.reactivex.subjects.PublishSubject

/**
 * Sends the SDK's analytics events: each one becomes an [InterviewEvent] with its module, the screen it was
 * sent from (the repository's screen on show unless the values name one) and the time, on [interviewEvents].
 */
object EventUtils {
    @JvmStatic
    val interviewEvents: PublishSubject<InterviewEvent> = PublishSubject.create()

    @JvmStatic
    fun sendEvent(repository: IncodeWelcomeRepository, event: Event, module: Modules?, screenName: ScreenName) =
        supportSendEvent(repository, event.value, module, hashMapOf<String, Any>(EventValues.SCREEN_NAME.value to screenName.name))

    @JvmStatic
    fun sendEvent(repository: IncodeWelcomeRepository, event: Event, module: Modules?, values: HashMap<String, Any>) =
        supportSendEvent(repository, event.value, module, values)

    @JvmStatic
    fun supportSendEvent(repository: IncodeWelcomeRepository, eventName: String, module: Modules?, values: HashMap<String, Any>) {
        val screenName = values.getOrPut(EventValues.SCREEN_NAME.value) { repository.currentScreenName.name }
        val timestamp = System.currentTimeMillis()
        values[EventValues.TIMESTAMP.value] = timestamp
        interviewEvents.onNext(InterviewEvent(eventName, module?.name, screenName as String, values, timestamp))
    }

    /** A screen's camera opened, with the preview's size and whether it is the front camera. */
    @JvmStatic
    fun sendCameraOpenedEvent(
        repository: IncodeWelcomeRepository, event: Event, module: Modules?, screenName: ScreenName,
        previewWidth: Int, previewHeight: Int, frontCamera: Boolean
    ) = supportSendEvent(
        repository, event.value, module, hashMapOf<String, Any>(
            EventValues.SCREEN_NAME.value to screenName.name,
            EventValues.PREVIEW_WIDTH.value to previewWidth,
            EventValues.PREVIEW_HEIGHT.value to previewHeight,
            EventValues.FRONT_CAMERA.value to frontCamera
        )
    )

    /** A screen's tutorial came into view. */
    @JvmStatic
    fun sendTutorialShownEvent(repository: IncodeWelcomeRepository, activity: BaseActivity) =
        sendEvent(repository, Event.TUTORIAL_SHOWN, activity.module, activity.screenName)

    /** The user went on from a screen. */
    @JvmStatic
    fun sendContinueEvent(repository: IncodeWelcomeRepository, activity: BaseActivity) =
        sendEvent(repository, Event.CONTINUE, activity.module, activity.screenName)
}
