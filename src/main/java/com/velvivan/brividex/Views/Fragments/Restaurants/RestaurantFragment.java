/*
 * Lists restaurants near the user, filtered by a distance spinner and a search box, with all data
 * requested through the parent fragment, which must be both a MapBasedParentFragment and a
 * RestaurantPaymentFragment. onViewCreated builds the five distance options and the list, then
 * asks the parent for an initial list through a RestaurantFetchObserver with no distance. Later
 * spinner choices send the distance and the current coordinates to the parent's onItemAction. The
 * observer shows the result and records the distance, or reverts the spinner on failure. It keeps
 * its subscription in the shared disposable field, which is disposed on completion, on error and
 * in onDestroy.
 */
package com.velvivan.brividex.Views.Fragments.Restaurants;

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
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Presenters.Model.GenericMapBasedItemModel;
import com.velvivan.brividex.Views.Fragments.MapBasedParentFragment;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.BriviDexEditText;

import app.model.list.ListResponse;
import app.ui.adapter2.RestaurantAdapter;
import app.ui.base.BaseFragment;
import restaurant.listeners.ClearSearchFlagAltTask;
import restaurant.listeners.ClearSearchFlagTask;
import restaurant.listeners.RestaurantPaymentFragment;
import restaurant.listeners.RestaurantSearchWatcher;
import app.ui.DividerItemDecoration;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class RestaurantFragment extends BaseFragment implements AdapterView.OnItemSelectedListener {
	@BindView(R.id.searchRestaurantEditText)
	public BriviDexEditText searchRestaurantEditText;
	@BindView(R.id.nearByRestaurantRecycleView)
	public RecyclerView nearByRestaurantRecycleView;
	@BindView(R.id.nearByRestaurantRecycleViewHeader)
	public TextView nearByRestaurantRecycleViewHeader;
	@BindView(R.id.distanceSpinner)
	public Spinner distanceSpinner;

	public RestaurantAdapter adapter;
	public ArrayList<String> distanceOptions;
	public Disposable disposable;
	public String selectedDistance = "";
	public boolean spinnerReady;

	// Selects the spinner entry for the distance without firing onItemSelected.
	public static void selectDistance(RestaurantFragment fragment, String distance) {
		// Spinner entries carry a "km" suffix, so "10" matches "10km" at index 1. A distance not
		// among the options leaves both selectedDistance and the spinner unchanged.
		int distanceIndx = fragment.distanceOptions.indexOf(distance + "km");
		// Detaching the listener first keeps setSelection from starting another fetch through
		// onItemSelected. The listener is reattached whether or not a match was found.
		fragment.distanceSpinner.setOnItemSelectedListener(null);
		if (distanceIndx != -1) {
			fragment.selectedDistance = distance;
			fragment.distanceSpinner.setSelection(distanceIndx);
		}
		fragment.distanceSpinner.setOnItemSelectedListener(fragment);
	}

	/**
	 * Receives a ListResponse from the parent's fetch. Each emission is cast, so any other type
	 * throws ClassCastException.
	 */
	public class RestaurantFetchObserver implements Observer {
		public final RestaurantFragment fragment = RestaurantFragment.this;
		// The distance this fetch asked, kept as selectedDistance once its restaurants are shown.
		public String distance = "";

		@Override
		public void onNext(Object o) {
			ListResponse response = (ListResponse) o;
			restaurants = response.getResponseData();
			showRestaurants(restaurants);
			if (distance.length() > 0) {
				selectedDistance = distance;
			}
			// Calls onComplete itself, so the subscription is disposed and the delayed flag task
			// is posted right after the first list is shown.
			onComplete();
		}

		@Override
		public void onError(Throwable e) {
			if(disposable != null && !disposable.isDisposed()){
				disposable.dispose();
			}
			// Reselects the last distance whose fetch succeeded. An empty value means none did.
			if(selectedDistance.length()> 0) {
				selectDistance(RestaurantFragment.this, selectedDistance);
			}
			
			// ClearSearchFlagTask runs 300 ms later on the Looper of the thread that handled the
			// error, because Handler() binds to the current thread's Looper.
			new Handler().postDelayed(new ClearSearchFlagTask(this), 300);
		}

		@Override
		public void onComplete() {
			if(disposable != null && !disposable.isDisposed()){
				disposable.dispose();
			}
			new Handler().postDelayed(new ClearSearchFlagAltTask(this), 300);
		}

		@Override
		public void onSubscribe(Disposable d) {
			// The handle is stored in the fragment's field, not the observer's, so a newer fetch
			// replaces the handle that onComplete, onError and onDestroy dispose.
			disposable = d;
		}
	}
	public List<GenericMapBasedItemModel> restaurants;
	/**
	 * Gathers items emitted one at a time into its own list and shows them only when the source
	 * completes. Unlike RestaurantFetchObserver, it keeps its own disposable.
	 */
	public class RestaurantListCollector implements Observer {

		public List<GenericMapBasedItemModel> restaurants =new ArrayList<>();
		public Disposable disposable;

		@Override
		public void onNext(Object o) {
			GenericMapBasedItemModel restaurant = (GenericMapBasedItemModel) o;
			restaurants.add(restaurant);
		}

		@Override
		public void onError(Throwable e) {
			disposable.dispose();
		}

		@Override
		public void onComplete() {
			showRestaurants(restaurants);
			disposable.dispose();
		}

		@Override
		public void onSubscribe(Disposable d) {
			disposable=d;
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_restaurant, container, false);
		return view;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		ButterKnife.bind(this, view);
		distanceOptions = new ArrayList<>();
		distanceOptions.add("5km");
		distanceOptions.add("10km");
		distanceOptions.add("15km");
		distanceOptions.add("20km");
		distanceOptions.add("25km");

		// The option texts are what selectDistance and onItemSelected match and parse by their
		// "km" suffix.
		ArrayAdapter<String> distanceOptionsAdapter = new ArrayAdapter<>(getActivity(), R.layout.simpletext_item_view_black,distanceOptions);
		distanceSpinner.setAdapter(distanceOptionsAdapter);
		distanceSpinner.setOnItemSelectedListener(this);
		// Set after the listener is attached. onItemSelected fetches only while this flag is
		// false, so selection callbacks that arrive while it is true start no fetch.
		spinnerReady = true;
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
		nearByRestaurantRecycleView.setLayoutManager(linearLayoutManager);
		// Casts the parent fragment, so a parent of another type throws ClassCastException here.
		adapter = new RestaurantAdapter((RestaurantPaymentFragment)getParentFragment());
		nearByRestaurantRecycleView.setNestedScrollingEnabled(false);
		nearByRestaurantRecycleView.addItemDecoration(new DividerItemDecoration(getActivity(), 1));
		nearByRestaurantRecycleView.setAdapter(adapter);
		restaurants = null;
		// The initial request passes empty strings and an observer with an empty distance, so this
		// result leaves selectedDistance as it was.
		searchRestaurantEditText.addTextChangedListener(new RestaurantSearchWatcher(this));
		((MapBasedParentFragment)getParentFragment()).onItemSelected("","",new RestaurantFetchObserver());
	}



	@Override
	public void onNothingSelected(AdapterView<?> adapterView) {

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Disposes a fetch that is still running when the fragment is destroyed, so no further
		// observer callbacks arrive.
		if(disposable!=null && !disposable.isDisposed()){
			disposable.dispose();
		}

	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	public void showRestaurants(List<GenericMapBasedItemModel> restaurants){
		// The list must not be null, and the adapter takes this same reference. For example, three
		// items show "3 Restaurants Found".
		int restaurantsCnt = restaurants.size();
		nearByRestaurantRecycleViewHeader.setText(restaurantsCnt + " Restaurants Found");
		adapter.items = restaurants;
		adapter.notifyDataSetChanged();
	}

	@Override
	public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
		// The search text is cleared on every selection, even when no fetch follows.
		searchRestaurantEditText.setText("");
		Location location = ((MapBasedParentFragment) getParentFragment()).getLocation();
		Log.d("APPEXCEPTION", "Spinne item selected :"+distanceOptions.get(position));
		if(!spinnerReady) {
			if (location != null) {
				Log.d("APPEXCEPTION", "Subscribed to restaurant fetch event");
				RestaurantFetchObserver observer = new RestaurantFetchObserver();
				// Strips the suffix for the request, so "20km" at position 3 becomes "20". The
				// coordinates are sent as decimal strings.
				observer.distance = distanceOptions.get(position).replaceAll("km", "").trim();
				((MapBasedParentFragment) getParentFragment()).onItemAction(observer.distance, "" + location.getLatitude(), "" + location.getLongitude(), observer);
			} else {
				((MapBasedParentFragment) getParentFragment()).showLocationError("GPS location is not available. Please check your connectivity(2).");
			}
		}
	}
}
