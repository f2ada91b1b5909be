package app.sync.model.response;

import requestmoney.model.response.ResponseDataItem2;

import f.j.c.w.a;
import f.j.c.w.c_2;

import java.util.List;

/**
 * Result of syncContacts; handleSyncContactsResult treats ResponseCode "100" as success and passes
 * the whole object on.
 */
public class SyncContactResponse {

    @a
    @c_2("ResponseCode")
    private String responseCode;

    @a
    @c_2("ResponseDescription")
    private String responseDescription;

    @a
    @c_2("ResponseData")
    private List<ResponseDataItem2> responseData;

    public List<ResponseDataItem2> getResponseData() {
        return responseData;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseDescription() {
        return responseDescription;
    }

    @Override
    public String toString() {
        // Labels responseData as walletUser, so logs show that name instead.
        return "SyncContactResponse{" +
                "responseCode='" + responseCode + '\'' +
                ", responseDescription='" + responseDescription + '\'' +
                ", walletUser=" + responseData +
                '}';
    }
}
