package app.ui.adapter2;

import androidx.fragment.app.Fragment;

import d.m.a.i_2;
import d.m.a.o_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Pairs fragments with titles by index. Keep both lists the same length, because the count comes
 * from fragments alone.
 */
public class TabFragmentAdapter extends o_2 {

    public List<Fragment> fragments;
    public List<String> titles;

    public TabFragmentAdapter(i_2 fm) {
        super(fm);

        this.fragments = new ArrayList<>();
        this.titles = new ArrayList<>();
    }

    @Override
    public Fragment m(int position) {
        return fragments.get(position);
    }

    @Override
    public int c() {
        return fragments.size();
    }

    @Override
    public CharSequence e(int position) {
        return titles.get(position);
    }
}
