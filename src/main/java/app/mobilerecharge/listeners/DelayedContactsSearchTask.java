/*
 * Runnable that starts a fresh LoadRecentsTask with openOnLoad false, which reloads contacts and
 * recents without opening the contact search afterwards.
 */
package app.mobilerecharge.listeners;

import com.velvivan.brividex.Features.MobileRecharge.MobileRechargeFragmentNew;

public class DelayedContactsSearchTask implements Runnable {

    public final MobileRechargeFragmentNew fragment;
    public DelayedContactsSearchTask(MobileRechargeFragmentNew fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        new LoadRecentsTask(fragment, false).execute(new Void[0]);
    }
}
