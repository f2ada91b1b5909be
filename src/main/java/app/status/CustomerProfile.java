package app.status;

import java.io.Serializable;

/**
 * The customer's KYC profile: name, birth date, family, addresses, identity document and the
 * paths or links of the photos. Stored as JSON under "selfkycdata" and handed between the KYC
 * screens.
 */
public class CustomerProfile implements Serializable {
    public String address1;
    public String address2;
    public String backIdImage;
    public String beneficiaryName;
    public String beneficiaryRelation;
    public String currentDistrict;
    public String currentHouseNo;
    public String currentMunicipality;
    public String currentState;
    public String currentStreetNo;
    public String currentWard;
    public String customerMsisdn;
    public String dob;
    public String dobFormat;
    public String email;
    public String fatherHusbandName;
    public String fatherHusbandType;
    public String firstName;
    public String frontIdImage;
    public String gender;
    public String grandFather;
    public String grandFatherRelation;
    public String idDateFormat;
    public String idExpiryDate;
    public String idIssuedDate;
    public String idIssuedPlace;
    public String idNumber;
    public String idType;
    public String lastName;
    public String maritalStatus;
    public String middleName;
    public String nationality;
    public String occupation;
    public String permanentDistrict;
    public String permanentHouseNo;
    public String permanentMunicipality;
    public String permanentState;
    public String permanentStreetNo;
    public String permanentWard;
    public String profileImage;

    public String getDob() {
        return dob;
    }

    /** The date part of a server date: "1990-01-31T00:00:00" gives "1990-01-31"; null gives "". */
    public String formatDate(String date) {
        if (date == null) {
            return "";
        }
        int time = date.indexOf('T');
        return (time >= 0 ? date.substring(0, time) : date).trim();
    }

    public String getFormattedDob() {
        return formatDate(dob);
    }
}
