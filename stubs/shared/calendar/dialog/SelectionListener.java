// Stand-in for the calendar dialog library's selection listener (not served here): a picked day
// enables the dialog's confirm button.
package shared.calendar.dialog;

public class SelectionListener {
    public final CalendarDialog dialog;

    public SelectionListener(CalendarDialog dialog) {
        this.dialog = dialog;
    }

    public void onSelectionChanged(boolean hasSelection) {
        if (dialog.positiveButton != null) {
            dialog.positiveButton.setEnabled(hasSelection);
        }
    }
}
