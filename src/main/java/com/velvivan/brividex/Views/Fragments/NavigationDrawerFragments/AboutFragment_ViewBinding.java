/*
 * Connects AboutFragment's annotated fields to views in an inflated layout, and disconnects them
 * later. The constructor looks up six ids in the source view, casts each view to its declared type
 * and writes it into the fragment's public fields. unbind reverses this exactly once by setting
 * the same fields to null.
 */
package com.velvivan.brividex.Views.Fragments.NavigationDrawerFragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.velvivan.brividex.R;

import butterknife.internal.Utils;

public class AboutFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind and is null afterwards, which is how a repeated unbind is
   * detected.
   */
  public AboutFragment target;

  public AboutFragment_ViewBinding(AboutFragment target, View source) {
    this.target = target;

    // findRequiredView fails when the id is missing from source, and castView fails when the view
    // is not of the given class; the quoted field text names the field in those error messages.
    target.tvVerDev = Utils.castView(Utils.findRequiredView(source, R.id.tvVerDev, "field 'tvVerDev'"), R.id.tvVerDev, "field 'tvVerDev'", TextView.class);
    target.tv_support_number = Utils.castView(Utils.findRequiredView(source, R.id.tv_support_number, "field 'tv_support_number'"), R.id.tv_support_number, "field 'tv_support_number'", TextView.class);
    target.tv_support_toll_free_number = Utils.castView(Utils.findRequiredView(source, R.id.tv_toll_free_support_number, "field 'tv_support_toll_free_number'"), R.id.tv_toll_free_support_number, "field 'tv_support_toll_free_number'", TextView.class);
    target.ivWeb = Utils.castView(Utils.findRequiredView(source, R.id.iv_web, "field 'ivWeb'"), R.id.iv_web, "field 'ivWeb'", ImageView.class);
    target.ivFacebook = Utils.castView(Utils.findRequiredView(source, R.id.iv_facebook, "field 'ivFacebook'"), R.id.iv_facebook, "field 'ivFacebook'", ImageView.class);
    target.ivInsta = Utils.castView(Utils.findRequiredView(source, R.id.iv_insta, "field 'ivInsta'"), R.id.iv_insta, "field 'ivInsta'", ImageView.class);
  }

  @Override
  public void unbind() {
    AboutFragment target = this.target;
    // A second call to unbind throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes sure the check above trips on any later call.
    this.target = null;

    target.tvVerDev = null;
    target.tv_support_number = null;
    target.tv_support_toll_free_number = null;
    target.ivWeb = null;
    target.ivFacebook = null;
    target.ivInsta = null;
  }
}
