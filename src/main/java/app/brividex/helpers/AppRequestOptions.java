package app.brividex.helpers;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import f.e.a.h_2;
import f.e.a.p.l_2;

/**
 * Request options whose chained calls return AppRequestOptions.
 */
public final class AppRequestOptions extends f.e.a.t.f_2 implements Cloneable {

    /**
     * Each override casts the superclass result to AppRequestOptions. If the superclass ever
     * returned an instance of another type, the call would throw ClassCastException.
     */
    @Override
    public f.e.a.t.a A(h_2 priority) {
        return (AppRequestOptions) super.A(priority);
    }

    @Override
    public f.e.a.t.a C(f.e.a.p.h_2 option, Object value) {
        return (AppRequestOptions) super.C(option, value);
    }

    @Override
    public f.e.a.t.a D(f.e.a.p.f_2 signature) {
        return (AppRequestOptions) super.D(signature);
    }

    @Override
    public f.e.a.t.a E(boolean skip) {
        return (AppRequestOptions) super.E(skip);
    }

    /**
     * Goes through G with true instead of super.F. The cast therefore depends on G returning this
     * instance's type.
     */
    @Override
    public f.e.a.t.a F(l_2 transformation) {
        return (AppRequestOptions) G(transformation, true);
    }

    @Override
    @Deprecated
    @SafeVarargs
    public final f.e.a.t.a K(l_2... transformations) {
        return (AppRequestOptions) super.K(transformations);
    }

    @Override
    public f.e.a.t.a L(boolean flag) {
        return (AppRequestOptions) super.L(flag);
    }

    /**
     * Public typed entry point for b, used by AppRequestManager to wrap foreign option objects.
     */
    public AppRequestOptions applyOptions(f.e.a.t.a<?> options) {
        return (AppRequestOptions) super.b(options);
    }

    @Override
    public f.e.a.t.a b(f.e.a.t.a options) {
        return (AppRequestOptions) super.b(options);
    }

    @Override
    public f.e.a.t.a c() {
        return (AppRequestOptions) super.c();
    }

    /**
     * Delegates to f_4 rather than super.clone(), so cloning follows the same path as the f_4
     * override.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return (AppRequestOptions) super.f_4();
    }

    @Override
    public f.e.a.t.a e() {
        return (AppRequestOptions) super.e();
    }

    @Override
    public f.e.a.t.a f_4() {
        return (AppRequestOptions) super.f_4();
    }

    @Override
    public f.e.a.t.a g(Class resourceClass) {
        return (AppRequestOptions) super.g(resourceClass);
    }

    @Override
    public f.e.a.t.a j(f.e.a.p.n.k_2 strategy) {
        return (AppRequestOptions) super.j(strategy);
    }

    @Override
    public f.e.a.t.a l(f.e.a.p.p.b.k_2 strategy) {
        return (AppRequestOptions) super.l(strategy);
    }

    @Override
    public f.e.a.t.a m(Bitmap.CompressFormat format) {
        return (AppRequestOptions) super.m(format);
    }

    @Override
    public f.e.a.t.a n(int resId) {
        return (AppRequestOptions) super.n(resId);
    }

    @Override
    public f.e.a.t.a p(f.e.a.p.b format) {
        return (AppRequestOptions) super.p(format);
    }

    /**
     * Sets the inherited flag v directly and returns this without calling super.s(); no other
     * superclass logic for s runs.
     */
    @Override
    public f.e.a.t.a s() {
        v = true;
        return this;
    }

    @Override
    public f.e.a.t.a t() {
        return (AppRequestOptions) super.t();
    }

    @Override
    public f.e.a.t.a u() {
        return (AppRequestOptions) super.u();
    }

    @Override
    public f.e.a.t.a v() {
        return (AppRequestOptions) super.v();
    }

    @Override
    public f.e.a.t.a x(int width, int height) {
        return (AppRequestOptions) super.x(width, height);
    }

    @Override
    public f.e.a.t.a y(int resId) {
        return (AppRequestOptions) super.y(resId);
    }

    @Override
    public f.e.a.t.a z(Drawable drawable) {
        return (AppRequestOptions) super.z(drawable);
    }
}
