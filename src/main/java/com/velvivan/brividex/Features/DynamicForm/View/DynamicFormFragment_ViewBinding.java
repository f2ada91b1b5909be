/*
 * Connects a DynamicFormFragment to views in a given root: the form container and the floating
 * button, whose debounced click lets the fragment's callback proceed. unbind reverses this by
 * clearing the fragment's view fields and the button listener, and it may be called only once.
 */
package com.velvivan.brividex.Features.DynamicForm.View;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;
import app.ui.click.DebouncedClickListener;

import butterknife.Unbinder;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

public class DynamicFormFragment_ViewBinding implements Unbinder {
  public DynamicFormFragment target;

  /**
   * Held here so that unbind can still reach the button to detach its listener.
   */
  public View fab;

  @UiThread
  public DynamicFormFragment_ViewBinding(final DynamicFormFragment target, View source) {
    this.target = target;

    target.rlFormLayout = Utils.castView(Utils.findRequiredView(source, R.id.rl_form_layout, "field 'rlFormLayout'"), R.id.rl_form_layout, "field 'rlFormLayout'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.fab, "field 'fab' and method 'onViewClicked'");
    target.fab = Utils.castView(view, R.id.fab, "field 'fab'", CustomFloatingButton.class);
    fab = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        // Clicks before formBuilder is set do nothing; after that, proceed is called with null.
        if (target.formBuilder != null) {
          target.callback.proceed(null);
        }
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicFormFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.rlFormLayout = null;
    target.fab = null;

    fab.setOnClickListener(null);
    fab = null;
  }
}
