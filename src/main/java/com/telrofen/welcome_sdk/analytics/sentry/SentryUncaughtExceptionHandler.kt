package com.telrofen.welcome_sdk.analytics.sentry

/**
 * Sentry might impose its custom handler onto default uncaught exception handler when
 * it is initialized. This helper grants a way to read and swap the default handler.
 */
internal interface SentryUncaughtExceptionHandler {
  /**
   * These defaults read and write the process-wide handler, so all implementers share one global
   * setting.
   */
  var defaultUncaughtExceptionHandler: Thread.UncaughtExceptionHandler?
    get() = Thread.getDefaultUncaughtExceptionHandler()
    set(value) = Thread.setDefaultUncaughtExceptionHandler(value)

  /**
   * Adds nothing beyond the interface defaults; asHandler returns the single instance.
   */
  class Adapter private constructor() : SentryUncaughtExceptionHandler {
    companion object {
      val instance: Adapter = Adapter()

      fun asHandler(): SentryUncaughtExceptionHandler {
        return instance
      }
    }
  }
}
