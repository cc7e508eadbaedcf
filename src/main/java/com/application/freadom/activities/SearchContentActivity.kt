/*
 * Hosts search screens in one fragment container. The intent's request code picks the first
 * fragment, and each fragment added later through onFragmentSelected sits on top with its own
 * back-stack entry. Back presses go to the shared SearchViewModel instead of popping the stack.
 */
package com.application.freadom.activities

import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.application.freadom.R
import com.application.freadom.viewmodels.search.SearchViewModel

class SearchContentActivity : BaseFragmentActivity() {
    private val searchViewModel: SearchViewModel by viewModels()
    private var data: Bundle? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_content)
        extractArguments()
        // Only on a fresh start: after recreation the fragment manager restores the fragments
        // already added, and adding again would stack a duplicate.
        if (savedInstanceState == null) initComponents()
    }

    private fun extractArguments() {
        fragReqCode = 6001
        if (intent != null) {
            data = intent.extras
        }
        // A missing "arg_code" extra falls back to 1401, which then picks the first screen.
        fragReqCode = intent.getIntExtra("arg_code", 1401)
    }

    private fun initComponents() {
        onFragmentSelected(fragReqCode, intent.extras)
    }

    override fun onFragmentSelected(reqCode: Int, data: Bundle?) {
        fragmentTransaction = fragmentManager.beginTransaction()
        val fragment: Fragment? = getFragment(reqCode, data)

        // Animates only when something is already stacked, so the first fragment appears without a
        // slide.
        if (fragmentManager.backStackEntryCount > 0) {
            fragmentTransaction.setCustomAnimations(
                R.anim.in_from_right,
                R.anim.out_to_left,
                R.anim.in_from_left,
                R.anim.out_to_right
            )
        }
        if (fragment != null) {
            fragment.arguments = data
            fragmentTransaction.add(R.id.fragment_container, fragment)
            // The back-stack entry is named by the request code, for example "1401".
            fragmentTransaction.addToBackStack(reqCode.toString())
            fragmentTransaction.commitAllowingStateLoss()
        }
    }

    override fun onBackPressed() {
        // super is not called, so the activity neither pops fragments nor finishes here; whatever
        // observes backPressRequest decides.
        searchViewModel.backPressRequest.value = "true"
    }
}
