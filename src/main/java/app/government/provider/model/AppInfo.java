/*
 * Gson maps the JSON keys AppId and AppName onto two private fields without accessors.
 */
package app.government.provider.model;

import com.google.gson.annotations.SerializedName;

public class AppInfo {
    @SerializedName("AppId")
    private String appId;

    @SerializedName("AppName")
    private String appName;


}
