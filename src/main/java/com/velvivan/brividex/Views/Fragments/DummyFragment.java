package com.velvivan.brividex.Views.Fragments;

import app.core.common.ui.base.BaseAppFragment;

/**
 * An empty subclass, so all behaviour comes from BaseAppFragment.
 */
public class DummyFragment extends BaseAppFragment {
}
