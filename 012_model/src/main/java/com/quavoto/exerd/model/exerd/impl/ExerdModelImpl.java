package com.quavoto.exerd.model.exerd.impl;

import com.quavoto.exerd.model.exerd.DerivedGroup;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.ExerdFactory;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.ObjectAttribute;
import com.quavoto.exerd.model.exerd.util.ExerdModelWalker;
import com.quavoto.exerd.model.exerd.util.ExerdModelWalker2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.CancellationException;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.AbstractTreeIterator;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.ECollections;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EcoreEMap;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Exerd Model</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.quavoto.exerd.model.exerd.impl.ExerdModelImpl#getTemporaryContents
 * <em>Temporary Contents</em>}</li>
 * <li>{@link com.quavoto.exerd.model.exerd.impl.ExerdModelImpl#getUserDefiendProperty
 * <em>User Defiend Property</em>}</li>
 * <li>{@link com.quavoto.exerd.model.exerd.impl.ExerdModelImpl#getExtendedProperty
 * <em>Extended Property</em>}</li>
 * </ul>
 *
 * @generated
 */
public class ExerdModelImpl extends EObjectImpl implements ExerdModel {

	// 경량 이터레이터
	private class ExerdIterator extends AbstractTreeIterator<EObject> {
		private static final long serialVersionUID = -2930717065395136886L;

		public ExerdIterator(EObject object, boolean includeRoot) {
			super(object, includeRoot);
		}

		@Override
		protected Iterator<EObject> getChildren(Object object) {
			ExerdModel model = ((ExerdModel) object);
			return model.eContents().iterator();
		}
	}

	private Map<EStructuralFeature, DerivedGroup<?>> dgMap;

	private Map<EStructuralFeature, ObjectAttribute<?>> oaMap;

	/**
	 * The cached value of the '{@link #getTemporaryContents() <em>Temporary
	 * Contents</em>}' containment reference list. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 *
	 * @see #getTemporaryContents()
	 * @generated
	 * @ordered
	 */
	protected EList<EObject> temporaryContents;

	/**
	 * The cached value of the '{@link #getUserDefiendProperty()
	 * <em>User Defiend Property</em>}' map. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 *
	 * @see #getUserDefiendProperty()
	 * @generated
	 * @ordered
	 */
	protected EMap<String, String> userDefiendProperty;

	/**
	 * The cached value of the '{@link #getExtendedProperty() <em>Extended
	 * Property</em>}' map. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 *
	 * @see #getExtendedProperty()
	 * @generated
	 * @ordered
	 */
	protected EMap<String, String> extendedProperty;

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	protected ExerdModelImpl() {
		super();
	}

	@Override
	public void accept(ExerdModelWalker walker, boolean includeItSelf) {
		accept(walker, new NullProgressMonitor(), includeItSelf);
	}

	@Override
	public void accept(ExerdModelWalker walker, IProgressMonitor monitor, boolean includeItSelf) {
		accept(walker, eClass().getName(), monitor, includeItSelf);
	}

