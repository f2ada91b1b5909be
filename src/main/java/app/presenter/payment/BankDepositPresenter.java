/*
 * Turns server replies for a bank deposit into updates on the view, which every method casts to
 * BankDepositFragment, so the view passed in must be one. The constructor builds a
 * ManagerBaseHandler around this presenter and keeps it as the interactor, and the handler's
 * results arrive through the Notifiable callbacks below. A transaction reply with code 105
 * schedules a status query five seconds later. That query reads the session MSISDN and token from
 * the interactor and sends its answer to a ChannelResultRelay wrapping the same handler. Each
 * callback first hides the progress indicator.
 */
package app.presenter.payment;

import android.os.Handler;
import android.util.Log;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.Banking.BankDepositFragment;

import app.core.SessionData;
import app.api.ApiCallback;
import app.payment.callbacks.ChannelResultRelay;
import app.payment.callbacks.ManagerBaseHandler;
import app.brividex.helpers.EncryptionUtil;
import app.base.BasePresenter;
import app.contract.service.Notifiable;
import app.model.response2.CommissionResponse;
import app.model.response2.TransactionDetails;
import app.model.response2.TransactionResponse;
import app.mvp.view.contract.BankDepositView;
import app.util.AppUtils;
import com.google.gson.JsonObject;

public class BankDepositPresenter extends BasePresenter implements BankDepositView.Callback, Notifiable {


    /**
     * Each method casts this to BankDepositFragment, so any other BankDepositView implementation
     * fails at the first callback.
     */
    public final BankDepositView view;
    /**
     * The 105 retry casts this to both SessionData and ManagerBaseHandler, so the object built in
     * the constructor must be both.
     */
    public final Notifiable.NotifiableListener interactor;

    public BankDepositPresenter(BankDepositView view) {
        this.view = view;
        interactor = new ManagerBaseHandler(this);
    }

    @Override
    public void onLandlineConfirmation(CommissionResponse response, String msisdn) {
        ((BankDepositFragment) view).setProgressVisible(false, "");
        Log.d("IMEEXCEPTION", "Landline Confirmation: " + response.getResponseDescription() + ":" + response.getResponseCode() + ":" + response.getStatusCode());
        // Only code 100 looks at the status code. Statuses 0, 2, 4, 5 and 6 are shown as success,
        // and 1 and 3 as a plain message. Any other status leaves the screen with just the
        // progress indicator hidden.
        if (response.getResponseCode() == 100) {
            switch (response.getStatusCode()) {
                case 0:
                case 2:
                case 4:
                case 5:
                case 6:
                    ((BankDepositFragment) view).showSuccessMessage(response.getResponseDescription());
                    break;
                case 1:
                case 3:
                    ((BankDepositFragment) view).showMessage(response.getResponseDescription());
                    break;
            }
        } else
            ((BankDepositFragment) view).showMessageInSnackbar("Transaction not found");
    }

    @Override
    public void onTransactionResponse(final TransactionResponse response, String msisdn) {
        ((BankDepositFragment) view).setProgressVisible(false, "");
        // A null reply means the call failed, and the second argument is then shown as the message
        // text instead of being used as a number.
        if (response == null)
            ((BankDepositFragment) view).showMessage(msisdn);
        else {
            if (response.getResponseCode() == 100){
                ((BankDepositFragment) view).setProgressVisible(false, "");
                ((BankDepositFragment) view).showSuccessMessage(response.getResponseDescription());
            }
            else if (response.getResponseCode() == 105) {
                ((BankDepositFragment) view).setProgressVisible(true, "Verifying your transaction...");
                // ask for the transaction status again after five seconds
                Handler handler = new Handler();
                // The Handler is created on the calling thread and uses that thread's Looper, so
                // this path must run on a thread that has one, such as the main thread. The
                // session values are read when the task runs, five seconds later, not when it is
                // posted.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        String transactionId = response.getTransactionId();
                        String sessionMsisdn = ((SessionData) interactor).getMsisdn();
                        String token = ((SessionData) interactor).getToken();
                        ManagerBaseHandler manager = (ManagerBaseHandler) interactor;
                        JsonObject params = new JsonObject();
                        // The JSON body gets the MSISDN and TransactionId fields. The token is
                        // passed separately to getTransactionResult.
                        AppUtils.apiWithFields(params, sessionMsisdn, "MSISDN", transactionId, "TransactionId")
                                .getTransactionResult(token, params)
                                .enqueue(new ApiCallback<>(new ChannelResultRelay(manager)));
                    }
                }, 5000);

            } else {
                ((BankDepositFragment) view).setProgressVisible(false, "");
                ((BankDepositFragment) view).showMessage(response.getResponseDescription());
            }
        }
    }

    @Override
    public void onChargeResponse(TransactionDetails response, String msisdn) {
        ((BankDepositFragment) view).setProgressVisible(false, "");
        if (response == null)
            ((BankDepositFragment) view).showMessage(msisdn);
        else {
            if (response.getResponseCode() == 100) {
                try {
                    // The charge amount comes as a string. Null or non-numeric text throws inside
                    // the try and shows "Invalid charge amount". The same catch also covers
                    // failures inside showReview.
                    double charge_amount = Double.parseDouble(response.getChargeAmount());
                    // A charge is shown only when it is positive and the payer flag is 0. For
                    // example, "15.5" with payer 0 gives "Rs 15.5". "0" or payer 1 passes null, so
                    // the review opens without a charge line.
                    if (charge_amount > 0 && response.getChargePayer() == 0){
                            ((BankDepositFragment) view).showReview("Rs " + charge_amount, response.getRewardValue());
                    }
                    else
                        ((BankDepositFragment) view).showReview(null, response.getRewardValue());
                } catch (Exception error) {
                    ((BankDepositFragment) view).showMessage("Invalid charge amount");
                }

            } else
                ((BankDepositFragment) view).showMessage(response.getResponseDescription());
        }
    }

    @Override
    public void showOfflinePayment(String msisdn) {
        ((BankDepositFragment) view).setProgressVisible(false, "");
        try {
            // The number is encrypted and then encoded before it is shown after the "IME " prefix.
            // If either step or the resource lookup throws, only a log line is written and the
            // user sees nothing.
            msisdn = EncryptionUtil.encode(EncryptionUtil.getInstance().encrypt(msisdn));
            BankDepositFragment fragment = (BankDepositFragment) view;
            fragment.listener.showInfo("IME " + msisdn, fragment.getActivity().getResources().getString(R.string.proceed_string_offline));
        } catch (Exception error) {
            Log.d("IMEEXCEPTION", "Encryption exception");
        }
    }
}
