/*
 * Collects an account number and an office, fetches the bill for them, and then drives the confirm
 * and pay requests. onViewCreated builds the presenter and fills the office spinner from a JSON
 * office list cached in shared preferences. onStart attaches the click, spinner and text
 * listeners, and the text watcher reports the field's validity to an AmountValidator, which
 * expands or collapses the proceed bottom sheet through onAllValid and onInvalid. A proceed click
 * sends the bill request through an RxJava chain built from the presenter's helpers, and
 * showBillResult opens the confirm screen. After that, onTransactionReady must run before
 * onResult(Bundle), because it fills recordingModel, amount and msisdn, which the payment insert
 * reads.
 */
package com.velvivan.brividex.Views.Fragments.Mimevel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.ui.util.FeatureHelper;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import app.data.JsonMapper;
import app.core.SessionData;
import app.api.ApiCallback;
import app.api.ApiClient;
import app.payment.callbacks.ControllerBaseHandler;
import app.payment.callbacks.ReceiptResultRelay;
import app.payment.callbacks.RefundResultRelay;
import app.base.BasePresenter;
import app.model.response2.Office;
import app.model.recent.NeaPaymentRequest;
import app.model.recent.PaymentRequestBase;
import billing.payment.model.OfficeListResponse;
import app.presenter.payment.MimevelBillParser;
import app.presenter.payment.MimevelLoadingCallback;
import app.presenter.payment.MimevelObserver;
import app.presenter.payment.MimevelPresenter;
import app.base.view.BaseView;
import app.ui.base.TransactionBaseFragment;
import app.brividex.helpers.AmountValidator;
import app.brividex.helpers.ModuleHistoryStore;
import app.brividex.helpers.TransactionConstants;
import app.ui.recent.FavouriteManager;
import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.Presenters.Model.MimevelModel.MimevelRecordingModel;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.OfferView;
import com.velvivan.brividex.Views.Components.customview.RecentView;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewFragmentV2;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewFragmentV2InfoViewModel;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewInfoItemViewModel;
import com.velvivan.brividex.Views.Fragments.mimevel_container.Mimevel.MimevelPaymentConfirmFragment;

import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen for entering a Mimevel account number and office, fetching the bill, and confirming
 * payment. Spinner position 0 is always the "Branch" placeholder, with offices after it.
 */
