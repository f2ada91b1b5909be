/*
 * One plan from the response's "available_plans" array, with code, price, bouquet and days exposed
 * through Lombok getters.
 */
package app.solrovik;

import com.google.gson.annotations.SerializedName;

public class AvailablePlan {

    @lombok.Getter
    @SerializedName("code")
    private String code;

    /**
     * Parsed as a double, so an absent "price" gives 0.0, and toString prints a whole price such
     * as 500 as '500.0'.
     */
    @lombok.Getter
    @SerializedName("price")
    private double price;

    @lombok.Getter
    @SerializedName("bouque")
    private String bouquet;

    @lombok.Getter
    @SerializedName("days")
    private String days;

    @Override
    public String toString() {
        return
                "AvailablePlansItem{" +
                        "code = '" + code + '\'' +
                        ",price = '" + price + '\'' +
                        ",bouque = '" + bouquet + '\'' +
                        ",days = '" + days + '\'' +
                        "}";
    }
}
