package app.ui.listeners;

import android.view.View;

import com.velvivan.brividex.Views.Activity.CustomerHomeScreenActivity;

/**
 * The home tab's "SEND / REQUEST" button: opens send money from the pay tab.
 */
public final class HomeActionClickListener implements View.OnClickListener {
    public final CustomerHomeScreenActivity activity;

    public HomeActionClickListener(CustomerHomeScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            activity.customerPayFragment.openSendMoney();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
