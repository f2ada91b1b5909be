package app.ui.addmoney;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.velvivan.brividex.R;

public final class LocationMapReadyCallback implements f.j.a.d.m.d_2 {
  @Override
  public final void s0(f.j.a.d.m.b map) {
    // The map is stored before the permission check, so it is kept even when setup waits for
    // permission.
    mapFragment.mapInitializer = map;
    // Setup runs only if fine or coarse location is granted; if both are missing, both are
    // requested with code 101 and nothing else happens in this call.
    if (d.i.c.a.a(mapFragment.getContext(), Manifest.permission.ACCESS_FINE_LOCATION)
            != PackageManager.PERMISSION_GRANTED
        && d.i.c.a.a(mapFragment.getContext(), Manifest.permission.ACCESS_COARSE_LOCATION)
            != PackageManager.PERMISSION_GRANTED) {

      d.i.b.a.d(
          mapFragment.getActivity(),
          new String[] {
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
          },
          101);
    } else {
      // Each remote map call is wrapped on its own, and a RemoteException is rethrown unchecked,
      // so one failure stops all later setup steps.
      try {
        mapFragment.mapInitializer.a.z(1);
      } catch (RemoteException e) {
        throw new f.j.a.d.m.i.c_2(e);
      }
      try {
        mapFragment.mapInitializer.a.t1(18.0F);
      } catch (RemoteException e) {
        throw new f.j.a.d.m.i.c_2(e);
      }
      try {
        mapFragment.mapInitializer.a.n1(23.0F);
      } catch (RemoteException e) {
        throw new f.j.a.d.m.i.c_2(e);
      }
      try {
        mapFragment.mapInitializer.a.V0(true);
      } catch (RemoteException e) {
        throw new f.j.a.d.m.i.c_2(e);
      }
      // Rebuilt from agentLat and agentLong on every call; both the marker and the camera update
      // below use it.
      mapFragment.agentLatLng = new LatLng(mapFragment.agentLat, mapFragment.agentLong);
      MarkerOptions markerOptions = new MarkerOptions();
      markerOptions.position(mapFragment.agentLatLng);
      markerOptions.d = mapFragment.agentName;
      markerOptions.f_3 = f.j.a.d.d.a.I(R.drawable.ico_agent_marker_fav);
      f.j.a.d.m.i.b marker = mapFragment.mapInitializer.a(markerOptions);
      try {
        marker.a.F();
      } catch (RemoteException e) {
        throw new f.j.a.d.m.i.c_2(e);
      }
      f.j.a.d.m.a cameraUpdate = f.j.a.d.d.a.U(mapFragment.agentLatLng);
      try {
        mapFragment.mapInitializer.a.A0(cameraUpdate.a);
      } catch (RemoteException e) {
        throw new f.j.a.d.m.i.c_2(e);
      }
      f.j.a.d.m.g_2 uiSettings = mapFragment.mapInitializer.c();
      try {
        uiSettings.a.e0(true);
      } catch (RemoteException e) {
        throw new f.j.a.d.m.i.c_2(e);
      }
    }
  }

  public final QuasaVelFragment mapFragment;

  public LocationMapReadyCallback(QuasaVelFragment mapFragment) {
    this.mapFragment = mapFragment;
  }
}
