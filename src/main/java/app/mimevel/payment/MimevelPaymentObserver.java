/*
 * Takes a parsed PaymentResponse, builds the fragment's MimevelRecordingModel and fills the
 * amount, customer name and due date views. The Disposable stored in onSubscribe is disposed on
 * error, on completion, or when a null response arrives.
 */
package app.mimevel.payment;

import app.util.AppUtils;

import com.velvivan.brividex.Presenters.Model.MimevelModel.MimevelRecordingModel;
import com.velvivan.brividex.Views.Fragments.mimevel_container.Mimevel.MimevelPaymentConfirmFragment;

import billing.payment.model.BillContainer;
import billing.payment.model.PaymentResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Fills the Mimevel payment confirmation from a parsed response. The customer code is passed in
 * because the response does not supply it.
 */
public class MimevelPaymentObserver implements Observer {
  public Disposable disposable;

  public final MimevelPaymentConfirmFragment fragment;

  public final String customerCode;

  public MimevelPaymentObserver(MimevelPaymentConfirmFragment mimevelPaymentConfirmFragment, String customerCode) {
    this.fragment = mimevelPaymentConfirmFragment;
    this.customerCode = customerCode;
  }

  @Override
  public void onSubscribe(Disposable disposable) {
    this.disposable = disposable;
  }

  @Override
  public void onNext(Object obj) {
    PaymentResponse response = (PaymentResponse) obj;
    // A null response skips every view update and ends the subscription through onComplete.
    if (response != null) {
      BillContainer billDetailInfo = response.getResponseData().getBillInfo();
      // recordingModel joins the response with the fragment's customerScNo and officeCode and with
      // the customerCode given to this observer.
      this.fragment.recordingModel = new MimevelRecordingModel(response, this.fragment.customerScNo, this.customerCode, this.fragment.officeCode);
      // The amount is concatenated onto "" to make a string for AppUtils.formatAmountString, and
      // the result is prefixed with "Rs. ".
      this.fragment.mimevelBillAmount.setText(AppUtils.newStringBuilder("Rs. ").append(AppUtils.formatAmountString("" + billDetailInfo.getBill().getAmount())).toString());
      this.fragment.mimevelCustomerName.setText(billDetailInfo.getBill().getBillParam().getPayments().getPaymentEx().getFio());
      this.fragment.mimevelBillDueDate.setText(billDetailInfo.getBill().getDueDate());
      // Returning here keeps a handled response from reaching onComplete, so the subscription
      // stays open until the stream itself ends it.
      return;
    }
    onComplete();
  }

  @Override
  public void onError(Throwable th) {
    Disposable current = this.disposable;
    if (current != null && !current.isDisposed()) {
      this.disposable.dispose();
    }
  }

  @Override
  public void onComplete() {
    Disposable current = this.disposable;
    if (current != null && !current.isDisposed()) {
      this.disposable.dispose();
    }
  }
}
