// Stand-in for the host program's OpenCV binding: the option a face sets.
package org.op.opencv;

public class CvLib {

	public static boolean ALLOW_OCV_FFMPEG = true;

}
