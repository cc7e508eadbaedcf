/*
 * Maps each difficulty button to a fixed mode string, and startGame sends only that string on. The
 * binding's handler is this fragment, so the layout's buttons call the overrides directly. The
 * fragment's own arguments are kept but not passed to the game.
 */
package com.application.freadom.fragments.speechgame

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.application.freadom.databinding.FragmentChooseGameDifficultyBinding
import com.application.freadom.fragments.BaseFragment

/**
 * Lets the player pick easy, medium or hard; the word game (1904) gets the choice as "arg1".
 */
class ChooseGameDifficultyFragment : BaseFragment(), ChooseGameDifficultyHandlers {

    private lateinit var binding: FragmentChooseGameDifficultyBinding

    companion object {
        fun newInstance(args: Bundle?): ChooseGameDifficultyFragment {
            val fragment = ChooseGameDifficultyFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentChooseGameDifficultyBinding.inflate(inflater, container, false)
        binding.handler = this
        return binding.root
    }

    override fun onCloseButtonCallBack() {
        // Closing simply goes back to the previous screen.
        navigateBack()
    }

    override fun onEasyButtonCallBack() {
        startGame("easy")
    }

    override fun onMediumButtonCallBack() {
        startGame("medium")
    }

    override fun onHardButtonCallBack() {
        startGame("hard")
    }

    /**
     * For example, the medium button calls this with "medium", which builds a Bundle holding only
     * arg1 = "medium" for screen 1904.
     */
    private fun startGame(gameMode: String) {
        val bundle = Bundle()
        bundle.putString("arg1", gameMode)
        openFragment(1904, bundle)
    }
}
