/*
 * Builds a lookup form for a life insurance policy from a policy number and a date of birth.
 * onCreateView binds the views, registers both field ids with an AmountValidator, attaches a
 * NepalLifeInputWatcher to each field, sets up the shared FavouriteManager for the recent list and
 * adds a back-stack listener. The validator callbacks switch the submit button's style, and
 * onResult writes a picked recent entry back into the same fields. onDestroyView removes the
 * back-stack listener that onCreateView added.
 */
package com.velvivan.brividex.Features.InsurancePremium.View.Fragment.nepalInsurance;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Components.customview.RecentView;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

import androidx.fragment.app.FragmentManager;

import app.model.recent.InsurancePaymentRequest;
import app.model.recent.PaymentRequestBase;
import app.insurance.nepal.NepalLifeDatePickerListener;
import app.insurance.nepal.NepalLifeFragmentCallback;
import app.insurance.nepal.NepalLifeInputWatcher;
import app.ui.base.TransactionBaseFragment;
import app.brividex.helpers.AmountValidator;
import app.brividex.helpers.TransactionConstants;
import app.ui.recent.FavouriteManager;
import app.util.AppUtils;

public class NepalLifeInsuranceBillFetchFragment extends TransactionBaseFragment implements AmountValidator.Listener, FavouriteManager.OptionListener {

    @BindView(R.id.input_acceptance_number)
    public CustomMaterialInput inputAcceptanceNumber;

    @BindView(R.id.input_date_of_birth)
    public CustomMaterialInput inputDateOfBirth;

    @BindView(R.id.submitEmiData)
    public CustomFloatingButton fab;

    public AmountValidator formHelper;

    /**
     * Starts as NPLIFE and is replaced in onCreateView by the "key" argument whenever an arguments
     * Bundle is attached; Bundle.getString returns null for a missing key.
     */
    public String serviceCode = "NPLIFE";

    @BindView(R.id.root) public ConstraintLayout root;

    @BindView(R.id.recentContainer)
    public LinearLayout recentContainer;

    @BindView(R.id.ln_favLayout)
    public LinearLayout favLayout;

    public RecentView recentView;

    /**
     * Kept so onDestroyView removes the exact instance it registered. It is null when there was no
     * FragmentManager, and again after the view is destroyed.
     */
    private FragmentManager.OnBackStackChangedListener backStackListener;

    @Override
    public void onTransactionReady() {

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup vContainer, Bundle icicle) {
        View layView = inflater.inflate(R.layout.fragment_nepal_life_insurance, vContainer, false);
        ButterKnife.bind(this, layView);

        inputAcceptanceNumber.setHelperAndHint(getContext().getResources().getString(R.string.enter_policy_number), "Policy Number");
        inputAcceptanceNumber.configureEditText(InputType.TYPE_CLASS_NUMBER, 12, EditorInfo.IME_ACTION_NEXT);

        inputDateOfBirth.setHelperAndHint(getContext().getResources().getString(R.string.enter_date_of_birth), getContext().getResources().getString(R.string.date_of_birth));
        inputDateOfBirth.setDrawableRightWithFocusOff(R.drawable.ic_new_arrow);

        inputDateOfBirth.getEditText().setOnClickListener(new NepalLifeDatePickerListener(this));

        Bundle arguments = getArguments();

        if (arguments != null) {
            serviceCode = arguments.getString("key");
        }

        String title = getString(R.string.nepal_life_insurance);

        listener.setToolbarTitle(title);

        // Both field ids are registered here, and each watcher below is built with the matching
        // id.
        formHelper = new AmountValidator(this, R.layout.fragment_nepal_life_insurance);
        formHelper.markPending(R.id.input_acceptance_number);
        formHelper.markPending(R.id.input_date_of_birth);

        inputAcceptanceNumber.getEditText().addTextChangedListener(new NepalLifeInputWatcher(this, R.id.input_acceptance_number));

        inputDateOfBirth.getEditText().addTextChangedListener(new NepalLifeInputWatcher(this, R.id.input_date_of_birth));

        recentView = new RecentView(getContext(), null, favLayout);

        recentContainer.addView(recentView);

        // FavouriteManager is one shared instance, so the module, options and callback written
        // here replace whatever an earlier screen set. All of them are set before setConfiguration
        // hands the manager to recentView.
        FavouriteManager.getInstance().module = TransactionConstants.Module.INSURANCE_NEPAL_LIFE;
        FavouriteManager.instance.setOptions(false, R.string.save_favourite).titleRes = R.string.recent_recipent;
        FavouriteManager favouriteManager = FavouriteManager.instance;
        favouriteManager.callback = this;
        recentView.setConfiguration(favouriteManager);

        FragmentManager fragmentManager = this.getFragmentManager();

        // getFragmentManager returns null for a detached fragment, and then no listener is added.
        if (fragmentManager != null) {
            backStackListener = new NepalLifeFragmentCallback(this);
            fragmentManager.addOnBackStackChangedListener(backStackListener);
        }

        // Passing null still makes the root clickable, because View.setOnClickListener sets
        // clickable, so taps on empty areas stop here instead of reaching views behind this
        // fragment.
        root.setOnClickListener(null);

        return layView;
    }

