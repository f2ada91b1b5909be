/*
 * Gson target that turns the "NeaOffices" array into a list of Office objects, leaving it null if
 * the key is absent.
 */
package app.nea;

import app.model.response2.Office;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NeaOfficesResponse {

    
    @Expose
    @SerializedName("NeaOffices")
    private List<Office> neaOffices;

    public List<Office> getNeaOffices() {
        return neaOffices;
    }
}
