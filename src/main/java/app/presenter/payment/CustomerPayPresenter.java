/*
 * Feeds the customer pay screen by building the dynamic menu and feature banners from JSON cached
 * in shared preferences, and turns balance and wallet responses into calls on the fragment. Every
 * method casts the view to CustomerPayFragment, so another CustomerPayView implementation fails
 * with ClassCastException. The constructor hands this presenter to a PreferenceHandler kept in
 * callback, and loadUserMenu reaches the view back through that handler's listener field. Response
 * code 100 is the success code on both balance paths; any other code passes ResponseDescription to
 * the view instead.
 */
package app.presenter.payment;
import com.google.gson.JsonSyntaxException;
import okhttp3.ResponseBody;

import android.util.Log;

import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.Views.Fragments.HomeScreen.CustomerPayFragment;

import app.feature.banner.model.FeatureBanner;
import app.base.BasePresenter;
import app.contract.service.Ratable;
import app.model.response2.HomeTabsResponse;
import app.model.response2.MenuTab;
import app.payment.wallet.WalletDetailResponse;
import app.base.view.CustomerPayView;
import app.data.JsonMapper;
import app.payment.callbacks.PreferenceHandler;
import app.ui.adapter2.DynamicMenuAdapter;
import app.util.AppUtils;

import java.io.IOException;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Presenter for the CustomerPay fragment
 */

public class CustomerPayPresenter extends BasePresenter implements Ratable, CustomerPayView.Callback {

    public CustomerPayView view;
    public Ratable.RatableListener callback;

    public CustomerPayPresenter(CustomerPayView view) {
        this.view = view;
        // loadUserMenu casts callback back to PreferenceHandler, so it must stay that type.
        this.callback = new PreferenceHandler(this);
    }

    @Override
    public void loadUserMenu() {

        String errorMessage;

        PreferenceHandler handler = (PreferenceHandler) this.callback;

        // A stored "userMenu" value wins, and SharedPreferences returns the inline JSON only when
        // the key is absent; that default lists a Recharge group with three active items.
        String jsonResponse = BRIVIDEXApplication.sharedPreferences.getString("userMenu",
                "{\n" +
                        "  \"pay-tab\": [\n" +
                        "    {\n" +
                        "      \"MenuName\": \"Recharge\",\n" +
                        "      \"MenuItems\": [\n" +
                        "        {\n" +
                        "          \"ItemId\": \"2001\",\n" +
                        "          \"ItemName\": \"Mobile\",\n" +
                        "          \"IsActive\": true,\n" +
                        "          \"ExtraText\": \"\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"ItemId\": \"2002\",\n" +
                        "          \"ItemName\": \"Landline\",\n" +
                        "          \"IsActive\": true,\n" +
                        "          \"ExtraText\": \"\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"ItemId\": \"2003\",\n" +
                        "          \"ItemName\": \"Internet\",\n" +
                        "          \"IsActive\": true,\n" +
                        "          \"ExtraText\": \"\"\n" +
                        "        }\n" +
                        "      ],\n" +
                        "      \"OfferUrls\": []\n" +
                        "    }\n" +
                        "  ]\n" +
                        "}");

        // The "cardFeature" key falls back to the same inline JSON. Only its feature tabs are
        // used, and only when they are non-null.
        String cardFeature = BRIVIDEXApplication.sharedPreferences.getString("cardFeature",
                "{\n" +
                        "  \"pay-tab\": [\n" +
                        "    {\n" +
                        "      \"MenuName\": \"Recharge\",\n" +
                        "      \"MenuItems\": [\n" +
                        "        {\n" +
                        "          \"ItemId\": \"2001\",\n" +
                        "          \"ItemName\": \"Mobile\",\n" +
                        "          \"IsActive\": true,\n" +
                        "          \"ExtraText\": \"\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"ItemId\": \"2002\",\n" +
                        "          \"ItemName\": \"Landline\",\n" +
                        "          \"IsActive\": true,\n" +
                        "          \"ExtraText\": \"\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"ItemId\": \"2003\",\n" +
                        "          \"ItemName\": \"Internet\",\n" +
                        "          \"IsActive\": true,\n" +
                        "          \"ExtraText\": \"\"\n" +
                        "        }\n" +
                        "      ],\n" +
                        "      \"OfferUrls\": []\n" +
                        "    }\n" +
                        "  ]\n" +
                        "}");

        Log.d("TEST",cardFeature.toString());

        HomeTabsResponse response = null;
        try {
            // A JsonSyntaxException from either parse skips the rest of the try and errorMessage
            // takes the parser's message. If only the second parse fails, response keeps its value
            // and the menu still shows, with the banners from the first parse.
            response = JsonMapper.getGson().fromJson(jsonResponse,HomeTabsResponse.class);
            HomeTabsResponse homeCard = JsonMapper.getGson().fromJson(cardFeature,HomeTabsResponse.class);
            if (homeCard != null && homeCard.getFeatureTabs() !=null){
                // Feature tabs from the cardFeature JSON replace the ones parsed from userMenu.
                response.setFeatureTabs(homeCard.getFeatureTabs());
            }
            errorMessage = "Mocked Data";
        }catch (JsonSyntaxException parseException){
            errorMessage = parseException.getMessage();
        }

        // Update UI
        CustomerPayPresenter presenter = (CustomerPayPresenter) handler.listener;
        // response is null when the userMenu parse threw, or when Gson returned null for an empty
        // stored string; in that second case the error shown is the "Mocked Data" text set above.
        if (response != null) {
            CustomerPayView customerPayView = presenter.view;
            List<MenuTab> menu = response.getTabs();
            List<FeatureBanner> banners = response.getFeatureTabs();
            DynamicMenuAdapter adapter = ((CustomerPayFragment) customerPayView).adapter;
            // A result with no tabs leaves the adapter untouched, banners included. Otherwise
            // items and banners are both swapped in and the whole list is redrawn.
            if (menu != null) {
                adapter.items = menu;
                adapter.banners = banners;
                adapter.notifyDataSetChanged();
            }
        } else {
            AppUtils.showError(((CustomerPayFragment) presenter.view).getActivity(), errorMessage);
        }

        AppUtils.logDebugConcat("On Getting menu data ", errorMessage, "CustomerFragmentTAG");

    }

