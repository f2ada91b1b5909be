/*
 * Applies the launch intent's extras once the home screen is ready: the "position" extra picks the
 * starting tab, and a "SUBMODULE" extra can open a sub-flow. Without extras nothing changes.
 */
package app.ui.listeners;

import android.os.Bundle;

import com.velvivan.brividex.Views.Activity.CustomerHomeScreenActivity;

import app.brividex.helpers.TransactionConstants;

public final class CustomerHomeStartupRunnable implements Runnable {
    public final CustomerHomeScreenActivity activity;

    public CustomerHomeStartupRunnable(CustomerHomeScreenActivity customerHomeScreenActivity) {
        this.activity = customerHomeScreenActivity;
    }

    @Override
    public final void run() {
        CustomerHomeScreenActivity customerHomeScreenActivity = this.activity;
        Bundle extras = customerHomeScreenActivity.launchIntent.getExtras();
        if (extras != null) {
            // A missing position defaults to 0, the first tab; for example, position 2 moves the
            // pager to the third page without animation and marks the same tab as selected.
            int tabIndex = extras.getInt("position", 0);
            customerHomeScreenActivity.viewPager.setCurrentItem(tabIndex, false);
            customerHomeScreenActivity.selectTab(tabIndex);

            if(extras.getString("SUBMODULE") != null) {
                String subModule = extras.getString("SUBMODULE");
                TransactionConstants.FlowStep.FlowVariant flowVariant = TransactionConstants.FlowStep.FlowVariant.SUPERWALLET;

                // Only "sendrequest" acts: it has the pay fragment open Send Money, and any exception
                // there is logged so startup continues. "superwallet" and other values do nothing.
                switch (subModule) {
                    case "superwallet":
                        break;
                    case "sendrequest":
                        try {
                            customerHomeScreenActivity.customerPayFragment.openSendMoney();
                        }catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        break;
                    default:
                }
            }
        }
    }
}
