/*
 * Builds a display label from the logical name followed by the physical name in parentheses, for
 * example "Customer(CUST)". A null part is left out, so an object with neither name gives "()".
 */
package com.quavoto.exerd.validator;

import com.quavoto.exerd.model.exerd.NameOwner;

public class NameOwnerUtil {
	
	public static String getName(NameOwner nameOwner){
		String	name	= ""; //$NON-NLS-1$
		if(nameOwner.getLogicalName() != null)
			name	= nameOwner.getLogicalName();
		
		name	+= "("; //$NON-NLS-1$
		if(nameOwner.getPhysicalName() != null)
			name	+= nameOwner.getPhysicalName();
		
		name	+= ")"; //$NON-NLS-1$
		
		return name;
	}
}
