/*
 * Builds the country picker list by joining two data sets. The first is the (ISO code, English
 * name) pairs from the asset country_names_en.tsv. The second is the parsed rows of the raw
 * countries resource, keyed by countryIndex of their two-letter label. Each name pair becomes a
 * CountryInfo that carries the matching entry's title as a native name in some cases, plus the
 * entry's number as text. The SIM's country, if found, is moved to the top. The list, the
 * preselected ISO and the display name from the intent are then handed to CountryAdapter, and item
 * clicks go to CountryPickerItemListener.
 */
package com.obbera.wtransfer.UI.wa;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.ListView;

import androidx.annotation.Nullable;

import com.obbera.wtransfer.AppShell;
import com.obbera.wtransfer.R;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

import app.log.AppLog;

import app.ui.handlers.ActivityClickListener;
import app.ui.handlers.CountryAdapter;
import app.ui.handlers.CountryInfo;
import app.ui.handlers.CountryPickerItemListener;
import app.ui.handlers.ParsedConfigEntry;

public class CountryPicker extends Activity {
    public ListView countryList;
    public View toolbarBack;
    public CountryPicker activity;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        try {
            super.onCreate(null);
            setContentView(R.layout.country_picker);
            toolbarBack = findViewById(R.id.toolbar_back);
            activity = this;

            List<String[]> countryNames = loadCountryNames(activity, "en");

            if (countryNames == null || countryNames.isEmpty()) {
                countryNames = loadCountryNames(activity, "en");
            }
            List<CountryInfo> countryList = new ArrayList<>(countryNames.size());
            SparseArray<ParsedConfigEntry> countries = loadCountries(activity);
            Paint paint = new Paint();

            ParsedConfigEntry entry;
            for (String[] country : countryNames) {
                // A malformed code gives -1, and a well-formed code may have no entry in the
                // sparse array; either way the entry is null and the country is logged and
                // skipped.
                if (countryIndex(country[0]) != -1) {
                    entry = countries.get(countryIndex(country[0]));
                } else {
                    entry = null;
                }
                if (entry == null) {
                    AppLog.logError("CountryChoice/onCreate/unknown country = " + country[0] + "," + country[1]);
                    continue;
                }
                String nameNative = null;

                // A native name is considered only when the entry's title differs from the English
                // name. It is stored when the title's first code point is at most 0xff or
                // supportsGlyph returns false for it. A code point above 0xffff is turned into its
                // two-char surrogate string before the check.
                if (!country[1].equals(entry.title)) {
                    int codePoint = entry.title.codePointAt(0);
                    if (codePoint <= 0xff || !supportsGlyph(paint, codePoint > 0xffff ?
                            new String(Character.toChars(codePoint)) : Character.toString((char) codePoint))) {
                        nameNative = entry.title;
                    }
                }

                CountryInfo countryInfo = new CountryInfo(activity, country[1], nameNative, String.valueOf(entry.number), country[0]);
                countryList.add(countryInfo);
            }

            TelephonyManager telephonyManager = (TelephonyManager) AppShell.getService(Context.TELEPHONY_SERVICE);
            if (telephonyManager != null) {
                String simCountryIso = telephonyManager.getSimCountryIso();
                if (simCountryIso != null) {
                    // Case-insensitive match on the ISO code. The break is required: after remove
                    // and add(0, …) the list has been changed outside the iterator, so any further
                    // next() would throw ConcurrentModificationException.
                    for (Iterator<CountryInfo> iterator = countryList.iterator(); iterator.hasNext(); ) {
                        CountryInfo countryInfo = iterator.next();
                        if (simCountryIso.equalsIgnoreCase(countryInfo.isoCode)) {
                            iterator.remove();
                            countryList.add(0, countryInfo);
                            break;
                        }
                    }
                }
            }
            this.countryList = findViewById(R.id.country_list);

            String selectedCountryIso = getIntent().getStringExtra("country_iso");
            String selectedCountryDisplay = getIntent().getStringExtra("country_display_name");
            CountryAdapter countryAdapter = new CountryAdapter(this, this,
                    activity, selectedCountryIso, selectedCountryDisplay, countryList);
            this.countryList.setOnItemClickListener(new CountryPickerItemListener(this));
            this.countryList.setAdapter(countryAdapter);
            this.countryList.setFastScrollEnabled(true);
            this.countryList.setScrollbarFadingEnabled(true);
            this.countryList.setFastScrollAlwaysVisible(true);
            this.countryList.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);

