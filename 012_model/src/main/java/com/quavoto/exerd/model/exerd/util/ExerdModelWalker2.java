/*
 * Extends the visit callback with beforeVisit, which returns a boolean, and afterVisit, which
 * returns nothing.
 */
package com.quavoto.exerd.model.exerd.util;

import com.quavoto.exerd.model.exerd.ExerdModel;

public interface ExerdModelWalker2 extends ExerdModelWalker {

	boolean beforeVisit(ExerdModel model);

	void afterVisit(ExerdModel model);

}
