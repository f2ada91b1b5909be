/*
 * Binds the provider list's search box, both recycler views and the recent-items header by id for
 * ButterKnife. It adds no click handlers. unbind clears the four fields and throws if it is called
 * a second time.
 */
package com.velvivan.brividex.Features.governmentPayment.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;

public class GovernmentProviderListFragment_ViewBinding implements Unbinder {
    public GovernmentProviderListFragment target;

    public GovernmentProviderListFragment_ViewBinding(GovernmentProviderListFragment target, View source) {
        this.target = target;

        // Each id must exist in the layout and be of the cast type, or binding throws and the
        // fragment gets no views.
        target.etSearch = Utils.castView(Utils.findRequiredView(source, R.id.et_search_mobile_or_csid, "field 'etSearch'"), R.id.et_search_mobile_or_csid, "field 'etSearch'", EditText.class);
        target.recentRv = Utils.castView(Utils.findRequiredView(source, R.id.recentRv, "field 'recentRv'"), R.id.recentRv, "field 'recentRv'", RecyclerView.class);
        target.allGovPaymentProviders = Utils.castView(Utils.findRequiredView(source, R.id.allGovPaymentProviders, "field 'allGovPaymentProviders'"), R.id.allGovPaymentProviders, "field 'allGovPaymentProviders'", RecyclerView.class);
        target.recentItemHeader = Utils.castView(Utils.findRequiredView(source, R.id.tv_recent, "field 'recentItemHeader'"), R.id.tv_recent, "field 'recentItemHeader'", TextView.class);
    }

    @Override
    public void unbind() {
        GovernmentProviderListFragment target = this.target;
        // target is cleared on the first unbind, so any later call fails here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Only the fragment's fields are cleared; the views themselves are not touched.
        target.etSearch = null;
        target.recentRv = null;
        target.allGovPaymentProviders = null;
        target.recentItemHeader = null;
    }
}
