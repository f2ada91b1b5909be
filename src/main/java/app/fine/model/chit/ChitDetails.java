/*
 * Request model with public fields under the JSON keys shown; FinePaymentPresenter sets only the
 * app and group ids and names, taken from the provider.
 */
package app.fine.model.chit;

import com.google.gson.annotations.SerializedName;

public class ChitDetails {

    @SerializedName("AppId")
    public String appId;
    @SerializedName("AppName")
    public String appName;
    @SerializedName("GroupId")
    public String groupId;
    @SerializedName("GroupName")
    public String groupName;
    @SerializedName("ChitNumber")
    public String chitNumber;
    @SerializedName("FiscalYear")
    public String fiscalYear;
    @SerializedName("Msisdn")
    public String msisdn;

}
