/*
 * Bottom sheet shown when automatic bank linking failed or is unavailable, offering to link
 * through mobile banking or a branch visit. Its arguments set the title, the error text and which
 * options are enabled. onCreateView turns these into the mobileBankingFlow and branchVisitFlow
 * flags and shows the matching message. On a button press the flags choose between opening
 * CardPaymentActivity and calling the presenter's linkBank, using details read from the listener,
 * which must be a LinkBankUserInputFragment.
 */
package com.velvivan.brividex.Features.banklink.fragment.bottomsheet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvivan.brividex.Features.banklink.fragment.LinkBankUserInputFragment;
import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Activity.CardPaymentActivity;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.banklink.ui.listener.BankLinkFailedRadioListener;
import app.payment.presenter.callbacks.BankLinkPresenter;

public class BankLinkFailedBottomSheetFragment extends BottomSheetDialogFragment {

    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.error_message)
    public TextView errorMessage;
    @BindView(R.id.iv_link_successful)
    public ImageView ivLinkSuccessful;
    @BindView(R.id.rg_link_option)
    public RadioGroup rgLinkOption;
    @BindView(R.id.desc_message)
    public TextView descMessage;
    @BindView(R.id.tv_no_worries)
    public TextView tvNoWorries;
    @BindView(R.id.fab)
    public CustomFloatingButton fab;
    /**
     * Saved in onAttach and used to load drawables in the message methods, so those can only run
     * after attach.
     */
    public Context attachedContext;
    /**
     * onCreateView sets at most one of these two flags to true; the button acts on whichever is
     * set.
     */
    public boolean branchVisitFlow = false;
    public boolean mobileBankingFlow = false;
    public Listener listener;
    public Boolean mobileBankingEnabled;
    public Boolean branchVisitEnabled;
    /**
     * errorText is shown only when autoLinkFailed is true; otherwise the error line is cleared.
     */
    public boolean autoLinkFailed = false;
    public String errorText = "";

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.attachedContext = context;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog);
        // Back presses and outside touches do not dismiss the sheet, so it closes only through the
        // close icon or the button.
        setCancelable(false);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View dialogView = inflater.inflate(R.layout.bank_link_failed_bottomsheet, container, false);
        ButterKnife.bind(this, dialogView);

        if (getArguments() != null) {
            // Missing keys fall back to false and an empty message.
            mobileBankingEnabled = getArguments().getBoolean("isMobileBankingEnabled", false);
            branchVisitEnabled = getArguments().getBoolean("isBranchVisitEnabled", false);
            autoLinkFailed = getArguments().getBoolean("isAutoLinkFailed", false);
            errorText = getArguments().getString("errorMessage", "");

        }

        Boolean isMobileBankingEnabled = mobileBankingEnabled;
        Boolean isBranchVisitEnabled = branchVisitEnabled;

        if(autoLinkFailed){
            title.setText("Bank auto link failed");
        } else {
            title.setText("Bank auto link unavailable");
        }

        // With both options enabled, the radio group is shown and mobile banking is preselected.
        // With isMobileBankingEnabled=true and isBranchVisitEnabled=false, the group is hidden,
        // the icon is shown and only mobileBankingFlow is set. With neither enabled, both flags
        // stay false and no message is set.
        if (isMobileBankingEnabled && isBranchVisitEnabled) {
            rgLinkOption.setVisibility(View.VISIBLE);
            tvNoWorries.setVisibility(View.VISIBLE);
            ivLinkSuccessful.setVisibility(View.GONE);
            branchVisitFlow = false;
            mobileBankingFlow = true;
            showMobileBankingMessage();
        } else {
            ivLinkSuccessful.setVisibility(View.VISIBLE);
            tvNoWorries.setVisibility(View.GONE);
            rgLinkOption.setVisibility(View.GONE);
            if (isMobileBankingEnabled) {
                branchVisitFlow = false;
                mobileBankingFlow = true;
                showMobileBankingMessage();
            } else if (isBranchVisitEnabled) {
                branchVisitFlow = true;
                mobileBankingFlow = false;
                showBranchVisitMessage();
            }

        }

        // Radio changes are handed to BankLinkFailedRadioListener, which receives this sheet; the
        // button is styled enabled whatever flow was chosen.
        rgLinkOption.setOnCheckedChangeListener(new BankLinkFailedRadioListener(this));
        fab.applyEnabledStyle(true);

        return dialogView;
    }


    @OnClick({R.id.iv_close, R.id.fab})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.iv_close:
                dismiss();
                break;

            case R.id.fab:
                Listener listener = this.listener;
                boolean hasVisitedMobileBanking = mobileBankingFlow;
                boolean hasVisitedBranch = branchVisitFlow;
                // The listener is cast to LinkBankUserInputFragment to read its bank code, PIN,
                // presenter and the trimmed account name and number fields.
                LinkBankUserInputFragment fragment = (LinkBankUserInputFragment) listener;
                String msisdn = BRIVIDEXApplication.sharedPreferences.getString("user_mobile_number", "");

                // Mobile banking is checked first. It opens CardPaymentActivity tagged
                // "LinkViaMobileBanking", with the stored user_mobile_number as msisdn.
                if (hasVisitedMobileBanking){
                    Intent intent = new Intent(fragment.getContext(), CardPaymentActivity.class);
                    intent.putExtra("from", "LinkViaMobileBanking");
                    intent.putExtra("bank", fragment.bankCode);
                    intent.putExtra("accountName", fragment.inputFullName.getEditText().getText().toString().trim());
                    intent.putExtra("accountNumber", fragment.inputAccountNumber.getEditText().getText().toString().trim());
                    intent.putExtra("msisdn", msisdn);
                    intent.putExtra("pin", fragment.pin);
                    fragment.startActivity(intent);

                } else if (hasVisitedBranch) {

                    ((BankLinkPresenter) fragment.presenter).linkBank(fragment.bankCode,
                            fragment.inputFullName.getEditText().getText().toString().trim(),
                            fragment.inputAccountNumber.getEditText().getText().toString().trim(),
                            fragment.pin);

                }
                // The sheet closes after either action, and with both flags false a press only
                // closes it.
                dismiss();
                break;

        }
    }

    /**
     * The error line follows autoLinkFailed, and the description gets a leading signature icon for
     * the branch route.
     */
    public final void showBranchVisitMessage() {

        if(autoLinkFailed){
            errorMessage.setText(errorText);
        } else {
            errorMessage.setText("");
        }
        descMessage.setText("You need to provide your signature & verify your bank account by visiting bank’s branch.");
        descMessage.setCompoundDrawablesWithIntrinsicBounds(VectorDrawableCompat.create(attachedContext.getResources(), R.drawable.ic_signature, null), null, null, null);


    }

    /**
     * Same error-line rule as the branch message, with the mobile banking text and icon instead.
     */
    public final void showMobileBankingMessage() {

        if (autoLinkFailed){
            errorMessage.setText(errorText);
        } else {
            errorMessage.setText("");
        }

        descMessage.setText("You need to have your bank’s mobile banking service activated before doing this.");
        descMessage.setCompoundDrawablesWithIntrinsicBounds(VectorDrawableCompat.create(attachedContext.getResources(), R.drawable.ic_mobile_banking, null), null, null, null);
    }

    /**
     * Declares no methods; the button handler requires the assigned listener to be a
     * LinkBankUserInputFragment.
     */
    public interface Listener {



    }

}
