/*
 * Stateless function, shared through INSTANCE, that casts each item to a JSON String and passes it
 * to AppUtils.fromJsonObservable with H2OResponse as the target type.
 */
package app.mimevel.listeners;

import app.util.AppUtils;

import com.velvivan.brividex.Views.Fragments.mimevel_container.DiyaloMimevel.DiyaloMimevelConfirmFragment;

import f.q.a.e.d.mimevel.H2OResponse;

import io.reactivex.functions.Function;

public final class MimevelCustomerMapper implements Function {
    public static final MimevelCustomerMapper INSTANCE = new MimevelCustomerMapper();

    @Override
    public final Object apply(Object o) {
        String json = (String) o;
        return AppUtils.fromJsonObservable(json, H2OResponse.class);
    }
}
