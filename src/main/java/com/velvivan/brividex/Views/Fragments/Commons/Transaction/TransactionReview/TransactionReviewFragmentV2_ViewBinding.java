/*
 * Looks up the fragment's four views by id in the given root view and casts each one into the
 * matching fragment field; unbind sets those fields back to null. findRequiredView throws when an
 * id is absent from the layout, and castView throws when the view has the wrong type, so the
 * layout must contain all four views with matching types.
 */
package com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;

public class TransactionReviewFragmentV2_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target marks the bindings as already cleared.
   */
  public TransactionReviewFragmentV2 target;

  public TransactionReviewFragmentV2_ViewBinding(TransactionReviewFragmentV2 target,
      View source) {
    this.target = target;

    // The quoted field name appears in the exception message if the lookup or cast fails.
    target.infoRv = Utils.castView(Utils.findRequiredView(source, R.id.tranReviewRV, "field 'infoRv'"), R.id.tranReviewRV, "field 'infoRv'", RecyclerView.class);
    target.actionButton = Utils.castView(Utils.findRequiredView(source, R.id.tranReviewActionBtn, "field 'actionButton'"), R.id.tranReviewActionBtn, "field 'actionButton'", Button.class);
    target.titleTxtView = Utils.castView(Utils.findRequiredView(source, R.id.tranReviewTitleTxtView, "field 'titleTxtView'"), R.id.tranReviewTitleTxtView, "field 'titleTxtView'", TextView.class);
    target.tvNote = Utils.castView(Utils.findRequiredView(source, R.id.tv_note, "field 'tvNote'"), R.id.tv_note, "field 'tvNote'", TextView.class);
  }

  @Override
  public void unbind() {
    TransactionReviewFragmentV2 target = this.target;
    // unbind may succeed only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.infoRv = null;
    target.actionButton = null;
    target.titleTxtView = null;
    target.tvNote = null;
  }
}
