/*
 * Shows the details of one validated remittance and lets the user go on with it. onViewCreated
 * reads a parcelable response under "validateResponse" and a string under "controlNumber" from the
 * arguments, then fills the bound views: partner name and logo, sender, country, sent date, status
 * and amount. The context kept in onAttach is what Glide loads the logo with, so onAttach has to
 * run before onViewCreated. The floating button builds an IcnRequest from the stored response's
 * partner and hands it to postEvent, while onStop calls postEvent with no request.
 */
package com.velvivan.brividex.Features.Remittance.View.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.Features.Remittance.model.validateicn.ValidateICNResponse;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

import de.hdodenhof.circleimageview.CircleImageView;

import app.util.AppUtils;
import app.remittance.model.lookup.Partner;
import app.remittance.model.request.IcnRequest;
import app.ui.base.TransactionBaseFragment;
import com.bumptech.glide.Glide;

public class TransactionDetailsFragment extends TransactionBaseFragment {
    /**
     * Set in onAttach and read only by the Glide call; it is null until the fragment is attached.
     */
    public Context context;
    @BindView(R.id.iv_logo)
    public CircleImageView ivLogo;

    @BindView(R.id.tv_service_provider)
    public TextView tvServiceProvider;

    @BindView(R.id.tv_type)
    public TextView tvType;

    @BindView(R.id.tv_number)
    public TextView tvNumber;

    @BindView(R.id.tv_sender_name_value)
    public TextView tvSenderNameValue;

    @BindView(R.id.tv_amount_value)
    public TextView tvAmountValue;

    @BindView(R.id.tv_sent_date_value)
    public TextView tvSentDateValue;

    @BindView(R.id.tv_sent_from_value)
    public TextView tvSentFromValue;

    @BindView(R.id.tv_status_value)
    public TextView tvStatusValue;

    @BindView(R.id.fab)
    public CustomFloatingButton fab;

    /**
     * Filled from the arguments in onViewCreated and read again by the button's click handler, so
     * it stays null when no response was passed.
     */
    public ValidateICNResponse validateResponse;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for the image load that fills the partner logo in onViewCreated.
        this.context = context;
    }


    @Override
    public void onTransactionReady() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The parent is passed only for layout params; attachToRoot is false because the fragment
        // manager adds the view itself.
        return inflater.inflate(R.layout.fragment_transaction_details,
                container, false);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Posts an event with a null request and an empty string each time the fragment stops,
        // unlike the click handler, which posts a built request.
        postEvent(null
                , "");
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Binding must come before any setText call, because the annotated view fields are null
        // until then.
        ButterKnife.bind(this, view);
        listener.showToast("Remittance detail");
        // With no arguments every field keeps its layout text, yet the button below is still
        // enabled and wired.
        if (getArguments() != null) {
            validateResponse = getArguments().getParcelable("validateResponse");
            String control_number = getArguments().getString("controlNumber");
            if (validateResponse != null) {
                // When no partner matches, the provider name and logo are left as the layout set
                // them, and the other fields are still filled.
                Partner detailPartner = AppUtils.findPartner(validateResponse.getPartner());
                if (detailPartner != null) {
                    tvServiceProvider.setText(detailPartner.getPartnerName());
                    Glide.with(context).load(detailPartner.getPartnerIconUrl()).into(ivLogo);
                }
                tvType.setText("Remittance");
                tvNumber.setText(control_number);
                // A null sender name or country is shown as an empty string instead of being
                // passed to setText.
                tvSenderNameValue.setText(validateResponse.getSenderName() == null ? "" : validateResponse.getSenderName());
                tvSentFromValue.setText(validateResponse.getSenderCountry() == null ? "" : validateResponse.getSenderCountry());
                // The pattern expects a four-digit year, two-digit month and day, then a 24-hour
                // time with seconds.
                long sentDateMillis = AppUtils.parseDateToMillis(validateResponse.getTransactionDate(), "yyyy-MM-dd HH:mm:ss");
                // Show the raw date when it cannot be parsed
                if (sentDateMillis == 0) {
                    tvSentDateValue.setText(validateResponse.getTransactionDate());
                } else
                    tvSentDateValue.setText(AppUtils.formatMillis(sentDateMillis, "EEE, dd - MMM yyyy, hh:mm aaa"));

                tvStatusValue.setText(validateResponse.getStatus());
                // The text is "Rs. " followed by whatever formatAmount returns for the response
                // amount.
                tvAmountValue.setText(AppUtils.newStringBuilder("Rs. ").append(AppUtils.formatAmount(validateResponse.getAmount())).toString());
            }
        }
        // The button is styled as enabled whether or not a response was found.
        fab.applyEnabledStyle(true);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    // Uses the response stored in onViewCreated, so the request carries the partner that was
                    // shown.
                    if (validateResponse == null) {
                        return;
                    }
                    IcnRequest icnRequest = new IcnRequest(validateResponse.getPartner());
                    postEvent(icnRequest,
                            "");
            }
        });
    }

}
