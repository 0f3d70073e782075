/*
 * Reports domains whose suggested data type does not name one of the data types of the document's
 * database product. The file also carries a small console routine that checks sample VARCHAR2
 * spellings against a regular expression. The validator walks the document's containment tree,
 * trims each domain's suggested type and cuts off a trailing part in parentheses, then compares
 * the rest, ignoring case, with each product data type name. Mismatches become
 * invalid_domain_datatype results located at the domain, and two or more are folded under a
 * counting root. The main routine is independent of validate and only prints.
 */
package com.quavoto.exerd.validator;

import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.library.java.KoreanMessageFormat;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.Domain;
import com.quavoto.exerd.model.product.DataType;
import com.quavoto.exerd.model.service.DBProductHelper;
import com.quavoto.exerd.model.service.IDBProduct;
import com.quavoto.exerd.validate.IValidationResult;
import com.quavoto.exerd.validate.IValidationService;
import com.quavoto.exerd.validate.IValidationType;
import com.quavoto.exerd.validate.IValidator;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EObject;

public class DomainDataTypeValidator implements IValidator {

	@Override
	public List<IValidationResult> validate(ExerdEditDomain editDomain,
			IProgressMonitor monitor) {

		List<IValidationResult> results = new ArrayList<IValidationResult>();

		Document document = editDomain.getDocument();
		String productId = document.getProductId();
		IDBProduct dbProduct = DBProductHelper.getDBProduct(productId);
		DataType[] dataTypes = dbProduct.getDataTypes();
		IValidationType type = IValidationService.INSTANCE
				.getValidationType("invalid_domain_datatype");

		TreeIterator<EObject> traverser = document.eAllContents();

		while (traverser.hasNext()) {
			EObject o = traverser.next();
			if (o instanceof Domain) {
				Domain domain = (Domain) o;
				String domainDataType = domain.getSuggestedDataType();

				// A domain with no suggested type yields no result.
				if (domainDataType == null) {
					continue;
				}
				domainDataType=domainDataType.trim();
				// The cut happens only when both brackets are present and starts at the last "(",
				// so "NUMBER (10,2)" becomes "NUMBER". "CHAR(" is left as is and then passes only
				// if a product type has exactly that name.
				if(domainDataType.contains("(") && domainDataType.contains(")")){
					domainDataType = domainDataType.substring(0,domainDataType.lastIndexOf("(")).trim();
				}
				boolean isValid = false;
				// Only DataType names are compared here, not their syntax expressions. Null names
				// are skipped, and any single match accepts the domain.
				for (DataType dataType : dataTypes) {
					String dataTypeName = dataType.getName();
					if(dataTypeName != null) {
						dataTypeName = dataTypeName.trim();
					} else {
						continue;
					}
					if (domainDataType.equalsIgnoreCase(dataTypeName)) {
						isValid = true;
					}
				}
				if (!isValid) {
					IValidationResult result = type.createInstance();
					result.setDescription(KoreanMessageFormat.format(
							Messages._0__도메인의_데이터_타입이_올바르지_않습니다, domain
									.getName()));
					result.addKeyword(new String[] {Messages.데이터_타입});
					result.setLocation(domain);
					results.add(result);
				}
			}
		}

		// Two or more invalid domains are wrapped under one root of the same type that carries the
		// count, and the list is copied before clear().
		if (results.size() > 1) {
			IValidationResult root = type.createInstance();

			String desc = KoreanMessageFormat.format(
					Messages._0_개의_도메인이_올바르지_않은_데이터_타입을_사용하고_있습니다,
					results.size());
			root.setDescription(desc);

			List<IValidationResult> children = new ArrayList<IValidationResult>(
					results);
			root.addAll(children);

			results.clear();
			results.add(root);
			return results;			
		}

		return results;
	}

	/**
	 * Prints a correct or wrong label for each sample string and does not touch any document.
	 */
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
	
	/**
	 * The input is trimmed and upper-cased, then String.matches requires the whole string to fit.
	 * "VARCHAR2  (  32   )  " trims to a match. "VARCHAR2(0)" fails because a single digit must be
	 * 1 to 9 and a leading 0 needs a second digit. "VARCHAR2(10 CHAR)" matches because the
	 * optional CHAR group sits only in the two-or-more-digit branch, so "VARCHAR2(5 CHAR)" does
	 * not.
	 */
	private static void printValidVarchar2(String string) {
		/*
		 * 여러가지 형태의 VARCHAR2 표현.
		 * 판별식은 처음이 "VARCHAR2" 인지 판별하고, 그 다음 공백 0~n번과
		 * 여는 괄호, 공백 0~n번. 그 후 [1-9]또는 [0-9][0-9]+ 숫자, 그 뒤에 공백과 CHAR가 붙어도 붙지 않아도 되고,
		 * 그 뒤에 닫힌 괄호가 무조건 있어야 하고 그 사이 사이에는 공백이 오거나 안 와도 좋다.
		 */
		String varchar2ex = "VARCHAR2" + "(\\s)*\\(" + "(\\s)*([1-9]|[0-9][0-9]+((\\s)*CHAR(\\s)*)?)(\\s)*\\)";
		if(string.trim().toUpperCase().matches(varchar2ex)) {
			System.out.println(Messages.CORRECT_FORMAT + string);
		} else {
			System.out.println(Messages.WRONG_FORMAT + string);
		}
	}


}
