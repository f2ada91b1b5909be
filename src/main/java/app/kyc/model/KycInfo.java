/*
 * Groups the three KYC sections of a detail reply, basic (section 1), address (2) and document
 * (3), plus a KycComment string; Gson fills the fields, and only getters are offered.
 */
package app.kyc.model;

import com.google.gson.annotations.SerializedName;

public class KycInfo {
    @SerializedName("Basic")
    private BasicInfo basic;

    @SerializedName("Address")
    private AddressInfo address;

    @SerializedName("Document")
    private DocumentInfo document;

    @SerializedName("KycComment")
    private String kycComment;

    public AddressInfo getAddress() {
        return address;
    }

    public BasicInfo getBasic() {
        return basic;
    }

    public DocumentInfo getDocument() {
        return document;
    }

    public String getKycComment() {
        return kycComment;
    }

}
