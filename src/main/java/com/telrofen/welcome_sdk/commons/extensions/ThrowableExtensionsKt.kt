package com.telrofen.welcome_sdk.commons.extensions

import com.telrofen.welcome_sdk.commons.exceptions.NoConnectivityException
import retrofit2.HttpException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/** The server refused the request as malformed (HTTP 400): sending it again would not help. */
fun Throwable.isBadRequestError(): Boolean = this is HttpException && code() == 400

fun Throwable.isNoConnectivityException(): Boolean = this is NoConnectivityException

/** The connection failed or the host could not be resolved. */
fun Throwable.isSocketOrDnsError(): Boolean =
    this is SocketException || this is SocketTimeoutException || this is UnknownHostException
