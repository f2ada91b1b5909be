/*
 * ButterKnife-style binding that finds the rl_featureList RecyclerView in the source view and
 * assigns it to the fragment; unbind clears it.
 */
package com.velvivan.brividex.Features.FavoritesTransaction.View.Fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;

public class FeatureLIstFragment_ViewBinding implements Unbinder {
  public FeatureLIstFragment target;

  @UiThread
  public FeatureLIstFragment_ViewBinding(FeatureLIstFragment target, View source) {
    this.target = target;

    target.rlFeatureList = Utils.castView(Utils.findRequiredView(source, R.id.rl_featureList, "field 'rlFeatureList'"), R.id.rl_featureList, "field 'rlFeatureList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FeatureLIstFragment target = this.target;
    // Calling unbind twice throws, since the first call sets target to null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.rlFeatureList = null;
  }
}
