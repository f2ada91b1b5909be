/*
 * Receives the token request result for an EcommerceBasicFragment and acts on it at once when the
 * fragment's pageVisible is set. Otherwise it wraps the same action in a task handed to the
 * fragment's webController. Response code 100 leads to hideProgressbar with the token. Other codes
 * and HTTP errors show an alert built from the parent fragment's context.
 */
package ecommerce.callbacks;

import app.util.AppUtils;
import app.api.ApiCallback;
import app.model.response2.EcommerceTokenResponse;

import com.velvivan.brividex.Views.Fragments.Ecommerce.EcommerceBasicFragment;
import com.velvivan.brividex.Views.Fragments.Notification.TicketsGroupingFragment;

public class BasicPaymentCallback implements ApiCallback.ResponseListener {
    public final EcommerceBasicFragment fragment;

    public BasicPaymentCallback(EcommerceBasicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object result) {
        // The cast assumes every success result is an EcommerceTokenResponse; any other type
        // throws ClassCastException.
        EcommerceTokenResponse r = (EcommerceTokenResponse) result;

        if (r.getResponseCode() == 100) {
            if(fragment.pageVisible) {
                EcommerceBasicFragment.hideProgressbar(fragment, true, r.getToken());
            } else {
                fragment.webController.addTask(new BasicFragmentSuccessTask(this, r));
            }
        } else {
            // Alerts go through the parent fragment, which must be a TicketsGroupingFragment, or the
            // cast throws.
            if(fragment.pageVisible) {
                AppUtils.showAlertDialog(((TicketsGroupingFragment) fragment.getParentFragment()).getContext(), r.getResponseMsg());
            } else {
                fragment.webController.addTask(new TicketResultTask(this, r));
            }
        }
    }

    @Override
    public void onNetworkError(String errorMessage) {
        // Network errors are shown only while the page is visible; unlike the other two outcomes,
        // nothing is queued for a hidden page.
        if(fragment.pageVisible) {
            AppUtils.showAlertDialog(((TicketsGroupingFragment) fragment.getParentFragment()).getContext(), errorMessage);
        }
    }

    @Override
    public void onHttpError(String errorMessage) {
        if(fragment.pageVisible) {
            AppUtils.showAlertDialog(((TicketsGroupingFragment) fragment.getParentFragment()).getContext(), errorMessage);
        } else {
            fragment.webController.addTask(new TicketMessageTask(this, errorMessage));
        }
    }
}
