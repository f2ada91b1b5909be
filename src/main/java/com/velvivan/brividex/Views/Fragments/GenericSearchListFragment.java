/*
 * Shows a searchable picker with a recent list above a full list, and picks the search hint,
 * header texts, toolbar title and section visibility from the module named in the fragment
 * arguments. onViewCreated binds the views and reads the full item list, module and merchant code
 * from the arguments. It styles the screen, loads recent items for the module from
 * RecentSearchRepository, and builds one GenericSearchAdapter per list over the same two lists.
 * Typing in the search box goes to a SearchTextWatcher holding this fragment, and postSearchText
 * queues a delayed SearchFilterTask against it. Each adapter gets its own listener object wrapping
 * the fragment, and itemListener holds an ItemSelectListener callback.
 */
package com.velvivan.brividex.Views.Fragments;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.Presenters.Model.GenericSearchModel;
import com.velvivan.brividex.R;

import app.ui.adapter2.GenericSearchAdapter;
import app.ui.base.SearchFilterTask;
import app.ui.base.SearchResultDelegate;
import app.ui.base.SearchResultListener;
import app.ui.base.SearchTextWatcher;
import app.ui.base.TransactionBaseFragment;
import app.brividex.helpers.RecentSearchRepository;
import app.brividex.helpers.TransactionConstants;

import java.util.ArrayList;
import java.util.List;

/**
 * Toolbar titles are set through the inherited listener, so the host must have supplied it before
 * onViewCreated runs.
 */
public class GenericSearchListFragment extends TransactionBaseFragment {
    /**
     * Search box whose text changes are handed to a SearchTextWatcher once setup is done.
     */
    @BindView(R.id.et_search_country)
    public EditText etSearch;

    /**
     * Header over the recent list; each module branch either relabels it or hides it, and the
     * final size check may override that.
     */
    @BindView(R.id.tv_popular_countries)
    public TextView recentItemHeader;

    /**
     * Header over the full list; several modules hide it outright and show only an unlabelled
     * list.
     */
    @BindView(R.id.tv_all_countries)
    public TextView allItemHeader;

    /**
     * Recent list, always shown or hidden together with recentItemHeader.
     */
    @BindView(R.id.popularCountriesRv)
    public RecyclerView recentItemRv;

    @BindView(R.id.allCountriesRv)
    public RecyclerView allItemRv;

    /**
     * Replaced in onViewCreated by the list passed under "allItem"; this initial empty list is
     * discarded once the arguments are read.
     */
    public List<GenericSearchModel> allItems = new ArrayList<>();
    /**
     * Set again in onViewCreated from the repository after the module switch, and that repository
     * list is the one both adapters receive.
     */
    public List<GenericSearchModel> recentItems = new ArrayList<>();

