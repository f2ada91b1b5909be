package f.j.a.d.m.h;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class k_2 extends f.j.a.d.k.n.b implements j_2{

	public k_2(){
		super( "com.google.android.gms.maps.internal.IOnMapReadyCallback" );
	}


	@Override
	public final boolean y( int code, Parcel data, Parcel reply, int flag)
			throws RemoteException{
		switch ( code ) {
			case 1:
				IBinder b = data.readStrongBinder();
				b mapDelegate;
				// A null binder is passed on as null, so E0 must accept a null delegate.
				if ( b == null ) {
					mapDelegate = null;
				} else {
					// Prefer the local implementation when the binder lives in this process
					IInterface localInterface = b.queryLocalInterface( "com.google.android.gms.maps.internal.IGoogleMapDelegate" );
					mapDelegate = localInterface instanceof b ? (b) localInterface : new t( b );
				}

				this.E0( mapDelegate );

				// E0 runs first, so any exception it throws skips writeNoException.
				reply.writeNoException();
				return true;
			default:
				return false;
		}

	}
}
