/*
 * Holds the tag lists returned per star rating, with JSON keys "1" to "5" mapped to named fields.
 * getForStar turns a numeric rating into the matching list; for example, 4 gives four. It returns
 * null for any other value or for a key absent from the response.
 */
package pacs.app.galmenix.com.conslulation.evaluation;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class HHEvaTaglistModel implements Serializable {

    @SerializedName("5")
    public ArrayList<HHEvaTagModel> five;
    @SerializedName("4")
    public ArrayList<HHEvaTagModel> four;
    @SerializedName("3")
    public ArrayList<HHEvaTagModel> three;
    @SerializedName("2")
    public ArrayList<HHEvaTagModel> two;
    @SerializedName("1")
    public ArrayList<HHEvaTagModel> one;

    public ArrayList<HHEvaTagModel> getForStar(int star) {
        switch (star) {
            case 1:
                return one;
            case 2:
                return two;
            case 3:
                return three;
            case 4:
                return four;
            case 5:
                return five;
            default:
                return null;
        }
    }

}
