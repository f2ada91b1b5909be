package f.j.a.d.m.h;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class o_2 extends f.j.a.d.k.n.a implements e_2
{
	public o_2(IBinder binder)
	{
		super(binder, "com.google.android.gms.maps.internal.IUiSettingsDelegate");
	}

	@Override
	public final void e0(boolean enabled) throws RemoteException
	{
		Parcel data = y();
		int ignored = f.j.a.d.k.n.c_2.a;
		// The boolean travels as an int, 1 for true and 0 for false, under code 8.
		data.writeInt(enabled ? 1 : 0);
		x1(8, data);
	}
}