public class MimevelUserInputFragment extends TransactionBaseFragment
        implements BaseView, FavouriteManager.OptionListener,
        View.OnClickListener, AmountValidator.Listener, AdapterView.OnItemSelectedListener,
        TransactionReviewFragmentV2.OnPinRequestListener {

    @BindView(R.id.mimevelUserInputProceedBtn)
    public Button proceedBtn;
    @BindView(R.id.mimevelUserInputAccNoIdEdTxt)
    public EditText accNoEdTxt;
    @BindView(R.id.mimevelUserInputAccNoIdWrapper)
    public TextInputLayout accNoWrapper;
    @BindView(R.id.mimevelUserInputLocationSpinner)
    public Spinner neaLocationSpinner;

    /**
     * Bottom sheet holding the proceed button; setSheetExpanded switches it between expanded and
     * collapsed.
     */
    @BindView(R.id.mimevelUserInputFragmentProceedContainer)
    public View bottomSheetProceedContainer;


    @BindView(R.id.recentView)
    public RecentView recentView;
    @BindView(R.id.offerView)
    public OfferView offerView;


    /**
     * Created in onViewCreated; showSuccess writes each completed payment to it.
     */
    public ModuleHistoryStore historyStore;
    /**
     * Built in onViewCreated as a MimevelPresenter and cast to MimevelPresenter or BasePresenter
     * wherever it is used.
     */
    public Presenter presenter;

    /**
     * Starts empty; showSuccess saves it as the customer ID of the history entry.
     */
    public String serviceCode = "";
    /**
     * Set by a proceed click that passes validation; showSuccess saves it as the service number.
     */
    public String consumerId;
    /**
     * The selected office code as a string, set together with consumerId.
     */
    public String officeCode;

    /**
     * Null while the placeholder is selected or before any office is chosen; a proceed click stops
     * while it is null.
     */
    public Office selectedOffice = null;
    /**
     * Office at index i is shown at spinner position i + 1, because position 0 is the placeholder.
     */
    public List<Office> officeList;
    /**
     * Spinner labels: "Branch" first, then office names in the same order as officeList.
     */
    public List<String> locationNames = new ArrayList<>();
    /**
     * Bill amount taken from the recording model in onTransactionReady; shown in the review dialog
     * and sent in the confirm request.
     */
    public String amount;
    /**
     * Created in onViewCreated with this fragment as its listener, and given the account field id
     * in onStart.
     */
    public AmountValidator focusHelper;
    /**
     * Kept in a field so onStop can remove the same watcher instance that onStart added.
     */
    private TextWatcher accNoWatcher;

    /**
     * Holds the value returned by consumePendingTitle; it is sent as "Pin" in the confirm request
     * and copied to the presenter's pin before the payment insert.
     */
    public String msisdn;
    public MimevelRecordingModel recordingModel = null;


    @Override
    public void showProgress(boolean flag, String message) {
        setProgressVisible(flag, message);
    }

    /**
     * Collapses the proceed sheet whenever the validator reports a field as invalid.
     */
    @Override
    public void onInvalid() {
        setSheetExpanded(false);
    }

    @Override
    public void showError(String message) {
        showMessageInSnackbar(message);


    }

    /**
     * Reads the pending title and arguments, then posts the confirm request built from the session
     * MSISDN, the stored title value and the bill amount; RefundResultRelay handles the reply.
     */
    @Override
    public void onTransactionReady() {


        msisdn = consumePendingTitle();
        Bundle bundle = consumePendingArguments();

        // The arguments must carry a MimevelRecordingModel under this key; if the bundle or the
        // model is missing, reading billAmount throws a NullPointerException.
        MimevelRecordingModel recordingModelFromArg = bundle.getParcelable("keyMimeVelRecordingObject");
        this.recordingModel = recordingModelFromArg;
        amount = recordingModelFromArg.billAmount;

        MimevelPresenter mimevelPresenter = (MimevelPresenter) presenter;
        ((MimevelUserInputFragment) mimevelPresenter.view).setProgressVisible(true, "Loading Please Wait");
        // serviceCallback is cast to SessionData here and to ControllerBaseHandler below, so the
        // object must be both.
        SessionData sessionData = (SessionData) mimevelPresenter.serviceCallback;
        JsonObject params = new JsonObject();
        params.addProperty("MSISDN", sessionData.getMsisdn());
        params.addProperty("Pin", msisdn);
        params.addProperty("DestinationCode", "PAYPOINT");
        params.addProperty("Keyword", "PMNT ");
        params.addProperty("Amount", amount);
        params.addProperty("Product", "");
        params.addProperty("ReferenceId", "");
        ControllerBaseHandler dataSource = (ControllerBaseHandler) mimevelPresenter.serviceCallback;
        String token = dataSource.getToken();
        ApiClient.createService().getConfirmResponse(token, params)
                .enqueue(new ApiCallback<>(new RefundResultRelay(dataSource)));

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mimevel_user_input, container, false);

    }

    /**
     * With isBalance true and a non-empty amount, opens the confirm screen; with isBalance true
     * and an empty or null amount, nothing happens; with isBalance false, the amount string is
     * shown as the snackbar message.
     */
    public void showBillResult(String amount, boolean isBalance) {


        if (isBalance) {

            if (amount != null && amount.length() > 0) {

                MimevelPaymentConfirmFragment confirmPaymentFragment = new MimevelPaymentConfirmFragment();
                Bundle bundle = new Bundle();
                bundle.putString("keyMimeVelBill", amount);
                bundle.putString("keyMimeVelScNo", accNoEdTxt.getText().toString());
                // Reads the office selected at this moment, so selectedOffice must still be
                // non-null when the bill result arrives.
                bundle.putString("keyMimeVelOfficeCode", "" + selectedOffice.getOfficecode());

                confirmPaymentFragment.setArguments(bundle);
                addFragment(confirmPaymentFragment, FeatureHelper.getTitleForLayout(R.layout.fragment_mimevel_user_input));
            }

        } else {
            showMessageInSnackbar(amount);
        }


    }

    /**
     * Builds the review rows: amount and consumer id always, a reward row whenever reward is
     * non-null, and a cashback row only when cashBackAmount parses to a positive integer.
     */
    public void showReviewDialog(String reward, String cashBackAmount) {
        ArrayList<TransactionReviewInfoItemViewModel> list = new ArrayList<>();
        list.add(new TransactionReviewInfoItemViewModel("Payment Amount", new StringBuilder().append("Rs ").append(amount).toString(), false, true));
        list.add(new TransactionReviewInfoItemViewModel("Consumer Id", accNoEdTxt.getText().toString(), false, false));
        if (reward != null) {
            TransactionReviewInfoItemViewModel rewardModel = new TransactionReviewInfoItemViewModel("Cashback Amount", reward, true, true);
            rewardModel.index = R.color.cashback_color;
            list.add(rewardModel);
        }
        // Integer.valueOf throws NumberFormatException for non-integer text; for example, "0" adds
        // no row, "25" adds one, and "12.5" throws.
        if (cashBackAmount != null && Integer.valueOf(cashBackAmount) > 0) {
            TransactionReviewInfoItemViewModel itemViewModel = new TransactionReviewInfoItemViewModel(getString(R.string.review_label_reward), cashBackAmount, true, true);
            itemViewModel.index = R.color.cashback_color;
            list.add(itemViewModel);
        }

        TransactionReviewFragmentV2InfoViewModel viewModel = new TransactionReviewFragmentV2InfoViewModel("Review your Transaction", "Confirm", list);
        // Passes this fragment as the PIN request listener, so the PIN result comes back through
        // onResult(Bundle).
        listener.openTransactionReview(viewModel, null, this);
    }

    /**
     * Clears the back stack to the root, shows the result dialog, and records consumerId,
     * serviceCode and officeCode under the ELECTRICITY history module.
     */
    public void showSuccess(String info) {
        popToRoot();
        String title = getActivity().getResources().getString(R.string.perform_another_transaction);

        listener.showDialogMessage(info, title);

        NeaPaymentRequest request = new NeaPaymentRequest();
        request.setServiceNumber(consumerId);
        request.setCustomerID(serviceCode);
        request.setNeaLocation(officeCode);
        historyStore.saveHistory(TransactionConstants.Module.ELECTRICITY, request);

    }

    /**
     * Called with a saved recent or favourite entry; the cast requires that entry to be a
     * NeaPaymentRequest, otherwise a ClassCastException is thrown.
     */
    @Override
    public void onResult(PaymentRequestBase modelBase) {
        NeaPaymentRequest model = (NeaPaymentRequest) modelBase;
        // Fills the field from the stored service number, which showSuccess sets from consumerId.
        accNoEdTxt.setText(model.getServiceNumber());
    }

    @Override
    public void onAllValid() {
        setSheetExpanded(true);
    }

    /**
     * BottomSheetBehavior.from requires the container to use a BottomSheetBehavior in its layout
     * params.
     */
    public final void setSheetExpanded(boolean flag) {
        if (flag) {
            BottomSheetBehavior.from(bottomSheetProceedContainer).setState(BottomSheetBehavior.STATE_EXPANDED);
        } else {
            BottomSheetBehavior.from(bottomSheetProceedContainer).setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ((BasePresenter) presenter).resume();
    }

    /**
     * Sends the payment insert: it copies the stored title value into the presenter as pin, puts
     * the session MSISDN into three fields of the recording model, and serializes the whole model
     * with Gson as the request body.
     */
    @Override
    public void onResult(Bundle data) {
        MimevelPresenter mimevelPresenter = (MimevelPresenter) presenter;
        ((MimevelUserInputFragment) mimevelPresenter.view).setProgressVisible(true, "Performing your transaction...");
        mimevelPresenter.pin = msisdn;
        // recordingModel is set only in onTransactionReady; if that has not run, this throws a
        // NullPointerException.
        mimevelPresenter.amount = recordingModel.billAmount;
        String sessionMsisdn = ((SessionData) mimevelPresenter.serviceCallback).getMsisdn();
        recordingModel.msisdn = sessionMsisdn;
        recordingModel.createdBy = sessionMsisdn;
        recordingModel.customerMobileNo = sessionMsisdn;
        ControllerBaseHandler dataSource = (ControllerBaseHandler) mimevelPresenter.serviceCallback;
        String token = dataSource.getToken();
        // Gson turns each serialized field of the model into a JSON property, so the updated
        // msisdn fields above are included.
        JsonObject params = JsonMapper.getGson().toJsonTree(recordingModel).getAsJsonObject();
        ApiClient.createService().insertMimeVelPaymentRequest(token, params)
                .enqueue(new ApiCallback<>(new ReceiptResultRelay(dataSource)));
    }


    @Override
    public void showMessage(String info) {
        String title = getActivity().getResources().getString(R.string.try_again);

        listener.showStatus(info, title);

    }


    /**
     * Validation stops at the first failure: an empty account number sets the field error and
     * skips the office check; with text present but the placeholder selected, a snackbar is shown
     * instead. Only emptiness is checked here; the 12-character limit lives in the text watcher.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.mimevelUserInputProceedBtn:

                boolean isAll = true;

                if (accNoEdTxt.getText().length() < 1) {
                    accNoWrapper.setError(getString(R.string.account_no_empty));
                    isAll = false;
                } else
                    accNoWrapper.setError(null);


                if (isAll) {

                    if (selectedOffice == null) {
                        showMessageInSnackbar(requireContext().getString(R.string.mimevel_location_empty));
                        isAll = false;
                    }
                }


                if (isAll) {
                    // Kept in fields so that showSuccess can later record the request in history.
                    consumerId = accNoEdTxt.getText().toString();
                    officeCode = "" + selectedOffice.getOfficecode();

                    MimevelPresenter mimevelPresenter = (MimevelPresenter) presenter;
                    SessionData sessionData = (SessionData) mimevelPresenter.serviceCallback;
                    String sessionMsisdn = sessionData.getMsisdn();
                    // The token comes from the SessionData view of serviceCallback here, while the
                    // other requests read it through ControllerBaseHandler; both casts are of the
                    // same object.
                    String token = sessionData.getToken();
                    JsonObject params = new JsonObject();
                    params.addProperty("CustomerId", consumerId);
                    params.addProperty("Msisdn", sessionMsisdn);
                    params.addProperty("OfficeCode", officeCode);
                    // Fetch the bill off the main thread and deliver the result on it
                    ApiClient.createService().getMimeVelBill(token, params).subscribeOn(Schedulers.io())
                            .flatMap(new MimevelBillParser(mimevelPresenter))
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSubscribe(new MimevelLoadingCallback(mimevelPresenter))
                            .subscribe(new MimevelObserver(mimevelPresenter));
                }
                break;
        }
    }


    /**
     * Maps spinner position to office: position 3 selects officeList.get(2), and position 0 clears
     * the selection. While officeList is null, selections are ignored and selectedOffice stays as
     * it was.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        if (officeList != null) {
            // Position 0 is the "Branch" placeholder
            if (position > 0)
                selectedOffice = officeList.get(position - 1);
            else if (position == 0)
                selectedOffice = null;
        }

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ((BasePresenter) presenter).isDetached = false;
    }


    /**
     * The proceed click listener and text watcher are added here and removed in onStop, so input
     * is handled only while the fragment is started.
     */
    @Override
    public void onStart() {
        super.onStart();
        proceedBtn.setOnClickListener(this);
        neaLocationSpinner.setOnItemSelectedListener(this);

        // Registers the account field with the validator before any text is typed, so the sheet
        // stays collapsed until the field becomes valid.
        focusHelper.markPending(R.id.mimevelUserInputAccNoIdEdTxt);
        accNoWatcher = new TextWatcher() {
                                              @Override
                                              public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                                              }

                                              @Override
                                              public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                                              }

                                              @Override
                                              public void afterTextChanged(Editable editable) {


                                                  // Accepts 1 to 12 characters: "12345" is valid,
                                                  // while an empty field or a 13-character entry sets
                                                  // the error and marks the field invalid.
                                                  if (accNoEdTxt.getText().length() <= 12 && accNoEdTxt.getText().length() > 0) {

                                                      focusHelper.setValidity(R.id.mimevelUserInputAccNoIdEdTxt, true);
                                                      accNoWrapper.setError(null);
                                                  } else {
                                                      accNoWrapper.setError(getString(R.string.nea_account_not_valid));
                                                      focusHelper.setValidity(R.id.mimevelUserInputAccNoIdEdTxt, false);

                                                  }
                                              }


                                          };
        accNoEdTxt.addTextChangedListener(accNoWatcher);

    }

    @Override
    public void onStop() {
        super.onStop();
        proceedBtn.setOnClickListener(null);
        accNoEdTxt.removeTextChangedListener(accNoWatcher);
    }

    /**
     * Views are bound first, because every later step uses them; the presenter is built before the
     * office load, which reaches the presenter through serviceCallback.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);

        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        offerView.setOffer(TransactionConstants.OfferModel.ELECTRICITY);

        FavouriteManager.getInstance().module = TransactionConstants.Module.MIMEVEL;

        // setOptions returns an object whose titleRes is then set to the recent-recipient label.
        FavouriteManager.instance.setOptions(false, R.string.save_favourite).titleRes = R.string.recent_recipent;
        FavouriteManager option = FavouriteManager.instance;
        option.callback = this;

        recentView.setConfiguration(option);


        historyStore = new ModuleHistoryStore(getContext());


        presenter = new MimevelPresenter(this);


        // Starts the spinner with only the placeholder, so it shows "Branch" even when no office
        // list is loaded.
        List<String> keyValuePairList = new ArrayList<>();
        keyValuePairList.add("Branch");
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(getActivity(),
                R.layout.simpletext_item_view, keyValuePairList);
        neaLocationSpinner.setAdapter(arrayAdapter);

        focusHelper = new AmountValidator(this);

        setSheetExpanded(false);

        // On recreation from saved state the cached list is not read, so the spinner keeps only
        // the placeholder and officeList stays null.
        if (savedInstanceState == null) {
            // The office list is read from the cached JSON in the preferences
            ControllerBaseHandler dataSource = (ControllerBaseHandler) ((MimevelPresenter) presenter).serviceCallback;
            // With nothing cached, the default "" goes to Gson, which returns null for empty
            // input, so the else branch shows "Mocked Data" as the error.
            String json = BRIVIDEXApplication.sharedPreferences.getString("mimevelOfficeCode", "");
            OfficeListResponse response = null;
            String message;
            try {
                response = JsonMapper.getGson().fromJson(json, OfficeListResponse.class);
                // This message is shown only when parsing gives no response or no offices;
                // malformed JSON shows the exception message instead.
                message = "Mocked Data";
            } catch (JsonSyntaxException e) {
                message = e.getMessage();
            }
            // The presenter is reached through the data source, and its view is cast back to this
            // fragment, so the list is written into this instance.
            MimevelPresenter callback = (MimevelPresenter) dataSource.presenter;
            if (response != null && response.getOffices() != null) {
                BaseView callbackView = callback.view;
                List<Office> offices = response.getOffices();
                MimevelUserInputFragment fragment = (MimevelUserInputFragment) callbackView;
                fragment.officeList = offices;
                // Clearing first stops a repeated load from adding duplicate names, and re-adding
                // "Branch" keeps the position-minus-one mapping used by onItemSelected.
                fragment.locationNames.clear();
                fragment.locationNames.add("Branch");
                for (Office office : offices) {
                    fragment.locationNames.add(office.getOfficeName());
                }
                List<String> names = fragment.locationNames;
                fragment.neaLocationSpinner.setAdapter(new ArrayAdapter<String>(fragment.getActivity(),
                        R.layout.simpletext_item_view, names));
            } else {
                ((MimevelUserInputFragment) callback.view).showError(message);
            }
        }
    }


}
