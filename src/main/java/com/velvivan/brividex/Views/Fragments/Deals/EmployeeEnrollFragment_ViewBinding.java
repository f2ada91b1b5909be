/*
 * Binds EmployeeEnrollFragment's views by id from a source view and releases them. The constructor
 * stores the target, then looks up eleven views and writes each into its matching public field,
 * failing if any id is missing or the view has the wrong type. unbind clears target and the same
 * eleven fields, and throws IllegalStateException when called again.
 */
package com.velvivan.brividex.Views.Fragments.Deals;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;

import com.velvivan.brividex.R;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.Utils;

public class EmployeeEnrollFragment_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and the first unbind; unbind uses null to detect a repeated
   * call.
   */
  public EmployeeEnrollFragment target;

  @Override
  public void unbind() {
    EmployeeEnrollFragment target = this.target;
    // A repeated unbind fails here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first; the local copy still refers to the fragment while its fields are set to null.
    this.target = null;

    // Each bound field is set to null so the fragment no longer refers to views of the released
    // layout.
    target.ivMerchantImage = null;
    target.tvMerchantTwoAlpha = null;
    target.tvLinkAsEmployeer = null;
    target.tvDescription = null;
    target.requestAccept = null;
    target.date = null;
    target.time = null;
    target.tvMerchantName = null;
    target.tvStatus = null;
    target.coordinatorLayout = null;
    target.doneAllLayout = null;
  }

  public EmployeeEnrollFragment_ViewBinding(EmployeeEnrollFragment target, View source) {
    // Stored before the lookups; if any lookup throws, the constructor does not complete and no
    // binding exists to unbind later.
    this.target = target;

    // findRequiredView throws IllegalStateException naming the field when source lacks the id, and
    // castView does so when the view is not of the expected class.
    target.ivMerchantImage = Utils.castView(Utils.findRequiredView(source, R.id.iv_merchant_image, "field 'ivMerchantImage'"), R.id.iv_merchant_image, "field 'ivMerchantImage'", CircleImageView.class);
    target.tvMerchantTwoAlpha = Utils.castView(Utils.findRequiredView(source, R.id.tv_merchant_twoAlpha, "field 'tvMerchantTwoAlpha'"), R.id.tv_merchant_twoAlpha, "field 'tvMerchantTwoAlpha'", TextView.class);
    target.tvLinkAsEmployeer = Utils.castView(Utils.findRequiredView(source, R.id.tv_link_as_employeer, "field 'tvLinkAsEmployeer'"), R.id.tv_link_as_employeer, "field 'tvLinkAsEmployeer'", TextView.class);
    target.tvDescription = Utils.castView(Utils.findRequiredView(source, R.id.tv_description, "field 'tvDescription'"), R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.requestAccept = Utils.castView(Utils.findRequiredView(source, R.id.request_accept, "field 'requestAccept'"), R.id.request_accept, "field 'requestAccept'", TextView.class);
    target.date = Utils.castView(Utils.findRequiredView(source, R.id.date, "field 'date'"), R.id.date, "field 'date'", TextView.class);
    target.time = Utils.castView(Utils.findRequiredView(source, R.id.time, "field 'time'"), R.id.time, "field 'time'", TextView.class);
    target.tvMerchantName = Utils.castView(Utils.findRequiredView(source, R.id.tv_merchant_name, "field 'tvMerchantName'"), R.id.tv_merchant_name, "field 'tvMerchantName'", TextView.class);
    target.tvStatus = Utils.castView(Utils.findRequiredView(source, R.id.tv_status, "field 'tvStatus'"), R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.coordinatorLayout = Utils.castView(Utils.findRequiredView(source, R.id.coordinatorLayout, "field 'coordinatorLayout'"), R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    // doneAllLayout must be a FrameLayout; onCreateView and applyStatus change its visibility
    // through this field.
    target.doneAllLayout = Utils.castView(Utils.findRequiredView(source, R.id.done_all_layout, "field 'doneAllLayout'"), R.id.done_all_layout, "field 'doneAllLayout'", FrameLayout.class);
  }
}
