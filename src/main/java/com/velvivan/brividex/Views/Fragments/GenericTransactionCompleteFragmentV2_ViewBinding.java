/*
 * Wires a GenericTransactionCompleteFragmentV2 to its inflated layout. The constructor looks up
 * each required view by id, casts it to the expected widget type and stores most of them in fields
 * on the fragment. It also attaches debounced click listeners to three views, and each of them
 * forwards to the fragment's onViewClicked. Those three views are also kept in this object's own
 * fields so that unbind can detach their listeners later. unbind may run only once, because a
 * second call throws after target has been cleared.
 */
package com.velvivan.brividex.Views.Fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.velvivan.brividex.R;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class GenericTransactionCompleteFragmentV2_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which reads it and then sets it to null, marking the bindings as gone.
   */
  public GenericTransactionCompleteFragmentV2 target;

  /**
   * Kept, like seeReceiptView and doneView, only so that unbind can remove the click listener from
   * the view.
   */
  public View rlContainerView;

  public View seeReceiptView;

  public View doneView;

  public GenericTransactionCompleteFragmentV2_ViewBinding(
      final GenericTransactionCompleteFragmentV2 target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when source lacks the id, and castView fails when the view has
    // another type; the string names the field in that failure.
    target.ivImage = Utils.castView(Utils.findRequiredView(source, R.id.iv_image, "field 'ivImage'"), R.id.iv_image, "field 'ivImage'", CircleImageView.class);
    // tv_short_name and iv_briviDex_logo are looked up and type-checked but not stored on the
    // fragment, so the layout must still contain them.
    Utils.castView(Utils.findRequiredView(source, R.id.tv_short_name, "field 'tvShortName'"), R.id.tv_short_name, "field 'tvShortName'", TextView.class);
    target.amount = Utils.castView(Utils.findRequiredView(source, R.id.amount, "field 'amount'"), R.id.amount, "field 'amount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_container, "field 'rlContainer' and method 'onViewClicked'");
    target.rlContainer = Utils.castView(view, R.id.rl_container, "field 'rlContainer'", RelativeLayout.class);
    rlContainerView = view;
    // All three listeners call the same onViewClicked, passing the clicked view so its id tells
    // the sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.desc = Utils.castView(Utils.findRequiredView(source, R.id.desc, "field 'desc'"), R.id.desc, "field 'desc'", TextView.class);
    Utils.castView(Utils.findRequiredView(source, R.id.iv_briviDex_logo, "field 'ivBriviDexLogo'"), R.id.iv_briviDex_logo, "field 'ivBriviDexLogo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_see_receipt, "field 'tvSeeReceipt' and method 'onViewClicked'");
    Utils.castView(view, R.id.tv_see_receipt, "field 'tvSeeReceipt'", TextView.class);
    seeReceiptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvDecimalAmount = Utils.castView(Utils.findRequiredView(source, R.id.decimal_amount, "field 'tvDecimalAmount'"), R.id.decimal_amount, "field 'tvDecimalAmount'", TextView.class);
    target.tvZeroGerms = Utils.castView(Utils.findRequiredView(source, R.id.tv_zero_germs, "field 'tvZeroGerms'"), R.id.tv_zero_germs, "field 'tvZeroGerms'", TextView.class);
    target.infoImage = Utils.castView(Utils.findRequiredView(source, R.id.imageView, "field 'infoImage'"), R.id.imageView, "field 'infoImage'", ImageView.class);
    target.tvInfoText = Utils.castView(Utils.findRequiredView(source, R.id.tv_infoText, "field 'tvInfoText'"), R.id.tv_infoText, "field 'tvInfoText'", TextView.class);
    target.rlInfoWrapper = Utils.castView(Utils.findRequiredView(source, R.id.rl_inviteInfo, "field 'rlInfoWrapper'"), R.id.rl_inviteInfo, "field 'rlInfoWrapper'", RelativeLayout.class);
    // btn_done has a click binding but no field on the fragment, so doneView is the only reference
    // to it here.
    view = Utils.findRequiredView(source, R.id.btn_done, "method 'onViewClicked'");
    doneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    GenericTransactionCompleteFragmentV2 target = this.target;
    // Checked before anything is cleared, so a repeated unbind fails at once and changes nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.amount = null;
    target.rlContainer = null;
    target.desc = null;
    target.tvDecimalAmount = null;
    target.tvZeroGerms = null;
    target.infoImage = null;
    target.tvInfoText = null;
    target.rlInfoWrapper = null;

    // Listeners are removed before the references are dropped, because these fields are the only
    // path to those views from here.
    rlContainerView.setOnClickListener(null);
    rlContainerView = null;
    seeReceiptView.setOnClickListener(null);
    seeReceiptView = null;
    doneView.setOnClickListener(null);
    doneView = null;
  }
}
