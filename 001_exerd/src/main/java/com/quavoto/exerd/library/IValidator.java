/*
 * Declares one check that maps any value to an IStatus result.
 */
package com.quavoto.exerd.library;

import org.eclipse.core.runtime.IStatus;

public interface IValidator {

	IStatus getStatus(Object value);

}
