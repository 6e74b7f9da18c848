/*
 * Presents IncodeSentry as a Sentry IHub, so code that expects a hub object can use it. Each
 * override forwards to IncodeSentry, either to a matching function or property on it or to the hub
 * returned by IncodeSentry.getHub(). The adapter holds no fields of its own, and every result
 * comes from IncodeSentry at the moment of the call. Because of this, a single shared instance can
 * serve all callers.
 */
package com.telrofen.welcome_sdk.analytics.sentry

import io.sentry.BaggageHeader
import io.sentry.Breadcrumb
import io.sentry.CheckIn
import io.sentry.Hint
import io.sentry.IHub
import io.sentry.ISentryClient
import io.sentry.ISpan
import io.sentry.ITransaction
import io.sentry.ProfilingTraceData
import io.sentry.ScopeCallback
import io.sentry.SentryEnvelope
import io.sentry.SentryEvent
import io.sentry.SentryLevel
import io.sentry.SentryOptions
import io.sentry.SentryReplayEvent
import io.sentry.SentryTraceHeader
import io.sentry.TraceContext
import io.sentry.TransactionContext
import io.sentry.TransactionOptions
import io.sentry.UserFeedback
import io.sentry.metrics.MetricsApi
import io.sentry.protocol.SentryId
import io.sentry.protocol.SentryTransaction
import io.sentry.protocol.User
import io.sentry.transport.RateLimiter

/**
 * The private constructor leaves the companion's instance as the only object of this class that
 * can be created.
 */
internal class IncodeSentryHubAdapter private constructor() : IHub {
  companion object {
    /**
     * Created once when the companion is first loaded; since the adapter has no fields, sharing it
     * carries no data between users.
     */
    val instance: IncodeSentryHubAdapter = IncodeSentryHubAdapter()
  }

  override fun isEnabled() = IncodeSentry.isEnabled

  override fun captureEvent(event: SentryEvent, hint: Hint?) =
    IncodeSentry.captureEvent(event, hint)

  override fun captureEvent(
    event: SentryEvent,
    hint: Hint?,
    callback: ScopeCallback,
  ) =
    IncodeSentry.captureEvent(event, hint, callback)

  override fun captureMessage(
    message: String,
    level: SentryLevel,
  ) =
    IncodeSentry.captureMessage(message, level)

  override fun captureMessage(
    message: String,
    level: SentryLevel,
    callback: ScopeCallback,
  ) =
    IncodeSentry.captureMessage(message, level, callback)

  /**
   * Envelopes skip the wrapper functions and go straight to IncodeSentry.getHub(), as do span,
   * transaction, options, replay, rate limiter, metrics and span-context calls below.
   */
  override fun captureEnvelope(
    envelope: SentryEnvelope,
    hint: Hint?,
  ): SentryId =
    IncodeSentry.getHub().captureEnvelope(envelope, hint)

  override fun captureException(
    throwable: Throwable,
    hint: Hint?,
  ) =
    IncodeSentry.captureException(throwable, hint)

  override fun captureException(
    throwable: Throwable,
    hint: Hint?,
    callback: ScopeCallback,
  ) =
    IncodeSentry.captureException(throwable, hint, callback)

  override fun captureUserFeedback(userFeedback: UserFeedback) =
    IncodeSentry.captureUserFeedback(userFeedback)

  override fun startSession() =
    IncodeSentry.startSession()

  override fun endSession() =
    IncodeSentry.endSession()

  override fun close() =
    IncodeSentry.close()

  /**
   * The isRestarting flag is ignored, so both close overloads end in the same IncodeSentry.close()
   * call.
   */
  override fun close(isRestarting: Boolean) {
    close()
  }

  override fun addBreadcrumb(
    breadcrumb: Breadcrumb,
    hint: Hint?,
  ) =
    IncodeSentry.addBreadcrumb(breadcrumb, hint)

  /**
   * Supplies a new empty Hint so that the one-argument form takes the same path as the
   * two-argument form.
   */
  override fun addBreadcrumb(breadcrumb: Breadcrumb) =
    addBreadcrumb(breadcrumb, Hint())

  override fun setLevel(level: SentryLevel?) =
    IncodeSentry.setLevel(level)

  override fun setTransaction(transaction: String?) =
    IncodeSentry.setTransaction(transaction)

  override fun setUser(user: User?) =
    IncodeSentry.setUser(user)

  override fun setFingerprint(fingerprint: List<String>) =
    IncodeSentry.setFingerprint(fingerprint)

