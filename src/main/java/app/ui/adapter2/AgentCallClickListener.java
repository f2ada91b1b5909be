package app.ui.adapter2;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.QuasaVelViewer.QuasaVelViewerFragment;

import app.quasavel.actions.CallAgentClickListener;
import app.quasavel.actions.DismissDialogListener;

public class AgentCallClickListener implements View.OnClickListener {

        public final QuasaVelAdapter adapter;
        public final int position;

        public AgentCallClickListener(QuasaVelAdapter adapter, int position) {
            this.adapter = adapter;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            QuasaVelAdapter.AgentItemListener listener = this.adapter.listener;
            // Two modes. A listener, which must be a QuasaVelViewerFragment, handles the call
            // here; without one, the host callback gets the raw agent data.
            if(listener != null){
                final String agentName = this.adapter.filteredAgents.get(this.position).getName();
                final String phone = String.valueOf(this.adapter.filteredAgents.get(this.position).getMsisdn());
                this.adapter.filteredAgents.get(this.position).getLatitude();
                this.adapter.filteredAgents.get(this.position).getLongitude();
                QuasaVelViewerFragment fragment = (QuasaVelViewerFragment) listener;
                // A non-zero result means CALL_PHONE is not granted. The permission is then
                // requested with code 100 and no call is placed on this tap, so the user taps
                // again after granting.
                if (ContextCompat.checkSelfPermission(fragment.getContext(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(fragment.getActivity(), new String[]{Manifest.permission.CALL_PHONE}, 100);
                } else {
                    // Ask for confirmation before placing the call
                    AlertDialog.Builder builder = new MaterialAlertDialogBuilder(fragment.getContext(), R.style.CustomMaterialDialog);
                    builder.setTitle(fragment.getResources().getString(R.string.call_confirm));
                    builder.setMessage(fragment.getResources().getString(R.string.want_to_call, agentName));
                    // Only the positive button dials, passing the number as a String.
                    builder.setPositiveButton("OK", new CallAgentClickListener(fragment, phone));
                    builder.setNegativeButton("No", DismissDialogListener.INSTANCE);
                    builder.show();
                }
            } else if(this.adapter.host != null){
                // The host receives the name, the number as a String, latitude and longitude; the
                // agent model carries no modified time, so the last value is null. If neither
                // listener nor host is set, the tap does nothing.
                this.adapter.host.showAgentDetails(this.adapter.filteredAgents.get(this.position).getName(), String.valueOf(this.adapter.filteredAgents.get(this.position).getMsisdn()), this.adapter.filteredAgents.get(this.position).getLatitude(), this.adapter.filteredAgents.get(this.position).getLongitude(), null);
            }
        }
    }
