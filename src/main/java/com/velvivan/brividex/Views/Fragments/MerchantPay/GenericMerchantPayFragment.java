/*
 * Shows a searchable list of merchants near the parent fragment's location, limited by a distance
 * spinner. onViewCreated binds the views, fills the spinner with five fixed labels, connects the
 * list to an adapter built from the parent fragment and attaches a search text watcher. A spinner
 * choice reads the parent's location and gathers observers for a fetch. NearbyMerchantObserver
 * keeps the subscription in the shared disposable field, passes the result to showMerchants and
 * disposes the subscription on completion or error. selectDistance moves the spinner while its
 * listener is detached, and onError uses it to restore the last chosen distance.
 */
package com.velvivan.brividex.Views.Fragments.MerchantPay;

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

import com.velvivan.brividex.Presenters.Model.GenericMapBasedItemModel;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.MapBasedParentFragment;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.BriviDexEditText;

import app.model.list.ListResponse;
import app.ui.adapter2.GenericMerchantAdapter;
import app.ui.base.BaseFragment;
import app.merchant.pay.BusyFlagResetter;
import app.merchant.pay.BusyFlagResetterAlt;
import app.merchant.pay.MerchantPayParentFragment;
import app.merchant.pay.MerchantSearchTextWatcher;
import app.ui.DividerItemDecoration;
import io.reactivex.Observer;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.disposables.Disposable;

public class GenericMerchantPayFragment extends BaseFragment implements AdapterView.OnItemSelectedListener {

    @BindView(R.id.searchMerchantEditText)
    public BriviDexEditText searchMerchantEditText;

    @BindView(R.id.nearByMerchantRecycleView)
    public RecyclerView nearByMerchantRecycleView;

    @BindView(R.id.nearByMerchantRecycleViewHeader)
    public TextView nearByMerchantRecycleViewHeader;

    @BindView(R.id.distanceSpinner)
    public Spinner distanceSpinner;

    /**
     * Handle of the current fetch. NearbyMerchantObserver.onSubscribe writes it, and onDestroy,
     * onError and onComplete dispose it.
     */
    public Disposable disposable;
    public GenericMerchantAdapter merchantAdapter;
    /**
     * The code relies on the "km" suffix of these labels. selectDistance appends it to find a
     * position and onItemSelected strips it, so "10" maps to "10km" at position 1 and back again.
     */
    public ArrayList<String> distanceOptions;
    /**
     * Distance as bare digits, for example "15". Only selectDistance sets it, and only on a match;
     * empty means no distance has been matched.
     */
    public String selectedDistance="";
    /**
     * Set to true in onViewCreated once the spinner has its adapter; onItemSelected takes its
     * fetch path only while this is false.
     */
    public boolean spinnerInitialized=false;

