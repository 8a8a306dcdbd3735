/*
 * Checks the viewer's pixel measures against exact expected outputs. DicomSpace.minLengName picks
 * the slice whose z lies nearest a point, and DicomRoi.roi and HHDicomDecode.roi format ROI
 * statistics as one text. DicomColorsFactory maps samples through a table into colours. Every
 * input is built by hand, so any change of rounding, formatting or indexing in those methods fails
 * here.
 */
package pacs.app.galmenix.com.dicom.service.parser;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.graphics.RectF;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashMap;
import java.util.Map;

import pacs.app.galmenix.com.dicom.model.HHDicomFile;

/**
 * The viewer's measures on pixel data: the nearest slice, ROI statistics and colour drawing.
 */
@RunWith(RobolectricTestRunner.class)
public class DicomParserTest {
    /**
     * Only z is set on the position, since the nearest-slice lookup below is tested on z alone.
     */
    private static DicomSpaceInfo at(float z) {
        DicomSpaceInfo info = new DicomSpaceInfo();
        info.mPosition = new Coordinate();
        info.mPosition.z = z;
        return info;
    }

    @Test
    public void theNearestSliceIsFoundWhenItIsTheFirstOrAnExactMatch() {
        // LinkedHashMap keeps insertion order, so "a" is the first entry visited. For z=1 the
        // distances are 1, 3 and 7, giving "a"; for z=4, "b" is an exact match at distance 0.
        Map<String, DicomSpaceInfo> slices = new LinkedHashMap<>();
        slices.put("a", at(0));
        slices.put("b", at(4));
        slices.put("c", at(8));
        Coordinate point = new Coordinate();
        point.z = 1;
        assertEquals("a", DicomSpace.minLengName(point, slices));
        point.z = 4;
        assertEquals("b", DicomSpace.minLengName(point, slices));
    }

    @Test
    public void roiStatisticsAreExactForNegativeAndLargeValues() {
        // Worked: the sum is -3991, so the mean is -997.75. The deviations -2.25, -0.25, 0.75 and
        // 1.75 square to a total of 8.75, and 8.75/4 = 2.1875, whose root is 1.479 (population
        // SD). Four pixels at spacing 1 give 4, shown as 0.040 square centimetres.
        int[] ct = {-1000, -998, -997, -996};
        assertEquals(" 平均：-997.750  SD：1.479 \n 最大：-996  最小：-1000 \n面积：0.040平方厘米",
                DicomRoi.roi(ct, new RectF(0, 0, 2, 2), 2, 1, 1));
        // Equal large samples must give mean 60000.000 and SD 0.000 exactly, with no drift from
        // summing big values.
        int[] bright = {60000, 60000, 60000, 60000};
        assertEquals(" 平均：60000.000  SD：0.000 \n 最大：60000  最小：60000 \n面积：0.040平方厘米",
                DicomRoi.roi(bright, new RectF(0, 0, 2, 2), 2, 1, 1));
    }

    @Test
    public void greyAndPlanarDataGetTheirOwnColourPaths() {
        // Table entry i holds 10*i. In the planar case, samples -2, -1 and 1 plus the shift of 2
        // hit indices 0, 1 and 3, which gives rgb(0,10,30).
        int[] table = {0, 10, 20, 30, 40, 50};
        // Grey path: each sample indexes the table once and fills all three channels, so 1 becomes
        // 10,10,10 and 5 becomes 50,50,50.
        assertArrayEquals(new int[]{Color.rgb(10, 10, 10), Color.rgb(50, 50, 50)},
                DicomColorsFactory.createImage24Colors(1, 2, 1, table, new int[]{1, 5}, 0));
        // planar: the red, green and blue planes of one pixel, shifted into the table by 2
        assertArrayEquals(new int[]{Color.rgb(0, 10, 30)},
                DicomColorsFactory.createImageColors(3, 1, 1, table, new int[]{-2, -1, 1}, 2));
    }

    @Test
    public void aColourRoiMeasuresEachPixelsMeanSample() {
        HHDicomFile file = new HHDicomFile();
        file.width = 2;
        file.height = 1;
        file.samplesPerPixel = 3;
        file.bitsAllocated = 8;
        // The three samples of each pixel are averaged first: (30+60+90)/3 = 60 and 0. That gives
        // mean 30, population SD 30, max 60 and min 0, and two pixels at spacing 1 give 0.020
        // square centimetres.
        file.pixelData = new int[]{30, 60, 90, 0, 0, 0};
        file.pixelSpacingX = 1;
        file.pixelSpacingY = 1;
        assertEquals(" 平均：30.000  SD：30.000 \n 最大：60  最小：0 \n面积：0.020平方厘米",
                new HHDicomDecode(file).roi(new RectF(0, 0, 2, 1)));
    }
}
