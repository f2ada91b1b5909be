/*
 * Runs a three-step identity verification flow (personal details, current address, identity
 * documents) inside one activity, swapping each step into the frame_CustomerSelfKYC container.
 * onCreate picks the first step from the stored "isUserKycVerified" flag, sends two requests
 * through the presenter's bridge, and loads the lookup lists that step fragments read through the
 * get…List methods. The proceed button calls onViewClicked, which validates the visible fragment,
 * sends an analytics event and submits a multipart form through the presenter.
 * handleKycSubmitResult then moves to the next step, or after a document step opens the completion
 * screen and finishes. Document steps first show a wallet PIN fragment, and onValueSelected adds
 * the entered PIN to the upload.
 */
package com.velvivan.brividex.Features.kycV3.activity;

import app.brividex.helpers.TransactionConstants;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvivan.brividex.Features.kycV3.fragment.ErrorKYCDocumentFragment;
import com.velvivan.brividex.Features.kycV3.fragment.KYCDcoumentFormFragment;
import com.velvivan.brividex.Features.kycV3.fragment.KYCDocumentPreviewFragment;
import com.velvivan.brividex.Features.kycV3.fragment.KYCLocationFormFragment;
import com.velvivan.brividex.Features.kycV3.fragment.KYCPersonalInfoFormFragment;
import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.OnBoarding.View.Fragment.SnackbarBottomSheetFragment;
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
import com.velvivan.brividex.Views.Utils.CircleProgressBar;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

import androidx.fragment.app.FragmentTransaction;

import com.google.gson.JsonObject;

import app.ui.util.FeatureHelper;
import app.util.AppUtils;
import app.base.BasePresenter;
import app.status.StringPair;
import app.analytics.AnalyticsEvent;
import app.onboarding.analytics.ProfileAnalytics;
import app.kyc.KycTracker;
import app.kyc.activity.listener.BackPressListener;
import app.kyc.activity.listener.KycFragmentChangeListener;
import app.kyc.activity.listener.OpenKycWebListener;
import app.kyc.activity.listener.ShowLoaderRunnable;
import app.kyc.model.AddressInfo;
import app.kyc.model.BasicInfo;
import app.kyc.model.DocumentInfo;
import app.kyc.model.KycInfo;
import app.auth.callbacks.KycCallback;
import app.auth.callbacks.VerificationBridge;
import app.auth.callbacks.VerificationResultListener;
import app.auth.view.AuthStatusView;
import kyc.verify.presenter.ActivityVerificationPresenter;
import app.api.ApiCallback;
import app.api.ApiClient;
import app.ui.listeners.BaseActivity;
import app.ui.listeners.BooleanCheck;
import app.ui.listeners.StringResultCallback;
import app.ui.ProgressDialogFragment;
import app.ui.base.TransactionBaseFragment;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity to handle KYC at registration
 */
public class OnBoardSelfVerificationActivity extends BaseActivity implements StringResultCallback, TransactionBaseFragment.TransactionHost, AuthStatusView {

