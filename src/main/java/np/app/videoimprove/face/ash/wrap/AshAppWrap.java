/*
 * Connects the JavaFX application to the native library exposed as AshInetWrap.theInstance. init
 * forwards to initAshInet, which starts the library, passes product data, language and registry
 * keys, and then sets up the registration manager. check gets the main window handle, keeps it in
 * checkedHwnd and runs the library checks; menu commands and the crash handler reuse that handle.
 * getMenuMyAshampoo builds a JavaFX menu from the library's own item lists plus an optional
 * online-help entry, and shutDown passes the window handle to ainet_Shutdown.
 */
package np.app.videoimprove.face.ash.wrap;

import com.sun.jna.WString;
import com.sun.jna.platform.win32.WinDef;
import com.sun.jna.platform.win32.WinReg;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.scene.control.MenuItem;
import javafx.scene.control.SeparatorMenuItem;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;

import np.app.videoimprove.face.ash.AppViFaceash;
import np.app.videoimprove.face.ash.AshOnlineTutorialOpener;

import org.op.tools.app.AppFace;
import org.op.tools.app.ContextFactory;
import org.op.tools.app.IAppWrap;
import org.op.tools.app.ICrashHandler;
import org.op.tools.app.JavaApplication;
import org.op.tools.fx.AppWrapMenuFx;

public class AshAppWrap implements IAppWrap {
	
	/**
	 * Handle given to the last check call. It stays null until check runs, and is then used by
	 * menu commands and by AshCrashHandler.handleCrash.
	 */
	private WinDef.HWND checkedHwnd=null;
	
	private void addCustomMenuEntries(List<MenuItem> items){
		// The online-help entry is added only when the current face is an AppViFaceash that
		// enables it; otherwise the list is left unchanged.
		if (AppFace.get() instanceof AppViFaceash){
			final AppViFaceash ashf=(AppViFaceash) AppFace.get();
			if (ashf.isShowMenuOnlineHelp()){
				MenuItem miOnlineHelp = new MenuItem();
				miOnlineHelp.setText(JavaApplication.getLabel("onlinehelp"));
				ImageView iv=new ImageView(new Image(ashf.getImageResource("onlinehelp.png").toExternalForm()));
				// Scales the icon to a 16 by 16 pixel graphic, whatever the resource's own size.
				iv.setFitHeight(16);iv.setFitWidth(16);
				miOnlineHelp.setGraphic(iv);
				miOnlineHelp.setOnAction(new EventHandler<ActionEvent>() {
					@Override public void handle(ActionEvent event) {
						new AshOnlineTutorialOpener().invoke();
					}
				});
				items.add(miOnlineHelp);
			}
		}
	}

	/**
	 * Returns 1 when the library returns 1, 2 when it returns 7, and 0 for any other code; for
	 * example, a native 7 gives 2. Returns -1 if getting the handle or the call throws.
	 */
	public int check(){
		try{
			WinDef.HWND hw=WindowHandleTools.getNativeWindowHandle();
			ContextFactory.getRoot().log("AshInet check: "+hw);
			// Stored before the call, so later menu commands and crash reports use this handle
			// even if the checks fail.
			checkedHwnd=hw;
			int res=AshInetWrap.theInstance.ainet_StartAllChecks(hw);
			switch (res){
				case 1:return 1;
				case 7:return 2;
			}
			return 0;
		}catch(Exception ex){
			ContextFactory.getRoot().log(ex);
		}
		return -1;
	}
	
	/**
	 * Builds JavaFX items for one library menu type, and the count is re-read from the library on
	 * each loop pass. Any exception stops the loop and returns the items built so far, so an empty
	 * list can mean no items or an early failure.
	 */
	private List<MenuItem> getAinetMenuItems(int menuType) {
		List<MenuItem> items=new ArrayList<>();
		try{
			for (int i=0; i<AshInetWrap.theInstance.ainet_GetMenuItemsCount(menuType);i++) {
				int cmdid=AshInetWrap.theInstance.ainet_GetMenuItemsID(menuType, i);
				// command id 0 marks a separator
				if (cmdid==0) {
					items.add(new SeparatorMenuItem());
				}else{
					MenuItem mi = new MenuItem();
					WString ptr=AshInetWrap.theInstance.ainet_GetMenuItemsText(menuType,i);
					mi.setText(ptr.toString());
					// Keeps the command id on the item; the action handler itself uses the
					// captured cmdid.
					mi.setUserData(cmdid);
					mi.setOnAction(new EventHandler<ActionEvent>() {
						@Override public void handle(ActionEvent event) {
							// Local preparation runs first, so for command 9 the log is attached
							// before the library processes the command.
							prepareAshampooMenuHandling(cmdid);
							AshInetWrap.theInstance.ainet_ProcessMenuItem(checkedHwnd,cmdid);
						}
					});
					// Added before its icon is loaded, so an icon failure below is only logged and
					// the item still appears without a graphic.
					items.add(mi);
					try{
						WString png=AshInetWrap.theInstance.ainet_GetMenuItemsImagePNGByID(cmdid);
						Image img = new Image(new File(png.toString()).toURI().toString());
						ImageView iv=new ImageView(img);mi.setGraphic(iv);
					}catch(Throwable pnger){
						ContextFactory.getRoot().log(pnger);
					}
				}
			}
		}catch(Throwable ex){
			ContextFactory.getRoot().log(ex);
		}
		return items;
	}

