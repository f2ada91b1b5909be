/*
 * Shows the result of a mini statement request on a MiniStatementView that must be a
 * BankMiniStatementFragment, since both handlers cast it. The constructor keeps a ServiceHandler
 * built over this presenter as interactor. Each result first hides the progress. After that, a
 * null response shows the msisdn argument, code 100 opens a dialog with the server description,
 * and any other code shows that description as a message.
 */
package app.presenter.payment;

import android.util.Log;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.Banking.BankMiniStatementFragment;

import app.payment.callbacks.ServiceHandler;
import app.brividex.helpers.EncryptionUtil;
import app.base.BasePresenter;
import app.contract.service.Printable;
import app.model.response2.TransactionResponse;
import app.mvp.view.contract.MiniStatementView;

public class MiniStatementPresenter extends BasePresenter implements MiniStatementView.Callback, Printable {


    public final MiniStatementView view;
    public final Printable.PrintableListener interactor;

    public MiniStatementPresenter(MiniStatementView view) {
        this.view = view;
        interactor = new ServiceHandler(this);
    }

    @Override
    public void onMiniStatementResult(TransactionResponse response, String msisdn) {
        ((BankMiniStatementFragment) view).setProgressVisible(false, "");
        if (response == null)
            ((BankMiniStatementFragment) view).showMessage(msisdn);
        else {
            if (response.getResponseCode() == 100) {
                BankMiniStatementFragment fragment = (BankMiniStatementFragment) view;
                // The dialog's second text is the perform_another_load_money string, and the
                // fragment must still be attached for getResources to work.
                fragment.listener.showDialogMessage(response.getResponseDescription(), fragment.getResources().getString(R.string.perform_another_load_money));
            } else{
                ((BankMiniStatementFragment) view).setProgressVisible(false, "");
                ((BankMiniStatementFragment) view).showMessage(response.getResponseDescription());
            }

        }
    }

    @Override
    public void showOfflinePayment(String msisdn) {
        ((BankMiniStatementFragment) view).setProgressVisible(false, "");
        try {
            // This follows the same offline path as the deposit presenter: the msisdn is
            // encrypted, encoded and placed after "IME ". An exception is only logged and leaves
            // nothing shown.
            msisdn = EncryptionUtil.encode(EncryptionUtil.getInstance().encrypt(msisdn));
            BankMiniStatementFragment fragment = (BankMiniStatementFragment) view;
            fragment.listener.showInfo("IME " + msisdn, fragment.getActivity().getResources().getString(R.string.proceed_string_offline));
        } catch (Exception error) {
            Log.d("IMEEXCEPTION", "Encryption exception");
        }
    }
}
