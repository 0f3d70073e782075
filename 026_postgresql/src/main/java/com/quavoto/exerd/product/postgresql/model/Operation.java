package com.quavoto.exerd.product.postgresql.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * <!-- begin-user-doc -->
 * operation type.
 * <!-- end-user-doc -->
 * 
 * 
 */
public enum Operation implements Enumerator
{
  /**
   * The '<em><b>NONE</b></em>' literal object. <!-- begin-user-doc --> <p> If the meaning of
   * '<em><b>NONE</b></em>' literal object isn't clear, there really should be more of a description
   * here... </p> <!-- end-user-doc -->
   * 
   * 
   */
  NONE( 0, "NONE", "" ),

  /**
   * The '<em><b>SHARP</b></em>' literal object. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * 
   */
  SHARP( 1, "SHARP", "#" ),

  /**
   * The '<em><b>AMPERSAND</b></em>' literal object. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * 
   */
  AMPERSAND( 2, "AMPERSAND", "&" ),

  /**
   * The '<em><b>ASTERISK</b></em>' literal object. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * 
   */
  ASTERISK( 3, "ASTERISK", "*" ),

  /**
   * The '<em><b>PLUS</b></em>' literal object. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * 
   */
  PLUS( 4, "PLUS", "+" ),

  /**
   * The '<em><b>LEFT CHEVRON</b></em>' literal object. <!-- begin-user-doc --> <!-- end-user-doc
   * -->
   * 
   * 
   */
  LEFT_CHEVRON( 5, "LEFT_CHEVRON", "<" ),

  /**
   * The '<em><b>LEFT CHEVRON EQUAL</b></em>' literal object. <!-- begin-user-doc --> <!--
   * end-user-doc -->
   * 
   * 
   */
  LEFT_CHEVRON_EQUAL( 6, "LEFT_CHEVRON_EQUAL", "<=" ),

  /**
   * The '<em><b>CHEVRONS</b></em>' literal object. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * 
   */
  CHEVRONS( 7, "CHEVRONS", "<>" ),

  /**
   * The '<em><b>EQUAL</b></em>' literal object. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * 
   */
  EQUAL( 8, "EQUAL", "=" ),

  /**
   * The '<em><b>RIGHT CHEVRON</b></em>' literal object. <!-- begin-user-doc --> <!-- end-user-doc
   * -->
   * 
   * 
   */
  RIGHT_CHEVRON( 9, "RIGHT_CHEVRON", ">" ),

  /**
   * The '<em><b>RIGHT CHEVRON EQUAL</b></em>' literal object. <!-- begin-user-doc --> <!--
   * end-user-doc -->
   * 
   * 
   */
  RIGHT_CHEVRON_EQUAL( 10, "RIGHT_CHEVRON_EQUAL", ">=" ),

  /**
   * The '<em><b>PIPE</b></em>' literal object. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * 
   */
  PIPE( 11, "PIPE", "|" );

  /**
   * The '<em><b>NONE</b></em>' literal value. <!-- begin-user-doc --> <p> If the meaning of
   * '<em><b>NONE</b></em>' literal object isn't clear, there really should be more of a description
   * here... </p> <!-- end-user-doc -->
   * 
   * 
   */
  public static final int NONE_VALUE = 0;

  /**
   * The '<em><b>SHARP</b></em>' literal value. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * 
   */
  public static final int SHARP_VALUE = 1;

  /**
   * The '<em><b>AMPERSAND</b></em>' literal value. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * 
   */
  public static final int AMPERSAND_VALUE = 2;

  /**
   * The '<em><b>ASTERISK</b></em>' literal value. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * 
   */
  public static final int ASTERISK_VALUE = 3;

  /**
   * The '<em><b>PLUS</b></em>' literal value. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * 
   */
  public static final int PLUS_VALUE = 4;

  /**
   * The '<em><b>LEFT CHEVRON</b></em>' literal value. <!-- begin-user-doc --> <!-- end-user-doc
   * -->
   * 
   * 
   */
  public static final int LEFT_CHEVRON_VALUE = 5;

  /**
   * The '<em><b>LEFT CHEVRON EQUAL</b></em>' literal value. <!-- begin-user-doc --> <!--
   * end-user-doc -->
   * 
   * 
   */
  public static final int LEFT_CHEVRON_EQUAL_VALUE = 6;

  /**
   * The '<em><b>CHEVRONS</b></em>' literal value. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * 
   */
  public static final int CHEVRONS_VALUE = 7;

  /**
   * The '<em><b>EQUAL</b></em>' literal value. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * 
   */
  public static final int EQUAL_VALUE = 8;

  /**
   * The '<em><b>RIGHT CHEVRON</b></em>' literal value. <!-- begin-user-doc --> <!-- end-user-doc
   * -->
   * 
   * 
   */
  public static final int RIGHT_CHEVRON_VALUE = 9;

