/*
 * Connects NewTransactionReviewFragment's view fields to views in its inflated layout, then undoes
 * that link. The constructor looks up each id in the source view, requires it to exist and to have
 * the field's type, and assigns it to the target's public field. It also gives the receive button
 * a click handler that forwards the fragment's request bundle to its listener. unbind clears the
 * target reference first, then nulls every field and detaches that handler, so a second unbind
 * fails.
 */
package com.velvivan.brividex.Views.Fragments.Commons.Transaction.NewTransactionReview;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.velvivan.brividex.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class NewTransactionReviewFragment_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind; unbind treats null as proof that the bindings
     * were already cleared.
     */
    public NewTransactionReviewFragment target;

    /**
     * Kept separately so unbind can still detach the click handler after the target's tvReceive
     * field has been nulled.
     */
    public View tvReceiveView;

    public NewTransactionReviewFragment_ViewBinding(NewTransactionReviewFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing from the layout, and castView throws when
        // the view's type differs; the description string names the field in either error.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.root_container, "field 'rootContainer'");
        target.rootContainer = butterknife.internal.Utils.castView(view, R.id.root_container, "field 'rootContainer'", RelativeLayout.class);
        view = butterknife.internal.Utils.findRequiredView(source, R.id.container, "field 'containerLayout'");
        target.containerLayout = butterknife.internal.Utils.castView(view, R.id.container, "field 'containerLayout'", LinearLayout.class);
        view = butterknife.internal.Utils.findRequiredView(source, R.id.iv_logo, "field 'ivLogo'");
        target.ivLogo = butterknife.internal.Utils.castView(view, R.id.iv_logo, "field 'ivLogo'", CircleImageView.class);
        view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_service_provider, "field 'tvServiceProvider'");
        target.tvServiceProvider = butterknife.internal.Utils.castView(view, R.id.tv_service_provider, "field 'tvServiceProvider'", TextView.class);
        view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_type, "field 'tvType'");
        target.tvType = butterknife.internal.Utils.castView(view, R.id.tv_type, "field 'tvType'", TextView.class);
        view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_number, "field 'tvNumber'");
        target.tvNumber = butterknife.internal.Utils.castView(view, R.id.tv_number, "field 'tvNumber'", TextView.class);
        view = butterknife.internal.Utils.findRequiredView(source, R.id.rv_amount, "field 'rvAmount'");
        target.rvAmount = butterknife.internal.Utils.castView(view, R.id.rv_amount, "field 'rvAmount'", RecyclerView.class);
        view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_total_amount, "field 'tvTotalAmount'");
        target.tvTotalAmount = butterknife.internal.Utils.castView(view, R.id.tv_total_amount, "field 'tvTotalAmount'", TextView.class);
        view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_member_type, "field 'tvMemberType'");
        target.tvMemberType = butterknife.internal.Utils.castView(view, R.id.tv_member_type, "field 'tvMemberType'", TextView.class);
        view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_reward_multiplyer, "field 'tvRewardMultiplyer'");
        target.tvRewardMultiplyer = butterknife.internal.Utils.castView(view, R.id.tv_reward_multiplyer, "field 'tvRewardMultiplyer'", TextView.class);
        view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_total_reward_points, "field 'tvTotalRewardPoints'");
        target.tvTotalRewardPoints = butterknife.internal.Utils.castView(view, R.id.tv_total_reward_points, "field 'tvTotalRewardPoints'", TextView.class);
        view = butterknife.internal.Utils.findRequiredView(source, R.id.ll_reward_Section, "field 'llRewardSection'");
        target.llRewardSection = butterknife.internal.Utils.castView(view, R.id.ll_reward_Section, "field 'llRewardSection'", LinearLayout.class);
        // The description names both the field and the click method because this is the only view
        // that also gets a click handler.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_receive, "field 'tvReceive' and method 'onViewClicked'");
        target.tvReceive = butterknife.internal.Utils.castView(view, R.id.tv_receive, "field 'tvReceive'", TextView.class);
        tvReceiveView = view;
        // A debouncing listener drops a tap that arrives while an earlier one is still being
        // handled, so quick double taps trigger the handler only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Reads pinRequesterData at tap time, so it passes whatever onCreateView stored,
                // or null if no request bundle was supplied.
                target.listener.openScreenWithBundle(target.pinRequesterData);
            }
        });
        view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_total_amount_title, "field 'tvTotalAmountTitle'");
        target.tvTotalAmountTitle = butterknife.internal.Utils.castView(view, R.id.tv_total_amount_title, "field 'tvTotalAmountTitle'", TextView.class);
        view = butterknife.internal.Utils.findRequiredView(source, R.id.iv_member_type, "field 'ivMemberType'");
        target.ivMemberType = butterknife.internal.Utils.castView(view, R.id.iv_member_type, "field 'ivMemberType'", ImageView.class);
    }

    @Override
    public void unbind() {
        NewTransactionReviewFragment target = this.target;
        // A second unbind reaches this check with a null target and throws instead of nulling the
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rootContainer = null;
        target.containerLayout = null;
        target.ivLogo = null;
        target.tvServiceProvider = null;
        target.tvType = null;
        target.tvNumber = null;
        target.rvAmount = null;
        target.tvTotalAmount = null;
        target.tvMemberType = null;
        target.tvRewardMultiplyer = null;
        target.tvTotalRewardPoints = null;
        target.llRewardSection = null;
        target.tvReceive = null;
        target.tvTotalAmountTitle = null;
        target.ivMemberType = null;

        // Detaching the handler stops the button from keeping the fragment reachable, because the
        // anonymous listener refers to the target.
        tvReceiveView.setOnClickListener(null);
        tvReceiveView = null;
    }
}
