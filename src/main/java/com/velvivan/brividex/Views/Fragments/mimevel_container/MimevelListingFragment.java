/*
 * Lists two water service options and, when a row is tapped, starts the input screen for that
 * service through the base fragment's listener. onViewCreated binds the RecyclerView, builds the
 * two models and attaches a LinearLayoutManager and a SpecialMerchantAdapter that has this
 * fragment as its click listener. The adapter reports taps to onItemClick, which maps the model's
 * second constructor argument to a layout id.
 */
package com.velvivan.brividex.Views.Fragments.mimevel_container;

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

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the adapter's click callback so that the adapter can be given this fragment as its
 * listener.
 */
public class MimevelListingFragment extends TransactionBaseFragment implements SpecialMerchantAdapter.ItemClickListener {

    @BindView(R.id.cydaFenListingRv)
    public RecyclerView recyclerView;

    public List<GenericRecyclerViewModel> models = null;
    public SpecialMerchantAdapter adapter = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated layout has to contain cydaFenListingRv, because the binding requires that
        // id.
        return inflater.inflate(R.layout.fragment_mimevel_container, container, false);
    }

    @Override
    public void onItemClick(GenericRecyclerViewModel model) {
        // layoutRes holds the chosen screen so that the same id goes both to startActivityWithId
        // and to FeatureHelper for the title.
        int layoutRes;
        // Each case string must match the second argument of a model built in onViewCreated. An unmatched
        // value opens nothing, and a null value throws NullPointerException.
        switch (model.value) {
            // The "Community Water Service" row carries "diyalo" and opens the diyalo input
            // screen.
            case "diyalo":
                layoutRes = R.layout.fragment_diyalo_mimevel_user_input;
                listener.startActivityWithId(layoutRes, FeatureHelper.getTitleForLayout(layoutRes),
                        null);
                break;
            // The "Nepal Mimevel Sansthan" row carries "mimevel" and opens the mimevel input
            // screen.
            case "mimevel":
                layoutRes = R.layout.fragment_mimevel_user_input;
                listener.startActivityWithId(layoutRes, FeatureHelper.getTitleForLayout(layoutRes),
                        null);
                break;

        }
    }

    @Override
    public void onTransactionReady() {

    }

    @Override
    public void onViewCreated(View v, @Nullable Bundle savedInstanceState) {
        // Binding must come first, because recyclerView is null until it runs.
        ButterKnife.bind(this, v);

        models = new ArrayList<>();
        // Rows appear in the order they are added, and both rows pass the same third argument.
        models.add(new GenericRecyclerViewModel("Nepal Mimevel Sansthan", "mimevel","2131231655", "", ""));
        models.add(new GenericRecyclerViewModel("Community Water Service", "diyalo","2131231655", "", ""));

        // Passing this fragment routes row taps to onItemClick.
        adapter = new SpecialMerchantAdapter(MimevelListingFragment.this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // The adapter is attached before it gets the data, and notifyDataSetChanged then draws
        // both rows.
        adapter.setData(models);

        adapter.notifyDataSetChanged();
    }
}
