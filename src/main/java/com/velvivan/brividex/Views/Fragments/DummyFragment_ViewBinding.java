/*
 * Binds the dummyTextView view for DummyFragment. findRequiredView fails with the quoted field
 * description when the id is absent, and castView fails unless the view is an EditText. Any call
 * to unbind throws IllegalStateException.
 */
package com.velvivan.brividex.Views.Fragments;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;

public class DummyFragment_ViewBinding implements Unbinder {
  public DummyFragment_ViewBinding(DummyFragment target, View source) {
    EditText textView = Utils.castView(Utils.findRequiredView(source, R.id.dummyTextView, "field 'textView'"), R.id.dummyTextView, "field 'textView'", EditText.class);
    // The target no longer has a field to receive the bound view.
    throw null;
  }

  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
