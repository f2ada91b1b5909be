/*
 * Lets the user enter a cash pickup amount either as the sum they send or as the sum the recipient
 * gets, and keeps the other field in step using the fee of the matching charge slot. A custom
 * on-screen keyboard writes into whichever field is selected, through InputConnections made in
 * onViewCreated. Taps on a field or its container switch the keyboard binding and the highlight.
 * Text watchers and an AmountLimitObserver on the activity's shared LiveData receive this
 * fragment. The static applyAmountRange works on those fields, updating the limits, the charge
 * text and the other field's value.
 */
package com.velvivan.brividex.Features.SendAndRequest.View.Fragment;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Utils.CustomKeyoardV2;

import app.ui.base.TransactionBaseFragment;
import app.util.AppUtils;
import app.ui.indicator.state.LiveDataViewModel;
import app.sendmoney.model.ChargeSlot;
import app.sendmoney.model.EmptyResponse;
import app.sendrequest.callback.AmountLimitObserver;
import app.sendrequest.callback.NoUnderlineSpanB;
import app.sendrequest.callback.NoUnderlineSpan;
import app.sendrequest.callback.PickUpAmountTextWatcher;
import app.sendrequest.callback.PickUpKeyboardListener;
import app.sendrequest.callback.SendAmountTextWatcher;

import java.util.List;
import androidx.lifecycle.ViewModelProviders;

public class SendMoneyCashPickUpAmountSelectFragment extends TransactionBaseFragment {

    @BindView(R.id.inputAMount)
    public EditText inputAMount;
    @BindView(R.id.recipientAmoutn)
    public EditText recipientAmount;
    @BindView(R.id.cl_infoLayout)
    public ConstraintLayout clInfoLayout;
    @BindView(R.id.cl_inputAmount)
    public ConstraintLayout clInputAmount;
    @BindView(R.id.cl_recepientAmount)
    public ConstraintLayout clRecepientAmount;


    @BindView(R.id.keyboard)
    public CustomKeyoardV2 keyboard;

    public List<String> fullNameList;
    // Recipient details written and read by the cash pickup listeners; empty until the details sheet fills them.
    public String fullName = "", purpose = "", relationship = "";
    public List<String> purposeList, relationshipList;
    public List<String> chargeTexts;
    public List<ChargeSlot> chargeSlots;
    /**
     * Written by applyAmountRange. minAmount and maxAmount bound the amounts over all slots,
     * chargeValue is the fee of the slot that holds enteredAmount, and enteredAmount is the last
     * parsed value of the edited field.
     */
    public int maxAmount, minAmount, chargeValue, enteredAmount;

    public String amountText = "", recipientText = "", chargeText = "";

    /**
     * Connections to the two EditTexts between which the custom keyboard is switched.
     */
    public InputConnection inputConnection, recipientConnection;

    /**
     * Starts true to match the keyboard being bound to inputAMount in onViewCreated, and taps on
     * either field update it.
     */
    public boolean inputAmountFocused = true;

    @BindView(R.id.tv_charge_value)
    public TextView tvChargeValue;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_cash_pickup_amount_select, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        ButterKnife.bind(this, view);

        listener.getToolbar().setVisibility(View.VISIBLE);

        // ADJUST_PAN pans the window instead of resizing it when soft input appears.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        String mobileNumber = "";

        Bundle bundle = getArguments();
        if (bundle != null) {
            // The number also becomes the toolbar title. The key matches the one
            // SendOrRequestConfirmInfoFragment puts in its arguments.
            mobileNumber = bundle.getString("MobileNumber");
            listener.setToolbarTitle(mobileNumber);
        }


        // Stays hidden until applyAmountRange finds the entered amount inside the slot range.
        clInfoLayout.setVisibility(View.GONE);

        postEvent(new EmptyResponse(), "");


        // Any failure while getting the activity-scoped view model is printed and skipped, so the
        // input setup below still runs.
        try {
            LiveDataViewModel mLiveData = ViewModelProviders.of(getActivity()).get(LiveDataViewModel.class);

            mLiveData.liveData.observe(getViewLifecycleOwner(), new AmountLimitObserver(this));

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Blank EditorInfo objects are enough to get connections the custom keyboard can type
        // through.
        inputConnection = inputAMount.onCreateInputConnection(new EditorInfo());
        recipientConnection = recipientAmount.onCreateInputConnection(new EditorInfo());
        keyboard.bindInputConnection(inputConnection, true);

        inputAMount.addTextChangedListener(new PickUpAmountTextWatcher(this));

        keyboard.setListener(new PickUpKeyboardListener(this));

    }

