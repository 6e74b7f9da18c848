/*
 * Shows a static screen with an icon and a title. The root view comes from the generated layout
 * binding, and ButterKnife then fills the two view fields from that same view. The unbinder it
 * returns is held until the view is destroyed.
 */
package com.telrofen.welcome_sdk.ui.curp_validation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder

import com.telrofen.welcome_sdk.R2
import com.telrofen.welcome_sdk.commons.ui.BaseFragment
import com.telrofen.welcome_sdk.databinding.OnboardSdkFragmentValidatingCurpBinding

/**
 * Shown while the confirmed CURP is being validated: an icon and a title, nothing to tap.
 */
class ValidatingCurpFragment : BaseFragment<Any>() {

    @BindView(R2.id.ivIcon)
    lateinit var ivIcon: ImageView

    @BindView(R2.id.tvTitle)
    lateinit var tvTitle: TextView

    private var unbinder: Unbinder? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = OnboardSdkFragmentValidatingCurpBinding.inflate(inflater, container).root
        unbinder = ButterKnife.bind(this, view)
        return view
    }

    override fun onDestroyView() {
        // Releases the ButterKnife bindings before the fragment drops its view. The unbinder is
        // then nulled so that a second destroy does not unbind again, which ButterKnife rejects
        // with an exception.
        unbinder?.unbind()
        unbinder = null
        super.onDestroyView()
    }
}
