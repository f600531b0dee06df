// Stand-in for CalendarView's Calendar day (com.haibin.calendarview, not served): one date with
// its marks; toString() is yyyyMMdd, the key that setSchemeDate maps are built on.
package com.haibin.calendarview;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Calendar implements Serializable, Comparable<Calendar> {
    private int year;
    private int month;
    private int day;
    private int schemeColor;
    private String scheme;
    private final List<Scheme> schemes = new ArrayList<>();

    public static class Scheme implements Serializable {
        int color;
        String scheme;

        public Scheme() {
        }

        Scheme(int color, String scheme) {
            this.color = color;
            this.scheme = scheme;
        }
    }

    public int getYear() { return year; }

    public void setYear(int year) { this.year = year; }

    public int getMonth() { return month; }

    public void setMonth(int month) { this.month = month; }

    public int getDay() { return day; }

    public void setDay(int day) { this.day = day; }

    public void setSchemeColor(int schemeColor) { this.schemeColor = schemeColor; }

    /**
     * Package-private in this stub, while the library's getSchemeColor and getScheme are public,
     * so code outside this package cannot read a day's mark back.
     */
    int getSchemeColor() { return schemeColor; }

    public void setScheme(String scheme) { this.scheme = scheme; }

    String getScheme() { return scheme; }

    public void addScheme(Scheme scheme) { schemes.add(scheme); }

    public void addScheme(int color, String text) { schemes.add(new Scheme(color, text)); }

    static Calendar of(int year, int month, int day) {
        Calendar c = new Calendar();
        c.year = year;
        c.month = month;
        c.day = day;
        return c;
    }

    @Override
    public int compareTo(Calendar o) {
        return Integer.compare(year * 10000 + month * 100 + day, o.year * 10000 + o.month * 100 + o.day);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Calendar && compareTo((Calendar) o) == 0;
    }

    @Override
    public int hashCode() {
        return year * 10000 + month * 100 + day;
    }

    @Override
    public String toString() {
        return String.format(java.util.Locale.US, "%04d%02d%02d", year, month, day);
    }
}
