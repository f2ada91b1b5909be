/*
 * Builds and shows a bottom-sheet picker of the fragment's available plans when the package field
 * is clicked. It uses each plan's name as both label and lookup value, and attaches a
 * TechmindsPackageSelectListener bound to the same fragment so the chosen name is matched back to
 * its plan.
 */
package app.internet.techminds.callbacks;

import android.os.Bundle;
import android.view.View;

import app.bill.plan.PlanListItem;
import app.status.StringPair;
import com.velvivan.brividex.Presenters.Model.GenericOptionModel;
import com.velvivan.brividex.Views.Fragments.Internet.TechMInds.TechmindsConfirmationFragment;
import com.velvivan.brividex.Views.Fragments.OptionBottomSheetFragment;

import java.util.ArrayList;

/**
 * Responsible for opening the list of available packages for selection.
 */
public class TechmindsPackageClickListener implements View.OnClickListener {
    public final TechmindsConfirmationFragment fragment;

    public TechmindsPackageClickListener(TechmindsConfirmationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        TechmindsConfirmationFragment f = this.fragment;
        // No sheet opens while availablePlans is null; an empty list opens a sheet with no
        // options.
        if (f.availablePlans != null) {
            OptionBottomSheetFragment optionFragment = new OptionBottomSheetFragment();
            Bundle args = new Bundle();
            ArrayList options = new ArrayList();
            for (PlanListItem detailItem : f.availablePlans) {
                // The name fills both sides of the pair, so the label the user sees is also the
                // value the select listener matches on.
                options.add(new StringPair(detailItem.getName(), detailItem.getName()));
            }
            ArrayList<GenericOptionModel> models = new ArrayList<>();
            for (Object option : options) {
                GenericOptionModel model = new GenericOptionModel();
                StringPair stringPair = (StringPair)option;
                model.key = stringPair.second;
                model.value = model.extra1 = stringPair.first;
                models.add(model);
            }
            args.putParcelableArrayList("genericModels", models);
            args.putString("title", "Available Packages");
            optionFragment.setArguments(args);
            optionFragment.show(f.getChildFragmentManager(), optionFragment.getTag());
            // The listener is assigned after show(), so it must be set before the user taps an
            // option.
            optionFragment.listener = new TechmindsPackageSelectListener(f);
        }
    }
}
