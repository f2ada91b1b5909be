/*
 * Maps an office's numeric code and its name from JSON. The code is a primitive int, so a missing
 * key reads as 0.
 */
package app.model.response2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Office {


    @SerializedName("Officecode")
    @Expose
    private int officecode;
    @SerializedName("OfficeName")
    @Expose
    private String officeName;

    public int getOfficecode() {
        return officecode;
    }

    public String getOfficeName() {
        return officeName;
    }

}
