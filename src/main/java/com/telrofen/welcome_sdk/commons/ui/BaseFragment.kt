package com.telrofen.welcome_sdk.commons.ui

import android.content.Context
import android.view.WindowManager
import androidx.fragment.app.Fragment

/**
 * Fragment whose host activity implements [T]; the fragment talks to it through [listener].
 */
abstract class BaseFragment<T> : Fragment() {

    protected var listener: T? = null

    /** Soft input mode the host window takes while this fragment is shown. */
    open fun getSoftInputMode(): Int = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN

    @Suppress("UNCHECKED_CAST")
    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as? T
    }

    override fun onResume() {
        super.onResume()
        activity?.window?.setSoftInputMode(getSoftInputMode())
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }
}
