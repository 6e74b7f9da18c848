/*
 * Makes every implementing KoinComponent resolve from IncodeKoin's application, throwing
 * IllegalArgumentException before start or after stop.
 */
package com.telrofen.welcome_sdk.di

import org.koin.core.Koin
import org.koin.core.component.KoinComponent

internal interface IncodeKoinComponent : KoinComponent {
  override fun getKoin(): Koin =
      IncodeKoin.getKoinApplication()?.koin
          ?: throw IllegalArgumentException("Koin not initialized.")

}
