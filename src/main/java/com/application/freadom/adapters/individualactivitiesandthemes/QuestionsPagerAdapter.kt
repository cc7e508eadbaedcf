/*
 * Builds each question's fragment on demand through the state-saving pager adapter. Only the
 * current page is resumed, and off-screen pages may be dropped and later restored from saved
 * state.
 */
package com.application.freadom.adapters.individualactivitiesandthemes

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.application.freadom.controller.database.entity.home.QuestionDetail
import com.application.freadom.fragments.individualactivitiesandthemes.CurrentQuestionFragment
import com.application.freadom.listeners.AdapterResponseListener
import com.application.freadom.utils.JsonUtils

/**
 * One CurrentQuestionFragment page per quiz question: "arg1" the question as JSON, "arg2" the
 * number of questions, "arg3" the question's 1-based number. Pages report to listener.
 */
class QuestionsPagerAdapter(
    private val questions: List<QuestionDetail>,
    fragmentManager: FragmentManager,
    private val listener: AdapterResponseListener
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = questions.size

    override fun getItem(position: Int): Fragment {
        val args = Bundle()
        args.putString("arg1", JsonUtils.jsonify(questions[position]))
        args.putInt("arg2", questions.size)
        // Position 0 becomes question 1. With 5 questions, the last page gets arg3 = 5 and arg2 =
        // 5.
        args.putInt("arg3", position + 1)
        val fragment = CurrentQuestionFragment.newInstance(args)
        fragment.setListener(listener)
        return fragment
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // A fragment restored from saved state is not built by getItem, so the listener is set
        // again here. Without this step, restored pages would not report to listener.
        val item = super.instantiateItem(container, position)
        (item as? CurrentQuestionFragment)?.setListener(listener)
        return item
    }
}
