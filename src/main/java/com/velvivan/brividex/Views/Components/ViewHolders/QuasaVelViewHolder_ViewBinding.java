/*
 * Assigns and releases the view fields of a QuasaVelViewHolder that shows an agent's details. The
 * constructor requires every listed id to be present in source and, where a cast is made, to be of
 * that type; otherwise it throws IllegalStateException. unbind drops its own reference and then
 * nulls the six fields it assigned, and a second call throws.
 */
package com.velvivan.brividex.Views.Components.ViewHolders;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;

public class QuasaVelViewHolder_ViewBinding implements Unbinder {
    public QuasaVelViewHolder target;

    public QuasaVelViewHolder_ViewBinding(QuasaVelViewHolder target, View source) {
        this.target = target;

        // Taken as a plain View, so agentInfoView may be any view type.
        target.agentInfoView = Utils.findRequiredView(source, R.id.agentInfoView, "field 'agentInfoView'");
        target.agentName = Utils.castView(Utils.findRequiredView(source, R.id.agentName, "field 'agentName'"), R.id.agentName, "field 'agentName'", TextView.class);
        target.agentContact = Utils.castView(Utils.findRequiredView(source, R.id.agentContact, "field 'agentContact'"), R.id.agentContact, "field 'agentContact'", TextView.class);
        // Looked up only so a missing view fails the binding; not stored on the holder.
        TextView agentMsisdnView = Utils.castView(Utils.findRequiredView(source, R.id.agentMsisdn, "field 'agentMsisdn'"), R.id.agentMsisdn, "field 'agentMsisdn'", TextView.class);
        TextView agentDistanceView = Utils.castView(Utils.findRequiredView(source, R.id.agentDistance, "field 'agentDistance'"), R.id.agentDistance, "field 'agentDistance'", TextView.class);
        target.agentNameShortTxtView = Utils.castView(Utils.findRequiredView(source, R.id.agentNameShortTxtView, "field 'agentNameShortTxtView'"), R.id.agentNameShortTxtView, "field 'agentNameShortTxtView'", TextView.class);
        // The llContact and llLocation ids feed the fields callLayout and locationLayout.
        target.callLayout = Utils.castView(Utils.findRequiredView(source, R.id.llContact, "field 'callLayout'"), R.id.llContact, "field 'callLayout'", LinearLayout.class);
        target.locationLayout = Utils.castView(Utils.findRequiredView(source, R.id.llLocation, "field 'locationLayout'"), R.id.llLocation, "field 'locationLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        QuasaVelViewHolder target = this.target;
        // After the first unbind this.target is null, so the guard turns a repeat call into an
        // exception instead of a null dereference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The two views that were looked up but not stored need no clearing here.
        target.agentInfoView = null;
        target.agentName = null;
        target.agentContact = null;
        target.agentNameShortTxtView = null;
        target.callLayout = null;
        target.locationLayout = null;
    }
}
