package com.quavoto.exerd.library;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.eclipse.core.commands.Command;
import org.eclipse.core.commands.IParameter;
import org.eclipse.core.commands.Parameterization;
import org.eclipse.core.commands.ParameterizedCommand;
import org.eclipse.core.commands.common.NotDefinedException;
import org.eclipse.core.runtime.Assert;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.commands.ICommandService;
import org.eclipse.ui.services.IServiceLocator;

/**
 * Builds a {@link ParameterizedCommand} from a command id and parameter values.
 */
public class ParameterizedCommandFactory {

	private IServiceLocator locator;

	private HashMap<String, String> parameters;

	private String commandId;

	private Command command;

	/**
	 * @param locator
	 *            the service locator used to access the command service.
	 * @param commandId
	 *            the command id to use. This command must not be
	 *            <code>null</code>.
	 */
	public ParameterizedCommandFactory(IServiceLocator locator, String commandId) {
		// Assert.isLegal throws IllegalArgumentException when either argument is null.
		Assert.isLegal(null != locator, Messages.ParameterizedCommandFactory_0);
		Assert.isLegal(null != commandId, Messages.ParameterizedCommandFactory_1);
		this.locator = locator;
		this.commandId = commandId;
	}
	
	/**
	 * @param commandId
	 *            the command id to use. This command must not be
	 *            <code>null</code>.
	 *            
	 * @see {@link #ParameterizedCommandFactory(IServiceLocator, String)}
	 */
	public ParameterizedCommandFactory(String commandId) {
		// Needs a running workbench, because PlatformUI.getWorkbench throws IllegalStateException
		// before one exists.
		this(PlatformUI.getWorkbench(), commandId);
	}
	

	/**
	 * @param paramId
	 *            the id of the parameter to use.
	 * @param value
	 *            the value to which the parameter should be set.
	 */
	public void addParameter(String paramId, String value) {
		// Adding the same paramId again replaces its earlier value.
		getParameters().put(paramId, value);

	}

	/**
	 * @return the parameterized command built from the command and the added
	 *         parameters. This value should not be <code>null</code>.
	 */
	public ParameterizedCommand buildCommand() {
		ParameterizedCommand result = null;
		List<Parameterization> parameterizations = new ArrayList<Parameterization>();
		// With no parameters added, the command is built with an empty parameterization array.
		if (null != parameters) {
			// HashMap iteration gives the parameterizations in no fixed order.
			for (String eachParamId : parameters.keySet()) {
				try {
					IParameter parameter = getCommand().getParameter(eachParamId);
					String value = parameters.get(eachParamId);
					Parameterization eachParameterization = new Parameterization(parameter, value);
					parameterizations.add(eachParameterization);
				} catch (NotDefinedException e) {
					// NotDefinedException is rethrown unchecked with commandId and the parameter
					// id in the message, so callers need no checked handling.
					throw new RuntimeException(MessageFormat.format(
							Messages.ParameterizedCommandFactory_2, commandId, eachParamId), e);
				}
			}
		}
		int size = parameterizations.size();
		result = new ParameterizedCommand(getCommand(), parameterizations
				.toArray(new Parameterization[size]));
		return result;
	}

	/**
	 * @return the command associated with the command ID provided in the
	 *         constructor. This value is cached for later use.
	 */
	private Command getCommand() {
		// The command is looked up once, and every later buildCommand reuses the same Command
		// handle.
		if (null == command) {
			Assert.isNotNull(commandId);
			command = getCommandService().getCommand(commandId);
		}
		return command;
	}

	/**
	 * @return the {@link ICommandService} provided by the service locator.
	 */
	private ICommandService getCommandService() {
		Assert.isNotNull(locator);
		// The service is fetched again on each call, but getCommand calls this only before its
		// result is cached.
		return locator.getService(ICommandService.class);
	}

	/**
	 * Build the parameter map lazily.
	 * 
	 * @return a map of <code>String</code> parameter ids to <code>String</code>
	 *         values.
	 */
	private HashMap<String, String> getParameters() {

		if (null == parameters) {
			parameters = new HashMap<String, String>();
		}

		return parameters;
	}
}
