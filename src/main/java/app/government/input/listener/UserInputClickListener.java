package app.government.input.listener;

import android.view.View;

import com.velvivan.brividex.Features.governmentPayment.fragment.GovernmentPaymentUserInputFragment;

/**
 * Passes the click on the service field straight to the presenter's provider request, with no
 * checks of its own.
 */
public final class UserInputClickListener implements View.OnClickListener {

    public final GovernmentPaymentUserInputFragment fragment;

    public UserInputClickListener(GovernmentPaymentUserInputFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        this.fragment.presenter.requestPaymentProvider();
    }
}
