// Stand-in for the host program's framework: the native wrapper a face brings.
package org.op.tools.app;

public interface IAppWrap {

	void init(String baseFolder, String prodId, String prodVersion, String prodName, String appRegFix,
			String lang, String keySecret, String keyVersion, String keyId);

	int check();

	ICrashHandler getCustomCrashHandler();

	void shutDown();

}
