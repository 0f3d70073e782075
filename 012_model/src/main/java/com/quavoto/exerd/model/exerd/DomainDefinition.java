package com.quavoto.exerd.model.exerd;

/**
 * Domain list held by Configuration, stamped with its own product id and version, separate from
 * Document's.
 */
public interface DomainDefinition extends DomainContainer {
	/**
	 * This field stores the product id String, e.g. Exerd4Z in case of Exerd4z.
	 */
	String getProductId();
	/**
	 * This field stores the product id String, e.g. Exerd4Z in case of Exerd4z.
	 */
	void setProductId(String value);
	/**
	 * This field stores the version of Exerd picked on creating this model.
	 */
	String getVersion();
	/**
	 * This field stores the version of Exerd picked on creating this model.
	 */
	void setVersion(String value);
}