            if (toolbarBack != null)
                toolbarBack.setOnClickListener(new ActivityClickListener(this));
        } catch (Exception | Error e) {
            AppLog.reportError(e);
        }
    }

    /**
     * On API 23 and later this defers to Paint.hasGlyph. Below that it uses width checks: a single
     * whitespace char is true, zero width is false, and a single code point with non-zero width is
     * true. A sequence of several code points counts as one glyph only if it draws no wider than
     * two "m" widths and narrower than its parts' widths added up. If that width equals the
     * reference string's width, the bounds are compared. Example: parts of 10 and 10 (sum 20),
     * joined width 12, "m" width 8; 12 is at most 16 and 12 is below 20, so the result is true
     * unless 12 matches the reference width and the bounds are also equal.
     */
    public static boolean supportsGlyph(Paint paint, String glyph) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return paint.hasGlyph(glyph);
        }
        int length = glyph.length();
        if (length == 1 && Character.isWhitespace(glyph.charAt(0))) {
            return true;
        }
        float pDefaultWidth = paint.measureText("\uDB3F\uDFFD");
        float pNarrowWidth = paint.measureText("m");
        float pWidth = paint.measureText(glyph);
        if (pWidth == 0f) {
            return false;
        }
        if (glyph.codePointCount(0, length) > 1) {
            if (pWidth > 2 * pNarrowWidth) {
                return false;
            }
            float sumWidth = 0;
            // Each step advances by the code point's char count (1 or 2), so a surrogate pair is
            // measured as one unit.
            for (int start = 0, i = 0; start < length; start = i) {
                i = start + Character.charCount(glyph.codePointAt(start));
                sumWidth += paint.measureText(glyph, start, i);
            }
            if (pWidth < sumWidth) {
                if (pWidth == pDefaultWidth) {
                    Rect rectDefault = new Rect();
                    Rect rectGlyph = new Rect();
                    paint.getTextBounds("\uDB3F\uDFFD", 0, 2, rectDefault);
                    paint.getTextBounds(glyph, 0, length, rectGlyph);
                    return !rectDefault.equals(rectGlyph);
                } else {
                    return true;
                }
            }
            return false;
        }

        return true;
    }

    /**
     * Maps an uppercase two-letter code to a slot from 0 to 675, row-major by letter. Example:
     * "US" gives (85-65)*26 + (83-65) = 20*26 + 18 = 538. Null, a length other than 2, lowercase
     * letters or non-letters give -1.
     */
    public static int countryIndex(String isoCode) {
        if (isoCode == null || isoCode.length() != 2) {
            return -1;
        } else {
            char char0 = isoCode.charAt(0);
            if ('A' <= char0 && char0 <= 'Z') {
                char char1 = isoCode.charAt(1);
                if ('A' <= char1 && char1 <= 'Z') {
                    return (char0 - 65) * 26 + (char1 - 65);
                } else {
                    return -1;
                }
            } else {
                return -1;
            }
        }
    }

    /**
     * Reads the raw countries resource as UTF-8, one tab-separated row per line. Rows with fewer
     * than 12 fields are skipped. A read failure keeps the rows parsed so far. Rows whose label
     * gets -1 from countryIndex are dropped. If two rows map to the same index, put keeps the
     * later one.
     */
    public static SparseArray<ParsedConfigEntry> loadCountries(Context context) {
        BufferedReader bufferedReader;
        List<ParsedConfigEntry> list = new ArrayList<>(243);
        SparseArray<ParsedConfigEntry> sparseArray = new SparseArray<>();
        try {
            bufferedReader = new BufferedReader(new InputStreamReader(context.getResources().openRawResource(R.raw.countries), "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            AppLog.logError("CountryChoice/loadCountriesTSV error:" + list);
            return sparseArray;
        }
        try {
            String readLine = bufferedReader.readLine();
            while (readLine != null) {
                String[] split = TextUtils.split(readLine, "\t");
                if (split != null && split.length >= 12) {
                    list.add(new ParsedConfigEntry(split));
                }
                readLine = bufferedReader.readLine();
            }
            bufferedReader.close();
        } catch (Throwable th2) {
            try {
                bufferedReader.close();
            } catch (Throwable th3) {
            }
            AppLog.logError("CountryChoice/loadCountriesTSV error:" + list);
        }
        for (ParsedConfigEntry entry : list) {
            int index = countryIndex(entry.label);
            if (index != -1) {
                sparseArray.put(index, entry);
            }
        }
        return sparseArray;
    }

    /**
     * Every line must split into exactly two tab-separated fields. Any other line throws, which
     * stops reading and returns the pairs collected up to that point. Pattern.split drops trailing
     * empty strings, so a line like "XX\t" yields one field and also ends the read. A missing
     * asset leaves list null and gives an empty list.
     */
    public static List<String[]> loadCountryNames(Context context, String lang) {
        String fileName = "country_names_" + lang + ".tsv";
        BufferedReader bufferedReader = null;
        List<String[]> list = null;
        try {
            bufferedReader = new BufferedReader(new InputStreamReader(context.getAssets().open(fileName), StandardCharsets.UTF_8));
            list = new ArrayList<>(255);
            String readLine = bufferedReader.readLine();
            Pattern compile = Pattern.compile("\t");
            while (readLine != null) {
                String[] split = compile.split(readLine);
                if (split.length == 2) {
                    list.add(split);
                    readLine = bufferedReader.readLine();
                } else {
                    throw new IllegalStateException("");
                }
            }
            bufferedReader.close();
        } catch (Throwable th2) {
            try {
                bufferedReader.close();
            } catch (Throwable th3) {
            }
            AppLog.logError("CountryChoice/loadCountryNameTSV error:" + list);
        }
        if (list == null) {
            return Collections.emptyList();
        }
        return list;
    }
}
