/*
 * Gson-mapped showroom reply carrying a response code, a description and a list of
 * ShowroomListItem entries. Only the list has a getter.
 */
package app.showroom.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShowroomResponse {

    @SerializedName("ResponseCode")
    private String responseCode;

    @SerializedName("ResponseDescription")
    private String responseDescription;

    @SerializedName("ShowRoomList")
    private List<ShowroomListItem> showRoomList;

    /**
     * Returns null when the reply lacks ShowRoomList, since Gson leaves absent fields unset.
     */
    public List<ShowroomListItem> getShowRoomList() {
        return showRoomList;
    }

    @Override
    public String toString() {
        return "ShowRoomResponse{" +
                "responseCode = '" + responseCode + '\'' +
                "," + "responseDescription = '" + responseDescription + '\'' +
                "," + "showRoomList = '" + showRoomList + '\'' +
                "}";
    }
}
