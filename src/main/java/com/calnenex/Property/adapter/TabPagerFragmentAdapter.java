/*
 * Feeds a fixed list of fragments and matching tab titles to a pager, where position n shows the
 * nth fragment under the nth title.
 */
package com.calnenex.Property.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class TabPagerFragmentAdapter extends FragmentPagerAdapter {
    List<Fragment> mlist;
    String[] titleTab;

    /**
     * 指定当前显示的是哪个Fragment
     */
    @Override
    public Fragment getItem(int position) {

        return mlist.get(position);
    }

    public TabPagerFragmentAdapter(FragmentManager fm, List<Fragment> list, String[] titleTab) {

        super(fm);
        mlist = list;
        this.titleTab = titleTab;
    }

    @Override
    public int getCount() {
        return mlist.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles use the same position as fragments, so the array needs at least as many entries
        // as the list or this throws.
        return titleTab[position];
    }

}
