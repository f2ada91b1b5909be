/*
 * Shows the chosen relation's name, held in the option's key, in the nominee relation field; only
 * that name is used here.
 */
package app.kyc.form.callbacks;

import com.velvivan.brividex.Features.kycV3.fragment.AddNomineeFragment;
import com.velvivan.brividex.Presenters.Model.GenericOptionModel;
import com.velvivan.brividex.Views.Fragments.OptionBottomSheetFragment;

/** Nominee relation selection listener. */
public final class NomineeRelationSelectListener implements OptionBottomSheetFragment.OnOptionClickListener {
    public final AddNomineeFragment fragment;

    public NomineeRelationSelectListener(AddNomineeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOptionSelected(GenericOptionModel model) {
        fragment.inputRelation.getEditText().setText(model.key);
    }
}