  override fun clearBreadcrumbs() =
    IncodeSentry.clearBreadcrumbs()

  override fun setTag(
    key: String,
    value: String,
  ) =
    IncodeSentry.setTag(key, value)

  override fun removeTag(key: String) =
    IncodeSentry.removeTag(key)

  override fun setExtra(
    key: String,
    value: String,
  ) =
    IncodeSentry.setExtra(key, value)

  override fun removeExtra(key: String) =
    IncodeSentry.removeExtra(key)

  override fun getLastEventId() =
    IncodeSentry.getLastEventId()

  override fun pushScope() =
    IncodeSentry.pushScope()

  override fun popScope() =
    IncodeSentry.popScope()

  override fun withScope(callback: ScopeCallback) =
    IncodeSentry.withScope(callback)

  override fun configureScope(callback: ScopeCallback) =
    IncodeSentry.configureScope(callback)

  override fun bindClient(client: ISentryClient) =
    IncodeSentry.bindClient(client)

  override fun isHealthy() =
    IncodeSentry.isHealthy

  override fun flush(timeoutMillis: Long) =
    IncodeSentry.flush(timeoutMillis)

  /**
   * The copy comes from the hub returned by IncodeSentry.getHub(); this method creates no new
   * adapter.
   */
  override fun clone(): IHub =
    IncodeSentry.getHub().clone()

  override fun startTransaction(
    transactionContext: TransactionContext,
    transactionOptions: TransactionOptions,
  ): ITransaction =
    IncodeSentry.startTransaction(transactionContext, transactionOptions)

  /**
   * May be null, in which case the null is passed through unchanged; the same applies to
   * getTransaction below.
   */
  override fun getSpan(): ISpan? =
    IncodeSentry.getHub().span

  override fun getTransaction(): ITransaction? =
    IncodeSentry.getHub().transaction

  override fun captureTransaction(
    transaction: SentryTransaction,
    traceContext: TraceContext?,
    hint: Hint?,
    profilingTraceData: ProfilingTraceData?,
  ): SentryId =
    IncodeSentry.getHub()
      .captureTransaction(transaction, traceContext, hint, profilingTraceData)

  override fun getOptions(): SentryOptions =
    IncodeSentry.getHub().options

  override fun isCrashedLastRun() =
    IncodeSentry.isCrashedLastRun

  override fun reportFullyDisplayed() =
    IncodeSentry.reportFullyDisplayed()

  @Deprecated(message = "See reasoning from HubAdapter in the base Sentry repo.")
  override fun traceHeaders(): SentryTraceHeader? {
    // Suppresses the deprecation error that the call to IncodeSentry.traceHeaders() would
    // otherwise raise at compile time.
    @Suppress("DEPRECATION_ERROR")
    return IncodeSentry.traceHeaders()
  }

  override fun continueTrace(
    sentryTrace: String?,
    baggageHeaders: MutableList<String>?,
  ): TransactionContext? {
    // Uses the same suppression as traceHeaders. Either header argument may be null and is passed
    // on as given, and the returned context may also be null.
    @Suppress("DEPRECATION_ERROR")
    return IncodeSentry.continueTrace(sentryTrace, baggageHeaders)
  }

  /**
   * Unlike traceHeaders, this trace header accessor needs no deprecation suppression.
   */
  override fun getTraceparent(): SentryTraceHeader? = IncodeSentry.getTraceparent()

  override fun getBaggage(): BaggageHeader? = IncodeSentry.getBaggage()

  override fun captureCheckIn(checkIn: CheckIn) =
    IncodeSentry.captureCheckIn(checkIn)

  /**
   * The throwable is handed with its span and transaction name to the hub from
   * IncodeSentry.getHub(). No wrapper function on IncodeSentry is involved.
   */
  override fun setSpanContext(
    throwable: Throwable,
    span: ISpan,
    transactionName: String,
  ) =
    IncodeSentry.getHub().setSpanContext(throwable, span, transactionName)

  override fun captureReplay(
    replay: SentryReplayEvent,
    hint: Hint?,
  ): SentryId =
    IncodeSentry.getHub().captureReplay(replay, hint)

  /**
   * Nullable because the hub's rate limiter is returned as is, without a fallback.
   */
  override fun getRateLimiter(): RateLimiter? =
    IncodeSentry.getHub().rateLimiter

  override fun metrics(): MetricsApi =
    IncodeSentry.getHub().metrics()
}
