/*
 * Connects ContactUsBottomSheetFragment to its inflated layout. The constructor finds each
 * required view by id, casts it into the fragment's public fields, and gives six views click
 * listeners that forward to onViewClicked. It keeps its own references to those six views, since
 * some have no field on the fragment, so that unbind can detach their listeners later. The target
 * field doubles as the bound state: unbind clears it first, and any second call throws.
 */
package com.velvivan.brividex.Views.Fragments;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;

public class ContactUsBottomSheetFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind sets it to null before clearing anything else.
   */
  public ContactUsBottomSheetFragment target;

  /**
   * Kept so unbind can remove this view's listener after the fragment's own field has been nulled.
   */
  public View ctViberView;

  public View ctWhatsappView;

  public View ivCloseView;

  public View ctPhoneView;

  public View ctTollFreeView;

  public View ctEmailView;

  public ContactUsBottomSheetFragment_ViewBinding(final ContactUsBottomSheetFragment target,
      View source) {
    this.target = target;

    // Reused for each view that gets a click listener, holding it until both the field and the
    // listener are set.
    View view;
    target.tvViber = Utils.castView(Utils.findRequiredView(source, R.id.tv_viber, "field 'tvViber'"), R.id.tv_viber, "field 'tvViber'", TextView.class);
    // The description names both the field and the method, so the error for a missing id says
    // which bindings need it.
    view = Utils.findRequiredView(source, R.id.ct_viber, "field 'ctViber' and method 'onViewClicked'");
    target.ctViber = Utils.castView(view, R.id.ct_viber, "field 'ctViber'", ConstraintLayout.class);
    ctViberView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before calling doClick, which
    // passes on the tapped view so onViewClicked can read its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rootContainer = Utils.castView(Utils.findRequiredView(source, R.id.container, "field 'rootContainer'"), R.id.container, "field 'rootContainer'", ConstraintLayout.class);
    target.tvWhatsapp = Utils.castView(Utils.findRequiredView(source, R.id.tv_whatsapp, "field 'tvWhatsapp'"), R.id.tv_whatsapp, "field 'tvWhatsapp'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ct_whatsapp, "field 'ctWhatsapp' and method 'onViewClicked'");
    target.ctWhatsapp = Utils.castView(view, R.id.ct_whatsapp, "field 'ctWhatsapp'", ConstraintLayout.class);
    ctWhatsappView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPhone = Utils.castView(Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'"), R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvTollFree = Utils.castView(Utils.findRequiredView(source, R.id.tv_toll_free, "field 'tvTollFree'"), R.id.tv_toll_free, "field 'tvTollFree'", TextView.class);
    target.tvEmail = Utils.castView(Utils.findRequiredView(source, R.id.tv_email, "field 'tvEmail'"), R.id.tv_email, "field 'tvEmail'", TextView.class);
    // The close icon has only a method binding, so no fragment field is assigned.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ct_phone, "method 'onViewClicked'");
    ctPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ct_toll_free, "method 'onViewClicked'");
    ctTollFreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ct_email, "method 'onViewClicked'");
    ctEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ContactUsBottomSheetFragment target = this.target;
    // A second call finds target null and throws instead of touching views that were already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's view fields are nulled so it holds no views after unbind.
    target.tvViber = null;
    target.ctViber = null;
    target.rootContainer = null;
    target.tvWhatsapp = null;
    target.ctWhatsapp = null;
    target.tvPhone = null;
    target.tvTollFree = null;
    target.tvEmail = null;

    // Listeners are detached so the views no longer reference the fragment through the forwarding
    // callbacks.
    ctViberView.setOnClickListener(null);
    ctViberView = null;
    ctWhatsappView.setOnClickListener(null);
    ctWhatsappView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    ctPhoneView.setOnClickListener(null);
    ctPhoneView = null;
    ctTollFreeView.setOnClickListener(null);
    ctTollFreeView = null;
    ctEmailView.setOnClickListener(null);
    ctEmailView = null;
  }
}
