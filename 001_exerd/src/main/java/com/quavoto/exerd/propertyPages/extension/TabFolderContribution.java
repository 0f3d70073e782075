/*
 * Describes a tabFolderContribution element through its page, path, name and productId attributes,
 * read lazily, and its child items. getItems wraps tabContributionItem children as
 * TabContributionItem and marker children as Marker, in document order. It hands the folder's
 * default variable to each tab item.
 */
package com.quavoto.exerd.propertyPages.extension;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.core.runtime.IConfigurationElement;

public class TabFolderContribution extends ExtensionModel {

	private static final String NODE_MARKER = "marker";
	private static final String NODE_TAB_CONTRIBUTION_ITEM = "tabContributionItem";
	private static final String ATTR_PRODUCT_ID = "productId";
	private static final String ATTR_NAME = "name";
	private static final String ATTR_PATH = "path";
	private static final String ATTR_PAGE = "page"; //$NON-NLS-1$
	private String page;
	private String path;
	private String name;
	private String productId;

	private List<AbstractPageContributionItem> items;
	/**
	 * Passed to tab items only when the item list is first built. Setting it afterwards does not
	 * reach items already created.
	 */
	private Object defaultVariable;

	public TabFolderContribution(IConfigurationElement element) {
		super(element);
	}

	public Object getDefaultVariable() {
		return defaultVariable;
	}

	public void setDefaultVariable(Object defaultVariable) {
		this.defaultVariable = defaultVariable;
	}

	/** @return this page. */
	public String getPage() {
		if (page == null)
			page = getElement().getAttribute(ATTR_PAGE);
		return page;
	}

	/** @return this path. */
	public String getPath() {
		if (path == null)
			path = getElement().getAttribute(ATTR_PATH);
		return path;
	}

	/** @return this name. */
	public String getName() {
		if (name == null)
			name = getElement().getAttribute(ATTR_NAME);
		return name;
	}

	/** @return this productId. */
	public String getProductId() {
		if (productId == null)
			productId = getElement().getAttribute(ATTR_PRODUCT_ID);
		return productId;
	}

	/** @return items. */
	public List<AbstractPageContributionItem> getItems() {
		// Built once and cached as an unmodifiable list. Children with other names are ignored,
		// and a folder with no matching children gives an empty list.
		if (items == null) {
			List<AbstractPageContributionItem> tempList = new ArrayList<>();
			for (IConfigurationElement child : getElement().getChildren()) {
				if (child.getName().equals(NODE_TAB_CONTRIBUTION_ITEM)) {
					TabContributionItem contributionItem = new TabContributionItem(child);
					contributionItem.setDefaultVariable(getDefaultVariable());
					tempList.add(contributionItem);
				} else if (child.getName().equals(NODE_MARKER)) {
					tempList.add(new Marker(child));
				}
			}
			items = Collections.unmodifiableList(tempList);
		}
		return items;
	}

}