    /**
     * recentItemAdapter works in "Recent" mode and allItemAdapter in "All" mode; postSearchText
     * treats a null allItemAdapter as setup not yet finished.
     */
    public GenericSearchAdapter recentItemAdapter, allItemAdapter;
    /**
     * Parsed from the "ModuleName" argument; its ordinal picks the styling branch and its name
     * keys the recent-search lookup.
     */
    public TransactionConstants.Module moduleType;
    /**
     * Optional; a value matching one of the listed codes sets the toolbar title before the module
     * switch, which may then set it again.
     */
    public String merchantCode;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only inflates; binding and setup wait for onViewCreated, so no bound field may be used
        // here.
        View view = inflater.inflate(R.layout.fragment_country_list, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Must run first, because every bound view field used below stays null until ButterKnife
        // assigns it.
        ButterKnife.bind(this, view);
        int pixels = BRIVIDEXApplication.sharedPreferences.getInt("deviceWidth", 0);
        // Arguments are required; with none, the next line throws.
        Bundle bundle = getArguments();
        allItems = bundle.getParcelableArrayList("allItem");

        // Enum.valueOf throws when the string is null or names no constant, so callers must pass
        // an exact Module constant name.
        moduleType = TransactionConstants.Module.valueOf(bundle.getString("ModuleName"));
        merchantCode = bundle.getString("MerchantCode");

        // Null or empty codes skip the title mapping, and a code that matches no case leaves the
        // title unchanged here.
        if (merchantCode != null && !merchantCode.equalsIgnoreCase("")) {
            switch (merchantCode) {
                case "METBGR":
                    listener.setToolbarTitle("Metrolink");
                    break;
                case "PATVRINT":
                    listener.setToolbarTitle("Pathibhara Network");
                    break;
                case "SKYBROAD":
                    listener.setToolbarTitle("Sky Broadband");
                    break;
                case "RUDINT":
                    listener.setToolbarTitle("Rapid Unique Network");
                    break;
                case "DOENNET":
                    String toolBarTitle = getResources().getString(R.string.deon_net);
                    listener.setToolbarTitle(toolBarTitle);
                    break;
            }
        }

        // cases are ordinals of TransactionConstants.Module
        switch (moduleType.ordinal()) {
            // Since these numbers are positions in the enum, adding or reordering Module constants
            // changes which branch runs; an ordinal with no case keeps the layout's default texts
            // and visibility.
            case 5:
                recentItems = new ArrayList<>();
                etSearch.setHint("Search contacts");
                recentItemHeader.setText("Recent");
                // Only the full-list header is hidden here; whether the recent section shows is
                // left to the size check at the end.
                allItemHeader.setVisibility(View.GONE);
                String toolbarTitle = getString(R.string.contact_book);
                listener.setToolbarTitle(toolbarTitle);
                break;

            // Relabels both headers and sets no toolbar title, so any title set by the merchant
            // mapping stays.
            case 23:
                etSearch.setHint("Search the branch of your counter");
                recentItemHeader.setText("Recent Branch");
                allItemHeader.setText("All Branch");
                break;

            case 35:
                recentItems = new ArrayList<>();
                etSearch.setHint("Search the purpose");
                recentItemHeader.setText("Recent");
                allItemHeader.setText("All purposes");
                String purposeTitle = getString(R.string.select_purpose);
                listener.setToolbarTitle(purposeTitle);
                break;

            case 36:
                recentItems = new ArrayList<>();
                etSearch.setHint("Search bank");
                recentItemHeader.setText("Recent");
                allItemHeader.setText("All Banks");
                listener.setToolbarTitle("Bank");
                break;

            case 37:
                recentItems = new ArrayList<>();
                etSearch.setHint("Search Branch List");
                recentItemHeader.setText("Recent");
                allItemHeader.setText("All Branch");
                String title = getString(R.string.nepal_mimevel_sanstha);
                listener.setToolbarTitle(title);
                break;

            // Branches that hide the recent header and list are final only for modules in the
            // exclusion list below, because the size check is skipped for them.
            case 38:
                recentItems = new ArrayList<>();
                etSearch.setHint("Search Package");
                recentItemHeader.setVisibility(View.GONE);
                recentItemRv.setVisibility(View.GONE);
                allItemHeader.setText("Package");
                break;

            case 42:
                recentItems = new ArrayList<>();
                etSearch.setHint("Search");
                recentItemRv.setVisibility(View.GONE);
                recentItemHeader.setVisibility(View.GONE);
                allItemHeader.setVisibility(View.GONE);
                listener.setToolbarTitle("DEMAT");
                break;

            case 46:
                recentItems = new ArrayList<>();
                etSearch.setHint("Search");
                recentItemHeader.setText("Recent");
                allItemHeader.setText("All Showroom");
                listener.setToolbarTitle("Syakar Investment");
                break;

            case 47:
                recentItems = new ArrayList<>();
                etSearch.setHint("Search District");
                recentItemHeader.setText("Recent");
                allItemHeader.setText("All Districts");
                listener.setToolbarTitle("Syakar Investment");
                break;

            case 48:
                recentItems = new ArrayList<>();
                etSearch.setHint("Search");
                recentItemHeader.setVisibility(View.GONE);
                recentItemRv.setVisibility(View.GONE);
                allItemHeader.setText("Vehicle Type");
                break;

            case 50:
                recentItems = new ArrayList<>();
                etSearch.setHint("Search");
                recentItemRv.setVisibility(View.GONE);
                recentItemHeader.setVisibility(View.GONE);
                allItemHeader.setVisibility(View.GONE);
                listener.setToolbarTitle("Lumbini General Insurance");
                break;

            case 57:
                recentItems = new ArrayList<>();
                etSearch.setHint("Search");
                recentItemHeader.setVisibility(View.GONE);
                recentItemRv.setVisibility(View.GONE);
                allItemHeader.setText("Occupation");
                break;

            case 58:
                recentItems = new ArrayList<>();
                etSearch.setHint("Search");
                recentItemHeader.setVisibility(View.GONE);
                recentItemRv.setVisibility(View.GONE);
                allItemHeader.setText("Nationality");
                break;

            case 59:
                recentItems = new ArrayList<>();
                etSearch.setHint("Search");
                recentItemHeader.setVisibility(View.GONE);
                recentItemRv.setVisibility(View.GONE);
                allItemHeader.setText("Municipality");
                break;

            case 60:
                recentItems = new ArrayList<>();
                etSearch.setHint("Search");
                recentItemHeader.setVisibility(View.GONE);
                recentItemRv.setVisibility(View.GONE);
                allItemHeader.setText("District");
                break;

            case 61:
                recentItems = new ArrayList<>();
                etSearch.setHint("Search Country");
                recentItemHeader.setVisibility(View.GONE);
                recentItemRv.setVisibility(View.GONE);
                allItemHeader.setText("Available Countries");
                break;

            case 62:
                recentItems = new ArrayList<>();
                etSearch.setHint("Search");
                recentItemHeader.setVisibility(View.GONE);
                recentItemRv.setVisibility(View.GONE);
                allItemHeader.setVisibility(View.GONE);
                break;

            case 70:
                recentItems = new ArrayList<>();
                etSearch.setHint("Search");
                // Bundle.getString with a default returns "Search" when the key is missing, so the
                // hint is always set from this argument or its default.
                String searchText = getArguments().getString("SearchText", "Search");
                if (searchText != null) {
                    etSearch.setHint(getArguments().getString("SearchText", "Search"));
                }
                recentItemHeader.setVisibility(View.GONE);
                recentItemRv.setVisibility(View.GONE);
                // A missing "Title" gives null, which TextView shows as empty text.
                String headerText = getArguments().getString("Title");
                allItemHeader.setText(headerText);
                break;

            case 72:
                recentItems = new ArrayList<>();
                etSearch.setHint("Search");
                recentItemRv.setVisibility(View.GONE);
                recentItemHeader.setVisibility(View.GONE);
                allItemHeader.setVisibility(View.GONE);
                listener.setToolbarTitle("Relationship");
                break;

            case 73:
                recentItems = new ArrayList<>();
                etSearch.setHint("Search");
                recentItemRv.setVisibility(View.GONE);
                recentItemHeader.setVisibility(View.GONE);
                allItemHeader.setVisibility(View.GONE);
                listener.setToolbarTitle("Usage");
                break;

            case 74:
                recentItems = new ArrayList<>();
                etSearch.setHint("Search");
                recentItemRv.setVisibility(View.GONE);
                recentItemHeader.setVisibility(View.GONE);
                allItemHeader.setVisibility(View.GONE);
                listener.setToolbarTitle("Purpose");
                break;

            case 77:
                recentItems = new ArrayList<>();
                etSearch.setHint("Search Package");
                recentItemRv.setVisibility(View.GONE);
                recentItemHeader.setVisibility(View.GONE);
                allItemHeader.setVisibility(View.GONE);
                listener.setToolbarTitle("Packages");
                break;

            case 78:
                recentItems = new ArrayList<>();
                etSearch.setHint("Search");
                recentItemRv.setVisibility(View.GONE);
                recentItemHeader.setVisibility(View.GONE);
                allItemHeader.setVisibility(View.GONE);
                listener.setToolbarTitle("Net Tv");
                break;

            case 79:
                recentItems = new ArrayList<>();
                etSearch.setHint("Search Device");
                recentItemRv.setVisibility(View.GONE);
                recentItemHeader.setVisibility(View.GONE);
                allItemHeader.setText("All devices");
                listener.setToolbarTitle("Select Device");
                break;

            case 80:
                recentItems = new ArrayList<>();
                etSearch.setHint("Search Offer");
                recentItemRv.setVisibility(View.GONE);
                recentItemHeader.setVisibility(View.GONE);
                allItemHeader.setText("All offers");
                listener.setToolbarTitle("Select Offer");
                break;

            case 81:
                recentItems = new ArrayList<>();
                etSearch.setHint("Search Package");
                recentItemRv.setVisibility(View.GONE);
                recentItemHeader.setVisibility(View.GONE);
                allItemHeader.setText("All packages");
                listener.setToolbarTitle("Select Package");
                break;
        }
        // The recent list always comes from the repository, keyed by the constant's name, which is
        // the same string as the "ModuleName" argument.
        recentItems = RecentSearchRepository.getInstance().getRecentSearches(moduleType.name());
        // A LinearLayoutManager can be attached to only one RecyclerView, so the full list gets
        // its own layoutManager2.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // Both adapters receive the same allItems and recentItems references and differ only by
        // the mode string, "Recent" here and "All" below.
        recentItemAdapter = new GenericSearchAdapter(allItems, recentItems, "Recent");
        recentItemRv.setLayoutManager(layoutManager);
        recentItemRv.setAdapter(recentItemAdapter);

        // Each adapter gets a listener object built around this fragment: SearchResultListener for
        // the recent list and SearchResultDelegate for the full list.
        recentItemAdapter.listener = new SearchResultListener(this);

        LinearLayoutManager layoutManager2 = new LinearLayoutManager(getContext());
        allItemAdapter = new GenericSearchAdapter(allItems, recentItems, "All");
        allItemRv.setLayoutManager(layoutManager2);
        allItemRv.setAdapter(allItemAdapter);
        allItemAdapter.listener = new SearchResultDelegate(this);

        // Attached last, after both adapters exist, so any filtering the watcher triggers has
        // adapters to act on.
        etSearch.addTextChangedListener(new SearchTextWatcher(this));

        // For modules not listed, the recent section shows only when recent items exist; listed
        // modules keep the visibility their switch branch or the layout set, even when recent
        // items exist.
        if (!moduleType.equals(TransactionConstants.Module.FORM_BASED_INTERNET) &&
                !moduleType.equals(TransactionConstants.Module.VEHICLE) &&
                !moduleType.equals(TransactionConstants.Module.DMAT) &&
                !moduleType.equals(TransactionConstants.Module.INSURANCE_LUMBINI) &&
                !moduleType.equals(TransactionConstants.Module.KYC_NATIONALITY) &&
                !moduleType.equals(TransactionConstants.Module.KYC_OCCUPATION) &&
                !moduleType.equals(TransactionConstants.Module.KYC_DISTRICT) &&
                !moduleType.equals(TransactionConstants.Module.ONBOARDING_COUNTRY) &&
                !moduleType.equals(TransactionConstants.Module.RELATIONSHIP) &&
                !moduleType.equals(TransactionConstants.Module.USAGE) &&
                !moduleType.equals(TransactionConstants.Module.PURPOSE) &&
                !moduleType.equals(TransactionConstants.Module.GARLAVEL) &&
                !moduleType.equals(TransactionConstants.Module.PRABHU_PACKAGE) &&
                !moduleType.equals(TransactionConstants.Module.SELECT_DEVICE) &&
                !moduleType.equals(TransactionConstants.Module.SELECT_OFFER) &&
                !moduleType.equals(TransactionConstants.Module.SELECT_PACKAGE) &&
                !moduleType.equals(TransactionConstants.Module.DEFAULT) &&
                !moduleType.equals(TransactionConstants.Module.ADDITIONAL_DETAILS) &&
                !moduleType.equals(TransactionConstants.Module.KYC_MUNICIPALITY) &&
                !moduleType.equals(TransactionConstants.Module.SELECT_DATE)
        ) {

            // Example: an empty repository result hides header and list, while a single entry
            // makes both VISIBLE, undoing any GONE set in the switch.
            if (recentItems.size() == 0) {
                recentItemHeader.setVisibility(View.GONE);
                recentItemRv.setVisibility(View.GONE);
            } else {
                recentItemHeader.setVisibility(View.VISIBLE);
                recentItemRv.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onTransactionReady() {

    }

    /**
     * Takes the fragment explicitly and does nothing until onViewCreated has built allItemAdapter;
     * otherwise it runs a SearchFilterTask for this text 80 ms later.
     */
    public static void postSearchText(GenericSearchListFragment instance, CharSequence charSequence) {
        if (instance.allItemAdapter != null) {
            // The no-argument Handler binds to the calling thread's Looper, so this needs a thread
            // with one, such as the main thread. Posts are never cancelled, so typing "a", "ab",
            // "abc" quickly queues three tasks, each with its own text.
            Handler handler = new Handler();
            Runnable runnable = new SearchFilterTask(instance, charSequence);
            handler.postDelayed(runnable, 80);
        }
    }

    /**
     * Callback type for handing a chosen GenericSearchModel back to whoever sets itemListener.
     */
    public interface ItemSelectListener {
        void onItemSelected(GenericSearchModel model);
    }

    /**
     * Never assigned in this class, so it stays null unless a caller sets it.
     */
    public ItemSelectListener itemListener;
}
