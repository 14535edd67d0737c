// Stand-in for the host program: the style a face sets for selected filter labels.
package np.app.fixflick.control.filterpanels;

public class FilterPanelBase {

	public static String CSS_SELECTED_LBL;

}
