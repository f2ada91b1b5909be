/*
 * Click handler that opens the search list with the duration choices. It then routes the picked
 * item back to the duration field through a DematServiceSearchListener.
 */
package app.dmat.demathome;

import android.view.View;

import com.velvivan.brividex.Features.Dmat.Views.DematHomeFragment;

public final class DurationClickListener implements View.OnClickListener {
    public final DematHomeFragment fragment;

    public DurationClickListener(DematHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.openSearchList(fragment.durationItems);
        // Passing the duration field sends the selection into the listener's duration branch,
        // which recomputes the amount.
        fragment.searchListFragment.itemListener = new DematServiceSearchListener(fragment, fragment.inputDuration.getEditText());
    }
}