    /**
     * Precondition: text is empty or a plain integer, or Integer.parseInt throws; empty counts as
     * 0. Example: take slots 100–500 and 501–1000, the second with a charge that parses to 30.
     * Typing 600 as the send amount gives minAmount 100, maxAmount 1000 and chargeValue 30, and
     * sets the recipient field to 570. Typing 570 as the recipient amount matches the same slot
     * and sets the send field to 600.
     */
    public static void applyAmountRange(SendMoneyCashPickUpAmountSelectFragment fragment, List<ChargeSlot> amountRanges, String text, boolean isInputAmount) {

        String amountText = text;

        amountText = text.equalsIgnoreCase("") ? "0" : amountText;
        fragment.enteredAmount = Integer.parseInt(amountText);

        // The reset lets the loop take the smallest min, and with an empty list minAmount keeps
        // its old value. maxAmount is not reset, so it keeps the largest max seen by any call,
        // starting from 0.
        if (!amountRanges.isEmpty()) {
            fragment.minAmount = Integer.MAX_VALUE;
        }

        for (ChargeSlot amountRange : amountRanges) {

            int min = Integer.parseInt(amountRange.getMin());
            int max = Integer.parseInt(amountRange.getMax());

            if (fragment.minAmount >= min) {
                fragment.minAmount = min;
            }

            if (fragment.maxAmount <= max) {
                fragment.maxAmount = max;
            }

            // If slots overlap, the last matching slot's charge wins. If none matches, chargeValue
            // keeps its earlier value.
            if (fragment.enteredAmount >= min && fragment.enteredAmount <= max) {
                fragment.chargeValue = Integer.parseInt(AppUtils.extractDigits(amountRange.getCharge()));
            }


        }


        SpannableString ss1 = new SpannableString("Recipient ");
        SpannableString ss2 = new SpannableString("can save ");
        SpannableString ss3 = new SpannableString(new StringBuilder("Rs. ").append(fragment.chargeValue).toString());

        ClickableSpan clickableSpan = new NoUnderlineSpan(fragment);
        ClickableSpan clickableSpan2 = new NoUnderlineSpanB(fragment);

        // The span 0–9 covers "Recipient" without its trailing space. The whole "Rs. n" part gets
        // the second span.
        ss1.setSpan(clickableSpan, 0, 9, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss3.setSpan(clickableSpan2, 0, ss3.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        fragment.tvChargeValue.setText(TextUtils.concat(ss1, ss2, ss3));
        // Without LinkMovementMethod the clickable spans would not react to taps.
        fragment.tvChargeValue.setMovementMethod(LinkMovementMethod.getInstance());


        if (fragment.enteredAmount >= fragment.minAmount && fragment.enteredAmount <= fragment.maxAmount) {

            fragment.clInfoLayout.setVisibility(View.VISIBLE);

            if (isInputAmount) {
                fragment.recipientAmount.setText(new StringBuilder("").append(fragment.enteredAmount - fragment.chargeValue).toString());
            } else {
                fragment.inputAMount.setText(new StringBuilder("").append(fragment.enteredAmount + fragment.chargeValue).toString());
            }
        } else {
            // Out of range, the other field is cleared and the info layout hidden rather than
            // showing a computed value.
            if (isInputAmount) {
                fragment.recipientAmount.setText("");
            } else {
                fragment.inputAMount.setText("");
            }
            fragment.clInfoLayout.setVisibility(View.GONE);
        }

        Log.d("minmaxvalue", new StringBuilder("getChargeValue: ").append(fragment.minAmount).toString());
        Log.d("minmaxvalue", "getChargeValue: " + fragment.maxAmount);

    }

    @OnClick({
            R.id.inputAMount,
            R.id.recipientAmoutn,
            R.id.cl_recepientAmount,
            R.id.cl_inputAmount,
            R.id.root
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.inputAMount:
            case R.id.cl_inputAmount:

                inputAmountFocused = true;
                // The keyboard's connection is cleared and rebound so further keys go to
                // inputAMount.
                keyboard.inputConnection = null;
                keyboard.bindInputConnection(inputConnection, true);
                // Moving the cursor to the end makes typed digits append.
                inputAMount.setSelection(inputAMount.getText().toString().length());

                inputAMount.setTextColor(getResources().getColor(R.color.send_money_sky_blue));
                inputAMount.setHintTextColor(getResources().getColor(R.color.send_money_sky_blue));
                recipientAmount.setHintTextColor(getResources().getColor(R.color.black_opacity_87));
                recipientAmount.setTextColor(getResources().getColor(R.color.black_opacity_87));

                // The selected field's container stops taking clicks and the other container
                // becomes clickable, so only a tap on the unselected side switches fields.
                clInputAmount.setClickable(false);
                clRecepientAmount.setClickable(true);
                break;
            case R.id.recipientAmoutn:
            case R.id.cl_recepientAmount:

                inputAmountFocused = false;
                keyboard.inputConnection = null;
                keyboard.bindInputConnection(recipientConnection, true);
                recipientAmount.setSelection(recipientAmount.getText().toString().length());
                // recipientAmount gets its text watcher here, on each selection, while
                // inputAMount's watcher is added once in onViewCreated.
                recipientAmount.addTextChangedListener(new SendAmountTextWatcher(this));

                inputAMount.setTextColor(getResources().getColor(R.color.black_opacity_87));
                inputAMount.setHintTextColor(getResources().getColor(R.color.black_opacity_87));
                recipientAmount.setTextColor(getResources().getColor(R.color.send_money_sky_blue));
                recipientAmount.setHintTextColor(getResources().getColor(R.color.send_money_sky_blue));

                clRecepientAmount.setClickable(false);
                clInputAmount.setClickable(true);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, including a return to this screen from a later one.
        hideKeyboard();

    }

    @Override
    public void onTransactionReady() {

    }
}
