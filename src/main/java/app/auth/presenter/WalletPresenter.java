/*
 * Runs the wallet start-up requests in a chain. On each response it saves data to the app-wide
 * shared preferences, then enqueues the next request. handleLinkedBanks stores the profile, menus
 * and top-up amounts through saveUserData and then asks for the full bank list. handleBankList
 * stores that list and asks for the banks not yet linked. handleNonLinkedBanks stores those, sets
 * a registration flag and refreshes the view. A null response in any handler shows the error
 * message and hides progress, which stops the chain; every request takes its MSISDN and auth token
 * from the shared model.
 */
package app.auth.presenter;

import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;

import com.velvivan.brividex.BRIVIDEXApplication;

import com.facebook.FacebookSdk;
import com.google.gson.JsonObject;
import app.ui.util.FeatureHelper;
import app.base.BasePresenter;
import app.onboarding.callback.BankListCallback;
import app.onboarding.callback.NonLinkedBankCallback;
import app.onboarding.callback.ServiceModel;
import app.onboarding.callback.UserInfoCallback;
import app.wallet.contract.WalletPresenterContract;
import app.contract.ContractView;
import app.util.AppUtils;
import app.api.ApiClient;

import java.util.HashSet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every UI effect goes through view, and every request callback is built on the single model
 * field.
 */
public class WalletPresenter extends BasePresenter implements ContractView.ContractCallback, WalletPresenterContract {

    public ContractView view;
    /**
     * The model is built with this presenter, and each enqueued callback below receives this same
     * model instance.
     */
    public final ServiceModel model = new ServiceModel(this);

    public WalletPresenter(ContractView view) {
        this.view = view;
    }

    /**
     * The progress dialog appears only when showProgressBar is true; the phone number comes from
     * the model, not from the caller.
     */
    public void sendUserDetails(String deviceId, String fullName, boolean showProgressBar) {
        if(showProgressBar) view.showProgress(showProgressBar, "Please Wait..");
        JsonObject header = new JsonObject();
        header.addProperty("Msisdn", model.getMsisdn());
        header.addProperty("FullName", fullName);
        header.addProperty("AppVersion", "3.0.7 163");
        // The app version is sent as a fixed string, while the phone model and OS version are read
        // from the running device.
        header.addProperty("PhoneBrand", Build.MODEL);
        header.addProperty("PhoneOs", "Android");
        header.addProperty("OsVersion", AppUtils.getOsVersion());
        header.addProperty("DeviceId", deviceId);
        ApiClient.createService().sendUserDetails(model.getAuthToken(), header).enqueue(new UserInfoCallback(model));
    }

    /**
     * A null responseObj marks a failed call, and errorMessage is used only in that case.
     */
    public void handleBankList(JSONObject responseObj, String errorMessage) {
        if (responseObj == null) {
            view.showMessage(errorMessage);
            view.showProgress(false, "");
        } else {
            try {
                JSONObject obj = new JSONObject();
                SharedPreferences.Editor globalPreferenceEditor = BRIVIDEXApplication.sharedPreferences.edit();
                // A missing "BankList" array throws a JSONException here, so the catch below hides
                // progress without showing any message.
                obj.put("BankList", responseObj.getJSONArray("BankList"));
                AppUtils.saveBankList(FacebookSdk.getApplicationContext(), responseObj.getJSONArray("BankList"));
                // The array is kept in two places: once through AppUtils, and once wrapped as
                // {"BankList": [...]} under "allBankList".
                globalPreferenceEditor.putString("allBankList", obj.toString()).apply();

                // Next step: fetch the banks that are not linked yet
                JsonObject header = new JsonObject();
                header.addProperty("Msisdn", model.getMsisdn());
                // Progress is left visible on success because the chain continues; it is hidden
                // later by handleNonLinkedBanks or by a failure.
                ApiClient.createService().getNonLinkedBankList(model.getAuthToken(), header).enqueue(new NonLinkedBankCallback(model));
            } catch (Exception e) {
                e.printStackTrace();
                view.showProgress(false, "");
            }
        }
    }


    /**
     * Last step of the chain, and the only success path in this presenter that refreshes the view.
     */
    public void handleNonLinkedBanks(JSONObject responseObj, String errorMessage) {
        if (responseObj == null) {
            view.showProgress(false, "");
            view.showMessage(errorMessage);
        } else {
            try {
                SharedPreferences.Editor globalPreferenceEditor = BRIVIDEXApplication.sharedPreferences.edit();
                JSONObject obj = new JSONObject();
                obj.put("BankList", responseObj.getJSONArray("BankList"));
                globalPreferenceEditor.putString("nonLinkedBankList", obj.toString()).apply();
                // Each apply() commits what the editor holds, so nonLinkedBankList is saved by the
                // first call and the flag by the second.
                globalPreferenceEditor.putBoolean("InternationalFlowRegistration", true).apply();
                // The view refreshes while progress still shows, after both preference values have
                // been written.
                view.refresh();
                view.showProgress(false, "");
            } catch (Exception e) {
                e.printStackTrace();
                view.showProgress(false, "");
            }
        }
    }

