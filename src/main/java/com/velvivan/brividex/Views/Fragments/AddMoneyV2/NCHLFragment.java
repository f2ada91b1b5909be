/*
 * Lets the user add money through Connect IPS by typing or picking an amount. It then launches
 * CardPaymentActivity with card type "NCHL" and shows success or an error from the result.
 * onViewCreated binds views, creates an AmountValidator with only the amount field pending,
 * attaches NchlAmountTextWatcher, fills denomination chips from shared preferences and points the
 * shared FavouriteManager at the Connect IPS module. The validator's onAllValid and onInvalid
 * drive the proceed button through setProceedEnabled. onTransactionReady and onActivityResult are
 * paired through request code 2000.
 */
package com.velvivan.brividex.Views.Fragments.AddMoneyV2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Presenters.Model.FieldModel;
import com.velvivan.brividex.Presenters.Model.GenericRecyclerViewModel;
import com.velvivan.brividex.Presenters.Model.TransactionSuccessModel;
import com.velvivan.brividex.Views.Activity.CardPaymentActivity;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Components.customview.RecentView;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

import com.google.gson.JsonSyntaxException;
import app.util.AppUtils;
import app.model.response2.BaseResponse;
import app.model.response2.DenominationList;
import app.model.recent.BankPaymentRequest;
import app.model.recent.PaymentRequestBase;
import app.brividex.core.data.DatabaseHelper;
import app.data.JsonMapper;
import app.ui.adapter2.CardListAdapter;
import app.ui.adapter2.RadioOptionAdapter;
import app.ui.base.TransactionBaseFragment;
import app.ui.addmoney.NchlAmountTextWatcher;
import app.brividex.helpers.ActionCallback;
import app.brividex.helpers.AmountValidator;
import app.brividex.helpers.TransactionConstants;
import app.ui.recent.FavouriteManager;

import java.util.ArrayList;

/**
 * Its overrides are callbacks from the card and chip adapters, the validator, the favourite
 * manager and the error screen.
 */
