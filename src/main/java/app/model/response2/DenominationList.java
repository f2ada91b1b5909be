/*
 * Wraps the denoList array as a list of Integers, and a missing key leaves the list null.
 */
package app.model.response2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DenominationList {

    @Expose
    @SerializedName("denoList")
    private List<Integer> denoList = null;


    public List<Integer> getDenoList() {
        return denoList;
    }


}
