package app.base.view;

import com.velvivan.brividex.Presenters.Model.GenericRecyclerViewModel;

import app.model.charges.CashBackInfo;
import app.model.response2.CommissionResponse;
import app.model.response2.TransactionResponse;

import java.util.List;

/**
 * Contract between a bank payment screen and its presenter. BankPaymentViewCallback carries
 * requests as strings of bank code, account number, amount and pin, covering bank lists,
 * denominations, balance, loads and transfers. The view side shows status text at several levels
 * and a toggle with an enabled flag. It also shows commission and transaction replies paired with
 * a string, cash-back results, and a list of GenericRecyclerViewModel options.
 */
public interface BankContract extends BaseView {
    interface BankPaymentViewCallback {
        void encryptAndSendPin(String pin);

        void selectBank(String bankCode, String pin);

        void saveNonLinkedBank(String bankCode);

        void loadAddMoneyDenominations();

        void loadFromBank(String pin, String bankCode, String amount);

        void transferFunds(String pin, String bankCode, String amount);

        void loadApprovedBankList();

        void performTransfer(String bankCode, String accountNumber, String pin);

        void performBankTransaction(String bankCode, String accountNumber, String pin);

        /**
         * The only request that takes a destination code on top of bank, account, amount and pin.
         */
        void performBankTransactionWithDetails(String bankCode, String accountNumber, String amount, String pin, String destinationCode);

        void requestBalance(String bankCode, String pin);

        void encryptAndSendOtp(String otp);

        void encryptAndSendPinForTransfer(String pin);
    }

    void showBankToggle(String message, boolean enabled);

    void showBankInfo(String message);

    void showBankMessage(String message);

    void showBankNotice(String message);

    void showBankWarning(String message);

    void showBankError(String message);

    void showCommissionResult(CommissionResponse responseBody, String flag);

    void showCommissionDetail(CommissionResponse error, String reference);

    void showBankOptions(List<GenericRecyclerViewModel> items);

    void showCashBackResult(CashBackInfo info, String message);

    void showTransactionResult(TransactionResponse response, String type);

    void showTransactionDetail(TransactionResponse errorDetail, String message);
}
