package app.brividex.helpers;

import android.content.Context;
import android.net.Uri;

import f.e.a.e_2;
import f.e.a.q.h_2;
import f.e.a.q.m_2;

// Request manager that hands out AppRequestBuilder and AppRequestOptions.
public class AppRequestManager extends f.e.a.k_2 {
    public AppRequestManager(e_2 glide, h_2 lifecycle, m_2 treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    /**
     * Every builder this manager creates is an AppRequestBuilder. The casts in m, n, o, q, r and s
     * rely on this.
     */
    @Override
    public f.e.a.j_2 d(Class resourceClass) {
        // Override to return an AppRequestBuilder.
        return new AppRequestBuilder<>(this.c, this, resourceClass, d_5);
    }

    @Override
    public f.e.a.j_2 m() {
        return (AppRequestBuilder) super.m();
    }

    @Override
    public f.e.a.j_2 n() {
        return (AppRequestBuilder) super.n();
    }

    @Override
    public f.e.a.j_2 o() {
        return (AppRequestBuilder) super.o();
    }

    /**
     * Calling V on the builder and returning that builder is safe, because AppRequestBuilder.V
     * returns the same instance.
     */
    @Override
    public f.e.a.j_2 q(Uri uri) {
        f.e.a.j_2 builder = n();
        builder.V(uri);
        return (AppRequestBuilder) builder;
    }

    @Override
    public f.e.a.j_2 r(Integer resourceId) {
        return (AppRequestBuilder) n().W(resourceId);
    }

    @Override
    public f.e.a.j_2 s(String string) {
        f.e.a.j_2 builder = n();
        builder.Y(string);
        return (AppRequestBuilder) builder;
    }

    /**
     * Stored options are always AppRequestOptions, so later chained calls on them keep that type.
     */
    @Override
    public void v(f.e.a.t.f_2 toSet) {
        // Only AppRequestOptions are stored; other options are wrapped.
        if (toSet instanceof AppRequestOptions) {
            super.v(toSet);
        } else {
            super.v(new AppRequestOptions().applyOptions(toSet));
        }
    }

}
