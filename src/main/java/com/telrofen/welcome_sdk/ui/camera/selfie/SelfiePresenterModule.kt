/*
 * Gives Dagger the screen passed at construction, to serve as the presenter's view.
 */
package com.telrofen.welcome_sdk.ui.camera.selfie

import dagger.Module
import dagger.Provides

@Module
class SelfiePresenterModule(
    private val selfieView: SelfieContract.View
) {
    @Provides
    fun provideSelfieView(): SelfieContract.View = selfieView
}
