/*
 * Watches live data for the enrollment screen and opens its completion screen, with no bundle,
 * when a NameHolder named "accept" arrives. Other values and other names are ignored.
 */
package app.merchant.events;

import app.model.paging.NameHolder;

import com.velvivan.brividex.Views.Activity.MerchantDeals.EmployeeEnrollActivity;

import androidx.lifecycle.Observer;

public class EmployeeEnrollEventHandler implements Observer {
    public final EmployeeEnrollActivity activity;

    public EmployeeEnrollEventHandler(EmployeeEnrollActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        if (o instanceof NameHolder) {
            // The match is case-sensitive, and a null name throws here.
            if (((NameHolder) o).name.equals("accept")) {
                activity.openCompletionScreen(null);
            }
        }
    }
}
