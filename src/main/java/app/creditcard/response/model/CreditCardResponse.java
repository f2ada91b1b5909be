package app.creditcard.response.model;

import com.velvivan.brividex.Features.credicard.model.creditcardResponse.CreditCardDetails;

import f.j.c.w.a;
import f.j.c.w.c_2;

import java.util.List;

/**
 * Only getters are shown. responseData starts null, so getResponseData() returns null unless
 * something fills it.
 */
public class CreditCardResponse {
    @c_2("ResponseCode")
    @a
    private String responseCode;
    @c_2("ResponseData")
    @a
    private List<CreditCardDetails> responseData = null;
    @c_2("ResponseDescription")
    @a
    private String responseDescription;

    public String getResponseCode() {
        return responseCode;
    }

    public List<CreditCardDetails> getResponseData() {
        return responseData;
    }

    public String getResponseDescription() {
        return responseDescription;
    }
}
