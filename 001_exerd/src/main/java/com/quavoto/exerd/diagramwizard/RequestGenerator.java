/*
 * Builds diagram generation requests from the tables of one business area, where each request
 * holds named DiagramRequest groups of tables. Five public methods share the businessArea field:
 * an empty request, one diagram for all tables, groups joined by relations, groups by leading name
 * prefix, and groups by owning schema. Each method that takes a monitor substitutes a no-op
 * monitor for null. The relation and prefix methods put leftover tables into a catch-all group,
 * which is added last and only when it holds at least one table.
 */
package com.quavoto.exerd.diagramwizard;

import com.quavoto.exerd.diagramwizard.model.DiagramGenerationRequest;
import com.quavoto.exerd.diagramwizard.model.DiagramRequest;
import com.quavoto.exerd.diagramwizard.model.ModelFactory;
import com.quavoto.exerd.model.exerd.BusinessArea;
import com.quavoto.exerd.model.exerd.Relation;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;

import java.util.HashSet;

import org.apache.commons.collections15.map.HashedMap;
import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;

public class RequestGenerator {

	/**
	 * Gathers every table reachable from an entry table by following its relations in both
	 * directions. The result is one connected component; the shared tables set both collects it
	 * and stops cycles.
	 */
	private class RelatedTableCollector {

		private HashSet<Table> tables = new HashSet<Table>();

		public void collect(Table entryTable) {
			doCollect(entryTable);
		}

		/**
		 * Returns at once for a table already gathered, so a table reached through several
		 * relations is expanded only once. Recursion depth grows with the size of the component.
		 */
		private void doCollect(Table entryTable) {
			if (tables.contains(entryTable)) {
				return;
			}
			tables.add(entryTable);
			HashSet<Table> closeTables = new HashSet<Table>();
			// Neighbours come from each relation's foreign key column group, both for relations
			// where this table is the source and where it is the target.
			for (Relation eachSR : entryTable.getSourceRelation()) {
				closeTables.add((Table) eachSR.getForeignKeyColumnGroup().eContainer());
			}
			for (Relation eachTR : entryTable.getTargetRelation()) {
				closeTables.add(eachTR.getForeignKeyColumnGroup().getParentTable());
			}
			for (Table each : closeTables) {
				doCollect(each);
			}
		}

		public HashSet<Table> getTables() {
			return tables;
		}
	}

	private BusinessArea businessArea;

	public RequestGenerator(BusinessArea businessArea) {
		this.businessArea = businessArea;
	}

	/**
	 * Produces exactly one diagram with no tables, for callers that fill it in later.
	 */
	public DiagramGenerationRequest generateEmpty() {
		DiagramGenerationRequest request = ModelFactory.eINSTANCE.createDiagramGenerationRequest();
		DiagramRequest diagramRequest = ModelFactory.eINSTANCE.createDiagramRequest();
		diagramRequest.setName(Messages.RequestGenerator_0);
		request.getDiagramRequest().add(diagramRequest);
		return request;
	}

	public DiagramGenerationRequest generateFKBase(IProgressMonitor monitor) {
		if (monitor == null) {
			monitor = new NullProgressMonitor();
		}
		monitor.beginTask(Messages.RequestGenerator_1, businessArea.getTables().size());
		DiagramGenerationRequest request = ModelFactory.eINSTANCE.createDiagramGenerationRequest();
		DiagramRequest others = ModelFactory.eINSTANCE.createDiagramRequest();
		others.setName(Messages.RequestGenerator_2);

		HashSet<Table> processedTables = new HashSet<Table>();
		for (Table eachTable : businessArea.getTables()) {
			if (processedTables.contains(eachTable)) {
				continue;
			}
			RelatedTableCollector collector = new RelatedTableCollector();
			collector.collect(eachTable);
			HashSet<Table> group = collector.getTables();
			// A group of size 1 is a table with no related table, or one related only to itself.
			// Example: A-B and B-C linked, D alone gives one diagram of A, B, C, and D goes to
			// others.
			if (group.size() != 1) {
				DiagramRequest diagramRequest = ModelFactory.eINSTANCE.createDiagramRequest();

				// Names the diagram after the table with the most source plus target relations.
				// Example: A with 3 and B with 1 gives the name of A. On a tie the first table in
				// HashSet iteration order wins, and that order is unspecified.
				Table mostImportantTable = null;
				int max = -1;
				for (Table t : group) {
					int relCount = t.getSourceRelation().size() + t.getTargetRelation().size();
					if (mostImportantTable == null || relCount > max) {
						mostImportantTable = t;
						max = relCount;
					}
				}
				diagramRequest.setName(mostImportantTable.getName());
				for (Table each : group) {
					// Relations can lead to tables outside this business area, so only the area's
					// own tables are listed. processedTables still records the whole group.
					if (businessArea.getTables().contains(each)) {
						diagramRequest.getTable().add(each);
					}
				}
				request.getDiagramRequest().add(diagramRequest);
			} else {
				others.getTable().addAll(group);
			}
			processedTables.addAll(group);
			monitor.worked(group.size());

		}

		if (others.getTable().size() > 0) {
			request.getDiagramRequest().add(others);
		}
		monitor.done();
		return request;
	}

