/*
 * Maps model objects to their script wrappers using the generated EMF switch. doSwitch tries the
 * case method for the object's class and then for its supertypes, and the first non-null result
 * wins. Types without a case here fall through to the inherited default.
 */
package com.quavoto.exerd.script2.internal;

import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.Domain;
import com.quavoto.exerd.model.exerd.IdentifiableKeyColumnGroup;
import com.quavoto.exerd.model.exerd.IndexableMembership;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.util.ExerdSwitch;

public class SMSwitch extends ExerdSwitch<ScriptableModel<?>> {

	@Override
	public ScriptableModel<?> caseTable(Table object) {
		return new TableSM(object);
	}

	@Override
	public ScriptableModel<?> caseDocument(Document object) {
		return new DocumentSM(object);
	}

	@Override
	public ScriptableModel<?> caseColumn(Column object) {
		return new ColumnSM(object);
	}

	@Override
	public ScriptableModel<?> caseIndexableMembership(IndexableMembership object) {
		return new IndexMemberSM<>(object);
	}

	@Override
	public ScriptableModel<?> caseIdentifiableKeyColumnGroup(IdentifiableKeyColumnGroup object) {
		// Key column groups get the same IndexSM wrapper that TableSM.getIndexes builds directly.
		return new IndexSM(object);
	}

	@Override
	public ScriptableModel<?> caseDomain(Domain object) {
		return new DomainSM(object);
	}

	@Override
	public ScriptableModel<?> caseSchema(Schema object) {
		return new SchemaSM(object);
	}

}
