/*
 * Binds the track-money detail layout to TrackMoneyDetailFragment. The constructor fills seventeen
 * view fields and sends clicks on tv_nearby_agents, tv_receive_money and rootLayout to the
 * fragment's onViewClicked. unbind reverses this by nulling the same seventeen fields and removing
 * the three listeners.
 */
package com.velvivan.brividex.Features.Remittance.View.Fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;

public class TrackMoneyDetailFragment_ViewBinding implements Unbinder {
  public TrackMoneyDetailFragment target;

  /**
   * Stored so unbind can detach the listeners; rootLayout has no field on the fragment, so this is
   * its only reference.
   */
  public View tvNearbyAgentsView;

  public View tvReceiveMoneyView;

  public View rootLayoutView;

  @UiThread
  public TrackMoneyDetailFragment_ViewBinding(final TrackMoneyDetailFragment target, View source) {
    this.target = target;

    View view2;
    // Every lookup is required: a missing id or a view of another type throws, naming the field in
    // the message. Layout edits must keep every id here, including rl_sender, img_amount,
    // tv_amount_title, rl_amount and img_sent_date, which are read only into locals.
    target.tvReceivableAmount = Utils.findRequiredViewAsType(source, R.id.tv_receivable_amount, "field 'tvReceivableAmount'", TextView.class);
    target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tv_header, "field 'tvHeader'", TextView.class);
    target.tvSenderName = Utils.findRequiredViewAsType(source, R.id.tv_sender_name, "field 'tvSenderName'", TextView.class);
    RelativeLayout rlSender = Utils.findRequiredViewAsType(source, R.id.rl_sender, "field 'rlSender'", RelativeLayout.class);
    target.tvAmountValue = Utils.findRequiredViewAsType(source, R.id.tv_amount_value, "field 'tvAmountValue'", TextView.class);
    target.tvSentDate = Utils.findRequiredViewAsType(source, R.id.tv_sent_date, "field 'tvSentDate'", TextView.class);
    target.tvSentFromValue = Utils.findRequiredViewAsType(source, R.id.tv_sent_from_value, "field 'tvSentFromValue'", TextView.class);
    target.tvStatusValue = Utils.findRequiredViewAsType(source, R.id.tv_status_value, "field 'tvStatusValue'", TextView.class);
    // findRequiredView followed by castView is used when a view is both a field and a click
    // target. The raw View is kept for unbind, while the field gets the typed TextView.
    view2 = Utils.findRequiredView(source, R.id.tv_nearby_agents, "field 'tvNearbyAgents' and method 'onViewClicked'");
    target.tvNearbyAgents = Utils.castView(view2, R.id.tv_nearby_agents, "field 'tvNearbyAgents'", TextView.class);
    tvNearbyAgentsView = view2;
    // The debouncing listener drops a click that comes too soon after the previous one, so a
    // double tap does not run onViewClicked twice.
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view2 = Utils.findRequiredView(source, R.id.tv_receive_money, "field 'tvReceiveMoney' and method 'onViewClicked'");
    target.tvReceiveMoney = Utils.castView(view2, R.id.tv_receive_money, "field 'tvReceiveMoney'", TextView.class);
    tvReceiveMoneyView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    ImageView imgAmount = Utils.findRequiredViewAsType(source, R.id.img_amount, "field 'imgAmount'", ImageView.class);
    TextView tvAmountTitle = Utils.findRequiredViewAsType(source, R.id.tv_amount_title, "field 'tvAmountTitle'", TextView.class);
    RelativeLayout rlAmount = Utils.findRequiredViewAsType(source, R.id.rl_amount, "field 'rlAmount'", RelativeLayout.class);
    ImageView imgSentDate = Utils.findRequiredViewAsType(source, R.id.img_sent_date, "field 'imgSentDate'", ImageView.class);
    target.imgSent = Utils.findRequiredViewAsType(source, R.id.img_sent, "field 'imgSent'", ImageView.class);
    // The three lines are bound as plain View with no type check, which is enough because
    // applyStatusIcons only sets their background color.
    target.firstLine = Utils.findRequiredView(source, R.id.firstLine, "field 'firstLine'");
    target.imgInProgress = Utils.findRequiredViewAsType(source, R.id.img_inProgress, "field 'imgInProgress'", ImageView.class);
    target.secondLine = Utils.findRequiredView(source, R.id.secondLine, "field 'secondLine'");
    target.imgAvailable = Utils.findRequiredViewAsType(source, R.id.img_available, "field 'imgAvailable'", ImageView.class);
    target.thirdLine = Utils.findRequiredView(source, R.id.thirdLine, "field 'thirdLine'");
    target.imgReceived = Utils.findRequiredViewAsType(source, R.id.img_received, "field 'imgReceived'", ImageView.class);
    target.llDetails = Utils.findRequiredViewAsType(source, R.id.ll_details, "field 'llDetails'", LinearLayout.class);
    // rootLayout is wired to onViewClicked without filling any fragment field.
    view2 = Utils.findRequiredView(source, R.id.rootLayout, "method 'onViewClicked'");
    rootLayoutView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TrackMoneyDetailFragment target = this.target;
    // Since target is cleared on the first call, calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReceivableAmount = null;
    target.tvHeader = null;
    target.tvSenderName = null;
    target.tvAmountValue = null;
    target.tvSentDate = null;
    target.tvSentFromValue = null;
    target.tvStatusValue = null;
    target.tvNearbyAgents = null;
    target.tvReceiveMoney = null;
    target.imgSent = null;
    target.firstLine = null;
    target.imgInProgress = null;
    target.secondLine = null;
    target.imgAvailable = null;
    target.thirdLine = null;
    target.imgReceived = null;
    target.llDetails = null;

    // Each anonymous listener captures the fragment, so removing them keeps the views from holding
    // it after unbind.
    tvNearbyAgentsView.setOnClickListener(null);
    tvNearbyAgentsView = null;
    tvReceiveMoneyView.setOnClickListener(null);
    tvReceiveMoneyView = null;
    rootLayoutView.setOnClickListener(null);
    rootLayoutView = null;
  }
}
