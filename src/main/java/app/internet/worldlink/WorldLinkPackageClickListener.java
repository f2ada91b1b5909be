/*
 * Opens the "Available Packages" bottom sheet for the WorldLink confirm fragment, and the
 * fragment's isRenewal flag decides what the sheet lists. In renewal mode it lists renewOptions
 * keyed by plan category ID and passes picks to WorldLinkBillSelectListener. Otherwise it lists
 * rechargeOptions keyed by option ID and passes picks to WorldLinkPackageSelectListener.
 * WorldLinkFetchObserver fills both lists. When the list for the current mode is null, the click
 * does nothing.
 */
package app.internet.worldlink;

import android.os.Bundle;
import android.view.View;

import com.velvivan.brividex.Views.Fragments.Internet.WorldLink.WorldLinkPaymentConfirmFragment;
import com.velvivan.brividex.Views.Fragments.OptionBottomSheetFragment;

import app.model.recharge.RechargeOption;
import app.model.recharge.RenewOption;
import app.status.StringPair;

import java.util.ArrayList;
import java.util.Iterator;

public class WorldLinkPackageClickListener implements View.OnClickListener {
    public final WorldLinkPaymentConfirmFragment fragment;

    public WorldLinkPackageClickListener(WorldLinkPaymentConfirmFragment worldLinkPaymentConfirmFragment) {
        this.fragment = worldLinkPaymentConfirmFragment;
    }

    @Override
    public void onClick(View view) {
        WorldLinkPaymentConfirmFragment worldLinkPaymentConfirmFragment = this.fragment;
        // isRenewal alone picks the branch: if it is true and renewOptions is null,
        // rechargeOptions is not consulted even when it is set.
        if (worldLinkPaymentConfirmFragment.isRenewal) {
            if (worldLinkPaymentConfirmFragment.renewOptions != null) {
                OptionBottomSheetFragment optionBottomSheetFragment = new OptionBottomSheetFragment();
                Bundle bundle = new Bundle();
                ArrayList arrayList = new ArrayList();
                Iterator it = worldLinkPaymentConfirmFragment.renewOptions.iterator();
                while (it.hasNext()) {
                    RenewOption renewOption = (RenewOption) it.next();
                    // Each pair is (plan category ID, plan name). The ID is what
                    // WorldLinkBillSelectListener compares with the picked option's value.
                    arrayList.add(new StringPair(renewOption.getPlanCategoryId(), renewOption.getPlanName()));
                }
                // The sheet gets its rows and heading through these argument keys; both branches
                // use the same keys and title.
                bundle.putParcelableArrayList("genericModels", (ArrayList) worldLinkPaymentConfirmFragment.toGenericModels(arrayList));
                bundle.putString("title", "Available Packages");
                optionBottomSheetFragment.setArguments(bundle);
                // The child fragment manager ties the sheet to the confirm fragment rather than to
                // the activity.
                optionBottomSheetFragment.show(worldLinkPaymentConfirmFragment.getChildFragmentManager(), optionBottomSheetFragment.getTag());
                // The listener is set right after show(), and it is how the pick gets back to the
                // fragment.
                optionBottomSheetFragment.listener = new WorldLinkBillSelectListener(worldLinkPaymentConfirmFragment);
                return;
            }
            return;
        } else if (worldLinkPaymentConfirmFragment.rechargeOptions != null) {
            OptionBottomSheetFragment optionBottomSheetFragment2 = new OptionBottomSheetFragment();
            Bundle bundle = new Bundle();
            ArrayList arrayList2 = new ArrayList();
            Iterator it2 = worldLinkPaymentConfirmFragment.rechargeOptions.iterator();
            while (it2.hasNext()) {
                RechargeOption rechargeOption = (RechargeOption) it2.next();
                // Recharge entries are keyed by getId(), which is what
                // WorldLinkPackageSelectListener matches on.
                arrayList2.add(new StringPair(rechargeOption.getId(), rechargeOption.getPlanName()));
            }
            bundle.putParcelableArrayList("genericModels", (ArrayList) worldLinkPaymentConfirmFragment.toGenericModels(arrayList2));
            bundle.putString("title", "Available Packages");
            optionBottomSheetFragment2.setArguments(bundle);
            optionBottomSheetFragment2.show(worldLinkPaymentConfirmFragment.getChildFragmentManager(), optionBottomSheetFragment2.getTag());
            optionBottomSheetFragment2.listener = new WorldLinkPackageSelectListener(worldLinkPaymentConfirmFragment);
            return;
        } else {
            return;
        }
    }
}
