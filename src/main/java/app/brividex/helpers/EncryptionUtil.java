package app.brividex.helpers;

import android.util.Base64;

import javax.crypto.Cipher;

import app.barcode.scan.AesDecryptor;

/**
 * Encrypts the text of offline (SMS) requests and QR codes with the app's AES cipher, the one the
 * QR scanner decrypts with (AesDecryptor), and writes the result as hex.
 */
public class EncryptionUtil {

    private static EncryptionUtil instance;

    private final AesDecryptor aes = new AesDecryptor();

    public static EncryptionUtil getInstance() {
        if (instance == null) {
            instance = new EncryptionUtil();
        }
        return instance;
    }

    public static EncryptionUtil getCipher() {
        return getInstance();
    }

    /** The text's bytes, padded with zero bytes to whole blocks (the cipher adds no padding), encrypted. */
    public byte[] encrypt(String text) throws Exception {
        if (text == null || text.length() == 0) {
            throw new Exception("Empty string");
        }
        byte[] plain = text.getBytes("UTF-8");
        int blockSize = 16;
        byte[] padded = new byte[((plain.length + blockSize - 1) / blockSize) * blockSize];
        System.arraycopy(plain, 0, padded, 0, plain.length);
        aes.cipher.init(Cipher.ENCRYPT_MODE, aes.key, aes.iv);
        return aes.cipher.doFinal(padded);
    }

    /** The hex text of encrypted bytes, decrypted, without the zero bytes of the padding. */
    public byte[] decrypt(String hex) throws Exception {
        return aes.decryptHex(hex);
    }

    public byte[] decode(String hex) throws Exception {
        return decrypt(hex);
    }

    /** Encrypted bytes as lower-case hex, the form decrypt reads. */
    public static String encode(byte[] data) {
        if (data == null) {
            return null;
        }
        StringBuilder hex = new StringBuilder(data.length * 2);
        for (byte b : data) {
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.toString();
    }

    public static String save(byte[] data) {
        return encode(data);
    }

    public static String encodeToBase64(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    public static String encodeBase64(byte[] data) {
        return encodeToBase64(data);
    }
}
