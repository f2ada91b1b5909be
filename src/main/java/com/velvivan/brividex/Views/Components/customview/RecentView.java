/*
 * Shows an optional favourite entry above a list of recent transactions for one module. Nothing is
 * built until setConfiguration receives a non-null FavouriteManager. It copies the flags, title
 * ids and module, then calls init. init runs only once, guarded by historyHelper. It inflates the
 * recent layout, wires the favourite views and builds the RecyclerView with its adapter and
 * RecentBinding listener. It then fills the list from ModuleHistoryStore through refreshRecentList
 * and adds the inflated view as a child.
 */
package com.velvivan.brividex.Views.Components.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvivan.brividex.R;

import androidx.appcompat.widget.LinearLayoutCompat;

import app.model.recent.PaymentRequestBase;
import app.ui.adapter2.RecentTransactionAdapter;
import app.ui.SpacingItemDecoration;
import app.ui.recent.FavoriteClickListener;
import app.ui.recent.RecentBinding;
import app.ui.recent.FavouriteManager;
import app.brividex.helpers.TransactionConstants;
import app.util.AppUtils;
import app.brividex.helpers.ModuleHistoryStore;

import java.util.ArrayList;
import java.util.List;

public class RecentView extends LinearLayoutCompat {

    public LinearLayout favoriteContainer;
    public RecentTransactionAdapter recentAdapter;
    public boolean showFavorite;
    public int favoriteTitleRes;
    public int recentTitleRes;
    public TransactionConstants.Module recentSource;
    public TextView recentLabel;
    public LinearLayout historyLayout;
    public ImageView favoriteIcon;
    public TextView favoriteLabel;
    public FavouriteManager configuration;
    public boolean initialized;
    public ModuleHistoryStore historyHelper;

    public RecentView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * The favourite views are looked up from favoriteContainer in init; a RecentView built with
     * the two-argument constructor (from a layout) uses the one in its own recent layout.
     */
    public RecentView(Context context, AttributeSet attributeSet, LinearLayout favoriteContainer) {
        // Passes a null attribute set to the superclass.
        super(context, null);
        this.favoriteContainer = favoriteContainer;
    }

    public FavouriteManager getConfiguration() {
        return configuration;
    }

    /**
     * A null configuration is ignored and earlier state is kept. A second non-null configuration
     * updates the fields, but init returns at once, so labels, visibility and adapter keep the
     * values from the first call.
     */
    public void setConfiguration(FavouriteManager configuration) {
        if (configuration == null) {
            return;
        }

        this.configuration = configuration;
        this.showFavorite = configuration.enabled;
        // favoriteTitleRes and recentTitleRes are passed to getString in init, so the configuration's
        // favouriteTitleRes and titleRes must hold valid string resource ids.
        this.favoriteTitleRes = configuration.favouriteTitleRes;
        this.recentTitleRes = configuration.titleRes;
        this.recentSource = configuration.module;

        init();
    }

    private void init() {
        // Avoid initialization again
        if (historyHelper != null) {
            return;
        }

        // Initialize history store
        historyHelper = new ModuleHistoryStore(getContext());

        // Inflate the recent layout
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a root, so this view is attached only at the end of init by addView.
        final View inflatedView = inflater.inflate(R.layout.recent_layout, null);

        // Set view initialization flag
        initialized = false;

        // Favorite view
        if (favoriteContainer == null) {
            favoriteContainer = inflatedView.findViewById(R.id.favoriteContainer);
        }
        // The icon and label are looked up inside favoriteContainer, so a container passed to the
        // constructor must hold views with ids iv_fav and tv_fav.
        favoriteIcon = favoriteContainer.findViewById(R.id.iv_fav);
        favoriteLabel = favoriteContainer.findViewById(R.id.tv_fav);

        // Recent view
        recentLabel = inflatedView.findViewById(R.id.tv_recent);
        // Kept hidden until refreshRecentList finds at least one entry.
        historyLayout = inflatedView.findViewById(R.id.historyLayout);

        // History view initially hidden
        historyLayout.setVisibility(GONE);

        // Render
        if (showFavorite) {
            // Show favorite
            favoriteContainer.setVisibility(VISIBLE);

            // Favorite label
            favoriteLabel.setText(getResources().getString(favoriteTitleRes));
        } else {
            // Hide favorite
            favoriteContainer.setVisibility(GONE);
        }

        // Recent label
        recentLabel.setText(getResources().getString(recentTitleRes));

        // Setup favList click listener
        favoriteContainer.setOnClickListener(new FavoriteClickListener(this));

        // recycler view populate
        RecyclerView recyclerView = inflatedView.findViewById(R.id.recentRecycler);
        // The adapter gets the module taken from the configuration.
        recentAdapter = new RecentTransactionAdapter(recentSource);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        // With stackFromEnd set, the list lays out its items starting from the bottom.
        linearLayoutManager.setStackFromEnd(true);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(recentAdapter);
        recyclerView.addItemDecoration(new SpacingItemDecoration(15));
        // The listener receives both this view and the RecyclerView.
        recentAdapter.listener = new RecentBinding(this, recyclerView);
        // Filled before addView, so the history and label visibility are already set when the view
        // is attached.
        refreshRecentList(recyclerView);

        addView(inflatedView);
    }

    /**
     * Loads the history for recentSource. A non-empty list becomes the adapter's items and shows
     * the history layout. The RecyclerView height is then set to 105 dp per item, so 3 entries
     * give three times dpToPx(105). A null or empty result installs an empty list and hides the
     * recent label.
     */
    public final void refreshRecentList(RecyclerView recyclerView) {
        List<PaymentRequestBase> historyList = (List<PaymentRequestBase>) historyHelper.loadHistory(recentSource);
        if (historyList != null && historyList.size() > 0) {
            recentAdapter.items = historyList;
            // Notify the adapter's observers that the data changed
            recentAdapter.notifyDataSetChanged();
            historyLayout.setVisibility(VISIBLE);

            final int sizeFactor = (AppUtils.dpToPx(105, getContext()));
            int nBelowReqHeightFinal = sizeFactor * historyList.size();
            if (nBelowReqHeightFinal > 0)
                recyclerView.getLayoutParams().height = nBelowReqHeightFinal;
        } else {
            List<PaymentRequestBase> tmpHistoryList = new ArrayList<>();
            recentAdapter.items = tmpHistoryList;
            // Notify the adapter's observers that the data changed
            recentAdapter.notifyDataSetChanged();

            if (recentLabel != null)
                recentLabel.setVisibility(GONE);
        }
    }

    /**
     * Returns 0 until init has created the adapter.
     */
    public int getRecentAdapterItemCount() {
        return recentAdapter == null ? 0 : recentAdapter.getItemCount();
    }
}
