/*
 * Supplies one generation run's inputs: the document, the models to generate, the active
 * configuration and a free-form extra-data map.
 */
package com.quavoto.exerd.product.oracle10g.forward;

import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.ExerdModel;

import java.util.List;
import java.util.Map;

public interface IForwardContext {
	List<ExerdModel> getTargetToGenerateList();
	IForwardConfig getConfig();

	Map<Object, Object> getExtendedData();

	Document getDocument();
}
