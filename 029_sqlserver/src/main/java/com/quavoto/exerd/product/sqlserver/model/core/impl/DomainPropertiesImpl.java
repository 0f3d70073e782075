/*
 * Stores the properties of a domain: a generate-DDL flag, a source type, a SQL null state, a CLR
 * class name, and references to an Assembly and a Schema that may be proxies. Attribute setters
 * store the value and send a SET notification when listeners are attached. The two enum setters
 * replace null with their defaults, so those fields are never null. Reference getters resolve
 * proxies on first access and keep the result, while the basicGet variants return the stored value
 * unresolved. The reflective eGet, eSet, eUnset and eIsSet methods dispatch on feature ID and pass
 * any other ID to UUIDOwnerImpl.
 */
package com.quavoto.exerd.product.sqlserver.model.core.impl;

import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.impl.UUIDOwnerImpl;
import com.quavoto.exerd.product.sqlserver.model.core.Assembly;
import com.quavoto.exerd.product.sqlserver.model.core.DomainProperties;
import com.quavoto.exerd.product.sqlserver.model.core.DomainSourceType;
import com.quavoto.exerd.product.sqlserver.model.core.NullStateEnum;
import com.quavoto.exerd.product.sqlserver.model.core.SqlServerPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Domain Properties</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.quavoto.exerd.product.sqlserver.model.core.impl.DomainPropertiesImpl#isGenerateDDL <em>Generate DDL</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.sqlserver.model.core.impl.DomainPropertiesImpl#getSourceType <em>Source Type</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.sqlserver.model.core.impl.DomainPropertiesImpl#getSqlNullState <em>Sql Null State</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.sqlserver.model.core.impl.DomainPropertiesImpl#getClrClassName <em>Clr Class Name</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.sqlserver.model.core.impl.DomainPropertiesImpl#getClrAssembly <em>Clr Assembly</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.sqlserver.model.core.impl.DomainPropertiesImpl#getSchema <em>Schema</em>}</li>
 * </ul>
 * Feature IDs: 4 = generateDDL, 5 = sourceType, 6 = sqlNullState,
 * 7 = clrClassName, 8 = clrAssembly, 9 = schema.
 */
public class DomainPropertiesImpl extends UUIDOwnerImpl implements DomainProperties {
    /**
	 * The default value of the '{@link #isGenerateDDL() <em>Generate DDL</em>}' attribute.
	 * @see #isGenerateDDL()
	 */
    protected static final boolean GENERATE_DDL_EDEFAULT = false;

    /**
	 * The cached value of the '{@link #isGenerateDDL() <em>Generate DDL</em>}' attribute.
	 * @see #isGenerateDDL()
	 */
    protected boolean generateDDL = GENERATE_DDL_EDEFAULT;

    /**
	 * The default value of the '{@link #getSourceType() <em>Source Type</em>}' attribute.
	 * @see #getSourceType()
	 */
    protected static final DomainSourceType SOURCE_TYPE_EDEFAULT = DomainSourceType.SQL_TYPE;

    /**
	 * The cached value of the '{@link #getSourceType() <em>Source Type</em>}' attribute.
	 * @see #getSourceType()
	 */
    protected DomainSourceType sourceType = SOURCE_TYPE_EDEFAULT;

    /**
	 * The default value of the '{@link #getSqlNullState() <em>Sql Null State</em>}' attribute.
	 * @see #getSqlNullState()
	 */
    protected static final NullStateEnum SQL_NULL_STATE_EDEFAULT = NullStateEnum.NONE;

    /**
	 * The cached value of the '{@link #getSqlNullState() <em>Sql Null State</em>}' attribute.
	 * @see #getSqlNullState()
	 */
    protected NullStateEnum sqlNullState = SQL_NULL_STATE_EDEFAULT;

    /**
	 * The default value of the '{@link #getClrClassName() <em>Clr Class Name</em>}' attribute.
	 * @see #getClrClassName()
	 */
    protected static final String CLR_CLASS_NAME_EDEFAULT = null;

    /**
	 * The cached value of the '{@link #getClrClassName() <em>Clr Class Name</em>}' attribute.
	 * @see #getClrClassName()
	 */
    protected String clrClassName = CLR_CLASS_NAME_EDEFAULT;

    /**
	 * The cached value of the '{@link #getClrAssembly() <em>Clr Assembly</em>}' reference.
	 * @see #getClrAssembly()
	 */
    protected Assembly clrAssembly;

    /**
	 * The cached value of the '{@link #getSchema() <em>Schema</em>}' reference.
	 * @see #getSchema()
	 */
    protected Schema schema;

