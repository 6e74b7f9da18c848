/*
 * Supplies the face match view passed to the constructor to Dagger injection; view returns that
 * same instance.
 */
package com.telrofen.welcome_sdk.ui.selfie_result

import dagger.Module
import dagger.Provides

@Module
class FaceMatchPresenterModule(
    private val faceMatchView: FaceMatchContract.View
) {
    val view: FaceMatchContract.View get() = faceMatchView

    @Provides
    fun provideFaceMatchView(): FaceMatchContract.View = faceMatchView
}
