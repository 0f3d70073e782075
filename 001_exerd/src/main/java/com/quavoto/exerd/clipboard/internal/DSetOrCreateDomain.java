/*
 * Sets a column's domain by name, deciding what to do only when the command is resolved. If the
 * session's name map already has a domain with that name, the column is pointed at it. Otherwise a
 * new domain with the given name, suggested data type and comment is built. A compound command
 * then adds it to the edit domain's domain definition and sets it on the column.
 */
package com.quavoto.exerd.clipboard.internal;

import com.quavoto.exerd.command.AddIntoListCommand;
import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.command.DynamicCommand;
import com.quavoto.exerd.command.ExerdCommand;
import com.quavoto.exerd.command.SetCommand;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.Domain;
import com.quavoto.exerd.model.exerd.ExerdFactory;
import com.quavoto.exerd.model.exerd.ExerdPackage;

import java.util.Map;

public class DSetOrCreateDomain extends DynamicCommand {

	private Column column;
	private String domainName;
	private String suggestedDataType;
	private final String domainComment;

	public DSetOrCreateDomain(Column column, String domainName,
			String suggestedDataType, String domainComment) {
		this.column = column;
		this.domainName = domainName;
		this.suggestedDataType = suggestedDataType;
		this.domainComment = domainComment;
	}

	@Override
	public ExerdCommand resolveCommand() {
		Map<String, Domain> domainByNameMap = getSession()
				.getDomainByNameMap();
		Domain search = domainByNameMap.get(domainName);
		if (search != null) {
			// 있다면 일반 명령어 반환
			return new SetCommand(column, ExerdPackage.eINSTANCE
					.getColumn_Domain(), search);
		} else {
			// 없다면 생성과 등록을 포함한 복합 명령을 반환.
			CCompoundCommand command = new CCompoundCommand();
			// The new domain is created at resolve time and becomes part of the document only when
			// the add command runs.
			Domain newDomain = ExerdFactory.eINSTANCE.createDomain();
			newDomain.setName(domainName);
			newDomain.setSuggestedDataType(suggestedDataType);
			newDomain.setComment(domainComment);
			// The add comes before the set, so the domain is in the document before the column
			// refers to it.
			command.add(new AddIntoListCommand(getEditDomain().getDocument()
					.getConfiguration().getDomainDefinition(),
					ExerdPackage.eINSTANCE.getDomainContainer_Domain(),
					newDomain));
			command.add(new SetCommand(column, ExerdPackage.eINSTANCE
					.getColumn_Domain(), newDomain));
			return command;
		}
	}

}
