/*
 * Binds the options fragment's layout. Every share row is looked up by id, and each of the eight
 * clickable rows gets a debouncing listener that forwards to onViewClicked, so the fragment's
 * switch on view id receives each click. Only the views the fragment changes are stored in its
 * fields; the others are looked up and cast only to check that they exist with the expected type.
 * Each clickable view is also kept in a field here so unbind can detach its listener; unbind works
 * once and then throws.
 */
package com.velvivan.brividex.Features.InviteFriends.View.Fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.RobotoRegularTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class InviteFriendOptionsFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null target means the bindings are already cleared.
   */
  public InviteFriendOptionsFragment target;

  /**
   * The eight view fields mirror the eight clicked ids and exist only so unbind can reach each
   * view again.
   */
  public View smsView;

  public View viberView;

  public View whatsappView;

  public View facebookView;

  public View emailView;

  public View copyLinkView;

  public View moreView;

  public View messengerView;

  public InviteFriendOptionsFragment_ViewBinding(final InviteFriendOptionsFragment target,
      View source) {
    this.target = target;

    View view;
    // The container is required to be a LinearLayout but is not stored anywhere.
    Utils.castView(Utils.findRequiredView(source, R.id.container, "field 'container'"), R.id.container, "field 'container'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_sms, "field 'rlSms' and method 'onViewClicked'");
    // The SMS row is not assigned to the fragment; the fragment recognises it only by id in
    // onViewClicked.
    Utils.castView(view, R.id.rl_sms, "field 'rlSms'", RelativeLayout.class);
    smsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_viber, "field 'rlViber' and method 'onViewClicked'");
    // The Viber, WhatsApp, Facebook and Messenger rows are assigned to the fragment because its
    // onViewCreated changes their visibility.
    target.rlViber = Utils.castView(view, R.id.rl_viber, "field 'rlViber'", RelativeLayout.class);
    viberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_whatsapp, "field 'rlWhatsapp' and method 'onViewClicked'");
    target.rlWhatsapp = Utils.castView(view, R.id.rl_whatsapp, "field 'rlWhatsapp'", RelativeLayout.class);
    whatsappView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_facebook, "field 'rlFacebook' and method 'onViewClicked'");
    target.rlFacebook = Utils.castView(view, R.id.rl_facebook, "field 'rlFacebook'", RelativeLayout.class);
    facebookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_email, "field 'rlEmail' and method 'onViewClicked'");
    Utils.castView(view, R.id.rl_email, "field 'rlEmail'", RelativeLayout.class);
    emailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_copy_link, "field 'rlCopyLink' and method 'onViewClicked'");
    Utils.castView(view, R.id.rl_copy_link, "field 'rlCopyLink'", RelativeLayout.class);
    copyLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_more, "field 'rlMore' and method 'onViewClicked'");
    Utils.castView(view, R.id.rl_more, "field 'rlMore'", RelativeLayout.class);
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Required to exist in the layout but not assigned; findRequiredView throws if it is absent.
    Utils.findRequiredView(source, R.id.view_whatsapp, "field 'viewWhatsapp'");
    // view2 and tvSocial are hidden together by the fragment when no social app is available.
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.tvSocial = Utils.castView(Utils.findRequiredView(source, R.id.tv_social, "field 'tvSocial'"), R.id.tv_social, "field 'tvSocial'", TextView.class);
    Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    // The icons and labels are only type-checked, with the labels expected as
    // RobotoRegularTextView.
    Utils.castView(Utils.findRequiredView(source, R.id.iv_viber, "field 'ivViber'"), R.id.iv_viber, "field 'ivViber'", ImageView.class);
    Utils.castView(Utils.findRequiredView(source, R.id.tv_viber, "field 'tvViber'"), R.id.tv_viber, "field 'tvViber'", RobotoRegularTextView.class);
    Utils.castView(Utils.findRequiredView(source, R.id.iv_messenger, "field 'ivMessenger'"), R.id.iv_messenger, "field 'ivMessenger'", ImageView.class);
    Utils.castView(Utils.findRequiredView(source, R.id.tv_messenger, "field 'tvMessenger'"), R.id.tv_messenger, "field 'tvMessenger'", RobotoRegularTextView.class);
    // The fragment hides this separator when the Facebook row is hidden.
    target.viewMessenger = Utils.findRequiredView(source, R.id.view_messenger, "field 'viewMessenger'");
    // The Messenger row is bound last but works the same way as the other rows.
    view = Utils.findRequiredView(source, R.id.rl_messenger, "field 'rlMessenger' and method 'onViewClicked'");
    target.rlMessenger = Utils.castView(view, R.id.rl_messenger, "field 'rlMessenger'", RelativeLayout.class);
    messengerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    InviteFriendOptionsFragment target = this.target;
    // A second unbind throws instead of failing on the already-nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's fields drops its references to the views of the destroyed layout.
    target.rlViber = null;
    target.rlWhatsapp = null;
    target.rlFacebook = null;
    target.view2 = null;
    target.tvSocial = null;
    target.viewMessenger = null;
    target.rlMessenger = null;

    // Each listener is removed before the field is nulled, so the views no longer call back into
    // the fragment.
    smsView.setOnClickListener(null);
    smsView = null;
    viberView.setOnClickListener(null);
    viberView = null;
    whatsappView.setOnClickListener(null);
    whatsappView = null;
    facebookView.setOnClickListener(null);
    facebookView = null;
    emailView.setOnClickListener(null);
    emailView = null;
    copyLinkView.setOnClickListener(null);
    copyLinkView = null;
    moreView.setOnClickListener(null);
    moreView = null;
    messengerView.setOnClickListener(null);
    messengerView = null;
  }
}
