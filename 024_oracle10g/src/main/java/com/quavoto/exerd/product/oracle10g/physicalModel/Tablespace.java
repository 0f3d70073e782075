/*
 * Describes one tablespace in the model, with its name and comment coming from the extended
 * interfaces. The getters and setters here hold block and extent sizes, logging, status, contents,
 * compression, retention and segment flags.
 */
package com.quavoto.exerd.product.oracle10g.physicalModel;

import com.quavoto.exerd.model.exerd.CommentOwner;
import com.quavoto.exerd.model.exerd.EditableNameOwner;
import com.quavoto.exerd.model.exerd.PhysicalProperties;

import org.eclipse.emf.common.util.EList;

/**
 * create tablespace 〜を再現
 */
public interface Tablespace extends IDbmsProperties, EditableNameOwner, PhysicalProperties, CommentOwner {
	
	/**
	 * The minimum extent size and block size are boxed, so null can stand for no value, unlike the
	 * boolean flags.
	 */
	Long getMinExtentSize();
	void setMinExtentSize(Long minExtentSize);

	Integer getBlockSize();
	void setBlockSize(Integer blockSize);

	boolean isLogging();
	void setLogging(boolean logging);
	
	boolean isForceLogging();
	void setForceLogging(boolean logging);

	TablespaceStatusEnum getStatus();
	void setStatus(TablespaceStatusEnum status);
	
	TablespaceContentsEnum getContents();
	void setContents(TablespaceContentsEnum contents);

	boolean isTableCompression();
	void setTableCompression(boolean compress);

	TablespaceRetentionEnum getRetention();
	void setRetention(TablespaceRetentionEnum retention);

	boolean isBigFile();
	void setBigFile(boolean bigFile);
	
	/**
	 * Storage and extent-management settings are separate objects, so callers fetch the object and
	 * set values on it.
	 */
	TablespaceStorage getStorageInfo();
	void setStorageInfo(TablespaceStorage storage);
	
	TablespaceExtentManagement getExtentmanagementInfo();
	void setExtentmanagementInfo(TablespaceExtentManagement extentManagement);

	boolean isAutoSegmentSpace();
	void setAutoSegmentSpace(boolean autoSegmentSpace);
	
	boolean isFlashback();
	void setFlashback(boolean flashback);
	
	/**
	 * The data-file list has only a getter, so callers edit the returned list instead of replacing
	 * it.
	 */
	EList<DataFile> getDataFiles();
}
