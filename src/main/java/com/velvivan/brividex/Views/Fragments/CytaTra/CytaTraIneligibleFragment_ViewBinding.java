/*
 * Binds CytaTraIneligibleFragment's four annotated fields to required views and makes the floating
 * button open the super wallet with its floating icon shown. Each lookup throws if the id is
 * missing or the view has the wrong type. unbind clears the fields and the button's listener, and
 * it can run only once because it nulls the target and throws on a second call.
 */
package com.velvivan.brividex.Views.Fragments.CytaTra;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

public class CytaTraIneligibleFragment_ViewBinding implements Unbinder {
  public CytaTraIneligibleFragment target;

  public View fabView;

  public CytaTraIneligibleFragment_ViewBinding(
      final CytaTraIneligibleFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvHeader = Utils.castView(Utils.findRequiredView(source, R.id.tv_header, "field 'tvHeader'"), R.id.tv_header, "field 'tvHeader'", TextView.class);
    target.tvDesc = Utils.castView(Utils.findRequiredView(source, R.id.tv_desc, "field 'tvDesc'"), R.id.tv_desc, "field 'tvDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fab, "field 'fab' and method 'onViewClicked'");
    target.fab = Utils.castView(view, R.id.fab, "field 'fab'", CustomFloatingButton.class);
    // Kept apart from target.fab so unbind can still detach the listener after it clears that
    // field.
    fabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes true for isFabIconShow, unlike the automatic opens for status "0" and "1".
        target.openSuperWallet(true);
      }
    });
  }

  @Override
  public void unbind() {
    CytaTraIneligibleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvHeader = null;
    target.tvDesc = null;
    target.fab = null;

    fabView.setOnClickListener(null);
    fabView = null;
  }
}
