package com.quavoto.exerd.handler;

import com.google.inject.Guice;
import com.google.inject.Injector;
import com.google.inject.Module;
import com.quavoto.exerd.handler.inject.InjectModule;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;

/**
 * Base class for Eclipse command handlers that use Guice dependency
 * injection.
 * 
 * Subclasses need a public no-argument constructor and implement
 * {@link #doExecute(ExecutionEvent)} instead of
 * {@link AbstractHandler#execute(ExecutionEvent)}.
 */
public abstract class InjectiveHandler extends AbstractHandler {
	
	/**
	 * Creates a fresh instance of the concrete handler, injects its members
	 * with an injector built for the given event and delegates to
	 * {@link #doExecute(ExecutionEvent)} on that instance.
	 * 
	 * @param event	current {@link ExecutionEvent}
	 * @return	result Object returned by {@link #doExecute(ExecutionEvent)}
	 * @throws ExecutionException	wrapping any failure
	 */
	public final Object execute(ExecutionEvent event) throws ExecutionException {
		
		try {
			// Each run gets a new instance, so injected fields never carry over between runs. A
			// missing public no-argument constructor fails here and is wrapped below.
			InjectiveHandler actualHandler = this.getClass().getConstructor()
					.newInstance();
			getInjector(event).injectMembers(actualHandler);
			
			return actualHandler.doExecute(event);
			
		} catch (Exception e) {
			// Any failure, including one from doExecute, becomes an ExecutionException carrying
			// the original message and cause.
			throw new ExecutionException(e.getMessage(), e);
		}
	}
	
	private Injector getInjector(ExecutionEvent e) {
		// A new injector is built for every run and bound to this event through InjectModule.
		return Guice.createInjector(new Module[] { new InjectModule(e) });
	}
	
	/**
	 * Does the handler's work; called on an injected instance by
	 * {@link #execute(ExecutionEvent)}.
	 * 
	 * @param event	{@link ExecutionEvent} given by #execute method.
	 * @return	result Object of the method, or null.
	 */
	public abstract Object doExecute(ExecutionEvent event);
}
