/*
 * Fills the image-scroll holder's banner image and parent layout from the item view and clears
 * them in unbind. The layout must also contain a TextView with the scrollLinkNowTxt id, which is
 * checked but not kept.
 */
package com.velvivan.brividex.Views.Components.ViewHolders;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;

public class ImageScrollItemViewHolder_ViewBinding implements Unbinder {
  public ImageScrollItemViewHolder target;

  public ImageScrollItemViewHolder_ViewBinding(ImageScrollItemViewHolder target, View source) {
    this.target = target;

    // Both lookups throw if the id is absent or the view's class differs from the one declared.
    target.imageBanner = Utils.castView(Utils.findRequiredView(source, R.id.scrollItemImgView, "field 'imageBanner'"), R.id.scrollItemImgView, "field 'imageBanner'", ImageView.class);
    target.offerItemImgViewParent = Utils.castView(Utils.findRequiredView(source, R.id.scrollItemImgViewParent, "field 'offerItemImgViewParent'"), R.id.scrollItemImgViewParent, "field 'offerItemImgViewParent'", RelativeLayout.class);
    // Looked up only to require this view in the layout; the holder keeps no reference to it.
    TextView linkNowView = Utils.castView(Utils.findRequiredView(source, R.id.scrollLinkNowTxt, "field 'linkNowView'"), R.id.scrollLinkNowTxt, "field 'linkNowView'", TextView.class);
  }

  @Override
  public void unbind() {
    ImageScrollItemViewHolder target = this.target;
    // The first call sets target to null, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageBanner = null;
    target.offerItemImgViewParent = null;
  }
}
