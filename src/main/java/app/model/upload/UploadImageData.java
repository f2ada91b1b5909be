/*
 * Gson model holding the Image field of an upload reply, with a readable toString.
 */
package app.model.upload;

import app.util.AppUtils;

import com.google.gson.annotations.SerializedName;

public class UploadImageData {
    @SerializedName("Image")
    private String image;

    public String getImage() {
        return this.image;
    }

    @Override
    public String toString() {
        // Produces text shaped like ResponseData{image = '...'}; the AppUtils helper receives the
        // value, a quote and the closing brace.
        StringBuilder builder = AppUtils.newStringBuilder("ResponseData{image = '");
        return AppUtils.appendStringCharStringToString(builder, this.image, '\'', "}");
    }
}
