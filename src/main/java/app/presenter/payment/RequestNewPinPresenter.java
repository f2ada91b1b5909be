/*
 * Handles the result of confirming a new PIN. The view is cast to RequestNewPinConfirmationV2, and
 * a PinHolder built around this presenter is kept as the interactor, which calls back through
 * Expirable. A code of "100" marks the PIN as set for the given MSISDN. Any other code, and any
 * parsing failure, shows the MSISDN with message code 1.
 */
package app.presenter.payment;

import com.velvivan.brividex.Views.Fragments.Security.RequestNewPinConfirmationV2;

import app.payment.callbacks.PinHolder;
import app.base.BasePresenter;
import app.contract.service.Expirable;
import app.mvp.view.contract.RequestNewPinView;

public class RequestNewPinPresenter extends BasePresenter implements RequestNewPinView.Callback, Expirable {

    public final Expirable.ExpirableListener interactor;
    public final RequestNewPinView view;

    public RequestNewPinPresenter(RequestNewPinView view) {
        this.view = view;
        interactor = new PinHolder(this);
    }

    /**
     * Both failure paths report through the view's listener with the same code 1, so the user
     * cannot tell a rejected code from an unreadable one.
     */
    @Override
    public void onConfirmationResult(String code, String msisdn) {
        ((RequestNewPinConfirmationV2) view).setProgressVisible(false, "");
        try {
            // code must parse as an integer. Null or non-numeric text throws and is shown
            // to the user as a failed confirmation.
            if (Integer.valueOf(code) == 100){
                ((RequestNewPinConfirmationV2) view).onPinSet(msisdn);
            } else {
                ((RequestNewPinConfirmationV2) view).listener.showMessageWithCode(msisdn, 1);
            }
        } catch (Exception e){
            e.printStackTrace();
            ((RequestNewPinConfirmationV2) view).listener.showMessageWithCode(msisdn, 1);
        }
    }
}
