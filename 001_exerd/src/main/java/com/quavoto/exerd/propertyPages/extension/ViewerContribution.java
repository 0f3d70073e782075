/*
 * Wraps one extension configuration element and reads its page, path, name and productId
 * attributes on first request, keeping each value for later calls. getItems turns the element's
 * children, in their order, into contribution items: a ColumnContributionItem for each
 * "columnContributionItem" child and a Marker for each "marker" child, with other children
 * skipped. Column items get the default variable when the list is built, so setDefaultVariable
 * must be called before the first getItems call.
 */
package com.quavoto.exerd.propertyPages.extension;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.core.runtime.IConfigurationElement;

public class ViewerContribution extends ExtensionModel {
	private static final String NODE_MARKER = "marker"; //$NON-NLS-1$
	private static final String NODE_COLUMN_CONTRIBUTION_ITEM = "columnContributionItem"; //$NON-NLS-1$

	private static final String ATTR_PRODUCT_ID = "productId"; //$NON-NLS-1$
	private static final String ATTR_NAME = "name"; //$NON-NLS-1$
	private static final String ATTR_PATH = "path"; //$NON-NLS-1$
	private static final String ATTR_PAGE = "page"; //$NON-NLS-1$
	private String page;
	private String path;
	private String name;
	private String productId;
	private List<AbstractPageContributionItem> items;
	private Object defaultVariable;

	public ViewerContribution(IConfigurationElement element) {
		super(element);
	}

	public Object getDefaultVariable() {
		return defaultVariable;
	}

	public void setDefaultVariable(Object defaultVariable) {
		this.defaultVariable = defaultVariable;
	}

	public String getPage() {
		// Only a non-null attribute is kept, so a missing attribute is looked up again on every
		// call.
		if (this.page == null) {
			this.page = getElement().getAttribute(ATTR_PAGE);
		}
		return this.page;
	}

	public String getPath() {
		if (this.path == null) {
			this.path = getElement().getAttribute(ATTR_PATH);
		}
		return this.path;
	}

	public String getName() {
		if (this.name == null) {
			this.name = getElement().getAttribute(ATTR_NAME);
		}
		return this.name;
	}

	public String getProductId() {
		if (this.productId == null) {
			this.productId = getElement().getAttribute(ATTR_PRODUCT_ID);
		}
		return this.productId;
	}

	public List<AbstractPageContributionItem> getItems() {
		// The list is built once, and later calls return the same list even if setDefaultVariable
		// has been called since.
		if (this.items == null) {
			List<AbstractPageContributionItem> tempList = new ArrayList<AbstractPageContributionItem>();
			IConfigurationElement[] children = getElement().getChildren();
			for (IConfigurationElement child : children) {
				if (child.getName().equals(NODE_COLUMN_CONTRIBUTION_ITEM)) {
					ColumnContributionItem contributionItem = new ColumnContributionItem(child);
					// Each column item receives the default variable held at this moment, and
					// markers receive none.
					contributionItem.setDefaultVariable(getDefaultVariable());
					tempList.add(contributionItem);
				} else if (child.getName().equals(NODE_MARKER)) {
					tempList.add(new Marker(child));
				}
			}
			// Wrapping the list keeps callers from changing the cached item list.
			this.items = Collections.unmodifiableList(tempList);
		}
		return this.items;
	}
}
