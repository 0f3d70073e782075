/*
 * Wraps one configuration element contributed to the product extension point and serves each of
 * the product's parts on demand, building it on the first call and caching it in a field.
 * Executable extensions such as the connection template, providers and reverse engineer are
 * created from class attributes of the element. Data types and the two type maps are loaded as EMF
 * XML resources from files in the bundle that contributed the element, and map keys are
 * upper-cased on load. Failed creations either leave the field null, so the next call tries again,
 * or cache a fallback object, so they are never retried.
 */
package com.quavoto.exerd.model.service.helper;

import com.quavoto.exerd.library.log.Debug;
import com.quavoto.exerd.model.EcoreResourceHelper;
import com.quavoto.exerd.model.ModelPlugin;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.database.INameConstraints;
import com.quavoto.exerd.model.exerd.util.IPhysicalPropertyProvider;
import com.quavoto.exerd.model.product.DataType;
import com.quavoto.exerd.model.product.DataTypeDefinition;
import com.quavoto.exerd.model.product.DataTypeMap;
import com.quavoto.exerd.model.product.ProductFactory;
import com.quavoto.exerd.model.service.IConnectionTemplate;
import com.quavoto.exerd.model.service.IDBProduct;
import com.quavoto.exerd.model.service.IReverseEngineer2;
import com.quavoto.exerd.model.service.IUserDefineTypeProvider;
import com.quavoto.exerd.model.ui.IFeatureLabelProvider;

import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IContributor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.util.BasicEMap;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.ui.model.BaseWorkbenchContentProvider;
import org.osgi.framework.Bundle;

/**
 * 데이터베이스 제품 확장점을 나타내기 위한 객체이다. 이 클래스는 com.quavoto.exerd.model.ui.product
 * 확장점을 모델링하고 있으며, 이 확장점을 기반으로 제품에 대한 정보를 얻거나 또는 처리를 수행하는 역할을 담당하고 있다. 클라이언트
 * 에서는 이 클래스가 상속된 IDBProduct 인터페이스를 사용한다.
 *
 */
public class DBProductImpl implements IDBProduct, Serializable {

    private static final long serialVersionUID = 8301137776136411039L;

    /**
     * The single source for every lookup below; it is set once in the constructor and never
     * replaced.
     */
    private final IConfigurationElement productElement;

    private IUserDefineTypeProvider userDefineTypeProvider;
    /**
     * Cached on the first getDataTypes call; it holds an empty array when the product declares no
     * dataTypeDefinition child or when its file cannot be read.
     */
    private DataType[] dataTypes;
    private IFeatureLabelProvider featureLabelProvider;
    /**
     * Logical-to-physical type names loaded from the file named by the dataTypeMap "from"
     * attribute, with keys upper-cased.
     */
    private EMap<String, String> fromLogical;
    private INameConstraints nameConstraints;
    private ITreeContentProvider physicalModelContentProvider = null;
    private IPhysicalPropertyProvider propertyProvider;
    /**
     * Physical-to-logical type names loaded from the file named by the dataTypeMap "to" attribute,
     * with keys upper-cased.
     */
    private EMap<String, String> toLogical;
    private IReverseEngineer2 reverseEngineer;
    private IConnectionTemplate connectionTemplate;
    private EPackage ePackage;

    public DBProductImpl(IConfigurationElement ce) {
        productElement = ce;
    }

    @Override
    public IConnectionTemplate getConnectionTemplate() {
        // On CoreException the field stays null, so this method returns null and tries the
        // creation again on its next call.
        if (connectionTemplate == null) {
            try {
                connectionTemplate = (IConnectionTemplate) productElement.createExecutableExtension(
                        IDBProductConstants.EXTENSION__ATTRIBUTE__CONNECTION_TEMPLATE);
            } catch (CoreException e) {
                e.printStackTrace();
            }
        }
        return connectionTemplate;
    }

    protected IContributor getContributor() {
        return productElement.getContributor();
    }

    /**
     * Returns the single dataTypeDefinition child, or null when there is none. It throws a
     * RuntimeException, after a Debug.bug report, when two or more are declared.
     */
    protected IConfigurationElement getDataTypeDefinitionElement() {
        IConfigurationElement[] dataTypeDefinitions = productElement.getChildren(
                IDBProductConstants.EXTENSION__ELEMENT__PRODUCT__DATA_TYPE_DEFINITION);

        if ((dataTypeDefinitions == null) || (dataTypeDefinitions.length == 0)) {
            return null;
        }

        if (dataTypeDefinitions.length > 1) {
            Debug.bug("dataTypeDefinition의 요소가 1개 이상 존재합니다. 해당 요소는 하나만 존재 해야 합니다: " + dataTypeDefinitions);

            throw new RuntimeException(
                    "dataTypeDefinition의 요소가 1개 이상 존재합니다. 해당 요소는 하나만 존재 해야 합니다: " + dataTypeDefinitions);
        }
        return dataTypeDefinitions[0];
    }

