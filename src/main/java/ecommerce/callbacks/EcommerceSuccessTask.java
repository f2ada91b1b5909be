/*
 * Deferred success branch of EcommerceResultCallback: keeps the token response, and when run calls
 * EcommerceFragment.hideProgressbar with the callback's fragment, true and the response token, as
 * the callback does while the page is visible.
 */
package ecommerce.callbacks;

import app.model.response2.EcommerceTokenResponse;
import app.brividex.helpers.EcommerceWebController;

import com.velvivan.brividex.Views.Fragments.Ecommerce.EcommerceFragment;

public final class EcommerceSuccessTask implements EcommerceWebController.Task {
    public final EcommerceResultCallback callback;

    public final EcommerceTokenResponse result;

    public EcommerceSuccessTask(EcommerceResultCallback callback, EcommerceTokenResponse result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public final void run() {
        EcommerceFragment.hideProgressbar(callback.fragment, true, result.getToken());
    }
}
