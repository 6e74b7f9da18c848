/*
 * Declares an empty converter class that has no members or behavior.
 */
package com.telrofen.welcome_sdk.data.local

class AuthenticationModeConverter
