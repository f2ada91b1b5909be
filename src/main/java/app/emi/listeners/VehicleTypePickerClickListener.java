/*
 * Shows a bottom-sheet picker of vehicle types for the EMI payment form. Each entry of the
 * vehicle_type string array is paired with a key built from its index. Each pair becomes a
 * GenericOptionModel, and the models are shown in an OptionBottomSheetFragment under the child
 * fragment manager. VehicleTypeSelectListener receives the chosen option.
 */
package app.emi.listeners;

import android.os.Bundle;
import android.view.View;

import com.velvivan.brividex.Features.emi.hulas.HulasEMIPaymentFragment;
import com.velvivan.brividex.Presenters.Model.GenericOptionModel;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.OptionBottomSheetFragment;

import app.status.StringPair;
import app.util.AppUtils;

import java.util.ArrayList;

public final class VehicleTypePickerClickListener implements View.OnClickListener {
    public final HulasEMIPaymentFragment fragment;

    public VehicleTypePickerClickListener(HulasEMIPaymentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        HulasEMIPaymentFragment hulasEMIPaymentFragment = this.fragment;
        OptionBottomSheetFragment optionBottomSheetFragment = new OptionBottomSheetFragment();
        Bundle bundle = new Bundle();
        ArrayList<StringPair> pairs = new ArrayList<>();
        String[] stringArray = hulasEMIPaymentFragment.getResources().getStringArray(R.array.vehicle_type);
        int i = 0;
        while (i < stringArray.length) {
            // The key is built from the entry's position in the array, so the first entry's key
            // comes from index 0.
            String key = AppUtils.concatStringInt("", i);
            String vehicleType = stringArray[i];
            StringPair stringPair = new StringPair(key, vehicleType);
            pairs.add(stringPair);
            i++;
        }
        ArrayList models = new ArrayList();
        for (StringPair pair : pairs) {
            GenericOptionModel genericOptionModel = new GenericOptionModel();
            // The fields are assigned crosswise: key and extra1 get the vehicle type text, while
            // value gets the index-based key.
            String key = pair.second;
            genericOptionModel.key = key;
            genericOptionModel.value = pair.first;
            genericOptionModel.extra1 = key;
            models.add(genericOptionModel);
        }
        // The sheet reads its options from "genericModels" and its heading from "title".
        bundle.putParcelableArrayList("genericModels", models);
        bundle.putString("title", hulasEMIPaymentFragment.getResources().getString(R.string.date_formate));
        optionBottomSheetFragment.setArguments(bundle);
        // Showing it through the child fragment manager ties the sheet to this fragment's
        // lifecycle.
        optionBottomSheetFragment.show(hulasEMIPaymentFragment.getChildFragmentManager(), optionBottomSheetFragment.getTag());
        // show commits asynchronously, so the listener set here is in place before any option can
        // be picked.
        optionBottomSheetFragment.listener = new VehicleTypeSelectListener(hulasEMIPaymentFragment);
    }
}
