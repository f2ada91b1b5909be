/*
 * Lets the user pick or type a cash-in amount for a chosen bank account, then passes the amount
 * and bank details to either an OTP step or the completion screen. On view creation it reads the
 * bank details from its arguments, or from the host bundle when there are none. It fills the bank
 * card and turns the "denoListKey" JSON into tappable suggestions. Tapping a suggestion writes its
 * number into the amount field, whose text watcher trims extra decimals, checks the value through
 * AmountValidator and records selectedAmount. The validator's callbacks expand or collapse the
 * proceed sheet, and the proceed button's click builds the outgoing bundle.
 */
package com.velvivan.brividex.Views.Fragments.AddMoneyV2;


import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.JsonSyntaxException;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Presenters.Model.GenericRecyclerViewModel;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Fragments.AddMoney.OTPBokFragment;

import app.transaction.cashin.CashinTransaction;
import app.data.JsonMapper;
import app.model.response2.DenominationList;
import app.ui.adapter2.RadioOptionAdapter;
import app.ui.base.TransactionBaseFragment;
import app.ui.SpacingItemDecoration;
import app.brividex.helpers.AmountValidator;

import java.util.ArrayList;

/**
 * Serves as the listener for its own suggestion adapter, its amount validator and the proceed
 * button, so all three feed back into this fragment's fields.
 */
public class AddMoneySelectAmountFragment extends TransactionBaseFragment implements RadioOptionAdapter.RadioOptionListener, AmountValidator.Listener, View.OnClickListener {

    @BindView(R.id.suggestedPayAmountRecyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.addMoneyFragmentProceedContainer)
    public View bottomSheetProceedContainer;
    @BindView(R.id.addMoneyProceedBtn)
    public Button proceedBtn;
    @BindView(R.id.linkedBankSelectImageView)
    public ImageView linkedBankSelectImageView;
    @BindView(R.id.linkedBankTitleTxtView)
    public TextView linkedBankTitleTxtView;
    @BindView(R.id.linkedBankAccountHolderTxtView)
    public TextView linkedBankAccountHolderTxtView;
    @BindView(R.id.linkedBankAccountNoTxtView)
    public TextView linkedBankAccountNoTxtView;
    @BindView(R.id.root_container)
    public LinearLayout rootContainer;
    @BindView(R.id.input_amount)
    public CustomMaterialInput inputAmount;

    /**
     * Filled only from the denomination list in onViewCreated; it stays empty when that JSON is
     * absent, malformed or parses to null.
     */
    public RadioOptionAdapter suggestedAmountAdapter;
    public AmountValidator amountValidator;
    /**
     * Holds the text returned by parseAmount for the last accepted entry, or "" after a rejected
     * one, and stays null until the first entry is accepted. onClick sends it under both
     * "selectedAmountKey" and "Amount".
     */
    public String selectedAmount;

