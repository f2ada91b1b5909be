package app.ui.listeners;

import androidx.fragment.app.FragmentManager;

import com.velvivan.brividex.Views.Activity.TransactionWithLaterPinRequestActivity;

/**
 * Puts the screen's own title back on the toolbar once the back stack is empty again, that is
 * when the user is back on the first screen of the transaction.
 */
public final class TransactionToolbarListener implements FragmentManager.OnBackStackChangedListener {
    public final TransactionWithLaterPinRequestActivity activity;

    public TransactionToolbarListener(TransactionWithLaterPinRequestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBackStackChanged() {
        if (activity.fragmentManager.getBackStackEntryCount() == 0) {
            activity.setToolbarTitle(activity.fragmentTitle);
        }
    }
}
