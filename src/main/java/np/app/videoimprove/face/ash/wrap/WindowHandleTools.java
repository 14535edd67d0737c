/*
 * Finds and caches the native Win32 handle of the JavaFX main window. getNativeWindowHandle calls
 * retrieveNativeWindowHandle only while the cache is null, so a failed lookup that returned null
 * is retried on the next call.
 */
package np.app.videoimprove.face.ash.wrap;

import com.sun.jna.platform.win32.User32;
import com.sun.jna.platform.win32.WinDef;

import javafx.stage.Stage;

import org.op.tools.app.ContextFactory;
import org.op.tools.fx.JavaFxApplication;

public class WindowHandleTools {
	
	private static WinDef.HWND nativeWindowHandle=null;
	
	
	public static WinDef.HWND getNativeWindowHandle(){		
		if (nativeWindowHandle==null){
			nativeWindowHandle=retrieveNativeWindowHandle();			
		}
		return nativeWindowHandle;
	}
	
	private static WinDef.HWND retrieveNativeWindowHandle(){
		//always the same while program runs>cache
		try{		
			ContextFactory.getRoot().logStep("getNativeWindowHandle()", 500);
			JavaFxApplication fxapp=(JavaFxApplication) ContextFactory.getRoot().getApp();
			Stage stage = fxapp.getMainStage();
			String stageTitle=stage.getTitle();			
			// FindWindow with a null class name matches any top-level window with the main stage's
			// title and returns null if none is found. A title change after caching is not picked
			// up.
			return User32.INSTANCE.FindWindow(null, stageTitle);
		}catch(Throwable e){
			ContextFactory.getRoot().log("Error getting Window Handle:");
			ContextFactory.getRoot().log(e);		
			return null;
		}
	}

}
