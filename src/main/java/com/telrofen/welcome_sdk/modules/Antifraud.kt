/*
 * Registers the antifraud module with no configuration constraints, so its verification accepts
 * any module list without throwing.
 */
package com.telrofen.welcome_sdk.modules

import com.telrofen.welcome_sdk.modules.exceptions.ModuleConfigurationException

internal class Antifraud : BaseModule( Modules.ANTIFRAUD) {

  @Throws(ModuleConfigurationException::class)
  override fun verifyConfiguration(modules: MutableList<Modules>) = Unit

}
