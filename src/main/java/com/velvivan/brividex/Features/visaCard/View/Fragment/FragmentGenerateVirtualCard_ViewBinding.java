/*
 * Binds the flip image and the front and back layouts to the generate-card fragment. It also wires
 * the generate-card text to start identity verification through the host VisaCardActivity. The
 * click handler reads target.activity only at click time, so it sees the value that onViewCreated
 * assigns right after binding. unbind clears the three fields and removes the click listener.
 */
package com.velvivan.brividex.Features.visaCard.View.Fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvivan.brividex.Features.visaCard.View.activity.VisaCardActivity;
import com.velvivan.brividex.R;

import app.visacard.model.VisaCardAction;

public class FragmentGenerateVirtualCard_ViewBinding implements Unbinder {
  public FragmentGenerateVirtualCard target;

  /**
   * Kept only so unbind can detach the click listener. The text view is not stored on the
   * fragment.
   */
  public View generateCardView;

  public FragmentGenerateVirtualCard_ViewBinding(FragmentGenerateVirtualCard target, View source) {
    this.target = target;

    View view;
    target.ivFlipCard = Utils.castView(
        Utils.findRequiredView(source, R.id.iv_flip_card, "field 'ivFlipCard'"), R.id.iv_flip_card, "field 'ivFlipCard'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_generate_card, "field 'tvGenerateCard' and method 'onViewClicked'");
    // The cast result is discarded. The call only requires tv_generate_card to be a TextView.
    Utils.castView(view, R.id.tv_generate_card, "field 'tvGenerateCard'", TextView.class);
    generateCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Start identity verification for card generation
        VisaCardActivity activity = target.activity;
        // pendingAction must be set before openCompletionScreen, which is called with null.
        activity.pendingAction = VisaCardAction.VERIFY_IDENTITY;
        activity.openCompletionScreen(null);
      }
    });
    target.clFront = Utils.castView(
        Utils.findRequiredView(source, R.id.cl_front, "field 'clFront'"), R.id.cl_front, "field 'clFront'", ConstraintLayout.class);
    target.clBack = Utils.castView(
        Utils.findRequiredView(source, R.id.cl_back, "field 'clBack'"), R.id.cl_back, "field 'clBack'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    FragmentGenerateVirtualCard target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The first unbind nulls target and a second one throws.
    this.target = null;

    target.ivFlipCard = null;
    target.clFront = null;
    target.clBack = null;

    // The listener is removed before the reference is dropped, so the text view no longer points
    // at the fragment through the handler.
    generateCardView.setOnClickListener(null);
    generateCardView = null;
  }
}
