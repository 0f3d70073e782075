package com.quavoto.exerd.product.sqlserver.core.service.reverse;

import com.quavoto.exerd.model.exerd.ExerdModel;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Keeps temporary reverse-engineering values in a model's temporary properties, each key prefixed
 * so it is kept apart from unprefixed entries in the same map.
 */
public class WorkingMeta {
    /**
     * 리버스 엔지니어링을 하는 도중에 사용하는 임시값을 
     * 저장합니다.
     * 
     * @param model
     * @param key
     * @param value
     */
    public static void put(ExerdModel model, String key, Object value) {
        key = convertWorkingMetaKey(key);
        Map<Object, Object> temporaryProperties = model.getTemporaryProperties();
        // A duplicate key only prints a warning; the new value still replaces the old one.
        if(temporaryProperties.containsKey(key)) {
            System.err.println( MessageFormat.format(Messages.modelClassName_에_설정한_Working_Metadata_key_key_가_이미_존재함, model.getClass().getName(), key)); 
        }
        temporaryProperties.put(key, value);
    }
    
    /**
     * 키에 접두어를 붙입니다.
     * @param key
     * @return
     */
    private static String convertWorkingMetaKey(String key) {
        // e.g. "schema_id" becomes "ReverseEngineeringMetaData_schema_id"; put, get and getString
        // all go through this prefix.
        return new StringBuilder("ReverseEngineeringMetaData_").append(key).toString(); //$NON-NLS-1$
    }

    /**
     * 리버스 엔지니어링을 하는 도중에 설정된 임시값을 읽습니다. 
     * 
     * @param model
     * @param key
     * @return
     */
    public static Object get(ExerdModel model, String key) {
        key = convertWorkingMetaKey(key);
        return model.getTemporaryProperties().get(key);
    }
 
    /**
     * 리버스 엔지니어링을 하는 도중에 설정된 임시값을 읽습니다. 
     * 
     * @param model
     * @param key
     * @return
     */
    public static String getString(ExerdModel model, String key) {
        key = convertWorkingMetaKey(key);
        Map<Object, Object> temporaryProperties = model.getTemporaryProperties();
        // A missing key prints a warning and returns null.
        if(!temporaryProperties.containsKey(key)) {
            System.err.println(
                MessageFormat.format(Messages.modelClassName_에_요청한_Working_Metadata_keykey_가_존재하지_않음, model.getClass().getName(), key)); 
        }
        // put accepts any Object, so a non-String value stored under this key throws
        // ClassCastException here.
        return (String) temporaryProperties.get(key);
    }
    
    /**
     * 모델 컬렉션을 입력받아 워킹메타 데이타 중에 key에 해당하는 값만 컬렉션으로 변환해서 돌려줍니다.
     * 
     * @param models  대상 모델들의 리스트입니다.
     * @param key  모델에 등록된 WorkingMeta데이타의 키입니다.
     * @return models 의 각 모델에 등록된 key의 값을 list로 변환해서 돌려줍니다.
     */
    public static List<String> collectValues(List<? extends ExerdModel> models, String key) {
        // One entry per model in input order, null where the key is missing.
        List<String> result = new ArrayList<String>(models.size());
        for(ExerdModel eachModel : models) {
            result.add(WorkingMeta.getString(eachModel, key));
        }
        return result;
    }
    
    /**
     * 모델 컬렉션을 입력받아 WorkingMeta로 등록된 어떤 값을 갖는 모델을 돌려줍니다.
     * @param models 찾을 대상 모델의 컬렉션입니다.
     * @param metaDataKey 찾을 대상 모델에 등록된 값의 키입니다.
     * @param targetValue 찾을 대상 모델에 등록된 값입니다.
     * @return 검색 결과 없을 경우 null을 반환합니다.
     */
    public static ExerdModel find(List<? extends ExerdModel> models, String metaDataKey, String targetValue) {
        // The first matching model wins; a null targetValue never matches, prints the warning and
        // returns null.
        if(targetValue != null) {
            for(ExerdModel eachModel : models) {
                String value = WorkingMeta.getString(eachModel, metaDataKey);
                if(targetValue.equals(value)) {
                    return eachModel;
                }
            }
        }
        
        System.err.println( MessageFormat.format(Messages.Working_Metadata_key_key_value_targetValue_를_가진_모델이_존재하지_않음, metaDataKey, targetValue)); 
        return null;
    }



}
