/*
 * Displays a card's three transaction limits, per transaction, daily and monthly, each as text
 * that starts with "Rs. ". onViewCreated binds the three text views. It then reads a
 * VisaCardTransactionLimit parcelable under the key visaCardTransactionLimit, from the arguments
 * or the host bundle, and formats each amount with AppUtils.formatAmount.
 */
package com.velvivan.brividex.Features.visaCard.View.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.Features.visaCard.model.virtualCardList.VisaCardTransactionLimit;
import com.velvivan.brividex.R;

import app.ui.base.TransactionBaseFragment;
import app.util.AppUtils;

public class FragmentCardLimit extends TransactionBaseFragment {

    /**
     * The three ids keep the spelling transcation and must match the layout resource names
     * exactly.
     */
    @BindView(R.id.tv_per_transcation_limit)
    public TextView tvPerTransactionLimit;
    @BindView(R.id.tv_day_transcation_limit)
    public TextView tvDayTransactionLimit;
    @BindView(R.id.tv_monthly_transcation_limit)
    public TextView tvMonthlyTransactionLimit;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_visa_card_limit, container, false);
    }

    @Override
    public void onTransactionReady() {

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        ButterKnife.bind(this,view);
        // Uses getArguments() when set, otherwise getHostBundle(). Either way the bundle must hold the limit,
        // or the lines below throw NullPointerException.
        Bundle bundle = (getArguments()==null)?getHostBundle():getArguments();
        // The key string must match the one used by whoever fills the arguments or the host
        // bundle.
        VisaCardTransactionLimit transactionLimit = bundle.getParcelable("visaCardTransactionLimit");
        // Each of the three lines builds "Rs. " followed by the formatted amount. They differ only
        // in the getter and the target view.
        tvPerTransactionLimit.setText(AppUtils.newStringBuilder("Rs. ").append(AppUtils.formatAmount(transactionLimit.getPerTxnLimit())).toString());
        tvDayTransactionLimit.setText(AppUtils.newStringBuilder("Rs. ").append(AppUtils.formatAmount(transactionLimit.getDailyTxnLimit())).toString());
        tvMonthlyTransactionLimit.setText(AppUtils.newStringBuilder("Rs. ").append(AppUtils.formatAmount(transactionLimit.getMonthlyTxnLimit())).toString());
        // The message goes through the listener inherited from TransactionBaseFragment, which must
        // be set by this point.
        listener.showToast("See card limits");
    }
}
