/*
 * Search selection handler that writes the chosen item's value into the landline number field of
 * LandlineFragment.
 */
package landline;

import com.velvivan.brividex.Presenters.Model.GenericSearchModel;
import com.velvivan.brividex.Views.Fragments.Landline.LandlineFragment;

import f.q.a.c.m.o.search.SearchAdapter;

public final class LandlineSearchCallback implements SearchAdapter.OnItemSelectedListener {
    public final LandlineFragment fragment;

    public LandlineSearchCallback(LandlineFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * @param searchModel The selected option
     */
    @Override
    public final void onItemSelected(GenericSearchModel searchModel) {
        // setText replaces the whole text, and any text watchers on this field run just as they do
        // for typing.
        fragment.inputLandlineNumber.getEditText().setText(searchModel.value);
    }
}
