// Stand-in for the Matisse picker's Glide thumbnail loader (com.galmenix.matisse.engine.impl);
// see ImageEngine: the system picker needs none.
package com.galmenix.matisse.engine.impl;

import com.galmenix.matisse.engine.ImageEngine;

/**
 * Empty here; Matisse's GlideEngine loads images through Glide.
 */
public class GlideEngine implements ImageEngine {
}
