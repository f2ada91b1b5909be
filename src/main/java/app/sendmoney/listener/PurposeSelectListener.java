/*
 * Stores a purpose chosen from the search list on the additional information screen. The model's
 * key becomes the shown text, its value becomes purposeCode, which SubmitAdditionalInfo sends, and
 * the purpose field is marked valid.
 */
package app.sendmoney.listener;

import com.velvivan.brividex.Features.sendmoney.view.fragment.AdditionalInformationFragment;
import com.velvivan.brividex.Presenters.Model.GenericSearchModel;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.GenericSearchListFragment;

public final class PurposeSelectListener implements GenericSearchListFragment.ItemSelectListener {
    public final AdditionalInformationFragment fragment;

    public PurposeSelectListener(AdditionalInformationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelected(GenericSearchModel model) {
        AdditionalInformationFragment fragment = this.fragment;
        fragment.inputPurpose.getEditText().setText(model.key);
        fragment.purposeCode = model.value;
        fragment.formHelper.setValidity(R.id.input_purpose, true);
    }
}
