package app.mimevel.listeners;

import app.util.AppUtils;

import com.velvivan.brividex.Presenters.Model.diyalo_mimevel_2.DiyaloMimevelResponse2;
import com.velvivan.brividex.Views.Fragments.mimevel_container.DiyaloMimevel.DiyaloMimevelConfirmFragment;

import io.reactivex.functions.Function;

/**
 * Stateless mapper, shared through INSTANCE, from a JSON String to DiyaloMimevelResponse2. Any
 * other input type fails the cast.
 */
public final class MimevelResponseMapper implements Function {
    public static final MimevelResponseMapper INSTANCE = new MimevelResponseMapper();

    @Override
    public final Object apply(Object o) {
        String json = (String) o;
        return AppUtils.fromJsonObservable(json, DiyaloMimevelResponse2.class);
    }
}
