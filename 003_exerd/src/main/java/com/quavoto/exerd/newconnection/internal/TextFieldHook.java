/*
 * Finds the single-line Text widgets among the controls that oldSWTExtension.allContentes yields
 * for a composite and gives each one select-all-on-focus behaviour. The matching widgets are first
 * collected into a list, and then each one gets a focus handler. When focus arrives, the handler
 * does not select right away. It hands a procedure to oldSWTExtension.schedule, and that procedure
 * later calls selectAll on the widget.
 */
package com.quavoto.exerd.newconnection.internal;

import com.google.common.collect.Iterators;
import com.quavoto.exerd.library.ui.swt.OldSWTExtension;

import java.util.Iterator;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Text;
import org.eclipse.xtext.xbase.lib.Extension;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.IteratorExtensions;
import org.eclipse.xtext.xbase.lib.Procedures;

@SuppressWarnings("all")
public class TextFieldHook {
  @Extension
  private OldSWTExtension oldSWTExtension = new OldSWTExtension();
  
  /**
   * TextField를 hooking한다는 의미는 TextField에 편리한 기능을 부여하는 것을 의미
   */
  public void hookFields(final Composite parent) {
    final Functions.Function1<Text, Boolean> _function = new Functions.Function1<Text, Boolean>() {
      public Boolean apply(final Text it) {
        int _style = it.getStyle();
        // Masks the style bits with SWT.MULTI, so a style of SWT.MULTI | SWT.BORDER gives a
        // nonzero result and the widget is dropped, while a plain SWT.BORDER field gives 0 and is
        // kept.
        int _operator_and = TextFieldHook.this.oldSWTExtension.operator_and(_style, SWT.MULTI);
        return Boolean.valueOf((_operator_and == 0));
      }
    };
    Iterator<Text> _filter = IteratorExtensions.<Text>filter(Iterators.<Text>filter(this.oldSWTExtension.allContentes(parent), Text.class), _function);
    List<Text> targets = IteratorExtensions.<Text>toList(_filter);
    final Procedures.Procedure1<Text> _function_1 = new Procedures.Procedure1<Text>() {
      public void apply(final Text it) {
        // The widget is captured as me because the nested procedures each rebind it to their own
        // argument (a Control, then a Display).
        final Text me = it;
        final Procedures.Procedure1<Control> _function = new Procedures.Procedure1<Control>() {
          public void apply(Control it) {
            final Procedures.Procedure1<Display> _function = new Procedures.Procedure1<Display>() {
              public void apply(Display it) {
                // The scheduled procedure runs apart from the focus event, so it checks that the
                // widget has not been disposed in between before it selects.
                boolean _isDisposed = me.isDisposed();
                boolean _not = (!_isDisposed);
                if (_not) {
                  me.selectAll();
                }
              }
            };
            TextFieldHook.this.oldSWTExtension.schedule(_function);
          }
        };
        /**
         * 다른데를 눌렀다가 아무런 변화 없이 Text를 재선택했다면 Text의 글자 전부가
         * 선택되어있는 서식입니다.
         */
        TextFieldHook.this.oldSWTExtension.setOnFocus(it, _function);
      }
    };
    IterableExtensions.<Text>forEach(targets, _function_1);
  }
}
