/*
 * Contract for secrets stored under a named key alias: encrypt, decrypt, check for or delete the
 * key, each reporting failure as StorageException.
 */
package app.fingerprint;

import android.content.Context;

public interface SecureStorage {
    void deleteKey(String alias) throws StorageException;
    String encrypt(Context context, String alias, String value, boolean fingerPrintOnly) throws StorageException;
    String decrypt(String alias, String value) throws StorageException;
    boolean hasKey(String key) throws StorageException;
}
