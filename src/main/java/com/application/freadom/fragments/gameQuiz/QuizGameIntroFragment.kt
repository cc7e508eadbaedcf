/*
 * Lists the quiz games available to the current child and opens the chosen one. onViewCreated
 * creates QuizGameViewModel, the adapter and the observer, then asks the view model to load from
 * the local database. A new list is requested only from onListUpdateRequested(true) once a child
 * is known, and selecting a child first deletes the stored quiz data. Each emission of
 * quizGameListLiveData drives the progress bar, the empty state and the list. A tap serialises the
 * chosen game to JSON under "arg1" with code 2701 and starts the speech game activity.
 */
package com.application.freadom.fragments.gameQuiz

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.application.freadom.activities.BaseActivity
import com.application.freadom.adapters.gameQuiz.QuizGameIntroAdapter
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.databinding.FragmentQuizGameIntroBinding
import com.application.freadom.fragments.mainhomeflow.BaseChildObserverFragment
import com.application.freadom.modals.response.quizgame.QuizGameListData
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.quizgame.QuizGameViewModel
import com.kbeanie.multipicker.api.entity.ChosenAudio
import com.kbeanie.multipicker.api.entity.ChosenImage
import com.kbeanie.multipicker.api.entity.ChosenVideo

class QuizGameIntroFragment : BaseChildObserverFragment() {

    private lateinit var binding: FragmentQuizGameIntroBinding
    private lateinit var quizGameViewModel: QuizGameViewModel
    private lateinit var quizGameIntroAdapter: QuizGameIntroAdapter
    /**
     * Replaced on every emission and unset until the first one, which onQuizClicked checks before
     * indexing.
     */
    private lateinit var quizGameDataList: List<QuizGameListData>
    /**
     * Set only by the child callbacks; while it stays null, no list request is made.
     */
    private var currentUser: User? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentQuizGameIntroBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initComponents()
        // Runs after initComponents, because that step creates the view model used here and
        // registers the observer that receives the result.
        quizGameViewModel.requestQuizGameDataFromDB()
    }

    override fun onImagesChosen(images: List<ChosenImage>) {
        TODO("Not yet implemented")
    }

    override fun onVideosChosen(videos: List<ChosenVideo>) {
        TODO("Not yet implemented")
    }

    override fun onAudiosChosen(audios: List<ChosenAudio>) {
        TODO("Not yet implemented")
    }

    override fun onChildSelected(user: User?) {
        // Null users are ignored. A non-null user replaces the current one and clears the stored
        // quiz data; nothing here requests a new list.
        if (user != null) {
            currentUser = user
            quizGameViewModel.deleteQuizGameData()
        }
    }

    override fun onChildDetailUpdated(user: User?) {
        if (user != null)
            currentUser = user
    }

    override fun onListUpdateRequested(shouldUpdate: Boolean) {
        val isListUpdateRequested = shouldUpdate

        // Requires both a known child and an explicit request; false, or no child yet, leaves the
        // list as it is.
        if (currentUser != null && isListUpdateRequested) {
            // A user without a grade sends an empty gradeId. The quiz type is always "0" and the
            // theme keeps its default of "".
            val grade = if (currentUser?.grade != null) currentUser?.grade?.gradeId else ""
            requestQuizGameList(grade.toString(), "0")
        }

    }

    private fun initComponents() {
        quizGameViewModel = ViewModelProvider(this)[QuizGameViewModel::class.java]
        setQuizGameAdapter()
        observeQuizGameData()
    }

    private fun observeQuizGameData() {
        quizGameViewModel.quizGameListLiveData.observe(viewLifecycleOwner) { it ->
            binding.isProgressVisible = it.isLoading
            // The empty state appears only for an error with no items; for example, isError with 3
            // cached items keeps the list visible.
            binding.isEmptyStateVisible = it.isError && it.quizGameListData.isNullOrEmpty()
            // The reset makes a null list clear the adapter instead of leaving the previous items.
            quizGameDataList = ArrayList()
            it.quizGameListData?.let { stories -> quizGameDataList = stories }
            // Saving the layout manager state before submitList and restoring it afterwards keeps
            // the scroll position across updates.
            val storiesState: Parcelable? =
                binding.rvQuizGameList.layoutManager?.onSaveInstanceState()
            quizGameIntroAdapter.submitList(quizGameDataList)
            binding.rvQuizGameList.layoutManager?.onRestoreInstanceState(storiesState)
        }
    }

    private fun setQuizGameAdapter() {
        binding.rvQuizGameList.layoutManager = LinearLayoutManager(requireContext())

        // The adapter reports only a position, which is looked up in quizGameDataList, so it must
        // match the list last submitted.
        quizGameIntroAdapter = QuizGameIntroAdapter { position ->
            onQuizClicked(position)
        }
        binding.rvQuizGameList.adapter = quizGameIntroAdapter
    }


    private fun onQuizClicked(position: Int) {
        // Ignores taps before the first emission or while the list is empty.
        if (::quizGameDataList.isInitialized && quizGameDataList.isNotEmpty()) {
            registerEventForQuizClickCleverTap()
            Bundle().apply {
                // Uses the same key string as QuizGameDetailFragment's ARG1.
                putString("arg1", JsonUtils.jsonify(quizGameDataList[position]))
                putInt("arg_code", 2701)
                (requireActivity() as BaseActivity).moveToSpeechGameActivity(this, false)
            }
        }
    }



    /**
     * @params gradeId -> ID of the grade to be fetched
     * @params quizType -> type of quiz to fetch
     * @params quizTheme -> type of quiz theme which needs to be fetched
     * */
    private fun requestQuizGameList(gradeId: String, quizType: String, quizTheme: String = "") {
        quizGameViewModel.requestQuizGameList(gradeId, quizType, quizTheme)
    }

    companion object {
        private val TAG = QuizGameIntroFragment::class.simpleName
        fun newInstance(args: Bundle): QuizGameIntroFragment {
            val quizGameIntroFragment = QuizGameIntroFragment()
            quizGameIntroFragment.arguments = args
            return quizGameIntroFragment
        }
    }


    private fun registerEventForQuizClickCleverTap(){
        val hashMap = HashMap<String, Any>()
        // Unlike the detail screen, this always stores a new flow id, so each tile click starts a
        // fresh id that later events read from the preference.
        val viewID = Utils.getRandomUUID()
        Prefs.setPrefs("view_flow_id", viewID)
        hashMap["view_id"] = viewID
        hashMap["source_page_id"] = "quiz_nav_bar_play"

        sendCleverTapEvent("quiz_tile_click", hashMap)
    }

}
