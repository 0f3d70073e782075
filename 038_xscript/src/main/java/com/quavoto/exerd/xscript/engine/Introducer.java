/*
 * Generates JavaScript source for the methods a Java class declares with @Introduce, each as a
 * global function that forwards to an object reachable under a given name. Each wrapper first
 * fills parameters marked @DefaultValue, choosing Korean text when the default locale is KOREA. It
 * then calls name.method, returning the result for non-void methods. Java-side failures are turned
 * into a thrown message with a stack line, and other errors are logged and rethrown with a Korean
 * message about bad call arguments. getIntroduceTarget yields the same method set as a list, and
 * main prints the wrappers for Views bound to "$".
 */
package com.quavoto.exerd.xscript.engine;

import com.google.common.base.Objects;
import com.quavoto.exerd.annotations.DefaultValue;
import com.quavoto.exerd.annotations.Introduce;
import com.quavoto.exerd.xscript.context.ui.Views;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Conversions;
import org.eclipse.xtext.xbase.lib.Exceptions;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.InputOutput;
import org.eclipse.xtext.xbase.lib.IntegerRange;
import org.eclipse.xtext.xbase.lib.IterableExtensions;

@SuppressWarnings("all")
public class Introducer {
  /**
   * api supplies the methods, and name is inserted verbatim as the receiver expression. For a
   * method void foo(int) and name "$", the body reads "$.foo(arg0);" inside a try block.
   */
  public String introduce(final Class<?> api, final String name) {
    StringConcatenation _builder = new StringConcatenation();
    final Functions.Function1<Method, Boolean> _function = new Functions.Function1<Method, Boolean>() {
      public Boolean apply(final Method it) {
        final Functions.Function1<Annotation, Boolean> _function = new Functions.Function1<Annotation, Boolean>() {
          public Boolean apply(final Annotation it) {
            Class<? extends Annotation> _annotationType = it.annotationType();
            return Boolean.valueOf(Objects.equal(_annotationType, Introduce.class));
          }
        };
        return Boolean.valueOf(IterableExtensions.<Annotation>exists(((Iterable<Annotation>)Conversions.doWrapArray(it.getAnnotations())), _function));
      }
    };
    // Only getDeclaredMethods is consulted, so inherited methods are skipped. The filter is a lazy
    // view that is re-evaluated each time it is iterated, including by the overload count below.
    Iterable<Method> _filter = IterableExtensions.<Method>filter(((Iterable<Method>)Conversions.doWrapArray(api.getDeclaredMethods())), _function);
    for(final Method m : _filter) {
      _builder.append("function ");
      String _name = m.getName();
      _builder.append(_name);
      _builder.append("(");
      String _generateParameters = this.generateParameters(m);
      _builder.append(_generateParameters);
      _builder.append("){");
      _builder.newLineIfNotEmpty();
      _builder.append("\t");
      CharSequence _generateDefaultValueCheck = this.generateDefaultValueCheck(m);
      // The indentation argument is applied to the later lines of a multi-line default check, so
      // every generated assignment stays one tab deep.
      _builder.append(_generateDefaultValueCheck, "	");
      _builder.newLineIfNotEmpty();
      _builder.append("\t");
      _builder.append("try{");
      _builder.newLine();
      _builder.append("\t\t");
      {
        Class<?> _returnType = m.getReturnType();
        // Only methods with a non-void return type get "return ", so the script caller receives
        // the Java result.
        boolean _notEquals = (!Objects.equal(_returnType, void.class));
        if (_notEquals) {
          _builder.append("return ");
        }
      }
      _builder.append(name, "		");
      _builder.append(".");
      String _name_1 = m.getName();
      _builder.append(_name_1, "		");
      // An overloaded name gets one global function (the last defined wins), so it hands on the
      // arguments as given, with its defaults filled in, and the Java side picks the overload.
      if (IterableExtensions.size(IterableExtensions.filter(_filter, it -> it.getName().equals(m.getName()))) > 1) {
        // Collects an assignment for each defaulted parameter index. For example, defaults on
        // parameters 0 and 2 give "a[0] = arg0; a[2] = arg2; ", which copies the already-filled
        // values into the argument array.
        String _defaults = "";
        for (int j = 0; j < m.getParameterTypes().length; j++) {
          if (this.getDefaultValueAnnotation(m, j) != null) {
            _defaults = _defaults + "a[" + j + "] = arg" + j + "; ";
          }
        }
        // With no defaults, this emits "$.foo.apply($, arguments);". Otherwise arguments is first
        // copied into a real array by slice and patched, which also extends it when the caller
        // left trailing defaulted arguments out.
        _builder.append(".apply(" + name + ", " + (_defaults.isEmpty() ? "arguments" : "(function(a){ " + _defaults + "return a; })(Array.prototype.slice.call(arguments))") + ");");
      } else {
      // A method with a unique name passes the named parameters arg0 to argN-1 in position order.
      _builder.append("(");
      String _generateParameters_1 = this.generateParameters(m);
      _builder.append(_generateParameters_1, "		");
      _builder.append(");");
      }
      _builder.newLineIfNotEmpty();
      _builder.append("\t");
      _builder.append("}catch(err){");
      _builder.newLine();
      _builder.append("\t\t");
      // An error carrying a javaException property is reported as that exception's getMessage()
      // followed by the trimmed second line of the script stack.
      _builder.append("if(err.javaException){");
      _builder.newLine();
      _builder.append("\t\t\t");
      _builder.append("throw err.javaException.getMessage() + \" \" + err.stack.split(\'\\n\')[1].trim();	");
      _builder.newLine();
      _builder.append("\t\t");
      _builder.append("}");
      _builder.newLine();
      _builder.append("\t\t");
      // Any other error is logged twice, once as the error and once as its stack, through a log
      // function that the script side must define. It is then rethrown with the method name and a
      // Korean message saying the call arguments are incorrect.
      _builder.append("else{");
      _builder.newLine();
      _builder.append("\t\t\t");
      _builder.append("log(err);");
      _builder.newLine();
      _builder.append("\t\t\t");
      _builder.append("log(err.stack);");
      _builder.newLine();
      _builder.append("\t\t\t");
      _builder.append("throw \"");
      String _name_2 = m.getName();
      _builder.append(_name_2, "			");
      _builder.append(" 함수의 호출 인자가 부정확 합니다. \" + err.stack.split(\'\\n\')[1].trim();	");
      _builder.newLineIfNotEmpty();
      _builder.append("\t\t");
      _builder.append("}");
      _builder.newLine();
      _builder.append("\t");
      _builder.append("}");
      _builder.newLine();
      _builder.append("}");
      _builder.newLine();
    }
    return _builder.toString();
  }
  
