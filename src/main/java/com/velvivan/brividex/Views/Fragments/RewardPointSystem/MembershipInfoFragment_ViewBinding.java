/*
 * Binds the membership screen's views from an inflated layout onto the fragment's fields and sets
 * click handling on five views, then undoes both on unbind. The constructor looks up each id under
 * the source view, checks its class and stores it on the target. A missing id or wrong class
 * throws right there, so the layout must contain every id looked up. The learn-more handler reads
 * the fragment's tier fields when it is clicked and hands them to the fragment's listener, while
 * the four tier rows pass their clicks to the fragment's onViewClicked. The binding keeps the
 * target and the clickable views so that unbind can clear them, and unbind works only once.
 */
package com.velvivan.brividex.Views.Fragments.RewardPointSystem;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.NunitoSemiBoldTextView;

/**
 * The target field is non-null from construction until unbind, and unbind uses that to detect a
 * second call.
 */
public class MembershipInfoFragment_ViewBinding implements Unbinder {
    public MembershipInfoFragment target;

    /**
     * Kept only so unbind can remove the listener set on it; the four tier view fields below
     * follow the same pattern.
     */
    public View learnMoreView;

    public View unverifiedView;

    public View silverView;

    public View goldView;

    public View platinumView;

    /**
     * The target must already exist, because its fields are written directly; source is the root
     * view that every id is searched under.
     */
    public MembershipInfoFragment_ViewBinding(final MembershipInfoFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with the quoted description when the id is absent, and castView
        // throws when the view is not of the given class, so no bound field is left null.
        target.tvPointHistory = Utils.castView(Utils.findRequiredView(source, R.id.tv_point_history, "field 'tvPointHistory'"), R.id.tv_point_history, "field 'tvPointHistory'", TextView.class);
        target.tvPointsCount = Utils.castView(Utils.findRequiredView(source, R.id.tv_points_count, "field 'tvPointsCount'"), R.id.tv_points_count, "field 'tvPointsCount'", TextView.class);
        // The four tier markers are stored as plain View, so their class is not checked.
        target.viewUnverified = Utils.findRequiredView(source, R.id.view_unverified, "field 'viewUnverified'");
        target.viewSilver = Utils.findRequiredView(source, R.id.view_silver, "field 'viewSilver'");
        target.viewGold = Utils.findRequiredView(source, R.id.view_gold, "field 'viewGold'");
        target.viewPlatinum = Utils.findRequiredView(source, R.id.view_platinum, "field 'viewPlatinum'");
        target.listInfoRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.list_info_recycler_view, "field 'listInfoRecyclerView'"), R.id.list_info_recycler_view, "field 'listInfoRecyclerView'", RecyclerView.class);
        target.seekbar = Utils.castView(Utils.findRequiredView(source, R.id.seekbar, "field 'seekbar'"), R.id.seekbar, "field 'seekbar'", SeekBar.class);
        target.seekbarLayout = Utils.castView(Utils.findRequiredView(source, R.id.seekbar_layout, "field 'seekbarLayout'"), R.id.seekbar_layout, "field 'seekbarLayout'", LinearLayout.class);
        target.tvPointsEarned = Utils.castView(Utils.findRequiredView(source, R.id.tv_points_earned, "field 'tvPointsEarned'"), R.id.tv_points_earned, "field 'tvPointsEarned'", NunitoSemiBoldTextView.class);
        target.tvPointDesc = Utils.castView(Utils.findRequiredView(source, R.id.tv_point_desc, "field 'tvPointDesc'"), R.id.tv_point_desc, "field 'tvPointDesc'", TextView.class);
        target.tvPointsRedeemed = Utils.castView(Utils.findRequiredView(source, R.id.tv_points_redeemed, "field 'tvPointsRedeemed'"), R.id.tv_points_redeemed, "field 'tvPointsRedeemed'", NunitoSemiBoldTextView.class);
        target.tireDesc = Utils.castView(Utils.findRequiredView(source, R.id.tire_desc, "field 'tireDesc'"), R.id.tire_desc, "field 'tireDesc'", TextView.class);
        // One view is both the learnMore field and a click target, so its lookup description names
        // both.
        View viewSource = Utils.findRequiredView(source, R.id.learn_more, "field 'learnMore' and method 'onViewClicked'");
        // Only verifies the view type; the result is not kept
        Utils.castView(viewSource, R.id.learn_more, "field 'learnMore'", LinearLayout.class);
        learnMoreView = viewSource;
        // The debouncing listener ignores further clicks until the main thread posts again, so a
        // quick double tap runs the handler once.
        viewSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // tierDescription and tierName are read at click time, not at bind time, so values
                // the fragment sets after binding are the ones used; the description travels under
                // "webUrlKey" together with the web view layout id.
                String url = target.tierDescription;
                Bundle bundle = new Bundle();
                bundle.putString("webUrlKey", url);
                target.listener.startActivityWithId(R.layout.fragment_webview, target.tierName, bundle);
            }
        });
        target.memberType = Utils.castView(Utils.findRequiredView(source, R.id.type, "field 'memberType'"), R.id.type, "field 'memberType'", TextView.class);
        target.imUnverified = Utils.castView(Utils.findRequiredView(source, R.id.im_unverified, "field 'imUnverified'"), R.id.im_unverified, "field 'imUnverified'", ImageView.class);
        target.imSilver = Utils.castView(Utils.findRequiredView(source, R.id.im_silver, "field 'imSilver'"), R.id.im_silver, "field 'imSilver'", ImageView.class);
        target.imGold = Utils.castView(Utils.findRequiredView(source, R.id.im_gold, "field 'imGold'"), R.id.im_gold, "field 'imGold'", ImageView.class);
        target.imPlatinum = Utils.castView(Utils.findRequiredView(source, R.id.im_platinum, "field 'imPlatinum'"), R.id.im_platinum, "field 'imPlatinum'", ImageView.class);
        target.memberTypeImage = Utils.castView(Utils.findRequiredView(source, R.id.member_type_image, "field 'memberTypeImage'"), R.id.member_type_image, "field 'memberTypeImage'", ImageView.class);
        // rl_above is only looked up and type-checked, not stored, so the layout must still
        // contain it with RelativeLayout as its class.
        Utils.castView(Utils.findRequiredView(source, R.id.rl_above, "field 'rlAbove'"), R.id.rl_above, "field 'rlAbove'", RelativeLayout.class);
        target.membershipCard = Utils.castView(Utils.findRequiredView(source, R.id.membership_card, "field 'membershipCard'"), R.id.membership_card, "field 'membershipCard'", RelativeLayout.class);
        target.cardAbove = Utils.castView(Utils.findRequiredView(source, R.id.card_view_layout_first, "field 'cardAbove'"), R.id.card_view_layout_first, "field 'cardAbove'", CardView.class);
        target.cardlast = Utils.castView(Utils.findRequiredView(source, R.id.card_last, "field 'cardlast'"), R.id.card_last, "field 'cardlast'", CardView.class);
        // All four tier rows share one method on the fragment and pass in the clicked view, so
        // that method can tell the rows apart by id.
        view = Utils.findRequiredView(source, R.id.ll_unverified, "method 'onViewClicked'");
        unverifiedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_silver, "method 'onViewClicked'");
        silverView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_gold, "method 'onViewClicked'");
        goldView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_platinum, "method 'onViewClicked'");
        platinumView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied to a local before the field is cleared, so the fragment's fields
        // can still be nulled afterwards; a second call finds null and throws.
        MembershipInfoFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulls every view field the constructor assigned, so the fragment keeps none of these
        // views after its view is gone.
        target.tvPointHistory = null;
        target.tvPointsCount = null;
        target.viewUnverified = null;
        target.viewSilver = null;
        target.viewGold = null;
        target.viewPlatinum = null;
        target.listInfoRecyclerView = null;
        target.seekbar = null;
        target.seekbarLayout = null;
        target.tvPointsEarned = null;
        target.tvPointDesc = null;
        target.tvPointsRedeemed = null;
        target.tireDesc = null;
        target.memberType = null;
        target.imUnverified = null;
        target.imSilver = null;
        target.imGold = null;
        target.imPlatinum = null;
        target.memberTypeImage = null;
        target.membershipCard = null;
        target.cardAbove = null;
        target.cardlast = null;

        // Each anonymous listener holds the fragment, so removing it from the view before dropping
        // the reference ends that hold too.
        learnMoreView.setOnClickListener(null);
        learnMoreView = null;
        unverifiedView.setOnClickListener(null);
        unverifiedView = null;
        silverView.setOnClickListener(null);
        silverView = null;
        goldView.setOnClickListener(null);
        goldView = null;
        platinumView.setOnClickListener(null);
        platinumView = null;
    }
}
