/*
 * Collects a receiver's full name and a purpose for a cash-pickup transfer, and switches the
 * floating button's enabled style as an AmountValidator reports the form valid or invalid through
 * onAllValid and onInvalid. onViewCreated binds the views, sets up both inputs, registers both
 * field ids with the validator, and attaches listeners that are each handed this fragment. When
 * arguments are present it parses a charge-slab response from JSON, restores an earlier name,
 * purpose text and purpose code, and turns the response's purpose details into searchModels. The
 * validate methods read resources through the context stored in onAttach, so they need the
 * fragment attached.
 */
package com.velvivan.brividex.Features.sendmoney.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.Presenters.Model.GenericSearchModel;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Fragments.GenericSearchListFragment;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

import app.sendmoney.model.response.ChargeSlabResponse;
import app.sendmoney.listener.EditorActionListener;
import app.sendmoney.listener.FullNameFocusListener;
import app.sendmoney.listener.FullNameWatcher;
import app.sendmoney.listener.OpenCashPickupClickListener;
import app.ui.base.TransactionBaseFragment;
import app.brividex.helpers.AmountValidator;
import app.brividex.helpers.TransactionConstants;
import app.util.AppUtils;

import java.util.ArrayList;

public class AdditionalInformationFragment extends TransactionBaseFragment implements AmountValidator.Listener {

    @BindView(R.id.input_full_name)
    public CustomMaterialInput inputFullName;
    @BindView(R.id.input_purpose)
    public CustomMaterialInput inputPurpose;
    @BindView(R.id.fab)
    public CustomFloatingButton fab;
    @BindView(R.id.root_container)
    public CoordinatorLayout rootContainer;
    /**
     * Filled from the response's purpose details in onViewCreated; stays empty when no arguments
     * arrive.
     */
    public ArrayList<GenericSearchModel> searchModels;
    /**
     * Created empty in onViewCreated and not filled by this class.
     */
    public ArrayList<GenericSearchModel> selectedModels;
    public GenericSearchListFragment searchListFragment;
    public Context context;
    /**
     * Set only when the arguments carry a non-empty "purpose" value; otherwise it stays null.
     */
    public String purposeCode;
    public ChargeSlabResponse jsonData;
    public AmountValidator formHelper;

    @Override
    public void onInvalid() {
        // Called by the validator when any tracked field is invalid.
        fab.applyEnabledStyle(false);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_additional_information, container, false);
    }

    @Override
    public void onTransactionReady() {

    }

    public final void clearNameFocus() {
        inputFullName.getEditText().clearFocus();
    }

    // A receiver name needs at least two words.
    public final boolean validateFullName() {
        // An empty field gets the same error as a one-word name and fails.
        if (AppUtils.getInputLength(inputFullName) < 1) {
            inputFullName.setError(context.getResources().getString(R.string.provide_your_receiver_name));
            return false;
        }


        // Trimming first means edge spaces do not count: "Ann Lee" passes, while "Ann " trims to
        // "Ann" and fails.
        if (inputFullName.getEditText().getText().toString().trim().contains(" ")) {
            inputFullName.setError(null);
            return true;
        }
        inputFullName.setError(context.getResources().getString(R.string.provide_your_receiver_name));
        return false;
    }

    public final boolean validatePurpose() {
        // Success returns true without touching the validator or clearing an earlier error;
        // onViewCreated passes the result to setValidity itself.
        if (inputPurpose.getEditText().getText().toString().equalsIgnoreCase("")) {
            inputPurpose.setError(context.getResources().getString(R.string.select_purpose_of_send_money));
            formHelper.setValidity(R.id.input_purpose, false);
            return false;
        }
        return true;
    }

    @Override
    public void onAllValid() {
        fab.applyEnabledStyle(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        // setOnClickListener marks the view clickable even with a null listener, so taps on the
        // root are consumed here rather than reaching views behind the fragment.
        rootContainer.setOnClickListener(null);
        searchModels = new ArrayList<>();
        selectedModels = new ArrayList<>();
        inputFullName.setHelperAndHint(getContext().getResources().getString(R.string.provide_your_receiver_name), getContext().getResources().getString(R.string.full_name));
        inputFullName.configureEditText(InputType.TYPE_TEXT_FLAG_CAP_WORDS, 0, EditorInfo.IME_ACTION_DONE);
        inputFullName.getEditText().setSingleLine(true);
        inputPurpose.setHelperAndHint(context.getResources().getString(R.string.select_purpose_of_send_money), getContext().getResources().getString(R.string.purpose));
        inputPurpose.setArrowDrawableRight();
        inputPurpose.getEditText().clearFocus();
        inputPurpose.applyPrefixFrom(inputPurpose, "");
        inputFullName.applyPrefixFrom(inputFullName, "");



        // Both fields are registered as pending before any listener or restored text can report on
        // them.
        formHelper = new AmountValidator(this, R.layout.fragment_additional_information);
        formHelper.markPending(R.id.input_full_name);
        formHelper.markPending(R.id.input_purpose);



        inputFullName.getEditText().setOnFocusChangeListener(new FullNameFocusListener(this));
        inputFullName.getEditText().addTextChangedListener(new FullNameWatcher(this));
        inputFullName.getEditText().setOnEditorActionListener(new EditorActionListener(this));
        inputPurpose.getEditText().setOnClickListener(new OpenCashPickupClickListener(this));
        // Without arguments jsonData stays null and nothing is restored.
        if (getArguments() != null) {
            // The loop below reads jsonData, so an arguments bundle is expected to carry
            // "jsonObject".
            jsonData = AppUtils.fromJson(getArguments().getString("jsonObject"), ChargeSlabResponse.class);
            if (!getArguments().getString("fullName", "").isEmpty()) {
                // The text watcher is already attached, so setting the text also reaches
                // FullNameWatcher.
                inputFullName.getEditText().setText(getArguments().getString("fullName", ""));
                // The restored name is validated at once so the button state matches it without
                // the user typing.
                formHelper.setValidity(R.id.input_full_name, validateFullName());
            }
            if (!getArguments().getString("purposeText", "").isEmpty()) {
                inputPurpose.getEditText().setText(getArguments().getString("purposeText", ""));
                formHelper.setValidity(R.id.input_purpose, validatePurpose());
            }
            // The purpose code is restored separately from the purpose text shown in the field.
            if (!getArguments().getString("purpose", "").isEmpty()) {
                purposeCode = getArguments().getString("purpose", "");
            }
            for (int i = 0; i < jsonData.getPurposeDetails().size(); i++) {
                // Each purpose detail becomes a model with its text, its value and the cash-pickup
                // module name; its url is kept as the logo.
                GenericSearchModel model = new GenericSearchModel(jsonData.getPurposeDetails().get(i).getText(), jsonData.getPurposeDetails().get(i).getValue(), TransactionConstants.Module.SEND_MONEY_CASH_PICKUP.name());
                model.logo = jsonData.getPurposeDetails().get(i).getUrl();
                searchModels.add(model);
            }
        }
    }
}
