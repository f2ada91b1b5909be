/*
 * Launches the module of a tapped banner and reports its result. onClick fills a Bundle, asks
 * ModuleLauncher to launch by the banner's category and module, and passes any code other than -1,
 * with a title derived from it, to the adapter's listener.
 */
package app.feature.banner.click;

import android.os.Bundle;
import android.view.View;

import com.velvivan.brividex.Features.home.featureBanner.adapter.BannerTabRecyclerViewAdapter;

import app.ui.util.FeatureHelper;
import module.dialog.ModuleLauncher;
import app.feature.banner.model.FeatureBanner;

/**
 * Listener for clicks on a banner item in the banner tab list.
 */
public class BannerClickListener implements View.OnClickListener {

    public final BannerTabRecyclerViewAdapter adapter;
    public final BannerTabRecyclerViewAdapter.BannerTabItemViewHolder holder;
    public final FeatureBanner item;

    public BannerClickListener(BannerTabRecyclerViewAdapter adapter, BannerTabRecyclerViewAdapter.BannerTabItemViewHolder holder, FeatureBanner item) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // The launcher takes its context from the banner image view in the bound holder.
        ModuleLauncher moduleLauncher = new ModuleLauncher(holder.ivBannerImage.getContext());
        Bundle bundle = null;
        // -1 means no result, and the code stays -1 if the launch throws.
        int code = -1;
        try {
            bundle = new Bundle();
            bundle.putString("SUBMODULE".toUpperCase(), item.getModule());
            moduleLauncher.addSourceToBundle(bundle, item.getModule());
            code = moduleLauncher.launchModule(item.getCategory(), item.getModule(), adapter.listener.getHostActivity(), bundle);
            // Only a returned code other than -1 reaches the listener.
            if (code != -1) {
                String featureTitleForLayout = FeatureHelper.getTitleForLayout(code);

                // The generic "BriviDex" title gives way to the banner's own title.
                if (featureTitleForLayout.equals("BriviDex")) {
                    featureTitleForLayout = item.getTitle();
                }

                adapter.listener.handleFailure(code, featureTitleForLayout, bundle);
            }
        } catch (Exception exception) {
            // Any exception while building the bundle or launching is printed, and the click then
            // does nothing more.
            exception.printStackTrace();
        }
    }
}
