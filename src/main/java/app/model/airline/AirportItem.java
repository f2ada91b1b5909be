/*
 * Holds one airport entry parsed from JSON, mapping its Code and Name keys to fields that only
 * getters expose.
 */
package app.model.airline;

import com.google.gson.annotations.SerializedName;

public class AirportItem {

    @SerializedName("Code")
    private String code;

    @SerializedName("Name")
    private String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }


}
