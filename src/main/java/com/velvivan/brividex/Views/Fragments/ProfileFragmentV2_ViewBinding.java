/*
 * Wires the views of the ProfileFragmentV2 layout to that fragment's fields and click handler, in
 * the pattern of Butter Knife's generated bindings. The constructor looks up each required id
 * under the source view and checks its class. It stores most of these views on the target. For
 * clickable ids it also attaches a debounced listener that forwards to target.onViewClicked. Each
 * clickable view is also kept in a field of this binder, so unbind can detach its listener later,
 * including views that are never stored on the fragment. unbind works once: it nulls the
 * fragment's view fields, then removes and forgets every listener.
 */
package com.velvivan.brividex.Views.Fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;

/**
 * Holds the fragment plus the 22 views that got listeners, from construction until unbind; target
 * becoming null is how a second unbind call is detected.
 */
public class ProfileFragmentV2_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first thing in unbind.
   */
  public ProfileFragmentV2 target;

  /**
   * Each view field here holds a view that this binder gave a click listener; in this class they
   * are written by the constructor and read only by unbind, which needs them to detach the
   * listeners.
   */
  public View viewPrivacyPolicy;

  public View viewProfileImage;

  public View viewResetPin;

  public View viewKycStatus;

  public View viewPaisaCardLayout;

  public View viewFaq;

  public View viewEdit;

  public View viewSecurityOptions;

  public View viewInviteHistory;

  public View viewMyQrCode;

  public View viewInviteAndEarn;

  public View viewRequestHistory;

  public View viewRedeemPoint;

  public View viewMyTicket;

  public View viewAboutUs;

  public View viewContactUs;

  public View viewAddNominee;

  public View viewRedeemButton;

  public View viewChangePin;

  public View viewLogout;

  public View viewTermAndCondition;

  public View viewCopyCode;

  /**
   * Needs the fragment and the root view its layout was inflated into. A missing id or a view of
   * the wrong class makes the Butter Knife lookup throw, with the quoted field or method
   * description in the message. Any fields bound before that point stay set on the target.
   */
  public ProfileFragmentV2_ViewBinding(ProfileFragmentV2 target, View source) {
    this.target = target;

    // Scratch reference reused for each clickable id: one lookup result goes to the fragment
    // field, to a binder field and gets the listener, before the next lookup overwrites it.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_add_nominee, "field 'tvAddNominee' and method 'onViewClicked'");
    target.tvAddNominee = Utils.castView(view, R.id.tv_add_nominee, "field 'tvAddNominee'", TextView.class);
    viewAddNominee = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession before calling
    // doClick. The anonymous listener captures target, so while it stays attached the view keeps
    // the fragment reachable; unbind removes it for that reason.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All clickable ids share this one handler, so onViewClicked has to tell them apart by
        // clickedView's id.
        target.onViewClicked(clickedView);
      }
    });
    // A plain field with no listener: lookup and cast are nested because the view is not needed
    // again in this constructor.
    target.verifyEmail = Utils.castView(Utils.findRequiredView(source, R.id.tv_verify_email, "field 'verifyEmail'"), R.id.tv_verify_email, "field 'verifyEmail'", TextView.class);
    // Cast to RelativeLayout, so the element with this id must be a RelativeLayout or a subclass,
    // or the constructor throws here.
    view = Utils.findRequiredView(source, R.id.ll_paisa_card_layout, "field 'paisaCardLayout' and method 'onViewClicked'");
    target.paisaCardLayout = Utils.castView(view, R.id.ll_paisa_card_layout, "field 'paisaCardLayout'", RelativeLayout.class);
    viewPaisaCardLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The profile image is both stored on the fragment and clickable, like the nominee and card
    // rows above.
    view = Utils.findRequiredView(source, R.id.iv_profile_image, "field 'iv_profile_image' and method 'onViewClicked'");
    target.iv_profile_image = Utils.castView(view, R.id.iv_profile_image, "field 'iv_profile_image'", ImageView.class);
    viewProfileImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // From here to tvMemberType each view is only found, cast and stored, with no listener.
    target.swipeRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'"), R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.customerName = Utils.castView(Utils.findRequiredView(source, R.id.customerName, "field 'customerName'"), R.id.customerName, "field 'customerName'", TextView.class);
    target.customerMsisdn = Utils.castView(Utils.findRequiredView(source, R.id.customerMsisdn, "field 'customerMsisdn'"), R.id.customerMsisdn, "field 'customerMsisdn'", TextView.class);
    target.customerEmail = Utils.castView(Utils.findRequiredView(source, R.id.customerEmail, "field 'customerEmail'"), R.id.customerEmail, "field 'customerEmail'", TextView.class);
    target.divider = Utils.castView(Utils.findRequiredView(source, R.id.divider, "field 'divider'"), R.id.divider, "field 'divider'", TextView.class);
    target.rewardsPoints = Utils.castView(Utils.findRequiredView(source, R.id.rewards_points, "field 'rewardsPoints'"), R.id.rewards_points, "field 'rewardsPoints'", TextView.class);
    target.tvMemberType = Utils.castView(Utils.findRequiredView(source, R.id.member_type, "field 'tvMemberType'"), R.id.member_type, "field 'tvMemberType'", TextView.class);
    // The KYC status text is clickable as well as stored, while the arrow and status icon just
    // below are display-only.
    view = Utils.findRequiredView(source, R.id.tv_kyc_status, "field 'tvKycStatus' and method 'onViewClicked'");
    target.tvKycStatus = Utils.castView(view, R.id.tv_kyc_status, "field 'tvKycStatus'", TextView.class);
    viewKycStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.arrowImage = Utils.castView(Utils.findRequiredView(source, R.id.arrow_image, "field 'arrowImage'"), R.id.arrow_image, "field 'arrowImage'", ImageView.class);
    target.kycStatusIcon = Utils.castView(Utils.findRequiredView(source, R.id.iv_kycStatus, "field 'kycStatusIcon'"), R.id.iv_kycStatus, "field 'kycStatusIcon'", ImageView.class);
    // This row is cast to LinearLayout, unlike the RelativeLayout rows around it; the layout
    // element must match.
    view = Utils.findRequiredView(source, R.id.ll_redeem_point_layout, "field 'llRedeemPointLayout' and method 'onViewClicked'");
    target.llRedeemPointLayout = Utils.castView(view, R.id.ll_redeem_point_layout, "field 'llRedeemPointLayout'", LinearLayout.class);
    viewRedeemPoint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Stored only; nothing in this class scrolls it or reads it back.
    target.mScrollView = Utils.castView(Utils.findRequiredView(source, R.id.scrollView, "field 'mScrollView'"), R.id.scrollView, "field 'mScrollView'", ScrollView.class);
    target.invitationCode = Utils.castView(Utils.findRequiredView(source, R.id.invitation_code, "field 'invitationCode'"), R.id.invitation_code, "field 'invitationCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_about_us_layout, "field 'llAboutUsLayout' and method 'onViewClicked'");
    target.llAboutUsLayout = Utils.castView(view, R.id.ll_about_us_layout, "field 'llAboutUsLayout'", RelativeLayout.class);
    viewAboutUs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The change-PIN and reset-PIN rows get listeners but no fragment field, so viewChangePin and
    // viewResetPin are the only references this class keeps to them.
    view = Utils.findRequiredView(source, R.id.rl_change_pin, "field 'rlChangePin' and method 'onViewClicked'");
    // Only checks the view type; the result is not kept on the target.
    Utils.castView(view, R.id.rl_change_pin, "field 'rlChangePin'", RelativeLayout.class);
    viewChangePin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_reset_pin, "field 'rlResetPin' and method 'onViewClicked'");
    Utils.castView(view, R.id.rl_reset_pin, "field 'rlResetPin'", RelativeLayout.class);
    viewResetPin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ivEmailVerified = Utils.castView(Utils.findRequiredView(source, R.id.iv_imageEmailVerified, "field 'ivEmailVerified'"), R.id.iv_imageEmailVerified, "field 'ivEmailVerified'", ImageView.class);
    // No castView here, so any View class satisfies this binding; only the id's presence is
    // checked.
    target.paisaCardDivider = Utils.findRequiredView(source, R.id.paisaCardDivider, "field 'paisaCardDivider'");
    // The two SwitchCompat toggles are stored without listeners, so their state changes are not
    // routed through this binder.
    target.enableLock = Utils.castView(Utils.findRequiredView(source, R.id.enableLock, "field 'enableLock'"), R.id.enableLock, "field 'enableLock'", SwitchCompat.class);
    target.enableFingerPrint = Utils.castView(Utils.findRequiredView(source, R.id.enableFingerPrint, "field 'enableFingerPrint'"), R.id.enableFingerPrint, "field 'enableFingerPrint'", SwitchCompat.class);
    target.fingerPrintLayout = Utils.castView(Utils.findRequiredView(source, R.id.fingerprintLockScreen, "field 'fingerPrintLayout'"), R.id.fingerprintLockScreen, "field 'fingerPrintLayout'", RelativeLayout.class);
    target.appLockLayout = Utils.castView(Utils.findRequiredView(source, R.id.enableLockScreenLayout, "field 'appLockLayout'"), R.id.enableLockScreenLayout, "field 'appLockLayout'", RelativeLayout.class);
    // Result discarded: these two lookups only make binding fail when tv_applockDesc or rl_logout
    // is missing or of the wrong class; nothing is stored or wired for them.
    Utils.castView(Utils.findRequiredView(source, R.id.tv_applockDesc, "field 'applockDesc'"), R.id.tv_applockDesc, "field 'applockDesc'", TextView.class);
    Utils.castView(Utils.findRequiredView(source, R.id.rl_logout, "field 'rlLogout'"), R.id.rl_logout, "field 'rlLogout'", RelativeLayout.class);
    // The logout click is attached to tv_logout, not to the rl_logout row checked just above.
    view = Utils.findRequiredView(source, R.id.tv_logout, "field 'tvLogout' and method 'onViewClicked'");
    Utils.castView(view, R.id.tv_logout, "field 'tvLogout'", TextView.class);
    viewLogout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // From here on the descriptions name only the method. These ids get a listener but no fragment
    // field, and they must still exist, though their class is not checked.
    view = Utils.findRequiredView(source, R.id.ll_invite_and_earn_layout, "method 'onViewClicked'");
    viewInviteAndEarn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_qr_code_layout, "method 'onViewClicked'");
    viewMyQrCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_ticket_layout, "method 'onViewClicked'");
    viewMyTicket = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_security_options_layout, "method 'onViewClicked'");
    viewSecurityOptions = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_request_history_layout, "method 'onViewClicked'");
    viewRequestHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_invite_history_layout, "method 'onViewClicked'");
    viewInviteHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_faq_layout, "method 'onViewClicked'");
    viewFaq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_contact_us_layout, "method 'onViewClicked'");
    viewContactUs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy_policy, "method 'onViewClicked'");
    viewPrivacyPolicy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_redeem_button, "method 'onViewClicked'");
    viewRedeemButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit, "method 'onViewClicked'");
    viewEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_copy_code, "method 'onViewClicked'");
    viewCopyCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_term_and_condition, "method 'onViewClicked'");
    viewTermAndCondition = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Reads and clears this.target before any other work, so a second call throws
   * IllegalStateException instead of repeating the clears.
   */
  @Override
  public void unbind() {
    ProfileFragmentV2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the 24 fragment fields the constructor set, so the fragment holds no views from a
    // torn-down layout; views whose cast result was discarded have nothing to clear here.
    target.tvAddNominee = null;
    target.verifyEmail = null;
    target.paisaCardLayout = null;
    target.iv_profile_image = null;
    target.swipeRefreshLayout = null;
    target.customerName = null;
    target.customerMsisdn = null;
    target.customerEmail = null;
    target.divider = null;
    target.rewardsPoints = null;
    target.tvMemberType = null;
    target.tvKycStatus = null;
    target.arrowImage = null;
    target.kycStatusIcon = null;
    target.llRedeemPointLayout = null;
    target.mScrollView = null;
    target.invitationCode = null;
    target.llAboutUsLayout = null;
    target.ivEmailVerified = null;
    target.paisaCardDivider = null;
    target.enableLock = null;
    target.enableFingerPrint = null;
    target.fingerPrintLayout = null;
    target.appLockLayout = null;

    // Each listener is removed before its field is nulled, because the listener holds the
    // fragment; these calls rely on the constructor having finished, since a field left null by an
    // earlier lookup failure would throw here.
    viewAddNominee.setOnClickListener(null);
    viewAddNominee = null;
    viewPaisaCardLayout.setOnClickListener(null);
    viewPaisaCardLayout = null;
    viewProfileImage.setOnClickListener(null);
    viewProfileImage = null;
    viewKycStatus.setOnClickListener(null);
    viewKycStatus = null;
    viewRedeemPoint.setOnClickListener(null);
    viewRedeemPoint = null;
    viewAboutUs.setOnClickListener(null);
    viewAboutUs = null;
    viewChangePin.setOnClickListener(null);
    viewChangePin = null;
    viewResetPin.setOnClickListener(null);
    viewResetPin = null;
    viewLogout.setOnClickListener(null);
    viewLogout = null;
    viewInviteAndEarn.setOnClickListener(null);
    viewInviteAndEarn = null;
    viewMyQrCode.setOnClickListener(null);
    viewMyQrCode = null;
    viewMyTicket.setOnClickListener(null);
    viewMyTicket = null;
    viewSecurityOptions.setOnClickListener(null);
    viewSecurityOptions = null;
    viewRequestHistory.setOnClickListener(null);
    viewRequestHistory = null;
    viewInviteHistory.setOnClickListener(null);
    viewInviteHistory = null;
    viewFaq.setOnClickListener(null);
    viewFaq = null;
    viewContactUs.setOnClickListener(null);
    viewContactUs = null;
    viewPrivacyPolicy.setOnClickListener(null);
    viewPrivacyPolicy = null;
    viewRedeemButton.setOnClickListener(null);
    viewRedeemButton = null;
    viewEdit.setOnClickListener(null);
    viewEdit = null;
    viewCopyCode.setOnClickListener(null);
    viewCopyCode = null;
    viewTermAndCondition.setOnClickListener(null);
    viewTermAndCondition = null;
  }
}
