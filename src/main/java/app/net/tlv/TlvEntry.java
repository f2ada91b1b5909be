package app.net.tlv;

/** One tag-length-value entry of a merchant QR code. */
public class TlvEntry {
    public final String tag;
    public final String length;
    public final String value;

    public TlvEntry(String tag, String length, String value) {
        this.tag = tag;
        this.length = length;
        this.value = value;
    }
}
