package f.j.a.d.m.h;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.GoogleMapOptions;

/**
 * Map calls taking Bundles; G0 also takes GoogleMapOptions, and u takes a j_2 whose E0 is later
 * handed the map delegate.
 */
public interface c_2 extends IInterface
{

	void G0(f.j.a.d.h.b wrapper, GoogleMapOptions options, Bundle bundle) throws RemoteException;

	f.j.a.d.h.b R0(f.j.a.d.h.b wrapper, f.j.a.d.h.b otherWrapper, Bundle bundle) throws RemoteException;

	void f() throws RemoteException;

	void h() throws RemoteException;

	void i() throws RemoteException;

	void k() throws RemoteException;

	void o() throws RemoteException;

	void onLowMemory() throws RemoteException;

	void p(Bundle bundle) throws RemoteException;

	void q(Bundle bundle) throws RemoteException;

	void u(j_2 callback) throws RemoteException;

	void w() throws RemoteException;

}
