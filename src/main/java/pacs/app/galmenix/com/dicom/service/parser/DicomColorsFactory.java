/*
 * Turns raw pixel samples into ARGB colours. Each sample is shifted by normalize, passed through a
 * 0..255 lookup table, and packed with Color.rgb. Three layouts are handled: grey with one sample
 * per pixel, interleaved RGB, and planar RGB where the red, green and blue planes follow one
 * another. The entry points choose the grey or colour path by sample count, and one table serves
 * all three channels.
 */
package pacs.app.galmenix.com.dicom.service.parser;

import android.graphics.Color;

public class DicomColorsFactory {


    /**
     * Interleaved RGB, three samples per pixel, row stride width*3; single-sample data goes
     * through the grey path.
     */
    public static int[] createImage24Colors(int samplesPerPixel,
                                            int width,int height,
                                            int[] red, int[] pixelData,  int normalize) {

        if (samplesPerPixel == 1) {
            return createImageColors(samplesPerPixel, width, height, red, pixelData, normalize);
        } else {
            // Output is one int per pixel, stored at y*width+x.
            int[] colors = new int[width*height];
            int linePixel = width * 3;
            for (int y = 0; y < height; y++) {
                // Example: with width 4, row 2 starts at sample 24 and at colour 8, and pixel x=1
                // reads samples 27, 28 and 29.
                int offset = y * linePixel;
                int color_offset = y*width;
                int i = 0;
                for (int x = 0; x < width; x++, i += 3) {
                    // The table index is the sample plus normalize, so the table must cover every
                    // shifted value. For example, sample 10 with normalize 5 reads red[15].
                    int rr = red[pixelData[offset + i]+normalize];
                    int gg = red[pixelData[offset + i + 1]+normalize];
                    int bb = red[pixelData[offset + i + 2]+normalize];
                    int color = convertRGB(rr, gg, bb);
                    colors[color_offset+x] = color;
                }
            }
            return colors;
        }
    }


    /**
     * With one sample per pixel this reads grey values; otherwise it goes through the planar
     * three-channel path.
     */
    public static int[] createImageColors(int samples, int width,int height,
                                          int[] red, int[] pixelData, int normalize) {
        // Any sample count other than 1 takes the planar three-channel path.
        if (samples != 1)
            return createImageColors(width, height, red, pixelData, normalize);

        int[] colors = new int[width*height];
        for (int y = 0; y < height; y++) {
            int offset = y*width;
            for (int x = 0; x < width; x++) {
                int index = offset+x;
                int pixel = pixelData[index];
                int rr = red[pixel + normalize];
                // The same table value goes into all three channels, so the pixel is grey.
                int color = convertRGB(rr, rr, rr);
                colors[index] = color;
            }
        }
        return colors;
    }

    public static int[] createImageColors(int width, int height,
                                          int[] red, int[] pixelData, int normalize) {
        int[] colors = new int[width * height];
        for (int y = 0; y < height; y++) {
            int offset = y*width;
            int end = offset + width;

            for (int x = offset; x < end; x++) {
                // the three colour planes follow each other in pixelData
                int rr = red[pixelData[x] + normalize];
                // Example: width 2 and height 2 give a plane size of 4, so pixel 1 takes red from
                // index 1, green from 5 and blue from 9.
                int gg = red[pixelData[x + width * height] + normalize];
                int bb = red[pixelData[x + 2 * width * height] + normalize];

                int color = convertRGB(rr, gg, bb);
                colors[x] = color;
            }
        }
        return colors;
    }


    public static int convertRGB(int r, int g, int b) {
        // Color.rgb packs the three channels into one opaque colour.
        int color = Color.rgb(r, g, b);
        return color;
    }

}
