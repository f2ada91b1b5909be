/*
 * Opens a bottom sheet listing the sub-options of the chosen group package so the user can pick a
 * subscription term. It hands the choice to MeroTvTermSelectListener.
 */
package app.cydafen.meropackage;

import android.os.Bundle;
import android.view.View;

import com.velvivan.brividex.Views.Fragments.OptionBottomSheetFragment;
import com.velvivan.brividex.Views.Fragments.CydaFen.MeroTV.MeroTvPaymentConfirmFragment;

import app.status.StringPair;

import f.q.a.e.d.merotv.SubOptionsItem;

import java.util.ArrayList;

public final class MeroTvTermClickListener implements View.OnClickListener {

    public final MeroTvPaymentConfirmFragment fragment;

    public MeroTvTermClickListener(MeroTvPaymentConfirmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // packages is only filled when a group package is picked in MeroTvPackageSelectListener.
        // Otherwise the click does nothing.
        if (fragment.packages == null) return;
        OptionBottomSheetFragment fragmentTVProvider = new OptionBottomSheetFragment();
        Bundle bundle = new Bundle();
        ArrayList<StringPair> stringPairs = new ArrayList<>();
        for (SubOptionsItem item : fragment.packages) {
            // The id goes into the pair because MeroTvTermSelectListener finds the picked term by
            // comparing its value against these ids.
            stringPairs.add(new StringPair(item.getId(), item.getName()));
        }
        bundle.putParcelableArrayList("genericModels", (ArrayList) fragment.toOptionModels(stringPairs));
        bundle.putString("title", "Select Subscription Term");
        fragmentTVProvider.setArguments(bundle);
        fragmentTVProvider.show(fragment.getChildFragmentManager(), fragmentTVProvider.getTag());
        // Because show() commits asynchronously, the listener is set before any option can be
        // tapped.
        fragmentTVProvider.listener = new MeroTvTermSelectListener(fragment);
    }
}