	@Override
	public void accept(ExerdModelWalker walker, String taskName, IProgressMonitor monitor, boolean includeItSelf) {
		Assert.isLegal(monitor != null);
		if (monitor.isCanceled()) {
			throw new CancellationException();
		}

		ArrayList<EObject> children = new ArrayList<>();
		children.addAll(eContents());

		int workSize = children.size();
		if (includeItSelf) {
			workSize++;
		}

		// 모니터에 반영할 작업량을 계산힙니다.
		int totalWork = 100000;
		int tick = 100000;

		if (workSize > 0) {
			tick = (int) (((double) totalWork / (double) workSize) + 0.5);
		}

		boolean needsToVisitChildren = true;
		monitor.beginTask(taskName, totalWork);

		if (includeItSelf) {
			boolean needsToVisitItSelf = true;
			if (walker instanceof ExerdModelWalker2) {
				needsToVisitItSelf = ((ExerdModelWalker2) walker).beforeVisit(this);
			}

			if (needsToVisitItSelf) {
				needsToVisitChildren = walker.visit(this);
			}
			monitor.worked(tick);
		}

		if (needsToVisitChildren) {
			for (EObject each : children) {
				if (each instanceof ExerdModelImpl) {
					SubProgressMonitor spm = new SubProgressMonitor(monitor, tick);
					((ExerdModelImpl) each).accept(walker, spm, true);
				}
			}
		} else {
			monitor.worked(tick * children.size());
		}

		if (walker instanceof ExerdModelWalker2 && includeItSelf) {
			((ExerdModelWalker2) walker).afterVisit(this);
		}

		monitor.done();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ExerdPackage.EXERD_MODEL__TEMPORARY_CONTENTS:
				return getTemporaryContents();
			case ExerdPackage.EXERD_MODEL__USER_DEFIEND_PROPERTY:
				if (coreType) {
					return getUserDefiendProperty();
				} else {
					return getUserDefiendProperty().map();
				}
			case ExerdPackage.EXERD_MODEL__EXTENDED_PROPERTY:
				if (coreType) {
					return getExtendedProperty();
				} else {
					return getExtendedProperty().map();
				}
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ExerdPackage.EXERD_MODEL__TEMPORARY_CONTENTS:
				return ((InternalEList<?>) getTemporaryContents()).basicRemove(otherEnd, msgs);
			case ExerdPackage.EXERD_MODEL__USER_DEFIEND_PROPERTY:
				return ((InternalEList<?>) getUserDefiendProperty()).basicRemove(otherEnd, msgs);
			case ExerdPackage.EXERD_MODEL__EXTENDED_PROPERTY:
				return ((InternalEList<?>) getExtendedProperty()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ExerdPackage.EXERD_MODEL__TEMPORARY_CONTENTS:
				return temporaryContents != null && !temporaryContents.isEmpty();
			case ExerdPackage.EXERD_MODEL__USER_DEFIEND_PROPERTY:
				return userDefiendProperty != null && !userDefiendProperty.isEmpty();
			case ExerdPackage.EXERD_MODEL__EXTENDED_PROPERTY:
				return extendedProperty != null && !extendedProperty.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ExerdPackage.EXERD_MODEL__TEMPORARY_CONTENTS: {
				getTemporaryContents().clear();
				getTemporaryContents().addAll((Collection<? extends EObject>) newValue);
				return;
			}
			case ExerdPackage.EXERD_MODEL__USER_DEFIEND_PROPERTY:
				((EStructuralFeature.Setting) getUserDefiendProperty()).set(newValue);
				return;
			case ExerdPackage.EXERD_MODEL__EXTENDED_PROPERTY:
				((EStructuralFeature.Setting) getExtendedProperty()).set(newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return ExerdPackage.Literals.EXERD_MODEL;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ExerdPackage.EXERD_MODEL__TEMPORARY_CONTENTS:
				getTemporaryContents().clear();
				return;
			case ExerdPackage.EXERD_MODEL__USER_DEFIEND_PROPERTY:
				getUserDefiendProperty().clear();
				return;
			case ExerdPackage.EXERD_MODEL__EXTENDED_PROPERTY:
				getExtendedProperty().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public <T> EList<T> findChildren(Class<T> childType, boolean recursive) {
		Iterator<EObject> iter = null;
		if (!recursive) {
			iter = eContents().iterator();
		} else {
			iter = eAllContents();
		}

		@SuppressWarnings("unchecked")
		EList<T> result = new BasicEList<T>();
		while (iter.hasNext()) {
			EObject next = iter.next();
			if (childType.isInstance(next)) {
				result.add((T) next);
			}
		}
		return ECollections.unmodifiableEList(result);
	}

	@Override
	public <T> T findContainer(Class<T> containerType) {
		return findContainer(containerType, true);
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T> T findContainer(Class<T> containerType, boolean includeItself) {
		EObject finger = null;
		if (includeItself) {
			finger = this;
		} else {
			finger = eContainer();
		}

		while (finger != null) {
			if (containerType.isInstance(finger)) {
				return (T) finger;
			} else {
				finger = finger.eContainer();
			}
		}
		return null;
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T> T getAdapter(Class<T> type) {
		return Platform.getAdapterManager().getAdapter(this, type);
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T> DerivedGroup<T> getDerivedGroup(EStructuralFeature feature) {
		if (dgMap == null) {
			dgMap = new HashMap<>();
		}

		DerivedGroup<?> result = dgMap.get(feature);
		if (result == null) {
			Assert.isLegal(feature.getUpperBound() == -1 || feature.getUpperBound() > 1,
				feature.getName() + " 피쳐는 리스트가 아니므로, 디라이브 그룹을 만들 수 없습니다.");

			result = ExerdFactory.eINSTANCE.createDerivedGroup();
			result.setOwner(this);
			result.setFeature(feature);
			getTemporaryContents().add(result);

			dgMap.put(feature, result);
		}

		return (DerivedGroup<T>) result;
	}

	@Override
	public Document getDocument() {
		if (this instanceof Document) {
			return (Document) this;
		} else {
			EObject finger = this;
			while (finger != null) {
				if (finger instanceof Document) {
					return (Document) finger;
				} else {
					finger = finger.eContainer();
				}
			}
		}

		return null;
	}

	@Override
	public TreeIterator<EObject> getIterator(boolean includeItself) {
		return new ExerdIterator(this, includeItself);
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T> ObjectAttribute<T> getObjectAttribute(EStructuralFeature feature) {
		if (oaMap == null) {
			oaMap = new HashMap<>();
		}

		ObjectAttribute<?> result = oaMap.get(feature);
		if (result == null) {
			Assert.isLegal(feature.getUpperBound() == 1, "단일 속성이 아닌 피쳐는 ObjectAttribute가 될 수 없습니다.");
			result = ExerdFactory.eINSTANCE.createObjectAttribute(this, feature);
			getTemporaryContents().add(result);

			oaMap.put(feature, result);
		}

		return (ObjectAttribute<T>) result;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public EList<EObject> getTemporaryContents() {
		if (temporaryContents == null) {
			temporaryContents = new EObjectContainmentEList<EObject>(EObject.class, this,
				ExerdPackage.EXERD_MODEL__TEMPORARY_CONTENTS);
		}
		return temporaryContents;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public EMap<String, String> getUserDefiendProperty() {
		if (userDefiendProperty == null) {
			userDefiendProperty = new EcoreEMap<String, String>(ExerdPackage.Literals.PROPERTY_ENTRY,
				PropertyEntryImpl.class, this, ExerdPackage.EXERD_MODEL__USER_DEFIEND_PROPERTY);
		}
		return userDefiendProperty;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public EMap<String, String> getExtendedProperty() {
		if (extendedProperty == null) {
			extendedProperty = new EcoreEMap<String, String>(ExerdPackage.Literals.PROPERTY_ENTRY,
				PropertyEntryImpl.class, this, ExerdPackage.EXERD_MODEL__EXTENDED_PROPERTY);
		}
		return extendedProperty;
	}

	private HashMap<Object, Object> temporaryProperties;

	@Override
	public Map<Object, Object> getTemporaryProperties() {
		if (temporaryProperties == null) {
			temporaryProperties = new HashMap<>();
		}

		return temporaryProperties;
	}

	@Override
	public void onAdapt(Document document) {
	}

	@Override
	public void onDisadapt(Document document) {
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends ExerdModel> T xContainer() {
		return (T) eContainer();
	}

} // ExerdModelImpl
