/*
 * Builds one filter page for airline results, chosen by the "filterType" argument: carrier names,
 * refundable or non-refundable, or price order. The name and refund types fill
 * AirlineFilterAdapter with SelectionItem rows and show the list. Any other type runs the price
 * branch, which reads "airlinePrice" from the "filter" JSON in shared preferences to set priceSort
 * and tick one checkbox. getSelectedFilters later reads back the rows the adapter has marked
 * selected.
 */
package com.velvivan.brividex.Views.Fragments.Airline;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Activity.AirlineActivity;

import airline.booking.ui.AirlineFilterAdapter;
import app.airline.listeners.AirlineFilterHighLowListener;
import app.airline.listeners.AirlineFilterLowHighListener;
import app.model.airline.SelectionItem;
import app.model.airline.WalletInfo;
import app.ui.base.TransactionBaseFragment;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

// Fragment that shows a selectable list of airline filter items.

public class AirlineFilterFragment extends TransactionBaseFragment implements View.OnClickListener {
    @BindView(R.id.rv_filter_list)
    public RecyclerView rvFilterList;
    @BindView(R.id.priceLayout)
    public LinearLayout priceLayout;
    @BindView(R.id.tv_price_low_high)
    public CheckBox lowHigh;
    @BindView(R.id.tv_price_high_low)
    public CheckBox highLow;
    public String filterType;
    public AirlineFilterAdapter filterAdapter;
    /**
     * Takes "LTH" or "HTL", and starts as "LTH" when nothing valid is stored.
     */
    public String priceSort = "LTH";

  /**
   * The argument is matched against these names with equalsIgnoreCase, so "airline_price" matches
   * AIRLINE_PRICE.
   */
  public  enum FilterType {
       AIRLINES_NAME,
       AIRLINE_REFUNDABLE,
       AIRLINE_PRICE,
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_airline_filter_list, container, false);
        ButterKnife.bind(this, rootView);
        filterType = getArguments().getString("filterType");
        // An argument that matches none of the names leaves both views as the layout defines them.
        if (filterType.equalsIgnoreCase(FilterType.AIRLINES_NAME.name())) {
            rvFilterList.setVisibility(View.VISIBLE);
            priceLayout.setVisibility(View.GONE);
        } else if (filterType.equalsIgnoreCase(FilterType.AIRLINE_REFUNDABLE.name())) {
            rvFilterList.setVisibility(View.VISIBLE);
            priceLayout.setVisibility(View.GONE);
        } else if (filterType.equalsIgnoreCase(FilterType.AIRLINE_PRICE.name())) {
            rvFilterList.setVisibility(View.GONE);
            priceLayout.setVisibility(View.VISIBLE);
            lowHigh.setOnCheckedChangeListener(new AirlineFilterHighLowListener(this));
            highLow.setOnCheckedChangeListener(new AirlineFilterLowHighListener(this));
        }
        List<SelectionItem> filterItems = new ArrayList<>();
        filterAdapter = new AirlineFilterAdapter(getContext(), filterType);
        if (filterType.equalsIgnoreCase(FilterType.AIRLINES_NAME.name())) {
            // Each carrier becomes one row, with its code as value and its name as label.
            for (WalletInfo walletInfo : ((AirlineActivity) getActivity()).lookupData.getCarriers()) {
                SelectionItem selection = new SelectionItem();
                selection.value = walletInfo.getCode();
                selection.label = walletInfo.getName();
                filterItems.add(selection);
            }
            filterAdapter.filterItems = filterItems;
            filterAdapter.notifyDataSetChanged();
        } else if (filterType.equalsIgnoreCase(FilterType.AIRLINE_REFUNDABLE.name())) {
            // Refund rows set only a label, which getSelectedFilters returns for them.
            SelectionItem item1 = new SelectionItem();
            item1.label = getResources().getString(R.string.filter_refundable);
            SelectionItem item2 = new SelectionItem();
            item2.label = getResources().getString(R.string.filter_nonrefundable);
            filterItems.add(item1);
            filterItems.add(item2);
            filterAdapter.filterItems = filterItems;
            filterAdapter.notifyDataSetChanged();
        } else {
            // The empty default cannot be parsed as JSON, and neither can a missing "airlinePrice"
            // key be read, so both end in the catch and fall back to "LTH".
            String filters = BRIVIDEXApplication.sharedPreferences.getString("filter", "");
            try {
                JSONObject sorting = new JSONObject(filters);
                if (sorting.getString("airlinePrice").equalsIgnoreCase("LTH")) {
                    priceSort = "LTH";
                    lowHigh.setChecked(true);
                } else {
                    priceSort = "HTL";
                    highLow.setChecked(true);
                }
            } catch (Exception e) {
                e.printStackTrace();
                priceSort = "LTH";
                lowHigh.setChecked(true);
            }
        }
        // The adapter is attached even on the price page, where the list is hidden and holds no
        // rows.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        rvFilterList.setLayoutManager(layoutManager);
        rvFilterList.setAdapter(filterAdapter);
        rvFilterList.setNestedScrollingEnabled(false);
        return rootView;
    }

    public List<String> getSelectedFilters() {
        ArrayList<String> selectedFilters = new ArrayList<>();
        // Only rows whose selected flag is set are returned, in adapter order. An empty result
        // means nothing is chosen.
        for (SelectionItem item : filterAdapter.filterItems) {
            if (item.selected) {
                // Airline names are filtered by code, other filters by their name
                if (filterAdapter.filterKey.equalsIgnoreCase(FilterType.AIRLINES_NAME.name())) {
                    selectedFilters.add(item.value);
                    continue;
                }
                selectedFilters.add(item.label);
            }
        }
        return selectedFilters;
    }

    @Override
    public void onTransactionReady() {
    }

    @Override
    public void onClick(View v) {

    }
}
