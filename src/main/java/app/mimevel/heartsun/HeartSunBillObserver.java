/*
 * Receives a parsed HeartSunResponse and copies its amount, customer details and charges into the
 * HeartSunDetailsFragment's fields and text views. The Disposable from onSubscribe is kept so that
 * onError and onComplete can each dispose the subscription if it is still live.
 */
package app.mimevel.heartsun;

import app.util.AppUtils;

import com.velvivan.brividex.Views.Fragments.mimevel_container.HeartsSun.HeartSunDetailsFragment;

import app.payment.response2.HeartSunResponse;

import android.content.Context;
import android.widget.Toast;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class HeartSunBillObserver implements Observer {
  public Disposable disposable;

  public final HeartSunDetailsFragment fragment;

  public HeartSunBillObserver(HeartSunDetailsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSubscribe(Disposable disposable) {
    this.disposable = disposable;
  }

  @Override
  public void onNext(Object obj) {
    HeartSunResponse response = (HeartSunResponse) obj;
    // billAmount and customerName are stored on the fragment as well as displayed; the other
    // values only reach text views.
    this.fragment.billAmount = response.getApiResponse().getAmount();
    this.fragment.customerName = response.getApiResponse().getProperties().getName();
    this.fragment.customerNameTxtView.setText(response.getApiResponse().getProperties().getName());
    this.fragment.customerCodeTxtView.setText(response.getApiResponse().getProperties().getMemId());
    this.fragment.tvCustomerAddress.setText(response.getApiResponse().getProperties().getAddress());
    // tvMeterNo shows the due amount, with the same "Rs. " prefix as the other amounts.
    this.fragment.tvMeterNo.setText(AppUtils.newStringBuilder("Rs. ").append(response.getApiResponse().getProperties().getDue()).toString());
    // The total is appended unformatted after the "Rs. " prefix, and so are the discount and
    // charge below.
    this.fragment.tvDiyaloBillAmount.setText(AppUtils.newStringBuilder("Rs. ").append(response.getApiResponse().getAmount()).toString());
    this.fragment.discountAmount.setText(AppUtils.newStringBuilder("Rs. ").append(response.getApiResponse().getProperties().getDiscount()).toString());
    this.fragment.chargeAmount.setText(AppUtils.newStringBuilder("Rs. ").append(response.getApiResponse().getProperties().getCharge()).toString());
  }

  @Override
  public void onError(Throwable th) {
    // getActivity is null once the fragment is detached, so the toast is skipped then rather than
    // given a null context.
    Context context = this.fragment.getActivity();
    if (context != null) {
      Toast.makeText(context, "Unable to fetch bill details", Toast.LENGTH_SHORT).show();
    }
    // Guarded so a missing or already disposed subscription is left alone.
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
