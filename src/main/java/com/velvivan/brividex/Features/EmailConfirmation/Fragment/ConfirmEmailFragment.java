/*
 * Screen where the user enters or confirms an email address before an OTP step. When the view is
 * created it builds an AmountValidator for the one email field and an EmailConfirmPresenter,
 * chooses the helper text from the host bundle's "Title", and pre-fills the field from the
 * "userEmail" shared preference. Whether the field is valid drives the floating button's enabled
 * style through onAllValid and onInvalid. Presenter results come back through the ConfirmEmailView
 * methods: errors open an ErrorScreenFragment, and openOtpFragment pushes
 * ConfirmOTPFromEmailFragment with the typed email.
 */
package com.velvivan.brividex.Features.EmailConfirmation.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.Features.Remittance.View.Fragment.ErrorScreenFragment;
import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

import androidx.fragment.app.FragmentTransaction;

import app.emailconfirm.listeners.EmailFragmentHolder;
import app.emailconfirm.listeners.EmailTextWatcher;
import app.emailconfirm.presenter.ConfirmEmailView;
import app.emailconfirm.presenter.EmailConfirmPresenter;
import app.ui.base.TransactionBaseFragment;
import app.brividex.helpers.AmountValidator;
import app.util.AppUtils;

public class ConfirmEmailFragment extends TransactionBaseFragment implements ConfirmEmailView, AmountValidator.Listener {
    /**
     * Set in onAttach, which Android calls before onViewCreated, so it is ready when the helper
     * text is chosen.
     */
    public Context context;
    public EmailConfirmPresenter presenter;


    @BindView(R.id.input_confirm_email)
    public CustomMaterialInput inputConfirmEmail;

    @BindView(R.id.fab)
    public CustomFloatingButton fab;
    public AmountValidator amountValidator;
    public ConfirmOTPFromEmailFragment confirmOtpFragment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_confirm_email, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        Bundle args = getHostBundle();
        amountValidator = new AmountValidator(this);
        // The email field is the only input registered, so its state alone decides whether the
        // button looks enabled.
        amountValidator.markPending(R.id.input_confirm_email);
        presenter = new EmailConfirmPresenter(this);
        if (args != null) {
            // Only the title "Add Email", in any letter case, gets the plain entry prompt, and any
            // other title shows the confirm_email string. With no bundle the helper text is left
            // unset.
            if (args.getString("Title").equalsIgnoreCase("Add Email")) {
                inputConfirmEmail.setHelperAndHint("Enter your Email address", "Email address");
            } else {
                inputConfirmEmail.setHelperAndHint(context.getResources().getString(R.string.confirm_email), "Email address");
            }
        }
        // The watcher is attached before the stored email is written because setText notifies text
        // watchers, so a pre-filled value is handled the same way as typed text. When the
        // preference is missing, the empty default leaves the field blank.
        inputConfirmEmail.getEditText().addTextChangedListener(new EmailTextWatcher(this, R.id.input_confirm_email));
        inputConfirmEmail.getEditText().setText(BRIVIDEXApplication.sharedPreferences.getString("userEmail", ""));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Queues the replies until onResume posts them.
        presenter.isDetached = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.resume();
    }

    @Override
    public void showProgress(boolean show, String message) {
        setProgressVisible(show, message);
    }

    @Override
    public void showMessage(String message) {
        ErrorScreenFragment errorScreenFragment = new ErrorScreenFragment();
        // Each call builds a fresh error screen that carries the message under the "errorMessage"
        // key, and showError reuses this path.
        AppUtils.putStringArgsToFragment("errorMessage", message, errorScreenFragment);
        addFragment(errorScreenFragment, "");
    }

    public void openOtpFragment() {
        Bundle bundle = new Bundle();
        // The email is read when the OTP screen opens, so it is whatever the field holds at that
        // moment.
        bundle.putString("Email", inputConfirmEmail.getEditText().getText().toString());
        confirmOtpFragment = new ConfirmOTPFromEmailFragment();
        confirmOtpFragment.setArguments(bundle);
        // Show the OTP screen in the transaction container
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.addToBackStack(confirmOtpFragment.getTag());
        // Using add rather than replace keeps this screen under the OTP screen, and the back stack
        // entry lets Back return to it.
        transaction.add(R.id.transactionActivityFragmentContainer, confirmOtpFragment);
        transaction.commit();
        // commit only schedules the transaction, so this listener is set before the OTP fragment's
        // views are created.
        confirmOtpFragment.resendListener = new EmailFragmentHolder(this);
    }

    @Override
    public void onTransactionReady() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onAllValid() {
        fab.applyEnabledStyle(true);
    }

    @Override
    public void onInvalid() {
        fab.applyEnabledStyle(false);
    }

    @Override
    public void showError(String message) {
        showMessage(message);
    }
}