    /**
     * Code 100 sends amount, status, interest, credit points, member type and interest date to
     * onBalanceResult. Any other code sends ResponseDescription as the status, with "0" interest
     * and -1 points. A null body, or a read or parse failure, sends the fixed support message in
     * the same shape.
     */
    @Override
    public void onCustomerInfoResponse(ResponseBody body, String errorMessage) {
        if (body != null) {
            try {
                String response = null;
                // body.string() consumes the body, so it is read and parsed once here; a read
                // failure is an IOException handled by the catch below.
                JSONObject jsonObject = new JSONObject(body.string());

                // A missing ResponseCode, Amount or ResponseDescription throws JSONException. That
                // exception is printed and the view gets the support message in that case.
                if (jsonObject.getInt("ResponseCode") == 100) {
                    CustomerPayView customerPayView = view;
                    String Amount = jsonObject.getString("Amount");
                    // The opt getters give an empty string, or 0 for TotalCreditPoints, when a key
                    // is absent, so these fields never throw.
                    String status = jsonObject.optString("Status");
                    String InterestAmount = jsonObject.optString("InterestAmount");
                    String responseDescription = jsonObject.getString("ResponseDescription");
                    long TotalCreditPoints = jsonObject.optLong("TotalCreditPoints");
                    String MemberType = jsonObject.optString("MemberType");
                    String InterestDate = jsonObject.optString("InterestDate");
                    ((CustomerPayFragment) customerPayView).onBalanceResult(Amount, status, InterestAmount, responseDescription, TotalCreditPoints, MemberType, InterestDate);
                } else {
                    CustomerPayView customerPayView = view;
                    // The description is read twice and passed both as the status and as the
                    // description argument, alongside a null amount, "0" interest and -1 points.
                    response = jsonObject.getString("ResponseDescription");
                    String responseDescription = jsonObject.getString("ResponseDescription");
                    ((CustomerPayFragment) customerPayView).onBalanceResult(null, response, "0", responseDescription, -1L, null, null);
                }
            } catch (JSONException | IOException ex) {
                ex.printStackTrace();
                ((CustomerPayFragment) view).onBalanceResult(null,
                        "Your request could not be processed. Please contact Example Pay support if you are getting this message frequently. Phone no: 0100000000",
                        "0", "", -1L, null, null);
            }
        } else {
            ((CustomerPayFragment) view).onBalanceResult(null,
                    "Your request could not be processed. Please contact Example Pay support if you are getting this message frequently. Phone no: 0100000000",
                    "0", "", -1L, null, null);
        }
    }

    /**
     * Code 100 passes the wallet details with the caller's errorMessage. Another code passes null
     * with the server's description. A null response passes null with the caller's errorMessage.
     */
    @Override
    public void onTransactionResponse(WalletDetailResponse walletDetailResponse, String errorMessage) {

        if (walletDetailResponse != null) {
            if (walletDetailResponse.getResponseCode() == 100) {
                ((CustomerPayFragment) view).updateBalance(walletDetailResponse,errorMessage);
            } else {
                CustomerPayView customerPayView = view;
                String respoInfo = walletDetailResponse.getResponseDescription();
                ((CustomerPayFragment) customerPayView).updateBalance(null, respoInfo);
            }
        } else {
            ((CustomerPayFragment) view).updateBalance(null, errorMessage);
        }
    }

}
