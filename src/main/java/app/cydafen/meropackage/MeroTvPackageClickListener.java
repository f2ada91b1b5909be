/*
 * Opens a bottom sheet listing the top-level options (billers) returned by the bill lookup. The
 * user's pick goes to MeroTvPackageSelectListener.
 */
package app.cydafen.meropackage;

import android.os.Bundle;
import android.view.View;

import com.velvivan.brividex.Views.Fragments.OptionBottomSheetFragment;
import com.velvivan.brividex.Views.Fragments.CydaFen.MeroTV.MeroTvPaymentConfirmFragment;

import app.status.StringPair;

import f.q.a.e.d.merotv.OptionsItem;

import java.util.ArrayList;

public final class MeroTvPackageClickListener implements View.OnClickListener {

  public final MeroTvPaymentConfirmFragment fragment;

  public MeroTvPackageClickListener(MeroTvPaymentConfirmFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    // billers is filled by MeroTvCustomerDetailsObserver. Until a lookup succeeds, the click does
    // nothing.
    if (fragment.billers == null) return;

    OptionBottomSheetFragment fragmentTVProvider = new OptionBottomSheetFragment();
    Bundle bundle = new Bundle();
    ArrayList<StringPair> pairs = new ArrayList<>();
    for (OptionsItem item : fragment.billers) {
      // The name is used as both parts of the pair, so the select listener matches the pick by
      // name. With duplicate names, the first one always wins.
      pairs.add(new StringPair(item.getName(), item.getName()));
    }
    bundle.putParcelableArrayList("genericModels", (ArrayList) fragment.toOptionModels(pairs));
    bundle.putString("title", "Select Packages");
    fragmentTVProvider.setArguments(bundle);
    fragmentTVProvider.show(fragment.getChildFragmentManager(), fragmentTVProvider.getTag());
    fragmentTVProvider.listener = new MeroTvPackageSelectListener(fragment);
  }
}
