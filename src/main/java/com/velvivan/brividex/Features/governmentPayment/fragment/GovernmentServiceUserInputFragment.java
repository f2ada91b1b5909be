/*
 * Collects the voucher number and amount for one chosen government service and reports their
 * validity to the enclosing payment screen. onViewCreated reads the service item from its
 * arguments, sets up both inputs and registers their ids with an AmountValidator. Text watchers
 * feed each change into the validator, whose onAllValid and onInvalid callbacks pass a fresh
 * snapshot from collectInput to the parent's setSubmitEnabled. The parent is cast from
 * getParentFragment, so this form must be nested inside GovernmentPaymentUserInputFragment.
 */
package com.velvivan.brividex.Features.governmentPayment.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.Features.governmentPayment.Model.ResponseDataItem;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;

import app.government.input.listener.InputValidationWatcher;
import app.government.provider.model.AppInfo;
import app.government.provider.model.ProviderSelection;
import app.ui.base.TransactionBaseFragment;
import app.brividex.helpers.AmountValidator;

import java.util.ArrayList;
import java.util.List;

public class GovernmentServiceUserInputFragment extends TransactionBaseFragment
        implements AmountValidator.Listener {

    @BindView(R.id.input_voucher_number)
    public CustomMaterialInput inputVoucherNumber;

    @BindView(R.id.input_amount)
    public CustomMaterialInput inputAmount;

    public ResponseDataItem responseItem;
    public List<AppInfo> serviceItems;

    public GovernmentPaymentUserInputFragment paymentFragment;
    public Context context;
    public AmountValidator amountValidator;

    public GovernmentServiceUserInputFragment() {
        // The list built here is not kept.
        new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_governement_services_user_input, parent, false);
    }

    @Override
    public void onAttach(
            Context context
    ) {

        super.onAttach(context);


        this.context =
                context;
    }

    @Override
    public void onTransactionReady() {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        Bundle bundle = getArguments();

        if (bundle != null) {
            // The item arrives under the same "Response" key that the parent's showServiceInput
            // uses.
            responseItem = bundle.getParcelable("Response");

            if (responseItem != null) {
                serviceItems = responseItem.getList();

            }
        }


        // This throws ClassCastException if the form is hosted by any other kind of parent
        // fragment.
        paymentFragment =
                (GovernmentPaymentUserInputFragment)
                        getParentFragment();


        inputVoucherNumber.setHelperAndHint("Enter voucher / submission number", "Voucher / Submission Number");
        inputVoucherNumber.configureEditText(InputType.TYPE_TEXT_FLAG_CAP_WORDS, 0, EditorInfo.IME_ACTION_NEXT);

        this.inputAmount.setHelperAndHint("Enter payment amount", "Amount");
        // The amount field takes a number that may have a decimal point, and "Rs. " is shown as
        // its prefix.
        this.inputAmount.configureEditText(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL, 10, EditorInfo.IME_ACTION_DONE);
        CustomMaterialInput inputAmount = this.inputAmount;
        inputAmount.applyPrefixFrom(inputAmount, "Rs. ");

        amountValidator =
                new AmountValidator(this);

        // Both input ids are registered with the validator before the watchers are attached, so
        // the first text change already finds them registered.
        amountValidator.markPending(R.id.input_voucher_number);
        amountValidator.markPending(R.id.input_amount);


        inputVoucherNumber.getEditText()
                .addTextChangedListener(
                        new InputValidationWatcher(
                                this,
                                R.id.input_voucher_number)
                );

        this.inputAmount.getEditText()
                .addTextChangedListener(new InputValidationWatcher(
                        this,
                        R.id.input_amount));
    }

    /**
     * Builds a new snapshot on each call, and responseItem must be non-null or this throws. name
     * and value are the trimmed voucher and amount texts. iconUrl and key take the app id and app
     * name, which the parent sends as AppId and AppName.
     */
    public ProviderSelection collectInput() {
        ProviderSelection holder = new ProviderSelection();
        holder.item = responseItem;
        holder.name = inputVoucherNumber.getEditText().getText().toString().trim();
        holder.value = inputAmount.getEditText().getText().toString().trim();
        holder.iconUrl = responseItem.getAppId();
        holder.key = responseItem.getAppName();

        return holder;

    }

    @Override
    public void onAllValid() {

        paymentFragment.setSubmitEnabled(true, collectInput());
    }

    @Override
    public void onInvalid() {
        // A snapshot is still built for invalid input, but the parent ignores it when enabled is
        // false.
        paymentFragment.setSubmitEnabled(false, collectInput());
    }
}
