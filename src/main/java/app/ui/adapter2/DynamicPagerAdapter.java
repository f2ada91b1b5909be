/*
 * Serves ViewPager pages from the public fragments list in order: the count is the list size, and
 * position i returns the i-th fragment, so callers fill the list and then notify the adapter.
 */
package app.ui.adapter2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class DynamicPagerAdapter extends FragmentStatePagerAdapter {
    public final List<Fragment> fragments = new ArrayList<>();

    public DynamicPagerAdapter(FragmentManager navigationHost) {
        super(navigationHost);
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return this.fragments.get(position);
    }
}
