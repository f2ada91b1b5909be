/*
 * Builds the ticket booking form: a traveller count picker, a read-only total amount, an optional
 * email field, a trip type choice and a continue button. An AmountValidator tracks the traveller
 * number and email fields by view id and calls back onInvalid or onAllValid, which switch the
 * continue button's enabled style. onViewCreated must run before onStart, because it creates the
 * validator and attaches the watchers and listeners. Each listener and the LiveData observer is
 * constructed with the fragment itself.
 */
package com.velvivan.brividex.Features.ManakamanaTicketing.view.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.Features.ManakamanaTicketing.presenters.model.getTicketsResponse.ValuesItem;
import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

import app.util.AppUtils;
import app.ticketing.traveller.listeners.BookTicketClickListener;
import app.ticketing.traveller.listeners.FormTextWatcher;
import app.ticketing.traveller.listeners.OpenTravellerCountListener;
import app.ticketing.traveller.listeners.TripTypeCheckListener;
import app.ticketing.traveller.listeners.TripTypeObserver;
import app.ticketing.traveller.listeners.TripTypeRadioListener;
import app.ui.base.TransactionBaseFragment;
import app.ui.indicator.state.LiveDataViewModel;
import app.brividex.helpers.AmountValidator;

import java.util.ArrayList;
import java.util.List;
import androidx.lifecycle.ViewModelProviders;

public class ManakamanaTicketFragment extends TransactionBaseFragment implements AmountValidator.Listener {

    @BindView(R.id.rb_oneWay)
    public RadioButton rbOneWay;
    @BindView(R.id.rb_twoWay)
    public RadioButton rbTwoWay;
    public SharedPreferences preferences;
    /**
     * Set from outside the shown code; the traveller count listener is given this fragment when
     * the traveller input is clicked.
     */
    public ManakamanaTravellerCount travellerCountFragment;
    public boolean firstLoad = true;
    @BindView(R.id.rootLayout)
    public LinearLayout rootLayout;
    @BindView(R.id.input_total_amount)
    public CustomMaterialInput inputAmount;
    @BindView(R.id.input_traveller_number)
    public CustomMaterialInput inputTravellerNumber;
    @BindView(R.id.input_email)
    public CustomMaterialInput inputEmail;
    @BindView(R.id.radio_group_trip_type)
    public RadioGroup radioGroupTripType;
    @BindView(R.id.btn_continue)
    public CustomFloatingButton btnContinue;
    public AmountValidator amountValidator;
    public List<ValuesItem> ticketValues, selectedValues;
    /**
     * Starts as an empty list rather than null.
     */
    public List<ValuesItem> passengerValues =new ArrayList<>();

    /**
     * Empty input counts as valid, since email is optional. Both valid cases clear any earlier
     * error. A non-empty string that fails the format check, such as "abc", shows the
     * enter_email_optional text as the error and returns false.
     */
    public static boolean validateEmail(ManakamanaTicketFragment ticketFragment) {
        if (AppUtils.isInputEmpty(ticketFragment.inputEmail)) {
            ticketFragment.inputEmail.setError(null);
            return true;
        } else if (AppUtils.isValidEmail(ticketFragment.inputEmail.getEditText().getText().toString())) {
            ticketFragment.inputEmail.setError(null);
            return true;
        } else {
            ticketFragment.inputEmail.setError(ticketFragment.getResources().getString(R.string.enter_email_optional));
            return false;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_manakamana_ticket, container, false);
        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onTransactionReady() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removes any click handler on the root layout while the fragment is paused.
        rootLayout.setOnClickListener(null);
    }

    @Override
    public void onStart() {
        super.onStart();
        // amountValidator is only created in onViewCreated, so this body depends on onViewCreated having run first.
        amountValidator.markPending(R.id.input_traveller_number);
        amountValidator.markPending(R.id.input_email);
        // Email is valid from the start because an empty email passes validateEmail.
        amountValidator.setValidity(R.id.input_email, true);

    }

    @Override
    public void onInvalid() {
        // Keeps the continue button styled as disabled while any tracked field is invalid.
        btnContinue.applyEnabledStyle(false);
    }

    @Override
    public void onAllValid() {
        btnContinue.applyEnabledStyle(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        inputTravellerNumber.setHelperAndHint("Select number of travellers", "Number of Travellers");
        // The traveller field acts as a picker with a drop-down arrow; a click on its text opens
        // the count selection.
        inputTravellerNumber.setArrowDrawableRight();
        inputTravellerNumber.getEditText().setOnClickListener(new OpenTravellerCountListener(this));

        inputAmount.setHelperAndHint("", getContext().getResources().getString(R.string.total_amount));
        // The total is shown but not typed, so the field is disabled and its end icon is removed
        // by passing resource 0.
        inputAmount.setEnabled(false);
        inputAmount.getControlInputLayout().setEndIconDrawable(0);

        inputEmail.setHelperAndHint(getResources().getString(R.string.enter_email_optional),
                getContext().getResources().getString(R.string.email));
        // Plain text input whose keyboard action is Done, since email is the last field.
        inputEmail.configureEditText(InputType.TYPE_CLASS_TEXT, 0, EditorInfo.IME_ACTION_DONE);

        preferences = BRIVIDEXApplication.sharedPreferences;
        // Passing this fragment makes onInvalid and onAllValid the validator's callbacks.
        amountValidator = new AmountValidator(this);

        // Each watcher reports under the same id passed to registerField in onStart, and the two ids
        // must match.
        inputTravellerNumber.getEditText().addTextChangedListener(new FormTextWatcher(this, R.id.input_traveller_number));
        inputEmail.getEditText().addTextChangedListener(new FormTextWatcher(this, R.id.input_email));

        rbTwoWay.setOnCheckedChangeListener(new TripTypeCheckListener(this));
        // The check listener is attached first, so it sees this default two-way selection if the
        // button was not already checked. The group listener is attached only after, so this
        // initial check does not reach it.
        rbTwoWay.setChecked(true);

        radioGroupTripType.setOnCheckedChangeListener(new TripTypeRadioListener(this));
        btnContinue.setOnClickListener(new BookTicketClickListener(this));
        // observe the view model shared through the hosting activity
        ViewModelProviders.of(getActivity()).get(LiveDataViewModel.class).liveData.observe(getViewLifecycleOwner(), new TripTypeObserver(this));

    }

}
