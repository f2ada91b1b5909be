/*
 * Encrypts and decrypts strings with keys kept in the Android key store. encrypt creates the
 * alias's key on first use and returns hex text, which decrypt splits back into IV and cipher
 * text. hasKey checks for an alias and deleteKey removes it. Every call reopens the store, and any
 * failure is rethrown as a StorageException carrying only the original message.
 */
package app.fingerprint;

import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import java.nio.charset.StandardCharsets;
import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

/**
 * SecureStorage for API 23 and up: an AES key per alias in the Android key store; a value is
 * stored as hex of the 12-byte IV followed by the AES/GCM cipher text, so longer than the 56
 * characters up to which SecurePrefs takes a stored password as plain.
 */
public class MarshmallowSecureStorage implements SecureStorage {

    public static final MarshmallowSecureStorage INSTANCE = new MarshmallowSecureStorage();

    private static final String KEY_STORE = "AndroidKeyStore";
    private static final String TRANSFORMATION = "AES/GCM/NoPadding";

    /**
     * load(null) must run before the store can be read; this provider takes no stream or password.
     */
    private KeyStore keyStore() throws Exception {
        KeyStore keyStore = KeyStore.getInstance(KEY_STORE);
        keyStore.load(null);
        return keyStore;
    }

    @Override
    public void deleteKey(String alias) throws StorageException {
        try {
            keyStore().deleteEntry(alias);
        } catch (Exception e) {
            throw new StorageException(e.getMessage());
        }
    }

    @Override
    public String encrypt(Context context, String alias, String value, boolean fingerPrintOnly) throws StorageException {
        try {
            KeyStore keyStore = keyStore();
            // fingerPrintOnly counts only here, so an alias that already exists keeps the
            // authentication setting it was created with.
            if (!keyStore.containsAlias(alias)) {
                KeyGenerator generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, KEY_STORE);
                generator.init(new KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                        .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                        .setUserAuthenticationRequired(fingerPrintOnly)
                        .build());
                generator.generateKey();
            }
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, (SecretKey) keyStore.getKey(alias, null));
            // The provider supplies the IV at init; decrypt reads exactly 12 bytes back as the IV.
            byte[] iv = cipher.getIV();
            // doFinal appends the 16-byte GCM tag, so the value "abcd" gives 12 + 4 + 16 = 32
            // bytes, which is 64 hex characters.
            byte[] encrypted = cipher.doFinal(value.getBytes(StandardCharsets.UTF_8));
            byte[] result = new byte[iv.length + encrypted.length];
            System.arraycopy(iv, 0, result, 0, iv.length);
            System.arraycopy(encrypted, 0, result, iv.length, encrypted.length);
            return okio.ByteString.of(result).hex();
        } catch (Exception e) {
            throw new StorageException(e.getMessage());
        }
    }

    @Override
    public String decrypt(String alias, String value) throws StorageException {
        try {
            byte[] data = okio.ByteString.decodeHex(value).toByteArray();
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            // 128 is the tag length in bits. A missing alias, bad hex or data altered after
            // encryption all end in StorageException.
            cipher.init(Cipher.DECRYPT_MODE, (SecretKey) keyStore().getKey(alias, null), new GCMParameterSpec(128, data, 0, 12));
            // The bytes after the IV are the cipher text followed by the tag.
            return new String(cipher.doFinal(data, 12, data.length - 12), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new StorageException(e.getMessage());
        }
    }

    @Override
    public boolean hasKey(String key) throws StorageException {
        try {
            return keyStore().containsAlias(key);
        } catch (Exception e) {
            throw new StorageException(e.getMessage());
        }
    }
}
