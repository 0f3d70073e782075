/*
 * Reports each named object whose physical name is longer than the maximum name length of the
 * document's database product. Multiple reports are folded under the first one.
 */
package com.quavoto.exerd.validator;

import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.library.java.StringUtil;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.ForeignKeyColumnGroup;
import com.quavoto.exerd.model.exerd.NameOwner;
import com.quavoto.exerd.model.exerd.database.INameConstraints;
import com.quavoto.exerd.model.service.DBProductHelper;
import com.quavoto.exerd.model.service.IDBProduct;
import com.quavoto.exerd.validate.IValidationResult;
import com.quavoto.exerd.validate.IValidationService;
import com.quavoto.exerd.validate.IValidationType;
import com.quavoto.exerd.validate.IValidator;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.common.util.EList;

public class TooLongNameValidator implements IValidator {
	public static final String TYPE = "too_long_physical_name";

	@Override
	public List<IValidationResult> validate(ExerdEditDomain editDomain, IProgressMonitor monitor) {
		IValidationType type = IValidationService.INSTANCE.getValidationType(TYPE);
		ArrayList<IValidationResult> result = new ArrayList<IValidationResult>();
		Document document = editDomain.getDocument();
		IDBProduct product = DBProductHelper.getDBProduct(document.getProductId());
		// With no product or no name constraints there is no limit to check, so an empty list is
		// returned.
		if(product == null) {
			return result;
		}
		INameConstraints nameConstrains = product.getNameConstrains();
		if(nameConstrains == null) {
			return result;
		}
		int maxNameLength = nameConstrains.getMaxNameLength();

		EList<NameOwner> owners = document.findChildren(NameOwner.class, true);
		// The task is sized by owner count.
		monitor.beginTask(Messages.너무_긴_이름_검사중, owners.size());
		for (NameOwner each : owners) {
			// Each owner counts one unit before any skip, so the task always reaches the owner
			// count.
			monitor.worked(1);
			if(each instanceof ForeignKeyColumnGroup) {
				ForeignKeyColumnGroup column = (ForeignKeyColumnGroup) each;
				// Foreign key column groups that do not use indexing are not checked.
				if(column.isUseIndexing() == false) {
					continue;
				}
			}
			// A null name becomes empty, so its length is 0.
			String physicalName = StringUtil.nullToEmpty(each.getPhysicalName());
			// The limit itself is allowed: with a maximum of 30, a 30-character name passes and a
			// 31-character name is reported.
			if(physicalName.length() <= maxNameLength) {
				continue;
			}
			// 너무 긴 이름
			IValidationResult vr = type.createInstance();
			vr.setLocation(each);
			vr.addKeyword(new String[]{
					physicalName
			});
			vr.setDescription(MessageFormat.format(Messages._0_은_너무_긴_이름입니다, physicalName));
			result.add(vr);
		}

		monitor.done();

		// 여러개가 발생되면, 처음에만 총체적으로.. 나머지는 접어야함함!
		if (result.size() > 1) {
			// remove children fold
			List<IValidationResult> children = new ArrayList<IValidationResult>();
			// Results after the first are moved under it. Four reports, for example, become one
			// top-level result, the first, holding the other three as children.
			children.addAll(result.subList(1, result.size()));
			result.removeAll(children);

			// add children to first
			IValidationResult first = result.get(0);
			first.addAll(children);
		}

		return result;
	}
}
