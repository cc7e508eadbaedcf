package com.application.freadom.activities;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.application.freadom.R;
import com.application.freadom.fragments.childprofile.EditChildInfoFragment;
import com.application.freadom.fragments.childprofile.SchoolCodeFragment;
import com.application.freadom.fragments.parentloginsignup.AddNewChildFragment;
import com.application.freadom.fragments.splashandonboard.ChildNameFragment;
import com.application.freadom.fragments.splashandonboard.ChildRegistrationFragment;
import com.application.freadom.fragments.splashandonboard.LoginFragment;
import com.application.freadom.fragments.splashandonboard.OTPFragment;
import com.application.freadom.fragments.splashandonboard.ScanFragment;
import com.application.freadom.fragments.splashandonboard.SplashFragment;
import com.application.freadom.fragments.splashandonboard.WowCodeFragment;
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
            case 3004:
                return LoginFragment.Companion.newInstance(data);
            case 3005:
                return OTPFragment.Companion.newInstance(data);
            case 1026:
                return ChildRegistrationFragment.Companion.newInstance(data);
            case 1016:
                return SelectGradeFragment.Companion.newInstance(data);
            case 1017:
                return ChildNameFragment.Companion.newInstance(data);
            case 1015:
            case 3009:
                return WowCodeFragment.Companion.newInstance(data);
            case 1019:
                return ScanFragment.Companion.newInstance(data);
            case 1402:
                return SchoolCodeFragment.Companion.newInstance(data);
            case 3003:
                return AddNewChildFragment.Companion.newInstance(data);
            case 3011:
                return EditChildInfoFragment.Companion.newInstance(data);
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
}