    /**
     * Returns whichever fragment currently sits in the transaction container, which may not be
     * this one, or null without a FragmentManager.
     */
    public final Fragment getFragmentFromContainer() {
        FragmentManager fragmentManager = this.getFragmentManager();
        if (fragmentManager != null) {
            return fragmentManager.findFragmentById(R.id.transactionActivityFragmentContainer);
        }
        return null;
    }

    @Override
    public void onViewCreated(View container, Bundle icicle) {

    }

    /**
     * Returns false and shows an error when the field is empty; otherwise it clears any earlier
     * error so a stale message goes away.
     */
    public final boolean validateDateOfBirth() {
        if (AppUtils.isInputEmpty(inputDateOfBirth)) {
            inputDateOfBirth.setError("Enter Valid Date of Birth");
            return false;
        } else {
            inputDateOfBirth.setError(null);
        }
        return true;
    }

    public final boolean validatePolicyNumber() {
        if (AppUtils.isInputEmpty(inputAcceptanceNumber)) {
            inputAcceptanceNumber.setError("Enter Valid Policy Number");
            return false;
        } else {
            inputAcceptanceNumber.setError(null);
        }
        return true;
    }

    /**
     * The cast assumes the entry is an InsurancePaymentRequest; any other PaymentRequestBase
     * subtype throws ClassCastException. setText fires the watchers added in onCreateView, so a
     * filled entry takes the same path as typed input, with extra1 used as the date of birth.
     */
    @Override
    public void onResult(PaymentRequestBase requestBase) {
        InsurancePaymentRequest paymentRequest = (InsurancePaymentRequest) requestBase;
        inputAcceptanceNumber.getEditText().setText(paymentRequest.getPolicyNumber());
        inputDateOfBirth.getEditText().setText(paymentRequest.getExtra1());
    }

    @Override
    public void onAllValid() {
        fab.applyEnabledStyle(true);
    }

    @Override
    public void onInvalid() {
        fab.applyEnabledStyle(false);
    }

    /**
     * Without this removal the FragmentManager would keep this fragment's callback after its view
     * is gone, and a later onCreateView would add a second one.
     */
    @Override
    public void onDestroyView() {
        FragmentManager fragmentManager = this.getFragmentManager();
        if (fragmentManager != null && backStackListener != null) {
            fragmentManager.removeOnBackStackChangedListener(backStackListener);
        }
        backStackListener = null;
        super.onDestroyView();
    }

    /**
     * An inner class, so onDateSet writes straight into the enclosing fragment's date field; year
     * 1990, monthOfYear 0 and dayOfMonth 5 give 1990-1-5, with no zero padding.
     */
    public class DatePickerListener implements DatePickerDialog.OnDateSetListener {
        public DatePickerListener(NepalLifeDatePickerListener listener) {
        }

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            // Months from the picker are zero-based
            inputDateOfBirth.getEditText().setText(new StringBuilder()
                    .append(year).append("-")
                    .append(monthOfYear + 1).append("-")
                    .append(dayOfMonth));
        }
    }
}
