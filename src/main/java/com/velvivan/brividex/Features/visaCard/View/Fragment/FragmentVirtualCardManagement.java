/*
 * Shows the management screen for one Visa card: a card preview in a child fragment, rows for
 * limits, PIN reset, lock/unlock and block, and three transaction switches. onViewCreated binds
 * views, reads the limit, card type and card config from the arguments or host bundle, and hands
 * the config to bindCardConfig, which builds the preview and sets each row's visibility, opacity
 * and enabled state from the card type ("V" or other) and status ("L" or not). Row taps go to
 * onClick, which opens a confirmation dialog, starts the limits screen, or records a pending
 * action on VisaCardActivity and opens its completion screen.
 */
package com.velvivan.brividex.Features.visaCard.View.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Features.visaCard.View.activity.VisaCardActivity;
import com.velvivan.brividex.Features.visaCard.model.virtualCardList.VisaCardConfig;
import com.velvivan.brividex.Features.visaCard.model.virtualCardList.VisaCardTransactionLimit;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;
import androidx.fragment.app.FragmentManager;

import app.visacard.listeners.AtmWithdrawToggleListener;
import app.visacard.listeners.BlockCardDialogListener;
import app.visacard.listeners.DismissDialogListener;
import app.visacard.listeners.DismissFragmentDialogListener;
import app.visacard.listeners.HideTooltipRunnable;
import app.visacard.listeners.OnlineTransactionToggleListener;
import app.visacard.listeners.PosPaymentToggleListener;
import app.visacard.listeners.VisaCardLockDialogListener;
import app.visacard.model.CardType;
import app.visacard.model.VisaCardAction;
import app.ui.base.TransactionBaseFragment;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentTransaction;

public class FragmentVirtualCardManagement extends TransactionBaseFragment {

    public FragmentVirtualCardManagement() {

    }

    @BindView(R.id.root_container)
    public ConstraintLayout rootContainer;

    @BindView(R.id.ct_settings)
    public ConstraintLayout ctSettings;

    @BindView(R.id.cl_card_limit)
    public ConstraintLayout clCardLimit;

    @BindView(R.id.cl_tooltip)
    public ConstraintLayout clTooltip;

    @BindView(R.id.tv_tooltip_message)
    public TextView tvTooltipMessage;

    @BindView(R.id.cl_rest_pin)
    public ConstraintLayout clRestPin;

    @BindView(R.id.ct_block_card)
    public ConstraintLayout clBlockCard;

    @BindView(R.id.iv_lock_card)
    public ImageView ivLockCard;

    @BindView(R.id.tv_lock_card)
    public TextView tvLockCard;

    @BindView(R.id.cl_lock_card)
    public ConstraintLayout clLockCard;

    @BindView(R.id.sw_pos_payment)
    public SwitchCompat swPosPayment;

    @BindView(R.id.sw_atm_withdraw)
    public SwitchCompat swAtmWithdraw;

    @BindView(R.id.sw_online_trans)
    public SwitchCompat swOnlineTrans;

    /**
     * Host activity, cast in onViewCreated; the details, PIN-reset and lock/unlock paths write its
     * pendingAction before calling openCompletionScreen.
     */
    public VisaCardActivity visaCardActivity;

    /**
     * Child fragment holding the card preview; a fresh instance is created on every bindCardConfig
     * call.
     */
    public FragmentVirtualVisaCard visaCardFragment;

    /**
     * Read from the arguments in onViewCreated and passed unchanged to the card-limit screen.
     */
    public VisaCardTransactionLimit transactionLimit;

    /**
     * Overwritten in onViewCreated from the "cardType" argument; it decides isButtonShown and the
     * tooltip wording for a locked card.
     */
    public String cardType = CardType.VIRTUAL.toString();

    public VisaCardConfig visaCardConfig;

