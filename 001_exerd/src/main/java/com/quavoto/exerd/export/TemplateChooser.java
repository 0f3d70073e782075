/*
 * Shows stored templates in a combo box: the constructor installs a content provider and a label
 * provider, then passes the template manager singleton as input, so each entry is listed by its
 * name.
 */
package com.quavoto.exerd.export;

import java.util.ArrayList;

import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.widgets.Composite;

public class TemplateChooser extends ComboViewer {

	private class ContentProvider implements IStructuredContentProvider {

		public void dispose() {
		}

		/**
		 * The input must be an IStoredTemplateManager. The eight built-in templates always come
		 * first, in this fixed order, followed by whatever the manager returns, so a manager with
		 * no templates still yields eight entries.
		 */
		public Object[] getElements(Object inputElement) {
			IStoredTemplateManager manager = (IStoredTemplateManager) inputElement;
			ArrayList<StoredTemplate> result = new ArrayList<StoredTemplate>();
			result.add(StoredTemplate.BUILT_IN_HTML);
			result.add(StoredTemplate.BUILT_IN_XML);
			result.add(StoredTemplate.BUILT_IN_STYLED_HTML);
			result.add(StoredTemplate.BUILT_IN_TABLE_DEFINITION_HTML);
			result.add(StoredTemplate.BUILT_IN_INDEX_DEFINITION_HTML);
			result.add(StoredTemplate.BUILT_IN_RELATION_DEFINITION_HTML);
			result.add(StoredTemplate.BUILT_IN_CSV_COMMA);
			result.add(StoredTemplate.BUILT_IN_CSV_TAB);
			result.addAll(manager.getTemplates());
			return result.toArray();
		}

		public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		}
	}

	private class NameProvider extends LabelProvider {

		@Override
		public String getText(Object element) {
			return ((StoredTemplate) element).getName();
		}

	}

	public TemplateChooser(Composite parent) {
		super(parent);
		setContentProvider(new ContentProvider());
		setLabelProvider(new NameProvider());
		// Input is set last because setting it makes the viewer fetch and label elements, which
		// needs both providers in place.
		setInput(IStoredTemplateManager.INSTANCE);
	}
}
