/*
 * Runs a text search, shows the results through a NearbyItemAdapter, and turns row actions into
 * map directions, a dialog, or a transfer or withdrawal screen handed to the host activity.
 * performSearch checks the typed text, posts the stored mobile number and the query with a Basic
 * authorization header, and passes the reply to SearchResponseCallback together with this fragment
 * and the request body. updateSearchResultVisibility switches between the list and an empty-state
 * panel. lastQuery is shared: performSearch uses it to skip repeat requests, and onViewCreated
 * puts it back into the box when the view is rebuilt.
 */
package com.velvivan.brividex.Views.Fragments.HomeScreen;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiService;
import app.ui.adapter2.NearbyItemAdapter;
import app.ui.base.BaseIMEFragment;
import app.home.handlers.SearchActionListener;
import app.home.handlers.SearchResponseCallback;
import app.ui.AddMoneyAgentDialog;
import app.ui.DividerItemDecoration;
import app.ui.GenericNoteDialog;
import app.ui.listeners.ActivityHost;
import app.util.AppUtils;
import app.brividex.helpers.SecurePrefs;
import app.ui.util.FeatureHelper;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Presenters.Model.GenericMapBasedItemModel;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.BriviDexEditText;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.NunitoRegularTextView;

import com.google.gson.JsonObject;

import java.util.List;

public class SearchFragment extends BaseIMEFragment implements View.OnClickListener, NearbyItemAdapter.NearbyItemListener {

