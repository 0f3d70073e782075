package com.quavoto.exerd.library.ecore.identity.util;

import com.quavoto.exerd.library.ecore.identity.EIdentity;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Identity Key Provider
 * 
 * <p> 사용 시 주의할 점은 Identity의 집합은 모두 같은 Scope에 속해야 한다는 점입니다. 즉,
 * A라는 Scope의 Identity B와 C라는 Scope의 Identity D를 비교할 수 없습니다. 만일 이 클래스를 사용하여 
 * 서로 다른 Scope를 가지는 Identity 객체들을 한 번에 처리하려 한다면 오류가 발생합니다. 대신 각 Scope 별로 별도의 
 * {@link IdenetityKeyProviderImpl} 객체를 만들어야 합니다. 구조상 각 Scope 마다 별도의 {@link IdenetityKeyProviderImpl}
 * 객체를 가져야 하며, 이들 {@link IdenetityKeyProviderImpl} 객체를 관리하는 또 다른 높은 계층의 클래스가 필요할 수 있습니다.
 * 
 */
public class IdenetityKeyProviderImpl implements IdentifiableKeyProvider<EIdentity>{
	/**
	 * Key of the root of the first identity asked for. It fixes the scope until flushCache.
	 */
	private String rootId = null;
	/**
	 * Keys are stored per identity and never recomputed, so an index changed by reordering shows
	 * only after flushCache.
	 */
	private Map<EIdentity, String> cache = new HashMap<EIdentity, String>();
	
	@Override
	public void flushCache() {
		rootId = null;
		cache.clear();
	}

	@Override
	public String getIdentityKey(EIdentity identity) {
		if(identity == null){
			return null;
		}
		
		// 루트가 매칭되지 않으면 Identity 생성 불가능.
		if(rootId == null){
			rootId = _getIdentityKey(identity.getRoot());
		}else{
			// Scopes are compared by the root's key string, so two distinct roots that give the
			// same key count as one scope.
			if(!rootId.equals(_getIdentityKey(identity.getRoot()))){
				throw new RuntimeException("Identity Key Provider is only available within the same scope.");
			}
		}

		return _getIdentityKey(identity);
	}

	/**
	 * Identity 기반으로 ID를 추출하여 반환한다.
	 * @param identity Identity
	 * @return ID
	 */
	private String _getIdentityKey(EIdentity identity) {
		String cachedValue = cache.get(identity);
		if(cachedValue != null){
			return cachedValue;
		}
		
		// The key is the container's key, "@", the feature name, "/attribute", "/containment" or
		// "/reference", "/index" for many-valued features, ":" and a label. Example:
		// ":Model@tables/containment/2:Table".
		StringBuffer buffer = new StringBuffer();
		if(identity.eContainer() instanceof EIdentity){
			buffer.append(getIdentityKey((EIdentity) identity.eContainer()));
			buffer.append("@");
		}
		
		EStructuralFeature feature = identity.getGuardingFeature();
		Object value = identity == null ? null : identity.getValue();

		String id = getId(identity);
		String name = getName(identity);
		
		if (feature != null) {
			// feature name
			buffer.append(feature.getName());

			// modifier(1)
			if(feature instanceof EAttribute){
				buffer.append("/attribute");
			}

			// modifier(2)
			if(feature instanceof EReference){
				EReference reference = (EReference)feature;
				if(reference.isContainment()){
					buffer.append("/containment");
				}else{
					buffer.append("/reference");
				}
			}
			
			// index
			if (identity.eContainer() != null && feature.isMany()) {
				EIdentity parentIdentity = (EIdentity) identity.eContainer();
				int index = parentIdentity.getChildren(feature).indexOf(identity);
				buffer.append("/" + index);
			}
		}
		buffer.append(":");
		
		// Id wins over name, and name wins over the value's type. Both hooks return null here.
		if (id != null) {
			buffer.append(id);
		} else if (name != null) {
			buffer.append(name);
		} else {
			// value..
			if(value instanceof Map.Entry<?, ?> && value instanceof EObject){
				buffer.append("entry");
			}else if(value instanceof EObject){
				EObject eObjectValue = (EObject)value;
				buffer.append(eObjectValue.eClass().getName());
			}else if(value != null){
				buffer.append(value.getClass().getCanonicalName());
			}else{
				buffer.append("null");
			}
		}

		String result = buffer.toString();

		cache.put(identity, result);
		
		return result;
	}

	/**
	 * Identity의 이름을 반환한다. 기본 구현은 null을 반환한다.
	 * @param identity
	 * @return
	 */
	protected String getName(EIdentity identity) {
		return null;
	}

	protected String getId(EIdentity identity) {
		return null;
	}
}
