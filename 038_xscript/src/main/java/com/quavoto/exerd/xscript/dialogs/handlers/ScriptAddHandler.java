/*
 * Command handler that registers the script in the active part as a numbered .js file in the
 * plug-in's state location. execute adapts the active part to IScriptContainer, parses its doc
 * block into an XSInfo kept in a field, and shows an error box if any documented parameter is
 * incomplete or the script text is empty. When both checks pass it shows ScriptAddDialog with that
 * XSInfo. After a yes/no confirmation it writes the script in UTF-8 to a file name not yet used
 * there. checkParameter must run before the dialog and the write, because it sets the xsInfo field
 * they read.
 */
package com.quavoto.exerd.xscript.dialogs.handlers;

import com.quavoto.exerd.xscript.XScriptCore;
import com.quavoto.exerd.xscript.dialogs.ScriptAddDialog;
import com.quavoto.exerd.xscript.execute.IScriptContainer;
import com.quavoto.exerd.xscript.wizard.model.XSDoc;
import com.quavoto.exerd.xscript.wizard.model.XSDocParameter;
import com.quavoto.exerd.xscript.wizard.model.XSInfo;
import com.quavoto.exerd.xscript.wizard.util.XDocPartionExtractor;
import com.quavoto.exerd.xscript.wizard.util.XDocTrimmer;
import com.quavoto.exerd.xscript.wizard.util.XSDocParser;

import java.io.File;
import java.io.FileFilter;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.util.List;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.handlers.HandlerUtil;

public class ScriptAddHandler extends AbstractHandler {
	
	/**
	 * Set by checkParameter and read later in execute, so the parsed script is carried between
	 * steps through this instance.
	 */
	private XSInfo xsInfo;
	
	
	public Object execute(ExecutionEvent event) throws ExecutionException {
		
		boolean isPosibleParam = false;
		final IScriptContainer script = ensureScript(event);
		
		// When both checks fail, the parameter error is the one shown, because it is tested first.
		isPosibleParam = checkParameter(script);
		
		boolean isPosibleScript = checkScript(script);
		
		Shell shell = HandlerUtil.getActivePart(event).getSite().getShell();
		
		if(!isPosibleParam){
			final MessageBox messageBox = new MessageBox(shell, SWT.ICON_ERROR | SWT.OK);
			messageBox.setText("Error");
			messageBox.setMessage(Messages.ScriptAddHandler_파라메타_값이_없습니다);
			messageBox.open();
			return new Object[0];
		}else if(!isPosibleScript){
			final MessageBox messageBox = new MessageBox(shell, SWT.ICON_ERROR | SWT.OK);
			messageBox.setText("Error");
			messageBox.setMessage(Messages.ScriptAddHandler_내용이_없습니다);
			messageBox.open();
			return new Object[0];
		}else{
			final ScriptAddDialog dialog = new ScriptAddDialog(Display.getDefault().getActiveShell(), xsInfo);
			if( dialog.open()==Dialog.OK ){
				MessageBox messageBox = new MessageBox(shell, SWT.YES | SWT.NO);
				messageBox.setText(Messages.ScriptAddHandler_알림);
				messageBox.setMessage(Messages.ScriptAddHandler_스크립트를_등록하시겠습니까);
				int open = messageBox.open();
				if( open == SWT.YES ){
					// The file goes into this plug-in's state location, the per-workspace folder
					// Eclipse gives each plug-in.
					IPath stateLocation = XScriptCore.getDefault().getStateLocation();
					System.out.println(stateLocation);
					File file = createFile(stateLocation);
					// try-with-resources closes the writer before the catch block runs, so the
					// partly written file can then be deleted.
					try (OutputStreamWriter writer = new OutputStreamWriter( new FileOutputStream(file), "UTF-8")) {
						writer.write( xsInfo.getScript() );
					} catch (Exception e) {
						e.printStackTrace();
						// Removing the failed file keeps it from being counted by getFileName and
						// from taking a number on later runs.
						file.delete();
						final MessageBox errorBox = new MessageBox(shell, SWT.ICON_ERROR | SWT.OK);
						errorBox.setText("Error");
						// String.valueOf turns a null exception message into the text "null",
						// since the message box does not accept null.
						errorBox.setMessage(String.valueOf(e.getMessage()));
						errorBox.open();
						return new Object[0];
					}
				}
			}
		}

		return null;
	}
	
