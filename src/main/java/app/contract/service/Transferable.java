/*
 * Declares one method that takes an encrypted message string, and the nested listener declares
 * nothing.
 */
package app.contract.service;

public interface Transferable {
    void showEncryptedMessage(String encryptedMessage);


    public interface TransferableListener{
    }

}
