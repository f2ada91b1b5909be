/*
 * Copies the views of a SecurityFragment's inflated layout into that fragment's fields, and makes
 * the logout view open a confirmation dialog when clicked. The constructor looks up every view by
 * id. A missing id or a view of the wrong type raises an exception at bind time, so the layout and
 * these fields must stay in step. unbind reverses the work: it clears each field and the logout
 * listener, and it can run only once per binding.
 */
package com.velvivan.brividex.Views.Fragments.Security;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.velvivan.brividex.R;

import app.security.callbacks.NoOpDialogClickListener;
import app.security.callbacks.SecurityLogoutClickListener;

public class SecurityFragment_ViewBinding implements Unbinder {
  public SecurityFragment target;

  /**
   * Kept only so unbind can remove the click listener that the constructor set on this view.
   */
  public View logoutView;

  @UiThread
  public SecurityFragment_ViewBinding(final SecurityFragment target, View source) {
    // Stored so unbind can later null the same fragment's fields.
    this.target = target;

    View view;
    target.changePinView = Utils.findRequiredView(source, R.id.changePinView, "field 'changePinView'");
    target.resetPinView = Utils.findRequiredView(source, R.id.resetPinView, "field 'resetPinView'");
    target.setSecurityQuestionView = Utils.findRequiredView(source, R.id.setSecurityQuestionView, "field 'setSecurityQuestionView'");
    // castView checks that the found view is a SwitchCompat and fails with the given description
    // when it is not.
    target.enableLock = Utils.castView(Utils.findRequiredView(source, R.id.enableLock, "field 'enableLock'"), R.id.enableLock, "field 'enableLock'", SwitchCompat.class);
    target.enableFingerPrint = Utils.castView(Utils.findRequiredView(source, R.id.enableFingerPrint, "field 'enableFingerPrint'"), R.id.enableFingerPrint, "field 'enableFingerPrint'", SwitchCompat.class);
    target.fingerPrintLayout = Utils.castView(Utils.findRequiredView(source, R.id.fingerprintLockScreen, "field 'fingerPrintLayout'"), R.id.fingerprintLockScreen, "field 'fingerPrintLayout'", LinearLayout.class);
    target.appLockLayout = Utils.castView(Utils.findRequiredView(source, R.id.enableLockScreenLayout, "field 'appLockLayout'"), R.id.enableLockScreenLayout, "field 'appLockLayout'", LinearLayout.class);
    target.applockDesc = Utils.castView(Utils.findRequiredView(source, R.id.tv_applockDesc, "field 'applockDesc'"), R.id.tv_applockDesc, "field 'applockDesc'", TextView.class);
    target.divider3 = Utils.castView(Utils.findRequiredView(source, R.id.divider3, "field 'divider3'"), R.id.divider3, "field 'divider3'", ImageView.class);
    target.divider2 = Utils.castView(Utils.findRequiredView(source, R.id.divider2, "field 'divider2'"), R.id.divider2, "field 'divider2'", ImageView.class);
    // The "method 'onLogout'" text appears only in the error raised when the layout has no
    // tv_logout view.
    view = Utils.findRequiredView(source, R.id.tv_logout, "method 'onLogout'");
    logoutView = view;
    // The debouncing listener drops extra clicks that arrive in quick succession, so a double tap
    // opens one dialog rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Ask for confirmation before logging out
        SecurityFragment fragment = target;
        // The dialog takes the fragment's context and string resources, so the fragment must still
        // be attached when the click arrives.
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(fragment.getContext(), R.style.CustomMaterialDialog);
        String title = fragment.getString(R.string.log_out);
        builder.setTitle(title);
        String message = fragment.getString(R.string.app_logout_alert);
        builder.setMessage(message);
        // Logging out happens only through this positive button, whose listener receives the
        // fragment.
        builder.setPositiveButton(fragment.getString(R.string.exit_app_positive_text), new SecurityLogoutClickListener(fragment));
        builder.setNegativeButton(fragment.getString(R.string.exit_app_negative_text), NoOpDialogClickListener.INSTANCE);
        builder.show();
      }
    });
  }

  @Override
  public void unbind() {
    SecurityFragment target = this.target;
    // A second unbind call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.changePinView = null;
    target.resetPinView = null;
    target.setSecurityQuestionView = null;
    target.enableLock = null;
    target.enableFingerPrint = null;
    target.fingerPrintLayout = null;
    target.appLockLayout = null;
    target.applockDesc = null;
    target.divider3 = null;
    target.divider2 = null;

    // Removing the listener drops the anonymous class's hold on the fragment after unbinding.
    logoutView.setOnClickListener(null);
    logoutView = null;
  }
}
