/*
 * Applies a chosen date format. It stores the item's extra1 as the fragment's calendar type, shows
 * it in the date-format field, and clears the birth date text and error so no date from the
 * previous format remains.
 */
package app.onboarding.listeners;

import com.velvivan.brividex.OnBoarding.View.Fragment.BirthDateAndGenderFragment;
import com.velvivan.brividex.Presenters.Model.GenericOptionModel;
import com.velvivan.brividex.Views.Fragments.OptionBottomSheetFragment;

public final class DateFormatSelectListener implements OptionBottomSheetFragment.OnOptionClickListener {
    
    public final BirthDateAndGenderFragment fragment;
    
    public DateFormatSelectListener(BirthDateAndGenderFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void onOptionSelected(GenericOptionModel selectedItem) {
        fragment.calendarType = selectedItem.extra1;
        fragment.inputDateFormat.getEditText().setText(selectedItem.extra1);
        fragment.inputBirthDate.getEditText().setText("");
        fragment.inputBirthDate.setError(null);
    }
}
