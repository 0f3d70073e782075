package com.quavoto.exerd.term.model.util;

import com.quavoto.exerd.term.model.Tag;
import com.quavoto.exerd.term.model.Term;
import com.quavoto.exerd.term.model.TermAttribute;
import com.quavoto.exerd.term.model.TermDelimiter;
import com.quavoto.exerd.term.model.TermDictionary;
import com.quavoto.exerd.term.model.TermEntry;
import com.quavoto.exerd.term.model.TermModel;
import com.quavoto.exerd.term.model.TermModelPackage;

import java.util.Map;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**    
 * Instances of the model <b>Adapter Factory</b>.
 * <!-- end-user-doc -->
 */
public class TermModelAdapterFactory extends AdapterFactoryImpl {
    /**
     * The cached model package
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
    protected static TermModelPackage modelPackage;

    /**
     * Creates an instance of the adapter factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
    public TermModelAdapterFactory() {
        if (modelPackage == null) {
            modelPackage = TermModelPackage.eINSTANCE;
        }
    }

    /**
     * Returns whether this factory is applicable for the type of the object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return whether this factory is applicable for the type of the object.
	 * @generated
	 */
    public boolean isFactoryForType(Object object) {
        if (object == modelPackage) {
            return true;
        }
        if (object instanceof EObject) {
            if (((EObject)object).eClass().getEPackage() == modelPackage) {
                return true;
            }
        }
        else {
            return false;
        }
        return false;
    }

    /**
     * The switch that delegates to the <code>createXXX</code> methods.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
    protected TermModelSwitch<Adapter> modelSwitch =
        new TermModelSwitch<Adapter>() {
            public Adapter caseTermDictionary(TermDictionary object) {
                return createTermDictionaryAdapter();
            }
            public Adapter caseTermEntry(TermEntry object) {
                return createTermEntryAdapter();
            }
            public Adapter caseTerm(Term object) {
                return createTermAdapter();
            }
            public Adapter caseTermDelimiter(TermDelimiter object) {
                return createTermDelimiterAdapter();
            }
            public Adapter caseTag(Tag object) {
                return createTagAdapter();
            }
            public Adapter caseTermModel(TermModel object) {
                return createTermModelAdapter();
            }
            public Adapter caseTermAttribute(TermAttribute object) {
                return createTermAttributeAdapter();
            }
            public Adapter casePropertyEntry(Map.Entry<String, String> object) {
                return createPropertyEntryAdapter();
            }
            public Adapter defaultCase(EObject object) {
                return createEObjectAdapter();
            }
        };

    /**
     * Creates an adapter for the <code>target</code>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param target the object to adapt.
	 * @return the adapter for the <code>target</code>.
	 * @generated
	 */
    public Adapter createAdapter(Notifier target) {
        return modelSwitch.doSwitch((EObject)target);
    }


    /**
     * Creates a new adapter for an object of class '{@link com.quavoto.exerd.term.model.TermDictionary <em>Term Dictionary</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.quavoto.exerd.term.model.TermDictionary
	 * @generated
	 */
    public Adapter createTermDictionaryAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.quavoto.exerd.term.model.TermEntry <em>Term Entry</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.quavoto.exerd.term.model.TermEntry
	 * @generated
	 */
    public Adapter createTermEntryAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.quavoto.exerd.term.model.Term <em>Term</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.quavoto.exerd.term.model.Term
	 * @generated
	 */
    public Adapter createTermAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.quavoto.exerd.term.model.TermDelimiter <em>Term Delimiter</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.quavoto.exerd.term.model.TermDelimiter
	 * @generated
	 */
    public Adapter createTermDelimiterAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.quavoto.exerd.term.model.Tag <em>Tag</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.quavoto.exerd.term.model.Tag
	 * @generated
	 */
    public Adapter createTagAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.quavoto.exerd.term.model.TermModel <em>Term Model</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.quavoto.exerd.term.model.TermModel
	 * @generated
	 */
    public Adapter createTermModelAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.quavoto.exerd.term.model.TermAttribute <em>Term Attribute</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.quavoto.exerd.term.model.TermAttribute
	 * @generated
	 */
    public Adapter createTermAttributeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link java.util.Map.Entry <em>Property Entry</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see java.util.Map.Entry
	 * @generated
	 */
    public Adapter createPropertyEntryAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for the default case.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @generated
	 */
    public Adapter createEObjectAdapter() {
        return null;
    }

}
