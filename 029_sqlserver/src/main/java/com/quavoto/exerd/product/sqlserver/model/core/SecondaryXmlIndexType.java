/*
 * Enumerates the kinds of secondary XML index as an EMF Enumerator, with NONE for no secondary
 * type; each constant has an int value, a name and a literal.
 */
package com.quavoto.exerd.product.sqlserver.model.core;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum SecondaryXmlIndexType implements Enumerator {
   /**
    * NONE has value 0 and an empty literal, so it prints as an empty string.
    */
   NONE(0, "NONE", ""),
   PATH(1, "PATH", "PATH"),
   VALUE(2, "VALUE", "VALUE"),
   PROPERTY(3, "PROPERTY", "PROPERTY");

   public static final int NONE_VALUE = 0;
   public static final int PATH_VALUE = 1;
   public static final int VALUE_VALUE = 2;
   public static final int PROPERTY_VALUE = 3;
   private static final SecondaryXmlIndexType[] VALUES_ARRAY = new SecondaryXmlIndexType[]{NONE, PATH, VALUE, PROPERTY};
   public static final List<SecondaryXmlIndexType> VALUES;
   private final int value;
   private final String name;
   private final String literal;

   /**
    * Matches on the literal via toString, so "" returns NONE, "PATH" returns PATH, and null or
    * unknown text returns null.
    */
   public static SecondaryXmlIndexType get(String literal) {
      for(int i = 0; i < VALUES_ARRAY.length; ++i) {
         SecondaryXmlIndexType result = VALUES_ARRAY[i];
         if (result.toString().equals(literal)) {
            return result;
         }
      }

      return null;
   }

   /**
    * Matches on the name instead, so "NONE" finds NONE even though its literal is empty.
    */
   public static SecondaryXmlIndexType getByName(String name) {
      for(int i = 0; i < VALUES_ARRAY.length; ++i) {
         SecondaryXmlIndexType result = VALUES_ARRAY[i];
         if (result.getName().equals(name)) {
            return result;
         }
      }

      return null;
   }

   /**
    * Numbers 0 to 3 map to constants; anything else, such as -1, returns null.
    */
   public static SecondaryXmlIndexType get(int value) {
      switch(value) {
      case NONE_VALUE:
         return NONE;
      case PATH_VALUE:
         return PATH;
      case VALUE_VALUE:
         return VALUE;
      case PROPERTY_VALUE:
         return PROPERTY;
      default:
         return null;
      }
   }

   private SecondaryXmlIndexType(int value, String name, String literal) {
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
      // Wraps VALUES_ARRAY in a read-only list once the constants exist.
      VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));
   }
}