    /**
     * Last list delivered by onNext, cleared to null each time the view is created.
     */
    public List<GenericMapBasedItemModel> merchantList;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_generic_merchant, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes a fetch that is still running, so its observer no longer updates this
        // fragment's views after destruction.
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

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        Bundle bundle = getArguments();
        // getArguments() must not be null here; if the "merchantSearchText" key is missing, the
        // hint falls back to "Search...".
        searchMerchantEditText.setHint(bundle.getString("merchantSearchText","Search..."));
        distanceOptions = new ArrayList<>();
        distanceOptions.add("5km");
        distanceOptions.add("10km");
        distanceOptions.add("15km");
        distanceOptions.add("20km");
        distanceOptions.add("25km");
        ArrayAdapter<String> distanceSpinnerArrayAdapter = new ArrayAdapter<>(getActivity(), R.layout.simpletext_item_view_black, distanceOptions);
        distanceSpinner.setAdapter(distanceSpinnerArrayAdapter);
        spinnerInitialized=true;
        nearByMerchantRecycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The parent fragment must be a MerchantPayParentFragment, or this cast throws
        // ClassCastException.
        merchantAdapter = new GenericMerchantAdapter(((MerchantPayParentFragment) getParentFragment()));
        nearByMerchantRecycleView.setNestedScrollingEnabled(false);
        nearByMerchantRecycleView.addItemDecoration(new DividerItemDecoration(getActivity(), 1));
        nearByMerchantRecycleView.setAdapter(merchantAdapter);
        merchantList = null;
        searchMerchantEditText.addTextChangedListener(new MerchantSearchTextWatcher(GenericMerchantPayFragment.this));
        throw null;
    }

    /**
     * Observer for the nearby-merchant fetch. Its subscription handle goes into the fragment's
     * disposable field, which onDestroy and the handlers below also check.
     */
    public class NearbyMerchantObserver implements Observer {
        /**
         * Reference to the enclosing fragment, reachable from anything that holds this observer,
         * such as the resetters posted from onError and onComplete.
         */
        public final GenericMerchantPayFragment fragment = GenericMerchantPayFragment.this;

        @Override
        public void onSubscribe(Disposable disposable) {
            // Writes the outer field rather than a local, so onDestroy and this observer's
            // handlers all dispose the same subscription.
            GenericMerchantPayFragment.this.disposable = disposable;
        }

        @Override
        public void onNext(Object o) {
            // Each emission must be a ListResponse; any other type throws ClassCastException here.
            ListResponse listResponse = (ListResponse) o;
            merchantList = listResponse.getResponseData();
            showMerchants(merchantList);
            // Ends the fetch after the first emission. onComplete disposes the subscription, so
            // later items are not delivered, and it posts the delayed reset.
            onComplete();
        }

        @Override
        public void onError(Throwable throwable) {
            if(disposable!=null && !disposable.isDisposed()){
                disposable.dispose();
            }
            // An empty selectedDistance means no distance was ever matched, so the spinner is left
            // alone.
            if(selectedDistance.length()>0){
                selectDistance(GenericMerchantPayFragment.this, selectedDistance);
            }
            // new Handler() binds to the calling thread's Looper, so this code needs a thread that
            // has one; the runnable runs after 300 ms.
            new Handler().postDelayed(new BusyFlagResetterAlt(this), 300);
        }

        @Override
        public void onComplete() {
            if(disposable!=null && !disposable.isDisposed()){
                disposable.dispose();
            }
            new Handler().postDelayed(new BusyFlagResetter(this), 300);
        }
    }

    /**
     * Takes a distance without its suffix. For example, "15" becomes "15km" at position 2, so
     * selectedDistance becomes "15" and the spinner moves there. "30" is not found and changes
     * nothing. In both cases the listener is removed around setSelection and then put back.
     */
    public static void selectDistance(GenericMerchantPayFragment fragment, String distance) {
        int npos = fragment.distanceOptions.indexOf(distance+"km");
        fragment.distanceSpinner.setOnItemSelectedListener(null);
        if(npos != -1){
            fragment.selectedDistance = distance;
            fragment.distanceSpinner.setSelection(npos);
        }
        fragment.distanceSpinner.setOnItemSelectedListener(fragment);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        searchMerchantEditText.setText("");
        Location location = ((MapBasedParentFragment) getParentFragment()).getLocation();
        Log.d("IMEEXCEPTION", "Spinne item selected :" + distanceOptions.get(position));
        if (!this.spinnerInitialized) {
            if (location != null) {
                Log.d("IMEEXCEPTION", "Subscribed to restaurant fetch event");
                MapBasedParentFragment parentFragment = (MerchantPayParentFragment) getParentFragment();
                // Strips the suffix, so "20km" becomes "20".
                String distance = distanceOptions.get(position).replaceAll("km", "").trim();
                double latitude = location.getLatitude();
                double longitude = location.getLongitude();
                NearbyMerchantObserver observer = new NearbyMerchantObserver();
                // The list holds this fragment's observer, plus the parent's newLocationSource()
                // result when that is not null.
                ArrayList<Observer> observers = new ArrayList<>();
                observers.add(observer);
                Observer extraObserver = parentFragment.newLocationSource();
                if (extraObserver != null) {
                    observers.add(extraObserver);
                }
                throw null;
            } else {
                ((MerchantPayParentFragment) getParentFragment()).showLocationError("GPS location is not available. Please check your connectivity(2).");
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Writes the count, menuName and "Found." to the header; three items give "3 " + menuName + "
     * Found.". It then replaces the adapter's list by reference and redraws every row. A null list
     * throws at size().
     */
    public void showMerchants(List<GenericMapBasedItemModel> merchants){
        int count = merchants.size();
        nearByMerchantRecycleViewHeader.setText(count+" "+MerchantPayParentFragment.menuName+" Found.");  
        merchantAdapter.items = merchants;
        merchantAdapter.notifyDataSetChanged();
    }

    /**
     * Adds each emitted model to its own list and shows the whole list once the source completes.
     * Its disposable field is separate from the fragment's, so onDestroy does not dispose it.
     */
    public class MerchantListCollector implements Observer {
        public List<GenericMapBasedItemModel> models;
        public Disposable disposable;

        public MerchantListCollector() {
            this.models = new ArrayList<>();
        }
        @Override
        public void onSubscribe(Disposable disposable) {
            this.disposable = disposable;
        }

        @Override
        public void onNext(Object o) {
            GenericMapBasedItemModel model = (GenericMapBasedItemModel) o;
            models.add(model);
        }

        @Override
        public void onError(Throwable throwable) {
            // Relies on onSubscribe having run first; if it has not, the disposable is null and
            // this call throws NullPointerException.
            disposable.dispose();
        }

        @Override
        public void onComplete() {
            showMerchants(models);
            disposable.dispose();

        }
    }

}
