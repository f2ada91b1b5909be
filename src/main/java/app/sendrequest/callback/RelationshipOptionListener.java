package app.sendrequest.callback;

import com.velvivan.brividex.Features.SendAndRequest.View.Fragment.AdditionalInfoBottomSheetFragment;
import com.velvivan.brividex.Presenters.Model.GenericOptionModel;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.OptionBottomSheetFragment;

/**
 * Callback listener for when a relationship option is selected from the options bottom sheet fragment.
 * This listener is an instance of {@link OptionBottomSheetFragment.OnOptionClickListener} and is associated
 * with the {@link AdditionalInfoBottomSheetFragment}.
 */
public final /* synthetic */ class RelationshipOptionListener implements OptionBottomSheetFragment.OnOptionClickListener {
    public final AdditionalInfoBottomSheetFragment fragment; // The parent fragment where the relationship option is selected

    /**
     * This method is called when a specific option is selected from the list.
     *
     * @param genericOptionModel Model object containing details of the selected option.
     */
    @Override
    public final void onOptionSelected(GenericOptionModel genericOptionModel) {
        /**
         * Updates the edit text with the selected option's value as a relationship.
         * Then marks the input_relationship field as valid.
         */
        fragment.inputRelationship.getEditText().setText(genericOptionModel.extra1);
        // extra1 is the text put in the field. The field is marked valid directly, since a pick
        // from the option list needs no further check. The id must match the one the validator
        // tracks.
        fragment.formValidator.setValidity(R.id.input_relationship, true);
    }

    public RelationshipOptionListener(AdditionalInfoBottomSheetFragment fragment) {
        this.fragment = fragment;
    }
}
