package com.calnenex.common.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Current time as text in the patterns the screens show and send, and comparison and
 * reformatting of such texts.
 */
public class TimeUtils {

    /**
     * Patterns tried, longest first, when compareTime is given no pattern.
     */
    private static final String[] PATTERNS = {
            "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd HH", "yyyy-MM-dd", "yyyy-MM"};

    private TimeUtils() {
    }

    /** Now as yyyy-MM-dd HH:mm:ss. */
    public static String getCurrentTimeFull() {
        return now("yyyy-MM-dd HH:mm:ss");
    }

    /** Now as yyyy-MM-dd. */
    public static String getCurrentTimeYYMMDD() {
        return now("yyyy-MM-dd");
    }

    /** Now as yyyy-MM. */
    public static String getCurrentTimeYYMM() {
        return now("yyyy-MM");
    }

    /** The current year, as yyyy. */
    public static String getCurrentTimeYY() {
        return now("yyyy");
    }

    /** Now as MM-dd HH:mm. */
    public static String getCurrentTimeMMDDHM() {
        return now("MM-dd HH:mm");
    }

    /** Now as HH:mm. */
    public static String getCurrentTimeHM() {
        return now("HH:mm");
    }

    /**
     * True when end is later than start. Each text is read with the first of yyyy-MM-dd HH:mm:ss,
     * yyyy-MM-dd HH:mm, yyyy-MM-dd HH, yyyy-MM-dd, yyyy-MM that reads all of it ('T' and '/'
     * separators are taken too); a text that fits none, or an empty one, gives false.
     */
    public static boolean compareTime(String start, String end) {
        Date s = parse(start);
        Date e = parse(end);
        if (s == null || e == null) {
            return false;
        }
        return e.after(s);
    }

    /**
     * True when end is later than start, both read with pattern; false when either cannot be
     * read with it.
     */
    public static boolean compareTime(String start, String end, String pattern) {
        Date s = parse(start, pattern);
        Date e = parse(end, pattern);
        if (s == null || e == null) {
            return false;
        }
        return e.after(s);
    }

    /**
     * Rewrites a time text from one pattern to another:
     * formatDate("2021-03-05 08:30:00", "yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd HH:mm") gives
     * "2021.03.05 08:30". A text that cannot be read is returned as it is ("" for null).
     */
    public static String formatDate(String time, String fromPattern, String toPattern) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        Date date = parse(time, fromPattern);
        if (date == null) {
            return time;
        }
        return new SimpleDateFormat(toPattern, Locale.CHINA).format(date);
    }

    private static String now(String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date());
    }

    private static Date parse(String time) {
        if (TextUtils.isEmpty(time)) {
            return null;
        }
        String text = time.trim().replace('T', ' ').replace('/', '-');
        for (String pattern : PATTERNS) {
            // The pattern must read the whole text (a fraction of a second may follow), so
            // "2021-03-05 08:30" is not taken as the date alone.
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
            format.setLenient(false);
            ParsePosition position = new ParsePosition(0);
            Date date = format.parse(text, position);
            if (date != null && text.substring(position.getIndex()).matches("(\\.\\d+)?")) {
                return date;
            }
        }
        return null;
    }

    private static Date parse(String time, String pattern) {
        if (TextUtils.isEmpty(time)) {
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
        format.setLenient(false);
        try {
            return format.parse(time.trim());
        } catch (ParseException e) {
            return null;
        }
    }
}
