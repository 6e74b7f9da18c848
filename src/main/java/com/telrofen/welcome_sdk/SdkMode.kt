package com.telrofen.welcome_sdk

/** How the SDK runs a flow: whole, capture only, or only the submission of captured data. */
enum class SdkMode { STANDARD, CAPTURE_ONLY, SUBMIT_ONLY }
