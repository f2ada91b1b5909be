/*
 * Runs a three-step customer self-verification form (basic details, address, and additional
 * details with documents), showing each step as a fragment in one container under a three-circle
 * progress indicator. On create it either requests form options from the server or, when offline,
 * rebuilds the profile, field settings and lookup lists from JSON strings cached in shared
 * preferences. A single CustomerProfile in kycData is the shared state: it is filled from a server
 * record or the cache, written back to preferences, passed to each step fragment, validated to
 * drive the progress indicator, and finally sent as a multipart update once a PIN arrives in
 * onValueSelected. Whether a field is required comes from formSettings, where status "2" marks a
 * required field.
 */
package com.velvivan.brividex.Views.Activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.Presenters.Model.FieldModel;
import com.velvivan.brividex.Presenters.Model.GenericTransactionCompleteModel;
import com.velvivan.brividex.Presenters.Model.TransactionSuccessModel;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.NewTransactionReview.NewTransactionReviewFragment;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionComplete.TransactionCompleteViewModel;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewFragmentV2;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewFragmentV2InfoViewModel;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewInfoItemViewModel;
import com.velvivan.brividex.Views.Fragments.WalletPin.WalletPinFragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;


import app.ui.util.FeatureHelper;
import app.status.CodedRecord;
import app.status.FieldStatus;
import app.status.CustomerProfile;
import app.status.SerializableMarker;
import app.status.StringPair;
import app.api.ApiClient;
import app.api.ApiService;
import app.ui.base.TransactionBaseFragment;
import app.util.AppUtils;
import app.brividex.helpers.SecurePrefs;
import app.ui.listeners.BaseActivity;
import app.ui.listeners.BooleanCheck;
import app.ui.listeners.CustomerSelfVerificationCallback;
import app.ui.listeners.KycStatusCallback;
import app.ui.listeners.SelfVerificationSubmitCallback;
import app.ui.listeners.StringResultCallback;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import com.google.gson.reflect.TypeToken;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.google.gson.JsonObject;

/**
 * Hosts the step fragments in frame_CustomerSelfKYC and serves as their transaction host. Most
 * host callbacks are left empty; the PIN string passed to onValueSelected starts the final
 * submission.
 */
public class CustomerSelfVerificationActivity extends BaseActivity implements StringResultCallback, View.OnClickListener, TransactionBaseFragment.TransactionHost {
    /**
     * Step labels under the three circles. updateProgressIndicators clears a label when its step
     * validates and shows the step's text (kyc_one, kyc_two, kyc_three) when it does not.
     */
    @BindView(R.id.tv_progress1)
    public TextView progress1Txt;
    @BindView(R.id.tv_progress2)
    public TextView progress2Txt;
    @BindView(R.id.tv_progress3)
    public TextView progress3Txt;
    /**
     * Set to this in onCreate and used as the Context for the network check, messages and dialogs.
     */
    public Activity activity;


    /**
     * Progress circles that updateProgressIndicators switches between the kyc_circle_s and
     * kyc_circle_us drawables.
     */
    @BindView(R.id.iv_progress1)
    public ImageView progress1Icon;
    @BindView(R.id.iv_progress2)
    public ImageView progress2Icon;
    @BindView(R.id.iv_progress3)
    public ImageView progress3Icon;
    /**
     * Connectors between the circles. They are only ever recoloured to colorPrimary and are not
     * reset afterwards, so once filled they stay filled while this view exists.
     */
    @BindView(R.id.line1)
    public ImageView progressLine1;
    @BindView(R.id.line2)
    public ImageView progressLine2;
    /**
     * Installed as the support action bar in onCreate, with its title hidden and the up arrow
     * shown.
     */
    @BindView(R.id.mainGenericToolbar)
    public Toolbar mToolbar;

    /**
     * Lookup lists that loadLists fills from the form-options JSON. Each district also carries the
     * id of its state, and every other list holds id and name pairs.
     */
    public ArrayList<CodedRecord> districts;
    public ArrayList<StringPair> stateList;
    public ArrayList<StringPair> idTypeList;
    public ArrayList<StringPair> countryList;
    public ArrayList<StringPair> occupationList;
    public ArrayList<StringPair> beneficiaryRelationList;
    public ArrayList<StringPair> grandFatherInLawTypeList;
    public ArrayList<StringPair> fatherHusbandTypeList;

    /**
     * The one profile shared by every step. It is created empty in onCreate, filled by
     * populateKycData or loadLocalKycData, attached to each fragment's arguments by showFragment,
     * and read by the validators and by the submission.
     */
    public CustomerProfile kycData;
    /**
     * Created empty in onCreate and passed to each step fragment under KYCIMAGEDATA. Nothing else
     * in this class reads it.
     */
    public SerializableMarker kycImageData;
    /**
     * Step headers. Their clicks reach onClick only after initLayouts attaches this activity as
     * their listener.
     */
    @BindView(R.id.basic_layout)
    public LinearLayout basic_layout;
    @BindView(R.id.address_layout)
    public LinearLayout address_layout;
    @BindView(R.id.additional_layout)
    public LinearLayout additional_layout;
    /**
     * Scratch array that loadLists reuses for each list in turn. After a full load it holds the
     * last array read, FatherHusbandTypeList.
     */
    public JSONArray jsonList;
    /**
     * The application's shared preferences. They hold user_mobile_number, kycStatus, kycApproved,
     * the cached selfkyc* profile strings and the selflistkycdata form-options string.
     */
    public SharedPreferences preferences;
    /**
     * Null until loadFormSettings runs. While it is null, isFieldRequired reports every field as
     * optional, so every requirement-gated check passes.
     */
    public List<FieldStatus> formSettings;
    /**
     * Refreshed from getSupportFragmentManager on each showFragment call.
     */
    public FragmentManager fragmentManager2;


    /**
     * Static helper that takes the activity explicitly. It asks the server for the customer's KYC
     * status, sending the stored mobile number under both the customer_msisdn and msisdn keys, and
     * hands the reply to a KycStatusCallback bound to the activity. When offline it hides the
     * progress bar and shows the no-connection message instead.
     */
    public static void fetchCustomerDetails(CustomerSelfVerificationActivity customerSelfVerificationActivity) {
        if (AppUtils.isNetworkAvailable(customerSelfVerificationActivity.activity)) {
            // Defaults to an empty string when no number is stored, so the request is still built,
            // with empty values, rather than stopping here.
            String mobileNumber = customerSelfVerificationActivity.preferences.getString("user_mobile_number", "");
            // authorization header built from the mobile number and the stored password
            String token = "Basic " + mobileNumber + ":" + SecurePrefs.getInstance().getPassword();

            JsonObject params = new JsonObject();
            params.addProperty(customerSelfVerificationActivity.getString(R.string.customer_msisdn), mobileNumber);
            params.addProperty(customerSelfVerificationActivity.getString(R.string.msisdn), mobileNumber);
            ApiService apiService = ApiClient.createService();
            // The call is queued asynchronously, so this method returns before any response
            // arrives.
            apiService.checkKycStatusCustomer(token.trim(), params).enqueue(new KycStatusCallback(customerSelfVerificationActivity));
        } else {
            // Hides any progress bar that a caller showed before this check.
            customerSelfVerificationActivity.showProgressBar(false, null);
            AppUtils.showMessage(customerSelfVerificationActivity.activity, customerSelfVerificationActivity.getString(R.string.no_internet_connection));
        }
    }

