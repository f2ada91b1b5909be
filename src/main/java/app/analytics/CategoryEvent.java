/*
 * Sends category and product view events, each carrying the stored mobile number, platform and app
 * version. create() replaces the static instance with a new one holding an empty map, while
 * repeated calls on one instance keep adding to the same map.
 */
package app.analytics;

import java.util.HashMap;

public class CategoryEvent extends AnalyticsEvent {

    public static CategoryEvent instance;
    public HashMap<String, Object> params;

    public CategoryEvent() {
        params = new HashMap<>();
    }

    public static CategoryEvent create() {
        instance = new CategoryEvent();
        return instance;
    }

    public void trackCategoryViewed(String categoryName) {
        putParam("CategoryName", categoryName, params);

        putParam("MobileID", getMobileNumber(), params);
        putParam("Platform", "Android", params);
        putParam("App Version", "3.0.7 163", params);

        sendEvent("Category Viewed", params);
    }

    public void trackProductViewed(String categoryName, String productName) {
        putParam("CategoryName", categoryName, params);
        // ProductName stays in the map, so a later category view from this instance still sends
        // it.
        putParam("ProductName", productName, params);

        putParam("MobileID", getMobileNumber(), params);
        putParam("Platform", "Android", params);
        putParam("App Version", "3.0.7 163", params);

        sendEvent("Product Viewed", params);
    }

}
