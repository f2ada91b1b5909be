/*
 * Declares a fragment with no members of its own, so all of its behavior comes from
 * BaseIMEFragment.
 */
package com.velvivan.brividex.Views.Fragments;

import app.ui.base.BaseIMEFragment;

public class LinkBankBannerFragment extends BaseIMEFragment {
}
