/*
 * Bottom sheet with three tabbed filter pages (airline names, refundable type, price) for flight
 * results. onCreateView builds the pages, each an AirlineFilterFragment told its kind through a
 * "filterType" argument, and sizes the sheet once it has been laid out. onApplyClick reads each
 * page's selection, stores them as one JSON string under "filter" in the application's shared
 * preferences, then tells the listener and dismisses. onClear writes an empty string under the
 * same key and also notifies and dismisses.
 */
package com.velvivan.brividex.Views.Fragments.Airline;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.R;
import app.ui.adapter2.FragmentListPagerAdapter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class AirlineTimeClassPickerFragment extends BottomSheetDialogFragment {
    @BindView(R.id.searchViewPager)
    public ViewPager viewPager;

    @BindView(R.id.flightTabLayout)
    public TabLayout tabLayout;

    public View rootView;

    public BottomSheetBehavior bottomSheetBehavior;
    /**
     * Hold the pages only while onCreateView builds them and are nulled after; later code reaches
     * the pages through filterFragments by index.
     */
    public AirlineFilterFragment airlinesFilter, typeFilter, priceFilter;
    public FragmentListPagerAdapter pagerAdapter;
    /**
     * Order is fixed: 0 airlines, 1 type, 2 price. The tab titles and the indices in onApplyClick
     * both depend on it.
     */
    public List<Fragment> filterFragments;
    public TimeClassPickerListener listener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = View.inflate(getContext(), R.layout.fragment_airline_time_class, null);
        ButterKnife.bind(this, rootView);

        // Each page gets its own Bundle, since setArguments keeps the bundle it is given; one
        // shared bundle would leave every page with the last filterType.
        Bundle filterTypeBundle = new Bundle();
        pagerAdapter = new FragmentListPagerAdapter(getChildFragmentManager());

        airlinesFilter = new AirlineFilterFragment();
        filterTypeBundle.putString("filterType", AirlineFilterFragment.FilterType.AIRLINES_NAME.name());
        airlinesFilter.setArguments(filterTypeBundle);

        filterTypeBundle = new Bundle();
        typeFilter = new AirlineFilterFragment();
        filterTypeBundle.putString("filterType", AirlineFilterFragment.FilterType.AIRLINE_REFUNDABLE.name());
        typeFilter.setArguments(filterTypeBundle);

        filterTypeBundle = new Bundle();
        priceFilter = new AirlineFilterFragment();
        filterTypeBundle.putString("filterType", AirlineFilterFragment.FilterType.AIRLINE_PRICE.name());
        priceFilter.setArguments(filterTypeBundle);

        filterFragments = new ArrayList<>();
        filterFragments.add(airlinesFilter);
        filterFragments.add(typeFilter);
        filterFragments.add(priceFilter);

        pagerAdapter.fragments = filterFragments;

        // A limit equal to the page count keeps all three pages alive, so onApplyClick can read
        // the selection of pages not on screen.
        viewPager.setOffscreenPageLimit(filterFragments.size());
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);

        // If a tab is missing, getTabAt returns null and the exception is swallowed, leaving that
        // tab and those after it without titles.
        try {
            tabLayout.getTabAt(0).setText("Airlines");
            tabLayout.getTabAt(1).setText("Type");
            tabLayout.getTabAt(2).setText("Price");


        } catch (NullPointerException npex) {

        }

        airlinesFilter = null;
        typeFilter = null;
        priceFilter = null;

        // Only a placeholder until the first layout pass replaces it with the behavior of the
        // sheet's container.
        bottomSheetBehavior = new BottomSheetBehavior<View>();

        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed at once so the height is set on the first layout only.
                rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int height = rootView.getMeasuredHeight();
                // set dialog height
                bottomSheetBehavior = BottomSheetBehavior.from((View) rootView.getParent());
                // The peek height equals the content's full measured height, so the sheet opens
                // showing all of it.
                bottomSheetBehavior.setPeekHeight(height);
            }
        });

        return rootView;
    }

    public void onApplyClick() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.enableComplexMapKeySerialization();
        Gson gson = gsonBuilder.create();
        // Makes Gson write each page's selection as a JSON array of strings.
        Type listType = new TypeToken<ArrayList<String>>() {
        }.getType();
        try {
            // store the selected filters as JSON in the shared preferences
            JsonObject filter = new JsonObject();
            JsonArray airlines = gson.toJsonTree(((AirlineFilterFragment) filterFragments.get(0)).getSelectedFilters(), listType).getAsJsonArray();
            JsonArray airlineClasses = gson.toJsonTree(((AirlineFilterFragment) filterFragments.get(1)).getSelectedFilters(), listType).getAsJsonArray();
            filter.add("airline", airlines);
            filter.add("airlineClass", airlineClasses);
            filter.addProperty("airlinePrice", ((AirlineFilterFragment) filterFragments.get(2)).priceSort);
            // Result looks like {"airline":[...],"airlineClass":[...],"airlinePrice":...}.
            String filterJson = gson.toJson(filter);
            BRIVIDEXApplication.sharedPreferences.edit().putString("filter", filterJson).apply();
        } catch (Exception e) {
        }
        if (listener != null) {
            listener.onFilterChanged();
        }
        dismiss();
    }

    public void onClear() {
        // The key is kept with an empty value rather than removed, so readers see "" when no
        // filter is set.
        BRIVIDEXApplication.sharedPreferences.edit().putString("filter", "").apply();
        if (listener != null) {
            listener.onFilterChanged();
        }
        dismiss();
    }

    public interface TimeClassPickerListener {
        void onFilterChanged();
    }

}
