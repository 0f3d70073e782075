/*
 * Offers data type completions for a text field, drawn from the data types the database product
 * gives for a column. The typed text up to its first parenthesis selects candidate types by name
 * prefix, ignoring case. Each candidate then proposes its syntax expressions, or its bare name
 * when it has none, but only proposals that start with the full typed text.
 */
package com.quavoto.exerd.part.helper;

import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.product.DataType;
import com.quavoto.exerd.model.product.Syntax;
import com.quavoto.exerd.model.service.IDBProduct;

import java.util.ArrayList;

import org.eclipse.core.runtime.Assert;
import org.eclipse.emf.common.util.EList;
import org.eclipse.jface.fieldassist.IContentProposal;
import org.eclipse.jface.fieldassist.IContentProposalProvider;

/**
 * @see DataTypeProposal
 */
public class DataTypeContentProposalProvider implements IContentProposalProvider {

	private IDBProduct product;
	/**
	 * Stays null when the one-argument constructor is used, and is passed as is to getDataTypes.
	 */
	private Column column;

	public DataTypeContentProposalProvider(IDBProduct product) {
		Assert.isNotNull(product);
		this.product = product;
	}

	public DataTypeContentProposalProvider(IDBProduct product, Column column) {
		Assert.isNotNull(product);
		this.product = product;
		this.column = column;
	}

	/**
	 * The cursor position is not used. For example, "varchar(" gives the prefix "varchar", so a
	 * syntax "VARCHAR(n)" matches, but a type named VARCHAR without syntaxes does not, because
	 * "varchar" lacks the parenthesis. Empty text proposes every syntax and every bare name.
	 */
	public IContentProposal[] getProposals(String contents, int position) {
		ArrayList<IContentProposal> result = new ArrayList<IContentProposal>();
		String dataType = null;
		if (contents.contains("(")) {
			int lparen = contents.indexOf("(");
			dataType = contents.substring(0, lparen).toLowerCase();
		} else {
			dataType = contents.toLowerCase();
		}
		DataTypeDescriptionGenerator generator = new DataTypeDescriptionGenerator();
		for (DataType eachType : product.getDataTypes(column)) {
			String dataTypeName = eachType.getName().toLowerCase();
			if (dataTypeName.startsWith(dataType)) {
				// The description is built once per matching type and shared by all of its syntax
				// proposals.
				String description = generator.generate(eachType);
				if (eachType.getSyntaxes() != null) {
					EList<Syntax> syntaxes = eachType.getSyntaxes().getSyntax();
					if (syntaxes.size() != 0) {
						for (Syntax syntax : syntaxes) {							
							if (syntax.getExpression().toLowerCase().startsWith(contents.toLowerCase())) {
								result.add(new DataTypeProposal(syntax.getExpression(),
										syntax.getLabel(), description));
							}
						}
					} else {
						if (dataTypeName.startsWith(contents.toLowerCase())) {
							result.add(new DataTypeProposal(eachType.getName(), description));
						}
					}
				} else {
					if (dataTypeName.startsWith(contents.toLowerCase())) {
						result.add(new DataTypeProposal(eachType.getName(), description));
					}
				}
			}
		}
		return result.toArray(new IContentProposal[result.size()]);
	}

}
