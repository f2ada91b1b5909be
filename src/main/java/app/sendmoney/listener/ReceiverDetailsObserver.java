/*
 * Reacts to values posted to a LiveData on the send money fragment and writes its results back
 * into that fragment's fields. A SendMoneyParams value carries receiver details, which are stored
 * and logged to the shared CashoutEvent. In cash pickup mode it then either opens the completion
 * screen or sends the money. A ParamValue value carries the chosen payout module, which routes to
 * a wallet send, a cash pickup check, a charge slab fetch or the additional information screen.
 */
package app.sendmoney.listener;

import com.velvivan.brividex.Features.sendmoney.view.fragment.SendMoneyThroughIMEOrCashPickupFragment;
import com.velvivan.brividex.R;

import app.util.AppUtils;
import app.sendmoney.presenter.SendMoneyPresenter;
import app.sendmoney.model.request.ParamValue;
import app.sendmoney.model.request.SendMoneyParams;
import app.analytics.cashout.CashoutEvent;

public final class ReceiverDetailsObserver implements androidx.lifecycle.Observer {
    public final SendMoneyThroughIMEOrCashPickupFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        SendMoneyThroughIMEOrCashPickupFragment sendMoneyThroughIMEOrCashPickupFragment = this.fragment;
        // Field mapping: primary becomes fullName, tertiary becomes purpose, and secondary becomes
        // purposeText.
        if (obj instanceof SendMoneyParams) {
            SendMoneyParams sendMoneyParams = (SendMoneyParams) obj;
            sendMoneyThroughIMEOrCashPickupFragment.fullName = sendMoneyParams.primary;
            sendMoneyThroughIMEOrCashPickupFragment.purpose = sendMoneyParams.tertiary;
            sendMoneyThroughIMEOrCashPickupFragment.purposeText = sendMoneyParams.secondary;
            CashoutEvent cashoutEvent = CashoutEvent.getInstance();
            // Adds the receiver name to the parameters of the CashoutEvent singleton.
            cashoutEvent.putParam("Receiver Full Name", sendMoneyThroughIMEOrCashPickupFragment.fullName, cashoutEvent.params);
            // In any other module, receiver details are only stored and logged.
            if ("cash_pickup".equalsIgnoreCase(sendMoneyThroughIMEOrCashPickupFragment.module)) {
                // A host bundle whose module is cash_pickup clears the reference code, so the next
                // check always opens the completion screen.
                if (sendMoneyThroughIMEOrCashPickupFragment.getHostBundle().getString("module") != null && sendMoneyThroughIMEOrCashPickupFragment.getHostBundle().getString("module").equalsIgnoreCase("cash_pickup")) {
                    sendMoneyThroughIMEOrCashPickupFragment.referenceCode = "";
                }
                // With an empty reference code no send happens; the completion screen opens with
                // null and the method returns.
                if (sendMoneyThroughIMEOrCashPickupFragment.referenceCode.isEmpty()) {
                    sendMoneyThroughIMEOrCashPickupFragment.listener.openCompletionScreen(null);
                    return;
                }
                ((SendMoneyPresenter) sendMoneyThroughIMEOrCashPickupFragment.presenter).sendMoney(sendMoneyThroughIMEOrCashPickupFragment.amount, sendMoneyThroughIMEOrCashPickupFragment.mobileNumber, sendMoneyThroughIMEOrCashPickupFragment.referenceCode, sendMoneyThroughIMEOrCashPickupFragment.module);
            }
        } else if (obj instanceof ParamValue) {
            // ParamValue holds the module the user picked.
            String selectedModule = ((ParamValue) obj).value;
            // The result is discarded; a null value throws here.
            selectedModule.hashCode();
            // ime_pay_wallet goes to the final else. A value other than the two known modules does
            // nothing.
            if (!selectedModule.equals("ime_pay_wallet")) {
                if (selectedModule.equals("cash_pickup")) {
                    // The amount text is cleaned and parsed, so "99.5" shows the error and "100"
                    // passes. Text that does not parse as a number throws NumberFormatException.
                    if (Double.parseDouble(AppUtils.cleanAmount(sendMoneyThroughIMEOrCashPickupFragment.amountEditText.getText().toString())) < 100.0d) {
                        sendMoneyThroughIMEOrCashPickupFragment.showError(sendMoneyThroughIMEOrCashPickupFragment.context.getResources().getString(R.string.amount_must_be_minimum_100_rs) + " for Cash Pickup.");
                    } else if ("cash_pickup".equalsIgnoreCase(sendMoneyThroughIMEOrCashPickupFragment.module)) {
                        ((SendMoneyPresenter) sendMoneyThroughIMEOrCashPickupFragment.presenter).sendMoney(sendMoneyThroughIMEOrCashPickupFragment.amount, sendMoneyThroughIMEOrCashPickupFragment.mobileNumber, sendMoneyThroughIMEOrCashPickupFragment.referenceCode, sendMoneyThroughIMEOrCashPickupFragment.module);
                    } else if (sendMoneyThroughIMEOrCashPickupFragment.jsonObject == null) {
                        ((SendMoneyPresenter) sendMoneyThroughIMEOrCashPickupFragment.presenter).fetchChargeSlab(true);
                    } else {
                        // Reached only at or above 100 when the module is not yet cash_pickup and
                        // jsonObject is set. A null jsonObject fetches the charge slab first.
                        sendMoneyThroughIMEOrCashPickupFragment.openAdditionalInformation();
                    }
                }
            } else {
                // The module is set before sending, so later reads of the fragment see the wallet
                // module.
                sendMoneyThroughIMEOrCashPickupFragment.module = "ime_pay_wallet";
                ((SendMoneyPresenter) sendMoneyThroughIMEOrCashPickupFragment.presenter).sendMoney(sendMoneyThroughIMEOrCashPickupFragment.amount, sendMoneyThroughIMEOrCashPickupFragment.mobileNumber, sendMoneyThroughIMEOrCashPickupFragment.referenceCode, "ime_pay_wallet");
            }
        }
    }

    public ReceiverDetailsObserver(SendMoneyThroughIMEOrCashPickupFragment sendMoneyThroughIMEOrCashPickupFragment) {
        this.fragment = sendMoneyThroughIMEOrCashPickupFragment;
    }
}
