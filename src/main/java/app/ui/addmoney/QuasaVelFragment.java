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

/**
 * Shows the agent's name and a map, and opens turn-by-turn directions to the agent coordinates
 * read from the fragment arguments.
 */
public class QuasaVelFragment extends TransactionBaseFragment implements View.OnClickListener {

    public String agentName = "";
    public double agentLat = 0.0D, agentLong = 0.0D;
    public MapView mapView;
    public f.j.a.d.m.b mapInitializer;
    public TextView directionView;
    public LatLng agentLatLng;
    public ImageView topImageView;
    public TextView agentNameView;

    @Override
    public View e3(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstance) {
        final View rootView = inflater.inflate(R.layout.fragment_direction_to_nearest_agent, container, false);
        topImageView = rootView.findViewById(R.id.view_top_image);
        agentNameView = rootView.findViewById(R.id.tv_agent_name);
        mapView = rootView.findViewById(R.id.map_nearest_agent);
        ImageView compassImageView = rootView.findViewById(R.id.iv_compass);
        directionView = rootView.findViewById(R.id.tv_get_direction);
        mapView.b(savedInstance);
        // The top image fills the screen width at 70% of that height, e.g. 1080 px wide gives 1080
        // x 756.
        final int width = topImageView.getContext().getResources().getDisplayMetrics().widthPixels;
        final ViewGroup.LayoutParams topImageParams = topImageView.getLayoutParams();
        topImageParams.width = width;
        topImageParams.height = (int) (((double) width) * 0.7);
        // Holds the screen width, like width above; the map is full width and half as tall, e.g.
        // 1080 gives 1080 x 540.
        final int height = mapView.getContext().getResources().getDisplayMetrics().widthPixels;
        final ViewGroup.LayoutParams mapParams = mapView.getLayoutParams();
        mapParams.width = height;
        mapParams.height = (int) (((double) height) * 0.5);
        ((d.b.c.h_2) getActivity()).c3().f();
        // Listeners are attached here, so the views above must already be looked up; a failure is
        // only logged and the view is still returned.
        try {
            readArgumentsAndBind();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Any exception is only logged, so the map callback below is still registered.
        try {
            f.j.a.d.m.c_2.a(getActivity().getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        mapView.a(new LocationMapReadyCallback(this));
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    /**
     * Expects the keys agentName, agentLat and agentLong; the name label shows whatever agentName
     * holds.
     */
    public final void readArgumentsAndBind() throws IOException {
        topImageView.setOnClickListener(this);
        agentNameView.setOnClickListener(this);
        directionView.setOnClickListener(this);
        agentName = Z3().getString("agentName");
        agentLat = Z3().getDouble("agentLat");
        agentLong = Z3().getDouble("agentLong");
        agentNameView.setText(agentName);
    }


    @Override
    public void onClick(View v) {
        final int id = v.getId();
        if (id == R.id.tv_get_direction) {
            // Double concatenation uses Double.toString, so the separator is always '.', e.g. 27.7
            // and 85.3 give daddr=27.7,85.3.
            String url = "http://maps.google.com/maps?daddr=" + agentLat + "," + agentLong;
            Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(intent);
            return;
        } else if (id == R.id.tv_agent_name || id == R.id.view_top_image) {
            getActivity().onBackPressed();
            return;
        }
    }


    @Override
    public void onTransactionReady() {
    }

    // Forwards the destroy event to the map's delegate, or trims the pending states if it is not created yet
    @Override
    public void onDestroyView() {
        F = true;
        f.j.a.d.h.a lifecycleHelper = mapView.c;
        f.j.a.d.h.c_2 delegate = lifecycleHelper.a;
        if (delegate != null) {
            delegate.i();
        } else {
            lifecycleHelper.d(1);
        }
    }

    // Forwards the pause event to the map's delegate, or trims the pending states if it is not created yet
    @Override
    public void onPause() {
        f.j.a.d.h.a lifecycleHelper = mapView.c;
        f.j.a.d.h.c_2 delegate = lifecycleHelper.a;
        if (delegate != null) {
            delegate.o();
        } else {
            lifecycleHelper.d(5);
        }
        F = true;
    }

    // Queues or runs the resume event on the map's delegate
    @Override
    public void onResume() {
        f.j.a.d.h.a lifecycleHelper = mapView.c;
        lifecycleHelper.c(null, new f.j.a.d.h.k_2(lifecycleHelper));
        F = true;
    }

    // Forwards the stop event to the map's delegate, or trims the pending states if it is not created yet
    @Override
    public void onStop() {
        f.j.a.d.h.a lifecycleHelper = mapView.c;
        f.j.a.d.h.c_2 delegate = lifecycleHelper.a;
        if (delegate != null) {
            delegate.f();
        } else {
            lifecycleHelper.d(4);
        }
        F = true;
    }
}
