package com.quavoto.exerd.product.sqlserver.core.service.reverse;

import com.quavoto.exerd.model.exerd.DatabaseModel;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.NameOwner;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.reverse.ReverseContext;
import com.quavoto.exerd.reverse2.common.LogicalNameResolver;
import com.quavoto.exerd.reverse2.common.SchemaCache;

import java.sql.SQLException;
import java.sql.Statement;
import java.util.List;

/**
 * 리버스 엔지니어링시 공통적으로 필요한 정보를 제공하는 인터페이스
 */
public interface IReverseEngineeringContext  {
	/**
	 * @return 현재 작업중인 Document를 반환한다
	 */
	public Document getDocument();
	
	/**
	 * @return 현재 작업중인  Databasemodel을 반환한다
	 */
	public DatabaseModel getDatabaseModel();
	
	/**
	 * @return 현재 문서내 모든 스키마 리스트
	 */
	public List<Schema> getSchemas();
	
	/**
	 * @return 테이블 분석에 이용한 Statement를 반환한다
	 */
	public Statement getMainStatement();
	
	/**
	 * SQL Statement를 생성한다
	 * 
	 * @return SQL Statement를 생성한다
	 * @throws SQLException SQLservice에 접근시 발생
	 */
	public Statement createSqlStatement() throws SQLException;
	
	/**
	 * 리버스 엔지니어링시 필요한 사용자 입력옵션
	 * 
	 * @return 사용자 입력 옵션
	 */
	public ReverseContext getContextOption();
	
	/**
	 * dba권한이 있는 사용자인지 확인
	 * 
	 * @return dba권한이 있는 사용자
	 */
	public boolean isDbaUser();
	
	/**
	 * 현재 user name 가져오기
	 * 
	 * @return 현재 사용자 이름
	 */
	public String getCurrentUserName();
	
	/**
	 * 전체 테이블 개수 설정
	 * 
	 * @param totalTableCount 전체 테이블 개수
	 */
	public void setTotalTableCount(int totalTableCount);
	
	/**
	 * 전체 테이블 개수 반환
	 * 
	 * @return 전체 테이블 개수 
	 */
	public int getTotalTableCount(); 
	
	/**
	 * 논리적 이름 분석
	 * 
	 * @return 논리적 이름 리졸버
	 */
	public LogicalNameResolver getLogicalNameResolver();
	
	/**
	 * 메이저 버전 반환
	 * 
	 * @return 메이저 버전
	 */
	public int getMajorVersion();
	
	/**
	 * 마이너 버전 
	 * 
	 * @return 마이너 버전
	 */
	public int getMinorVersion();
	
	/**
	 * 스키마 객체 캐시 가져오기
	 * 
	 * @return 스키마 객체 캐시
	 */
	public SchemaCache getSchemaCache();
	
	/**
	 * 리버스 엔지니어링 사용자 리소스 및 DB연결 객체 제거 
	 */
	public void release();
	
	/**
	 * 리버스 엔지니어링시 사용할 SQL을 제공하는 SQL 제공자 반환
	 * 
	 * @return SQL 제공자
	 */
	public ReverseSqlProvider getReverseSqlProvider();
	
	/**
	 * 리버스 엔지니어링 대상의 이름이 같은게 있는지 확인하고 없으면 새로운 이름으로 할당
	 * 
	 * @param owner 이름 대상
	 */
	public void ensureNewUniqueName(NameOwner owner);
	
}
