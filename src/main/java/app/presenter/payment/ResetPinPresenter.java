/*
 * Shows the outcome of a PIN reset request on a ResetPinFragment, which every branch casts the
 * view to. A ChannelHandler built around this presenter is the interactor and calls back through
 * Reversible. On success a snackbar is shown and the hosting activity is finished.
 */
package app.presenter.payment;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.Security.ResetPinFragment;

import app.payment.callbacks.ChannelHandler;
import app.base.BasePresenter;
import app.contract.service.Reversible;
import app.model.response2.TransactionResponse;
import app.mvp.view.contract.ResetPinView;

public class ResetPinPresenter extends BasePresenter implements ResetPinView.Callback, Reversible {


    public final ResetPinView view;
    public final Reversible.ReversibleListener interactor;

    public ResetPinPresenter(ResetPinView view) {
        this.view = view;
        interactor = new ChannelHandler(this);
    }

    @Override
    public void onResetPinResponse(TransactionResponse response, String msisdn) {
        ((ResetPinFragment) view).setProgressVisible(false, "");
        // When the reply is null, the second argument carries the text to show, paired with the
        // try-again string resource.
        if (response == null) {
            ResetPinFragment fragment = (ResetPinFragment) view;
            fragment.listener.showStatus(msisdn, fragment.getActivity().getResources().getString(R.string.try_again));
        } else {
            if (response.getResponseCode() == 100) {
                ResetPinFragment fragment = (ResetPinFragment) view;
                fragment.showMessageInSnackbar("PIN reset request sent successfully.");
                // Finishing the activity straight after the snackbar closes the whole screen, not
                // just this fragment, so the user goes back to whatever started it.
                fragment.getActivity().finish();
            } else {
                // A server refusal reuses the null-reply dialog, with the server's description in
                // place of the passed text.
                ResetPinFragment fragment = (ResetPinFragment) view;
                fragment.listener.showStatus(response.getResponseDescription(), fragment.getActivity().getResources().getString(R.string.try_again));
            }
        }
    }
}