  /**
   * Uses the same annotation filter as introduce, so the list matches the methods that get
   * wrappers, in getDeclaredMethods order.
   */
  public List<Method> getIntroduceTarget(final Class<?> api) {
    final Functions.Function1<Method, Boolean> _function = new Functions.Function1<Method, Boolean>() {
      public Boolean apply(final Method it) {
        final Functions.Function1<Annotation, Boolean> _function = new Functions.Function1<Annotation, Boolean>() {
          public Boolean apply(final Annotation it) {
            Class<? extends Annotation> _annotationType = it.annotationType();
            return Boolean.valueOf(Objects.equal(_annotationType, Introduce.class));
          }
        };
        return Boolean.valueOf(IterableExtensions.<Annotation>exists(((Iterable<Annotation>)Conversions.doWrapArray(it.getAnnotations())), _function));
      }
    };
    Iterable<Method> _filter = IterableExtensions.<Method>filter(((Iterable<Method>)Conversions.doWrapArray(api.getDeclaredMethods())), _function);
    return IterableExtensions.<Method>toList(_filter);
  }
  
  public CharSequence generateDefaultValueCheck(final Method method) {
    StringConcatenation _builder = new StringConcatenation();
    {
      int _size = ((List<Class<?>>)Conversions.doWrapArray(method.getParameterTypes())).size();
      boolean _greaterThan = (_size > 0);
      // This guard is needed because an Xtend IntegerRange from 0 to -1 counts downward and would
      // visit indices 0 and -1 for a method without parameters.
      if (_greaterThan) {
        int _size_1 = ((List<Class<?>>)Conversions.doWrapArray(method.getParameterTypes())).size();
        int _minus = (_size_1 - 1);
        IntegerRange _doubleDotLessThan = new IntegerRange(0, _minus);
        for(final Integer i : _doubleDotLessThan) {
          {
            final Functions.Function1<Annotation, Boolean> _function = new Functions.Function1<Annotation, Boolean>() {
              public Boolean apply(final Annotation it) {
                Class<? extends Annotation> _annotationType = it.annotationType();
                return Boolean.valueOf(Objects.equal(_annotationType, DefaultValue.class));
              }
            };
            boolean _exists = IterableExtensions.<Annotation>exists(((Iterable<Annotation>)Conversions.doWrapArray(method.getParameterAnnotations()[(i).intValue()])), _function);
            if (_exists) {
              Locale _default = Locale.getDefault();
              // The match is exact equality with Locale.KOREA, so a default locale of plain Korean
              // without a country uses value() rather than ko_value().
              boolean _equals = Objects.equal(_default, Locale.KOREA);
              if (_equals) {
                _builder.append("arg");
                _builder.append(i);
                _builder.append(" = (arg");
                _builder.append(i);
                _builder.append(" === undefined || arg");
                _builder.append(i);
                _builder.append(" === null) ?  \"");
                String _ko_value = this.getDefaultValueAnnotation(method, (i).intValue()).ko_value();
                _builder.append(_ko_value);
                _builder.append("\" : arg");
                _builder.append(i);
                _builder.append(";");
                _builder.newLineIfNotEmpty();
              } else {
                _builder.append("arg");
                _builder.append(i);
                _builder.append(" = (arg");
                _builder.append(i);
                _builder.append(" === undefined || arg");
                _builder.append(i);
                _builder.append(" === null) ?  \"");
                String _value = this.getDefaultValueAnnotation(method, (i).intValue()).value();
                _builder.append(_value);
                _builder.append("\" : arg");
                _builder.append(i);
                _builder.append(";");
                _builder.newLineIfNotEmpty();
              }
            }
          }
        }
      }
    }
    return _builder;
  }
  
