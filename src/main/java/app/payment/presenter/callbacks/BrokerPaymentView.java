/*
 * Declares what the broker payment screen must show: loading, a title, status, recipient and
 * amount details, a broker list and one broker's details. It also nests a listener for OTP
 * generation and bank linking.
 */
package app.payment.presenter.callbacks;

import app.base.view.BaseView;
import app.model.response2.TransactionResponse;
import app.model.response2.TransactionStatusResponse;
import app.mobile.core.features.banklink.model.AvailableBankListResponse;

import com.velvivan.brividex.Presenters.Model.GenericRecyclerViewModel;

import java.util.List;

public interface BrokerPaymentView extends BaseView
{
  void showLoading();

  void showTitle(String payment);

  void showStatus(TransactionStatusResponse response, String destinationNumber);

  void showSelection(TransactionResponse response, String destinationNumber);

  void showRecipient(TransactionStatusResponse response, String destinationNumber);

  void showAmountDetails(TransactionStatusResponse response, String amount, String service);

  void showBrokerList(List<GenericRecyclerViewModel> brokerList);

  void showBrokerDetails(AvailableBankListResponse brokerDetailsModel, String destinationNumber);

  /**
   * Both actions take the same four values: bank code, source account name, source account number
   * and PIN.
   */
  interface Listener
  {
    void generateOtp(String bankCode, String sourceAccountName, String sourceAccountNo, String pin);

    void linkBank(String bankCode, String sourceAccountName, String sourceAccountNo, String pin);
  }
}
