/*
 * Turns one bill response into the customer details shown by the payment confirm fragment. It
 * builds the detail rows, copies the checkout values and biller options onto the fragment, and
 * then asks the fragment to show them. The Disposable received at subscription is kept so
 * completion and errors can release it. Because each item ends by calling onComplete itself, the
 * subscription is released after the first response.
 */
package app.cydafen.meropackage;

import com.velvivan.brividex.Features.customerDetails.CustomerDetailsModel;
import com.velvivan.brividex.Views.Fragments.CydaFen.MeroTV.MeroTvPaymentConfirmFragment;

import app.util.AppUtils;

import app.ui.util.FeatureHelper;

import app.form.fields.ReceiptField;

import f.q.a.e.d.merotv.MeroTvBillResponse;

import io.reactivex.Observer;

import android.content.Context;
import android.widget.Toast;

import java.util.ArrayList;
import io.reactivex.disposables.Disposable;

public class MeroTvCustomerDetailsObserver implements Observer {

    public final MeroTvPaymentConfirmFragment fragment;
    public Disposable disposable;

    public MeroTvCustomerDetailsObserver(MeroTvPaymentConfirmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(Object o) {
        // The cast sits outside the try block, so a value of another type throws a
        // ClassCastException from onNext.
        MeroTvBillResponse response = (MeroTvBillResponse) o;

        // The list is replaced before the null check, so a null response leaves an empty list and
        // showCustomerDetails is never called.
        fragment.customerDetailsModels = new ArrayList<>();
        if (response != null) {
            // An exception from a missing subscriber or options clears the rows added before
            // the failure and shows a message; showCustomerDetails is not called.
            try {
                fragment.customerDetailsModels.add(new CustomerDetailsModel(FeatureHelper.getFineFieldIcon(ReceiptField.ID), true, "Smart Card Id", fragment.billUserName, "text", ""));
                fragment.customerDetailsModels.add(new CustomerDetailsModel(FeatureHelper.getFineFieldIcon(ReceiptField.NAME), true, "Customer Name", response.getSubscriber().getFirstName() + " " + response.getSubscriber().getLastName(), "text", ""));

                float purseAmount = 0;
                try {
                    // The purse is given in hundredths, so "12550" becomes 125.5. Text that does
                    // not parse leaves 0, and the row is still added. A null purse throws a
                    // NullPointerException, which the outer catch handles.
                    purseAmount = Float.parseFloat(response.getSubscriber().getPurse()) / 100f;
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                fragment.customerDetailsModels.add(new CustomerDetailsModel(FeatureHelper.getFineFieldIcon(ReceiptField.AMOUNT), true, "Purse Amount", "Rs. " + AppUtils.formatAmount(String.valueOf(purseAmount)), "text", ""));

                fragment.checkoutId = response.getCheckoutId();
                fragment.checkoutToken = response.getCheckoutToken();
                // A fresh list keeps options from an earlier response from building up.
                fragment.billers = new ArrayList<>();
                fragment.billers.addAll(response.getOptions());
                // This is reached only after every row and checkout field has been set.
                MeroTvPaymentConfirmFragment.showCustomerDetails(fragment);
            } catch (Exception e) {
                e.printStackTrace();
                fragment.customerDetailsModels.clear();
                showError("Unable to load customer details.");
            }

        }
        // This releases the subscription right after the single expected item.
        onComplete();

    }

    @Override
    public void onError(Throwable e) {
        // b and c release the handle stored by d in the same way. b also shows a message.
        if (disposable != null && !disposable.isDisposed())
            disposable.dispose();
        e.printStackTrace();
        showError("Unable to fetch bill details. Please try again.");

    }

    private void showError(String message) {
        // The context is null once the fragment is detached, and then the message is dropped.
        Context context = fragment.getContext();
        if (context != null)
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
        if (disposable != null && !disposable.isDisposed())
            disposable.dispose();

    }

    @Override
    public void onSubscribe(Disposable d) {
        disposable = d;
    }
}
