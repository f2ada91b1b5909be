/*
 * Binds the card-ready preview text to its field and gives the root layout a click handler that
 * does nothing. unbind undoes both, once.
 */
package com.velvivan.brividex.Features.visaCard.View.Fragment;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;

public class CardReadyFragment_ViewBinding implements Unbinder {
  public CardReadyFragment target;

  /**
   * Kept only so unbind can remove the root view's click listener. The root is not stored on the
   * fragment.
   */
  public View rootView;

  public CardReadyFragment_ViewBinding(CardReadyFragment target, View source) {
    this.target = target;

    View view;
    target.clVirtualCard = Utils.castView(
        Utils.findRequiredView(source, R.id.tv_preview_card, "field 'clVirtualCard'"), R.id.tv_preview_card, "field 'clVirtualCard'", TextView.class);
    view = Utils.findRequiredView(source, R.id.root, "field 'root' and method 'onRootViewClicked'");
    // The cast result is discarded. The call only requires the root id to be a ConstraintLayout.
    Utils.castView(view, R.id.root, "field 'root'", ConstraintLayout.class);
    rootView = view;
    // Giving the root a listener makes it consume taps, even though the handler body is empty.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Root clicks need no handling
      }
    });
  }

  @Override
  public void unbind() {
    CardReadyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clVirtualCard = null;

    // The listener is removed before rootView is dropped, so the view no longer references this
    // binding's anonymous listener.
    rootView.setOnClickListener(null);
    rootView = null;
  }
}
