/*
 * Binds DishHomeDetailsFragment's three views by id and wires the floating button's click, and
 * unbind later releases them. The constructor looks up each view as required, failing if it is
 * absent, and casts it to the field's declared type. Clicking the button copies the entered amount
 * and the bill's name, package and address into a Bundle and passes it to the host through the
 * fragment's listener. unbind may run only once, and after that the fragment's view fields are
 * null.
 */
package com.velvivan.brividex.Features.TV.dishhome;

import android.os.Bundle;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DishHomeDetailsFragment_ViewBinding implements Unbinder {
  public DishHomeDetailsFragment target;

  /**
   * Kept separately so unbind can still detach the click listener after the fragment's fab field
   * has been cleared.
   */
  public View fabView;

  public DishHomeDetailsFragment_ViewBinding(final DishHomeDetailsFragment target, View source) {
    this.target = target;

    View view;
    target.inputAmount = Utils.castView(Utils.findRequiredView(source, R.id.input_amount, "field 'inputAmount'"), R.id.input_amount, "field 'inputAmount'", CustomMaterialInput.class);
    // The description names both the field and the click method, so a missing view produces an
    // error that mentions both uses.
    view = Utils.findRequiredView(source, R.id.fab, "field 'fab' and method 'onViewClicked'");
    target.fab = Utils.castView(view, R.id.fab, "field 'fab'", CustomFloatingButton.class);
    fabView = view;
    // ButterKnife's debouncing listener drops a click that arrives while a previous click is still
    // being dispatched, so the completion screen is not opened twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Hands the chosen amount and the customer's bill details on to the host
        DishHomeDetailsFragment fragment = target;
        Bundle bundle = new Bundle();
        bundle.putString("amount", fragment.inputAmount.getEditText().getText().toString());
        // Relies on billResponse having been set from the fragment's arguments before the button
        // can be clicked.
        bundle.putString("name", fragment.billResponse.getCustomerName());
        bundle.putString("package", fragment.billResponse.getPackageName());
        bundle.putString("address", fragment.billResponse.getAddress());
        fragment.listener.openCompletionScreen(bundle);
      }
    });
    target.llRoot = Utils.castView(Utils.findRequiredView(source, R.id.ll_root, "field 'llRoot'"), R.id.ll_root, "field 'llRoot'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    DishHomeDetailsFragment target = this.target;
    // A second unbind throws instead of failing silently on the already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputAmount = null;
    target.fab = null;
    target.llRoot = null;

    fabView.setOnClickListener(null);
    fabView = null;
  }
}
