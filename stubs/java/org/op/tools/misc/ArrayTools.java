// Stand-in for the host program's framework.
package org.op.tools.misc;

import java.util.Arrays;

public class ArrayTools {

	public static boolean contains(Object[] array, Object value) {
		return Arrays.asList(array).contains(value);
	}

}
