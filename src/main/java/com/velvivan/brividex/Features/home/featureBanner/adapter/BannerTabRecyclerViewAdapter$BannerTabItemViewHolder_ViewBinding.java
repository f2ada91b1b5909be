/*
 * Binds the views of one banner list item to its holder, and clears them again. The constructor
 * looks up each view by id in the inflated item layout, checks its type and assigns it to the
 * holder's public fields. A missing view or one of the wrong type makes the constructor throw at
 * bind time rather than later on first use. unbind nulls the same fields and can run only once.
 */
package com.velvivan.brividex.Features.home.featureBanner.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;

public class BannerTabRecyclerViewAdapter$BannerTabItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  public BannerTabRecyclerViewAdapter.BannerTabItemViewHolder target;

  public BannerTabRecyclerViewAdapter$BannerTabItemViewHolder_ViewBinding(
      BannerTabRecyclerViewAdapter.BannerTabItemViewHolder target, View source) {
    this.target = target;

    target.tvBannerTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_banner_title, "field 'tvBannerTitle'"), R.id.tv_banner_title, "field 'tvBannerTitle'", TextView.class);
    // Looked up and type-checked only, so a layout without this container fails at bind time; the
    // result is not stored on the holder.
    Utils.castView(Utils.findRequiredView(source, R.id.root_container, "field 'rootContainer'"), R.id.root_container, "field 'rootContainer'", ConstraintLayout.class);
    target.tvBannerDesc = Utils.castView(Utils.findRequiredView(source, R.id.tv_banner_desc, "field 'tvBannerDesc'"), R.id.tv_banner_desc, "field 'tvBannerDesc'", TextView.class);
    target.ivBannerImage = Utils.castView(Utils.findRequiredView(source, R.id.iv_banner_image, "field 'ivBannerImage'"), R.id.iv_banner_image, "field 'ivBannerImage'", ImageView.class);
    target.tvClicKable = Utils.castView(Utils.findRequiredView(source, R.id.tv_clicKable, "field 'tvClicKable'"), R.id.tv_clicKable, "field 'tvClicKable'", TextView.class);
  }

  @Override
  public void unbind() {
    BannerTabRecyclerViewAdapter.BannerTabItemViewHolder target = this.target;
    // Clearing target before the fields means a second unbind throws here instead of touching a
    // released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBannerTitle = null;
    target.tvBannerDesc = null;
    target.ivBannerImage = null;
    target.tvClicKable = null;
  }
}
