/*
 * Shows one agent's name above a map, with taps that open directions or go back. onCreateView
 * inflates the layout and sizes the header image and map from the screen width. It then hides the
 * action bar and reads agentName, agentLat and agentLong from the host bundle. Last, it
 * initialises Maps and requests the map asynchronously through LocationMapReadyCallback, which is
 * given this fragment. The lifecycle overrides below pass pause, resume, stop and destroy events
 * on to the MapView.
 */
package app.ui.addmoney;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.velvivan.brividex.R;

import java.io.IOException;

import app.ui.base.TransactionBaseFragment;

public class QuasaVelFragment extends TransactionBaseFragment implements View.OnClickListener {

    public String agentName = "";
    public double agentLat = 0.0D, agentLong = 0.0D;
    public MapView mapView;
    public com.google.android.gms.maps.GoogleMap mapInitializer;
    public TextView directionView;
    public LatLng agentLatLng;
    public ImageView topImageView;
    public TextView agentNameView;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstance) {
        final View rootView = inflater.inflate(R.layout.fragment_direction_to_nearest_agent, container, false);
        topImageView = rootView.findViewById(R.id.view_top_image);
        agentNameView = rootView.findViewById(R.id.tv_agent_name);
        mapView = rootView.findViewById(R.id.map_nearest_agent);
        ImageView compassImageView = rootView.findViewById(R.id.iv_compass);
        directionView = rootView.findViewById(R.id.tv_get_direction);
        // mapView.onCreate receives the saved state before getMapAsync is called further down.
        mapView.onCreate(savedInstance);
        final int width = topImageView.getContext().getResources().getDisplayMetrics().widthPixels;
        final ViewGroup.LayoutParams topImageParams = topImageView.getLayoutParams();
        topImageParams.width = width;
        // The header spans the full screen width and is 70% as tall. For example, 1080 px wide
        // gives 756 px high.
        topImageParams.height = (int) (((double) width) * 0.7);
        final int height = mapView.getContext().getResources().getDisplayMetrics().widthPixels;
        final ViewGroup.LayoutParams mapParams = mapView.getLayoutParams();
        mapParams.width = height;
        // The map is also full width but half as tall. For example, 1080 px wide gives 540 px
        // high.
        mapParams.height = (int) (((double) height) * 0.5);
        ((androidx.appcompat.app.AppCompatActivity) getActivity()).getSupportActionBar().hide();
        try {
            // This must run after the findViewById calls above, since it sets listeners and text
            // on those views.
            readArgumentsAndBind();
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            // A failure here is only printed, so view creation continues and getMapAsync is still
            // called.
            com.google.android.gms.maps.MapsInitializer.initialize(getActivity().getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        mapView.getMapAsync(new LocationMapReadyCallback(this));
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    public final void readArgumentsAndBind() throws IOException {
        topImageView.setOnClickListener(this);
        agentNameView.setOnClickListener(this);
        directionView.setOnClickListener(this);
        // Per Bundle's defaults, a missing key leaves agentName null and either coordinate 0.0.
        agentName = getHostBundle().getString("agentName");
        agentLat = getHostBundle().getDouble("agentLat");
        agentLong = getHostBundle().getDouble("agentLong");
        agentNameView.setText(agentName);
    }


    @Override
    public void onClick(View v) {
        final int id = v.getId();
        if (id == R.id.tv_get_direction) {
            // The coordinates become the destination, joined by a comma. For example, agentLat 1.5
            // and agentLong 2.25 give daddr=1.5,2.25.
            String url = "http://maps.google.com/maps?daddr=" + agentLat + "," + agentLong;
            Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(intent);
            return;
        } else if (id == R.id.tv_agent_name || id == R.id.view_top_image) {
            // Tapping the agent name or the header image acts like the back button.
            getActivity().onBackPressed();
            return;
        }
    }


    @Override
    public void onTransactionReady() {
    }

    // Forwards the destroy event to the map
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mapView.onDestroy();
    }

    // Forwards the pause event to the map
    @Override
    public void onPause() {
        mapView.onPause();
        super.onPause();
    }

    // Forwards the resume event to the map
    @Override
    public void onResume() {
        mapView.onResume();
        super.onResume();
    }

    // Forwards the stop event to the map
    @Override
    public void onStop() {
        mapView.onStop();
        super.onStop();
    }
}
