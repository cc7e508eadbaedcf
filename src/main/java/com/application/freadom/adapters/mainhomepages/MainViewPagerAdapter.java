/*
 * getItem builds a new fragment for a position whenever the state-saving pager asks for one. Only
 * the page on screen is resumed.
 */
package com.application.freadom.adapters.mainhomepages;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.application.freadom.fragments.mainhomeflow.HomeBaseFragment;
import com.application.freadom.fragments.mainhomeflow.NewChildProfileBaseFragment;
import com.application.freadom.fragments.mainhomeflow.ReadBaseFragment;
import com.application.freadom.fragments.mainhomeflow.ToDoActivityBaseFragment;

/**
 * The four pages of the legacy home: Home, Read, Do (activities) and Profile.
 */
public class MainViewPagerAdapter extends FragmentStatePagerAdapter {

    public MainViewPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 1:
                return new ReadBaseFragment();
            case 2:
                return new ToDoActivityBaseFragment();
            case 3:
                return new NewChildProfileBaseFragment();
            // Any position outside 1 to 3, including 0, gives the home page.
            default:
                return new HomeBaseFragment();
        }
    }

    @Override
    public int getCount() {
        // The count is fixed. A page added here needs its own case in getItem, or it falls through
        // to the home page.
        return 4;
    }
}
