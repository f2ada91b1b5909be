/*
 * Binds the ten views of VotingFragment from its inflated layout and releases them again. The
 * constructor resolves each id in the source view and writes it into the fragment's public fields.
 * unbind nulls those fields and the stored target. A second call to unbind throws.
 */
package com.velvivan.brividex.Features.lantetor.view.fragment.voting;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.velvivan.brividex.R;

import butterknife.internal.Utils;

public class VotingFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind. Null here means the bindings were already cleared.
   */
  public VotingFragment target;

  /**
   * findRequiredView throws if an id is missing from the layout, and castView throws if the view
   * has another type. The quoted field names appear in those exception messages.
   */
  public VotingFragment_ViewBinding(VotingFragment target, View source) {
    this.target = target;

    target.tvEditorPick = Utils.castView(Utils.findRequiredView(source, R.id.tv_editor_pick, "field 'tvEditorPick'"), R.id.tv_editor_pick, "field 'tvEditorPick'", TextView.class);
    target.rvFeaturedVoting = Utils.castView(Utils.findRequiredView(source, R.id.rv_featured_voting, "field 'rvFeaturedVoting'"), R.id.rv_featured_voting, "field 'rvFeaturedVoting'", RecyclerView.class);
    target.tvAllVoting = Utils.castView(Utils.findRequiredView(source, R.id.tv_all_voting, "field 'tvAllVoting'"), R.id.tv_all_voting, "field 'tvAllVoting'", TextView.class);
    target.rvAvailableVoting = Utils.castView(Utils.findRequiredView(source, R.id.rv_available_voting, "field 'rvAvailableVoting'"), R.id.rv_available_voting, "field 'rvAvailableVoting'", RecyclerView.class);
    target.ivErrorImage = Utils.castView(Utils.findRequiredView(source, R.id.iv_error_image, "field 'ivErrorImage'"), R.id.iv_error_image, "field 'ivErrorImage'", ImageView.class);
    target.tvErrorTextTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_error_text_title, "field 'tvErrorTextTitle'"), R.id.tv_error_text_title, "field 'tvErrorTextTitle'", TextView.class);
    target.tvErrorTextDesc = Utils.castView(Utils.findRequiredView(source, R.id.tv_error_text_desc, "field 'tvErrorTextDesc'"), R.id.tv_error_text_desc, "field 'tvErrorTextDesc'", TextView.class);
    target.btnRetry = Utils.castView(Utils.findRequiredView(source, R.id.btn_retry, "field 'btnRetry'"), R.id.btn_retry, "field 'btnRetry'", TextView.class);
    target.llNoData = Utils.castView(Utils.findRequiredView(source, R.id.ll_no_data, "field 'llNoData'"), R.id.ll_no_data, "field 'llNoData'", RelativeLayout.class);
    target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.progress_bar, "field 'progressBar'"), R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    VotingFragment target = this.target;
    // unbind reads and clears target before touching any field, so a repeated call fails at once
    // and does not null the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound view lets the fragment drop its references to a destroyed view tree.
    target.tvEditorPick = null;
    target.rvFeaturedVoting = null;
    target.tvAllVoting = null;
    target.rvAvailableVoting = null;
    target.ivErrorImage = null;
    target.tvErrorTextTitle = null;
    target.tvErrorTextDesc = null;
    target.btnRetry = null;
    target.llNoData = null;
    target.progressBar = null;
  }
}
