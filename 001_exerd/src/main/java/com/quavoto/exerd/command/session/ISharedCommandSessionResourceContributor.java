/*
 * Names a resource key and builds that resource for a session.
 */
package com.quavoto.exerd.command.session;

public interface ISharedCommandSessionResourceContributor {
	String getKey();
	Object createSessionResource(CommandSession session);
}
