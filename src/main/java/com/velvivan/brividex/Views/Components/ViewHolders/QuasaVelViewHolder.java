/*
 * Holds one agent row of a RecyclerView. It exposes an info view, short and full name texts, a
 * contact text and two LinearLayouts for the call and location areas, all filled by
 * ButterKnife.bind in the constructor.
 */
package com.velvivan.brividex.Views.Components.ViewHolders;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.R;

public class QuasaVelViewHolder extends RecyclerView.ViewHolder{

    @BindView(R.id.agentInfoView)
    public View agentInfoView;

    @BindView(R.id.agentNameShortTxtView)
    public TextView agentNameShortTxtView;

    @BindView(R.id.agentName)
    public TextView agentName;

    @BindView(R.id.agentContact)
    public TextView agentContact;

    /**
     * The llContact id is stored as callLayout and llLocation as locationLayout, so code refers to
     * them by these field names.
     */
    @BindView(R.id.llContact)
    public LinearLayout callLayout;

    @BindView(R.id.llLocation)
    public LinearLayout locationLayout;


    public QuasaVelViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);

    }


}
