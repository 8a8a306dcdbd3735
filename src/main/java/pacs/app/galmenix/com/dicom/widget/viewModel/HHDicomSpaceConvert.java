/*
 * Turns the backslash-separated text of an HHDicomSpaceModel into numeric DicomSpaceInfo values.
 * Position gives three numbers, pixel spacing gives two, and orientation gives six, split into X
 * and Y direction vectors. Input that is empty or too short leaves the affected values at their
 * defaults instead of failing. Parts beyond the needed count are ignored.
 */
package pacs.app.galmenix.com.dicom.widget.viewModel;

import android.text.TextUtils;

import pacs.app.galmenix.com.dicom.model.HHDicomSpaceModel;
import pacs.app.galmenix.com.dicom.service.parser.Coordinate;
import pacs.app.galmenix.com.dicom.service.parser.DicomSpaceInfo;

class HHDicomSpaceConvert {

    static DicomSpaceInfo getSpaceInfo(HHDicomSpaceModel model){
        DicomSpaceInfo spaceInfo = new DicomSpaceInfo();
        spaceInfo.mPosition = position(model.position);
        spaceInfo.mPixelSpacing = pixelSpacing(model.pixelSpacing);
        // Like position and spacing, a missing orientation leaves its values unset.
        if(TextUtils.isEmpty(model.orientation)){
            return spaceInfo;
        }
        // The regex "\\\\" matches one literal backslash. For example, "1\0\0\0\1\0" gives X
        // (1,0,0) and Y (0,1,0). A part that is not a number makes parseFloat throw
        // NumberFormatException.
        String[] orientation = model.orientation.split("\\\\");
        if(orientation.length < 6){
            return spaceInfo;
        }
        Coordinate x = new Coordinate();
        x.x = Float.parseFloat(orientation[0]);
        x.y = Float.parseFloat(orientation[1]);
        x.z = Float.parseFloat(orientation[2]);
        spaceInfo.mOrientationX = x;
        Coordinate y = new Coordinate();
        y.x = Float.parseFloat(orientation[3]);
        y.y = Float.parseFloat(orientation[4]);
        y.z = Float.parseFloat(orientation[5]);
        spaceInfo.mOrientationY = y;
        return spaceInfo;
    }

    private static Coordinate position(String pos){
        Coordinate coordinate = new Coordinate();
        if(TextUtils.isEmpty(pos)){
            return coordinate;
        }
        String[] poses = pos.split("\\\\");
        // Fewer than three parts returns a Coordinate whose fields keep their defaults.
        if(poses.length < 3){
            return coordinate;
        }
        coordinate.x = Float.parseFloat(poses[0]);
        coordinate.y = Float.parseFloat(poses[1]);
        coordinate.z = Float.parseFloat(poses[2]);
        return coordinate;
    }

    private static Coordinate pixelSpacing(String pos){
        Coordinate coordinate = new Coordinate();
        if(TextUtils.isEmpty(pos)){
            return coordinate;
        }
        String[] poses = pos.split("\\\\");
        // Only x and y are filled, from the first two parts, so z keeps its default.
        if(poses.length < 2){
            return coordinate;
        }
        coordinate.x = Float.parseFloat(poses[0]);
        coordinate.y = Float.parseFloat(poses[1]);
        return coordinate;
    }
}
