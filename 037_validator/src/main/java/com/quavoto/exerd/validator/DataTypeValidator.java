/*
 * Reports every column whose data type, once its parenthesised part is removed, matches none of
 * the syntax expressions of the document's database product. Both sides are stripped with the same
 * regular expression and then compared ignoring case, so "varchar2(20)" is accepted when a syntax
 * reads "VARCHAR2(size)". Columns with no data type are skipped. Results use the
 * invalid_column_datatype type, and two or more are folded under a counting root.
 */
package com.quavoto.exerd.validator;

import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.library.java.KoreanMessageFormat;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.product.DataType;
import com.quavoto.exerd.model.product.Syntax;
import com.quavoto.exerd.model.service.DBProductHelper;
import com.quavoto.exerd.model.service.IDBProduct;
import com.quavoto.exerd.validate.IValidationResult;
import com.quavoto.exerd.validate.IValidationService;
import com.quavoto.exerd.validate.IValidationType;
import com.quavoto.exerd.validate.IValidator;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EObject;

/**
 * 유효한 데이터타입 확인
 */
public class DataTypeValidator implements IValidator {

	/**
	 * Matches greedily from the first "(" to the last ")" on a line, so "NUMBER(10,2)" becomes
	 * "NUMBER", and a type with two bracket groups loses everything between them. The Pattern is
	 * shared, and a fresh Matcher is made for each string.
	 */
	private Pattern simpleDataTypePattern = Pattern.compile("\\(.*\\)",
			Pattern.MULTILINE);

	@Override
	public List<IValidationResult> validate(ExerdEditDomain editDomain,
			IProgressMonitor monitor) {

		List<IValidationResult> results = new ArrayList<IValidationResult>();

		Document document = editDomain.getDocument();
		String productId = document.getProductId();
		IDBProduct dbProduct = DBProductHelper.getDBProduct(productId);
		DataType[] dataTypes = dbProduct.getDataTypes();
		IValidationType type = IValidationService.INSTANCE
				.getValidationType("invalid_column_datatype");
		
		TreeIterator<EObject> traverser = document.eAllContents();
		
		while(traverser.hasNext()) {
			EObject o = traverser.next();
			if(o instanceof Column) {
				Column column = (Column) o;
				String columnDataType = column.getDataType();
				
				// A column without a type cannot be judged, so it produces no result.
				if(columnDataType == null) {
					continue;
				}
				
				// Column dataType 패턴 가져와서 변경
				Matcher matcher = simpleDataTypePattern.matcher(columnDataType);
				columnDataType = matcher.replaceAll(""); //() 괄호로 싸진 부분을 다 지워 버림.
				columnDataType = columnDataType.trim();
				
				boolean isValid = false;
				// Every syntax of every product data type is tried without stopping early, and one
				// case-insensitive match is enough to accept the column.
				for(DataType dataType : dataTypes) {
					for(Syntax syntax : dataType.getSyntaxes().getSyntax()) {
						String dataTypeName = syntax.getExpression();
						
						// Syntaxes without an expression are ignored.
						if(dataTypeName == null) {
							continue;
						}
						
						// DataType 패턴 가져와서 변경
						matcher = simpleDataTypePattern.matcher(dataTypeName);
						dataTypeName = matcher.replaceAll("");
						dataTypeName = dataTypeName.trim();
						
						if(columnDataType.equalsIgnoreCase(dataTypeName)) {
							isValid = true;
						}
					}
				}
				
				if(!isValid) {
					IValidationResult result = type.createInstance();
					result.setDescription(KoreanMessageFormat.format(Messages._0___1___컬럼의_데이터_타입이_올바르지_않습니다, column.getLogicalName(), column.getPhysicalName()));
					result.addKeyword(new String[] {Messages.데이터_타입});
					// The result is located at the column itself and carries the data-type
					// keyword.
					result.setLocation(column);
					results.add(result);
				}
			}
		}
		
		// Two or more invalid columns are folded under one root that carries the count, and the
		// list is copied before clear() so the children survive.
		if(results.size() > 1) {

			IValidationResult root = type.createInstance();
			
			String desc = KoreanMessageFormat.format(Messages._0_개의_컬럼이_올바르지_않은_데이터_타입을_사용하고_있습니다,
					results.size());
			root.setDescription(desc);
			
			List<IValidationResult> children = new ArrayList<IValidationResult>(results);
			root.addAll(children);
			
			results.clear();
			results.add(root);
			return results;
		}
		
		return results;
	}
}