    /**
     * A new instance starts with generateDDL false, sourceType SQL_TYPE, sqlNullState NONE, and
     * clrClassName and both references null.
     */
    protected DomainPropertiesImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        // The metaclass returned here must agree with the DOMAIN_PROPERTIES feature IDs used in
        // every switch below.
        return SqlServerPackage.Literals.DOMAIN_PROPERTIES;
    }

    @Override
    public boolean isGenerateDDL() {
        return generateDDL;
    }

    @Override
    public void setGenerateDDL(boolean newGenerateDDL) {
        boolean oldGenerateDDL = generateDDL;
        generateDDL = newGenerateDDL;
        // Notifies even when the flag did not change; the old value is kept only to report it.
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, SqlServerPackage.DOMAIN_PROPERTIES__GENERATE_DDL, oldGenerateDDL, generateDDL));
    }

    @Override
    public DomainSourceType getSourceType() {
        return sourceType;
    }

    @Override
    public void setSourceType(DomainSourceType newSourceType) {
        DomainSourceType oldSourceType = sourceType;
        // A null argument is replaced by SQL_TYPE, so sourceType is never null and
        // setSourceType(null) has the same effect as eUnset. The notification carries the
        // substituted value, not null.
        sourceType = newSourceType == null ? SOURCE_TYPE_EDEFAULT : newSourceType;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, SqlServerPackage.DOMAIN_PROPERTIES__SOURCE_TYPE, oldSourceType, sourceType));
    }

    @Override
    public NullStateEnum getSqlNullState() {
        return sqlNullState;
    }

    @Override
    public void setSqlNullState(NullStateEnum newSqlNullState) {
        NullStateEnum oldSqlNullState = sqlNullState;
        // Same null handling as the source type: null becomes NONE before storing and notifying.
        sqlNullState = newSqlNullState == null ? SQL_NULL_STATE_EDEFAULT : newSqlNullState;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, SqlServerPackage.DOMAIN_PROPERTIES__SQL_NULL_STATE, oldSqlNullState, sqlNullState));
    }

    @Override
    public String getClrClassName() {
        return clrClassName;
    }

    @Override
    public void setClrClassName(String newClrClassName) {
        String oldClrClassName = clrClassName;
        // Stored exactly as given; null clears the name and is also the default.
        clrClassName = newClrClassName;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, SqlServerPackage.DOMAIN_PROPERTIES__CLR_CLASS_NAME, oldClrClassName, clrClassName));
    }

    @Override
    public Assembly getClrAssembly() {
        // If the stored Assembly is a proxy, eResolveProxy tries to load the real object, and the
        // result replaces the field so later calls skip resolution. If resolution fails, EMF
        // returns the proxy itself and the field stays unchanged.
        if (clrAssembly != null && clrAssembly.eIsProxy()) {
            InternalEObject oldClrAssembly = (InternalEObject) clrAssembly;
            clrAssembly = (Assembly) eResolveProxy(oldClrAssembly);
            if (clrAssembly != oldClrAssembly) {
                // A RESOLVE notification goes out only when a different object came back, telling
                // listeners the field changed identity without a user edit.
                if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.RESOLVE, SqlServerPackage.DOMAIN_PROPERTIES__CLR_ASSEMBLY, oldClrAssembly, clrAssembly));
            }
        }
        return clrAssembly;
    }

    /**
     * Returns the field as stored, possibly an unresolved proxy, without loading anything. eGet
     * uses it when resolve is false.
     */
    public Assembly basicGetClrAssembly() {
        return clrAssembly;
    }

    @Override
    public void setClrAssembly(Assembly newClrAssembly) {
        Assembly oldClrAssembly = clrAssembly;
        // The new value is stored without resolution, so a proxy passed in stays a proxy until
        // getClrAssembly is called.
        clrAssembly = newClrAssembly;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, SqlServerPackage.DOMAIN_PROPERTIES__CLR_ASSEMBLY, oldClrAssembly, clrAssembly));
    }

    @Override
    public Schema getSchema() {
        // Same lazy resolution as getClrAssembly: a proxy is replaced by the resolved Schema, with
        // a RESOLVE notification only when the object actually changed.
        if (schema != null && schema.eIsProxy()) {
            InternalEObject oldSchema = (InternalEObject) schema;
            schema = (Schema) eResolveProxy(oldSchema);
            if (schema != oldSchema) {
                if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.RESOLVE, SqlServerPackage.DOMAIN_PROPERTIES__SCHEMA, oldSchema, schema));
            }
        }
        return schema;
    }

    /**
     * Raw field access that never triggers proxy loading.
     */
    public Schema basicGetSchema() {
        return schema;
    }

    @Override
    public void setSchema(Schema newSchema) {
        Schema oldSchema = schema;
        schema = newSchema;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, SqlServerPackage.DOMAIN_PROPERTIES__SCHEMA, oldSchema, schema));
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch(featureID) {
            case SqlServerPackage.DOMAIN_PROPERTIES__GENERATE_DDL:
                return isGenerateDDL();
            case SqlServerPackage.DOMAIN_PROPERTIES__SOURCE_TYPE:
                return getSourceType();
            case SqlServerPackage.DOMAIN_PROPERTIES__SQL_NULL_STATE:
                return getSqlNullState();
            case SqlServerPackage.DOMAIN_PROPERTIES__CLR_CLASS_NAME:
                return getClrClassName();
            case SqlServerPackage.DOMAIN_PROPERTIES__CLR_ASSEMBLY:
                // The resolve flag chooses between the resolving getter and the raw field. For
                // example, eGet with resolve false on a proxied Assembly returns the proxy without
                // loading its resource.
                if (resolve) return getClrAssembly();
                return basicGetClrAssembly();
            case SqlServerPackage.DOMAIN_PROPERTIES__SCHEMA:
                if (resolve) return getSchema();
                return basicGetSchema();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch(featureID) {
            case SqlServerPackage.DOMAIN_PROPERTIES__GENERATE_DDL:
                // Requires a Boolean; null fails on unboxing and any other type with a
                // ClassCastException.
                setGenerateDDL(((Boolean) newValue).booleanValue());
                return;
            case SqlServerPackage.DOMAIN_PROPERTIES__SOURCE_TYPE:
                // Only a cast is done here; a null value reaches setSourceType and becomes
                // SQL_TYPE.
                setSourceType((DomainSourceType) newValue);
                return;
            case SqlServerPackage.DOMAIN_PROPERTIES__SQL_NULL_STATE:
                setSqlNullState((NullStateEnum) newValue);
                return;
            case SqlServerPackage.DOMAIN_PROPERTIES__CLR_CLASS_NAME:
                setClrClassName((String) newValue);
                return;
            case SqlServerPackage.DOMAIN_PROPERTIES__CLR_ASSEMBLY:
                setClrAssembly((Assembly) newValue);
                return;
            case SqlServerPackage.DOMAIN_PROPERTIES__SCHEMA:
                setSchema((Schema) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch(featureID) {
            case SqlServerPackage.DOMAIN_PROPERTIES__GENERATE_DDL:
                setGenerateDDL(GENERATE_DDL_EDEFAULT);
                return;
            case SqlServerPackage.DOMAIN_PROPERTIES__SOURCE_TYPE:
                setSourceType(SOURCE_TYPE_EDEFAULT);
                return;
            case SqlServerPackage.DOMAIN_PROPERTIES__SQL_NULL_STATE:
                setSqlNullState(SQL_NULL_STATE_EDEFAULT);
                return;
            case SqlServerPackage.DOMAIN_PROPERTIES__CLR_CLASS_NAME:
                setClrClassName(CLR_CLASS_NAME_EDEFAULT);
                return;
            case SqlServerPackage.DOMAIN_PROPERTIES__CLR_ASSEMBLY:
                // The casts select the typed setter overload. Unsetting a reference stores null
                // and sends a SET notification like any other change.
                setClrAssembly((Assembly) null);
                return;
            case SqlServerPackage.DOMAIN_PROPERTIES__SCHEMA:
                setSchema((Schema) null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch(featureID) {
            case SqlServerPackage.DOMAIN_PROPERTIES__GENERATE_DDL:
                return generateDDL != GENERATE_DDL_EDEFAULT;
            case SqlServerPackage.DOMAIN_PROPERTIES__SOURCE_TYPE:
                // Enum constants are singletons, so identity comparison with the default is
                // enough. Explicitly setting SQL_TYPE, or null which becomes SQL_TYPE, therefore
                // reports not set.
                return sourceType != SOURCE_TYPE_EDEFAULT;
            case SqlServerPackage.DOMAIN_PROPERTIES__SQL_NULL_STATE:
                return sqlNullState != SQL_NULL_STATE_EDEFAULT;
            case SqlServerPackage.DOMAIN_PROPERTIES__CLR_CLASS_NAME:
                // With a null default this reduces to clrClassName != null, so an empty string
                // counts as set.
                return CLR_CLASS_NAME_EDEFAULT == null ? clrClassName != null : !CLR_CLASS_NAME_EDEFAULT.equals(clrClassName);
            case SqlServerPackage.DOMAIN_PROPERTIES__CLR_ASSEMBLY:
                // A reference counts as set when non-null, whether or not it is still an
                // unresolved proxy; no resolution is triggered here.
                return clrAssembly != null;
            case SqlServerPackage.DOMAIN_PROPERTIES__SCHEMA:
                return schema != null;
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        // Only the four attributes are printed after the inherited text. The Assembly and Schema
        // references are left out, so printing never triggers proxy resolution.
        if (eIsProxy()) return super.toString();
        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (generateDDL: ");
        result.append(generateDDL);
        result.append(", sourceType: ");
        result.append(sourceType);
        result.append(", sqlNullState: ");
        result.append(sqlNullState);
        result.append(", clrClassName: ");
        result.append(clrClassName);
        result.append(')');
        return result.toString();
    }
}
