package app.feature.banner.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Model for a feature banner.
 */
public class FeatureBanner implements Serializable {

    /**
     * The category of the banner.
     */
    @SerializedName("Category")
    @Expose
    private String category;

    /**
     * The module of the banner.
     */
    @SerializedName("Module")
    @Expose
    private String module;

    /**
     * The image URL of the banner.
     */
    @SerializedName("ImageUrl")
    @Expose
    private String imageUrl;

    /**
     * The title of the banner.
     */
    @SerializedName("Title")
    @Expose
    private String title;

    /**
     * The description of the banner.
     */
    @SerializedName("Description")
    @Expose
    private String description;

    /**
     * The label of the button on the banner.
     */
    @SerializedName("ButtonLabel")
    @Expose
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