    /**
     * Copies a server KYC record into kycData, then caches it and rebuilds the step layouts. If an
     * expected key is missing, getString throws, and the exception is only printed. In that case
     * saveSelfKycDataLocally and initLayouts are skipped, and kycData keeps whatever fields were
     * copied before the missing key.
     */
    public static void applyKycResponse(CustomerSelfVerificationActivity customerSelfVerificationActivity, JSONObject jsonObject) {
        try {
            customerSelfVerificationActivity.populateKycData(jsonObject);
            // Must come after populateKycData, because it serializes whatever kycData holds at
            // this point.
            customerSelfVerificationActivity.saveSelfKycDataLocally();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Serializes kycData with Gson and writes the same JSON under four preference keys, then calls
     * initLayouts, which opens the first step and refreshes the indicator. populateKycData writes
     * the same four keys, so after applyKycResponse they are written twice with identical content.
     */
    public final void saveSelfKycDataLocally() {
        String parsed = new Gson().toJson(this.kycData);
        // apply() writes to disk in the background, but the in-memory value is updated at once, so
        // the log line below reads back the new JSON.
        this.preferences.edit().putString("selfkycdata", parsed).apply();
        Log.d("SelfVerification", "setUserUploadedDataToLocal: " + this.preferences.getString("selfkycdata", ""));
        this.preferences.edit().putString("selfkycaddressdata", parsed).apply();
        this.preferences.edit().putString("selfkycsameasaddressdata", parsed).apply();
        this.preferences.edit().putString("selfkycotherdata", parsed).apply();
        initLayouts();
    }

    /**
     * Builds the fragment for a step's layout id through FeatureHelper and gives it kycData and
     * kycImageData as serializable arguments. It then replaces the contents of
     * frame_CustomerSelfKYC with that fragment under a tag naming the step. Arguments are set only
     * when a fragment came back. For a layout id other than the three steps, the tag stays an
     * empty string.
     */
    public void showFragment(int layoutId) {
        Bundle bundle = new Bundle();
        Fragment fragment = FeatureHelper.createFragmentForLayout(layoutId);
        this.fragmentManager2 = getSupportFragmentManager();
        String tag = "";
        bundle.putSerializable("KYCRESPONSEDATA", this.kycData);
        bundle.putSerializable("KYCIMAGEDATA", this.kycImageData);
        if (fragment != null) {
            fragment.setArguments(bundle);
        }
        if (layoutId == R.layout.fragment_self_verification_one) {
            tag = "SELF_KYC_NAME_DETAILS_FRAGMENT";
        } else if (layoutId == R.layout.fragment_self_verification_two) {
            tag = "SELF_KYC_ADDRESS_DETAILS_FRAGMENT";
        } else if (layoutId == R.layout.fragment_self_verification_three) {
            tag = "SELF_KYC_OTHER_DETAILS_FRAGMENT";
        }
        // The manager is fetched fresh above, so this transaction always targets the activity's
        // current support fragment manager.
        FragmentTransaction transaction = this.fragmentManager2.beginTransaction();
        transaction.replace(R.id.frame_CustomerSelfKYC, fragment, tag);
        // commit() schedules the transaction instead of running it immediately, so the new
        // fragment is not yet attached when this method returns.
        transaction.commit();
    }

    /**
     * Refreshes the indicator first, then opens the address step only when the basic step passes
     * isBasicInfoValid or the stored kycStatus is "1" or "2" (in any case). A missing kycStatus
     * defaults to "0", which means validation applies.
     */
    @OnClick
    public void onAddressLayout() {
        updateProgressIndicators();
        String kycStatus = this.preferences.getString("kycStatus", "0");
        if (kycStatus.equalsIgnoreCase("1") || kycStatus.equalsIgnoreCase("2") || isBasicInfoValid())
            showFragment(R.layout.fragment_self_verification_two);
    }

    /**
     * Keys for form fields. isFieldRequired matches each constant's name case-insensitively
     * against the FieldName entries in formSettings, so renaming a constant changes which setting
     * it is paired with.
     */
    public enum SelfKycField {
        KYC_MESSAGE,
        PROFILE_PIC,
        MOBILE,
        FIRST_NAME,
        MIDDLE_NAME,
        LAST_NAME,
        GENDER,
        NATIONALITY,
        DOB,
        FATHER_NAME,
        FATHER_RELATION,
        MARITAL_STATUS,
        GRAND_FATHER,
        GRAND_RELATION,
        OCCUPATION,
        EMAIL,
        PERMANENT_ADDRESS,
        PER_ZONE,
        PER_DISTRICT,
        PER_MUNCIPALITY,
        PER_WARD,
        PER_HOUSE_NO,
        PER_STREET,
        CURRENT_ADDRESS,
        CUR_ZONE,
        CUR_DISTRICT,
        CUR_MUNCIPALITY,
        CUR_WARD,
        CUR_HOUSE,
        CUR_STREET,
        ADDRESS1,
        ADDRESS2,
        INS_NAME,
        INS_RELATION,
        INS_IDTYPE,
        INS_IDNUMBER,
        INS_ISSUE_PLACE,
        INS_DATE_FORMAT,
        INS_ISSUE_DATE,
        INS_EXPIRY_DATE,
        DOCUMENT1,
        DOCUMENT2
    }

    /**
     * No request code is handled in this class; results are left entirely to the superclass.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
    }

    /**
     * Back navigation is blocked with a dialog until kycApproved is true in preferences. A missing
     * flag counts as not approved.
     */
    @Override
    public void onBackPressed() {
        if (!this.preferences.getBoolean("kycApproved", false)) {
            AppUtils.showAlertDialog(this.activity, getString(R.string.kyc_dialog_title), getString(R.string.kyc_dialog_message));
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Maps each step header straight to its layout, without the validation gate used by
     * onAddressLayout and onDocumentsLayout. Clicks from any other view are ignored.
     */
    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.additional_layout:
                showFragment(R.layout.fragment_self_verification_three);
                break;
            case R.id.address_layout:
                showFragment(R.layout.fragment_self_verification_two);
                break;
            case R.id.basic_layout:
                showFragment(R.layout.fragment_self_verification_one);
                break;
            default:
                break;
        }
    }

    /**
     * Binds views, sets up state and the toolbar, then takes one of two paths. Online, it shows a
     * progress bar and requests the form options, leaving further setup to
     * CustomerSelfVerificationCallback. Offline, it restores the profile, settings and lists from
     * preferences and builds the layouts itself.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_customer_self_kyc);

        // Binding must come before anything below touches a bound view. initLayouts and
        // updateProgressIndicators use the header layouts, icons and labels directly.
        ButterKnife.bind(this, getWindow().getDecorView());

        this.activity = this;
        // Must be assigned before any preference read below and in the helpers this method calls.
        this.preferences = BRIVIDEXApplication.sharedPreferences;
        // Fresh, empty objects on every create. They are filled later from the server record or
        // from the cache.
        this.kycData = new CustomerProfile();
        this.kycImageData = new SerializableMarker();
        setSupportActionBar(this.mToolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        if (AppUtils.isNetworkAvailable(this)) {
            if (AppUtils.isNetworkAvailable(this.activity)) {
                // Shown before the asynchronous request is queued. This method returns right after
                // queuing, without initializing the layouts.
                showProgressBar(true, getString(R.string.preparingform));
                String token = "Basic " + this.preferences.getString("user_mobile_number", "") + ":" + SecurePrefs.getInstance().getPassword();
                ApiService apiService = ApiClient.createService();
                JsonObject params = new JsonObject();
                // Only msisdn is sent here, unlike fetchCustomerDetails, which also sends
                // customer_msisdn.
                params.addProperty(getString(R.string.msisdn), this.preferences.getString("user_mobile_number", ""));
                apiService.getFormOption(token.trim(), params).enqueue(new CustomerSelfVerificationCallback(this));
                return;
            }
            AppUtils.showMessage(this.activity, getString(R.string.no_internet_connection));
            return;
        }
        // offline: restore the form from locally stored data
        loadLocalKycData();
        // Runs only when a cached profile exists. When there is none, loadLocalKycData has already
        // shown the no-connection message and no layout is built. The settings and lists come from
        // the selflistkycdata string, which must parse as a JSON object. An empty or malformed
        // string throws JSONException, which is printed, and initLayouts still runs afterwards.
        if (!this.preferences.getString("selfkycdata", "").equals("")) {
            try {
                String listJson = this.preferences.getString("selflistkycdata", "");
                JSONObject json = new JSONObject(listJson);
                // Form settings load before the lists. A JSONException from either call skips the
                // rest of the try block, so the lists may stay unset while the layouts are still
                // built.
                loadFormSettings();
                loadLists(json);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            initLayouts();
        }
    }

    /**
     * Same gate as onAddressLayout, but it checks only the address step with isAddressValid, not
     * the basic step. kycStatus "1" or "2" skips the check.
     */
    @OnClick
    public void onDocumentsLayout() {
        updateProgressIndicators();
        String kycStatus = this.preferences.getString("kycStatus", "0");
        if (kycStatus.equalsIgnoreCase("1") || kycStatus.equalsIgnoreCase("2") || isAddressValid())
            showFragment(R.layout.fragment_self_verification_three);
    }

    /**
     * The up arrow follows the same kycApproved rule as back navigation. The method returns true
     * for every item, so no menu selection falls through to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            if (!this.preferences.getBoolean("kycApproved", false)) {
                AppUtils.showAlertDialog(this.activity, getString(R.string.kyc_dialog_title), getString(R.string.kyc_dialog_message));
            } else {
                finish();
            }
        }
        return true;
    }

    /**
     * Only logs a fixed message; no permission result is acted on here.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.d("SelfVerification", "0 FRAGMENT_POSITION");
    }

    /**
     * Receives the PIN and submits the whole profile as one multipart request. It sends up to
     * three image parts plus a map of text parts built from kycData, and the reply goes to a
     * SelfVerificationSubmitCallback. When offline it shows only a no-connection message, and no
     * request is built.
     */
    @Override
    public void onValueSelected(String pin) {
        MultipartBody.Part profilePart;
        MultipartBody.Part frontIdPart;
        MultipartBody.Part backIdPart;
        // One wildcard media type is used for all three images, so the actual file format is never
        // inspected.
        String imageType = "image/*";
        AppUtils.hideKeyboard(this);
        if (AppUtils.isNetworkAvailable(this)) {
            showProgressBar(true, "Processing...");
            String token = "Basic " + this.preferences.getString("user_mobile_number", "") + ":" + SecurePrefs.getInstance().getPassword();
            ApiService apiService = ApiClient.createService();
            // An image part is built only when the stored path is non-empty and names an existing
            // file. Otherwise that part stays null and is passed to updateCustomerKyc as null.
            if (FeatureHelper.isEmptyValue(this.kycData.profileImage) || !FeatureHelper.fileExists(this.kycData.profileImage)) {
                profilePart = null;
            } else {
                File profileFile = new File(this.kycData.profileImage);
                StringBuilder profileLog = new StringBuilder();
                profileLog.append("profileImage");
                profileLog.append(profileFile);
                profileLog.append("===");
                // Size is logged in whole kilobytes by integer division. For example, a 1536-byte
                // file logs 1, and a 900-byte file logs 0.
                profileLog.append(profileFile.length() / 1024);
                Log.d("SelfVerification", profileLog.toString());
                RequestBody profileBody = RequestBody.create(MediaType.parse(imageType), profileFile);
                // The part name comes from the profileImage string resource, and the uploaded file
                // name is the local file's name.
                profilePart = MultipartBody.Part.createFormData(getString(R.string.profileImage), profileFile.getName(), profileBody);
            }
            if (FeatureHelper.isEmptyValue(this.kycData.frontIdImage) || !FeatureHelper.fileExists(this.kycData.frontIdImage)) {
                frontIdPart = null;
            } else {
                File frontIdFile = new File(this.kycData.frontIdImage);
                StringBuilder frontIdLog = new StringBuilder();
                frontIdLog.append("idImageFront");
                frontIdLog.append(frontIdFile);
                frontIdLog.append("===");
                frontIdLog.append(frontIdFile.length() / 1024);
                Log.d("SelfVerification", frontIdLog.toString());
                RequestBody frontBody = RequestBody.create(MediaType.parse(imageType), frontIdFile);
                frontIdPart = MultipartBody.Part.createFormData(getString(R.string.frontIdImage), frontIdFile.getName(), frontBody);
            }
            if (FeatureHelper.isEmptyValue(this.kycData.backIdImage) || !FeatureHelper.fileExists(this.kycData.backIdImage)) {
                backIdPart = null;
            } else {
                File backIdFile = new File(this.kycData.backIdImage);
                StringBuilder backIdLog = new StringBuilder();
                backIdLog.append("idImageBack");
                backIdLog.append(backIdFile);
                backIdLog.append("===");
                backIdLog.append(backIdFile.length() / 1024);
                Log.d("SelfVerification", backIdLog.toString());
                RequestBody backBody = RequestBody.create(MediaType.parse(imageType), backIdFile);
                backIdPart = MultipartBody.Part.createFormData(getString(R.string.backIdImage), backIdFile.getName(), backBody);
            }
            // Keys are string-resource values. Because this is a HashMap, a later put with the
            // same key would replace the earlier value.
            HashMap<String, RequestBody> params = new HashMap<>();
            // Nationality decides the address shape. "nepal" in any letter case sends the
            // permanent and current structured fields; any other value sends address1 and address2
            // plus the current structured fields. A null nationality throws here, before any
            // request is made.
            if (this.kycData.nationality.equalsIgnoreCase("nepal")) {
                params.put(getString(R.string.permanentWard), AppUtils.toRequestBody(this.kycData.permanentWard));
                params.put(getString(R.string.permanentStreetNo), AppUtils.toRequestBody(this.kycData.permanentStreetNo));
                params.put(getString(R.string.permanentMunicipalit), AppUtils.toRequestBody(this.kycData.permanentMunicipality));
                params.put(getString(R.string.permanentDistrict), AppUtils.toRequestBody(this.kycData.permanentDistrict));
                params.put(getString(R.string.permanentState), AppUtils.toRequestBody(this.kycData.permanentState));
                params.put(getString(R.string.permanentHouseNo), AppUtils.toRequestBody(this.kycData.permanentHouseNo));
                params.put(getString(R.string.currentHouseNo), AppUtils.toRequestBody(this.kycData.currentHouseNo));
                params.put(getString(R.string.currentWard), AppUtils.toRequestBody(this.kycData.currentWard));
                params.put(getString(R.string.currentStreetNo), AppUtils.toRequestBody(this.kycData.currentStreetNo));
                params.put(getString(R.string.currentMunicipality), AppUtils.toRequestBody(this.kycData.currentMunicipality));
                params.put(getString(R.string.currentDistrict), AppUtils.toRequestBody(this.kycData.currentDistrict));
                params.put(getString(R.string.currentState), AppUtils.toRequestBody(this.kycData.currentState));
            } else if (!this.kycData.nationality.equalsIgnoreCase("nepal")) {
                params.put(getString(R.string.param_address1), AppUtils.toRequestBody(this.kycData.address1));
                params.put(getString(R.string.param_address2), AppUtils.toRequestBody(this.kycData.address2));
                params.put(getString(R.string.currentHouseNo), AppUtils.toRequestBody(this.kycData.currentHouseNo));
                params.put(getString(R.string.currentWard), AppUtils.toRequestBody(this.kycData.currentWard));
                params.put(getString(R.string.currentStreetNo), AppUtils.toRequestBody(this.kycData.currentStreetNo));
                params.put(getString(R.string.currentMunicipality), AppUtils.toRequestBody(this.kycData.currentMunicipality));
                params.put(getString(R.string.currentDistrict), AppUtils.toRequestBody(this.kycData.currentDistrict));
                params.put(getString(R.string.currentState), AppUtils.toRequestBody(this.kycData.currentState));
            }
            // The profile's own msisdn is sent under both keys, not the number stored in
            // preferences that the token uses.
            params.put(getString(R.string.customer_msisdn), AppUtils.toRequestBody(this.kycData.customerMsisdn));
            params.put(getString(R.string.msisdn), AppUtils.toRequestBody(this.kycData.customerMsisdn));
            params.put(getString(R.string.param_first_name), AppUtils.toRequestBody(this.kycData.firstName));
            params.put(getString(R.string.param_last_name), AppUtils.toRequestBody(this.kycData.lastName));
            params.put(getString(R.string.param_middle_name), AppUtils.toRequestBody(this.kycData.middleName));
            params.put(getString(R.string.email), AppUtils.toRequestBody(this.kycData.email));
            params.put(getString(R.string.maritalStatus), AppUtils.toRequestBody(this.kycData.maritalStatus));
            params.put(getString(R.string.param_gender), AppUtils.toRequestBody(this.kycData.gender));
            params.put(getString(R.string.doBFormat), AppUtils.toRequestBody(this.kycData.dobFormat));
            // The date of birth goes through getFormattedDob, while the raw dobFormat is sent
            // alongside it so the two can be read together.
            params.put(getString(R.string.param_dob), AppUtils.toRequestBody(this.kycData.getFormattedDob()));
            params.put(getString(R.string.param_nationality), AppUtils.toRequestBody(this.kycData.nationality));
            params.put(getString(R.string.param_occupation), AppUtils.toRequestBody(this.kycData.occupation));
            params.put(getString(R.string.grandFather), AppUtils.toRequestBody(this.kycData.grandFather));
            params.put(getString(R.string.grandFatherRelation), AppUtils.toRequestBody(this.kycData.grandFatherRelation));
            params.put(getString(R.string.params_fatherhusbandtype), AppUtils.toRequestBody(this.kycData.fatherHusbandType));
            params.put(getString(R.string.params_fatherhusbandname), AppUtils.toRequestBody(this.kycData.fatherHusbandName));
            params.put(getString(R.string.param_id_number), AppUtils.toRequestBody(this.kycData.idNumber));
            params.put(getString(R.string.param_id_type), AppUtils.toRequestBody(this.kycData.idType));
            // Beneficiary fields are added only when non-empty, so an empty value leaves the key
            // out entirely instead of sending a blank.
            if (!FeatureHelper.isEmptyValue(this.kycData.beneficiaryName)) {
                params.put(getString(R.string.param_beneficiary_name), AppUtils.toRequestBody(this.kycData.beneficiaryName));
            }
            if (!FeatureHelper.isEmptyValue(this.kycData.beneficiaryRelation)) {
                params.put(getString(R.string.param_beneficiary_relation), AppUtils.toRequestBody(this.kycData.beneficiaryRelation));
            }
            // The PIN travels as an ordinary text part in the same map as the profile fields.
            params.put(getString(R.string.pin), AppUtils.toRequestBody(pin));
            params.put(getString(R.string.param_id_date_format), AppUtils.toRequestBody(this.kycData.idDateFormat));
            // The issue date is run through kycData.formatDate before sending, and idDateFormat is
            // sent next to it.
            params.put(getString(R.string.param_id_issue_date), AppUtils.toRequestBody(this.kycData.formatDate(this.kycData.idIssuedDate)));
            // only id type "0" can be submitted here
            if (!this.kycData.idType.equals("0")) {
                throw new NullPointerException();
            }
            // The expiry date always goes as an empty string, and the issued place as whatever
            // toRequestBody returns for null, whatever kycData holds for those fields.
            params.put(getString(R.string.param_id_expiry_date), AppUtils.toRequestBody(""));
            params.put(getString(R.string.param_id_issued_place), AppUtils.toRequestBody(null));
            // Any of the three image parts may be null at this point. The request is queued
            // asynchronously.
            apiService.updateCustomerKyc(token.trim(), params, profilePart, frontIdPart, backIdPart).enqueue(new SelfVerificationSubmitCallback(this));
        } else {
            // Uses the base context rather than the activity field for this message.
            AppUtils.showMessage(getBaseContext(), getString(R.string.no_internet_connection));
        }
    }

    /**
     * Error listener, extras bundle and completion requests from hosted fragments are accepted
     * here and dropped.
     */
    @Override
    public void setErrorListener(TransactionBaseFragment.ErrorMessageListener errorMessageListener) {
    }

    @Override
    public void openScreenWithBundle(Bundle extras) {
    }

    @Override
    public void openCompletionScreen(Bundle bundle) {
    }

    /**
     * The incoming bundle is ignored. A new WalletPinFragment tagged "PinFrag" is placed in
     * verificationActivityFragmentContainer through the base class's replaceFragment.
     */
    @Override
    public void openSuccessScreen(Bundle bundle) {
        replaceFragment(R.id.verificationActivityFragmentContainer, new WalletPinFragment(), "PinFrag", true);
    }


    /**
     * Toast requests are dropped.
     */
    @Override
    public void showToast(String message) {
    }

    /**
     * Fragments that ask this host for arguments receive null.
     */
    @Override
    public Bundle getHostArguments() {
        return null;
    }

    /**
     * Returns null even though mToolbar is bound, so hosted fragments get no toolbar from this
     * host.
     */
    @Override
    public Toolbar getToolbar() {
        return null;
    }

    /**
     * Computes one flag per step and restyles the indicator. Steps one and two reuse
     * isBasicInfoValid and isAddressValid. Step three is an inline chain in which the first
     * failing branch clears its flag; besides ID and image checks it rechecks names, email and
     * address fields, so step three can show as incomplete because of data from earlier steps. Any
     * exception, such as length() on a null field, also counts as incomplete.
     */
    public final void updateProgressIndicators() {
        boolean basic = isBasicInfoValid();
        boolean address = isAddressValid();
        boolean additional = true;
        try {
            // When required, the beneficiary name and ID number each need at least three
            // characters. For example, "ab" fails and "abc" passes.
            if ((isFieldRequired(SelfKycField.INS_NAME) && FeatureHelper.isEmptyValue(this.kycData.beneficiaryName)) || (isFieldRequired(SelfKycField.INS_NAME) && this.kycData.beneficiaryName.length() < 3) || ((isFieldRequired(SelfKycField.INS_IDNUMBER) && FeatureHelper.isEmptyValue(this.kycData.idNumber)) || (isFieldRequired(SelfKycField.INS_IDNUMBER) && this.kycData.idNumber.length() < 3))) {
                additional = false;
            } else if ((isFieldRequired(SelfKycField.INS_ISSUE_PLACE) && FeatureHelper.isEmptyValue(this.kycData.idIssuedPlace)) || (isFieldRequired(SelfKycField.INS_ISSUE_DATE) && FeatureHelper.isEmptyValue(this.kycData.formatDate(this.kycData.idIssuedDate)))) {
                additional = false;
            } else if ((isFieldRequired(SelfKycField.PROFILE_PIC) && (this.kycData.profileImage == null || this.kycData.profileImage.isEmpty()))) {
                additional = false;
            } else if ((isFieldRequired(SelfKycField.DOCUMENT1) && (this.kycData.frontIdImage == null || this.kycData.frontIdImage.isEmpty()))) {
                additional = false;
            } else if ((isFieldRequired(SelfKycField.DOCUMENT2) && (this.kycData.backIdImage == null || this.kycData.backIdImage.isEmpty()))) {
                additional = false;
            } else if ((isFieldRequired(SelfKycField.FIRST_NAME) && FeatureHelper.isEmptyValue(this.kycData.firstName)) || ((isFieldRequired(SelfKycField.LAST_NAME) && FeatureHelper.isEmptyValue(this.kycData.lastName)) || (isFieldRequired(SelfKycField.FATHER_RELATION) && FeatureHelper.isEmptyValue(this.kycData.fatherHusbandType)) || (isFieldRequired(SelfKycField.EMAIL) && !FeatureHelper.isEmptyValue(this.kycData.email) && !AppUtils.isValidEmail(this.kycData.email)))) {
                additional = false;
            } else if (isFieldRequired(SelfKycField.NATIONALITY) && this.kycData.nationality.equalsIgnoreCase("nepal")) {
                if ((isFieldRequired(SelfKycField.PER_MUNCIPALITY) && FeatureHelper.isEmptyValue(this.kycData.permanentMunicipality)) || (isFieldRequired(SelfKycField.PER_WARD) && FeatureHelper.isEmptyValue(this.kycData.permanentWard)) || ((isFieldRequired(SelfKycField.PER_STREET) && FeatureHelper.isEmptyValue(this.kycData.permanentStreetNo)) || (isFieldRequired(SelfKycField.CUR_MUNCIPALITY) && FeatureHelper.isEmptyValue(this.kycData.currentMunicipality)) || (isFieldRequired(SelfKycField.CUR_STREET) && FeatureHelper.isEmptyValue(this.kycData.currentStreetNo)))) {
                    additional = false;
                }
            } else if (isFieldRequired(SelfKycField.NATIONALITY) && !this.kycData.nationality.equalsIgnoreCase("nepal") && ((isFieldRequired(SelfKycField.ADDRESS1) && FeatureHelper.isEmptyValue(this.kycData.address1)) || ((isFieldRequired(SelfKycField.ADDRESS2) && FeatureHelper.isEmptyValue(this.kycData.address2)) || (isFieldRequired(SelfKycField.CUR_MUNCIPALITY) && FeatureHelper.isEmptyValue(this.kycData.currentMunicipality)) || (isFieldRequired(SelfKycField.CUR_STREET) && FeatureHelper.isEmptyValue(this.kycData.currentStreetNo))))) {
                additional = false;
            }
        } catch (Exception unused) {
            additional = false;
        }
        // Each step's circle and label are set independently from its own flag.
        if (basic) {
            this.progress1Icon.setImageResource(R.drawable.kyc_circle_s);
            this.progress1Txt.setText("");
        } else {
            this.progress1Icon.setImageResource(R.drawable.kyc_circle_us);
            this.progress1Txt.setText(getResources().getString(R.string.kyc_one));
        }
        Log.d("VAlidate", "Is Form two valid = " + address);
        if (address) {
            this.progress2Icon.setImageResource(R.drawable.kyc_circle_s);
            this.progress2Txt.setText("");
        } else {
            this.progress2Icon.setImageResource(R.drawable.kyc_circle_us);
            this.progress2Txt.setText(getResources().getString(R.string.kyc_two));
        }
        if (additional) {
            this.progress3Icon.setImageResource(R.drawable.kyc_circle_s);
            this.progress3Txt.setText("");
        } else {
            this.progress3Icon.setImageResource(R.drawable.kyc_circle_us);
            this.progress3Txt.setText(getResources().getString(R.string.kyc_three));
        }
        // The first connector fills only when steps one and two both pass, and the second only
        // when steps two and three both pass.
        if (basic && address) {
            this.progressLine1.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        }
        if (address && additional) {
            this.progressLine2.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        }
    }

    /**
     * A field counts as required only when some entry in formSettings carries its name (compared
     * case-insensitively) with status "2". Any other status, no matching entry, or a null
     * formSettings means optional. For example, an entry with FieldName "email" and Status "2"
     * makes EMAIL required. The list is scanned in order, and any required match wins over
     * duplicates with other statuses.
     */
    public boolean isFieldRequired(SelfKycField selfKycField) {
        List<FieldStatus> list = this.formSettings;
        if (list == null) {
            return false;
        }
        for (FieldStatus fieldStatus : list) {
            if (fieldStatus.getFieldName().equalsIgnoreCase(selfKycField.name()) && fieldStatus.getStatus().equalsIgnoreCase("2")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false at the first failing rule and also on any exception. A null field that a rule
     * calls length() or isEmpty() on therefore marks the step invalid instead of crashing.
     */
    public final boolean isBasicInfoValid() {

        try {
            // Middle name fails only when it is required and empty; both halves of this condition
            // test the same thing.
            if (this.isFieldRequired(SelfKycField.MIDDLE_NAME) && this.kycData.middleName.isEmpty() && this.isFieldRequired(SelfKycField.MIDDLE_NAME) && this.kycData.middleName.length() < 1) {
                return false;
            } else if (this.isFieldRequired(SelfKycField.FIRST_NAME) && this.kycData.firstName.length() < 1) {
                return false;
            } else if (this.isFieldRequired(SelfKycField.LAST_NAME) && this.kycData.lastName.length() < 1) {
                return false;
            }
            // The date of birth is checked whatever the settings say, but only when dobFormat is
            // "BS" or "AD"; both branches apply the same emptiness test. A different format skips
            // the check, and a null format throws and is treated as invalid.
            if (kycData.dobFormat.equalsIgnoreCase("BS")) {
                if (FeatureHelper.isEmptyValue(kycData.getFormattedDob())) {
                    return false;
                }
            } else if (kycData.dobFormat.equalsIgnoreCase("AD") && FeatureHelper.isEmptyValue(kycData.getFormattedDob())) {
                return false;
            }
            // When required, the father or husband name and the grandfather name each need at
            // least three characters. For example, "Al" fails.
            if (this.isFieldRequired(SelfKycField.FATHER_NAME) && this.kycData.fatherHusbandName.length() < 3) {
                return false;
            } else if (this.isFieldRequired(SelfKycField.GRAND_FATHER) && this.kycData.grandFather.length() < 3) {
                return false;

            } else if (this.isFieldRequired(SelfKycField.EMAIL) && (!FeatureHelper.isEmptyValue(this.kycData.email) && !AppUtils.isValidEmail(this.kycData.email))) {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
        return true;
    }


    /**
     * For nationality "nepal", checks the permanent block, but only when PERMANENT_ADDRESS is
     * required. Otherwise it checks address1 and address2. The current-address rules then run for
     * everyone. Ward and house numbers are parsed as integers, and any exception, including
     * NumberFormatException from a value like "12A", makes the step invalid.
     */
    public final boolean isAddressValid() {
        try {
            String houseNo = kycData.permanentHouseNo;
            String curHouse = kycData.currentHouseNo;
            String ward = kycData.permanentWard;
            String curWard = kycData.currentWard;

            // Reused for each parsed ward and house number in turn. Each use resets it to 0 first,
            // so an empty string reads as 0.
            int wardInt;
            if (kycData.nationality.equalsIgnoreCase("nepal")) {
                if (this.isFieldRequired(SelfKycField.PERMANENT_ADDRESS)) {
                    if (this.isFieldRequired(SelfKycField.PER_DISTRICT) && (kycData.permanentDistrict == null || kycData.permanentDistrict.isEmpty())) {
                        return false;
                    }

                    if (this.isFieldRequired(SelfKycField.PER_MUNCIPALITY) && kycData.permanentMunicipality.isEmpty()) {
                        return false;
                    }

                    if (this.isFieldRequired(SelfKycField.PER_ZONE) && (kycData.permanentState == null || kycData.permanentState.isEmpty())) {
                        return false;
                    }

                    if (this.isFieldRequired(SelfKycField.PER_WARD) && kycData.permanentWard.isEmpty()) {
                        return false;
                    }

                    // Example: "" gives 0, which fails when PER_WARD is required; "05" gives 5 and
                    // passes; "0" fails when required.
                    wardInt = 0;
                    if (ward.length() > 0) {
                        wardInt = Integer.parseInt(ward);
                    }

                    if (this.isFieldRequired(SelfKycField.PER_WARD) && wardInt == 0) {
                        return false;
                    }

                    // House numbers follow the same rules as wards: when required they must be
                    // non-empty and must parse to a non-zero integer.
                    if (this.isFieldRequired(SelfKycField.PER_HOUSE_NO) && houseNo.isEmpty()) {
                        return false;
                    }

                    wardInt = 0;
                    if (houseNo.length() > 0) {
                        wardInt = Integer.parseInt(houseNo);
                    }

                    if (this.isFieldRequired(SelfKycField.PER_HOUSE_NO) && wardInt == 0) {
                        return false;
                    }

                    if (this.isFieldRequired(SelfKycField.PER_STREET) && kycData.permanentStreetNo.isEmpty()) {
                        return false;
                    }
                }
            } else {
                // Outside Nepal, each required address line must be non-empty and at least three
                // characters long. For example, "ab" fails.
                if (this.isFieldRequired(SelfKycField.ADDRESS1) && kycData.address1.toString().isEmpty()) {
                    return false;
                }

                if (this.isFieldRequired(SelfKycField.ADDRESS1) && kycData.address1.length() < 3) {
                    return false;
                }

                if (this.isFieldRequired(SelfKycField.ADDRESS2) && kycData.address2.isEmpty()) {
                    return false;
                }

                if (this.isFieldRequired(SelfKycField.ADDRESS2) && kycData.address2.length() < 3) {
                    return false;
                }
            }

            Log.d("Steps", "Form Steps 1null");

            // Zone and district are checked for both null and empty. The later fields use only
            // isEmpty, so a null value there throws and is caught as invalid.
            if (this.isFieldRequired(SelfKycField.CUR_ZONE) && (kycData.currentState == null || kycData.currentState.isEmpty())) {
                return false;
            } else {
                Log.d("Steps", "Form Steps 2");
                if (this.isFieldRequired(SelfKycField.CUR_DISTRICT) && (kycData.currentDistrict == null || kycData.currentDistrict.isEmpty())) {
                    return false;
                } else {
                    Log.d("Steps", "Form Steps 3");
                    if (this.isFieldRequired(SelfKycField.CUR_MUNCIPALITY) && kycData.currentMunicipality.isEmpty()) {
                        return false;
                    } else {
                        Log.d("Steps", "Form Steps 4");
                        if (this.isFieldRequired(SelfKycField.CUR_WARD) && curWard.isEmpty()) {
                            return false;
                        } else {
                            // The current ward is parsed even when CUR_WARD is optional, so a
                            // non-empty, non-numeric ward fails the step regardless of settings.
                            wardInt = 0;
                            if (curWard.length() > 0) {
                                wardInt = Integer.parseInt(curWard);
                            }

                            if (this.isFieldRequired(SelfKycField.CUR_WARD) && wardInt == 0) {
                                return false;
                            } else {
                                Log.d("Steps", "Form Steps 5");
                                if (this.isFieldRequired(SelfKycField.CUR_HOUSE) && curHouse.isEmpty()) {
                                    return false;
                                } else {
                                    // The current house number is likewise parsed whether required
                                    // or not.
                                    wardInt = 0;
                                    if (curHouse.length() > 0) {
                                        wardInt = Integer.parseInt(curHouse);
                                    }

                                    if (this.isFieldRequired(SelfKycField.CUR_HOUSE) && wardInt == 0) {
                                        return false;
                                    } else {
                                        Log.d("Steps", "Form Steps 6");
                                        if (this.isFieldRequired(SelfKycField.CUR_STREET) && kycData.currentStreetNo.isEmpty()) {
                                            return false;
                                        } else {
                                            Log.d("Form2", "Form 2 validation");
                                            return true;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Copies every expected key from a server record into kycData using getString. A single
     * missing key throws JSONException and stops the copy part-way, leaving earlier fields already
     * updated. On success it writes the same Gson JSON under the four preference keys that
     * saveSelfKycDataLocally also writes.
     */
    public final void populateKycData(JSONObject jsonObject) throws JSONException {
        this.kycData.profileImage = jsonObject.getString("ProfileImage");
        this.kycData.customerMsisdn = jsonObject.getString("CustomerMsisdn");
        this.kycData.firstName = jsonObject.getString("FirstName");
        this.kycData.lastName = jsonObject.getString("LastName");
        this.kycData.middleName = jsonObject.getString("MiddleName");
        this.kycData.email = jsonObject.getString("Email");
        this.kycData.dob = jsonObject.getString("Dob");
        this.kycData.dobFormat = jsonObject.getString("DoBFormat");
        this.kycData.gender = jsonObject.getString("Gender");
        this.kycData.maritalStatus = jsonObject.getString("MaritalStatus");
        this.kycData.nationality = jsonObject.getString("Nationality");
        this.kycData.fatherHusbandType = jsonObject.getString("FatherHusbandType");
        this.kycData.fatherHusbandName = jsonObject.getString("FatherHusbandName");
        this.kycData.occupation = jsonObject.getString("Occupation");
        this.kycData.grandFather = jsonObject.getString("GrandFather");
        this.kycData.grandFatherRelation = jsonObject.getString("GrandFatherRelation");
        this.kycData.idType = jsonObject.getString("IdType");
        this.kycData.idNumber = jsonObject.getString("IdNumber");
        this.kycData.idExpiryDate = jsonObject.getString("IdExpiryDate");
        this.kycData.idIssuedDate = jsonObject.getString("IdIssuedDate");
        this.kycData.idIssuedPlace = jsonObject.getString("IdIssuedPlace");
        this.kycData.currentHouseNo = jsonObject.getString("CurrentHouseNo");
        this.kycData.currentWard = jsonObject.getString("CurrentWard");
        this.kycData.currentStreetNo = jsonObject.getString("CurrentStreetNo");
        this.kycData.currentMunicipality = jsonObject.getString("CurrentMunicipality");
        this.kycData.currentDistrict = jsonObject.getString("CurrentDistrict");
        this.kycData.currentState = jsonObject.getString("CurrentState");
        this.kycData.permanentHouseNo = jsonObject.getString("PermanentHouseNo");
        this.kycData.permanentWard = jsonObject.getString("PermanentWard");
        this.kycData.permanentStreetNo = jsonObject.getString("PermanentStreetNo");
        this.kycData.permanentMunicipality = jsonObject.getString("PermanentMunicipality");
        this.kycData.permanentDistrict = jsonObject.getString("PermanentDistrict");
        this.kycData.permanentState = jsonObject.getString("PermanentState");
        this.kycData.address1 = jsonObject.getString("Address1");
        this.kycData.address2 = jsonObject.getString("Address2");
        this.kycData.idDateFormat = jsonObject.getString("IdDateFormat");
        this.kycData.beneficiaryName = jsonObject.getString("BeneficiaryName");
        this.kycData.beneficiaryRelation = jsonObject.getString("BeneficiaryRelation");
        this.kycData.frontIdImage = jsonObject.getString("FrontIdImage");
        this.kycData.backIdImage = jsonObject.getString("BackIdImage");
        jsonObject.getString("ProfileImage");
        jsonObject.getString("FrontIdImage");
        jsonObject.getString("BackIdImage");
        // Serializes the freshly filled profile so that a later offline start can restore it
        // through loadLocalKycData.
        String parsed = new Gson().toJson(this.kycData);
        this.preferences.edit().putString("selfkycdata", parsed).apply();
        Log.d("SelfVerification", "setUserUploadedDataToLocal: " + this.preferences.getString("selfkycdata", ""));
        this.preferences.edit().putString("selfkycaddressdata", parsed).apply();
        this.preferences.edit().putString("selfkycsameasaddressdata", parsed).apply();
        this.preferences.edit().putString("selfkycotherdata", parsed).apply();
    }

    @Override
    public void openTransactionReview(TransactionReviewFragmentV2InfoViewModel transactionReviewFragmentV2InfoViewModel, Bundle bundle, TransactionReviewFragmentV2.OnPinRequestListener onPinRequestListener) {
    }

    @Override
    public void openNewTransactionReview(TransactionReviewFragmentV2InfoViewModel transactionReviewFragmentV2InfoViewModel, Bundle bundle, NewTransactionReviewFragment.ResultCallback resultCallback) {
    }

    @Override
    public void showStatus(String title, String message) {
    }

    @Override
    public void showTransactionComplete(TransactionCompleteViewModel transactionCompleteViewModel, List<TransactionReviewInfoItemViewModel> list) {
    }

    @Override
    public void showGenericComplete(GenericTransactionCompleteModel genericTransactionCompleteModel, List<TransactionReviewInfoItemViewModel> list) {
    }

    @Override
    public void showTransactionSuccess(TransactionSuccessModel transactionSuccessModel, List<FieldModel> list) {
    }

    @Override
    public void setLoading(boolean loading) {
    }

    @Override
    public void showError2(String message) {
    }

    @Override
    public void updateIcon(boolean enabled, int iconResource) {
    }

    @Override
    public void showDialog(BooleanCheck booleanCheck) {
    }

    @Override
    public void startActivityWithRequest(int code, String title, Bundle bundle) {
    }

    @Override
    public void launchWithCallback(Bundle bundle, TransactionBaseFragment.ActivityResultListener activityResultListener) {
    }

    @Override
    public void startActivityWithId(int code, String title, Bundle bundle) {
    }

    @Override
    public void startActivityForResult2(int fragmentId, String title, Bundle data, Bundle pendingData, TransactionBaseFragment.ActivityResultListener activityResultListener) {
    }

    @Override
    public void startIntentForResult(TransactionBaseFragment.ActivityResultListener activityResultListener, Intent intent, Bundle bundle) {
    }

    @Override
    public void showDialogMessage(String title, String message) {
    }

    @Override
    public void showInfo(String title, String message) {
    }

    @Override
    public void startActivityWithCallback(Class<?> cls, Bundle bundle, TransactionBaseFragment.ActivityResultListener activityResultListener) {
    }

    @Override
    public void showAlert(String title, String message, int code) {
    }

    @Override
    public void showMessageWithCode(String message, int code) {
    }

    /**
     * Reads eight named arrays from the form-options object in a fixed order, building a new list
     * for each. If a later array is missing, getJSONArray throws and stops the load; the lists
     * already built stay filled and the rest keep their previous values.
     */
    public void loadLists(JSONObject jsonObject) throws JSONException {
        this.jsonList = jsonObject.getJSONArray("DistrictList");
        jsonObject.getJSONArray("DistrictList").toString();
        this.districts = new ArrayList<>();
        for (int i = 0; i < this.jsonList.length(); i++) {
            // Districts keep numeric ids for both the district and its state. getInt also accepts
            // a numeric string such as "12".
            this.districts.add(new CodedRecord(this.jsonList.getJSONObject(i).getInt("DistrictId"), this.jsonList.getJSONObject(i).getString("DistrictName"), this.jsonList.getJSONObject(i).getInt("StateId")));
        }
        this.jsonList = jsonObject.getJSONArray("StateList");
        jsonObject.getJSONArray("StateList").toString();
        this.stateList = new ArrayList<>();
        for (int i = 0; i < this.jsonList.length(); i++) {
            // getString turns a numeric Id into text, so an Id of 3 is stored as "3".
            this.stateList.add(new StringPair(this.jsonList.getJSONObject(i).getString("Id"), this.jsonList.getJSONObject(i).getString("Name")));
        }
        this.jsonList = jsonObject.getJSONArray("OccupationList");
        this.occupationList = new ArrayList<>();
        for (int i = 0; i < this.jsonList.length(); i++) {
            this.occupationList.add(new StringPair(this.jsonList.getJSONObject(i).getString("Id"), this.jsonList.getJSONObject(i).getString("Name")));
        }
        // Beneficiary relations feed the optional beneficiary fields that onValueSelected sends
        // only when non-empty.
        this.jsonList = jsonObject.getJSONArray("BeneficiaryRelationList");
        this.beneficiaryRelationList = new ArrayList<>();
        for (int i = 0; i < this.jsonList.length(); i++) {
            this.beneficiaryRelationList.add(new StringPair(this.jsonList.getJSONObject(i).getString("Id"), this.jsonList.getJSONObject(i).getString("Name")));
        }
        this.jsonList = jsonObject.getJSONArray("IdTypeList");
        this.idTypeList = new ArrayList<>();
        for (int i = 0; i < this.jsonList.length(); i++) {
            this.idTypeList.add(new StringPair(this.jsonList.getJSONObject(i).getString("Id"), this.jsonList.getJSONObject(i).getString("Name")));
        }
        // Countries are read into the same id and name pair form as the other lists.
        this.jsonList = jsonObject.getJSONArray("CountryList");
        jsonObject.getJSONArray("CountryList").toString();
        this.countryList = new ArrayList<>();
        for (int i = 0; i < this.jsonList.length(); i++) {
            this.countryList.add(new StringPair(this.jsonList.getJSONObject(i).getString("Id"), this.jsonList.getJSONObject(i).getString("Name")));
        }
        this.jsonList = jsonObject.getJSONArray("GrandFatherInLawTypeList");
        this.grandFatherInLawTypeList = new ArrayList<>();
        for (int i = 0; i < this.jsonList.length(); i++) {
            this.grandFatherInLawTypeList.add(new StringPair(this.jsonList.getJSONObject(i).getString("Id"), this.jsonList.getJSONObject(i).getString("Name")));
        }
        this.jsonList = jsonObject.getJSONArray("FatherHusbandTypeList");
        this.fatherHusbandTypeList = new ArrayList<>();
        for (int i = 0; i < this.jsonList.length(); i++) {
            this.fatherHusbandTypeList.add(new StringPair(this.jsonList.getJSONObject(i).getString("Id"), this.jsonList.getJSONObject(i).getString("Name")));
        }
    }

    /**
     * Attaches the header click listeners, opens the basic step and refreshes the indicator. It
     * must run after views are bound and kycData is filled, so that the fragment arguments and the
     * indicator reflect the loaded data. Calling it again replaces the listeners rather than
     * adding more.
     */
    public final void initLayouts() {
        this.basic_layout.setOnClickListener(this);
        this.address_layout.setOnClickListener(this);
        this.additional_layout.setOnClickListener(this);
        showFragment(R.layout.fragment_self_verification_one);
        updateProgressIndicators();
    }

    /**
     * Restores kycData from the cached selfkycdata JSON using optString, so a missing key becomes
     * an empty string instead of an error. For example, a cache holding only FirstName leaves
     * every other field empty. Only malformed JSON throws, and that exception is printed, leaving
     * the fields copied so far. With no cache, it shows the no-connection message and changes
     * nothing.
     */
    public final void loadLocalKycData() {
        if (!this.preferences.getString("selfkycdata", "").equals("")) {
            try {

                // Read again from preferences because the check above did not keep the string.
                JSONObject json = new JSONObject(this.preferences.getString("selfkycdata", ""));
                this.kycData.profileImage = json.optString("ProfileImage");
                this.kycData.customerMsisdn = json.optString("CustomerMsisdn");
                this.kycData.firstName = json.optString("FirstName");
                this.kycData.lastName = json.optString("LastName");
                this.kycData.middleName = json.optString("MiddleName");
                json.optString("KycComment");
                this.kycData.email = json.optString("Email");
                this.kycData.dob = json.optString("Dob");
                this.kycData.dobFormat = json.optString("DoBFormat");
                this.kycData.gender = json.optString("Gender");
                this.kycData.maritalStatus = json.optString("MaritalStatus");
                this.kycData.nationality = json.optString("Nationality");
                this.kycData.fatherHusbandType = json.optString("FatherHusbandType");
                this.kycData.fatherHusbandName = json.optString("FatherHusbandName");
                this.kycData.occupation = json.optString("Occupation");
                this.kycData.grandFather = json.optString("GrandFather");
                this.kycData.grandFatherRelation = json.optString("GrandFatherRelation");
                this.kycData.idType = json.optString("IdType");
                this.kycData.idNumber = json.optString("IdNumber");
                this.kycData.idExpiryDate = json.optString("IdExpiryDate");
                this.kycData.idIssuedDate = json.optString("IdIssuedDate");
                this.kycData.idIssuedPlace = json.optString("IdIssuePlace");
                this.kycData.currentHouseNo = json.optString("CurrentHouseNo");
                this.kycData.currentWard = json.optString("CurrentWard");
                this.kycData.currentStreetNo = json.optString("CurrentStreetNo");
                this.kycData.currentMunicipality = json.optString("CurrentMunicipality");
                this.kycData.currentDistrict = json.optString("CurrentDistrict");
                this.kycData.currentState = json.optString("CurrentState");
                this.kycData.permanentHouseNo = json.optString("PermanentHouseNo");
                this.kycData.permanentWard = json.optString("PermanentWard");
                this.kycData.permanentStreetNo = json.optString("PermanentStreetNo");
                this.kycData.permanentMunicipality = json.optString("PermanentMunicipality");
                this.kycData.permanentDistrict = json.optString("PermanentDistrict");
                this.kycData.permanentState = json.optString("PermanentState");
                this.kycData.address1 = json.optString("Address1");
                this.kycData.address2 = json.optString("Address2");
                this.kycData.idDateFormat = json.optString("IdDateFormat");
                this.kycData.beneficiaryName = json.optString("BeneficiaryName");
                this.kycData.beneficiaryRelation = json.optString("BeneficiaryRelation");
                this.kycData.frontIdImage = json.optString("FrontIdImage");
                this.kycData.backIdImage = json.optString("BackIdImage");
                json.optString("ProfileImage");
                json.optString("FrontIdImage");
                json.optString("BackIdImage");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            AppUtils.showMessage(this.activity, this.getString(R.string.no_internet_connection));
        }
    }

    /**
     * Parses selflistkycdata and deserializes its FormSettings array into FieldStatus objects with
     * Gson. An empty string leaves formSettings untouched. Otherwise formSettings is replaced by
     * an empty list before parsing, so a JSONException from the parse leaves it empty, which makes
     * every field optional.
     */
    public final void loadFormSettings() throws JSONException {
        JSONObject jsonObject;
        String fetchKycFormString = this.preferences.getString("selflistkycdata", "");

        if (fetchKycFormString.length() > 0) {
            formSettings = new ArrayList<>();

            jsonObject = new JSONObject(fetchKycFormString);

            // An anonymous TypeToken subclass captures the generic List<FieldStatus> type, which
            // erasure would lose with a plain class literal, so Gson builds FieldStatus elements
            // instead of generic maps.
            Type typeToken = (new TypeToken<List<FieldStatus>>() {
            }).getType();
            Gson gson = new Gson();
            // Re-serializes the array to a string so that Gson, not org.json, does the object
            // mapping.
            formSettings = gson.fromJson(jsonObject.optJSONArray("FormSettings").toString(), typeToken);

        }


    }
}
