/*
 * Holds one contact sync record as four string fields and an int flag, each read and written
 * through a getter and setter. Gson maps it to JSON with the @SerializedName keys, and
 * ContactSyncDaoImpl binds the same values into the table's columns.
 */
package app.cache.store;

import com.google.gson.annotations.SerializedName;

public class ContactSyncEntity {
    @SerializedName("lastModifiedDate")
    private String lastModifiedDate;
    @SerializedName("lastSyncedDate")
    private String lastSyncedDate;
    @SerializedName("mobileNumber")
    private String mobileNumber;
    @SerializedName("contactRawJson")
    private String contactRawJson;
    /**
     * The JSON key isBriviDexUser differs from the field name isAppUser, and Gson uses the
     * annotation, so renaming the field leaves the JSON unchanged.
     */
    @SerializedName("isBriviDexUser")
    private int isAppUser;

    public String getContactRawJson() {
        return contactRawJson;
    }

    /**
     * No range is enforced, so any int passes through as stored.
     */
    public int getIsAppUser() {
        return isAppUser;
    }

    public String getLastModifiedDate() {
        return lastModifiedDate;
    }

    public String getLastSyncedDate() {
        return lastSyncedDate;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setContactRawJson(String contactRawJson) {
        this.contactRawJson = contactRawJson;
    }

    public void setIsAppUser(int isAppUser) {
        this.isAppUser = isAppUser;
    }

    public void setLastModifiedDate(String lastModifiedDate) {
        this.lastModifiedDate = lastModifiedDate;
    }

    public void setLastSyncedDate(String lastSyncedDate) {
        this.lastSyncedDate = lastSyncedDate;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }
}
