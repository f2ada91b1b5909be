/*
 * Click handler that lists the fragment's available plans in an option bottom sheet and attaches
 * PackageSelectCallback to receive the pick. Each AvailablePlan becomes a StringPair of code and
 * bouquet, then a GenericOptionModel whose key is the bouquet shown to the user and whose value
 * and extra1 hold the code, which the callback later matches against availablePackages.
 */
package solrovik.confirm;

import android.os.Bundle;
import android.view.View;

import com.velvivan.brividex.Presenters.Model.GenericOptionModel;
import com.velvivan.brividex.Views.Fragments.OptionBottomSheetFragment;
import com.velvivan.brividex.Views.Fragments.CydaFen.sky_tv.SolroVikPaymentConfirmFragment;

import app.solrovik.AvailablePlan;
import app.status.StringPair;

import java.util.ArrayList;

public final class PackageClickListener implements View.OnClickListener {
    public final SolroVikPaymentConfirmFragment fragment;

    public PackageClickListener(SolroVikPaymentConfirmFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Shows the available packages in a bottom sheet.
     */
    @Override
    public final void onClick(View v) {
        // availablePackages stays null until a response with plans has filled it, so a tap before
        // then does nothing.
        if (fragment.availablePackages != null) {
            OptionBottomSheetFragment bottomSheetFragment = new OptionBottomSheetFragment();
            Bundle bundle = new Bundle();
            ArrayList<StringPair> data = new ArrayList<>();
            for (AvailablePlan tv : fragment.availablePackages) {
                data.add(new StringPair(tv.getCode(), tv.getBouquet()));
            }
            ArrayList<GenericOptionModel> models = new ArrayList<>();
            for (StringPair strings : data) {
                GenericOptionModel model = new GenericOptionModel();
                // Example: a plan with code P1 and bouquet Gold gives key Gold, value P1 and
                // extra1 P1.
                model.key = strings.second;
                model.value = strings.first;
                model.extra1 = strings.first;
                models.add(model);
            }
            bundle.putParcelableArrayList("genericModels", models);
            bundle.putString("title", "Available Packages");
            bottomSheetFragment.setArguments(bundle);
            bottomSheetFragment.show(fragment.getChildFragmentManager(), bottomSheetFragment.getTag());
            // show() only commits the fragment transaction, so the listener is in place before the
            // user can pick an option.
            bottomSheetFragment.listener = new PackageSelectCallback(fragment);
        }
    }
}
