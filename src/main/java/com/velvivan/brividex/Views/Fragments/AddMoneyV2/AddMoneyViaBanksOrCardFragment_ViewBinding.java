/*
 * Wires the add-money-by-bank-or-card layout to its fragment and routes each option's tap to a
 * screen opened through target.listener.startActivityWithId, which takes a layout id, a title and
 * an optional Bundle. The constructor finds every view with Utils.findRequiredView, so a layout
 * missing any of these ids fails at bind time rather than on tap. Five options check network
 * connectivity first and show a toast when offline; the IME control option is gated on KYC
 * verification instead. unbind() detaches every click listener and drops the fragment reference,
 * and may run only once per binding.
 */
package com.velvivan.brividex.Views.Fragments.AddMoneyV2;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.R;

import app.util.AppUtils;
import app.ui.addmoney.AddMoneyBanksDismissListener;
import app.ui.addmoney.AddMoneyBanksKycClickListener;
import app.ui.util.FeatureHelper;

public class AddMoneyViaBanksOrCardFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the bindings; unbind() sets it to null, which is how a second unbind()
   * call is detected.
   */
  public AddMoneyViaBanksOrCardFragment target;

  /**
   * The clickable views are kept here only so unbind() can remove their listeners later.
   */
  public View bankListView;

  public View imeControlView;

  public View sctView;

  public View mobileBankingView;

  public View nchlView;

  public View linkedBankView;

  public AddMoneyViaBanksOrCardFragment_ViewBinding(final AddMoneyViaBanksOrCardFragment target,
      View source) {
    this.target = target;

    View view;
    // The nearby title is looked up and type-checked as a TextView but not stored, so this only
    // requires the layout to contain it.
    Utils.castView(Utils.findRequiredView(source, R.id.addMoneyPromptNearbyTitleTxtView, "field 'nearByAgentTitle'"),
        R.id.addMoneyPromptNearbyTitleTxtView, "field 'nearByAgentTitle'", TextView.class);
    View imeControlView = Utils.findRequiredView(source, R.id.imeControlLayout, "field 'imeControlViewContainer' and method 'onImeControlClick'");
    Utils.castView(imeControlView, R.id.imeControlLayout, "field 'imeControlViewContainer'", ViewGroup.class);
    this.imeControlView = imeControlView;
    // DebouncingOnClickListener collapses rapid repeated taps, so one burst of taps opens at most
    // one screen or dialog.
    imeControlView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Verified users go straight to the IME control entry screen with no arguments; everyone
        // else gets a blocking dialog built from dialog_icon_alert.
        if (BRIVIDEXApplication.isUserKycVerified()) {
          String title = target.getString(R.string.ime_control);
          target.listener.startActivityWithId(R.layout.fragment_imecontrolno, title, null);
        } else {
          // KYC is not verified: show an alert instead of opening the IME control screen
          AlertDialog.Builder builder = new AlertDialog.Builder(target.getActivity());
          View dialogView = target.getLayoutInflater().inflate(R.layout.dialog_icon_alert, null);
          TextView titleView = (TextView) dialogView.findViewById(R.id.genericNoteV2TitleTxtView);
          TextView messageView = (TextView) dialogView.findViewById(R.id.genericNoteV2MessageTxtView);
          // The stored KYC status defaults to an empty string when absent. Only "U", compared
          // case-insensitively, turns the dialog into a pending-status notice with a single OK
          // button; any other value shows the layout's own texts with both buttons.
          String kycStatus = BRIVIDEXApplication.sharedPreferences.getString("isUserKycVerified", "");
          TextView okButton = (TextView) dialogView.findViewById(R.id.genericNoteV2OkButton);
          TextView cancelButton = (TextView) dialogView.findViewById(R.id.genericNoteV2CancelButton);
          if (kycStatus.equalsIgnoreCase("U")) {
            titleView.setText(target.getResources().getString(R.string.kyc_status_alert));
            messageView.setText(target.getResources().getString(R.string.kyc_status_pending));
            okButton.setVisibility(View.GONE);
            cancelButton.setText(target.getResources().getString(R.string.ok));
          }
          builder.setView(dialogView);
          Dialog dialog = builder.create();
          // Not cancelable, so back presses and outside taps do not close it; both button
          // listeners receive the fragment and this dialog.
          dialog.setCancelable(false);
          dialog.show();
          cancelButton.setOnClickListener(new AddMoneyBanksDismissListener(target, dialog));
          okButton.setOnClickListener(new AddMoneyBanksKycClickListener(target, dialog));
        }
      }
    });
    // The linked bank list is the only view assigned onto the fragment itself.
    view = Utils.findRequiredView(source, R.id.linkedBankRecyclerView, "field 'linkedBankRecyclerView'");
    target.linkedBankRecyclerView = Utils.castView(view, R.id.linkedBankRecyclerView, "field 'linkedBankRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bankListLayout, "method 'onBankListClick'");
    bankListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        if (!AppUtils.isNetworkConnected(target.getActivity())) {
          AppUtils.showToast(target.getActivity(), "It seems that you are not connected to internet.");
        } else {
          Bundle bundle = new Bundle();
          // Bank list and mobile banking open the same bank-list layout with the same title; only
          // the "from" extra, "EBANK" here and "MBANK" below, tells them apart.
          bundle.putString("from", "EBANK");
          String title = target.getString(R.string.select_bank);
          target.listener.startActivityWithId(R.layout.fragment_bank_list, title, bundle);
        }
      }
    });
    view = Utils.findRequiredView(source, R.id.mobilebankingLayout, "method 'onMobileBankingClick'");
    mobileBankingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        if (!AppUtils.isNetworkConnected(target.getActivity())) {
          AppUtils.showToast(target.getActivity(), "It seems that you are not connected to internet.");
        } else {
          Bundle bundle = new Bundle();
          bundle.putString("from", "MBANK");
          String title = target.getString(R.string.select_bank);
          target.listener.startActivityWithId(R.layout.fragment_bank_list, title, bundle);
        }
      }
    });
    view = Utils.findRequiredView(source, R.id.sctLayout, "method 'onSCTClick'");
    sctView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        if (!AppUtils.isNetworkConnected(target.getActivity())) {
          AppUtils.showToast(target.getActivity(), "It seems that you are not connected to internet.");
        } else {
          // The card option opens the card list screen, titled with the debit-cards string and
          // given no Bundle.
          String title = target.getString(R.string.debit_cards);
          target.listener.startActivityWithId(R.layout.fragment_card_list, title, null);
        }
      }
    });
    view = Utils.findRequiredView(source, R.id.nchlLayout, "method 'onNCHLClicked'");
    nchlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        if (!AppUtils.isNetworkConnected(target.getActivity())) {
          AppUtils.showToast(target.getActivity(), "It seems that you are not connected to internet.");
        } else {
          String title = target.getString(R.string.connect_ips);
          target.listener.startActivityWithId(R.layout.fragment_nchl, title, null);
        }
      }
    });
    view = Utils.findRequiredView(source, R.id.addMoneyFromLinkedBank, "method 'onLinkedBank'");
    linkedBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        if (!AppUtils.isNetworkConnected(target.getActivity())) {
          AppUtils.showToast(target.getActivity(), "It seems that you are not connected to internet.");
        } else {
          // Unlike the other options, this title comes from FeatureHelper, keyed by the same
          // layout id that is opened.
          String title = FeatureHelper.getTitle(R.layout.fragment_add_money);
          target.listener.startActivityWithId(R.layout.fragment_add_money, title, null);
        }
      }
    });
  }

  @Override
  public void unbind() {
    AddMoneyViaBanksOrCardFragment target = this.target;
    // A second unbind() finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linkedBankRecyclerView = null;

    // Removing each listener drops the view's reference to a closure that captures the fragment.
    imeControlView.setOnClickListener(null);
    imeControlView = null;
    bankListView.setOnClickListener(null);
    bankListView = null;
    mobileBankingView.setOnClickListener(null);
    mobileBankingView = null;
    sctView.setOnClickListener(null);
    sctView = null;
    nchlView.setOnClickListener(null);
    nchlView = null;
    linkedBankView.setOnClickListener(null);
    linkedBankView = null;
  }
}
