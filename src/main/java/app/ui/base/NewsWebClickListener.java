/*
 * Click handler that opens AdvancedWebActivity for one card type. It copies the entries of the
 * info bundle that InfoBundles builds for that type into the intent extras.
 */
package app.ui.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.velvivan.brividex.Features.news.view.activity.AdvancedWebActivity;

import app.brividex.helpers.InfoBundles;
import app.brividex.helpers.TransactionConstants.CardType;

public final class NewsWebClickListener implements View.OnClickListener {
  public final TransactionBaseFragment fragment;
  public final CardType cardType;
  
  public NewsWebClickListener(TransactionBaseFragment fragment, CardType cardType) {
    this.fragment = fragment;
    this.cardType = cardType;
  }
  
  @Override
  public final void onClick(View view) {
    Fragment fragment = this.fragment;
    Intent intent = new Intent(fragment.getContext(), AdvancedWebActivity.class);
    Bundle bundle = InfoBundles.createInfoBundle(this.cardType);
    // Missing bundle entries become empty strings rather than null extras.
    intent.putExtra("webUrlKey", bundle.getString("url", ""));
    intent.putExtra("Title", bundle.getString("title", ""));
    intent.putExtra("from", bundle.getString("from", ""));
    intent.putExtra("Description", bundle.getString("from", ""));
    fragment.startActivity(intent);
  }
}
