package com.telrofen.welcome_sdk.ui.curp_validation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.views.IncodeButton
import com.telrofen.welcome_sdk.views.IncodeEditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The fragment is shown without arguments: newInstance() puts the CURP under a hidden key, so that
 * path stops at the hidden strings, and so does the confirm tap (CurpUtils' pattern is hidden).
 */
@RunWith(RobolectricTestRunner::class)
class ConfirmCurpFragmentTest {

    class HostActivity : FragmentActivity(), ConfirmCurpFragment.ConfirmCurpFragmentInterface {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.onboard_sdk_AppTheme)
            super.onCreate(savedInstanceState)
        }

        override fun confirmCurp_onConfirm(curp: String, isEdited: Boolean) = Unit

        override fun confirmCurp_onGenerate() = Unit
    }

    @Test
    fun typingEnablesConfirmOnlyForAFullLengthCurp() {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val fragment = ConfirmCurpFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val view = fragment.requireView()
        val input = view.findViewById<IncodeEditText>(R.id.curpInput)!!
        val confirm = view.findViewById<IncodeButton>(R.id.confirmButton)!!

        // The CURP given is shown as it is, so confirm starts enabled; only typing checks the length.
        assertTrue(confirm.isEnabled)
        assertEquals(View.INVISIBLE, view.findViewById<View>(R.id.helperText)!!.visibility)

        input.setText("GODE561231HDFRRN0")
        assertFalse(confirm.isEnabled)
        input.setText("GODE561231HDFRRN09")
        assertTrue(confirm.isEnabled)
    }
}
