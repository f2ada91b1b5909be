package app.payment.callbacks;

import com.google.gson.reflect.TypeToken;
import com.velvivan.brividex.Presenters.Model.BankListModel.BankModel;

import java.util.List;

/**
 * Type token for the bank list that ListResponseCallback parses; the callback argument is ignored.
 */
public class BankListTypeToken extends TypeToken<List<BankModel>> {
    public BankListTypeToken(ListResponseCallback callback) {
    }
}