    /**
     * Filled only by handleKycResponse from the fetched KycInfo, so it stays null until that
     * response arrives or if the response carries no KycInfo.
     */
    public AddressInfo addressData;
    public BasicInfo personalData;
    public DocumentInfo documentData;
    /**
     * Created in onCreate as an ActivityVerificationPresenter before the connectivity check. The
     * casts to ActivityVerificationPresenter and BasePresenter elsewhere in the class depend on
     * that concrete type.
     */
    public AuthStatusView.StatusMarker presenter;
    /**
     * Set by loadKycListData. If the stored JSON cannot be parsed, it keeps its previous value,
     * which is null on first load.
     */
    public JSONObject kycListData;
    /**
     * Built from the personal-form inputs in onViewClicked and written to preferences as
     * "userFullName" only after handleKycSubmitResult sees a successful result for that step.
     */
    public String fullName;
    /**
     * All views below are bound by ButterKnife only on the online path of onCreate. Offline they
     * stay null, so updateStepHeader, setStepViewsVisible and setProceedEnabled rely on that path
     * having run.
     */
    @BindView(R.id.icBack)
    public ImageView icBack;
    @BindView(R.id.ic_info)
    public ImageView icInfo;
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.tvDesc)
    public TextView tvDesc;
    @BindView(R.id.tvStep)
    public TextView tvStep;
    @BindView(R.id.fabProceed)
    public CustomFloatingButton fabProceed;
    @BindView(R.id.layoutStepProgress)
    public ConstraintLayout layoutStepProgress;
    @BindView(R.id.progressBar)
    public CircleProgressBar progressBar;
    @BindView(R.id.root_layout)
    public RelativeLayout rootLayout;
    /**
     * Read from the "isUserKycVerified" preference in onCreate. "C" starts the flow on the error
     * page and, after the address step, routes to the document preview instead of the document
     * form.
     */
    public String kycStatus;

    /**
     * Reads the lookup lists from the "selflistkycdata" preference and parses them into
     * kycListData. The string literal below is used only when that key is absent.
     */
    public final void loadKycListData() {
        // The fallback holds arrays under DistrictList, StateList, OccupationList, GenderList,
        // BeneficiaryRelationList, IdTypeList, CountryList, GrandFatherInLawTypeList,
        // MaritalStatusList and FatherHusbandTypeList, plus response fields. This class reads only
        // DistrictList, MaritalStatusList, CountryList and OccupationList. District entries use
        // DistrictId/DistrictName keys while the others use Id/Name, and each getter must use the
        // matching keys.
        String kycListDataString = BRIVIDEXApplication.sharedPreferences.getString("selflistkycdata", "{\n" +
                "    \"DistrictList\": [\n" +
                "        {\n" +
                "            \"DistrictId\": 57,\n" +
                "            \"DistrictName\": \"Achham\",\n" +
                "            \"StateId\": 7\n" +
                "        },\n" +
                "        {\n" +
                "            \"DistrictId\": 66,\n" +
                "            \"DistrictName\": \"Arghakhanchi\",\n" +
                "            \"StateId\": 5\n" +
                "        },\n" +
                "        {\n" +
                "            \"DistrictId\": 62,\n" +
                "            \"DistrictName\": \"Baglung\",\n" +
                "            \"StateId\": 4\n" +
                "        },\n" +
                "        {\n" +
                "            \"DistrictId\": 72,\n" +
                "            \"DistrictName\": \"Baitadi\",\n" +
                "            \"StateId\": 7\n" +
                "        },\n" +
                "        {\n" +
                "            \"DistrictId\": 58,\n" +
                "            \"DistrictName\": \"Bajhang\",\n" +
                "            \"StateId\": 7\n" +
                "        },\n" +
                "        {\n" +
                "            \"DistrictId\": 59,\n" +
                "            \"DistrictName\": \"Bajura\",\n" +
                "            \"StateId\": 7\n" +
                "        },\n" +
                "        {\n" +
                "            \"DistrictId\": 52,\n" +
                "            \"DistrictName\": \"Banke\",\n" +
                "            \"StateId\": 5\n" +
                "        },\n" +
                "        {\n" +
                "            \"DistrictId\": 37,\n" +
                "            \"DistrictName\": \"Bara\",\n" +
                "            \"StateId\": 2\n" +
                "        },\n" +
                "        {\n" +
                "            \"DistrictId\": 53,\n" +
                "            \"DistrictName\": \"Bardiya\",\n" +
                "            \"StateId\": 5\n" +
                "        },\n" +
                "        {\n" +
                "            \"DistrictId\": 23,\n" +
                "            \"DistrictName\": \"Bhaktapur\",\n" +
                "            \"StateId\": 3\n" +
                "        },\n" +
                "        {\n" +
                "            \"DistrictId\": 5,\n" +
                "            \"DistrictName\": \"Bhojpur\",\n" +
                "            \"StateId\": 1\n" +
                "        },\n" +
                "        {\n" +
                "            \"DistrictId\": 38,\n" +
                "            \"DistrictName\": \"Chitawan\",\n" +
                "            \"StateId\": 3\n" +
                "        },\n" +
                "        {\n" +
                "            \"DistrictId\": 73,\n" +
                "            \"DistrictName\": \"Dadeldhura\",\n" +
                "            \"StateId\": 7\n" +
                "        },\n" +
                "        {\n" +
                "            \"DistrictId\": 54,\n" +
                "            \"DistrictName\": \"Dailekh\",\n" +
                "            \"StateId\": 6\n" +
                "        },\n" +
                "        {\n" +
                "            \"DistrictId\": 47,\n" +
                "            \"DistrictName\": \"Dang\",\n" +
                "            \"StateId\": 5\n" +
                "        },\n" +
                "        {\n" +
                "            \"DistrictId\": 74,\n" +
                "            \"DistrictName\": \"Darchula\",\n" +
                "            \"StateId\": 7\n" +
                "        },\n" +
                "        {\n" +
                "            \"DistrictId\": 24,\n" +
                "            \"DistrictName\": \"Dhading\",\n" +
                "            \"StateId\": 3\n" +
                "        },\n" +
                "        {\n" +
                "            \"DistrictId\": 6,\n" +
                "            \"DistrictName\": \"Dhankuta\",\n" +
                "            \"StateId\": 1\n" +
                "        },\n" +
                "        {\n" +
                "            \"DistrictId\": 17,\n" +
                "            \"DistrictName\": \"Dhanusa\",\n" +
                "            \"StateId\": 2\n" +
                "        },\n" +
                "        {\n" +
                "            \"DistrictId\": 18,\n" +
                "            \"DistrictName\": \"Dolakha\",\n" +
                "            \"StateId\": 3\n" +
                "        },\n" +
                "        {\n" +
                "            \"DistrictId\": 42,\n" +
                "            \"DistrictName\": \"Dolpa\",\n" +
                "            \"StateId\": 6\n" +
                "        },\n" +
                "        {\n" +
                "            \"DistrictId\": 60,\n" +
                "            \"DistrictName\": \"Doti\",\n" +
                "            \"StateId\": 7\n" +
                "        },\n" +
                "        {\n" +
                "            \"DistrictId\": 31,\n" +
                "            \"DistrictName\": \"Gorkha\",\n" +
                "            \"StateId\": 4\n" +
                "        },\n" +
                "        {\n" +
                "            \"DistrictId\": 67,\n" +
                "            \"DistrictName\": \"Gulmi\",\n" +
                "            \"StateId\": 5\n" +
                "        },\n" +
                "        {\n" +
                "            \"DistrictId\": 43,\n" +
                "            \"DistrictName\": \"Humla\",\n" +
                "            \"StateId\": 6\n" +
                "        },\n" +
                "        {\n" +
                "            \"DistrictId\": 1,\n" +
                "            \"DistrictName\": \"Ilam\",\n" +
                "            \"StateId\": 1\n" +
                "        },\n" +
                "        {\n" +
                "            \"DistrictId\": 55,\n" +
                "            \"DistrictName\": \"Jajarkot\",\n" +
                "            \"StateId\": 6\n" +
                "        },\n" +
                "        {\n" +
                "            \"DistrictId\": 2,\n" +
                "            \"DistrictName\": \"Jhapa\",\n" +
                "            \"StateId\": 1\n" +
                "        },\n" +
                "        {\n" +
                "            \"DistrictId\": 44,\n" +
                "            \"DistrictName\": \"Jumla\",\n" +
                "            \"StateId\": 6\n" +
                "        },\n" +
                "        {\n" +
                "            \"DistrictId\": 61,\n" +
                "            \"DistrictName\": \"Kailali\",\n" +
                "            \"StateId\": 7\n" +
                "        },\n" +
                "        {\n" +
                "            \"DistrictId\": 45,\n" +
                "            \"DistrictName\": \"Kalikot\",\n" +
                "            \"StateId\": 6\n" +
                "        },\n" +
                "        {\n" +
                "            \"DistrictId\": 75,\n" +
                "            \"DistrictName\": \"Kanchanpur\",\n" +
                "            \"StateId\": 7\n" +
                "        },\n" +
                "        {\n" +
                "            \"DistrictId\": 68,\n" +
                "            \"DistrictName\": \"Kapilvastu\",\n" +
                "            \"StateId\": 5\n" +
                "        },\n" +
                "        {\n" +
                "            \"DistrictId\": 32,\n" +
                "            \"DistrictName\": \"Kaski\",\n" +
                "            \"StateId\": 4\n" +
                "        },\n" +
                "        {\n" +
                "            \"DistrictId\": 25,\n" +
                "            \"DistrictName\": \"Kathmandu\",\n" +
                "            \"StateId\": 3\n" +
                "        },\n" +
                "        {\n" +
                "            \"DistrictId\": 26,\n" +
                "            \"DistrictName\": \"Kavrepalanchok\",\n" +
                "            \"StateId\": 3\n" +
                "        },\n" +
                "        {\n" +
                "            \"DistrictId\": 11,\n" +
                "            \"DistrictName\": \"Khotang\",\n" +
                "            \"StateId\": 1\n" +
                "        },\n" +
                "        {\n" +
                "            \"DistrictId\": 27,\n" +
                "            \"DistrictName\": \"Lalitpur\",\n" +
                "            \"StateId\": 3\n" +
                "        },\n" +
                "        {\n" +
                "            \"DistrictId\": 33,\n" +
                "            \"DistrictName\": \"Lamjung\",\n" +
                "            \"StateId\": 4\n" +
                "        },\n" +
                "        {\n" +
                "            \"DistrictId\": 19,\n" +
                "            \"DistrictName\": \"Mahottari\",\n" +
                "            \"StateId\": 2\n" +
                "        },\n" +
                "        {\n" +
                "            \"DistrictId\": 39,\n" +
                "            \"DistrictName\": \"Makwanpur\",\n" +
                "            \"StateId\": 3\n" +
                "        },\n" +
                "        {\n" +
                "            \"DistrictId\": 34,\n" +
                "            \"DistrictName\": \"Manang\",\n" +
                "            \"StateId\": 4\n" +
                "        },\n" +
                "        {\n" +
                "            \"DistrictId\": 7,\n" +
                "            \"DistrictName\": \"Morang\",\n" +
                "            \"StateId\": 1\n" +
                "        },\n" +
                "        {\n" +
                "            \"DistrictId\": 46,\n" +
                "            \"DistrictName\": \"Mugu\",\n" +
                "            \"StateId\": 6\n" +
                "        },\n" +
                "        {\n" +
                "            \"DistrictId\": 63,\n" +
                "            \"DistrictName\": \"Mustang\",\n" +
                "            \"StateId\": 4\n" +
                "        },\n" +
                "        {\n" +
                "            \"DistrictId\": 64,\n" +
                "            \"DistrictName\": \"Myagdi\",\n" +
                "            \"StateId\": 4\n" +
                "        },\n" +
                "        {\n" +
                "            \"DistrictId\": 69,\n" +
                "            \"DistrictName\": \"Nawalparasi East\",\n" +
                "            \"StateId\": 4\n" +
                "        },\n" +
                "        {\n" +
                "            \"DistrictId\": 77,\n" +
                "            \"DistrictName\": \"Nawalparasi West\",\n" +
                "            \"StateId\": 13\n" +
                "        },\n" +
                "        {\n" +
                "            \"DistrictId\": 28,\n" +
                "            \"DistrictName\": \"Nuwakot\",\n" +
                "            \"StateId\": 3\n" +
                "        },\n" +
                "        {\n" +
                "            \"DistrictId\": 12,\n" +
                "            \"DistrictName\": \"Okhaldhunga\",\n" +
                "            \"StateId\": 1\n" +
                "        },\n" +
                "        {\n" +
                "            \"DistrictId\": 70,\n" +
                "            \"DistrictName\": \"Palpa\",\n" +
                "            \"StateId\": 5\n" +
                "        },\n" +
                "        {\n" +
                "            \"DistrictId\": 3,\n" +
                "            \"DistrictName\": \"Panchthar\",\n" +
                "            \"StateId\": 1\n" +
                "        },\n" +
                "        {\n" +
                "            \"DistrictId\": 65,\n" +
                "            \"DistrictName\": \"Parbat\",\n" +
                "            \"StateId\": 4\n" +
                "        },\n" +
                "        {\n" +
                "            \"DistrictId\": 40,\n" +
                "            \"DistrictName\": \"Parsa\",\n" +
                "            \"StateId\": 2\n" +
                "        },\n" +
                "        {\n" +
                "            \"DistrictId\": 48,\n" +
                "            \"DistrictName\": \"Pyuthan\",\n" +
                "            \"StateId\": 5\n" +
                "        },\n" +
                "        {\n" +
                "            \"DistrictId\": 20,\n" +
                "            \"DistrictName\": \"Ramechhap\",\n" +
                "            \"StateId\": 3\n" +
                "        },\n" +
                "        {\n" +
                "            \"DistrictId\": 29,\n" +
                "            \"DistrictName\": \"Rasuwa\",\n" +
                "            \"StateId\": 3\n" +
                "        },\n" +
                "        {\n" +
                "            \"DistrictId\": 41,\n" +
                "            \"DistrictName\": \"Rautahat\",\n" +
                "            \"StateId\": 2\n" +
                "        },\n" +
                "        {\n" +
                "            \"DistrictId\": 49,\n" +
                "            \"DistrictName\": \"Rolpa\",\n" +
                "            \"StateId\": 5\n" +
                "        },\n" +
                "        {\n" +
                "            \"DistrictId\": 50,\n" +
                "            \"DistrictName\": \"Rukum East\",\n" +
                "            \"StateId\": 5\n" +
                "        },\n" +
                "        {\n" +
                "            \"DistrictId\": 76,\n" +
                "            \"DistrictName\": \"Rukum West\",\n" +
                "            \"StateId\": 9\n" +
                "        },\n" +
                "        {\n" +
                "            \"DistrictId\": 71,\n" +
                "            \"DistrictName\": \"Rupandehi\",\n" +
                "            \"StateId\": 5\n" +
                "        },\n" +
                "        {\n" +
                "            \"DistrictId\": 51,\n" +
                "            \"DistrictName\": \"Salyan\",\n" +
                "            \"StateId\": 6\n" +
                "        },\n" +
                "        {\n" +
                "            \"DistrictId\": 8,\n" +
                "            \"DistrictName\": \"Sankhuwasabha\",\n" +
                "            \"StateId\": 1\n" +
                "        },\n" +
                "        {\n" +
                "            \"DistrictId\": 13,\n" +
                "            \"DistrictName\": \"Saptari\",\n" +
                "            \"StateId\": 2\n" +
                "        },\n" +
                "        {\n" +
                "            \"DistrictId\": 21,\n" +
                "            \"DistrictName\": \"Sarlahi\",\n" +
                "            \"StateId\": 2\n" +
                "        },\n" +
                "        {\n" +
                "            \"DistrictId\": 22,\n" +
                "            \"DistrictName\": \"Sindhuli\",\n" +
                "            \"StateId\": 3\n" +
                "        },\n" +
                "        {\n" +
                "            \"DistrictId\": 30,\n" +
                "            \"DistrictName\": \"Sindhupalchok\",\n" +
                "            \"StateId\": 3\n" +
                "        },\n" +
                "        {\n" +
                "            \"DistrictId\": 14,\n" +
                "            \"DistrictName\": \"Siraha\",\n" +
                "            \"StateId\": 2\n" +
                "        },\n" +
                "        {\n" +
                "            \"DistrictId\": 15,\n" +
                "            \"DistrictName\": \"Solukhumbu\",\n" +
                "            \"StateId\": 1\n" +
                "        },\n" +
                "        {\n" +
                "            \"DistrictId\": 9,\n" +
                "            \"DistrictName\": \"Sunsari\",\n" +
                "            \"StateId\": 1\n" +
                "        },\n" +
                "        {\n" +
                "            \"DistrictId\": 56,\n" +
                "            \"DistrictName\": \"Surkhet\",\n" +
                "            \"StateId\": 6\n" +
                "        },\n" +
                "        {\n" +
                "            \"DistrictId\": 35,\n" +
                "            \"DistrictName\": \"Syangja\",\n" +
                "            \"StateId\": 4\n" +
                "        },\n" +
                "        {\n" +
                "            \"DistrictId\": 36,\n" +
                "            \"DistrictName\": \"Tanahu\",\n" +
                "            \"StateId\": 4\n" +
                "        },\n" +
                "        {\n" +
                "            \"DistrictId\": 4,\n" +
                "            \"DistrictName\": \"Taplejung\",\n" +
                "            \"StateId\": 1\n" +
                "        },\n" +
                "        {\n" +
                "            \"DistrictId\": 10,\n" +
                "            \"DistrictName\": \"Terhathum\",\n" +
                "            \"StateId\": 1\n" +
                "        },\n" +
                "        {\n" +
                "            \"DistrictId\": 16,\n" +
                "            \"DistrictName\": \"Udayapur\",\n" +
                "            \"StateId\": 1\n" +
                "        }\n" +
                "    ],\n" +
                "    \"StateList\": [\n" +
                "        {\n" +
                "            \"Id\": \"1\",\n" +
                "            \"Name\": \"State 1\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"Id\": \"2\",\n" +
                "            \"Name\": \"State 2\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"Id\": \"3\",\n" +
                "            \"Name\": \"State 3\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"Id\": \"4\",\n" +
                "            \"Name\": \"State 4\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"Id\": \"5\",\n" +
                "            \"Name\": \"State 5\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"Id\": \"6\",\n" +
                "            \"Name\": \"State 6\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"Id\": \"7\",\n" +
                "            \"Name\": \"State 7\"\n" +
                "        }\n" +
                "    ],\n" +
                "    \"OccupationList\": [\n" +
                "        {\n" +
                "            \"Id\": \"salaried\",\n" +
                "            \"Name\": \"Salaried\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"Id\": \"self_employeed\",\n" +
                "            \"Name\": \"Self-Employed\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"Id\": \"house_wife\",\n" +
                "            \"Name\": \"Housewife\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"Id\": \"student\",\n" +
                "            \"Name\": \"Student\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"Id\": \"police_army\",\n" +
                "            \"Name\": \"Police/Army\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"Id\": \"agriculture\",\n" +
                "            \"Name\": \"Agriculture\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"Id\": \"retired\",\n" +
                "            \"Name\": \"Retired\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"Id\": \"others\",\n" +
                "            \"Name\": \"Others\"\n" +
                "        }\n" +
                "    ],\n" +
                "    \"GenderList\": [\n" +
                "        {\n" +
                "            \"Id\": \"M\",\n" +
                "            \"Name\": \"Male\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"Id\": \"F\",\n" +
                "            \"Name\": \"Female\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"Id\": \"O\",\n" +
                "            \"Name\": \"Other\"\n" +
                "        }\n" +
                "    ],\n" +
                "    \"BeneficiaryRelationList\": [\n" +
                "        {\n" +
                "            \"Id\": \"Father\",\n" +
                "            \"Name\": \"Father\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"Id\": \"Mother\",\n" +
                "            \"Name\": \"Mother\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"Id\": \"Brother\",\n" +
                "            \"Name\": \"Brother\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"Id\": \"Sister\",\n" +
                "            \"Name\": \"Sister\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"Id\": \"Son\",\n" +
                "            \"Name\": \"Son\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"Id\": \"Daughter\",\n" +
                "            \"Name\": \"Daughter\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"Id\": \"Husband\",\n" +
                "            \"Name\": \"Husband\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"Id\": \"Wife\",\n" +
                "            \"Name\": \"Wife\"\n" +
                "        }\n" +
                "    ],\n" +
                "    \"IdTypeList\": [\n" +
                "        {\n" +
                "            \"Id\": \"0\",\n" +
                "            \"Name\": \"Citizenship\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"Id\": \"1\",\n" +
                "            \"Name\": \"Passport\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"Id\": \"2\",\n" +
                "            \"Name\": \"Driving License\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"Id\": \"3\",\n" +
                "            \"Name\": \"National ID Card\"\n" +
                "        }\n" +
                "    ],\n" +
                "    \"CountryList\": [\n" +
                "        {\n" +
                "            \"Id\": \"Nepal\",\n" +
                "            \"Name\": \"Nepalese\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"Id\": \"Other\",\n" +
                "            \"Name\": \"Other\"\n" +
                "        }\n" +
                "    ],\n" +
                "    \"GrandFatherInLawTypeList\": [\n" +
                "        {\n" +
                "            \"Id\": \"1\",\n" +
                "            \"Name\": \"Grand Father\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"Id\": \"2\",\n" +
                "            \"Name\": \"Father In Law\"\n" +
                "        }\n" +
                "    ],\n" +
                "    \"MaritalStatusList\": [\n" +
                "        {\n" +
                "            \"Id\": \"Y\",\n" +
                "            \"Name\": \"Married\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"Id\": \"N\",\n" +
                "            \"Name\": \"Single\"\n" +
                "        }\n" +
                "    ],\n" +
                "    \"FatherHusbandTypeList\": [\n" +
                "        {\n" +
                "            \"Id\": \"1\",\n" +
                "            \"Name\": \"Father\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"Id\": \"2\",\n" +
                "            \"Name\": \"Husband\"\n" +
                "        }\n" +
                "    ],\n" +
                "    \"FormSettings\": null,\n" +
                "    \"ResponseCode\": \"100\",\n" +
                "    \"ResponseDescription\": \"Success\"\n" +
                "}");
        // A parse failure only prints the stack trace; the list getters then work from whatever
        // kycListData already held.
        try {
            kycListData = new JSONObject(kycListDataString);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Called with the step's validity. Enabling while the document form is the current step
     * immediately runs onViewClicked, so that step proceeds to the PIN screen without a tap once
     * it reports valid.
     */
    public void setProceedEnabled(boolean isActive) {
        if (isActive) {
            fabProceed.applyEnabledStyle(true);

            // onViewClicked rechecks thirdPhotoPath itself, so this automatic call opens the PIN
            // screen only when that path is set.
            if (getCurrentFragment() instanceof KYCDcoumentFormFragment) {
                onViewClicked();
            }

        } else {
            // Only the style changes here; onViewClicked does not read this state, so the click
            // handler still runs its own validation.
            fabProceed.applyEnabledStyle(false);
        }
    }

    /*Shows the message in a bottom sheet and closes the screen once it is dismissed*/
    public final void showSnackbarMessage(String message) {
        // On the offline path of onCreate this sheet is shown before any layout is set, and
        // closing it ends the activity.
        SnackbarBottomSheetFragment snackbarBottomSheetFragment = new SnackbarBottomSheetFragment();
        Bundle args = new Bundle();
        // The text travels to the sheet as the "message" argument.
        args.putString("message", message);
        snackbarBottomSheetFragment.setArguments(args);
        snackbarBottomSheetFragment.show(getSupportFragmentManager(), snackbarBottomSheetFragment.getTag());
        // A method reference to finish, so dismissing the sheet in any way closes the whole
        // verification screen.
        snackbarBottomSheetFragment.dismissListener = this::finish;
    }

    /**
     * Call to this method if needed to switch fragments ---
     * 1. KYCPersonalInfoFormFragment
     * 2. KYCLocationFormFragment
     * 3. KYCDcoumentFormFragment
     * 4. KYCDocumentPreviewFragment
     *
     * @param layoutId id of the layout which needs to be loaded
     */
    public void showStepFragment(int layoutId, boolean isReplacing) {

        // The error, preview and completion layouts keep this empty tag and leave the step header
        // untouched. Only the three form steps get a tag and a header update.
        String tag = "";

        // Every step fragment receives an empty argument bundle; nothing is passed through it from
        // here.
        Bundle bundle = new Bundle();

        // FeatureHelper maps the layout id to a fragment instance. Arguments are attached only
        // when it returns one.
        Fragment fragment = FeatureHelper.createFragmentForLayout(layoutId);
        // Uses the androidx fragmentManager field from the base activity, not the platform
        // FragmentManager imported at the top of the file.
        androidx.fragment.app.FragmentManager fragmentManager = this.fragmentManager;

        if (fragment != null) {
            fragment.setArguments(bundle);
        }
        // Step numbers drive updateStepHeader: personal form is 1, location form 2 and document
        // form 3. For example, the location layout sets the header to "2 of 3" and the tag
        // "SELF_KYC_ADDRESS_DETAILS_FRAGMENT".
        switch (layoutId) {
            case R.layout.fragment_error_kyc_document:
                break;
            case R.layout.fragment_kyc_personal_form:
                updateStepHeader(1);
                tag = "SELF_KYC_NAME_DETAILS_FRAGMENT";
                break;
            case R.layout.fragment_kyc_location_form:
                updateStepHeader(2);
                tag = "SELF_KYC_ADDRESS_DETAILS_FRAGMENT";
                break;
            case R.layout.fragment_kyc_document_form:
                updateStepHeader(3);
                tag = "SELF_KYC_OTHER_DETAILS_FRAGMENT";
                break;
            case R.layout.fragment_kyc_document_preview:
                break;
            case R.layout.fragment_kyc_complete:
                break;
        }
        // With isReplacing set, the replace is committed without addToBackStack. onCreate and the
        // error-page retry use this, so the replaced fragment is not restored by back navigation.
        if (isReplacing) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.frame_CustomerSelfKYC, fragment, tag);
            fragmentTransaction.commit();
        } else {
            // The path used after a successful submit. It goes through the inherited
            // replaceFragment with its last flag set to true.
            replaceFragment(R.id.frame_CustomerSelfKYC, fragment, tag, true);
        }

    }

    /**
     * Hidden only for the error page, where no step number applies. GONE removes the views from
     * layout rather than leaving blank space.
     */
    public void setStepViewsVisible(boolean isVisible) {
        if (isVisible) {
            icInfo.setVisibility(View.VISIBLE);
            layoutStepProgress.setVisibility(View.VISIBLE);
        } else {
            icInfo.setVisibility(View.GONE);
            layoutStepProgress.setVisibility(View.GONE);
        }
    }

    /**
     * Keeps at most one tracked dialog: any previous one is dismissed before a new
     * ProgressDialogFragment is stored in progressDialog.
     */
    @Override
    public void showProgress(boolean show, String progressTitleMessage) {
        if (show) {
            if (progressDialog != null) {
                // dismissAllowingStateLoss lets this run even after the activity state has been
                // saved, for example when a response arrives while the screen is in the
                // background.
                progressDialog.dismissAllowingStateLoss();
            }

            ProgressDialogFragment progressDialogFragment = new ProgressDialogFragment();
            progressDialog = progressDialogFragment;
            progressDialogFragment.message = progressTitleMessage;
            progressDialogFragment.description = "Please wait for a while.";
            // Uses the platform FragmentManager. When it is null nothing is shown, but
            // progressDialog still refers to the new fragment, so a later hide call targets that
            // instance.
            FragmentManager fragmentManager = getFragmentManager();
            if (fragmentManager != null) {
                progressDialog.show(fragmentManager, "IMEProgressBar");
            }
        } else {
            if (progressDialog != null) {
                progressDialog.dismissAllowingStateLoss();
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * The presenter is built before the connectivity check so onPause and onResume can cast and
     * call it even when the screen opens offline.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new ActivityVerificationPresenter(this);

        /**Connected to internet check**/
        if (AppUtils.isConnected(this)) {
            // Layout inflation and view binding happen only on this branch; everything below
            // depends on the bound views.
            setContentView(R.layout.activity_kyc_verification);
            ButterKnife.bind(this);

            // A missing preference yields an empty string, which is not "C", so a fresh user
            // starts on the personal form.
            kycStatus = BRIVIDEXApplication.sharedPreferences.getString("isUserKycVerified", "");
            if (kycStatus.equalsIgnoreCase("C")) { //For rejected, redirect to comment page
                setStepViewsVisible(false);
                showStepFragment(R.layout.fragment_error_kyc_document, true);
            } else {
                setStepViewsVisible(true);
                showStepFragment(R.layout.fragment_kyc_personal_form, true);
            }

            // Registered after the first step is committed. That commit adds no back stack entry,
            // so it does not notify this listener.
            fragmentManager.addOnBackStackChangedListener(new KycFragmentChangeListener(this));

            /*Request the user's KYC info*/
            VerificationBridge userInfoRepository = ((ActivityVerificationPresenter) presenter).bridge;
            // The details request body is {"Msisdn": <number from the bridge>}, authorised with
            // the bridge's token. Its result goes to a VerificationResultListener wrapping the
            // same bridge.
            JsonObject userInfoRequest = new JsonObject();
            userInfoRequest.addProperty("Msisdn", userInfoRepository.getMsisdn());
            ApiClient.createService().fetchKycDetails(userInfoRepository.getAuthToken(), userInfoRequest).enqueue(new ApiCallback<>(new VerificationResultListener(userInfoRepository)));

            /*Request the basic verification info*/
            String countryCode = BRIVIDEXApplication.sharedPreferences.getString("user_country_code", "977");
            // The presenter's view is cast back to this activity class to show the loader before
            // the basic-info request. Nothing in this method hides it again.
            ActivityVerificationPresenter verificationPresenter = (ActivityVerificationPresenter) presenter;
            ((OnBoardSelfVerificationActivity) verificationPresenter.view).showProgress(true, "Please Wait...");
            JsonObject basicInfoRequest = new JsonObject();
            basicInfoRequest.addProperty("Msisdn", verificationPresenter.bridge.getMsisdn());
            basicInfoRequest.addProperty("CountryCode", countryCode);
            VerificationBridge basicInfoRepository = verificationPresenter.bridge;
            // Both requests are enqueued asynchronously, so they can complete in either order. The
            // request body carries Msisdn and CountryCode, and the result goes to a KycCallback
            // over the same bridge.
            ApiClient.createService().getVerificationBasicInfo(basicInfoRepository.getAuthToken(), basicInfoRequest).enqueue(new KycCallback(basicInfoRepository));

            // commit() is asynchronous, so the first step fragment's views are built after
            // onCreate returns. Any list getter called during that build already sees kycListData
            // set.
            loadKycListData();

            /*Click listeners*/
            icBack.setOnClickListener(new BackPressListener(this));
            // Back and info icons get listener objects that hold this activity rather than inline
            // lambdas.
            icInfo.setOnClickListener(new OpenKycWebListener(this));
        } else {
            // Offline, the user sees only the message sheet, whose dismissal finishes the
            // activity.
            showSnackbarMessage("It seems that you are not connected to internet.");
        }
    }

    /*Toolbar Back arrow*/
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home arrow is treated exactly like the system back button; other items
        // fall through to the base class.
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /*Marks the presenter's view as inactive while in background*/
    @Override
    public void onPause() {
        super.onPause();
        ((BasePresenter) presenter).isDetached = false;
    }

    @Override
    public void onResume() {
        // Safe to call in any state because presenter is assigned at the top of onCreate, even
        // offline.
        super.onResume();
        ((BasePresenter) presenter).resume();
    }

    /**
     * Bound by ButterKnife to fabProceed and also called directly from setProceedEnabled. It
     * branches on the fragment in the step container; any other fragment type there leads to no
     * action.
     */
    @OnClick(R.id.fabProceed)
    public void onViewClicked() {
        Fragment fragment = getCurrentFragment();
        if (fragment instanceof ErrorKYCDocumentFragment) { //For rejected, redirect to personal page

            // The Handler uses the main looper of the calling thread and runs the loader runnable
            // about 10 ms later. The personal form is committed right after without waiting for
            // it.
            new Handler().postDelayed(new ShowLoaderRunnable(this), 10);
            // Replaced without a back stack entry, so back navigation does not return to the error
            // page.
            showStepFragment(R.layout.fragment_kyc_personal_form, true);

        } else if (fragment instanceof KYCPersonalInfoFormFragment) { //For Personal form
            KYCPersonalInfoFormFragment validator = (KYCPersonalInfoFormFragment) fragment;
            // Nothing is sent or tracked unless the form's own validation passes; the fragment is
            // expected to show its own field errors.
            if (validator.validateFields()) {
                // The middle name carries its own trailing space so an empty one leaves no double
                // space. For example, "First", "", "Last" gives "First Last" and "First", "Mid",
                // "Last" gives "First Mid Last".
                String middleName = AppUtils.isInputEmpty(validator.inputMiddleName) ? "" : validator.inputMiddleName.getEditText().getText().toString() + " ";
                this.fullName = validator.inputFirstName.getEditText().getText().toString() + " " + middleName + validator.inputLastName.getEditText().getText().toString();

                // The analytics event reads the raw input fields, while the submitted form below
                // reads the fragment's personalInfo model. The two can only differ if the fragment
                // has not copied its inputs into the model.
                AnalyticsEvent tracker = KycTracker.getInstance();
                String firstName = AppUtils.getInputText(validator.inputFirstName);
                String middleNameText = AppUtils.getInputText(validator.inputMiddleName);
                String lastName = AppUtils.getInputText(validator.inputLastName);
                String dateFormat = AppUtils.getInputText(validator.inputDateFormat);
                String gender = AppUtils.getInputText(validator.inputGender);
                String dateOfBirth = AppUtils.getInputText(validator.inputDateOfBirth);
                String occupation = validator.inputOccupation.getEditText().getText().toString().trim();
                HashMap<String, Object> eventProperties = new HashMap<>();
                tracker.putParam("Mobile Number", tracker.getMobileNumber(), eventProperties);
                tracker.putParam("First Name", firstName, eventProperties);
                tracker.putParam("Middle Name", middleNameText, eventProperties);
                tracker.putParam("Last Name", lastName, eventProperties);
                tracker.putParam("Gender", gender, eventProperties);
                tracker.putParam("Date Format", dateFormat, eventProperties);
                tracker.putParam("D.O.B.", dateOfBirth, eventProperties);
                tracker.putParam("Occupation", occupation, eventProperties);
                tracker.putParam("Platform", "Android", eventProperties);
                tracker.putParam("App Version", "3.0.7 163", eventProperties);
                // Only the step-one event includes the device id; the step-two event below omits
                // it.
                tracker.putParam("DeviceID", TransactionConstants.uniqueId, eventProperties);
                tracker.sendEvent("KYC Step1", eventProperties);

                // Every value is wrapped by createPartFromString into a text part, and the map is
                // passed as the multipart form fields to submitVerification.
                HashMap personalForm = new HashMap<>();
                personalForm.put("Section", AppUtils.createPartFromString(String.valueOf(validator.personalInfo.section)));
                personalForm.put("CountryCode", AppUtils.createPartFromString(validator.personalInfo.getCountryCode()));
                personalForm.put("Msisdn", AppUtils.createPartFromString(validator.personalInfo.getMsisdn()));
                personalForm.put("FirstName", AppUtils.createPartFromString(validator.personalInfo.getFirstName()));
                personalForm.put("MiddleName", AppUtils.createPartFromString(validator.personalInfo.getMiddleName()));
                personalForm.put("LastName", AppUtils.createPartFromString(validator.personalInfo.getLastName()));
                personalForm.put("BirthDateFormat", AppUtils.createPartFromString(validator.personalInfo.getBirthDateFormat()));
                personalForm.put("BirthDate", AppUtils.createPartFromString(validator.personalInfo.getBirthDate()));
                personalForm.put("MaritalStatus", AppUtils.createPartFromString(validator.personalInfo.getMaritalStatus()));
                personalForm.put("Gender", AppUtils.createPartFromString(validator.personalInfo.getGender()));
                personalForm.put("FatherName", AppUtils.createPartFromString(validator.personalInfo.getFatherName()));
                // The father-or-husband type is always sent as "1" here, whatever the form holds.
                personalForm.put("FatherOrHusbandType", AppUtils.createPartFromString(String.valueOf(1)));
                personalForm.put("GrandFatherName", AppUtils.createPartFromString(validator.personalInfo.getGrandFatherName()));
                personalForm.put("Occupation", AppUtils.createPartFromString(validator.personalInfo.getOccupation()));
                personalForm.put("Nationality", AppUtils.createPartFromString(validator.personalInfo.getNationality()));

                if (ProfileAnalytics.instance == null) {
                    ProfileAnalytics.instance = new ProfileAnalytics();
                }
                String selectedOccupation = validator.personalInfo.getOccupation();
                HashMap<String, Object> profile = new HashMap<>();
                // The occupation is added to the profile map only when non-null; the map is pushed
                // to the inbox profile even when empty.
                if (selectedOccupation != null) {
                    profile.put("Occupation", selectedOccupation);
                }
                BRIVIDEXApplication.getInbox().pushProfile(profile);

                ((ActivityVerificationPresenter) presenter).submitVerification(personalForm, null, "Please Wait...");
            }

        } else if (fragment instanceof KYCLocationFormFragment) { //For Address form
            KYCLocationFormFragment validator = (KYCLocationFormFragment) fragment;
            boolean isAddressValid = false;
            // Checks run in order and stop at the first empty field. For example, with no district
            // selected only the district input shows an error, even if the municipality is also
            // empty.
            if (AppUtils.getInputLength(validator.inputDistrict) < 1) {
                validator.validateInput(validator.inputDistrict, "Select district");
            } else if (AppUtils.getInputLength(validator.inputMunicipalityGaupalika) < 1) {
                validator.validateInput(validator.inputMunicipalityGaupalika, "Select municipality or gaupalika");
            } else {
                // The ward number is not validated. Its trimmed text, possibly empty, is copied
                // into addressInfo before the form is built, so the submitted value matches the
                // input.
                validator.addressInfo.setWardNumber(validator.inputWardNo.getEditText().getText().toString().trim());
                isAddressValid = true;
            }
            if (isAddressValid) {

                AnalyticsEvent tracker = KycTracker.getInstance();
                String district = AppUtils.getInputText(validator.inputDistrict);
                String municipality = AppUtils.getInputText(validator.inputMunicipalityGaupalika);
                String wardNumber = validator.inputWardNo.getEditText().getText().toString().trim();
                HashMap<String, Object> eventProperties = new HashMap<>();
                tracker.putParam("Mobile Number", tracker.getMobileNumber(), eventProperties);
                tracker.putParam("District", district, eventProperties);
                tracker.putParam("Municipality", municipality, eventProperties);
                tracker.putParam("Ward Number", wardNumber, eventProperties);
                tracker.putParam("Platform", "Android", eventProperties);
                tracker.putParam("App Version", "3.0.7 163", eventProperties);
                tracker.sendEvent("KYC Step2", eventProperties);

                // The address form takes district and municipality from addressInfo, which the
                // fragment must already hold; only the ward number is copied from the input here.
                HashMap addressForm = new HashMap<>();
                addressForm.put("Section", AppUtils.createPartFromString(String.valueOf(validator.addressInfo.section)));
                addressForm.put("CountryCode", AppUtils.createPartFromString(validator.addressInfo.getCountryCode()));
                addressForm.put("Msisdn", AppUtils.createPartFromString(validator.addressInfo.getMsisdn()));
                addressForm.put("CurrentDistrict", AppUtils.createPartFromString(validator.addressInfo.getDistrict()));
                addressForm.put("CurrentMunicipality", AppUtils.createPartFromString(validator.addressInfo.getMunicipality()));
                addressForm.put("WardNumber", AppUtils.createPartFromString(validator.addressInfo.getWardNumber()));
                ((ActivityVerificationPresenter) presenter).submitVerification(addressForm, null, "Please Wait...");
            }

        } else if (fragment instanceof KYCDcoumentFormFragment) { //For Document select form
            // The document form step is judged valid solely by thirdPhotoPath being set. An
            // invalid state gives no message from this activity; the user simply stays on the
            // step.
            boolean isDocumentValid = ((KYCDcoumentFormFragment) fragment).thirdPhotoPath != null;
            if (isDocumentValid) {

                showWalletPin();
            }

        } else if (fragment instanceof KYCDocumentPreviewFragment) {
            // On the preview step, validity depends on whether the chosen ID type matches the one
            // already on record in kycData.
            KYCDocumentPreviewFragment documentPreviewFragment = (KYCDocumentPreviewFragment) getCurrentFragment();
            boolean isDocumentValid;
            // Images are only required when the ID type differs from the submitted one
            if (!documentPreviewFragment.kycData.getIdType().equalsIgnoreCase(documentPreviewFragment.documentType)) {
                if (documentPreviewFragment.frontImagePath == null) {
                    AppUtils.showSnackbar("Please upload front image", documentPreviewFragment.rootLayout);
                    isDocumentValid = false;
                } else if (!documentPreviewFragment.documentType.equalsIgnoreCase("2") && documentPreviewFragment.backImagePath == null) {
                    AppUtils.showSnackbar("Please upload back image", documentPreviewFragment.rootLayout);
                    isDocumentValid = false;
                } else if (documentPreviewFragment.selfieImagePath != null) {
                    isDocumentValid = true;
                } else {
                    AppUtils.showSnackbar("Please upload selfie image", documentPreviewFragment.rootLayout);
                    isDocumentValid = false;
                }
            } else {
                // Same ID type: the stored images can be reused, so nothing new is required.
                // onValueSelected resends the stored ones for any image not replaced.
                isDocumentValid = true;
            }
            if (isDocumentValid) {
                // Both document steps end at the PIN screen rather than submitting directly; the
                // actual upload happens in onValueSelected.
                showWalletPin();
            }
        }

    }

    /**
     * The TransactionHost methods from here on do nothing here.
     * getHostArguments and getToolbar return null, so any caller must handle null.
     */
    @Override
    public Bundle getHostArguments() {
        return null;
    }

    @Override
    public void openScreenWithBundle(Bundle bundle) {

    }

    @Override
    public void startIntentForResult(TransactionBaseFragment.ActivityResultListener listener, Intent intent, Bundle bundle) {

    }

    @Override
    public void setErrorListener(TransactionBaseFragment.ErrorMessageListener listener) {

    }

    @Override
    public void launchWithCallback(Bundle bundle, TransactionBaseFragment.ActivityResultListener listener) {

    }

    @Override
    public void startActivityWithCallback(Class<?> targetClass, Bundle args, TransactionBaseFragment.ActivityResultListener listener) {

    }

    @Override
    public void startActivityWithRequest(int requestCode, String tag, Bundle args) {

    }

    @Override
    public void startActivityWithId(int targetId, String actionOrClass, Bundle args) {

    }

    @Override
    public void startActivityForResult2(int requestCode, String actionOrClass, Bundle args, Bundle extra, TransactionBaseFragment.ActivityResultListener listener) {

    }

    @Override
    public void updateIcon(boolean isVisible, int icIconSucess) {

    }

    @Override
    public void openSuccessScreen(Bundle bundle) {

    }

    @Override
    public void setLoading(boolean loading) {

    }

    /*Currently showing fragment*/
    public final Fragment getCurrentFragment() {
        if (getFragmentManager() != null) {
            return getSupportFragmentManager().findFragmentById(R.id.frame_CustomerSelfKYC);
        } else {
            return null;
        }
    }

    /**
     * Step 2, for example, shows "2 of 3", the title "Current Location", and animates the progress
     * ring to 33. A number outside 1 to 3 updates only the step text and description visibility.
     */
    public void updateStepHeader(int stepNum) {
        tvStep.setText(stepNum + " of 3");
        tvDesc.setVisibility(View.VISIBLE);
        switch (stepNum) {

            case 1:
                tvTitle.setText("Personal Info");
                tvDesc.setText("Next : Location details");
                progressBar.setProgressWithAnimation(5f);
                break;
            case 2:
                tvTitle.setText("Current Location");
                tvDesc.setText("Next : Document details");
                progressBar.setProgressWithAnimation(33f);
                break;
            case 3:
                tvTitle.setText("Document Info");
                // INVISIBLE keeps the description's space in the layout so the header does not
                // shift on the last step.
                tvDesc.setVisibility(View.INVISIBLE);
                tvDesc.setText("Next : N/A");
                progressBar.setProgressWithAnimation(95f);
                break;
        }
    }

    /**
     * Each district becomes a StringPair of id and name. getString turns the numeric id into text,
     * so {"DistrictId": 57, "DistrictName": "Achham"} yields ("57", "Achham").
     */
    public ArrayList<StringPair> getDistrictList() {
        ArrayList<StringPair> spinnerArray = new ArrayList<StringPair>();
        try {
            JSONArray districtArray = kycListData.getJSONArray("DistrictList");
            for (int i = 0; i < districtArray.length(); i++) {
                spinnerArray.add(new StringPair(districtArray.getJSONObject(i).getString("DistrictId"), districtArray.getJSONObject(i).getString("DistrictName")));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return spinnerArray;
    }

    /**
     * Reads the Id/Name pairs from MaritalStatusList; with the fallback data this gives ("Y",
     * "Married") and ("N", "Single").
     */
    public ArrayList<StringPair> getMaritalStatusList() {
        ArrayList<StringPair> spinnerArray = new ArrayList<StringPair>();
        try {
            JSONArray districtArray = kycListData.getJSONArray("MaritalStatusList");
            for (int i = 0; i < districtArray.length(); i++) {
                spinnerArray.add(new StringPair(districtArray.getJSONObject(i).getString("Id"), districtArray.getJSONObject(i).getString("Name")));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return spinnerArray;
    }

    /**
     * Reads the bundled "muncipality.json" asset on every call and returns the Id/Name pairs
     * stored under the given key.
     */
    public ArrayList<StringPair> getMunicipalityList(String key) {
        ArrayList<StringPair> spinnerArray = new ArrayList<StringPair>();

        StringBuilder buf = new StringBuilder();
        InputStream json = null;
        InputStreamReader isr = null;
        BufferedReader br = null;

        try {
            // The int is passed to AssetManager.open as its access-mode argument.
            json = this.getResources().getAssets().open("muncipality.json", Context.MODE_WORLD_READABLE);

            isr = new InputStreamReader(json);
            br = new BufferedReader(isr);

            String line;
            // readLine drops line breaks, which is harmless for JSON because they only separate
            // tokens.
            while ((line = br.readLine()) != null) {
                buf.append(line);
            }

        } catch (Exception e) {
            // Read errors are swallowed, leaving buf empty or partial; the parse below then fails
            // and an empty or short list is returned.
            e.getMessage();
        } finally {
            // All three streams are closed in finally, each guarded by a null check, so a failure
            // in open or in wrapping still closes what was created.
            try {
                if (isr != null)
                    isr.close();
                if (json != null)
                    json.close();
                if (br != null)
                    br.close();
            } catch (Exception xx) {
                xx.getMessage();
            }
        }
        String municipalJsonData = buf.toString();


        JSONObject municipalJson = null;
        try {
            municipalJson = new JSONObject(municipalJsonData);
            // A key missing from the asset throws JSONException and yields an empty list. A
            // failure partway through the array keeps the pairs already added.
            JSONArray districtArray = municipalJson.getJSONArray(key);
            for (int i = 0; i < districtArray.length(); i++) {
                spinnerArray.add(new StringPair(districtArray.getJSONObject(i).getString("Id"), districtArray.getJSONObject(i).getString("Name")));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return spinnerArray;
    }

    /**
     * Unlike the district and marital lists, this catch handles only JSONException, so a null
     * kycListData is not caught here.
     */
    public ArrayList<StringPair> getCountryList() {
        ArrayList<StringPair> spinnerArray = new ArrayList<StringPair>();
        try {
            JSONArray districtArray = kycListData.getJSONArray("CountryList");
            for (int i = 0; i < districtArray.length(); i++) {
                spinnerArray.add(new StringPair(districtArray.getJSONObject(i).getString("Id"), districtArray.getJSONObject(i).getString("Name")));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return spinnerArray;
    }

    /**
     * Same Id/Name mapping as the country list; with the fallback data the first entry is
     * ("salaried", "Salaried").
     */
    public ArrayList<StringPair> getOccupationList() {
        ArrayList<StringPair> spinnerArray = new ArrayList<StringPair>();
        try {
            JSONArray districtArray = kycListData.getJSONArray("OccupationList");
            for (int i = 0; i < districtArray.length(); i++) {
                spinnerArray.add(new StringPair(districtArray.getJSONObject(i).getString("Id"), districtArray.getJSONObject(i).getString("Name")));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return spinnerArray;
    }

    /**
     * A null kycInfo means the fetch failed; the error then goes to showSnackbarMessage, which
     * closes the activity when the sheet is dismissed.
     */
    public void handleKycResponse(KycInfo kycInfo, String errorMessege) {
        if (kycInfo != null) {
            /*Set Data to form*/
            addressData = kycInfo.getAddress();
            personalData = kycInfo.getBasic();
            documentData = kycInfo.getDocument();

            // The personal form is filled only if it is already the current fragment. If the
            // response arrives before that fragment is committed, the data is kept in personalData
            // but not shown.
            if (this.getCurrentFragment() instanceof KYCPersonalInfoFormFragment) {
                KYCPersonalInfoFormFragment validator = (KYCPersonalInfoFormFragment) this.getCurrentFragment();
                validator.populateFields(kycInfo.getBasic());
            }
            if (this.getCurrentFragment() instanceof ErrorKYCDocumentFragment) {

                ErrorKYCDocumentFragment validator = (ErrorKYCDocumentFragment) this.getCurrentFragment();
                String kycComments = kycInfo.getKycComment();
                if (kycComments != null && !kycComments.trim().equals("")) {
                    StringBuilder builder = new StringBuilder();
                    // Comments arrive separated by "|" and are shown as a numbered list. For
                    // example, "Blurry photo|Name mismatch" becomes "1. Blurry photo" and "2. Name
                    // mismatch" on separate lines; trailing empty segments are dropped by split.
                    String[] comments = kycComments.split("\\|");
                    for (int i = 0; i < comments.length; i++) {
                        // The length check stops a newline from being written before the first
                        // item.
                        if (builder.toString().length() != 0) {
                            builder.append("\n");
                        }
                        builder.append((i + 1) + ". ").append(comments[i]);
                    }
                    validator.errorList.setText(builder.toString());
                }
            }

        } else {
            showSnackbarMessage(errorMessege);
        }
    }

    /**
     * A null result means the submit failed. Otherwise the next step is chosen from the fragment
     * that was current when the result arrived.
     */
    public void handleKycSubmitResult(JSONObject kycSubmitResult, String message) {
        //show step next fragment

        Fragment fragment = getCurrentFragment();

        if (kycSubmitResult == null) {

            // On failure the user stays on the same step. Only the two document steps also record
            // a failed completion with the message.
            AppUtils.showSnackbar(message, this.rootLayout);
            if (fragment instanceof KYCDcoumentFormFragment) {
                KycTracker.getInstance().completeKyc(false, message);
            } else if (fragment instanceof KYCDocumentPreviewFragment) {
                KycTracker.getInstance().completeKyc(false, message);
            }

        } else if (fragment instanceof KYCPersonalInfoFormFragment) {
            // The full name is stored only after the server accepts the personal step.
            BRIVIDEXApplication.sharedPreferences.edit().putString("userFullName", this.fullName).apply();
            // Advances through replaceFragment (isReplacing false), unlike the initial steps shown
            // from onCreate.
            showStepFragment(R.layout.fragment_kyc_location_form, false);

        } else if (fragment instanceof KYCLocationFormFragment) {
            // Users with status "C" go to the preview, which can reuse documents already on
            // record, instead of the empty document form.
            if (kycStatus.equalsIgnoreCase("C")) { //For rejected, redirect to document preview page
                showStepFragment(R.layout.fragment_kyc_document_preview, false);
            } else {
                showStepFragment(R.layout.fragment_kyc_document_form, false);
            }

        } else if (fragment instanceof KYCDcoumentFormFragment) {
            KycTracker.getInstance().completeKyc(true, null);

            //Set the user's KYC status to "U"
            BRIVIDEXApplication.sharedPreferences.edit().putString("isUserKycVerified", "U").apply();

            //Open Completion Screen
            Intent additionalKYC = new Intent(this, AdditionalKYCActivity.class);
            // The completion activity receives the completion layout id, an empty title and the
            // source "KYCVerification".
            additionalKYC.putExtra("fragmentId", R.layout.fragment_kyc_complete);
            additionalKYC.putExtra("fragmentTitle", "");
            additionalKYC.putExtra("from", "KYCVerification");
            startActivity(additionalKYC);
            // finish() right after startActivity removes this screen, so back from the completion
            // screen does not return to the steps.
            this.finish();


        } else if (fragment instanceof KYCDocumentPreviewFragment) {
            KycTracker.getInstance().completeKyc(true, null);

            //Set the user's KYC status to "U"
            BRIVIDEXApplication.sharedPreferences.edit().putString("isUserKycVerified", "U").apply();

            //Open Completion Screen
            Intent additionalKYC = new Intent(this, AdditionalKYCActivity.class);
            additionalKYC.putExtra("fragmentId", R.layout.fragment_kyc_complete);
            additionalKYC.putExtra("fragmentTitle", "");
            additionalKYC.putExtra("from", "KYCVerification");
            // The only difference from the document-form branch is this extra flag telling the
            // completion screen the user came through the preview.
            additionalKYC.putExtra("isKYCComment", true);
            startActivity(additionalKYC);
            this.finish();
        }
    }


    /**
     * The PIN fragment is placed in transactionActivityFragmentContainer, not the step container.
     * The step fragment therefore stays current and onValueSelected can read its data after the
     * PIN is entered.
     */
    public void showWalletPin() {
        WalletPinFragment walletPinFragment = new WalletPinFragment();
        replaceFragment(R.id.transactionActivityFragmentContainer, walletPinFragment, "PinFrag", true);
    }

    /**
     * Receives the PIN from the wallet PIN fragment. The PIN screen is popped first, and the
     * document step to submit is then chosen from the step container.
     */
    @Override
    public void onValueSelected(String pin) {
        //Pop wallet pin
        popFragmentBackStack();

        if (getCurrentFragment() instanceof KYCDocumentPreviewFragment) {

            KYCDocumentPreviewFragment documentPreviewFragment = (KYCDocumentPreviewFragment) this.getCurrentFragment();
            KycTracker.getInstance().kycStep3(true);
            //Submitting documents
            HashMap documentForm = new HashMap<>();
            documentForm.put("Section", AppUtils.createPartFromString(String.valueOf(documentPreviewFragment.kycData.section)));
            documentForm.put("CountryCode", AppUtils.createPartFromString(documentPreviewFragment.kycData.getCountryCode()));
            documentForm.put("Msisdn", AppUtils.createPartFromString(documentPreviewFragment.kycData.getMsisdn()));
            // The preview sends its documentType string as IDType; the document form below sends
            // its selected index instead.
            documentForm.put("IDType", AppUtils.createPartFromString(String.valueOf(documentPreviewFragment.documentType)));
            // Same ID type: resend the already submitted images that were not replaced
            if (documentPreviewFragment.kycData.getIdType().equalsIgnoreCase(documentPreviewFragment.documentType)) {
                if (documentPreviewFragment.frontImagePath == null) {
                    documentForm.put("FrontIDImage", AppUtils.createPartFromString(String.valueOf(documentPreviewFragment.kycData.getFrontIdImage())));
                }
                if (documentPreviewFragment.backImagePath == null) {
                    documentForm.put("BackIDImage", AppUtils.createPartFromString(String.valueOf(documentPreviewFragment.kycData.getBackIdImage())));
                }
                if (documentPreviewFragment.selfieImagePath == null) {
                    documentForm.put("ProfileImage", AppUtils.createPartFromString(String.valueOf(documentPreviewFragment.kycData.getProfileImage())));
                }
            }
            // The entered PIN travels as an ordinary text part alongside the form fields.
            documentForm.put("Pin", AppUtils.createPartFromString(String.valueOf(pin)));
            // Together with the same-type block above, each image field is sent exactly once when
            // the types match: as a stored text value if not replaced, or as a new file if
            // replaced. When the types differ, only the new files are sent.
            ArrayList<MultipartBody.Part> documentFiles = new ArrayList<>();
            if (documentPreviewFragment.frontImagePath != null) {
                File file = new File(documentPreviewFragment.frontImagePath);
                RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
                documentFiles.add(MultipartBody.Part.createFormData("FrontIDImage", file.getName(), requestBody));
            }
            if (documentPreviewFragment.backImagePath != null) {
                File file = new File(documentPreviewFragment.backImagePath);
                RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
                documentFiles.add(MultipartBody.Part.createFormData("BackIDImage", file.getName(), requestBody));
            }
            if (documentPreviewFragment.selfieImagePath != null) {
                File file = new File(documentPreviewFragment.selfieImagePath);
                RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
                documentFiles.add(MultipartBody.Part.createFormData("ProfileImage", file.getName(), requestBody));
            }
            ((ActivityVerificationPresenter) presenter).submitVerification(documentForm, documentFiles, "Your documents are uploading");

        } else if (getCurrentFragment() instanceof KYCDcoumentFormFragment) {

            KYCDcoumentFormFragment documentForm = (KYCDcoumentFormFragment) this.getCurrentFragment();
            KycTracker.getInstance().kycStep3(true);
            //Submitting documents
            HashMap form = new HashMap<>();
            form.put("Section", AppUtils.createPartFromString(String.valueOf(documentForm.documentInfo.section)));
            form.put("CountryCode", AppUtils.createPartFromString(documentForm.documentInfo.getCountryCode()));
            form.put("Msisdn", AppUtils.createPartFromString(documentForm.documentInfo.getMsisdn()));
            form.put("IDType", AppUtils.createPartFromString(String.valueOf(documentForm.selectedDocumentIndex)));
            form.put("Pin", AppUtils.createPartFromString(String.valueOf(pin)));
            ArrayList<MultipartBody.Part> formFiles = new ArrayList<>();
            // Front and selfie paths must be non-null here. Only the back image is optional on
            // this step, matching the thirdPhotoPath check in onViewClicked.
            File frontFile = new File(documentForm.firstPhotoPath);
            RequestBody frontBody = RequestBody.create(MediaType.parse("image/*"), frontFile);
            formFiles.add(MultipartBody.Part.createFormData("FrontIDImage", frontFile.getName(), frontBody));
            // The back image is the only optional part here. With only a front and a selfie, two
            // file parts are sent.
            if (documentForm.secondPhotoPath != null) {
                File backFile = new File(documentForm.secondPhotoPath);
                RequestBody backBody = RequestBody.create(MediaType.parse("image/*"), backFile);
                formFiles.add(MultipartBody.Part.createFormData("BackIDImage", backFile.getName(), backBody));
            }
            File profileFile = new File(documentForm.thirdPhotoPath);
            RequestBody profileBody = RequestBody.create(MediaType.parse("image/*"), profileFile);
            formFiles.add(MultipartBody.Part.createFormData("ProfileImage", profileFile.getName(), profileBody));
            ((ActivityVerificationPresenter) presenter).submitVerification(form, formFiles, "Your documents are uploading");
        }

    }

    @Override
    public void openTransactionReview(TransactionReviewFragmentV2InfoViewModel transactionReviewInfoViewModel, Bundle bundle, TransactionReviewFragmentV2.OnPinRequestListener listener) {

    }

    @Override
    public void openNewTransactionReview(TransactionReviewFragmentV2InfoViewModel infoItems, Bundle requestExtras, NewTransactionReviewFragment.ResultCallback listener) {

    }

    @Override
    public void showTransactionSuccess(TransactionSuccessModel transactionSuccessModel, List<FieldModel> fieldModelList) {

    }

    @Override
    public void showInfo(String title, String description) {

    }

    @Override
    public void showTransactionComplete(TransactionCompleteViewModel completeModel, List<TransactionReviewInfoItemViewModel> infoItemList) {

    }

    @Override
    public void showGenericComplete(GenericTransactionCompleteModel genericTransactionCompleteModel, List<TransactionReviewInfoItemViewModel> infoItemList) {

    }

    @Override
    public void openCompletionScreen(Bundle bundle) {

    }

    /**
     * Empty, so errors reported through this method show nothing; only showMessage and showError
     * display text in this activity.
     */
    @Override
    public void showError2(String errorMessage) {

    }

    /** Presenter messages and errors are shown in a snackbar over the screen. */
    @Override
    public void showMessage(String message) {
        // The snackbar is anchored to the window content root, while handleKycSubmitResult anchors
        // failures to the bound rootLayout.
        AppUtils.showSnackbar(message, findViewById(android.R.id.content));
    }

    @Override
    public void showError(String message) {
        AppUtils.showSnackbar(message, findViewById(android.R.id.content));
    }

    /**
     * Empty: a message sent with a status code is dropped without any output.
     */
    @Override
    public void showMessageWithCode(String message, int statusCode) {

    }

    /**
     * Empty, so a confirmation requested through BooleanCheck is never shown or answered by this
     * activity.
     */
    @Override
    public void showDialog(BooleanCheck booleanCheck) {

    }

    @Override
    public Toolbar getToolbar() {
        return null;
    }

    @Override
    public void showDialogMessage(String title, String message) {

    }

    /**
     * Empty: toasts requested by the presenter produce no visible output here.
     */
    @Override
    public void showToast(String message) {

    }

    @Override
    public void showAlert(String title, String message, int code) {

    }

    @Override
    public void showStatus(String title, String description) {

    }
}
