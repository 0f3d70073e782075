/*
 * Applies the column data-type check to Domain objects, comparing each domain's suggested data
 * type against the names of the DB product's data types. The tree is walked through eAllContents,
 * and non-domains and domains without a suggested type are skipped. The type is trimmed and its
 * bracketed size part removed, then a case-insensitive linear search decides whether it is valid.
 * Each domain that finds no match yields one result that names it and is located on it. Unlike the
 * column check, this one never touches the progress monitor. A separate static main runs a
 * VARCHAR2 format regex over sample strings and prints the verdict for each.
 */
package com.quavoto.exerd.product.sqlserver.validator;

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
	public List<IValidationResult> validate(ExerdEditDomain exerdEditDomain, IProgressMonitor monitor) {
		List<IValidationResult> results = new ArrayList<IValidationResult>();
		
		Document document = exerdEditDomain.getDocument();
		IDBProduct dbProduct = DBProductHelper.getDBProduct(document.getProductId());
		DataType[] supportDataTypes = dbProduct.getDataTypes();
		IValidationType validationType = IValidationService.INSTANCE.getValidationType("using_oracle10g_datatype_at_domain");
		
		TreeIterator<EObject> iter = document.eAllContents();
		while (iter.hasNext()) {
			EObject eObject = iter.next();
			if( !(eObject instanceof Domain) ) {
				continue;
			}
			
			Domain domain = (Domain) eObject;
			String domainDataType = domain.getSuggestedDataType();
			if( domainDataType == null ) {
				continue;
			}
			domainDataType = domainDataType.trim();
			
			boolean valid = false;
			// For example, "nvarchar ( 50 )" has already been trimmed, is then cut at the last '('
			// and trimmed again, leaving "nvarchar" for the comparison.
			if (domainDataType.contains("(") && domainDataType.contains(")")) {
				// strip the size part, keeping only the type name
				domainDataType = domainDataType.substring(0, domainDataType.lastIndexOf("(")).trim();
			} 
			
			for( DataType dataType : supportDataTypes ) {
				String dataTypeName = dataType.getName();
				if( dataTypeName == null ) {
					continue;
				}
				
				dataTypeName = dataTypeName.trim();
				
				// The first declared name that matches ends the search; a domain whose type
				// matches no name, including one whose type becomes empty after stripping, stays
				// invalid.
				if( domainDataType.equalsIgnoreCase(dataTypeName) ) {
					valid = true;
					break;
				}
			}
			
			// The message is filled with the domain's name alone, and the location points at the
			// domain, not at any column that uses it.
			if( !valid ) {
				IValidationResult result = validationType.createInstance();
				result.setDescription(KoreanMessageFormat.format(Messages.domainName_도메인의_데이터_타입이_올바르지_않습니다, 
						new Object[] {
								domain.getName()
						}
				));
				result.addKeyword(new String[] { Messages.데이터_타입 });
				result.setLocation(domain);
				results.add(result);
			}
		}
		return results;
	}

	/**
	 * This console-only run of printValidVarchar2 is never called from validate; the first five
	 * samples have no inner spacing, and the rest put spaces around the name, the brackets and
	 * CHAR.
	 */
	public static void main(String[] args) {
		// TEST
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
		// 정수값이 한자리 수면 [0]은 안되고 두 자리 수부터 [0]이 사용될 수 있다.
		// 정수값이 한자리 수면 [CHAR]도 사용될 수 없다.
		String varchar2ex = "VARCHAR2(\\s)*\\((\\s)*([1-9]|[0-9][0-9]+((\\s)*CHAR(\\s)*)?)(\\s)*\\)";
		
		// The input is trimmed and upper-cased first, so lower case and outer spaces still pass.
		// The size must be either a single digit 1-9, or two or more digits optionally followed by
		// CHAR. For example, "VARCHAR2  (  32   )" prints as valid, while "VARCHAR2(0)" and
		// "VARCHAR2()" print as invalid.
		if( string.trim().toUpperCase().matches(varchar2ex) ) {
			System.out.println("[올바른 형식] " + string);
		} else {
			System.out.println("[잘 못 된 형식] " + string);
		}
	}
}
