/*
 * Opens a bottom sheet of available packages when clicked. Each plan detail in the confirm
 * fragment's package list becomes an option whose key, value and extra all hold its duration.
 * PackageSelectionListener is attached to handle the chosen option.
 */
package app.internet.arrownet;

import android.os.Bundle;
import android.view.View;

import com.velvivan.brividex.Presenters.Model.GenericOptionModel;
import com.velvivan.brividex.Views.Fragments.Internet.ArrowNet.ArrowNetConfirmFragment;
import com.velvivan.brividex.Views.Fragments.OptionBottomSheetFragment;

import app.booking.model.plan.PlanDetail;
import app.status.StringPair;

import java.util.ArrayList;
import java.util.List;

public class PackageListClickListener implements View.OnClickListener {
    /**
     * Fragment that holds the package list.
     */
    public final ArrowNetConfirmFragment fragment;

    /**
     * Constructs a new instance of this class.
     *
     * @param fragment the fragment instance
     */
    public PackageListClickListener(final ArrowNetConfirmFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {

        // The list is null after a null plan response, and then the click does nothing.
        if (this.fragment.packageList != null) {

            // This local shadows the field name; this.fragment is still the confirm fragment.
            OptionBottomSheetFragment fragment = new OptionBottomSheetFragment();

            Bundle bundle = new Bundle();

            List<StringPair> userList = new ArrayList<StringPair>();

            for (PlanDetail packageModel : this.fragment.packageList) {

                // The duration fills both halves of the pair, so two plans with the same duration
                // give two identical options.
                userList.add(new StringPair(packageModel.getDuration(), packageModel.getDuration()));
            }

            ArrayList<GenericOptionModel> models = new ArrayList<>();

            for (StringPair pair : userList) {
                GenericOptionModel genericOptionModel = new GenericOptionModel();
                genericOptionModel.key = pair.second;
                // PackageSelectionListener matches this value against plan durations to find the
                // chosen plan.
                genericOptionModel.value = pair.first;
                genericOptionModel.extra1 = pair.first;
                models.add(genericOptionModel);
            }

            bundle.putParcelableArrayList("genericModels", models);
            bundle.putString("title", "Available Packages");
            fragment.setArguments(bundle);
            fragment.show(this.fragment.getChildFragmentManager(), fragment.getTag());
            fragment.listener = new PackageSelectionListener(this.fragment);
        }
    }
}
