package com.telrofen.welcome_sdk.modules
