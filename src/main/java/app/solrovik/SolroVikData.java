/*
 * Subscriber data block inside SolroVikResponse, holding "stb", "name", "cid" and the list of
 * CurrentBouquet entries, each with a Lombok getter.
 */
package app.solrovik;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SolroVikData {

    @lombok.Getter
    @SerializedName("stb")
    private String stb;

    @lombok.Getter
    @SerializedName("name")
    private String name;

    @lombok.Getter
    @SerializedName("cid")
    private String cid;

    @lombok.Getter
    @SerializedName("current_bouque")
    private List<CurrentBouquet> currentBouquets;

    /**
     * Concatenating the list calls each CurrentBouquet's toString, while a missing
     * "current_bouque" prints as 'null'.
     */
    @Override
    public String toString() {
        return
                "Data{" +
                        "stb = '" + stb + '\'' +
                        ",name = '" + name + '\'' +
                        ",current_bouque = '" + currentBouquets + '\'' +
                        ",cid = '" + cid + '\'' +
                        "}";
    }
}
