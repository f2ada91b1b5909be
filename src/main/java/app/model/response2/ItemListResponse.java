/*
 * Wraps the ResponseData array as a list of generic map-based item models.
 */
package app.model.response2;

import com.velvivan.brividex.Presenters.Model.GenericMapBasedItemModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ItemListResponse {
    @Expose
    @SerializedName("ResponseData")
    private List<GenericMapBasedItemModel> responseData = null;

    /**
     * Because the list starts empty, a reply without ResponseData still gives getResponseData an
     * empty list rather than null.
     */
    public ItemListResponse() {
        this.responseData =new ArrayList<>();
    }

    public List<GenericMapBasedItemModel> getResponseData() {
        return responseData;
    }
}
