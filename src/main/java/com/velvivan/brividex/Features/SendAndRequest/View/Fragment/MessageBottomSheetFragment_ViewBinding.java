/*
 * Binds the message sheet's text field and image, and turns a tap on the image into the sheet's
 * commit step. With non-blank text and a listener set, the listener is cast to
 * MessageSheetListener and the views of its fragment are updated. For a SEND or REQUEST
 * messageType, a bundle with amount, message, full name and key is then passed to that fragment's
 * listener.openCompletionScreen. Every non-blank tap also hides the soft keyboard and posts a
 * MessageDelayedAction 150 ms later.
 */
package com.velvivan.brividex.Features.SendAndRequest.View.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;

import app.sendrequest.callback.MessageDelayedAction;
import app.sendrequest.callback.MessageSheetListener;

public class MessageBottomSheetFragment_ViewBinding implements Unbinder {
  public MessageBottomSheetFragment target;

  public View drawableImageView;

  @UiThread
  public MessageBottomSheetFragment_ViewBinding(final MessageBottomSheetFragment target,
      View source) {
    this.target = target;

    View view;
    target.etAddPurpose = Utils.castView(Utils.findRequiredView(source, R.id.et_addMessage, "field 'etAddPurpose'"), R.id.et_addMessage, "field 'etAddPurpose'", EditText.class);
    view = Utils.findRequiredView(source, R.id.drawable_image, "field 'drawableImage' and method 'onDrawableClicked'");
    target.drawableImage = Utils.castView(view, R.id.drawable_image, "field 'drawableImage'", ImageView.class);
    drawableImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {

        // Blank text makes the tap a no-op: no view update, no keyboard change and no delayed
        // action.
        if (target.hasPurposeText()) {

          MessageBottomSheetFragment.Listener listener = target.listener;
          if (listener != null) {

            String message = target.etAddPurpose.getText().toString().trim();
            String type = target.messageType;
            // Precondition: the listener must be a MessageSheetListener, or this cast throws
            // ClassCastException.
            MessageSheetListener sheetListener = (MessageSheetListener) listener;

            // Text equal to Add, in any case, shows the add-message group and leaves tvValue
            // unchanged. The bundle below then carries tvValue's earlier text.
            if (!message.equalsIgnoreCase("Add")) {
              sheetListener.fragment.editGroup.setVisibility(View.VISIBLE);
              sheetListener.fragment.addMessageGroup.setVisibility(View.INVISIBLE);
              sheetListener.fragment.tvValue.setText(message);
            } else {
              sheetListener.fragment.editGroup.setVisibility(View.INVISIBLE);
              sheetListener.fragment.addMessageGroup.setVisibility(View.VISIBLE);
            }

            // Any other messageType, including the empty default, opens no completion screen.
            if (type.equalsIgnoreCase("SEND")) {
              Bundle bundle = new Bundle();
              bundle.putString("Amount", sheetListener.fragment.amount.getText().toString().trim());
              // Message is read back from tvValue, which the branch above has just set to the
              // trimmed text.
              bundle.putString("Message", sheetListener.fragment.tvValue.getText().toString().trim());
              bundle.putString("FullName", sheetListener.fragment.fullName);
              bundle.putString("key", "Send");
              sheetListener.fragment.listener.openCompletionScreen(bundle);
            } else if (type.equalsIgnoreCase("REQUEST")) {
              Bundle bundle = new Bundle();
              bundle.putString("Amount", sheetListener.fragment.amount.getText().toString().trim());
              bundle.putString("Message", sheetListener.fragment.tvValue.getText().toString().trim());
              bundle.putString("FullName", sheetListener.fragment.fullName);
              bundle.putString("key", "Request");
              sheetListener.fragment.listener.openCompletionScreen(bundle);
            }
          }

          InputMethodManager imm = (InputMethodManager) target.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
          imm.hideSoftInputFromWindow(target.getView().getWindowToken(), 0);

          // The Handler is tied to the calling thread's looper, which is the main thread here, so
          // the action runs there after 150 ms.
          new Handler().postDelayed(new MessageDelayedAction(target), 150);
        }
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageBottomSheetFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind throw.
    this.target = null;

    target.etAddPurpose = null;
    target.drawableImage = null;

    drawableImageView.setOnClickListener(null);
    drawableImageView = null;
  }
}
