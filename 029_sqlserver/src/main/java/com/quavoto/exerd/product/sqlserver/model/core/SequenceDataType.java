/*
 * Enumerates the data types a sequence can use as an EMF Enumerator, plus NONE for no type; each
 * constant has an int value, a name and a literal, and three static lookups find a constant or
 * return null.
 */
package com.quavoto.exerd.product.sqlserver.model.core;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum SequenceDataType implements Enumerator {
   /**
    * NONE is 0 with an empty literal; the others use their SQL type name as both name and literal.
    */
   NONE(0, "NONE", ""),
   BIGINT(1, "BIGINT", "BIGINT"),
   INT(2, "INT", "INT"),
   TINYINT(3, "TINYINT", "TINYINT"),
   SMALLINT(4, "SMALLINT", "SMALLINT"),
   DECIMAL(5, "DECIMAL", "DECIMAL"),
   NUMERIC(6, "NUMERIC", "NUMERIC");

   public static final int NONE_VALUE = 0;
   public static final int BIGINT_VALUE = 1;
   public static final int INT_VALUE = 2;
   public static final int TINYINT_VALUE = 3;
   public static final int SMALLINT_VALUE = 4;
   public static final int DECIMAL_VALUE = 5;
   public static final int NUMERIC_VALUE = 6;
   private static final SequenceDataType[] VALUES_ARRAY = new SequenceDataType[]{NONE, BIGINT, INT, TINYINT, SMALLINT, DECIMAL, NUMERIC};
   public static final List<SequenceDataType> VALUES;
   private final int value;
   private final String name;
   private final String literal;

   /**
    * Compares the input with each literal through toString, in VALUES_ARRAY order; "DECIMAL" gives
    * DECIMAL, "" gives NONE, and "decimal" gives null since equals is case-sensitive.
    */
   public static SequenceDataType get(String literal) {
      for(int i = 0; i < VALUES_ARRAY.length; ++i) {
         SequenceDataType result = VALUES_ARRAY[i];
         if (result.toString().equals(literal)) {
            return result;
         }
      }

      return null;
   }

   /**
    * Uses the name, so "NONE" finds NONE.
    */
   public static SequenceDataType getByName(String name) {
      for(int i = 0; i < VALUES_ARRAY.length; ++i) {
         SequenceDataType result = VALUES_ARRAY[i];
         if (result.getName().equals(name)) {
            return result;
         }
      }

      return null;
   }

   /**
    * Values 0 to 6 map in declaration order, so 5 gives DECIMAL; 7 or -1 give null.
    */
   public static SequenceDataType get(int value) {
      switch(value) {
      case NONE_VALUE:
         return NONE;
      case BIGINT_VALUE:
         return BIGINT;
      case INT_VALUE:
         return INT;
      case TINYINT_VALUE:
         return TINYINT;
      case SMALLINT_VALUE:
         return SMALLINT;
      case DECIMAL_VALUE:
         return DECIMAL;
      case NUMERIC_VALUE:
         return NUMERIC;
      default:
         return null;
      }
   }

   private SequenceDataType(int value, String name, String literal) {
      this.value = value;
      this.name = name;
      this.literal = literal;
   }

   public int getValue() {
      return this.value;
   }

   public String getName() {
      return this.name;
   }

   public String getLiteral() {
      return this.literal;
   }

   public String toString() {
      return this.literal;
   }

   static {
      // Built after VALUES_ARRAY is set, as a read-only view of it.
      VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));
   }
}
