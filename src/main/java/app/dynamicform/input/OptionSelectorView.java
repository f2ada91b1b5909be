/*
 * A selectable form input that holds the fragment manager used to show its option sheet. It also
 * holds the two listeners, and the selection flow casts both of them to FormFieldsController.
 */
package app.dynamicform.input;

import android.content.Context;

import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;

import app.common.events.EventListener;

import androidx.fragment.app.FragmentManager;

public class OptionSelectorView extends CustomMaterialInput {
    public EventListener formListener;
    public FragmentManager fragmentManager;
    public SelectionListener listener;

    public interface SelectionListener {
    }

    public OptionSelectorView(Context context, FragmentManager fragmentManager) {
        super(context);
        this.fragmentManager = fragmentManager;
    }
}
