/*
 * Extracts the data of one zip entry from the selected ERD file into a workspace file the user
 * picks. It reads the ERD header from the file's stream and shows its version in a save dialog
 * that proposes a sibling ".bin" file. It then reads the rest of the same stream as a zip archive
 * and copies the second entry's bytes. Finally it writes those bytes to the chosen file, replacing
 * its contents if it exists or creating it otherwise.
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
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.dialogs.SaveAsDialog;
import org.eclipse.ui.handlers.HandlerUtil;

public class BinaryDumpHandler extends AbstractHandler implements IHandler {

	@Override
	public Object execute(final ExecutionEvent event)
			throws ExecutionException {
		IStructuredSelection selection = (IStructuredSelection) HandlerUtil
				.getCurrentSelection(event);
		// Expects the first selected element to be an IFile.
		IFile file = (IFile) selection.getFirstElement();
		InputStream is = null;
		try {
			is = file.getContents();
			BufferedInputStream bis = new BufferedInputStream(is);
			// The same buffered stream is read as a zip below, so zip parsing starts wherever
			// header parsing stopped.
			ERDFileHeader header = ERDFileHeader.fromInputStream(bis);

			SaveAsDialog dialog = new SaveAsDialog(HandlerUtil
					.getActiveShell(event));
			dialog.setOriginalFile(file);
			IPath add = file.getFullPath().removeFileExtension();
			IPath path = add.addFileExtension("bin");
			IFile defaultSaveAsFile = ResourcesPlugin.getWorkspace().getRoot()
					.getFile(path);
			// This replaces the earlier setOriginalFile call, so the dialog proposes the ".bin"
			// path, e.g. /proj/a.erd becomes /proj/a.bin.
			dialog.setOriginalFile(defaultSaveAsFile);
			dialog.create();
			dialog.setTitle(MessageFormat.format(Messages.BinaryDumpHandler_0,
					header.version));
			dialog.setMessage(Messages.BinaryDumpHandler_2);
			int choice = dialog.open();
			// On cancel nothing is written; the finally block still closes the input stream.
			if (choice != Dialog.OK) {
				return null;
			}

			IPath filePathToSave = dialog.getResult();
			IFile fileToSave = ResourcesPlugin.getWorkspace().getRoot()
					.getFile(filePathToSave);

			ZipInputStream zis = new ZipInputStream(bis);
			// The first call opens the first entry and the second advances to the next, so the
			// loop copies only the second entry; with fewer entries read returns -1 at once and an
			// empty file is written.
			zis.getNextEntry();
			zis.getNextEntry();

			ByteArrayOutputStream temp = new ByteArrayOutputStream();
			// Copies in 512-byte chunks until the end of the current entry.
			byte[] buffer = new byte[512];
			int len = 0;
			while ((len = zis.read(buffer)) != -1) {
				temp.write(buffer, 0, len);
			}
			zis.close();
			bis.close();
			is.close();

			// setContents is called with force and keep-history both true; create is called with
			// force true.
			if (fileToSave.exists()) {
				fileToSave.setContents(new ByteArrayInputStream(
						temp.toByteArray()), true, true,
						new NullProgressMonitor());
			} else {
				fileToSave.create(new ByteArrayInputStream(temp.toByteArray()),
						true, new NullProgressMonitor());
			}
		} catch (CoreException e) {
			// Failures are reported to the command framework as an ExecutionException.
			throw new ExecutionException(e.getMessage(), e);
		} catch (IOException e) {
			throw new ExecutionException(e.getMessage(), e);
		} finally {
			// Also runs on early return and on exceptions, so the workspace stream is closed on
			// every path.
			if (is != null) {
				try {
					is.close();
				} catch (IOException e) {
					// ignore close failure
				}
			}
		}

		return null;
	}

}