  /**
   * The '<em><b>RIGHT CHEVRON EQUAL</b></em>' literal value. <!-- begin-user-doc --> <!--
   * end-user-doc -->
   * 
   * 
   */
  public static final int RIGHT_CHEVRON_EQUAL_VALUE = 10;

  /**
   * The '<em><b>PIPE</b></em>' literal value. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * 
   */
  public static final int PIPE_VALUE = 11;

  /**
   * An array of all the '<em><b>Operation</b></em>' enumerators. <!-- begin-user-doc --> <!--
   * end-user-doc -->
   * 
   * 
   */
  private static final Operation[] VALUES_ARRAY = new Operation[] { NONE, SHARP, AMPERSAND,
      ASTERISK, PLUS, LEFT_CHEVRON, LEFT_CHEVRON_EQUAL, CHEVRONS, EQUAL, RIGHT_CHEVRON,
      RIGHT_CHEVRON_EQUAL, PIPE, };

  /**
   * A public read-only list of all the '<em><b>Operation</b></em>' enumerators. <!-- begin-user-doc
   * --> <!-- end-user-doc -->
   * 
   * 
   */
  public static final List<Operation> VALUES = Collections.unmodifiableList( Arrays
      .asList( VALUES_ARRAY ) );

  /**
   * Returns the '<em><b>Operation</b></em>' literal with the specified literal value. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   * 
   * 
   */
  public static Operation get( String literal )
  {
    // Literals are operator symbols, so get("<") returns LEFT_CHEVRON. Word forms such as
    // "LEFT_CHEVRON" must go through getByName.
    for ( int i = 0; i < VALUES_ARRAY.length; ++i )
    {
      Operation result = VALUES_ARRAY[ i ];
      // This is whole-string equality with no prefix or longest-match parsing. get("<=") returns
      // LEFT_CHEVRON_EQUAL, and "<" never matches it; text with surrounding spaces such as " = "
      // returns null.
      if ( result.toString().equals( literal ) )
      {
        return result;
      }
    }
    // Unmatched or null input yields null, including symbols outside the twelve, such as "-".
    return null;
  }

  /**
   * Returns the '<em><b>Operation</b></em>' literal with the specified name. <!-- begin-user-doc
   * --> <!-- end-user-doc -->
   * 
   * 
   */
  public static Operation getByName( String name )
  {
    // Names are the spelled-out upper-case forms, and for every entry they differ from the
    // literal.
    for ( int i = 0; i < VALUES_ARRAY.length; ++i )
    {
      Operation result = VALUES_ARRAY[ i ];
      if ( result.getName().equals( name ) )
      {
        return result;
      }
    }
    return null;
  }

  /**
   * Returns the '<em><b>Operation</b></em>' literal with the specified integer value. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   * 
   * 
   */
  public static Operation get( int value )
  {
    // Values run 0 to 11 in declaration order; any other int returns null. Each case constant must
    // equal the constructor's first argument.
    switch ( value )
    {
      case NONE_VALUE:
        return NONE;
      case SHARP_VALUE:
        return SHARP;
      case AMPERSAND_VALUE:
        return AMPERSAND;
      case ASTERISK_VALUE:
        return ASTERISK;
      case PLUS_VALUE:
        return PLUS;
      case LEFT_CHEVRON_VALUE:
        return LEFT_CHEVRON;
      case LEFT_CHEVRON_EQUAL_VALUE:
        return LEFT_CHEVRON_EQUAL;
      case CHEVRONS_VALUE:
        return CHEVRONS;
      case EQUAL_VALUE:
        return EQUAL;
      case RIGHT_CHEVRON_VALUE:
        return RIGHT_CHEVRON;
      case RIGHT_CHEVRON_EQUAL_VALUE:
        return RIGHT_CHEVRON_EQUAL;
      case PIPE_VALUE:
        return PIPE;
    }
    return null;
  }

  /**
   * Only this class can construct instances. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * 
   */
  private Operation( int value, String name, String literal )
  {
    // All three fields are final and assigned only here, so an operation's symbol cannot change
    // after class initialisation.
    this.value = value;
    this.name = name;
    this.literal = literal;
  }

  private final int value;

  private final String name;

  private final String literal;

  /**
   * Returns the literal value of the enumerator, which is its string representation. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   * 
   * 
   */
  @Override
  public String toString()
  {
    // Returns the symbol, so EQUAL prints as "=" and can be concatenated straight into text.
    return literal;
  }

  /**
   * Returns the integer value of the enumerator. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * 
   */
  public int getValue()
  {
    // Fulfils Enumerator.getValue. The explicit value equals the declaration position, but numeric
    // lookups should use get(int).
    return this.value;
  }

  public String getName()
  {
    return this.name;
  }

  public String getLiteral()
  {
    return this.literal;
  }

} // Operation