	public WinDef.HWND getCheckedHwnd() {
		return checkedHwnd;
	}
	
	/**
	 * Creates a new handler bound to the root context on every call.
	 */
	public ICrashHandler getCustomCrashHandler(){
		return new AshCrashHandler(ContextFactory.getRoot());
	}
	
	/**
	 * Items of menu type 1 come first, then type 0, then the optional online-help entry; the size
	 * of each library list is logged.
	 */
	public AppWrapMenuFx getMenuMyAshampoo(){
		List<MenuItem> itemsMyAsh=new ArrayList<MenuItem>();
		List<MenuItem> miMyAsh=getAinetMenuItems(1);
		ContextFactory.getRoot().log("Ash Menu MT_MYASHAMPOO "+miMyAsh.size());
		itemsMyAsh.addAll(miMyAsh);
		List<MenuItem> miSett=getAinetMenuItems(0);
		ContextFactory.getRoot().log("Ash Menu MT_SETTINGS "+miSett.size());
		itemsMyAsh.addAll(miSett);
		addCustomMenuEntries(itemsMyAsh);
		return new AppWrapMenuFx(itemsMyAsh);
	}

	public void init(String baseFolder,String prodId,String prodVersion,
			String prodName,String appRegFix, String lang,
			String keySecret,String keyVersion,String keyId){
		initAshInet(baseFolder,prodId,prodVersion,prodName,appRegFix,lang,keySecret,keyVersion,keyId);
	}
	
	protected void initAshInet(String baseFolder,String prodId,String prodVersion,
			String prodName,String appRegFix, String lang,
			String keySecret,String keyVersion,String keyId){
		// Turns, for example, "de_DE" into "de-de" before it is passed to the library.
		lang=makeAshiLang(lang);
		ContextFactory.getRoot().log("AshInet init: "+baseFolder+", "+prodId+", "+prodVersion+", "+prodName+", "+lang);
		AshInetWrap.theInstance.ainet_Init(2);
		AshInetWrap.theInstance.ainet_SetBaseFolder(new WString(baseFolder));
		AshInetWrap.theInstance.ainet_SetProductID(new WString(prodId));
		AshInetWrap.theInstance.ainet_SetProductVersion(new WString(prodVersion));
		AshInetWrap.theInstance.ainet_SetProductName(new WString(prodName));
		AshInetWrap.theInstance.ainet_SetProductLang(new WString(lang));
		// With publisher P, prodName N and appRegFix F, the key is Software\P\N F\ash_inet; the
		// same path is used under the machine and user hives below.
		String key="Software\\" + AppFace.get().getPublisher()+ "\\"+prodName+" " + appRegFix + "\\ash_inet";
		AshInetWrap.theInstance.ainet_SetRegistryKey(WinReg.HKEY_LOCAL_MACHINE, new WString(key));
		AshInetWrap.theInstance.ainet_SetUserRegistryKey(WinReg.HKEY_CURRENT_USER, new WString(key));
		AshInetWrap.theInstance.ainet_SetSystemRegistryKey(WinReg.HKEY_CURRENT_USER, new WString(key));
		AshInetWrap.theInstance.ainet_SetRegisterRegistryKey(WinReg.HKEY_CURRENT_USER, new WString("Software\\Microsoft"));
		// Runs after all product and registry settings are passed; its result code is only logged.
		int res=AshInetWrap.theInstance.ainet_InitRegistrationManager(new WString(keySecret), new WString(keyVersion), new WString(keyId),
				new WString(prodName+"_FIRST_START"), new WString(prodName+"_EXT_TRIAL"), new WString(prodName+"_RESERVED_"));
		ContextFactory.getRoot().log("AshInet init result: "+res);
	}
	
	/**
	 * A null lang throws NullPointerException from toLowerCase.
	 */
	private String makeAshiLang(String lang){
		return lang.toLowerCase().replace("_", "-");
	}
	
	private void prepareAshampooMenuHandling(int cmdid){
		// command 9: attach the application log to the problem report
		if (cmdid==9){
			new AshCrashHandler(ContextFactory.getRoot()).addAppLogToProblemReport();
		}
	}
	
	/**
	 * Uses the cached window handle; any exception is logged and not rethrown.
	 */
	public void shutDown(){
		try{
			WinDef.HWND hw=WindowHandleTools.getNativeWindowHandle();
			ContextFactory.getRoot().log("AshInet shutDown: "+hw);
			AshInetWrap.theInstance.ainet_Shutdown(hw);
		}catch(Exception ex){
			ContextFactory.getRoot().log(ex);
		}
	}


}
