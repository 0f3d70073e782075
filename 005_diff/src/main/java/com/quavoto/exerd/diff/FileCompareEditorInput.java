/*
 * Acts as the compare editor input for two eXERD files given as file system paths. prepareInput
 * turns each path into a ResourceNode. A path inside the workspace uses its workspace file, and
 * any other path is first linked into a temporary compare folder. saveChanges asks through a
 * dialog where to write the merged left and right documents, saves each one, and clears the dirty
 * flag only if every save succeeds.
 */
package com.quavoto.exerd.diff;

import com.quavoto.exerd.core.TempProject;
import com.quavoto.exerd.diff.merge.ui.CompareSaveDialog;
import com.quavoto.exerd.diff.model.diff.CompareStrategy;
import com.quavoto.exerd.diff.ui.SharedImages;
import com.quavoto.exerd.diff.ui.internal.CompareConfigExtensions;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.resource.ExerdResourceExtensions;
import com.quavoto.exerd.model.exerd.resource.ExerdResourceOptions;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.eclipse.compare.CompareConfiguration;
import org.eclipse.compare.CompareEditorInput;
import org.eclipse.compare.ResourceNode;
import org.eclipse.compare.structuremergeviewer.DiffNode;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.widgets.Display;

public class FileCompareEditorInput
	extends CompareEditorInput {

	/**
	 * These helpers read the left and right documents out of the compare configuration and create
	 * new EMF resources at chosen paths for saving.
	 */
	private CompareConfigExtensions cce = new CompareConfigExtensions();
	
	private ExerdResourceExtensions ere = new ExerdResourceExtensions();
	
	private final IPath leftPath;

	private final IPath rightPath;

	/**
	 * The left, right and root nodes stay null until prepareInput runs.
	 */
	private ResourceNode leftNode;

	private ResourceNode rightNode;

	private DiffNode rootNode;

	/**
	 * The chosen strategy is stored as the configuration property "strategy". The compare handler
	 * also stores it under the STRATEGY key.
	 */
	public FileCompareEditorInput(CompareStrategy storategy, IPath left, IPath right) {
		super(new CompareConfiguration());
		getCompareConfiguration().setProperty(
			"strategy", storategy);
		this.leftPath = left;
		this.rightPath = right;
	}

	/**
	 * Links a file outside the workspace into the temporary compare folder.
	 */
	private ResourceNode createLinkNode(IPath file) throws CoreException{
		// The link is named with a random UUID plus the original extension. model.exerd becomes,
		// for example, "<uuid>.exerd", so repeated compares of the same external file do not reuse
		// one link name.
		final IFile link = TempProject.getExternalCompareTargetFolder().getFile(UUID.randomUUID().toString() + "." + file.getFileExtension());
		// The REPLACE flag lets createLink replace an existing resource at that link location
		// instead of failing.
		link.createLink(file, IResource.REPLACE, new NullProgressMonitor());
		return new ResourceNode(link);
	}

	@Override
	public ImageDescriptor getImageDescriptor() {
		return SharedImages.getImageDescriptor("icons/compare.gif");
	}

	public ResourceNode getLeftNode() {
		return leftNode;
	}

	public IPath getLeftPath() {
		return leftPath;
	}

	public ResourceNode getRightNode() {
		return rightNode;
	}

	public IPath getRightPath() {
		return rightPath;
	}

	public DiffNode getRootNode() {
		return rootNode;
	}

	/**
	 * Called by the compare framework to build the input. It resolves the left path, then the
	 * right path, and returns a DiffNode pairing them.
	 */
	@Override
	protected Object prepareInput(IProgressMonitor monitor)
		throws InvocationTargetException,
			InterruptedException {
		final IWorkspaceRoot workspaceRoot = ResourcesPlugin.getWorkspace().getRoot();
		final IPath workspaceLocation = workspaceRoot.getLocation();
		// A path counts as inside the workspace only when the workspace root location is a prefix
		// of it. Every other path goes through a link.
		if(workspaceLocation.isPrefixOf(leftPath)){
			leftNode = new ResourceNode(workspaceRoot.getFileForLocation(leftPath));
		} else {
			try {
				leftNode = createLinkNode(leftPath);
			}catch(CoreException e){
				// A failed link creation is wrapped so that it propagates through the checked
				// exceptions prepareInput may throw.
				throw new InvocationTargetException(e);
			}
		}
		
		if(workspaceLocation.isPrefixOf(rightPath)){
			rightNode = new ResourceNode(workspaceRoot.getFileForLocation(rightPath));
		} else {
			try {
				rightNode = createLinkNode(rightPath);
			}catch(CoreException e){
				throw new InvocationTargetException(e);
			}
		}
		
		this.rootNode = new DiffNode(leftNode, rightNode);
		return rootNode;
	}
	
	/**
	 * The base implementation runs first to flush the viewers. Then the dialog chooses targets,
	 * and the chosen documents are written.
	 */
	@Override
	public void saveChanges(IProgressMonitor monitor) throws CoreException {
		super.saveChanges(monitor);
		final CompareSaveDialog dialog = new CompareSaveDialog(Display.getDefault().getActiveShell());
		dialog.setInitialPath(leftPath, rightPath);
		
		
		// Cancelling the dialog returns without saving, and the editor keeps its dirty state.
		if(dialog.open() != IDialogConstants.OK_ID){
			return;
		}
		
		final List<Resource> resourcesToSave = new ArrayList<Resource>();
		if(dialog.hasToSaveLeft()){
			final IPath leftPath = dialog.getLeftPath();
			final Document leftDocument = cce.getLeftDocument(getCompareConfiguration());
			// A new resource is created at the path chosen in the dialog, so the document is
			// written there and not back to the compared file.
			final Resource resource = ere.createResource(leftPath);
			resource.getContents().add(leftDocument);
			resourcesToSave.add(resource);
		}
		
		if(dialog.hasToSaveRight()){
			final Document rightDocument = cce.getRightDocument(getCompareConfiguration());
			final Resource resource = ere.createResource(dialog.getRightPath());
			resource.getContents().add(rightDocument);
			resourcesToSave.add(resource);
		}
		
		// Each resource gets 100 units, so saving both sides makes 200. If neither side is chosen,
		// the task has 0 units, the loop is empty, and the editor is marked clean.
		monitor.beginTask(Messages.Compare_Save_Compare_And_Merge, resourcesToSave.size() * 100);
		
		boolean allSaved = true;
		for(Resource each : resourcesToSave){
			Map<Object, Object> saveOptions = ExerdResourceOptions.getXMLSaveOptions(new SubProgressMonitor(monitor, 100));
			try {
				each.save(saveOptions);
			} catch (IOException e) {
				// An IOException is printed, and the loop goes on with the next resource; the
				// editor then stays dirty.
				e.printStackTrace();
				allSaved = false;
			}
		}
		
		// This is reached with allSaved still true only if no save threw.
		if(allSaved){
			setDirty(false);
		}
	}


}
