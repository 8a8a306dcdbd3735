// Stand-in for the Zomato photofilters library (com.zomato.photofilters.imageprocessors): one step
// of a Filter.
package com.zomato.photofilters.imageprocessors;

import android.graphics.Bitmap;

public interface SubFilter {
    /** Returns the processed image: inputImage itself when it is mutable, otherwise a copy. */
    Bitmap process(Bitmap inputImage);
}
