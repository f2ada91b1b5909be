/*
 * Opens the feature behind a tapped search result. It puts the result's feature code in a bundle,
 * lets ModuleLauncher add extras and launch the module, and, when the launcher returns a layout
 * id, has the search fragment's listener open that layout titled from FeatureHelper or from the
 * result's name.
 */
package feature.search.click;

import android.os.Bundle;
import android.view.View;

import com.velvivan.brividex.Features.home.featureSearch.view.FragmentFeatureSearch;
import com.velvivan.brividex.Features.home.featureSearch.view.adapter.FeatureSearchKeyAdapter;

import app.feature.search.model.FeatureSearchResult;
import app.util.AppUtils;
import app.ui.util.FeatureHelper;
import module.dialog.ModuleLauncher;

public final class FeatureSearchClickListener implements View.OnClickListener {
    public final FeatureSearchKeyAdapter adapter;
    public final FeatureSearchResult module;

    public FeatureSearchClickListener(FeatureSearchKeyAdapter adapter, FeatureSearchResult module) {
        this.adapter = adapter;
        this.module = module;
    }

    @Override
    public final void onClick(View view) {
        // The adapter's listener must be the search fragment, whose context, activity, view and
        // own listener are all used below.
        FragmentFeatureSearch fragment = (FragmentFeatureSearch) adapter.listener;
        ModuleLauncher launcher = new ModuleLauncher(fragment.getContext());
        try {
            Bundle bundle = new Bundle();
            bundle.putString("SUBMODULE".toUpperCase(), module.getFeatureCode());
            launcher.addSourceToBundle(bundle, module.getFeatureCode());
            // launchModule returns -1 when it has handled the launch itself (KYC alert, module
            // activity or home screen), otherwise a layout id for this screen to open.
            int layout = launcher.launchModule(module.getCategory(), module.getFeatureCode(), fragment.getActivity(), bundle);
            // A layout id other than -1 has to be shown inside the current screen
            if (layout != -1) {
                String title = FeatureHelper.getTitleForLayout(layout);
                // When the layout only maps to the generic "BriviDex" title, the search result's own
                // title is shown instead.
                String screenTitle = title.equals("BriviDex") ? module.getFeatureName() : title;
                fragment.listener.startActivityWithId(layout, screenTitle, bundle);
            }
        } catch (Exception e) {
            // Any failure while building or launching, such as a category that FlowStep.valueOf
            // rejects, shows "No Module found" on the fragment's view.
            e.printStackTrace();
            AppUtils.showMessage("No Module found", fragment.getView());
        }
    }
}
