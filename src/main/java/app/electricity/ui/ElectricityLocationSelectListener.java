/*
 * Receives the item picked from a generic search list and writes its value into the fragment's
 * etNeaCounterLocation field. The fragment is held so the callback can still reach that field
 * after the selection is made.
 */
package app.electricity.ui;

import com.velvivan.brividex.Presenters.Model.GenericSearchModel;
import com.velvivan.brividex.Views.Fragments.Electricity.ElectricityUserInputFragment;
import com.velvivan.brividex.Views.Fragments.GenericSearchListFragment.ItemSelectListener;

public final class ElectricityLocationSelectListener implements ItemSelectListener {

    public final ElectricityUserInputFragment fragment;

    @Override
    public final void onItemSelected(GenericSearchModel genericSearchModel) {
        this.fragment.etNeaCounterLocation.setText(genericSearchModel.value);
    }

    public ElectricityLocationSelectListener(ElectricityUserInputFragment fragment) {
        this.fragment = fragment;
    }
}
