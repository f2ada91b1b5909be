/*
 * Copies a branch picked in the search list into the input fragment: the key becomes branchId, and
 * the value becomes counterName and the branch field's text.
 */
package f.q.a.c.p0.a.c.listener;

import com.velvivan.brividex.Features.water.nepalMimevelSanstha.view.fragment.NepalMimevelSansthaUserInputFragment;
import com.velvivan.brividex.Presenters.Model.GenericSearchModel;
import com.velvivan.brividex.Views.Fragments.GenericSearchListFragment;

public final class GenericSearchSelectListener implements GenericSearchListFragment.ItemSelectListener {

    public final NepalMimevelSansthaUserInputFragment view;

    @Override
    public final void onItemSelected(GenericSearchModel model) {
        NepalMimevelSansthaUserInputFragment view = this.view;
        view.branchId = model.key;
        view.counterName = model.value;
        // Setting the text triggers any TextWatcher on this field, so branch validation can rerun.
        view.inputBranch.getEditText().setText(model.value);

    }

    public GenericSearchSelectListener(NepalMimevelSansthaUserInputFragment fragment) {
        this.view = fragment;
    }
}
