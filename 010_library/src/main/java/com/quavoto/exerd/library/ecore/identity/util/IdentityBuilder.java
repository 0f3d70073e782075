package com.quavoto.exerd.library.ecore.identity.util;

import com.quavoto.exerd.library.ecore.identity.EIdentity;
import com.quavoto.exerd.library.ecore.identity.IdentityFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.BasicEMap;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Builds an EIdentity tree that mirrors an EObject's features, then links each child to a seed. On
 * rebuild, existing child identities are reused when their feature and value match.
 */
public class IdentityBuilder {

	/**
	 * 캐쉬 클래스
	 *
	 */
	class Cache extends ArrayList<EIdentity> implements List<EIdentity>{

		private static final long serialVersionUID = 1L;
		public Cache() {
		}
		public Cache(Collection<? extends EIdentity> c) {
			super(c);
		}
		/**
		 * Removes and returns the first entry whose guarding feature and value are the same
		 * objects (==), so each old identity is reused at most once. Equal but distinct values,
		 * such as two equal Strings, do not match. It loops over an array copy because the list is
		 * modified.
		 */
		public EIdentity comsume(EStructuralFeature feature, Object value){
			for(Object object : this.toArray()){
				EIdentity identity = (EIdentity) object;

				if(identity.getGuardingFeature() == feature && identity.getValue() == value){
					this.remove(identity);
					return identity;
				}
			}
			return null;
		}
	}

	/**
	 * 캐쉬 사용여부
	 */
	private boolean useCache = true;
	public void setUseCache(boolean useCache){
		this.useCache = useCache;
	}
	public boolean useCache(){
		return this.useCache;
	}

	/**
	 * Identity Builder Adapter
	 */
	private IdentityBuilderAdapter adapter;
	public IdentityBuilderAdapter getAdapter(){
		return adapter;
	}
	public void setAdapter(IdentityBuilderAdapter adapter){
		this.adapter = adapter;
	}

	public EIdentity build(EObject eObj){
		EIdentity root = IdentityFactory.eINSTANCE.createEIdentity();
		// A null object yields an empty root with no value and no children.
		if(eObj == null){
			return root;
		}
		
		// Both are null for a top-level object.
		root.setGuardian(eObj.eContainer());
		root.setGuardingFeature(eObj.eContainingFeature());
		root.setValue(eObj);

		this.rebuild(root);
		
		return root;
	}

