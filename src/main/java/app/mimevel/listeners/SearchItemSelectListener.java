/*
 * Item-selection callback for the organization search list that puts the chosen model's value into
 * the counter input, clears any error on it and marks input_counter as valid in the fragment's
 * amountValidator.
 */
package app.mimevel.listeners;

import com.velvivan.brividex.Presenters.Model.GenericSearchModel;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.GenericSearchListFragment;
import com.velvivan.brividex.Views.Fragments.mimevel_container.DiyaloMimevel.DiyaloMimevelUserInputFragment;

public final class SearchItemSelectListener implements GenericSearchListFragment.ItemSelectListener {
    public final DiyaloMimevelUserInputFragment fragment;

    public SearchItemSelectListener(DiyaloMimevelUserInputFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelected(GenericSearchModel model) {
        this.fragment.inputCounter.getEditText().setText(model.value);
        this.fragment.inputCounter.setError(null);
        this.fragment.amountValidator.setValidity(R.id.input_counter, true);
    }
}
