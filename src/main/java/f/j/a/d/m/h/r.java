package f.j.a.d.m.h;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.GoogleMapOptions;

public interface r extends IInterface
{
	void I0(f.j.a.d.h.b wrapper, int value) throws RemoteException;

	a e() throws RemoteException;

	c_2 f1(f.j.a.d.h.b wrapper) throws RemoteException;

	d_2 D0(f.j.a.d.h.b wrapper, GoogleMapOptions googleMapOptions) throws RemoteException;

	f.j.a.d.k.n.d_2 n() throws RemoteException;
}
