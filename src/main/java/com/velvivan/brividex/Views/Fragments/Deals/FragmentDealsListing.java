/*
 * Shows a collapsing banner carousel above a two-page ViewPager of nearby ("LOCATION") and popular
 * ("POPULARITY") deals, and loads deal pages from the device location. onViewCreated builds the
 * pages, banner list and presenter, then calls checkAndLoadNearbyDeals 200 ms later. A load runs
 * loadDeals (permission check), then requestLocationAndLoad (GPS check), then observeLocation,
 * which attaches a LocationResultObserver to the activity-scoped LocationViewModel. Results come
 * back through the TransferContract callbacks: onOtpRequested fills the LiveDataViewModel keyed by
 * dealsType, and onFundsTransferred fills the banner adapter and starts its scroll timer. Errors
 * and clears go through postError into the unkeyed LiveDataViewModel, and each postError call also
 * unlocks the tabs.
 */
package com.velvivan.brividex.Views.Fragments.Deals;

import androidx.lifecycle.ViewModelProviders;
import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.R;

import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.google.gson.JsonObject;

import app.api.ApiCallback;
import app.api.ApiClient;
import app.payment.callbacks.bank.BankProviderListener;
import app.wallet.main.data.interactor.deals.ResultHandler;
import app.base.BasePresenter;
import app.model.response2.TransactionResponse;
import app.merchant.banner.BannerParams;
import app.merchant.banner.BannerListEnvelope;
import app.model.merchant.MerchantSummary;
import app.model.deal.DealDetails;
import app.merchant.deals.MerchantDealsResponse;
import app.merchant.list.MerchantListEnvelope;
import app.model.paging.ContactInfo;
import app.model.paging.EmptyModel;
import app.model.paging.LoadmoreState;
import app.model.rating.RateMerchantRequest;
import app.transaction.presenter.offline.BillResponseHandler;
import app.contract.transfer.TransferContract;
import app.ui.adapter2.FragmentListPagerAdapter;
import app.deals.adapter.DealsListAdapter;
import app.deals.adapter.DealsBannerAdapter;
import app.ui.base.BaseFragment;
import app.ui.fragments.deals.DealsAutoScrollTask;
import app.ui.fragments.deals.DealsDataFragment;
import app.ui.fragments.deals.DealsPageChangeListener;
import app.ui.fragments.deals.DealsListObserver;
import app.ui.fragments.deals.DealsTabSelectedListener;
import app.ui.fragments.deals.LocationResultObserver;
import app.ui.fragments.deals.LocationSettingsCallback;
import app.ui.fragments.deals.DealsViewModelFactory;
import app.util.AppUtils;
import app.brividex.helpers.TransactionConstants;
import app.brividex.helpers.LocationViewModel;
import app.brividex.helpers.SpacingItemDecoration;
import app.ui.indicator.state.LiveDataViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import androidx.core.content.ContextCompat;

public class FragmentDealsListing extends BaseFragment implements DealsBannerAdapter.BannerHost, TransferContract {
    /**
     * Set in onCreateView and released last in onDestroyView; after unbind the bound view fields
     * are null.
     */
    public Unbinder unbinder;
    /**
     * Its fragments list is the same list as the fields below, so checkAndLoadNearbyDeals can
     * index it by the ViewPager's current item.
     */
    public FragmentListPagerAdapter pagerAdapter;
    @BindView(R.id.collapsing_toolbar)
    public CollapsingToolbarLayout collapsingToolbar;
    public DealsDataFragment nearbyDealsFragment;
    public DealsDataFragment popularDealsFragment;
    public DealsBannerAdapter bannerAdapter;
    /**
     * Holds nearbyDealsFragment at index 0 and popularDealsFragment at index 1, which matches tabs
     * 0 and 1.
     */
    public List<Fragment> fragments;
    /**
     * A BillResponseHandler created in onViewCreated; onPause, onResume and onLocationChanged cast
     * it, so it must exist before they run.
     */
    public TransferContract.TransferCallback presenter;
    public Animation fadeInAnimation;
    public LinearLayoutManager bannerLayoutManager;
    /**
     * Replaced on each banner response and cancelled in onDestroyView, so that only one
     * auto-scroll task runs.
     */
    public Timer bannerTimer;
    /**
     * Only built when GPS is off; any earlier client is disconnected before a new one is stored.
     */
    private GoogleApiClient locationClient;
    @BindView(R.id.appbar)
    public AppBarLayout appbar;
    @BindView(R.id.rv_deals_banner)
    public RecyclerView rvDealsBanner;
    @BindView(R.id.shimmer_view_container)
    public ShimmerFrameLayout shimmerFrameLayout;
    @BindView(R.id.tab_layout_deal_list)
    public TabLayout tabLayoutDeals;
    @BindView(R.id.vp_dealsList)
    public ViewPager vpDeals;
    /**
     * Key of the activity-scoped LiveDataViewModel that holds deal pages; it is also the type
     * passed when loading restarts after a permission or settings result.
     */
    public String dealsType = "LOCATION";
    public int bannerPosition = 0;

