package app.model.upload;

import app.util.AppUtils;

import f.j.c.w.c_2;

/**
 * These fields have no second annotation, unlike the other response models here.
 */
public class UploadImageResponse {
    @c_2("ResponseCode")
    private String responseCode;
    @c_2("ResponseData")
    private UploadImageData responseData;
    @c_2("ResponseDescription")
    private String responseDescription;

    public String getResponseCode() {
        return this.responseCode;
    }

    public UploadImageData getResponseData() {
        return this.responseData;
    }

    public String getResponseDescription() {
        return this.responseDescription;
    }

    @Override
    public String toString() {
        StringBuilder builder = AppUtils.newStringBuilder("UploadImageResponse{responseCode = '");
        AppUtils.appendStringCharString(builder, this.responseCode, '\'', ",responseData = '");
        // The payload goes in through its own toString. A null payload is written as the text
        // null.
        builder.append(this.responseData);
        builder.append('\'');
        builder.append(",responseDescription = '");
        return AppUtils.appendStringCharStringToString(builder, this.responseDescription, '\'', "}");
    }
}
