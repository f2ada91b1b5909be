package com.velvivan.brividex.Features.DynamicForm.View;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

import app.dynamicform.input.FormFieldsController;
import app.dynamicform.listener.DynamicFormListener;
import app.ui.base.BaseIMEFragment;

/**
 * Form screen of a dynamic feature. The button is enabled by the form controller while every field
 * is valid, and a click hands on to the callback once the controller exists.
 */
public class DynamicFormFragment extends BaseIMEFragment {

    public static final int DEFAULT_VALUE = 0;

    @BindView(R.id.rl_form_layout) public RelativeLayout rlFormLayout;
    @BindView(R.id.fab) public CustomFloatingButton fab;
    public FormFieldsController formBuilder;
    public FormCallback callback;

    public interface FormCallback {
        void proceed(Bundle data);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.feature_form_fragment, container, false);
        ButterKnife.bind(this, view);
        formBuilder = new FormFieldsController(getContext(), getChildFragmentManager());
        formBuilder.listener = new DynamicFormListener(this);
        return view;
    }
}
