package com.velvivan.brividex.Views.Fragments.Deals;

import androidx.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velvivan.brividex.R;

import de.hdodenhof.circleimageview.CircleImageView;

import app.model.paging.CountHolder;
import app.model.paging.PageIndex;
import app.deals.adapter.MerchantDealsAdapter;
import app.ui.base.TransactionBaseFragment;
import app.ui.fragments.deals.DealsMerchantObserver;
import app.ui.fragments.deals.DealsRatingChangeListener;
import app.ui.indicator.state.LiveDataViewModel;

import java.util.ArrayList;

public class DealsFromParticularMerchantFragment
        extends TransactionBaseFragment
        implements MerchantDealsAdapter.MerchantDealsHost {
    @BindView(R.id.tv_dealer_name)
    public TextView tvDealerName;
    @BindView(R.id.tv_dealer_address)
    public TextView tvDealerAddress;
    @BindView(R.id.tv_personal_rating)
    public TextView tvPersonalRating;
    @BindView(R.id.rb_personal_rate)
    public RatingBar rbPersonalRate;
    @BindView(R.id.deals_recyclerview)
    public RecyclerView dealsRecyclerview;
    @BindView(R.id.iv_store_image)
    public CircleImageView ivStoreImage;
    public Unbinder unbinder;
    public MerchantDealsAdapter dealsAdapter;
    /**
     * Must be true for onPause to send the rating; onPause resets it to false, so one change is sent at most
     * once.
     */
    public boolean ratingPending = false;
    /**
     * Boxed, so the comparison in onPause unboxes it and would throw if it were null.
     */
    public Float initialRating = 0.0f;
    public float selectedRating = 0.0f;

    @Override
    public void onTransactionReady() {
        Log.d("test", consumePendingTitle());
        Log.d("OnPin", "PIN Received");
    }


    @Override
    public View onCreateView(LayoutInflater inflater,
                   ViewGroup container,
                   Bundle savedInstanceState) {
      View view = inflater.inflate(com.velvivan.brividex.R.layout.fragment_deals_from_particular_merchant, container, false);
      // The toolbar title only changes when getArguments() is non-null; otherwise it stays as it was.
      if (getArguments() != null) {
        String toolbarTitle = getArguments().getString("toolbarTitle");
        listener.setToolbarTitle(toolbarTitle);
      }
      // Kept so onDestroyView can null the bound views; calling unbind a second time throws
      // IllegalStateException.
      unbinder = ButterKnife.bind(this, view);
      return view;
    }



    @Override
    public void onDestroyView() {
        // marks the superclass callback as called
        super.onDestroyView();
        // After this, every @BindView field is null, so no view may be touched later in the
        // lifecycle.
        this.unbinder.unbind();
    }

    @Override
    public void onPause() {
        // Sends only when the user changed the rating away from initialRating and has not already
        // sent it.
        if (selectedRating != initialRating && ratingPending) {
            // Cleared before sending, so a failed send below is not retried on a later pause.
            ratingPending = false;
            CountHolder selectedCount = new CountHolder();
            // The cast truncates toward zero, so 3.5 stars is sent as 3.
            selectedCount.count=(int)selectedRating;
            try {
                ViewModelProviders.of(getActivity()).get(LiveDataViewModel.class).liveData.setValue(selectedCount);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // marks the superclass callback as called
        super.onPause();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Two columns, scrolling vertically.
        dealsRecyclerview.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // Starts empty; deals are filled in later through the observer registered below.
        dealsAdapter = new MerchantDealsAdapter(getContext(), new ArrayList<>());
        dealsRecyclerview.setAdapter(dealsAdapter);
        dealsAdapter.host = this;
        // Lets the list scroll together with its parent instead of on its own.
        dealsRecyclerview.setNestedScrollingEnabled(false);
        PageIndex pageIndex = new PageIndex();
        // The page index is always 10 when the screen opens.
        pageIndex.index=10;
        try {
            ViewModelProviders.of(getActivity()).get(LiveDataViewModel.class)
                    .liveData.setValue(pageIndex);
        } catch (Exception e) {

            e.printStackTrace();
        }
        // The observer is tied to this fragment's view, so it stops receiving updates when the
        // view is destroyed.
        ViewModelProviders.of(getActivity()).get(LiveDataViewModel.class)
              .liveData.observe(getViewLifecycleOwner(),
              new DealsMerchantObserver(this));

      rbPersonalRate.setOnRatingBarChangeListener(new DealsRatingChangeListener(this));
    }
}
