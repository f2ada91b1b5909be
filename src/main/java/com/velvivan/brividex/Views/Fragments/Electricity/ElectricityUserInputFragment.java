/*
 * Collects a customer id, a service number and a counter location for an electricity bill, then
 * drives the bill fetch and payment through a BillInputContract presenter. The proceed button
 * checks the fields in sequence and turns the chosen office name into its code before calling
 * fetchBill. The presenter answers through this fragment's callbacks. showOffices fills the
 * location lists, and showBillToggle starts the shared ElectricityBillTransaction and opens the
 * confirm screen. showBillCashBack builds the review, onTransactionReady submits the payment, and
 * showBillResult stores history. The fields scNo, accNo, counterCode, billAmount, referenceId and
 * cashbackAmount carry state between these calls.
 */
package com.velvivan.brividex.Views.Fragments.Electricity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Presenters.Model.GenericSearchModel;
import com.velvivan.brividex.Views.Components.customview.OfferView;
import com.velvivan.brividex.Views.Components.customview.RecentView;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewFragmentV2;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewFragmentV2InfoViewModel;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewInfoItemViewModel;
import com.velvivan.brividex.Views.Fragments.GenericSearchListFragment;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.BriviDexEditText;

import app.base.BasePresenter;
import app.model.response2.Office;
import app.model.response2.TransactionResponse;
import app.model.recent.NeaPaymentRequest;
import app.model.recent.PaymentRequestBase;
import app.presenter.payment.NeaPaymentPresenter;
import app.base.view.BillInputContract;
import app.model.charges.CashBackInfo;
import app.transaction.electricity.ElectricityBillTransaction;
import app.ui.base.TransactionBaseFragment;
import app.electricity.ui.ElectricityInputTouchListener;
import app.electricity.ui.ElectricityLocationSelectListener;
import app.ui.recent.FavouriteManager;
import app.brividex.helpers.AmountValidator;
import app.brividex.helpers.ModuleHistoryStore;
import app.brividex.helpers.TransactionConstants.Module;
import app.brividex.helpers.TransactionConstants.OfferModel;
import app.ui.util.FeatureHelper;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import androidx.fragment.app.FragmentTransaction;

public class ElectricityUserInputFragment extends TransactionBaseFragment implements View.OnClickListener, BillInputContract, AdapterView.OnItemSelectedListener, AmountValidator.Listener, FavouriteManager.OptionListener, TransactionReviewFragmentV2.OnPinRequestListener {
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.electricityUserInputProceedBtn:
                // The checks cascade: each one runs only after the previous one passed, so at most
                // one error is raised per tap.
                boolean accNoValid = true;
                boolean counterValid = false;
                boolean scNoValid = false;
                // Only emptiness is checked here; the 1 to 12 character limit lives in the text
                // watcher added in onStart.
                if (accNoEdTxt.getText().length() < 1) {
                    String errorMes = getString(R.string.account_no_empty);
                    accNoWrapper.setError(errorMes);
                    accNoValid = false;
                } else {
                    accNoWrapper.setError(null);
                }
                if (accNoValid) {
                    if (AppUtils.isTextEmpty(etNeaCounterLocation)) {
                        showMessageInSnackbar(getResources().getString(R.string.nea_location_empty));
                    } else {
                        counterValid = true;
                    }
                }
                if (counterValid) {
                    // scNo is the copy kept by the service-number text watcher, not a fresh read
                    // of the field, so it is "" if the user never typed.
                    if (scNo.length() < 1) {
                        String errorMes = getString(R.string.nea_scno_empty);
                        scNoWrapper.setError(errorMes);
                        scNo = "";
                    } else {
                        scNoWrapper.setError(null);
                        scNoValid = true;
                    }
                }

