/*
 * Decrypts hex-encoded AES-CBC ciphertext with a key and IV built from fixed strings in the
 * constructor, using one shared Cipher. decryptHex turns the text into bytes via
 * hexStringToByteArray, decrypts it, then strips trailing zero bytes, because NoPadding leaves any
 * zero fill in the output.
 */
package app.barcode.scan;

import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesDecryptor {

    public IvParameterSpec iv;
    public SecretKeySpec key;
    public Cipher cipher;
    public static AesDecryptor instance;

    public AesDecryptor() {
       this.iv = new IvParameterSpec("AES_IV__16_BYTES".getBytes());
       this.key = new SecretKeySpec("AES_KEY_16_BYTES".getBytes(), "AES");
        try {
            // With NoPadding, doFinal only accepts input that is a whole number of 16-byte blocks;
            // if getInstance throws, the trace is printed and cipher stays null.
            cipher = Cipher.getInstance("AES/CBC/NoPadding");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        }
    }

    public byte[] decryptHex(String hexData) throws Exception {
        if(hexData == null || hexData.length() == 0) {
            throw new Exception("Empty string");
        }

        try {
            // Re-initialised on every call, so each message is decrypted from the same IV.
            cipher.init(Cipher.DECRYPT_MODE, key, this.iv);
            byte[] encrypted = hexStringToByteArray(hexData);
            byte[] original = cipher.doFinal(encrypted);

            // drop trailing zero bytes from the decrypted output
            if(original.length > 0) {
                // Counts zeros backward from the end, e.g. 41 42 00 00 gives count 2 and a 2-byte
                // result; an all-zero output becomes an empty array.
                int count = 0;
                for(int i = original.length-1; i >= 0;i--) {
                    if(original[i] == (byte)0) {
                        count++;
                    } else {
                        break;
                    }
                }
                if(count > 0) {
                    byte[] newOriginal = new byte[original.length - count];
                    System.arraycopy(original, 0, newOriginal, 0, original.length - count);
                    return newOriginal;
                }
            }
            return original;
        }
        catch (Exception e) {
            // Every failure is rethrown as a plain Exception with a [decrypt] prefix, dropping its
            // original type.
            throw new Exception("[decrypt] " + e.getMessage());
        }
    }

    private byte[] hexStringToByteArray( String hex )
    {
        // A null result makes doFinal reject its input, which surfaces as a [decrypt] error.
        if( hex.length() < 2 )
            return null;

        // An odd trailing character is ignored, so "abc" gives the single byte 0xab.
        int len = hex.length() / 2;
        byte[] buffer = new byte[len];

        for( int i = 0; i < len; i++ )
            buffer[i] = (byte) Integer.parseInt( hex.substring( i*2, i*2+2 ), 16 );

        return buffer;
    }
}
