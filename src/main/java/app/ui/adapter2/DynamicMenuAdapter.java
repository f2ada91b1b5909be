/*
 * Builds the home menu list as a RecyclerView adapter whose rows are the MenuTab list plus, when
 * banners is non-empty, one extra last row for banners. getItemViewType picks a row kind from each
 * tab's contents, onCreateViewHolder inflates a matching layout and holder, and onBindViewHolder
 * fills each holder with its own nested list: a horizontal paged offer strip with a repeating
 * timer, a three-column grid of service items through PayItemAdapter, or a vertical banner list.
 * items and banners are public and read at every count and bind, and getItemCount calls
 * banners.size(), so banners is set before the list lays out.
 */
package app.ui.adapter2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.velvivan.brividex.Features.home.featureBanner.adapter.BannerTabRecyclerViewAdapter;
import com.velvivan.brividex.Features.home.featureBanner.viewHolder.CustomerBannerTabViewHolder;
import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.ViewHolders.CustomerOfferTabViewHolder;
import com.velvivan.brividex.Views.Components.ViewHolders.CustomerPayTabViewHolder;

import app.feature.banner.model.FeatureBanner;
import app.brividex.helpers.LocaleHelper;
import app.model.response2.MenuTab;
import app.model.response2.OfferImage;
import app.model.response2.ServiceItem;
import app.ui.holder.BannerAutoScrollTask;
import app.ui.holder.NonScrollingGridLayoutManager;
import app.ui.listeners.ActivityHost;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import me.relex.circleindicator.CircleIndicator2;

