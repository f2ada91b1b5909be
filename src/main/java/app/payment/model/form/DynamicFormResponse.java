/*
 * Gson target for a dynamic form reply, pairing a string response code and a description with a
 * DynamicFormData payload. handleFormResult shows the payload when the code equals "100", ignoring
 * case, and otherwise shows the description.
 */
package app.payment.model.form;

import com.google.gson.annotations.SerializedName;
import com.velvivan.brividex.Features.DynamicForm.Model.DynamicFormModel.DynamicFormData;

public class DynamicFormResponse {

    @SerializedName("ResponseCode")
    private String responseCode;

    @SerializedName("ResponseDescription")
    private String responseDescription;

    @SerializedName("ResponseData")
    private DynamicFormData responseData;

    public DynamicFormData getResponseData() {
        return responseData;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseDescription(){
        return responseDescription;
    }
}
