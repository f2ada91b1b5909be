/*
 * Payload holding the list of fiscal years and their provider; fiscalYears stays null when the
 * JSON lacks that key.
 */
package app.fine.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FiscalYearData {

    @SerializedName("fiscalYears")
    private List<FiscalYear> fiscalYears = null;
    @SerializedName("provider")
    private Provider provider;

    public List<FiscalYear> getFiscalYears() {
        return fiscalYears;
    }

    public Provider getProvider() {
        return provider;
    }
}
