/*
 * Background job that copies each given TableDiagram's column filter to the other TableDiagrams of
 * the same table within the enclosing BusinessArea. run builds one compound of SetCommands on the
 * column filter feature, adding one only for diagrams whose filter differs. It then passes a
 * procedure that executes the compound on the edit domain's command stack to
 * oldSWTExtension.schedule, rather than executing it on the job thread.
 */
package com.quavoto.exerd.handler;

import com.google.common.base.Objects;
import com.google.common.collect.Iterables;
import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.command.SetCommand;
import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.library.ui.swt.OldSWTExtension;
import com.quavoto.exerd.model.exerd.BusinessArea;
import com.quavoto.exerd.model.exerd.ColumnFilter;
import com.quavoto.exerd.model.exerd.Diagram;
import com.quavoto.exerd.model.exerd.DiagramEntry;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.TableDiagram;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.swt.widgets.Display;
import org.eclipse.xtext.xbase.lib.Extension;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.Procedures;

@SuppressWarnings("all")
public class ApplyColumnFilterToSameTableJob extends Job {
  @Extension
  private OldSWTExtension oldSWTExtension = new OldSWTExtension();
  
  private TableDiagram[] tableDiagrams;
  
  private ExerdEditDomain editDomain;
  
  public ApplyColumnFilterToSameTableJob(final ExerdEditDomain editDomain, final TableDiagram[] diagrams) {
    super(Messages.APPLY_COLUMN_FILTER);
    this.editDomain = editDomain;
    this.tableDiagrams = diagrams;
    // Marks this as a user job, so the platform may show progress for it.
    this.setUser(true);
  }
  
  protected IStatus run(final IProgressMonitor pm) {
    IProgressMonitor _xifexpression = null;
    // A null monitor is replaced so the method never depends on the caller providing one.
    boolean _equals = Objects.equal(pm, null);
    if (_equals) {
      NullProgressMonitor _nullProgressMonitor = new NullProgressMonitor();
      _xifexpression = _nullProgressMonitor;
    } else {
      _xifexpression = pm;
    }
    final IProgressMonitor progressMonitor = _xifexpression;
    final CCompoundCommand command = new CCompoundCommand(Messages.APPLY_COLUMN_FILTER);
    TableDiagram[] _tableDiagrams = this.tableDiagrams;
    for (final TableDiagram eachTableDiagram : _tableDiagrams) {
      {
        final Table table = eachTableDiagram.getTable();
        final ColumnFilter expectedFilter = eachTableDiagram.getColumnFilter();
        // Only diagrams of the BusinessArea containing this table diagram are searched.
        EObject _findContainer = eachTableDiagram.findContainer(BusinessArea.class);
        final BusinessArea businessArea = ((BusinessArea) _findContainer);
        final Procedures.Procedure1<Diagram> _function = new Procedures.Procedure1<Diagram>() {
          public void apply(final Diagram it) {
            EList<DiagramEntry> _diagramEntry = it.getDiagramEntry();
            Iterable<TableDiagram> _filter = Iterables.<TableDiagram>filter(_diagramEntry, TableDiagram.class);
            final Functions.Function1<TableDiagram,Boolean> _function = new Functions.Function1<TableDiagram,Boolean>() {
              public Boolean apply(final TableDiagram it) {
                boolean _and = false;
                Table _table = it.getTable();
                // A match needs an equal Table and an unequal filter; e.g. with D1 (T, F1)
                // selected, D2 (T, F2) gets a SetCommand to F1, while D1 itself and D3 (U, F3) get
                // none.
                boolean _equals = Objects.equal(_table, table);
                if (!_equals) {
                  _and = false;
                } else {
                  ColumnFilter _columnFilter = it.getColumnFilter();
                  boolean _equals_1 = Objects.equal(_columnFilter, expectedFilter);
                  boolean _not = (!_equals_1);
                  _and = (_equals && _not);
                }
                return Boolean.valueOf(_and);
              }
            };
            Iterable<TableDiagram> _filter_1 = IterableExtensions.<TableDiagram>filter(_filter, _function);
            final Procedures.Procedure1<TableDiagram> _function_1 = new Procedures.Procedure1<TableDiagram>() {
              public void apply(final TableDiagram it) {
                ExerdPackage _eINSTANCE = ExerdPackage.eINSTANCE;
                final EAttribute columnFilterFeature = _eINSTANCE.getTableDiagram_ColumnFilter();
                // Filters are compared against the model as it stands before any of these commands
                // runs, since all execution happens after the loop.
                SetCommand _setCommand = new SetCommand(it, columnFilterFeature, expectedFilter);
                command.add(_setCommand);
              }
            };
            IterableExtensions.<TableDiagram>forEach(_filter_1, _function_1);
          }
        };
        EList<Diagram> _diagrams = businessArea.getDiagrams();
        IterableExtensions.<Diagram>forEach(_diagrams, _function);
      }
    }
    // An empty compound is never scheduled.
    int _size = command.size();
    boolean _greaterThan = (_size > 0);
    if (_greaterThan) {
      final Procedures.Procedure1<Display> _function = new Procedures.Procedure1<Display>() {
        public void apply(final Display it) {
          ApplyColumnFilterToSameTableJob.this.editDomain.getCommandStack().execute(command);
        }
      };
      this.oldSWTExtension.schedule(_function);
    }
    // OK is returned whether or not any command was scheduled.
    return Status.OK_STATUS;
  }
}
