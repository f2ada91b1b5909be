package app.payment.callbacks2;


import f.q.a.e.d.mimevel.DiyaloMimevelBranchResponse;
import java.util.List;

/**
 * The type argument List<DiyaloMimevelBranchResponse> is the whole content of this class.
 */
public class BranchListTypeToken extends com.google.gson.reflect.TypeToken<List<DiyaloMimevelBranchResponse>> {
    public BranchListTypeToken(ServiceDelegate delegate) {
        super();
    }
}
