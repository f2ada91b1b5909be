/*
 * Connects the five view fields of a voting-package row holder to views in that row, and clears
 * them on unbind. A lookup throws when an id is missing from the row or its view has the wrong
 * type. unbind throws if it is called a second time.
 */
package com.velvivan.brividex.Features.VotingEvent.View.adapter;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.velvivan.brividex.R;

import butterknife.internal.Utils;

public class VotingPackagesAdapter$Viewholder_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind.
     */
    public VotingPackagesAdapter.Viewholder target;

    public VotingPackagesAdapter$Viewholder_ViewBinding(VotingPackagesAdapter.Viewholder target, View source) {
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
        // Stops a second unbind from running.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping these references releases the row's views from the holder.
        target.tvTotalVote = null;
        target.tvVoteTitle = null;
        target.tvVoteDesc = null;
        target.rbSelectPackage = null;
        target.container = null;
    }
}
