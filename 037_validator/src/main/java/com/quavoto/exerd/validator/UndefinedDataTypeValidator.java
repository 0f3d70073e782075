/*
 * Flags each column in the document whose data type is null or blank, and groups two or more such
 * findings under one summary result that carries their count. Its main method runs a console check
 * of a VARCHAR2 length pattern.
 */
package com.quavoto.exerd.validator;

import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.library.java.KoreanMessageFormat;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.validate.IValidationResult;
import com.quavoto.exerd.validate.IValidationService;
import com.quavoto.exerd.validate.IValidationType;
import com.quavoto.exerd.validate.IValidator;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EObject;

public class UndefinedDataTypeValidator implements IValidator {

	public UndefinedDataTypeValidator() {

	}

	@SuppressWarnings({
			"unchecked", "rawtypes"
	})
	@Override
	public List<IValidationResult> validate(ExerdEditDomain editDomain, IProgressMonitor monitor) {
		List<IValidationResult> results = new ArrayList<IValidationResult>();
		IValidationType type = IValidationService.INSTANCE.getValidationType("undefined_data_type_validator");
		Document document = editDomain.getDocument();
		// eAllContents walks the whole containment tree below the document, so columns at any
		// depth are visited.
		TreeIterator<EObject> iterator = document.eAllContents();
		while (iterator.hasNext()) {
			EObject next = iterator.next();
			if (next instanceof Column == false)
				continue;

			Column column = (Column)next;
			// Whitespace-only types count as missing, because the value is trimmed before the
			// emptiness test.
			if (column.getDataType() == null || column.getDataType().trim().isEmpty()) {
				IValidationResult result = type.createInstance();
				result.setDescription(KoreanMessageFormat.format(Messages._0___1___컬럼의_데이터_타입이_지정되지_않았습니다, new Object[] { column.getLogicalName(), column.getPhysicalName() }));

				result.addKeyword(new String[] {
						Messages.데이터_타입
				});

				result.setLocation(column);
				results.add(result);
			}
		}

		// 여러개가 발생되면, 처음에만 총체적으로.. 나머지는 접어야함
		if (results.size() > 1) {
			// Unlike the too-long-name check, the root is a new result with no location set, and
			// the findings become its children.
			IValidationResult root = type.createInstance();
			String desc = KoreanMessageFormat.format(Messages._0_개의_컬럼에_데이터_타입이_지정되지_않았습니다, new Object[] { results.size() });
			root.setDescription(desc);
			// The children are copied before results is cleared and reused to hold only the root.
			List<IValidationResult> children = new ArrayList<IValidationResult>(results);
			root.addAll(children);
			results.clear();
			results.add(root);
		}

		return results;
	}


	public static void main(String[] args) {
		printValidVarchar2("VARCHAR2()");
		printValidVarchar2("VARCHAR2(0)");
		printValidVarchar2("VARCHAR2(10 CHAR)");
		printValidVarchar2("VARCHAR2(36 CHAR)");
		printValidVarchar2("VARCHAR2(65)");

		printValidVarchar2("VARCHAR2  (  32   )  ");
		printValidVarchar2("VARCHAR2(    )");
		printValidVarchar2("VARCHAR2(0  )");
		printValidVarchar2("VARCHAR2  (  )");
		printValidVarchar2("VARCHAR2   (   0)");
		printValidVarchar2("VARCHAR2    (10 CHAR)");
		printValidVarchar2("VARCHAR2(36 CHAR)");
		printValidVarchar2("VARCHAR2  (  10 CHAR   )   ");
		printValidVarchar2("VARCHAR2   (36    CHAR)");
		printValidVarchar2("VARCHAR2   (65)");
		printValidVarchar2("VARCHAR2(  32)");
		printValidVarchar2("VARCHAR2   (65)");
		printValidVarchar2("VARCHAR2(32  )");
	}

	private static void printValidVarchar2(String string) {
		// Accepts VARCHAR2, then optional spaces, then parentheses around either a single digit 1
		// to 9 or two or more digits. Only the multi-digit form may be followed by CHAR, and
		// spaces are allowed around each part.
		String varchar2ex = "VARCHAR2(\\s)*\\((\\s)*([1-9]|[0-9][0-9]+((\\s)*CHAR(\\s)*)?)(\\s)*\\)";
		// Input is trimmed and upper-cased first. "VARCHAR2(10 CHAR)" matches through the
		// multi-digit branch, while "VARCHAR2(0)" and "VARCHAR2()" match neither branch.
		if (string.trim().toUpperCase().matches(varchar2ex)) {
			System.out.println(MessageFormat.format(Messages.CORRECT_FORMAT_2, string));
		} else {
			System.out.println(MessageFormat.format(Messages.WRONG_FORMAT_2, string));
		}
	}
}
