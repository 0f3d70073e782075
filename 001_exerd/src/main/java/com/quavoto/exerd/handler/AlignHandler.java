/*
 * Aligns the selected diagram entries to the primary selected edit part along one edge or centre
 * line. The align type parameter picks a reference point on a figure's bounds and zeroes the other
 * axis. Each selected DiagramEntry part is moved by the difference between the primary part's
 * reference point and its own. The moves go through ChangeLocationCommands collected in one
 * compound command, which runs on the edit domain's stack only if any were added.
 */
package com.quavoto.exerd.handler;

import com.google.common.base.Objects;
import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.command.ChangeLocationCommand;
import com.quavoto.exerd.library.selection.ExerdSelection;
import com.quavoto.exerd.library.selection.ExerdSelectionRule;
import com.quavoto.exerd.model.exerd.DiagramEntry;
import com.quavoto.exerd.part.ICommonEditPart;
import com.quavoto.exerd.part.TableDiagramEditPart;

import java.util.Map;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.UpdateManager;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.InputOutput;
import org.eclipse.xtext.xbase.lib.IterableExtensions;

public class AlignHandler extends ExerdHandler {
  @Override
  protected Object doExecute(final ExecutionEvent event) throws ExecutionException {
    Map<String,Object> _parameters = event.getParameters();
    // The expected values are the type strings listed by AlignTypeValues.
    Object _get = _parameters.get("com.quavoto.exerd.ui.commands.align.type");
    final String alignType = ((String) _get);
    final Functions.Function1<ICommonEditPart,Boolean> _function = new Functions.Function1<ICommonEditPart,Boolean>() {
      @Override
      public Boolean apply(final ICommonEditPart it) {
        int _selected = it.getSelected();
        // 2 is GEF's EditPart.SELECTED_PRIMARY, so this finds the primary selection.
        return Boolean.valueOf((_selected == 2));
      }
    };
    // findFirst yields null when no selected part is primary.
    ICommonEditPart primaryPart = IterableExtensions.<ICommonEditPart>findFirst(this.getEditPartSelection(), _function);
    CCompoundCommand commands = new CCompoundCommand(Messages.SORT);
    // The primary part's reference point is read once, before any figure is refreshed by the loop
    // below.
    Point offset = this.getOffeset(primaryPart, alignType);
    final ExerdSelectionRule<ICommonEditPart> _function_1 = new ExerdSelectionRule<ICommonEditPart>() {
      @Override
      public boolean matches(final ICommonEditPart it) {
        Object _model = it.getModel();
        return (_model instanceof DiagramEntry);
      }
    };
    ExerdSelection<ICommonEditPart> _filter = this.getEditPartSelection().<ICommonEditPart>filter(_function_1);
    for (final ICommonEditPart each : _filter) {
      {
        // Refreshing the table part and flushing pending figure updates makes getBounds reflect
        // the current model before offsets are read.
        if ((each instanceof TableDiagramEditPart)) {
          ((TableDiagramEditPart)each).forceRefresh();
        }
        IFigure _figure = each.getFigure();
        UpdateManager _updateManager = _figure.getUpdateManager();
        _updateManager.performUpdate();
        Object _model_1 = each.getModel();
        final DiagramEntry model = ((DiagramEntry) _model_1);
        // A new Point is built so the model's own location object is never modified.
        final Point oldLocation = new Point(model.getLocation().x, model.getLocation().y);
        final Point eachOffset = this.getOffeset(each, alignType);
        // getDifference gives offset minus eachOffset; e.g. "left" with the primary at x=100 and
        // this part at x=40 gives (60,0), so location (40,80) becomes (100,80).
        final Dimension delta = offset.getDifference(eachOffset);
        final Point newLocation = oldLocation.getTranslated(delta.width, delta.height);
        ChangeLocationCommand _changeLocationCommand = new ChangeLocationCommand(model, newLocation);
        commands.add(_changeLocationCommand);
        // Writes the new y to standard output; it has no effect on the command.
        InputOutput.<Integer>println(Integer.valueOf(newLocation.y));
      }
    }
    int _size = commands.size();
    boolean _greaterThan = (_size > 0);
    if (_greaterThan) {
      this.getEditDomain().getCastCommandStack().execute(commands);
    }
    return null;
  }
  
  /**
   * Types that match none of the six branches leave the result null.
   */
  private Point getOffeset(final ICommonEditPart part, final String type) {
    Point _switchResult = null;
    boolean _matched = false;
    if (!_matched) {
      // Horizontal types keep x and zero y, so the resulting difference moves parts only
      // horizontally.
      if (Objects.equal(type,"left")) {
        _matched=true;
        IFigure _figure = part.getFigure();
        Rectangle _bounds = _figure.getBounds();
        Point _left = _bounds.getLeft();
        _switchResult = this.rewriteY(_left, 0);
      }
    }
    if (!_matched) {
      if (Objects.equal(type,"center")) {
        _matched=true;
        IFigure _figure_1 = part.getFigure();
        Rectangle _bounds_1 = _figure_1.getBounds();
        Point _center = _bounds_1.getCenter();
        _switchResult = this.rewriteY(_center, 0);
      }
    }
    if (!_matched) {
      if (Objects.equal(type,"right")) {
        _matched=true;
        IFigure _figure_2 = part.getFigure();
        Rectangle _bounds_2 = _figure_2.getBounds();
        Point _right = _bounds_2.getRight();
        _switchResult = this.rewriteY(_right, 0);
      }
    }
    if (!_matched) {
      // Vertical types keep y and zero x, so parts move only vertically.
      if (Objects.equal(type,"top")) {
        _matched=true;
        IFigure _figure_3 = part.getFigure();
        Rectangle _bounds_3 = _figure_3.getBounds();
        Point _top = _bounds_3.getTop();
        _switchResult = this.rewriteX(_top, 0);
      }
    }
    if (!_matched) {
      // "middle" keeps the centre's y, while "center" keeps its x.
      if (Objects.equal(type,"middle")) {
        _matched=true;
        IFigure _figure_4 = part.getFigure();
        Rectangle _bounds_4 = _figure_4.getBounds();
        Point _center_1 = _bounds_4.getCenter();
        _switchResult = this.rewriteX(_center_1, 0);
      }
    }
    if (!_matched) {
      if (Objects.equal(type,"bottom")) {
        _matched=true;
        IFigure _figure_5 = part.getFigure();
        Rectangle _bounds_5 = _figure_5.getBounds();
        Point _bottom = _bounds_5.getBottom();
        _switchResult = this.rewriteX(_bottom, 0);
      }
    }
    final Point result = _switchResult;
    return result;
  }
  
  /**
   * Builds a new point with x replaced, leaving p unchanged.
   */
  private Point rewriteX(final Point p, final int x) {
    Point _point = new Point(x, p.y);
    return _point;
  }
  
  private Point rewriteY(final Point p, final int y) {
    Point _point = new Point(p.x, y);
    return _point;
  }
}
