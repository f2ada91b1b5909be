/*
 * Shows the error layout when the fragment's adapter has no items and hides it otherwise.
 */
package f.q.a.c.p0.a.c.listener;

import android.view.View;

import com.velvivan.brividex.Features.water.nepalMimevelSanstha.view.fragment.FeatureListingFragment;

public class ErrorLayoutRunnable implements Runnable {
    public final FeatureListingFragment fragment;

    public ErrorLayoutRunnable(FeatureListingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        int itemCount = fragment.adapter.getItemCount();
        // A count of zero shows the layout; GONE also removes it from layout rather than only
        // hiding it.
        if (itemCount <= 0) {
            fragment.llErrorLayout.setVisibility(View.VISIBLE);
        } else {
            fragment.llErrorLayout.setVisibility(View.GONE);
        }
    }
}
