// Stand-in for the host program: the option a face sets for the preset list.
package np.app.fixflick.view;

public class PresetListCell {

	public static boolean CAN_DELETE_LPL_PRESET = true;

}
