/*
 * Runs an onboarding verification screen: a description label ends in a tappable sample link, and
 * a sample-card dialog can also be opened from the bottom container. After verification,
 * fetchMobileMenu sends user and device details with Basic credentials, and saveUserProfile copies
 * the profile response into shared preferences. Bank lists load in a fixed chain (all banks, then
 * non-linked banks, then the home screen); any failed step hides the progress indicator and shows
 * one generic error. A referral dialog lets the user submit a code or skip, handing off to
 * runnables and callbacks built around this fragment. Shared state is prefs (set when the view is
 * created), credentials (set by fetchMobileMenu, read by every later request) and referralDone
 * (read by the dialog's dismiss listener).
 */
package com.velvivan.brividex.Views.Fragments.OnBoardV2;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Activity.CustomerHomeScreenActivity;
import com.velvivan.brividex.Views.Activity.SignUpActivityV2;

import app.util.AppUtils;
import app.api.ApiClient;
import app.api.ApiService;
import app.brividex.helpers.SecurePrefs;
import app.ui.base.BaseIMEFragment;
import app.onboard.listeners.KycUploadCallback;
import app.onboard.listeners.OnboardVerificationDelayRunnable;
import app.onboard.listeners.OnboardVerificationRetryRunnable;
import app.onboard.listeners.SampleDialogSpan;
import app.onboard.listeners.VerificationStatusCallback;

