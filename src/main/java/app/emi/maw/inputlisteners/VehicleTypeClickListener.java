/*
 * Shows a bottom sheet of vehicle types when its view is clicked. The entries come from the
 * vehicle_type string array resource and become index/text pairs, then GenericOptionModel items.
 * Those items are passed to OptionBottomSheetFragment under "genericModels" with a fixed title. A
 * VehicleTypeSelectListener is attached so the chosen type is written into the owning fragment's
 * vehicle type input.
 */
package app.emi.maw.inputlisteners;

import android.os.Bundle;
import android.view.View;

import com.velvivan.brividex.Presenters.Model.GenericOptionModel;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.EMI.maw.MAWEMIUserInputFragment;
import com.velvivan.brividex.Views.Fragments.OptionBottomSheetFragment;

import app.status.StringPair;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.Iterator;

public final class VehicleTypeClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {


        OptionBottomSheetFragment bottomSheetFragment = new OptionBottomSheetFragment();
        Bundle args = new Bundle();
        ArrayList valueList = new ArrayList();
        // Array order sets each option's index key, so reordering the resource changes the keys.
        String[] levelArr = VehicleTypeClickListener.this.fragment.getResources().getStringArray(R.array.vehicle_type);
        for (int i = 0; i < levelArr.length; ++i) {
            // The first element of each pair comes from AppUtils.concatStringInt with an empty
            // prefix and the position i. The second element is the entry text.
            valueList.add(new StringPair(AppUtils.concatStringInt("", i), levelArr[i]));
        }
        ArrayList<GenericOptionModel> modelList = new ArrayList();
        for (Iterator<StringPair> iterator = (valueList).iterator(); iterator.hasNext();) {
            StringPair pair = iterator.next();
            GenericOptionModel model = new GenericOptionModel();
            model.value = pair.first;
            // key and extra1 both get the text, and extra1 is what VehicleTypeSelectListener later
            // writes into the input.
            model.key = model.extra1 = pair.second;
            modelList.add(model);
        }
        args.putParcelableArrayList("genericModels", modelList);
        args.putString("title", "Vehicle type");
        bottomSheetFragment.setArguments(args);
        // Shown through the owning fragment's child fragment manager, which ties the sheet to that
        // fragment's lifecycle.
        bottomSheetFragment.show(VehicleTypeClickListener.this.fragment.getChildFragmentManager(), bottomSheetFragment.getTag());
        // Set after show. show commits asynchronously and this runs in the same UI-thread handler,
        // so the listener is in place before an option can be tapped.
        bottomSheetFragment.listener = new VehicleTypeSelectListener(fragment);
    }

    public final MAWEMIUserInputFragment fragment;
    public VehicleTypeClickListener(MAWEMIUserInputFragment fragment) {
        this.fragment = fragment;
    }
}
