package com.quavoto.exerd.product.mysql.model;

import com.quavoto.exerd.model.exerd.PhysicalProperties;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.Trigger;
import com.quavoto.exerd.model.exerd.UUIDOwner;

import java.math.BigDecimal;

import org.eclipse.emf.common.util.EList;

/**
 * Table-level options. Numeric options such as KEY_BLOCK_SIZE, MAX_ROWS and AUTO_INCREMENT are
 * BigDecimal. Enumerated options use the enums, and character set and collation are plain strings.
 */
public interface TableProperties extends MySQLProperties, UUIDOwner, PhysicalProperties {

	/*
	 * 스토리지 엔진
	 */
	Engine getEngine();

	void setEngine(Engine value);

	/*
	 * 캐릭터 셋
	 */
	String getCharacterSet();

	void setCharacterSet(String value);

	/*
	 * 콜레이션
	 */
	String getCollation();

	void setCollation(String value);

	/*
	 * Checksum
	 */
	Checksum getChecksum();

	void setChecksum(Checksum value);

	/*
	 * 암호 설정
	 */
	String getPassword();

	void setPassword(String value);

	/*
	 * 연결 문자열
	 */
	String getConnection();

	void setConnection(String value);

	/*
	 * 테이블스페이스
	 */
	Tablespace getTablespace();

	void setTablespace(Tablespace value);

	/*
	 * 스토리지
	 */
	Storage getStorage();

	void setStorage(Storage value);

	/*
	 * DATA DIRECTORY [=] 'directory'
	 */
	String getDataDirectory();

	void setDataDirectory(String value);

	/*
	 * INDEX DIRECTORY [=] 'directory'
	 */
	String getIndexDirectory();

	void setIndexDirectory(String value);

	/*
	 * INSERT_METHOD
	 */
	InsertMethod getInsertMethod();

	void setInsertMethod(InsertMethod value);

	/*
	 * DELAY_KEY_WRITE
	 */
	DelayKeyWrite getDelayKeyWrite();

	void setDelayKeyWrite(DelayKeyWrite value);

	/*
	 * KEY_BLOCK_SIZE [=] value
	 */
	BigDecimal getKeyBlockSize();

	void setKeyBlockSize(BigDecimal value);

	/*
	 * PACK_KEYS
	 */
	PackKeys getPackKeys();

	void setPackKeys(PackKeys value);

	/*
	 * MAX_ROWS
	 * = 최대값 (행 수 제한)
	 */
	BigDecimal getMaxRows();
	
	void setMaxRows(BigDecimal value);

	/*
	 * MIN_ROWS
	 * = 최소값 (행 수 제한)
	 */
	BigDecimal getMinRows();

	void setMinRows(BigDecimal value);

	/*
	 * AVG_ROW_LENGTH
	 * = 행 평균값 (행 길이 제한)
	 */
	BigDecimal getAvgRowLength();

	void setAvgRowLength(BigDecimal value);

	/*
	 * ROW_FORMAT
	 * = DEFAULT
	 */
	RowFormat getRowFormat();

	void setRowFormat(RowFormat value);

	/*
	 * UNION
	 * = (table1, table2, table3)
	 */
	EList<Table> getUnionTables();

	/**
	 * The table's partition scheme, with its own partition and subpartition definitions.
	 */
	Partition getPartition();

	void setPartition(Partition value);

	/*
	 * AUTO_INCREMENT [=] value
	 */
	BigDecimal getAutoIncrement();

	/**
	 * A BigDecimal, so the start value is not limited to int or long range.
	 */
	void setAutoIncrement(BigDecimal value);

	/**
	 * Unlike the other options, triggers and union tables are lists with no setter.
	 */
	EList<Trigger> getTriggers();

} // TableProperties
