/*
 * Observes a LiveData for PrabhuTvHomeFragment. When a PaymentRequest arrives it stores the
 * request and its customer name on the fragment, then calls openCompletionScreen(null) on the
 * fragment's listener; any other value is ignored.
 */
package app.prabhu.ui;

import com.velvivan.brividex.Features.TV.PrabhuTv.View.PrabhuTvHomeFragment;

import app.prabhu.model.PaymentRequest;
import androidx.lifecycle.Observer;

public class HomeDataObserver implements Observer {
    public final PrabhuTvHomeFragment homeFragment;

    public HomeDataObserver(PrabhuTvHomeFragment fragment) {
        this.homeFragment = fragment;
    }

    @Override
    public void onChanged(Object obj) {
        if (obj instanceof PaymentRequest) {
            this.homeFragment.paymentInfo = (PaymentRequest) obj;
            this.homeFragment.customerId = this.homeFragment.paymentInfo.getCustomerName();
            // Both fields are assigned before the host is asked for the PIN.
            this.homeFragment.listener.openCompletionScreen(null);
        }
    }
}