	/**
	 * identity 를 기준으로 자식 identity 를 다시 구성하고 seed 를 설정한다.
	 * @param identity
	 */
	public void rebuild(EIdentity identity){
		System.out.println("\ub9ac\ube4c\ub4dc \uc2dc\uc791...");
		_build(identity);
		System.out.println("\uc2dc\ub4dc \uad6c\uc131\uc911...");
		buildAllSeeds(identity);
	}
	/**
	 * 모든 시드를 생성한다.
	 * @param identity
	 */
	private void buildAllSeeds(EIdentity identity){
		// 우선 조상들의 identity 를 hashmap 을 사용해서 찾는다 (속도를 위해서)
		Map<Object, EIdentity> seedMap = new HashMap<Object, EIdentity>();

		// root 를 등록한다
		EIdentity root = identity.getRoot();
		if(root.getValue() != null){
			seedMap.put(root.getValue(), root);
		}

		for(EIdentity content : root.getAllContents()){
			if(content.getValue() != null){
				seedMap.put(content.getValue(), content);
			}
		}

		// 자식들을 데려와서 전부 돌리면서 seed 를 삽입한다.
		for(EIdentity child : identity.getAllChildren(true)){	
			// Attribute and containment children are their own seed.
			if(child.isAttribute() || child.isContainment()){
				// attribute 나 containment 는 자기 자신을 시드로 삼는다.
				child.setSeed(child);
			}else 
			// value 를 기준으로 매칭하여 Seed 를 설정한다.
			if(child.getValue() != null){
				EIdentity seed = seedMap.get(child.getValue());
				child.setSeed(seed);
			}
		}
	}
	/**
	 * Rebuilds identity's children from its value. Old children are held aside and reused on a
	 * match, and unmatched ones are dropped from the tree.
	 */
	private void _build(EIdentity identity) {

		// 현재 자식을 백업하고 다시 초기화 한다. (재사용을 위해서)
		Cache cache = new Cache(identity.getChildren());
		identity.getChildren().clear();

		// value 가 EObject 가 아니면 모양새를 갖출 수 없으므로 리턴한다.
		if(!(identity.getValue() instanceof EObject)){
			return;
		}
		
		// Reference 인 경우 해당 Value 는 이전 Identity 에서 생성된 child 에게 양보한다.
		EStructuralFeature guardingFeature = identity.getGuardingFeature();
		// Non-containment references stay leaves. A referenced object is expanded only under its
		// containment, so reference cycles do not recurse.
		if(guardingFeature instanceof EReference){
			EReference guardingEReference = (EReference)guardingFeature;
			if(!guardingEReference.isContainment()){
				return;
			}
		}
		
		// 자식에 대한 정보 추출
		EObject guardian = (EObject)identity.getValue();
		EList<EStructuralFeature> featureList = guardian.eClass().getEAllStructuralFeatures();
		
		for(EStructuralFeature feature : featureList){

			// transient 가 아닌 feature 는 설정되어 있는 경우에만 값을 가져온다.
			Object featureValue = null; // 기본값은 빈 값이다.
			
			// Non-transient features are read only when set, so an unset one yields a child with a
			// null value. Transient features are always read.
			if(!feature.isTransient()){
				if(guardian.eIsSet(feature)){
					featureValue = guardian.eGet(feature); // 설정된 값을 가져온다.
				}
			}else{
				featureValue = guardian.eGet(feature); // 설정된 값을 가져온다.
			}

			// Without an adapter every feature is kept. If the adapter returns false, the whole
			// feature is skipped.
			if (!isFiltered(guardian, feature, featureValue)) {
				continue;
			}

			EStructuralFeature proxyFeature = getProxyFeature(guardian, feature, featureValue); // feature를 Proxy 패턴을 사용해 변경할 수 있다.
			Object proxyValue = getProxyValue(guardian, feature, featureValue); // feature value를 Proxy 패턴을 사용해 변경할 수 있다.

			// This branch must come before the EList branch, since BasicEMap is itself an EList.
			// Each entry becomes one child.
			if(proxyValue instanceof BasicEMap<?, ?>){
				BasicEMap<?, ?> map = (BasicEMap<?, ?>)proxyValue;
				for (Map.Entry<?, ?> entry : map.entrySet()) {
					if(!isFiltered(guardian, proxyFeature, entry)){
						continue; // Hook
					}
					
					EStructuralFeature childFeature = getProxyFeature(guardian, proxyFeature, entry); // feature를 Proxy 패턴을 사용해 변경할 수 있다.
					Object childValue = getProxyValue(guardian, proxyFeature, entry); // featureValue[i] value를 Proxy 패턴을 사용해 변경할 수 있다.

					EIdentity entryIdentity = null;

					// 캐쉬를 사용할 지 확인한다.
					if(useCache()){
						// 기존 값을 캐쉬에서 가져온다.
						entryIdentity = cache.comsume(childFeature, childValue);
					}

					// 이전 캐쉬에 값이 없는 경우 새로운 값을 만든다.
					if(entryIdentity == null){
						entryIdentity = IdentityFactory.eINSTANCE.createEIdentity();
					}

					entryIdentity.setGuardian(guardian);
					entryIdentity.setGuardingFeature(childFeature);
					entryIdentity.setValue(childValue);

					identity.getChildren().add(entryIdentity);
					_build(entryIdentity);
				}
			}else if((proxyValue instanceof BasicEMap.Entry<?, ?>) && (proxyValue instanceof EObject)){
				@SuppressWarnings("unchecked")
				BasicEMap.Entry<Object, Object> entry = (BasicEMap.Entry<Object, Object>)proxyValue;
				
				// entry key 추출
				EStructuralFeature proxyEntryKeyFeature = getProxyFeature(guardian, proxyFeature, entry.getKey()); // feature를 Proxy 패턴을 사용해 변경할 수 있다.
				Object proxyEntryKey = getProxyValue(guardian, proxyFeature, entry.getKey()); // featureValue[i] value를 Proxy 패턴을 사용해 변경할 수 있다.
				
				// entry value 추출
				EStructuralFeature proxyEntryValueFeature = getProxyFeature(guardian, proxyFeature, entry.getValue()); // feature를 Proxy 패턴을 사용해 변경할 수 있다.
				Object proxyEntryValue = getProxyValue(guardian, proxyFeature, entry.getValue()); // featureValue[i] value를 Proxy 패턴을 사용해 변경할 수 있다.

				if(isFiltered(guardian, proxyFeature, proxyEntryKey)){
					EIdentity keyIdentity = null;
	
					// 캐쉬를 사용할 지 확인한다.
					if(useCache()){
						// 기존 값을 캐쉬에서 가져온다.
						keyIdentity = cache.comsume(proxyEntryKeyFeature, proxyEntryKey);
					}
	
					// 이전 캐쉬에 값이 없는 경우 새로운 값을 만든다.
					if(keyIdentity == null){
						keyIdentity = IdentityFactory.eINSTANCE.createEIdentity();
					}
	
					keyIdentity.setGuardian(guardian);
					keyIdentity.setGuardingFeature(proxyEntryKeyFeature);
					keyIdentity.setValue(proxyEntryKey);
	
					identity.getChildren().add(keyIdentity);
					_build(keyIdentity);
				}

				if(isFiltered(guardian, proxyFeature, proxyEntryValue)){
					EIdentity valueIdentity = null;

					// 캐쉬를 사용할 지 확인한다.
					if(useCache()){
						// 기존 값을 캐쉬에서 가져온다.
						valueIdentity = cache.comsume(proxyEntryValueFeature, proxyEntryValue);
					}
	
					// 이전 캐쉬에 값이 없는 경우 새로운 값을 만든다.
					if(valueIdentity == null){
						valueIdentity = IdentityFactory.eINSTANCE.createEIdentity();
					}

					valueIdentity.setGuardian(guardian);
					valueIdentity.setGuardingFeature(proxyEntryValueFeature);
					valueIdentity.setValue(proxyEntryValue);

					identity.getChildren().add(valueIdentity);
					_build(valueIdentity);
				}
			}else if(proxyValue instanceof EList<?>){
				EList<?> list = (EList<?>)proxyValue;
				// Children are added in list order, and the key provider's index depends on that
				// order.
				for(int i = 0; i < list.size(); i++){
					Object listValue = list.get(i);
					
					if(!isFiltered(guardian, proxyFeature, listValue)){
						continue; // Hook
					}
					EStructuralFeature childFeature = getProxyFeature(guardian, proxyFeature, listValue); // feature를 Proxy 패턴을 사용해 변경할 수 있다.
					Object childValue = getProxyValue(guardian, proxyFeature, listValue); // featureValue[i] value를 Proxy 패턴을 사용해 변경할 수 있다.

					EIdentity valueIdentity = null;
	
					// 캐쉬를 사용할 지 확인한다.
					if(useCache()){
						// 기존 값을 캐쉬에서 가져온다.
						valueIdentity = cache.comsume(childFeature, childValue);
					}
	
					// 이전 캐쉬에 값이 없는 경우 새로운 값을 만든다.
					if(valueIdentity == null){
						valueIdentity = IdentityFactory.eINSTANCE.createEIdentity();
					}

					valueIdentity.setGuardian(guardian);
					valueIdentity.setGuardingFeature(childFeature);
					valueIdentity.setValue(childValue);

					identity.getChildren().add(valueIdentity);
					_build(valueIdentity);
				}
			}else{
				EIdentity valueIdentity = null;

				// 캐쉬를 사용할 지 확인한다.
				if(useCache()){
					// 기존 값을 캐쉬에서 가져온다.
					valueIdentity = cache.comsume(proxyFeature, proxyValue);
				}

				// 이전 캐쉬에 값이 없는 경우 새로운 값을 만든다.
				if(valueIdentity == null){
					valueIdentity = IdentityFactory.eINSTANCE.createEIdentity();
				}

				valueIdentity.setGuardian(guardian);
				valueIdentity.setGuardingFeature(proxyFeature);
				valueIdentity.setValue(proxyValue);
				
				if(proxyValue == null){
					System.out.println("-_-");
				}
				
				identity.getChildren().add(valueIdentity);
				_build(valueIdentity);
			}
		}
	}

	private boolean isImpossibleProxyValue(Object childValue) {
		boolean impossible = false; 
		impossible |= (childValue == null);
		impossible |= (childValue instanceof Map<?, ?>);
		impossible |= (childValue instanceof Map.Entry<?, ?>);
		impossible |= (childValue instanceof List<?>);
		
		return impossible;
	}

	/**
	 * Returns true to keep the value. With no adapter, everything is kept.
	 */
	private boolean isFiltered(EObject guardian, EStructuralFeature feature,
			Object value) {
		if(this.adapter == null){
			return true;
		}
		return this.adapter.shouldGenerateIdentity(guardian, feature, value);
	}

	/**
	 * With no adapter, the feature and value pass through unchanged.
	 */
	private EStructuralFeature getProxyFeature(EObject guardian,
			EStructuralFeature feature, Object value) {
		if(this.adapter == null){
			return feature;
		}
		return this.adapter.getProxyFeature(guardian, feature, value);
	}
	private Object getProxyValue(EObject guardian,
			EStructuralFeature feature, Object value) {
		if(this.adapter == null){
			return value;
		}
		return this.adapter.getProxyValue(guardian, feature, value);
	}


}