import com.google.gson.JsonObject;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OneStepVerificationFragment extends BaseIMEFragment {

    @BindView(R.id.et_cardnumber)
    public EditText cardNumberET;
    @BindView(R.id.accept_terms)
    public AppCompatCheckBox acceptTerms;
    @BindView(R.id.tv_desc_label)
    public TextView descLbl;

    /**
     * Kept as a field rather than a local so the referral dialog's start listener can disable it;
     * it stays null until showReferralDialog has run.
     */
    public TextView startButton;
    /**
     * Assigned in onCreateView, so every method that reads preferences needs the view to have been
     * created first.
     */
    public SharedPreferences prefs;
    /**
     * Header value for every request here; fetchMobileMenu sets it, and the bank and referral
     * calls call trim() on it, so they must run after it.
     */
    public String credentials;
    /**
     * Read by the referral dialog's dismiss listener: while it is false, dismissing the dialog
     * shows progress and posts the delay runnable.
     */
    public boolean referralDone = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_onestep_verification, container, false);
        // Binding must happen before descLbl is used below, since the @BindView fields are still
        // null until then.
        ButterKnife.bind(this, view);

        prefs = BRIVIDEXApplication.sharedPreferences;
        SpannableStringBuilder ssb = new SpannableStringBuilder();

        ssb.append(getResources().getString(R.string.enter_ime_card_number));

        // The two leading spaces separate the link from the label and fall inside the span; e.g. a
        // label of 10 chars plus "View sample" gives extraTxt length 13, so the span covers
        // indexes 10 to 23.
        String extraTxt = "  " + getResources().getString(R.string.view_sample);
        ssb.append(extraTxt);
        ssb.setSpan(new SampleDialogSpan(this), ssb.length() - extraTxt.length(), ssb.length(), 0);

        // Without a link movement method, a click span in the text does not react to taps.
        descLbl.setMovementMethod(LinkMovementMethod.getInstance());
        descLbl.setText(ssb, TextView.BufferType.SPANNABLE);

        return view;
    }

    /**
     * Opens a dialog with a sample layout whenever the bound container is tapped; the close text
     * in that layout is its only dismiss action set here.
     */
    @OnClick(R.id.ll_bottom_container_royal)
    public void showSampleDialog() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
        // Inflated with a null parent because the AlertDialog supplies the container once setView
        // is called.
        View dialogView = getActivity().getLayoutInflater()
                .inflate(R.layout.dialog_sample_previlagecard, null);
        TextView closeTV = dialogView.findViewById(R.id.tv_close);
        alertDialog.setView(dialogView);
        // show() builds and displays the dialog and returns it; the reference is kept so the close
        // listener can dismiss that same instance.
        final AlertDialog dialog = alertDialog.show();

        closeTV.setOnClickListener(v -> {
            dialog.dismiss();
        });
    }

    /**
     * Last link of the bank chain: posts the stored mobile number, caches the returned list, then
     * opens the home screen. openHomeScreen is what hides the progress indicator on success.
     */
    public void fetchNonLinkedBanks() {
        JsonObject param = new JsonObject();
        param.addProperty(getString(R.string.msisdn), prefs.getString("user_mobile_number", ""));
        ApiService apiService = ApiClient.createService();
        // Uses the credentials field as the auth header; it must already be set by fetchMobileMenu
        // or trim() fails.
        apiService.getBankList2(this.credentials.trim(), param).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> c, Response<ResponseBody> rsp) {
                if (rsp.isSuccessful()) {
                    try {
                        JSONObject gRsp = new JSONObject(rsp.body().string());

                        // 100 is the only code treated as success; BankList is rewrapped under the
                        // same key, so the stored string has the form {"BankList":[...]}.
                        if (gRsp.getInt("ResponseCode") == 100) {
                            JSONObject jsonObject = new JSONObject();
                            JSONArray jsonArray = gRsp.getJSONArray("BankList");
                            jsonObject.put("BankList", jsonArray);
                            prefs.edit().putString("nonLinkedBankList", jsonObject.toString()).apply();
                            openHomeScreen();
                        } else {
                            // Any other response code still proceeds home, just without caching a
                            // list.
                            openHomeScreen();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        AppUtils.hideProgress();
                        AppUtils.showError(OneStepVerificationFragment.this.getContext(),
                                OneStepVerificationFragment.this.getString(R.string.internal_server_error));
                    }

                } else {
                    int httpStatus = rsp.code();

                    // 401 is the one status with its own handling; 500 and every other non-2xx
                    // code show the same generic error.
                    if (httpStatus == 401) {
                        AppUtils.hideProgress();
                        AppUtils.handleUnauthorized(OneStepVerificationFragment.this.getActivity());
                    } else if (httpStatus == 500) {
                        AppUtils.hideProgress();
                        AppUtils.showError(OneStepVerificationFragment.this.getContext(),
                                OneStepVerificationFragment.this.getString(R.string.internal_server_error));
                    } else {
                        AppUtils.hideProgress();
                        AppUtils.showError(OneStepVerificationFragment.this.getContext(),
                                OneStepVerificationFragment.this.getString(R.string.internal_server_error));
                    }


                }
            }

            // Reached when no HTTP response arrives at all, such as a network failure.
            @Override
            public void onFailure(Call<ResponseBody> c, Throwable t) {
                AppUtils.hideProgress();
                AppUtils.showError(OneStepVerificationFragment.this.getContext(),
                        OneStepVerificationFragment.this.getString(R.string.internal_server_error));
            }
        });
    }

    /**
     * First link of the bank chain: on code 100 it caches the full list under allBankList and
     * calls fetchNonLinkedBanks. On any other code it skips that call and goes home.
     */
    public void fetchAllBanks() {
        JsonObject param = new JsonObject();
        param.addProperty(getString(R.string.msisdn), prefs.getString("user_mobile_number", ""));

        ApiService apiService = ApiClient.createService();
        apiService.getAllBankList(this.credentials.trim(), param).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> c, Response<ResponseBody> rsp) {
                if (rsp.isSuccessful()) {
                    try {
                        JSONObject gRsp = new JSONObject(rsp.body().string());

                        if (gRsp.getInt("ResponseCode") == 100) {
                            JSONObject jsonObject = new JSONObject();
                            JSONArray jsonArray = gRsp.getJSONArray("BankList");
                            jsonObject.put("BankList", jsonArray);
                            prefs.edit().putString("allBankList", jsonObject.toString()).apply();
                            fetchNonLinkedBanks();
                        } else {
                            AppUtils.hideProgress();
                            // openHomeScreen hides progress again, so calling hideProgress twice
                            // on this path is expected.
                            openHomeScreen();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        AppUtils.hideProgress();
                        AppUtils.showError(OneStepVerificationFragment.this.getContext(),
                                OneStepVerificationFragment.this.getString(R.string.internal_server_error));
                    }

                } else {
                    int httpStatus = rsp.code();

                    if (httpStatus == 401) {
                        AppUtils.hideProgress();
                        AppUtils.handleUnauthorized(OneStepVerificationFragment.this.getActivity());
                    } else if (httpStatus == 500) {
                        AppUtils.hideProgress();
                        AppUtils.showError(OneStepVerificationFragment.this.getContext(),
                                OneStepVerificationFragment.this.getString(R.string.internal_server_error));
                    } else {
                        AppUtils.hideProgress();
                        AppUtils.showError(OneStepVerificationFragment.this.getContext(),
                                OneStepVerificationFragment.this.getString(R.string.internal_server_error));
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> c, Throwable t) {
                AppUtils.hideProgress();
                AppUtils.showError(OneStepVerificationFragment.this.getContext(),
                        OneStepVerificationFragment.this.getString(R.string.internal_server_error));
            }
        });
    }

    /**
     * Copies a profile response into preferences through one editor. Required keys (ResponseData,
     * BankLinkedList, UserInfo fields, NeaOffices, TopupDenos) throw JSONException to the caller
     * if absent; Tabs entries and Offers fall back instead. Nothing staged before the deno loop is
     * written until an apply runs, so a throw before the loop leaves stored values unchanged.
     */
    public void saveUserProfile(JSONObject uProfile) throws JSONException {

        SharedPreferences.Editor editor = BRIVIDEXApplication.sharedPreferences.edit();
        JSONObject resData = uProfile.getJSONObject("ResponseData");
        JSONObject jsonObject = new JSONObject();

        // The linked list is stored wrapped under ApprovedBankListWithUserDetail, and its length
        // is stored separately as linkedBankListCount.
        JSONArray approvedBankArray = resData.getJSONArray("BankLinkedList");
        jsonObject.put("ApprovedBankListWithUserDetail", approvedBankArray);
        int approvedBankCount = resData.getJSONArray("BankLinkedList").length();
        editor.putString("approvedBankListWithUserDetail", jsonObject.toString());
        editor.putInt("linkedBankListCount", approvedBankCount);

        JSONObject jsonObj = new JSONObject();
        JSONArray jsonArr;
        try {
            // Throws if either Tabs or its pay-tab entry is missing; both cases land in the
            // fallback below.
            jsonArr = resData.getJSONObject("Tabs").getJSONArray("pay-tab");
            jsonObj.put("tab", jsonArr);
        } catch (JSONException e) {
            // Default pay menu when the response has no pay tab
            String dummy = "{\n" +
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
                    "}";
            // The fallback is stored in the same {"tab":[...]} shape as the server data, so
            // readers of userMenu see one format either way.
            jsonArr = new JSONObject(dummy).getJSONArray("pay-tab");
            jsonObj.put("tab", jsonArr);
        }
        String userMenu = jsonObj.toString();

        JSONObject bankingObj = new JSONObject();

        JSONArray bankingArr;
        try {
            // As with the pay tab, a missing Tabs object or bank-tab array selects the default
            // banking menu.
            bankingArr = resData.getJSONObject("Tabs").getJSONArray("bank-tab");
            bankingObj.put("tab", bankingArr);
        } catch (JSONException e) {
            // Default banking menu when the response has no bank tab
            String dummy = "{\n" +
                    "  \"bank-tab\": [\n" +
                    "    {\n" +
                    "      \"MenuName\": \"Reports\",\n" +
                    "      \"MenuNameNp\": \"रिपोर्टहरू\",\n" +
                    "      \"MenuItems\": [\n" +
                    "        {\n" +
                    "          \"ItemId\": \"3001\",\n" +
                    "          \"ItemName\": \"Balance\",\n" +
                    "          \"ItemNameNp\": \"ब्यालेन्स\",\n" +
                    "          \"IsActive\": true,\n" +
                    "          \"ExtraText\": \"\"\n" +
                    "        },\n" +
                    "        {\n" +
                    "          \"ItemId\": \"3002\",\n" +
                    "          \"ItemName\": \"Mini Statement\",\n" +
                    "          \"ItemNameNp\": \"मिनि स्टेटमेन\",\n" +
                    "          \"IsActive\": true,\n" +
                    "          \"ExtraText\": \"\"\n" +
                    "        }\n" +
                    "      ],\n" +
                    "      \"OfferUrls\": []\n" +
                    "    }\n" +
                    "  ]\n" +
                    "}";
            bankingArr = new JSONObject(dummy).getJSONArray("bank-tab");
            bankingObj.put("tab", bankingArr);
        }
        String bankingMenu = bankingObj.toString();

        // Every field below uses getString or getBoolean and throws if absent, except KYCApproved,
        // which optString turns into an empty string.
        JSONObject userInfo = resData.getJSONObject("UserInfo");

        String userFullName = userInfo.getString("UserFullName");
        String userType = userInfo.getString("UserType");
        String kycApproved = userInfo.optString("KYCApproved");
        String accCode = userInfo.getString("AccCode");
        boolean userSecurityQuestionSet = userInfo.getBoolean("IsSecurityQuestionSet");
        String checkUpdate = userInfo.getString("CheckUpdate");
        String civacWalletType = userInfo.getString("WalletType");
        String email = userInfo.getString("Email");

        JSONObject officeObj = new JSONObject();
        // Offices are wrapped as {"NeaOffices":[...]} before storing.
        officeObj.put("NeaOffices", resData.getJSONArray("NeaOffices"));
        editor.putString("neaOfficeCode", officeObj.toString());

        editor.putString("userMenu", userMenu);
        editor.putString("bankingMenu", bankingMenu);
        editor.putString("userFullName", userFullName);
        editor.putString("userType", userType);
        editor.putString("accCode", accCode);
        editor.putString("userEmail", email);
        editor.putBoolean("securityQuestionSet", userSecurityQuestionSet);

        // Pattern.quote is needed because split takes a regex and a bare "|" would match between
        // every character. For example, "200|x|true" gives versionCode 200 and criticalUpdate
        // true. Fewer than three parts throws ArrayIndexOutOfBoundsException, and a non-numeric
        // first part throws NumberFormatException.
        String[] latestVersion = checkUpdate.split(Pattern.quote("|"));
        editor.putInt("versionCode", Integer.parseInt(latestVersion[0]));
        editor.putBoolean("criticalUpdate", latestVersion[2].equals("true"));
        editor.putString("userWalletType", civacWalletType);
        editor.putString("isUserKycVerified", kycApproved);

        JSONArray depositList = resData.getJSONArray("TopupDenos");

        // Each TopupDenos entry names a product and its DenoAmounts array; the product decides
        // which preference key receives the list.
        for (int i = 0; i < depositList.length(); i++) {

            JSONObject object = depositList.getJSONObject(i);
            String prepaidDenoList = null;
            JSONObject denoJson = new JSONObject();

            // When DenoAmounts is empty, prepaidDenoList stays null, and putString with a null
            // value removes that key instead of storing anything.
            if (object.getJSONArray("DenoAmounts").length() > 0) {
                denoJson.put("denoList", object.getJSONArray("DenoAmounts"));
                prepaidDenoList = denoJson.toString();
            }

            // Product names match case-sensitively, and unlisted names are skipped. Each apply
            // here also writes every change staged earlier on this editor.
            switch (object.getString("Product")) {
                case "CDMA":
                    editor.putString("cdmaDenos", prepaidDenoList).apply();
                    break;

                case "NCELL":
                    editor.putString("ncellDenos", prepaidDenoList).apply();
                    break;

                case "UTL":
                    editor.putString("utlDenos", prepaidDenoList).apply();
                    break;

                case "PSTN":
                    editor.putString("landlineDenos", prepaidDenoList).apply();
                    break;

                case "ADSLU":
                    editor.putString("adslUnlimitedDenos", prepaidDenoList).apply();
                    break;

                case "ADSLV":
                    editor.putString("adslVolumeBasedDenos", prepaidDenoList).apply();
                    break;

                case "DishHome":
                    editor.putString("DISHHOME", prepaidDenoList).apply();
                    break;

                case "Prepaid":
                    editor.putString("ntcPrePaidDenos", prepaidDenoList).apply();
                    break;

                case "SimTV":
                    editor.putString("simtvDenos", prepaidDenoList).apply();
                    break;

                case "GarlaVel":
                    editor.putString("GARLAVEL", prepaidDenoList).apply();
                    break;
                case "Postpaid":
                    editor.putString("ntcPostPaidDenos", prepaidDenoList).apply();
                    break;

                case "SmartCell":
                    editor.putString("smartCellDenoList", prepaidDenoList).apply();
                    break;
            }
        }

        // Offers is optional; when missing, an empty string is stored rather than leaving an older
        // value.
        JSONArray offers = resData.optJSONArray("Offers");
        editor.putString("moduleOffers", offers == null ? "" : offers.toString());
        // Writes whatever the loop did not already apply, including moduleOffers.
        editor.apply();
    }

    /**
     * Static entry point that builds the credentials field on the given fragment and requests the
     * mobile menu. The fragment must be attached and have prefs set, because it reads resources,
     * preferences and the activity.
     */
    public static void fetchMobileMenu(OneStepVerificationFragment o) {
        // Built as "Basic " + mobile number + ":" + stored password; trailing spaces are removed
        // by trim() when used.
        o.credentials = "Basic " + o.prefs.getString("user_mobile_number", "") + ":"
                + SecurePrefs.getInstance().getPassword();

        ApiService apiService = ApiClient.createService();
        JsonObject requestParams = new JsonObject();
        requestParams.addProperty(o.getString(R.string.msisdn), o.prefs.getString("user_mobile_number", ""));
        o.getActivity();
        requestParams.addProperty(o.getString(R.string.fullName), AppUtils.getFullName());
        // The app version is sent as a fixed string, not read from the package at runtime.
        requestParams.addProperty(o.getString(R.string.appversion), "3.0.7 163");
        requestParams.addProperty(o.getString(R.string.phonebrand), Build.MODEL);
        requestParams.addProperty(o.getString(R.string.phoneos), "Android");
        requestParams.addProperty(o.getString(R.string.osversion), AppUtils.getOsVersion());
        requestParams.addProperty(o.getString(R.string.deviceid), AppUtils.getDeviceId(o.getActivity()));
        // The response goes to KycUploadCallback, which gets the fragment so it can drive the next
        // step.
        apiService.getMobileMenuV3(o.credentials.trim(), requestParams).enqueue(new KycUploadCallback(o));
    }

    /**
     * The mobile menu step failed (a code other than 100); the generic error is shown, as for the
     * other failed steps of this screen, and the server's message is not.
     */
    public void showVerificationFailure() {
        AppUtils.showError(getContext(), getString(R.string.internal_server_error));
    }

    /**
     * Starts the home screen, then finishes this host activity and, when its static reference is
     * set, the sign-up activity too, so back navigation cannot return to onboarding.
     */
    public void openHomeScreen() {
        startActivity(new Intent(getContext(), CustomerHomeScreenActivity.class), null);
        AppUtils.hideProgress();
        getActivity().finish();
        if (SignUpActivityV2.currentActivity != null)
            SignUpActivityV2.currentActivity.finish();
    }

    /**
     * Shows a referral prompt that touches outside it cannot close. Either a code is submitted
     * through addReferer, or the user skips; each path shows progress before handing off.
     */
    public void showReferralDialog() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext());
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_sample_congrats_onestep, null);
        TextView dontHaveReferalCode = dialogView.findViewById(R.id.tv_donthave);
        startButton = dialogView.findViewById(R.id.tv_started);
        EditText referalCodeET = dialogView.findViewById(R.id.et_referalCode);

        alertDialog.setView(dialogView);
        final AlertDialog dialog = alertDialog.show();
        dialog.setCanceledOnTouchOutside(false);

        // A code saved earlier under referredBy prefills the field; an empty or missing value
        // leaves the field blank.
        String referedBy = prefs.getString("referredBy", "");
        if (referedBy != null && !referedBy.isEmpty()) {
            referalCodeET.setText(referedBy);
        }

        // Skip path: referralDone is set false first, because dismiss() below runs the dismiss
        // listener, and that listener checks the flag.
        dontHaveReferalCode.setOnClickListener(v -> {
            referralDone = false;
            dialog.dismiss();
            AppUtils.showProgress(OneStepVerificationFragment.this.getActivity(), getString(R.string.loading));
            // The 10 ms post runs the retry runnable on a later main-thread pass, after the
            // dismiss has been handled.
            new Handler().postDelayed(new OnboardVerificationRetryRunnable(OneStepVerificationFragment.this), 10);
        });

        startButton.setOnClickListener(v -> {
            // A code needs more than four characters after trimming: "AB12" shows the invalid-code
            // error, while "AB123" is sent.
            if (referalCodeET.getText().toString().trim().length() > 4) {
                AppUtils.showProgress(OneStepVerificationFragment.this.getActivity(), getString(R.string.loading));

                OneStepVerificationFragment o = OneStepVerificationFragment.this;

                final String referalCode = referalCodeET.getText().toString().trim();

                // Stops further taps on the start button from sending another request while this
                // one is pending.
                if (startButton != null)
                    startButton.setClickable(false);

                String mobileNumber = o.prefs.getString("user_mobile_number", "");
                ApiService apiService = ApiClient.createService();
                JsonObject requestParams = new JsonObject();
                // These two keys are literal strings, unlike the other requests, which take their
                // keys from string resources.
                requestParams.addProperty("Msisdn", mobileNumber);
                requestParams.addProperty("ReferedBy", referalCode);

                // Reuses the credentials set by fetchMobileMenu; the result is handled by
                // VerificationStatusCallback, which gets this fragment.
                apiService.addReferer(o.credentials.trim(), requestParams).enqueue(new VerificationStatusCallback(o));

            } else
                AppUtils.showError(OneStepVerificationFragment.this.getActivity(), getResources().getString(R.string.invalid_referalcode));

        });

        // Runs on every dismissal, including the skip path; when referralDone is still false it
        // shows progress and posts the delay runnable.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (!referralDone) {
                    AppUtils.showProgress(OneStepVerificationFragment.this.getActivity(), getString(R.string.loading));
                    new Handler().postDelayed(new OnboardVerificationDelayRunnable(OneStepVerificationFragment.this), 10);
                }
            }
        });
    }
}
