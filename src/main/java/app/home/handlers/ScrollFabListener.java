/*
 * Extends or shrinks the home activity's floating action button as the watched view scrolls,
 * reaching the button through fragment.homeActivity.
 */
package app.home.handlers;

import android.view.View;

import com.velvivan.brividex.Views.Fragments.HomeScreen.CustomerPayFragment;

public class ScrollFabListener implements View.OnScrollChangeListener {
    public final CustomerPayFragment fragment;

    public ScrollFabListener(CustomerPayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // A decreasing scrollY calls extend(); any other change, including none, calls shrink().
        if (scrollY < oldScrollY) {
            // Unlike FabScrollListener, nothing is null-checked here, so homeActivity and
            // extendedFab must be set before the view scrolls.
            fragment.homeActivity.extendedFab.extend();
        } else {
            fragment.homeActivity.extendedFab.shrink();
        }
    }
}
