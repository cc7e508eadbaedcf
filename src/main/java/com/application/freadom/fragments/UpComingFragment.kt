/*
 * A fragment with no logic of its own: it only inflates the fragment_up_coming layout and accepts
 * optional arguments.
 */
package com.application.freadom.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.application.freadom.R

class UpComingFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_up_coming, container, false)
    }

    companion object {
        /**
         * args may be null. Storing it as the fragment's arguments, rather than passing it to a
         * constructor, keeps it across recreation by the framework.
         */
        fun newInstance(args: Bundle?): UpComingFragment {
            val fragment = UpComingFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
