/*
 * Gson model of a three-level reply: a code and description, then a list of PackageDetail entries,
 * each holding a list of PackageForSale offers. The fields have no setters and are filled by Gson
 * through reflection, so the getters return whatever the JSON held, and null for any missing key.
 */
package app.packages.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of ApiService.getGarlaVelPackages: the packages offered, each with its id and name.
 */
public class PackageDetailResponse {
    @Expose
    @SerializedName("ResponseCode")
    private String responseCode;
    @Expose
    @SerializedName("ResponseDescription")
    private String responseDescription;
    @Expose
    @SerializedName("ResponseData")
    private List<PackageDetail> responseData;

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseDescription() {
        return responseDescription;
    }

    /**
     * Returns the list itself, so a caller that changes it also changes this object.
     */
    public List<PackageDetail> getResponseData() {
        return responseData;
    }

    public static class PackageDetail {
        @Expose
        @SerializedName("Id")
        private String id;
        @Expose
        @SerializedName("Name")
        private String name;
        @Expose
        @SerializedName("PackageForSale")
        private List<PackageForSale> packageForSale;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<PackageForSale> getPackageForSale() {
            return packageForSale;
        }
    }

    public static class PackageForSale {
        @Expose
        @SerializedName("Id")
        private String id;
        @Expose
        @SerializedName("DisplayName")
        private String displayName;
        /**
         * Duration and Price stay strings as sent, so any arithmetic or sorting needs them parsed
         * first.
         */
        @Expose
        @SerializedName("Duration")
        private String duration;
        @Expose
        @SerializedName("Price")
        private String price;

        public String getId() {
            return id;
        }

        public String getDisplayName() {
            return displayName;
        }

        public String getDuration() {
            return duration;
        }

        public String getPrice() {
            return price;
        }
    }
}
