/*
 * Declares the export formats and feature switches the app asks for. Photo formats are fixed, and
 * the video list puts hardware-accelerated H.264 entries first when the platform reports support
 * for them. The feature check passes every name except those in a small disabled list.
 */
package np.app.videoimprove.face.ash;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.op.tools.app.IAppFeatures;
import org.op.tools.misc.ArrayTools;
import org.op.video.job.codec.CodecH264Mp4MacVideotoolbox;
import org.op.video.job.codec.CodecH264Mp4WinNvEnc;
import org.op.video.job.codec.OutputCodec;

public final class AppFeaturesAsh implements IAppFeatures {

	/**
	 * Feature names that hasFeature reports as off; any name not listed here counts as enabled.
	 */
	private final static String DISABLED[] = { "localizedjfxcolorpicker" };

	public List<String> getPhotoCodecs() {
		return Arrays.asList("JPG", "PNG");
	}

	public List<String> getVideoCodecs() {

		List<String> codecs = new ArrayList<>();
		// Hardware encoders are probed on each call, so the list can differ between machines; the
		// plain H.264 entry is always added after any of them.
		if (CodecH264Mp4MacVideotoolbox.isSupported())
			codecs.add("MP4 (H.264) - macOS Hardware Encoding");

		if (CodecH264Mp4WinNvEnc.isSupported())
			codecs.add("MP4 (H.264) - NVIDIA GPU Encoding");

		codecs.add("MP4 (H.264)");
		codecs.addAll(Arrays.asList("MOV (Motion JPEG)", "WebM", "GIF", "WMV", "OGG",
				OutputCodec.OUT_FORMAT_AVI));
		return codecs;
	}

	@Override
	public boolean hasFeature(String feature) {
		return !ArrayTools.contains(DISABLED, feature);
	}

}
