/*
 * Binds and releases the tab layout and view pager of a SelectDataOrVoicePackageContainerFragment.
 * The constructor finds both required views by id in the given root and throws if either is
 * missing or of the wrong type. unbind nulls both fields and the target.
 */
package com.velvivan.brividex.Features.DataAndVoicePackage.Fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.velvivan.brividex.R;

public class SelectDataOrVoicePackageContainerFragment_ViewBinding implements Unbinder {
    public SelectDataOrVoicePackageContainerFragment target;

    public SelectDataOrVoicePackageContainerFragment_ViewBinding(SelectDataOrVoicePackageContainerFragment target, View source) {
        this.target = target;

        target.tabLayout = Utils.castView(Utils.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'"), R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.castView(Utils.findRequiredView(source, R.id.viewPager, "field 'viewPager'"), R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        SelectDataOrVoicePackageContainerFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields means a second unbind fails at the check above.
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;
    }
}