    /**
     * Looks at only the first dataTypeDefinition child and, unlike getDataTypeDefinitionElement,
     * does not reject extra ones. It returns null without caching when that child or its
     * userDefineTypeProvider child element is absent. The provider class itself is then read from
     * the attribute of the same name on the dataTypeDefinition element.
     */
    protected IUserDefineTypeProvider getUserDefineTypeProvider() {
        if (this.userDefineTypeProvider == null) {
            try {
                IConfigurationElement[] configurationElement = productElement.getChildren(
                        IDBProductConstants.EXTENSION__ELEMENT__PRODUCT__DATA_TYPE_DEFINITION);

                // IConfigurationElement.getChildren returns an empty array rather than null when
                // nothing matches, so a length check is enough here.
                if (configurationElement.length == 0) {
                    return null;
                }
                IConfigurationElement[] elementForUserDefine = configurationElement[0].getChildren(
                        IDBProductConstants.EXTENSION__ELEMENT__PRODUCT__USER_DEFINE_TYPE_PROVIDER);
                if (elementForUserDefine.length == 0) {
                    return null;
                }

                Object result = configurationElement[0].createExecutableExtension(
                        IDBProductConstants.EXTENSION__ELEMENT__PRODUCT__USER_DEFINE_TYPE_PROVIDER);

                // A null result or a CoreException leaves the field null, so a later call repeats
                // the whole lookup.
                if (result != null) {
                    this.userDefineTypeProvider = (IUserDefineTypeProvider) result;
                }
            } catch (CoreException e) {
                Debug.log("사용자 데이터타입이 없습니다.");
                e.printStackTrace();
            }
        }
        return userDefineTypeProvider;
    }

    /**
     * Applies the same rule as the definition element: no child gives null, one child is returned,
     * and two or more throw.
     */
    protected IConfigurationElement getDataTypeMapElement() {
        IConfigurationElement[] dataTypeMaps = productElement
                .getChildren(IDBProductConstants.EXTENSION__ELEMENT__PRODUCT__DATA_TYPE_MAP);

        if ((dataTypeMaps == null) || (dataTypeMaps.length == 0)) {
            return null;
        }

        if (dataTypeMaps.length > 1) {
            Debug.bug("dataTypeDefinition의 요소가 1개 이상 존재합니다. 해당 요소는 하나만 존재 해야 합니다: " + dataTypeMaps);

            throw new RuntimeException(
                    "dataTypeDefinition의 요소가 1개 이상 존재합니다. 해당 요소는 하나만 존재 해야 합니다: " + dataTypeMaps);
        }
        return dataTypeMaps[0];
    }

    @Override
    public DataType[] getDataTypes() {
        // A missing file attribute throws before anything is cached, so every later call throws
        // again. An unreadable file caches an empty array instead.
        if (this.dataTypes == null) {
            // lazy loading..
            IConfigurationElement dataTypeDefinition = getDataTypeDefinitionElement();

            if (dataTypeDefinition == null) {
                this.dataTypes = new DataType[0];
                return this.dataTypes;
            }

            // load DataTypeDefinition..
            String filename = dataTypeDefinition.getAttribute(
                    IDBProductConstants.EXTENSION__ATTRIBUTE__PRODUCT__DATA_TYPE_DEFINITION__FILE);

            if (filename == null) {
                Debug.bug("dataTypeDefinition 요소의 file속성이 누락 되었습니다.");
                throw new RuntimeException("dataTypeDefinition 요소의 file속성이 누락 되었습니다.");
            }
            DataTypeDefinition definition = null;
            try {
                // The file is resolved inside the bundle that contributed this extension, found
                // through the contributor's name.
                definition = (DataTypeDefinition) EcoreResourceHelper.loadXmlResourceAtBundle(getContributor().getName(),
                        filename);
            } catch (IOException e) {
                e.printStackTrace();
                Debug.bug(getContributor().getName() + "으로 부터 " + filename + "을 읽어 올 수 없습니다.");
                // An empty definition stands in after an IOException, so the toArray below yields
                // a zero-length array and the failure is not retried.
                definition = ProductFactory.eINSTANCE.createDataTypeDefinition();
            }
            // Copies the definition's list into a new array once; later calls return this same
            // array instance to every caller.
            this.dataTypes = definition.getDatatype()
                    .toArray(new DataType[definition.getDatatype().size()]);
        }
        return dataTypes;
    }

