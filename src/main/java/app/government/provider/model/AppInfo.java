package app.government.provider.model;

import f.j.c.w.c_2;

/**
 * Both fields are private with no accessors. Each carries its key string, "AppId" or "AppName", in
 * an annotation.
 */
public class AppInfo {
    @c_2("AppId")
    private String appId;

    @c_2("AppName")
    private String appName;


}
