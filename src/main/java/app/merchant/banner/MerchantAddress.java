/*
 * Gson model of a merchant's administrative address, from state and district down to local unit,
 * ward and city, each with an id field, plus a nested Geotag. Only the geotag has a getter; the
 * other fields can be read only through toString, which prints them in a different order from
 * their declaration.
 */
package app.merchant.banner;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MerchantAddress {
    @Expose
    @SerializedName("stateId")
    private String stateId;
    @Expose
    @SerializedName("state")
    private String state;
    @Expose
    @SerializedName("districtId")
    private String districtId;
    @Expose
    @SerializedName("district")
    private String district;
    @Expose
    @SerializedName("localUnitId")
    private String localUnitId;
    @Expose
    @SerializedName("localUnit")
    private String localUnit;
    @Expose
    @SerializedName("wardNo")
    private String wardNo;
    @Expose
    @SerializedName("city")
    private String city;
    /**
     * Null when the JSON has no geotag key, so callers of getGeotag must check it before reading
     * its address.
     */
    @Expose
    @SerializedName("geotag")
    private Geotag geotag;

    public Geotag getGeotag() {
        return geotag;
    }
    @Override
    public String toString() {
        final StringBuilder stringBuilder = new StringBuilder("MerchantAddress{wardNo = '");
        stringBuilder.append(wardNo);
        stringBuilder.append('\'');
        stringBuilder.append(",localUnitId = '");
        stringBuilder.append(localUnitId);
        stringBuilder.append('\'');
        stringBuilder.append(",districtId = '");
        stringBuilder.append(districtId);
        stringBuilder.append('\'');
        stringBuilder.append(",localUnit = '");
        stringBuilder.append(localUnit);
        stringBuilder.append('\'');
        stringBuilder.append(",city = '");
        stringBuilder.append(city);
        stringBuilder.append('\'');
        stringBuilder.append(",stateId = '");
        stringBuilder.append(stateId);
        stringBuilder.append('\'');
        stringBuilder.append(",district = '");
        stringBuilder.append(district);
        stringBuilder.append('\'');
        stringBuilder.append(",state = '");
        stringBuilder.append(state);
        stringBuilder.append('\'');
        // The geotag's own toString output is placed between single quotes, so the printed text
        // nests Geotag{...} inside quotes.
        stringBuilder.append(",geotag = '");
        stringBuilder.append(geotag);
        return stringBuilder.append('\'').append("}").toString();
    }
}
