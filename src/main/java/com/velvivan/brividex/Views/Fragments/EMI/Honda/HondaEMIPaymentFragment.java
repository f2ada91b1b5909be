/*
 * Drives a loan EMI payment form. It binds the inputs, requests the showroom list for the
 * signed-in number, and fills the district and vehicle-type pick lists from embedded JSON. The
 * submit button is enabled only while the AmountValidator reports every tracked field valid.
 * Submitting copies the form into instance fields and asks the presenter for the merchant. The
 * PaymentContract callbacks below then chain the bank lookup, transaction, review screen and final
 * loan submission, all reading the values stored by onTransactionReady, so that method must run
 * first. A completed payment is saved to module history, which the recent list can later use to
 * refill the form.
 */
package com.velvivan.brividex.Views.Fragments.EMI.Honda;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Presenters.Model.GenericSearchModel;
import com.velvivan.brividex.Presenters.Model.GenericTransactionCompleteModel;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Components.customview.RecentView;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.NewTransactionReview.NewTransactionReviewFragment;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewFragmentV2InfoViewModel;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewInfoItemViewModel;
import com.velvivan.brividex.Views.Fragments.GenericSearchListFragment;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

import com.google.gson.JsonObject;
import app.api.ApiCallback;
import app.api.ApiClient;
import app.debugger.GateCallback;
import app.debugger.DebugSession;
import app.model.charges.CashBackInfo;
import app.analytics.emi.EmiEvent;
import app.contract.payment.PaymentContract;
import app.model.response2.TransactionResponse;
import app.emi.response.EmiResponse;
import app.model.recent.InternetPaymentRequest;
import app.model.recent.PaymentRequestBase;
import app.zenberex.transaction.EmipTransactionPresenter;
import app.ui.recent.FavouriteManager;
import app.ui.base.TransactionBaseFragment;
import f.q.a.g.d.hondaemi.HondaAddressClickListener;
import f.q.a.g.d.hondaemi.HondaShowRoomClickListener;
import f.q.a.g.d.hondaemi.HondaVehicleTypeClickListener;
import app.showroom.model.ShowroomListItem;
import app.showroom.model.ShowroomResponse;
import app.brividex.helpers.AmountValidator;
import app.util.AppUtils;
import app.brividex.helpers.ModuleHistoryStore;
import app.brividex.helpers.TransactionConstants;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Plays four callback roles at once: validator listener (toggles the button), review result
 * callback (submits the loan), favourite option listener (refills the form from a recent entry)
 * and payment contract view for the presenter.
 */
public class HondaEMIPaymentFragment extends TransactionBaseFragment implements AmountValidator.Listener, NewTransactionReviewFragment.ResultCallback, FavouriteManager.OptionListener, PaymentContract {

    @BindView(R.id.fab)
    public CustomFloatingButton fab;

    @BindView(R.id.input_showRoom)
    public CustomMaterialInput inputShowRoom;
    @BindView(R.id.input_name)
    public CustomMaterialInput inputName;
    @BindView(R.id.input_address)
    public CustomMaterialInput inputAddress;
    @BindView(R.id.input_vechileNumber)
    public CustomMaterialInput inputVechileNumber;
    @BindView(R.id.input_amount)
    public CustomMaterialInput inputAmount;
    @BindView(R.id.input_vechile_type)
    public CustomMaterialInput inputVechileType;
    @BindView(R.id.input_deposited_by)
    public CustomMaterialInput inputDepositedBy;

    @BindView(R.id.fav_layout)
    public LinearLayout favLayout;
    @BindView(R.id.recentContainer)
    public LinearLayout recentContainer;

    /**
     * Built in onViewCreated and added to recentContainer; it is configured with the shared
     * FavouriteManager so recent entries route back to onResult(PaymentRequestBase).
     */
    public RecentView recentView;

    /**
     * Keeps per-field validity keyed by view id; it calls onAllValid or onInvalid on this fragment
     * as those flags change.
     */
    public AmountValidator amountValidator;
    public ModuleHistoryStore historyStore;

    public GenericSearchListFragment searchFragment;
    public EmipTransactionPresenter presenter;

    public SharedPreferences sharedPreferences;

