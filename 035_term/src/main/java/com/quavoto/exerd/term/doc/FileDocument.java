/*
 * Keeps a term dictionary in sync with one workspace file, found by its full path. The constructor
 * registers the document as a workspace resource listener and reads the file at once if it exists.
 * Each reload refreshes the file if needed and upgrades it when its content is not recognized. It
 * then parses the XML, installs the dictionary and, on the UI thread, fires a change event and
 * clears the undo history. Saving writes the dictionary back and sets a session property, so the
 * change event caused by the save does not trigger a reload.
 */
package com.quavoto.exerd.term.doc;

import com.quavoto.devkit.TaskLog;
import com.quavoto.exerd.library.log.Debug;
import com.quavoto.exerd.library.ui.swt.FlagSupport;
import com.quavoto.exerd.term.model.TermDictionary;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.HashMap;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IResourceChangeEvent;
import org.eclipse.core.resources.IResourceChangeListener;
import org.eclipse.core.resources.IResourceDelta;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.resources.WorkspaceJob;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.QualifiedName;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.content.IContentDescriber;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl;
import org.eclipse.ui.progress.UIJob;

/**
 * 용어사전을 파일로 편집할 때 사용되는 문서 모델 클래스.
 */
public class FileDocument extends TermDocument implements IResourceChangeListener {

	/**
	 * Session property that is set on the file only while doSave writes to it; resourceChanged
	 * skips content deltas while it is present.
	 */
	private static final QualifiedName PROP_IS_SAVING = new QualifiedName(
			"exerd", "isSaving");
	private IPath fullPath;
	/**
	 * Set when the file changed on disk while the command stack had unsaved edits, so the edits
	 * were not overwritten; load and save clear it.
	 */
	private boolean contentChanged = false;

	private WorkspaceJob reloadFileJob;
	private UIJob noti;

	/**
	 * The listener is registered before the first load, so disk changes that happen during
	 * construction are already observed.
	 */
	public FileDocument(IFile file) {
		this.fullPath = file.getFullPath();
		
		noti = new UIJob(Messages.용어사전_문서_변경_알림){
			@Override
			public IStatus runInUIThread(IProgressMonitor monitor) {
				// Runs on the UI thread after every reload; flushing the command stack drops undo
				// history that referred to the replaced dictionary.
				fireDocumentChanged();
				getCommandStack().flush();
				return Status.OK_STATUS;
			}
		};
		noti.setSystem(true);

		this.reloadFileJob = new WorkspaceJob(Messages.용어사전_파일_다시_읽기) {
			@Override
			public IStatus runInWorkspace(IProgressMonitor monitor)
					throws CoreException {
				try {
					doLoad();
					return Status.OK_STATUS;
				} catch (Exception e) {
					e.printStackTrace();
					return new Status(IStatus.ERROR,
							"com.quavoto.exerd.term.model", MessageFormat.format(
									Messages._0__파일_읽기에_실패_했습니다,
									fullPath.toString()), e);
				}
			}
		};
		
		this.reloadFileJob.setSystem(true);

		ResourcesPlugin.getWorkspace().addResourceChangeListener(this);
		try {
			// The initial read calls runInWorkspace directly, so it runs synchronously in the
			// constructing thread; later reloads are scheduled as a job.
			if (file.exists()) {
				this.reloadFileJob
						.runInWorkspace(new NullProgressMonitor());
			}
		} catch (CoreException e) {
			e.printStackTrace();
		}
	}

	@Override
	public boolean canSave() {
		return true;
	}

	@Override
	public void dispose() {
		ResourcesPlugin.getWorkspace().removeResourceChangeListener(this);
		super.dispose();
		TaskLog.message(Messages.문서_파기됨);
		// A dirty command stack at disposal means edits were discarded without saving, which is
		// reported as a bug.
		if(getCommandStack().isDirty()){
			Debug.bug(Messages.세이브_되지_않고_문서가_파기_되었음);
		}
	}

	@Override
	public void doLoad(IProgressMonitor monitor) throws CoreException {
		if (monitor == null) {
			monitor = new NullProgressMonitor();
		}

		// The reload is only scheduled, so it finishes asynchronously; the flag below is cleared
		// before the new contents are actually read.
		reloadFileJob.schedule();

		this.contentChanged = false;
	}

	@Override
	public void doSave(IProgressMonitor monitor) throws CoreException {
		try {
			// Every save stamps the dictionary as version 1.1, whatever version was loaded.
			this.termDictionary.setVersion("1.1");
			
			XMLResourceImpl resourceImpl = new XMLResourceImpl();
			resourceImpl.getContents().add(getTermDictionary());
			resourceImpl.setEncoding("utf-8");

			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			// Serializes fully into memory first, so a serialization error is thrown before the
			// file is touched.
			resourceImpl.doSave(baos, new HashMap<Object, Object>());

			if (getFile().exists()) {
				getFile().setSessionProperty(PROP_IS_SAVING,
						Boolean.TRUE);
				try {
					getFile().setContents(
							new ByteArrayInputStream(baos.toByteArray()), true,
							true, monitor);
				} finally {
					// Cleared in finally so a failed write cannot leave later external edits being
					// ignored.
					getFile().setSessionProperty(PROP_IS_SAVING, null);
				}
			} else {
				getFile().create(new ByteArrayInputStream(baos.toByteArray()),
						true, new NullProgressMonitor());
			}

			// Marks the current command as the save point, so isDirty becomes false until the next
			// edit.
			getCommandStack().markSaveLocation();

			this.contentChanged = false;
		} catch (Exception e) {
			throw new CoreException(new Status(IStatus.ERROR, "com.quavoto.exerd.term.model",
					e.getMessage(), e));
		}
	}

