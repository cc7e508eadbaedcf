package com.application.freadom.fragments.childprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.application.freadom.databinding.FragmentNewChildPaymentBinding
import com.application.freadom.fragments.BaseFragment

/**
 * The PAYMENT tab of the child profile.
 */
class NewChildPaymentFragment : BaseFragment() {

    private lateinit var binding: FragmentNewChildPaymentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentNewChildPaymentBinding.inflate(inflater, container, false)
        return binding.root
    }
}
