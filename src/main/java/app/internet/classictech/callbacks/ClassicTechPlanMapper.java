package app.internet.classictech.callbacks;

import app.bill.classic.ClassicTechResponse;
import app.util.AppUtils;
import com.velvivan.brividex.Views.Fragments.Internet.ClassicTech.ClassicTechConfirmationFragment;
import h.a.w.d_2;

/**
 * Responsible for mapping the response to its appropriate model.
 */
public final class ClassicTechPlanMapper implements d_2 {

    public static final ClassicTechPlanMapper INSTANCE = new ClassicTechPlanMapper();

    /**
     * Stateless, so the single shared INSTANCE can be reused. The input must be a JSON String, or
     * the cast throws.
     */
    @Override
    public final Object f(Object obj) {
        String str = (String) obj;
        int requestCode = ClassicTechConfirmationFragment.REQUEST_CODE;
        return AppUtils.fromJsonSingle(str, ClassicTechResponse.class);
    }
}
