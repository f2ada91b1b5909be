/*
 * Takes a parsed NorvolorBillResponse, copies the subscriber's name, user, current plan and its
 * expiry into the confirmation fragment, appends the available plans, and rebuilds the plan
 * spinner. The only state this observer keeps is the Disposable stored in onSubscribe. dispose()
 * releases it after onNext, onError or onComplete. A failure in onNext or onError shows a short
 * toast, but only while the fragment still has a context.
 */
package app.internet.norvolor;

import com.google.gson.Gson;
import com.velvivan.brividex.Views.Fragments.Internet.Norvolor.NorvolorConfirmationFragment;

import android.widget.Toast;

import io.reactivex.Observer;

import norvolor.plans.NorvolorBillResponse;
import io.reactivex.disposables.Disposable;

/**
 * Fills the Norvolor confirmation fragment from a parsed bill response and calls dispose() on
 * every exit.
 */
public class NorvolorFetchObserver implements Observer {

    public final NorvolorConfirmationFragment fragment;
    /**
     * Stays null until onSubscribe runs, which is why dispose() checks for null.
     */
    public Disposable disposable;

    public NorvolorFetchObserver(NorvolorConfirmationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        this.disposable = disposable;
    }

    @Override
    public void onNext(Object response) {
        NorvolorBillResponse zalmedexResponse = (NorvolorBillResponse) response;
        try {
            new Gson().toJson(zalmedexResponse.getData());
            // addAll appends to the plans the fragment already holds; this method does not clear
            // the list first.
            fragment.plans.addAll(zalmedexResponse.getAvailablePlans());
            // The amount text, amount and referenceId are blanked so a value chosen earlier does
            // not carry over to this subscriber.
            fragment.norvolorAmount.setText("");
            fragment.amount = "";
            fragment.referenceId = "";
            fragment.customerName.setText(zalmedexResponse.getData().getName());
            fragment.tvUsername.setText(zalmedexResponse.getData().getUser());
            fragment.norvolorCurrentPlan.setText(zalmedexResponse.getData().getCurrentBouque());
            fragment.norvolorExpiryDate.setText(zalmedexResponse.getData().getCurrentBouqueExpireDate());
            // requestType comes from the top-level response, not from getData() like the other
            // fields.
            fragment.requestType = zalmedexResponse.getRequest();
            // username takes getName(), the same value shown in customerName, not getUser().
            fragment.username = zalmedexResponse.getData().getName();
            // Called last, after plans is filled, so the spinner is built from the updated list.
            NorvolorConfirmationFragment.populatePlanSpinner(fragment);
        } catch (Exception e) {
            e.printStackTrace();
            showError("Unable to load subscriber details.");
            dispose();
        }
        dispose();
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        showError("Unable to load subscriber details.");
        dispose();
    }

    private void showError(String message) {
        // getContext() is null once the fragment is detached, and the message is then dropped.
        if (this.fragment.getContext() != null) {
            Toast.makeText(this.fragment.getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onComplete() {
        dispose();
    }

    public final void dispose() {
        // Calling this before onSubscribe or after the first dispose does nothing.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
