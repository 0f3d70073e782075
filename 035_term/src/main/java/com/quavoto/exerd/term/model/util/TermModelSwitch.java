package com.quavoto.exerd.term.model.util;

import com.quavoto.exerd.term.model.Tag;
import com.quavoto.exerd.term.model.Term;
import com.quavoto.exerd.term.model.TermAttribute;
import com.quavoto.exerd.term.model.TermDelimiter;
import com.quavoto.exerd.term.model.TermDictionary;
import com.quavoto.exerd.term.model.TermEntry;
import com.quavoto.exerd.term.model.TermModel;
import com.quavoto.exerd.term.model.TermModelPackage;

import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**    
 * The <b>Switch</b> for the model's inheritance hierarchy.
 * <!-- end-user-doc -->
 */
public class TermModelSwitch<T> {
    /**
     * The cached model package
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
    protected static TermModelPackage modelPackage;

    /**
     * Creates an instance of the switch.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
    public TermModelSwitch() {
        if (modelPackage == null) {
            modelPackage = TermModelPackage.eINSTANCE;
        }
    }

    /**
     * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 * @generated
	 */
    public T doSwitch(EObject theEObject) {
        return doSwitch(theEObject.eClass(), theEObject);
    }

    /**
     * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 * @generated
	 */
    protected T doSwitch(EClass theEClass, EObject theEObject) {
        if (theEClass.eContainer() == modelPackage) {
            return doSwitch(theEClass.getClassifierID(), theEObject);
        }
        else {
            List<EClass> eSuperTypes = theEClass.getESuperTypes();
            return
                eSuperTypes.isEmpty() ?
                    defaultCase(theEObject) :
                    doSwitch(eSuperTypes.get(0), theEObject);
        }
    }

    /**
     * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 * @generated
	 */
    protected T doSwitch(int classifierID, EObject theEObject) {
        switch (classifierID) {
            case TermModelPackage.TERM_DICTIONARY: {
                TermDictionary termDictionary = (TermDictionary)theEObject;
                T result = caseTermDictionary(termDictionary);
                if (result == null) result = caseTermModel(termDictionary);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case TermModelPackage.TERM_ENTRY: {
                TermEntry termEntry = (TermEntry)theEObject;
                T result = caseTermEntry(termEntry);
                if (result == null) result = caseTermModel(termEntry);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case TermModelPackage.TERM: {
                Term term = (Term)theEObject;
                T result = caseTerm(term);
                if (result == null) result = caseTermEntry(term);
                if (result == null) result = caseTermModel(term);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case TermModelPackage.TERM_DELIMITER: {
                TermDelimiter termDelimiter = (TermDelimiter)theEObject;
                T result = caseTermDelimiter(termDelimiter);
                if (result == null) result = caseTermEntry(termDelimiter);
                if (result == null) result = caseTermModel(termDelimiter);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case TermModelPackage.TAG: {
                Tag tag = (Tag)theEObject;
                T result = caseTag(tag);
                if (result == null) result = caseTermModel(tag);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case TermModelPackage.TERM_MODEL: {
                TermModel termModel = (TermModel)theEObject;
                T result = caseTermModel(termModel);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case TermModelPackage.TERM_ATTRIBUTE: {
                TermAttribute termAttribute = (TermAttribute)theEObject;
                T result = caseTermAttribute(termAttribute);
                if (result == null) result = caseTermModel(termAttribute);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case TermModelPackage.PROPERTY_ENTRY: {
                @SuppressWarnings("unchecked") Map.Entry<String, String> propertyEntry = (Map.Entry<String, String>)theEObject;
                T result = casePropertyEntry(propertyEntry);
                if (result == null) result = caseTermModel((TermModel)propertyEntry);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            default: return defaultCase(theEObject);
        }
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Term Dictionary</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Term Dictionary</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
    public T caseTermDictionary(TermDictionary object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Term Entry</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Term Entry</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
    public T caseTermEntry(TermEntry object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Term</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Term</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
    public T caseTerm(Term object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Term Delimiter</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Term Delimiter</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
    public T caseTermDelimiter(TermDelimiter object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Tag</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Tag</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
    public T caseTag(Tag object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Term Model</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Term Model</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
    public T caseTermModel(TermModel object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Term Attribute</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Term Attribute</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
    public T caseTermAttribute(TermAttribute object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Property Entry</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Property Entry</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
    public T casePropertyEntry(Map.Entry<String, String> object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch, but this is the last case anyway.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
    public T defaultCase(EObject object) {
        return null;
    }

}
