package com.velvivan.brividex.Views.Fragments.Deals;

import androidx.lifecycle.ViewModelProviders;
import android.content.Intent;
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

import f.j.a.d.k.m.y;
import com.google.gson.JsonObject;

import app.api.ApiCallback;
import app.api.ApiClient;
import app.wallet.main.data.interactor.deals.NearbyDealsPresenter;
import app.wallet.main.data.interactor.deals.ResultHandler;
import app.base.BasePresenter;
import app.wallet.main.mvp.model.ApiResponse;
import app.wallet.main.mvp.model.deals.banner.BannerData;
import app.wallet.main.mvp.model.deals.banner.BannerItem;
import app.wallet.main.mvp.model.deals.banner.BannerResponse;
import app.wallet.main.mvp.model.deals.category.DealCategoriesResponse;
import app.wallet.main.mvp.model.deals.detail.DealDetailResponse;
import app.wallet.main.mvp.model.deals.offer.DealOffersResponse;
import app.wallet.main.mvp.model.deals.response.DealsResponse;
import app.wallet.main.mvp.model.deals.state.DealsErrorState;
import app.wallet.main.mvp.model.deals.state.DealsResetState;
import app.wallet.main.mvp.model.deals.state.DealsResultState;
import app.wallet.main.mvp.model.deals.store.DealStoresResponse;
import app.wallet.main.mvp.presenter.impl.deals.DealsPresenter;
import app.wallet.main.mvp.view.contract.deals.DealsView;
import app.wallet.main.ui.adapter.DealsPagerAdapter;
import app.wallet.main.ui.adapter.deals.DealsAdapter;
import app.deals.adapter.DealsBannerAdapter;
import app.ui.base.BaseFragment;
import app.wallet.main.ui.fragment.deals.BannerAutoScrollTask;
import app.wallet.main.ui.fragment.deals.DealsListFragment;
import app.ui.fragments.deals.DealsPageChangeListener;
import app.wallet.main.ui.fragment.deals.DealsStateObserver;
import app.ui.fragments.deals.DealsTabSelectedListener;
import app.wallet.main.ui.fragment.deals.LocationObserver;
import app.wallet.main.ui.fragment.deals.LocationSettingsListener;
import app.wallet.main.ui.fragment.deals.LocationViewModelFactory;
import app.util.AppUtils;
import app.wallet.main.ui.util.ErrorHandler;
import app.brividex.helpers.LocationViewModel;
import app.wallet.main.ui.view.SpacingItemDecoration;
import app.wallet.main.ui.view.deals.viewmodel.DealsViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import androidx.core.content.ContextCompat;

/**
 * Hosts two deal lists, nearby and popular, in a pager under an auto-scrolling banner strip. Each
 * list is loaded from the device location, and a failure is posted to the view model as an error
 * state.
 */
public class FragmentDealsListing extends BaseFragment implements DealsBannerAdapter.Listener, DealsView {
    public Unbinder unbinder;
    public DealsPagerAdapter pagerAdapter;
    @BindView(R.id.collapsing_toolbar)
    public CollapsingToolbarLayout collapsingToolbar;
    public DealsListFragment nearbyDealsFragment;
    public DealsListFragment popularDealsFragment;
    public DealsBannerAdapter bannerAdapter;
    public List<Fragment> fragments;
    public DealsView.Presenter presenter;
    public Animation fadeInAnimation;
    public LinearLayoutManager bannerLayoutManager;
    public Timer bannerTimer;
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
    public String dealsType = "LOCATION";
    public int bannerPosition = 0;