    /**
     * Only request code 1000 is handled. RESULT_OK starts again from page 1 with 10 items,
     * RESULT_CANCELED posts a GPS_OFF error, and any other result is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1000) {
            if (resultCode == Activity.RESULT_OK) {
                observeLocation(1, 10, dealsType);
            } else if (resultCode == Activity.RESULT_CANCELED) {
                postError("Please turn on your GPS so that we can find nearby deals to you.", TransactionConstants.ErrorCode.GPS_OFF);
            }
        }
    }

    @Override
    public void onOtpRequested(MerchantListEnvelope response, String error) {
        if (response != null) {
            // The response must be a LoadmoreState, or this cast throws.
            LoadmoreState result = (LoadmoreState) response;
            dealsType.equals("LOCATION");
            // Skipped when getActivity() is null. The tabs are unlocked on both success and failure.
            if (getActivity() != null) {
                // Same keyed view model that observeLocation resets with an EmptyModel on page 1.
                ViewModelProviders.of(getActivity()).get(dealsType, LiveDataViewModel.class).liveData.setValue(result);
            }
        } else {
            // A null response is reported as a network error, carrying the error text as the
            // message.
            postError(error, TransactionConstants.ErrorCode.NO_INTERNET_EXCEPTION);
        }
        setTabsLocked(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        View view = inflater.inflate(R.layout.fragment_deals_listing, group, false);
        unbinder = ButterKnife.bind(this, view);
        fadeInAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.fade_in_dealsbanner);
        // A missing preference gives 0, which collapses the toolbar; for 1080 px the height is
        // (int)(1080 × 0.56) = 604, since the cast drops the .8.
        int deviceWidth = BRIVIDEXApplication.sharedPreferences.getInt("deviceWidth", 0);
        ViewGroup.LayoutParams layoutParams = collapsingToolbar.getLayoutParams();
        layoutParams.width = deviceWidth;
        layoutParams.height = (int) (deviceWidth * 0.56F);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (bannerTimer != null) {
            // Stops DealsAutoScrollTask so that it no longer touches the banner list after the
            // view is gone.
            bannerTimer.cancel();
            bannerTimer = null;
        }
        if (locationClient != null) {
            locationClient.disconnect();
            locationClient = null;
        }
        unbinder.unbind();
    }

    public final void postError(String message, TransactionConstants.ErrorCode type) {
        // ContactInfo carries the error, with name as the message and kind as the code; an empty
        // message with NO_ERROR works as a "clear error" signal.
        ContactInfo errorState = new ContactInfo();
        errorState.name = message;
        errorState.kind = type;
        if (getActivity() != null) {
            // Unkeyed instance, separate from the per-type deal lists; DealsListObserver watches
            // it from onViewCreated.
            ViewModelProviders.of(getActivity()).get(LiveDataViewModel.class).liveData.setValue(errorState);
        }
        setTabsLocked(false);
    }

    // Blocks touches on the tabs while locked, so the tab cannot change during loading.
    public final void setTabsLocked(boolean locked) {
        HorizontalScrollView tabLayoutDeals = this.tabLayoutDeals;
        if (tabLayoutDeals != null) {
            // Expects the TabLayout's first child to be the LinearLayout tab strip that holds one
            // view per tab.
            LinearLayout tabStrip = (LinearLayout) tabLayoutDeals.getChildAt(0);
            for (int i = 0; i < tabStrip.getChildCount(); i++) {
                // Each call replaces the previous listener, and returning true from onTouch
                // consumes the touch so the tab never gets it.
                tabStrip.getChildAt(i).setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent event) {
                        return locked;
                    }
                });
            }
        }
    }

    public void checkAndLoadNearbyDeals() {
        FragmentListPagerAdapter adapter = pagerAdapter;
        int currentItem = vpDeals.getCurrentItem();
        // With the two pages built in onViewCreated, position 0 gives the nearby list and 1 the
        // popular list.
        Fragment fragment = adapter.fragments.get(currentItem);
        if (fragment instanceof DealsDataFragment) {
            DealsListAdapter dealsAdapter = ((DealsDataFragment) fragment).adapter;
            // Loads only when the current page is a DealsDataFragment whose adapter exists and
            // whose getItemCount() is not positive.
            if (dealsAdapter != null && dealsAdapter.getItemCount() <= 0) {
                // postError also unlocks the tabs, so the lock is applied after the clear and not
                // before it.
                postError("", TransactionConstants.ErrorCode.NO_ERROR);
                setTabsLocked(true);
                // Page 1, 10 items, no forced refresh.
                loadDeals(1, 10, dealsType, false);
            }
        }
    }

    public void loadDeals(int page, int pageSize, String type, boolean forceRefresh) {
        // A non-zero result asks for the permission with code 12345. onRequestPermissionsResult then restarts at page 1
        // with 10 items, so the page, size and forceRefresh passed here are not carried over.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // The answer arrives in onRequestPermissionsResult.
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 12345);
        } else {
            requestLocationAndLoad(page, pageSize, type, forceRefresh);
        }
    }

    public final void requestLocationAndLoad(int page, int pageSize, String type, boolean forceRefresh) {
        postError("", TransactionConstants.ErrorCode.NO_ERROR);
        // Only the GPS provider is checked; when it is disabled, a location settings check is
        // started in place of a load.
        if (!((LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE)).isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            // GPS is off: ask the user to turn it on through the location settings check.
            GoogleApiClient.Builder builder = new GoogleApiClient.Builder(getContext());
            builder.addApi(LocationServices.API);
            if (locationClient != null) {
                locationClient.disconnect();
            }
            GoogleApiClient client = locationClient = builder.build();
            // The new client is stored in locationClient so that onDestroyView can disconnect it.
            client.connect();
            LocationRequest request = new LocationRequest();
            // 10 s interval, 5 s fastest, high accuracy; this request is only used for the
            // settings check, not to receive locations here.
            request.setInterval(10000L);
            request.setFastestInterval(5000L);
            request.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            ArrayList<LocationRequest> list = new ArrayList<>();
            list.add(request);
            // setAlwaysShow(true) asks Play services to show the settings dialog.
            LocationSettingsRequest settingsRequest = new LocationSettingsRequest.Builder().addAllLocationRequests(list).setAlwaysShow(true).build();
            // LocationSettingsCallback receives this fragment and handles the outcome.
            LocationServices.SettingsApi.checkLocationSettings(client, settingsRequest).setResultCallback(new LocationSettingsCallback(this));
        } else {
            observeLocation(page, pageSize, type);
        }
    }

    public final void observeLocation(int page, int pageSize, String type) {
        // Only the first page resets. The key is the dealsType field, not the type argument, so a
        // "POPULARITY" call while dealsType is "LOCATION" empties the LOCATION list.
        if (page == 1) {
            LiveDataViewModel viewModel = ViewModelProviders.of(getActivity()).get(dealsType, LiveDataViewModel.class);
            EmptyModel resetState = new EmptyModel();
            viewModel.liveData.setValue(resetState);
            postError("", TransactionConstants.ErrorCode.NO_ERROR);
        }
        DealsViewModelFactory factory = new DealsViewModelFactory(this);
        // Each call adds another observer, tied to this fragment's lifecycle, that carries type,
        // page and pageSize.
        ViewModelProviders.of(getActivity(), factory).get(LocationViewModel.class).updates.observe(this, new LocationResultObserver(this, type, page, pageSize));
    }

    @Override
    public void onPause() {
        super.onPause();
        ((BasePresenter) presenter).isDetached = false;
    }

    /**
     * Only tabs 0 and 1 are reset to the default colour, so this expects exactly the two tabs
     * built in onViewCreated.
     */
    public final void highlightTab(int position) {
        ((TextView) tabLayoutDeals.getTabAt(0).getCustomView())
                .setTextColor(getResources().getColor(R.color.generic_dialog_message_text_color));
        ((TextView) tabLayoutDeals.getTabAt(1).getCustomView())
                .setTextColor(getResources().getColor(R.color.generic_dialog_message_text_color));
        ((TextView) tabLayoutDeals.getTabAt(position).getCustomView()).setTextColor(getResources().getColor(R.color.colorPrimary));
    }