                if (scNoValid) {
                    accNo = accNoEdTxt.getText().toString();

                    // Names are matched case-insensitively and the loop doesn't stop early, so the
                    // last match wins. With no match, counterCode keeps its previous value, which
                    // starts as "". For example, an office named X with code 12 yields "12".
                    if (counterLocations != null) {
                        for (Office counterLocation : counterLocations) {
                            if (counterLocation.getOfficeName().equalsIgnoreCase(etNeaCounterLocation.getText().toString()))
                                counterCode = counterLocation.getOfficecode() + "";
                        }
                    }
                    // hideKeyboard runs after the request is made. The outcome returns later
                    // through the presenter's calls into this fragment.
                    presenter.fetchBill(scNo, accNo, counterCode);
                    hideKeyboard();

                }
                break;

            // Tapping the location field opens a searchable list of offices. This is the last
            // case, so the missing break has no effect.
            case R.id.et_nea_counter_location:
                /*
                1. Create a new Search Fragment instance and bundle the data to be loaded into the list
                * */
                Bundle bundle = new Bundle();
                // put arraylist of items into bundle - modelClass implements parcelable
                bundle.putParcelableArrayList("allItem", allItems);
                // allItems is filled by parseOffices; recentItems starts empty on each view
                // creation.
                bundle.putParcelableArrayList("recentItem", recentItems);
                searchFragment = AppUtils.newSearchFragmentWithEnumName(Module.ELECTRICITY, bundle, "ModuleName");
                searchFragment.setArguments(bundle);

