/*
 * Connects TransactionCompleteFragmentV2 to its inflated layout. The constructor finds each
 * required view in source by id, casts it to the field's type and stores it on the fragment. It
 * also sends clicks on the share container, debounced, to onShareClick. unbind reverses all of
 * this and may run only once; a second call throws IllegalStateException.
 */
package com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionComplete;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.velvivan.brividex.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TransactionCompleteFragmentV2_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null to mark the bindings as cleared.
   */
  public TransactionCompleteFragmentV2 target;

  /**
   * Kept only so unbind can remove the click listener; the fragment has no field for this view.
   */
  public View shareContainerView;

  public TransactionCompleteFragmentV2_ViewBinding(final TransactionCompleteFragmentV2 target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from the layout, and castView fails when the
    // view is not of the requested class. This way a layout mismatch shows up at bind time, not at
    // first use.
    target.tranCompleteIcon = Utils.castView(Utils.findRequiredView(source, R.id.tranCompleteIcon, "field 'tranCompleteIcon'"), R.id.tranCompleteIcon, "field 'tranCompleteIcon'", ImageView.class);
    target.tranTitleTxtView = Utils.castView(Utils.findRequiredView(source, R.id.tranCompleteTitleTxtView, "field 'tranTitleTxtView'"), R.id.tranCompleteTitleTxtView, "field 'tranTitleTxtView'", TextView.class);
    target.tranBodyTxtView = Utils.castView(Utils.findRequiredView(source, R.id.tranCompleteBodyTxtView, "field 'tranBodyTxtView'"), R.id.tranCompleteBodyTxtView, "field 'tranBodyTxtView'", TextView.class);
    target.tranNoteTxtView = Utils.castView(Utils.findRequiredView(source, R.id.tranCompleteNoteTxtView, "field 'tranNoteTxtView'"), R.id.tranCompleteNoteTxtView, "field 'tranNoteTxtView'", TextView.class);
    target.tranDateTxtView = Utils.castView(Utils.findRequiredView(source, R.id.tranCompleteDateTxtView, "field 'tranDateTxtView'"), R.id.tranCompleteDateTxtView, "field 'tranDateTxtView'", TextView.class);
    target.tranIDTxtView = Utils.castView(Utils.findRequiredView(source, R.id.tranCompleteIDTxtView, "field 'tranIDTxtView'"), R.id.tranCompleteIDTxtView, "field 'tranIDTxtView'", TextView.class);
    target.tranCompleteActionButton = Utils.castView(Utils.findRequiredView(source, R.id.tranCompleteActionBtn, "field 'tranCompleteActionButton'"), R.id.tranCompleteActionBtn, "field 'tranCompleteActionButton'", Button.class);
    // The two containers are only shown or hidden, so they are stored as plain View with no cast.
    target.transactionReviewDynamicConatiner = Utils.findRequiredView(source, R.id.transactionReviewDynamicContainer, "field 'transactionReviewDynamicConatiner'");
    target.transactionReviewSimpleContainer = Utils.findRequiredView(source, R.id.transactionReviewSimpleContainer, "field 'transactionReviewSimpleContainer'");
    target.tranReviewRv = Utils.castView(Utils.findRequiredView(source, R.id.tranReviewRV, "field 'tranReviewRv'"), R.id.tranReviewRV, "field 'tranReviewRv'", RecyclerView.class);
    target.tranTitle2TxtView = Utils.castView(Utils.findRequiredView(source, R.id.tranDynamicTitle2TxtView, "field 'tranTitle2TxtView'"), R.id.tranDynamicTitle2TxtView, "field 'tranTitle2TxtView'", TextView.class);
    target.tranDynamicIconLogo = Utils.castView(Utils.findRequiredView(source, R.id.tranDynamicIconLogo, "field 'tranDynamicIconLogo'"), R.id.tranDynamicIconLogo, "field 'tranDynamicIconLogo'", ImageView.class);
    target.shareLayout = Utils.castView(Utils.findRequiredView(source, R.id.shareLayout, "field 'shareLayout'"), R.id.shareLayout, "field 'shareLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tranCompleteShareContainer, "method 'onShareClick'");
    shareContainerView = view;
    // The debouncing listener drops rapid repeat clicks, so one tap starts one share flow.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareClick();
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy plus the null check makes unbind one-shot; target is cleared before the
    // fields are.
    TransactionCompleteFragmentV2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the fragment's hold on the old view hierarchy once its views are
    // destroyed.
    target.tranCompleteIcon = null;
    target.tranTitleTxtView = null;
    target.tranBodyTxtView = null;
    target.tranNoteTxtView = null;
    target.tranDateTxtView = null;
    target.tranIDTxtView = null;
    target.tranCompleteActionButton = null;
    target.transactionReviewDynamicConatiner = null;
    target.transactionReviewSimpleContainer = null;
    target.tranReviewRv = null;
    target.tranTitle2TxtView = null;
    target.tranDynamicIconLogo = null;
    target.shareLayout = null;

    // The listener captures target, so it is detached before the view reference is dropped.
    shareContainerView.setOnClickListener(null);
    shareContainerView = null;
  }
}
