/*
 * Holds a list of GenericMapBasedItemModel entries from ResponseData, plus a text value and a
 * selected position kept alongside it.
 */
package app.model.list;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.velvivan.brividex.Presenters.Model.GenericMapBasedItemModel;

import java.util.ArrayList;
import java.util.List;

public class ListResponse {

    @Expose
    @SerializedName("ResponseData")
    private List<GenericMapBasedItemModel> responseData = null;

    public String text;
    public int selectedPosition;

    /**
     * Runs after the field initializer, so the list starts empty, not null. Gson uses this
     * constructor, so a missing ResponseData key still leaves an empty list, while an explicit
     * null replaces it. selectedPosition starts at -1, below any list index.
     */
    public ListResponse() {
        this.responseData = new ArrayList<>();
        this.text = "";
        this.selectedPosition = -1;
    }

    public List<GenericMapBasedItemModel> getResponseData() {
        return responseData;
    }
}
