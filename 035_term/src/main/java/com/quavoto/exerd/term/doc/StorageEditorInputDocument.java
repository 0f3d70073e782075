/*
 * Term document whose dictionary is read from an editor input's storage and which cannot be
 * edited. The constructor creates two jobs: a workspace job that reads the storage and an internal
 * UI job that notifies listeners. It then runs the reading job's body at once, so the dictionary
 * is normally set before the constructor returns. The reading step can upgrade content the
 * describer rejects before parsing it as XML. It installs the first root object as the dictionary
 * and then schedules the notification on the UI thread.
 */
package com.quavoto.exerd.term.doc;

import com.quavoto.exerd.library.ui.gef.ExtendedCommandStack;
import com.quavoto.exerd.term.model.TermDictionary;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.MessageFormat;
import java.util.HashMap;

import org.eclipse.core.resources.IStorage;
import org.eclipse.core.resources.WorkspaceJob;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.content.IContentDescriber;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl;
import org.eclipse.ui.IStorageEditorInput;
import org.eclipse.ui.progress.UIJob;

public class StorageEditorInputDocument extends TermDocument
{
	/**
	 * Returned by the getCommandStack override below, so the base class's lazily created stack is
	 * never used for this document.
	 */
	private ReadOnlyCommandStack commandStack = new ReadOnlyCommandStack();
	private WorkspaceJob reloadFileJob;
	private UIJob noti;
	private IStorageEditorInput storageEditorInput;
	
	public StorageEditorInputDocument(final IStorageEditorInput storageEditorInput)
	{
		this.storageEditorInput = storageEditorInput;
		
		// Listener callbacks run on the UI thread, after the dictionary has been replaced; the
		// stack flush clears any command history.
		this.noti = new UIJob(Messages.용어사전_문서_변경_알림) {
			@Override
			public IStatus runInUIThread(IProgressMonitor monitor) {
				StorageEditorInputDocument.this.fireDocumentChanged();
				StorageEditorInputDocument.this.getCommandStack().flush();
				return Status.OK_STATUS;
			}
		};
		this.noti.setSystem(true);
		// A failed load is caught inside the job and turned into an ERROR status instead of being
		// thrown.
		this.reloadFileJob = new WorkspaceJob(Messages.용어사전_파일_다시_읽기) {
			@Override
			public IStatus runInWorkspace(IProgressMonitor monitor) throws CoreException {
				try
				{
					doLoad();
					return Status.OK_STATUS;
				}
				catch (Exception e)
				{
					e.printStackTrace();
					return new Status(IStatus.ERROR, "com.quavoto.exerd.term.model", MessageFormat.format(Messages._0__파일_읽기에_실패_했습니다, StorageEditorInputDocument.this.toString()),
							e);
				}
			}			
		};
		this.reloadFileJob.setSystem(true);
 
		try
		{
			// Calls the job body directly on the constructing thread instead of scheduling it.
			// Load errors come back as a status, so the catch below only covers CoreException
			// thrown by runInWorkspace itself.
			this.reloadFileJob.runInWorkspace(new NullProgressMonitor());
		}
		catch (CoreException e)
		{
			e.printStackTrace();
		}
	}
	
	@Override
	public boolean canSave()
	{
		return true;
	}

	@Override
	public void dispose()
	{
		super.dispose();
		System.out.println(Messages.스토리지_용어_사전_문서가_파기됨);
	}

	@Override
	public void doLoad(IProgressMonitor monitor) throws CoreException
	{
		if (monitor == null)
		{
			monitor = new NullProgressMonitor();
		}
		// Reloads asynchronously by scheduling the shared job, so the dictionary changes only
		// later. The monitor is not passed on to the job.
		reloadFileJob.schedule();
	}
	
	@Override
	public void doSave(IProgressMonitor monitor) throws CoreException
	{
	}

	@Override
	public String getName()
	{
		return storageEditorInput.getName();
	}

	@Override
	public String getResourceUUID()
	{
		// The identifier derives from the input's hashCode, so inputs with equal hashes get the
		// same identifier.
		return new StringBuilder("storage://").append(storageEditorInput.hashCode()).toString();
	}

	private void doLoad() throws CoreException, IOException
	{
		IStorage storage = storageEditorInput.getStorage();
		XdicDescriber describer = new XdicDescriber();
		// Anything the describer does not rate VALID is treated as an older format that needs an
		// upgrade first.
		boolean hasToUpgrade = describer.describe(storage.getContents(), null) != IContentDescriber.VALID;
		InputStream input = null;
		if (hasToUpgrade)
		{
			System.out.println(Messages.용어사전_파일을_업그레이드_하는_중);
			// Opens the contents again because the describer has already read the first stream.
			UpgradeJob upgrade = new UpgradeJob(storage.getContents());
			upgrade.run(new NullProgressMonitor());
			input = new ByteArrayInputStream(upgrade.getUpgradedContent());
		} else
		{
			input = storage.getContents();
		}	
		XMLResourceImpl resourceImpl = new XMLResourceImpl();
		resourceImpl.setIntrinsicIDToEObjectMap(new HashMap<String, EObject>());
		HashMap<Object, Object> options = new HashMap<Object,Object>();
		// Defers IDREF resolution until the whole input has been read, so references to elements
		// that appear later can still be resolved.
		options.put("DEFER_IDREF_RESOLUTION", Boolean.TRUE);
		resourceImpl.doLoad(input, options);
		// Assumes the first root object is the TermDictionary; an empty resource or a different
		// root type makes this line throw.
		setTermDictionary((TermDictionary) resourceImpl.getContents().get(0));
		// Scheduled only after setTermDictionary, so listeners see the new dictionary.
		noti.schedule();	
	}

	@Override
	public ExtendedCommandStack getCommandStack()
	{
		return commandStack ;
	}
}
