/*
 * Collects, during a walk over the model, every FileGroup listed among its DatabaseProperties'
 * file groups, together with their logical and physical names. Names are checked against those
 * already seen before being recorded, so the duplicate sets flag only the second and later holders
 * of a name. The three lists stay parallel by index, one entry per accepted group. Results are
 * exposed as read-only views, and clear resets all five collections for another walk.
 */
package com.quavoto.exerd.product.sqlserver.library.walker;

import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.util.ExerdModelWalker;
import com.quavoto.exerd.product.sqlserver.model.core.DatabaseProperties;
import com.quavoto.exerd.product.sqlserver.model.core.FileGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class FileGroupWalker implements ExerdModelWalker {

	private List<FileGroup> fileGroupList;
	private List<String> fileGroupLogicalNameList;
	private List<String> fileGroupPhysicalNameList;
	private Set<FileGroup> duplicatedLogicalNameFileGroupSet;
	private Set<FileGroup> duplicatedPhysicalNameFileGroupSet;

	public FileGroupWalker() {
		fileGroupList = new ArrayList<>();
		fileGroupLogicalNameList = new ArrayList<>();
		fileGroupPhysicalNameList = new ArrayList<>();
		duplicatedLogicalNameFileGroupSet = new HashSet<>();
		duplicatedPhysicalNameFileGroupSet = new HashSet<>();
	}

	@Override
	public boolean visit(ExerdModel model) {
		// visit answers true on every path, whether the model is skipped or recorded.
		if (! (model instanceof FileGroup)) {
			return true;
		}

		FileGroup fileGroup = (FileGroup)model;
		DatabaseProperties databaseProperties = fileGroup.findContainer(DatabaseProperties.class);
		// A group found under DatabaseProperties but absent from its getFileGroups list is ignored
		// and never counted as a duplicate.
		if (! databaseProperties.getFileGroups().contains(fileGroup)) {
			return true;
		}

		// Example: groups G1, G2, G3 all named A give a duplicated set of {G2, G3}; G1 is never
		// added, since the list was empty when it was checked. A null name counts too, as
		// List.contains matches null.
		if (fileGroupLogicalNameList.contains(fileGroup.getLogicalName())) {
			duplicatedLogicalNameFileGroupSet.add(fileGroup);
		}
		if (fileGroupPhysicalNameList.contains(fileGroup.getPhysicalName())) {
			duplicatedPhysicalNameFileGroupSet.add(fileGroup);
		}

		fileGroupList.add(fileGroup);
		fileGroupLogicalNameList.add(fileGroup.getLogicalName());
		fileGroupPhysicalNameList.add(fileGroup.getPhysicalName());

		return true;
	}

	public void clear() {
		fileGroupList.clear();
		fileGroupLogicalNameList.clear();
		fileGroupPhysicalNameList.clear();
		duplicatedLogicalNameFileGroupSet.clear();
		duplicatedPhysicalNameFileGroupSet.clear();
	}

	public List<FileGroup> getFileGroupList() {
		return Collections.unmodifiableList(fileGroupList);
	}

	public List<String> getFileGroupLogicalNameList() {
		return Collections.unmodifiableList(fileGroupLogicalNameList);
	}

	public List<String> getFileGroupPhysicalNameList() {
		return Collections.unmodifiableList(fileGroupPhysicalNameList);
	}

	public Set<FileGroup> getDuplicatedLogicalNameFileGroupSet() {
		return Collections.unmodifiableSet(duplicatedLogicalNameFileGroupSet);
	}

	public Set<FileGroup> getDuplicatedPhysicalNameFileGroupSet() {
		return Collections.unmodifiableSet(duplicatedPhysicalNameFileGroupSet);
	}

	public List<FileGroup> getFileGroupForLogicalName(String logicalName) {
		List<FileGroup> result = new ArrayList<>();
		for (FileGroup fileGroup : fileGroupList) {
			// Reference equality lets a null argument match groups whose name is null, which
			// equals on the argument can't; the next test covers equal but distinct strings.
			boolean sameLogicalName = (logicalName == fileGroup.getLogicalName());
			sameLogicalName |= (logicalName != null && logicalName.equals(fileGroup.getLogicalName()));
			sameLogicalName |= (fileGroup.getLogicalName() != null && fileGroup.equals(logicalName));
			if (sameLogicalName) {
				result.add(fileGroup);
			}
		}
		return Collections.unmodifiableList(result);
	}

	public List<FileGroup> getFileGroupForPhysicalName(String physicalName) {
		List<FileGroup> result = new ArrayList<>();
		for (FileGroup fileGroup : fileGroupList) {
			boolean samePhysicalName = (physicalName == fileGroup.getPhysicalName());
			samePhysicalName |= (physicalName != null && physicalName.equals(fileGroup.getPhysicalName()));
			samePhysicalName |= (fileGroup.getPhysicalName() != null && fileGroup.equals(physicalName));
			if (samePhysicalName) {
				result.add(fileGroup);
			}
		}
		return Collections.unmodifiableList(result);
	}
}
