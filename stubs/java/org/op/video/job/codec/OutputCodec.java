// Stand-in for the host program's codecs.
package org.op.video.job.codec;

public class OutputCodec {

	public static final String OUT_FORMAT_AVI = "AVI";

}
