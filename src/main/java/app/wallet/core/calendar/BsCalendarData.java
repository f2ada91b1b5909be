package app.wallet.core.calendar;

import java.util.ArrayList;
import java.util.List;

/**
 * Bikram Sambat calendar table, one entry per year from 1970 BS: monthDays holds the days of each
 * of the twelve months, yearStartDates the Gregorian date ("dd-MMM-yyyy") of the year's first day.
 * The table's figures are not in this tree, so both lists are empty and every year counts as out
 * of range until they are filled.
 */
public class BsCalendarData {
    public static final List<int[]> monthDays = new ArrayList<>();
    public static final List<String[]> yearStartDates = new ArrayList<>();
}