    @Override
    public void showError(String error) {
        // Every error shown through the contract is reported as NO_INTERNET_EXCEPTION.
        postError(error, TransactionConstants.ErrorCode.NO_INTERNET_EXCEPTION);
    }

    @Override
    public void onLocationChanged(Double longitude, Double latitude) {
        // Skipped once bannerAdapter.getItemCount() is positive, so later location updates do not request the
        // banners again.
        if (bannerAdapter.getItemCount() <= 0) {
            // The cast chain reaches the view through BillResponseHandler.view, then the
            // interactor through its presenter field, which supplies the msisdn and token.
            BillResponseHandler presenter = (BillResponseHandler) this.presenter;
            presenter.view.showProgress(true, "Loading Please Wait...");
            BankProviderListener interactor = (BankProviderListener) presenter.presenter;
            JsonObject params = new JsonObject();
            params.addProperty("Msisdn", interactor.getMsisdn());
            // The JSON keys are sent exactly as spelled here.
            params.addProperty("Longititude", longitude);
            params.addProperty("Latitude", latitude);
            // enqueue makes the call asynchronous; ResultHandler receives the response, wrapping
            // the interactor.
            ApiClient.createService().getAllDealsBanner(interactor.getToken(), params).enqueue(new ApiCallback<>(new ResultHandler(interactor)));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // An empty result does nothing, and requestCode is not checked, so any permission result
        // here starts the reload.
        if (grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Restarts at page 1 with 10 items, whatever values the first loadDeals call had.
                requestLocationAndLoad(1, 10, dealsType, false);
            } else {
                postError("Please allow location permission to fetch the nearby deals data.", TransactionConstants.ErrorCode.PERMISSION_DENIED);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ((BasePresenter) presenter).resume();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // Runs on the main looper after the setup below finishes; the vpDeals check skips the load
        // if the view was unbound meanwhile.
        new Handler().postDelayed(() -> {
            if (vpDeals != null) {
                checkAndLoadNearbyDeals();
            }
        }, 200L);
        getActivity().getSharedPreferences("briviDexSharedPref", Context.MODE_PRIVATE);
        nearbyDealsFragment = new DealsDataFragment();
        // The TYPE arguments use the same "LOCATION" and "POPULARITY" values that dealsType keys
        // on.
        Bundle nearbyArguments = AppUtils.createBundleWithString("TYPE", "LOCATION");
        nearbyDealsFragment.setArguments(nearbyArguments);
        popularDealsFragment = new DealsDataFragment();
        Bundle popularArguments = AppUtils.createBundleWithString("TYPE", "POPULARITY");
        popularDealsFragment.setArguments(popularArguments);
        presenter = new BillResponseHandler(this);
        bannerAdapter = new DealsBannerAdapter(this);
        getContext();
        // Orientation 0 is horizontal, so the banners scroll sideways.
        LinearLayoutManager manager = bannerLayoutManager = new LinearLayoutManager(getContext(), 0, false);
        rvDealsBanner.setLayoutManager(manager);
        rvDealsBanner.setAdapter(bannerAdapter);
        // Snaps the list to one banner per swipe.
        new PagerSnapHelper().attachToRecyclerView(rvDealsBanner);
        AppUtils.dpToPx(60, getContext());
        rvDealsBanner.addItemDecoration(new SpacingItemDecoration(15));
        try {
            // If observing fails, the error is only printed and the rest of the page is still
            // built.
            ViewModelProviders.of(getActivity()).get(LiveDataViewModel.class).liveData.observe(this, new DealsListObserver(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
        System.out.println("View called ==");
        FragmentManager fragmentManager = getChildFragmentManager();
        pagerAdapter = new FragmentListPagerAdapter(fragmentManager);
        ArrayList<Fragment> list = new ArrayList<>();
        fragments = list;
        list.add(nearbyDealsFragment);
        fragments.add(popularDealsFragment);
        List pagerFragments = pagerAdapter.fragments = fragments;
        // A limit equal to the page count (2) keeps both deal pages alive when the user switches
        // tabs.
        vpDeals.setOffscreenPageLimit(pagerFragments.size());
        vpDeals.setAdapter(pagerAdapter);
        // This creates the tabs from the adapter, so the custom tab views can only be set after
        // it.
        this.tabLayoutDeals.setupWithViewPager(vpDeals);
        vpDeals.addOnPageChangeListener(new DealsPageChangeListener(this));
        try {
            this.tabLayoutDeals.getTabAt(0).setCustomView(R.layout.tab_nearby_deals);
            this.tabLayoutDeals.getTabAt(1).setCustomView(R.layout.tab_popular_deals);
            TabLayout tabLayoutDeals = this.tabLayoutDeals;
            DealsTabSelectedListener tabSelectedListener = new DealsTabSelectedListener(this);
            tabLayoutDeals.addOnTabSelectedListener(tabSelectedListener);
        } catch (NullPointerException e) {
            Log.d("IMEEXCEPTION", "Please initialize tab adapter with proper data");
        }
        highlightTab(0);
        System.out.println("On View Creteed Deals");
    }

    @Override
    public void onFundsTransferred(BannerListEnvelope response, String error) {
        // The shimmer is hidden on both success and failure.
        shimmerFrameLayout.stopShimmer();
        shimmerFrameLayout.setVisibility(View.GONE);
        if (response != null) {
            ArrayList<BannerParams> list = new ArrayList<>();
            // A null banner in the list makes building it throw.
            for (int i = 0; i < response.getResponseData().size(); i++) {
                // Copies each response item into a BannerParams, passing null as the fourth
                // argument.
                list.add(new BannerParams(response.getResponseData().get(i).getDealId(),
                        response.getResponseData().get(i).getBannerImageUrl(), response.getResponseData().get(i).getMerchantId(),
                        null, response.getResponseData().get(i).getDealName(),
                        response.getResponseData().get(i).getStoreName(), response.getResponseData().get(i).getFeaturedType(),
                        response.getResponseData().get(i).isActiveDealAvailable()));
            }
            DealsBannerAdapter bannerAdapter = this.bannerAdapter;
            bannerAdapter.banners = list;
            bannerAdapter.notifyDataSetChanged();
            RecyclerView rvDealsBanner = this.rvDealsBanner;
            int size = list.size();
            Timer bannerTimer = this.bannerTimer;
            if (bannerTimer != null) {
                // Cancel plus purge drops the earlier scroll task before a new timer is created.
                bannerTimer.cancel();
                this.bannerTimer.purge();
            }
            this.bannerTimer = new Timer();
            rvDealsBanner.setVisibility(View.INVISIBLE);
            // The list starts hidden at the last item; with 4 banners that is position 3, and
            // DealsAutoScrollTask receives the count and the list, with its first run after 500
            // ms.
            rvDealsBanner.scrollToPosition(size - 1);
            // Auto-scrolls the banners every five seconds.
            this.bannerTimer.scheduleAtFixedRate(new DealsAutoScrollTask(this, size, rvDealsBanner), 500L, 5000L);
        } else {
            // A null response goes through showError, so it is reported as NO_INTERNET_EXCEPTION.
            showError(error);
        }
    }

    /**
     * This and the other callbacks below are part of TransferContract and do nothing on this
     * screen.
     */
    @Override
    public void onRequestFailed(RateMerchantRequest response) {}

    @Override
    public void onCardLoaded(MerchantSummary response) {}

    @Override
    public void showProgress(boolean show, String message) {}

    @Override
    public void onTransactionResult(TransactionResponse response, String error) {}

    @Override
    public void onTransferResult(DealDetails response) {}

    @Override
    public void onAccountLoaded(MerchantDealsResponse response) {}

    @Override
    public void showMessage(String message) {}
}
