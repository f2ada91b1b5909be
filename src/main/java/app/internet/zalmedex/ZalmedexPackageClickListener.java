/*
 * Opens the package sheet for Zalmedex plans in two passes. The first pass pairs each plan's
 * payment ID with its service details, and the second turns each pair into a GenericOptionModel.
 * The models go into the sheet's arguments under "genericModels" with the title "Available
 * Packages", and the sheet is shown on the fragment's child fragment manager. A new
 * ZalmedexBillSelectListener bound to the same fragment handles the pick.
 */
package app.internet.zalmedex;

import android.os.Bundle;
import android.view.View;

import com.velvivan.brividex.Presenters.Model.GenericOptionModel;
import com.velvivan.brividex.Views.Fragments.Internet.ZalmeDex.ZalmedexConfirmFragment;
import com.velvivan.brividex.Views.Fragments.OptionBottomSheetFragment;

import app.status.StringPair;

import zalmedex.response.BillResponseItem;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Opens the package sheet for Zalmedex plans. A click does nothing until a fetch has filled
 * availablePlans.
 */
public class ZalmedexPackageClickListener implements View.OnClickListener {
    public final ZalmedexConfirmFragment fragment;

    public ZalmedexPackageClickListener(ZalmedexConfirmFragment zalmedexConfirmFragment) {
        this.fragment = zalmedexConfirmFragment;
    }

    @Override
    public void onClick(View view) {
        ZalmedexConfirmFragment zalmedexConfirmFragment = this.fragment;
        // After a fetch the list is set even when it is empty, and the sheet then opens with no
        // options.
        if (zalmedexConfirmFragment.availablePlans != null) {
            OptionBottomSheetFragment optionBottomSheetFragment = new OptionBottomSheetFragment();
            Bundle bundle = new Bundle();
            ArrayList arrayList = new ArrayList();
            Iterator it = zalmedexConfirmFragment.availablePlans.iterator();
            while (it.hasNext()) {
                BillResponseItem billResponseItem = (BillResponseItem) it.next();
                // The payment ID comes first in the pair because it is the key that later finds
                // the plan again.
                arrayList.add(new StringPair(billResponseItem.getPaymentId(), billResponseItem.getServiceDetails()));
            }
            ArrayList arrayList2 = new ArrayList();
            Iterator it2 = arrayList.iterator();
            while (it2.hasNext()) {
                StringPair stringPair = (StringPair) it2.next();
                GenericOptionModel genericOptionModel = new GenericOptionModel();
                // The details text is what the user sees. The payment ID goes into value and
                // extra1, and ZalmedexBillSelectListener matches it back by that value.
                genericOptionModel.key = stringPair.second;
                genericOptionModel.value = stringPair.first;
                genericOptionModel.extra1 = stringPair.first;
                arrayList2.add(genericOptionModel);
            }
            // Uses the same argument keys and title as the WorldLink package sheet.
            bundle.putParcelableArrayList("genericModels", arrayList2);
            bundle.putString("title", "Available Packages");
            optionBottomSheetFragment.setArguments(bundle);
            optionBottomSheetFragment.show(zalmedexConfirmFragment.getChildFragmentManager(), optionBottomSheetFragment.getTag());
            // Each click attaches a new listener bound to this fragment.
            optionBottomSheetFragment.listener = new ZalmedexBillSelectListener(zalmedexConfirmFragment);
        }
    }
}
