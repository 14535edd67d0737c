// Stand-in for the host program's video filters: the option a face sets.
package org.op.video.filter;

public class FilterWatermarkBetaDemoConsts {

	public static boolean NO_WATERMARKS = false;

}
