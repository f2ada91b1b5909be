/*
 * Shows or hides a row's action detail view on each tap, reading the view from the holder given at
 * construction.
 */
package app.ui.adapter2;

import android.view.View;

import com.velvivan.brividex.Views.Components.ViewHolders.AgentItemViewHolder;

public final class AgentToggleClickListener implements View.OnClickListener {

        public final AgentItemViewHolder agentHolder;

        public AgentToggleClickListener(AgentItemViewHolder agentHolder) {
            this.agentHolder = agentHolder;
        }

        @Override
        public final void onClick(View v) {

            final View agentActionDetailView = agentHolder.agentActionDetailView;
            // Only VISIBLE and GONE are switched; a view left INVISIBLE does not change on a tap.
            if (agentActionDetailView.getVisibility() == View.VISIBLE) {
                agentActionDetailView.setVisibility(View.GONE);
            } else if (agentActionDetailView.getVisibility() == View.GONE) {
                agentActionDetailView.setVisibility(View.VISIBLE);
            }
        }
    }
