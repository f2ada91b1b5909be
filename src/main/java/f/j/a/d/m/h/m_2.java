package f.j.a.d.m.h;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;
import com.velvivan.brividex.Features.Remittance.View.Fragment.AgentListBottomSheetFragment;

public abstract class m_2 extends f.j.a.d.k.n.b implements l_2
{
	public m_2()
	{
		super("com.google.android.gms.maps.internal.IOnMarkerClickListener");
	}

	@Override
	public final boolean y(int code, Parcel data, Parcel reply, int flag)
			throws RemoteException
	{

		switch (code) {
			case 1:
				f.j.a.d.k.n.g_2 marker = f.j.a.d.k.n.h_2.w1(data.readStrongBinder());


				// The cast below requires this to be an f.j.a.d.m.m_2 whose a is an
				// AgentListBottomSheetFragment.
				f.j.a.d.m.b.c_2 callback = ((f.j.a.d.m.m_2)this).a;


				if (marker == null) {
					throw new NullPointerException("null reference");
				} else {
					AgentListBottomSheetFragment fragment = (AgentListBottomSheetFragment) callback;
					LatLng position;
					try {
						// Position and title are read separately; a RemoteException from either is
						// rethrown wrapped in f.j.a.d.m.i.c_2.
						position = marker.u1();
					} catch (RemoteException e) {
						throw new f.j.a.d.m.i.c_2(e);
					}
					String title;
					try {
						title = marker.getTitle();
					} catch (RemoteException e) {
						throw new f.j.a.d.m.i.c_2(e);
					}
					fragment.addMarkerAndFocus( position, title );

					reply.writeNoException();
					int ignored = f.j.a.d.k.n.c_2.a;
					// Reply value: the click was handled
					reply.writeInt( 1 );
					return true;
				}
			default:
				return false;
		}

	}
}
