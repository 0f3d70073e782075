package com.quavoto.exerd.model.namepolicy;

import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.InteractionMode;

import java.util.Map;

/**
 * This interface declares method that provides arguments into notation of naming policy
 * 
 *
 */
public interface IArguementsProvider {
	/**
	 * Puts variable values into target keyed by bare variable name; NameGenerator replaces each
	 * "${key}" with its value.
	 */
	void fillArguments(Map<String, String> target, Document document, ExerdModel exerdModel, InteractionMode mode);
}
