/*
 * Supplies a new fragment for each pager page: position 0 gets Frag_Recycler1 and position 1 gets
 * Frag_Recycler2.
 */
package com.nordadex.Classes;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.nordadex.Frag_Recycler1;
import com.nordadex.Frag_Recycler2;

public class PagerAdapter extends FragmentStatePagerAdapter {
    int mNumOfTabs;
    public PagerAdapter(FragmentManager fm, int NumOfTabs) {
        super(fm);
        this.mNumOfTabs = NumOfTabs;
    }

    @Override
    public Fragment getItem(int position) {

        switch (position) {
            case 0:

                return new Frag_Recycler1();
            case 1:

                return new Frag_Recycler2();
            // getCount reports the tab count passed to the constructor, yet only positions 0 and 1
            // yield a fragment; any other position returns null.
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        return mNumOfTabs;
    }
}
