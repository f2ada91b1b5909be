/*
 * Holds the subscriber record read from the data object of a plans reply: name, cid, current
 * bouque and its expiry, user and the next bouque start date, all as unparsed strings. Four of
 * these have accessors, while cid and newBouqueStartDate appear only in toString.
 */
package norvolor.plans;

import com.google.gson.annotations.SerializedName;

public class BouqueData {

    @SerializedName("name")
    private String name;
    @SerializedName("cid")
    private String cid;
    @SerializedName("current_bouque")
    private String currentBouque;
    @SerializedName("user")
    private String user;
    @SerializedName("new_bouque_start_date")
    private String newBouqueStartDate;
    @SerializedName("current_bouque_expire_date")
    private String currentBouqueExpireDate;

    public String getCurrentBouque() {
        return currentBouque;
    }

    public String getCurrentBouqueExpireDate() {
        return currentBouqueExpireDate;
    }

    public String getName() {
        return name;
    }

    public String getUser() {
        return user;
    }

    @Override
    public String toString() {
        // Labels the output "Data{" and uses the JSON key names, and NorvolorBillResponse.toString
        // embeds this text for its data field.
        return "Data{" +
                "current_bouque_expire_date = '" + currentBouqueExpireDate + '\'' +
                ",name = '" + name + '\'' +
                ",new_bouque_start_date = '" + newBouqueStartDate + '\'' +
                ",user = '" + user + '\'' +
                ",current_bouque = '" + currentBouque + '\'' +
                ",cid = '" + cid + '\'' +
                "}";
    }
}
