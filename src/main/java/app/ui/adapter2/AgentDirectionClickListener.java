/*
 * Handles a tap on an agent row's direction control for the agent at a fixed position in the
 * adapter's filtered list. When the adapter has an item listener, the code casts it to
 * QuasaVelViewerFragment. If both coordinates are present, it packs the name and parsed
 * coordinates into a Bundle and asks that fragment's listener to open the direction screen; if
 * not, it shows a no-location message. Without a listener, the adapter's host gets the raw strings
 * instead. If neither is set, the tap does nothing.
 */
package app.ui.adapter2;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.QuasaVelViewer.QuasaVelViewerFragment;

import app.util.AppUtils;
import app.ui.addmoney.QuasaVelFragment;

public class AgentDirectionClickListener implements View.OnClickListener {

        public final QuasaVelAdapter adapter;
        public final int position;

        public AgentDirectionClickListener(QuasaVelAdapter adapter, int position) {
            this.adapter = adapter;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            QuasaVelAdapter.AgentItemListener listener = this.adapter.listener;
            if(listener != null){
                String latString = this.adapter.filteredAgents.get(this.position).getLatitude();
                String lngString = this.adapter.filteredAgents.get(this.position).getLongitude();
                String agentName = this.adapter.filteredAgents.get(this.position).getName();
                QuasaVelViewerFragment fragment = (QuasaVelViewerFragment) listener;
                // Both strings must be non-null and non-empty before parsing. Text that is present
                // but not numeric, such as "abc", still makes Double.parseDouble throw
                // NumberFormatException.
                if (latString != null && !latString.isEmpty() && lngString != null && !lngString.isEmpty()) {
                    Fragment directionFragment = new QuasaVelFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("agentName", agentName);
                    bundle.putDouble("agentLat", Double.parseDouble(latString));
                    bundle.putDouble("agentLong", Double.parseDouble(lngString));
                    directionFragment.setArguments(bundle);
                    // The layout id selects the screen to open, and the bundle carries
                    // "agentName", "agentLat" and "agentLong" as the keys it reads.
                    fragment.listener.startActivityWithId(R.layout.fragment_direction_to_nearest_agent, "", bundle);
                } else {
                    AppUtils.showMessage(fragment.getContext(), fragment.getResources().getString(R.string.agent_has_not_provided_location));
                }
            }
            else if( this.adapter.host != null ){
                // The host gets latitude, longitude and name in that order, unparsed, so they may
                // be null or empty here.
                this.adapter.host.showMessage(this.adapter.filteredAgents.get(this.position).getLatitude(), this.adapter.filteredAgents.get(this.position).getLongitude(), this.adapter.filteredAgents.get(position).getName());
            }
        }
    }
