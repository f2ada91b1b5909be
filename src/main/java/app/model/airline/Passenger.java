/*
 * Describes one traveller in a booking's passenger list: names, remarks, type, gender, title and
 * nationality, written out under capitalized JSON keys.
 */
package app.model.airline;

import com.google.gson.annotations.SerializedName;

public class Passenger {


    @SerializedName("FirstName")
    private String firstName;

    @SerializedName("LastName")
    private String lastName;

    @SerializedName("PaxRemarks")
    private String paxRemarks;

    @SerializedName("PaxType")
    private String paxType;

    /**
     * Gson builds this class through its no-argument constructor, so these initial values survive
     * parsing when a key is absent. A serialized passenger carries M, Mr and NP unless a setter
     * replaced them.
     */
    @SerializedName("Gender")
    private String gender  = "M";

    @SerializedName("Title")
    private String title  = "Mr";

    @SerializedName("Nationality")
    private String nationality = "NP";

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getNationality() {
        return nationality;
    }

    public String getTitle() {
        return title;
    }

    public String getPaxType() {
        return paxType;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    /**
     * Gender can be set but has no getter, so its value appears only in serialized output.
     */
    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPaxType(String paxType) {
        this.paxType = paxType;
    }

}
