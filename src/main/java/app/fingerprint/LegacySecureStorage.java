/*
 * Keeps values encrypted under an RSA key pair stored per alias in the Android key store. encrypt
 * creates the pair the first time an alias is used and returns Base64 (no line wraps) of the RSA
 * cipher text. decrypt reverses this with the private key of the same alias. deleteKey and hasKey
 * act on that alias entry. Every failure is rethrown as a StorageException carrying only the
 * original message, so callers lose the exception type and cause.
 */
package app.fingerprint;

import android.content.Context;
import android.security.KeyPairGeneratorSpec;
import android.util.Base64;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.util.Calendar;

import javax.crypto.Cipher;
import javax.security.auth.x500.X500Principal;

/**
 * SecureStorage below API 23: an RSA key pair per alias in the Android key store; a value is
 * stored as Base64 of the RSA cipher text. There is no fingerprint-only key before API 23.
 */
public class LegacySecureStorage implements SecureStorage {

    public static final LegacySecureStorage INSTANCE = new LegacySecureStorage();

    private static final String KEY_STORE = "AndroidKeyStore";
    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";

    /**
     * A key store handle is opened and loaded fresh on each call; load(null) is how the Android
     * key store is loaded, since it takes no file or password.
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
            // A pair is created only for a new alias; an existing pair is reused as is.
            if (!keyStore.containsAlias(alias)) {
                Calendar start = Calendar.getInstance();
                Calendar end = Calendar.getInstance();
                // The self-signed certificate is valid from now for 25 years; subject CN=alias,
                // serial 1.
                end.add(Calendar.YEAR, 25);
                KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA", KEY_STORE);
                generator.initialize(new KeyPairGeneratorSpec.Builder(context)
                        .setAlias(alias)
                        .setSubject(new X500Principal("CN=" + alias))
                        .setSerialNumber(BigInteger.ONE)
                        .setStartDate(start.getTime())
                        .setEndDate(end.getTime())
                        .build());
                generator.generateKeyPair();
            }
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            // Encryption uses the public key from the alias certificate. With PKCS#1 v1.5 padding
            // the UTF-8 value must fit in one block: for a 2048-bit key that is at most 245 bytes.
            cipher.init(Cipher.ENCRYPT_MODE, keyStore.getCertificate(alias).getPublicKey());
            return Base64.encodeToString(cipher.doFinal(value.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            throw new StorageException(e.getMessage());
        }
    }

    @Override
    public String decrypt(String alias, String value) throws StorageException {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            // Decryption needs the private key, fetched with a null password as the Android key
            // store allows. A value encrypted under an alias that was since deleted or recreated
            // fails here.
            cipher.init(Cipher.DECRYPT_MODE, keyStore().getKey(alias, null));
            return new String(cipher.doFinal(Base64.decode(value, Base64.NO_WRAP)), StandardCharsets.UTF_8);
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
