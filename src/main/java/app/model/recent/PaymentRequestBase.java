/*
 * Gives each subclass a shared dateTime field; Gson walks superclass fields, so it serializes
 * alongside each subclass's own fields.
 */
package app.model.recent;

import com.google.gson.annotations.SerializedName;

public abstract class PaymentRequestBase {

    @SerializedName("dateTime")
    private long dateTime;

    public long getDateTime() {
        return dateTime;
    }

    public void setDateTime(long dateTime) {
        this.dateTime = dateTime;
    }
}
