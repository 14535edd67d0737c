/*
 * Binds the native functions of the ash_inet library through JNA, so Java calls them through the
 * shared theInstance. The started program's log shows the order the program calls them in: base
 * folder, product ID, version, name and language, then the registry key, then
 * InitRegistrationManager and StartAllChecks. Shutdown is called when the main window hides. Menus
 * are read by count and then by index, and an entry is run by its command ID. A problem report is
 * cleared, filled with files and then sent.
 */
package np.app.videoimprove.face.ash.wrap;

import com.sun.jna.Library;
import com.sun.jna.Native;
import com.sun.jna.WString;
import com.sun.jna.platform.win32.WinDef;
import com.sun.jna.platform.win32.WinReg;

/**
 * JNA binding of the native internet and registration library "ash_inet". Strings are wide
 * strings, window and registry handles are passed as pointers.
 */
public interface AshInetWrap extends Library {

	/**
	 * Native.load runs when the interface is first initialised, and throws an UnsatisfiedLinkError
	 * if the library cannot be found.
	 */
	AshInetWrap theInstance = Native.load("ash_inet", AshInetWrap.class);

	void ainet_Init(int mode);

	void ainet_SetBaseFolder(WString folder);

	void ainet_SetProductID(WString id);

	void ainet_SetProductVersion(WString version);

	void ainet_SetProductName(WString name);

	void ainet_SetProductLang(WString lang);

	void ainet_SetRegistryKey(WinReg.HKEY root, WString key);

	void ainet_SetUserRegistryKey(WinReg.HKEY root, WString key);

	void ainet_SetSystemRegistryKey(WinReg.HKEY root, WString key);

	void ainet_SetRegisterRegistryKey(WinReg.HKEY root, WString key);

	int ainet_InitRegistrationManager(WString keySecret, WString keyVersion, WString keyId,
			WString firstStart, WString extTrial, WString reserved);

	boolean ainet_RegistrationManagerIsFullVersion();

	int ainet_StartAllChecks(WinDef.HWND hwnd);

	void ainet_Shutdown(WinDef.HWND hwnd);

	int ainet_GetMenuItemsCount(int menuType);

	int ainet_GetMenuItemsID(int menuType, int index);

	WString ainet_GetMenuItemsText(int menuType, int index);

	WString ainet_GetMenuItemsImagePNGByID(int cmdid);

	/**
	 * cmdid is an ID taken from ainet_GetMenuItemsID; the main window tests see 1, 2 and 9 passed
	 * here.
	 */
	void ainet_ProcessMenuItem(WinDef.HWND hwnd, int cmdid);

	void ainet_OpenWebTargetInBrowser(WString target);

	void ainet_ProblemReportClearFiles();

	void ainet_ProblemReportAddFileWithAlias(WString file, WString alias);

	void ainet_ProblemReportSend(WinDef.HWND hwnd);

}
