/*
 * Carries one favourite-contact entry: number, name, URI, a favourite flag and a long modified
 * value. Gson uses the @SerializedName keys, and FavouriteDaoImpl and FavouriteLiveData map these
 * fields to and from the ContactsFavourite columns.
 */
package app.cache.store;

import com.google.gson.annotations.SerializedName;

public class FavouriteContact {
    @SerializedName("mobileNumber")
    private String mobileNumber;
    @SerializedName("contactName")
    private String contactName;
    @SerializedName("contactUri")
    private String contactUri;
    /**
     * In the database this is an integer: true is written as 1, and on read any nonzero value
     * becomes true.
     */
    @SerializedName("isFavourite")
    private boolean isFavourite;
    @SerializedName("modifiedDate")
    private long modifiedDate;

    public String getContactName() {
        return contactName;
    }

    public String getContactUri() {
        return contactUri;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public long getModifiedDate() {
        return modifiedDate;
    }

    public boolean isFavourite() {
        return isFavourite;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setContactUri(String contactUri) {
        this.contactUri = contactUri;
    }

    public void setFavourite(boolean favourite) {
        isFavourite = favourite;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setModifiedDate(long modifiedDate) {
        this.modifiedDate = modifiedDate;
    }
}
