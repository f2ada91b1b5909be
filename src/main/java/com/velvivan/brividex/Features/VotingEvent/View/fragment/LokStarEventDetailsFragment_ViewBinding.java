/*
 * Assigns the event details fragment's view fields from views found by id in the source view, and
 * sends vote-button clicks to the fragment's onViewClicked. findRequiredView makes each id
 * mandatory, and castView checks each view's class, so a layout that drops or retypes any of these
 * views fails when the binding is created. unbind clears the same fields and detaches the vote
 * listener, and a second call throws.
 */
package com.velvivan.brividex.Features.VotingEvent.View.fragment;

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

public class LokStarEventDetailsFragment_ViewBinding implements Unbinder {
  public LokStarEventDetailsFragment target;

  public View voteNowView;

  /**
   * The description string passed to each lookup names the field and method in the exception
   * message when that view is missing.
   */
  public LokStarEventDetailsFragment_ViewBinding(
      final LokStarEventDetailsFragment target, View source) {
    this.target = target;

    View view;
    target.timeHour = Utils.castView(Utils.findRequiredView(source, R.id.tv_time_hour, "field 'timeHour'"), R.id.tv_time_hour, "field 'timeHour'", TextView.class);
    target.timeMinute = Utils.castView(Utils.findRequiredView(source, R.id.tv_time_minute, "field 'timeMinute'"), R.id.tv_time_minute, "field 'timeMinute'", TextView.class);
    TextView timeSecond = Utils.castView(Utils.findRequiredView(source, R.id.tv_time_second, "field 'timeSecond'"), R.id.tv_time_second, "field 'timeSecond'", TextView.class);
    target.tvDescription = Utils.castView(Utils.findRequiredView(source, R.id.tv_event_desc, "field 'tvDescription'"), R.id.tv_event_desc, "field 'tvDescription'", TextView.class);
    target.tvEventName = Utils.castView(Utils.findRequiredView(source, R.id.tv_event_name, "field 'tvEventName'"), R.id.tv_event_name, "field 'tvEventName'", TextView.class);
    target.ivEventBanner = Utils.castView(Utils.findRequiredView(source, R.id.iv_event_banner, "field 'ivEventBanner'"), R.id.iv_event_banner, "field 'ivEventBanner'", ImageView.class);
    target.tvVotingTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_voting_closes, "field 'tvVotingTitle'"), R.id.tv_voting_closes, "field 'tvVotingTitle'", TextView.class);
    target.timerLayout = Utils.castView(Utils.findRequiredView(source, R.id.ln_timerLayout, "field 'timerLayout'"), R.id.ln_timerLayout, "field 'timerLayout'", LinearLayout.class);
    target.tvremainingDays = Utils.castView(Utils.findRequiredView(source, R.id.tv_days_remaining, "field 'tvremainingDays'"), R.id.tv_days_remaining, "field 'tvremainingDays'", TextView.class);
    target.digitTextView = Utils.castView(Utils.findRequiredView(source, R.id.digitTextView, "field 'digitTextView'"), R.id.digitTextView, "field 'digitTextView'", DigitTextView.class);
    // The button view is also kept in voteNowView so that unbind can remove its click listener
    // later.
    view = Utils.findRequiredView(source, R.id.btn_vote_now, "field 'voteNow' and method 'onViewClicked'");
    target.voteNow = Utils.castView(view, R.id.btn_vote_now, "field 'voteNow'", Button.class);
    voteNowView = view;
    // Because of debouncing, a fast second tap does not post a second VotingState.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    LokStarEventDetailsFragment target = this.target;
    // target is copied into a local so that this.target can be nulled first; a repeated unbind
    // then hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is reset here, so the fragment holds no views after
    // unbind.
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

    // Detaching the listener removes the view's reference to the anonymous class, which holds
    // target.
    voteNowView.setOnClickListener(null);
    voteNowView = null;
  }
}
