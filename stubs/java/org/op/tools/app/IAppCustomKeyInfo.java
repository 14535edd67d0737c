// Stand-in for the host program's framework: the key values a face hands to its app wrap.
package org.op.tools.app;

public interface IAppCustomKeyInfo {

	String getKeyId();

	String getKeySecret();

	String getKeyVersion();

}
