/*
 * Computes statistics over a rectangle of a row-major pixel array: mean, standard deviation,
 * maximum, minimum and area. It returns them as one formatted, Chinese-labelled text.
 */
package pacs.app.galmenix.com.dicom.service.parser;

import android.graphics.RectF;

public class DicomRoi {

    public static String roi(int[] pixels, RectF rect,int width,double spaceX,double spaceY) {

        int top = (int) rect.top;
        int left = (int) rect.left;

        int wingth = (int) (rect.right - rect.left);
        int height = (int) (rect.bottom - rect.top);

        // Edges are first cut to int. A rectangle drawn right to left or bottom to top is then
        // turned around, so the loops still run forward.
        if (wingth < 0) {
            left = (int) rect.right;
            wingth = Math.abs(wingth);
        }

        if (height < 0) {
            top = (int) rect.bottom;
            height = Math.abs(height);
        }

        int right = left + wingth;
        int bottom = top + height;

        double sum = 0;
        double nsum = 0;

        int max = Integer.MIN_VALUE;
        int min = Integer.MAX_VALUE;

        int area = wingth * height;

        for (int y = top; y < bottom; y++) {
            int offset = y * width;
            for (int x = left; x < right; x++) {
                int index = offset + x;
                int pixel = pixels[index];

                max = Math.max(max, pixel);
                min = Math.min(min, pixel);
                sum += pixel;

                double npixel = (double) pixel * pixel;
                nsum += npixel;
            }
        }

        double average = sum / area;
        // Gives the population standard deviation: the mean of the squares minus the square of the
        // mean. For a zero-area rectangle both divisions are 0/0, which gives NaN, and max and min
        // keep their starting values.
        double sd = Math.sqrt(nsum / area - average * average);
        // The factor 0.01 is the ratio of square millimetres to square centimetres. The label
        // therefore matches when the spacings are in millimetres per pixel.
        float space = (float) (area * 0.01 * spaceX * spaceY);

        String result = String.format(" 平均：%.3f  SD：%.3f \n 最大：%s  最小：%s \n面积：%.3f平方厘米",average,sd,max,min,space);
        return result;
    }
}
