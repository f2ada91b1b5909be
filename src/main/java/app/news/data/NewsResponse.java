/*
 * Gson-mapped envelope of a news API reply: a response code, a description and the list of News
 * records.
 */
package app.news.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NewsResponse {
    @SerializedName("ResponseCode")
    @Expose
    private String responseCode;
    @SerializedName("ResponseDescription")
    @Expose
    private String responseDescription;
    @SerializedName("Response")
    @Expose
    private List<News> response = null;

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseDescription() {
        return responseDescription;
    }

    public List<News> getResponse() {
        return response;
    }

}
