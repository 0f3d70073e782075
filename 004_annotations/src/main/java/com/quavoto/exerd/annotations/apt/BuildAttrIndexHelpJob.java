package com.quavoto.exerd.annotations.apt;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Properties;
import java.util.TreeSet;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.WorkspaceJob;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * Writes index.html beside an attribute index file (see AttrIndex): one link per indexed
 * attribute, sorted by name, to the page the index names for it. The job belongs to the family of
 * its index file, so AttrIndex finds a pending one and reschedules it instead of adding another.
 */
public class BuildAttrIndexHelpJob extends WorkspaceJob {
	private final IFile indexFile;

	public BuildAttrIndexHelpJob(IFile indexFile) {
		super("Build attribute index help"); //$NON-NLS-1$
		this.indexFile = indexFile;
		setSystem(true);
		setRule(indexFile.getParent());
	}

	@Override
	public boolean belongsTo(Object family) {
		return family == indexFile;
	}

	@Override
	public IStatus runInWorkspace(IProgressMonitor monitor) throws CoreException {
		if (!indexFile.exists())
			return Status.OK_STATUS;
		Properties index = new Properties();
		try (InputStream is = indexFile.getContents(true)) {
			index.load(is);
		} catch (java.io.IOException e) {
			throw new CoreException(new Status(IStatus.ERROR, "com.quavoto.exerd.annotations", e.getMessage(), e)); //$NON-NLS-1$
		}
		byte[] bytes = generate(index).getBytes(java.nio.charset.StandardCharsets.UTF_8);
		IFile htmlFile = indexFile.getParent().getFile(new org.eclipse.core.runtime.Path("index.html")); //$NON-NLS-1$
		if (htmlFile.exists())
			htmlFile.setContents(new ByteArrayInputStream(bytes), true, true, monitor);
		else
			htmlFile.create(new ByteArrayInputStream(bytes), true, monitor);
		htmlFile.setCharset("UTF-8", monitor); //$NON-NLS-1$
		return Status.OK_STATUS;
	}

	public static String generate(Properties index) {
		StringBuilder html = new StringBuilder();
		html.append("<html>\n<head>\n"); //$NON-NLS-1$
		html.append("\t<meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\" />\n"); //$NON-NLS-1$
		html.append("\t<link type=\"text/css\" rel=\"stylesheet\" href=\"../../../../help.css\" />\n"); //$NON-NLS-1$
		html.append("</head>\n<body>\n"); //$NON-NLS-1$
		html.append("\t<h2 class=\"lang lang-ko\">속성</h2>\n"); //$NON-NLS-1$
		html.append("\t<h2 class=\"lang lang-en\">Attributes</h2>\n"); //$NON-NLS-1$
		html.append("\t<ul>\n"); //$NON-NLS-1$
		for (String name : new TreeSet<String>(index.stringPropertyNames())) {
			html.append("\t\t<li><a href=\"").append(index.getProperty(name)).append("\">") //$NON-NLS-1$ //$NON-NLS-2$
					.append(name).append("</a></li>\n"); //$NON-NLS-1$
		}
		html.append("\t</ul>\n</body>\n</html>\n"); //$NON-NLS-1$
		return html.toString();
	}
}
