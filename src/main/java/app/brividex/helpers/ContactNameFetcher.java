package app.brividex.helpers;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import h.a.k_2;
import h.a.l_2;
import h.a.x.e.c.d_2;

//This class looks up the contact name for a phone number in the device contacts.
public final class ContactNameFetcher implements l_2<String> {

    public final Context context;
    public final String phoneNumber;

    public ContactNameFetcher(Context context, String phoneNumber) {
        this.context = context;
        this.phoneNumber = phoneNumber;
    }

    /**
     * Emits exactly one value and completes, or emits an error. A number with no matching contact
     * yields "" rather than an error.
     */
    @Override
    public void a(k_2<String> emitter) throws Exception {

        String contactName;
        Cursor cursor = context.getContentResolver().query(Uri.withAppendedPath(
                ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(phoneNumber)),
                new String[]{ContactsContract.PhoneLookup.DISPLAY_NAME}, null, null, null);

        // A null cursor is reported to the subscriber as NullPointerException instead of being
        // thrown.
        if (cursor == null) {
            NullPointerException item = new NullPointerException();
            d_2.a DisposableEmitter = (d_2.a) emitter;
            DisposableEmitter.c(item);
            return;
        }

        try {
            if (cursor.moveToFirst()) {
                contactName = cursor.getString(cursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME));
            } else {
                contactName = "";
            }

            // The cursor is closed before emitting so the subscriber's work cannot keep it open.
            if (!cursor.isClosed()) {
                cursor.close();
            }

            d_2.a DisposableEmitter = (d_2.a) emitter;

            // The value and completion are sent only when u() returns false.
            if (!(DisposableEmitter.u())) {
                DisposableEmitter.a(contactName);
                DisposableEmitter.b();
            }
        } catch (Exception e) {
            d_2.a DisposableEmitter = (d_2.a) emitter;
            DisposableEmitter.c(e);
        }
    }
}
