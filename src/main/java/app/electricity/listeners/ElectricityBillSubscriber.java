/*
 * Observes the electricity bill lookup response and copies its values into the confirmation
 * fragment's public fields and views: the summed payment amounts, the minimum amount, the total
 * text, the customer name and the reference id, then the prefilled amount and the AmountValidator.
 * The subscription kept from onSubscribe is disposed by onError and at the end of onNext, which
 * calls onComplete itself. Errors and null responses clear referenceId.
 */
package app.electricity.listeners;

import android.util.Log;
import android.view.View;

import com.velvivan.brividex.Features.Electricity.VIew.Fragment.ElectricityPaymentConfirmFragmentNew;
import com.velvivan.brividex.R;

import app.bill.BillDetail;
import app.bill.TransactionResponse;
import app.brividex.helpers.AmountValidator;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ElectricityBillSubscriber implements Observer<TransactionResponse> {

    public final ElectricityPaymentConfirmFragmentNew fragment;
    public Disposable disposable;

    public ElectricityBillSubscriber(ElectricityPaymentConfirmFragmentNew fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Throwable e) {
        fragment.referenceId = "";
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        this.disposable = d;
    }

    @Override
    public void onNext(TransactionResponse t) {
        if (t != null) {
            if (t.getResponseData().getPayments() != null) {
                for (BillDetail bills : t.getResponseData().getPayments()) {
                    try {
                        // Adds to whatever billAmount the fragment already holds rather than
                        // starting from zero. Amounts that fail to parse are skipped, so one bad
                        // entry still leaves the others counted.
                        fragment.billAmount = fragment.billAmount + Double.parseDouble(bills.getAmount());
                    } catch (Exception ignored) {
                    }
                }
            }
            ElectricityPaymentConfirmFragmentNew f = this.fragment;
            String temp = "";
            try {
                temp = t.getResponseData().getMinAmount();
                // Commas are stripped before parsing, so "1,250.50" becomes 1250.5. A null or
                // unparsable value leaves minAmount unchanged and is only logged.
                f.minAmount = Double.parseDouble(temp.replaceAll(",", ""));
            } catch (Exception e) {
                Log.d("ElectricityBill", "onNext:error " + e);
            }

            // Both branches show the same total. The detail view is visible only when at least one
            // payment is listed.
            if (t.getResponseData().getPayments() != null && t.getResponseData().getPayments().size() > 0) {
                f.neaTotalAmount.setText("Rs. " + f.billAmount);
                f.viewDetail.setVisibility(View.VISIBLE);
            } else {
                f.neaTotalAmount.setText("Rs. " + f.billAmount);
                f.viewDetail.setVisibility(View.GONE);
            }
            Log.d("ElectricityBill", "onNext: " + f.minAmount);
            Log.d("ElectricityBill", "onNext: " + f.billAmount);

            temp = t.getResponseData().getDueDate();
            String dueDate = "";
            if (temp != null && temp.contains("T")) {
                dueDate = temp.split("T")[0];
            }

            // Removes the "No Due" marker text from the name when it is present. A null name is
            // passed through as null.
            String customerName = t.getResponseData().getCustomerName() != null && t.getResponseData().getCustomerName().contains("No Due") ? t.getResponseData().getCustomerName().replace("No Due", "") : t.getResponseData().getCustomerName();
            f.neaCustomerName.setText(customerName);
            f.referenceId = t.getReferenceId();
            temp = t.getResponseData().getMinAmount();

            // Falls back to 10 when the minimum amount is missing or not a number.
            double amount = 10;
            try {
                amount = Double.parseDouble(temp.replaceAll(",", ""));
            } catch (Exception e) {
            }

            f.amountValidator = new AmountValidator(f, amount);
            // With a positive minimum, the amount field is prefilled with the dues total, or with
            // the minimum when there are no dues; for example, minAmount 100 and billAmount 0 give
            // "100.0". Otherwise the validator is rebuilt with 10.
            if (f.minAmount > 0) {
                if (f.billAmount > 0) { // has dues
                    f.inputAmount.getControlInputLayout().setHint(f.getContext().getResources().getString(R.string.amount));
                    f.amountInput.setText(String.valueOf("" + f.billAmount));
                } else { // no dues
                    f.amountInput.setText(String.valueOf("" + f.minAmount));
                }
            } else {
                try {
                    amount = Double.parseDouble("10");
                } catch (Exception e) {
                }

                f.amountValidator = new AmountValidator(f, amount);
            }
        } else {
            this.fragment.referenceId = "";
        }
        // Completing here disposes the subscription right after the first response is handled.
        this.onComplete();
    }

    @Override
    public void onComplete() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
