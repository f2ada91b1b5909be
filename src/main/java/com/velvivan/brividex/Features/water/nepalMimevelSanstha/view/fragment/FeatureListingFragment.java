/*
 * Shows the providers for one service type in a RecyclerView and, on a tap, opens that provider's
 * input screen. onViewCreated binds the views and reads the type from the host bundle. It builds
 * the model list, hands it to the adapter and attaches a search watcher. onItemClick logs a
 * product-viewed event and maps the item's value to a layout id, which the host listener starts
 * with a title from FeatureHelper. filterFeatures passes search text to the adapter's filter and
 * then posts an ErrorLayoutRunnable.
 */
package com.velvivan.brividex.Features.water.nepalMimevelSanstha.view.fragment;

import app.ui.adapter2.SpecialMerchantFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.Presenters.Model.GenericRecyclerViewModel;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.BriviDexEditText;

import app.ui.util.FeatureHelper;
import app.analytics.CategoryEvent;
import f.q.a.c.p0.a.c.listener.ErrorLayoutRunnable;
import f.q.a.c.p0.a.c.listener.SearchTextWatcher;
import app.ui.adapter2.SpecialMerchantAdapter;
import app.ui.base.TransactionBaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * FeatureListingFragment class for containing listing of feature or services.
 */
public class FeatureListingFragment extends TransactionBaseFragment implements SpecialMerchantAdapter.ItemClickListener {
    @BindView(R.id.search_layout)
    public RelativeLayout searchLayout;
    @BindView(R.id.featureListingRv)
    public RecyclerView recyclerView;
    @BindView(R.id.button_close)
    public ImageView buttonClose;
    @BindView(R.id.et_search_feature)
    public BriviDexEditText etSearchFeature;
    public List<GenericRecyclerViewModel> models = null;
    public SpecialMerchantAdapter adapter = null;
    /**
     * Kept as the default only when there is no host bundle; a bundle without "featureModel" makes
     * getString return null and overwrites it.
     */
    public String serviceType = "water";
    @BindView(R.id.ll_error_layout)
    public LinearLayout llErrorLayout;
    @BindView(R.id.tv_feature_title)
    public TextView tvFeatureTitle;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                      Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_feature_listing, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Must run before any @BindView field below is used, since those fields are null until
        // bound.
        viewUnbinder = ButterKnife.bind(this, view);
        if (getHostBundle() != null) {
            this.serviceType = getHostBundle().getString("featureModel");
        }
        CategoryEvent.instance = null;

        this.models = new ArrayList<>();


        // Switching on a null String throws NullPointerException, so null is mapped to "", which
        // matches no case and leaves models empty.
        switch (serviceType != null ? serviceType : "") {
            case "water":
                models.add(new GenericRecyclerViewModel(getString(R.string.nepal_mimevel_sanstha), "nepalMimevel", "2131232015", "", ""));
                models.add(new GenericRecyclerViewModel(getString(R.string.community_water_service), "diyalo", "2131232014", "", ""));

                // For water the search box is hidden and the title is fixed, so the two-item list
                // is shown unfiltered.
                searchLayout.setVisibility(View.GONE);
                tvFeatureTitle.setText("Water Service Providers");
                break;

        }
        this.adapter = new SpecialMerchantAdapter(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());

        this.recyclerView.setLayoutManager(linearLayoutManager);
        this.recyclerView.setAdapter(adapter);

        // The adapter is attached to the RecyclerView first and then given the data, and
        // notifyDataSetChanged makes it redraw with the new list.
        adapter.setData(models);
        adapter.notifyDataSetChanged();

        etSearchFeature.addTextChangedListener(new SearchTextWatcher(this));

    }

    @Override
    public void onTransactionReady() {
    }

    @Override
    public void onItemClick(GenericRecyclerViewModel item) {
        if (item != null && item.value != null) {
            // The category is always "Internet" and the value is uppercased, so a tap on "diyalo"
            // logs "DIYALO".
            CategoryEvent.create().trackProductViewed("Internet", item.value.toUpperCase());
        }

        // The value string alone picks the screen to open, and a value matching no case opens
        // nothing.
        switch (item.value) {
            case "adsl":
                // Each case follows the same pattern: the title is looked up from the layout id,
                // then the host starts that layout with no extra arguments.
                String title = FeatureHelper.getTitleForLayout(R.layout.fragment_adsl);
                listener.startActivityWithId(R.layout.fragment_adsl, title, null);
                break;
            case "worldlink":
                title = FeatureHelper.getTitleForLayout(R.layout.fragment_worldlink);
                listener.startActivityWithId(R.layout.fragment_worldlink, title, null);
                break;
            case "diyalo":
                title = FeatureHelper.getTitleForLayout(R.layout.fragment_diyalo_mimevel_user_input);
                listener.startActivityWithId(R.layout.fragment_diyalo_mimevel_user_input, title, null);
                break;
            case "nepalMimevel":
                title = FeatureHelper.getTitleForLayout(R.layout.fragment_nepal_mimevel_sanstha_user_input);
                listener.startActivityWithId(R.layout.fragment_nepal_mimevel_sanstha_user_input, title, null);
                break;
        }


    }

    /**
     * Static, so the fragment is passed in; it does nothing while adapter is still null, as it is
     * before onViewCreated.
     */
    public static void filterFeatures(FeatureListingFragment fragment, CharSequence s) {
        if (fragment.adapter != null) {
            fragment.adapter.getFilter().filter(s);
            // The Handler is bound to the calling thread's Looper, so the runnable runs at least
            // 50 ms after filter(s) is called, not during it.
            new Handler().postDelayed(new ErrorLayoutRunnable(fragment), 50);
        }
    }
}
