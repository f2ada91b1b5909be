/*
 * Gson model of a location tag nested inside MerchantAddress, holding an address string, a type
 * label and a list of coordinates kept as strings; only the address has a getter, and the rest
 * appear only in toString.
 */
package app.merchant.banner;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class Geotag {
    @Expose
    @SerializedName("address")
    private String address;
    @Expose
    @SerializedName("type")
    private String type;
    /**
     * Coordinates stay as strings, so any numeric use needs parsing by the caller.
     */
    @Expose
    @SerializedName("coordinates")
    private List<String> coordinates = null;

    public String getAddress() {
        return address;
    }

    @Override
    public String toString() {
        final StringBuilder stringBuilder = new StringBuilder("Geotag{address='");
        stringBuilder.append(address);
        stringBuilder.append('\'');
        stringBuilder.append(", type='");
        stringBuilder.append(type);
        stringBuilder.append('\'');
        stringBuilder.append(", coordinates=");
        stringBuilder.append(coordinates);
        stringBuilder.append('}');
        return stringBuilder.toString();
    }
}
