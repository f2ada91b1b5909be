/*
 * Basic personal details of the KYC payload, sent as section 1, with each field written and read
 * by Gson under the key in its @SerializedName. Country code and mobile number are inherited from
 * BaseKycInfo. Every field is a plain String with no checks, so a getter returns null until its
 * setter runs or Gson fills it from JSON.
 */
package app.kyc.model;

import com.google.gson.annotations.SerializedName;

public class BasicInfo extends BaseKycInfo {
    @SerializedName("FirstName")
    private String firstName;
    @SerializedName("MiddleName")
    private String middleName;
    @SerializedName("LastName")
    private String lastName;
    /**
     * Kept as its own string next to birthDate; nothing in this class checks one against the
     * other.
     */
    @SerializedName("BirthDateFormat")
    private String birthDateFormat;
    @SerializedName("BirthDate")
    private String birthDate;
    @SerializedName("MaritalStatus")
    private String maritalStatus;
    @SerializedName("Gender")
    private String gender;
    @SerializedName("FatherName")
    private String fatherName;
    /**
     * Free string beside fatherName; the class applies no list of allowed values.
     */
    @SerializedName("FatherOrHusbandType")
    private String fatherOrHusbandType;
    @SerializedName("GrandFatherName")
    private String grandFatherName;
    @SerializedName("Occupation")
    private String occupation;
    @SerializedName("Nationality")
    private String nationality;

    /**
     * Section 1 marks this payload as basic details; AddressInfo uses 2 and DocumentInfo 3.
     */
    public BasicInfo() {
        section = 1;
    }

    public String getBirthDate() {
        return birthDate;
    }

    /**
     * Stores the string exactly as given; no date parsing or format check happens here.
     */
    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public String getBirthDateFormat() {
        return birthDateFormat;
    }

    public void setBirthDateFormat(String birthDateFormat) {
        this.birthDateFormat = birthDateFormat;
    }

    public String getFatherName() {
        return fatherName;
    }

    public void setFatherName(String fatherName) {
        this.fatherName = fatherName;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getGrandFatherName() {
        return grandFatherName;
    }

    public void setGrandFatherName(String grandFatherName) {
        this.grandFatherName = grandFatherName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getMaritalStatus() {
        return maritalStatus;
    }

    public void setMaritalStatus(String maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    public String getMiddleName() {
        return middleName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public String getOccupation() {
        return occupation;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public String getNationality() {
        return nationality;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }
}
