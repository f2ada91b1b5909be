/*
 * Passes each tab selection to the container fragment's highlightTab with the selected tab's
 * position. Unselect and reselect events are ignored.
 */
package app.zenrotec.listener;

import com.google.android.material.tabs.TabLayout;
import com.velvivan.brividex.Features.DataAndVoicePackage.Fragment.SelectDataOrVoicePackageContainerFragment;

public class TabSelectedListener implements TabLayout.OnTabSelectedListener {

    public final SelectDataOrVoicePackageContainerFragment fragment;

    public TabSelectedListener(SelectDataOrVoicePackageContainerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        fragment.highlightTab(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

}
