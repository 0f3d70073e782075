/*
 * Groups the forward configurations that belong to one product id.
 */
package com.quavoto.exerd.product.oracle10g.forward;

import java.util.List;

public interface IForwardConfigSet {
	String getProductId();
	List getForwardConfigs();
}
