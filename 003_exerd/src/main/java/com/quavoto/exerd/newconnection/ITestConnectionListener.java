/*
 * Callbacks around a connection test: one is called before the test starts, and one reports
 * whether it succeeded.
 */
package com.quavoto.exerd.newconnection;

public interface ITestConnectionListener {
	void beforeConnectionTest();

	void connectionTested(boolean result);
}
