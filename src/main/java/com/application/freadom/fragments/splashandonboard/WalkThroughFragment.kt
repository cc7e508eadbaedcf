/*
 * Shows a six-page onboarding walkthrough in a ViewPager and decides where skipping leads.
 * onViewCreated reads the arguments first, binds this fragment as the click handler, then builds
 * the pages and adapter. That order matters because customiseViewPager and the page listener both
 * read the list field that prepareWalkThroughList fills. Each page selection recolours the button
 * text and, on the last page, swaps the tab dots and text link for the skip button. Skipping
 * either passes the parsed grade list on to the login/sign-up screen or just finishes the
 * activity.
 */
package com.application.freadom.fragments.splashandonboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.application.freadom.R
import com.application.freadom.activities.BaseActivity
import com.application.freadom.adapters.splashandonboard.WalkThroughPagerAdapter
import com.application.freadom.controller.database.entity.home.GradeDetail
import com.application.freadom.customviews.WalkthroughPageTransformer
import com.application.freadom.databinding.FragmentWalkThroughBinding
import com.application.freadom.extensions.startHapticAnimation
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Utils
import com.google.gson.reflect.TypeToken

class WalkThroughFragment : BaseFragment(), WalkThroughHandler {

    lateinit var binding: FragmentWalkThroughBinding
    /**
     * Holds the pages built by prepareWalkThroughList. It is null until setUpAdapter runs, so the
     * transformer and the page listener depend on that call coming first.
     */
    internal var list:ArrayList<WalkThroughDetail>? = null

    private var gradeList: List<GradeDetail>? = null

    /**
     * Updated only from onPageSelected, so it stays 0 until the first selection event.
     */
    var pagePosition: Int = 0

    /**
     * Defaults to true both here and when "arg2" is missing from the arguments, so a missing flag
     * takes the onboarding path.
     */
    private var isFromOnboarding: Boolean = true


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentWalkThroughBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        extractArguments()
        initComponents()
        setUpAdapter()
    }

    private fun extractArguments() {
        // The grade list is parsed only when "arg1" holds a non-empty string. Otherwise gradeList
        // stays null and skipping forwards no grades.
        if (arguments != null && Utils.isNotEmpty(requireArguments().getString("arg1"))) {
            gradeList = JsonUtils.arrayObjectify(requireArguments().getString("arg1"), object : TypeToken<List<GradeDetail>>() {}.type) as List<GradeDetail>
        }

        arguments?.let {
            isFromOnboarding = it.getBoolean("arg2", true)
        }
    }

    private fun initComponents(){
        binding.handler = this
    }

    private fun setUpAdapter() {
        // prepareWalkThroughList runs as the adapter argument, so list is filled before
        // customiseViewPager reads its size. activity!! throws if the fragment is detached.
        binding.walkThroughViewPager.adapter = WalkThroughPagerAdapter(prepareWalkThroughList(), activity!!)
        customiseViewPager()
        // The true flag has TabLayout rebuild its tabs whenever the adapter's data changes.
        binding.tabLayout.setupWithViewPager(binding.walkThroughViewPager, true)
        // These starting visibilities match the non-last-page branch of onPageSelected, because
        // the pager opens on page 0, which is not the last of six.
        binding.btnSkip.visibility = View.GONE
        binding.tvSkip.visibility = View.VISIBLE
        binding.tabLayout.visibility = View.VISIBLE
        binding.walkThroughViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int)
            {
            }

            override fun onPageSelected(position: Int) {
                pagePosition = position

                binding.btnTextColor = list!![position].color
                // The last page shows the skip button instead of the text link and tabs
                if (position == list!!.size - 1){
                    binding.btnSkip.visibility = View.VISIBLE
                    binding.tvSkip.visibility = View.GONE
                    binding.tabLayout.visibility = View.GONE
                }else{
                    binding.btnSkip.visibility = View.GONE
                    binding.tvSkip.visibility = View.VISIBLE
                    binding.tabLayout.visibility = View.VISIBLE
                }
            }

        })
    }

    private fun customiseViewPager() {
        binding.walkThroughViewPager.setPageTransformer(false,WalkthroughPageTransformer(list!!.size))
        // A limit of 5 with six pages keeps every page alive, so none is rebuilt while swiping.
        binding.walkThroughViewPager.setOffscreenPageLimit(5)
    }

    /**
     * Builds six pages, cycling blue, orange and green twice. The same ArrayList is stored in list
     * and returned, so the adapter and the listener index the same entries.
     */
    private fun prepareWalkThroughList(): List<WalkThroughDetail> {
        list = ArrayList()
        var walkThroughDetail = WalkThroughDetail()
        walkThroughDetail.color = ContextCompat.getColor(requireContext(), R.color.walk_through_color_blue)
        walkThroughDetail.image = R.drawable.ic_walkthrough_1
        walkThroughDetail.description = getString(R.string.walk_through_text_1)
        list!!.add(walkThroughDetail)

        walkThroughDetail = WalkThroughDetail()
        walkThroughDetail.color = ContextCompat.getColor(requireContext(), R.color.walk_through_color_orange)
        walkThroughDetail.image = R.drawable.ic_walkthrough_2
        walkThroughDetail.description = getString(R.string.walk_through_text_2)
        list!!.add(walkThroughDetail)

        walkThroughDetail = WalkThroughDetail()
        walkThroughDetail.color = ContextCompat.getColor(requireContext(), R.color.walk_through_color_green)
        walkThroughDetail.image = R.drawable.ic_walkthrough_3
        walkThroughDetail.description = getString(R.string.walk_through_text_3)
        list!!.add(walkThroughDetail)


        walkThroughDetail = WalkThroughDetail()
        walkThroughDetail.color = ContextCompat.getColor(requireContext(), R.color.walk_through_color_blue)
        walkThroughDetail.image = R.drawable.ic_walkthrough_4
        walkThroughDetail.description = getString(R.string.walk_through_text_4)
        list!!.add(walkThroughDetail)


        walkThroughDetail = WalkThroughDetail()
        walkThroughDetail.color = ContextCompat.getColor(requireContext(), R.color.walk_through_color_orange)
        walkThroughDetail.image = R.drawable.ic_walkthrough_5
        walkThroughDetail.description = getString(R.string.walk_through_text_5)
        list!!.add(walkThroughDetail)


        walkThroughDetail = WalkThroughDetail()
        walkThroughDetail.color = ContextCompat.getColor(requireContext(), R.color.walk_through_color_green)
        walkThroughDetail.image = R.drawable.ic_walkthrough_6
        walkThroughDetail.description = getString(R.string.walk_through_text_6)
        list!!.add(walkThroughDetail)
        return list!!
    }

    companion object {

        fun newInstance(args: Bundle?): WalkThroughFragment {
            val fragment = WalkThroughFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onSkipButtonClicked() {
        val context = requireContext()
        // The haptic effect plays before either branch.
        context.startHapticAnimation()
        if (isFromOnboarding) {
            val bundle = Bundle()

            // Grades go back out under the same "arg1" key they arrived with, re-serialised to
            // JSON. A null or empty list is left out of the bundle.
            if (gradeList != null && !gradeList!!.isEmpty()) {
                bundle.putString("arg1", JsonUtils.jsonify(gradeList))
            }
            // "arg_code" is always set to 1016 on this path, whether or not grades are included.
            bundle.putInt("arg_code", 1016)

            (activity as BaseActivity).moveToLoginSignUpActivity(bundle, false)
        } else {
            (requireActivity().finish())
        }
    }
}
