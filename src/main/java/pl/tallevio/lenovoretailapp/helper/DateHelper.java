package pl.tallevio.lenovoretailapp.helper;

import android.util.Log;

import java.util.Calendar;

public class DateHelper {
    public static boolean checkDayIfLastWeekend(Calendar date) {
        Calendar today = Calendar.getInstance();
        // Last Thursday of the current month
        today.set(Calendar.DAY_OF_WEEK, Calendar.THURSDAY);
        // DAY_OF_WEEK_IN_MONTH -1 picks the last Thursday of the month that the calendar holds
        // after the line above.
        today.set(Calendar.DAY_OF_WEEK_IN_MONTH, -1);
        Log.d("Date", "Calendar: " + today.getTime().toString());
        //Check if date is in one month
        if (today.get(Calendar.MONTH) == date.get(Calendar.MONTH) && today.get(Calendar.YEAR) == date.get(Calendar.YEAR)) {
            //Check if after or equal target
            if (date.after(today) || date.equals(today)) {
                return false;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Only exactly 1 gives true; 0, 2 and -1 all give false.
     */
    public static boolean convertIntToBoolean(int input) {
        return input == 1;
    }
}
