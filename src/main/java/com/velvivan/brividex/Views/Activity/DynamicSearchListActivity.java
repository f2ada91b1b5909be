/*
 * Shows a pickable list parsed from a JSON array string passed in through the launching intent,
 * lets the user narrow it with a toolbar search or voice input, and returns the chosen row to the
 * caller. onCreate reads the raw JSON and the title from the bundle. populateResults turns each
 * JSON object into a ServiceInfo, using field names chosen by the title, and appends it to the
 * results list that the adapter shares by reference. The SearchView's query listener is created in
 * onCreateOptionsMenu with this activity, and a recognized voice phrase is pushed into that same
 * SearchView. Tapping a row's title hides the keyboard, sets RESULT_OK with the row's values and
 * finishes.
 */
package com.velvivan.brividex.Views.Activity;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.velvivan.brividex.R;

import app.model.response2.ServiceInfo;
import app.ui.listeners.DynamicSearchQueryListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class DynamicSearchListActivity extends AppCompatActivity
{
    public RecyclerView searchResultsView;
    public SearchResultAdapter adapter;
    /**
     * Same list instance handed to SearchResultAdapter in onCreate, so populateResults changes
     * what the adapter shows without building a new adapter.
     */
    public ArrayList<ServiceInfo> results;
    public Toolbar toolbar;
    /**
     * Assigned only in onCreateOptionsMenu; onBackPressed and the voice result both read it, so
     * both assume the menu has already been created.
     */
    public SearchView searchView;
    public static final int DEFAULT_POSITION = 0;
    /**
     * searchData keeps the unparsed JSON array, so each new filter re-parses the whole string;
     * searchTitle selects the JSON key names in populateResults and is also the toolbar title and
     * the query hint.
     */
    public String searchData, searchTitle;
    /**
     * Starts true so that the first populateResults call is skipped; onCreate relies on this to
     * make one call before the adapter exists.
     */
    public Boolean firstLoad = true;

    @Override
    public void onBackPressed()
    {
        // While the search view is on screen, back is swallowed and nothing happens. Only when it
        // is hidden does the dispatcher handle back, followed by a fade-out exit.
        if (!searchView.isShown())
        {
            getOnBackPressedDispatcher().onBackPressed();
            overridePendingTransition(R.anim.no_anim, R.anim.fade_out_animation);
        }
    }

    /**
     * Rebuilds results from the JSON array text, keeping rows whose display name starts with
     * filter, ignoring case; an empty filter keeps every row. For example, filter "Ka" keeps the
     * name "Kathmandu" because "kathmandu" starts with "ka". An object missing a required key
     * throws JSONException partway through, leaving only the rows added before it.
     */
    public final void populateResults(String jsonString, String filter) throws JSONException
    {
        // The very first call only clears the first-load flag.
        if(!firstLoad) {
            int i;
            // Clearing and notifying before parsing means a malformed array below leaves an empty
            // list on screen rather than the previous rows.
            results.clear();
            adapter.notifyDataSetChanged();
            JSONArray jsonArray = new JSONArray(jsonString);
            // The title picks which keys hold the id and the display name. A title matching no
            // case adds nothing, so the list stays empty, and a null title makes the string switch
            // throw NullPointerException.
            switch (searchTitle) {
                case "Select Gaun Palika/Municipality":
                    for (i = 0; i < jsonArray.length(); i++) {
                        if (filter.isEmpty()) {
                            results.add(new ServiceInfo(jsonArray.getJSONObject(i).getString("Id"), jsonArray
                                    .getJSONObject(i).getString("Name"), ""));
                        } else {
                            if (jsonArray.getJSONObject(i).getString("Name").toLowerCase().startsWith(filter.toLowerCase())) {
                                results.add(new ServiceInfo(jsonArray.getJSONObject(i).getString("Id"), jsonArray
                                        .getJSONObject(i).getString("Name"), ""));
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }
                    break;
                // Bank rows are the only ones that pass a fourth value, the LogoUrl string, to
                // ServiceInfo.
                case "Select Bank":
                    for (i = 0; i < jsonArray.length(); i++) {
                        if (filter.isEmpty()) {
                            results.add(new ServiceInfo(jsonArray.getJSONObject(i).getString("BankCode"), jsonArray
                                    .getJSONObject(i).getString("BankName"), "", jsonArray.getJSONObject(i).getString("LogoUrl")));
                        } else {
                            if (jsonArray.getJSONObject(i).getString("BankName").toLowerCase().startsWith(filter.toLowerCase())) {
                                results.add(new ServiceInfo(jsonArray.getJSONObject(i).getString("BankCode"), jsonArray
                                        .getJSONObject(i).getString("BankName"), "", jsonArray.getJSONObject(i).getString("LogoUrl")));
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }
                    break;
                case "Select Branch":
                    for (i = 0; i < jsonArray.length(); i++) {
                        if (filter.isEmpty()) {
                            results.add(new ServiceInfo(jsonArray.getJSONObject(i).getString("Officecode"), jsonArray
                                    .getJSONObject(i).getString("OfficeName"), ""));
                        } else {
                            if (jsonArray.getJSONObject(i).getString("OfficeName").toLowerCase().startsWith(filter.toLowerCase())) {
                                results.add(new ServiceInfo(jsonArray.getJSONObject(i).getString("Officecode"), jsonArray
                                        .getJSONObject(i).getString("OfficeName"), ""));
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                    break;
                // District rows pass StateId as the third value where most other cases pass an
                // empty string.
                case "Select District":
                    for (i = 0; i < jsonArray.length(); i++) {
                        if (filter.isEmpty()) {
                            results.add(new ServiceInfo(jsonArray.getJSONObject(i).getString("DistrictId"), jsonArray
                                    .getJSONObject(i).getString("DistrictName"), jsonArray.getJSONObject(i).getString("StateId")));
                        } else {
                            if (jsonArray.getJSONObject(i).getString("DistrictName").toLowerCase().startsWith(filter.toLowerCase())) {
                                results.add(new ServiceInfo(jsonArray.getJSONObject(i).getString("DistrictId"), jsonArray
                                        .getJSONObject(i).getString("DistrictName"), jsonArray.getJSONObject(i).getString("StateId")));
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                    break;
                case "Select Zone":
                    for (i = 0; i < jsonArray.length(); i++) {
                        if (filter.isEmpty()) {
                            results.add(new ServiceInfo(jsonArray.getJSONObject(i).getString("Id"), jsonArray
                                    .getJSONObject(i).getString("Name"), ""));
                        } else {
                            if (jsonArray.getJSONObject(i).getString("Name").toLowerCase().startsWith(filter.toLowerCase())) {
                                results.add(new ServiceInfo(jsonArray.getJSONObject(i).getString("Id"), jsonArray
                                        .getJSONObject(i).getString("Name"), ""));
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                    break;
                case "Select ID Issue Country":
                    for (i = 0; i < jsonArray.length(); i++) {
                        if (filter.isEmpty()) {
                            results.add(new ServiceInfo(jsonArray.getJSONObject(i).getString("Id"), jsonArray
                                    .getJSONObject(i).getString("Name"), ""));
                        } else {
                            if (jsonArray.getJSONObject(i).getString("Name").toLowerCase().startsWith(filter.toLowerCase())) {
                                results.add(new ServiceInfo(jsonArray.getJSONObject(i).getString("Id"), jsonArray
                                        .getJSONObject(i).getString("Name"), ""));
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                    break;
                case "Select ID Issue District":
                    for (i = 0; i < jsonArray.length(); i++) {
                        if (filter.isEmpty()) {
                            results.add(new ServiceInfo(jsonArray.getJSONObject(i).getString("DistrictId"), jsonArray
                                    .getJSONObject(i).getString("DistrictName"), ""));
                        } else {
                            if (jsonArray.getJSONObject(i).getString("DistrictName").toLowerCase().startsWith(filter.toLowerCase())) {
                                results.add(new ServiceInfo(jsonArray.getJSONObject(i).getString("DistrictId"), jsonArray
                                        .getJSONObject(i).getString("DistrictName"), ""));
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                    break;
                case "Select Organization":
                    for (i = 0; i < jsonArray.length(); i++) {
                        if (filter.isEmpty()) {
                            results.add(new ServiceInfo(jsonArray.getJSONObject(i).getString("MerchantCode"), jsonArray
                                    .getJSONObject(i).getString("CounterName"), ""));
                        } else {
                            if (jsonArray.getJSONObject(i).getString("CounterName").toLowerCase().startsWith(filter.toLowerCase())) {
                                results.add(new ServiceInfo(jsonArray.getJSONObject(i).getString("MerchantCode"), jsonArray
                                        .getJSONObject(i).getString("CounterName"), ""));
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                    break;
                // These four titles share one shape: Value is the id, and Text is both the shown
                // and the filtered field.
                case "Policy Type":
                case "Issuing Branch":
                case "Number Type":
                case "Insurance Type":
                    for (i = 0; i < jsonArray.length(); i++) {
                        if (filter.isEmpty()) {
                            results.add(new ServiceInfo(jsonArray.getJSONObject(i).getString("Value"), jsonArray
                                    .getJSONObject(i).getString("Text"), ""));
                        } else {
                            if (jsonArray.getJSONObject(i).getString("Text").toLowerCase().startsWith(filter.toLowerCase())) {
                                results.add(new ServiceInfo(jsonArray.getJSONObject(i).getString("Value"), jsonArray
                                        .getJSONObject(i).getString("Text"), ""));
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                    break;
                // Source and destination lists use Code as the id and filter on Name.
                case "Select Source":
                case "Select Destination":
                    for (i = 0; i < jsonArray.length(); i++) {
                        if (filter.isEmpty()) {
                            results.add(new ServiceInfo(jsonArray.getJSONObject(i).getString("Code"), jsonArray
                                    .getJSONObject(i).getString("Name"), ""));
                        } else {
                            if (jsonArray.getJSONObject(i).getString("Name").toLowerCase().startsWith(filter.toLowerCase())) {
                                results.add(new ServiceInfo(jsonArray.getJSONObject(i).getString("Code"), jsonArray
                                        .getJSONObject(i).getString("Name"), ""));
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                    break;
            }
        }
        else firstLoad = false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 9999 is the request code handled as speech recognition here; any other code, or a
        // recognition that did not return RESULT_OK, goes to the superclass.
        if (requestCode==9999 && resultCode==RESULT_OK) {
            ArrayList<String> matches = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            // The recognizer returns candidate phrases and only the first is used; an empty list
            // or an empty phrase changes nothing.
            if (matches !=null && matches.size() > 0) {
                String searchWrd = matches.get(0);
                if (!TextUtils.isEmpty(searchWrd)) {
                    Log.d("DynamicSearch", searchWrd);
                    // Passing false fills the search box without submitting it, though the query
                    // text listener still sees the changed text.
                    searchView.setQuery(searchWrd, false);
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        final MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.search_menu, menu);
        MenuItem mSearch = menu.findItem(R.id.action_search);

        final SearchManager searchManager =
                (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        // The action view of the search item becomes the SearchView that the back handler and
        // voice results later use.
        searchView =
                (SearchView)
                        menu.findItem(R.id.action_search).getActionView();
        // Ties the view to the searchable configuration registered for this activity's component;
        // the hint repeats the list title.
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setQueryHint(searchTitle);
        searchView.setOnQueryTextListener(new DynamicSearchQueryListener(this));
        // Returning true lets the inflated menu be displayed.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            // The toolbar up arrow follows the same rule as the back key, so it does nothing while
            // the search view is shown.
            case android.R.id.home:
                onBackPressed();
                return true;
            // Selecting the search item is consumed here with no further action.
            case R.id.action_search:
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_list);
        searchResultsView = findViewById(R.id.searchResultsRV);
        results = new ArrayList<>();
        // The caller must supply this bundle with the list JSON and title; if it is absent, the
        // getString calls below throw NullPointerException.
        Bundle appBundle = this.getIntent().getBundleExtra("requestingAcitivtyData");
        searchData = appBundle.getString("searchListData");
        searchTitle = appBundle.getString("searchListDataTitle");
        String singleString = appBundle.getString("searchListDataFilter");
        Log.d("DynamicSearch","onCreate: "+ searchData);
        toolbar = findViewById(R.id.toolbar);
        AppCompatActivity activity = (AppCompatActivity) this;
        activity.setSupportActionBar(toolbar);
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null)
        {
            actionBar.setDisplayHomeAsUpEnabled(true);
            // The title is set only when a support action bar exists.
            activity.setTitle(searchTitle);
        }
        // This first call only clears firstLoad, so nothing touches adapter while it is still
        // null.
        try {
            populateResults(searchData, "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The adapter wraps results itself rather than a copy, so later populateResults calls
        // reach the screen through notifyDataSetChanged.
        adapter = new SearchResultAdapter(results);
        searchResultsView.setLayoutManager(new LinearLayoutManager(getBaseContext()));
        searchResultsView.setAdapter(adapter);
        // This second call does the real parse with an empty filter, listing every row for the
        // title; a JSON error is only printed, and the list stays empty.
        try {
            populateResults(searchData, "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Pairs with the exit transition in onBackPressed: this list fades in, and the previous
        // screen uses the no_anim resource.
        overridePendingTransition(R.anim.fade_in_animation,R.anim.no_anim);
    }

    /**
     * Binds each ServiceInfo to a row with a title and an optional logo, and returns the tapped
     * row to the activity's caller.
     */
    public class SearchResultAdapter extends RecyclerView.Adapter<SearchResultAdapter.SearchResultViewHolder>
    {

        public List<ServiceInfo> items;

        public SearchResultAdapter(List<ServiceInfo> items)
        {
            this.items = items;
        }

        @Override
        public int getItemCount()
        {
            return items.size();
        }

        @Override
        public DynamicSearchListActivity.SearchResultAdapter.SearchResultViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType)
        {
            // Inflated without attaching, because RecyclerView adds the row to the parent itself.
            View searchView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.search_list_item, viewGroup, false);
            return new SearchResultViewHolder(searchView);
        }

        @Override
        public void onBindViewHolder(SearchResultViewHolder searchResultViewHolder, int position)
        {
            // Reads the item through the holder's current adapter position rather than the
            // position argument; the title shows the item's code field.
            searchResultViewHolder.titleView.setText(items.get(searchResultViewHolder.getAdapterPosition()).code);
            Log.d("DynamicSearch", "onBindViewHolder: "+ items.get(searchResultViewHolder.getAdapterPosition()).category);
            // A non-null category is loaded as the logo image; null sets the logo to GONE so it
            // takes no space in the row.
            if (items.get(searchResultViewHolder.getAdapterPosition()).category != null)
            {
                searchResultViewHolder.logoView.setVisibility(View.VISIBLE);
                // Glide encodes the cached image as PNG and keeps the transformed resource on
                // disk. The fixed ObjectKey becomes part of the cache key, so cached logos are
                // reused until that key string changes. ico_bank shows while loading and when
                // loading fails.
                Glide.with(searchResultViewHolder.logoView.getContext()).load(items.get(searchResultViewHolder.getAdapterPosition()).category).apply(new RequestOptions().encodeFormat(Bitmap.CompressFormat.PNG)
                    .signature(new ObjectKey("3.0.7 163"))).placeholder(R.drawable.ico_bank).error(R.drawable.ico_bank).
                        diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(searchResultViewHolder.logoView);
            }
            else searchResultViewHolder.logoView.setVisibility(View.GONE);
        }

        @Override
        public void onAttachedToRecyclerView(RecyclerView recyclerView) {

        }

        /**
         * Gives the nested view holder a direct handle on the enclosing activity, used for the
         * keyboard, setResult and finish.
         */
        final DynamicSearchListActivity outerActivity()
        {
            return DynamicSearchListActivity.this;
        }

        public class SearchResultViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
        {
            public TextView titleView;
            public ImageView logoView;

            public SearchResultViewHolder(View itemView)
            {
                super(itemView);
                titleView = itemView.findViewById(R.id.searchName);
                logoView = itemView.findViewById(R.id.bankSelectImageView);
                // Only the title text listens for taps, so touches on the logo or elsewhere in the
                // row do nothing.
                titleView.setOnClickListener(this);
            }

            @Override
            public void onClick(View view)
            {
                SearchResultAdapter adapter = SearchResultAdapter.this;
                int position = getAdapterPosition();
                int adapterPosition = DynamicSearchListActivity.DEFAULT_POSITION;
                Activity activity = outerActivity();
                ServiceInfo item = adapter.items.get(position);
                InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                View focusedView = activity.getCurrentFocus();
                // With no focused view, a new unattached View stands in so the keyboard call has
                // an object to take a window token from.
                if(focusedView==null)
                {
                    focusedView = new View(activity);
                }
                if (inputMethodManager !=null)
                {
                    inputMethodManager.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
                }
                Intent resultIntent = new Intent();
                // searchId carries the item's name field and searchValue carries its code field,
                // the same value shown as the row title.
                resultIntent.putExtra("searchId",item.name);
                resultIntent.putExtra("searchValue",item.code);
                // The caller reads "searchId" and "searchValue" from this intent.
                activity.setResult(Activity.RESULT_OK,resultIntent);
                // Finishing right after setResult delivers the chosen row to the caller's
                // onActivityResult.
                activity.finish();
            }
        }
    }
}
