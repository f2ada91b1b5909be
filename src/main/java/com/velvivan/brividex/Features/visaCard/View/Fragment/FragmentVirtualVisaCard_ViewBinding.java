/*
 * Binds the virtual-card fragment's layout views to its fields. The constructor looks up each
 * required view by id, checks its class and stores six of them on the target; unbind later nulls
 * those same six fields. Every lookup is required, so construction fails before the fragment can
 * use its views if the layout lacks any listed id or holds one with the wrong class. A binding can
 * be unbound only once.
 */
package com.velvivan.brividex.Features.visaCard.View.Fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;

public class FragmentVirtualVisaCard_ViewBinding implements Unbinder {
  /**
   * Held until unbind so the fields can be cleared; null afterwards marks the binding as spent.
   */
  public FragmentVirtualVisaCard target;

  @UiThread
  public FragmentVirtualVisaCard_ViewBinding(FragmentVirtualVisaCard target, View source) {
    this.target = target;

    target.clFront = Utils.castView(Utils.findRequiredView(source, R.id.cl_front, "field 'clFront'"), R.id.cl_front, "field 'clFront'", ConstraintLayout.class);
    // looked up only to require the view in the layout
    ConstraintLayout clBack = Utils.castView(Utils.findRequiredView(source, R.id.cl_back, "field 'clBack'"), R.id.cl_back, "field 'clBack'", ConstraintLayout.class);
    target.tvHint = Utils.castView(Utils.findRequiredView(source, R.id.tv_hint, "field 'tvHint'"), R.id.tv_hint, "field 'tvHint'", TextView.class);
    // cl_virtual_card and webview are kept only in locals, like clBack: their presence and class
    // are enforced, but the fragment gets no reference to them.
    ConstraintLayout clVirtualCard = Utils.castView(Utils.findRequiredView(source, R.id.cl_virtual_card, "field 'clVirtualCard'"), R.id.cl_virtual_card, "field 'clVirtualCard'", ConstraintLayout.class);
    target.ivFrontImage = Utils.castView(Utils.findRequiredView(source, R.id.iv_front_image, "field 'ivFrontImage'"), R.id.iv_front_image, "field 'ivFrontImage'", ImageView.class);
    target.tvCardHolder = Utils.castView(Utils.findRequiredView(source, R.id.tv_card_holder, "field 'tvCardHolder'"), R.id.tv_card_holder, "field 'tvCardHolder'", TextView.class);
    WebView webview = Utils.castView(Utils.findRequiredView(source, R.id.webview, "field 'webview'"), R.id.webview, "field 'webview'", WebView.class);
    target.clFlipCard = Utils.castView(Utils.findRequiredView(source, R.id.cl_flip_card, "field 'clFlipCard'"), R.id.cl_flip_card, "field 'clFlipCard'", ConstraintLayout.class);
    target.ivFlipCardAction = Utils.castView(Utils.findRequiredView(source, R.id.iv_flip_card_action, "field 'ivFlipCardAction'"), R.id.iv_flip_card_action, "field 'ivFlipCardAction'", ImageView.class);
  }

  @Override
  public void unbind() {
    FragmentVirtualVisaCard target = this.target;
    // A second unbind finds target already null and throws here instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clFront = null;
    target.tvHint = null;
    target.ivFrontImage = null;
    target.tvCardHolder = null;
    target.clFlipCard = null;
    target.ivFlipCardAction = null;
  }
}
