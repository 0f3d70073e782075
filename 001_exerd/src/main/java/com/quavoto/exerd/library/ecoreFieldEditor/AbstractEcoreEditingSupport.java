/*
 * Base for objects that read a feature's value for a field editor and turn an edited value into a
 * GEF command. It also holds an error title and message that a subclass sets while building a
 * command; AbstractEcoreFieldEditor reads the message and shows it after a focus-out edit.
 */
package com.quavoto.exerd.library.ecoreFieldEditor;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CommandStack;

public abstract class AbstractEcoreEditingSupport
  {
  private String errorMessageTitle;
  private String errorMessage;
  private CommandStack commandStack;

  void setCommandStack(CommandStack commandStack)
    {
    this.commandStack = commandStack;
    }

  protected CommandStack getCommandStack()
    {
    return commandStack;
    }

  protected void setErrorMessage(String title, String message)
    {
    errorMessageTitle = title;
    errorMessage = message;
    }

  public String getErrorMessageTitle()
    {
    return errorMessageTitle;
    }

  public String getErrorMessage()
    {
    return errorMessage;
    }

  public abstract Object getValue(EObject owner, EStructuralFeature feature);

  public abstract Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value);
  }
