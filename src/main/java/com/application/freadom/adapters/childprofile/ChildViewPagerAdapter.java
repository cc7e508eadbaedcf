/*
 * Serves child-profile tab fragments from a list given at construction, with a fixed count of
 * three pages.
 */
package com.application.freadom.adapters.childprofile;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.application.freadom.utils.Constants;

import java.util.List;

public class ChildViewPagerAdapter extends FragmentStatePagerAdapter implements Constants.ChildProfileTabs {
    private final String TAG = ChildViewPagerAdapter.class.getSimpleName();
    private final List<Fragment> fragmentList;

    public ChildViewPagerAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        super(fm);
        this.fragmentList = fragmentList;
    }


    @Override
    public Fragment getItem(int position) {
        // With no list, each page gets a new blank Fragment instead of failing.
        if (fragmentList != null)
            return fragmentList.get(position);
        else
            return new Fragment();
    }

    @Override
    public int getCount() {
        // The page count is fixed at three, so a non-null fragmentList needs at least three
        // entries.
        return 3;
    }

}
