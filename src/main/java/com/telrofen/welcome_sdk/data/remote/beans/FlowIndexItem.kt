package com.telrofen.welcome_sdk.data.remote.beans

/**
 * One entry of a flow's index: a module key and the value the server gives for it.
 */
data class FlowIndexItem(val key: String, val value: String)
