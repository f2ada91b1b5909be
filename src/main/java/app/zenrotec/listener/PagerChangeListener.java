/*
 * Keeps the package list in step with the pager. Selecting page 0 passes the fragment's data items
 * to postDataItems, and page 1 passes its voice items.
 */
package app.zenrotec.listener;

import androidx.viewpager.widget.ViewPager;

import com.velvivan.brividex.Features.DataAndVoicePackage.Fragment.SelectDataOrVoicePackageContainerFragment;

public class PagerChangeListener implements ViewPager.OnPageChangeListener {

    public final SelectDataOrVoicePackageContainerFragment fragment;

    public PagerChangeListener(SelectDataOrVoicePackageContainerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Positions other than 0 and 1 do nothing, as do the two scroll callbacks.
        switch (position) {
            case 0:
                fragment.postDataItems(fragment.dataItems);
                break;
            case 1:
                fragment.postDataItems(fragment.voiceItems);
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
