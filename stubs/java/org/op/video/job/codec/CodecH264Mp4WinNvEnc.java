// Stand-in for the host program's codecs: NVIDIA encoding on Windows.
package org.op.video.job.codec;

public class CodecH264Mp4WinNvEnc {

	public static boolean isSupported() {
		return System.getProperty("os.name").startsWith("Windows");
	}

}
