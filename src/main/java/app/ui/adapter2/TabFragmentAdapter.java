/*
 * Pager adapter backed by two parallel lists filled from outside. fragments supplies the pages and
 * the page count, and titles supplies tab labels at the same index. Each fragment needs a title at
 * its position, or getPageTitle throws IndexOutOfBoundsException.
 */
package app.ui.adapter2;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class TabFragmentAdapter extends FragmentPagerAdapter {

    public List<Fragment> fragments;
    public List<String> titles;

    public TabFragmentAdapter(FragmentManager fm) {
        super(fm);

        this.fragments = new ArrayList<>();
        this.titles = new ArrayList<>();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
