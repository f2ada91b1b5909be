package app.brividex.helpers;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import f.e.a.e_2;
import f.e.a.h_2;
import f.e.a.p.l_2;

import java.io.File;

// Extend RequestBuilder.
public class AppRequestBuilder<TranscodeType> extends f.e.a.j_2<TranscodeType> implements Cloneable {
    public AppRequestBuilder(e_2 glide, f.e.a.k_2 requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    public AppRequestBuilder(Class<TranscodeType> transcodeClass, f.e.a.j_2<?> other) {
        super(other.F, other.D, transcodeClass, other.C);
        I = other.I;
        L = other.L;
        super.N_2(other);
    }

    @Override
    public f.e.a.t.a A(h_2 priority) {
        return (AppRequestBuilder) super.A(priority);
    }

    @Override
    public f.e.a.t.a C(f.e.a.p.h_2 option, Object value) {
        return (AppRequestBuilder) super.C(option, value);
    }

    @Override
    public f.e.a.t.a D(f.e.a.p.f_2 signature) {
        return (AppRequestBuilder) super.D(signature);
    }

    @Override
    public f.e.a.t.a E(boolean skip) {
        return (AppRequestBuilder) super.E(skip);
    }

    @Override
    public f.e.a.t.a F(l_2 transformation) {
        return (AppRequestBuilder) G(transformation, true);
    }

    @Override
    public f.e.a.t.a J(l_2[] transformations) {
        return (AppRequestBuilder) super.J(transformations);
    }

    @Override
    public f.e.a.t.a L(boolean flag) {
        return (AppRequestBuilder) super.L(flag);
    }

    /**
     * Calls super.M for its effect but returns this, so chaining keeps the AppRequestBuilder type
     * whatever super.M returns.
     */
    @Override
    public f.e.a.j_2 M(f.e.a.t.e_2 listener) {
        super.M(listener);
        return this;
    }

    @Override
    public f.e.a.j_2 N_2(f.e.a.t.a options) {
        return (AppRequestBuilder) super.N_2(options);
    }

    @Override
    public f.e.a.j_2 Q() {
        // Builds a File-typed copy of this builder and applies the static options f.e.a.j_2.M to
        // it. This builder is left unchanged.
        return new AppRequestBuilder<>(File.class, this).applyOptions(f.e.a.j_2.M);
    }

    /**
     * Clears J before calling super.M, so earlier listeners are dropped and only this one remains.
     */
    @Override
    public f.e.a.j_2 U(f.e.a.t.e_2 listener) {
        J = null;
        super.M(listener);
        return this;
    }

    @Override
    public f.e.a.j_2 V(Uri uri) {
        I = uri;
        L = true;
        return this;
    }

    @Override
    public f.e.a.j_2 W(Integer resourceId) {
        return (AppRequestBuilder) super.W(resourceId);
    }

    @Override
    public f.e.a.j_2 X(Object model) {
        I = model;
        L = true;
        return this;
    }

    @Override
    public f.e.a.j_2 Y(String string) {
        I = string;
        L = true;
        return this;
    }

    public AppRequestBuilder<TranscodeType> applyOptions(f.e.a.t.a<?> options) {
        return (AppRequestBuilder) super.N_2(options);
    }

    /**
     * Routes through N_2 instead of super.b, so b and applyOptions behave identically here.
     */
    @Override
    public f.e.a.t.a b(f.e.a.t.a options) {
        return (AppRequestBuilder) super.N_2(options);
    }

    @Override
    public AppRequestBuilder<TranscodeType> clone() {
        return (AppRequestBuilder) super.clone();
    }

    @Override
    public f.e.a.t.a d() {
        return (AppRequestBuilder) super.d();
    }

    @Override
    public f.e.a.t.a e() {
        return (AppRequestBuilder) super.e();
    }

    /**
     * Delegates to clone() so the copy keeps the AppRequestBuilder type.
     */
    @Override
    public f.e.a.t.a f_4() {
        return clone();
    }

    @Override
    public f.e.a.t.a g(Class resourceClass) {
        return (AppRequestBuilder) super.g(resourceClass);
    }

    @Override
    public f.e.a.t.a j(f.e.a.p.n.k_2 strategy) {
        return (AppRequestBuilder) super.j(strategy);
    }

    @Override
    public f.e.a.t.a k() {
        return (AppRequestBuilder) super.k();
    }

    @Override
    public f.e.a.t.a l(f.e.a.p.p.b.k_2 strategy) {
        return (AppRequestBuilder) super.l(strategy);
    }

    @Override
    public f.e.a.t.a n(int resId) {
        return (AppRequestBuilder) super.n(resId);
    }

    @Override
    public f.e.a.t.a o() {
        return (AppRequestBuilder) super.o();
    }

    @Override
    public f.e.a.t.a t() {
        return (AppRequestBuilder) super.t();
    }

    @Override
    public f.e.a.t.a u() {
        return (AppRequestBuilder) super.u();
    }

    @Override
    public f.e.a.t.a v() {
        return (AppRequestBuilder) super.v();
    }

    @Override
    public f.e.a.t.a x(int width, int height) {
        return (AppRequestBuilder) super.x(width, height);
    }

    @Override
    public f.e.a.t.a y(int resId) {
        return (AppRequestBuilder) super.y(resId);
    }

    @Override
    public f.e.a.t.a z(Drawable drawable) {
        return (AppRequestBuilder) super.z(drawable);
    }
}
