package com.quavoto.exerd.model.exerd.database;

import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.DatabaseModel;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.Domain;
import com.quavoto.exerd.model.exerd.DomainDefinition;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.service.IDBProduct;

import org.eclipse.emf.common.util.EMap;

/**
 * Converts data type names between logical types and one product's physical types, using the two
 * lookup maps that product supplies. The model-object overloads rewrite values in place.
 */
public class DataTypeConverter {

	private final IDBProduct product;

	private EMap<String, String> logicalToPhysicalMap;
	private EMap<String, String> physicalToLogicalMap;

	/**
	 * DataType Converter 생성자
	 * @param product IDBProduct
	 */
	public DataTypeConverter(IDBProduct product) {
		this.product = product;
		// Both maps are read once, here. Lookups upper-case and trim the type name, so map keys
		// must be stored in upper case to be found.
		this.logicalToPhysicalMap = product.getLogicalToPhysicalMap();
		this.physicalToLogicalMap = product.getPhysicalToLogicalMap();
	}

	/**
	 * Logical->기술 변환
	 * @param logical 논리 데이터 타입
	 * @return 기술 데이터 타입
	 */
	public String convertLogicalDataTypeToPhysicalDataType(String logical) {

		String physical = internalConvertDataType(logical, this.logicalToPhysicalMap);

		// An unmapped type is logged and returned as it was, so a non-null input always yields a
		// non-null result.
		if (physical == null) {
			System.err.println("Error! 빨리 수정하시오! Convert Logical DataType[" + logical + "] to " + product.getName());
			return logical;
		}

		return physical;
	}

	/**
	 * 기술->논리 변환
	 * @param physical 기술 데이터 타입
	 * @return 논리 데이터 타입
	 */
	public String convertPhysicalDataTypeToLogicalDataType(String physical) {

		String logical = internalConvertDataType(physical, this.physicalToLogicalMap);

		if (logical == null) {
			System.err.println("Error! 빨리 수정하시오! Convert " + product.getName() + " DataType[" + physical + "] to Logical DataType");
			return physical;
		}

		return logical;
	}

	/**
	 * Datatype 변환 처리
	 * @param datatype 데이터 타입
	 * @param type 변환규칙 (논리 to 기술 or 기술 to 논리)
	 * @return 데이터 타입
	 */
	private String internalConvertDataType(String datatype, EMap<String, String> type) {
		String convertedDatatype = null;
		String length = null;

		// A null datatype throws NullPointerException here. The length part is split off at the
		// last "(", so only the bare name is looked up. For example, "varchar (20)" is looked up
		// as "VARCHAR", and if that maps to "X" the result is "X(20)".
		if (datatype.contains("(") && datatype.contains(")")) {
			length = datatype.substring(datatype.lastIndexOf("("), datatype.length());
			datatype = datatype.substring(0, datatype.lastIndexOf("("));
		}

		// Null when the bare name has no entry; the split-off length is then dropped as well.
		convertedDatatype = type.get(datatype.toUpperCase().trim());

		if (convertedDatatype != null && length != null) {
			convertedDatatype += length;
		}

		return convertedDatatype;
	}

	/***************** Document **************/
	/**
	 * Document의 논리->기술 데이터 타입 변환
	 * @param doc
	 */
	public void convertLogicalDataTypeToPhysicalDataType(Document doc) {
		convertLogicalDataTypeToPhysicalDataType(doc.getConfiguration().getDomainDefinition());
		convertLogicalDataTypeToPhysicalDataType(doc.getDatabaseModel());
	}

	/**
	 * Document의 기술->논리 데이터 타입 변환
	 * @param doc
	 */
	public void convertPhysicalDataTypeToLogicalDataType(Document doc) {
		convertPhysicalDataTypeToLogicalDataType(doc.getConfiguration().getDomainDefinition());
		convertPhysicalDataTypeToLogicalDataType(doc.getDatabaseModel());
	}

	/***************** DomainDefinition, Domain **************/
	/**
	 * DomainDefinition의 논리->기술 데이터 타입 변환
	 * @param dd
	 */
	public void convertLogicalDataTypeToPhysicalDataType(DomainDefinition dd) {
		for (Domain d: dd.getDomain()) {
			convertLogicalDataTypeToPhysicalDataType(d);
		}
	}

	/**
	 * DomainDefinition의 기술->논리 데이터 타입 변환
	 * @param dd
	 */
	public void convertPhysicalDataTypeToLogicalDataType(DomainDefinition dd) {
		for (Domain d: dd.getDomain()) {
			convertPhysicalDataTypeToLogicalDataType(d);
		}
	}

