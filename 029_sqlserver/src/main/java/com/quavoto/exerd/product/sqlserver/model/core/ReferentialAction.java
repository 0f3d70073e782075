/*
 * Enumerates the foreign key actions as an EMF Enumerator, each constant carrying an int value, a
 * name and a literal, with lookups by literal, by name and by value.
 */
package com.quavoto.exerd.product.sqlserver.model.core;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum ReferentialAction implements Enumerator {
   NO_ACTION(0, "NO_ACTION", "NO_ACTION"),
   CASCADE(1, "CASCADE", "CASCADE"),
   SET_NULL(2, "SET_NULL", "SET_NULL"),
   SET_DEFAULT(3, "SET_DEFAULT", "SET_DEFAULT"),
   /**
    * NONE uses value -1 and an empty literal, so toString returns "" for it.
    */
   NONE(-1, "NONE", "");

   public static final int NO_ACTION_VALUE = 0;
   public static final int CASCADE_VALUE = 1;
   public static final int SET_NULL_VALUE = 2;
   public static final int SET_DEFAULT_VALUE = 3;
   public static final int NONE_VALUE = -1;
   /**
    * Sets the search order for both string lookups and backs the public VALUES list.
    */
   private static final ReferentialAction[] VALUES_ARRAY = new ReferentialAction[]{NO_ACTION, CASCADE, SET_NULL, SET_DEFAULT, NONE};
   public static final List<ReferentialAction> VALUES;
   private final int value;
   private final String name;
   private final String literal;

   /**
    * Compares against each literal, so "CASCADE" gives CASCADE, "" gives NONE, and null or an
    * unknown string gives null.
    */
   public static ReferentialAction get(String literal) {
      for(int i = 0; i < VALUES_ARRAY.length; ++i) {
         ReferentialAction result = VALUES_ARRAY[i];
         if (result.toString().equals(literal)) {
            return result;
         }
      }

      return null;
   }

   public static ReferentialAction getByName(String name) {
      for(int i = 0; i < VALUES_ARRAY.length; ++i) {
         ReferentialAction result = VALUES_ARRAY[i];
         if (result.getName().equals(name)) {
            return result;
         }
      }

      return null;
   }

   /**
    * Maps the numeric value, for example -1 to NONE and 2 to SET_NULL; any other number, such as
    * 4, gives null.
    */
   public static ReferentialAction get(int value) {
      switch(value) {
      case NONE_VALUE:
         return NONE;
      case NO_ACTION_VALUE:
         return NO_ACTION;
      case CASCADE_VALUE:
         return CASCADE;
      case SET_NULL_VALUE:
         return SET_NULL;
      case SET_DEFAULT_VALUE:
         return SET_DEFAULT;
      default:
         return null;
      }
   }

   private ReferentialAction(int value, String name, String literal) {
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
      // Runs after the constants and VALUES_ARRAY are set, since static initializers follow
      // textual order; the list is a read-only view.
      VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));
   }
}
