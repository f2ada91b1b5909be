/*
 * Tap handler that opens the feature search screen through the home activity's handleFailure.
 */
package app.ui.listeners;

import android.view.View;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Activity.CustomerHomeScreenActivity;

/**
 * The home header's search icon: opens the feature search screen.
 */
public final class FeatureSearchClickListener implements View.OnClickListener {
    public final CustomerHomeScreenActivity activity;

    public FeatureSearchClickListener(CustomerHomeScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Null extras: nothing is handed to the search screen.
        activity.handleFailure(R.layout.fragment_feature_search, "Search", null);
    }
}
