/*
 * Finds the workspace files whose content type is one of two eXERD content types. An instance is
 * passed to a resource tree walk as the visitor, and each file whose type matches is added to a
 * list that getResult returns. The visitor descends into containers and stops at files. The list
 * keeps growing across walks and is never cleared, so a fresh instance is needed for each separate
 * search.
 */
package com.quavoto.exerd.diff;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IResourceVisitor;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.content.IContentDescription;

public class ExerdFileCollector implements IResourceVisitor {

	/**
	 * These are the content type ids a file must have to be collected. Matching is exact on the id
	 * string, so a content type derived from one of these is not matched.
	 */
	private final static String[] CONTENTS_ARRAY = new String[] {// 
		"com.quavoto.exerd.core.erdContentType",// 
			"com.quavoto.exerd.core.erdXmlContentType", //
	};
	
	private final static Set<String> CONTENTS_ID_SET = new HashSet<String>(Arrays.asList(CONTENTS_ARRAY));
	
	private ArrayList<IFile> result = new ArrayList<IFile>();
	
	/**
	 * Returns the same list the visitor keeps adding to, not a snapshot.
	 */
	public ArrayList<IFile> getResult() {
		return result;
	}
	
	/**
	 * Returning true tells the walk to visit a container's members, and returning false stops it
	 * below a file. A folder tree a/b/x.exerd is therefore walked through a and b, and x.exerd is
	 * tested once.
	 */
	@Override
	public boolean visit(IResource resource) throws CoreException {
		if(resource instanceof IFile) {
			IFile file = (IFile) resource;
			// Files whose content type cannot be determined have no description and are skipped
			// rather than collected.
			IContentDescription contentDescription = file.getContentDescription();
			if(contentDescription != null) {
				if(CONTENTS_ID_SET.contains(contentDescription.getContentType().getId())) {
					result.add(file);
				}
			}
			return false;
		}
		return true;
	}
}
