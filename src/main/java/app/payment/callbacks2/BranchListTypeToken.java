package app.payment.callbacks2;

import com.wallet.app.mvp.model.branch.KhanepaniBranchResponse;

import java.util.List;

/**
 * The type argument List<KhanepaniBranchResponse> is the whole content of this class.
 */
public class BranchListTypeToken extends com.google.gson.reflect.TypeToken<List<KhanepaniBranchResponse>> {
    public BranchListTypeToken(ServiceDelegate delegate) {
        super();
    }
}
