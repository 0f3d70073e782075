/*
 * Collects every Schema passed to visit in order, together with its logical and physical names,
 * and flags each schema whose name was already seen. Other models are ignored and visit always
 * returns true. Results build up across walks until clear() is called, and the getters return
 * read-only views of the live collections.
 */
package com.quavoto.exerd.model.walker;

import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.util.ExerdModelWalker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SchemaWalker implements ExerdModelWalker {

	private List<Schema> schemaList = new ArrayList<>();
	private List<String> schemaLogicalNameList = new ArrayList<>();
	private List<String> schemaPhysicalNameList = new ArrayList<>();
	private Set<Schema> duplicatedLogicalNameSchemaSet = new HashSet<>();
	private Set<Schema> duplicatedPhysicalNameSchemaSet = new HashSet<>();

	@Override
	public boolean visit(ExerdModel exerdModel) {
		if(!(exerdModel instanceof Schema)) {
			return true;
		}
		Schema schema = (Schema) exerdModel;
		// Only repeats are flagged: schemas S1, S2 and S3 all named "APP" leave S2 and S3 in the
		// set and S1 out; two null names also count as a repeat.
		if(schemaLogicalNameList.contains(schema.getLogicalName())) {
			duplicatedLogicalNameSchemaSet.add(schema);
		}
		if(schemaPhysicalNameList.contains(schema.getPhysicalName())) {
			duplicatedPhysicalNameSchemaSet.add(schema);
		}

		// Adding after the checks keeps a schema from matching its own name, and keeps both name
		// lists parallel to schemaList.
		schemaList.add(schema);
		schemaLogicalNameList.add(schema.getLogicalName());
		schemaPhysicalNameList.add(schema.getPhysicalName());

		return true;
	}

	public void clear() {
		schemaList.clear();
		schemaLogicalNameList.clear();
		schemaPhysicalNameList.clear();
		duplicatedLogicalNameSchemaSet.clear();
		duplicatedPhysicalNameSchemaSet.clear();
	}

	public List<Schema> getSchemaList() {
		return Collections.unmodifiableList(schemaList);
	}

	public List<String> getSchemaLogicalNameList() {
		return Collections.unmodifiableList(schemaLogicalNameList);
	}

	public List<String> getSchemaPhysicalNameList() {
		return Collections.unmodifiableList(schemaPhysicalNameList);
	}

	public Set<Schema> getDuplicatedLogicalNameSchemaSet() {
		return Collections.unmodifiableSet(duplicatedLogicalNameSchemaSet);
	}

	public Set<Schema> getDuplicatedPhysicalNameSchemaSet() {
		return Collections.unmodifiableSet(duplicatedPhysicalNameSchemaSet);
	}

	/**
	 * Scans every collected schema per call; a match is the same reference or an equal string, so
	 * a null argument returns the schemas whose logical name is null. The result is a new list
	 * wrapped read-only.
	 */
	public List<Schema> getSchemaForLogicalName(String logicalName) {
		List<Schema> result = new ArrayList<>();
		for(Schema schema : schemaList) {
			boolean sameLogicalName = false;
			sameLogicalName |= (logicalName == schema.getLogicalName());
			sameLogicalName |= (logicalName != null && logicalName.equals(schema.getLogicalName()));
			sameLogicalName |= (schema.getLogicalName() != null && schema.equals(logicalName));
			if(sameLogicalName) {
				result.add(schema);
			}
		}
		return Collections.unmodifiableList(result);
	}

	public List<Schema> getSchemaForPhysicalName(String physicalName) {
		List<Schema> result = new ArrayList<>();
		for(Schema schema : schemaList) {
			boolean samePhysicalName = false;
			samePhysicalName |= (physicalName == schema.getPhysicalName());
			samePhysicalName |= (physicalName != null && physicalName.equals(schema.getPhysicalName()));
			samePhysicalName |= (schema.getPhysicalName() != null && schema.equals(physicalName));
			if(samePhysicalName) {
				result.add(schema);
			}
		}
		return Collections.unmodifiableList(result);
	}

}
