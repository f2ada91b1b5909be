/*
 * Shows the listing fragment's llErrorLayout when its adapter holds no items and hides it
 * otherwise, so running this after any change to the adapter brings the empty-state view in line
 * with the current item count.
 */
package app.insurance.listeners;

import android.view.View;

import com.velvivan.brividex.Features.InsurancePremium.View.Fragment.InsurancePaymentListingFragment;

public class ErrorLayoutRunnable implements Runnable {
    public final InsurancePaymentListingFragment fragment;

    public ErrorLayoutRunnable(InsurancePaymentListingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.adapter.getItemCount() <= 0) {
            fragment.llErrorLayout.setVisibility(View.VISIBLE);
        } else {
            fragment.llErrorLayout.setVisibility(View.GONE);
        }
    }
}
