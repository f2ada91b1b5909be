package app.ui.textformat;

import android.content.Context;
import android.graphics.Typeface;

import java.util.Hashtable;

/**
 * Loads font assets once and hands out the same Typeface for each later request of that path.
 */
public class TypefaceCache {
    public static final Hashtable<String, Typeface> cache = new Hashtable<>();

    public static Typeface loadTypeface(String assetPath, Context context) {
        synchronized (cache) {
            Typeface typeface = cache.get(assetPath);
            if (typeface == null) {
                try {
                    typeface = Typeface.createFromAsset(context.getAssets(), assetPath);
                } catch (Exception e) {
                    return null;
                }
                cache.put(assetPath, typeface);
            }
            return typeface;
        }
    }
}
