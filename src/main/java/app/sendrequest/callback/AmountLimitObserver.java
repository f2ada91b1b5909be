/*
 * Receives the charge-slot response from observed data and copies its purposes, relationships and
 * charge slots into the cash pickup fragment. The amount limits are taken from the first slot
 * only, and values of any other type are ignored.
 */
package app.sendrequest.callback;

import android.util.Log;

import androidx.lifecycle.Observer;

import com.velvivan.brividex.Features.SendAndRequest.View.Fragment.SendMoneyCashPickUpAmountSelectFragment;

import app.sendmoney.model.ChargeSlotResponse;

public class AmountLimitObserver implements Observer {
    public final SendMoneyCashPickUpAmountSelectFragment fragment;

    public AmountLimitObserver(SendMoneyCashPickUpAmountSelectFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object value) {
        if((value instanceof ChargeSlotResponse)) {
            Log.d("value", "onChanged: " + ((ChargeSlotResponse)value).getResponseDescription());
            this.fragment.purposeList = ((ChargeSlotResponse)value).getPurposes();
            this.fragment.relationshipList = ((ChargeSlotResponse)value).getRelationships();
            this.fragment.chargeSlots = ((ChargeSlotResponse)value).getChargeSlots();
            // This needs at least one slot whose min and max are integer strings. An empty list,
            // or text such as "10.5", throws out of onChanged.
            this.fragment.minAmount = Integer.parseInt(this.fragment.chargeSlots.get(0).getMin());
            this.fragment.maxAmount = Integer.parseInt(this.fragment.chargeSlots.get(0).getMax());
        }
    }
}
