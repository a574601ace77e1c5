/*
 * Builds an entry from one row of string columns. Column 0 is kept as label, column 1 as title,
 * and column 2, parsed as an int, as number. Columns 3 to 9 are split and parsed but not kept, so
 * a malformed value in them still makes the constructor throw.
 */
package app.ui.handlers;

import android.text.TextUtils;

public class ParsedConfigEntry {
    public final String title;
    public final String label;
    public final int number;

    public ParsedConfigEntry(String[] strArr) {
        // Rows with fewer than 12 columns throw IllegalArgumentException, even though column 11 is
        // never read.
        if (strArr.length >= 12) {
            String str = strArr[0];
            String str2 = strArr[1];
            String str3 = strArr[2];
            String str4 = strArr[3];
            String str5 = strArr[4];
            String str6 = strArr[5];
            // A null title or number column throws IllegalArgumentException; a null label is
            // accepted.
            if (str2 == null || str3 == null) {
                throw new IllegalArgumentException();
            }
            this.title = str2;
            this.label = str;
            // For example, "7" becomes 7, while "x" throws NumberFormatException.
            this.number = Integer.parseInt(str3);
            // The remaining columns are only parsed, not stored
            if (str4 != null && str4.trim().length() > 0) {
                // For example, "1,2,3" parses to 1, 2, 3. In "1,,3" the empty middle piece makes
                // parseInt throw.
                String[] split = TextUtils.split(str4, ",");
                if (split != null && split.length != 0) {
                    int[] iArr = new int[split.length];
                    int i = 0;
                    do {
                        iArr[i] = Integer.parseInt(split[i]);
                        i++;
                    } while (i < split.length);
                }
            }
            if (str5 != null && str5.trim().length() > 0) {
                String[] split2 = TextUtils.split(str5, ",");
                if (split2 != null && split2.length != 0) {
                    int[] iArr2 = new int[split2.length];
                    int i2 = 0;
                    do {
                        iArr2[i2] = Integer.parseInt(split2[i2]);
                        i2++;
                    } while (i2 < split2.length);
                }
            }
            if (str6 != null && str6.trim().length() > 0) {
                TextUtils.split(str6, ",");
            }
            String str7 = strArr[7];
            // A null in column 7 throws NullPointerException. Columns 8 and 9 are read only while
            // the earlier ones are empty. Once any of the three is non-empty, all three are split
            // on ";".
            boolean z = str7.length() > 0 || strArr[8].length() > 0 || strArr[9].length() > 0;
            if (z) {
                TextUtils.split(str7, ";");
            }
            if (z) {
                TextUtils.split(strArr[8], ";");
            }
            if (z) {
                TextUtils.split(strArr[9], ";");
            }
            String str8 = strArr[10];
            if (strArr.length >= 14) {
                String str9 = strArr[13];
                return;
            }
            return;
        }
        throw new IllegalArgumentException();
    }
}
