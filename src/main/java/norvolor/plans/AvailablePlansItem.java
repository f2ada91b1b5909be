/*
 * Describes one entry of a plans list as Gson reads it, with days, price, bouque and code all kept
 * as strings.
 */
package norvolor.plans;

import com.google.gson.annotations.SerializedName;

public class AvailablePlansItem {

    @SerializedName("days")
    private String days;
    @SerializedName("price")
    private String price;
    @SerializedName("bouque")
    private String bouque;
    @SerializedName("code")
    private String code;

    public String getBouque() {
        return bouque;
    }

    public String getCode() {
        return code;
    }

    public String getDays() {
        return days;
    }

    public String getPrice() {
        return price;
    }

    @Override
    public String toString() {
        // Prints each field in quotes and shows a missing one as 'null'; for example code P1,
        // price 100, no bouque and days 30 give AvailablePlansItem{code = 'P1',price =
        // '100',bouque = 'null',days = '30'}.
        return "AvailablePlansItem{" +
                "code = '" + code + '\'' +
                ",price = '" + price + '\'' +
                ",bouque = '" + bouque + '\'' +
                ",days = '" + days + '\'' +
                "}";
    }
}
