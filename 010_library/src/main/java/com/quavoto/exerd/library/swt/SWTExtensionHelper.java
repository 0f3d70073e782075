/*
 * Gives one uniform view of parents and children over SWT widgets whose own APIs differ: controls,
 * tree items and table items. The public getParent and getChildren test the runtime type and hand
 * off to the matching protected overload. The Widget overload is the fallback for any other
 * non-null widget, and null raises an IllegalArgumentException.
 */
package com.quavoto.exerd.library.swt;

import com.google.common.base.Objects;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.swt.widgets.Widget;
import org.eclipse.xtext.xbase.lib.CollectionExtensions;
import org.eclipse.xtext.xbase.lib.CollectionLiterals;
import org.eclipse.xtext.xbase.lib.Conversions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;

@SuppressWarnings("all")
public class SWTExtensionHelper {
  protected Widget _getParent(final TreeItem widget) {
    Widget _switchResult = null;
    {
      Widget parent = null;
      final TreeItem parentItem = widget.getParentItem();
      boolean _notEquals = (!Objects.equal(parentItem, null));
      // A top-level tree item has no parent item, so the Tree that owns it is treated as its
      // parent.
      if (_notEquals) {
        parent = widget.getParentItem();
      } else {
        parent = widget.getParent();
      }
      _switchResult = parent;
    }
    return _switchResult;
  }
  
  protected Widget _getParent(final TableItem widget) {
    Widget _switchResult = null;
    {
      _switchResult = widget.getParent();
    }
    return _switchResult;
  }
  
  protected Widget _getParent(final Control widget) {
    Widget _switchResult = null;
    {
      _switchResult = widget.getParent();
    }
    return _switchResult;
  }
  
  protected Widget _getParent(final Widget widget) {
    Widget _switchResult = null;
    {
      // Widgets of any other kind, such as menus, get no parent here.
      _switchResult = null;
    }
    return _switchResult;
  }
  
  protected List<? extends Widget> _getChildren(final Composite widget) {
    {
      final Control[] children = widget.getChildren();
      // This returns child controls only; a Composite that is not a Table or Tree reports no
      // items.
      return IterableExtensions.<Control>toList(((Iterable<Control>)Conversions.doWrapArray(children)));
    }
  }
  
  protected List<? extends Widget> _getChildren(final Tree widget) {
    {
      final ArrayList<Widget> result = new ArrayList<Widget>();
      final Control[] children = widget.getChildren();
      final List<Control> list = IterableExtensions.<Control>toList(((Iterable<Control>)Conversions.doWrapArray(children)));
      // Child controls come first, then only the top-level items; deeper items are reached through
      // each TreeItem.
      result.addAll(list);
      final TreeItem[] items = widget.getItems();
      CollectionExtensions.<TreeItem>addAll(result, items);
      return result;
    }
  }
  
  protected List<? extends Widget> _getChildren(final Table widget) {
    {
      final ArrayList<Widget> result = new ArrayList<Widget>();
      final Control[] children = widget.getChildren();
      final List<Control> list = IterableExtensions.<Control>toList(((Iterable<Control>)Conversions.doWrapArray(children)));
      result.addAll(list);
      final TableItem[] items = widget.getItems();
      // The table's rows follow any child controls in the result.
      CollectionExtensions.<TableItem>addAll(result, items);
      return result;
    }
  }
  
  protected List<? extends Widget> _getChildren(final TreeItem widget) {
    {
      final TreeItem[] items = widget.getItems();
      // Only the direct child items of this item are returned, not deeper descendants.
      return IterableExtensions.<TreeItem>toList(((Iterable<TreeItem>)Conversions.doWrapArray(items)));
    }
  }
  
  protected List<? extends Widget> _getChildren(final Widget widget) {
    {
      // Non-composite controls and other items have no children here, so the result is an empty
      // list.
      return CollectionLiterals.<Widget>emptyList();
    }
  }
  
  public Widget getParent(final Widget widget) {
    // TableItem and TreeItem are Items, not Controls, so they need their own branches; any
    // Control, Tree and Table included, uses its own getParent.
    if ((widget instanceof TableItem)) {
      return _getParent((TableItem)widget);
    } else if ((widget instanceof TreeItem)) {
      return _getParent((TreeItem)widget);
    } else if ((widget instanceof Control)) {
      return _getParent((Control)widget);
    } else if (widget != null) {
      return _getParent(widget);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(widget).toString());
    }
  }
  
  public List<? extends Widget> getChildren(final Widget widget) {
    // The order of these tests matters: Table and Tree are Composites, so testing for Composite
    // first would drop their items.
    if (widget instanceof Table) {
      return _getChildren((Table)widget);
    } else if (widget instanceof Tree) {
      return _getChildren((Tree)widget);
    } else if (widget instanceof Composite) {
      return _getChildren((Composite)widget);
    } else if (widget instanceof TreeItem) {
      return _getChildren((TreeItem)widget);
    } else if (widget != null) {
      return _getChildren(widget);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(widget).toString());
    }
  }
}
