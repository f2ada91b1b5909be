/*
 * Map-based parent screen for restaurant payment: it hosts one RestaurantFragment, opens a
 * merchant bottom sheet from its arguments, and uses a StatusPresenter as its StatusView.Callback.
 * The sheet's confirmPayment stores the merchant name, code, reference and remarks, then asks the
 * listener to open the completion screen. onTransactionReady later reads those fields to show
 * transaction progress and, when no reference was given, generates one through the presenter's
 * SessionData. onFragmentsReady must run before onResume, onPause, onItemSelected or
 * onTransactionReady, because those use callback and throw while it is null.
 */
package restaurant.listeners;

import android.os.Bundle;

import app.core.SessionData;
import app.base.BasePresenter;
import app.mvp.view.contract.StatusView;
import app.presenter.payment.StatusPresenter;
import app.model.list.ListResponse;
import app.ui.adapter2.RestaurantAdapter;
import app.ui.merchant.sheet.PaymentCallback;

import com.velvivan.brividex.Views.Components.BottomSheetDialogFragments.MerchantBottomSheetDialogFragment;
import com.velvivan.brividex.Views.Fragments.MapBasedParentFragment;
import com.velvivan.brividex.Views.Fragments.Restaurants.RestaurantFragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class RestaurantPaymentFragment extends MapBasedParentFragment implements StatusView, PaymentCallback, RestaurantAdapter.OnRestaurantSelectListener {
    public BottomSheetDialogFragment merchantSheet;
    /**
     * These fields are filled by confirmPayment. transactionRemarks is empty rather than null when
     * no remarks were given. onTransactionReady calls length() on it, so confirmPayment must run
     * first.
     */
    public String restaurantName, restaurantCode, transactionReference, transactionRemarks;
    public StatusView.Callback callback;

    @Override
    public boolean initFragments(List fragments) {
        fragments.add(new RestaurantFragment());
        return true;
    }

    @Override
    public void handleArguments(Bundle arguments) {
        if(arguments != null) {
            // A missing name or code becomes an empty string. The sheet is shown through the child
            // fragment manager only when newInstance returns one.
            merchantSheet = MerchantBottomSheetDialogFragment.newInstance(arguments.getString("restaurantName", ""), arguments.getString("restaurantCode", ""));
            if(merchantSheet != null) {
                merchantSheet.show(getChildFragmentManager(), merchantSheet.getTag());
            }
        }
    }

    @Override
    public void onFragmentsReady() {
        callback = new StatusPresenter(this);
        listingType = ListingType.RESTAURANT;
    }

    @Override
    public void onResume() {
        super.onResume();
        ((BasePresenter) callback).detach();
    }

    @Override
    public void onPause() {
        super.onPause();
        ((BasePresenter) callback).isDetached = false;
    }

    @Override
    public void onItemSelected(String heading, String subtitle, Object item) {
        // The selected item must be an Observer. It subscribes to the presenter's subject.
        Observer observer = (Observer) item;
        ((StatusPresenter) callback).subject.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    @Override
    public void onItemAction(String heading, String subtitle, String pageTitle, Object item) {
        // The item must be an Observer. It goes into a list together with the observer from
        // newLocationSource, which is added only when non-null.
        Observer merchantObserver = (Observer) item;
        ArrayList locationObservers = new ArrayList<>();
        locationObservers.add(merchantObserver);
        Observer<ListResponse> locationObserver = newLocationSource();
        if(locationObserver != null) {
            locationObservers.add(locationObserver);
        }
    }

    @Override
    public void showProgress(boolean progress, String title) {
        setProgressVisible(progress, title);
    }


    @Override
    public void confirmPayment(String merchantCode, String merchantName, String transactionRef, boolean hasRemarks, String remarks) {
        // Relies on handleArguments having created merchantSheet from non-null arguments.
        merchantSheet.dismiss();

        restaurantName = merchantName;
        restaurantCode = merchantCode;
        transactionReference = transactionRef;
        if(hasRemarks) {
            transactionRemarks = remarks;
        } else {
            transactionRemarks = "";
        }

        // The completion screen opens only when both name and code are non-empty.
        if(restaurantName.length() > 0 && restaurantCode.length() > 0) {
            listener.openCompletionScreen(null);
        }
    }

    @Override
    public void onTransactionReady() {
        // Both branches show the same progress text and generate a reference when
        // transactionReference is null or empty. Only the no-remarks branch also builds the
        // underscore form of the chosen reference.
        if(transactionRemarks.length() > 0) {
            StatusView.Callback presenter = callback;
            String reference = transactionReference;
            // consumePendingTitle runs before progress is shown. The progress goes through the
            // presenter's view, cast back to this fragment type.
            consumePendingTitle();
            StatusPresenter statusPresenter = (StatusPresenter) presenter;
            ((RestaurantPaymentFragment) statusPresenter.view).setProgressVisible(true, "Performing your transaction...");
            if(reference == null || reference.isEmpty()) {
                ((SessionData) statusPresenter.interactor).generateReferenceId();
            }
        } else {
            StatusView.Callback presenter = callback;
            String reference = transactionReference;
            consumePendingTitle();
            StatusPresenter statusPresenter = (StatusPresenter) presenter;
            ((RestaurantPaymentFragment) statusPresenter.view).setProgressVisible(true, "Performing your transaction...");
            // falls back to a generated reference when none was given; the result is not used
            (reference == null || reference.isEmpty() ? ((SessionData) statusPresenter.interactor).generateReferenceId() : reference).replaceAll(" ", "_");
        }
    }
}
