/*
 * Binds the views of GiftCardFragment's layout into its public fields and wires the fab click, in
 * the form ButterKnife bindings take. The constructor looks up and casts each required id, and
 * unbind clears the same fields and detaches the click listener.
 */
package com.velvivan.brividex.Features.giftcard.view.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

public class GiftCardFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  public GiftCardFragment target;

  /**
   * Kept so unbind can still remove the click listener after target.fab is nulled.
   */
  public View fabView;

  public GiftCardFragment_ViewBinding(final GiftCardFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout, and castView throws when the
    // view has the wrong class. A layout change therefore fails here rather than as a later null.
    view = Utils.findRequiredView(source, R.id.fab, "field 'fab' and method 'onViewClicked'");
    target.fab = Utils.castView(view, R.id.fab, "field 'fab'", CustomFloatingButton.class);
    fabView = view;
    // The fab click goes straight to target.listener.openCompletionScreen(null), so listener must be set
    // before the first tap. The debouncing listener drops repeated taps that arrive in quick
    // succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.listener.openCompletionScreen(null);
      }
    });
    target.ivImage = Utils.castView(Utils.findRequiredView(source, R.id.iv_image, "field 'ivImage'"), R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.etGiftReceiverNumber = Utils.castView(Utils.findRequiredView(source, R.id.et_giftReceiverNumber, "field 'etGiftReceiverNumber'"), R.id.et_giftReceiverNumber, "field 'etGiftReceiverNumber'", EditText.class);
    target.etAmount = Utils.castView(Utils.findRequiredView(source, R.id.et_amount, "field 'etAmount'"), R.id.et_amount, "field 'etAmount'", EditText.class);
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.suggestedPayAmountRecyclerView, "field 'recyclerView'"), R.id.suggestedPayAmountRecyclerView, "field 'recyclerView'", RecyclerView.class);
    target.etPersonalMessage = Utils.castView(Utils.findRequiredView(source, R.id.et_personal_message, "field 'etPersonalMessage'"), R.id.et_personal_message, "field 'etPersonalMessage'", EditText.class);
    target.tvNumberError = Utils.castView(Utils.findRequiredView(source, R.id.tv_number_error, "field 'tvNumberError'"), R.id.tv_number_error, "field 'tvNumberError'", TextView.class);
    target.tvAmountError = Utils.castView(Utils.findRequiredView(source, R.id.tv_amount_error, "field 'tvAmountError'"), R.id.tv_amount_error, "field 'tvAmountError'", TextView.class);
  }

  @Override
  public void unbind() {
    GiftCardFragment target = this.target;
    // A second call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fab = null;
    target.ivImage = null;
    target.etGiftReceiverNumber = null;
    target.etAmount = null;
    target.recyclerView = null;
    target.etPersonalMessage = null;
    target.tvNumberError = null;
    target.tvAmountError = null;

    // Removing the listener drops the anonymous class's reference to the fragment.
    fabView.setOnClickListener(null);
    fabView = null;
  }
}
