/*
 * Builds a country picker screen from a partner-list response cached as JSON in shared preferences
 * under "RemitCountryJson". onViewCreated binds the views, parses that JSON with Gson, and gives
 * the domestic and all-country lists to two RecyclerViews, each with its own CountryAdapter. Row
 * taps in the popular list go to a select handler and taps in the full list go to a back handler.
 * Typing in the search box goes to a text watcher, and all three handlers receive this fragment.
 */
package com.velvivan.brividex.Features.Remittance.View.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.R;

import app.remit.agent.callbacks.CountryListBackHandler;
import app.remit.agent.callbacks.CountryListSelectHandler;
import app.remit.agent.callbacks.CountrySearchTextWatcher;
import app.remittance.model.lookup.Country;
import app.remittance.model.lookup.PartnerListResponse;
import app.ui.adapter.CountryAdapter;
import app.ui.base.TransactionBaseFragment;

import java.util.ArrayList;
import java.util.List;

public class FragmentCountryList extends TransactionBaseFragment {
    public CountrySelectionListener selectionListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_country_list, group, false);
    }

    /**
     * Both lists are replaced in onViewCreated, and both are passed to each adapter, so the two
     * adapters hold the same list objects.
     */
    public List<Country> popularCountries = new ArrayList<>();
    public List<Country> allCountries = new ArrayList<>();
    public CountryAdapter popularAdapter;
    public CountryAdapter allAdapter;



    /**
     * These fields stay null until ButterKnife.bind runs in onViewCreated.
     */
    @BindView(R.id.popularCountriesRv)
    public RecyclerView popularCountriesRv;

    @BindView(R.id.allCountriesRv)
    public RecyclerView allCountriesRv;

    @BindView(R.id.et_search_country)
    public EditText etSearchCountry;

    @BindView(R.id.tv_popular_countries)
    public TextView tvPopularCountries;

    @BindView(R.id.button_close)
    public ImageView buttonClose;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // This must run before the RecyclerViews and the search field are used below, or those
        // fields are still null.
        ButterKnife.bind(this, view);
        BRIVIDEXApplication.sharedPreferences.getInt("deviceWidth", 0);

        listener.showToast("Country");
        getContext();

        // A missing key yields an empty string, and Gson returns null for it, which is why the
        // next lines check for null.
        String jsonCountry = BRIVIDEXApplication.sharedPreferences.getString("RemitCountryJson", "");
        PartnerListResponse response = new Gson().fromJson(jsonCountry, PartnerListResponse.class);
        popularCountries = response!=null?  response.getResponseData().getDomesticCountryList() : null;
        allCountries = response!=null? response.getResponseData().getAllCountryList() : null;

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        // Both adapters get identical list arguments, and only the third argument tells the
        // popular instance from the full one.
        popularAdapter = new CountryAdapter(popularCountries, allCountries, "Popular");
        // Each RecyclerView gets its own LinearLayoutManager because one manager cannot be
        // attached to two RecyclerViews.
        popularCountriesRv.setLayoutManager(linearLayoutManager);
        popularCountriesRv.setAdapter(popularAdapter);
        popularAdapter.listener  = new CountryListSelectHandler(this);


        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getContext());
        allAdapter = new CountryAdapter(popularCountries,allCountries,"All");
        allCountriesRv.setLayoutManager(linearLayoutManager1);
        allCountriesRv.setAdapter(allAdapter);
        allAdapter.listener = new CountryListBackHandler(this);

        etSearchCountry.addTextChangedListener(new CountrySearchTextWatcher(this));

    }



    public interface CountrySelectionListener {
        void onCountrySelected(String country);
    }

    /**
     * The base fragment requires this method, and nothing here waits on the transaction.
     */
    @Override
    public void onTransactionReady()
    {
    }


}
