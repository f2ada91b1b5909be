/*
 * Binds FAQFragment's single annotated field to its view and clears it on unbind; the constructor
 * also looks up two more ids and keeps those views only in local variables.
 */
package com.velvivan.brividex.Views.Fragments.NavigationDrawerFragments;

import android.view.View;

import butterknife.Unbinder;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.NunitoRegularTextView;

import butterknife.internal.Utils;

public class FAQFragment_ViewBinding implements Unbinder {
  public FAQFragment target;

  public FAQFragment_ViewBinding(FAQFragment target, View source) {
    this.target = target;

    target.fd2 = Utils.castView(Utils.findRequiredView(source, R.id.fd2, "field 'fd2'"), R.id.fd2, "field 'fd2'", NunitoRegularTextView.class);
    // These lookups use findRequiredView, so the layout must still contain fd3 and fd7 as
    // NunitoRegularTextView views. Otherwise binding fails, even though no fragment field receives
    // them.
    NunitoRegularTextView fd3 = Utils.castView(Utils.findRequiredView(source, R.id.fd3, "field 'fd3'"), R.id.fd3, "field 'fd3'", NunitoRegularTextView.class);
    NunitoRegularTextView fd7 = Utils.castView(Utils.findRequiredView(source, R.id.fd7, "field 'fd7'"), R.id.fd7, "field 'fd7'", NunitoRegularTextView.class);
  }

  @Override
  public void unbind() {
    FAQFragment target = this.target;
    // A null target marks the binding as already cleared, so only the first unbind succeeds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fd2 = null;
  }
}
