/*
 * Shows a parsed BillResponse on the HetaudaDetailsFragment by storing the monthly rows and totals
 * and setting its customer views. The Disposable from onSubscribe lets onError and onComplete end
 * the subscription if it is still live. onError also shows a toast while the fragment still has an
 * activity.
 */
package app.mimevel.hetauda;

import app.util.AppUtils;

import com.velvivan.brividex.Views.Fragments.mimevel_container.Hetauda.HetaudaDetailsFragment;

import app.bill.model.BillResponse;

import android.view.View;
import android.widget.Toast;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class HetaudaDetailsObserver implements Observer {
  public Disposable disposable;

  public final HetaudaDetailsFragment fragment;

  public HetaudaDetailsObserver(HetaudaDetailsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSubscribe(Disposable disposable) {
    this.disposable = disposable;
  }

  @Override
  public void onNext(Object obj) {
    BillResponse response = (BillResponse) obj;
    this.fragment.monthlyDetails = response.getDetail().getMonthlyDetails();
    // The see-bill link appears only when at least one monthly row exists; an empty list hides it.
    if (response.getDetail().getMonthlyDetails().size() <= 0) {
      this.fragment.tvSeeBill.setVisibility(View.GONE);
    } else {
      this.fragment.tvSeeBill.setVisibility(View.VISIBLE);
    }
    this.fragment.billAmount = response.getDetail().getTotalBillAmount();
    this.fragment.customerName = response.getDetail().getCustomerName();
    this.fragment.tvCustomerName.setText(response.getDetail().getCustomerName());
    // The customer ID comes from the fragment itself, not from the response.
    this.fragment.tvCustomerId.setText(this.fragment.customerId);
    this.fragment.tvMeterNo.setText(response.getDetail().getMeterNumber());
    this.fragment.tvAreaNumber.setText(response.getDetail().getAreaNumber());
    // The advance and the total go through AppUtils.formatAmount before the "Rs. " prefix is
    // added.
    this.fragment.tvAdvanceAvailable.setText(AppUtils.newStringBuilder("Rs. ").append(AppUtils.formatAmount(response.getDetail().getAdvanceAvailable())).toString());
    this.fragment.tvTotalAmount.setText(AppUtils.newStringBuilder("Rs. ").append(AppUtils.formatAmount(response.getDetail().getTotalBillAmount())).toString());
  }

  @Override
  public void onError(Throwable th) {
    // Disposed before the toast, so an error leaves no live subscription even when the fragment is
    // detached.
    Disposable current = this.disposable;
    if (current != null && !current.isDisposed()) {
      this.disposable.dispose();
    }
    if (this.fragment.getActivity() != null) {
      Toast.makeText(this.fragment.getActivity(), "Unable to load bill details", Toast.LENGTH_SHORT).show();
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
