/*
 * Turns add-money server responses into calls on the add-money screen, and for a pending
 * transaction schedules one follow-up status query. The constructor wraps this presenter in a
 * BankRequestSender kept as delegate. That same object is later read as SessionData for the MSISDN
 * and session token, and is handed to the follow-up callback. Each screen call casts view to
 * AddMoneyFragment, so the PaymentView given to the constructor must be that fragment.
 */
package app.presenter.payment;
import com.google.gson.JsonObject;

import android.os.Handler;
import android.util.Log;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.AddMoney.AddMoneyFragment;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.base.view.PaymentView;
import app.contract.service.Cacheable;
import app.brividex.helpers.EncryptionUtil;
import app.model.response2.CommissionResponse;
import app.model.response2.TransactionResponse;
import app.core.SessionData;
import app.payment.callbacks.BankRequestSender;
import app.payment.callbacks.BankResponseCallback;
import app.util.AppUtils;

public class AddMoneyPresenter extends BasePresenter implements PaymentView.PaymentCallback, Cacheable {

    public final PaymentView view;
    public final Cacheable.CacheableCallback delegate;

    public AddMoneyPresenter(PaymentView view) {

        this.view = view;
        // Passing this ties the sender to this presenter; the delegate is built once per presenter
        // and reused by every follow-up query below.
        delegate = new BankRequestSender(this);
    }

    @Override
    public void onAddMoneyConfirmation(CommissionResponse commissionResponse, String result) {

        ((AddMoneyFragment) view).setProgressVisible(false, "");
        // The log line dereferences commissionResponse before any check, so a null response throws
        // here; the result string is never read.
        Log.d("ACMEEXCEPTION", "Add Money Confirmation: " + commissionResponse.getResponseDescription() + ":" + commissionResponse.getResponseCode() + ":" + commissionResponse.getStatusCode());
        // A response code other than 100 shows its description as an error. Statuses 1 and 3 show
        // an error, 0, 2, 4, 5 and 6 show success, and any other status shows nothing.
        if (commissionResponse.getResponseCode() == 100) {
            switch (commissionResponse.getStatusCode()) {

                case 0:

                    ((AddMoneyFragment) view).showAnotherLoadPrompt(commissionResponse.getResponseDescription());
                    break;
                case 1:
                    ((AddMoneyFragment) view).showMessage(commissionResponse.getResponseDescription());
                    break;
                case 2:
                    ((AddMoneyFragment) view).showAnotherLoadPrompt(commissionResponse.getResponseDescription());
                    break;
                case 3:
                    ((AddMoneyFragment) view).showMessage(commissionResponse.getResponseDescription());
                    break;
                case 4:
                    ((AddMoneyFragment) view).showAnotherLoadPrompt(commissionResponse.getResponseDescription());
                    break;
                case 5:
                    ((AddMoneyFragment) view).showAnotherLoadPrompt(commissionResponse.getResponseDescription());
                    break;
                case 6:
                    ((AddMoneyFragment) view).showAnotherLoadPrompt(commissionResponse.getResponseDescription());
                    break;
            }
        } else {
            ((AddMoneyFragment) view).showMessage(commissionResponse.getResponseDescription());
        }
    }

    /**
     * A null response means the request failed and error holds the text to show. Code 100 ends
     * with a prompt for another load, code 105 means still pending, and any other code shows the
     * server description.
     */
    @Override
    public void onAddMoneyStatus(TransactionResponse transactionResponse, String error) {
        if (transactionResponse == null) {

            ((AddMoneyFragment) view).setProgressVisible(false, "");
            ((AddMoneyFragment) view).showMessage(error);
        } else if (transactionResponse.getResponseCode() == 100) {

            ((AddMoneyFragment) view).setProgressVisible(false, "");
            ((AddMoneyFragment) view).showAnotherLoadPrompt(transactionResponse.getResponseDescription());
        } else if (transactionResponse.getResponseCode() == 105) {
            ((AddMoneyFragment) view).setProgressVisible(true, "Verifying your transaction...");
            // Handler() binds to the Looper of the calling thread, so this branch must run on a
            // thread that has one; the progress text stays up while waiting.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {

                    // Runs once, 5000 ms after the 105 response, and queries by that response's
                    // TransactionId.
                    String transactionId = transactionResponse.getTransactionId();
                    // The delegate must implement SessionData as well as being a
                    // BankRequestSender, or these casts throw ClassCastException.
                    String msisdn = ((SessionData) delegate).getMsisdn();
                    String encryptedSession = ((SessionData) delegate).getSessionToken();
                    BankRequestSender sender = (BankRequestSender) delegate;
                    JsonObject params = new JsonObject();
                    // putTwoParams fills MSISDN and TransactionId into params and its return value
                    // serves as the API service; the reply goes to a BankResponseCallback around
                    // the same sender.
                    AppUtils.putTwoParams(params, msisdn, "MSISDN", transactionId, "TransactionId")
                            .getTransactionResult(encryptedSession, params).enqueue(new ApiCallback<>(new BankResponseCallback(sender)));
                }
            }, 5000);
        } else {

            ((AddMoneyFragment) view).setProgressVisible(false, "");
            ((AddMoneyFragment) view).showMessage(transactionResponse.getResponseDescription());
        }
    }

    @Override
    public void showEncryptedMessage(String encryptedMessage) {

        ((AddMoneyFragment) view).setProgressVisible(false, "");
        try {
            String encryptedData = EncryptionUtil.encode(EncryptionUtil.getInstance().encrypt(encryptedMessage));
            encryptedData = "IME " + encryptedData;
            AddMoneyFragment fragment = (AddMoneyFragment) view;
            String offlineText = fragment.getActivity().getResources().getString(R.string.proceed_string_offline);
            // getActivity() and listener are both dereferenced; if either is null the exception
            // falls to the catch below and nothing is shown.
            fragment.listener.showInfo(encryptedData, offlineText);
        } catch (Exception e) {
            // Any failure only logs; progress was already hidden, so the user gets no message.
            Log.d("ACMEEXCEPTION", "Encryption exception");
        }
    }

}
