/*
 * Crash handler that hands the application log to the native library's problem report.
 * addAppLogToProblemReport writes the full context message to a temporary text file, clears any
 * files already in the report, and attaches that file plus the previous log when the logger has
 * one. handleCrash does this and then sends the report with the handle saved by AshAppWrap.check.
 */
package np.app.videoimprove.face.ash.wrap;

import com.sun.jna.WString;
import com.sun.jna.platform.win32.WinDef;

import java.io.File;

import org.op.tools.app.ContextOwner;
import org.op.tools.app.IContext;
import org.op.tools.app.ICrashHandler;
import org.op.tools.app.JavaApplication;

public class AshCrashHandler extends ContextOwner implements ICrashHandler {

	public AshCrashHandler(IContext ctx) {
		super(ctx);
	}
	
	public void addAppLogToProblemReport(){
		try{
			JavaApplication app = getContext().getApp();
			String logMsg = getContext().getFullMessage();
			File f = getContext().getTools().fileTools.createTempFile(app.getAppDesc().folderName, "txt");
			getContext().getTools().fileTools.saveStringToFile(f, logMsg);
			// Clearing first keeps repeated calls from attaching logs more than once.
			AshInetWrap.theInstance.ainet_ProblemReportClearFiles();
			AshInetWrap.theInstance.ainet_ProblemReportAddFileWithAlias(new WString(f.getAbsolutePath()), new WString("Log: "+app.getAppDesc().appName));
			File prevlog=getContext().getLogger().getPreviousLogFile();
			if (prevlog!=null){
				AshInetWrap.theInstance.ainet_ProblemReportAddFileWithAlias(new WString(prevlog.getAbsolutePath()), new WString("Previous Log: "+app.getAppDesc().appName));
			}
		}catch(Exception ex){
			log(ex);
		}		
	}

	@Override
	public void handleCrash(String stackTrace) {
		addAppLogToProblemReport();
		JavaApplication app = getContext().getApp();
		// Throws ClassCastException if the face's wrap is not an AshAppWrap; checkedHwnd is null
		// if check has not run.
		AshAppWrap aw=(AshAppWrap) app.getFace().getAppWrap();
		WinDef.HWND checkedHwnd=aw.getCheckedHwnd();
		AshInetWrap.theInstance.ainet_ProblemReportSend(checkedHwnd);
	}

}
