/*
 * Holds a trip booking form with a one-way or round-trip choice, a traveller count picked by
 * tapping the field, a read-only total amount, and an optional email. An AmountValidator tracks
 * each field by its view id and calls back onInvalid or onAllValid, which switch the continue
 * button's style. onViewCreated creates the validator and wires the listeners, and onStart then
 * registers the pending fields and text watchers, so the validator must exist before onStart runs.
 * Trip data comes in through an activity-scoped LiveDataViewModel observed by TripDataObserver.
 */
package com.velvivan.brividex.zenlatro.view.fragment;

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

import app.brividex.helpers.AmountValidator;
import app.util.AppUtils;
import app.ticket.listener.BookTicketsClickListener;
import app.ticket.listener.CheckedChangeNoOpListener;
import app.ticket.listener.InputFieldWatcher;
import app.ticket.listener.ProceedClickListener;
import app.ticket.listener.TripDataObserver;
import app.ticket.listener.TripTypeChangeListener;
import app.ui.base.TransactionBaseFragment;
import app.ui.indicator.state.LiveDataViewModel;

import java.util.ArrayList;
import java.util.List;
import androidx.lifecycle.ViewModelProviders;

public class ZenlatroTicketFragment extends TransactionBaseFragment implements AmountValidator.Listener {



    @BindView(R.id.rb_oneWay)
    public RadioButton rbOneWay;
    @BindView(R.id.rb_twoWay)
    public RadioButton rbTwoWay;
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
    public SharedPreferences preferences;
    /**
     * travellerList starts as an empty list, while selectedTravellers stays null until something
     * assigns it.
     */
    public List<ValuesItem> travellerList = new ArrayList<>(), selectedTravellers;
    /**
     * Defaults to a round trip, which matches rbTwoWay being checked in onViewCreated.
     */
    public boolean isRoundTrip = true;
    public List<ValuesItem> ticketItems;
    public AmountValidator amountValidator;
    public ChandagiriTravellerCount travellerCountFragment;


    public ZenlatroTicketFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_zenlatro_ticket, container, false);
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        rootLayout.setOnClickListener(null);
    }

    @Override
    public void onTransactionReady() {

    }

    @Override
    public void onStart() {
        super.onStart();
        //Assign View id to mark pending to disable continue button

        amountValidator.markPending(R.id.input_traveller_number);
        // The email field is marked valid right after being marked pending, because an empty email
        // passes validateEmail. This leaves only the traveller count pending at start.
        amountValidator.markPending(R.id.input_email);
        amountValidator.setValidity(R.id.input_email, true);

        // Each watcher carries this fragment and the same view id registered with the validator
        // above, so an edit updates that field's entry.
        inputTravellerNumber.getEditText().addTextChangedListener(new InputFieldWatcher(this , R.id.input_traveller_number));

        inputEmail.getEditText().addTextChangedListener(new InputFieldWatcher(this , R.id.input_email));

    }

    @Override
    public void onInvalid() {
        // Reached through AmountValidator.Listener, and it changes only the button's enabled
        // styling.
        btnContinue.applyEnabledStyle(false);
    }

    @Override
    public void onAllValid() {
        btnContinue.applyEnabledStyle(true);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        inputTravellerNumber.setHelperAndHint("Select number of travellers", "Number of Travellers");
        inputTravellerNumber.setArrowDrawableRight();
        // The traveller count is chosen through a click handler on the edit text rather than
        // typed.
        inputTravellerNumber.getEditText().setOnClickListener(new ProceedClickListener(this));
        inputAmount.setHelperAndHint("", getContext().getResources().getString(R.string.total_amount));
        // The total amount is display only: the input is disabled and its end icon is removed on
        // the next line.
        inputAmount.setEnabled(false);
        inputAmount.getControlInputLayout().setEndIconDrawable(0);
        inputEmail.setHelperAndHint(getResources().getString(R.string.enter_email_optional), getContext().getResources().getString(R.string.email));
        // Plain text input, with 0 for the second argument and Done as the keyboard action.
        inputEmail.configureEditText(InputType.TYPE_CLASS_TEXT, 0, EditorInfo.IME_ACTION_DONE);

        preferences = BRIVIDEXApplication.sharedPreferences;
        // The validator is created here so it exists before onStart, which runs after
        // onViewCreated and calls markPending on it.
        amountValidator = new AmountValidator(this);

        // The no-op listener is attached and rbTwoWay is checked before the group listener is set.
        // Because of this order, TripTypeChangeListener does not see the initial check.
        rbTwoWay.setOnCheckedChangeListener(new CheckedChangeNoOpListener(this));
        rbTwoWay.setChecked(true);
        radioGroupTripType.setOnCheckedChangeListener(new TripTypeChangeListener(this));


        btnContinue.setOnClickListener(new BookTicketsClickListener(this));

        // The view model is scoped to the activity, so its live data can be shared with other
        // fragments in the same activity. Observing with the view lifecycle owner stops delivery
        // once this view is destroyed.
        ViewModelProviders.of(getActivity()).get(LiveDataViewModel.class).liveData.observe(getViewLifecycleOwner(),new TripDataObserver(this));
    }

    /**
     * An empty email counts as valid and clears any error. A non-empty value is valid only if
     * AppUtils.isValidEmail accepts it; otherwise the field shows the enter_email_optional string
     * as its error and the method returns false.
     */
    public static boolean validateEmail(ZenlatroTicketFragment context) {
        if (AppUtils.isInputEmpty(context.inputEmail)) {
            context.inputEmail.setError(null);
            return true;
        } else if (AppUtils.isValidEmail(context.inputEmail.getEditText().getText().toString())) {
            context.inputEmail.setError(null);
            return true;
        } else {
            context.inputEmail.setError(context.getResources().getString(R.string.enter_email_optional));
            return false;
        }
    }

}
