/*
 * Connects the request details fragment's fields to views in its inflated layout and routes clicks
 * on four of them to onViewClicked. The constructor looks up each view by id and fails at once if
 * one is missing or of the wrong type. The four clickable views are also kept here, so unbind can
 * remove their listeners. unbind clears every view field and listener, and works only once.
 */
package com.velvivan.brividex.Features.requestmoney.View.Fragment;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Must be created after the layout is inflated and unbound when the view goes away, so the
 * fragment does not keep destroyed views.
 */
public class RequestMoneyDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses it to detect a second call.
   */
  public RequestMoneyDetailsFragment target;

  /**
   * Kept only so unbind can remove this view's listener; the same applies to the next three
   * fields.
   */
  public View viewCancelRequest;

  public View viewRequestAgain;

  public View viewRequestReject;

  public View viewRequestAccept;

  public RequestMoneyDetailsFragment_ViewBinding(final RequestMoneyDetailsFragment target,
      View source) {
    this.target = target;

    View view;
    // The text names the field in the exception raised when the id is missing or the view is not a
    // CircleImageView.
    target.ivContactImage = Utils.findRequiredViewAsType(source, R.id.iv_contact_image, "field 'ivContactImage'", CircleImageView.class);
    target.tvContactTwoAlpha = Utils.findRequiredViewAsType(source, R.id.tv_contact_twoAlpha, "field 'tvContactTwoAlpha'", TextView.class);
    target.tvRequestedContactName = Utils.findRequiredViewAsType(source, R.id.tv_requested_contact_name, "field 'tvRequestedContactName'", TextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
    target.tranIdContainer = Utils.findRequiredViewAsType(source, R.id.ll_trans_id, "field 'tranIdContainer'", ConstraintLayout.class);
    target.ctRequestReceived = Utils.findRequiredViewAsType(source, R.id.ct_request_received, "field 'ctRequestReceived'", ConstraintLayout.class);
    // Looked up as a plain View first, so the same reference can be cast into the field and kept
    // for listener removal.
    view = Utils.findRequiredView(source, R.id.tv_cancel_request, "field 'tvCancelRequest' and method 'onViewClicked'");
    target.tvCancelRequest = Utils.castView(view, R.id.tv_cancel_request, "field 'tvCancelRequest'", TextView.class);
    viewCancelRequest = view;
    // DebouncingOnClickListener ignores any further click until the main thread has re-enabled it.
    // This stops a double tap from opening two confirmation dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_request_agian, "field 'tvRequestAgian' and method 'onViewClicked'");
    target.tvRequestAgian = Utils.castView(view, R.id.tv_request_agian, "field 'tvRequestAgian'", TextView.class);
    viewRequestAgain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.request_reject, "field 'requestReject' and method 'onViewClicked'");
    target.requestReject = Utils.castView(view, R.id.request_reject, "field 'requestReject'", TextView.class);
    viewRequestReject = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.request_accept, "field 'requestAccept' and method 'onViewClicked'");
    target.requestAccept = Utils.castView(view, R.id.request_accept, "field 'requestAccept'", TextView.class);
    viewRequestAccept = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlRequestReceived = Utils.findRequiredViewAsType(source, R.id.rl_request_received, "field 'rlRequestReceived'", ConstraintLayout.class);
    target.rlRequestSent = Utils.findRequiredViewAsType(source, R.id.rl_request_sent, "field 'rlRequestSent'", ConstraintLayout.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.tvRequestTitle = Utils.findRequiredViewAsType(source, R.id.tv_request_title, "field 'tvRequestTitle'", TextView.class);
    target.tvContactNumber = Utils.findRequiredViewAsType(source, R.id.tv_contact_number, "field 'tvContactNumber'", TextView.class);
    target.tvTransactionId = Utils.findRequiredViewAsType(source, R.id.tv_transaction_id, "field 'tvTransactionId'", TextView.class);
    target.tvPurpose = Utils.findRequiredViewAsType(source, R.id.tv_purpose, "field 'tvPurpose'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.rootContainer = Utils.findRequiredViewAsType(source, R.id.rootContainer, "field 'rootContainer'", ScrollView.class);
  }

  @Override
  public void unbind() {
    RequestMoneyDetailsFragment target = this.target;
    // Calling unbind a second time fails here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is cleared, so any later access in the fragment fails with a null reference
    // instead of touching a dead view.
    target.ivContactImage = null;
    target.tvContactTwoAlpha = null;
    target.tvRequestedContactName = null;
    target.amount = null;
    target.tranIdContainer = null;
    target.ctRequestReceived = null;
    target.tvCancelRequest = null;
    target.tvRequestAgian = null;
    target.requestReject = null;
    target.requestAccept = null;
    target.rlRequestReceived = null;
    target.rlRequestSent = null;
    target.date = null;
    target.time = null;
    target.tvRequestTitle = null;
    target.tvContactNumber = null;
    target.tvTransactionId = null;
    target.tvPurpose = null;
    target.tvStatus = null;
    target.rootContainer = null;

    // Listeners are cleared after the fields, using the views kept in the constructor.
    viewCancelRequest.setOnClickListener(null);
    viewCancelRequest = null;
    viewRequestAgain.setOnClickListener(null);
    viewRequestAgain = null;
    viewRequestReject.setOnClickListener(null);
    viewRequestReject = null;
    viewRequestAccept.setOnClickListener(null);
    viewRequestAccept = null;
  }
}
