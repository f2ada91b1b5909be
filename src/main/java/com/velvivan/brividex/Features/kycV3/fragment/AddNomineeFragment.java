/*
 * Runs a form for adding or updating a nominee: a relationship picked through a click listener, a
 * full name, and a 10-digit mobile number typed after a fixed "977-" prefix. onViewCreated binds
 * the views, creates the presenter and validator, and attaches a text watcher to each field. Each
 * text change validates only that field and reports the result to the validator, which turns the
 * button style on or off through onAllValid and onInvalid. onTransactionReady posts the trimmed
 * values with a token as a JSON body. onResponseReceived shows a success sheet and saves the
 * nominee under the "Nominee" preference, which onViewCreated reads back to prefill the form.
 */
package com.velvivan.brividex.Features.kycV3.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.OnBoarding.View.Fragment.SnackbarBottomSheetFragment;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

import app.base.BasePresenter;
import app.kyc.form.callbacks.NomineeRelationClickListener;
import app.kyc.form.callbacks.NomineeSnackbarCallback;
import kyc.verify.presenter.ApiVerificationPresenter;
import app.auth.callbacks.RequestHolder;
import app.auth.callbacks.SecondaryRequestCallback;
import app.auth.view.KycVerificationView;
import app.model.response.GenericResponse;
import app.api.ApiCallback;
import app.api.ApiClient;
import app.ui.base.TransactionBaseFragment;
import app.brividex.helpers.AmountValidator;
import app.util.AppUtils;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the view for the verification presenter, which calls the progress, message and response
 * methods. It also acts as the listener of the AmountValidator, which reports whether all fields
 * are valid. Most members touch the bound views, so they only work after onViewCreated has run.
 */
public class AddNomineeFragment extends TransactionBaseFragment implements KycVerificationView, AmountValidator.Listener {

