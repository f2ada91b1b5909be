package f.j.a.d.m.h;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import com.velvivan.brividex.Presenters.Model.GenericMapBasedItemModel;
import com.velvivan.brividex.Views.Fragments.MapBasedParentFragment;

import app.ui.base.MapFragment;
import app.ui.base.MapReadyCallback;

/**
 * Handles incoming info window clicks; only code 1 is handled, and any other code returns false.
 */
public abstract class g_2 extends f.j.a.d.k.n.b implements f_2 {
    public g_2() {
        super( "com.google.android.gms.maps.internal.IOnInfoWindowClickListener" );
    }

    @Override
    public final boolean y( int code, Parcel data, Parcel reply, int flag )
            throws RemoteException {
        switch ( code ) {
            case 1:
                f.j.a.d.k.n.g_2 m = f.j.a.d.k.n.h_2.w1( data.readStrongBinder() );
                // Casts require this to be an f.j.a.d.m.n_2 whose a is a MapReadyCallback;
                // otherwise a ClassCastException is thrown.
                f.j.a.d.m.b.a callback = ( (f.j.a.d.m.n_2) this ).a;
                // A null marker ends the call with NullPointerException before any listing is
                // searched.
                if (m == null) {
                    throw new NullPointerException( "null reference" );
                } else {
                    MapFragment mapFragment = ( (MapReadyCallback) callback ).owner;

                    // Stays null when no item matches the clicked marker's title
                    Bundle b = null;
                    for ( GenericMapBasedItemModel genericMapBasedItemModel : mapFragment.restaurants ) {

                        String name = genericMapBasedItemModel.getName();
                        String title;
                        // The title is fetched again for each item; a RemoteException is rethrown
                        // wrapped in f.j.a.d.m.i.c_2.
                        try {
                            title = m.getTitle();
                        } catch ( RemoteException e ) {
                            throw new f.j.a.d.m.i.c_2( e );
                        }
                        // The first item whose name equals the title wins; the break skips later
                        // items with the same name.
                        if ( name.equals( title ) ) {
                            b = new Bundle();
                            // For an ordinal outside 0 to 2, both keys keep these initial values.
                            String nameArg = "", codeArg = "";

                            // Argument keys depend on the listing type's ordinal
                            switch ( ( (MapBasedParentFragment) mapFragment.parentFragment ).listingType.ordinal() ) {
                                case 0:
                                    nameArg = "keyAgentMerchantName";
                                    codeArg = "keyAgentMerchantCode";
                                    break;
                                case 1:
                                    nameArg = "restaurantName";
                                    codeArg = "restaurantMsisdn";
                                    break;
                                case 2:
                                    nameArg = "shopName";
                                    codeArg = "shopMsisdn";
                                    break;
                            }

                            b.putString( nameArg, genericMapBasedItemModel.getName() );
                            // Only AGENT stores the msisdn, concatenated to a string, so a null
                            // becomes the text "null"; other types store the account code.
                            if ( ( (MapBasedParentFragment) mapFragment.parentFragment ).listingType == MapBasedParentFragment.ListingType.AGENT ) {
                                b.putString( codeArg, genericMapBasedItemModel.getMsisdn() + "" );
                            } else {
                                b.putString( codeArg, genericMapBasedItemModel.getAccCode() );
                            }

                            break;
                        }
                    }

                    ( (MapBasedParentFragment) mapFragment.parentFragment ).handleArguments( b );

                    // handleArguments receives null when nothing matched, and the reply is written
                    // only after it returns.
                    reply.writeNoException();
                    return true;

                }
            default:
                return false;
        }
    }
}
