/*
 * Converts between "yyyy-MM-dd HH:mm:ss" strings and epoch values, and turns epoch milliseconds
 * into Chinese display text such as greetings, chat-list time labels and fixed date patterns.
 * getNewChatTime chooses a label by comparing the timestamp's calendar fields with the current
 * moment, then passes the formatting to getHourAndMin, getTime or getYearTime. Every method builds
 * its own SimpleDateFormat or Calendar, so no formatter state is shared between calls or threads.
 */
package com.talrera.lansiu.utils;

import com.blankj.utilcode.util.StringUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {
    /**
     * Indexed by Calendar.DAY_OF_WEEK minus 1. Calendar numbers SUNDAY as 1, so index 0 is Sunday.
     */
    static String[] dayNames = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    /**
     * Returns the parsed time's millisecond count cut to its first 10 digits, which for a 13-digit
     * value is whole seconds: 1234567890123 becomes "1234567890". A parse failure is caught and
     * gives null, and so does a value under 10 digits, where substring throws.
     */
    public static String data(String date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        String format = null;
        try {
            Date d = sdf.parse(date);
            format = String.valueOf(d.getTime()).substring(0, 10);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return format;
    }

    /**
     * Parses with the default locale. On a ParseException the preset new Date() is kept, so the
     * result is the time of the call rather than an error.
     */
    public static long getStringToDate(String dateString) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date();
        try {
            date = dateFormat.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime();
    }

    /**
     * Maps the hour of day (0 to 23) to a greeting. The ranges 0–5, 6–10, 11–12, 13–17 and 18–23
     * each get their own text, so 13:05 takes the "hour > 12 && hour < 18" branch.
     */
    public static String getDateTime(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        String s;
        if (hour >= 0 && hour < 6) {
            s = "凌晨好！";
        } else if (hour >= 6 && hour < 11) {
            s = "早上好！";
        } else if (hour >= 11 && hour <= 12) {
            s = "中午好！";
        } else if (hour > 12 && hour < 18) {
            s = "下午好！";
        } else if (hour >= 18) {
            s = "晚上好！";
        } else {
            s = "";
        }

        return s;
    }

    /**
     * Builds a chat timestamp label relative to now. Another year gives the full date with year,
     * and the same year but another month gives month/day. Within the same month the label depends
     * on the day-of-month difference: 0 is today, 1 is yesterday, and 2 to 6 gives a weekday name
     * within the same week. Anything else, including negative differences for future times, gives
     * month/day.
     */
    public static String getNewChatTime(long timesamp) {
        String result = "";
        Calendar todayCalendar = Calendar.getInstance();
        Calendar otherCalendar = Calendar.getInstance();
        otherCalendar.setTimeInMillis(timesamp);
        int hour = otherCalendar.get(Calendar.HOUR_OF_DAY);
        String s;
        // The chosen period word is placed in both patterns as literal text, because
        // SimpleDateFormat copies non-ASCII characters unchanged. For example, hour 14 gives the
        // pattern "M月d日 下午HH:mm".
        if (hour >= 0 && hour < 6) {
            s = "凌晨" ;
        } else if (hour >= 6 && hour < 12) {
            s = "早上";
        } else if (hour == 12) {
            s = "中午";
        } else if (hour > 12 && hour < 18) {
            s = "下午";
        } else if (hour >= 18) {
            s = "晚上";
        } else {
            s = "";
        }
        String timeFormat = "M月d日 " + s +"HH:mm";
        String yearTimeFormat = "yyyy年M月d日 "+ s+"HH:mm";
        boolean yearTemp = todayCalendar.get(Calendar.YEAR) == otherCalendar.get(Calendar.YEAR);
        if (yearTemp) {
            boolean monthTemp = todayCalendar.get(Calendar.MONTH) == otherCalendar.get(Calendar.MONTH);
            if (monthTemp) {
                int todayTemp = todayCalendar.get(Calendar.DAY_OF_MONTH);
                int otherTemp = otherCalendar.get(Calendar.DAY_OF_MONTH);
                switch (todayTemp - otherTemp) {
                    case 0:
                        // getHourAndMin returns "HH:mm:ss", so the hour is the text before the
                        // first colon. Each break below leaves the whole switch, so the first
                        // range that holds the hour wins: 8 takes the 5–8 prefix, 12 the 8–12 one,
                        // 18 the 14–18 one, and 23 and 3 the "i >= 22 || i <= 3" one. The prefix
                        // is joined to the time with a tab.
                        result = getHourAndMin(timesamp);
                        if(!StringUtils.isEmpty(result)){
                            //解析出小时，在时间前加上时段
                            int i = Integer.parseInt(result.split(":")[0]);
                            if (i >= 22 && i <= 3) {
                                result = "深夜\t" + result;
                            }
                            if (i >= 5 && i <= 8) {
                                result = "早晨\t" + result;
                                break;
                            }
                            if (i >= 8 && i <= 12) {
                                result = "上午\t" + result;
                                break;
                            }
                            if (i >= 12 && i <= 14) {
                                result = "中午\t" + result;
                                break;
                            }
                            if (i >= 14 && i <= 18) {
                                result = "下午\t" + result;
                                break;
                            }
                            if (i >= 18 && i <= 19) {
                                result = "傍晚\t" + result;
                                break;
                            }
                            if(i >= 19 && i <= 22){
                                result = "晚上\t" + result;
                                break;
                            }
                            if (i >= 22 || i <= 3) {
                                result = "深夜\t" + result;
                                break;
                            }
                            if (i >= 3 && i <= 5) {
                                result = "黎明\t" + result;
                            }
                        }
                        break;
                    case 1:
                        // The yesterday label is followed by the time including seconds.
                        result = "昨天 " + getHourAndMin(timesamp);
                        break;
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        // WEEK_OF_MONTH follows the default locale's first day of the week. Both
                        // dates are in the same month here, so equal week numbers mean the same
                        // calendar week, and a Sunday still falls back to month/day.
                        int dayOfMonth1 = otherCalendar.get(Calendar.WEEK_OF_MONTH);
                        int dayOfMonth = todayCalendar.get(Calendar.WEEK_OF_MONTH);
                        if (dayOfMonth1 == dayOfMonth) {//同一周内才显示星期
                            int dayOfWeek = otherCalendar.get(Calendar.DAY_OF_WEEK);
                            if (dayOfWeek != Calendar.SUNDAY) {
                                result = dayNames[otherCalendar.get(Calendar.DAY_OF_WEEK) - 1] + " " + getHourAndMin(timesamp);
                            } else {//周日显示具体日期
                                result = getTime(timesamp, timeFormat);
                            }
                            break;
                        } else {//间隔超过本星期，就显示具体日期
                            result = getTime(timesamp, timeFormat);
                        }
                        break;
                    default:
                        result = getTime(timesamp, timeFormat);
                        break;
                }
            } else {
                result = getTime(timesamp, timeFormat);
            }
        } else {
            // getYearTime formats exactly like getTime; only the pattern passed in differs.
            result = getYearTime(timesamp, yearTimeFormat);
        }
        return result;
    }

    /**
     * Despite the name, the output includes seconds, e.g. "14:05:09".
     */
    public static String getHourAndMin(long time) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm:ss");
        Date date = new Date(time);
        return dateFormat.format(date);
    }

    public static String getTime(long time,String timeFormat) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(timeFormat);
        Date date = new Date(time);
        return dateFormat.format(date);
    }

    public static String getYearTime(long time,String timeFormat) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(timeFormat);
        Date date = new Date(time);
        return dateFormat.format(date);
    }

    /**
     * Whole seconds left of a countdown, e.g. 59400 ms gives "59s".
     */
    public static String getTimeSSString(long millis) {
        return millis / 1000 + "s";
    }

    /**
     * Formats in the default time zone.
     */
    public static String getTimeYYYYMMDString(long time) {
        return getTime(time, "yyyy-MM-dd");
    }
}
