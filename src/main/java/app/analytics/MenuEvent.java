/*
 * Sends a menu view event with the menu name, stored mobile number, platform and app version;
 * create() swaps in a fresh instance with an empty map, while reusing one instance keeps its
 * earlier keys.
 */
package app.analytics;

import java.util.HashMap;

public class MenuEvent extends AnalyticsEvent {

    public static MenuEvent instance;
    public HashMap<String, Object> params;

    public MenuEvent() {
        params = new HashMap<>();
    }

    public static MenuEvent create() {
        instance = new MenuEvent();
        return instance;
    }

    public void trackMenuViewed(String menuName) {
        putParam("MenuName", menuName, params);

        putParam("MobileID", getMobileNumber(), params);
        putParam("Platform", "Android", params);
        putParam("App Version", "3.0.7 163", params);

        sendEvent("Menu Viewed", params);
    }

}
