/*
 * Lets the user search app features by keyword. On view creation it binds views, creates a
 * presenter and enqueues a keyword-mapping request for the user's MSISDN using the presenter's
 * token. parseFeatureKeys builds the full list from a JSON array stored in shared preferences
 * under feature_key_map, keeps it in featureKeys and shows it. Text changes reach
 * onSearchTextChanged: empty text restores the full list, other text schedules a filter run 80 ms
 * later.
 */
package com.velvivan.brividex.Features.home.featureSearch.view;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.Features.home.featureSearch.view.adapter.FeatureSearchKeyAdapter;
import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.BriviDexEditText;

import app.base.BasePresenter;
import app.util.AppUtils;
import app.feature.search.model.FeatureSearchResult;
import app.feature.search.request.FeatureSearchCallback;
import app.feature.search.request.SearchRequestCallback;
import app.feature.search.request.FeatureSearchPresenter;
import app.feature.search.request.FeatureSearchView;
import app.feature.search.ui.CloseClickListener;
import app.feature.search.ui.SearchFilterRunnable;
import app.feature.search.ui.SearchTextWatcher;
import app.api.ApiClient;
import app.ui.base.TransactionBaseFragment;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FragmentFeatureSearch extends TransactionBaseFragment implements FeatureSearchView,FeatureSearchKeyAdapter.AdapterListener {

    @BindView(R.id.search_view)
    public BriviDexEditText searchView;
    @BindView(R.id.button_close)
    public ImageView buttonClose;
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.rv_feature_list)
    public RecyclerView rvFeatureList;
    @BindView(R.id.ll_no_data)
    public RelativeLayout llNoData;

    public FeatureSearchKeyAdapter featureKeyAdapter;
    public FeatureSearchView.FeatureSearchViewListener presenter;
    /**
     * Full, unfiltered list; null until parseFeatureKeys has stored one.
     */
    public List<FeatureSearchResult> featureKeys;

    /**
     * Empty text resets the adapter at once; other text posts a SearchFilterRunnable carrying that
     * text on a new Handler, which uses the calling thread's looper, so this must run on a looper
     * thread such as the main one. Each call posts its own runnable with its own text.
     */
    public static void onSearchTextChanged(FragmentFeatureSearch fragmentFeatureSearch, CharSequence charSequence) {
        if (charSequence.toString().isEmpty()) {
            fragmentFeatureSearch.featureKeyAdapter.setItems(fragmentFeatureSearch.featureKeys);
        } else if (fragmentFeatureSearch.featureKeyAdapter != null) {
            // Filter after a short delay while the user is typing
            (new Handler()).postDelayed(new SearchFilterRunnable(fragmentFeatureSearch, charSequence), 80);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_feature_search, container, false);
    }

    public void parseFeatureKeys(JSONObject response, String from){
        // With no stored map the default is empty, so the method changes nothing and the current
        // list and no-data state stay as they were.
        String featureKeyMap = BRIVIDEXApplication.sharedPreferences.getString("feature_key_map", "");
        if (featureKeyMap!=null && !featureKeyMap.isEmpty()){
            ArrayList<FeatureSearchResult> featureKeys = new ArrayList<>();
            // Entries parsed before a JSONException are kept and shown, since the assignment
            // follows the catch; in a three-entry array whose second entry lacks "Category", only
            // the first is listed.
            try {
                JSONArray featureKeysArray = new JSONArray(featureKeyMap);
                for (int i=0;i<featureKeysArray.length();i++) {
                    JSONObject dataToUSe = featureKeysArray.getJSONObject(i);
                    FeatureSearchResult featureSearchResult = new FeatureSearchResult();
                    featureSearchResult.setFeatureCode(dataToUSe.get("FeatureCode").toString());
                    featureSearchResult.setFeatureName(dataToUSe.get("FeatureName").toString());
                    featureSearchResult.setFeatureIcon(dataToUSe.get("FeatureIcon").toString());
                    featureSearchResult.setCategory(dataToUSe.get("Category").toString());
                    ArrayList<String> features = new ArrayList<>();
                    // Keyword must be a JSON array; each element is stored as its string form.
                    for(int j=0;j<dataToUSe.getJSONArray("Keyword").length();j++){
                        features.add(dataToUSe.getJSONArray("Keyword").get(j).toString());
                    }
                    featureSearchResult.setKeywords(features);
                    featureKeys.add(featureSearchResult);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            this.featureKeys = featureKeys;
            this.featureKeyAdapter.setItems(featureKeys);
            // The list is shown even when parsing produced no entries.
            showNoData(false);
        }

    }

    /**
     * Switches between the empty-state layout and the list so that exactly one of the two is
     * visible.
     */
    public final void showNoData(boolean show) {
        if (show) {
            llNoData.setVisibility(View.VISIBLE);
            rvFeatureList.setVisibility(View.GONE);
        } else {
            rvFeatureList.setVisibility(View.VISIBLE);
            llNoData.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        ((BasePresenter) this.presenter).isDetached = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        ((BasePresenter) this.presenter).detach();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        // Binding comes first because every later step uses the bound views.
        ButterKnife.bind(this, view);

        // The presenter must exist before the request, which reads the MSISDN and token from its
        // network callback.
        FeatureSearchPresenter presenter = new FeatureSearchPresenter(this);
        this.presenter = presenter;
        // Request the feature keyword list for the current MSISDN
        JsonObject params = new JsonObject();
        params.addProperty("MSISDN", presenter.networkCallback.getMsisdn());
        SearchRequestCallback interactor = presenter.networkCallback;
        // The request is only enqueued here; FeatureSearchCallback handles the response later
        // through the same interactor.
        ApiClient.createService().getKeywordMapping(interactor.getToken(), params).enqueue(new FeatureSearchCallback(interactor));

        // The adapter starts empty and gets items only when parseFeatureKeys runs.
        featureKeyAdapter = new FeatureSearchKeyAdapter(new ArrayList<>(),this.getContext(),this);
        rvFeatureList.setLayoutManager(new LinearLayoutManager(this.getContext()));
        rvFeatureList.setAdapter(featureKeyAdapter);
        searchView.addTextChangedListener(new SearchTextWatcher(this));
        // The back arrow closes the screen through CloseClickListener; the close button is wired
        // in the view binding.
        this.ivBack.setOnClickListener(new CloseClickListener(this));

    }

    @Override
    public void onTransactionReady() {

    }

    @Override
    public void showProgress(boolean show, String message) {
        setProgressVisible(show, message);
    }

    @Override
    public void showMessage(String message) {
        AppUtils.showMessage(message, getView());
    }

    @Override
    public void showError(String message) {
        // Errors are shown the same way as ordinary messages.
        showMessage(message);
    }
}
