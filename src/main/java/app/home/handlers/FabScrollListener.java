/*
 * Extends the home activity's floating action button when a RecyclerView scrolls up (negative dy)
 * and shrinks it when it scrolls down; a dy of zero changes nothing.
 */
package app.home.handlers;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.velvivan.brividex.Views.Activity.CustomerHomeScreenActivity;
import com.velvivan.brividex.Views.Fragments.HomeScreen.CustomerPayFragment;

public class FabScrollListener extends RecyclerView.OnScrollListener {
    public final CustomerPayFragment fragment;

    public FabScrollListener(CustomerPayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // No implementation needed for this callback
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dy < 0) {
            // The host activity is cast to CustomerHomeScreenActivity, so the fragment must be
            // attached to that activity. The button field can be null, hence the check before each
            // call.
            ExtendedFloatingActionButton fab = ((CustomerHomeScreenActivity) fragment.getActivity()).extendedFab;
            if (fab != null) {
                fab.extend();
            }
        } else if (dy > 0) {
            ExtendedFloatingActionButton fab = ((CustomerHomeScreenActivity) fragment.getActivity()).extendedFab;
            if (fab != null) {
                fab.shrink();
            }
        }
    }
}
