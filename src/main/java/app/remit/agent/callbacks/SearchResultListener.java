/*
 * Handles a pick from the generic search list for one edit text of the additional details
 * fragment. It compares the stored edit text by identity against the purpose, relationship and use
 * of service inputs and marks the matching input valid in the fragment's input helper. It then
 * writes the chosen model's value into the edit text.
 */
package app.remit.agent.callbacks;

import android.widget.EditText;

import com.velvivan.brividex.Features.Remittance.View.Fragment.AdditionalDetailsFragment;
import com.velvivan.brividex.Presenters.Model.GenericSearchModel;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.GenericSearchListFragment;

public final class SearchResultListener implements GenericSearchListFragment.ItemSelectListener {
    public final AdditionalDetailsFragment fragment;
    public final EditText editText;

    public SearchResultListener(AdditionalDetailsFragment fragment, EditText editText) {
        this.fragment = fragment;
        this.editText = editText;
    }

    @Override
    public final void onItemSelected(GenericSearchModel model) {
        if (editText == fragment.inputPurpose.getEditText())
            fragment.inputHelper.setValidity(R.id.input_purpose, true);
        else if (editText == fragment.inputRelationship.getEditText())
            fragment.inputHelper.setValidity(R.id.input_relationship, true);
        else if (editText == fragment.inputUseOfService.getEditText())
            fragment.inputHelper.setValidity(R.id.input_use_of_service, true);
        // The text is set even when the edit text matches none of the three inputs.
        editText.setText(model.value);
    }
}
