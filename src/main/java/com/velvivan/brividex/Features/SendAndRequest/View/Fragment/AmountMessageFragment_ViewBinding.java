/*
 * ButterKnife-style binder for AmountMessageFragment that finds its views by id, assigns the ones
 * the fragment keeps and routes clicks to it. Six views, tv_no, tv_ok, tv_addMessage, tv_edit,
 * iv_edit and iv_message, share one debouncing handler each that forwards to onClicked, where the
 * view id picks the action. The root view gets an empty handler. Every view that gets a listener
 * is also kept in a field so that unbind can detach it later.
 */
package com.velvivan.brividex.Features.SendAndRequest.View.Fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Utils.CustomKeyoardV2;

import de.hdodenhof.circleimageview.CircleImageView;

public class AmountMessageFragment_ViewBinding implements Unbinder {
  public AmountMessageFragment target;

  /**
   * These view fields exist only so unbind can remove the click listeners set in the constructor.
   */
  public View tvRequestView;

  public View tvSendView;

  public View tvAddMessageView;

  public View tvEditView;

  public View ivEditView;

  public View ivMessageView;

  public View rootView;

  /**
   * Every lookup is required and throws if the layout lacks that id. Views used only as locals,
   * such as et_addMessage and cl_setMessage, are therefore still required.
   */
  public AmountMessageFragment_ViewBinding(final AmountMessageFragment target, View source) {
    this.target = target;

    View view;
    target.amount = Utils.castView(
        Utils.findRequiredView(source, R.id.amount, "field 'amount'"), R.id.amount, "field 'amount'", EditText.class);
    EditText etAddMessage = Utils.castView(
        Utils.findRequiredView(source, R.id.et_addMessage, "field 'etAddMessage'"), R.id.et_addMessage, "field 'etAddMessage'", EditText.class);
    target.ivImage = Utils.castView(
        Utils.findRequiredView(source, R.id.iv_image, "field 'ivImage'"), R.id.iv_image, "field 'ivImage'", CircleImageView.class);
    ImageView drawableImage = Utils.castView(
        Utils.findRequiredView(source, R.id.drawable_image, "field 'drawableImage'"), R.id.drawable_image, "field 'drawableImage'", ImageView.class);
    ConstraintLayout addMessageWrapper = Utils.castView(
        Utils.findRequiredView(source, R.id.cl_setMessage, "field 'addMessageWrapper'"), R.id.cl_setMessage, "field 'addMessageWrapper'", ConstraintLayout.class);
    // The tv_no view backs the Request action, and tv_ok below backs Send.
    view = Utils.findRequiredView(source, R.id.tv_no, "field 'tvRequest' and method 'onClicked'");
    target.tvRequest = Utils.castView(view, R.id.tv_no, "field 'tvRequest'", TextView.class);
    tvRequestView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap cannot submit twice or
    // stack two message sheets.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvSend' and method 'onClicked'");
    target.tvSend = Utils.castView(view, R.id.tv_ok, "field 'tvSend'", TextView.class);
    tvSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_addMessage, "field 'tvAddMessage' and method 'onClicked'");
    TextView tvAddMessage = Utils.castView(view, R.id.tv_addMessage, "field 'tvAddMessage'", TextView.class);
    tvAddMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onClicked'");
    TextView tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    tvEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    target.tvValue = Utils.castView(
        Utils.findRequiredView(source, R.id.tv_value, "field 'tvValue'"), R.id.tv_value, "field 'tvValue'", TextView.class);
    target.editGroup = Utils.castView(
        Utils.findRequiredView(source, R.id.editGroup, "field 'editGroup'"), R.id.editGroup, "field 'editGroup'", Group.class);
    target.addMessageGroup = Utils.castView(
        Utils.findRequiredView(source, R.id.addMessageGroup, "field 'addMessageGroup'"), R.id.addMessageGroup, "field 'addMessageGroup'", Group.class);
    target.keyboard = Utils.castView(
        Utils.findRequiredView(source, R.id.keyboard, "field 'keyboard'"), R.id.keyboard, "field 'keyboard'", CustomKeyoardV2.class);
    view = Utils.findRequiredView(source, R.id.iv_edit, "field 'ivEdit' and method 'onClicked'");
    ImageView ivEdit = Utils.castView(view, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    ivEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_message, "field 'ivMessage' and method 'onClicked'");
    ImageView ivMessage = Utils.castView(view, R.id.iv_message, "field 'ivMessage'", ImageView.class);
    ivMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    // The root view is kept in rootView so unbind can clear its listener like the others.
    view = Utils.findRequiredView(source, R.id.root, "method 'onRootClicked'");
    rootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // No action; the listener only consumes clicks on the root view
      }
    });
  }

  /**
   * Clears the fragment's view fields first, then detaches each stored listener. Each listener
   * holds the fragment, so leaving one attached would keep the fragment reachable from its view. A
   * second call throws because target is already null.
   */
  @Override
  public void unbind() {
    AmountMessageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.amount = null;
    target.ivImage = null;
    target.tvRequest = null;
    target.tvSend = null;
    target.tvValue = null;
    target.editGroup = null;
    target.addMessageGroup = null;
    target.keyboard = null;

    tvRequestView.setOnClickListener(null);
    tvRequestView = null;
    tvSendView.setOnClickListener(null);
    tvSendView = null;
    tvAddMessageView.setOnClickListener(null);
    tvAddMessageView = null;
    tvEditView.setOnClickListener(null);
    tvEditView = null;
    ivEditView.setOnClickListener(null);
    ivEditView = null;
    ivMessageView.setOnClickListener(null);
    ivMessageView = null;
    rootView.setOnClickListener(null);
    rootView = null;
  }
}
