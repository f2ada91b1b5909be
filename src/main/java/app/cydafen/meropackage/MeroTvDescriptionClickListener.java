/*
 * Opens a bottom sheet listing the subscription terms of the chosen package, so the user can pick
 * a package description. It hands the choice to MeroTvDescriptionSelectListener.
 */
package app.cydafen.meropackage;

import android.os.Bundle;
import android.view.View;

import com.velvivan.brividex.Views.Fragments.OptionBottomSheetFragment;
import com.velvivan.brividex.Views.Fragments.CydaFen.MeroTV.MeroTvPaymentConfirmFragment;

import app.status.StringPair;

import f.q.a.e.d.merotv.SubOptionsDetailItem;

import java.util.ArrayList;

public final class MeroTvDescriptionClickListener implements View.OnClickListener {

    public final MeroTvPaymentConfirmFragment fragment;

    public MeroTvDescriptionClickListener(MeroTvPaymentConfirmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // subscriptionTerms is only filled by MeroTvTermSelectListener when a term has nested
        // options; until then the click does nothing.
        if (fragment.subscriptionTerms == null) return;
        OptionBottomSheetFragment fragmentTVProvider = new OptionBottomSheetFragment();
        Bundle bundle = new Bundle();
        ArrayList<StringPair> stringPairs = new ArrayList<>();
        for (SubOptionsDetailItem item : fragment.subscriptionTerms) {
            // Each id is passed into the pair because the select listener finds the picked option
            // by comparing its value against these ids.
            stringPairs.add(new StringPair(item.getId(), item.getName()));
        }
        bundle.putParcelableArrayList("genericModels", (ArrayList) fragment.toOptionModels(stringPairs));
        bundle.putString("title", "Select Package Description");
        fragmentTVProvider.setArguments(bundle);
        fragmentTVProvider.show(fragment.getChildFragmentManager(), fragmentTVProvider.getTag());
        // show() commits the dialog asynchronously, so assigning the listener afterwards still
        // happens before the user can tap an option.
        fragmentTVProvider.listener = new MeroTvDescriptionSelectListener(fragment);
    }
}
