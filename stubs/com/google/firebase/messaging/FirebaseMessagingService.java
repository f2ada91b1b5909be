// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService (not served here): a plain
// Service that nothing delivers messages to; subclasses get onMessageReceived calls only from
// whoever starts them by hand.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** Called for each message handed to this service. Does nothing here. */
    public void onMessageReceived(RemoteMessage remoteMessage) {
    }
}
