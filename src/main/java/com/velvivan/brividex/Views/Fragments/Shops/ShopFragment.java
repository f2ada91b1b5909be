/*
 * Shows nearby shops in a list under a distance spinner, inside a parent map-based fragment. On
 * view creation it binds the views and fills the spinner with five distance options. It also sets
 * up the recycler with a ShopItemAdapter and asks the parent for a first shop list through a
 * ShopSearchObserver. The observer stores its subscription in the shared disposable field and
 * renders results through showShops. It records the distance it searched as lastSearchDistance,
 * and on error moves the spinner back to that distance through restoreLastSearch. onDestroyView
 * disposes any subscription that is still active.
 */
package com.velvivan.brividex.Views.Fragments.Shops;

import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Presenters.Model.GenericMapBasedItemModel;
import com.velvivan.brividex.Views.Fragments.MapBasedParentFragment;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.BriviDexEditText;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.NunitoSemiBoldTextView;

import app.model.list.ListResponse;
import app.ui.adapter2.ShopItemAdapter;
import app.ui.base.BaseFragment;
import app.shop.handlers.ClearBusyFlagTask;
import app.shop.handlers.ResetBusyFlagTask;
import app.shop.handlers.ShopPaymentFragment;
import app.shop.handlers.ShopSearchWatcher;
import app.ui.DividerItemDecoration;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class ShopFragment extends BaseFragment implements AdapterView.OnItemSelectedListener {

    /**
     * Last list received by a ShopSearchObserver; reset to null each time the view is created.
     */
    public List<GenericMapBasedItemModel> shopList;
    public ShopItemAdapter shopAdapter;
    /**
     * Set to true in onViewCreated; onItemSelected starts a distance search only while this is
     * false.
     */
    public boolean spinnerInitialized;
    @BindView(R.id.searchShopEditText)
    public BriviDexEditText searchShopEditText;
    @BindView(R.id.nearByShopRecycleView)
    public RecyclerView nearByShopRecycleView;
    @BindView(R.id.nearByShopsRecycleViewHeader)
    public NunitoSemiBoldTextView nearByShopsRecycleViewHeader;
    /**
     * Subscription of the current ShopSearchObserver, assigned in its onSubscribe and disposed on
     * completion, on error or when the view is destroyed.
     */
    public Disposable disposable;
    public ArrayList<String> distanceOptions;
    /**
     * Distance of the last successful search as bare digits without "km", e.g. "10"; stays empty
     * until a search that carried a distance has been shown.
     */
    public String lastSearchDistance= "";

    @BindView(R.id.distanceSpinner)
    public Spinner distanceSpinner;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle sis) {
        return inflater.inflate(R.layout.fragment_shops, container, false);
    }

    /**
     * The header shows the count, e.g. three shops give "3 Shops Found". The adapter takes the
     * given list reference itself and the whole data set is redrawn.
     */
    public void showShops(List<GenericMapBasedItemModel> shops) {
        int  shopFound = shops.size();
        nearByShopsRecycleViewHeader.setText(shopFound+" Shops Found");
        shopAdapter.items = shops;
        shopAdapter.notifyDataSetChanged();
    }

    /**
     * Takes bare digits and appends "km" to find the option, e.g. "15" gives "15km" at index 2.
     * The listener is detached around setSelection so that moving the spinner back does not fire
     * onItemSelected and start a new search. It is reattached even when the distance is not among
     * the options.
     */
    public static void restoreLastSearch(ShopFragment shopFragment, String lastSearchDistance){
        int index = shopFragment.distanceOptions.indexOf(lastSearchDistance + "km");
        shopFragment.distanceSpinner.setOnItemSelectedListener(null);
        if(index!=(-1)) {
            shopFragment.lastSearchDistance = lastSearchDistance;
            shopFragment.distanceSpinner.setSelection(index);
            try {
                // getView() is null once the view is gone; the NullPointerException is swallowed
                // so the listener is still reattached below.
                Snackbar.make(shopFragment.getView(), "Your last shop search history is shown.", Snackbar.LENGTH_LONG).show();
            } catch (NullPointerException e1) {

            }
        }
        shopFragment.distanceSpinner.setOnItemSelectedListener(shopFragment);
    }

    @Override
    public void onViewCreated(final View view, Bundle sis) {
        ButterKnife.bind(this, view);

        // Order matters: positions 0 to 4 map to 5 to 25 km, and both restoreLastSearch and
        // onItemSelected look options up by these exact strings.
        distanceOptions = new ArrayList<>();
        distanceOptions.add("5km");
        distanceOptions.add("10km");
        distanceOptions.add("15km");
        distanceOptions.add("20km");
        distanceOptions.add("25km");

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(getActivity(), R.layout.simpletext_item_view_black, distanceOptions);
        distanceSpinner.setAdapter(dataAdapter);
        distanceSpinner.setOnItemSelectedListener(this);
        spinnerInitialized = true;
        nearByShopRecycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The parent fragment must be a ShopPaymentFragment, or this cast throws
        // ClassCastException.
        shopAdapter = new ShopItemAdapter((ShopPaymentFragment) getParentFragment());
        nearByShopRecycleView.setNestedScrollingEnabled(false);
        nearByShopRecycleView.addItemDecoration(new DividerItemDecoration(getActivity(), 1));
        nearByShopRecycleView.setAdapter(shopAdapter);
        shopList = null;
        searchShopEditText.addTextChangedListener(new ShopSearchWatcher(this));
        ((MapBasedParentFragment) getParentFragment()).onItemSelected("", "", new ShopSearchObserver());
    }

    /**
     * Clears the search text on every selection. When searching, "10km" becomes "10" by removing
     * "km" and trimming, and it is sent to the parent with latitude and longitude as strings.
     * Without a location, the parent shows an error instead.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        searchShopEditText.setText("");
        Location location = ((MapBasedParentFragment) getParentFragment()).getLocation();

        Log.d("APPEXCEPTION", "Spinne item selected :" + distanceOptions.get(position));
        if (!spinnerInitialized) {
            if (location != null) {
                ShopSearchObserver observer = new ShopSearchObserver();
                observer.distance = distanceOptions.get(position).replaceAll("km", "").trim();
                ((MapBasedParentFragment) getParentFragment())
                        .onItemAction(observer.distance, location.getLatitude() + "", location.getLongitude() + "", observer);
            } else {
                ((MapBasedParentFragment) getParentFragment()).showLocationError("GPS location is not available. Please check your connectivity(2).");
            }
        }

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        super.onDestroyView();
    }

    /**
     * Handles the result of one shop search requested through the parent fragment. Its distance
     * field is empty for the first, unfiltered search, so that search never overwrites
     * lastSearchDistance.
     */
    public class ShopSearchObserver implements Observer {
        public final ShopFragment fragment = ShopFragment.this;
        // The distance this search asked, kept as lastSearchDistance once its shops are shown.
        public String distance = "";

        /**
         * The emission must be a ListResponse, or the cast throws ClassCastException. onComplete
         * is called right after the shops are shown, so disposal and the delayed busy-flag task
         * follow the first emission.
         */
        @Override
        public void onNext(Object data) {
            ListResponse listResponse = (ListResponse) data;
            shopList = listResponse.getResponseData();
            showShops(shopList);
            if (distance.length() > 0) {
                lastSearchDistance = distance;
            }
            onComplete();
        }

        /**
         * Disposes the subscription and, if an earlier search succeeded, puts the spinner back to
         * that distance. ResetBusyFlagTask then runs 300 ms later on a Handler bound to the
         * calling thread's Looper.
         */
        @Override
        public void onError(Throwable throwable) {
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
            if (lastSearchDistance.length()>0) {
                restoreLastSearch(ShopFragment.this, lastSearchDistance);
            }
            Log.d("APPEXCEPTION", throwable.getMessage() + " while fetching shop list in view");
            new Handler().postDelayed(new ResetBusyFlagTask(this), 300L);
        }

        /**
         * Posts ClearBusyFlagTask 300 ms later, after disposing the subscription.
         */
        @Override
        public void onComplete() {
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
            Log.d("APPEXCEPTION", "Shop list recieved successfully in view");
            new Handler().postDelayed(new ClearBusyFlagTask(this), 300L);
        }

        /**
         * Writes the outer fragment's field, so onDestroyView can dispose it; a newer subscription
         * replaces the older reference.
         */
        @Override
        public void onSubscribe(Disposable disposable) {
            ShopFragment.this.disposable = disposable;
        }
    }

    /**
     * Gathers each emitted GenericMapBasedItemModel into its own list and shows the list only on
     * completion. It keeps its own disposable, apart from the fragment's shared one.
     */
    public class ShopListObserver implements Observer {

        public List<GenericMapBasedItemModel> shops = new ArrayList<>();
        public Disposable disposable;

        @Override
        public void onNext(Object data) {
            GenericMapBasedItemModel shop = (GenericMapBasedItemModel) data;
            shops.add(shop);
        }

        @Override
        public void onError(Throwable throwable) {
            // Relies on onSubscribe having set the disposable; on error, shops gathered so far are
            // not shown.
            disposable.dispose();
        }

        @Override
        public void onComplete() {
            showShops(shops);
            disposable.dispose();
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            this.disposable = disposable;
        }
    }
}
