/*
 * Connects each view field of a candidate-row holder to its view in the row layout, and later
 * clears those fields. The constructor looks up each id in the source view, checks its type and
 * stores it on the target. unbind reverses this and works only once.
 */
package com.velvivan.brividex.Features.VotingEvent.View.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.velvivan.brividex.R;

import butterknife.internal.Utils;

public class LokStarCandidateAdapter$Viewholder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields get filled; unbind sets this to null, which marks the binding as
     * cleared.
     */
    public LokStarCandidateAdapter.Viewholder target;

    public LokStarCandidateAdapter$Viewholder_ViewBinding(LokStarCandidateAdapter.Viewholder target, View source) {
        this.target = target;

        // findRequiredView throws if the id is absent from the row, and castView throws if the
        // view found is not of the given class; the quoted field name is used in those error
        // messages.
        target.tvCandidateAddress = Utils.castView(Utils.findRequiredView(source, R.id.tv_candidate_address, "field 'tvCandidateAddress'"), R.id.tv_candidate_address, "field 'tvCandidateAddress'", TextView.class);
        target.tvCandidateAge = Utils.castView(Utils.findRequiredView(source, R.id.tv_candidate_age, "field 'tvCandidateAge'"), R.id.tv_candidate_age, "field 'tvCandidateAge'", TextView.class);
        target.ivCandidatePicture = Utils.castView(Utils.findRequiredView(source, R.id.iv_candidate_picture, "field 'ivCandidatePicture'"), R.id.iv_candidate_picture, "field 'ivCandidatePicture'", ImageView.class);
        target.tvCandidateName = Utils.castView(Utils.findRequiredView(source, R.id.tv_candidate_name, "field 'tvCandidateName'"), R.id.tv_candidate_name, "field 'tvCandidateName'", TextView.class);
        target.tvCandidateBiography = Utils.castView(Utils.findRequiredView(source, R.id.tv_candidate_biography, "field 'tvCandidateBiography'"), R.id.tv_candidate_biography, "field 'tvCandidateBiography'", TextView.class);
        target.tvCandidateNumber = Utils.castView(Utils.findRequiredView(source, R.id.tv_candidate_number, "field 'tvCandidateNumber'"), R.id.tv_candidate_number, "field 'tvCandidateNumber'", TextView.class);
        target.llVoteCandidate = Utils.castView(Utils.findRequiredView(source, R.id.ll_vote_candidate, "field 'llVoteCandidate'"), R.id.ll_vote_candidate, "field 'llVoteCandidate'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        LokStarCandidateAdapter.Viewholder target = this.target;
        // A second unbind call fails here instead of nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the holder's references to the row's views.
        target.tvCandidateAddress = null;
        target.tvCandidateAge = null;
        target.ivCandidatePicture = null;
        target.tvCandidateName = null;
        target.tvCandidateBiography = null;
        target.tvCandidateNumber = null;
        target.llVoteCandidate = null;
    }
}