public class NCHLFragment extends TransactionBaseFragment implements CardListAdapter.CardSelectListener, RadioOptionAdapter.RadioOptionListener,
        AmountValidator.Listener, FavouriteManager.OptionListener, ActionCallback {

    // Set when the screen's data should be loaded again.
    public boolean refreshRequired;

    @BindView(R.id.suggestedPayAmountRecyclerView)
    public RecyclerView denoRecycler;
    /**
     * Bound to addMoneyAmountEdTxt, then reassigned in onViewCreated to inputAmount's edit text.
     * From that point, chips and the watcher act on the amount input.
     */
    @BindView(R.id.addMoneyAmountEdTxt)
    public EditText amount;
    @BindView(R.id.proceedBtn)
    public CustomFloatingButton proceedBtn;
    @BindView(R.id.input_amount)
    public CustomMaterialInput inputAmount;
    @BindView(R.id.recentContainer)
    public LinearLayout recentContainer;
    @BindView(R.id.ln_favLayout)
    public LinearLayout favLayout;

    /**
     * Sent as the "amount" extra by onTransactionReady.
     */
    public String enteredAmount = "";
    public RadioOptionAdapter denoAdapter;
    public RecentView recentView;
    public AmountValidator inputHelper;

    @Override
    public void onInvalid() {
        setProceedEnabled(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the result of the request-code-2000 launch in onTransactionReady is handled.
        // Cancelled results are ignored.
        if (requestCode == 2000 && resultCode == Activity.RESULT_OK) {

            String responseStr = data.getStringExtra("response");
            BaseResponse response = AddMoneyPromptFragment.parseServiceResponse(responseStr);
            String responseMsg = "Something went wrong. Please try again.";

            if (response != null && response.getResponseDescription() != null) {
                responseMsg = response.getResponseDescription();
            }

            // Response code 100 is the only success path. A null response or any other code shows
            // responseMsg on the error screen.
            if (response != null && response.getResponseCode() == 100) {
                // The success model is labelled "Connect IPS" with an empty logo. The amount is
                // the field's current text.
                TransactionSuccessModel assignedObject = new TransactionSuccessModel("Connect IPS", "", -1, response.getReferenceId(), String.valueOf(inputAmount.getEditText().getText().toString()));
                ArrayList<FieldModel> list = new ArrayList<>();
                list.add(new FieldModel("TranId", response.getReferenceId()));
                list.add(new FieldModel("Amount", "Rs. " + inputAmount.getEditText().getText().toString()));
                listener.showTransactionSuccess(assignedObject, list);
            } else {
                showErrorScreen(responseMsg, this);
            }
        }

    }


    @Override
    public void onCardSelected(GenericRecyclerViewModel model, int position) {
        String category = model.value;
    }

    @Override
    public void onTransactionReady() {
        // The consumed value is forwarded as the "pin" extra. Unlike the bank flow, no bankCode
        // extra is sent.
        String pin = consumePendingTitle();
        Intent cardPayment = new Intent(getContext(), CardPaymentActivity.class);
        cardPayment.putExtra("cardType", "NCHL");
        cardPayment.putExtra("amount", enteredAmount);
        cardPayment.putExtra("userNumber", BRIVIDEXApplication.sharedPreferences.getString("user_mobile_number", ""));
        cardPayment.putExtra("pin", pin);
        startActivityForResult(cardPayment, 2000);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_nchl, container, false);
    }

    /**
     * Both branches pass the flag straight to the button's style.
     */
    public final void setProceedEnabled(boolean enabled) {
        if (enabled) {
            this.proceedBtn.applyEnabledStyle(true);
        } else {
            this.proceedBtn.applyEnabledStyle(false);
        }
    }

    @Override
    public void onOptionSelected(GenericRecyclerViewModel denomination) {
        // Reads view, not value. Both hold "Rs n", so "Rs 2000" becomes "2000" in the amount
        // input, which fires the watcher.
        amount.setText(denomination.view.replace("Rs ", ""));
    }

    @Override
    public void onResult(PaymentRequestBase requestBase) {
        BankPaymentRequest model = (BankPaymentRequest) requestBase;
    }


    @Override
    public void onAllValid() {
        // Called by the validator once it finds the amount valid.
        setProceedEnabled(true);
    }

    @Override
    public void onConfirm2() {
        // Closes the hosting activity.
        getActivity().finish();
    }


    public void onSkip() {
        this.refreshRequired = true;
    }

    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        // Must run first, because every @BindView field is null until binding.
        ButterKnife.bind(this, rootView);

        inputHelper = new AmountValidator(this, 35000.0, 10.0);
        FragmentActivity activity = getActivity();
        Gson gson = new Gson();
        DatabaseHelper.getInstance(activity);
        // Only the amount is pending, since this flow needs no bank choice.
        inputHelper.markPending(R.id.input_amount);

        inputAmount.setHelperAndHint("Enter or Select Amount", getContext().getResources().getString(R.string.amount));
        inputAmount.configureEditText(InputType.TYPE_CLASS_NUMBER, 6, EditorInfo.IME_ACTION_DONE);
        inputAmount.applyPrefixFrom(inputAmount, "Rs. ");
        // Points amount at the configured input, so the watcher below and onOptionSelected both
        // use it.
        amount = inputAmount.getEditText();
        inputAmount.getControlInputLayout().setPrefixText("Rs. ");

        // Starts disabled until the validator calls onAllValid.
        setProceedEnabled(false);

        amount.addTextChangedListener(new NchlAmountTextWatcher(this));

        denoAdapter = new RadioOptionAdapter(this);
        denoRecycler.setAdapter(denoAdapter);
        AppUtils.addSpacingDecoration(15, denoRecycler);
        // Same "addMoneyDenos" preference and 500 to 10000 fallback as the bank flow, so both
        // screens show the same chips.
        String denoJson = BRIVIDEXApplication.sharedPreferences
                .getString("addMoneyDenos",
                        "{ \"denoList\": [\n" +
                                "        500,\n" +
                                "        1000,\n" +
                                "        2000,\n" +
                                "        3000,\n" +
                                "        5000,\n" +
                                "        10000\n" +
                                "      ]}");
        DenominationList denominationList;
        try {
            // Malformed JSON is caught and gives a null list to the adapter.
            denominationList = JsonMapper.getInstance().fromJson(denoJson, DenominationList.class);
        } catch (JsonSyntaxException ex) {
            ex.getMessage();
            denominationList = null;
        }
        ArrayList<GenericRecyclerViewModel> amounts;
        if (denominationList != null) {
            amounts = new ArrayList<>();
            for (Integer deno : denominationList.getDenoList()) {
                int value = deno;
                // Each value becomes "Rs <n>" in both label fields, matching what onOptionSelected
                // strips.
                amounts.add(new GenericRecyclerViewModel("Rs " + value, "Rs " + value, "", "", ""));
            }
        } else {
            amounts = null;
        }
        denoAdapter.setItems(amounts);

        recentView = new RecentView(getContext(), null, this.favLayout);
        recentContainer.addView(recentView);
        // The singleton's module, options and callback are overwritten here, so this screen takes
        // over favourite callbacks from any earlier one.
        FavouriteManager.getInstance().module = TransactionConstants.Module.ADD_MONEY_CONNECT_IPS;

        FavouriteManager.instance.setOptions(false, R.string.save_favourite).titleRes = R.string.recent_text;
        FavouriteManager favouriteManager = FavouriteManager.instance;
        favouriteManager.callback = this;

        this.recentView.setConfiguration(favouriteManager);
    }
}
