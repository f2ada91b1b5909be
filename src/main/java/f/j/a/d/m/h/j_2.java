package f.j.a.d.m.h;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * k_2 builds the b argument from the incoming binder.
 */
public interface j_2 extends IInterface{

	void E0( b mapDelegate) throws RemoteException;
}
