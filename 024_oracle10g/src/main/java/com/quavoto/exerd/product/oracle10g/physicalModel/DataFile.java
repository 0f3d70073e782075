/*
 * Declares a data-file model object with a name, boxed Long sizes (size, next and maximum) that
 * can hold null, and primitive reuse, auto-extend and unlimited flags that cannot.
 */
package com.quavoto.exerd.product.oracle10g.physicalModel;

import com.quavoto.exerd.model.exerd.UUIDOwner;

/**
 * A representation of the model object '<em><b>DataFile</b></em>'.
 */
public interface DataFile extends IDbmsProperties, UUIDOwner {
	String getFileName();

	void setFileName(String value);

	Long getSize();

	void setSize(Long value);

	boolean isReuse();

	void setReuse(boolean value);

	boolean isAutoExtend();

	void setAutoExtend(boolean value);

	Long getNextSize();

	void setNextSize(Long value);

	Long getMaxSize();

	void setMaxSize(Long value);

	boolean isUnlimited();

	void setUnlimited(boolean value);

} // DataFile
