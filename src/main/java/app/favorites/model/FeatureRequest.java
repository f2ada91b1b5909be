/*
 * Request body for a feature call, which Gson writes under the capitalized JSON keys from the
 * annotations. Callers fill it only through the setters, because it has no getters.
 */
package app.favorites.model;

import com.google.gson.annotations.SerializedName;

public class FeatureRequest {

    /**
     * Sent as a JSON string value, so any JSON text put here goes out escaped inside quotes, not
     * as a nested object.
     */
    @SerializedName("ParamValueJson")
    private String paramValueJson;

    @SerializedName("Feature")
    private String feature;

    @SerializedName("FeatureName")
    private String featureName;

    @SerializedName("ActivityCode")
    private String activityCode;

    @SerializedName("Msisdn")
    private String msisdn;

    public void setParamValueJson(String paramValueJson) {
        this.paramValueJson = paramValueJson;
    }

    public void setFeature(String feature) {
        this.feature = feature;
    }

    public void setFeatureName(String featureName) {
        this.featureName = featureName;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setActivityCode(String activityCode) {
        this.activityCode = activityCode;
    }
}
