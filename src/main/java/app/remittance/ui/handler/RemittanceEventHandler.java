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
    public final void onChanged(Object obj) {
        // Payment uses the amount, currency and control number the activity already holds, not the
        // icn inside the request.
        if (obj instanceof IcnRequest) {
            ((RemittancePresenter) activity.presenter).submitPayment(activity.amount, activity.currency, activity.controlNumber);
        } else if (obj instanceof EmptyRequest) {
            activity.selection = null;
            activity.currency = null;
            activity.showSelection(null);
        }
    }

    public RemittanceEventHandler(RemittanceActivity activity) {
        this.activity = activity;
    }
}
