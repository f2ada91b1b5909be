/*
 * Lets the user search for agents and merchants by text and act on the results. performSearch
 * validates the query and skips a repeat of the last query sent. Otherwise it sends the user's
 * mobile number and the query to the search API with a Basic auth header and hands the reply to
 * SearchResponseCallback. updateResultVisibility switches between the result list and the
 * empty-state message. The adapter reports row actions through the NearbyItemListener methods,
 * which open map directions, a dialog, or a payment or withdrawal screen in
 * TransactionWithLaterPinRequestActivity.
 */
package com.velvivan.brividex.Features.newqr;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Presenters.Model.GenericMapBasedItemModel;
import com.velvivan.brividex.Views.Activity.TransactionWithLaterPinRequestActivity;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.NunitoRegularTextView;

import com.google.gson.JsonObject;

import app.qr.handler.SearchEditorActionListener;
import app.qr.handler.SearchResponseCallback;
import app.qr.handler.ShowKeyboardRunnable;
import app.api.ApiService;
import app.ui.adapter2.NearbyItemAdapter;
import app.ui.base.TransactionBaseFragment;
import app.util.AppUtils;
import app.brividex.helpers.SecurePrefs;
import app.ui.AddMoneyAgentDialog;
import app.ui.DividerItemDecoration;
import app.ui.GenericNoteDialog;
import app.ui.util.FeatureHelper;

import java.util.List;

public class NewSearchFragment extends TransactionBaseFragment implements View.OnClickListener, NearbyItemAdapter.NearbyItemListener {
    @BindView(R.id.searchTextView)
    public NunitoRegularTextView searchTextView;
    @BindView(R.id.searchEditText)
    public EditText searchEditText;
    @BindView(R.id.searchRecycleView)
    public RecyclerView searchRecycleView;
    @BindView(R.id.noHistoryLinearLayout)
    public LinearLayout noHistoryLinearLayout;
    @BindView(R.id.searchResultMessage)
    public TextView searchResultMessage;

