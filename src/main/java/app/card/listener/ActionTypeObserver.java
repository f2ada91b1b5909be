/*
 * Observes a value and, when it is a String, wraps it in a Bundle under the key "actionType" and
 * asks the dashboard fragment's listener to open the completion screen with it.
 */
package app.card.listener;

import android.os.Bundle;

import com.velvivan.brividex.Features.nearex.views.IMEPaisaCardDashboardFragment;

import androidx.lifecycle.Observer;
import app.util.AppUtils;

public class ActionTypeObserver implements Observer {
    public final IMEPaisaCardDashboardFragment fragment;

    public ActionTypeObserver(IMEPaisaCardDashboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object t) {
        // Any other value, including null, is dropped with no action.
        if (!(t instanceof String))
            return;

        Bundle bundle;
        bundle = AppUtils.createBundleWithString("actionType", (String) t);
        fragment.listener.openCompletionScreen(bundle);
    }
}