    @BindView(R.id.searchTextView)
    public NunitoRegularTextView searchTextView;
    @BindView(R.id.searchEditText)
    public BriviDexEditText searchEditText;
    @BindView(R.id.searchRecycleView)
    public RecyclerView searchRecycleView;
    @BindView(R.id.noHistoryLinearLayout)
    public LinearLayout noHistoryLinearLayout;
    @BindView(R.id.searchResultMessage)
    public TextView searchResultMessage;
    public NearbyItemAdapter adapter;
    public List<GenericMapBasedItemModel> searchItems;
    /**
     * Starts empty and lives on the fragment, not the view, so a rebuilt view gets the last query
     * back in the box.
     */
    public String lastQuery = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_search, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        searchRecycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new NearbyItemAdapter(this);
        searchRecycleView.setNestedScrollingEnabled(false);
        searchRecycleView.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
        searchRecycleView.setAdapter(adapter);
        searchItems = null;
        searchEditText.setText(lastQuery);
        searchTextView.setOnClickListener(this);
        // The keyboard's action key is handled by SearchActionListener, which is given this
        // fragment; the search label goes through onClick.
        searchEditText.setOnEditorActionListener(new SearchActionListener(this));
    }

    /**
     * Example: text "  " trims to empty, so a snackbar and the prompt message appear and nothing
     * is sent; text "shop" with lastQuery "shop" and three rows showing sends nothing; the same
     * text with zero rows is sent again.
     */
    public final void performSearch() {
        hideKeyboard();
        // Only this emptiness check trims; the comparison with lastQuery uses the raw text, so
        // "shop " and "shop" count as different queries.
        if (searchEditText.getText().toString().trim().length() < 1) {
            String message = getResources().getString(R.string.pay_search_error);
            AppUtils.showSnackbar(message, getView());
            searchResultMessage.setText(getString(R.string.search_initiate));
        } else if (!lastQuery.equals(searchEditText.getText().toString()) || adapter.getItemCount() == 0) {
            // lastQuery is recorded before the request goes out, so the same text is skipped while
            // results are showing, and sent again when the list is empty.
            lastQuery = searchEditText.getText().toString();
            setProgressVisible(true, "Processing Query");
            JsonObject params = new JsonObject();
            params.addProperty(
                    getString(R.string.msisdn),
                    BRIVIDEXApplication.sharedPreferences.getString("user_mobile_number", "")
            );
            // putParamAndGetResult is given the body, the query and the key SearchText, and
            // returns the service the request goes through.
            ApiService mService = AppUtils.putParamAndGetResult(params, lastQuery, "SearchText");
            String mobileNumber = BRIVIDEXApplication.sharedPreferences.getString("user_mobile_number", "");
            String password = SecurePrefs.getInstance().getPassword();

            // Header form: mobile "m" and password "p" give "m:p", which is Base64-encoded after
            // "Basic "; trim strips any whitespace left at either end.
            String credentials = mobileNumber + ":" + password;
            String basicAuth = "Basic " + AppUtils.encodeBase64(credentials);
            basicAuth = basicAuth.trim();

            mService.search(
                    basicAuth,
                    params
            ).enqueue(new SearchResponseCallback(this, params));
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.searchTextView:
                performSearch();
                break;
        }
    }

    /**
     * Static and given the fragment explicitly; with show true the message is not used, with show
     * false the list is hidden and the panel shows the message.
     */
    public static void updateSearchResultVisibility(SearchFragment fragment, boolean show, String message) {
        if (show) {
            fragment.searchRecycleView.setVisibility(View.VISIBLE);
            fragment.noHistoryLinearLayout.setVisibility(View.GONE);
        } else {
            fragment.searchRecycleView.setVisibility(View.GONE);
            fragment.noHistoryLinearLayout.setVisibility(View.VISIBLE);
            fragment.searchResultMessage.setText(message);
        }
    }

    @Override
    public void onDirections(String latitude, String longitude) {
        if (!latitude.isEmpty() && !longitude.isEmpty()) {
            // Both coordinates go into the daddr query as "lat,lng", e.g. "6.9" and "79.8" give
            // daddr=6.9,79.8; ACTION_VIEW leaves the choice of app to the system.
            String url = "http://maps.google.com/maps?daddr=" + latitude + "," + longitude;
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(intent, null);
        } else {
            GenericNoteDialog dialog = new GenericNoteDialog();
            dialog.title = "Location unavailable";
            dialog.message = "Agent has not provided their location at the moment.";
            dialog.listener = null;
            dialog.show(getActivity().getFragmentManager(), "GenericNoteDialog");
        }
    }

    @Override
    public void onFavourite(String agentName, String agentCode) {
        AddMoneyAgentDialog dialog =
                new AddMoneyAgentDialog();
        dialog.show(getActivity().getFragmentManager(), "Agent Final");
    }

    @Override
    public void onTransfer(String agentName, String agentCode, String imageUrl) {
        // The tag comes from the layout id; the bundle carries the agent's name and code, an empty
        // amount, the image URL and a flag marking the request as coming from search.
        String tag = FeatureHelper.getTitleForLayout(R.layout.fragment_merchant_payment);
        Bundle bundle = AppUtils.createBundleWithTwoPairs("keyAgentMerchantName", agentName, "keyAgentMerchantCode", agentCode);
        bundle.putString("keyAmount", "");
        bundle.putString("imageUrl", imageUrl);
        bundle.putBoolean("bundleRequestFromSearch", true);
        // The cast requires the host activity to implement ActivityHost, else it throws
        // ClassCastException; the layout id, tag and bundle go to handleFailure.
        ActivityHost Host = (ActivityHost) getActivity();
        Host.handleFailure(R.layout.fragment_merchant_payment, tag, bundle);
    }

    @Override
    public void onWithdraw(String agentName, String agentCode) {
        String tag = FeatureHelper.getTitleForLayout(R.layout.fragment_withdraw_money);
        // Same hand-off as onTransfer, but the bundle holds only the agent's name and code.
        Bundle bundle = AppUtils.createBundleWithTwoPairs("keyAgentMerchantName", agentName, "keyAgentMerchantCode", agentCode);
        ActivityHost Host = (ActivityHost) getActivity();
        Host.handleFailure(R.layout.fragment_withdraw_money, tag, bundle);
    }
}
