package app.internet.listeners;

import android.view.View;

import com.velvivan.brividex.Views.Fragments.Internet.InternetListingFragment;

/**
 * Syncs the error layout with the adapter item count. GONE, rather than INVISIBLE, means the
 * hidden layout takes no space.
 */
public class ErrorLayoutUpdater implements Runnable {
    /**
     * Fragment whose error layout is updated.
     */
    public final InternetListingFragment fragment;

    /**
     * Constructs a new instance of this class.
     *
     * @param fragment the fragment instance
     */
    public ErrorLayoutUpdater(final InternetListingFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void run() {

        // The error layout is shown only while the list is empty.
        if (this.fragment.adapter.getItemCount() <= 0) {

            this.fragment.llErrorLayout.setVisibility(View.VISIBLE);

        } else {

            this.fragment.llErrorLayout.setVisibility(View.GONE);
        }
    }
}
