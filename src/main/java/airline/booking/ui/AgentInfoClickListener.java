/*
 * Expands or collapses an agent row's action detail panel on each tap of its info area. The
 * adapter resets the panel to GONE on every bind, so a recycled row starts collapsed.
 */
package airline.booking.ui;

import android.view.View;

import com.velvivan.brividex.Views.Components.ViewHolders.AgentItemViewHolder;

public final class AgentInfoClickListener implements View.OnClickListener {
    public final AgentItemViewHolder holder;

    @Override
    public final void onClick(View view) {
        View detailView = this.holder.agentActionDetailView;
        // Toggle the action detail panel between VISIBLE (0) and GONE (8)
        if (detailView.getVisibility() == View.VISIBLE) {
            detailView.setVisibility(View.GONE);
        } else if (detailView.getVisibility() == View.GONE) {
            detailView.setVisibility(View.VISIBLE);
        }
    }

    public AgentInfoClickListener(AgentItemViewHolder agentItemViewHolder) {
        this.holder = agentItemViewHolder;
    }
}
