package com.quavoto.exerd.model.exerd.impl;

import com.quavoto.exerd.library.ecore.TracableEContentAdapter;
import com.quavoto.exerd.model.exerd.BusinessArea;
import com.quavoto.exerd.model.exerd.Configuration;
import com.quavoto.exerd.model.exerd.DatabaseModel;
import com.quavoto.exerd.model.exerd.Diagram;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.ModelType;
import com.quavoto.exerd.model.exerd.RelationManager;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.SharedIcons;
import com.quavoto.exerd.model.exerd.util.IPhysicalPropertyProvider;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * ExerdEditor에서의 Logical, Physical Model 및 View의 Root Container.<br>
 */
public class DocumentImpl extends UUIDOwnerImpl implements Document { 
	/**
	 * Transient IPhysicalPropertyProvider<br>
	 */
	protected IPhysicalPropertyProvider physicalPropertyProvider;     
	
	protected RelationManager relationManager;
	
	protected BusinessArea activeBusinessArea;
	
	protected Schema activeSchema;
	
	protected static final String VERSION_EDEFAULT = null;
	
	protected String version = VERSION_EDEFAULT;
	
	protected static final String MODEL_VERSION_EDEFAULT = null;
	
	protected String modelVersion = MODEL_VERSION_EDEFAULT;
	
	protected static final String PRODUCT_ID_EDEFAULT = null;
	
	protected String productId = PRODUCT_ID_EDEFAULT;
	
	protected static final ModelType MODEL_TYPE_EDEFAULT = ModelType.LOGICAL;
	
	protected ModelType modelType = MODEL_TYPE_EDEFAULT;
	
	protected static final String CUSTOM_DATA_TYPE_FILE_EDEFAULT = null;
	
	protected String customDataTypeFile = CUSTOM_DATA_TYPE_FILE_EDEFAULT;
	
	protected static final boolean NOTIFY_ADOPTION_EDEFAULT = false;
	
	protected boolean notifyAdoption = NOTIFY_ADOPTION_EDEFAULT;
	
	protected Configuration configuration;
	
	protected EList<BusinessArea> businessAreas;
	
	protected DatabaseModel databaseModel;
	
	protected SharedIcons sharedIcons;
	
	protected EList<Diagram> openedDiagrams;
	
	/**
	 * 문서에 추가/제거되는 모델에 탈부착 이벤트를 전달하는 어댑터를 등록한다.
	 */
	protected DocumentImpl() {
		super();
		eAdapters().add(
				new TracableEContentAdapter("문서에 탈부착 이벤트를 전송하는 어댑터") {
					public void notifyChanged(Notification notification) {
						super.notifyChanged(notification);
						
						if (notification.isTouch()) {
							return;
						}
			
						// EventType
						int eEventType = notification.getEventType();

						switch (eEventType) {
							case Notification.ADD:
							case Notification.ADD_MANY:
								adaptOnDocument(notification.getNewValue());
								break;
							case Notification.REMOVE:
							case Notification.REMOVE_MANY:
								disadaptOnDocument(notification.getOldValue());
								break;
							default : 
						}		
						
					}
			});
	}
	
	private void adaptOnDocument(Object newValue) {
		if(!notifyAdoption) {
			return; 
		}
		
		if(newValue instanceof Collection<?>){
			Collection<?> newValues =  (Collection<?>) newValue;
			for (Object eachNewValue : newValues) {
				adaptOnDocument(eachNewValue);
			}
			return;
		}
		
		if(newValue instanceof ExerdModel) {
			ExerdModel child = (ExerdModel) newValue;
			
			if (child.eDeliver()) {
				child.onAdapt(this);
			}
			
			EList<EObject> grandChildren = child.eContents();
			
			for (EObject eachGrandChild : grandChildren) {
				adaptOnDocument(eachGrandChild);
			}
			
			return;
		}
		
	}

	public Schema basicGetActiveSchema() {
		return activeSchema;
	}
	
