package com.calnenex.Property.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Shows a list of fragments as the pages of a ViewPager, without titles (the screens use their own
 * tab bars). Pages are added to the fragment manager and committed at once when the pager
 * populates (in setAdapter or setOffscreenPageLimit once the pager is attached), so a page's view
 * and presenter exist right after those calls. Pages get setUserVisibleHint, which
 * XBaseVpFragment uses to load its data when it is first shown.
 */
public class PagerFragmentAdapter extends FragmentPagerAdapter {
    private final List<Fragment> mList;

    @SuppressWarnings("deprecation")
    public PagerFragmentAdapter(FragmentManager fm, List<Fragment> list) {
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
        mList = list;
    }

    @Override
    public Fragment getItem(int position) {
        return mList.get(position);
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }
}
