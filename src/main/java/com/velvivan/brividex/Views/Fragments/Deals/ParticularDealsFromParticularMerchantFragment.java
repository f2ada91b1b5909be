/*
 * Shows one merchant's deal: a toolbar title from the arguments, a banner sized from the stored
 * device width, and a horizontal image slider backed by ImageSliderAdapter. Deal data arrives
 * through ParticularDealDetailsObserver, which onViewCreated attaches to the activity-scoped
 * LiveDataViewModel also used by MasterDealsFragment. The adapter's host is a
 * ParticularDealsAdapterListener built around this fragment, so events from the slider are passed
 * to that listener.
 */
package com.velvivan.brividex.Views.Fragments.Deals;

import androidx.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.IMERedButton;

import app.model.deal.DealDetails;
import app.deals.adapter.ImageSliderAdapter;
import app.ui.indicator.state.LiveDataViewModel;
import app.ui.base.TransactionBaseFragment;
import app.ui.fragments.deals.ParticularDealDetailsObserver;
import app.ui.fragments.deals.ParticularDealsAdapterListener;

import java.util.ArrayList;

public class ParticularDealsFromParticularMerchantFragment extends TransactionBaseFragment
{

    public ImageSliderAdapter merchantDealsAdapter;
    public Unbinder unbinder;
    public LinearLayoutManager layoutManager;
    public String storeName;
    public String toolbarTitle;
    public String merchantId;

    @BindView(R.id.rvProductImage)
    public RecyclerView rvProductImage;

    @BindView(R.id.productPrice)
    public TextView productPrice;

    @BindView(R.id.productDescription)
    public TextView productDescription;
    @BindView(R.id.redeemInStoreProceedBtn)
    public IMERedButton redeemInStoreProceedBtn;
    @BindView(R.id.bannerLayout)
    public RelativeLayout bannerLayout;
    @BindView(R.id.product_title)
    public TextView productTitle;
    @BindView(R.id.product_deals_special)
    public TextView productDealsSpecial;

    public DealDetails dealDetails;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState)
    {
        final View view = inflater.inflate(R.layout.fragment_particular_deals_from_particular_merchant, container, false);
        final Bundle bundle = getArguments();
        if(bundle!= null){
            // Title, merchantId and storeName are null when their keys are missing; without
            // arguments, the toolbar title is not set at all.
            final String title = bundle.getString("toolbarTitle");
            listener.setToolbarTitle(title);
            merchantId=  getArguments().getString("merchantId");
            storeName = getArguments().getString("storeName");
        }

        // Binding must come before bannerLayout is read on the next lines; the argument reads
        // above need no views.
        unbinder = ButterKnife.bind(this, view);

        // Width comes from shared preferences with default 0, so when "deviceWidth" was never
        // stored the banner is sized 0 by 0.
        final int width = BRIVIDEXApplication.sharedPreferences.getInt("deviceWidth", 0);
        final ViewGroup.LayoutParams layoutParams = bannerLayout.getLayoutParams();
        layoutParams.width = width;
        // Height is 56% of the width, truncated: a width of 1080 gives 1080 * 0.56 = 604.8, stored
        // as 604.
        layoutParams.height = (int) (width * 0.56f);

        // The slider starts with an empty list of image strings.
        merchantDealsAdapter = new ImageSliderAdapter(getContext(), new ArrayList<String>());
        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        rvProductImage.setLayoutManager(layoutManager);
        rvProductImage.setAdapter(merchantDealsAdapter);
        merchantDealsAdapter.host = new ParticularDealsAdapterListener(this);
        return view;
    }

    // Releases the view bindings.
    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Required by TransactionBaseFragment; this screen does nothing when a transaction is ready.
     */
    @Override
    public void onTransactionReady()
    {

    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState)
    {
        // Observation starts only after onCreateView has bound the views the observer may fill.
        // This fragment's view is the lifecycle owner, as in MasterDealsFragment.
        ViewModelProviders.of(getActivity()).get(LiveDataViewModel.class).liveData.observe(getViewLifecycleOwner(), new ParticularDealDetailsObserver(this));
    }
}
