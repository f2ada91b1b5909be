/*
 * Keeps the request money activity's header in step with whichever fragment is on top after each
 * back stack change. The info icon shows only for the contact search and sync permission screens.
 * The search and log list screens each get a title through their listener's showToast, and other
 * fragments leave it unchanged.
 */
package app.requestmoney.listeners;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.velvivan.brividex.Features.requestmoney.View.Activity.RequestMoneyActivity;
import com.velvivan.brividex.Features.requestmoney.View.Fragment.RequestMoneyLogListFragment;
import com.velvivan.brividex.Features.requestmoney.View.Fragment.SearchContactRequestMoneyFragment;
import com.velvivan.brividex.Features.requestmoney.View.Fragment.SyncContactPermissionFragment;
import com.velvivan.brividex.R;

public class TitleUpdater implements FragmentManager.OnBackStackChangedListener {
    public final RequestMoneyActivity activity;

    public TitleUpdater(RequestMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBackStackChanged() {
        // getFragment is called again for each check, so every test sees the current top fragment.
        activity.infoIcon.setVisibility(RequestMoneyActivity.getFragment(activity) instanceof SearchContactRequestMoneyFragment || RequestMoneyActivity.getFragment(activity) instanceof SyncContactPermissionFragment ? View.VISIBLE : View.GONE);
        if (RequestMoneyActivity.getFragment(activity) instanceof SearchContactRequestMoneyFragment) {
            ((SearchContactRequestMoneyFragment) RequestMoneyActivity.getFragment(activity)).listener.showToast(activity.getString(R.string.request_money));
        } else if (RequestMoneyActivity.getFragment(activity) instanceof RequestMoneyLogListFragment) {
            ((RequestMoneyLogListFragment) RequestMoneyActivity.getFragment(activity)).listener.showToast(activity.getString(R.string.request_activity));
        }
    }
}
