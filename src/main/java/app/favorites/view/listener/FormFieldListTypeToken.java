/*
 * TypeToken subclass whose type argument keeps ArrayList<FormField> available at runtime, so Gson
 * can read a JSON array into a list of form fields.
 */
package app.favorites.view.listener;

import com.velvivan.brividex.Features.FavoritesTransaction.View.Fragment.FeatureFormFragment;

import app.favorites.model.FormField;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class FormFieldListTypeToken extends TypeToken<ArrayList<FormField>> {
    public FormFieldListTypeToken(FeatureFormFragment featureFormFragment) {
    }


}
