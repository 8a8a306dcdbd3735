package pacs.app.galmenix.com.avchat.trtc

/**
 * A picture's place on the mixed-stream canvas, in canvas pixels from the top-left corner.
 */
class Position(val x: Int, val y: Int, val width: Int, val height: Int)
