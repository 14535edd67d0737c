// Stand-in for the host program's framework: what a face enables.
package org.op.tools.app;

import java.util.List;

public interface IAppFeatures {

	boolean hasFeature(String feature);

	List<String> getPhotoCodecs();

	List<String> getVideoCodecs();

}
