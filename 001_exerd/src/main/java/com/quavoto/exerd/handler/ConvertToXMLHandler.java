/*
 * Unpacks the first zip entry of the selected workspace file into a file the user picks. The
 * file's stream is buffered, and its header is parsed first to get the version shown in the dialog
 * title. The same buffered stream is then read as zip data. Cancelling the dialog stops before
 * anything is decompressed or written. Otherwise the bytes are gathered in memory and either
 * replace an existing target's contents or create a new file. Workspace and I/O errors are printed
 * and shown in an error dialog.
 */
package com.quavoto.exerd.handler;

import com.quavoto.exerd.model.exerd.resource.ERDFileHeader;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.MessageFormat;
import java.util.zip.ZipInputStream;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.IHandler;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.dialogs.SaveAsDialog;
import org.eclipse.ui.handlers.HandlerUtil;

/**
 * 압축된 ERD 파일의 내용을 풀어 XML 문서(erdx)로 저장한다.
 */
public class ConvertToXMLHandler extends AbstractHandler implements IHandler {

	public Object execute(ExecutionEvent event) throws ExecutionException {
		
		IStructuredSelection selection = (IStructuredSelection) HandlerUtil.getCurrentSelection(event);
		// The first selected element is cast directly to an IFile.
		IFile file = (IFile) selection.getFirstElement();
		
		InputStream is = null;
		try {
			is = file.getContents();
			BufferedInputStream bis = new BufferedInputStream(is);
			ERDFileHeader header = ERDFileHeader.fromInputStream(bis);

			SaveAsDialog dialog = new SaveAsDialog(HandlerUtil.getActiveShell(event));
			dialog.setOriginalFile(file);
			// The suggested target keeps the name and folder but swaps the extension, so
			// /p/model.exerd becomes /p/model.erdx. Setting it as the original file replaces the
			// file set just before.
			IPath path = file.getFullPath().removeFileExtension().addFileExtension("erdx");
			IFile defaultSaveAsFile = ResourcesPlugin.getWorkspace().getRoot().getFile(path);
			dialog.setOriginalFile(defaultSaveAsFile);
			// create() builds the dialog's controls so that the title and message can be set
			// before the dialog opens.
			dialog.create();
			
			
			dialog.setTitle(MessageFormat.format(Messages.ConvertToXMLHandler_0, header.version));
			dialog.setMessage(Messages.ConvertToXMLHandler_2);
			int choice = dialog.open();
			if(choice != Dialog.OK){
				return null;
			}

			IPath filePathToSave = dialog.getResult();
			IFile fileToSave = ResourcesPlugin.getWorkspace().getRoot().getFile(filePathToSave);

			// Wrapping the same buffered stream means zip reading starts right where header
			// parsing stopped.
			ZipInputStream zis = new ZipInputStream(bis);
			// Only the first entry is positioned and copied; any later entries are not read.
			zis.getNextEntry();
			ByteArrayOutputStream temp = new ByteArrayOutputStream();
			byte[] buffer = new byte[512];
			int len = 0;
			while((len = zis.read(buffer)) != -1){
				temp.write(buffer, 0,len);
			}
			zis.close();
			bis.close();
			is.close();
			
			// setContents forces the write and keeps local history, while create forces creation
			// of a new file.
			if(fileToSave.exists()){
				fileToSave.setContents(new ByteArrayInputStream(temp.toByteArray()), true, true, new NullProgressMonitor());
			}else{
				fileToSave.create(new ByteArrayInputStream(temp.toByteArray()), true, new NullProgressMonitor());
			}
			
		} catch (CoreException e) {
			e.printStackTrace();
			MessageDialog.openError(HandlerUtil.getActiveShell(event), Messages.ConvertToXMLHandler_1, e.getMessage());
		} catch (IOException e) {
			e.printStackTrace();
			MessageDialog.openError(HandlerUtil.getActiveShell(event), Messages.ConvertToXMLHandler_1, e.getMessage());
		} finally {
			if(is != null){
				try {
					is.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}

		return null;
	}
}
