package f.j.a.d.m.h;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/**
 * Implemented by n_2 over the camera update factory binder; every method returns a wrapper object
 * and can throw RemoteException.
 */
public interface a extends IInterface
{
	f.j.a.d.h.b G( LatLngBounds latLngBounds, int one) throws RemoteException;

	f.j.a.d.h.b I( float v) throws RemoteException;

	f.j.a.d.h.b M0( float v) throws RemoteException;

	f.j.a.d.h.b Z( CameraPosition cameraPosition) throws RemoteException;

	f.j.a.d.h.b b1( LatLng latLng, float zoom) throws RemoteException;

	f.j.a.d.h.b t0() throws RemoteException;

	f.j.a.d.h.b w0( LatLng latLng ) throws RemoteException;
}
