/*
 * Lists nearby agents with a short name, a full name and a distance, and narrows the shown rows by
 * name through an Android Filter. It keeps two lists: agents holds the full set, and
 * filteredAgents holds what getItemCount and binding read. Rows therefore appear only once
 * filteredAgents is filled, for example by running the filter with an empty query. Each row gets
 * call and direction click listeners built from this adapter and the row's bind-time position.
 */
package app.ui.adapter2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;

import com.velvivan.brividex.Presenters.Model.GenericMapBasedItemModel;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.ViewHolders.QuasaVelViewHolder;
import com.velvivan.brividex.Views.Fragments.QuasaVelViewer.QuasaVelViewerFragment;

import java.util.ArrayList;
import java.util.List;

public class QuasaVelAdapter extends RecyclerView.Adapter implements Filterable {

    public List<GenericMapBasedItemModel> filteredAgents = new ArrayList<>();
    public List<GenericMapBasedItemModel> agents = new ArrayList<>();
    public QuasaVelViewerFragment.QuasaVelListener host;
    public AgentItemListener listener;

    public QuasaVelAdapter(QuasaVelViewerFragment.QuasaVelListener host) {
        this.host = host;
    }

    @Override
    public int getItemCount() {
        // A null filteredAgents counts as having no rows.
        return this.filteredAgents == null ? 0 : this.filteredAgents.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            //Automatic on background thread
            @Override
            public FilterResults performFiltering(CharSequence charSequence) {

                // An empty query returns the agents list object itself rather than a new list, so
                // later changes to agents also show in the displayed rows.
                String charString = charSequence.toString();
                List<GenericMapBasedItemModel> result;
                if (charString.isEmpty()) {
                    result = agents;
                } else {
                    ArrayList<GenericMapBasedItemModel> filteredList = new ArrayList<>();
                    // Matching is a case-insensitive substring test on the name, so "north"
                    // matches "North Gate".
                    for (GenericMapBasedItemModel row : agents) {
                        // name match
                        if (row.getName().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(row);
                        }
                    }
                    result = filteredList;
                }

                //The final search result set needs to be populated in the FilterResults
                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            //Automatic on UI thread
            @Override
            public void publishResults(CharSequence charSequence, FilterResults filterResults) {
                //Using the final result set search result to repopulate the RecyclerView through the adapter
                filteredAgents =  (ArrayList<GenericMapBasedItemModel>)filterResults.values;
                // The whole list is redrawn because the new result can differ in size and order
                // from the old one.
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        QuasaVelViewHolder holder = ((QuasaVelViewHolder) viewHolder);
        String shortName = AppUtils.getShortName(filteredAgents.get(position).getName());
        holder.agentNameShortTxtView.setText(shortName);
        holder.agentName.setText(filteredAgents.get(position).getName());
        // The distance is shown as returned, with " km away" appended; no rounding or unit
        // conversion happens here.
        holder.agentContact.setText(filteredAgents.get(position).getDistance() + " km away");

        holder.callLayout.setOnClickListener(new AgentCallClickListener(this, position));

        holder.locationLayout.setOnClickListener(new AgentDirectionClickListener(this, position));
        // Both branches set a background, so a recycled row never keeps another agent's selected
        // highlight.
        if(filteredAgents.get(position).selected){
            holder.agentInfoView.setBackground(holder.agentInfoView.getContext().getResources().getDrawable(R.drawable.agent_select_background));
        }else{
            holder.agentInfoView.setBackground(holder.agentInfoView.getContext().getResources().getDrawable(R.drawable.shadow_flat));
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = AppUtils.inflateLayout(viewGroup, R.layout.nearest_agent_item_view, viewGroup, false);
        return new QuasaVelViewHolder(view);
    }

    public interface AgentItemListener {
    }
}
