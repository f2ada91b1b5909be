/*
 * Shows a fixed list of EMI lenders in a RecyclerView. Tapping one records an analytics event and
 * asks the host listener to open that lender's payment screen. onViewCreated binds the views,
 * builds and sorts the list, and hands it to a SpecialMerchantAdapter, which calls back
 * onItemClick with this fragment as its listener. onItemClick picks the target layout from the
 * model's value key. Several keys share one layout and are told apart by a "from" argument.
 */
package com.velvivan.brividex.Views.Fragments.EMI;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Presenters.Model.GenericRecyclerViewModel;

import app.ui.adapter2.SpecialMerchantAdapter;
import app.ui.base.TransactionBaseFragment;
import app.ui.util.FeatureHelper;
import app.analytics.CategoryEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class EMIPaymentListingFragment extends TransactionBaseFragment implements SpecialMerchantAdapter.ItemClickListener {
    /**
     * Built in onViewCreated and null until then.
     */
    public List<GenericRecyclerViewModel> modelList = null;
    public SpecialMerchantAdapter adapter = null;

    @BindView(R.id.cydaFenListingRv)
    public RecyclerView recyclerView;

    /**
     * Left empty, so the readiness callback from TransactionBaseFragment has no effect on this
     * screen.
     */
    @Override
    public void onTransactionReady() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_emi_payment_listing, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Must run before recyclerView is used below, since the field stays null until it is
        // bound.
        ButterKnife.bind(this, view);
        CategoryEvent.instance = null;
        listener.setToolbarTitle("EMI Payment");
        modelList = new ArrayList<>();
        // The second argument is the key that onItemClick switches on. For example, "honda"
        // belongs to Syakar Investment and routes to the Honda EMI layout.
        modelList.add(new GenericRecyclerViewModel("MAW Investment", "maw", "2131231590", "JCB, Yamaha and Skoda", ""));
        modelList.add(new GenericRecyclerViewModel("Jagdamba Credit", "jagadamba", "2131231580", "TVS Bike and Tempo", ""));
        modelList.add(new GenericRecyclerViewModel("Hulas", "hulas", "2131231571", "Bajaj Bike and Tempo", ""));
        modelList.add(new GenericRecyclerViewModel("Syakar Investment", "honda", "2131231054", "Honda Bike,Scooter and Car", ""));
        modelList.add(new GenericRecyclerViewModel("Venture Hire Purchase", "venture", "2131231392", "Ashok Leyland & Escorts Equipment", ""));

        // The display order comes from GenericRecyclerViewModel's Comparable ordering, not from
        // the insertion order above.
        Collections.sort(modelList);
        adapter = new SpecialMerchantAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // Calling notifyDataSetChanged after setData makes the list redraw with the sorted data.
        adapter.setData(modelList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(GenericRecyclerViewModel model) {
        // Tracking happens only when the model and its value are non-null, and the key is
        // upper-cased, so "maw" is logged as "MAW".
        if (model != null && model.value != null)
            CategoryEvent.create().trackProductViewed("EMI", model.value.toUpperCase());

        Bundle bundle = new Bundle();
        // "maw", "agni" and "venture" all open fragment_maw_emi_payment and pass the lender's
        // display name under "from". "honda" and "hulas" pass fixed titles and no bundle. A value
        // that matches no case opens nothing.
        switch (model.value) {
            case "maw":
                bundle.putString("from", "MAW Investment");
                listener.startActivityWithId(R.layout.fragment_maw_emi_payment, FeatureHelper.getTitleForLayout(R.layout.fragment_maw_emi_payment), bundle);
                break;
            case "honda":
                listener.startActivityWithId(R.layout.fragment_honda_emi, "Syakar Investment", null);
                break;
            case "hulas":
                listener.startActivityWithId(R.layout.fragment_hulas_emi_payment, "Hulas", null);
                break;
            case "jagadamba":
                listener.startActivityWithId(R.layout.fragment_jagadamba_emi_payment, FeatureHelper.getTitleForLayout(R.layout.fragment_jagadamba_emi_payment), null);
                break;
            case "agni":
                bundle.putString("from", "Agni- Mahindra EMI");
                listener.startActivityWithId(R.layout.fragment_maw_emi_payment, FeatureHelper.getTitleForLayout(R.layout.fragment_maw_emi_payment), bundle);
                break;
            case "venture":
                bundle.putString("from", "Venture Hire Purchase");
                listener.startActivityWithId(R.layout.fragment_maw_emi_payment, FeatureHelper.getTitleForLayout(R.layout.fragment_maw_emi_payment), bundle);
                break;
        }
    }
}
