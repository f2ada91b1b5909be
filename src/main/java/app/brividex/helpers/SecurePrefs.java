/*
 * Stores and reads one password in the app's shared preferences under the garbage_value key,
 * encrypting it through a SecureStorage chosen by Android version. getInstance lazily creates one
 * shared object. Its cipher is MarshmallowSecureStorage on API 23 and up and LegacySecureStorage
 * below that. getPassword reads back what savePassword wrote, and both pass the AUTH_PASSWORD name
 * as the key name.
 */
package app.brividex.helpers;

import android.content.Context;
import android.os.Build;

import com.velvivan.brividex.BRIVIDEXApplication;

import app.fingerprint.LegacySecureStorage;
import app.fingerprint.MarshmallowSecureStorage;
import app.fingerprint.SecureStorage;
import app.fingerprint.StorageException;
import app.util.AppUtils;

public class SecurePrefs {

    public static SecurePrefs instance;

    public final SecureStorage cipher;

    //this class provides secure way to store values and retrieve in shared preference.
    public SecurePrefs() {
        this.cipher = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? MarshmallowSecureStorage.INSTANCE : LegacySecureStorage.INSTANCE;
    }
    public static SecurePrefs getInstance() {
        if (instance == null) {
            instance = new SecurePrefs();
        }
        return instance;
    }

    public String getPassword() {
        // Below API 18 nothing is encrypted or decrypted; the stored string is read and written as
        // is.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            String encGarbage = BRIVIDEXApplication.sharedPreferences.getString("garbage_value", "");
            // values of up to 56 characters are returned as stored, longer ones are decrypted
            if((encGarbage != null) && (encGarbage.length() <= 56)) {
                return encGarbage;
            }
            else {
                String oldPassword = null;
                try {
                    // A StorageException is printed and null is returned, so callers must handle a
                    // null password.
                    oldPassword = cipher.decrypt(StorageKey.AUTH_PASSWORD.name(), encGarbage);
                } catch (StorageException e) {
                    e.printStackTrace();
                }
                return oldPassword;
            }
        }
        else {
            return BRIVIDEXApplication.sharedPreferences.getString("garbage_value", "");
        }
    }

    public void savePassword(Context context, String password) {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            String encGarbage = password;
            try {
                encGarbage = cipher.encrypt(context, StorageKey.AUTH_PASSWORD.name(), password, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
            AppUtils.savePreferenceString(BRIVIDEXApplication.sharedPreferences, "garbage_value", encGarbage);
        }
        else {
            AppUtils.savePreferenceString(BRIVIDEXApplication.sharedPreferences, "garbage_value", password);
        }
    }

    /**
     * The name() string of this constant is what both encrypt and decrypt receive, so both sides
     * must keep using the same constant.
     */
    public enum StorageKey {
        AUTH_PASSWORD
    }
}
