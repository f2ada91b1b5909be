/*
 * Handles a TransactionResponse from an RxJava stream and fills the electricity payment confirm
 * fragment with a payment total, service number, customer name, reference id and minimum amount,
 * then installs an AmountValidator on it. A null response or a stream error clears the fragment's
 * referenceId instead. onSubscribe keeps the Disposable, and onNext ends by calling onComplete,
 * which disposes it, so the subscription ends after the first handled item.
 */
package app.electricity.ui;

import android.util.Log;
import android.view.View;

import com.velvivan.brividex.Views.Fragments.Electricity.ElectricityPaymentConfirmFragment;

import app.bill.BillDetail;
import app.bill.TransactionResponse;
import app.brividex.helpers.AmountValidator;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ElectricityBillObserver implements Observer {

    /**
     * Null until onSubscribe runs, which is why onError and onComplete check it before disposing.
     */
    public Disposable disposable;
    public final ElectricityPaymentConfirmFragment fragment;

    public ElectricityBillObserver(ElectricityPaymentConfirmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(Object o) {
        double total = 0.0;
        String scNo, custName;


        TransactionResponse dueAmt = (TransactionResponse) o;
        if (dueAmt != null) {
            // Amounts that fail to parse are skipped, so "100" and "abc" give a total of 100.0.
            if (dueAmt.getResponseData().getPayments() != null)
            for (BillDetail data : dueAmt.getResponseData().getPayments()) {
                try {
                    total += Double.parseDouble(data.getAmount());
                } catch (Exception e) {

                }
            }


            try {
                // Commas are removed before parsing. On failure minAmount keeps whatever value it
                // already held.
                fragment.minAmount = Double.parseDouble((dueAmt.getResponseData().getMinAmount()).replaceAll(",", ""));
            } catch (Exception e) {
                Log.d("ElectricityBill", "onNext:error " + e);
            }


            // Both branches write the same total, and only the detail view's visibility depends on
            // whether there are any payments.
            if (dueAmt.getResponseData().getPayments() != null && dueAmt.getResponseData().getPayments().size() > 0) {
                fragment.neaTotalAmount.setText("Rs. " + total);
                fragment.viewDetail.setVisibility(View.VISIBLE);
            } else {
                fragment.neaTotalAmount.setText("Rs. " + total);
                fragment.viewDetail.setVisibility(View.GONE);
            }
            Log.d("ElectricityBill", "onNext: " + fragment.minAmount);
            Log.d("ElectricityBill", "onNext: " + total);
            scNo = dueAmt.getResponseData().getScNo();
            // Only the text before the first "T" is kept, so "123T4" becomes "123".
            if (scNo != null && scNo.contains("T")) {
                scNo = scNo.split("T")[0];
            }
            fragment.neaScNo.setText(scNo);
            custName = dueAmt.getResponseData().getCustomerName();
            // Every occurrence of "No Due" is removed from the name.
            if (custName != null && custName.contains("No Due"))
                custName = custName.replace("No Due", "");
            fragment.neaCustomerName.setText(custName);

            fragment.referenceId = dueAmt.getReferenceId();

            // falls back to 10 when the amount cannot be parsed
            double validatorAmount = 10.0;
            try {
                // Commas are stripped first, so "1,250" gives 1250.0.
                validatorAmount = Double.parseDouble(dueAmt.getResponseData().getMinAmount().replaceAll(",", ""));
            } catch (Exception e) {
            }
            fragment.formValidator = new AmountValidator(fragment, validatorAmount);

            // A positive minimum prefills the amount field. Otherwise the validator is rebuilt
            // with 30, the minimum amount and separator are hidden, and the title shows the
            // response description.
            if (fragment.minAmount > 0) {
                fragment.amountEditText.setText("" + fragment.minAmount);
                fragment.neaMinAmount.setText("Rs. " + fragment.minAmount);
            } else {
                fragment.formValidator = new AmountValidator(fragment,
                        Double.parseDouble("30"));
                fragment.neaMinAmount.setVisibility(View.GONE);
                fragment.semiColon.setVisibility(View.GONE);
                fragment.neaMinAmountTitle.setText(dueAmt.getResponseDescription());
            }

        } else {
            fragment.referenceId = "";
        }
        // Disposes the subscription once this single response has been applied.
        onComplete();

    }

    @Override
    public void onError(Throwable e) {
        fragment.referenceId = "";
        if (disposable != null && !disposable.isDisposed())
            disposable.dispose();
    }

    @Override
    public void onComplete() {
        if (disposable != null && !disposable.isDisposed())
            disposable.dispose();

    }

    @Override
    public void onSubscribe(Disposable disposable) {
        this.disposable = disposable;
    }
}