    /**
     * Any exception from saveUserData, such as those from the CheckUpdate parsing, hides the
     * progress, and the bank list is then not requested.
     */
    public void handleLinkedBanks(JSONObject responseObj, String errorMessage) {
        if (responseObj == null) {
            view.showProgress(false, "");
            view.showMessage(errorMessage);
        } else {
            try {
                saveUserData(responseObj);
                // Next step: fetch the full bank list
                JsonObject header = new JsonObject();
                header.addProperty("Msisdn", model.getMsisdn());
                // Runs only when saveUserData returned without throwing.
                ApiClient.createService().getBankList2(model.getAuthToken(), header).enqueue(new BankListCallback(model));
            } catch (Exception e) {
                view.showProgress(false, "");
                e.printStackTrace();
            }
        }
    }

    /**
     * Needs ResponseData with BankLinkedList, UserInfo, NeaOffices, MimevelOffices and TopupDenos,
     * plus the UserInfo keys read with get*. A missing one throws before the first apply(), and
     * the puts already made on this editor are not committed.
     */
    public final void saveUserData(JSONObject responseObj) throws JSONException {
        SharedPreferences.Editor globalPreferenceEditor = BRIVIDEXApplication.sharedPreferences.edit();
        JSONArray offers;
        JSONObject responseData = responseObj.getJSONObject("ResponseData");
        JSONObject obj = new JSONObject();
        obj.put("ApprovedBankListWithUserDetail", responseData.getJSONArray("BankLinkedList"));
        // The count is the number of linked-bank entries; for example, two entries store
        // linkedBankListCount = 2.
        int linkedBankListCount = responseData.getJSONArray("BankLinkedList").length();
        globalPreferenceEditor.putString("approvedBankListWithUserDetail", obj.toString());
        globalPreferenceEditor.putInt("linkedBankListCount", linkedBankListCount);

        JSONObject payTabObject = new JSONObject();
        try {
            // getJSONObject throws when Tabs is absent, and getJSONArray throws when pay-tab is
            // absent; both cases fall back to the built-in menu below.
            payTabObject.put("tab", responseData.getJSONObject("Tabs").getJSONArray("pay-tab"));
        } catch (JSONException e) {
            // Default pay menu when the response has none
            payTabObject.put("tab", new JSONObject("{\n  \"pay-tab\": [\n    {\n      \"MenuName\": \"Recharge\",\n      \"MenuItems\": [\n        {\n          \"ItemId\": \"2001\",\n          \"ItemName\": \"Mobile\",\n          \"IsActive\": true,\n          \"ExtraText\": \"\"\n        },\n        {\n          \"ItemId\": \"2002\",\n          \"ItemName\": \"Landline\",\n          \"IsActive\": true,\n          \"ExtraText\": \"\"\n        },\n        {\n          \"ItemId\": \"2003\",\n          \"ItemName\": \"Internet\",\n          \"IsActive\": true,\n          \"ExtraText\": \"\"\n        }\n      ],\n      \"OfferUrls\": []\n    }\n  ]\n}").getJSONArray("pay-tab"));
        }
        // Stored as {"tab": [...]}, either the server's pay-tab array or the default one-menu
        // recharge list with three items.
        String userMenu = payTabObject.toString();

        JSONObject cardFeatureObject = new JSONObject();

        try {
            // When FeatureCardDetails is absent, nothing is put, so cardFeature becomes "{}".
            cardFeatureObject.put("feature_tab", responseData.getJSONArray("FeatureCardDetails"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String cardFeature = cardFeatureObject.toString();

        JSONObject bankTabObject = new JSONObject();
        try {
            // Same fallback pattern as the pay tab; the default holds one menu with two items.
            bankTabObject.put("tab", responseData.getJSONObject("Tabs").getJSONArray("bank-tab"));
        } catch (JSONException e) {
            // Default banking menu when the response has none
            bankTabObject.put("tab", new JSONObject("{\n  \"bank-tab\": [\n    {\n      \"MenuName\": \"Reports\",\n      \"MenuNameNp\": \"\u0930\u093f\u092a\u094b\u0930\u094d\u091f\u0939\u0930\u0942\",\n      \"MenuItems\": [\n        {\n          \"ItemId\": \"3001\",\n          \"ItemName\": \"Balance\",\n          \"ItemNameNp\": \"\u092c\u094d\u092f\u093e\u0932\u0947\u0928\u094d\u0938\",\n          \"IsActive\": true,\n          \"ExtraText\": \"\"\n        },\n        {\n          \"ItemId\": \"3002\",\n          \"ItemName\": \"Mini Statement\",\n          \"ItemNameNp\": \"\u092e\u093f\u0928\u093f \u0938\u094d\u091f\u0947\u091f\u092e\u0947\u0928\",\n          \"IsActive\": true,\n          \"ExtraText\": \"\"\n        }\n      ],\n      \"OfferUrls\": []\n    }\n  ]\n}").getJSONArray("bank-tab"));
        }
        String bankingMenu = bankTabObject.toString();
        // The get* calls below throw if a key is missing. optString yields "" for KYCApproved and
        // NfcCardNo, and optBoolean defaults IsNomineeAdded to false but IsEmailVerified and
        // IsPinSet to true.
        JSONObject userInfoObject = responseData.getJSONObject("UserInfo");
        String userFullName = userInfoObject.getString("UserFullName");
        String userType = userInfoObject.getString("UserType");
        String isUserKycVerified = userInfoObject.optString("KYCApproved");
        boolean isNomineeAdded = userInfoObject.optBoolean("IsNomineeAdded");
        String accCode = userInfoObject.getString("AccCode");
        String profileImageUrl = userInfoObject.getString("ProfileImage");
        boolean isSecurityQuestionSet = userInfoObject.getBoolean("IsSecurityQuestionSet");
        String checkUpdateResponse = userInfoObject.getString("CheckUpdate");
        String userWalletType = userInfoObject.getString("WalletType");
        String emailId = userInfoObject.getString("Email");
        String nfcCardNumber = userInfoObject.optString("NfcCardNo");
        userInfoObject.optString("Gender");
        boolean isEmailVerified = userInfoObject.optBoolean("IsEmailVerified", true);
        boolean isPinSet = userInfoObject.optBoolean("IsPinSet", true);
        String dobDateFormat = userInfoObject.getString("DobDateFormat");
        JSONObject neaOfficeCodeObject = new JSONObject();
        // NeaOffices and MimevelOffices are required arrays. If either is missing, the save is
        // aborted.
        neaOfficeCodeObject.put("NeaOffices", responseData.getJSONArray("NeaOffices"));
        globalPreferenceEditor.putString("neaOfficeCode", neaOfficeCodeObject.toString());
        JSONObject mimevelOfficeCodeObject = new JSONObject();
        mimevelOfficeCodeObject.put("MimevelOffices", responseData.getJSONArray("MimevelOffices"));
        globalPreferenceEditor.putString("mimevelOfficeCode", mimevelOfficeCodeObject.toString());
        globalPreferenceEditor.putString("userMenu", userMenu);
        globalPreferenceEditor.putString("cardFeature", cardFeature);
        globalPreferenceEditor.putString("bankingMenu", bankingMenu);
        globalPreferenceEditor.putString("userFullName", userFullName);
        globalPreferenceEditor.putString("userType", userType);

        globalPreferenceEditor.putString("accCode", accCode);

        globalPreferenceEditor.putString("userEmail", emailId);
        globalPreferenceEditor.putBoolean("securityQuestionSet", isSecurityQuestionSet);
        globalPreferenceEditor.putString("DobDateFormat", dobDateFormat);
        globalPreferenceEditor.putString("nfcCardNumber", nfcCardNumber);
        globalPreferenceEditor.putString("profileImageUrl", profileImageUrl);

        try {
            // Any failure, whether Nominee is absent or not an object, stores "" so readers always
            // find the key.
            globalPreferenceEditor.putString("Nominee", userInfoObject.getJSONObject("Nominee").toString());
        } catch (Exception e) {
            globalPreferenceEditor.putString("Nominee", "");
        }
        globalPreferenceEditor.putBoolean("IsNomineeAdded", isNomineeAdded);

        // CheckUpdate is pipe-separated: version code first, critical-update flag third
        String[] userWalletTypeSplitArray = checkUpdateResponse.split("\\|");
        // For "12|x|true" this stores versionCode 12 and criticalUpdate true. Fewer than three
        // parts, or a non-numeric first part, throws a non-JSON exception that reaches
        // handleLinkedBanks's catch.
        globalPreferenceEditor.putInt("versionCode", Integer.parseInt(userWalletTypeSplitArray[0]));
        // The match is exact and case-sensitive, so "TRUE" or "1" stores false.
        globalPreferenceEditor.putBoolean("criticalUpdate", userWalletTypeSplitArray[2].equals("true"));

        globalPreferenceEditor.putString("userWalletType", userWalletType);
        globalPreferenceEditor.putString("isUserKycVerified", isUserKycVerified);
        globalPreferenceEditor.putBoolean("IsEmailVerified", isEmailVerified);
        globalPreferenceEditor.putBoolean("IsPinSet", isPinSet);

        // A missing TopupDenos throws here, before any apply() has run.
        JSONArray topupDenos = responseData.getJSONArray("TopupDenos");
        try {
            // This first apply() also commits every put made above. Only the keys listed here are
            // cleared, so DISHHOME, simtvDenos, GARLAVEL, utlDenos, cdmaDenos and smartCellDenoList
            // keep their old value when their product is absent.
            globalPreferenceEditor.remove("ntcPrePaidDenos").apply();
            globalPreferenceEditor.remove("ntcPostPaidDenos").apply();
            globalPreferenceEditor.remove("ncellDenos").apply();
            globalPreferenceEditor.remove("landlineDenos").apply();
            globalPreferenceEditor.remove("adslUnlimitedDenos").apply();
            globalPreferenceEditor.remove("adslVolumeBasedDenos").apply();
            globalPreferenceEditor.remove("adslVolumeBasedDenos").apply();
            globalPreferenceEditor.remove("adslVolumeBasedDenos").apply();
            globalPreferenceEditor.remove("ffthDenos").apply();
            globalPreferenceEditor.remove("wimaxDenos").apply();
        } catch (Exception e) {
//                        Nothing to do
        }
        JSONObject denoObject;
        JSONObject denoListObject;
        // Each element must carry a Product string; getString throws otherwise, after the earlier
        // puts have already been applied.
        for (int i = 0; i < topupDenos.length(); i++) {
            denoObject = topupDenos.getJSONObject(i);
            // Stays null when DenoAmounts is absent or empty. Putting null is treated by the
            // Android editor as removing that product's key.
            String denoJsonString = null;
            String TAG = "splash";
            Log.d(TAG, "setUpStaticValuesFromGetMobileMenu: " + denoObject);
            denoListObject = new JSONObject();
            if ((denoObject.optJSONArray("DenoAmounts") != null)) {
                if (denoObject.getJSONArray("DenoAmounts").length() > 0) {
                    // Stored as {"denoList": [...]}, holding the server's amounts array unchanged.
                    denoListObject.put("denoList", denoObject.getJSONArray("DenoAmounts"));
                    denoJsonString = denoListObject.toString();
                }
            }
            Log.d(TAG, "string: " + denoJsonString);
            // A product name that matches no case is skipped. If a product appears twice, the
            // later entry's value wins, because each case applies at once.
            switch (denoObject.getString("Product")) {
                case "Prepaid":
                    globalPreferenceEditor.putString("ntcPrePaidDenos", denoJsonString).apply();
                    break;
                case "Postpaid":
                    globalPreferenceEditor.putString("ntcPostPaidDenos", denoJsonString).apply();
                    break;
                case "NCELL":
                    globalPreferenceEditor.putString("ncellDenos", denoJsonString).apply();
                    break;
                case "PSTN":
                    globalPreferenceEditor.putString("landlineDenos", denoJsonString).apply();
                    break;
                case "ADSLU":
                    globalPreferenceEditor.putString("adslUnlimitedDenos", denoJsonString).apply();
                    break;
                case "ADSLV":
                    globalPreferenceEditor.putString("adslVolumeBasedDenos",
                            denoJsonString).apply();
                    break;
                case "DishHome":
                    globalPreferenceEditor.putString("DISHHOME", denoJsonString).apply();
                    break;
                case "SimTV":
                    globalPreferenceEditor.putString("simtvDenos", denoJsonString).apply();
                    break;
                case "FTTH":
                    globalPreferenceEditor.putString("ffthDenos", denoJsonString).apply();
                    break;
                case "WIMAX":
                    globalPreferenceEditor.putString("wimaxDenos", denoJsonString).apply();
                    break;
                case "GarlaVel":
                    globalPreferenceEditor.putString("GARLAVEL", denoJsonString).apply();
                    break;
                case "UTL":
                    globalPreferenceEditor.putString("utlDenos", denoJsonString).apply();
                    break;
                case "CDMA":
                    globalPreferenceEditor.putString("cdmaDenos", denoJsonString).apply();
                    break;
                case "SmartCell":
                    globalPreferenceEditor.putString("smartCellDenoList", denoJsonString).apply();
                    break;
            }
        }
        // Offers is optional; when it is absent, moduleOffers is stored as an empty string.
        offers = responseData.optJSONArray("Offers");
        globalPreferenceEditor.putString("moduleOffers", offers == null ? "" : offers.toString());
        // Commits moduleOffers and any other puts still pending on this editor.
        globalPreferenceEditor.apply();
        // Topic subscription runs only after every value above has been saved without an
        // exception.
        FeatureHelper.subscribeTopics();
    }
}
