/*
 * Limits the amount field of MobileNumberTab to two decimal places after each edit. It clears the
 * recent-list selection unless the edit came from a suggestion, then revalidates the amount. The
 * tab's amountFromSuggestion flag is reset to false at the end of every pass, so it only affects
 * the edit that follows its setting.
 */
package app.sendmoney.tab.callbacks;

import android.text.Editable;
import android.text.TextWatcher;

import com.velvivan.brividex.Views.Fragments.SendMoney.TabFragment.MobileNumberTab;

import app.util.AppUtils;

public class MobileNumberTextWatcher implements TextWatcher {
    public final MobileNumberTab tab;

    public MobileNumberTextWatcher(MobileNumberTab tab) {
        this.tab = tab;
    }

    /**
     * Handles automatic decimal formatting for amount input.
     * If the user enters more than 2 decimal places, it truncates and sets the value.
     */
    @Override
    public void afterTextChanged(Editable s) {
        MobileNumberTab tab1 = tab;
        String text = s.toString();
        tab1.getClass();
        String truncatedAmount = null;

        // Check for decimal format and truncate if necessary
        if (text.contains(".")) {
            String[] parts = text.split("\\.");

            // For "12.345" the split gives "12" and "345", and three digits trigger truncation.
            // "12.34" is left as typed, and so is "12.", whose split yields one part.
            if (parts.length > 1 && parts[1].length() > 2) {
                truncatedAmount = AppUtils.truncateAfter(text, ".", 3, 0);
            }
        }
        if (!tab1.amountFromSuggestion) {
            tab1.recentAdapter.clearSelection();
        }
        if (truncatedAmount != null) {
            // Setting the text runs this watcher again before the flag reset below. The cursor is
            // moved to the end because setText places it at the start.
            tab.amountEdTxt.setText(truncatedAmount);
            tab.amountEdTxt.setSelection(tab.amountEdTxt.getText().length());
        }
        tab.validateAmount();
        tab.amountFromSuggestion = false;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}
}
