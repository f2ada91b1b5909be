package f.j.a.d.m.h;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Same calls as c_2 apart from G0 and R0, plus v0, which returns a wrapper.
 */
public interface d_2 extends IInterface
{
	void f() throws RemoteException;

	void h() throws RemoteException;

	void i() throws RemoteException;

	void k() throws RemoteException;

	void o() throws RemoteException;

	void onLowMemory() throws RemoteException;

	void p(Bundle bundle) throws RemoteException;

	void q(Bundle bundle) throws RemoteException;

	void u(j_2 callback) throws RemoteException;

    f.j.a.d.h.b v0() throws RemoteException;
}
