/*
 * Root object of the Oracle 10g forward configuration XML mapping, holding a list of
 * Oracle10gForwardConfig entries mapped to forwardConfig elements.
 */
package com.quavoto.exerd.product.oracle10g.service.forward;

import com.quavoto.exerd.model.service.UniqueElementList;
import com.quavoto.exerd.product.oracle10g.forward.IForwardConfigSet;
import com.quavoto.exerd.product.oracle10g.forward.xmlparser.annotation.ExerdXmlAttribute;
import com.quavoto.exerd.product.oracle10g.forward.xmlparser.annotation.ExerdXmlElement;
import com.quavoto.exerd.product.oracle10g.forward.xmlparser.annotation.ExerdXmlRootElement;

import java.beans.PropertyChangeSupport;
import java.util.List;

@ExerdXmlRootElement(name = "forwardConfigSet")
public class Oracle10gForwardConfigSet implements IForwardConfigSet {
	private PropertyChangeSupport propertyChangeSupport = new PropertyChangeSupport(this);
	private String productId;

	private PropertySupportList<Oracle10gForwardConfig> forwardConfigs;

	@Override
	@ExerdXmlAttribute(name = "productId")
	public String getProductId() {
		// Returns a fixed product id; the value stored by setProductId is not read here.
		return "com.quavoto.db.oracle_10g";
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	@Override
	@ExerdXmlElement(name = "forwardConfig")
	public List<Oracle10gForwardConfig> getForwardConfigs() {
		// Created lazily on first access, wrapping a UniqueElementList and this object's
		// propertyChangeSupport. Changes made through the returned list therefore fire events with
		// this config set as their source.
		if (forwardConfigs == null) {
			forwardConfigs = new PropertySupportList<Oracle10gForwardConfig>(this, new UniqueElementList(), propertyChangeSupport);
		}
		return forwardConfigs;
	}
}
