package f.j.a.d.m.h;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/**
 * Each call writes its arguments in a fixed order, passes its own code, and reads one binder back.
 */
public final class n_2 extends f.j.a.d.k.n.a implements a
{

	public n_2(IBinder b)
	{
		super(b, "com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate");
	}

	@Override
	public final f.j.a.d.h.b G(LatLngBounds latLngBounds, int i) throws RemoteException
	{
		Parcel y = y();
		// Arguments go bounds first, then the int; the receiving side reads them in this order.
		f.j.a.d.k.n.c_2.b(y, latLngBounds);
		y.writeInt(i);
		y = w1(10, y);
		f.j.a.d.h.b wrapper = f.j.a.d.h.b.a.w1(y.readStrongBinder());
		// The binder is read before recycle, and the parcel must not be touched afterwards.
		y.recycle();
		return wrapper;
	}

	@Override
	public final f.j.a.d.h.b I(float value) throws RemoteException {
		Parcel y = y();
		y.writeFloat(value);
		y = w1(5, y);
		f.j.a.d.h.b wrapper = f.j.a.d.h.b.a.w1(y.readStrongBinder());
		y.recycle();
		return wrapper;
	}

	@Override
	public final f.j.a.d.h.b M0(float value) throws RemoteException {
		Parcel y = y();
		y.writeFloat(value);
		y = w1(4, y);
		f.j.a.d.h.b wrapper = f.j.a.d.h.b.a.w1(y.readStrongBinder());
		y.recycle();
		return wrapper;
	}

	@Override
	public final f.j.a.d.h.b Z(CameraPosition cameraPosition) throws RemoteException {
		Parcel y = y();
		f.j.a.d.k.n.c_2.b(y, cameraPosition);
		y = w1(7, y);
		f.j.a.d.h.b wrapper = f.j.a.d.h.b.a.w1(y.readStrongBinder());
		y.recycle();
		return wrapper;
	}

	@Override
	public final f.j.a.d.h.b b1(LatLng latLng, float zoom) throws RemoteException {
		Parcel y = y();
		f.j.a.d.k.n.c_2.b(y, latLng);
		y.writeFloat(zoom);
		y = w1(9, y);
		f.j.a.d.h.b wrapper = f.j.a.d.h.b.a.w1(y.readStrongBinder());
		y.recycle();
		return wrapper;
	}

	@Override
	public final f.j.a.d.h.b t0() throws RemoteException {
		// No arguments are written, only code 2.
		Parcel y = w1(2, y());
		f.j.a.d.h.b wrapper = f.j.a.d.h.b.a.w1(y.readStrongBinder());
		y.recycle();
		return wrapper;
	}

	@Override
	public final f.j.a.d.h.b w0(LatLng latLng) throws RemoteException {
		Parcel y = y();
		f.j.a.d.k.n.c_2.b(y, latLng);
		y = w1(8, y);
		f.j.a.d.h.b wrapper = f.j.a.d.h.b.a.w1(y.readStrongBinder());
		y.recycle();
		return wrapper;
	}

}