	/**
	 * Resolved from fullPath on each call, so after a move it points at the new location.
	 */
	public IFile getFile() {
		return ResourcesPlugin.getWorkspace().getRoot()
				.getFile(fullPath);
	}

	@Override
	public String getName() {
		// Strips the extension from the last segment, e.g. "/p/dic/terms.xml" gives "terms".
		return this.fullPath.removeFileExtension().lastSegment();
	}

	@Override
	public String getResourceUUID() {
		// The path string serves as the identifier, so it changes when the file is moved.
		return this.fullPath.toString();
	}

	private void handleResourceRemoved(IResourceDelta delta) {
		FlagSupport flag = new FlagSupport(delta.getFlags());

		// A removal that is half of a move keeps the document open under the new path; a plain
		// deletion disposes it.
		if (flag.isTrue(IResourceDelta.MOVED_TO)) {
			this.fullPath = delta.getMovedToPath();
			fireDocumentNameChanged();
		} else {
			dispose();
		}
	}

	public boolean isContentChanged() {
		return this.contentChanged;
	}

	public void resourceChanged(IResourceChangeEvent event) {
		IResourceDelta delta = event.getDelta();
		if (delta == null) {
			return;
		}

		// Workspace deltas are rooted at the workspace root, so the full path locates this file's
		// delta; events that do not touch it return here.
		IResourceDelta relDelta = delta.findMember(fullPath);
		if (relDelta == null) {
			return;
		}

		switch (relDelta.getKind()) {
		case IResourceDelta.REMOVED:
			handleResourceRemoved(relDelta);
			break;
		case IResourceDelta.CHANGED:
			int flags = relDelta.getFlags();

			// Marker or property-only changes are ignored; only a content change matters. This
			// local shadows the field of the same name.
			boolean contentChanged = (flags & IResourceDelta.CONTENT) != 0;
			if (!contentChanged) {
				return;
			}

			Boolean isSaving = false;
			try {
				// Only the presence of the property counts, not its value; if reading it throws,
				// for example because the resource is gone, the change is treated as external.
				isSaving = ((Boolean) relDelta.getResource().getSessionProperty(
						PROP_IS_SAVING)) != null;
			} catch (Exception e) {
				isSaving = false;
			}
			
			if (isSaving) {
				return;
			}

			// With unsaved edits the disk change is only flagged, so the in-memory edits win;
			// otherwise the file is reloaded from disk.
			if (this.getCommandStack().isDirty()) {
				this.contentChanged = true;
			} else {
				try {
					this.doLoad(new NullProgressMonitor());
				} catch (CoreException e) {
					e.printStackTrace();
				}
			}
			break;
		}
	}
	
	private void doLoad() throws CoreException,IOException {
		IFile file = ResourcesPlugin.getWorkspace().getRoot()
				.getFile(this.fullPath);

		// Refreshing first keeps getContents from failing on a file that was changed outside the
		// workspace.
		if (!file.isSynchronized(IResource.DEPTH_ZERO)) {
			file.refreshLocal(IResource.DEPTH_ONE, new NullProgressMonitor());
			TaskLog.message(MessageFormat.format(
					Messages._0_의_싱크가_수정되었습니다, file));
		}

		XdicDescriber describer = new XdicDescriber();
		
		// Content the describer does not rate as VALID is rewritten in place by upgrade before
		// parsing; the contents are read again afterwards, so the upgraded bytes are parsed.
		if(describer.describe(file.getContents(), null) !=  IContentDescriber.VALID){
			upgrade(file);
		}

		XMLResourceImpl resourceImpl = new XMLResourceImpl();
		resourceImpl.setIntrinsicIDToEObjectMap(new HashMap<String, EObject>());
		HashMap<Object, Object> options = new HashMap<Object, Object>();
		// Deferring IDREF resolution lets references point to elements that appear later in the
		// file.
		options.put(XMLResource.OPTION_DEFER_IDREF_RESOLUTION, Boolean.TRUE);
		resourceImpl.doLoad(file.getContents(), options);

		// The first root object is assumed to be the dictionary; an empty resource or another type
		// throws, and the job reports that as a read failure.
		setTermDictionary((TermDictionary) resourceImpl.getContents().get(0));
		
		this.noti.schedule();
	}

	/**
	 * Runs the upgrade synchronously and overwrites the file with the result; on failure the error
	 * is printed and loading continues with the unchanged contents.
	 */
	private void upgrade(IFile file) {
		System.out.println(Messages.용어사전_파일을_업그레이드_합니다);
		
		try {
			UpgradeJob upgradeJob								= new UpgradeJob(file.getContents());
			upgradeJob.run(new NullProgressMonitor());
			
			file.setContents(new ByteArrayInputStream(upgradeJob.getUpgradedContent()), true, true, new NullProgressMonitor());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
