package app.wallet.main.common.util.pinfield.listeners;

/** Told when every digit of a PIN field is entered. */
public interface PinCompleteListener {
    /** Returns whether the field may be left as it is (false asks for the digits again). */
    boolean onComplete(String text);
}
