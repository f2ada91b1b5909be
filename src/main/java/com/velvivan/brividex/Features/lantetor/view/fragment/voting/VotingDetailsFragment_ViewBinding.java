/*
 * Binds the voting details layout's views into VotingDetailsFragment fields by id and type, and
 * wires the vote button. A tap on the button posts a VotingStatus whose enabled flag copies the
 * fragment's isVoted, under the same "Voting" tag the fragment uses for its VotingMarker. The
 * tv_time_second view is required in the layout but kept only in a local. unbind clears the fields
 * and removes the button's listener, and a second call throws.
 */
package com.velvivan.brividex.Features.lantetor.view.fragment.voting;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Utils.Animation.DigitTextView;

import app.ticketing.model.voting.status.VotingStatus;

public class VotingDetailsFragment_ViewBinding implements Unbinder {
  public VotingDetailsFragment target;

  public View voteNowView;

  public VotingDetailsFragment_ViewBinding(final VotingDetailsFragment target, View source) {
    this.target = target;

    target.timeHour = Utils.findRequiredViewAsType(source, R.id.tv_time_hour, "field 'timeHour'", TextView.class);
    target.timeMinute = Utils.findRequiredViewAsType(source, R.id.tv_time_minute, "field 'timeMinute'", TextView.class);
    // The lookup fails if the layout lacks this id, even though the view is not stored.
    TextView timeSecond = Utils.findRequiredViewAsType(source, R.id.tv_time_second, "field 'timeSecond'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_event_desc, "field 'tvDescription'", TextView.class);
    target.tvEventName = Utils.findRequiredViewAsType(source, R.id.tv_event_name, "field 'tvEventName'", TextView.class);
    target.ivEventBanner = Utils.findRequiredViewAsType(source, R.id.iv_event_banner, "field 'ivEventBanner'", ImageView.class);
    target.tvVotingTitle = Utils.findRequiredViewAsType(source, R.id.tv_voting_closes, "field 'tvVotingTitle'", TextView.class);
    target.timerLayout = Utils.findRequiredViewAsType(source, R.id.ln_timerLayout, "field 'timerLayout'", LinearLayout.class);
    target.tvremainingDays = Utils.findRequiredViewAsType(source, R.id.tv_days_remaining, "field 'tvremainingDays'", TextView.class);
    target.digitTextView = Utils.findRequiredViewAsType(source, R.id.digitTextView, "field 'digitTextView'", DigitTextView.class);
    // The button is found once as a plain View. It is cast for the field and kept in voteNowView
    // so unbind can remove its listener.
    View view = Utils.findRequiredView(source, R.id.btn_vote_now, "field 'voteNow' and method 'onViewClicked'");
    target.voteNow = Utils.castView(view, R.id.btn_vote_now, "field 'voteNow'", Button.class);
    voteNowView = view;
    // Rapid repeated taps are collapsed into a single doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        VotingStatus votingStatus = new VotingStatus();
        // isVoted is read at tap time, not at bind time, so the latest value counts. For example,
        // isVoted true posts enabled true.
        votingStatus.enabled = target.isVoted;
        target.postEvent(votingStatus, "Voting");
      }
    });
  }

  @Override
  public void unbind() {
    VotingDetailsFragment target = this.target;
    // target is set to null on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timeHour = null;
    target.timeMinute = null;
    target.tvDescription = null;
    target.tvEventName = null;
    target.ivEventBanner = null;
    target.tvVotingTitle = null;
    target.timerLayout = null;
    target.tvremainingDays = null;
    target.digitTextView = null;
    target.voteNow = null;

    // The listener is removed before the reference is dropped.
    voteNowView.setOnClickListener(null);
    voteNowView = null;
  }
}
