package com.briverex.wisdom.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers over epoch milliseconds in the default time zone.
 */
public class DateUtils {

    /**
     * "yyyy-MM-dd", the form the server takes for dates.
     */
    public static String formatIsoDate(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(millis));
    }

    /**
     * Whole years from the given time to now: the age of someone born then.
     */
    public static int yearDiff(long millis) {
        Calendar from = Calendar.getInstance();
        from.setTimeInMillis(millis);
        Calendar now = Calendar.getInstance();
        int years = now.get(Calendar.YEAR) - from.get(Calendar.YEAR);
        if (now.get(Calendar.MONTH) * 100 + now.get(Calendar.DAY_OF_MONTH)
                < from.get(Calendar.MONTH) * 100 + from.get(Calendar.DAY_OF_MONTH)) {
            years--;
        }
        return years;
    }
}
