/*
 * Gson model of the feature list reply, made of a response code, a description and the items that
 * FeatureListAdapter shows. FavoritesPresenter treats code "100" as success and otherwise shows
 * the description.
 */
package app.favorites.model.response;

import com.velvivan.brividex.Features.FavoritesTransaction.Model.ResponseModel.ResponseDataItem;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FeatureListResponse {

    @SerializedName("ResponseCode")
    private String responseCode;

    @SerializedName("ResponseData")
    private List<ResponseDataItem> responseData;

    @SerializedName("ResponseDescription")
    private String responseDescription;

    public String getResponseCode() {
        return responseCode;
    }

    public List<ResponseDataItem> getResponseData() {
        return responseData;
    }

    public String getResponseDescription() {
        return responseDescription;
    }
}
