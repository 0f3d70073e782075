/*
 * Holds the wizard's localized strings as static fields that Eclipse NLS fills from a properties
 * bundle when the class is first loaded. Each field is matched by its exact name to a key in the
 * bundle, so callers read a field such as ChooseDomainFileWizardPage_10 directly instead of
 * looking up a key.
 */
package com.quavoto.exerd.wizard;

import org.eclipse.osgi.util.NLS;

@SuppressWarnings("all")
public class Messages extends NLS {
  /**
   * This is a bundle base name, not a file path; NLS looks up messages.properties and its locale
   * variants in the wizard package.
   */
  private static final String BUNDLE_NAME = "com.quavoto.exerd.wizard.messages";
  
  /**
   * These fields must stay public, static and non-final, because NLS assigns them by reflection.
   * Renaming one also means renaming its key in the bundle.
   */
  public static String NewEXerdWizardPage_10;
  
  public static String NewEXerdWizardPage_11;
  
  public static String NewEXerdWizardPage_12;
  
  public static String NewEXerdWizardPage_13;
  
  public static String NewEXerdWizardPage_14;
  
  public static String NewEXerdWizardPage_15;
  
  public static String NewEXerdWizardPage_16;
  
  public static String NewEXerdWizardPage_17;
  
  public static String NewEXerdWizardPage_18;
  
  public static String NewEXerdWizardPage_19;
  
  public static String NewEXerdWizardPage_21;
  
  public static String NewEXerdWizardPage_22;
  
  public static String NewEXerdWizardPage_23;
  
  public static String NewEXerdWizardPage_25;
  
  public static String NewEXerdWizardPage_26;
  
  public static String NewEXerdWizardPage_27;
  
  public static String NewEXerdWizardPage_28;
  
  public static String NewEXerdWizardPage_29;
  
  public static String NewEXerdWizardPage_30;
  
  public static String NewEXerdWizardPage_31;
  
  public static String NewEXerdWizardPage_32;
  
  public static String NewEXerdWizardPage_33;
  
  public static String NewEXerdWizardPage_34;
  
  public static String NewEXerdWizardPage_35;
  
  public static String NewEXerdWizardPage_36;
  
  public static String NewEXerdWizardPage_37;
  
  public static String NewEXerdWizardPage_38;
  
  public static String NewEXerdWizardPage_39;
  
  public static String NewEXerdWizardPage_7;
  
  public static String NewEXerdWizardPage_8;
  
  public static String NewEXerdWizardPage_9;
  
  /**
   * The numbers in these names have gaps, so a missing number does not mean a field was lost.
   */
  public static String NewEXerdWizard_10;
  
  public static String NewEXerdWizard_11;
  
  public static String NewEXerdWizard_12;
  
  public static String NewEXerdWizard_13;
  
  public static String NewEXerdWizard_14;
  
  public static String NewEXerdWizard_15;
  
  public static String NewEXerdWizard_16;
  
  public static String NewEXerdWizard_17;
  
  public static String NewEXerdWizard_18;
  
  public static String NewEXerdWizard_19;
  
  public static String NewEXerdWizard_20;
  
  public static String NewEXerdWizard_3;
  
  public static String NewEXerdWizard_4;
  
  public static String NewEXerdWizard_5;
  
  public static String NewEXerdWizard_6;
  
  public static String NewEXerdWizard_8;
  
  public static String NewEXerdWizard_9;
  
  public static String ProjectProvider_0;
  
  public static String ChooseDomainFileWizardPage_1;
  
  public static String ChooseDomainFileWizardPage_2;
  
  public static String ChooseDomainFileWizardPage_3;
  
  public static String ChooseDomainFileWizardPage_4;
  
  public static String ChooseDomainFileWizardPage_5;
  
  public static String ChooseDomainFileWizardPage_6;
  
  public static String ChooseDomainFileWizardPage_7;
  
  public static String ChooseDomainFileWizardPage_8;
  
  public static String ChooseDomainFileWizardPage_9;
  
  /**
   * DomainFileValidator uses this value as the name of the sheet it reads extended properties
   * from, so a change in the bundle changes which sheet is read.
   */
  public static String ChooseDomainFileWizardPage_10;
  
  public static String ChooseDomainFileWizardPage_11;
  
  public static String ChooseDomainFileWizardPage_12;
  
  public static String ChooseDomainFileWizardPage_13;
  
  public static String ChooseDomainFileWizardPage_14;
  
  public static String ChooseDomainFileWizardPage_15;
  
  public static String ChooseDomainFileWizardPage_16;
  
  public static String ChooseDomainFileWizardPage_17;
  
  public static String ChooseDomainFileWizardPage_18;
  
  public static String ChooseDomainFileWizardPage_19;
  
  public static String ChooseDomainFileWizardPage_20;
  
  public static String ChooseDomainFileWizardPage_21;
  
  public static String ChooseDomainFileWizardPage_22;
  
  public static String ChooseDomainFileWizardPage_23;
  
  public static String ChooseDomainFileWizardPage_24;
  
  public static String ChooseDomainFileWizardPage_25;
  
  public static String ChooseDomainFileWizardPage_26;
  
  public static String ChooseDomainFileWizardPage_27;
  
  public static String ChooseDomainFileWizardPage_28;
  
  public static String ChooseDomainFileWizardPage_29;
  
  public static String ChooseDomainFileWizardPage_30;
  
  public static String ChooseDomainFileWizardPage_31;
  
  public static String ChooseDomainFileWizardPage_32;
  
  public static String ChooseDomainFileWizardPage_33;
  
  public static String ChooseDomainFileWizardPage_34;
  
  public static String ChooseDomainFileWizardPage_35;
  
  public static String ChooseDomainFileWizardPage_36;
  
  static {
    // This runs once, when the class is loaded, so every field is already filled before any caller
    // reads it.
    NLS.initializeMessages(BUNDLE_NAME, Messages.class);
  }
  
  /**
   * There is a private constructor, so nothing creates an instance and the class is used only
   * through its static fields.
   */
  private Messages() {
  }
}
