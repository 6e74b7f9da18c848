package com.telrofen.welcome_sdk.commons.video_upload
