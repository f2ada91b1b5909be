/*
 * Keeps the two custom tab labels of AddMoneyOptionsHolderFragment's tabLayout matched to the
 * ViewPager. The label of the current page is drawn in colorPrimary and the other label in
 * colorAccent. onPageSelected and onPageScrolled both fetch the labels again and run the same
 * switch. Only positions 0 and 1 change colors; any other position leaves both labels as they
 * were.
 */
package app.ui.addmoney;

import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.AddMoneyV2.AddMoneyOptionsHolderFragment;

public class AddMoneyTabPageChangeListener implements ViewPager.OnPageChangeListener {
  @Override
  public void onPageSelected(int position) {
    // The labels are looked up on every call. tabLayout.getTabAt(0) and h(1) must hold views with these
    // ids, or setTextColor fails on null.
    TextView tv_load_via_ime =
            ((TextView)
                    fragment
                            .tabLayout.getTabAt(0).getCustomView().findViewById(R.id.tv_load_via_ime));
    TextView tv_load_via_bank_card =
            ((TextView)
                    fragment
                            .tabLayout.getTabAt(1).getCustomView().findViewById(R.id.tv_load_via_bank_card));
    // Example: position 1 gives the bank/card label colorPrimary and the other label colorAccent.
    switch (position) {
      case 0:
        tv_load_via_ime.setTextColor(
            fragment.getResources().getColor(R.color.colorPrimary));
        tv_load_via_bank_card.setTextColor(
            fragment.getResources().getColor(R.color.colorAccent));

        break;
      case 1:
        tv_load_via_bank_card.setTextColor(
            fragment.getResources().getColor(R.color.colorPrimary));
        tv_load_via_ime.setTextColor(
            fragment.getResources().getColor(R.color.colorAccent));

        break;
    }
  }

  /**
   * Here position is the leftmost page on screen, so during a swipe from page 0 to page 1 it stays
   * 0 and repaints page 0's colors on every frame. The last frame, on the settled page, leaves the
   * final colors.
   */
  @Override
  public void onPageScrolled(int position,
      float positionOffset,
      int positionOffsetPixels) {
    TextView tv_load_via_ime =
            ((TextView)
                    fragment
                            .tabLayout.getTabAt(0).getCustomView().findViewById(R.id.tv_load_via_ime));
    TextView tv_load_via_bank_card =
            ((TextView)
                    fragment
                            .tabLayout.getTabAt(1).getCustomView().findViewById(R.id.tv_load_via_bank_card));
    switch (position) {
      case 0:
        tv_load_via_ime.setTextColor(
            fragment.getResources().getColor(R.color.colorPrimary));
        tv_load_via_bank_card.setTextColor(
            fragment.getResources().getColor(R.color.colorAccent));
        break;
      case 1:
        tv_load_via_bank_card.setTextColor(
            fragment.getResources().getColor(R.color.colorPrimary));
        tv_load_via_ime.setTextColor(
            fragment.getResources().getColor(R.color.colorAccent));

        break;
    }
  }

  /**
   * The colors depend only on the page position, so the scroll state has no use here.
   */
  @Override
  public void onPageScrollStateChanged(int state) {}

  public final AddMoneyOptionsHolderFragment fragment;

  public AddMoneyTabPageChangeListener(AddMoneyOptionsHolderFragment fragment) {
    this.fragment = fragment;
  }
}
