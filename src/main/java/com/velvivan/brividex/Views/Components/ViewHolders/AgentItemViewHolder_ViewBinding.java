/*
 * Connects each field of AgentItemViewHolder to the view with the matching id under a row, and
 * later drops those references. The constructor looks up every view at once. unbind may run only
 * once: it clears target first, so a second call throws. Each @BindView field in the holder has
 * one assignment and one null here, and adding a field needs both.
 */
package com.velvivan.brividex.Views.Components.ViewHolders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;

public class AgentItemViewHolder_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run; that is how a repeat call is detected.
     */
    public AgentItemViewHolder target;

    public AgentItemViewHolder_ViewBinding(AgentItemViewHolder target, View source) {
        this.target = target;

        // findRequiredView fails with a message naming the field when source has no view with the
        // id.
        target.agentInfoView = Utils.findRequiredView(source, R.id.agentInfoView, "field 'agentInfoView'");
        // castView checks the found view's type, so a TextView field whose id belongs to another
        // kind of view fails here with the field name.
        target.agentName = Utils.castView(Utils.findRequiredView(source, R.id.agentName, "field 'agentName'"), R.id.agentName, "field 'agentName'", TextView.class);
        target.agentMsisdn = Utils.castView(Utils.findRequiredView(source, R.id.agentMsisdn, "field 'agentMsisdn'"), R.id.agentMsisdn, "field 'agentMsisdn'", TextView.class);
        target.agentDistance = Utils.castView(Utils.findRequiredView(source, R.id.agentDistance, "field 'agentDistance'"), R.id.agentDistance, "field 'agentDistance'", TextView.class);
        target.agentImage = Utils.castView(Utils.findRequiredView(source, R.id.agentImage, "field 'agentImage'"), R.id.agentImage, "field 'agentImage'", ImageView.class);
        // agentFavButton, agentActionButton, agentDirectionButton and agentActionDetailView are
        // plain View fields and need no cast.
        target.agentFavButton = Utils.findRequiredView(source, R.id.agentFavouriteButton, "field 'agentFavButton'");
        target.agentFavImage = Utils.castView(Utils.findRequiredView(source, R.id.agentFavouriteImage, "field 'agentFavImage'"), R.id.agentFavouriteImage, "field 'agentFavImage'", ImageView.class);
        target.agentActionButton = Utils.findRequiredView(source, R.id.agentActionButton, "field 'agentActionButton'");
        target.agentActionImage = Utils.castView(Utils.findRequiredView(source, R.id.agentActionImage, "field 'agentActionImage'"), R.id.agentActionImage, "field 'agentActionImage'", ImageView.class);
        target.agentActionTitle = Utils.castView(Utils.findRequiredView(source, R.id.agentActionTitle, "field 'agentActionTitle'"), R.id.agentActionTitle, "field 'agentActionTitle'", TextView.class);
        target.agentDirectionButton = Utils.findRequiredView(source, R.id.agentDirectionButton, "field 'agentDirectionButton'");
        target.agentActionDetailView = Utils.findRequiredView(source, R.id.agentActionDetailView, "field 'agentActionDetailView'");
        target.agentFavouriteText = Utils.castView(Utils.findRequiredView(source, R.id.agentFavouriteText, "field 'agentFavouriteText'"), R.id.agentFavouriteText, "field 'agentFavouriteText'", TextView.class);
        target.agentNameShortTxtView = Utils.castView(Utils.findRequiredView(source, R.id.agentNameShortTxtView, "field 'agentNameShortTxtView'"), R.id.agentNameShortTxtView, "field 'agentNameShortTxtView'", TextView.class);
    }

    @Override
    public void unbind() {
        AgentItemViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field lets the holder stop referencing the row's views.
        target.agentInfoView = null;
        target.agentName = null;
        target.agentMsisdn = null;
        target.agentDistance = null;
        target.agentImage = null;
        target.agentFavButton = null;
        target.agentFavImage = null;
        target.agentActionButton = null;
        target.agentActionImage = null;
        target.agentActionTitle = null;
        target.agentDirectionButton = null;
        target.agentActionDetailView = null;
        target.agentFavouriteText = null;
        target.agentNameShortTxtView = null;
    }
}
