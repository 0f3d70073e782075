/*
 * Walks an ExerdModel containment tree and puts the members of selected features into one derived
 * group per feature. For an ordinary node, getChildren returns its groups first, in the class's
 * feature order, then its other contained children. A DerivedGroup node's children are its
 * elements, so grouped members appear one level lower. Every getChildren call reads the shared
 * grouping set.
 */
package com.quavoto.exerd.diff;

import com.quavoto.exerd.model.exerd.DerivedGroup;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.ExerdPackage;

import java.util.HashSet;
import java.util.Iterator;

import org.eclipse.emf.common.util.AbstractTreeIterator;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.BasicEMap;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;

@Deprecated
public class CustomTreeIterator extends AbstractTreeIterator<ExerdModel> implements TreeIterator<ExerdModel>
{

    /**
     * Features whose contents are returned as a single derived group instead of individual children.
     */
    private HashSet<EStructuralFeature> groupingFeatures = new HashSet<EStructuralFeature>();

    private static final long serialVersionUID = -8372791690916098532L;

    public CustomTreeIterator(ExerdModel object)
    {
	super(object);
	// Registers the features grouped by default; a feature added later applies only to nodes whose
	// children are computed after that call.
	this.addGroupingFeature(ExerdPackage.eINSTANCE.getTable_Columns());
	this.addGroupingFeature(ExerdPackage.eINSTANCE.getTable_ColumnGroups());
	this.addGroupingFeature(ExerdPackage.eINSTANCE.getDocument_BusinessAreas());
	this.addGroupingFeature(ExerdPackage.eINSTANCE.getBusinessArea_Diagrams());
	this.addGroupingFeature(ExerdPackage.eINSTANCE.getDocument_OpenedDiagrams());

    }

    public void addGroupingFeature(EStructuralFeature feature)
    {
	this.groupingFeatures.add(feature);
    }

    /**
     * @see org.eclipse.emf.common.util.AbstractTreeIterator#getChildren(java.lang.Object)
     */
    @Override
    @SuppressWarnings(
    {
	"unchecked", "rawtypes"
    })
    protected Iterator<? extends ExerdModel> getChildren(Object object)
    {
	ExerdModel model = (ExerdModel) object;
	if (model instanceof DerivedGroup)
	{
	    DerivedGroup<ExerdModel> group = (DerivedGroup<ExerdModel>) model;
	    return group.getElement().iterator();
	}
	else
	{

	    BasicEList<ExerdModel> result = new BasicEList<ExerdModel>();

	    EList<EStructuralFeature> allFeatures = model.eClass().getEAllStructuralFeatures();
	    for (EStructuralFeature eachFeature : allFeatures)
	    {
		if (groupingFeatures.contains(eachFeature))
		{
		    // Example: a table with three columns gets one group node here in place of three
		    // column children, and the columns are reached when the iterator descends into that
		    // group.
		    result.add(model.getDerivedGroup(eachFeature));
		}
	    }
	    for (EObject eachChild : model.eContents())
	    {
		EReference feature = eachChild.eContainmentFeature();
		if (groupingFeatures.contains(feature))
		{
		    // These children are already reached through their group; without this skip they would
		    // be returned twice.
		    continue;
		}
		if (eachChild instanceof BasicEMap.Entry)
		{
		    // Map entries are unwrapped so the entry value joins the tree; an entry whose value is
		    // not an ExerdModel is dropped.
		    Object value = ((BasicEMap.Entry) eachChild).getValue();
		    if (value instanceof ExerdModel)
		    {
			result.add((ExerdModel) value);
		    }
		}
		else
		{
		    // Any other contained child must be an ExerdModel, or this cast throws
		    // ClassCastException.
		    result.add((ExerdModel) eachChild);
		}
	    }
	    return result.iterator();
	}
    }

}
