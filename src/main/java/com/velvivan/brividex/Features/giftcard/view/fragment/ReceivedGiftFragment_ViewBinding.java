/*
 * Binds views from the gift-card fragment's layout into the fragment and wires the share button to
 * a bottom-sheet chooser. The constructor looks up each required view, so a missing id or wrong
 * type fails at bind time; only ivGiftCard, tvGreetingMessage and fabShareCard are stored on the
 * target. Each tap inflates a fresh dialog, makes the fragment the click listener for all five
 * options, shows the sheet and then hides the options whose app packages are absent. When none of
 * the checked apps is available, the sheet is dismissed and the fragment's shareCard runs instead.
 * unbind clears the stored fields and the listener, and works only once.
 */
package com.velvivan.brividex.Features.giftcard.view.fragment;

import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

import app.util.AppUtils;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ReceivedGiftFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  public ReceivedGiftFragment target;

  /**
   * Kept so that unbind can remove the click listener from the same view.
   */
  public View fabShareCardView;

  public ReceivedGiftFragment_ViewBinding(final ReceivedGiftFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and castView throws if the view
    // is not an ImageView.
    target.ivGiftCard = Utils.castView(Utils.findRequiredView(source, R.id.iv_gift_card, "field 'ivGiftCard'"), R.id.iv_gift_card, "field 'ivGiftCard'", ImageView.class);
    // Looked up only so that a missing or mistyped view still fails the binding.
    TextView tvCongratulation = Utils.castView(Utils.findRequiredView(source, R.id.tv_congratulation, "field 'tvCongratulation'"), R.id.tv_congratulation, "field 'tvCongratulation'", TextView.class);
    TextView tvReceivedAmountMessage = Utils.castView(Utils.findRequiredView(source, R.id.tv_received_amount_message, "field 'tvReceivedAmountMessage'"), R.id.tv_received_amount_message, "field 'tvReceivedAmountMessage'", TextView.class);
    target.tvGreetingMessage = Utils.castView(Utils.findRequiredView(source, R.id.tv_greeting_message, "field 'tvGreetingMessage'"), R.id.tv_greeting_message, "field 'tvGreetingMessage'", TextView.class);
    RelativeLayout wrapper = Utils.castView(Utils.findRequiredView(source, R.id.wrapper, "field 'wrapper'"), R.id.wrapper, "field 'wrapper'", RelativeLayout.class);
    // The description names both the field and the click method, so a missing view's error
    // mentions both uses.
    view = Utils.findRequiredView(source, R.id.fab_share_card, "field 'fabShareCard' and method 'onViewClicked'");
    target.fabShareCard = Utils.castView(view, R.id.fab_share_card, "field 'fabShareCard'", CustomFloatingButton.class);
    fabShareCardView = view;
    // Every tap builds and shows a new dialog, replacing target.bottomSheet.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.bottomSheet = new com.google.android.material.bottomsheet.BottomSheetDialog(target.context, 0);
        // Inflated without a parent; the sheet becomes its parent through setContentView below.
        View dialogView = target.getLayoutInflater().inflate(R.layout.share_option_dialog, null);
        target.facebookOption = (RelativeLayout) dialogView.findViewById(R.id.rl_facebook);
        target.whatsappOption = (RelativeLayout) dialogView.findViewById(R.id.rl_whatsapp);
        target.viberOption = (RelativeLayout) dialogView.findViewById(R.id.rl_viber);
        target.messengerOption = (RelativeLayout) dialogView.findViewById(R.id.rl_messenger);
        target.moreOption = (RelativeLayout) dialogView.findViewById(R.id.rl_more);
        // The fragment is the listener for all five rows, so its onClick has to tell them apart by
        // view id.
        target.facebookOption.setOnClickListener(target);
        target.whatsappOption.setOnClickListener(target);
        target.viberOption.setOnClickListener(target);
        target.messengerOption.setOnClickListener(target);
        target.moreOption.setOnClickListener(target);
        target.bottomSheet.setContentView(dialogView);
        // The sheet is already showing when the visibility checks below run; hidden rows drop out
        // of the visible sheet.
        target.bottomSheet.show();
        if (AppUtils.isAppInstalled(target.context, "com.whatsapp")) {
          target.whatsappOption.setVisibility(View.VISIBLE);
        } else {
          target.whatsappOption.setVisibility(View.GONE);
        }
        if (AppUtils.isAppInstalled(target.context, "com.viber.voip")) {
          target.viberOption.setVisibility(View.VISIBLE);
        } else {
          target.viberOption.setVisibility(View.GONE);
        }
        // The messenger row stays visible when either of the two packages is installed.
        if (!AppUtils.isAppInstalled(target.context, "com.facebook.orca") && !AppUtils.isAppInstalled(target.context, "com.facebook.mlite")) {
          target.messengerOption.setVisibility(View.GONE);
        } else {
          target.messengerOption.setVisibility(View.VISIBLE);
        }
        boolean facebookEnabled;
        try {
          // getApplicationInfo throws NameNotFoundException when the package is absent, so that
          // case counts as not enabled.
          facebookEnabled = target.context.getPackageManager().getApplicationInfo("com.facebook.katana", 0).enabled;
        } catch (PackageManager.NameNotFoundException e) {
          e.printStackTrace();
          facebookEnabled = false;
        }
        // The row needs both the enabled flag and an installed package; an installed but disabled
        // app hides it.
        if (facebookEnabled && AppUtils.isAppInstalled(target.context, "com.facebook.katana")) {
          target.facebookOption.setVisibility(View.VISIBLE);
        } else {
          target.facebookOption.setVisibility(View.GONE);
        }
        // No supported messaging app is available: skip the chooser and share directly.
        if (!AppUtils.isAppInstalled(target.context, "com.facebook.orca") && !AppUtils.isAppInstalled(target.context, "com.whatsapp")
            && !AppUtils.isAppInstalled(target.context, "com.viber.voip")
            && (!facebookEnabled || !AppUtils.isAppInstalled(target.context, "com.facebook.katana"))) {
          target.bottomSheet.dismiss();
          // Dismissed first so the empty sheet does not stay on screen during the direct share.
          target.shareCard("", true);
        }
      }
    });
  }

  @Override
  public void unbind() {
    ReceivedGiftFragment target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGiftCard = null;
    target.tvGreetingMessage = null;
    target.fabShareCard = null;

    // The anonymous listener holds the fragment, so removing it drops the view's reference to that
    // fragment.
    fabShareCardView.setOnClickListener(null);
    fabShareCardView = null;
  }
}
