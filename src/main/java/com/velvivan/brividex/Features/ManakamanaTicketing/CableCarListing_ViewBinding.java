package com.velvivan.brividex.Features.ManakamanaTicketing;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;

/**
 * Binds cydaFenListingRv into recyclerView. Binding fails at once if that view is missing or is
 * not a RecyclerView.
 */
public class CableCarListing_ViewBinding implements Unbinder {
  public CableCarListing target;

  public CableCarListing_ViewBinding(CableCarListing target, View source) {
    this.target = target;

    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.cydaFenListingRv, "field 'recyclerView'"), R.id.cydaFenListingRv, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CableCarListing target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
