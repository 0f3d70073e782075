/*
 * Read-only attribute that yields the business area a model element belongs to, wrapped in an
 * ExerdModelSelection, or null when none applies. It first looks for a BusinessArea container
 * directly. Failing that, it finds the enclosing Table and searches the document's business areas
 * for one whose table list holds that table.
 */
package com.quavoto.exerd.xscript.context.attribute;

import com.google.common.base.Objects;
import com.quavoto.exerd.annotations.Attribute;
import com.quavoto.exerd.annotations.AttributeType;
import com.quavoto.exerd.annotations.ReadOnly;
import com.quavoto.exerd.annotations.SupportedTypes;
import com.quavoto.exerd.library.selection.ExerdModelSelection;
import com.quavoto.exerd.model.exerd.BusinessArea;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.xscript.context.ModelContext;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;

@ReadOnly
@Attribute("business-area")
@AttributeType(ModelContext.class)
@SupportedTypes({ 
	"diagram", "table-diagram", "table", "column", "primary-index", "pk-constraint", "foreign-key", "fk-index", "unique-index", "non-unique-index" })
public class BusinessAreaAttr extends AbstractAttribute {
	@Override
	public Object get(EObject model) {
		ExerdModelSelection selection = null;
		// The cast assumes every element passed in is an ExerdModel; any other EObject throws
		// ClassCastException.
		ExerdModel exerdModel = (ExerdModel) model;
		BusinessArea businessArea = exerdModel.findContainer(BusinessArea.class);
		if (businessArea != null) {
			selection = new ExerdModelSelection(businessArea);
			return selection;
		}
		Table table = exerdModel.findContainer(Table.class);
		// Without a business-area container or an enclosing table there is nothing to look up, so
		// the result is null.
		if (table == null) return null;
		Document document = exerdModel.getDocument();
		Functions.Function1<BusinessArea, Boolean> _function = new Functions.Function1<BusinessArea, Boolean>() {
			@Override
			public Boolean apply(BusinessArea it) {
				Functions.Function1<Table, Boolean> _function = new Functions.Function1<Table, Boolean>() {
					@Override
					public Boolean apply(Table t) {
						return Objects.equal(t, table);
					}
				};
				Table _findFirst = IterableExtensions.<Table>findFirst(it.getTables(), _function);
				boolean _tripleNotEquals = (_findFirst != null);
				return _tripleNotEquals;
			}
		};
		// Takes the first business area that lists the table. A table listed in several areas
		// reports only the earliest in the document's list, and one listed in none yields null.
		businessArea = IterableExtensions.<BusinessArea>findFirst(document.getBusinessAreas(), _function);
		if (businessArea == null) return null;
		selection = new ExerdModelSelection(businessArea);
		return selection;
	}
}
