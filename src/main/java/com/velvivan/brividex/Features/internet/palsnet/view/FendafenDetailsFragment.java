/*
 * Shows the looked-up account details above an amount field and enables the proceed button only
 * while the amount passes validation. It reads a FendafenDetails from its arguments and turns
 * username, plan, expiry and balance into four CustomerDetailsModel rows. Those rows are handed to
 * a CustomerDetailsFragment placed in its own child frame. Validation flows from an
 * AmountTextWatcher on the input, through AmountValidator, back to onInvalid and onAllValid, which
 * restyle the button.
 */
package com.velvivan.brividex.Features.internet.palsnet.view;

import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.Features.customerDetails.CustomerDetailsFragment;
import com.velvivan.brividex.Features.customerDetails.CustomerDetailsModel;
import com.velvivan.brividex.Features.internet.palsnet.model.FendafenDetails;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

import app.fendafen.input.AmountTextWatcher;
import app.form.fields.ReceiptField;
import app.ui.base.TransactionBaseFragment;
import app.brividex.helpers.AmountValidator;
import app.util.AppUtils;
import app.ui.util.FeatureHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The validator calls back into the Listener methods below, so this fragment is both the source of
 * amount edits and the target that enables or disables proceeding.
 */
public class FendafenDetailsFragment extends TransactionBaseFragment implements AmountValidator.Listener {

    @BindView(R.id.input_amount)
    public CustomMaterialInput inputAmount;
    @BindView(R.id.techmindsTabProceedBtn)
    public CustomFloatingButton proceedButton;
    @BindView(R.id.ll_root)
    public CoordinatorLayout llRoot;

    public AmountValidator amountValidator;
    /**
     * Created as an ArrayList, which is why the raw cast to ArrayList when bundling the rows
     * holds.
     */
    public List<CustomerDetailsModel> customerDetailsModels = new ArrayList<>();

    public FendafenDetails fendafenDetails;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_fendafen_details, container, false);
        ButterKnife.bind(this, v);

        // Setting any click listener, even null, makes the root view clickable. Taps on empty
        // areas are then consumed here instead of reaching views beneath this fragment.
        llRoot.setOnClickListener(null);

        inputAmount.setHelperAndHint("Enter amount", "Amount");
        inputAmount.configureEditText(InputType.TYPE_CLASS_NUMBER, 6, EditorInfo.IME_ACTION_DONE);
        // The "Rs. " prefix is display only; it is applied from the same input onto itself.
        inputAmount.applyPrefixFrom(inputAmount, "Rs. ");

        amountValidator = new AmountValidator(this);
        // The amount field starts in a pending state, so the validator reports it invalid and the
        // proceed button stays disabled until the watcher sees a valid entry.
        amountValidator.markPending(R.id.input_amount);
        inputAmount.getEditText().addTextChangedListener(new AmountTextWatcher(this, R.id.input_amount));

        Bundle bundle = getArguments();
        // getArguments() is null if no arguments were set, and this line would then throw. The
        // caller must always supply a Bundle; "fendafenDetails" is the key FendafenUserInputFragment
        // uses.
        fendafenDetails = bundle.getParcelable("fendafenDetails");

        // Without details no rows are built and no child fragment is added, but the amount input
        // still works.
        if(fendafenDetails != null){
            customerDetailsModels.add(new CustomerDetailsModel(FeatureHelper.getFineFieldIcon(ReceiptField.USERNAME),
                    true, "Username", fendafenDetails.getUsername(),
                    "text", ""));
            customerDetailsModels.add(new CustomerDetailsModel(FeatureHelper.getFineFieldIcon(ReceiptField.PLAN),
                    true, "Plan Name", fendafenDetails.getProfile(),
                    "text", ""));
            customerDetailsModels.add(new CustomerDetailsModel(FeatureHelper.getFineFieldIcon(ReceiptField.DATE),
                    true, "Your Plan Will Expire On", fendafenDetails.getExpiration(),
                    "text", ""));
            // The balance is formatted by AppUtils.formatAmount and then prefixed, so the row
            // reads "Rs. " followed by the formatted figure.
            customerDetailsModels.add(new CustomerDetailsModel(FeatureHelper.getFineFieldIcon(ReceiptField.AMOUNT),
                    true, "Available Balance", new StringBuilder("Rs. ").append(AppUtils.formatAmount(fendafenDetails.getBalance())).toString(),
                    "text", ""));

            Bundle newBundle = new Bundle();
            newBundle.putParcelableArrayList("customerDetailsModels", (ArrayList) customerDetailsModels);
            Fragment detailsFragment = new CustomerDetailsFragment();
            detailsFragment.setArguments(newBundle);
            // The child fragment manager ties the details view to this fragment's lifecycle.
            // replace keeps at most one details fragment in the frame if the view is recreated.
            FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            ft.replace(R.id.customerDetailsFrameLayout, detailsFragment);
            ft.commit();
        }

        return v;
    }

    @Override
    public void onInvalid() {
        // Called by AmountValidator while any watched field is pending or invalid.
        proceedButton.applyEnabledStyle(false);
    }

    @Override
    public void onAllValid() {
        // Called once every watched field, here only the amount, is valid.
        proceedButton.applyEnabledStyle(true);
    }

    /**
     * Intentionally left without any action in this fragment.
     */
    @Override
    public void onTransactionReady() {

    }
}
