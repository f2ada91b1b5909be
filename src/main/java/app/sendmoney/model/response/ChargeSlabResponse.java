package app.sendmoney.model.response;

import com.velvivan.brividex.Features.sendmoney.presenter.model.purposeChargeSlab.CustChargeSlab;
import f.j.c.w.c_2;
import java.util.List;

/**
 * The field annotations give the JSON key names. ResponseCode is a string here, while
 * SendMoneyCallback reads it from raw JSON as an int.
 */
@SuppressWarnings("unused")
public class ChargeSlabResponse {

    @c_2("PurposeDetails")
    @f.j.c.w.a
    private List<PurposeDetail> purposeDetails = null;

    @c_2("CustChargeSlab")
    @f.j.c.w.a
    private List<CustChargeSlab> custChargeSlab = null;

    @c_2("AgentChargeSlab")
    @f.j.c.w.a
    private List<Object> agentChargeSlab = null;
    @c_2("ResponseCode")
    @f.j.c.w.a
    private String responseCode;
    @c_2("ResponseDescription")
    @f.j.c.w.a
    private String responseDescription;

    public List<PurposeDetail> getPurposeDetails() {
        return purposeDetails;
    }
}
