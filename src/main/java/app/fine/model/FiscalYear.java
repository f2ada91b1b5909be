/*
 * One fiscal year entry, an id and a name, filled by Gson from the FiscalYearId and FiscalYearName
 * keys.
 */
package app.fine.model;

import com.google.gson.annotations.SerializedName;

public class FiscalYear {

    @SerializedName("FiscalYearId")
    private String fiscalYearId;
    @SerializedName("FiscalYearName")
    private String fiscalYearName;

    public String getFiscalYearId() {
        return fiscalYearId;
    }

    public String getFiscalYearName() {
        return fiscalYearName;
    }

}
