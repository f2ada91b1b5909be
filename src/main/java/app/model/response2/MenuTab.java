package app.model.response2;

import f.j.c.w.a;
import f.j.c.w.c_2;

import java.util.List;

public class MenuTab {

    @a
    @c_2("MenuName")
    private String menuName;
    @a
    @c_2("MenuNameNp")
    private String menuNameNp;
    /**
     * Both lists start null from their initializers, so check for null before iterating either
     * getter's result.
     */
    @a
    @c_2("MenuItems")
    private List<ServiceItem> menuItems = null;
    @a
    @c_2("OfferImages")
    private List<OfferImage> offerImages = null;


    /**
     * Returns the stored list itself, so changes by callers affect this object.
     */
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
