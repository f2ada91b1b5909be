/*
 * Binds the three views of a CustomerOfferTabViewHolder and releases them again. The constructor
 * looks up each id in the row view and writes the result into the holder's public fields. unbind
 * sets those fields back to null so the holder no longer points into the layout.
 */
package com.velvivan.brividex.Views.Components.ViewHolders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;

import me.relex.circleindicator.CircleIndicator2;

public class CustomerOfferTabViewHolder_ViewBinding implements Unbinder {
  public CustomerOfferTabViewHolder target;

  public CustomerOfferTabViewHolder_ViewBinding(CustomerOfferTabViewHolder target, View source) {
    this.target = target;

    // findRequiredView throws if the id is missing from the layout, and castView throws if the
    // view is not of the expected class, so a layout change shows up when the holder is built.
    target.bannerView = Utils.castView(Utils.findRequiredView(source, R.id.offerTabRecyclerView, "field 'bannerView'"), R.id.offerTabRecyclerView, "field 'bannerView'", RecyclerView.class);
    target.offerTabMenuTitle = Utils.castView(Utils.findRequiredView(source, R.id.offerTabMenuItemTitle, "field 'offerTabMenuTitle'"), R.id.offerTabMenuItemTitle, "field 'offerTabMenuTitle'", TextView.class);
    target.indicator = Utils.castView(Utils.findRequiredView(source, R.id.indicator, "field 'indicator'"), R.id.indicator, "field 'indicator'", CircleIndicator2.class);
  }

  @Override
  public void unbind() {
    CustomerOfferTabViewHolder target = this.target;
    // target also serves as the bound flag: it is null after the first unbind, so a second call
    // throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerView = null;
    target.offerTabMenuTitle = null;
    target.indicator = null;
  }
}
