/*
 * Deferred form of the success branch in BasicPaymentCallback: it keeps the callback and the token
 * response, and when run it calls EcommerceBasicFragment.hideProgressbar with the callback's
 * fragment, true and the response token.
 */
package ecommerce.callbacks;

import app.model.response2.EcommerceTokenResponse;
import app.brividex.helpers.EcommerceWebController;

import com.velvivan.brividex.Views.Fragments.Ecommerce.EcommerceBasicFragment;

public final class BasicFragmentSuccessTask implements EcommerceWebController.Task {
    public final BasicPaymentCallback callback;
    public final EcommerceTokenResponse result;

    public BasicFragmentSuccessTask(BasicPaymentCallback callback, EcommerceTokenResponse result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public final void run() {
        EcommerceBasicFragment.hideProgressbar(this.callback.fragment, true, this.result.getToken());
    }
}
