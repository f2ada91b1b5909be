/*
 * A Runnable whose run does nothing; the constructor ignores the fragment it receives.
 */
package app.government.input.listener;

import com.velvivan.brividex.Features.governmentPayment.fragment.GovernmentProviderListFragment;

public class PlaceholderRunnable implements Runnable {

    public PlaceholderRunnable(GovernmentProviderListFragment fragment) {
        super();
    }

    @Override
    public void run() {
    }
}
