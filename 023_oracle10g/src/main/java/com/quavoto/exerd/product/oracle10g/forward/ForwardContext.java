package com.quavoto.exerd.product.oracle10g.forward;

import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.ExerdModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.Assert;

/**
 * Holds the document, a config and the generation targets for one forward-engineering run, plus
 * free-form extra data.
 */
public class ForwardContext implements IForwardContext {
	/** 포워드 대상이 되는 이알이알디 모델 */
	private Document document;
	/** 포워드 컨피그레이션 */
	private IForwardConfig config;
	/** 컨택스트에 추가적으로 유지되어야 하는 정보 개체 맵 */
	private Map<Object, Object> extendedDataMap;
	/** 생성대상 리스트 */
	private List<ExerdModel> targetToGenerateList;
	
	public ForwardContext(Document document, IForwardConfig config) {
		this.document = document;
		setConfig(config);
	}

	/** @return 포워드 컨피그레이션 */
	@Override
	public IForwardConfig getConfig() {
		return config;
	}
	/** @param config 포워드 컨피그레이션 (복사본이 저장된다) */
	public void setConfig(IForwardConfig config) {
		Assert.isNotNull(config);
		// A null config fails the assertion. The object stored is whatever getCopy returns, not
		// the argument itself.
		this.config = config.getCopy();
	}

	/** @return 생성대상 리스트 */
	@Override
	public List<ExerdModel> getTargetToGenerateList() {
		// Created on first use. Callers always get the same non-null, mutable list, so additions
		// persist in the context.
		if(targetToGenerateList == null) targetToGenerateList = new ArrayList<ExerdModel>();
		return targetToGenerateList;
	}

	/** @return 컨택스트에 추가적으로 유지되어야 하는 정보 개체 맵 */
	@Override
	public Map<Object, Object> getExtendedData() {
		// Same lazy rule as the target list: this is always one shared, non-null map.
		if(extendedDataMap == null) extendedDataMap = new HashMap<Object, Object>();
		return extendedDataMap;
	}

	/** @return 포워드 대상이 되는 이알이알디 모델 */
	@Override
	public Document getDocument() {
		return document;
	}
}
