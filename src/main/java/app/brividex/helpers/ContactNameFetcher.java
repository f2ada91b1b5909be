/*
 * RxJava source that looks up a phone number in the device contacts, emits one display name, then
 * completes. The query runs on whatever scheduler the subscription uses. Each subscription
 * performs a fresh lookup.
 */
package app.brividex.helpers;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

//This class looks up the contact name for a phone number in the device contacts.
public final class ContactNameFetcher implements ObservableOnSubscribe<String> {

    public final Context context;
    public final String phoneNumber;

    public ContactNameFetcher(Context context, String phoneNumber) {
        this.context = context;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public void subscribe(ObservableEmitter<String> emitter) throws Exception {

        String contactName;
        // Uri.encode percent-escapes characters such as spaces and '+', so the number stays one
        // path segment of the filter URI; only DISPLAY_NAME is fetched.
        Cursor cursor = context.getContentResolver().query(Uri.withAppendedPath(
                ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(phoneNumber)),
                new String[]{ContactsContract.PhoneLookup.DISPLAY_NAME}, null, null, null);

        // A null cursor ends the stream with a NullPointerException instead of a value.
        if (cursor == null) {
            NullPointerException item = new NullPointerException();
            emitter.onError(item);
            return;
        }

        try {
            if (cursor.moveToFirst()) {
                contactName = cursor.getString(cursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME));
            } else {
                // No matching contact yields an empty string rather than an error, so an unknown
                // number still emits one value.
                contactName = "";
            }

            // The cursor is closed before emitting, so subscriber code never runs while it is
            // open.
            if (!cursor.isClosed()) {
                cursor.close();
            }

            ObservableEmitter<String> DisposableEmitter = emitter;

            // The value and completion are sent only when isDisposed() returns false.
            if (!(DisposableEmitter.isDisposed())) {
                DisposableEmitter.onNext(contactName);
                DisposableEmitter.onComplete();
            }
        } catch (Exception e) {
            ObservableEmitter<String> DisposableEmitter = emitter;
            DisposableEmitter.onError(e);
        }
    }
}
