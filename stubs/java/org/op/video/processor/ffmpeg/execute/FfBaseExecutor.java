// Stand-in for the host program's ffmpeg runner: the option a face sets.
package org.op.video.processor.ffmpeg.execute;

public class FfBaseExecutor {

	public static String EXPLICIT_FALLBACK_PATH;

}
