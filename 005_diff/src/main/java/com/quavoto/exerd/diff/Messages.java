/*
 * Binds the localized UI strings of the diff plugin. NLS fills each public static field from the
 * entry of the same name in the messages bundle when the class loads. The class is never
 * instantiated.
 */
package com.quavoto.exerd.diff;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
  private static final String BUNDLE_NAME = "com.quavoto.exerd.diff.messages";
  public static String Compare_Add;
  public static String Compare_Change;
  public static String Compare_Remove;
  public static String Compare_Fail_Missing_Point;
  public static String Compare_Fail_Calculation_OriginalPoint;
  public static String Compare_Calculating_CompareModel;
  public static String Compare_User_Cancel_Compare;
  public static String Compare_None;
  public static String Compare_Fail_Some_Of_ChangePoint_Calculation;
  public static String Compare_Save_Compare_And_Merge;
  public static String Compare_Exerd_File;
  public static String Compare;
  public static String UUID_Compare_Message;
  public static String CompareHandler_비교할_eXERD_파일을_선택하세요;
  
  static {
    // This runs once, on first use of the class. A field without a matching key is given a
    // placeholder message by NLS instead of staying null.
    NLS.initializeMessages(BUNDLE_NAME, Messages.class);
  }
  
  private Messages() {
  }
}
