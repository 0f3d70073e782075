package com.quavoto.exerd.clipboard;

import com.quavoto.exerd.model.exerd.Clip;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;

import org.eclipse.core.runtime.Assert;
import org.eclipse.emf.ecore.resource.impl.BinaryResourceImpl;
import org.eclipse.swt.dnd.ByteArrayTransfer;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.dnd.TransferData;

/**
 * SWT transfer that carries a Clip as the bytes of an EMF binary resource under the type name
 * "exerd.model". It also tells registered listeners when clipboard content changes.
 */
public class ExerdModelTransfer extends ByteArrayTransfer {

	/**
	 * Registers a <code>Listener</code> which is notifed when the
	 * clipboard content changed.
	 * @param listener the listener which should be notified
	 */
	public void addListener(IClipboardListener listener) {
		// A HashSet, so adding the same listener twice registers it once.
		listeners.add(listener);
	}
	
	/**
	 * the only instance
	 */
	private static ExerdModelTransfer INSTANCE = new ExerdModelTransfer();
	
	/**
	 * Private constructor for ExerdModelTransfer
	 */
	private ExerdModelTransfer() {
		listeners = new HashSet<IClipboardListener>();		
	}
	
	/**
	 * @return the only instance of this class
	 */
	public static ExerdModelTransfer getInstance() {
		return INSTANCE;
	}
	
	/**
	 * the name of our data type
	 */
	private static final String TYPE_NAME = "exerd.model"; //$NON-NLS-1$
	
	/**
	 * the listeners that should be notified
	 */
	private HashSet<IClipboardListener> listeners;
	
	/**
	 * the type id of our type
	 */
	private int typeId = -1;
	
	/**
	 * @return the type id of our type
	 */
	public int getTypeId() {
		// -1 marks "not yet registered". The id is fetched once and then cached for this instance.
		if (typeId == -1) {
			typeId = Transfer.registerType(TYPE_NAME);
		}
		return typeId;
	}
	
	/**
	 * Returns the type id in a list
	 * @return the type ids of this transfer
	 * @see org.eclipse.swt.dnd.Transfer#getTypeIds()
	 */
	protected int[] getTypeIds() {
		return new int[] {getTypeId()};
	}

	/**
	 * Returns the name of our type
	 * @return the name of this transfer
	 * @see org.eclipse.swt.dnd.Transfer#getTypeNames()
	 */
	protected String[] getTypeNames() {
		return new String[] {TYPE_NAME};
	}
	
	/**
	 * Converts a Clip element to a byte array
	 * @see org.eclipse.swt.dnd.Transfer#javaToNative(java.lang.Object, org.eclipse.swt.dnd.TransferData)
	 * @param object the Clip
	 * @param transferData addtional data
	 */
	@Override
	public void javaToNative(Object object, TransferData transferData) {
		// Checked outside the try block, so a non-Clip object throws instead of being silently
		// skipped.
		Assert.isLegal(object instanceof Clip);
		  
		try {
	        Clip clip = (Clip)object;
	        BinaryResourceImpl resource = new BinaryResourceImpl();
	        resource.getContents().add(clip);
	        ByteArrayOutputStream baos = new ByteArrayOutputStream();
	        resource.save(baos, new HashMap<Object, Object>());
	        baos.close();
	        // The superclass turns the byte array into the platform's native form.
	        super.javaToNative(baos.toByteArray(), transferData);
		} catch(Exception e) {
			/* on any exception we just don't convert the object */
			e.printStackTrace();
		}  
	}
	
	/**
	 * Converts the native data back to a Clip
	 * @see org.eclipse.swt.dnd.Transfer#nativeToJava(org.eclipse.swt.dnd.TransferData)
	 * @param transferData the raw data
	 */
	@Override
	public Object nativeToJava(TransferData transferData) {
		    
		Clip result = null;
		
		  // The superclass returns null when no data of this type is present, and this method then
		  // returns null too.
		  byte[] buffer = (byte[])super.nativeToJava(transferData);
		    if (buffer != null) {
		    	   ByteArrayInputStream bais = new ByteArrayInputStream(buffer);
		    	   try {
		    		   BinaryResourceImpl resource = new BinaryResourceImpl();
		    		   resource.load(bais, new HashMap<Object, Object>());
		    		   // Only IOException is caught. A resource with no contents, or with a root
		    		   // that is not a Clip, throws out of this method.
		    		   result = (Clip)resource.getContents().get(0);
		    		   bais.close();
		    	   } catch (IOException e) {
		    		   e.printStackTrace();
		    	   }
			}
		return result;
	}
	
	/**
	 * Fires the changed event to the listeners and makes them update
	 */
	public void fireContentChanged() {
		
		// Notifies from a snapshot, so a listener can add or remove listeners during its callback
		// without a ConcurrentModificationException.
		IClipboardListener[] toNotify = listeners.toArray(new IClipboardListener[listeners.size()]);
		
		for (IClipboardListener each: toNotify) {
			each.clipboardContentChanged(this);
		}
	}

	/**
	 * Removes a listener
	 * @param listener the listener to remove
	 */
	public void removeListener(IClipboardListener listener) {
		// Removing a listener that was never added does nothing.
		listeners.remove(listener);			
	}	
}