                /*
                1. Create a fragment Transaction
                * */
                FragmentTransaction fragmentTransaction = AppUtils.beginFragmentTransaction(getFragmentManager(), getFragmentManager());
                // The fragment has no tag until a transaction adds it, so the back stack entry is
                // effectively unnamed.
                fragmentTransaction.addToBackStack(searchFragment.getTag());
                /*
                2. Add the new search fragment to back stack
                * */
                fragmentTransaction.add(R.id.transactionActivityFragmentContainer, searchFragment);
                fragmentTransaction.commit();
                /*
                3. Add listener to search fragment to listen to item being clicked
                * */
                searchFragment.itemListener = new ElectricityLocationSelectListener(ElectricityUserInputFragment.this);
        }


    }


    /**
     * These listener callbacks are required by the implemented interfaces and are deliberately
     * no-ops here.
     */
    @Override
    public void onAllValid() {
    }

    @Override
    public void onInvalid() {

    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

    }


    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    //fragment lifecycle
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_electricity_user_input, container, false);
        // The Unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);

        // Both lists are recreated on each view creation, so entries from an earlier view are
        // dropped.
        allItems = new ArrayList<>();
        recentItems = new ArrayList<>();
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        //add touch listener to scno edit text
        scNoEdTxt.setOnTouchListener(new ElectricityInputTouchListener(this));

        //add recent view
        recentView = new RecentView(getContext(), null, favLayout);

        //attach recentview to container
        recentContainer.addView(recentView);

        //attach offerview
        offerView.setOffer(OfferModel.ELECTRICITY);

        //configure favourites for the recent view
        FavouriteManager.getInstance().module = Module.ELECTRICITY;
        // FavouriteManager is a shared instance, so this module, title and callback setup replaces
        // whatever another screen set before.
        FavouriteManager.instance.setOptions(false, R.string.save_favourite).titleRes = R.string.recent_recipent;
        FavouriteManager favouriteManager = FavouriteManager.instance;
        favouriteManager.callback = this;
        recentView.setConfiguration(favouriteManager);

        //preserve history store
        recentTransactionStore = new ModuleHistoryStore(getContext());

        //Initialize presenter and validator
        presenter = new NeaPaymentPresenter(this);
        // The presenter is created with this fragment as its view, which is how the
        // BillInputContract callbacks below are reached.
        formValidator = new AmountValidator(this);
        // load office codes if user navigates for the first time
        if (savedInstanceState == null) {
            // Office codes are requested only on the first creation, not after a state restore.
            presenter.loadOfficeCodes();
        }

    }

    @Override
    public void showMessage(String message) {
        String retryMessage = getActivity().getResources().getString(R.string.try_again);
        listener.showStatus(message, retryMessage);
    }

    @Override
    public void showBillError(String message) {
        String offlineMode = getActivity().getResources().getString(R.string.proceed_string_offline);
        listener.showInfo(message, offlineMode);
    }

    @Override
    public void showError(String errorMessage) {
        showMessageInSnackbar(errorMessage);
    }

    @Override
    public void showProgress(boolean visible, String message) {
        setProgressVisible(visible, message);
    }

    /**
     * type is the reward amount as an integer string. For example, "25" adds a reward row and is
     * kept as cashbackAmount for the later complete call, while null or "0" adds nothing.
     */
    @Override
    public void showBillCashBack(CashBackInfo cashBackInfo, String type) {
        ArrayList<TransactionReviewInfoItemViewModel> elements = new ArrayList<>();

        // Review rows are read from the current field texts; the amount comes from billAmount.
        elements.add(new TransactionReviewInfoItemViewModel("Sc No.", scNoEdTxt.getText().toString(), false, false));

        elements.add(new TransactionReviewInfoItemViewModel("Consumer ID", accNoEdTxt.getText().toString(), false, false));

        elements.add(new TransactionReviewInfoItemViewModel("Counter Location", etNeaCounterLocation.getText().toString(), false, false));

        elements.add(new TransactionReviewInfoItemViewModel("Bill Amount", "Rs " + billAmount, false, true));

        if (type != null && Integer.valueOf(type) > 0) {
            cashbackAmount = type;
            TransactionReviewInfoItemViewModel model = new TransactionReviewInfoItemViewModel(getString(R.string.review_label_reward),
                    type, true, true);
            model.index = R.color.cashback_color;
            elements.add(model);

        }

        TransactionReviewFragmentV2InfoViewModel viewModel = new TransactionReviewFragmentV2InfoViewModel("Review your Transaction", "Confirm", elements);
        // Passing this fragment as the PIN listener routes the confirmation to onResult(Bundle).
        listener.openTransactionReview(viewModel, null, this);
        ElectricityBillTransaction.getInstance().verify(true,null);
    }

    @Override
    public void showBillToggle(String data, boolean isLoaded) {

        // In both branches the shared transaction is cleared and started again, with the success
        // flag, for this service number, customer id and location.
        if (isLoaded) {
            ElectricityBillTransaction.instance = null;
            ElectricityBillTransaction.getInstance().initiate(scNo, accNo, etNeaCounterLocation.getText().toString(), true, null);
            // An empty bill string still starts the transaction but opens no confirm screen.
            if (data != null && data.length() > 0) {
                ElectricityPaymentConfirmFragment fragment = new ElectricityPaymentConfirmFragment();
                // The confirm fragment reads "keyNeaBillData" in its onViewCreated and maps it for
                // display.
                Bundle bundle = AppUtils.createBundleWithString("keyNeaBillData", data);
                bundle.putString("keyNeaScNo", accNoEdTxt.getText().toString());
                fragment.setArguments(bundle);
                addFragment(fragment, FeatureHelper.getTitleForLayout(R.layout.fragment_electricity_confirm));
            }
        } else {
            ElectricityBillTransaction.instance = null;
            ElectricityBillTransaction.getInstance().initiate(scNo, accNo, etNeaCounterLocation.getText().toString(), false, data);
            // On failure, data is the message: it is shown to the user and also passed to
            // initiate.
            showMessageInSnackbar(data);
        }

    }

    @Override
    public void showOffices(List<Office> offices) {
        // counterLocations is stored even when null; getCounterName needs it non-null later.
        this.counterLocations = offices;
        if (offices != null && counterNames != null) {
            for (Office office : offices) {
                counterNames.add(office.getOfficeName());
            }
        }
        try {
            // With no offices, Gson serializes null to "null" and JSONArray rejects it. That
            // JSONException is caught here, leaving allItems empty.
            parseOffices();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onTransactionReady() {
        // The pending arguments carry the confirm screen's "keyBillUserAmount" and
        // "keyReferenceId". Nothing is submitted when none are pending.
        Bundle arguments = consumePendingArguments();
        if (arguments != null) {
            billReference = consumePendingTitle();
            billAmount = arguments.getString("keyBillUserAmount");
            referenceId = arguments.getString("keyReferenceId");
            presenter.submitPayment(billReference, billAmount);
        }
    }

    @Override
    public void showBillResult(TransactionResponse response, String message) {
        // The stack is popped before the result dialog is shown, so "perform another transaction"
        // starts from the root screen.
        popToRoot();
        String reTransact = getActivity().getResources().getString(R.string.perform_another_transaction);
        listener.showDialogMessage(message, reTransact);
        NeaPaymentRequest entry = new NeaPaymentRequest();
        entry.setCustomerID(accNo);
        // The stored location is converted from counterCode back to an office name. If no office
        // has that code, the code itself is stored.
        entry.setNeaLocation(getCounterName(counterCode));
        entry.setServiceNumber(scNo);
        entry.setAmount(billAmount);
        recentTransactionStore.saveHistory(Module.ELECTRICITY, entry);
        // cashbackAmount stays null unless showBillCashBack saw a positive reward.
        ElectricityBillTransaction.getInstance().complete(null, cashbackAmount, true, null);
    }

    @Override
    public void onResult(PaymentRequestBase entry) {
        // Entries delivered to this screen are expected to be NeaPaymentRequest. The fields are
        // filled from them, and setting the service number text also triggers its watcher, which
        // updates scNo.
        NeaPaymentRequest eleEntry = ((NeaPaymentRequest) entry);

        scNoEdTxt.setText(eleEntry.getServiceNumber());
        accNoEdTxt.setText(eleEntry.getCustomerID());

        String counterName = null;
        // The saved location is passed through getCounterName first, so a stored code resolves to
        // its name and a stored name passes through. The list's own spelling is then used for the
        // field.
        for (int i = 0; i < counterNames.size(); i++) {
            AppUtils.appendAndLogDebug(new StringBuilder("onRepeatClick: "), counterNames.get(0), getClass().getSimpleName());
            if (counterNames.get(i).equalsIgnoreCase( getCounterName(eleEntry.getNeaLocation())))
                counterName = counterNames.get(i);
        }

        // If nothing matches, the location field keeps its current text.
        if (counterName != null)
            etNeaCounterLocation.setText(counterName);
    }


    @Override
    public void onPause() {
        super.onPause();
        ((BasePresenter) presenter).isDetached = false;

    }

    @Override
    public void onResume() {
        super.onResume();
        ((BasePresenter) presenter).resume();
    }

    //lifecycle helpers

    @Override
    public void onStop() {
        super.onStop();
        proceedBtn.setOnClickListener(null);
    }

    @Override
    public void onStart() {
        super.onStart();
        proceedBtn.setOnClickListener(this);
        etNeaCounterLocation.setOnClickListener(this);

        // Both fields start as pending in the validator until their watchers report validity.
        formValidator.markPending(R.id.electricityUserInputAccNoIdEdTxt);
        formValidator.markPending(R.id.electricityUserInputScNoIdEdTxt);
        accNoEdTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Valid lengths are 1 to 12 inclusive; for example, a 13-character id shows
                // nea_account_not_valid and marks the field invalid.
                if (accNoEdTxt.getText().length() <= 12 && accNoEdTxt.getText().length() > 0) {
                    formValidator.setValidity(R.id.electricityUserInputAccNoIdEdTxt, true);

                    accNoWrapper.setError(null);
                } else {
                    String errorMes = getString(R.string.nea_account_not_valid);
                    accNoWrapper.setError(errorMes);
                    formValidator.setValidity(R.id.electricityUserInputAccNoIdEdTxt, false);
                }
            }
        });
        scNoEdTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (scNoEdTxt.getText().length() > 0) {
                    formValidator.setValidity(R.id.electricityUserInputScNoIdEdTxt, true);
                    scNoWrapper.setError(null);
                    // scNo mirrors the field on every edit; the proceed check and fetchBill read
                    // this copy.
                    scNo = scNoEdTxt.getText().toString();
                } else {
                    String errorMes = getString(R.string.nea_scno_empty);
                    scNoWrapper.setError(errorMes);
                    formValidator.setValidity(R.id.electricityUserInputScNoIdEdTxt, false);
                    scNo = "";
                }
            }
        });

    }

    /**
     * Captured from the field only when the proceed check passes; it is later stored in history.
     */
    public String accNo = "";
    public String scNo = "";
    /**
     * Set from the office list on proceed; it starts as "" and keeps its last value if no name
     * matches.
     */
    public String counterCode = "";
    /**
     * Filled from the confirm screen's bundle in onTransactionReady and reused for the review, the
     * submit calls and history.
     */
    public String billAmount;
    public String billReference;
    public String cashbackAmount;
    public GenericSearchListFragment searchFragment;
    public RecentView recentView;
    public BillInputContract.BillPaymentPresenter presenter;
    public AmountValidator formValidator;
    public List<Office> counterLocations;
    /**
     * Office names appended by showOffices; onResult matches saved locations against them.
     */
    public List<String> counterNames = new ArrayList<>();
    public String referenceId;
    public ModuleHistoryStore recentTransactionStore;
    public Unbinder unbinder;

    public ArrayList<GenericSearchModel> allItems;
    public ArrayList<GenericSearchModel> recentItems;

    /**
     * Looks up the office whose code, compared as text and ignoring case, equals officeCode, and
     * returns its name. For example, "12" returns the name of office 12. Any other input is
     * returned unchanged. counterLocations must be non-null.
     */
    public final String getCounterName(String officeCode) {
        String name = officeCode;
        for (Office o : counterLocations) {
            if (officeCode.equalsIgnoreCase(String.valueOf(o.getOfficecode()))) {
                name = o.getOfficeName();
                break;
            }
        }
        return name;
    }

    /**
     * Office objects are turned into search items by round-tripping them through Gson JSON and
     * reading the "Officecode" and "OfficeName" keys, which depend on how Gson names the Office
     * fields.
     */
    public final void parseOffices() throws JSONException {
        Gson gson = new Gson();
        String offices = gson.toJson(counterLocations);
        JSONArray jsonArray = new JSONArray(offices);

        for (int i = 0; i < jsonArray.length(); i++) {
            // Each item gets the office code first and the office name second, tagged with the
            // ELECTRICITY module name.
            allItems.add(new GenericSearchModel(jsonArray.getJSONObject(i).getString("Officecode"), jsonArray.getJSONObject(i).getString("OfficeName"), Module.ELECTRICITY.name()));
            Log.d("ListValue", "getList: " + allItems.get(i).value);
        }
    }

    // view binding
    @BindView(R.id.electricityUserInputProceedBtn)
    public Button proceedBtn;
    @BindView(R.id.til_electricityUserInputAccNoId)
    public TextInputLayout accNoWrapper;
    @BindView(R.id.til_electricityUserInputScNoId)
    public TextInputLayout scNoWrapper;
    @BindView(R.id.electricityUserInputAccNoIdEdTxt)
    public EditText accNoEdTxt;
    @BindView(R.id.electricityUserInputScNoIdEdTxt)
    public EditText scNoEdTxt;
    @BindView(R.id.recentContainer)
    public LinearLayout recentContainer;
    @BindView(R.id.et_nea_counter_location)
    public BriviDexEditText etNeaCounterLocation;
    @BindView(R.id.offerView)
    public OfferView offerView;
    @BindView(R.id.favouriteLayout)
    public LinearLayout favLayout;


    @Override
    public void onResult(Bundle args) {
        // Called after the PIN step and uses the reference, reference id and amount saved in
        // onTransactionReady.
        presenter.submitPaymentMessage(billReference, referenceId, billAmount);
    }
}
