/*
 * Binds a list of agents to RecyclerView rows. Each bind loads the agent's photo, fills in
 * distance, MSISDN and name, picks the action icon and title from actionMode, and shows the
 * favourite state. It then attaches four click listeners. These read this adapter's agents and
 * listener fields at tap time, so both must still match what was bound. The listener passed in
 * must be an AgentMapFragment, because those click listeners cast it to that type.
 */
package airline.booking.ui;

import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.velvivan.brividex.Presenters.Model.GenericMapBasedItemModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.ViewHolders.AgentItemViewHolder;

import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class AgentListAdapter extends RecyclerView.Adapter {
    /**
     * Values other than 0 and 1, including the default -1, change neither the action icon nor its
     * title, so a recycled row keeps what it showed before.
     */
    public int actionMode = -1;
    /**
     * Each bind and each click listener reads this list by position. Replacing or editing it needs
     * a matching notify call so that rows and captured positions agree.
     */
    public List<GenericMapBasedItemModel> agents = new ArrayList();
    public AgentActionListener listener;

    /**
     * The interface declares no methods. The click listeners treat it as an AgentMapFragment, so
     * only that type works here.
     */
    public interface AgentActionListener {
    }

    public AgentListAdapter(AgentActionListener agentActionListener) {
        this.listener = agentActionListener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        AgentItemViewHolder agentItemViewHolder = (AgentItemViewHolder) viewHolder;
        // The context comes from the row's image view. It is also handed to the direction listener
        // for its dialog strings.
        Context context = agentItemViewHolder.agentImage.getContext();
        // Load the agent's photo, falling back to the profile icon
        Glide.with(context).load(this.agents.get(position).getImageUrl()).error(R.drawable.ico_profile).dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(agentItemViewHolder.agentImage);
        // The panel is collapsed on each bind so a recycled row never shows the previous agent's
        // open panel.
        agentItemViewHolder.agentActionDetailView.setVisibility(View.GONE);
        // For example, a distance of "2.5" becomes "2.5km". An empty distance skips setText, so
        // the view keeps its earlier text.
        String distance = this.agents.get(position).getDistance() + "km";
        if (this.agents.get(position).getDistance().length() > 0) {
            agentItemViewHolder.agentDistance.setText(distance);
        }
        agentItemViewHolder.agentMsisdn.setText("" + this.agents.get(position).getMsisdn());
        String name = this.agents.get(position).getName();
        agentItemViewHolder.agentName.setText(name);
        int mode = this.actionMode;
        // 0 shows the withdraw action, 1 the add money action
        if (mode == 0) {
            // Below API 22 the colour comes from Resources.getColor, and later from ContextCompat.
            // Both paths set the same drawable and tint it with colorPrimary in MULTIPLY mode.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
                AppUtils.setImageDrawable(context, R.drawable.ico_withdraw, agentItemViewHolder.agentActionImage);
                agentItemViewHolder.agentActionImage.setColorFilter(context.getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
            } else {
                AppUtils.setImageDrawable(context, R.drawable.ico_withdraw, agentItemViewHolder.agentActionImage);
                agentItemViewHolder.agentActionImage.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
            }
            String string = context.getString(R.string.txt_withdrawut);
            agentItemViewHolder.agentActionTitle.setText(string);
        } else if (mode == 1) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
                AppUtils.setImageDrawable(context, R.drawable.ico_add_money, agentItemViewHolder.agentActionImage);
                agentItemViewHolder.agentActionImage.setColorFilter(context.getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
            } else {
                AppUtils.setImageDrawable(context, R.drawable.ico_add_money, agentItemViewHolder.agentActionImage);
                agentItemViewHolder.agentActionImage.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
            }
            String string2 = context.getString(R.string.txt_add);
            agentItemViewHolder.agentActionTitle.setText(string2);
        }
        // The favourite marker is set as the view's background. It uses Resources.getDrawable
        // below API 22 and Context.getDrawable from then on.
        if (this.agents.get(position).isFavourite()) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
                agentItemViewHolder.agentFavImage.setBackground(context.getResources().getDrawable(R.drawable.ico_agent_fav));
            } else {
                agentItemViewHolder.agentFavImage.setBackground(context.getDrawable(R.drawable.ico_agent_fav));
            }
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
            agentItemViewHolder.agentFavImage.setBackground(context.getResources().getDrawable(R.drawable.ico_agent_not_fav));
        } else {
            agentItemViewHolder.agentFavImage.setBackground(context.getDrawable(R.drawable.ico_agent_not_fav));
        }
        // The info area toggles this holder's own detail panel, so it needs no position.
        agentItemViewHolder.agentInfoView.setOnClickListener(new AgentInfoClickListener(agentItemViewHolder));
        // These listeners capture the bind position. They stay correct only while the agents list is
        // not changed without rebinding.
        agentItemViewHolder.agentActionButton.setOnClickListener(new AgentActionClickListener(this, position));
        agentItemViewHolder.agentDirectionButton.setOnClickListener(new AgentDirectionClickListener(this, position, context));
        agentItemViewHolder.agentFavButton.setOnClickListener(new AgentFavoriteClickListener(this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Every row uses the agent_item_view layout, and viewType is ignored.
        return new AgentItemViewHolder(AppUtils.inflate(viewGroup, R.layout.agent_item_view, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        return this.agents.size();
    }
}
