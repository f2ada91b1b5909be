package com.velvivan.brividex.Views.Fragments;

import app.ui.base.BaseFragment;

/**
 * An empty subclass, so all behaviour comes from BaseFragment.
 */
public class DummyFragment extends BaseFragment {
}
