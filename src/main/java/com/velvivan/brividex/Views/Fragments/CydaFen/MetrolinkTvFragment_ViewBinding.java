/*
 * Wires MetrolinkTvFragment's view fields from a source view. Each field is found by resource id
 * with Utils.findRequiredView, which throws IllegalStateException naming the field when the id is
 * missing, then cast to its type with Utils.castView. The fab also gets a
 * DebouncingOnClickListener that calls onfabClicked. Its view is kept in fabView so unbind can
 * remove that listener after the target's fields are nulled.
 */
package com.velvivan.brividex.Views.Fragments.CydaFen;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

/**
 * Binds the Metrolink TV form's views and the fab click (onfabClicked) by resource id. unbind()
 * undoes this and may run only once.
 */
public class MetrolinkTvFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. The null is what makes a second unbind throw.
   */
  public MetrolinkTvFragment target;

  /**
   * Kept separately because unbind nulls target.fab before it removes the click listener.
   */
  public View fabView;

  public MetrolinkTvFragment_ViewBinding(MetrolinkTvFragment target, View source) {
    this.target = target;

    target.inputUsername = Utils.castView(Utils.findRequiredView(source, R.id.input_username, "field 'inputUsername'"), R.id.input_username, "field 'inputUsername'", CustomMaterialInput.class);
    target.inputAmount = Utils.castView(Utils.findRequiredView(source, R.id.input_amount, "field 'inputAmount'"), R.id.input_amount, "field 'inputAmount'", CustomMaterialInput.class);
    target.inputAddress = Utils.castView(Utils.findRequiredView(source, R.id.input_address, "field 'inputAddress'"), R.id.input_address, "field 'inputAddress'", CustomMaterialInput.class);
    target.inputRefrenceId = Utils.castView(Utils.findRequiredView(source, R.id.input_refrence_id, "field 'inputRefrenceId'"), R.id.input_refrence_id, "field 'inputRefrenceId'", CustomMaterialInput.class);
    target.favLayout = Utils.castView(Utils.findRequiredView(source, R.id.ln_favLayout, "field 'favLayout'"), R.id.ln_favLayout, "field 'favLayout'", LinearLayout.class);
    target.recentContainer = Utils.castView(Utils.findRequiredView(source, R.id.recentContainer, "field 'recentContainer'"), R.id.recentContainer, "field 'recentContainer'", LinearLayout.class);
    // The description string goes into the exception message if R.id.fab is missing from the
    // layout.
    View view = Utils.findRequiredView(source, R.id.fab, "field 'fab' and method 'onfabClicked'");
    target.fab = Utils.castView(view, R.id.fab, "field 'fab'", CustomFloatingButton.class);
    fabView = view;
    // Butter Knife's debouncing listener ignores clicks until the first one has been handled on
    // the main thread, so a double tap calls onfabClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onfabClicked();
      }
    });
    target.inputFullName = Utils.castView(Utils.findRequiredView(source, R.id.input_full_name, "field 'inputFullName'"), R.id.input_full_name, "field 'inputFullName'", CustomMaterialInput.class);
    target.inputNumber = Utils.castView(Utils.findRequiredView(source, R.id.input_number, "field 'inputNumber'"), R.id.input_number, "field 'inputNumber'", CustomMaterialInput.class);
  }

  @Override
  public void unbind() {
    MetrolinkTvFragment target = this.target;
    // Clearing target before nulling the fields means a repeated call fails fast instead of
    // touching a fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputUsername = null;
    target.inputAmount = null;
    target.inputAddress = null;
    target.inputRefrenceId = null;
    target.favLayout = null;
    target.recentContainer = null;
    target.fab = null;
    target.inputFullName = null;
    target.inputNumber = null;

    // fabView is used because target.fab is already null at this point. Dropping the listener
    // stops clicks from reaching onfabClicked.
    fabView.setOnClickListener(null);
    fabView = null;
  }
}
