/*
 * Binds the pay-tab holder's list and title to views in the row layout and releases them in
 * unbind. It also requires the next and previous arrow images to exist in the layout, although
 * neither is stored on the holder.
 */
package com.velvivan.brividex.Views.Components.ViewHolders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;

public class CustomerPayTabViewHolder_ViewBinding implements Unbinder {
  public CustomerPayTabViewHolder target;

  public CustomerPayTabViewHolder_ViewBinding(CustomerPayTabViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view has a different class, so a layout
    // without any of these four ids fails as soon as the holder is built.
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.payTabRecyclerView, "field 'recyclerView'"), R.id.payTabRecyclerView, "field 'recyclerView'", RecyclerView.class);
    target.payTabMenuTitle = Utils.castView(Utils.findRequiredView(source, R.id.payTabMenuItemTitle, "field 'payTabMenuTitle'"), R.id.payTabMenuItemTitle, "field 'payTabMenuTitle'", TextView.class);
    // Looked up only to require these views in the layout; the holder keeps no reference to them.
    ImageView nextItemImageView = Utils.castView(Utils.findRequiredView(source, R.id.nextItemImageView, "field 'nextItemImageView'"), R.id.nextItemImageView, "field 'nextItemImageView'", ImageView.class);
    ImageView previousItemImageView = Utils.castView(Utils.findRequiredView(source, R.id.previuosItemImageView, "field 'previuosItemImageView'"), R.id.previuosItemImageView, "field 'previuosItemImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    CustomerPayTabViewHolder target = this.target;
    // target is cleared first, so any later unbind sees null and throws rather than resetting the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the two stored fields are reset, because the arrow images were never kept.
    target.recyclerView = null;
    target.payTabMenuTitle = null;
  }
}