  public DefaultValue getDefaultValueAnnotation(final Method method, final int paramIndex) {
    try {
      {
        final Functions.Function1<Annotation, Boolean> _function = new Functions.Function1<Annotation, Boolean>() {
          public Boolean apply(final Annotation it) {
            Class<? extends Annotation> _annotationType = it.annotationType();
            return Boolean.valueOf(Objects.equal(_annotationType, DefaultValue.class));
          }
        };
        Annotation _findFirst = IterableExtensions.<Annotation>findFirst(((Iterable<Annotation>)Conversions.doWrapArray(method.getParameterAnnotations()[paramIndex])), _function);
        return ((DefaultValue) _findFirst);
      }
    } catch (final Throwable _t) {
      if (_t instanceof Exception) {
        final Exception e = (Exception)_t;
        e.printStackTrace();
        return null;
      } else {
        throw Exceptions.sneakyThrow(_t);
      }
    }
  }
  
  /**
   * Prints the wrappers generated for Views with "$" as the receiver, which shows the generator's
   * output.
   */
  public static void main(final String[] args) {
    Introducer _introducer = new Introducer();
    String _introduce = _introducer.introduce(Views.class, "$");
    InputOutput.<String>println(_introduce);
  }
  
  /**
   * Builds the names arg0 to argN-1 joined with ", ". Three parameters give "arg0, arg1, arg2" and
   * none gives an empty string, and these are the same names the default checks assign.
   */
  private String generateParameters(final Method method) {
    ArrayList<String> _arrayList = new ArrayList<String>();
    final ArrayList<String> parameters = _arrayList;
    int i = 0;
    Iterable<Class<?>> _doWrapArray = (Iterable<Class<?>>)Conversions.doWrapArray(method.getParameterTypes());
    List<Class<?>> _list = IterableExtensions.<Class<?>>toList(_doWrapArray);
    for(final Class<?> c : _list) {
      {
        String _plus = ("arg" + Integer.valueOf(i));
        parameters.add(_plus);
        i++;
      }
    }
    return IterableExtensions.join(parameters, ", ");
  }
}
