package com.application.freadom.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.application.freadom.R;
import com.application.freadom.services.MediaPlayerService;
import com.application.freadom.fragments.CollectionDetailFragment;
import com.application.freadom.fragments.stories.AllCollectionFragment;
import com.application.freadom.fragments.stories.FileDisplayFragment;
import com.application.freadom.fragments.stories.InterestMagicStoryFragment;
import com.application.freadom.fragments.stories.TypeMagicStoryFragment;
import com.application.freadom.fragments.stories.StoryListFragment;
import com.application.freadom.fragments.splashandonboard.SplashFragment;
import com.application.freadom.fragments.splashandonboard.WalkThroughFragment;

/**
 * Base of the activities that show one fragment at a time, chosen by its screen code
 * (Constants.MainFragments), in R.id.fragment_container. The code is the back stack entry's name.
 */
public class BaseFragmentActivity extends BaseActivity {

    protected FragmentManager fragmentManager;
    protected FragmentTransaction fragmentTransaction;
    protected int fragReqCode;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragmentManager = getSupportFragmentManager();
    }

    /**
     * The fragment for a screen code, or null for a code this app does not know.
     */
    public Fragment getFragment(int reqCode, Bundle data) {
        switch (reqCode) {
            case 1001:
                return SplashFragment.Companion.newInstance(data);
            case 1018:
                return WalkThroughFragment.Companion.newInstance(data);
            case 6001:
                return StoryListFragment.Companion.newInstance(data);
            case 6005:
                return FileDisplayFragment.Companion.newInstance(data);
            case 7001:
                return InterestMagicStoryFragment.Companion.newInstance(data);
            case 7002:
                return TypeMagicStoryFragment.Companion.newInstance(data);
            case 8001:
                return CollectionDetailFragment.Companion.newInstance(data);
            case 8002:
                return AllCollectionFragment.Companion.newInstance(data);
            default:
                return null;
        }
    }

    public void onFragmentSelected(int reqCode, Bundle data) {
        fragmentTransaction = fragmentManager.beginTransaction();
        Fragment fragment = getFragment(reqCode, data);
        if (fragment != null) {
            fragment.setArguments(data);
            if (fragmentManager.getBackStackEntryCount() > 0) {
                fragmentTransaction.setCustomAnimations(R.anim.in_from_right, R.anim.out_to_left,
                        R.anim.in_from_left, R.anim.out_to_right);
            }
            fragmentTransaction.replace(R.id.fragment_container, fragment);
            fragmentTransaction.addToBackStack(String.valueOf(reqCode));
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    /**
     * Goes back one screen; the last screen closes the activity.
     */
    @Override
    public void navigateBack() {
        if (fragmentManager.getBackStackEntryCount() > 1) {
            fragmentManager.popBackStack();
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        navigateBack();
    }

    /**
     * Pops screens until the one with reqCode is on top.
     */
    public void clearBackStackTill(int reqCode, Bundle data) {
        while (fragmentManager.getBackStackEntryCount() > 0) {
            FragmentManager.BackStackEntry entry =
                    fragmentManager.getBackStackEntryAt(fragmentManager.getBackStackEntryCount() - 1);
            if (String.valueOf(reqCode).equals(entry.getName())) {
                break;
            }
            fragmentManager.popBackStackImmediate();
        }
    }

    /** Stops the story audio the docked player plays. */
    public void stopAudioPlayer() {
        stopService(new Intent(this, MediaPlayerService.class));
    }
}
