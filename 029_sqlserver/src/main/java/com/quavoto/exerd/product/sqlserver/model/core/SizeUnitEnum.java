/*
 * Enumerates the size units KB, MB, GB and TB as an EMF Enumerator, each with an int value and
 * identical name and literal, plus lookups that return null for no match.
 */
package com.quavoto.exerd.product.sqlserver.model.core;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum SizeUnitEnum implements Enumerator {
   /**
    * Every constant here has a non-empty literal, so get("") finds nothing and returns null.
    */
   KB(0, "KB", "KB"),
   MB(1, "MB", "MB"),
   GB(2, "GB", "GB"),
   TB(3, "TB", "TB");

   public static final int KB_VALUE = 0;
   public static final int MB_VALUE = 1;
   public static final int GB_VALUE = 2;
   public static final int TB_VALUE = 3;
   private static final SizeUnitEnum[] VALUES_ARRAY = new SizeUnitEnum[]{KB, MB, GB, TB};
   public static final List<SizeUnitEnum> VALUES;
   private final int value;
   private final String name;
   private final String literal;

   /**
    * Compares with each literal via toString; "GB" returns GB, while "gb" or null returns null.
    */
   public static SizeUnitEnum get(String literal) {
      for(int i = 0; i < VALUES_ARRAY.length; ++i) {
         SizeUnitEnum result = VALUES_ARRAY[i];
         if (result.toString().equals(literal)) {
            return result;
         }
      }

      return null;
   }

   public static SizeUnitEnum getByName(String name) {
      for(int i = 0; i < VALUES_ARRAY.length; ++i) {
         SizeUnitEnum result = VALUES_ARRAY[i];
         if (result.getName().equals(name)) {
            return result;
         }
      }

      return null;
   }

   /**
    * 0 to 3 map from KB to TB; any other number returns null.
    */
   public static SizeUnitEnum get(int value) {
      switch(value) {
      case KB_VALUE:
         return KB;
      case MB_VALUE:
         return MB;
      case GB_VALUE:
         return GB;
      case TB_VALUE:
         return TB;
      default:
         return null;
      }
   }

   private SizeUnitEnum(int value, String name, String literal) {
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
      // Read-only view over VALUES_ARRAY, assigned after the constants exist.
      VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));
   }
}
