/*
 * Binds the ID input, the fab and two layout containers of the target fragment, and routes fab
 * clicks to its fetchCustomerDetails. The fab listener is attached before the two containers are
 * looked up. If either container id is missing, findRequiredView throws and the constructor fails
 * with the listener already set. unbind nulls all four fields, removes the listener, and throws if
 * it is called a second time.
 */
package com.velvivan.brividex.Features.TV.dishhome;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

public class DishHomeFragment_ViewBinding implements Unbinder {
  public DishHomeFragment target;

  public View fabView;

  public DishHomeFragment_ViewBinding(final DishHomeFragment target, View source) {
    this.target = target;

    View view;
    // Casting checks the view type, so an input id bound to a different kind of view fails here
    // instead of at first use.
    target.inputID = Utils.castView(Utils.findRequiredView(source, R.id.input_id, "field 'inputID'"), R.id.input_id, "field 'inputID'", CustomMaterialInput.class);
    view = Utils.findRequiredView(source, R.id.fab, "field 'fab' and method 'onViewClicked'");
    target.fab = Utils.castView(view, R.id.fab, "field 'fab'", CustomFloatingButton.class);
    fabView = view;
    // The debouncing listener ignores fast repeat taps, so one tap starts one fetch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Only a click whose view id is R.id.fab reaches fetchCustomerDetails.
        if (v.getId() == R.id.fab) {
          target.fetchCustomerDetails();
        }
      }
    });
    // Both containers are plain LinearLayouts and have no click handling in this binding.
    target.favLayout = Utils.castView(Utils.findRequiredView(source, R.id.ln_favLayout, "field 'favLayout'"), R.id.ln_favLayout, "field 'favLayout'", LinearLayout.class);
    target.recentContainer = Utils.castView(Utils.findRequiredView(source, R.id.recentContainer, "field 'recentContainer'"), R.id.recentContainer, "field 'recentContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DishHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field stops the fragment from holding views after its layout is gone.
    target.inputID = null;
    target.fab = null;
    target.favLayout = null;
    target.recentContainer = null;

    fabView.setOnClickListener(null);
    fabView = null;
  }
}
