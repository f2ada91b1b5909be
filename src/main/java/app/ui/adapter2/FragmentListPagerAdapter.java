package app.ui.adapter2;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages are the fragments list in order, so callers must fill it before the pages are requested.
 */
public class FragmentListPagerAdapter extends d.m.a.o_2 {
    public List<Fragment> fragments = new ArrayList<>();
    public Fragment currentFragment;

    public FragmentListPagerAdapter(d.m.a.i_2 fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public int c() {
        // Valid positions for m run from 0 to fragments.size() - 1.
        return fragments.size();
    }

    // Keeps track of the fragment currently shown
    @Override
    public void k(ViewGroup container, int position, Object object) {
        // Only the reference is kept here, and the superclass call below still runs every time.
        if (currentFragment != object) {
            currentFragment = ((Fragment) object);
        }
        super.k(container, position, object);
    }

    @Override
    public Fragment m(int position) {
        return fragments.get(position);
    }
}