    /**
     * Snapshot of the form taken in onTransactionReady; later callbacks send these values rather
     * than re-reading most fields.
     */
    public String showRoomName, vehicleType, vehicleNumber, ownerName, amount, mobileNumber;
    /**
     * Set only in onPaymentSuccess when the server supplies a value; otherwise they keep whatever
     * they held before (null on a fresh fragment) and are passed as-is to the completion screen.
     */
    public String cashback, serviceCharge, rewardPoint;
    /**
     * Payable total: amount plus service charge minus cashback, computed in onPaymentSuccess and
     * shown on the review and completion screens.
     */
    public double totalAmount;
    public String userFullName;
    public String merchantCode;
    /**
     * Taken once per submission from consumePendingTitle and passed to every presenter call in the
     * chain.
     */
    public String pendingTitle;
    /**
     * Filled from the response in onPaymentFailure and forwarded to performEmipTransaction.
     */
    public String bankCode, accountNumber, merchantName, referenceId;
    /**
     * Showroom choices, appended in onBillLoaded; each entry uses the showroom name as both id and
     * label.
     */
    public ArrayList<GenericSearchModel> showroomModels = new ArrayList<>();
    /**
     * District choices parsed from the embedded JSON in onViewCreated; the click listeners receive
     * this fragment as their argument.
     */
    public ArrayList<GenericSearchModel> districtModels = new ArrayList<>();
    public ArrayList<GenericSearchModel> vehicleTypeModels = new ArrayList<>();
    public ArrayList<ShowroomListItem> showRoomList = new ArrayList<ShowroomListItem>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_honda_emi, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Must run before any input is touched; until then the @BindView fields are null.
        ButterKnife.bind(this, view);

        sharedPreferences = BRIVIDEXApplication.sharedPreferences;

        // The presenter takes this fragment as its view, so its progress and result calls land in
        // the overrides below.
        presenter = new EmipTransactionPresenter(this);

        // load the showroom list for the user's number
        presenter.view.showProgress(true, "Loading please wait...");
        // This cast expects the presenter's repository to be a DebugSession.
        DebugSession repository = (DebugSession) presenter.repository;
        // The request body carries only the msisdn; the token goes as a separate argument, and the
        // response is handled by a GateCallback wrapped in ApiCallback.
        JsonObject params = new JsonObject();
        params.addProperty("msisdn", repository.getMsisdn());
        retrofit2.Call call = ApiClient.createService().getSyakarShowroom(repository.getToken(), params);
        call.enqueue(new ApiCallback<>(new GateCallback(repository)));

        inputShowRoom.setHelperAndHint("Select showroom", "Showroom");
        inputShowRoom.setArrowDrawableRight();
        // The showroom field is opened through a click listener rather than typed into.
        inputShowRoom.getEditText().setOnClickListener(new HondaShowRoomClickListener(this));


        inputName.setHelperAndHint(" Enter Owner Name", "Owner Name");
        inputName.configureEditText(InputType.TYPE_CLASS_TEXT, 0, EditorInfo.IME_ACTION_NEXT);

        inputAddress.setHelperAndHint("Select District", "Owner Address");
        inputAddress.configureEditText(InputType.TYPE_CLASS_TEXT, 0, EditorInfo.IME_ACTION_NEXT);
        inputAddress.setArrowDrawableRight();
        inputAddress.getEditText().setOnClickListener(new HondaAddressClickListener(this));

        inputVechileNumber.setHelperAndHint("Enter Vehicle Number", "Vehicle number");
        inputVechileNumber.configureEditText(InputType.TYPE_CLASS_TEXT, 0, EditorInfo.IME_ACTION_NEXT);

        inputVechileType.setHelperAndHint("Enter Vehicle Type", "Vehicle type");
        inputVechileType.setArrowDrawableRight();
        inputVechileType.getEditText().setOnClickListener(new HondaVehicleTypeClickListener(this));
        inputVechileType.configureEditText(InputType.TYPE_CLASS_TEXT, 0, EditorInfo.IME_ACTION_NEXT);


        inputDepositedBy.setHelperAndHint("Enter Deposited By", "Deposited By");
        // Hidden, and never marked pending below, so it never holds the button disabled; its
        // watcher matches no case in the switch.
        inputDepositedBy.setVisibility(View.GONE);
        inputAddress.configureEditText(InputType.TYPE_CLASS_TEXT, 0, EditorInfo.IME_ACTION_NEXT);