	public DiagramGenerationRequest generateNameBase(IProgressMonitor monitor) {
		if (monitor == null) {
			monitor = new NullProgressMonitor();
		}
		DiagramGenerationRequest req = ModelFactory.eINSTANCE.createDiagramGenerationRequest();

		HashedMap<String, DiagramRequest> groups = new HashedMap<String, DiagramRequest>();

		for (Table table : businessArea.getTables()) {
			String prefix = getPrefix(table.getName());
			DiagramRequest group = groups.get(prefix);
			if (group == null) {
				group = ModelFactory.eINSTANCE.createDiagramRequest();
				group.setName(prefix);
				groups.put(prefix, group);
			}
			group.getTable().add(table);
		}

		DiagramRequest others = ModelFactory.eINSTANCE.createDiagramRequest();
		others.setName(Messages.RequestGenerator_3);
		for (DiagramRequest eachRequest : groups.values()) {
			// Prefix groups under 5 tables merge into others. Example: 6 tables named TB_* keep a
			// diagram named TB, while 2 named CODE_* go to others.
			if (eachRequest.getTable().size() < 5) {
				others.getTable().addAll(eachRequest.getTable());
			} else {
				req.getDiagramRequest().add(eachRequest);
			}
		}

		if (others.getTable().size() > 0) {
			req.getDiagramRequest().add(others);
		}

		return req;
	}

	public DiagramGenerationRequest generateSingle(IProgressMonitor monitor) {
		if (monitor == null) {
			monitor = new NullProgressMonitor();
		}
		monitor.beginTask(Messages.RequestGenerator_4, businessArea.getTables().size());
		DiagramGenerationRequest request = ModelFactory.eINSTANCE.createDiagramGenerationRequest();
		DiagramRequest diagramRequest = ModelFactory.eINSTANCE.createDiagramRequest();
		diagramRequest.setName(Messages.RequestGenerator_5);
		// Reports one unit of work per table, matching the total passed to beginTask.
		for (Table eachTable : businessArea.getTables()) {
			diagramRequest.getTable().add(eachTable);
			monitor.worked(1);
		}

		request.getDiagramRequest().add(diagramRequest);

		monitor.done();
		return request;

	}

	/**
	 * Keeps characters up to the first underscore, hyphen, space or digit. "TB_USER" gives "TB",
	 * "ORDER2" gives "ORDER", and "_X" gives "", so names that start with a delimiter share one
	 * group. Null or blank names fail the assertion.
	 */
	private String getPrefix(String name) {
		Assert.isLegal(name != null && !name.trim().isEmpty());
		String delimeters = "_- 0123456789";
		StringBuffer buffer = new StringBuffer();
		for (int i = 0; i < name.length(); i++) {
			char c = name.charAt(i);
			if (delimeters.indexOf(c) == -1) {
				buffer.append(c);
			} else {
				break;
			}
		}
		return buffer.toString();
	}

	public DiagramGenerationRequest generateSchemaBase(IProgressMonitor monitor) {
		if (monitor == null) {
			monitor = new NullProgressMonitor();
		}
		monitor.beginTask(Messages.RequestGenerator_7, businessArea.getTables().size());

		DiagramGenerationRequest req = ModelFactory.eINSTANCE.createDiagramGenerationRequest();

		HashedMap<String, DiagramRequest> groups = new HashedMap<String, DiagramRequest>();
		for (Table table : businessArea.getTables()) {
			// Groups by the physical name of the enclosing Schema, so schemas with equal names
			// share one diagram. Unlike the other groupings, this one has no size threshold and no
			// catch-all group.
			Schema schema = (Schema) table.findContainer(Schema.class);
			String schemaName = schema.getPhysicalName();
			DiagramRequest group = groups.get(schemaName);
			if (group == null) {
				group = ModelFactory.eINSTANCE.createDiagramRequest();
				group.setName(schemaName);
				groups.put(schemaName, group);
			}
			group.getTable().add(table);
			monitor.worked(1);
		}

		for (DiagramRequest each : groups.values()) {
			req.getDiagramRequest().add(each);
		}
		monitor.done();
		return req;
	}
}
