/*
 * Collects a policy number and a date of birth for one of three life insurance products, chosen by
 * the "key" argument. Both inputs are registered as pending with AmountValidator and report edits
 * through ReliableInputWatcher, while the proceed button follows the validator's callbacks. The
 * date is entered through a picker opened on click. The screen configures the shared
 * FavouriteManager singleton and registers itself as its callback, so choosing a recent entry
 * refills both inputs through onResult. onDestroyView removes that callback only if it still
 * points here.
 */
package com.velvivan.brividex.Features.InsurancePremium.View.Fragment.ReliableInsurance;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Components.customview.RecentView;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

import app.util.AppUtils;
import app.model.recent.InsurancePaymentRequest;
import app.model.recent.PaymentRequestBase;
import app.insurance.reliable.ReliableDatePickerListener;
import app.insurance.reliable.ReliableInputWatcher;
import app.ui.base.TransactionBaseFragment;
import app.ui.recent.FavouriteManager;
import app.brividex.helpers.AmountValidator;
import app.brividex.helpers.TransactionConstants;

public class ReliableInsuranceBillFetchFragment extends TransactionBaseFragment implements AmountValidator.Listener, FavouriteManager.OptionListener {
    public AmountValidator amountValidator;

    @BindView(R.id.ln_favLayout)
    public LinearLayout favLayout;

    @BindView(R.id.submitEmiData)
    public CustomFloatingButton proceedButton;

    @BindView(R.id.input_acceptance_number)
    public CustomMaterialInput inputAcceptanceNumber;

    @BindView(R.id.input_date_of_birth)
    public CustomMaterialInput inputDateOfBirth;

    @BindView(R.id.recentContainer)
    public LinearLayout recentContainer;

    /**
     * Default used when no arguments are supplied. A supplied bundle replaces it with its "key"
     * value.
     */
    public String productType = "reliable";

    public TransactionConstants.Module insuranceType = TransactionConstants.Module.INSURANCE_RELAIBLE;
    public RecentView recentView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_reliable_insurance, container, false);
        ButterKnife.bind(this, view);
        // Both ids are marked pending, so the validator starts with two unconfirmed fields.
        this.amountValidator = new AmountValidator(this);
        this.amountValidator.markPending(R.id.input_acceptance_number);
        this.amountValidator.markPending(R.id.input_date_of_birth);
        this.inputAcceptanceNumber.setHelperAndHint(getContext().getResources().getString(R.string.enter_policy_number), getContext().getResources().getString(R.string.policy_number1));
        // Number-class input, so the keyboard offers digits for the policy number.
        this.inputAcceptanceNumber.configureEditText(InputType.TYPE_CLASS_NUMBER, 12, EditorInfo.IME_ACTION_NEXT);

        this.inputDateOfBirth.setHelperAndHint(getContext().getResources().getString(R.string.enter_date_of_birth), getContext().getResources().getString(R.string.date_of_birth));
        this.inputDateOfBirth.setDrawableRightWithFocusOff(R.drawable.ic_new_arrow);

        // Date of birth is filled by the picker listener on click, not by direct typing.
        this.inputDateOfBirth.getEditText().setOnClickListener(new ReliableDatePickerListener(this));

        // Each watcher is given its input's id, so the validator can track the two fields
        // separately.
        this.inputAcceptanceNumber.getEditText().addTextChangedListener(new ReliableInputWatcher(this, R.id.input_acceptance_number));
        this.inputDateOfBirth.getEditText().addTextChangedListener(new ReliableInputWatcher(this, R.id.input_date_of_birth));

        if (getArguments() != null) {
            this.productType = getArguments().getString("key");
        }
        // Exact, case-sensitive match. For example, "reliable" picks the Reliable module and
        // "CITIZEN" the Citizen module, while any other value, including "citizen", falls to
        // Reliance.
        if (this.productType.equals("reliable")) {
            this.insuranceType = TransactionConstants.Module.INSURANCE_RELAIBLE;
            listener.setToolbarTitle("Reliable Insurance");
        } else if (this.productType.equals("CITIZEN")) {
            this.insuranceType = TransactionConstants.Module.INSURANCE_CITIZEN;
            listener.setToolbarTitle("Citizen Life Insurance");
        } else {
            this.insuranceType = TransactionConstants.Module.INSURANCE_RELIANCE;
            listener.setToolbarTitle("Reliance Life Insurance");
        }

        this.recentView = new RecentView(getContext(), null, this.favLayout);
        this.recentContainer.addView(this.recentView);
        // The module is set on the singleton before the recent view is configured with it, so the
        // recent list reflects the product chosen above.
        FavouriteManager.getInstance().module = this.insuranceType;
        FavouriteManager.instance.setOptions(false, R.string.save_favourite).titleRes = R.string.recent_recipent;
        FavouriteManager favouriteManager = FavouriteManager.instance;
        // Registering this fragment routes the manager's selections to onResult.
        favouriteManager.callback = this;
        this.recentView.setConfiguration(favouriteManager);
        return view;
    }

    @Override
    public void onTransactionReady() {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    @Override
    public void onAllValid() {
        this.proceedButton.applyEnabledStyle(true);
    }

    @Override
    public void onInvalid() {
        this.proceedButton.applyEnabledStyle(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The identity check leaves a callback alone if another screen has registered its own on
        // the singleton since.
        if (FavouriteManager.instance.callback == this) {
            FavouriteManager.instance.callback = null;
        }
    }

    /**
     * Only emptiness is checked. The picker controls the date's format.
     */
    public final boolean validateDateOfBirth() {
        if (AppUtils.isInputEmpty(this.inputDateOfBirth)) {
            this.inputDateOfBirth.setError("Enter Valid Date of Birth");
            return false;
        }
        this.inputDateOfBirth.setError(null);
        return true;
    }

    public final boolean validatePolicyNumber() {
        if (AppUtils.isInputEmpty(this.inputAcceptanceNumber)) {
            this.inputAcceptanceNumber.setError("Enter Policy Number");
            return false;
        }
        this.inputAcceptanceNumber.setError(null);
        return true;
    }

    /**
     * The cast assumes the manager passes InsurancePaymentRequest objects. Setting the texts fires
     * both ReliableInputWatchers, so the validator sees the refilled values. extra1 is what fills
     * the date of birth field.
     */
    @Override
    public void onResult(PaymentRequestBase requestBase) {
        InsurancePaymentRequest request = (InsurancePaymentRequest) requestBase;
        this.inputAcceptanceNumber.getEditText().setText(request.getPolicyNumber());
        this.inputDateOfBirth.getEditText().setText(request.getExtra1());
    }

    public class DateSetListener implements DatePickerDialog.OnDateSetListener {
        public DateSetListener(ReliableDatePickerListener datePickerListener) {
        }

        @Override
        public void onDateSet(DatePicker datePicker, int year, int month, int day) {
            // DatePicker months are zero-based, hence month+1. For example, year 1990, month 0 and
            // day 5 give "1990-1-5", with no zero padding.
            ReliableInsuranceBillFetchFragment.this.inputDateOfBirth.getEditText().setText(new StringBuilder().append(year).append("-").append(month+1).append("-").append(day));
        }
    }
}