	private boolean checkScript(IScriptContainer script) {
		
		String scriptText = script.getScript();
		// Both null and empty text count as missing content.
		if(scriptText==null || scriptText.equals("") || scriptText.length()==0){
			return false;
		}else 
			return true;
	}


	/**
	 * StateLocation에 스크립트 파일을 생성한다.
	 * 번호를 증가시키면서 존재하지 않는 파일이름을 찾아
	 * 이름이 중복되지 않게 한다.
	 * 예) script1.js
	 * 
	 * @param stateLocation
	 * @return
	 */
	public File createFile(IPath stateLocation) {

		// Starts from script<N>.js, where N is the current count of .js files, and tries larger
		// numbers while the name exists. For example, with script1.js and script2.js present the
		// count is 2; script2.js exists, so the loop settles on script3.js.
		File file = new File(stateLocation.toString()+"/"+getFileName(0));
		int i=0;
		while(file.exists() ){
			String fileName = getFileName(i++);
			file = new File(stateLocation.toString()+"/"+fileName);
		}
		return file;
	}



	/**
	 * The number is the count of .js entries currently in the state directory plus the offset,
	 * recomputed from a fresh directory listing on each call.
	 */
	private String getFileName(int count) {
		IPath stateLocation = XScriptCore.getDefault().getStateLocation();
		File dir = stateLocation.toFile();
		return "script"+(dir.listFiles(fileFilter).length+count)+".js";
	}
	
	/**
	 * Accepts any entry, file or directory, whose name ends with the lowercase .js suffix.
	 */
	FileFilter fileFilter = new FileFilter() {
		// 스크립트 파일만 필터링한다..
		// 스크립트는 js로 작성된다...
		@Override
		public boolean accept(File file) {
			if(file.getName().endsWith(".js")){
				return true;
			}
			return false;
		}
	}; 
	
	/**
	 * Parses the script into the xsInfo field, then rejects it if any documented parameter lacks a
	 * description, name or type; a doc with no parameters passes.
	 */
	public boolean checkParameter(IScriptContainer script){
		
			xsInfo = getXSInfo(script);
			
			// 파라메타에 값이 제대로 입력되었는가?
			// 체크한다.
			List<String> keyList = xsInfo.getDoc().getParameterMap().keyList();
			for (String key : keyList) {
				XSDocParameter param = xsInfo.getDoc().getParameterMap().get(key);
				if(param.getDescription()==null || param.getName()==null || param.getType()==null ){
					return false;
				}
			}
			return true;
	}



	/**
	 * Cuts the doc portion out of the script text, trims it and parses the result into an XSDoc.
	 * It then pairs that doc with the full, unmodified script text.
	 */
	public XSInfo getXSInfo(IScriptContainer script) {
		XDocPartionExtractor extractor = new XDocPartionExtractor();
		String doc = extractor.extractPartion(script.getScript());
		XDocTrimmer trimmer = new XDocTrimmer();
		String xdocSrc = null;
		xdocSrc = trimmer.trim(doc);
		XSDocParser parser = new XSDocParser(xdocSrc);
		XSDoc parseXSDoc = parser.parseXSDoc();
		final XSInfo xsInfo = new XSInfo();
		xsInfo.setScript(script.getScript());
		xsInfo.setDoc(parseXSDoc);
		return xsInfo;
	}

	/**
	 * Asks the platform adapter manager for an IScriptContainer view of the active part; the
	 * result is null when the part offers no such adapter.
	 */
	public IScriptContainer ensureScript(ExecutionEvent event) {
		IWorkbenchPart part = HandlerUtil.getActivePart(event);
		return Platform.getAdapterManager().getAdapter(part, IScriptContainer.class);
	}

}
