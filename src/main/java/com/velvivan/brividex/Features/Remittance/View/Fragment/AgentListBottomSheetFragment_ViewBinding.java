/*
 * Copies the views of the agent bottom sheet layout into the fragment's fields and routes taps on
 * the search layout and the search field to onViewClicked; ButterKnife.bind creates this class for
 * the fragment. Each lookup uses findRequiredView, which fails with the quoted description when an
 * id is missing from the layout, and castView then checks the view's type. unbind reverses this
 * work and may run only once.
 */
package com.velvivan.brividex.Features.Remittance.View.Fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.gms.maps.MapView;
import com.velvivan.brividex.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AgentListBottomSheetFragment_ViewBinding implements Unbinder {
    public AgentListBottomSheetFragment target;

    /**
     * Kept only so unbind can remove its click listener.
     */
    public View searchLayoutView;

    /**
     * Kept only so unbind can remove its click listener.
     */
    public View searchFieldView;

    public AgentListBottomSheetFragment_ViewBinding(final AgentListBottomSheetFragment target, View source) {
        this.target = target;

        View view;
        target.bottomSheetProceedContainer = Utils.findRequiredView(source, R.id.withdrawMoneyProceedBtnContainer, "field 'bottomSheetProceedContainer'");
        target.mapView = Utils.castView(Utils.findRequiredView(source, R.id.map_nearest_agent, "field 'mapView'"), R.id.map_nearest_agent, "field 'mapView'", MapView.class);
        // Only type-checked; the fragment keeps no reference to these views
        RelativeLayout mapWrapper = Utils.castView(Utils.findRequiredView(source, R.id.ll_mapWrapper, "field 'mapWrapper'"), R.id.ll_mapWrapper, "field 'mapWrapper'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.search_layout, "field 'searchLayout' and method 'onViewClicked'");
        RelativeLayout searchLayout = Utils.castView(view, R.id.search_layout, "field 'searchLayout'", RelativeLayout.class);
        searchLayoutView = view;
        // The debouncing listener ignores a click that follows another before its reset has run on
        // the main thread, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked();
            }
        });
        target.progressRetryContainer = Utils.castView(Utils.findRequiredView(source, R.id.progressRetryContainer, "field 'progressRetryContainer'"), R.id.progressRetryContainer, "field 'progressRetryContainer'", RelativeLayout.class);
        target.nearByAgentRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.nearByAgentRecycleView, "field 'nearByAgentRecyclerView'"), R.id.nearByAgentRecycleView, "field 'nearByAgentRecyclerView'", RecyclerView.class);
        target.progressBarContainer = Utils.findRequiredView(source, R.id.progressbarContainer, "field 'progressBarContainer'");
        target.retryContainer = Utils.findRequiredView(source, R.id.retryContainer, "field 'retryContainer'");
        target.retryText = Utils.castView(Utils.findRequiredView(source, R.id.retryTxtView, "field 'retryText'"), R.id.retryTxtView, "field 'retryText'", TextView.class);
        target.failureReasonTxtView = Utils.castView(Utils.findRequiredView(source, R.id.failureReasonTxtView, "field 'failureReasonTxtView'"), R.id.failureReasonTxtView, "field 'failureReasonTxtView'", TextView.class);
        // The search field has no field in the fragment; only its click is bound, to the same
        // method as the search layout.
        view = Utils.findRequiredView(source, R.id.et_search_nearby_agent, "method 'onViewClicked'");
        searchFieldView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        AgentListBottomSheetFragment target = this.target;
        // A second call throws, because target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the bound view fields are nulled; fields the fragment sets itself, such as
        // googleMap or adapter, keep their values.
        target.bottomSheetProceedContainer = null;
        target.mapView = null;
        target.progressRetryContainer = null;
        target.nearByAgentRecyclerView = null;
        target.progressBarContainer = null;
        target.retryContainer = null;
        target.retryText = null;
        target.failureReasonTxtView = null;

        searchLayoutView.setOnClickListener(null);
        searchLayoutView = null;
        searchFieldView.setOnClickListener(null);
        searchFieldView = null;
    }
}
