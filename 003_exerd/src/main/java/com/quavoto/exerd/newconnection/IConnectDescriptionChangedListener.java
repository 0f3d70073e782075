/*
 * Callback for listeners that need to know when a connection description changes; the changed
 * description is passed in.
 */
package com.quavoto.exerd.newconnection;

import com.quavoto.exerd.model.service.IConnectDescription;

public interface IConnectDescriptionChangedListener {
	public void connectDescriptionChanged(IConnectDescription desc);
}
