/*
 * Each click on the bound view calls the activity's handleFailure with the profile layout id, the
 * title "Profile" and a null third argument.
 */
package app.ui.listeners;

import android.view.View;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Activity.CustomerHomeScreenActivity;

public final class ProfileClickListener implements View.OnClickListener {
    public final CustomerHomeScreenActivity activity;

    public ProfileClickListener(CustomerHomeScreenActivity customerHomeScreenActivity) {
        this.activity = customerHomeScreenActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.handleFailure(R.layout.fragment_profile_v2, "Profile", null);
    }
}
