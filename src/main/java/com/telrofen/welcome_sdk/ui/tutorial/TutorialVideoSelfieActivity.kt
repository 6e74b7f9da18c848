/*
 * Shows the video selfie tutorial and reports whether the user chose to continue. onCreate
 * inflates the layout, sends the tutorial-shown event, and reveals the continue button with a
 * slide-up animation. Depending on internal config, the button appears at once or only after the
 * Lottie animation ends. Continuing publishes true and the back-exit callback publishes false on
 * videoSelfieTipsBus before the activity finishes.
 */
package com.telrofen.welcome_sdk.ui.tutorial

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.utils.EventUtils
import com.telrofen.welcome_sdk.databinding.TutorialVideoSelfieBinding
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.BaseActivity

class TutorialVideoSelfieActivity : BaseActivity() {
    override val screenName: ScreenName = ScreenName.VIDEO_SELFIE_TUTORIAL
    override val module: Modules = Modules.VIDEO_ONBOARDING

    private lateinit var binding: TutorialVideoSelfieBinding
    private lateinit var slideUpAnimation: Animation

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TutorialVideoSelfieBinding.inflate(layoutInflater)
        setContentView(binding.root)
        EventUtils.sendTutorialShownEvent(repoInstance, this)
        slideUpAnimation = AnimationUtils.loadAnimation(applicationContext, R.anim.onboard_sdk_slide_up)
        if (IncodeWelcome.getInstance().internalConfig.isWaitForVideoSelfieTutorials) {
            // Show the continue button only once the tutorial animation has finished
            binding.animationView.setOnLottieAnimationEndListener { startSlideUpAnimation() }
        } else {
            startSlideUpAnimation()
        }
        binding.continueButton.setOnClickListener { onContinue() }
    }

    private fun startSlideUpAnimation() {
        // The visibility check keeps the slide-up from replaying once the button is already shown.
        if (binding.continueButton.visibility != View.VISIBLE) {
            binding.continueButton.startAnimation(slideUpAnimation)
            binding.continueButton.visibility = View.VISIBLE
        }
    }

    private fun onContinue() {
        // Disabling the button first stops repeated taps from sending extra continue events and
        // results.
        binding.continueButton.isEnabled = false
        EventUtils.sendContinueEvent(repoInstance, this)
        finishWithResult(true)
    }

    private fun finishWithResult(isContinue: Boolean) {
        // Publishing before finish lets subscribers to videoSelfieTipsBus act on the outcome.
        IncodeWelcome.getInstance().videoSelfieTipsBus.onNext(isContinue)
        finish()
    }

    override fun onBackPressed() {
        // handleExit decides when this callback runs; when it does, it reports false and closes
        // the screen.
        handleExit { _: DialogInterface?, _: Int ->
            finishWithResult(false)
        }
    }
}
