/*
 * Builds window/level lookup tables that map raw sample values to display intensities from 0 to
 * 255. The two static builders take window width, centre and a value range. Values below the
 * window go to the low end, values above it to the high end, and values inside it are mapped
 * linearly, with optional inversion. One builder returns an offset array and the other a map keyed
 * by value. The instance lookup path keeps the window bounds in fields and sizes its table from
 * the subclass's getMaxValue.
 */
package pacs.app.galmenix.com.dicom.service.parser;

import java.util.HashMap;

public abstract class DicomLookUp {
    /**
     * Window bounds written by resetValue and read by the table loop, so they hold the values from
     * the latest lookup call.
     */
    private float mWinMin;
    private float mWinMax;

    public static int[] lookupTableNew(int width, int center, int max,
                                       int normalize, boolean inverse) {
        final int Wmax = center + width / 2;
        final int Wmin = center - width / 2;

        int color_min = 0;
        int color_step = 1;
        int color_max = 255;

        if (inverse) {
            color_min = 255;
            color_step = -1;
            color_max = 0;
        }

        // Both branches give -normalize, so value i is stored at index i - normalize. For example,
        // with normalize -1024, value -1024 goes to index 0 and value 0 to index 1024.
        int normalizeLower = normalize < 0 ? 0 - normalize : -normalize;
        final int[] lut = normalizeLower < 0
                ? new int[max - normalize + 1]
                : new int[max - normalize + normalizeLower + 1];

        // values inside the window are mapped linearly onto 0..255
        for (int i = normalize; i <= max; i++) {
            // Example: width 400 and centre 40 give Wmin -160 and Wmax 240. Value 40 maps to
            // 200*255/400 = 127 with integer division; with inverse it maps to -127+255 = 128. A
            // width of 0 or less copies each value unchanged.
            lut[normalizeLower + i] = width > 0
                    ? (i < Wmin ? color_min
                    : (i > Wmax ? color_max : (i - Wmin) * color_step * 255 / width + color_min))
                    : i;
        }

        return lut;
    }

    /**
     * Same mapping as lookupTableNew, but keyed by the raw value, so no index offset is needed.
     */
    public static HashMap<Integer,Integer> ComputeLookupTableNew(int width, int center, int max,
                                                              int normalize, boolean inverse) {
        final int Wmax = center + width / 2;
        final int Wmin = center - width / 2;

        int color_min = 0;
        int color_step = 1;
        int color_max = 255;

        if (inverse) {
            color_min = 255;
            color_step = -1;
            color_max = 0;
        }

        HashMap<Integer,Integer> hashMap = new HashMap<>();
        for (int i = normalize; i <= max; i++) {
            int value = width > 0
                    ? (i < Wmin ? color_min
                    : (i > Wmax ? color_max : (i - Wmin) * color_step * 255 / width + color_min))
                    : i;
            hashMap.put(i,value);
        }

        return hashMap;
    }

    /**
     * Example for 8-bit data: width 100 and centre 128 give bounds 78 and 178 and a factor of
     * 2.55, so value 128 maps to (int)(50*2.55) = 127.
     */
    public int[] lookup(int win_w, int win_c) {

        final double factor = createFactor(win_w, win_c);

        return lookup(getMaxValue()+1, factor);
    }

    /**
     * An upper bound of exactly 0 is replaced by the type's maximum. A span below 1 is raised to
     * 1, so the factor stays finite.
     */
    private double createFactor(int win_w, int win_c) {
        resetValue(win_w, win_c);

        if (mWinMax == 0)
            mWinMax = getMaxValue();

        float max = mWinMax - mWinMin;
        max = max < 1 ? 1 : max;
        double factor = 255 / (double) max;

        return factor;
    }

    public abstract int getMaxValue();

    /**
     * The table has getMaxValue()+1 entries and is indexed directly by sample value. Values at or
     * below the lower bound give 0 and values at or above the upper bound give 255.
     */
    private int[] lookup(int length, double factor) {
        int[] red = new int[length];
        for (int i = 0; i < red.length; i++) {
            if (i <= mWinMin) {
                red[i] = 0;
                continue;
            }

            if (i >= mWinMax) {
                red[i] = 255;
                continue;
            }

            red[i] = (int) ((i - mWinMin) * factor);
        }

        return red;
    }

    private void resetValue(int win_w, int win_c) {
        // Keeps the fraction of half the width: width 101 and centre 50 give bounds 100.5 and
        // -0.5.
        mWinMax = (float) (win_c + 0.5 * win_w);
        mWinMin = mWinMax - win_w;
    }
}
