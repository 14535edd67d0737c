// Stand-in for the host program's codecs: hardware encoding on macOS.
package org.op.video.job.codec;

public class CodecH264Mp4MacVideotoolbox {

	public static boolean isSupported() {
		return System.getProperty("os.name").startsWith("Mac");
	}

}
