/*
 * Gson model of one tab: a name in two variants, its service items and its offer images, all
 * read-only through getters.
 */
package app.model.response2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MenuTab {

    @Expose
    @SerializedName("MenuName")
    private String menuName;
    /**
     * The second name variant, read from MenuNameNp independently of MenuName, so either one may
     * be null on its own.
     */
    @Expose
    @SerializedName("MenuNameNp")
    private String menuNameNp;
    /**
     * No constructor replaces the null initializers, so a tab without MenuItems or OfferImages
     * returns null from its getter. Check for null before iterating.
     */
    @Expose
    @SerializedName("MenuItems")
    private List<ServiceItem> menuItems = null;
    @Expose
    @SerializedName("OfferImages")
    private List<OfferImage> offerImages = null;


    public List<ServiceItem> getMenuItems() {
        return menuItems;
    }

    public List<OfferImage> getOfferImages() {
        return offerImages;
    }

    public String getMenuName() {
        return menuName;
    }

    public String getMenuNameNp() {
        return menuNameNp;
    }
}
