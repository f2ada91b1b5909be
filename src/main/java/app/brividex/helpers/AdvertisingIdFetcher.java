package app.brividex.helpers;

import android.os.AsyncTask;

import com.velvivan.brividex.BRIVIDEXApplication;

import java.util.UUID;

/**
 * Supplies the device's unique id to a listener. The splash screen reuses the id stored under
 * "PREF_UNIQUE_ID"; otherwise FetchTask makes one in the background, stores it and reports it.
 */
public class AdvertisingIdFetcher {

    public interface AdvertisingIdListener {
        void onIdFetched(String advertisingId);
    }

    public static String cachedId;

    public final AdvertisingIdListener listener;

    public AdvertisingIdFetcher(AdvertisingIdListener listener) {
        this.listener = listener;
    }

    public class FetchTask extends AsyncTask<Void, Void, String> {
        @Override
        public String doInBackground(Void... voids) {
            return UUID.randomUUID().toString();
        }

        @Override
        public void onPostExecute(String id) {
            BRIVIDEXApplication.sharedPreferences.edit().putString("PREF_UNIQUE_ID", id).apply();
            cachedId = id;
            if (listener != null) {
                listener.onIdFetched(id);
            }
        }
    }
}