    /**
     * Only request code 1000 is handled. Result -1 starts again from page 1 with 10 items, result
     * 0 posts a GPS_OFF error, and any other result is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1000) {
            if (resultCode == -1) {
                observeLocation(1, 10, dealsType);
            } else if (resultCode == 0) {
                postError("Please turn on your GPS so that we can find nearby deals to you.", ErrorHandler.ErrorType.GPS_OFF);
            }
        }
    }

    @Override
    public void onDealsResponse(DealsResponse response, String error) {
        if (response != null) {
            // The response must be a DealsResultState, or this cast throws.
            DealsResultState result = (DealsResultState) response;
            dealsType.equals("LOCATION");
            // Skipped when y1() is null. The tabs are unlocked on both success and failure.
            if (getActivity() != null) {
                ViewModelProviders.of(getActivity()).get(dealsType, DealsViewModel.class).state.setValue(result);
            }
        } else {
            postError(error, ErrorHandler.ErrorType.NO_INTERNET_EXCEPTION);
        }
        setTabsLocked(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        View view = inflater.inflate(R.layout.fragment_deals_listing, group, false);
        unbinder = ButterKnife.bind(this, view);
        fadeInAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.fade_in_dealsbanner);
        int deviceWidth = BRIVIDEXApplication.sharedPreferences.getInt("deviceWidth", 0);
        ViewGroup.LayoutParams layoutParams = collapsingToolbar.getLayoutParams();
        layoutParams.width = deviceWidth;
        // The header keeps a 0.56 height to width ratio, so a width of 1080 gives a height of 604.
        // If "deviceWidth" was never stored, both sizes are 0.
        layoutParams.height = (int) (deviceWidth * 0.56F);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * An empty message with NO_ERROR clears any earlier error. Every call also unlocks the tabs.
     */
    public final void postError(String message, ErrorHandler.ErrorType type) {
        DealsErrorState errorState = new DealsErrorState();
        errorState.message = message;
        errorState.type = type;
        if (getActivity() != null) {
            ViewModelProviders.of(getActivity()).get(DealsViewModel.class).state.setValue(errorState);
        }
        setTabsLocked(false);
    }

