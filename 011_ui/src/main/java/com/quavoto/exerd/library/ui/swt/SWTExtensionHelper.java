/*
 * Gives one parent/child view across SWT widget kinds that expose it through different methods.
 * The public getParent and getChildren test the runtime type and forward to protected overloads.
 * TreeItems report their parent item or, at top level, the Tree. TableItems and Controls report
 * their container. Trees and Tables list their child controls followed by their top-level items.
 * Any other non-null widget has no parent and no children, and a null argument throws
 * IllegalArgumentException.
 */
package com.quavoto.exerd.library.ui.swt;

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
  /**
   * A top-level item has no parent item, so the Tree itself is returned; nested items return the
   * enclosing TreeItem.
   */
  protected Widget _getParent(final TreeItem widget) {
    Widget result = null;
    TreeItem _parentItem = widget.getParentItem();
    boolean _notEquals = (!Objects.equal(_parentItem, null));
    if (_notEquals) {
      result = widget.getParentItem();
    } else {
      result = widget.getParent();
    }
    return result;
  }
  
  protected Widget _getParent(final TableItem widget) {
    return widget.getParent();
  }
  
  protected Widget _getParent(final Control widget) {
    return widget.getParent();
  }
  
  /**
   * Fallback for non-null widgets outside the handled kinds; it reports no parent.
   */
  protected Widget _getParent(final Widget widget) {
    return null;
  }
  
  protected List<? extends Widget> _getChildren(final Composite widget) {
    Control[] _children = widget.getChildren();
    return IterableExtensions.<Control>toList(((Iterable<Control>)Conversions.doWrapArray(_children)));
  }
  
  /**
   * Controls come first, then only the root TreeItems; deeper items are reached by calling
   * getChildren on each TreeItem in turn.
   */
  protected List<? extends Widget> _getChildren(final Tree widget) {
    ArrayList<Widget> result = new ArrayList<Widget>();
    Control[] _children = widget.getChildren();
    List<Control> _list = IterableExtensions.<Control>toList(((Iterable<Control>)Conversions.doWrapArray(_children)));
    result.addAll(_list);
    TreeItem[] _items = widget.getItems();
    CollectionExtensions.<TreeItem>addAll(result, _items);
    return result;
  }
  
  /**
   * The result lists embedded child controls first, then every row in table order.
   */
  protected List<? extends Widget> _getChildren(final Table widget) {
    ArrayList<Widget> result = new ArrayList<Widget>();
    Control[] _children = widget.getChildren();
    List<Control> _list = IterableExtensions.<Control>toList(((Iterable<Control>)Conversions.doWrapArray(_children)));
    result.addAll(_list);
    TableItem[] _items = widget.getItems();
    CollectionExtensions.<TableItem>addAll(result, _items);
    return result;
  }
  
  protected List<? extends Widget> _getChildren(final TreeItem widget) {
    TreeItem[] _items = widget.getItems();
    return IterableExtensions.<TreeItem>toList(((Iterable<TreeItem>)Conversions.doWrapArray(_items)));
  }
  
  /**
   * The fallback returns an immutable empty list, so callers must not add to it.
   */
  protected List<? extends Widget> _getChildren(final Widget widget) {
    return CollectionLiterals.<Widget>emptyList();
  }
  
  public Widget getParent(final Widget widget) {
    // Each item type and Control has its own overload; every other non-null widget falls through
    // to the Widget overload, which returns null.
    if (widget instanceof TableItem) {
      return _getParent((TableItem)widget);
    } else if (widget instanceof TreeItem) {
      return _getParent((TreeItem)widget);
    } else if (widget instanceof Control) {
      return _getParent((Control)widget);
    } else if (widget != null) {
      return _getParent(widget);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(widget).toString());
    }
  }
  
  public List<? extends Widget> getChildren(final Widget widget) {
    // Table and Tree are Composites, so they are tested before Composite; in the other order their
    // items would be dropped and only child controls returned.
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