        inputAmount.setHelperAndHint("Enter  amount", "Amount");
        inputAmount.configureEditText(InputType.TYPE_CLASS_NUMBER, 6, EditorInfo.IME_ACTION_DONE);
        // Prefixes the amount text with "Rs. "; validateAmount and onTransactionReady strip that
        // same prefix before using the number.
        inputAmount.applyPrefixFrom(inputAmount, "Rs. ");

        amountValidator = new AmountValidator(this, 100);

        recentView = new RecentView(getContext(), null, favLayout);
        recentContainer.addView(recentView);

        // Points the singleton FavouriteManager at this module and registers this fragment as its
        // callback before the recent view receives it; onDestroy undoes the registration.
        FavouriteManager.getInstance().module = TransactionConstants.Module.HONDA_EMI;
        FavouriteManager.instance.setOptions(false, R.string.save_favourite).titleRes = R.string.recent_payments;
        final FavouriteManager favouriteManager = FavouriteManager.instance;
        favouriteManager.callback = this;
        recentView.setConfiguration(favouriteManager);

        historyStore = new ModuleHistoryStore(getContext());

        // All six ids start pending, so the button stays disabled until each one is set valid. The
        // text watchers only update name, vehicle number and amount; showroom, address and vehicle
        // type must be set valid through setValidity from elsewhere, for example onResult for the
        // showroom.
        amountValidator.markPending(R.id.input_showRoom);
        amountValidator.markPending(R.id.input_name);
        amountValidator.markPending(R.id.input_address);
        amountValidator.markPending(R.id.input_vechileNumber);
        amountValidator.markPending(R.id.input_vechile_type);
        amountValidator.markPending(R.id.input_amount);

