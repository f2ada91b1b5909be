/*
 * Opens an option bottom sheet that lists the date formats built by the birth-date fragment under
 * the date-format title. It registers DateFormatSelectListener to apply whichever format the user
 * picks.
 */
package app.onboarding.listeners;

import android.os.Bundle;
import android.view.View;

import com.velvivan.brividex.OnBoarding.View.Fragment.BirthDateAndGenderFragment;
import com.velvivan.brividex.Presenters.Model.GenericOptionModel;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.OptionBottomSheetFragment;

import app.status.StringPair;

import java.util.ArrayList;
import java.util.List;

public final class DateFormatClickListener implements View.OnClickListener {
    
    public final BirthDateAndGenderFragment fragment;
    
    public DateFormatClickListener(BirthDateAndGenderFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void onClick(View v) {
        OptionBottomSheetFragment optionBottomSheetFragment = new OptionBottomSheetFragment();
        Bundle bundleMax = new Bundle();
        
        List<StringPair> dateFormats = fragment.buildDateFormats();
        ArrayList<GenericOptionModel> dateFormatModels = new ArrayList<>();
        for (StringPair pair : dateFormats) {
            GenericOptionModel item = new GenericOptionModel();
            // Each pair's first element becomes the shown value, and its second is stored as both
            // extra1 and key. DateFormatSelectListener later reads extra1 as the calendar type.
            item.value = pair.first;
            item.extra1 = pair.second;
            item.key = pair.second;
            dateFormatModels.add(item);
        }
        
        String title = fragment.getResources().getString(R.string.date_formate);
        // The option list and title travel in the arguments bundle under the keys genericModels
        // and title.
        bundleMax.putParcelableArrayList("genericModels", dateFormatModels);
        bundleMax.putString("title", title);
        optionBottomSheetFragment.setArguments(bundleMax);
        optionBottomSheetFragment.show(fragment.getChildFragmentManager(), optionBottomSheetFragment.getTag());
        // A new DateFormatSelectListener is attached to this sheet instance on every click.
        optionBottomSheetFragment.listener = new DateFormatSelectListener(fragment);
    }
}
