/*
 * Builds and shows a bottom-sheet picker of the fragment's packages when the plan field is
 * clicked. Each package's duration becomes one option with a month label. The sheet gets a
 * ClassicTechPlanSelectListener bound to the same fragment, so the duration the user chooses is
 * matched back to its package.
 */
package app.internet.classictech.callbacks;

import android.os.Bundle;
import android.view.View;

import app.bill.classic.PackageDetailItem;
import app.status.StringPair;
import com.velvivan.brividex.Presenters.Model.GenericOptionModel;
import com.velvivan.brividex.Views.Fragments.Internet.ClassicTech.ClassicTechConfirmationFragment;
import com.velvivan.brividex.Views.Fragments.OptionBottomSheetFragment;

import java.util.ArrayList;

/**
 * Responsible for opening the list of available plans for selection.
 */
public class ClassicTechPlanClickListener implements View.OnClickListener {
    /**
     * Fragment whose packages list supplies the options and which receives the selection.
     */
    public final ClassicTechConfirmationFragment fragment;

    public ClassicTechPlanClickListener(ClassicTechConfirmationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        ClassicTechConfirmationFragment f = this.fragment;
        // No sheet opens while packages is null; an empty list still opens a sheet with no
        // options.
        if (f.packages != null) {
            OptionBottomSheetFragment optionFragment = new OptionBottomSheetFragment();
            Bundle args = new Bundle();
            ArrayList options = new ArrayList();
            for (PackageDetailItem detailItem : f.packages) {
                String monthText;
                // Only a duration of exactly "1" gets the singular label: "1" gives "1 Month" and
                // "3" gives "3 Months".
                if (detailItem.getDuration().equalsIgnoreCase("1")) {
                    monthText = detailItem.getDuration() + " Month";
                } else
                     monthText = detailItem.getDuration() + " Months";
                options.add(new StringPair(detailItem.getDuration(), monthText));
            }
            ArrayList<GenericOptionModel> models = new ArrayList<>();
            for (Object option : options) {
                GenericOptionModel model = new GenericOptionModel();
                StringPair stringPair = (StringPair)option;
                // key holds the display label, while value and extra1 hold the raw duration; the
                // select listener matches on value.
                model.key = stringPair.second;
                model.value = model.extra1 = stringPair.first;
                models.add(model);
            }
            args.putParcelableArrayList("genericModels", models);
            args.putString("title", "Available Plan");
            optionFragment.setArguments(args);
            optionFragment.show(f.getChildFragmentManager(), optionFragment.getTag());
            // The listener is assigned after show(), so it must be in place before the user taps
            // an option.
            optionFragment.listener = new ClassicTechPlanSelectListener(f);
        }
    }
}
