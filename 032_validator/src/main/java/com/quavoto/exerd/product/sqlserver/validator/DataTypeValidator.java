/*
 * Flags every Column whose data type, once any bracketed size is removed, does not match by
 * case-insensitive name one of the data types declared by the document's DB product. validate
 * walks the whole EMF containment tree through eAllContents and skips anything that is not a
 * column, as well as columns with a null type. It then normalises the type string and scans the
 * supported types linearly. Each miss becomes one result of the "using_sqlserver_datatype" type,
 * located on the column. The progress monitor is opened with an unknown amount of work and closed
 * before returning.
 */
package com.quavoto.exerd.product.sqlserver.validator;

import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.library.java.KoreanMessageFormat;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.Document;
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

public class DataTypeValidator implements IValidator {

	@Override
	public List<IValidationResult> validate(ExerdEditDomain exerdEditDomain, IProgressMonitor monitor) {
		monitor.beginTask(Messages.데이터_타입_검사, IProgressMonitor.UNKNOWN);
		List<IValidationResult> results = new ArrayList<IValidationResult>();
		
		Document document = exerdEditDomain.getDocument();
		IDBProduct dbProduct = DBProductHelper.getDBProduct(document.getProductId());
		DataType[] supportDataTypes = dbProduct.getDataTypes();
		IValidationType validationType = IValidationService.INSTANCE.getValidationType("using_sqlserver_datatype");
		
		TreeIterator<EObject> iter = document.eAllContents();
		while (iter.hasNext()) {
			EObject eObject = iter.next();
			if( !(eObject instanceof Column) ) {
				continue;
			}
			
			Column column = (Column) eObject;
			String columnDataType = column.getDataType();
			if( columnDataType == null ) {
				continue;
			}
			
			columnDataType = columnDataType.trim();
			// The size part is cut only when both brackets are present, from the last '(' onward,
			// so "decimal (10, 2)" becomes "decimal"; "varchar(10" keeps its bracket and is
			// compared as it stands.
			if (columnDataType.contains("(") && columnDataType.contains(")")) {
				// strip the size part, keeping only the type name
				columnDataType = columnDataType.substring(0, columnDataType.lastIndexOf("(")).trim();
			} 
			
			boolean valid = false;
			for( DataType dataType : supportDataTypes ) {
				String dataTypeName = dataType.getName();
				// Supported types without a name are skipped rather than compared, and both sides
				// are trimmed so that surrounding spaces on either side never cause a miss.
				if( dataTypeName == null ) {
					continue;
				}
				
				dataTypeName = dataTypeName.trim();
				
				if( columnDataType.equalsIgnoreCase(dataTypeName) ) {
					valid = true;
					break;
				}
			}
			
			// There is one result per failing column; the message is filled with the column's
			// logical name and then its physical name, and the keyword tags it as a data-type
			// issue.
			if( !valid ) {
				IValidationResult result = validationType.createInstance();
				result.setDescription(KoreanMessageFormat.format(
						Messages.logicalName_physicalName_컬럼의_데이터_타입이_올바르지_않습니다, 
						new Object[] {
								column.getLogicalName(),
								column.getPhysicalName() }
				));
				result.addKeyword(new String[] { Messages.데이터_타입 });
				result.setLocation(column);
				results.add(result);
			}
		}
		
		monitor.done();
		return results;
	}
}
