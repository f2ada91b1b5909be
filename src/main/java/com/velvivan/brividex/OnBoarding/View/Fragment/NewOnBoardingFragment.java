/*
 * Empty androidx Fragment with no members or behavior of its own.
 */
package com.velvivan.brividex.OnBoarding.View.Fragment;

import androidx.fragment.app.Fragment;

public class NewOnBoardingFragment extends Fragment {

}
