package app.remittance.ui.handler;

import com.velvivan.brividex.Features.Remittance.View.activity.RemittanceActivity;

import androidx.lifecycle.Observer;

import app.remittance.model.request.EmptyRequest;
import app.remittance.model.request.IcnRequest;
import app.remittance.presenter.RemittancePresenter;

/**
 * Reacts to request objects from an observed stream. Any type other than IcnRequest or
 * EmptyRequest is ignored.
 */
public final class RemittanceEventHandler implements Observer {
    public final RemittanceActivity activity;

    @Override
    public final void onChanged(Object event) {
        // Payment uses the amount, control number and PIN (kept in mobileNumber by onPinReceived)
        // the activity already holds, not the icn inside the request.
        if (event instanceof IcnRequest) {
            ((RemittancePresenter) activity.presenter).submitPayment(activity.amount, activity.controlNumber, activity.mobileNumber);
        } else if (event instanceof EmptyRequest) {
            // Clears the sender country the activity holds (sent as SenderCountry); the activity
            // keeps no other selection.
            activity.remarks = null;
        }
    }

    public RemittanceEventHandler(RemittanceActivity activity) {
        this.activity = activity;
    }
}
