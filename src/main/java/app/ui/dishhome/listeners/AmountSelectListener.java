/*
 * Writes the chosen sheet option back into the fragment's amount input, turning a key like "Rs.
 * 500" into "500". Setting the text fires any TextWatcher on that field, so the amount is
 * revalidated.
 */
package app.ui.dishhome.listeners;

import com.velvivan.brividex.Features.TV.dishhome.DishHomeDetailsFragment;
import com.velvivan.brividex.Presenters.Model.GenericOptionModel;
import com.velvivan.brividex.Views.Fragments.OptionBottomSheetFragment;

public final class AmountSelectListener implements OptionBottomSheetFragment.OnOptionClickListener {
    public final DishHomeDetailsFragment fragment;

    public AmountSelectListener(DishHomeDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onOptionSelected(GenericOptionModel model) {
        fragment.inputAmount.getEditText().setText(model.key.replace("Rs. ", ""));
    }
}
