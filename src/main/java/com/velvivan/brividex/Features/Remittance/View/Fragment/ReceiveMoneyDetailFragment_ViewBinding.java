/*
 * Checks the receive-money detail layout without filling in the fragment. The constructor looks up
 * each required view and casts it to its custom text view or floating button type. It keeps each
 * result only in a local variable. Binding fails early if an id is missing or has the wrong type,
 * but the fragment receives no view references. unbind only releases the fragment and throws if it
 * is called twice.
 */
package com.velvivan.brividex.Features.Remittance.View.Fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.NumitoBoldTextView;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.NunitoRegularTextView;

public class ReceiveMoneyDetailFragment_ViewBinding implements Unbinder {

    public ReceiveMoneyDetailFragment target;

    public ReceiveMoneyDetailFragment_ViewBinding(ReceiveMoneyDetailFragment target, View source) {
        this.target = target;

        // The receivable amount must be a NumitoBoldTextView, and the other labels below must be
        // NunitoRegularTextView; any mismatch makes castView throw.
        NumitoBoldTextView tvReceivableAmount = Utils.castView(Utils.findRequiredView(source, R.id.tv_receivable_amount, "field 'tvReceivableAmount'"), R.id.tv_receivable_amount, "field 'tvReceivableAmount'", NumitoBoldTextView.class);
        
        NunitoRegularTextView tvReceivedAmount = Utils.castView(Utils.findRequiredView(source, R.id.tv_received_amount, "field 'tvReceivedAmount'"), R.id.tv_received_amount, "field 'tvReceivedAmount'", NunitoRegularTextView.class);
        
        NunitoRegularTextView tvBonusAmount = Utils.castView(Utils.findRequiredView(source, R.id.tv_bonus_amount, "field 'tvBonusAmount'"), R.id.tv_bonus_amount, "field 'tvBonusAmount'", NunitoRegularTextView.class);
        
        NunitoRegularTextView tvSenderName = Utils.castView(Utils.findRequiredView(source, R.id.tv_sender_name, "field 'tvSenderName'"), R.id.tv_sender_name, "field 'tvSenderName'", NunitoRegularTextView.class);
        
        NunitoRegularTextView tvSentDate = Utils.castView(Utils.findRequiredView(source, R.id.tv_sent_date, "field 'tvSentDate'"), R.id.tv_sent_date, "field 'tvSentDate'", NunitoRegularTextView.class);
        
        NunitoRegularTextView tvSentFromValue = Utils.castView(Utils.findRequiredView(source, R.id.tv_sent_from_value, "field 'tvSentFromValue'"), R.id.tv_sent_from_value, "field 'tvSentFromValue'", NunitoRegularTextView.class);
        
        NunitoRegularTextView tvStatusValue = Utils.castView(Utils.findRequiredView(source, R.id.tv_status_value, "field 'tvStatusValue'"), R.id.tv_status_value, "field 'tvStatusValue'", NunitoRegularTextView.class);
        
        // The floating button is checked the same way and is not kept.
        CustomFloatingButton fab = Utils.castView(Utils.findRequiredView(source, R.id.fab, "field 'fab'"), R.id.fab, "field 'fab'", CustomFloatingButton.class);
    }

    @Override
    public void unbind() {
        ReceiveMoneyDetailFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // No fragment fields were assigned, so there is nothing else to clear.
        this.target = null;
    }
}
