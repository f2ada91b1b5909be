/*
 * Binds the seven views of one candidate row to the holder's public fields by resource id, and
 * clears them again on unbind. Lookups happen in the constructor and each view is required, so the
 * candidate layout must define every id with the expected view type.
 */
package com.velvivan.brividex.Features.lantetor.view.adapter.voting;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.velvivan.brividex.R;

import butterknife.internal.Utils;

public class VotingCandidateAdapter$Viewholder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; set to null by unbind and used to reject a second unbind.
   */
  public VotingCandidateAdapter.Viewholder target;

  public VotingCandidateAdapter$Viewholder_ViewBinding(VotingCandidateAdapter.Viewholder target,
      View source) {
    this.target = target;

    // A missing id or a view of another type causes an error here rather than a later null access.
    target.tvCandidateAddress = Utils.castView(Utils.findRequiredView(source, R.id.tv_candidate_address, "field 'tvCandidateAddress'"), R.id.tv_candidate_address, "field 'tvCandidateAddress'", TextView.class);
    target.tvCandidateAge = Utils.castView(Utils.findRequiredView(source, R.id.tv_candidate_age, "field 'tvCandidateAge'"), R.id.tv_candidate_age, "field 'tvCandidateAge'", TextView.class);
    target.ivCandidatePicture = Utils.castView(Utils.findRequiredView(source, R.id.iv_candidate_picture, "field 'ivCandidatePicture'"), R.id.iv_candidate_picture, "field 'ivCandidatePicture'", ImageView.class);
    target.tvCandidateName = Utils.castView(Utils.findRequiredView(source, R.id.tv_candidate_name, "field 'tvCandidateName'"), R.id.tv_candidate_name, "field 'tvCandidateName'", TextView.class);
    target.tvCandidateBiography = Utils.castView(Utils.findRequiredView(source, R.id.tv_candidate_biography, "field 'tvCandidateBiography'"), R.id.tv_candidate_biography, "field 'tvCandidateBiography'", TextView.class);
    target.tvCandidateNumber = Utils.castView(Utils.findRequiredView(source, R.id.tv_candidate_number, "field 'tvCandidateNumber'"), R.id.tv_candidate_number, "field 'tvCandidateNumber'", TextView.class);
    // The vote button is a LinearLayout, matching the field type in the holder.
    target.llVoteCandidate = Utils.castView(Utils.findRequiredView(source, R.id.ll_vote_candidate, "field 'llVoteCandidate'"), R.id.ll_vote_candidate, "field 'llVoteCandidate'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VotingCandidateAdapter.Viewholder target = this.target;
    // A repeated unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the check above guards every later call.
    this.target = null;

    target.tvCandidateAddress = null;
    target.tvCandidateAge = null;
    target.ivCandidatePicture = null;
    target.tvCandidateName = null;
    target.tvCandidateBiography = null;
    target.tvCandidateNumber = null;
    target.llVoteCandidate = null;
  }
}
