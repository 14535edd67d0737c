/*
 * Subclasses ViewTabs without changing any behaviour. Its only constructor passes the context
 * straight to the superclass.
 */
package np.app.videoimprove.face.ash.control;

import np.app.fixflick.control.ViewTabs;

import org.op.tools.app.IContext;

/**
 * Controller for the viewer options
 */
public class ViewTabsAsh extends ViewTabs {

  //-----------------------------------------------------------------------
  // Constructor.
  public ViewTabsAsh(final IContext context) {
    super(context);
  }
  //-----------------------------------------------------------------------

}
