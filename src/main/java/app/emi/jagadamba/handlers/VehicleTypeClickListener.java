/*
 * Opens a bottom-sheet picker of vehicle types. It reads the vehicle_type string array, turns each
 * entry into a GenericOptionModel and hands the list to an OptionBottomSheetFragment shown on the
 * input fragment's child fragment manager. The choice comes back through
 * VehicleTypeSelectListener.
 */
package app.emi.jagadamba.handlers;

import android.os.Bundle;
import android.view.View;

import com.velvivan.brividex.Presenters.Model.GenericOptionModel;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.EMI.jagadamba.JagadambaEMIUserInputFragment;
import com.velvivan.brividex.Views.Fragments.OptionBottomSheetFragment;

import app.status.StringPair;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class VehicleTypeClickListener implements View.OnClickListener {
    public final JagadambaEMIUserInputFragment fragment;

    public VehicleTypeClickListener(JagadambaEMIUserInputFragment jagadambaEMIUserInputFragment) {
        this.fragment = jagadambaEMIUserInputFragment;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        OptionBottomSheetFragment newInstance = new OptionBottomSheetFragment();
        Bundle bundle = new Bundle();
        ArrayList newArrayList = new ArrayList<>();
        String[] stringArray = this.fragment.getResources().getStringArray(R.array.vehicle_type);
        for (int i = 0; i < stringArray.length; i++) {
            // The array position becomes the first part as text, so in a two-entry array the
            // second entry becomes the pair ("1", label).
            newArrayList.add(new StringPair("" + i, stringArray[i]));
        }
        List newArrayList2 = new ArrayList<>();
        Iterator it = newArrayList.iterator();
        while (it.hasNext()) {
            StringPair stringPair = (StringPair) it.next();
            GenericOptionModel genericOptionModel = new GenericOptionModel();
            // key and extra1 both hold the label, and value holds the position.
            // VehicleTypeSelectListener reads extra1 back.
            genericOptionModel.key = stringPair.second;
            genericOptionModel.extra1 = stringPair.second;
            genericOptionModel.value = stringPair.first;
            newArrayList2.add(genericOptionModel);
        }
        bundle.putParcelableArrayList("genericModels", (ArrayList) newArrayList2);
        bundle.putString("title", this.fragment.getResources().getString(R.string.date_formate));
        newInstance.setArguments(bundle);
        // The child fragment manager ties the sheet to the input fragment's lifecycle.
        newInstance.show(this.fragment.getChildFragmentManager(), newInstance.getTag());
        // show only schedules the transaction, so the listener is in place before any tap in the
        // sheet.
        newInstance.listener = new VehicleTypeSelectListener(this.fragment);
    }
}