    @Override
    public IFeatureLabelProvider getFeatureLabelProvider() {
        if (this.featureLabelProvider == null) {
            try {
                Object result = productElement
                        .createExecutableExtension(IDBProductConstants.EXTENSION__ATTRIBUTE__FEATURE_LABEL_PROVIDER);
                this.featureLabelProvider = (IFeatureLabelProvider) result;

            } catch (CoreException e) {
                // On failure a provider whose methods both return null is cached, so the creation
                // is not tried again.
                this.featureLabelProvider = new IFeatureLabelProvider() {

                    @Override
                    public ImageDescriptor getImageDescriptor(EStructuralFeature feature) {
                        return null;
                    }

                    @Override
                    public String getText(EStructuralFeature feature) {
                        return null;
                    }
                };
                e.printStackTrace();
            }
        }
        return this.featureLabelProvider;
    }

    /**
     * The id attribute, which DBProductServiceImpl compares against requested names and toString
     * returns; it is null when the attribute is absent.
     */
    @Override
    public String getId() {
        return productElement.getAttribute(IDBProductConstants.EXTENSION__ATTRIBUTE__PRODUCT__ID);
    }

    @Override
    public EMap<String, String> getLogicalToPhysicalMap() {
        // A missing dataTypeMap caches an empty map, and a missing "from" attribute throws on each
        // call. For example, a loaded entry with key "int" is stored under "INT", so lookups must
        // use upper-case keys.
        if (this.fromLogical == null) {
            IConfigurationElement dataTypeMap = getDataTypeMapElement();
            if (dataTypeMap == null) {
                fromLogical = new BasicEMap<String, String>();
                return fromLogical;
            }

            // load data type from logical map..
            String filename = dataTypeMap.getAttribute(IDBProductConstants.EXTENSION__ATTRIBUTE__PRODUCT__DATA_TYPE_MAP__FROM);

            if (filename == null) {
                Debug.bug("dataTypeMap 요소의 from속성이 누락 되었습니다.");
                throw new RuntimeException("dataTypeMap 요소의 from속성이 누락 되었습니다.");
            }
            DataTypeMap definition = null;
            try {
                definition = (DataTypeMap) EcoreResourceHelper.loadXmlResourceAtBundle(getContributor().getName(), filename);
                // Keys are normalised only when the load succeeds; the empty fallback map needs no
                // conversion.
                convertKeyToUpperCase(definition);

            } catch (IOException e) {
                e.printStackTrace();
                Debug.bug(getContributor().getName() + "으로 부터 " + filename + "을 읽어 올 수 없습니다.");
                definition = ProductFactory.eINSTANCE.createDataTypeMap();
            }

            // The cached map is the live EMap owned by the loaded DataTypeMap, so changes made by
            // a caller alter what every later call sees.
            fromLogical = definition.getDatatype();
        }
        return fromLogical;
    }

    /**
     * Rewrites the map's keys in upper case. Entries go into a temporary map first because keys
     * cannot be changed while iterating; then the original is cleared and refilled. When two keys
     * differ only in case, such as "Int" and "INT", put keeps whichever value is visited last.
     */
    private void convertKeyToUpperCase(DataTypeMap map) {
        DataTypeMap dummy = ProductFactory.eINSTANCE.createDataTypeMap();
        for (Iterator<Map.Entry<String, String>> itr = map.getDatatype().iterator(); itr.hasNext();) {
            Entry<String, String> entry = itr.next();
            String key = entry.getKey().toUpperCase();
            dummy.getDatatype().put(key, entry.getValue());
        }

        map.getDatatype().clear();
        map.getDatatype().putAll(dummy.getDatatype());

    }

    @Override
    public String getName() {
        return productElement.getAttribute(IDBProductConstants.EXTENSION__ATTRIBUTE__PRODUCT__NAME);
    }

    @Override
    public INameConstraints getNameConstrains() {
        if (this.nameConstraints == null) {
            IConfigurationElement[] children = productElement
                    .getChildren(IDBProductConstants.EXTENSION__ELEMENT__NAME_CONSTRAINTS);

            // Exactly one name-constraints child is required; Eclipse's Assert.isLegal throws
            // IllegalArgumentException for zero or several.
            Assert.isLegal(children.length == 1);
            this.nameConstraints = new NameConstrainsProxy(children[0]);
        }

        return this.nameConstraints;
    }

    @Override
    public ITreeContentProvider getPhysicalModelContentProvider() {
        if (physicalModelContentProvider == null) {
            try {
                Object result = productElement
                        .createExecutableExtension(IDBProductConstants.EXTENSION__ATTRIBUTE__PHYSICAL_CONTENT_PROVIDER);
                this.physicalModelContentProvider = (ITreeContentProvider) result;
            } catch (CoreException e) {
                // A BaseWorkbenchContentProvider is cached as the fallback, so a failed creation
                // is not retried.
                this.physicalModelContentProvider = new BaseWorkbenchContentProvider();

                Debug.log("물리 모델 프로바이더 생성에 실패해 기본 워크밴치 컨텐트 프로바이더를 사용했습니다.");
                e.printStackTrace();
            }
        }
        return this.physicalModelContentProvider;
    }