public class DynamicMenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Menu tabs in display order; row i binds items.get(i).
     */
    public List<MenuTab> items = new ArrayList<>();
    public ActivityHost callback;
    /**
     * Banners for the extra last row; the fingerprint check in onBindViewHolder removes entries
     * from this same list.
     */
    public List<FeatureBanner> banners;

    public DynamicMenuAdapter(ActivityHost callback) {
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        // With banners, the count is one past the tab list, e.g. 4 tabs and 2 banners give 5 rows,
        // positions 0 to 3 being tabs and 4 the banner row.
        if (banners.size() > 0) {
            return items.size() + 1;
        } else {
            return items.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Position 4 in that example has no tab, so items.get throws and the catch returns 7002,
        // which is how the banner row gets its type; a tab with service items gets 7000 and one
        // with none gets 7001.
        try {
            if (items.get(position).getMenuItems().size() > 0) {
                return 7000;
            } else {
                return 7001;
            }

        } catch (Exception ex) {
            ex.printStackTrace();
            return 7002;
        }
    }

    @SuppressLint("ResourceType")
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View childView;
        RecyclerView.ViewHolder childViewHolder = null;

        // Each type from getItemViewType maps to one layout and holder class, and onBindViewHolder
        // picks its branch by that holder class.
        switch (viewType) {

            case 7000:
                childView = AppUtils.inflateLayout(parent, R.layout.pay_tab_dynamicmenu_view, parent, false);
                childViewHolder = new CustomerPayTabViewHolder(childView, this.callback);
                break;

            case 7001:
                childView = AppUtils.inflateLayout(parent, R.layout.offer_tab_dynamicmenu_view, parent, false);
                childViewHolder = new CustomerOfferTabViewHolder(childView, this.callback);
                break;
            case 7002:
                childView = AppUtils.inflateLayout(parent, R.layout.banner_dynamicmenu_view, parent, false);
                childViewHolder = new CustomerBannerTabViewHolder(childView, this.callback);
                break;
        }
        return childViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {


        if (holder instanceof CustomerOfferTabViewHolder) {
            CustomerOfferTabViewHolder offerHolder = (CustomerOfferTabViewHolder) holder;
            String menuTitle;
            List<OfferImage> offerImageList = items.get(position).getOfferImages();
            // A fresh OfferListAdapter is built on every bind, so a recycled holder shows the
            // images of its new position.
            offerHolder.offerTabAdapter = new OfferListAdapter(offerImageList, offerHolder.listener);
            final RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(offerHolder.bannerView.getContext(),
                    LinearLayoutManager.HORIZONTAL, false);
            (offerHolder.bannerView).setLayoutManager(layoutManager);
            (offerHolder.bannerView).setAdapter(offerHolder.offerTabAdapter);
            (offerHolder.bannerView).setOnFlingListener(null);
            // The fling listener is cleared just before this because
            // PagerSnapHelper.attachToRecyclerView throws if the RecyclerView already has one,
            // which it does after an earlier bind of the same holder.
            SnapHelper snapHelper = new androidx.recyclerview.widget.PagerSnapHelper();
            snapHelper.attachToRecyclerView((offerHolder.bannerView));
            // The page indicator is attached only for two or more images, so a single offer shows
            // no dots.
            if (offerImageList.size() > 1) {
                (offerHolder.indicator).attachToRecyclerView(offerHolder.bannerView, snapHelper);
            }
            // The timer first fires 500 ms after binding and then every 3500 ms at a fixed rate,
            // running BannerAutoScrollTask on the Timer's own thread.
            int delay = 500;
            int period = 3500;
            /* Auto-scroll */
            // A holder bound again stops the timer of its earlier bind, so one timer turns its offers.
            if (offerHolder.timer != null) {
                offerHolder.timer.cancel();
            }
            offerHolder.timer = new Timer();
            offerHolder.timer.scheduleAtFixedRate(new BannerAutoScrollTask(offerHolder, offerImageList), delay, period);

            // Language tag ne selects the tab's Np name and any other tag the default name; the
            // pay branch below picks its title the same way.
            if (LocaleHelper.getLanguageTag().equalsIgnoreCase("ne")) {
                menuTitle = items.get(position).getMenuNameNp();
            } else {
                menuTitle = items.get(position).getMenuName();
            }

            offerHolder.offerTabMenuTitle.setText(menuTitle);



        } else if (holder instanceof CustomerPayTabViewHolder) {
            CustomerPayTabViewHolder payHolder = (CustomerPayTabViewHolder) holder;
            String menuTitle;
            if (LocaleHelper.getLanguageTag().equalsIgnoreCase("ne")) {
                menuTitle = items.get(position).getMenuNameNp();
            } else {
                menuTitle = items.get(position).getMenuName();
            }

            payHolder.payTabMenuTitle.setText(menuTitle);

            List<ServiceItem> serviceItems = items.get(position).getMenuItems();

            // Each bind builds a new PayItemAdapter and a three-column vertical grid layout
            // manager, which is also handed the holder.
            final RecyclerView.Adapter payTabAdapter = new PayItemAdapter(serviceItems, payHolder.listener);
            final Context context = payHolder.recyclerView.getContext();
            payHolder.layoutManager = new NonScrollingGridLayoutManager(payHolder, context, 3, RecyclerView.VERTICAL, false);
            payHolder.recyclerView.setHasFixedSize(true);
            (payHolder.recyclerView).setLayoutManager(payHolder.layoutManager);
            int segment = context.getResources().getDimensionPixelSize(R.dimen._1sdp);
            (payHolder.recyclerView).setAdapter(payTabAdapter);
            // Calling notifyDataSetChanged right after setAdapter requests a full bind of the new
            // adapter's items.
            payTabAdapter.notifyDataSetChanged();

        } else if (holder instanceof CustomerBannerTabViewHolder) {

            CustomerBannerTabViewHolder bannerTabViewHolder = (CustomerBannerTabViewHolder) holder;
            // bannerList is the banners field itself, not a copy, so removals persist; if every
            // banner is removed, the next getItemCount sees an empty list and the banner row
            // disappears.
            List<FeatureBanner> bannerList = banners;

            // iterate over a copy so that removing from bannerList is safe
            for (FeatureBanner banner : new ArrayList<>(bannerList)) {
                // Only banners whose module is fingerprint are tested; below Android M, without
                // fingerprint hardware, or with the lock already enabled, such a banner is
                // removed.
                if (banner.getModule().equals("fingerprint")) {
                    Activity activity = bannerTabViewHolder.listener.getHostActivity();
                    FingerprintManager fingerprintManager;
                    // The SDK check comes first so getSystemService(FingerprintManager.class) is
                    // reached only on API 23 and later, and the null check covers a missing
                    // service.
                    boolean hardwareDetected = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                            && (fingerprintManager = activity.getSystemService(FingerprintManager.class)) != null
                            && fingerprintManager.isHardwareDetected();
                    // the banner stays only while fingerprint lock is available but not yet enabled
                    if (hardwareDetected && !BRIVIDEXApplication.sharedPreferences.getBoolean("lock_enabled_fingerprint", false)) {
                        continue;
                    }
                    bannerList.remove(banner);
                }
            }

            // The filtered list goes to a new BannerTabRecyclerViewAdapter laid out by a vertical
            // LinearLayoutManager.
            BannerTabRecyclerViewAdapter bannerTabRecyclerViewAdapter = new BannerTabRecyclerViewAdapter(bannerList, bannerTabViewHolder.listener);
            bannerTabViewHolder.bannerTabRecyclerView.setAdapter(bannerTabRecyclerViewAdapter);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(bannerTabViewHolder.bannerTabRecyclerView.getContext(),
                    LinearLayoutManager.VERTICAL, false);
            bannerTabViewHolder.bannerTabRecyclerView.setLayoutManager(linearLayoutManager);

        }
    }
}
