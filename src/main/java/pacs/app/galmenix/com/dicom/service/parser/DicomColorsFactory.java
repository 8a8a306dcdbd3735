package pacs.app.galmenix.com.dicom.service.parser;

import android.graphics.Color;

/**
 * Turns lookup table values into packed ARGB colours, one int per pixel.
 */
public class DicomColorsFactory {


    /**
     * Interleaved RGB, three samples per pixel, row stride width*3; single-sample data goes
     * through the planar overload.
     */
    public static int[] createImage24Colors(int samplesPerPixel,
                                            int width,int height,
                                            int[] red, int[] pixelData,  int normalize) {

        if (samplesPerPixel == 1) {
            return createImageColors(width, height, red, pixelData, normalize);
        } else {
            int[] colors = new int[width*height];
            int linePixel = width * 3;
            for (int y = 0; y < height; y++) {
                int offset = y * linePixel;
                int color_offset = y*width;
                int i = 0;
                for (int x = 0; x < width; x++, i += 3) {
                    // The same table is applied to all three channels, and normalize shifts raw
                    // values into the table's index range.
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
     * With one sample per pixel this also goes through the planar three-channel path; otherwise it
     * reads grey values.
     */
    public static int[] createImageColors(int samples, int width,int height,
                                          int[] red, int[] pixelData, int normalize) {
        if (samples == 1)
            return createImageColors(width, height, red, pixelData, normalize);

        int[] colors = new int[width*height];
        for (int y = 0; y < height; y++) {
            int offset = y*width;
            for (int x = 0; x < width; x++) {
                int index = offset+x;
                int pixel = pixelData[index];
                int rr = red[pixel + normalize];
                int color = convertRGB(rr, rr, rr);
                colors[index] = color;
            }
        }
        return colors;
    }

    /**
     * Planar layout with each plane holding width*height values; pixelData needs at least
     * 3*width*height entries.
     */
    public static int[] createImageColors(int width, int height,
                                          int[] red, int[] pixelData, int normalize) {
        int[] colors = new int[width * height];
        for (int y = 0; y < height; y++) {
            int offset = y*width;
            int end = offset + width;

            for (int x = offset; x < end; x++) {
                // the three colour planes follow each other in pixelData
                int index = x + normalize;

                int rr = red[pixelData[index]];
                int gg = red[pixelData[index + width * height]];
                int bb = red[pixelData[index + 2 * width * height]];

                int color = convertRGB(rr, gg, bb);
                colors[x] = color;
            }
        }
        return colors;
    }


    public static int convertRGB(int r, int g, int b) {
        int color = Color.rgb(r, g, b);
        return color;
    }

}
