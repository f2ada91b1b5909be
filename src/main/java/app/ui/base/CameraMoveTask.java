package app.ui.base;

import android.os.RemoteException;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

/**
 * Moves the camera twice to the same point at zoom 13. The second move uses a full position with
 * tilt and bearing 0, which clears any earlier tilt or rotation.
 */
public final class CameraMoveTask implements Runnable {
  public final MapFragment fragment;
  
  public final LatLng latLng;
  
  public CameraMoveTask(MapFragment paramMapFragment, LatLng paramLatLng) {
    this.fragment = paramMapFragment;
    this.latLng = paramLatLng;
  }
  
  @Override
  public final void run() {
    MapFragment mapFragment = this.fragment;
    LatLng latLng = this.latLng;
    f.j.a.d.m.b map = mapFragment.googleMap;
    f.j.a.d.h.b zoomUpdate;
    try {
      zoomUpdate = f.j.a.d.d.a.U1().b1(latLng, 13.0F);
      // A null update fails here, before it reaches the map. Remote failures are rethrown
      // unchecked because run() cannot declare RemoteException.
      if (zoomUpdate == null)
        throw new NullPointerException("null reference"); 
    } catch (RemoteException remoteException) {
      throw new f.j.a.d.m.i.c_2(remoteException);
    } 
    try {
      map.a.B0(zoomUpdate);
    } catch (RemoteException remoteException) {
      throw new f.j.a.d.m.i.c_2(remoteException);
    } 
    CameraPosition cameraPosition = new CameraPosition(latLng, 13.0F, 0.0F, 0.0F);
    f.j.a.d.m.b currentMap = mapFragment.googleMap;
    f.j.a.d.h.b positionUpdate;
    try {
      positionUpdate = f.j.a.d.d.a.U1().Z(cameraPosition);
      if (positionUpdate == null)
        throw new NullPointerException("null reference"); 
    } catch (RemoteException remoteException) {
      throw new f.j.a.d.m.i.c_2(remoteException);
    } 
    try {
      currentMap.a.B0(positionUpdate);
    } catch (RemoteException remoteException) {
      throw new f.j.a.d.m.i.c_2(remoteException);
    } 
  }
}
