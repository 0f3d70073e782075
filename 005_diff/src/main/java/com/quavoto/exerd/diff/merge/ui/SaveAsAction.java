/*
 * Toolbar action that writes one side's document of the compare to a workspace file the user
 * picks. The constructor sets the icon and tooltip from the direction. run reads the document from
 * the compare configuration and asks for a path. It then serializes the document into memory with
 * a resource type chosen by file extension, and finally creates or overwrites the file.
 */
package com.quavoto.exerd.diff.merge.ui;

import com.quavoto.exerd.diff.ui.SharedImages;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.resource.ERDXResourceImpl;
import com.quavoto.exerd.model.exerd.resource.ErdResourceImpl;
import com.quavoto.exerd.model.exerd.resource.ExerdResourceOptions;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.eclipse.compare.CompareConfiguration;
import org.eclipse.compare.ResourceNode;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.dialogs.SaveAsDialog;

public class SaveAsAction extends CompareAction {

	private final int direction;

	public SaveAsAction(final ISelectionProvider selectionProvider,
			final CompareConfiguration config, final int direction) {
		super(selectionProvider, config);
		this.direction = direction;
		setText(Messages.SaveAsAction_저장하기);
		// 16384 is SWT.LEFT; every other value gets the right-side icon and tooltip.
		if (direction == 16384) {
			setImageDescriptor(SharedImages.getImageDescriptor("icons/save-left.png"));
			setToolTipText(Messages.SaveAsAction_왼쪽_항목_저장하기);
		} else {
			setImageDescriptor(SharedImages.getImageDescriptor("icons/save-right.png"));
			setToolTipText(Messages.SaveAsAction_오른쪽_항목_저장하기);
		}
	}

	public void run() {
		SaveAsDialog _saveAsDialog = new SaveAsDialog(Display.getDefault().getActiveShell());
		final SaveAsDialog dialog = _saveAsDialog;
		Document doc = (Document) getConfig().getProperty("left-document");
		// Only 131072, SWT.RIGHT, selects the right document; any other direction saves the left
		// one.
		if (direction == 131072) {
			doc = (Document) getConfig().getProperty("right-document");
		}
		
		
		Object _get = doc.getTemporaryProperties().get("input");

		// The original file is preset only when the document's input property holds a
		// ResourceNode, whose resource is cast to IFile.
		if (_get instanceof ResourceNode) {
			dialog.setOriginalFile(((IFile) ((ResourceNode) _get)
					.getResource()));
		}
		int _open = dialog.open();
		boolean _equals = (_open == Window.OK);
		if (_equals) {
			IPath path = dialog.getResult();
			// A path without an extension gets exerd, so 'model' becomes 'model.exerd' and is
			// written with ErdResourceImpl.
			boolean _equals_1 = (path.getFileExtension() == null);
			if (_equals_1) {
				path = path.addFileExtension("exerd");
			}
			String ext = path.getFileExtension().toLowerCase();
			Resource r = null;

			// The extension was lowercased, so 'model.EXERD' also matches; 'model.erdx',
			// 'model.xml' or any other extension is written with ERDXResourceImpl.
			if (ext.equals("exerd")) {
				r = new ErdResourceImpl(URI.createPlatformResourceURI(
						path.toPortableString(), true));
			} else {
				r = new ERDXResourceImpl(URI.createPlatformResourceURI(
						path.toPortableString(), true));
			}
			EList<EObject> _contents = r.getContents();
			_contents.add(doc);
			// Serializing into memory first means the workspace file is written only after save
			// has succeeded, and only through the IFile API.
			ByteArrayOutputStream buffer = new ByteArrayOutputStream();
			try {
				r.save(buffer, ExerdResourceOptions.getXMLSaveOptions());

				IWorkspace _workspace = ResourcesPlugin.getWorkspace();
				IWorkspaceRoot _root = _workspace.getRoot();
				IFile file = _root.getFile(path);
				boolean _exists = file.exists();
				// An existing file is overwritten with force and local history kept; otherwise it
				// is created with force.
				if (_exists) {
					ByteArrayInputStream _byteArrayInputStream = new ByteArrayInputStream(
							buffer.toByteArray());
					file.setContents(_byteArrayInputStream, true, true,
							new NullProgressMonitor());
				} else {
					ByteArrayInputStream _byteArrayInputStream_1 = new ByteArrayInputStream(
							buffer.toByteArray());
					file.create(_byteArrayInputStream_1, true,
							new NullProgressMonitor());
				}
			} catch (Exception _e) {
				// Any failure in saving or writing is printed and shown in an error dialog titled
				// with the action's text; nothing is rethrown.
				_e.printStackTrace();
				MessageDialog.openError(Display.getDefault().getActiveShell(), getText(),
						_e.toString());
			}
		}
	}
}
