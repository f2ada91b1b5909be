package f.j.a.d.m.h;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * UI settings call; o_2 sends the flag as an int.
 */
public interface e_2 extends IInterface
{
	void e0(boolean enabled) throws RemoteException;

}
