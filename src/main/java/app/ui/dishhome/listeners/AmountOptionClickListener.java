/*
 * On click, turns the fragment's denominations into options in a bottom sheet titled "Available
 * Payment Amount" and shows it through the fragment's child fragment manager. It then attaches an
 * AmountSelectListener so that a pick flows back into the amount input. Each option carries a "Rs.
 * " label as its key, and the raw denomination as both value and extra1.
 */
package app.ui.dishhome.listeners;

import android.os.Bundle;
import android.view.View;

import com.velvivan.brividex.Features.TV.dishhome.DishHomeDetailsFragment;
import com.velvivan.brividex.Presenters.Model.GenericOptionModel;
import com.velvivan.brividex.Presenters.Model.GenericRecyclerViewModel;
import com.velvivan.brividex.Views.Fragments.OptionBottomSheetFragment;

import app.util.AppUtils;
import app.status.StringPair;

import java.util.ArrayList;

public final class AmountOptionClickListener implements View.OnClickListener {
    public final DishHomeDetailsFragment fragment;

    public AmountOptionClickListener(DishHomeDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DishHomeDetailsFragment dishHomeFragment = this.fragment;
        // With no denominations loaded the click does nothing, while an empty list still opens a
        // sheet with no options.
        if (dishHomeFragment.denominations != null) {
            OptionBottomSheetFragment optionSheet = new OptionBottomSheetFragment();
            Bundle bundle = new Bundle();
            ArrayList pairs = new ArrayList<>();
            for (GenericRecyclerViewModel model : dishHomeFragment.denominations) {
                // The label drops any "Rs " from the raw value and puts "Rs. " in front, so both
                // "Rs 500" and "500" become "Rs. 500".
                pairs.add(new StringPair(model.value, AppUtils.newStringBuilder("Rs. ").append(model.value.replace("Rs ", "")).toString()));
            }
            ArrayList models = new ArrayList<>();
            for (StringPair pair : (ArrayList<StringPair>) pairs) {
                GenericOptionModel model = new GenericOptionModel();
                model.key = pair.second;
                model.value = model.extra1 = pair.first;
                models.add(model);
            }
            bundle.putParcelableArrayList("genericModels", models);
            bundle.putString("title", "Available Payment Amount");
            optionSheet.setArguments(bundle);
            optionSheet.show(dishHomeFragment.getChildFragmentManager(), optionSheet.getTag());
            // Set after show(). AmountSelectListener reads the key, so it strips the same "Rs. "
            // prefix built above.
            optionSheet.listener = new AmountSelectListener(dishHomeFragment);
        }
    }
}
