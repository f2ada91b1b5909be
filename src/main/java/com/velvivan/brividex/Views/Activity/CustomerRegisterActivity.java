/*
 * Runs customer registration inside one container. It starts with the fragment for layout
 * fragment_mpin, and later screens arrive through showFragment. loadBankList and then
 * loadNonLinkedBankList fetch two bank lists one after the other and cache both in shared
 * preferences before opening the start exploring screen. A 401 reply logs the user out instead.
 * onActivityResult copies a district chosen on another screen into CustomerRegisterFragment.
 */
package com.velvivan.brividex.Views.Activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.JsonObject;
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
import com.velvivan.brividex.Views.Fragments.CustomerRegister.CustomerRegisterFragment;

import app.api.ApiClient;
import app.util.AppUtils;
import app.ui.base.TransactionBaseFragment;
import app.ui.listeners.BaseActivity;
import app.ui.listeners.BooleanCheck;
import app.ui.util.FeatureHelper;

import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hosts the customer registration flow in briviDex_container. Its TransactionHost methods do
 * nothing, and getToolbar() and getHostArguments() return null.
 */
public class CustomerRegisterActivity extends BaseActivity implements TransactionBaseFragment.TransactionHost {


    /**
     * Becomes the support action bar in onCreate, although getToolbar still hands fragments null.
     */
    @BindView(R.id.headerLayout)
    public Toolbar toolbar;
    /**
     * Taken from the application-wide instance; it supplies user_mobile_number and receives both
     * cached bank lists.
     */
    public SharedPreferences preferences;
    /**
     * Kept so the Retrofit callbacks can pass this activity to logoutOnSessionExpired.
     */
    public Activity activity;
    /**
     * Sent trimmed as the first argument of both bank list calls, so it must be non-null before
     * loadBankList runs.
     */
    public String savedValue;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 9998 is handled, and data is read only on that path, so a
        // cancelled result with null data is ignored.
        if (requestCode == 9998 && resultCode == RESULT_OK) {
            // If no fragment has this tag or it is of another type, the result is dropped.
            Fragment fragment = getSupportFragmentManager().findFragmentByTag("2131558665");
            if (fragment instanceof CustomerRegisterFragment) {
                CustomerRegisterFragment customerRegister = (CustomerRegisterFragment) fragment;
                String searchValue = data.getStringExtra("searchValue");
                String searchId = data.getStringExtra("searchId");
                // The visible field gets the chosen name, while district gets its id.
                customerRegister.edit_text_district.setText(searchValue);
                customerRegister.district = searchId;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // setStatusBarColor exists only from API 21, and translucent status must be cleared with
        // system bar backgrounds enabled for the color to show.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor("#9b1d1d"));
        }

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_register);

        preferences = BRIVIDEXApplication.sharedPreferences;

        ButterKnife.bind(this);
        activity = this;

        // Added through replaceFragmentWithoutBackStack, unlike later screens, which showFragment
        // adds with the back-stack flag set.
        Fragment fragment = FeatureHelper.createFragmentForLayout(R.layout.fragment_mpin);
        replaceFragmentWithoutBackStack(R.id.briviDex_container, fragment, false);