    // Blocks touches on the tabs while locked, so the tab cannot change during loading.
    public final void setTabsLocked(boolean locked) {
        HorizontalScrollView tabLayoutDeals = this.tabLayoutDeals;
        if (tabLayoutDeals != null) {
            LinearLayout tabStrip = (LinearLayout) tabLayoutDeals.getChildAt(0);
            for (int i = 0; i < tabStrip.getChildCount(); i++) {
                tabStrip.getChildAt(i).setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent event) {
                        // Returning true consumes the touch, so the tab ignores it. Each call
                        // replaces the listener on every tab, so the most recent call decides.
                        return locked;
                    }
                });
            }
        }
    }

    public void checkAndLoadNearbyDeals() {
        DealsPagerAdapter adapter = pagerAdapter;
        int currentItem = vpDeals.getCurrentItem();
        Fragment fragment = adapter.fragments.get(currentItem);
        if (fragment instanceof DealsListFragment) {
            DealsAdapter dealsAdapter = ((DealsListFragment) fragment).dealsAdapter;
            // Loads only when the current page is a DealsListFragment whose adapter exists and
            // whose b() is not positive.
            if (dealsAdapter != null && dealsAdapter.getItemCount() <= 0) {
                postError("", ErrorHandler.ErrorType.NO_ERROR);
                // This must come after postError, because postError unlocks the tabs.
                setTabsLocked(true);
                loadDeals(1, 10, dealsType, false);
            }
        }
    }

    public void loadDeals(int page, int pageSize, String type, boolean forceRefresh) {
        // A non-zero result asks for the permission with code 12345. q3 then restarts at page 1
        // with 10 items, so the page, size and forceRefresh passed here are not carried over.
        if (ContextCompat.a(getContext(), "android.permission.ACCESS_FINE_LOCATION") != 0) {
            requestPermissions(new String[]{"android.permission.ACCESS_FINE_LOCATION"}, 12345);
        } else {
            requestLocationAndLoad(page, pageSize, type, forceRefresh);
        }
    }

    public final void requestLocationAndLoad(int page, int pageSize, String type, boolean forceRefresh) {
        postError("", ErrorHandler.ErrorType.NO_ERROR);
        // Only the GPS provider is checked. Network location alone is treated as off.
        if (!((LocationManager) getContext().getSystemService("location")).isProviderEnabled("gps")) {
            // GPS is off: ask the user to turn it on through the location settings check.
            f.j.a.d.g.j.e_2.a builder = new f.j.a.d.g.j.e_2.a(getContext());
            builder.a(f.j.a.d.l.e_2.c);
            f.j.a.d.g.j.e_2 client = builder.b();
            client.f();
            LocationRequest request = new LocationRequest();
            request.f0(10000L);
            LocationRequest.p0(5000L);
            request.f_3 = true;
            request.e = 5000L;
            request.j0(100);
            ArrayList<LocationRequest> list = new ArrayList<>();
            list.add(request);
            LocationSettingsRequest settingsRequest = new LocationSettingsRequest(list, true, false, null);
            client.h(new y(client, settingsRequest)).a(new LocationSettingsListener(this));
        } else {
            observeLocation(page, pageSize, type);
        }
    }

    public final void observeLocation(int page, int pageSize, String type) {
        // Only the first page resets the list state, which is keyed by the dealsType field and not
        // by the type argument.
        if (page == 1) {
            DealsViewModel viewModel = ViewModelProviders.of(getActivity()).get(dealsType, DealsViewModel.class);
            DealsResetState resetState = new DealsResetState();
            viewModel.state.setValue(resetState);
            postError("", ErrorHandler.ErrorType.NO_ERROR);
        }
        LocationViewModelFactory factory = new LocationViewModelFactory(this);
        ViewModelProviders.of(getActivity(), factory).get(LocationViewModel.class).location.observe(this, new LocationObserver(this, type, page, pageSize));
    }

    @Override
    public void onPause() {
        super.onPause();
        ((BasePresenter) presenter).isDetached = false;
    }

    /**
     * Only tabs 0 and 1 are reset to the default colour, so this expects exactly the two tabs
     * built in v3.
     */
    public final void highlightTab(int position) {
        ((TextView) tabLayoutDeals.getTabAt(0).e)
                .setTextColor(getResources().getColor(R.color.generic_dialog_message_text_color));
        ((TextView) tabLayoutDeals.getTabAt(1).e)
                .setTextColor(getResources().getColor(R.color.generic_dialog_message_text_color));
        ((TextView) tabLayoutDeals.getTabAt(position).e).setTextColor(getResources().getColor(R.color.colorPrimary));
    }

    @Override
    public void onRequestFailed(String error) {
        postError(error, ErrorHandler.ErrorType.NO_INTERNET_EXCEPTION);
    }

    @Override
    public void onLocationReceived(Double longitude, Double latitude) {
        // Skipped once bannerAdapter.getItemCount() is positive, so later location updates do not request the
        // banners again.
        if (bannerAdapter.getItemCount() <= 0) {
            DealsPresenter presenter = (DealsPresenter) this.presenter;
            presenter.view.showLoading(true, "Loading Please Wait...");
            NearbyDealsPresenter interactor = (NearbyDealsPresenter) presenter.interactor;
            JsonObject params = new JsonObject();
            params.addProperty("Msisdn", interactor.getMsisdn());
            // The arguments arrive longitude first. The request keys are sent exactly as written.
            params.addProperty("Longititude", longitude);
            params.addProperty("Latitude", latitude);
            ApiClient.createService().getDealsBanner(interactor.getToken(), params).enqueue(new ApiCallback<>(new ResultHandler(interactor)));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // An empty grantResults changes nothing. The request code is not checked, so any
        // permission result with a first grant of 0 starts a load.
        if (grantResults.length > 0) {
            if (grantResults[0] == 0) {
                requestLocationAndLoad(1, 10, dealsType, false);
            } else {
                postError("Please allow location permission to fetch the nearby deals data.", ErrorHandler.ErrorType.PERMISSION_DENIED);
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
        // Posted, so it runs after the pager and pagerAdapter below are set up. If the child's
        // dealsAdapter is still null by then, nothing is loaded.
        new Handler().postDelayed(this::checkAndLoadNearbyDeals, 200L);
        getActivity().getSharedPreferences("briviDexSharedPref", 0);
        nearbyDealsFragment = new DealsListFragment();
        Bundle nearbyArguments = AppUtils.createBundleWithString("TYPE", "LOCATION");
        nearbyDealsFragment.setArguments(nearbyArguments);
        popularDealsFragment = new DealsListFragment();
        Bundle popularArguments = AppUtils.createBundleWithString("TYPE", "POPULARITY");
        popularDealsFragment.setArguments(popularArguments);
        presenter = new DealsPresenter(this);
        bannerAdapter = new DealsBannerAdapter(this);
        getContext();
        // Orientation 0 is horizontal, not reversed.
        LinearLayoutManager manager = bannerLayoutManager = new LinearLayoutManager(getContext(), 0, false);
        rvDealsBanner.setLayoutManager(manager);
        rvDealsBanner.setAdapter(bannerAdapter);
        new PagerSnapHelper().a(rvDealsBanner);
        AppUtils.dpToPx(60, getContext());
        rvDealsBanner.g(new SpacingItemDecoration(15));
        // If registering the observer fails, the failure is only printed and this fragment
        // receives no state updates.
        try {
            ViewModelProviders.of(getActivity()).get(DealsViewModel.class).state.observe(this, new DealsStateObserver(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
        System.out.println("View called ==");
        FragmentManager fragmentManager = getChildFragmentManager();
        pagerAdapter = new DealsPagerAdapter(fragmentManager);
        ArrayList<Fragment> list = new ArrayList<>();
        fragments = list;
        // Nearby must be added first, because tab layouts 0 and 1 and highlightTab(0) assume this
        // order.
        list.add(nearbyDealsFragment);
        fragments.add(popularDealsFragment);
        List pagerFragments = pagerAdapter.fragments = fragments;
        // Keeps every page alive (two here), so switching tabs does not destroy a list that has
        // already loaded.
        vpDeals.setOffscreenPageLimit(pagerFragments.size());
        vpDeals.setAdapter(pagerAdapter);
        this.tabLayoutDeals.setupWithViewPager(vpDeals);
        vpDeals.b(new DealsPageChangeListener(this));
        try {
            this.tabLayoutDeals.getTabAt(0).setCustomView(R.layout.tab_nearby_deals);
            this.tabLayoutDeals.getTabAt(1).setCustomView(R.layout.tab_popular_deals);
            TabLayout tabLayoutDeals = this.tabLayoutDeals;
            DealsTabSelectedListener tabSelectedListener = new DealsTabSelectedListener(this);
            if (!tabLayoutDeals.G.contains(tabSelectedListener)) {
                tabLayoutDeals.G.add(tabSelectedListener);
            }
        } catch (NullPointerException e) {
            // Reached when tab 0 or 1 is missing. In that case the tab layouts and the selection
            // listener are not set.
            Log.d("IMEEXCEPTION", "Please initialize tab adapter with proper data");
        }
        highlightTab(0);
        System.out.println("On View Creteed Deals");
    }

    @Override
    public void onDealsBannerResponse(BannerResponse response, String error) {
        // The shimmer is stopped and hidden (8 is GONE) whether the request succeeded or failed.
        shimmerFrameLayout.stopShimmer();
        shimmerFrameLayout.setVisibility(8);
        if (response != null) {
            ArrayList<BannerItem> list = new ArrayList<>();
            // Every banner must have a featured image with media, or building the list throws.
            for (int i = 0; i < response.getBanners().size(); i++) {
                list.add(new BannerItem(((BannerData) response.getBanners().get(i)).getId(),
                        ((BannerData) response.getBanners().get(i)).getDealId(), ((BannerData) response.getBanners().get(i)).getTitle(),
                        ((BannerData) response.getBanners().get(i)).getFeaturedImage().getMedia().getUrl(), ((BannerData) response.getBanners().get(i)).getMerchantId(),
                        ((BannerData) response.getBanners().get(i)).getValidTill(), ((BannerData) response.getBanners().get(i)).getStoreName(),
                        ((BannerData) response.getBanners().get(i)).getDescription()));
            }
            DealsBannerAdapter bannerAdapter = this.bannerAdapter;
            bannerAdapter.banners = list;
            bannerAdapter.notifyDataSetChanged();
            RecyclerView rvDealsBanner = this.rvDealsBanner;
            int size = list.size();
            Timer bannerTimer = this.bannerTimer;
            // The previous timer is cancelled first, so only one auto-scroll task runs even when
            // banner responses repeat.
            if (bannerTimer != null) {
                bannerTimer.cancel();
                this.bannerTimer.purge();
            }
            // The task runs on the Timer's own thread, not the main thread. It first runs after
            // 500 ms.
            this.bannerTimer = new Timer();
            rvDealsBanner.setVisibility(4);
            rvDealsBanner.k0(size - 1);
            // Auto-scrolls the banners every five seconds.
            this.bannerTimer.scheduleAtFixedRate(new BannerAutoScrollTask(this, size, rvDealsBanner), 500L, 5000L);
        } else {
            showError(error);
        }
    }

    @Override
    public void onDealCategoriesResponse(DealCategoriesResponse response) {}

    @Override
    public void onDealStoresResponse(DealStoresResponse response) {}

    @Override
    public void showLoading(boolean show, String message) {}

    @Override
    public void onApiResponse(ApiResponse response, String error) {}

    @Override
    public void onDealDetailResponse(DealDetailResponse response) {}

    @Override
    public void onDealOffersResponse(DealOffersResponse response) {}

    @Override
    public void onPinReceived() {}
}
