/*
 * Models a MySQL log file group: an undo file name; initial, undo-buffer and redo-buffer sizes,
 * each stored as a BigDecimal paired with a separate SizeUnit; a node group id; a wait flag; an
 * engine; and a list of tablespaces. It also carries an editable name and a comment through its
 * parent types.
 */
package com.quavoto.exerd.product.mysql.model;

import com.quavoto.exerd.model.exerd.CommentOwner;
import com.quavoto.exerd.model.exerd.EditableNameOwner;

import java.math.BigDecimal;

import org.eclipse.emf.common.util.EList;

public interface LogFileGroup extends MySQLProperties, EditableNameOwner, CommentOwner {

	String getUndofile();
	void setUndofile(String fileName);

	BigDecimal getInitialSize();
	void setInitialSize(BigDecimal size);

	SizeUnit getInitialSizeUnit();
	void setInitialSizeUnit(SizeUnit unit);

	BigDecimal getUndoBufferSize();
	void setUndoBufferSize(BigDecimal size);

	SizeUnit getUndoBufferSizeUnit();
	void setUndoBufferSizeUnit(SizeUnit unit);

	BigDecimal getRedoBufferSize();
	void setRedoBufferSize(BigDecimal size);

	SizeUnit getRedoBufferSizeUnit();
	void setRedoBufferSizeUnit(SizeUnit unit);

	String getNodeGroupId();
	void setNodeGroupId(String id);

	boolean isWait();
	void setWait(boolean wait);

	EList<Tablespace> getTablespaces();

	Engine getEngine();
	void setEngine(Engine engine);
}
