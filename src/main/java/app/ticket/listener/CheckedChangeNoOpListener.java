/*
 * Takes a fragment but keeps nothing, and ignores every checked change, so attaching it gives the
 * toggle no side effect.
 */
package app.ticket.listener;

import android.widget.CompoundButton;

import com.velvivan.brividex.zenlatro.view.fragment.ZenlatroTicketFragment;

public class CheckedChangeNoOpListener implements CompoundButton.OnCheckedChangeListener{

  public CheckedChangeNoOpListener(ZenlatroTicketFragment fragment){

  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    // NoOp
  }
}
