/*
 * Records a payment to an agent for Gson, with the inherited dateTime written into the same JSON
 * object. Amount, agent number and agent name have getters and setters. Logo, module and extra
 * have no accessors, so they move only through Gson's reflective field mapping when JSON is read
 * or written.
 */
package app.model.recent;

import com.google.gson.annotations.SerializedName;

public class AgentPaymentRequest extends PaymentRequestBase {

    @SerializedName("amount")
    private String amount;

    @SerializedName("agentNumber")
    private String agentNumber;

    @SerializedName("agentName")
    private String agentName;

    @SerializedName("logo")
    private String logo;

    @SerializedName("module")
    private String module;

    @SerializedName("extra")
    private String extra;

    public AgentPaymentRequest() {
    }

    public String getAgentName() {
        return agentName;
    }

    public String getAgentNumber() {
        return agentNumber;
    }

    public String getAmount() {
        return amount;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public void setAgentNumber(String agentNumber) {
        this.agentNumber = agentNumber;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
