package app.feature.banner.model;

import f.j.c.w.a;
import f.j.c.w.c_2;

import java.io.Serializable;

/**
 * Model for a feature banner.
 */
public class FeatureBanner implements Serializable {

    /**
     * The category of the banner.
     */
    @c_2("Category")
    @a
    private String category;

    /**
     * The module of the banner.
     */
    @c_2("Module")
    @a
    private String module;

    /**
     * The image URL of the banner.
     */
    @c_2("ImageUrl")
    @a
    private String imageUrl;

    /**
     * The title of the banner.
     */
    @c_2("Title")
    @a
    private String title;

    /**
     * The description of the banner.
     */
    @c_2("Description")
    @a
    private String description;

    /**
     * The label of the button on the banner.
     */
    @c_2("ButtonLabel")
    @a
    private String buttonLabel;

    /**
     * There are no setters, so each getter returns the value present when the object was built, or
     * null if there was none.
     */
    public String getButtonLabel() {
        return buttonLabel;
    }

    public String getCategory() {
        return category;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * BannerClickListener uses the module both as the submodule extra and as the module to launch.
     */
    public String getModule() {
        return module;
    }

    public String getTitle() {
        return title;
    }
}
