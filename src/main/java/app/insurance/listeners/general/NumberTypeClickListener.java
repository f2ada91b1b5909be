/*
 * On click, turns the fragment's inputOptions into option models, skipping entries whose value is
 * empty, and shows them in a bottom sheet titled "Number type". The sheet is hosted by the
 * fragment's child fragment manager, and a GeneralOptionSelectListener built around this listener
 * is attached to it.
 */
package app.insurance.listeners.general;

import android.os.Bundle;
import android.view.View;

import com.velvivan.brividex.Features.InsurancePremium.View.Fragment.ImeGeneralInsurance.ImeGeneralInsuranceFragment;
import com.velvivan.brividex.Presenters.Model.GenericOptionModel;
import com.velvivan.brividex.Views.Fragments.OptionBottomSheetFragment;

import app.status.StringPair;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Opens a "Number type" bottom sheet from inputOptions. There is no catch here, so a null list
 * throws.
 */
public class NumberTypeClickListener implements View.OnClickListener {
    /**
     * Source of inputOptions and of the child fragment manager that hosts the sheet.
     */
    public final ImeGeneralInsuranceFragment fragment;

    public NumberTypeClickListener(ImeGeneralInsuranceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        OptionBottomSheetFragment optionBottomSheet = new OptionBottomSheetFragment();
        Bundle bundle = new Bundle();
        ArrayList<StringPair> listString = new ArrayList<StringPair>();
        for (int i = 0; i < fragment.inputOptions.size(); i++) {
            // Entries with an empty value are dropped, so four options with one empty value give
            // three rows; a null value would throw here.
            if (!fragment.inputOptions.get(i).getValue().isEmpty()) {
                listString.add(new StringPair(fragment.inputOptions.get(i).getText(), fragment.inputOptions.get(i).getValue()));
            }
        }

        ArrayList<GenericOptionModel> optionModelList = new ArrayList<GenericOptionModel>();
        Iterator<StringPair> it = listString.iterator();
        while (it.hasNext()) {
            StringPair temp = it.next();
            GenericOptionModel model = new GenericOptionModel();
            // The option value fills both key and extra1, while the displayed text becomes value.
            model.key = temp.second;
            model.extra1 = temp.second;
            model.value = temp.first;
            optionModelList.add(model);
        }

        bundle.putParcelableArrayList("genericModels", optionModelList);
        bundle.putString("title", "Number type");
        optionBottomSheet.setArguments(bundle);
        optionBottomSheet.show(fragment.getChildFragmentManager(), optionBottomSheet.getTag());
        // The selection listener is assigned only after show() has been called.
        optionBottomSheet.listener = new GeneralOptionSelectListener(this);
    }
}
