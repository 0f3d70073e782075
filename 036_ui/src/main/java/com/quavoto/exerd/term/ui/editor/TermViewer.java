/*
 * Lists the terms in a document's dictionary that carry one tag, or every term when that tag is
 * Tag.ALL. The document and the tag are set separately. setTag passes the tag to the viewer, while
 * the content provider reads the document and tag fields rather than its input. It uses its own
 * edit domain, which has no editor part.
 */
package com.quavoto.exerd.term.ui.editor;

import com.quavoto.exerd.gefviewers.listviewer.GEFListViewer;
import com.quavoto.exerd.term.doc.TermDocument;
import com.quavoto.exerd.term.model.Tag;
import com.quavoto.exerd.term.model.Term;
import com.quavoto.exerd.term.model.TermModel;

import java.util.ArrayList;

import org.eclipse.gef.DefaultEditDomain;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.model.WorkbenchLabelProvider;

/**
 * 선택된 태그에 속한 용어들의 목록을 보여주는 뷰어.
 */
@Deprecated
public class TermViewer {

	private GEFListViewer<TermModel> tableViewer;
	private TermDocument document;
	private Tag tag;

	public TermViewer(Composite parent, int style) {

		tableViewer = new GEFListViewer<TermModel>();
		// An edit domain that is not tied to any editor part.
		tableViewer.setEditDomain(new DefaultEditDomain(null));
		tableViewer.setLabelProvider(WorkbenchLabelProvider.getDecoratingWorkbenchLabelProvider());
		tableViewer.setContentProvider(new IStructuredContentProvider() {
			@Override
			public void dispose() {
				
			}
			
			@Override
			public Object[] getElements(Object inputElement) {
				ArrayList<Object> contents = new ArrayList<>();
				// Requires setDocument to have been called with a non-null document before any
				// elements are fetched.
				for(Term each : document.getTermDictionary().getTerm()) {
					// ALL is matched by identity. For example, with term X tagged [A] and term Y
					// tagged [B], tag A shows [X] and ALL shows [X, Y].
					if(tag != Tag.ALL && !each.getTag().contains(tag)) {
						continue;
					}
					contents.add(each);
				}
				return contents.toArray();
			}

			@Override
			public void inputChanged(Viewer viewer, Object oldInput,
					Object newInput) {

			}
		});
		tableViewer.createControl(parent);
	}

	public TermDocument getDocument() {
		return document;
	}

	public Tag getTag() {
		return tag;
	}
	
	public void setDocument(TermDocument document) {

		if(this.document == document) {
			return;
		}

		// Changing the document does not refresh the list; only setTag passes new contents to the
		// viewer.
		this.document = document;
	}
	public void setTag(Tag tag) {
		// Selecting the same tag again does not refill the list.
		if(this.tag == tag) {
			return;
		}
		this.tag = tag;
		tableViewer.setContents(tag);
	}

}
