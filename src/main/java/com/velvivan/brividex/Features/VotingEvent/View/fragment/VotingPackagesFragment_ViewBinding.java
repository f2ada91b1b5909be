/*
 * Binds the packages sheet's RecyclerView field and sends vote-button clicks to onViewClicked,
 * with debouncing so a fast double tap produces a single vote. Both ids must exist in the layout.
 * unbind clears the list field and the button listener, and it throws if called a second time.
 */
package com.velvivan.brividex.Features.VotingEvent.View.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.IMERedButton;

public class VotingPackagesFragment_ViewBinding implements Unbinder {
  public VotingPackagesFragment target;

  public View voteButtonView;

  public VotingPackagesFragment_ViewBinding(final VotingPackagesFragment target, View source) {
    this.target = target;

    View view;
    target.rvVotingPackage = Utils.castView(Utils.findRequiredView(source, R.id.rv_voting_package, "field 'rvVotingPackage'"), R.id.rv_voting_package, "field 'rvVotingPackage'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_vote, "field 'btnVote' and method 'onViewClicked'");
    IMERedButton btnVote = Utils.castView(view, R.id.btn_vote, "field 'btnVote'", IMERedButton.class);
    voteButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    VotingPackagesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvVotingPackage = null;

    // Removing the listener drops the button view's reference to the fragment.
    voteButtonView.setOnClickListener(null);
    voteButtonView = null;
  }
}
