/*
 * Describes one service item: its id, a name, a second name under ItemNameNp, an active flag and
 * extra text. Every field except the isActive flag has a getter. Because that flag is a primitive,
 * it reads false when its key is absent.
 */
package app.model.response2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ServiceItem {
    @SerializedName("ItemId")
    @Expose
    private String itemId;
    @SerializedName("ItemName")
    @Expose
    private String itemName;
    @SerializedName("ItemNameNp")
    @Expose
    private String itemNameNp;
    @SerializedName("IsActive")
    @Expose
    private boolean isActive;
    @SerializedName("ExtraText")
    @Expose
    private String extraText;


    public String getExtraText() {
        return extraText;
    }

    public String getItemId() {
        return itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public String getItemNameNp() {
        return itemNameNp;
    }



}
