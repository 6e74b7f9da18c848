/*
 * A process-wide Sentry front that forwards every call to the hub held in one mutable field. init
 * swaps that field, and the forwarding methods read it on each call. Calls made before init, or
 * after an init given disabled options, go to the no-op hub. Calls made after a successful init go
 * to a Hub built from those options. init must run before anything here can reach Sentry, and a
 * later init replaces the hub for every caller at once.
 */
package com.telrofen.welcome_sdk.analytics.sentry

import io.sentry.Breadcrumb
import io.sentry.CheckIn
import io.sentry.Hint
import io.sentry.Hub
import io.sentry.IHub
import io.sentry.ISentryClient
import io.sentry.NoOpHub
import io.sentry.ScopeCallback
import io.sentry.SentryEvent
import io.sentry.SentryLevel
import io.sentry.SentryOptions
import io.sentry.TransactionContext
import io.sentry.TransactionOptions
import io.sentry.UserFeedback
import io.sentry.protocol.User

/**
 * The SDK's own Sentry client: like io.sentry.Sentry, but with a hub of its own, so the SDK's reports
 * never mix with a Sentry set up by the host app. Without a DSN, or when disabled, it reports nothing.
 */
internal object IncodeSentry {
    /**
     * Starts as the no-op hub, so each forwarding method can be called before init. Only init
     * assigns it.
     */
    private var hub: IHub = NoOpHub.getInstance()

    fun init(options: SentryOptions) {
        // The previous hub is closed before it is replaced, so a second init shuts down the hub it
        // drops instead of leaving it open. On the first init this closes the no-op hub.
        hub.close()
        // A null DSN and an empty DSN both count as missing.
        if (!options.isEnabled || options.dsn.isNullOrEmpty()) {
            hub = NoOpHub.getInstance()
            return
        }
        hub = Hub(options)
        // Runs only after hub is assigned. Each integration is handed
        // IncodeSentryHubAdapter.instance rather than the new Hub object.
        options.integrations.forEach { it.register(IncodeSentryHubAdapter.instance, options) }
    }

    fun getHub(): IHub = hub
    val isEnabled get() = hub.isEnabled
    val isHealthy get() = hub.isHealthy
    val isCrashedLastRun get() = hub.isCrashedLastRun

    /**
     * None of these forwarders checks isEnabled. Each reads hub when it is called, so a call after
     * a later init goes to the newer hub.
     */
    fun captureEvent(event: SentryEvent, hint: Hint?) = hub.captureEvent(event, hint)
    fun captureEvent(event: SentryEvent, hint: Hint?, callback: ScopeCallback) = hub.captureEvent(event, hint, callback)
    fun captureMessage(message: String, level: SentryLevel) = hub.captureMessage(message, level)
    fun captureMessage(message: String, level: SentryLevel, callback: ScopeCallback) = hub.captureMessage(message, level, callback)
    fun captureException(throwable: Throwable, hint: Hint?) = hub.captureException(throwable, hint)
    fun captureException(throwable: Throwable, hint: Hint?, callback: ScopeCallback) = hub.captureException(throwable, hint, callback)
    fun captureUserFeedback(userFeedback: UserFeedback) = hub.captureUserFeedback(userFeedback)
    fun captureCheckIn(checkIn: CheckIn) = hub.captureCheckIn(checkIn)
    fun startSession() = hub.startSession()
    fun endSession() = hub.endSession()
    /**
     * Closes the current hub but leaves it in the field. Only another init replaces it.
     */
    fun close() = hub.close()
    fun addBreadcrumb(breadcrumb: Breadcrumb, hint: Hint?) = hub.addBreadcrumb(breadcrumb, hint)
    fun setLevel(level: SentryLevel?) = hub.setLevel(level)
    fun setTransaction(transaction: String?) = hub.setTransaction(transaction)
    fun setUser(user: User?) = hub.setUser(user)
    fun setFingerprint(fingerprint: List<String>) = hub.setFingerprint(fingerprint)
    fun clearBreadcrumbs() = hub.clearBreadcrumbs()
    fun setTag(key: String, value: String) = hub.setTag(key, value)
    fun removeTag(key: String) = hub.removeTag(key)
    fun setExtra(key: String, value: String) = hub.setExtra(key, value)
    fun removeExtra(key: String) = hub.removeExtra(key)
    fun getLastEventId() = hub.lastEventId
    fun pushScope() = hub.pushScope()
    fun popScope() = hub.popScope()
    fun withScope(callback: ScopeCallback) = hub.withScope(callback)
    fun configureScope(callback: ScopeCallback) = hub.configureScope(callback)
    fun bindClient(client: ISentryClient) = hub.bindClient(client)
    fun flush(timeoutMillis: Long) = hub.flush(timeoutMillis)
    fun startTransaction(context: TransactionContext, options: TransactionOptions) = hub.startTransaction(context, options)
    fun reportFullyDisplayed() = hub.reportFullyDisplayed()
    /**
     * traceHeaders is deprecated on the Sentry hub, so the suppression keeps this forwarder free
     * of that warning.
     */
    @Suppress("DEPRECATION")
    fun traceHeaders() = hub.traceHeaders()
    fun continueTrace(sentryTrace: String?, baggageHeaders: List<String>?) = hub.continueTrace(sentryTrace, baggageHeaders)
    fun getTraceparent() = hub.traceparent
    fun getBaggage() = hub.baggage
}
