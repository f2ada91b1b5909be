/*
 * Pager adapter that serves fragments from a caller-filled list by index and remembers which
 * fragment the pager last made primary.
 */
package app.ui.adapter2;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class FragmentListPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
    public List<Fragment> fragments = new ArrayList<>();
    public Fragment currentFragment;

    public FragmentListPagerAdapter(androidx.fragment.app.FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    // Keeps track of the fragment currently shown
    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // The cast runs only when the primary item changes. The superclass call still runs every
        // time so its own primary-fragment handling stays intact.
        if (currentFragment != object) {
            currentFragment = ((Fragment) object);
        }
        super.setPrimaryItem(container, position, object);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}
