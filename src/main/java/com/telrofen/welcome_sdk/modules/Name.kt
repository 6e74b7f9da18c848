/*
 * Declares the name capture module, whose verification runs the inherited
 * verifyAddAndProcessDataNotAfterApprove check on the flow's module list.
 */
package com.telrofen.welcome_sdk.modules

import com.telrofen.welcome_sdk.modules.exceptions.ModuleConfigurationException

internal class Name : BaseModule(Modules.NAME_CAPTURE) {

  @Throws(ModuleConfigurationException::class)
  override fun verifyConfiguration(modules: MutableList<Modules>) {
    verifyAddAndProcessDataNotAfterApprove(modules)
  }
}
