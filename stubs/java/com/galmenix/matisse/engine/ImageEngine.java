// Stand-in for the Matisse picker (com.galmenix.matisse.engine): the thumbnail loader a picker is
// configured with. The stand-in picker is the system's, which draws its own thumbnails, so an
// engine has nothing to do.
package com.galmenix.matisse.engine;

/**
 * Declares no methods here, unlike Matisse's engine, which loads images.
 */
public interface ImageEngine {
}
