/*
 * Map-based parent fragment for paying a shop. handleArguments shows a merchant bottom sheet built
 * from the shopName and shopCode arguments. confirmPayment takes the sheet's result, stores title,
 * shop and remarks, and may open the completion screen. onTransactionReady calls
 * consumePendingTitle and shows transaction progress through the presenter. The presenter is
 * created only in onFragmentsReady, so the methods that cast it need that call first.
 */
package app.shop.handlers;

import android.os.Bundle;

import com.velvivan.brividex.Views.Components.BottomSheetDialogFragments.MerchantBottomSheetDialogFragment;
import com.velvivan.brividex.Views.Fragments.MapBasedParentFragment;
import com.velvivan.brividex.Views.Fragments.Shops.ShopFragment;

import app.base.BasePresenter;
import app.base.view.PaymentView;
import app.model.list.ListResponse;
import app.presenter.payment.PaymentPresenter;
import app.ui.adapter2.ShopItemAdapter;
import app.ui.merchant.sheet.PaymentCallback;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ShopPaymentFragment extends MapBasedParentFragment implements PaymentView, PaymentCallback, ShopItemAdapter.ShopItemListener {
    /**
     * Typed as the interface but cast to PaymentPresenter or BasePresenter wherever it is used; it
     * is null until onFragmentsReady runs.
     */
    public PaymentView.Presenter presenter;
    /**
     * Set only when handleArguments gets a non-null Bundle, and confirmPayment dismisses it
     * without a null check, so handleArguments must run first.
     */
    public BottomSheetDialogFragment merchantSheet;
    public String shopName;
    public String shopCode;
    public String transactionTitle;
    public String remarks;

    @Override
    public void confirmPayment(
            String transactionTitle,
            String shopName,
            String shopCode,
            boolean isCustomerPayFlagEnabled,
            String remarks
    ) {
        merchantSheet.dismiss();
        this.transactionTitle = transactionTitle;
        this.shopName = shopName;
        this.shopCode = shopCode;
        // Remarks are kept only when the flag is set; otherwise they become empty, which sends
        // onTransactionReady down its no-remarks branch.
        if (isCustomerPayFlagEnabled) {
            this.remarks = remarks;
        } else {
            this.remarks = "";
        }
        // For example, an empty shopName leaves the fields set but opens nothing. A null shopName
        // or title throws NullPointerException.
        boolean isValidData = shopName.length() > 0 && this.transactionTitle.length() > 0;
        if (isValidData) {
            listener.openCompletionScreen(null);
        }
    }

    @Override
    public void showProgress(boolean val , String message){
        setProgressVisible(val, message);
    }

    @Override
    public void onTransactionReady() {
        // remarks is null until confirmPayment runs, so length() throws if this is called earlier.
        if (remarks.length() > 0) {
            // Presenter and shopCode are read before consumePendingTitle(), so later checks use the
            // values from before that call.
            PaymentView.Presenter presenter = this.presenter;
            String shopCode = this.shopCode;
            consumePendingTitle();
            PaymentPresenter paymentPresenter = (PaymentPresenter) presenter;
            ((ShopPaymentFragment) paymentPresenter.view).setProgressVisible(true, "Performing your transaction...");
            // A null or empty shopCode gets a fresh id from the session data.
            if (shopCode == null || shopCode.isEmpty()) {
                paymentPresenter.model.generateReferenceId();
            }
        } else {
            PaymentView.Presenter presenter = this.presenter;
            String shopCode = this.shopCode;
            consumePendingTitle();
            PaymentPresenter paymentPresenter = (PaymentPresenter) presenter;
            ((ShopPaymentFragment) paymentPresenter.view).setProgressVisible(true, "Performing your transaction...");
            (shopCode == null || shopCode.isEmpty() ? paymentPresenter.model.generateReferenceId() : shopCode).replaceAll(" ", "_");
        }
    }

    @Override
    public boolean initFragments(List fragments) {
        fragments.add(new ShopFragment());
        return true;
    }


    @Override
    public void handleArguments(Bundle arguments) {
        if (arguments != null) {
            // Missing keys default to empty strings, so the sheet always gets non-null names.
            merchantSheet = MerchantBottomSheetDialogFragment.newInstance(arguments.getString("shopName", ""), arguments.getString("shopCode", ""));
            if (merchantSheet != null) {
                merchantSheet.show(getChildFragmentManager(), PaymentView.TAG);
            }
        }
    }

    @Override
    public void onFragmentsReady() {
        presenter = new PaymentPresenter(this);
        listingType = ListingType.SHOPS;
    }

    /**
     * tag must be an RxJava Observer. It is subscribed to the presenter's subject, with work on
     * the io scheduler and delivery on the Android main thread, and each call adds a new
     * subscription.
     */
    @Override
    public void onItemSelected(String mode, String colVal, Object tag) {
        ((PaymentPresenter) presenter).subject.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((Observer) tag);
    }

    @Override
    public void onItemAction(String mode, String colVal, String colName, Object tag) {
        List<Observer<?>> list = new ArrayList<>();
        list.add((Observer) tag);
        // newLocationSource() may return null, and then the list holds only the tag observer.
        Observer<ListResponse> observer = newLocationSource();
        if (observer != null) {
            list.add(observer);
        }
        // Null check on the presenter
        ((PaymentPresenter) presenter).getClass();
    }

    @Override
    public void onPause() {
        // Clears isDetached directly; onResume is the counterpart that calls detach().
        super.onPause();
        ((BasePresenter) presenter).isDetached = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        ((BasePresenter) presenter).detach();
    }
}
