/*
 * One entry of the "current_bouque" list in SolroVikData, with activation and deactivation dates
 * kept as unparsed strings. toString labels each value by its JSON key and is called when
 * SolroVikData prints its list.
 */
package app.solrovik;

import com.google.gson.annotations.SerializedName;

public class CurrentBouquet {

    @lombok.Getter
    @SerializedName("activation_date")
    private String activationDate;

    @lombok.Getter
    @SerializedName("bouque")
    private String bouquet;

    @lombok.Getter
    @SerializedName("deactivation_date")
    private String deactivationDate;

    @Override
    public String toString() {
        return
                "CurrentBouqueItem{" +
                        "activation_date = '" + activationDate + '\'' +
                        ",bouque = '" + bouquet + '\'' +
                        ",deactivation_date = '" + deactivationDate + '\'' +
                        "}";
    }

}
