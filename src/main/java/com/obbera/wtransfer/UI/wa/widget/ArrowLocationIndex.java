/*
 * Lazily builds one shared array holding 1, 2, 3 and 4, and turns such a one-based value into a
 * zero-based index. values() returns a clone, so changing the returned array leaves the shared one
 * intact.
 */
package com.obbera.wtransfer.UI.wa.widget;

public class ArrowLocationIndex {

    public static int[] cache;

    public static int[] values() {
        return getCache().clone();
    }

    public static synchronized int[] getCache() {
        if (cache == null) cache = createArray(4);
        return cache;
    }

    // values start at 1; 0 stands for no value
    public  static int toIndex(int i) {
        if (i == 0) {
            // throw null raises a NullPointerException, so every caller that passes flag 0 fails
            // here.
            throw null;
        }
        return i - 1;
    }

    public static int[] createArray(int size) {
        int[] array = new int[size];
        int i = 0;
        while (i < size) {
            int next = i + 1;
            array[i] = next;
            i = next;
        }
        return array;
    }

}
