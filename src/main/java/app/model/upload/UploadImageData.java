package app.model.upload;

import app.util.AppUtils;

import f.j.c.w.c_2;

/**
 * Holds the image string. toString starts from "ResponseData{image = '" and passes the image, a
 * quote and a closing brace to AppUtils.
 */
public class UploadImageData {
    @c_2("Image")
    private String image;

    public String getImage() {
        return this.image;
    }

    @Override
    public String toString() {
        StringBuilder builder = AppUtils.newStringBuilder("ResponseData{image = '");
        return AppUtils.appendStringCharStringToString(builder, this.image, '\'', "}");
    }
}