        if (toolbar != null) {
            toolbar.setTitleTextColor(Color.BLACK);
            this.setSupportActionBar(toolbar);
            this.getSupportActionBar().setHomeButtonEnabled(true);
            this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow takes the same path as the system Back key, through onBackPressed.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * First of two chained requests, with the body {msisdn key: stored mobile number, or "" if
     * none}. On ResponseCode 100 it caches BankList through AppUtils.saveBankList and under
     * allBankList, then calls loadNonLinkedBankList and leaves the progress indicator up for that
     * call to dismiss. Any other code or a parse error dismisses progress and goes straight to
     * start exploring, so the second list is not fetched.
     */
    public void loadBankList() {
        JsonObject jsonObject = new JsonObject();
        // The JSON key comes from the msisdn string resource, not a literal.
        jsonObject.addProperty(getString(R.string.msisdn), preferences.getString("user_mobile_number", ""));
        Call<ResponseBody> bankListResponseCall = ApiClient.createService().getAllBankList(savedValue.trim(), jsonObject);
        bankListResponseCall.enqueue(
                new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response.isSuccessful()) {
                            try {
                                JSONObject jsonObject = new JSONObject(response.body().string());
                                if (jsonObject.getInt("ResponseCode") == 100) {
                                    JSONObject bankList = new JSONObject();
                                    // Stored as an object {"BankList": [...]} rather than the bare
                                    // array.
                                    bankList.put("BankList", jsonObject.getJSONArray("BankList"));
                                    AppUtils.saveBankList(getApplicationContext(), jsonObject.getJSONArray("BankList"));
                                    preferences.edit().putString("allBankList", bankList.toString()).apply();
                                    loadNonLinkedBankList();
                                } else {
                                    AppUtils.dismissProgress();
                                    showStartExploring();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                AppUtils.dismissProgress();
                                showStartExploring();
                            }
                        } else {
                            // A 401 ends the session; any other HTTP error shows a message and
                            // leaves the user on the current screen.
                            if (response.code() == 401) {
                                AppUtils.dismissProgress();
                                AppUtils.logoutOnSessionExpired(activity);
                            } else {
                                AppUtils.dismissProgress();
                                AppUtils.showMessage(getBaseContext(), getString(R.string.internal_server_error));
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        AppUtils.dismissProgress();
                        AppUtils.showMessage(getBaseContext(), getString(R.string.internal_server_error));
                    }
                }
        );
    }

    /**
     * Second request, with the same body and first argument as loadBankList. Progress is dismissed
     * as soon as a successful HTTP reply arrives. After that, the user reaches start exploring
     * whether ResponseCode is 100 or another value, or the body fails to parse. Only code 100
     * writes nonLinkedBankList.
     */
    public void loadNonLinkedBankList() {
        JsonObject nonLinkedBankList = new JsonObject();
        nonLinkedBankList.addProperty(getString(R.string.msisdn), preferences.getString("user_mobile_number", ""));
        Call<ResponseBody> nonLinkedBankListResponseCall = ApiClient.createService().getBankList2(savedValue.trim(), nonLinkedBankList);
        nonLinkedBankListResponseCall.enqueue(
                new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response.isSuccessful()) {
                            AppUtils.dismissProgress();
                            try {
                                JSONObject jsonObject = new JSONObject(response.body().string());
                                if (jsonObject.getInt("ResponseCode") == 100) {
                                    JSONObject bankList = new JSONObject();
                                    bankList.put("BankList", jsonObject.getJSONArray("BankList"));
                                    preferences.edit().putString("nonLinkedBankList", bankList.toString()).apply();
                                    showStartExploring();
                                } else {
                                    showStartExploring();
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                                showStartExploring();
                            }
                        } else {
                            if (response.code() == 401) {
                                AppUtils.dismissProgress();
                                AppUtils.logoutOnSessionExpired(activity);
                            } else {
                                AppUtils.dismissProgress();
                                AppUtils.showMessage(getBaseContext(), getString(R.string.internal_server_error));
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        AppUtils.dismissProgress();
                        AppUtils.showMessage(getBaseContext(), getString(R.string.internal_server_error));
                    }
                }
        );

    }

    /**
     * A null bundle leaves the fragment with no arguments. The tag is getClass().toString(), which
     * begins with "class ", and each call pushes a back-stack entry.
     */
    public void showFragment(int layout, Bundle bundle) {
        Fragment fragment = FeatureHelper.createFragmentForLayout(layout);
        fragment.setArguments(bundle);
        replaceFragment(R.id.briviDex_container, fragment, fragment.getClass().toString(), true);
    }

    /**
     * Reached from both bank list calls, with no arguments.
     */
    public void showStartExploring() {
        showFragment(R.layout.fragment_start_exploring, null);
    }

    @Override
    public void setLoading(boolean isLoading) {

    }

    /**
     * Text that fragments send through this and the other message methods below is not displayed,
     * whereas errors from this activity's own requests go through AppUtils.showMessage.
     */
    @Override
    public void showToast(String message) {

    }

    @Override
    public void showMessageWithCode(String message, int code) {

    }

    @Override
    public void showAlert(String title, String message, int id) {

    }

    @Override
    public void showInfo(String title, String message) {

    }

    @Override
    public void showError2(String message) {

    }

    @Override
    public void openNewTransactionReview(TransactionReviewFragmentV2InfoViewModel review, Bundle arguments, NewTransactionReviewFragment.ResultCallback callback) {

    }

    @Override
    public void openTransactionReview(TransactionReviewFragmentV2InfoViewModel review, Bundle arguments, TransactionReviewFragmentV2.OnPinRequestListener listener) {

    }

    @Override
    public void openCompletionScreen(Bundle bundle) {

    }

    @Override
    public void openSuccessScreen(Bundle extras) {

    }

    @Override
    public void showTransactionSuccess(TransactionSuccessModel successModel, List<FieldModel> fields) {

    }

    @Override
    public void showTransactionComplete(TransactionCompleteViewModel completeModel, List<TransactionReviewInfoItemViewModel> fields) {

    }

    @Override
    public void showGenericComplete(GenericTransactionCompleteModel completeModel, List<TransactionReviewInfoItemViewModel> fields) {

    }

    @Override
    public void showDialog(BooleanCheck isRetry) {

    }

    @Override
    public void openScreenWithBundle(Bundle bundle) {

    }

    /**
     * The listener is never stored and no intent starts, so onActivityResult above only handles
     * request 9998 results started by other code.
     */
    @Override
    public void startIntentForResult(TransactionBaseFragment.ActivityResultListener listener, Intent intent, Bundle extras) {

    }

    @Override
    public void showStatus(String message, String colorCode) {

    }

    @Override
    public void setErrorListener(TransactionBaseFragment.ErrorMessageListener errorMessageListener) {

    }

    @Override
    public void updateIcon(boolean isLoading, int icon) {

    }

    /**
     * Fragments get null even though onCreate makes the bound toolbar the support action bar, so
     * callers must handle null.
     */
    @Override
    public Toolbar getToolbar() {
        return null;
    }

    @Override
    public void showDialogMessage(String title, String message) {

    }

    @Override
    public void startActivityWithId(int activityId, String logTag, Bundle extras) {

    }

    @Override
    public void startActivityForResult2(int activityId, String logTag, Bundle extras, Bundle callbackExtras, TransactionBaseFragment.ActivityResultListener listener) {

    }

    @Override
    public void startActivityWithCallback(Class<?> clazz, Bundle extras, TransactionBaseFragment.ActivityResultListener listener) {

    }

    @Override
    public void launchWithCallback(Bundle extras, TransactionBaseFragment.ActivityResultListener listener) {

    }

    @Override
    public void startActivityWithRequest(int activityId, String logTag, Bundle extras) {

    }

    /**
     * Fragments get null here rather than this activity's intent extras; arguments reach them only
     * through showFragment's bundle.
     */
    @Override
    public Bundle getHostArguments() {
        return null;
    }
}
