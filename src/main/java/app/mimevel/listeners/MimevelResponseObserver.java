/*
 * Writes a DiyaloMimevelResponse2 into the confirm fragment. With partial statements, it stores
 * them and the bill amount, shows the grand total and locks the payable field. Without them, it
 * shows a zero total and hides the detail view. Either way, the customer name, till date and
 * payable text are set, and every terminal event disposes the subscription kept from onSubscribe.
 */
package app.mimevel.listeners;

import android.view.View;

import app.util.AppUtils;

import com.velvivan.brividex.Presenters.Model.diyalo_mimevel_2.DiyaloMimevelResponse2;
import com.velvivan.brividex.Views.Fragments.mimevel_container.DiyaloMimevel.DiyaloMimevelConfirmFragment;

import io.reactivex.Observer;

import java.util.ArrayList;
import io.reactivex.disposables.Disposable;

/**
 * Fills the confirm screen from a DiyaloMimevelResponse2. A null response is handled like
 * completion.
 */
public class MimevelResponseObserver implements Observer {
    public final DiyaloMimevelConfirmFragment fragment;
    public Disposable disposable;

    public MimevelResponseObserver(DiyaloMimevelConfirmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(Object o) {
        DiyaloMimevelResponse2 response = (DiyaloMimevelResponse2) o;
        if (response != null) {
            // partialStatements is only replaced when the list is non-empty, so a list stored
            // earlier on the fragment survives a response without one.
            if (response.getPartialStatement() != null && response.getPartialStatement().size() > 0) {
                double grandTotal = response.getGrandTotal();
                this.fragment.partialStatements = (ArrayList) response.getPartialStatement();
                this.fragment.customerAddress.setText(response.getAddress());
                this.fragment.meterNo.setText(response.getMeterno());
                this.fragment.billAmount = String.valueOf(response.getGrandTotal());
                this.fragment.grandTotalAmount.setText("Rs " + grandTotal);
                // Turning off focus and clicks makes the payable field read-only on this path
                // only; the empty-statement branch leaves it as it was.
                this.fragment.totalPayableAmount.setFocusable(false);
                this.fragment.totalPayableAmount.setClickable(false);
                this.fragment.totalPayableAmount.setFocusableInTouchMode(false);
                this.fragment.totalPayableAmount.setText(AppUtils.newStringBuilder("Total amount to be paid: Rs. ").append(String.valueOf(response.getGrandTotal())).toString());
                this.fragment.viewDetail.setVisibility(View.VISIBLE);
            } else {
                this.fragment.grandTotalAmount.setText("Rs. 0.0");
                this.fragment.viewDetail.setVisibility(View.GONE);
            }
            this.fragment.neaScNo.setText(response.getTillDate());
            this.fragment.neaCustomerName.setText(response.getCustomerName());
            this.fragment.customerName = response.getCustomerName();
            // Set outside the branch so the payable text is filled even without partial
            // statements, e.g. grand total 0.0 gives "Total amount to be paid: Rs. 0.0".
            this.fragment.totalPayableAmount.setText(AppUtils.newStringBuilder("Total amount to be paid: Rs. ").append(String.valueOf(response.getGrandTotal())).toString());
        } else {
            onComplete();
        }
    }

    @Override
    public void onError(Throwable throwable) {
        if (this.disposable != null && !this.disposable.isDisposed()) {
            this.disposable.dispose();
        }
    }

    @Override
    public void onComplete() {
        if (this.disposable != null && !this.disposable.isDisposed()) {
            this.disposable.dispose();
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        this.disposable = disposable;
    }
}
