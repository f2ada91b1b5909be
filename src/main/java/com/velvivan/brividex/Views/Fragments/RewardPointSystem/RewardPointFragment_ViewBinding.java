/*
 * Connects a reward point fragment to its inflated layout. The constructor looks up each view by
 * id under the given root and stores eleven of them in the fragment's fields, and unbind later
 * clears those same fields. Construction needs the layout to exist already. Unbind may run only
 * once, because a second call finds the target reference gone and throws.
 */
package com.velvivan.brividex.Views.Fragments.RewardPointSystem;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.velvivan.brividex.R;

public class RewardPointFragment_ViewBinding implements Unbinder {
    /**
     * Holds the bound fragment until unbind runs; a null here is what marks the bindings as
     * cleared.
     */
    public RewardPointFragment target;

    public RewardPointFragment_ViewBinding(RewardPointFragment target, View source) {
        this.target = target;

        // Views without a field in the fragment are still looked up so missing ones fail fast
        Toolbar toolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // Apart from the toolbar lookup above, which returns null for an absent id, each lookup
        // here is required. It throws an IllegalStateException naming the quoted field when the id
        // is missing under source or the view is of another class, so a layout change that drops
        // one of these ids fails at bind time.
        AppBarLayout appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBarLayout'", AppBarLayout.class);
        CollapsingToolbarLayout collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
        // This class assigns the fragment's fields directly, so they must stay visible to it;
        // making one private breaks this binding.
        target.rvRedeemProduct = Utils.findRequiredViewAsType(source, R.id.rv_redeem_product, "field 'rvRedeemProduct'", RecyclerView.class);
        TextView tvShortDescription = Utils.findRequiredViewAsType(source, R.id.tv_short_description, "field 'tvShortDescription'", TextView.class);
        TextView tvLearnMore = Utils.findRequiredViewAsType(source, R.id.tv_learn_more, "field 'tvLearnMore'", TextView.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", RelativeLayout.class);
        target.tvYourRedeemPoint = Utils.findRequiredViewAsType(source, R.id.tv_your_redeem_point, "field 'tvYourRedeemPoint'", TextView.class);
        target.rewardTitle = Utils.findRequiredViewAsType(source, R.id.reward_title,"field 'rewardTitle'",TextView.class);
        target.rewardImage = Utils.findRequiredViewAsType(source, R.id.reward_image,"field 'rewardImage'",ImageView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar,"field 'progressBar'", ProgressBar.class);
        target.rewardPointLayout = Utils.findRequiredViewAsType(source, R.id.reward_point_layout, "field 'rewardPointLayout'", RelativeLayout.class);
        target.noProductFoundLayout = Utils.findRequiredViewAsType(source, R.id.no_product_found, "field 'noProductFoundLayout'", LinearLayout.class);
        target.learMoreLayout = Utils.findRequiredViewAsType(source, R.id.lear_more_layout, "field 'learMoreLayout'", LinearLayout.class);
        target.faqRecyclerView = Utils.findRequiredViewAsType(source, R.id.faq_recycler_view, "field 'faqRecyclerView'", RecyclerView.class);
        target.containerScrollview = Utils.findRequiredViewAsType(source, R.id.container_scrollview, "field 'containerScrollview'", NestedScrollView.class);
    }

    @Override
    public void unbind() {
        RewardPointFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the stored reference is what makes any repeat call throw; the fields below are
        // nulled through the local copy.
        this.target = null;

        // Only the eleven views stored by the constructor are cleared; the views found into locals
        // were never kept, so there is nothing of theirs to release.
        target.rvRedeemProduct = null;
        target.container = null;
        target.tvYourRedeemPoint = null;
        target.rewardTitle = null;
        target.rewardImage = null;
        target.progressBar = null;
        target.rewardPointLayout = null;
        target.noProductFoundLayout = null;
        target.learMoreLayout = null;
        target.faqRecyclerView = null;
        target.containerScrollview = null;
    }
}
