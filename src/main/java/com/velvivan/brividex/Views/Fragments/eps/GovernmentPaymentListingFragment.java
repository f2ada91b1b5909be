/*
 * Shows government payment options as a list and, when a row is tapped while the device is online,
 * opens the payment screen for that row through the base fragment's listener. onViewCreated binds
 * the views, builds a one-item model list, and attaches a LinearLayoutManager and a
 * SpecialMerchantAdapter to the RecyclerView before giving the list to the adapter. The adapter
 * reports taps back through onItemClick with the tapped model. The model's second constructor
 * argument is the key that the click switch matches on.
 */
package com.velvivan.brividex.Views.Fragments.eps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.Presenters.Model.GenericRecyclerViewModel;
import com.velvivan.brividex.R;

import app.ui.util.FeatureHelper;
import app.ui.adapter2.SpecialMerchantAdapter;
import app.ui.base.TransactionBaseFragment;
import app.util.AppUtils;
import com.facebook.FacebookSdk;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the adapter's click callback so that the adapter can be given this fragment directly
 * as its listener.
 */
public class GovernmentPaymentListingFragment extends TransactionBaseFragment implements SpecialMerchantAdapter.ItemClickListener {

    @BindView(R.id.cydaFenListingRv)
    public RecyclerView recyclerView;

    public List<GenericRecyclerViewModel> models = null;
    public SpecialMerchantAdapter adapter = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves the inflated view detached, because the fragment manager attaches
        // the returned view itself.
        return inflater.inflate(R.layout.fragment_government_payment_listing, container, false);
    }

    @Override
    public void onItemClick(GenericRecyclerViewModel model) {

        // The connectivity check runs before the switch, so no screen is opened from an offline
        // tap.
        if (!AppUtils.isNetworkAvailable(FacebookSdk.getApplicationContext())) {
            // App is offline.
            AppUtils.showMessage(getContext(), getResources().getString(R.string.no_network_connected));
            return;
        }

        // The case label must match the second argument given to the model in onViewCreated. Any other value
        // opens nothing, and a null value makes the string switch throw NullPointerException.
        switch (model.value) {
            case "EPS":
                // The same layout id is passed both as the screen to start and to FeatureHelper to
                // get that screen's title.
                listener.startActivityWithId(R.layout.fragment_eps_payment, FeatureHelper.getTitleForLayout(R.layout.fragment_eps_payment),
                        null);
                break;
        }
    }

    @Override
    public void onTransactionReady() {

    }

    @Override
    public void onViewCreated(View v, @Nullable Bundle savedInstanceState) {
        // Binding has to come first, because recyclerView stays null until it runs and every
        // following line uses it.
        ButterKnife.bind(this, v);
        listener.setToolbarTitle("Government Payment");


        models = new ArrayList<>();
        models.add(new GenericRecyclerViewModel("EPS NEPAL", "EPS", "2131231553", "", ""));

        // This fragment is passed as the click listener, which routes row taps to onItemClick.
        adapter = new SpecialMerchantAdapter(GovernmentPaymentListingFragment.this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // The adapter receives the list after it is attached to the RecyclerView, and
        // notifyDataSetChanged then makes the list draw its rows.
        adapter.setData(models);

        adapter.notifyDataSetChanged();
    }
}
