package com.telrofen.welcome_sdk.data.remote.beans

// This file intentionally left empty; the companion object of ResponseAddNOM151Archive is declared in ResponseAddNOM151Archive.kt.
