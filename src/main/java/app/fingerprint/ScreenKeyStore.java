package app.fingerprint;

import android.content.Context;
import android.os.Build;

public class ScreenKeyStore {
    public final SecureStorage store;
    public static final ScreenKeyStore instance = new ScreenKeyStore();

    public ScreenKeyStore() {
        // API 23 and above use MarshmallowSecureStorage, older devices LegacySecureStorage; the
        // shared instance fixes this choice at class load.
        store = (Build.VERSION.SDK_INT >= 23) ? MarshmallowSecureStorage.INSTANCE : LegacySecureStorage.INSTANCE;
    }

    public void clearScreenKey() throws StorageException {
        store.deleteKey("brividex_screen_key_store");
    }

    public String encryptPin(Context context, String pin) throws StorageException {
        return store.encrypt(context, "brividex_screen_key_store", pin, false);
    }

}
