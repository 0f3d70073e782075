/*
 * Supplies the file-based side of a comparison: its input wraps a file path, and its label, URL
 * and path are all read from that input. isValid checks the file on disk and shows or hides a URL
 * decoration with the reason. selectInput opens a workspace file dialog filtered to diagram files
 * and starts in the current file's folder.
 */
package com.quavoto.exerd.diff.ui;

import com.quavoto.exerd.library.ui.eclipse.WorkspaceExtensions;

import java.io.File;

import org.eclipse.core.runtime.IPath;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.xtext.xbase.lib.Procedures;

public class CompareFileExtension extends AbstractCompareExtension {
	public static final String FILE = "File"; //$NON-NLS-1$
	
	protected WorkspaceExtensions workspaceExtensions = new WorkspaceExtensions();

	@Override
	public String getType() {
		return FILE;
	}
	
	@Override
	protected String getURLType() {
		return FILE;
	}

	@Override
	public String getLabel() {
		// Last path segment, so a path ending in models/shop.exerd gives shop.exerd; needs an
		// input with a path.
		return getPath().lastSegment();
	}

	@Override
	public String getURL() {
		CompareFileExtensionInput input = getCastInput();
		// No input or no path gives an empty string instead of a workspace expression.
		if (input == null) return ""; //$NON-NLS-1$
		if (input.getPath() == null) return ""; //$NON-NLS-1$
		
		return workspaceExtensions.getExpression(input.getPath());
	}
	
	private CompareFileExtensionInput getCastInput() {
		return (CompareFileExtensionInput) getInput();
	}

	@Override
	public IPath getPath() {
		if (getCastInput() == null) return null;
		return getCastInput().getPath();
	}

	@Override
	protected void setPath(IPath path) {
		super.setPath(path);
		// An input is created only when none exists, so an existing input is left as it is here.
		if (getCastInput() == null) {
			CompareFileExtensionInput input = new CompareFileExtensionInput(path);
			setInput(input);
		}
	}

	@Override
	public boolean isValid() {
		boolean isValid = true;
		
		File file = null;
		if (getCastInput() != null) {
			file = (getCastInput().getPath() != null) ? getCastInput().getPath().toFile() : null;
		}
		
		// The checks run in order, so a null path reports not specified before existence, and an
		// existing directory reports not a file.
		isValid &= ((file != null) && (file.exists()) && (file.isFile()));
		if (file == null) {
			showURLDecoration("File has not been specified.");
		} else if (!file.exists()) {
			showURLDecoration("Specified file does not exist.");
		} else if (!file.isFile()) {
			showURLDecoration("Specified path is not a file.");
		} else {
			hideURLDecoration();
		}
		
		return isValid;
	}

	@Override
	protected ICompareExtensionInput selectInput() {
		IPath resultPath = workspaceExtensions.showOpenFileDialogInWorkspace(new Procedures.Procedure1<FileDialog>() {
			@Override
			public void apply(FileDialog dialog) {
				dialog.setFilterExtensions(new String[] {"*.exerd;*.erd;*.erdx"}); //$NON-NLS-1$
				dialog.setFilterNames(new String[] {"eXERD File"}); //$NON-NLS-1$
				// Starts in the folder of the current file when there is one, otherwise at the
				// workspace root.
				if ((getCastInput() != null) && (getCastInput().getPath() != null)) {
					dialog.setFilterPath(getCastInput().getPath().removeLastSegments(1).toOSString());
				} else {
					dialog.setFilterPath(workspaceExtensions.workspacePath().toOSString());
				}
			}
		});
		
		CompareFileExtensionInput input = new CompareFileExtensionInput(resultPath);
		return input;
	}

}