    @Override
    public IPhysicalPropertyProvider getPhysicalPropertyProvider() {
        if (propertyProvider == null) {
            try {
                // The attribute name is the literal "defaultPropertyProvider", not a constant. On
                // failure the field stays null and the next call tries again.
                propertyProvider = (IPhysicalPropertyProvider) productElement
                        .createExecutableExtension("defaultPropertyProvider");
            } catch (CoreException e) {
                e.printStackTrace();
            }
        }
        return propertyProvider;
    }

    @Override
    public EMap<String, String> getPhysicalToLogicalMap() {
        // Mirrors getLogicalToPhysicalMap, but reads the "to" attribute and fills the separate
        // toLogical cache.
        if (toLogical == null) {
            IConfigurationElement dataTypeMap = getDataTypeMapElement();
            if (dataTypeMap == null) {
                toLogical = new BasicEMap<String, String>();
                return toLogical;
            }

            // load data type to logical map..
            String filename = dataTypeMap.getAttribute(IDBProductConstants.EXTENSION__ATTRIBUTE__PRODUCT__DATA_TYPE_MAP__TO);

            if (filename == null) {
                Debug.bug("dataTypeMap 요소의 to속성이 누락 되었습니다.");
                throw new RuntimeException("dataTypeMap 요소의 to속성이 누락 되었습니다.");
            }
            DataTypeMap definition = null;
            try {
                definition = (DataTypeMap) EcoreResourceHelper.loadXmlResourceAtBundle(getContributor().getName(), filename);
                convertKeyToUpperCase(definition);
            } catch (IOException e) {
                e.printStackTrace();
                Debug.bug(getContributor().getName() + "으로 부터 " + filename + "을 읽어 올 수 없습니다.");
                definition = ProductFactory.eINSTANCE.createDataTypeMap();
            }
            this.toLogical = definition.getDatatype();
        }
        return toLogical;
    }

    @Deprecated
    @Override
    public List<String> getReservedWords() {
        // Goes through getNameConstrains, so the same single-child assertion applies here.
        return getNameConstrains().getReservedWords();
    }

    @Override
    public IReverseEngineer2 getReverseEngineer() {
        if (this.reverseEngineer == null) {
            try {
                // Created from the "reverseEngineer" attribute. A CoreException leaves null, and
                // the creation is retried on the next call.
                reverseEngineer = (IReverseEngineer2) productElement.createExecutableExtension("reverseEngineer");

            } catch (CoreException e) {
                e.printStackTrace();
            }
        }
        return reverseEngineer;
    }

    @Override
    public String toString() {
        return getId();
    }

    @Override
    public EPackage getEPackage() {
        // Takes the class name from the ePackage attribute and loads the class through the
        // contributing bundle's class loader. It then reads that class's public static eINSTANCE
        // field; the argument to field.get is ignored for a static field.
        if (this.ePackage == null) {
            try {
                String ePackageInstanceTypeName = productElement
                        .getAttribute(IDBProductConstants.EXTENSION__ATTRIBUTE__EPACKAGE);
                String bundleId = productElement.getContributor().getName();
                Bundle bundle = Platform.getBundle(bundleId);

                Class<?> clazz = bundle.loadClass(ePackageInstanceTypeName);

                Field field = clazz.getField("eINSTANCE");

                ePackage = (EPackage) field.get(clazz);

            } catch (Exception e) {
                ModelPlugin.getDefault().getLog().log(new Status(IStatus.ERROR, "com.quavoto.exerd.model.ui",
                        getName() + " 제품의 ePackage 를 로드하지 못했습니다.", e));
            }
        }
        return ePackage;
    }

    @Override
    public DataType[] getDataTypes(Column column) {
        // This provider is looked up again on every call when none was created, because only a
        // non-null provider is cached.
        IUserDefineTypeProvider provider = this.getUserDefineTypeProvider();
        List<DataType> typesList = new ArrayList<DataType>();
        DataType[] dataTypes = null;

        if (provider != null) {
            // Lets the provider build column-specific types before they are read. The user-defined
            // types are placed ahead of the built-in ones; for example, two user types and ten
            // built-in types give a twelve-element array with the user types first.
            provider.generateUserDefineType(column);
            typesList.addAll(Arrays.asList(provider.getUserDefineTypes()));
            typesList.addAll(Arrays.asList(this.getDataTypes()));
            dataTypes = typesList.toArray(new DataType[typesList.size()]);

        } else {
            // Without a provider, this returns the shared cached array from getDataTypes().
            dataTypes = this.getDataTypes();
        }
        return dataTypes;
    }
}
