/*
 * Binds FragmentVirtualCardManagement's thirteen view fields to the views of its layout and wires
 * four of them to its onClick method. The constructor looks up each id in the source view, checks
 * its class and stores it on the target. unbind nulls those fields, removes the four click
 * listeners and drops its own references, so a second unbind throws IllegalStateException.
 */
package com.velvivan.brividex.Features.visaCard.View.Fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;

public class FragmentVirtualCardManagement_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is what makes a repeated unbind throw.
   */
  public FragmentVirtualCardManagement target;

  /**
   * The four clickable views are kept here so unbind can still detach their listeners after the
   * target's fields are cleared.
   */
  public View viewCardLimit;

  public View viewRestPin;

  public View viewBlockCard;

  public View viewLockCard;

  public FragmentVirtualCardManagement_ViewBinding(final FragmentVirtualCardManagement target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout and castView throws if the view
    // is not the stated class; the description strings name the field in those errors.
    target.rootContainer = Utils.castView(Utils.findRequiredView(source, R.id.root_container, "field 'rootContainer'"), R.id.root_container, "field 'rootContainer'", ConstraintLayout.class);
    target.ctSettings = Utils.castView(Utils.findRequiredView(source, R.id.ct_settings, "field 'ctSettings'"), R.id.ct_settings, "field 'ctSettings'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.cl_card_limit, "field 'clCardLimit' and method 'onClick'");
    target.clCardLimit = Utils.castView(view, R.id.cl_card_limit, "field 'clCardLimit'", ConstraintLayout.class);
    viewCardLimit = view;
    // The debouncing listener ignores a click that follows another too quickly, then passes the
    // view to the fragment's onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.clTooltip = Utils.castView(Utils.findRequiredView(source, R.id.cl_tooltip, "field 'clTooltip'"), R.id.cl_tooltip, "field 'clTooltip'", ConstraintLayout.class);
    target.tvTooltipMessage = Utils.castView(Utils.findRequiredView(source, R.id.tv_tooltip_message, "field 'tvTooltipMessage'"), R.id.tv_tooltip_message, "field 'tvTooltipMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_rest_pin, "field 'clRestPin' and method 'onClick'");
    target.clRestPin = Utils.castView(view, R.id.cl_rest_pin, "field 'clRestPin'", ConstraintLayout.class);
    viewRestPin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The ct_block_card id fills the clBlockCard field; the field name and id differ here.
    view = Utils.findRequiredView(source, R.id.ct_block_card, "field 'clBlockCard' and method 'onClick'");
    target.clBlockCard = Utils.castView(view, R.id.ct_block_card, "field 'clBlockCard'", ConstraintLayout.class);
    viewBlockCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.ivLockCard = Utils.castView(Utils.findRequiredView(source, R.id.iv_lock_card, "field 'ivLockCard'"), R.id.iv_lock_card, "field 'ivLockCard'", ImageView.class);
    target.tvLockCard = Utils.castView(Utils.findRequiredView(source, R.id.tv_lock_card, "field 'tvLockCard'"), R.id.tv_lock_card, "field 'tvLockCard'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_lock_card, "field 'clLockCard' and method 'onClick'");
    target.clLockCard = Utils.castView(view, R.id.cl_lock_card, "field 'clLockCard'", ConstraintLayout.class);
    viewLockCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.swPosPayment = Utils.castView(Utils.findRequiredView(source, R.id.sw_pos_payment, "field 'swPosPayment'"), R.id.sw_pos_payment, "field 'swPosPayment'", SwitchCompat.class);
    target.swAtmWithdraw = Utils.castView(Utils.findRequiredView(source, R.id.sw_atm_withdraw, "field 'swAtmWithdraw'"), R.id.sw_atm_withdraw, "field 'swAtmWithdraw'", SwitchCompat.class);
    target.swOnlineTrans = Utils.castView(Utils.findRequiredView(source, R.id.sw_online_trans, "field 'swOnlineTrans'"), R.id.sw_online_trans, "field 'swOnlineTrans'", SwitchCompat.class);
  }

  @Override
  public void unbind() {
    FragmentVirtualCardManagement target = this.target;
    // Reading target into a local first lets the null check stop a double unbind before anything
    // is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootContainer = null;
    target.ctSettings = null;
    target.clCardLimit = null;
    target.clTooltip = null;
    target.tvTooltipMessage = null;
    target.clRestPin = null;
    target.clBlockCard = null;
    target.ivLockCard = null;
    target.tvLockCard = null;
    target.clLockCard = null;
    target.swPosPayment = null;
    target.swAtmWithdraw = null;
    target.swOnlineTrans = null;

    // Removing the listeners stops the views from holding the fragment through the anonymous
    // listener classes, which capture target.
    viewCardLimit.setOnClickListener(null);
    viewCardLimit = null;
    viewRestPin.setOnClickListener(null);
    viewRestPin = null;
    viewBlockCard.setOnClickListener(null);
    viewBlockCard = null;
    viewLockCard.setOnClickListener(null);
    viewLockCard = null;
  }
}
