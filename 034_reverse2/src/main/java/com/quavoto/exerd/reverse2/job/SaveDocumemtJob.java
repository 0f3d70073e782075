/*
 * Saves a reversed document to the workspace file named by its resource's platform URI. It creates
 * a missing project, opens a closed one and creates absent folders before writing, then schedules
 * OpenAndGenerateDiagramJob on the same path. Any failure becomes an ERROR status that carries the
 * exception.
 */
package com.quavoto.exerd.reverse2.job;

import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.resource.ExerdResourceOptions;

import java.util.Map;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;

/**
 * 결과 도큐먼트를 저장하는 작업입니다.
 */
public class SaveDocumemtJob extends Job {
	/** 저장할 도큐먼트입니다. */
	private Document document;
	
	public SaveDocumemtJob(Document document) {
		super(Messages.리버스_결과_저장);
		this.document = document;
		// A user job, so it is shown to the user as user-initiated work.
		setUser(true);
	}
	
	/**
     * {@inheritDoc}
     */
    @Override
    protected IStatus run(IProgressMonitor monitor) {
        try {
            // The document must already be attached to a platform-resource URI, as
            // ReverseEngineeringJob.createDocument does.
            Path path = new Path(document.eResource().getURI().toPlatformString(false));
            ensureFileContainer(path);

            Map<?, ?> options = ExerdResourceOptions.getXMLSaveOptions(monitor);
            document.eResource().save(options);

            // Reached only after a successful save; any exception skips opening the file.
            new OpenAndGenerateDiagramJob(path).schedule();

        } catch (Exception e) {
            return new Status(Status.ERROR, "com.quavoto.exerd.reverse", e.getMessage(), e);
        }

        return Status.OK_STATUS;
    }
    
    /**
     * 입력으로 받은 이름을 가진 파일이 들어 있는 폴더가 존재하는지 확인하고, 존재하지 않는 폴더가 있으면 생성합니다.
     * @param filePath 경로
     * @throws CoreException 오류 발생 시 예외
     */
    private void ensureFileContainer(IPath filePath) throws CoreException {
        // In the workspace path, the first segment names the project and the rest lead to the
        // file.
        IFile file = ResourcesPlugin.getWorkspace().getRoot().getFile(filePath);

        IProject project = file.getProject();
        // A missing project is created and then opened, because folders can be made only in an
        // open project.
        if (!project.exists()) {
            project.create(new NullProgressMonitor());
        }
        if (!project.isOpen()) {
            project.open(new NullProgressMonitor());
        }

        // Walks the parent folders from the project down. For /P/a/b/x.erd the segments are [a,
        // b], so P/a is created first, then P/a/b.
        String[] segments = file.getParent().getProjectRelativePath().segments();
        IContainer finger = project;
        for (String eachStep : segments) {
            finger = finger.getFolder(new Path(eachStep));
            // getFolder returns an IFolder, which makes the cast valid. create(true, true, …)
            // forces creation and makes the folder exist locally.
            if (!finger.exists()) {
                ((IFolder) finger).create(true, true, new NullProgressMonitor());
            }
        }
    }
}
