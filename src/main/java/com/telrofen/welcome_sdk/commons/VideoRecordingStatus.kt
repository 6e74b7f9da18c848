package com.telrofen.welcome_sdk.commons

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/** The screen recordings' bus: the recorder and the upload job tell it what happens to each recording. */
object VideoRecordingStatus {

    private val subject = PublishSubject.create<VideoRecordingEvent>().toSerialized()

    @JvmStatic
    fun observe(): Observable<VideoRecordingEvent> = subject.hide()

    @JvmStatic
    fun notify(event: VideoRecordingEvent) {
        subject.onNext(event)
    }
}
