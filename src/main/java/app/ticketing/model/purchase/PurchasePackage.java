/*
 * One line of a purchase: a package name and how many of it to buy, serialized as the strings
 * PackageName and Count through setters only.
 */
package app.ticketing.model.purchase;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PurchasePackage {

    @SerializedName("PackageName")
    @Expose
    private String packageName;
    /**
     * Sent as text, for example "2", not as a JSON number.
     */
    @SerializedName("Count")
    @Expose
    private String count;


    public void setCount(String count) {
        this.count = count;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }
}
