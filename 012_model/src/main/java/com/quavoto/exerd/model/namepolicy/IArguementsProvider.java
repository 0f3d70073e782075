/*
 * Defines a callback that fills a string-to-string argument map from a document, a model and an
 * interaction mode.
 */
package com.quavoto.exerd.model.namepolicy;

import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.InteractionMode;

import java.util.Map;

public interface IArguementsProvider {
	void fillArguments(Map<String, String> argumentMap, Document doc, ExerdModel exerdModel, InteractionMode interactionMode);
}