    /**
     * Kept from onAttach for building the confirmation dialogs in onClick.
     */
    public Context context;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_virtual_card_management, container, false);
    }

    public static final int DEFAULT_INDEX = 0;

    /**
     * Shows the given config's card in the preview and sets each row's visibility, opacity and
     * enabled state from the config's type and status.
     */
    public void bindCardConfig(VisaCardConfig visaCardConfig) {

        this.visaCardConfig = visaCardConfig;

        visaCardFragment = new FragmentVirtualVisaCard();

        // True when the card type is neither physical nor virtual, or the status is anything but
        // "UL". Example: a virtual card with status "L" gives false || true = true, so the
        // preview's flip button shows; the same card with "UL" gives false.
        boolean isButtonShown = !cardType.equalsIgnoreCase(CardType.PHYSICAL.toString()) && !cardType.equalsIgnoreCase(CardType.VIRTUAL.toString()) ||
                !(visaCardConfig.getStatus().equalsIgnoreCase("UL"));

        // The preview is told to ignore taps ("isClick" false) and to hide its hint text.
        Bundle cardFragmentBundle = new Bundle();
        cardFragmentBundle.putBoolean("isClick", false);
        cardFragmentBundle.putBoolean("isHintText", false);
        cardFragmentBundle.putBoolean("isButtonShown", isButtonShown);
        cardFragmentBundle.putParcelable("visaCardConfig", visaCardConfig);
        visaCardFragment.setArguments(cardFragmentBundle);

        // Show the card preview inside the container
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // replace swaps out any preview added by an earlier call, so repeated calls leave one
        // child in the container.
        transaction.replace(R.id.fl_container_virtual_card, visaCardFragment, null);
        transaction.commit();

        // Assigned after commit, which only schedules the transaction, so the field is set before
        // the child's views are created.
        visaCardFragment.listener = new FragmentVirtualVisaCard.CardActionListener() {
            @Override
            public void onCardDetailsClick() {
                // A details request is routed through the activity's completion screen with
                // MANAGE_VIRTUAL_CARD_URL pending.
                visaCardActivity.pendingAction = VisaCardAction.MANAGE_VIRTUAL_CARD_URL;
                visaCardActivity.openCompletionScreen(null);
            }

            @Override
            public void onLockedCardTap() {

            }
        };

        if (visaCardConfig != null) {

            // Type "V" hides the switch settings, block row and PIN reset; any other type shows
            // PIN reset and fills the switches from the config's preferences.
            if (visaCardConfig.getCardType().equalsIgnoreCase("V")) {
                ctSettings.setVisibility(View.GONE);
                clBlockCard.setVisibility(View.GONE);
                clRestPin.setVisibility(View.GONE);
                clLockCard.setVisibility(View.VISIBLE);
                clCardLimit.setVisibility(View.VISIBLE);

            } else {
                clRestPin.setVisibility(View.VISIBLE);
                clLockCard.setVisibility(View.VISIBLE);
                clCardLimit.setVisibility(View.VISIBLE);

                swAtmWithdraw.setChecked(visaCardConfig.getPreferences().isAtm());
                swOnlineTrans.setChecked(visaCardConfig.getPreferences().isEcom());
                swPosPayment.setChecked(visaCardConfig.getPreferences().isPos());

                // For non-"V" cards the switches show while unlocked and the block row replaces
                // them while locked, matching onClick, which offers blocking only for status "L".
                if (!visaCardConfig.getStatus().equalsIgnoreCase("L")) {
                    ctSettings.setVisibility(View.VISIBLE);
                    clBlockCard.setVisibility(View.GONE);
                } else {
                    ctSettings.setVisibility(View.GONE);
                    clBlockCard.setVisibility(View.VISIBLE);
                }
            }

            // Enabled here so that only the locked branch below leaves them disabled.
            swAtmWithdraw.setEnabled(true);
            swPosPayment.setEnabled(true);
            swOnlineTrans.setEnabled(true);

            // Locked: limits and PIN reset are dimmed to half opacity and disabled, the lock row
            // becomes an unlock action, and a tooltip appears.
            if (visaCardConfig.getStatus().equalsIgnoreCase("L")) {
                clCardLimit.setAlpha(0.5f);
                clRestPin.setAlpha(0.5f);
                clRestPin.setEnabled(false);
                clCardLimit.setEnabled(false);

                ivLockCard.setImageDrawable(VectorDrawableCompat.create(getResources(), R.drawable.ic_unlock_card, null));
                tvLockCard.setText("Unlock Card");
                clTooltip.setVisibility(View.VISIBLE);

                if (cardType.equalsIgnoreCase(CardType.PHYSICAL.toString()))
                    tvTooltipMessage.setText("Unlock card to make transactions");
                else
                    tvTooltipMessage.setText("Unlock card to make online transactions");
                // HideTooltipRunnable runs after 10000 ms, i.e. 10 seconds.
                new Handler().postDelayed(new HideTooltipRunnable(this), 10000);

                swAtmWithdraw.setEnabled(false);
                swPosPayment.setEnabled(false);
                swOnlineTrans.setEnabled(false);

            } else {
                // Unlocked: restores full opacity, enables the rows and shows the lock action with
                // the tooltip hidden.
                clCardLimit.setEnabled(true);
                clCardLimit.setAlpha(1.0f);
                clRestPin.setAlpha(1.0f);
                clRestPin.setEnabled(true);
                ivLockCard.setImageDrawable(VectorDrawableCompat.create(getResources(), R.drawable.vc_lock_card, null));
                tvLockCard.setText("Lock Card");
                clTooltip.setVisibility(View.GONE);

            }
        }
    }

    /**
     * Handles taps on the four rows, each reaching here through the debouncing listener set up by
     * the view binding.
     */
    @OnClick({R.id.cl_card_limit,
            R.id.cl_rest_pin,
            R.id.ct_block_card,
            R.id.cl_lock_card})
    public void onClick(View view) {


        switch (view.getId()) {

            case R.id.cl_card_limit:
                // The limit object travels to the limit screen under the same key it was read
                // from.
                Bundle bundle = new Bundle();
                bundle.putParcelable("visaCardTransactionLimit", transactionLimit);

                this.listener.startActivityWithId(R.layout.fragment_visa_card_limit, "See card limits", bundle);
                break;

            case R.id.cl_rest_pin:

                visaCardActivity.pendingAction = VisaCardAction.RESET_PIN;
                visaCardActivity.openCompletionScreen(null);
                break;


            case R.id.ct_block_card:

                // Blocking is offered only while the card is locked ("L"); for any other status
                // the tap does nothing.
                if (visaCardConfig.getStatus().equalsIgnoreCase("L")) {

                    // Confirmation dialog: title, non-cancelable, message, OK and CANCEL buttons
                    AlertDialog.Builder builder = new MaterialAlertDialogBuilder(context, R.style.CustomMaterialDialog);
                    builder.setTitle("Block Card");
                    builder.setCancelable(false);
                    builder.setMessage("Are you sure you want to permanently deactivate your card?");
                    // OK hands this fragment to BlockCardDialogListener; CANCEL uses a shared
                    // dismiss listener instance.
                    builder.setPositiveButton("OK", new BlockCardDialogListener(this));
                    builder.setNegativeButton("CANCEL", DismissDialogListener.INSTANCE);
                    builder.show();

                }

                break;

            case R.id.cl_lock_card:
                // An unlocked ("UL") card asks for confirmation before locking; any other status
                // skips the dialog and goes straight to the activity's LOCK_UNLOCK flow.
                if (visaCardConfig.getStatus().equalsIgnoreCase("UL")) {
                    // Confirmation dialog: title, non-cancelable, message, OK and CANCEL buttons
                    AlertDialog.Builder builder = new MaterialAlertDialogBuilder(context, R.style.CustomMaterialDialog);
                    builder.setTitle("Lock Card");
                    builder.setCancelable(false);
                    builder.setMessage("You are about to lock this card for all sorts of transactions. Your card will be temporarily deactivated.");
                    builder.setPositiveButton("OK", new VisaCardLockDialogListener(this));
                    builder.setNegativeButton("CANCEL", DismissFragmentDialogListener.INSTANCE);
                    builder.show();
                } else {
                    visaCardActivity.pendingAction = VisaCardAction.LOCK_UNLOCK;
                    visaCardActivity.openCompletionScreen(null);
                }
                break;

        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Views are bound here, before bindCardConfig, which reads and changes them.
        ButterKnife.bind(this, view);


        // The cast requires the host to be a VisaCardActivity; any other host throws
        // ClassCastException.
        visaCardActivity = (VisaCardActivity) getActivity();

        Bundle bundle = getArguments() == null ? getHostBundle() : getArguments();
        transactionLimit = bundle.getParcelable("visaCardTransactionLimit");
        // A missing "cardType" falls back to VIRTUAL, the same as the field default.
        cardType = bundle.getString("cardType", CardType.VIRTUAL.toString());


        VisaCardConfig visaCardConfig = bundle.getParcelable("visaCardConfig");

        // Runs after cardType is read, because isButtonShown and the tooltip text depend on it.
        bindCardConfig(visaCardConfig);


        rootContainer.setOnClickListener(null);


        // These are click listeners, not change listeners, so the setChecked calls in
        // bindCardConfig do not reach them.
        swOnlineTrans.setOnClickListener(new OnlineTransactionToggleListener(this));

        swPosPayment.setOnClickListener(new PosPaymentToggleListener(this));

        swAtmWithdraw.setOnClickListener(new AtmWithdrawToggleListener(this));


    }

    @Override
    public void onTransactionReady() {

    }

}
