/*
 * Extends AppGlideModule so that Glide setup has a single place in the app: options go to the
 * GlideBuilder in applyOptions, and extra components go to the Registry in registerComponents.
 */
package com.velvivan.brividex.Views.Utils;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.module.AppGlideModule;

// Empty module: Glide's default options and components are used.
public class LocalGlideModule extends AppGlideModule {
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {

    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
    }
}
