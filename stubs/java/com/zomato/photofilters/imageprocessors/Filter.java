// Stand-in for the Zomato photofilters library (com.zomato.photofilters.imageprocessors): applies
// its sub filters to an image in the order they were added.
package com.zomato.photofilters.imageprocessors;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

public class Filter {
    private final List<SubFilter> subFilters = new ArrayList<>();

    public void addSubFilter(SubFilter subFilter) {
        subFilters.add(subFilter);
    }

    /** Returns the filtered image: inputImage itself when it is mutable, otherwise a copy. */
    public Bitmap processFilter(Bitmap inputImage) {
        Bitmap out = inputImage;
        for (SubFilter f : subFilters) out = f.process(out);
        return out;
    }
}
