/*
 * Shared, stateless activity-result listener whose onResult ignores both the result intent and the
 * bundle.
 */
package app.ui.base;

import android.content.Intent;
import android.os.Bundle;

public final class ProfileResultListener implements TransactionBaseFragment.ActivityResultListener {
  public static final ProfileResultListener INSTANCE = new ProfileResultListener();
  
  @Override
  public final void onResult(Intent data, Bundle bundle) {}
}
