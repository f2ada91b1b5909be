/*
 * Finds the five views of a voting package row in the given source view, checks each against its
 * widget type and assigns it to the matching field of the holder; unbind later sets those fields
 * back to null. ButterKnife.bind in the holder's constructor finds this class by the holder's
 * class name with _ViewBinding appended.
 */
package com.velvivan.brividex.Features.lantetor.view.adapter.voting;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;

public class VotingPackagesAdapter$Viewholder_ViewBinding implements Unbinder {
  public VotingPackagesAdapter.Viewholder target;

  /**
   * Each lookup throws IllegalStateException if the row layout lacks the id, and castView throws
   * if the found view is not of the stated class, so a layout mismatch shows up on the first row
   * created.
   */
  public VotingPackagesAdapter$Viewholder_ViewBinding(VotingPackagesAdapter.Viewholder target,
      View source) {
    this.target = target;

    target.tvTotalVote = Utils.castView(Utils.findRequiredView(source, R.id.tv_total_vote, "field 'tvTotalVote'"), R.id.tv_total_vote, "field 'tvTotalVote'", TextView.class);
    target.tvVoteTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_vote_title, "field 'tvVoteTitle'"), R.id.tv_vote_title, "field 'tvVoteTitle'", TextView.class);
    target.tvVoteDesc = Utils.castView(Utils.findRequiredView(source, R.id.tv_vote_desc, "field 'tvVoteDesc'"), R.id.tv_vote_desc, "field 'tvVoteDesc'", TextView.class);
    target.rbSelectPackage = Utils.castView(Utils.findRequiredView(source, R.id.rb_select_package, "field 'rbSelectPackage'"), R.id.rb_select_package, "field 'rbSelectPackage'", RadioButton.class);
    target.container = Utils.castView(Utils.findRequiredView(source, R.id.container, "field 'container'"), R.id.container, "field 'container'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    VotingPackagesAdapter.Viewholder target = this.target;
    // A second unbind call fails here, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.tvTotalVote = null;
    target.tvVoteTitle = null;
    target.tvVoteDesc = null;
    target.rbSelectPackage = null;
    target.container = null;
  }
}
