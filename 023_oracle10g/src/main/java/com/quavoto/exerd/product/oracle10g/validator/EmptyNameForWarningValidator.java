/*
 * Reports primary key, unique, foreign key and check constraints whose physical name is null,
 * empty or only whitespace, as results of the warning validation type. validate builds a new
 * EmptyNameCollector, passes it to the document's accept walk with the monitor, and returns the
 * collector's list afterwards. Because each call gets its own collector, no results or state carry
 * over between runs. Every result names and points at the table that contains the constraint, not
 * the constraint itself.
 */
package com.quavoto.exerd.product.oracle10g.validator;

import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.library.java.KoreanMessageFormat;
import com.quavoto.exerd.model.exerd.CheckConstraint;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.ForeignKeyConstraint;
import com.quavoto.exerd.model.exerd.NameOwner;
import com.quavoto.exerd.model.exerd.PrimaryKeyConstraint;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.UniqueConstraint;
import com.quavoto.exerd.model.exerd.util.ExerdModelWalker;
import com.quavoto.exerd.validate.IValidationResult;
import com.quavoto.exerd.validate.IValidationService;
import com.quavoto.exerd.validate.IValidationType;
import com.quavoto.exerd.validate.IValidator;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;

public class EmptyNameForWarningValidator implements IValidator {
	
	/**
	 * Walker state for one validation run: it accumulates results while visit is called for each
	 * model object.
	 */
	private class EmptyNameCollector implements ExerdModelWalker {
		private List<IValidationResult> resultList;
		private IValidationType type;

		public EmptyNameCollector() {
			this.resultList = new ArrayList<IValidationResult>();
			// Fetched once when the collector is built and shared by every result it creates.
			this.type = IValidationService.INSTANCE
					.getValidationType("using_oracle10g_empty_name_for_warning"); //$NON-NLS-1$
		}

		public List<IValidationResult> getResults() {
			return this.resultList;
		}

		private IValidationResult createResult(NameOwner owner,
				String containerLabel, String elementLabel,
				String attributeLabel, ExerdModel location) {
			// Takes the container's logical and physical names from the owner, so callers pass
			// only labels and the location.
			return createResult(containerLabel, owner.getLogicalName(),
					owner.getPhysicalName(), elementLabel, attributeLabel,
					location);
		}

		@SuppressWarnings("nls")
		private IValidationResult createResult(String containerLabel,
				String containerLogicalName, String containerPhysicalName,
				String elementLabel, String attributeLabel, ExerdModel location) {

			IValidationResult result = this.type.createInstance();
			// Only a null logical name selects the shorter message, where the physical name fills
			// slot 0; for example, a table with no logical name and physical name EMP gets EMP,
			// the table label and the constraint label. An empty logical name still takes the
			// four-slot message.
			if (containerLogicalName == null) {
				result
						.setDescription(KoreanMessageFormat
								.format(
										Messages.EmptyNameForWarningValidator__0___1_의__2__이름이_지정되지_않았습니다,
										new Object[] { containerPhysicalName,
												containerLabel, elementLabel }));
			} else {
				result
						.setDescription(KoreanMessageFormat
								.format(
										Messages.EmptyNameForWarningValidator__0___1___2_의__3__이름이_지정되지_않았습니다,
										new Object[] { containerLogicalName,
												containerPhysicalName,
												containerLabel, elementLabel }));
			}

			// The attribute label becomes a keyword, and the location is the object passed in,
			// which callers set to the table.
			result.addKeyword(attributeLabel);
			result.setLocation(location);

			return result;
		}

		public boolean visit(ExerdModel object) {
			// The branches are tested in order and the first match wins, so at most one result is
			// added per visited object.
			if (object instanceof PrimaryKeyConstraint) {
				PrimaryKeyConstraint pk = (PrimaryKeyConstraint) object;
				// The enclosing table is found before the name test; it serves both as the name
				// source for the message and as the result's location.
				Table table = object.findContainer(Table.class);

				if (pk.getPhysicalName() == null
						|| pk.getPhysicalName().trim().isEmpty()) {
					this.resultList
							.add(createResult(
									table,
									Messages.EmptyNameForWarningValidator_테이블,
									Messages.EmptyNameForWarningValidator_기본_키_제약사항,
									Messages.EmptyNameForWarningValidator_물리_이름,
									table));
				}
			} else if (object instanceof UniqueConstraint) {
				UniqueConstraint unique = (UniqueConstraint) object;
				Table table = object.findContainer(Table.class);

				if (unique.getPhysicalName() == null
						|| unique.getPhysicalName().trim().isEmpty()) {
					this.resultList
							.add(createResult(
									table,
									Messages.EmptyNameForWarningValidator_테이블,
									Messages.EmptyNameForWarningValidator_UNIQUE_제약사항,
									Messages.EmptyNameForWarningValidator_물리_이름,
									table));
				}
			} else if (object instanceof ForeignKeyConstraint) {
				ForeignKeyConstraint fk = (ForeignKeyConstraint) object;
				Table table = object.findContainer(Table.class);

				if (fk.getPhysicalName() == null
						|| fk.getPhysicalName().trim().isEmpty()) {
					this.resultList
							.add(createResult(
									table,
									Messages.EmptyNameForWarningValidator_테이블,
									Messages.EmptyNameForWarningValidator_외래_키_제약사항,
									Messages.EmptyNameForWarningValidator_물리_이름,
									table));
				}
			} else if (object instanceof CheckConstraint) {
				CheckConstraint check = (CheckConstraint) object;
				Table table = object.findContainer(Table.class);

				if (check.getPhysicalName() == null
						|| check.getPhysicalName().trim().isEmpty()) {
					this.resultList
							.add(createResult(
									table,
									Messages.EmptyNameForWarningValidator_테이블,
									Messages.EmptyNameForWarningValidator_CHECK_제약사항,
									Messages.EmptyNameForWarningValidator_물리_이름,
									table));
				}
			}

			// Returns true for every object, whichever branch ran.
			return true;
		}

	}

	public EmptyNameForWarningValidator() {
	}

	public List<IValidationResult> validate(ExerdEditDomain domain,
			IProgressMonitor monitor) {
		Document document = domain.getDocument();
		EmptyNameCollector walker = new EmptyNameCollector();
		
		// The collector receives its visit calls during this walk, so its list is complete only
		// after accept returns.
		document.accept(walker, monitor, false);

		return walker.getResults();
	}

}
