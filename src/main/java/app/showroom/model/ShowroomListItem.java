/*
 * Gson-mapped showroom entry holding only the name read from the JSON key ShowroomName, plus a
 * readable toString.
 */
package app.showroom.model;

import com.google.gson.annotations.SerializedName;

public class ShowroomListItem {

    @SerializedName("ShowroomName")
    private String showroomName;

    public String getShowroomName() {
        return showroomName;
    }

    @Override
    public String toString() {
        return "ShowRoomListItem{" +
                "showroomName = '" + showroomName + '\'' +
                "}";
    }
}
