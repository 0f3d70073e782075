/*
 * Callback that is passed an ExerdModel and returns a boolean from visit.
 */
package com.quavoto.exerd.model.exerd.util;

import com.quavoto.exerd.model.exerd.ExerdModel;

public interface ExerdModelWalker {

	boolean visit(ExerdModel model);

}