    /**
     * ButterKnife fills these view fields in onViewCreated, so they stay null until then. Every
     * method below that reads them depends on that order.
     */
    @BindView(R.id.input_relation)
    public CustomMaterialInput inputRelation;
    @BindView(R.id.input_full_name)
    public CustomMaterialInput inputFullName;
    @BindView(R.id.input_mobile_number)
    public CustomMaterialInput inputMobileNumber;
    @BindView(R.id.fab)
    public CustomFloatingButton fab;
    @BindView(R.id.root_layout)
    public ConstraintLayout rootLayout;
    /**
     * Declared as the callback interface, but onTransactionReady casts it to
     * ApiVerificationPresenter and onResume and onPause cast it to BasePresenter. Anything
     * assigned here must therefore satisfy all those types, or those casts throw
     * ClassCastException.
     */
    public KycVerificationView.ActionCallback presenter;
    /**
     * Created in onViewCreated and given the three field ids; the text watchers report each
     * field's validity to it by the same id.
     */
    public AmountValidator validator;
    /**
     * Holds the parsed KYC list JSON from onViewCreated. If parsing fails it keeps its previous
     * value, which is null when the fragment is first created.
     */
    public JSONObject kycData;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * Builds the add/update-nominee request from the text the fields hold at call time and sends
     * it without revalidating any field. The call is asynchronous, so this method returns before
     * the server answers. The reply goes to the SecondaryRequestCallback built from the same
     * request holder.
     */
    @Override
    public void onTransactionReady() {
        // The value taken from consumePendingTitle is sent as the "Pin" property of the request.
        String token = consumePendingTitle();
        KycVerificationView.ActionCallback callback = this.presenter;
        String relation = inputRelation.getEditText().getText().toString().trim();
        String fullName = inputFullName.getEditText().getText().toString().trim();
        // The input shows a "977-" prefix, so every occurrence of that text is removed and only
        // the typed digits are sent. The same strip is repeated in validateMobileNumber and
        // onResponseReceived, and all three must change together with the prefix set in onViewCreated.
        String mobile = inputMobileNumber.getEditText().getText().toString().trim().replace("977-", "");
        // This cast only holds because onViewCreated assigns an ApiVerificationPresenter. The
        // method reads that presenter's view and bridge fields to show progress and to get the
        // MSISDN and auth token.
        ApiVerificationPresenter verificationPresenter = (ApiVerificationPresenter) callback;
        verificationPresenter.view.showProgress(true, "Please Wait...");
        // The property names are the wire keys of the request. "Relationship", "NomineeName" and
        // "NomineeMsisdn" are the same names NomineeDetails uses, so the saved preference and the
        // request share one vocabulary.
        JsonObject params = new JsonObject();
        params.addProperty("Msisdn", verificationPresenter.bridge.getMsisdn());
        params.addProperty("Relationship", relation);
        params.addProperty("NomineeName", fullName);
        params.addProperty("NomineeMsisdn", mobile);
        params.addProperty("Pin", token);
        // The same bridge supplies the auth token passed beside the body and the holder wrapped by
        // SecondaryRequestCallback. The outgoing call and its response handling therefore share
        // one request holder.
        RequestHolder repository = verificationPresenter.bridge;
        ApiClient.createService().addUpdateNominee(repository.getAuthToken(), params).enqueue(new ApiCallback<>(new SecondaryRequestCallback(repository)));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without attaching it to the container, as onCreateView requires.
        // Binding and setup are left to onViewCreated.
        return inflater.inflate(R.layout.fragment_add_nominee, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Must run before any other statement here, because every field access below goes through
        // the bound views.
        ButterKnife.bind(this, view);
        // The presenter is created here, so onTransactionReady, onResume and onPause depend on this view
        // having been created first.
        presenter = new ApiVerificationPresenter(this);
        // Reads the cached KYC lists stored under "selflistkycdata". When the key is absent, a
        // built-in JSON literal is used instead, with district, state, occupation, gender,
        // relation, ID type, country and marital status lists plus response fields.
        String kycStringData = BRIVIDEXApplication.sharedPreferences.getString("selflistkycdata", "{\n" +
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

        // A malformed stored string only prints the stack trace. Setup continues and kycData keeps
        // its earlier value.
        try {
            kycData = new JSONObject(kycStringData);
        } catch (JSONException e) {
            e.printStackTrace();
        }


        // The validator must exist before the watchers are attached below. Any text change,
        // including the prefill at the end of this method, calls validator.setValidity.
        validator = new AmountValidator(this);

        // Registers the same three ids that the watchers later pass to setValidity. A field
        // registered here but never reported would have no watcher calling setValidity for it.
        validator.markPending(R.id.input_relation);
        validator.markPending(R.id.input_full_name);
        validator.markPending(R.id.input_mobile_number);

        // Relationship

        inputRelation.setHelperAndHint("Select your relationship with nominee", "Relationship");


        // The relation field gets a trailing arrow, and a click on its edit text is handled by a
        // NomineeRelationClickListener built with this fragment. The value reaches the field
        // through that listener rather than through the keyboard setup.
        inputRelation.setArrowDrawableRight();
        // The arguments are an input type, a number and an IME action. Relation and name pass 0
        // with IME_ACTION_NEXT, so the keyboard moves on to the next field.
        inputRelation.configureEditText(
                InputType.TYPE_TEXT_FLAG_CAP_WORDS,
                0,
                EditorInfo.IME_ACTION_NEXT
        );

        inputRelation.getEditText().setOnClickListener(new NomineeRelationClickListener(AddNomineeFragment.this));

        // Full Name
        inputFullName.setHelperAndHint("Enter nominee\u2019s name", "Full name");


        inputFullName.configureEditText(
                InputType.TYPE_TEXT_FLAG_CAP_WORDS,
                0,
                EditorInfo.IME_ACTION_NEXT
        );

        // Mobile Number

        inputMobileNumber.setHelperAndHint("Enter nominee\u2019s contact number", "Mobile number");


        // The 10 passed here matches the exact 10-digit check in validateMobileNumber. The number
        // input type and IME_ACTION_DONE make this the last field of the form.
        inputMobileNumber.configureEditText(
                InputType.TYPE_CLASS_NUMBER,
                10,
                EditorInfo.IME_ACTION_DONE
        );

        // This "977-" text must stay identical to the strings stripped in onTransactionReady,
        // validateMobileNumber and onResponseReceived, and to the prefix set again during prefill.
        inputMobileNumber.applyPrefixFrom(inputMobileNumber, "977-");


        // Watchers are attached after configuration, so setup changes above this line trigger no
        // validation. The prefill below does trigger it, and valid saved data can enable the
        // button right away.
        watchInput(inputRelation, R.id.input_relation);
        watchInput(inputFullName, R.id.input_full_name);
        watchInput(inputMobileNumber, R.id.input_mobile_number);

        // On Android, setOnClickListener marks the view clickable even when the listener is null.
        // Touches on the root layout are consumed here instead of passing to views behind this
        // fragment.
        rootLayout.setOnClickListener(null);
        // The "Nominee" value is written by onResponseReceived as Gson output of NomineeDetails.
        // The empty-string default means no nominee was saved, and then the fields stay blank.
        String nomineeJSON = BRIVIDEXApplication.sharedPreferences.getString("Nominee", "");
        if (!nomineeJSON.isEmpty()) {
            try {
                // getString throws JSONException when a key is missing. Fields set before the
                // missing key stay filled, and the rest stay empty.
                JSONObject nomineeObj = new JSONObject(nomineeJSON);
                inputRelation.getEditText().setText(nomineeObj.getString("Relationship"));
                inputFullName.getEditText().setText(nomineeObj.getString("NomineeName"));
                // The prefix is set on the layout before the text, because the saved number is
                // stored without it. Each setText fires that field's watcher, so the prefilled
                // values are validated at once.
                inputMobileNumber.getControlInputLayout().setPrefixText("977-");
                inputMobileNumber.getEditText().setText(nomineeObj.getString("NomineeMsisdn"));
            } catch (JSONException jsoException) {
                jsoException.printStackTrace();
            }

        }


    }

    /**
     * Attaches one watcher per field. Only onTextChanged does work: it revalidates that single
     * field and reports the result under its id. An id that matches none of the three cases
     * changes nothing. Validation runs on every keystroke, so the error text under the field
     * updates as the user types.
     */
    public final void watchInput(CustomMaterialInput inputLayout, int inputId) {
        inputLayout.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                switch (inputId) {
                    case R.id.input_relation:
                        validator.setValidity(R.id.input_relation, validateRelation());
                        break;
                    case R.id.input_full_name:
                        validator.setValidity(R.id.input_full_name, validateFullName());
                        break;
                    case R.id.input_mobile_number:
                        validator.setValidity(R.id.input_mobile_number, validateMobileNumber());
                        break;
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Any non-blank text passes, and whitespace alone counts as blank after trim. On failure the
     * field shows "Select relation" and false is returned; on success the error is cleared.
     */
    public final boolean validateRelation() {
        if (inputRelation.getEditText().getText().toString().trim().length() < 1) {
            inputRelation.setError("Select relation");
            return false;
        } else {
            inputRelation.setError(null);
        }
        return true;
    }

    /**
     * Blank text gives "Enter name". Otherwise the trimmed text must consist only of ASCII letters
     * and spaces. For example, "Anna Lee" passes and clears the error, while "Anna-Lee" or a name
     * with accented letters fails with "Enter full name".
     */
    public final boolean validateFullName() {
        if (inputFullName.getEditText().getText().toString().trim().length() < 1) {
            inputFullName.setError("Enter name");
            return false;
        } else {
            if (inputFullName.getEditText().getText().toString().trim().matches("^[a-zA-Z ]+$")) {
                inputFullName.setError(null);
            } else {
                inputFullName.setError("Enter full name");
                return false;
            }
        }
        return true;
    }

    /**
     * Checks run in a fixed order after removing the prefix: empty, then exactly 10 characters,
     * then normalizeMsisdn and isValidMsisdn, then a comparison with the stored wallet number. For
     * example, "98123" stops at the length check, while a 10-digit value goes on to the format and
     * owner checks. Each failure sets an error and returns false.
     */
    public final boolean validateMobileNumber() {
        String mobile = inputMobileNumber.getEditText().getText().toString().trim().replace("977-", "");
        if (mobile.length() > 0) {
            if(mobile.length() != 10){
                inputMobileNumber.setError("Enter mobile number");
                return false;
            }
            else {

                // The length is counted on the raw digits before normalizing. The normalized value
                // is used only for the validity and owner checks, and the request still sends the
                // un-normalized field text.
                mobile = AppUtils.normalizeMsisdn(mobile);
                if (AppUtils.isValidMsisdn(mobile)) {
                    // The nominee must not be the wallet owner
                    if(mobile.equalsIgnoreCase(BRIVIDEXApplication.sharedPreferences.getString("user_mobile_number","")))
                    {
                        inputMobileNumber.setError("Nominee's Mobile number must be different than Wallet id.");
                        return false;
                    }
                    // Runs on every text change that leaves a complete valid number, including the
                    // prefill, so the keyboard is hidden as soon as the tenth valid digit is
                    // typed.
                    hideKeyboard();
                    inputMobileNumber.setError(null);
                } else {
                    inputMobileNumber.setError("Enter mobile number");
                    return false;
                }
            }
        }else {
            inputMobileNumber.setError("Enter mobile number");
            return false;
        }



        return true;
    }

    /**
     * Only the button's enabled style is changed here. Whether a tap is ignored while invalid
     * depends on CustomFloatingButton.
     */
    @Override
    public void onInvalid() {
        fab.applyEnabledStyle(false);
    }

    @Override
    public void onAllValid() {
        fab.applyEnabledStyle(true);
    }

    /**
     * Delegates to the base fragment's progress display. onTransactionReady reaches it through the
     * presenter's view with the "Please Wait..." message.
     */
    @Override
    public void showProgress(boolean show, String message) {
        setProgressVisible(show, message);
    }

    /**
     * Messages and errors are shown the same way, as a snackbar anchored to the root layout.
     */
    @Override
    public void showMessage(String message) {
        AppUtils.showSnackbar(message, rootLayout);
    }

    @Override
    public void showError(String message) {
        AppUtils.showSnackbar(message, rootLayout);
    }

    /**
     * Treats every call as a success and ignores both the response model and the URL. It reads the
     * fields again at response time to build NomineeDetails, stripping the prefix as the request
     * did.
     */
    @Override
    public void onResponseReceived(GenericResponse responseModel, String url) {
        NomineeDetails nomineeDetails = new NomineeDetails(
                inputFullName.getEditText().getText().toString().trim(),
                inputRelation.getEditText().getText().toString().trim(),
                inputMobileNumber.getEditText().getText().toString().trim().replace("977-", "")
        );
        SnackbarBottomSheetFragment snackbarBottomSheetFragment = new SnackbarBottomSheetFragment();
        Bundle bundle = new Bundle();
        // "IsNomineeAdded" is read before it is set to true below. The first success shows the
        // "added" message, and every later one on this device shows "updated".
        if (BRIVIDEXApplication.sharedPreferences.getBoolean("IsNomineeAdded", false)) {
            bundle.putString("message", "Nominee has been updated successfully");
        } else {
            bundle.putString("message", "Nominee has been added successfully");
        }
        snackbarBottomSheetFragment.setArguments(bundle);
        // The sheet is shown with the child fragment manager, then given a NomineeSnackbarCallback
        // built with this fragment as its dismiss listener.
        snackbarBottomSheetFragment.show(getChildFragmentManager(), snackbarBottomSheetFragment.getTag());
        snackbarBottomSheetFragment.dismissListener = new NomineeSnackbarCallback(this);
        // Two separate apply() calls write asynchronously. Together they record that a nominee
        // exists and store its JSON, which onViewCreated uses to prefill the form next time.
        BRIVIDEXApplication.sharedPreferences.edit().putBoolean("IsNomineeAdded", true).apply();
        BRIVIDEXApplication.sharedPreferences.edit().putString("Nominee", new Gson().toJson(nomineeDetails)).apply();
    }

    @Override
    public void onRawResponseReceived(ResponseBody response, String url) {

    }


    /**
     * The Gson model saved under "Nominee". Its serialized names match the keys onViewCreated
     * reads with getString, so renaming one side breaks the prefill.
     */
    public class NomineeDetails {
        @SerializedName("NomineeName")
        public String nomineeName;
        @SerializedName("Relationship")
        public String relationship;
        @SerializedName("NomineeMsisdn")
        public String nomineeMsisdn;

        public NomineeDetails(String nomineeName, String relationship, String nomineeMsisdn) {
            this.nomineeName = nomineeName;
            this.relationship = relationship;
            this.nomineeMsisdn = nomineeMsisdn;
        }

    }

    /**
     * Relies on onViewCreated having created the presenter, which the fragment lifecycle runs
     * before onResume. The cast requires the presenter to extend BasePresenter.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((BasePresenter) this.presenter).resume();
    }

    /**
     * Uses the same BasePresenter cast as onResume, so it needs the presenter created in
     * onViewCreated.
     */
    @Override
    public void onPause() {
        super.onPause();
        ((BasePresenter) this.presenter).isDetached = false;
    }
}