	public NotificationChain basicSetConfiguration(Configuration newConfiguration, NotificationChain msgs) {
		Object notifications = msgs;
		
		Configuration oldConfiguration = configuration;
		configuration = newConfiguration;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ExerdPackage.DOCUMENT__CONFIGURATION, oldConfiguration, newConfiguration);
			
			if (notifications == null) {
				notifications = notification;
			} else {
				((NotificationChain)notifications).add(notification);
			}
		}
		return (NotificationChain)notifications;
	}

	public NotificationChain basicSetDatabaseModel(DatabaseModel newDatabaseModel, NotificationChain msgs) {
		Object notifications = msgs;
		
		DatabaseModel oldDatabaseModel = databaseModel;
		databaseModel = newDatabaseModel;
		
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ExerdPackage.DOCUMENT__DATABASE_MODEL, oldDatabaseModel, newDatabaseModel);
			
			if (notifications == null) {
				notifications = notification;
			} else {
				((NotificationChain)notifications).add(notification);
			}
		}
		return (NotificationChain)notifications;
	}

	public NotificationChain basicSetRelationManager(RelationManager newRelationManager, NotificationChain msgs) {
		Object notifications = msgs;
		
		RelationManager oldRelationManager = relationManager;
		relationManager = newRelationManager;
		
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ExerdPackage.DOCUMENT__RELATION_MANAGER, oldRelationManager, newRelationManager);
			
			if (notifications == null) {
				notifications = notification;
			} else {
				((NotificationChain)notifications).add(notification);
			}
		}
		return (NotificationChain)notifications;
	}
	
	private void disadaptOnDocument(Object oldValue) {
		if(!notifyAdoption) {
			return; 
		}
		
		if(oldValue instanceof Collection<?>){
			Collection<?> newValues = (Collection<?>) oldValue;
			for (Object eachNewValue : newValues) {
				disadaptOnDocument(eachNewValue);
			}
		}
		
		if(oldValue instanceof ExerdModel) {
			ExerdModel child = (ExerdModel) oldValue;
			
			if (child.eDeliver()) {
				child.onDisadapt(this);
			}
			
			EList<EObject> grandChildren = child.eContents();
			
			for (EObject eachGrandChild : grandChildren) {
				disadaptOnDocument(eachGrandChild);
			}
			
			return;
		}
	}
	
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ExerdPackage.DOCUMENT__RELATION_MANAGER:
				return getRelationManager();
			case ExerdPackage.DOCUMENT__ACTIVE_BUSINESS_AREA:
				if (resolve) return getActiveBusinessArea();
				return basicGetActiveBusinessArea();
			case ExerdPackage.DOCUMENT__ACTIVE_SCHEMA:
				if (resolve) return getActiveSchema();
				return basicGetActiveSchema();
			case ExerdPackage.DOCUMENT__VERSION:
				return getVersion();
			case ExerdPackage.DOCUMENT__MODEL_VERSION:
				return getModelVersion();
			case ExerdPackage.DOCUMENT__PRODUCT_ID:
				return getProductId();
			case ExerdPackage.DOCUMENT__MODEL_TYPE:
				return getModelType();
			case ExerdPackage.DOCUMENT__CUSTOM_DATA_TYPE_FILE:
				return getCustomDataTypeFile();
			case ExerdPackage.DOCUMENT__NOTIFY_ADOPTION:
				return isNotifyAdoption() ? Boolean.TRUE : Boolean.FALSE;
			case ExerdPackage.DOCUMENT__CONFIGURATION:
				return getConfiguration();
			case ExerdPackage.DOCUMENT__BUSINESS_AREAS:
				return getBusinessAreas();
			case ExerdPackage.DOCUMENT__DATABASE_MODEL:
				return getDatabaseModel();
			case ExerdPackage.DOCUMENT__SHARED_ICONS:
				return getSharedIcons();
			case ExerdPackage.DOCUMENT__OPENED_DIAGRAMS:
				return getOpenedDiagrams();
		}
		return super.eGet(featureID, resolve, coreType);
	}
	
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ExerdPackage.DOCUMENT__RELATION_MANAGER:
				return basicSetRelationManager(null, msgs);
			case ExerdPackage.DOCUMENT__CONFIGURATION:
				return basicSetConfiguration(null, msgs);
			case ExerdPackage.DOCUMENT__BUSINESS_AREAS:
				return ((InternalEList<?>)getBusinessAreas()).basicRemove(otherEnd, msgs);
			case ExerdPackage.DOCUMENT__DATABASE_MODEL:
				return basicSetDatabaseModel(null, msgs);
			case ExerdPackage.DOCUMENT__SHARED_ICONS:
				return basicSetSharedIcons(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}
	
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 3:
				return true;
			case ExerdPackage.DOCUMENT__RELATION_MANAGER:
				return relationManager != null;
			case ExerdPackage.DOCUMENT__ACTIVE_BUSINESS_AREA:
				return activeBusinessArea != null;
			case ExerdPackage.DOCUMENT__ACTIVE_SCHEMA:
				return activeSchema != null;
			case ExerdPackage.DOCUMENT__VERSION:
				return VERSION_EDEFAULT == null ? version != null : !VERSION_EDEFAULT.equals(version);
			case ExerdPackage.DOCUMENT__MODEL_VERSION:
				return MODEL_VERSION_EDEFAULT == null ? modelVersion != null : !MODEL_VERSION_EDEFAULT.equals(modelVersion);
			case ExerdPackage.DOCUMENT__PRODUCT_ID:
				return PRODUCT_ID_EDEFAULT == null ? productId != null : !PRODUCT_ID_EDEFAULT.equals(productId);
			case ExerdPackage.DOCUMENT__MODEL_TYPE:
				return modelType != MODEL_TYPE_EDEFAULT;
			case ExerdPackage.DOCUMENT__CUSTOM_DATA_TYPE_FILE:
				return CUSTOM_DATA_TYPE_FILE_EDEFAULT == null ? customDataTypeFile != null : !CUSTOM_DATA_TYPE_FILE_EDEFAULT.equals(customDataTypeFile);
			case ExerdPackage.DOCUMENT__NOTIFY_ADOPTION:
				return notifyAdoption;
			case ExerdPackage.DOCUMENT__CONFIGURATION:
				return configuration != null;
			case ExerdPackage.DOCUMENT__BUSINESS_AREAS:
				return businessAreas != null && !businessAreas.isEmpty();
			case ExerdPackage.DOCUMENT__DATABASE_MODEL:
				return databaseModel != null;
			case ExerdPackage.DOCUMENT__SHARED_ICONS:
				return sharedIcons != null;
			case ExerdPackage.DOCUMENT__OPENED_DIAGRAMS:
				return openedDiagrams != null && !openedDiagrams.isEmpty();
		}
		return super.eIsSet(featureID);
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ExerdPackage.DOCUMENT__RELATION_MANAGER:
				setRelationManager((RelationManager)newValue);
				return;
			case ExerdPackage.DOCUMENT__ACTIVE_BUSINESS_AREA:
				setActiveBusinessArea((BusinessArea)newValue);
				return;
			case ExerdPackage.DOCUMENT__ACTIVE_SCHEMA:
				setActiveSchema((Schema)newValue);
				return;
			case ExerdPackage.DOCUMENT__VERSION:
				setVersion((String)newValue);
				return;
			case ExerdPackage.DOCUMENT__MODEL_VERSION:
				setModelVersion((String)newValue);
				return;
			case ExerdPackage.DOCUMENT__PRODUCT_ID:
				setProductId((String)newValue);
				return;
			case ExerdPackage.DOCUMENT__MODEL_TYPE:
				setModelType((ModelType)newValue);
				return;
			case ExerdPackage.DOCUMENT__CUSTOM_DATA_TYPE_FILE:
				setCustomDataTypeFile((String)newValue);
				return;
			case ExerdPackage.DOCUMENT__NOTIFY_ADOPTION:
				setNotifyAdoption((Boolean)newValue);
				return;
			case ExerdPackage.DOCUMENT__CONFIGURATION:
				setConfiguration((Configuration)newValue);
				return;
			case ExerdPackage.DOCUMENT__BUSINESS_AREAS:
				getBusinessAreas().clear();
				getBusinessAreas().addAll((Collection<? extends BusinessArea>)newValue);
				return;
			case ExerdPackage.DOCUMENT__DATABASE_MODEL:
				setDatabaseModel((DatabaseModel)newValue);
				return;
			case ExerdPackage.DOCUMENT__SHARED_ICONS:
				setSharedIcons((SharedIcons)newValue);
				return;
			case ExerdPackage.DOCUMENT__OPENED_DIAGRAMS:
				getOpenedDiagrams().clear();
				getOpenedDiagrams().addAll((Collection<? extends Diagram>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}
	
	@Override
	protected EClass eStaticClass() {
		return ExerdPackage.Literals.DOCUMENT;
	}
	
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ExerdPackage.DOCUMENT__RELATION_MANAGER:
				setRelationManager((RelationManager)null);
				return;
			case ExerdPackage.DOCUMENT__ACTIVE_BUSINESS_AREA:
				setActiveBusinessArea((BusinessArea)null);
				return;
			case ExerdPackage.DOCUMENT__ACTIVE_SCHEMA:
				setActiveSchema((Schema)null);
				return;
			case ExerdPackage.DOCUMENT__VERSION:
				setVersion(VERSION_EDEFAULT);
				return;
			case ExerdPackage.DOCUMENT__MODEL_VERSION:
				setModelVersion(MODEL_VERSION_EDEFAULT);
				return;
			case ExerdPackage.DOCUMENT__PRODUCT_ID:
				setProductId(PRODUCT_ID_EDEFAULT);
				return;
			case ExerdPackage.DOCUMENT__MODEL_TYPE:
				setModelType(MODEL_TYPE_EDEFAULT);
				return;
			case ExerdPackage.DOCUMENT__CUSTOM_DATA_TYPE_FILE:
				setCustomDataTypeFile(CUSTOM_DATA_TYPE_FILE_EDEFAULT);
				return;
			case ExerdPackage.DOCUMENT__NOTIFY_ADOPTION:
				setNotifyAdoption(NOTIFY_ADOPTION_EDEFAULT);
				return;
			case ExerdPackage.DOCUMENT__CONFIGURATION:
				setConfiguration((Configuration)null);
				return;
			case ExerdPackage.DOCUMENT__BUSINESS_AREAS:
				getBusinessAreas().clear();
				return;
			case ExerdPackage.DOCUMENT__DATABASE_MODEL:
				setDatabaseModel((DatabaseModel)null);
				return;
			case ExerdPackage.DOCUMENT__SHARED_ICONS:
				setSharedIcons((SharedIcons)null);
				return;
			case ExerdPackage.DOCUMENT__OPENED_DIAGRAMS:
				getOpenedDiagrams().clear();
				return;
		}
		super.eUnset(featureID);
	}
	
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Schema getActiveSchema() {
		if (activeSchema != null && activeSchema.eIsProxy()) {
			InternalEObject oldActiveSchema = (InternalEObject)activeSchema;
			activeSchema = (Schema)eResolveProxy(oldActiveSchema);
			if (activeSchema != oldActiveSchema) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ExerdPackage.DOCUMENT__ACTIVE_SCHEMA, oldActiveSchema, activeSchema));
			}
		}
		return activeSchema;
	}
	
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Configuration getConfiguration() {
		return configuration;
	}
	
	/**
	 * <!-- begin-user-doc -->
		* <!-- end-user-doc -->
		* @generated
		*/
	public String getCustomDataTypeFile() {
		return customDataTypeFile;
	}
	
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public DatabaseModel getDatabaseModel() {
		return databaseModel;
	}
	
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ModelType getModelType() {
		return modelType;
	}
	
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public RelationManager getRelationManager() {
		return relationManager;
	}
	
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getVersion() {
		return version;
	}
	
	/**
		* <!-- begin-user-doc -->
		* <!-- end-user-doc -->
		* @generated
		*/
	public boolean isNotifyAdoption() {
		return notifyAdoption;
	}
	
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setActiveSchema(Schema newActiveSchema) {
		Schema oldActiveSchema = activeSchema;
		activeSchema = newActiveSchema;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExerdPackage.DOCUMENT__ACTIVE_SCHEMA, oldActiveSchema, activeSchema));
	}
	
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setConfiguration(Configuration newConfiguration) {
		if (newConfiguration != configuration) {
			NotificationChain msgs = null;
			if (configuration != null)
				msgs = ((InternalEObject)configuration).eInverseRemove(this, -14, null, msgs);
			if (newConfiguration != null)
				msgs = ((InternalEObject)newConfiguration).eInverseAdd(this, -14, null, msgs);
			msgs = basicSetConfiguration(newConfiguration, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExerdPackage.DOCUMENT__CONFIGURATION, newConfiguration, newConfiguration));
	}
	
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<BusinessArea> getBusinessAreas() {
		if (businessAreas == null) {
			businessAreas = new EObjectContainmentEList<BusinessArea>(BusinessArea.class, this, ExerdPackage.DOCUMENT__BUSINESS_AREAS);
		}
		return businessAreas;
	}
	
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setCustomDataTypeFile(String newCustomDataTypeFile) {
		String oldCustomDataTypeFile = customDataTypeFile;
		customDataTypeFile = newCustomDataTypeFile;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExerdPackage.DOCUMENT__CUSTOM_DATA_TYPE_FILE, oldCustomDataTypeFile, customDataTypeFile));
	}
	
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setDatabaseModel(DatabaseModel newDatabaseModel) {
		if (newDatabaseModel != databaseModel) {
			NotificationChain msgs = null;
			if (databaseModel != null)
				msgs = ((InternalEObject)databaseModel).eInverseRemove(this, -16, null, msgs);
			if (newDatabaseModel != null)
				msgs = ((InternalEObject)newDatabaseModel).eInverseAdd(this, -16, null, msgs);
			msgs = basicSetDatabaseModel(newDatabaseModel, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExerdPackage.DOCUMENT__DATABASE_MODEL, newDatabaseModel, newDatabaseModel));
	}
	
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public SharedIcons getSharedIcons() {
		return sharedIcons;
	}
	
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetSharedIcons(SharedIcons newSharedIcons, NotificationChain msgs) {
		Object notifications = msgs;
		
		SharedIcons oldSharedIcons = sharedIcons;
		sharedIcons = newSharedIcons;
		
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ExerdPackage.DOCUMENT__SHARED_ICONS, oldSharedIcons, newSharedIcons);
			
			if (notifications == null) {
				notifications = notification;
			} else {
				((NotificationChain)notifications).add(notification);
			}
		}
		return (NotificationChain)notifications;
	}
	
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setSharedIcons(SharedIcons newSharedIcons) {
		if (newSharedIcons != sharedIcons) {
			NotificationChain msgs = null;
			if (sharedIcons != null)
				msgs = ((InternalEObject)sharedIcons).eInverseRemove(this, -17, null, msgs);
			if (newSharedIcons != null)
				msgs = ((InternalEObject)newSharedIcons).eInverseAdd(this, -17, null, msgs);
			msgs = basicSetSharedIcons(newSharedIcons, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExerdPackage.DOCUMENT__SHARED_ICONS, newSharedIcons, newSharedIcons));
	}
	
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<Diagram> getOpenedDiagrams() {
		if (openedDiagrams == null) {
			openedDiagrams = new EObjectResolvingEList<Diagram>(Diagram.class, this, ExerdPackage.DOCUMENT__OPENED_DIAGRAMS);
		}
		return openedDiagrams;
	}
	
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public IPhysicalPropertyProvider getPhysicalPropertyProvider() {
		return physicalPropertyProvider;
	}
	
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public void setPhysicalPropertyProvider(IPhysicalPropertyProvider physicalPropertyProvider) {
		this.physicalPropertyProvider = physicalPropertyProvider;
	}

	/**
		* <!-- begin-user-doc -->
		* <!-- end-user-doc -->
		* @generated
		*/
	public void setModelType(ModelType newModelType) {
		ModelType oldModelType = modelType;
		modelType = newModelType == null ? MODEL_TYPE_EDEFAULT : newModelType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExerdPackage.DOCUMENT__MODEL_TYPE, oldModelType, modelType));
	}
	
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setNotifyAdoption(boolean newNotifyAdoption) {
		boolean oldNotifyAdoption = notifyAdoption;
		notifyAdoption = newNotifyAdoption;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExerdPackage.DOCUMENT__NOTIFY_ADOPTION, oldNotifyAdoption, notifyAdoption));
	}
	
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setRelationManager(RelationManager newRelationManager) {
		if (newRelationManager != relationManager) {
			NotificationChain msgs = null;
			if (relationManager != null)
				msgs = ((InternalEObject)relationManager).eInverseRemove(this, -5, null, msgs);
			if (newRelationManager != null)
				msgs = ((InternalEObject)newRelationManager).eInverseAdd(this, -5, null, msgs);
			msgs = basicSetRelationManager(newRelationManager, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExerdPackage.DOCUMENT__RELATION_MANAGER, newRelationManager, newRelationManager));
	}

	/**
	 * 활성화된 <code>{@link BusinessArea}</code>.<br>
	 * 프록시인 경우 해석한 뒤 반환한다.
	 * @generated
	 */
	public BusinessArea getActiveBusinessArea() {
		if (activeBusinessArea != null && activeBusinessArea.eIsProxy()) {
			InternalEObject oldActiveBusinessArea = (InternalEObject)activeBusinessArea;
			activeBusinessArea = (BusinessArea)eResolveProxy(oldActiveBusinessArea);
			if (activeBusinessArea != oldActiveBusinessArea) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ExerdPackage.DOCUMENT__ACTIVE_BUSINESS_AREA, oldActiveBusinessArea, activeBusinessArea));
			}
		}
		return activeBusinessArea;
	}
	
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public BusinessArea basicGetActiveBusinessArea() {
		return activeBusinessArea;
	}
	
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setActiveBusinessArea(BusinessArea newActiveBusinessArea) {
		BusinessArea oldActiveBusinessArea = activeBusinessArea;
		activeBusinessArea = newActiveBusinessArea;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExerdPackage.DOCUMENT__ACTIVE_BUSINESS_AREA, oldActiveBusinessArea, activeBusinessArea));
	}
	
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setVersion(String newVersion) {
		String oldVersion = version;
		version = newVersion;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExerdPackage.DOCUMENT__VERSION, oldVersion, version));
	}
	
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getModelVersion() {
		return modelVersion;
	}
	
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setModelVersion(String newModelVersion) {
		String oldModelVersion = modelVersion;
		modelVersion = newModelVersion;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExerdPackage.DOCUMENT__MODEL_VERSION, oldModelVersion, modelVersion));
	}
	
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getProductId() {
		return productId;
	}
	
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setProductId(String newProductId) {
		String oldProductId = productId;
		productId = newProductId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExerdPackage.DOCUMENT__PRODUCT_ID, oldProductId, productId));
	}
	
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String toString() {
		if (eIsProxy()) return super.toString();
		
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (version: ");
		result.append(version);
		result.append(", modelVersion: ");
		result.append(modelVersion);
		result.append(", productId: ");
		result.append(productId);
		result.append(", modelType: ");
		result.append(modelType);
		result.append(", customDataTypeFile: ");
		result.append(customDataTypeFile);
		result.append(", notifyAdoption: ");
		result.append(notifyAdoption);
		result.append(')');
		return result.toString();
	}
	
}