        JSONArray result = null;
        try {
            // Each district entry becomes a GenericSearchModel of (DistrictId as a string,
            // DistrictName, DISTRICT); StateId is not used.
            result = new JSONObject("{\"DistrictList\":[{\"DistrictId\":57,\"DistrictName\":\"Achham\",\"StateId\":11},{\"DistrictId\":66,\"DistrictName\":\"Arghakhanchi\",\"StateId\":13},{\"DistrictId\":62,\"DistrictName\":\"Baglung\",\"StateId\":12},{\"DistrictId\":72,\"DistrictName\":\"Baitadi\",\"StateId\":14},{\"DistrictId\":58,\"DistrictName\":\"Bajhang\",\"StateId\":11},{\"DistrictId\":59,\"DistrictName\":\"Bajura\",\"StateId\":11},{\"DistrictId\":52,\"DistrictName\":\"Banke\",\"StateId\":10},{\"DistrictId\":37,\"DistrictName\":\"Bara\",\"StateId\":7},{\"DistrictId\":53,\"DistrictName\":\"Bardiya\",\"StateId\":10},{\"DistrictId\":23,\"DistrictName\":\"Bhaktapur\",\"StateId\":5},{\"DistrictId\":5,\"DistrictName\":\"Bhojpur\",\"StateId\":2},{\"DistrictId\":38,\"DistrictName\":\"Chitawan\",\"StateId\":7},{\"DistrictId\":73,\"DistrictName\":\"Dadeldhura\",\"StateId\":14},{\"DistrictId\":54,\"DistrictName\":\"Dailekh\",\"StateId\":10},{\"DistrictId\":47,\"DistrictName\":\"Dang\",\"StateId\":9},{\"DistrictId\":74,\"DistrictName\":\"Darchula\",\"StateId\":14},{\"DistrictId\":24,\"DistrictName\":\"Dhading\",\"StateId\":5},{\"DistrictId\":6,\"DistrictName\":\"Dhankuta\",\"StateId\":2},{\"DistrictId\":17,\"DistrictName\":\"Dhanusa\",\"StateId\":4},{\"DistrictId\":18,\"DistrictName\":\"Dolakha\",\"StateId\":4},{\"DistrictId\":42,\"DistrictName\":\"Dolpa\",\"StateId\":8},{\"DistrictId\":60,\"DistrictName\":\"Doti\",\"StateId\":11},{\"DistrictId\":31,\"DistrictName\":\"Gorkha\",\"StateId\":6},{\"DistrictId\":67,\"DistrictName\":\"Gulmi\",\"StateId\":13},{\"DistrictId\":43,\"DistrictName\":\"Humla\",\"StateId\":8},{\"DistrictId\":1,\"DistrictName\":\"Ilam\",\"StateId\":1},{\"DistrictId\":55,\"DistrictName\":\"Jajarkot\",\"StateId\":10},{\"DistrictId\":2,\"DistrictName\":\"Jhapa\",\"StateId\":1},{\"DistrictId\":44,\"DistrictName\":\"Jumla\",\"StateId\":8},{\"DistrictId\":61,\"DistrictName\":\"Kailali\",\"StateId\":11},{\"DistrictId\":45,\"DistrictName\":\"Kalikot\",\"StateId\":8},{\"DistrictId\":75,\"DistrictName\":\"Kanchanpur\",\"StateId\":14},{\"DistrictId\":68,\"DistrictName\":\"Kapilvastu\",\"StateId\":13},{\"DistrictId\":32,\"DistrictName\":\"Kaski\",\"StateId\":6},{\"DistrictId\":25,\"DistrictName\":\"Kathmandu\",\"StateId\":5},{\"DistrictId\":26,\"DistrictName\":\"Kavrepalanchok\",\"StateId\":5},{\"DistrictId\":11,\"DistrictName\":\"Khotang\",\"StateId\":3},{\"DistrictId\":27,\"DistrictName\":\"Lalitpur\",\"StateId\":5},{\"DistrictId\":33,\"DistrictName\":\"Lamjung\",\"StateId\":6},{\"DistrictId\":19,\"DistrictName\":\"Mahottari\",\"StateId\":4},{\"DistrictId\":39,\"DistrictName\":\"Makwanpur\",\"StateId\":7},{\"DistrictId\":34,\"DistrictName\":\"Manang\",\"StateId\":6},{\"DistrictId\":7,\"DistrictName\":\"Morang\",\"StateId\":2},{\"DistrictId\":46,\"DistrictName\":\"Mugu\",\"StateId\":8},{\"DistrictId\":63,\"DistrictName\":\"Mustang\",\"StateId\":12},{\"DistrictId\":64,\"DistrictName\":\"Myagdi\",\"StateId\":12},{\"DistrictId\":69,\"DistrictName\":\"Nawalparasi\",\"StateId\":13},{\"DistrictId\":28,\"DistrictName\":\"Nuwakot\",\"StateId\":5},{\"DistrictId\":12,\"DistrictName\":\"Okhaldhunga\",\"StateId\":3},{\"DistrictId\":70,\"DistrictName\":\"Palpa\",\"StateId\":13},{\"DistrictId\":3,\"DistrictName\":\"Panchthar\",\"StateId\":1},{\"DistrictId\":65,\"DistrictName\":\"Parbat\",\"StateId\":12},{\"DistrictId\":40,\"DistrictName\":\"Parsa\",\"StateId\":7},{\"DistrictId\":48,\"DistrictName\":\"Pyuthan\",\"StateId\":9},{\"DistrictId\":20,\"DistrictName\":\"Ramechhap\",\"StateId\":4},{\"DistrictId\":29,\"DistrictName\":\"Rasuwa\",\"StateId\":5},{\"DistrictId\":41,\"DistrictName\":\"Rautahat\",\"StateId\":7},{\"DistrictId\":49,\"DistrictName\":\"Rolpa\",\"StateId\":9},{\"DistrictId\":50,\"DistrictName\":\"Rukum\",\"StateId\":9},{\"DistrictId\":71,\"DistrictName\":\"Rupandehi\",\"StateId\":13},{\"DistrictId\":51,\"DistrictName\":\"Salyan\",\"StateId\":9},{\"DistrictId\":8,\"DistrictName\":\"Sankhuwasabha\",\"StateId\":2},{\"DistrictId\":13,\"DistrictName\":\"Saptari\",\"StateId\":3},{\"DistrictId\":21,\"DistrictName\":\"Sarlahi\",\"StateId\":4},{\"DistrictId\":22,\"DistrictName\":\"Sindhuli\",\"StateId\":4},{\"DistrictId\":30,\"DistrictName\":\"Sindhupalchok\",\"StateId\":5},{\"DistrictId\":14,\"DistrictName\":\"Siraha\",\"StateId\":3},{\"DistrictId\":15,\"DistrictName\":\"Solukhumbu\",\"StateId\":3},{\"DistrictId\":9,\"DistrictName\":\"Sunsari\",\"StateId\":2},{\"DistrictId\":56,\"DistrictName\":\"Surkhet\",\"StateId\":10},{\"DistrictId\":35,\"DistrictName\":\"Syangja\",\"StateId\":6},{\"DistrictId\":36,\"DistrictName\":\"Tanahu\",\"StateId\":6},{\"DistrictId\":4,\"DistrictName\":\"Taplejung\",\"StateId\":1},{\"DistrictId\":10,\"DistrictName\":\"Terhathum\",\"StateId\":2},{\"DistrictId\":16,\"DistrictName\":\"Udayapur\",\"StateId\":3}]}"
            ).getJSONArray("DistrictList");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The parsed array is serialized and parsed again, giving an equal array to iterate.
        String jsonStringArray = result.toString();
        JSONArray jsonResult = null;
        try {
            jsonResult = new JSONArray(jsonStringArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // A JSONException on one entry is printed and that entry is skipped, so the list holds
        // only the entries that parsed.
        for (int i = 0; i < jsonResult.length(); i++) {
            try {
                districtModels.add(new GenericSearchModel(jsonResult.getJSONObject(i).getString("DistrictId"), jsonResult.getJSONObject(i).getString("DistrictName"), TransactionConstants.Module.DISTRICT.name()));

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        JSONArray dist = null;
        try {
            // Vehicle types become GenericSearchModel entries of (VehicleKey as a string,
            // VehicleValue, VEHICLE), in the order listed.
            dist = new JSONObject("{\"VehicleType\":[{\"VehicleKey\":1,\"VehicleValue\":\"2 wheeler\"},{\"VehicleKey\":2,\"VehicleValue\":\"3 wheeler\"},{\"VehicleKey\":3,\"VehicleValue\":\"4 wheeler\"},{\"VehicleKey\":1,\"VehicleValue\":\"Heavy Equipment\"}]}"
            ).getJSONArray("VehicleType");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String jsonStringArrarr = dist.toString();
        JSONArray jsonResuli = null;
        try {
            jsonResuli = new JSONArray(jsonStringArrarr);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        for (int i = 0; i < jsonResuli.length(); i++) {
            try {
                vehicleTypeModels.add(new GenericSearchModel(jsonResuli.getJSONObject(i).getString("VehicleKey"), jsonResuli.getJSONObject(i).getString("VehicleValue"), TransactionConstants.Module.VEHICLE.name()));

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // A watcher is attached to every field, but only the ids handled in addInputWatcher's
        // switch trigger validation.
        addInputWatcher(inputName, R.id.input_name);
        addInputWatcher(inputAddress, R.id.input_address);
        addInputWatcher(inputVechileNumber, R.id.input_vechileNumber);
        addInputWatcher(inputVechileType, R.id.input_vechile_type);
        addInputWatcher(inputDepositedBy, R.id.input_deposited_by);
        addInputWatcher(inputAmount, R.id.input_amount);
    }

    /**
     * Adds a TextWatcher that, on every edit, reruns the validator for the field whose id is given
     * and stores the result via setValidity. For ids outside the switch the watcher does nothing.
     */
    public final void addInputWatcher(CustomMaterialInput inputView, final int id) {
        inputView.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // The id is captured by the anonymous watcher, so the switch selects the check per
                // field without inspecting the text argument.
                switch (id) {
                    case R.id.input_name:
                        amountValidator.setValidity(R.id.input_name, validateName());
                        break;
                    case R.id.input_vechileNumber:
                        amountValidator.setValidity(R.id.input_vechileNumber, validateVehicleNumber());
                        break;
                    case R.id.input_amount:
                        amountValidator.setValidity(R.id.input_amount, validateAmount());
                        break;
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Valid when the trimmed text is non-empty. For example, "  " trims to length 0, which shows
     * the invalid-name error and returns false; any non-blank text clears the error.
     */
    public final boolean validateName() {
        if (inputName.getEditText().getText().toString().trim().length() > 0) {
            inputName.setError(null);
            return true;
        } else {
            inputName.setError(getString(R.string.invalid_customer_name));
            return false;
        }
    }

    /**
     * Same rule as validateName: trimmed non-empty text passes and clears the error, blank text
     * sets the invalid-vehicle-number error.
     */
    public final boolean validateVehicleNumber() {
        if (inputVechileNumber.getEditText().getText().toString().trim().length() > 0) {
            inputVechileNumber.setError(null);
            return true;
        } else {
            inputVechileNumber.setError(getString(R.string.invalid_vehicle_number));
            return false;
        }
    }

    /**
     * Removes the "Rs. " prefix and trims, then passes the result to amountValidator.parseAmount.
     * For example, "Rs. 1500" becomes "1500" before parsing. A null or empty parse result shows
     * the validator's advanceMessage and returns false.
     */
    public final boolean validateAmount() {
        String amountString = inputAmount.getEditText().getText().toString().replace("Rs. ", "").trim();

        if (amountString.length() > 0) {
            String parsedAmount = amountValidator.parseAmount(amountString);
            if (parsedAmount == null || parsedAmount.isEmpty()) {
                inputAmount.setError(amountValidator.advanceMessage);
                return false;
            }

        } else {
            // An empty amount clears any shown error yet still returns false, so a cleared field
            // disables the button without a red message.
            inputAmount.setError(null);
            return false;
        }

        inputAmount.setError(null);

        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.isDetached = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Lets the presenter continue after the pause; what it replays is up to the presenter.
        presenter.resume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the presenter and clears its queued tasks when the fragment is destroyed, so its pending work
        // does not outlive the fragment.
        presenter.detach();
        // Clears the singleton's callback only if it still points here, so a fragment that
        // registered after this one keeps its own callback.
        if (FavouriteManager.instance.callback == this) {
            FavouriteManager.instance.callback = null;
        }
    }

    @Override
    public void onInvalid() {
        fab.applyEnabledStyle(false);
    }

    @Override
    public void onAllValid() {
        fab.applyEnabledStyle(true);
    }

    @Override
    public void onResult(PaymentRequestBase baseRequest) {
        // Assumes recent entries for this module are InternetPaymentRequest objects; any other
        // subtype throws ClassCastException.
        InternetPaymentRequest paymentRequest = (InternetPaymentRequest) baseRequest;

        // The history record made in onTransactionStatus stores the showroom name as username, so
        // it is restored into the showroom field here.
        inputShowRoom.getEditText().setText(paymentRequest.getUsername());
        inputAmount.getEditText().setText(paymentRequest.getAmount());

        // Only showroom and amount are forced valid; the other pending fields keep their current
        // state, so the button stays off until they are filled too.
        amountValidator.setValidity(R.id.input_showRoom, true);
        amountValidator.setValidity(R.id.input_amount, true);
    }

    @Override
    public void showProgress(boolean show, String message) {
        super.setProgressVisible(show, message);
    }

    @Override
    public void onTransactionReady() {

        // The pending title is consumed once here and reused by every later step of this
        // submission.
        pendingTitle = consumePendingTitle();

        showRoomName = inputShowRoom.getEditText().getText().toString().trim();
        inputAddress.getEditText().getText().toString();

        vehicleType = inputVechileType.getEditText().getText().toString();

        // An empty field becomes ""; otherwise the text is trimmed, so a whitespace-only entry
        // also ends up as "".
        if (inputVechileNumber.getEditText().getText().toString().isEmpty()) {
            vehicleNumber = "";
        } else {
            vehicleNumber = inputVechileNumber.getEditText().getText().toString().trim();
        }
        ownerName = inputName.getEditText().getText().toString().trim();
        // Both profile values fall back to "" when the preference is missing, and are sent as-is.
        userFullName = sharedPreferences.getString("userFullName", "");
        mobileNumber = sharedPreferences.getString("user_mobile_number", "");
        merchantCode = "SYAKAR";

        // replaceAll treats "Rs. " as a regex in which the dot matches any character. For example,
        // "Rs. 2000" becomes "2000".
        amount = inputAmount.getEditText().getText().toString().replaceAll("Rs. ", "");
        // Starts the presenter chain; its results arrive through onPaymentFailure,
        // onBankCodeReceived or onPaymentSuccess.
        presenter.fetchEmipMerchant(merchantCode);

    }

    @Override
    public void onResult(Bundle arguments) {
        // Called when the review screen confirms payment. It submits the snapshot from
        // onTransactionReady, while the address is read live from its field at this moment, and
        // the second argument is always "".
        presenter.submitShowroomLoan(showRoomName, "",
                inputAddress.getEditText().getText().toString(), vehicleType, vehicleNumber, ownerName, userFullName, mobileNumber, merchantCode, amount, pendingTitle
        );
    }

    @Override
    public void onTransactionStatus(TransactionResponse response, String remarks) {
        // Hides the progress before showing the completion screen; the amount shown has any
        // remaining "Rs. " prefix removed.
        super.setProgressVisible(false, "");
        final GenericTransactionCompleteModel statusModel = new GenericTransactionCompleteModel(R.drawable.emi_syakar, R.drawable.about_us_header,
                amount.replace("Rs. ", ""), "Done", "Paid for Emi Payment", "See Receipt",
                TransactionConstants.AnalyticsValue.EMI.name(), inputShowRoom.getEditText().getText().toString(), null);
        statusModel.cashback = cashback;
        statusModel.serviceCharge = serviceCharge;
        statusModel.rewardPoint = rewardPoint;
        // totalAmount and the charge fields come from the last onPaymentSuccess, so the completion
        // screen shows the same totals as the review.
        statusModel.transactionId = response.getTransactionId();
        statusModel.totalAmount = String.valueOf(totalAmount);
        statusModel.mobileNumber = mobileNumber;
        statusModel.ownerName = ownerName;
        statusModel.providerName = "Acme Finance";
        statusModel.address = inputAddress.getEditText().getText().toString();
        listener.showGenericComplete(statusModel, null);
        // The record stores owner as customer ID, showroom as username and the amount, which are
        // the fields onResult(PaymentRequestBase) reads back when refilling the form.
        final InternetPaymentRequest internetPaymentRequest = new InternetPaymentRequest();
        internetPaymentRequest.setCustomerID(ownerName);
        internetPaymentRequest.setUsername(showRoomName);
        internetPaymentRequest.setAmount(amount);
        historyStore.saveHistory(TransactionConstants.Module.HONDA_EMI, internetPaymentRequest);

    }

    @Override
    public void showMessage(String message) {
        // Messages and errors both go to the same error screen with no extra action.
        showErrorScreen(message, null);
    }

    @Override
    public void showError(String message) {
        showErrorScreen(message, null);
    }


    @Override
    public void onPaymentSuccess(CashBackInfo cashBackInfo, String remarks) {
        // Re-derives the amount from the field through AppUtils.normalizeAmount, overwriting the
        // value stored in onTransactionReady.
        super.setProgressVisible(false, "");
        String amountWithSymbol = inputAmount.getEditText().getText().toString();
        amount = AppUtils.normalizeAmount(amountWithSymbol);
        // A null cashBackInfo is treated as a failed verification: it is tracked as not verified
        // and shows the remarks, or a fallback message when remarks is null.
        if (cashBackInfo == null) {
            EmiEvent.getInstance().trackEmiVerified(false, remarks);
            showErrorScreen(remarks != null ? remarks : "Something went wrong", null);
            return;

        }
        // Requires the normalized amount to be numeric; Double.parseDouble throws
        // NumberFormatException otherwise.
        totalAmount = Double.parseDouble(amount);

        final Bundle bundle = new Bundle();

        ArrayList<TransactionReviewInfoItemViewModel> models = new ArrayList<>();
        models.add(new TransactionReviewInfoItemViewModel("Transaction Amount", "Rs " + amount, false, false));


        // A non-empty charge is added and a non-empty cashback subtracted. For example, amount
        // "1500", charge "10" and cashback "5" give 1500 + 10 - 5 = 1505.0 as totalAmount.
        if (cashBackInfo.charge != null && !cashBackInfo.charge.equalsIgnoreCase("")) {
            models.add(new TransactionReviewInfoItemViewModel("Service Charge", cashBackInfo.charge, false, false));
            totalAmount = totalAmount + Double.parseDouble(cashBackInfo.charge);
            serviceCharge = cashBackInfo.charge;
        }

        if (cashBackInfo.cashback != null && !cashBackInfo.cashback.equalsIgnoreCase("")) {
            // The cashback row is flagged differently from the other rows and is given the
            // cashback colour through its index field.
            TransactionReviewInfoItemViewModel model = new TransactionReviewInfoItemViewModel("Cashback",cashBackInfo.cashback, false, true);
            model.index = R.color.cashback_color;
            models.add(model);
            totalAmount = totalAmount - Double.parseDouble(cashBackInfo.cashback);
            cashback = cashBackInfo.cashback;
        }

        // Reward data goes into the analytics bundle only when rewardPoint parses to an integer
        // above zero; a non-integer string throws NumberFormatException.
        if (cashBackInfo.rewardPoint != null && Integer.valueOf(cashBackInfo.rewardPoint) > 0) {
  /*          Set Bundle for Analytics Reward..*/
            rewardPoint = cashBackInfo.rewardPoint;
            bundle.putString(TransactionConstants.AnalyticsKey.REWARD_CUSTOMER_GROUP.toString(), cashBackInfo.rewardCustomerGroup);
            bundle.putString(TransactionConstants.AnalyticsKey.REWARD_MELTIPLIER.toString(), cashBackInfo.rewardMultiplier);
            bundle.putString(TransactionConstants.AnalyticsKey.REWARD_VALUE.toString(), cashBackInfo.rewardPoint);
        }

        // The bundle carries both analytics keys and display values; the vehicle number appears
        // once with a "V.N :" prefix and once bare.
        bundle.putString(TransactionConstants.AnalyticsKey.PROVIDER_NAME.toString(), "Acme Finance");
        bundle.putString(TransactionConstants.AnalyticsKey.NUMBER.toString(), "V.N :" + vehicleNumber);
        bundle.putInt(TransactionConstants.AnalyticsKey.PROVIDER_ICON.toString(), R.drawable.emi_syakar);
        bundle.putBoolean(TransactionConstants.AnalyticsKey.IS_URL_ICON.toString(), false);

        bundle.putString(TransactionConstants.AnalyticsKey.MODULE.toString(), TransactionConstants.AnalyticsValue.EMI.toString());
        bundle.putString(TransactionConstants.AnalyticsKey.TOTAL_AMOUNT.toString(), String.valueOf(totalAmount));
        bundle.putString(TransactionConstants.AnalyticsKey.VEHICLENUMBER.toString(), vehicleNumber);
        bundle.putString(TransactionConstants.AnalyticsKey.VEHICLETYPE.toString(), vehicleType);
        bundle.putString(TransactionConstants.AnalyticsKey.TOTAL_AMOUNT_LABEL.toString(), getContext().getString(R.string.actual_paying));
        final TransactionReviewFragmentV2InfoViewModel infoViewModel = new TransactionReviewFragmentV2InfoViewModel("Review your Transaction", "PAY", models);
        // Opens the review with this fragment as its ResultCallback, so confirming it calls
        // onResult(Bundle).
        listener.openNewTransactionReview(infoViewModel, bundle, this);

        EmiEvent.getInstance().trackEmiVerified(true, null);
    }

    @Override
    public void onPaymentFailure(EmiResponse response, String remarks) {

        // Despite the method name, response code 100 continues the chain: bank code, account
        // number and reference are stored and the transaction is performed while progress stays
        // visible. Any other code or a null response hides progress and shows the remarks.
        if (response != null && response.getResponseCode() == 100) {
            bankCode = response.getBankCode();
            accountNumber = response.getAccountNumber();
            if (response.getMerchantName() != null) {
                merchantName = response.getMerchantName();
            } else {
                // A null merchant name is replaced by a single space before being passed on.
                merchantName = " ";
            }
            referenceId = response.getReferenceId();

            presenter.performEmipTransaction(bankCode, accountNumber, merchantName, amount, merchantCode, referenceId, pendingTitle);

        } else {
            super.setProgressVisible(false, "");
            showErrorScreen(remarks, null);
        }

    }

    @Override
    public void onBankCodeReceived(String message) {
        // The received message is passed to payEmip as its third argument, together with the
        // stored title, amount and merchant code.
        presenter.payEmip(pendingTitle, amount, message, merchantCode);
    }

    @Override
    public void onBillLoaded(ShowroomResponse billResponse, String message) {
        // The cast requires getShowRoomList to return an ArrayList at runtime, otherwise it throws
        // ClassCastException. Each showroom name is appended to the entries showroomModels already
        // holds, as both id and label.
        showRoomList = (ArrayList<ShowroomListItem>) billResponse.getShowRoomList();
        for (int i = 0; i < showRoomList.size(); i++) {
            showroomModels.add(new GenericSearchModel(showRoomList.get(i).getShowroomName(), showRoomList.get(i).getShowroomName(), TransactionConstants.Module.HONDA_EMI.name()));

        }
    }
}