    /**
     * onClick reads bank details from this bundle directly, so it must be set by the time the
     * proceed button is tapped.
     */
    public Bundle bankArguments;
    public String bankName;
    public String bankLogo;
    public String accountName;
    public String accountNumber;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_add_money_select_amount, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The sheet's state tracks whether the current amount passed validation: expanded when valid,
     * collapsed otherwise.
     */
    public final void setProceedSheetExpanded(boolean expanded) {
        if (expanded) {
            BottomSheetBehavior.from(bottomSheetProceedContainer).setState(BottomSheetBehavior.STATE_EXPANDED);
        } else {
            BottomSheetBehavior.from(bottomSheetProceedContainer).setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    @Override
    public void onOptionSelected(GenericRecyclerViewModel genericRecyclerViewModel) {
        // Suggestion labels are built as "Rs <n>", so stripping "Rs " leaves only the number; "Rs
        // 500" becomes "500". Setting the text fires the text watcher, which validates it and sets
        // selectedAmount.
        inputAmount.getEditText().setText(genericRecyclerViewModel.view.replace("Rs ", ""));
        // Moves the cursor to the end so further typing appends to the chosen amount.
        inputAmount.getEditText().setSelection(inputAmount.getEditText().getText().length());
    }

    @Override
    public void onAllValid() {
        setProceedSheetExpanded(true);
    }

    @Override
    public void onInvalid() {
        setProceedSheetExpanded(false);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onTransactionReady() {
        // Does no more than log the title returned by consumePendingTitle.
        Log.d("TEST", consumePendingTitle());
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.addMoneyProceedBtn) {
            Bundle bundle = new Bundle();
            bundle.putString("selectedAmountKey", selectedAmount);

            String bankID = bankArguments.getString("BankID");
            String bankName = bankArguments.getString("BankName");
            String accountName = bankArguments.getString("AccountName");
            String accountNo = bankArguments.getString("AccountNumber");
            boolean isOTPEnabled = bankArguments.getBoolean("isOTPEnabled", false);

            bundle.putString("bankId", bankID);
            bundle.putString("Amount", selectedAmount);
            bundle.putString("BankName", bankName);
            bundle.putString("AccountName", accountName);
            bundle.putString("AccountNumber", accountNo);
            bundle.putBoolean("isOTPEnabled", isOTPEnabled);

            // Defaults to "" so the equalsIgnoreCase check below always has a string to compare.
            String from = bankArguments.getString("from","");

            // The OTP screen opens only when the bank requires OTP and the flow did not come from
            // a bank deposit. With isOTPEnabled true and from "bankdeposit", case is ignored, so
            // it goes straight to the completion screen.
            if(isOTPEnabled && !from.equalsIgnoreCase("BankDeposit")) {
                OTPBokFragment otpBokFragment = new OTPBokFragment();
                otpBokFragment.setArguments(bundle);
                addFragment(otpBokFragment, getString(R.string.enter_otp));
            } else {
                listener.openCompletionScreen(bundle);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Binding must come first, because every view field below is null until ButterKnife fills
        // it.
        ButterKnife.bind(this, view);

        inputAmount.setHelperAndHint("Enter or Select amount", "Amount");
        inputAmount.configureEditText(InputType.TYPE_CLASS_NUMBER, 6, EditorInfo.IME_ACTION_DONE);
        inputAmount.getControlInputLayout().setPrefixText("Rs. ");

        // Clears the shared cash-in transaction each time this view is created, so this flow
        // starts without a previous transaction.
        CashinTransaction.instance = null;
        suggestedAmountAdapter = new RadioOptionAdapter(this);
        recyclerView.setAdapter(suggestedAmountAdapter);
        recyclerView.addItemDecoration(new SpacingItemDecoration(15));

        // The minimum of 100.0 given here matches the "less than 100" check in the watcher below;
        // change both together.
        amountValidator = new AmountValidator(this, 100.0);

        // Starts collapsed, since the amount field is empty at this point.
        setProceedSheetExpanded(false);

        // Registers the amount field with the validator before the watcher can report its first
        // validity.
        amountValidator.markPending(R.id.input_amount);
        inputAmount.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the field rather than s, so the value is the same text the decimal check
                // below rewrites.
                String value = inputAmount.getEditText().getText().toString().trim();
                if (value.isEmpty()) {
                    amountValidator.setValidity(R.id.input_amount, false);
                    inputAmount.setError("Amount cannot be empty");
                } else {
                    // Keep at most two digits after the decimal point
                    String decimalLimits = null;
                    // Splits on a literal dot. For "12.345" the parts are "12" and "345". The
                    // second part is longer than two characters, so the text is cut at
                    // indexOf(".") + 3, giving "12.34".
                    String[] decimalParts = value.split("\\.");
                    if (decimalParts.length > 1 && decimalParts[1].length() > 2) {
                        decimalLimits = value.substring(0, value.indexOf(".") + 3);
                    }

                    if (decimalLimits != null) {
                        // setText fires this watcher again with the shortened text, and the return
                        // keeps the longer value from being validated. The second pass sees
                        // "12.34", which has two decimals and goes on to parseAmount.
                        inputAmount.getEditText().setText(decimalLimits);
                        inputAmount.getEditText().setSelection(inputAmount.getEditText().getText().length());
                        return;
                    }

                    // A null result means the validator rejected the text; the rules for
                    // acceptance belong to AmountValidator.
                    String parsedValue = amountValidator.parseAmount(value);
                    if (parsedValue != null) {
                        selectedAmount = parsedValue + "";
                        inputAmount.setError(null);
                        amountValidator.setValidity(R.id.input_amount, true);
                    } else {
                        // Cleared so a previously accepted amount cannot be sent once the text has
                        // changed to a rejected one.
                        selectedAmount = "";
                        double amount;
                        try {
                            amount = Double.valueOf(value);
                        } catch (NumberFormatException e) {
                            // Text that is not a number at all is marked invalid without error
                            // text.
                            amountValidator.setValidity(R.id.input_amount, false);
                            return;
                        }
                        // Below the minimum, e.g. "50": the field is marked invalid and shows the
                        // minimum-amount message.
                        if (amount < 100.0) {
                            amountValidator.setValidity(R.id.input_amount, false);
                            inputAmount.setError("Amount should be greater than Rs. 100");
                        }
                    }
                }
            }
        });
        proceedBtn.setOnClickListener(this);

        // Arguments take priority; the host bundle is the fallback when the fragment was created
        // without them.
        bankArguments = getArguments();
        if (bankArguments == null) {
            bankArguments = getHostBundle();
        }

        // Bank details and suggestions are shown only on first creation, not when the view is
        // restored from saved state.
        if (savedInstanceState == null) {

            if (bankArguments != null) {

                bankName = bankArguments.getString("BankName");
                accountName = bankArguments.getString("AccountName");
                accountNumber = bankArguments.getString("AccountNumber");
                bankLogo = bankArguments.getString("BankLogo");

                // A JSON string placed here by AddMoneyViaBanksOrCardFragment.showWarning and
                // parsed as a DenominationList.
                String denoListResponse = bankArguments.getString("denoListKey");
                if (denoListResponse != null) {
                    try {
                        // A null parse result or a JsonSyntaxException both leave the suggestion
                        // list empty.
                        DenominationList denominationList = JsonMapper.getInstance().fromJson(denoListResponse, DenominationList.class);
                        if (denominationList != null) {
                            ArrayList<GenericRecyclerViewModel> genericRecyclerViewModels = new ArrayList<>();
                            for (int value : denominationList.getDenoList()) {
                                // Label and value are both "Rs <n>", e.g. 500 gives "Rs 500",
                                // which onOptionSelected strips back to "500".
                                genericRecyclerViewModels.add(new GenericRecyclerViewModel("Rs " + value, "Rs " + value, "", "", ""));
                            }

                            suggestedAmountAdapter.setItems(genericRecyclerViewModels);
                        }
                    } catch (JsonSyntaxException e) {
                        // malformed denominations: no suggested amounts are shown
                    }
                }
                String bankName1 = bankName;
                // The masking regex below calls replaceAll on this value, so the bundle must carry
                // "AccountNumber".
                String accountNumber1 = accountNumber;
                String accountHolderName2 = accountName;
                String bankImageUrl = bankLogo;
                // The bank card becomes visible only on this first-creation path with bank
                // arguments present.
                rootContainer.setVisibility(View.VISIBLE);
                linkedBankTitleTxtView.setText(bankName1);
                // A null holder name shows as empty text. Underscores become spaces, so
                // "FIRST_LAST" shows as "Account Name : FIRST LAST".
                linkedBankAccountHolderTxtView.setText((accountHolderName2 == null) ? "" : "Account Name : " + accountHolderName2.replace("_", " "));
                // Mask every character except the last four
                String encryptedFirstPartAccNo = accountNumber1.replaceAll("\\w(?=(?:\\W*\\w){4})", "X");
                // Separators are skipped when counting the last four. "1234567890" shows as
                // "XXXXXX7890", and "12-345678" as "XX-XX5678".
                linkedBankAccountNoTxtView.setText("Account No : " + encryptedFirstPartAccNo);
                // The fixed ObjectKey signature is part of Glide's cache key, so changing that
                // string makes cached logos miss. The bank icon shows while loading and the
                // profile icon on failure. RESOURCE caches the decoded image on disk.
                Glide.with(getContext())
                        .load(bankImageUrl)
                        .apply(new RequestOptions()
                                .encodeFormat(Bitmap.CompressFormat.PNG)
                                .signature(new ObjectKey("3.0.7 163")))
                        .placeholder(R.drawable.ico_bank)
                        .error(R.drawable.ico_profile)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .into(linkedBankSelectImageView);
            }
        }
    }

}
