package com.velvivan.brividex.Views.Utils;

import android.content.Context;

import f.e.a.e_2;
import f.e.a.f_2;
import f.e.a.i_2;
import f.e.a.r.a;

// Empty module: Glide's default options and components are used.
public class LocalGlideModule extends a {
    @Override
    public void a(Context context, f_2 builder) {

    }

    /**
     * Registers nothing, so Glide's default components stay in place.
     */
    @Override
    public void b(Context context, e_2 glide, i_2 registry) {
    }
}
