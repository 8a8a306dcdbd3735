/*
 * Turns an HHDicomFile's sample array into an ARGB bitmap for a given width and level, and turns a
 * rectangle into region statistics. The constructor fixes the sample range, the inversion flag and
 * the drag step once. After that, image picks a lookup table from that range and hands it to
 * DicomColorsFactory, while roi clips the rectangle and passes samples to DicomRoi. For colour
 * images roi first flattens the samples to grey. The range and inversion are computed only here,
 * so later changes to the file's samples are not reflected in them.
 */
package pacs.app.galmenix.com.dicom.service.parser;

import android.graphics.Bitmap;
import android.graphics.RectF;

import pacs.app.galmenix.com.dicom.model.HHDicomFile;

/**
 * Draws a decoded DICOM image with a window width and level, and measures regions of it. Grey
 * images are windowed through a lookup table; colour images (three samples a pixel, 8 bit) are
 * drawn through the 8-bit table.
 */
public class HHDicomDecode {
    private static final int GREY_SAMPLES = 1;
    private static final String MONOCHROME1 = "MONOCHROME1";
    private static final int MAX_BIT8 = 255;

    private final HHDicomFile mFile;
    private final int mMinPixel;
    private final int mMaxPixel;
    private final boolean mInverse;

    /**
     * How much one pixel of drag changes the window width and the level.
     */
    public float mChangValWidth;
    public float mChangeValCenter;

    public HHDicomDecode(HHDicomFile file) {
        mFile = file;
        int min = file.minPixel;
        int max = file.maxPixel;
        // The stated range is widened to the samples present, so every sample indexes the table.
        if (file.pixelData != null) {
            for (int pixel : file.pixelData) {
                if (pixel < min) min = pixel;
                if (pixel > max) max = pixel;
            }
        }
        mMinPixel = min;
        mMaxPixel = max;
        // MONOCHROME1 shows low values white; bwReverse turns the image over once more.
        boolean monochrome1 = file.photometricInterpretation != null
                && MONOCHROME1.equalsIgnoreCase(file.photometricInterpretation.trim());
        // Two flags that agree cancel each other: MONOCHROME1 with bwReverse set is shown
        // uninverted.
        mInverse = monochrome1 != file.bwReverse;
        // A drag across 256 pixels covers the whole value range, and at least 1 a pixel.
        float step = Math.max(1f, (max - min) / 256f);
        mChangValWidth = step;
        mChangeValCenter = step;
    }

    /**
     * A new bitmap of the image with the given window; null when the file has no complete pixel
     * data.
     */
    public Bitmap image(int ww, int wl) {
        int width = mFile.width;
        int height = mFile.height;
        if (!havePixels()) {
            return null;
        }
        int[] colors;
        if (isColor()) {
            int[] table = new DicomLookup8().lookup(ww, wl);
            // Planar configuration 1 stores each colour as a whole plane, and 0 interleaves the
            // samples of a pixel; each layout has its own builder.
            colors = mFile.planarConfiguration == 1
                    ? DicomColorsFactory.createImageColors(mFile.samplesPerPixel, width, height, table, mFile.pixelData, 0)
                    : DicomColorsFactory.createImage24Colors(mFile.samplesPerPixel, width, height, table, mFile.pixelData, 0);
        } else {
            int[] table;
            int normalize = 0;
            // The direct table fits only samples from 0 to MAX_BIT16 shown uninverted. A negative
            // sample, a larger one or inversion takes the shifted table.
            if (!mInverse && mMinPixel >= 0 && mMaxPixel <= DUtils.MAX_BIT16) {
                // unsigned samples index the table by their own value
                DicomLookUp lookUp = mMaxPixel <= MAX_BIT8 && mFile.bitsAllocated <= DUtils.Bit_8
                        ? new DicomLookup8() : new DicomLookup16();
                table = lookUp.lookup(ww, wl);
            } else {
                // signed or inverted: the table starts at the lowest sample, shifted to index 0
                table = DicomLookUp.lookupTableNew(ww, wl, mMaxPixel, mMinPixel, mInverse);
                // With a lowest sample of -1024, normalize is 1024, which moves sample -1024 to
                // table index 0.
                normalize = -mMinPixel;
            }
            colors = DicomColorsFactory.createImageColors(GREY_SAMPLES, width, height, table, mFile.pixelData, normalize);
        }
        return Bitmap.createBitmap(colors, width, height, Bitmap.Config.ARGB_8888);
    }

    /**
     * Mean, SD, max, min and area of the part of rect (image pixels, corners in any order) that
     * lies on the image, a colour pixel counting as the mean of its samples; "" for an empty
     * region.
     */
    public String roi(RectF rect) {
        if (rect == null || !havePixels()) {
            return "";
        }
        // Copied so the caller's rectangle is neither sorted nor clipped.
        RectF area = new RectF(rect);
        area.sort();
        // intersect clips area to the image in place and returns false when they do not overlap.
        if (!area.intersect(0, 0, mFile.width, mFile.height)) {
            return "";
        }
        // A sliver under one whole pixel wide or high counts as empty, e.g. 0.6 wide truncates to
        // 0.
        if ((int) area.width() < 1 || (int) area.height() < 1) {
            return "";
        }
        return DicomRoi.roi(isColor() ? grey() : mFile.pixelData, area, mFile.width, mFile.pixelSpacingX, mFile.pixelSpacingY);
    }

    /**
     * Builds one sample a pixel from the first three, read from planes or from interleaved
     * triplets. Integer division drops the fraction, e.g. 10, 11, 11 gives 10.
     */
    private int[] grey() {
        int size = mFile.width * mFile.height;
        int[] p = mFile.pixelData;
        int[] grey = new int[size];
        for (int i = 0; i < size; i++) {
            grey[i] = mFile.planarConfiguration == 1 ? (p[i] + p[i + size] + p[i + 2 * size]) / 3
                    : (p[3 * i] + p[3 * i + 1] + p[3 * i + 2]) / 3;
        }
        return grey;
    }

    private boolean isColor() {
        return mFile.samplesPerPixel >= 3;
    }

    /**
     * The array must hold width*height samples, three times that for colour, so drawing and grey
     * stay in bounds. For example, a 512x512 colour image needs 786432.
     */
    private boolean havePixels() {
        int samples = isColor() ? 3 : 1;
        return mFile.width > 0 && mFile.height > 0 && mFile.pixelData != null
                && mFile.pixelData.length >= mFile.width * mFile.height * samples;
    }
}
