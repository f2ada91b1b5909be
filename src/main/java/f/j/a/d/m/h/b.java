package f.j.a.d.m.h;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.MarkerOptions;

/**
 * Map delegate calls; U returns the UI settings interface that o_2 implements, and p1 adds a
 * marker built from the given options.
 */
public interface b extends IInterface
{
	void A0(f.j.a.d.h.b locationSource) throws RemoteException;

	void B0(f.j.a.d.h.b infoWindowAdapter) throws RemoteException;

	e_2 U() throws RemoteException;

	void V0(boolean enabled) throws RemoteException;

	void W0( f_2 infoWindowClickListener)
			throws RemoteException;

	void d1( l_2 markerClickListener ) throws RemoteException;

	void m0( h_2 mapLoadedCallback ) throws RemoteException;

	void n1( float zoom ) throws RemoteException;

	f.j.a.d.k.n.g_2 p1( MarkerOptions options) throws RemoteException;

	void t1( float zoom ) throws RemoteException;

	void z( int mapType ) throws RemoteException;

}
