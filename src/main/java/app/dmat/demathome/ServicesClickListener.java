/*
 * Click handler that opens the search list with the service choices. It routes the pick back to
 * the services field, whose branch stores the service key and resets the duration.
 */
package app.dmat.demathome;

import android.view.View;

import com.velvivan.brividex.Features.Dmat.Views.DematHomeFragment;

public final class ServicesClickListener implements View.OnClickListener {

    public final DematHomeFragment fragment;

    public ServicesClickListener(DematHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.openSearchList(fragment.serviceItems);
        fragment.searchListFragment.itemListener = new DematServiceSearchListener(fragment, fragment.inputServices.getEditText());
    }
}