	/**
	 * Domain의 논리->기술 데이터 타입 변환
	 * @param d
	 */
	public void convertLogicalDataTypeToPhysicalDataType(Domain d) {
		convertDataType(d, this.logicalToPhysicalMap);

		// Only this domain and its direct child domains are converted; domains nested deeper keep
		// their types.
		for (Domain dd: d.getDomain()) {
			convertDataType(dd, this.logicalToPhysicalMap);
		}
	}

	/**
	 * Domain의 기술->논리 데이터 타입 변환
	 * @param d
	 */
	public void convertPhysicalDataTypeToLogicalDataType(Domain d) {
		convertDataType(d, this.physicalToLogicalMap);

		for (Domain dd: d.getDomain()) {
			convertDataType(dd, this.physicalToLogicalMap);
		}
	}

	/**
	 * Domain의 데이터 타입 변환
	 * @param d
	 */
	private void convertDataType(Domain d, EMap<String, String> type) {
		// A domain whose suggested type was never set is left untouched.
		if (!d.eIsSet(ExerdPackage.eINSTANCE.getDomain_SuggestedDataType())) {
			return;
		}

		String old_datatype = d.getSuggestedDataType();
		// As with the String overloads, a type missing from the map is kept as it was.
		String converted_datatype = internalConvertDataType(old_datatype, type);
		if (converted_datatype == null) {
			converted_datatype = old_datatype;
		}
		d.setSuggestedDataType(converted_datatype);

		System.out.println(" 도메인의 데이터타입 변경 [" + d.getName() + "] : " + old_datatype + " -> " + converted_datatype);
	}

	/***************** DatabaseModel, Schema, Table, Column **************/
	/**
	 * DatabaseModel의 논리->기술 데이터 타입 변환
	 * @param dm
	 */
	public void convertLogicalDataTypeToPhysicalDataType(DatabaseModel dm) {
		for (Schema s: dm.getSchema()) {
			convertLogicalDataTypeToPhysicalDataType(s);
		}
	}

	/**
	 * DatabaseModel의 기술->논리 데이터 타입 변환
	 * @param dm
	 */
	public void convertPhysicalDataTypeToLogicalDataType(DatabaseModel dm) {
		for (Schema s: dm.getSchema()) {
			convertPhysicalDataTypeToLogicalDataType(s);
		}
	}

	/**
	 * Schema의 논리->기술 데이터 타입 변환
	 * @param s
	 */
	public void convertLogicalDataTypeToPhysicalDataType(Schema s) {
		for (Table t: s.getTables()) {
			convertLogicalDataTypeToPhysicalDataType(t);
		}
	}

	/**
	 * Schema의 기술->논리 데이터 타입 변환
	 * @param s
	 */
	public void convertPhysicalDataTypeToLogicalDataType(Schema s) {
		for (Table t: s.getTables()) {
			convertPhysicalDataTypeToLogicalDataType(t);
		}
	}

	/**
	 * 테이블의 논리->기술 데이터 타입 변환
	 * @param t
	 */
	public void convertLogicalDataTypeToPhysicalDataType(Table t) {
		for (Column c: t.getColumns()) {
			convertLogicalDataTypeToPhysicalDataType(c);
		}
	}

	/**
	 * 테이블의 기술->논리 데이터 타입 변환
	 * @param t
	 */
	public void convertPhysicalDataTypeToLogicalDataType(Table t) {
		for (Column c: t.getColumns()) {
			convertPhysicalDataTypeToLogicalDataType(c);
		}
	}

	/**
	 * 컬럼의 논리->기술 데이터 타입 변환
	 * @param c
	 */
	public void convertLogicalDataTypeToPhysicalDataType(Column c) {
		convertDataType(c, this.logicalToPhysicalMap);
	}

	/**
	 * 컬럼의 기술->논리 데이터 타입 변환
	 * @param c
	 */
	public void convertPhysicalDataTypeToLogicalDataType(Column c) {
		convertDataType(c, this.physicalToLogicalMap);
	}

	/**
	 * 컬럼의 데이터 타입 변환
	 * @param c
	 */
	private void convertDataType(Column c, EMap<String, String> type) {

		// A column whose data type was never set is left untouched.
		if (!c.eIsSet(ExerdPackage.eINSTANCE.getColumn_DataType())) {
			return;
		}

		String old_datatype = c.getDataType();
		// As for domains, an unmapped type is kept as it was here.
		String converted_datatype = internalConvertDataType(old_datatype, type);
		if (converted_datatype == null) {
			converted_datatype = old_datatype;
		}
		c.setDataType(converted_datatype);

		System.out.println(" 컬럼의 데이터타입 변경 [" + c.getLogicalName() + "(" + c.getPhysicalName() + ")] : " + old_datatype + " -> " + converted_datatype);
	}

}
