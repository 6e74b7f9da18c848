/*
 * Holds a Koin string qualifier, globalScope, for telling apart qualified definitions.
 */
package com.telrofen.welcome_sdk.di

import org.koin.core.qualifier.StringQualifier

object CoreModuleQualifer {

  val globalScope = StringQualifier("globalScope")

}