    /**
     * Created fresh in each onViewCreated; NearbyItemAdapter calls back into this fragment for row
     * actions.
     */
    public NearbyItemAdapter resultsAdapter;
    public List<GenericMapBasedItemModel> searchResults;
    /**
     * Last query sent to the API; performSearch compares the raw, untrimmed text against it to
     * avoid sending the same request twice.
     */
    public String lastQuery = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_new, container, false);
        return view;
    }

    public final void performSearch() {
        hideKeyboard();
        // Whitespace-only input counts as empty: "   " trims to length 0, so the error is shown
        // and the prompt message reset without any request.
        if (searchEditText.getText().toString().trim().length() < 1) {
            AppUtils.showMessage(getResources().getString(R.string.pay_search_error), getView());
            searchResultMessage.setText(getString(R.string.search_initiate));
            return;
        } else {
            // A repeat of the exact text is ignored: searching "cafe" twice sends one request, but
            // "cafe " differs and is sent.
            if (!lastQuery.equals(searchEditText.getText().toString())) {
                lastQuery = searchEditText.getText().toString();
                setProgressVisible(true, "Processing Query");
                final JsonObject requestParams = new JsonObject();
                requestParams.addProperty(getString(R.string.msisdn), BRIVIDEXApplication.sharedPreferences.getString("user_mobile_number", ""));
                ApiService apiService = AppUtils.addPropertyAndGetApi(requestParams, lastQuery, "SearchText");
                // The stored mobile number and password are joined by a colon and Base64-encoded
                // to form an HTTP Basic Authorization value.
                String credentials = BRIVIDEXApplication.sharedPreferences.getString("user_mobile_number", "") + ':' + SecurePrefs.getInstance().getPassword();
                String basicAuth = AppUtils.newStringBuilder("Basic ").append(AppUtils.encodeBase64(credentials)).toString();
                // The call is asynchronous; SearchResponseCallback receives this fragment and the
                // request body to handle the reply.
                apiService.search(basicAuth.trim(), requestParams).enqueue(new SearchResponseCallback(this, requestParams));
            }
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

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        searchRecycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        resultsAdapter = new NearbyItemAdapter(this);
        searchRecycleView.setNestedScrollingEnabled(false);
        searchRecycleView.addItemDecoration(new DividerItemDecoration(getActivity(), 1));
        searchRecycleView.setAdapter(resultsAdapter);
        // Results are reset whenever the view is rebuilt. lastQuery is a fragment field, so it
        // survives view recreation, is restored into the edit text, and is then cleared so the
        // same text can be searched again.
        searchResults = null;
        searchEditText.setText(lastQuery);
        lastQuery = "";

        searchTextView.setOnClickListener(this);
        // Taps on searchTextView reach performSearch through onClick; keyboard editor actions are
        // handled by SearchEditorActionListener.
        searchEditText.setOnEditorActionListener(new SearchEditorActionListener(this));
        Handler handler = new Handler();
        // The no-argument Handler uses the main thread's looper here, so ShowKeyboardRunnable runs
        // on the UI thread 500 ms later.
        handler.postDelayed(new ShowKeyboardRunnable(this), 500);
    }

    @Override
    public void onTransactionReady() {
    }

    @Override
    public void onDirections(String latitude, String longitude) {
        // Directions open only when both coordinates are non-empty, and null coordinates would
        // throw here; otherwise a note dialog says the location is unavailable.
        if (!longitude.isEmpty() && !latitude.isEmpty()) {
            // The coordinates become the destination of a map-directions URI, which is handed to
            // whatever app handles ACTION_VIEW.
            String uri = "http://maps.google.com/maps?daddr=" + latitude + "," + longitude;
            Intent intent = new Intent(android.content.Intent.ACTION_VIEW,
                    Uri.parse(uri));
            startActivity(intent, null);
        } else {
            GenericNoteDialog genericDialog = new GenericNoteDialog();
            genericDialog.title = "Location unavailable";
            genericDialog.message = "Agent has not provided their location at the moment.";
            genericDialog.listener = null;
            genericDialog.show(getActivity().getFragmentManager(), "GenericNoteDialog");
        }
    }

    @Override
    public void onFavourite(String agentName, String agentCode) {
        AddMoneyAgentDialog addMoneyAgentDialog = new AddMoneyAgentDialog();
        addMoneyAgentDialog.show(getActivity().getFragmentManager(), "Agent Final");
    }

    @Override
    public void onTransfer(String agentMerchantName, String agentMerchantCode, String photo_url) {
        // The payment screen gets the merchant name and code, an empty amount, the photo URL and a
        // flag marking the request as coming from search.
        Bundle bundle = AppUtils.createBundleWithTwoPairs("keyAgentMerchantName", agentMerchantName, "keyAgentMerchantCode", agentMerchantCode);
        bundle.putString("keyAmount", "");
        bundle.putString("imageUrl", photo_url);
        bundle.putBoolean("bundleRequestFromSearch", true);
        openTransactionFragment(R.layout.fragment_merchant_payment, FeatureHelper.getTitleForLayout(R.layout.fragment_merchant_payment), bundle);
    }

    @Override
    public void onWithdraw(String merchantName, String merchantCode) {
        Bundle merchantDetails = AppUtils.createBundleWithTwoPairs("keyAgentMerchantName", merchantName, "keyAgentMerchantCode", merchantCode);
        openTransactionFragment(R.layout.fragment_withdraw_money, FeatureHelper.getTitleForLayout(R.layout.fragment_withdraw_money), merchantDetails);
    }

    /**
     * Launches the transaction activity with the given layout id and title plus every extra in
     * bundle; overridePendingTransition(0, 0) turns off the switch animation.
     */
    public void openTransactionFragment(int transactionFragmentId, String title, Bundle bundle) {
        Intent i = new Intent(getActivity(),
                TransactionWithLaterPinRequestActivity.class);
        i.putExtra("fragmentId", transactionFragmentId);
        i.putExtra("fragmentTitle", title);
        i.putExtras(bundle);
        startActivity(i, null);
        getActivity().overridePendingTransition(0, 0);
    }

    /**
     * Static so callers holding an instance can toggle its views. Afterwards exactly one of the
     * list and the empty-state layout is visible, and query is shown as the message only when the
     * list is hidden.
     */
    public static void updateResultVisibility(NewSearchFragment instance, boolean show, String query) {
        if (show) {
            instance.searchRecycleView.setVisibility(View.VISIBLE);
            instance.noHistoryLinearLayout.setVisibility(View.GONE);
        } else {
            instance.searchRecycleView.setVisibility(View.GONE);
            instance.noHistoryLinearLayout.setVisibility(View.VISIBLE);
            instance.searchResultMessage.setText(query);
        }
    }
}
