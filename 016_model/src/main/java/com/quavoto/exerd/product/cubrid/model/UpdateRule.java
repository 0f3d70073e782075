/*
 * Defines the fixed set of update rules as an EMF Enumerator. Each constant carries an integer
 * value, a name and a literal, and static lookups map any of the three back to the constant.
 * toString returns the literal, and get(String) compares against that.
 */
package com.quavoto.exerd.product.cubrid.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum UpdateRule implements Enumerator {

  NONE(4, "NONE", ""),

  RESTRICT(1, "RESTRICT", "RESTRICT"),

  SET_NULL(2, "SET_NULL", "SET NULL"),

  NO_ACTION(3, "NO_ACTION", "NO ACTION");

  public static final int NONE_VALUE = 4;

  public static final int RESTRICT_VALUE = 1;

  public static final int SET_NULL_VALUE = 2;

  public static final int NO_ACTION_VALUE = 3;
  /**
   * Both string lookups search in this order. NONE comes first here even though its value is 4, so
   * ordinal() and getValue() differ for every constant.
   */
  private static final UpdateRule[] VALUES_ARRAY =
    new UpdateRule[] {
      NONE, RESTRICT, SET_NULL, NO_ACTION,
    };
  public static final List<UpdateRule> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

  /**
   * Matches on the literal through toString, not on the name. "SET NULL" returns SET_NULL, while
   * "SET_NULL" returns null. Unmatched input gives null, not an exception.
   */
  public static UpdateRule get(String literal) {
    for (int i = 0; i < VALUES_ARRAY.length; ++i) {
      UpdateRule result = VALUES_ARRAY[i];
      if (result.toString().equals(literal)) {
        return result;
      }
    }
    return null;
  }

  /**
   * Matches on the name, so getByName("SET_NULL") returns SET_NULL.
   */
  public static UpdateRule getByName(String name) {
    for (int i = 0; i < VALUES_ARRAY.length; ++i) {
      UpdateRule result = VALUES_ARRAY[i];
      if (result.getName().equals(name)) {
        return result;
      }
    }
    return null;
  }

  /**
   * Any value outside 1 to 4 returns null.
   */
  public static UpdateRule get(int value) {
    switch (value) {
      case NONE_VALUE: return NONE;
      case RESTRICT_VALUE: return RESTRICT;
      case SET_NULL_VALUE: return SET_NULL;
      case NO_ACTION_VALUE: return NO_ACTION;
    }
    return null;
  }

  private final int value;

  private final String name;

  private final String literal;

  private UpdateRule(int value, String name, String literal) {
    this.value = value;
    this.name = name;
    this.literal = literal;
  }

  public int getValue() {
    return value;
  }

  public String getName() {
    return name;
  }

  public String getLiteral() {
    return literal;
  }


  
  public String toString() {
    return literal;
  }
} //UpdateRule
