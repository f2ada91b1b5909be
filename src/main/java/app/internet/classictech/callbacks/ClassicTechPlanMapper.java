/*
 * Turns each raw JSON string from the stream into a ClassicTechResponse by handing it to
 * AppUtils.fromJsonObservable and returning that result unchanged; the shared INSTANCE holds no
 * state.
 */
package app.internet.classictech.callbacks;

import app.bill.classic.ClassicTechResponse;
import app.util.AppUtils;
import com.velvivan.brividex.Views.Fragments.Internet.ClassicTech.ClassicTechConfirmationFragment;
import io.reactivex.functions.Function;

/**
 * Responsible for mapping the response to its appropriate model.
 */
public final class ClassicTechPlanMapper implements Function {

    public static final ClassicTechPlanMapper INSTANCE = new ClassicTechPlanMapper();

    @Override
    public final Object apply(Object obj) {
        String json = (String) obj;
        return AppUtils.fromJsonObservable(json, ClassicTechResponse.class);
    }
}
