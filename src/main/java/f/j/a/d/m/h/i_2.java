package f.j.a.d.m.h;

import android.os.Parcel;
import android.os.RemoteException;

import app.remit.agent.callbacks.AgentMapCallback;

public abstract class i_2 extends f.j.a.d.k.n.b implements h_2
{
	public i_2()
	{
		super( "com.google.android.gms.maps.internal.IOnMapLoadedCallback" );
	}

	@Override
	public final boolean y( int code, Parcel data, Parcel reply, int flag)
			throws RemoteException
	{

		switch ( code ) {
			case 1:
				// The cast fails unless this is an f.j.a.d.m.o_2 whose a is an AgentMapCallback;
				// the data parcel is never read.
				AgentMapCallback callback = (AgentMapCallback) ( (f.j.a.d.m.o_2) this ).a;

				callback.fragment.googleMap.b( callback.mapDelegate );


				reply.writeNoException();
				return true;
			default:
				return false;
		}
	}
}
