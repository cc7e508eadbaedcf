/*
 * Sets the binding's handler variable to this fragment before the root is returned, so the
 * layout's back control reaches onBackPressedListener. The fragment loads no data and keeps no
 * state beyond its binding.
 */
package com.application.freadom.fragments.notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.application.freadom.databinding.FragmentEmptyInboxBinding
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.fragments.utility.BackButtonHandler

/**
 * Shown from the More tab in place of the app inbox when it holds no message; both back controls
 * go back.
 */
class EmptyInboxFragment : BaseFragment(), BackButtonHandler {

    companion object {
        fun newInstance(args: Bundle?): EmptyInboxFragment {
            val fragment = EmptyInboxFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var binding: FragmentEmptyInboxBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEmptyInboxBinding.inflate(inflater, container, false)
        // Set in onCreateView so the layout's click expressions have a handler from the first
        // frame.
        binding.handler = this
        return binding.root
    }

    /**
     * Goes back without confirmation or cleanup.
     */
    override fun onBackPressedListener() {
        navigateBack()
    }
}
