/*
 * Fills the mobile-number field from an item picked in the generic search list. It sets the prefix
 * text "977-" on the input layout before writing the picked value.
 */
package app.zenrotec.listener;

import com.velvivan.brividex.Features.DataAndVoicePackage.Fragment.ZenroTecPackageFormFragment;
import com.velvivan.brividex.Presenters.Model.GenericSearchModel;
import com.velvivan.brividex.Views.Fragments.GenericSearchListFragment;

public final class GenericSearchSelectListener implements GenericSearchListFragment.ItemSelectListener {
    public final ZenroTecPackageFormFragment fragment;

    @Override
    public final void onItemSelected(GenericSearchModel model) {
        ZenroTecPackageFormFragment formFragment = this.fragment;
        // The prefix is set on the layout, so it is shown beside the text rather than written into
        // the edit text itself.
        formFragment.inputMobileNumber.getControlInputLayout().setPrefixText("977-");
        formFragment.inputMobileNumber.getEditText().setText(model.value);
        // Focus is cleared after the fill so the field does not stay in editing mode.
        formFragment.inputMobileNumber.getEditText().clearFocus();
    }

    public GenericSearchSelectListener(ZenroTecPackageFormFragment fragment) {
        this.fragment = fragment;
    }
}
