/*
 * Checks the face as AppFace.get() returns it, without starting a window. It reads the codec lists
 * and feature switches, then AshLicenseCheck under two applications set on the root context. The
 * second test replaces the root context's application, so later code in the same JVM sees whatever
 * it set last.
 */
package np.app.videoimprove.face.ash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import np.app.videoimprove.face.ash.wrap.AshLicenseCheck;

import org.junit.Test;
import org.op.tools.app.AppFace;
import org.op.tools.app.ContextFactory;
import org.op.tools.app.IAppFeatures;
import org.op.tools.app.IAppWrap;
import org.op.tools.app.IContext;
import org.op.tools.app.JavaApplication;

/**
 * The face as the program finds it, without a window.
 */
public class FaceTest {

	@Test
	public void featuresListTheCodecsAndDisableOnlyTheColorPicker() {
		IAppFeatures features = AppFace.get().getFeatures();
		// no hardware encoder on this platform
		assertEquals(Arrays.asList("MP4 (H.264)", "MOV (Motion JPEG)", "WebM", "GIF", "WMV", "OGG", "AVI"),
				features.getVideoCodecs());
		assertEquals(Arrays.asList("JPG", "PNG"), features.getPhotoCodecs());
		// Of the names asked here, only "localizedjfxcolorpicker" is reported as off; even a null
		// name counts as a feature.
		assertFalse(features.hasFeature("localizedjfxcolorpicker"));
		assertTrue(features.hasFeature("localizedjfxcolorpicker2"));
		assertTrue(features.hasFeature(null));
	}

	@Test
	public void licenceLevelIsOneWhenRefusedAndZeroWithoutTheNativeWrap() {
		IContext ctx = ContextFactory.getRoot();
		ctx.setApp(new JavaApplication());
		// With a plain JavaApplication the check reports level 1, for a refused licence.
		assertEquals(1, new AshLicenseCheck(ctx).getLicenseLevel(null));

		// A face whose getAppWrap returns null makes the same check report level 0.
		AppFace otherFace = new AppViFaceash() {
			@Override
			public IAppWrap getAppWrap() {
				return null;
			}
		};
		ctx.setApp(new JavaApplication() {
			@Override
			public AppFace getFace() {
				return otherFace;
			}
		});
		assertEquals(0, new AshLicenseCheck(ctx).getLicenseLevel(null));
	}

}
