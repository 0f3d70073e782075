/*
 * Declares a model object that maps each ForeignKeyColumnGroup to its Relation in an EMF map and
 * lists the source relations of a given Table. It also exposes start, end and
 * executeScheduledUpdate operations, with start taking an Eclipse progress monitor.
 */
package com.quavoto.exerd.model.exerd;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.EMap;

public interface RelationManager extends ExerdModel {

    public void end();

    public EMap<ForeignKeyColumnGroup, Relation> getRelation();

    public EList<Relation> getSourceRelations(Table value);

    public void start(IProgressMonitor _monitor);

    public void executeScheduledUpdate();
}
