/*
 * Presents bank balance results and the encrypted offline request string on a
 * BankBalanceCheckFragment, whose listener shows the final dialogs. The model is a
 * PresenterAdapter wrapped around this presenter. onBalanceResult hides progress and shows either
 * an error or, for code 100, a dialog with the response description. onEncryptedResult encrypts
 * the given text, Base64-encodes it, adds a prefix and passes the string to the listener's
 * showInfo with the offline proceed label.
 */
package app.presenter.payment;

import android.util.Log;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.Banking.BankBalanceCheckFragment;

import app.base.BasePresenter;
import app.base.view.BaseView;
import app.contract.service.Chargeable;
import app.brividex.helpers.EncryptionUtil;
import app.model.response2.TransactionResponse;
import app.payment.callbacks.PresenterAdapter;

public class BankBalancePresenter extends BasePresenter
    implements BaseView.Presenter, Chargeable {

    public final BaseView view;
    public final ChargeableListener model;

    public BankBalancePresenter(BaseView view) {
        this.view = view;
        this.model = new PresenterAdapter(this);
    }

    @Override
    public void onBalanceResult(TransactionResponse response, String error) {

        ((BankBalanceCheckFragment)this.view).setProgressVisible(false, "");

        // A null response means the call failed, so the caller's error text is shown.
        if (response == null) {
            ((BankBalanceCheckFragment)this.view).showError(error);
        } else if (response.getResponseCode() == 100) {
            BankBalanceCheckFragment fragment = (BankBalanceCheckFragment) this.view;
            // Success goes through the host listener with the response description and the
            // perform-another-load-money string.
            fragment.listener.showDialogMessage(response.getResponseDescription(), fragment.getString(R.string.perform_another_load_money));
        } else {
            ((BankBalanceCheckFragment)this.view).setProgressVisible(false, "");
            ((BankBalanceCheckFragment)this.view).showError(response.getResponseDescription());
        }
    }

    @Override
    public void onEncryptedResult(String result) {
        ((BankBalanceCheckFragment)this.view).setProgressVisible(false, "");
        try {
            // The text is encrypted first and then Base64-encoded, and the prefix goes on after
            // encoding, so it stays readable.
            String finalString = EncryptionUtil.encodeBase64(EncryptionUtil.getInstance().encrypt(result));
            finalString = "IME "+finalString;
            BankBalanceCheckFragment fragment = (BankBalanceCheckFragment) this.view;
            // getActivity() is null on a detached fragment; the resulting exception, like any
            // encryption failure, is caught below.
            String proceedText = fragment.getActivity().getResources().getString(R.string.proceed_string_offline);
            fragment.listener.showInfo(finalString, proceedText);
        } catch (Exception e) {
            // On failure the exception is only logged; progress is already hidden and the user
            // gets no message.
            Log.d("ACMEEXCEPTION", "Encryption exception");
        }
    }
}
