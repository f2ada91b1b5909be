/*
 * Receives an H2OResponse and writes its first customer record into the confirm fragment: name,
 * code, address and mobile number, then the dues, fine, discount, credit-sales and advance rows,
 * and the payable total. Entries after the first are ignored. The Disposable handed to onSubscribe
 * is kept so that an error, a completion or empty data all end the subscription. Nothing on screen
 * is cleared when data is missing, so earlier values stay.
 */
package app.mimevel.listeners;

import android.view.View;

import app.util.AppUtils;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.mimevel_container.DiyaloMimevel.DiyaloMimevelConfirmFragment;

import f.q.a.e.d.mimevel.H2OResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class MimevelCustomerObserver implements Observer {
    public final DiyaloMimevelConfirmFragment fragment;
    /**
     * Set in onSubscribe and null until then; each dispose check guards against that null.
     */
    public Disposable disposable;

    public MimevelCustomerObserver(DiyaloMimevelConfirmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(Object o) {
        H2OResponse h2OResponse = (H2OResponse) o;
        // Guards get(0) below. On null or empty data the subscription is disposed through
        // onComplete and the screen is left as it was.
        if (h2OResponse.getData() != null && !h2OResponse.getData().isEmpty()) {
            this.fragment.customerName = h2OResponse.getData().get(0).getCustomerName();
            this.fragment.customerCode.setText(h2OResponse.getData().get(0).getCustomerCode());
            this.fragment.neaCustomerName.setText(h2OResponse.getData().get(0).getCustomerName());
            this.fragment.customerAddress.setText(h2OResponse.getData().get(0).getAddress());
            // The meter-number row is reused for the mobile number, and the row is hidden when
            // that number is null or empty.
            this.fragment.lblMeterNo.setText("Mobile Number");
            this.fragment.meterNo.setText(h2OResponse.getData().get(0).getMobileNumber());
            if (h2OResponse.getData().get(0).getMobileNumber() != null &&
                    !h2OResponse.getData().get(0).getMobileNumber().isEmpty()) {
                this.fragment.rlMeterNo.setVisibility(View.VISIBLE);
            } else {
                this.fragment.rlMeterNo.setVisibility(View.GONE);
            }
            DiyaloMimevelConfirmFragment diyaloMimevelConfirmFragment = this.fragment;
            // Each amount row is shown or hidden by its amount and gets a "Rs " label, e.g. dues 150 → "Rs 150".
            DiyaloMimevelConfirmFragment.toggleVisibilityByAmount(diyaloMimevelConfirmFragment, this.fragment.llCurrentMonthDues, h2OResponse.getData().get(0).getCurrentMonthDues());
            this.fragment.tvCurrentMonthDues.setText(AppUtils.newStringBuilder("Rs ").append(h2OResponse.getData().get(0).getCurrentMonthDues()).toString());
            diyaloMimevelConfirmFragment = this.fragment;
            DiyaloMimevelConfirmFragment.toggleVisibilityByAmount(diyaloMimevelConfirmFragment, this.fragment.llCurentMonthFine, h2OResponse.getData().get(0).getCurrentMonthFine());
            this.fragment.tvCurrentMonthFine.setText(AppUtils.newStringBuilder("Rs ").append(h2OResponse.getData().get(0).getCurrentMonthFine()).toString());
            diyaloMimevelConfirmFragment = this.fragment;
            DiyaloMimevelConfirmFragment.toggleVisibilityByAmount(diyaloMimevelConfirmFragment, this.fragment.llCurentMonthDiscount, h2OResponse.getData().get(0).getCurrentMonthDiscount());
            this.fragment.tvCurrentMonthDiscount.setText(AppUtils.newStringBuilder("Rs ").append(h2OResponse.getData().get(0).getCurrentMonthDiscount()).toString());
            diyaloMimevelConfirmFragment = this.fragment;
            DiyaloMimevelConfirmFragment.toggleVisibilityByAmount(diyaloMimevelConfirmFragment, this.fragment.llTotalSales, h2OResponse.getData().get(0).getTotalCreditSalesAmount());
            this.fragment.tvTotalCreditSales.setText(AppUtils.newStringBuilder("Rs ").append(h2OResponse.getData().get(0).getTotalCreditSalesAmount()).toString());
            // The due-date label is turned into the advance-amount label, and neaScNo shows the
            // advance, e.g. advance 200 → "Rs 200".
            this.fragment.lblDueDate.setHint(this.fragment.getResources().getString(R.string.advance_amount));
            this.fragment.neaScNo.setText(AppUtils.newStringBuilder("Rs ").append(h2OResponse.getData().get(0).getTotalAdvanceAmount()).toString());
            // Previous dues are always shown, even when zero, unlike the amount rows toggled
            // above.
            this.fragment.rlPreviousDues.setVisibility(View.VISIBLE);
            this.fragment.prevoiusDuesTxtView.setText(AppUtils.newStringBuilder("Rs ").append(h2OResponse.getData().get(0).getPreviousDues()).toString());
            diyaloMimevelConfirmFragment = this.fragment;
            DiyaloMimevelConfirmFragment.toggleVisibilityByAmount(diyaloMimevelConfirmFragment, this.fragment.llAmount, h2OResponse.getData().get(0).getTotalDues());
            this.fragment.lblDueAmount.setText(this.fragment.getResources().getString(R.string.amount));
            this.fragment.totalPayableAmount.setVisibility(View.VISIBLE);
            // The total-dues string is parsed as a float. A total of zero or less, such as "0" or
            // "-50", shows the green advance-payment note and leaves minAmount and both total
            // views unchanged. A positive total such as "350" sets minAmount to 350.0 and shows
            // "Rs 350" and "350".
            if (Float.valueOf(h2OResponse.getData().get(0).getTotalDues()) <= 0.0F) {
                this.fragment.tvAdvancePaymentNote.setTextColor(this.fragment.getResources().getColor(R.color.green));
                this.fragment.tvAdvancePaymentNote.setText(this.fragment.getResources().getString(R.string.pay_advance_amount));
            } else {
                this.fragment.minAmount = Double.valueOf(h2OResponse.getData().get(0).getTotalDues());
                this.fragment.grandTotalAmount.setText(AppUtils.newStringBuilder("Rs ").append(h2OResponse.getData().get(0).getTotalDues()).toString());
                this.fragment.totalPayableAmount.setText(h2OResponse.getData().get(0).getTotalDues());
            }
            // The detail view is hidden on this path, whereas MimevelResponseObserver shows it
            // when partial statements exist.
            this.fragment.viewDetail.setVisibility(View.GONE);
        } else {
            onComplete();
        }
    }

    /**
     * The throwable is dropped; only the subscription is disposed, and the screen keeps whatever
     * it showed.
     */
    @Override
    public void onError(Throwable throwable) {
        if (this.disposable != null && !this.disposable.isDisposed()) {
            this.disposable.dispose();
        }
    }

    @Override
    public void onComplete() {
        // Disposes only when subscribed and not yet disposed, so a repeat call, e.g. from onNext
        // with empty data, does nothing.
        if (this.disposable != null && !this.disposable.isDisposed()) {
            this.disposable.dispose();
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        this.disposable = disposable;
    }
}
