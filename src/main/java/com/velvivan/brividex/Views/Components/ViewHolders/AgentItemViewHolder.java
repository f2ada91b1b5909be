/*
 * Holds the views of one agent list row, looked up once through ButterKnife so an adapter can fill
 * them on each bind without searching the row again.
 */
package com.velvivan.brividex.Views.Components.ViewHolders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.R;

public class AgentItemViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.agentInfoView)
    public View agentInfoView;

    @BindView(R.id.agentName)
    public TextView agentName;

    @BindView(R.id.agentMsisdn)
    public TextView agentMsisdn;

    @BindView(R.id.agentDistance)
    public TextView agentDistance;

    @BindView(R.id.agentImage)
    public ImageView agentImage;

    /**
     * Declared as plain View, so the view with this id may be of any type.
     */
    @BindView(R.id.agentFavouriteButton)
    public View agentFavButton;

    @BindView(R.id.agentFavouriteImage)
    public ImageView agentFavImage;

    @BindView(R.id.agentActionButton)
    public View agentActionButton;

    @BindView(R.id.agentActionImage)
    public ImageView agentActionImage;

    @BindView(R.id.agentActionTitle)
    public TextView agentActionTitle;

    @BindView(R.id.agentDirectionButton)
    public View agentDirectionButton;

    @BindView(R.id.agentActionDetailView)
    public View agentActionDetailView;

    @BindView(R.id.agentFavouriteText)
    public TextView agentFavouriteText;

    @BindView(R.id.agentNameShortTxtView)
    public TextView agentNameShortTxtView;

    public AgentItemViewHolder(View itemView) {
        super(itemView);
        // bind fills every @BindView field from itemView and fails if a required id is missing
        // from the row.
        ButterKnife.bind(this,itemView);


    }
}
