/*
 * Adapter that shows nearby agents in a RecyclerView, and a filter that narrows them by name. Each
 * row shows the agent's name and distance, has call and direction buttons, and is tinted when the
 * agent is selected. Rows always come from filteredAgents, while the filter searches agents and
 * swaps in its result before telling the adapter to redraw.
 */
package com.velvivan.brividex.Features.Remittance.View.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.Presenters.Model.GenericMapBasedItemModel;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.QuasaVelViewer.QuasaVelViewerFragment;

import app.ui.adapter.AgentDetailClickListener;
import app.ui.adapter.AgentItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class NearByAgentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
    /**
     * Backs every row: both getItemCount and onBindViewHolder read this list, and the filter
     * replaces it.
     */
    public List<GenericMapBasedItemModel> filteredAgents = new ArrayList<>();
    /**
     * The full list that the filter searches; changing it has no visible effect until a filter
     * pass publishes a result.
     */
    public List<GenericMapBasedItemModel> agents = new ArrayList<>();
    public QuasaVelViewerFragment.QuasaVelListener viewerCallback = null;
    public AgentActionListener callback;

    public NearByAgentAdapter(QuasaVelViewerFragment.QuasaVelListener viewerCallback) {
    }


    /**
     * Butter Knife fills the annotated fields from the inflated item view when the holder is
     * built.
     */
    public class QuasaVelViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_agent_name) public TextView tvAgentName;
        @BindView(R.id.iv_agent_distance) public TextView tvAgentDistance;
        @BindView(R.id.iv_direction) public ImageView ivDirection;
        @BindView(R.id.iv_call) public ImageView ivCall;
        @BindView(R.id.rootLayout) public RelativeLayout rootLayout;

        public  QuasaVelViewHolder(View mview){
            super(mview);
            ButterKnife.bind(this,mview);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nearby_agent_list, parent, false);
        return new QuasaVelViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final QuasaVelViewHolder viewHolder = (QuasaVelViewHolder) holder;

        // The position is an index into filteredAgents, not into agents, so it only refers to an
        // agent in the list currently shown.
        final GenericMapBasedItemModel agent = filteredAgents.get(position);
        viewHolder.tvAgentName.setText(agent.getName());
        // A distance of 1.5 is shown as "1.5 km away".
        viewHolder.tvAgentDistance.setText(agent.getDistance() + " km away");
        // Each click listener receives this adapter and the position captured at bind time.
        viewHolder.ivCall.setOnClickListener(new AgentItemClickListener(this,position));
        viewHolder.ivDirection.setOnClickListener(new AgentDetailClickListener(this,position));
        // The background is set in both branches, so a recycled row never keeps the tint from a
        // previously selected agent.
        if(agent.selected) {
            viewHolder.rootLayout.setBackgroundColor(viewHolder.rootLayout.getContext().getResources().getColor(R.color.red_color_alpha_4));
        }else{
            viewHolder.rootLayout.setBackgroundColor(viewHolder.rootLayout.getContext().getResources().getColor(R.color.color_white));
        }
    }


    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of throwing.
        return  filteredAgents ==  null ? 0 : filteredAgents.size();
    }


   @Override
    public Filter getFilter() {
        // Each call builds a new filter that holds this adapter, which it reads from and writes
        // to.
        return new NearByAgentFilter(this);
    }

    /**
     * Callbacks for the two row actions; coordinates and phone numbers are passed as strings.
     */
    public interface AgentActionListener{
        void onCallRequested(String number);
        void onDirectionRequested(String longi,String latti,String title);
    }
    
}
