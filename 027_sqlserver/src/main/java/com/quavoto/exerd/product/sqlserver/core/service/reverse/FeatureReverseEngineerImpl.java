package com.quavoto.exerd.product.sqlserver.core.service.reverse;

import com.quavoto.exerd.console.ErdConsole;
import com.quavoto.exerd.core.ExerdCore;
import com.quavoto.exerd.model.exerd.ExerdModel;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.concurrent.CancellationException;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.common.util.EMap;

/**
 * 기능별 리버스 엔지니어링을 수행하는 Engineer를 위해 필요한 기본 기능을 제공한다.
 */
public abstract class FeatureReverseEngineerImpl implements
		IFeatureReverseEngineer {
	/**
	 * 리버스 엔지니어링에 필요한 Context
	 */
	private IReverseEngineeringContext context;
	
	/**
	 * Create an instance
	 * 
	 * @param context	리버스 엔지니어링 Context
	 */
	public FeatureReverseEngineerImpl(IReverseEngineeringContext context) {
		this.context = context;
	}

	/**
	 * @return 리버스 엔지니어링 context
	 */
	public IReverseEngineeringContext getContext() {
		return context;
	}

	/**
	 * Context 설정
	 * 
	 * @param context 리버스 엔지니어링에 필요한 Context
	 */
	public void setContext(IReverseEngineeringContext context) {
		this.context = context;
	}
	
	/**
	 * 공통 UDP 분석
	 * 
	 * @param model 대상 모델
	 * @param classType 대상 클래스
	 * @param majorId 대상 MajorID
	 */
	public void reverseCommonUDP(ExerdModel model, UdpClassEnum classType, String majorId) {
		// Uses "0" as the minorId when the caller gives only a majorId.
		reverseCommonUDP(model,classType,majorId,"0");
	}
	
	/**
	 * 공통 UDP 분석
	 * 
	 * @param model 대상 모델
	 * @param classType 대상 클래스
	 * @param majorId 대상 MajorID
	 * @param minorId 대상 MinorID
	 */
	@SuppressWarnings("deprecation")
	public void reverseCommonUDP(ExerdModel model, UdpClassEnum classType,
			String majorId, String minorId) {
		// UDP 정보 가져오는 SQL 
		String sql = context.getReverseSqlProvider().getSelectUDP(classType, majorId, minorId);
		
		// Rows go straight into the model's UDP map. A repeated key is overwritten, so the last
		// row wins.
		EMap<String, String> udp = model.getUserDefiendProperty();
		
		Statement statement = null;
		
		try {
			// A new statement is created per call, so the context's main statement is left
			// untouched.
			statement = context.createSqlStatement();
			ResultSet rs = statement.executeQuery(sql);
			
			while(rs.next()) {
				String key = rs.getString(1);
				String value = rs.getString(2);
				udp.put(key, value);
			}
		} catch (SQLException e) {
			// SQL failures are logged and printed to the console but not rethrown. Rows put into
			// the map before the failure stay there.
			e.printStackTrace();
			ExerdCore.logError(Messages.사용자_정의_속성_UDP_정보_분석중_오류가_발생하였습니다, e);
			String error = new StringBuilder(String.valueOf(Messages.사용자_정의_속성_UDP_정보_분석중_오류가_발생하였습니다))
				.append("\n").append(e).append("\n").append(sql).toString(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			ErdConsole.getSingleton().getErrorStream().println(error);
		} finally {
			// The statement is closed on every path. A close failure is only printed.
			if (statement != null) {
				try {
					statement.close();
				} catch (SQLException e1) {
					e1.printStackTrace();
				}
			}
		}
	}
	
	/**
	 * 작업이 취소되었는지 확인
	 * 
	 * @param monitor 작업수행 모니터
	 */
	public void checkCancelStatus(IProgressMonitor monitor) {
		if (monitor.isCanceled()) {
			// CancellationException is unchecked, so it leaves doReverse() without being declared.
			throw new CancellationException();
		}
	}
}
