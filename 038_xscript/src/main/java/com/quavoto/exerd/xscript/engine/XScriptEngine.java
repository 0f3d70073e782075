/*
 * Runs JavaScript through Rhino with the application's APIs bound into one shared scope. The
 * constructor enters a context and builds the standard scope. It then binds every configured API
 * object, created through a Guice injector that combines the edit domain's module with
 * ScriptModule, plus the current model selection, runs the platform script and exits. Each call to
 * execute re-enters that same context, binds the progress monitor, evaluates the script, reports
 * errors to the console and disposes the objects registered for the session. forceQuit cancels the
 * bound monitor, and the context factory turns that into a CancelException inside the running
 * script.
 */
package com.quavoto.exerd.xscript.engine;

import com.google.inject.Guice;
import com.google.inject.Injector;
import com.google.inject.Module;
import com.quavoto.exerd.console.ErdConsole;
import com.quavoto.exerd.console.ErdConsolePrintStream;
import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.library.selection.ExerdModelSelection;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.xscript.context.ModelContext;
import com.quavoto.exerd.xscript.context.attribute.AttributeManager;
import com.quavoto.exerd.xscript.context.flow.CancelException;
import com.quavoto.exerd.xscript.context.flow.ExitException;
import com.quavoto.exerd.xscript.engine.binding.Binding;
import com.quavoto.exerd.xscript.engine.binding.ObjectBinding;
import com.quavoto.exerd.xscript.engine.binding.TypeBinding;
import com.quavoto.exerd.xscript.engine.binding.XScriptBindingConfig;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.ecore.EObject;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.EcmaError;
import org.mozilla.javascript.JavaScriptException;
import org.mozilla.javascript.ScriptableObject;
import org.mozilla.javascript.WrappedException;

/**
 * xscript engine
 * 
 */
public class XScriptEngine {
	/**
	 * Set and cleared by execute; forceQuit does nothing while it is false.
	 */
	private boolean isRunning = false;
	private ExerdEditDomain editDomain;
	private Introducer introducer = new Introducer();
	private Injector injector;
	private AttributeManager attributeManager;
	private XScriptBindingConfig bindingConfig;
	private XContext context;
	private ScriptableObject scope;
	private ScriptModule scriptModule;
	/**
	 * Holds the objects registered through addAutoDisposable; execute starts each run with a new
	 * set and disposes its members at the end.
	 */
	private HashSet<IAutoDisposable> autoDisposeTargets = new HashSet<>();
	/**
	 * Keeps the raw Java objects under the names they were bound to in the scope, so Java code
	 * such as forceQuit can get the monitor back.
	 */
	private Map<String, Object> bindedAPIObjects = new HashMap<>();

	public XScriptEngine(ExerdEditDomain editDomain) {
		this.editDomain = editDomain;
		this.attributeManager = new AttributeManager(this);
		// The context is entered on the constructing thread for setup and exited afterwards;
		// execute enters it again for each run.
		this.context = (XContext) XContextFactory.INSTANCE.enterContext();
		try {
			// The scope has to exist before setup, because binding writes into it and ScriptModule
			// hands it out to injected objects.
			this.scope = context.initStandardObjects();

			setup();
			loadPlatform();
		} finally {
			Context.exit();
		}
	}

	public void addAutoDisposable(IAutoDisposable obj) {
		this.autoDisposeTargets.add(obj);
	}

	private void bind(String name, Class<?> api) {
		// Resolving through the injector lets the API object receive injected dependencies,
		// including those ScriptModule provides.
		Object apiObject = getInjector().getInstance(api);
		bind(name, apiObject);
	}

	public void bind(String name, Object apiObject) {
		// The object is wrapped for the scope so scripts can call it, and the unwrapped object is
		// also kept in the map.
		Object jsObject = Context.javaToJS(apiObject, this.scope);
		// Binding a name again overwrites both the scope property and the map entry, which execute
		// does with monitor on every run.
		ScriptableObject.putProperty(this.scope, name, jsObject);
		bindedAPIObjects.put(name, apiObject);
	}

	private void bindAndIntroduce(String name, Class<?> service) {
		Object apiObject = getInjector().getInstance(service);

		bind(name, apiObject);
		introduce(name, apiObject);
	}

	private void bindAndIntroduce(String name, Object apiObject) {
		bind(name, apiObject);
		introduce(name, apiObject);
	}

	public <T> T create(Class<T> type) {
		return getInjector().getInstance(type);
	}

	public ModelContext createModelContext(EObject model) {
		ModelContext result = getInjector().getInstance(ModelContext.class);

		// A null model gives an empty selection instead of one that holds null.
		if (model != null) {
			result.getSelection().add(model);
		}

		return result;
	}

	public ModelContext createModelContext(List<EObject> models) {
		ModelContext result = getInjector().getInstance(ModelContext.class);

		result.getSelection().addAll(models);

		return result;
	}

	private void disposeSession() {
		// The set is copied and cleared first, so a dispose that registers new targets adds them
		// to the emptied set and does not change the array being walked.
		IAutoDisposable[] array = autoDisposeTargets.toArray(new IAutoDisposable[autoDisposeTargets.size()]);
		autoDisposeTargets.clear();

		for (IAutoDisposable each : array) {
			// Targets that are already disposed are skipped, and a failing dispose is printed
			// without stopping the rest.
			if (!each.isDisposed()) {
				try {
					each.dispose();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * execute script
	 * 
	 * @param scriptName script name
	 * @param script     script code
	 * @param monitor    progress monitor
	 * @return execution result
	 */
	public synchronized Object execute(String scriptName, String script, IProgressMonitor monitor) {
		isRunning = true;
		// Enters the context built in the constructor, so the scope and bindings from setup are
		// reused; the Context.exit in finally matches this call.
		XContextFactory.INSTANCE.enterContext(context);
		bind("monitor", monitor);
		context.setMonitor(monitor);

		long startTime = System.currentTimeMillis();

		try {
			setupSession();

			ErdConsole.getSingleton().getWarnStream()
					.println(MessageFormat.format(Messages.XScriptEngine__0__실행_시작, scriptName));

			// Line numbers in errors start at 1 under the given script name.
			Object result = context.evaluateString(scope, script, scriptName, 1, null);
			return result;
		} catch (Throwable e) {
			// Every Throwable, including cancel and exit, is reported here, and execute then
			// returns null instead of throwing.
			handleException(e);
		} finally {
			ErdConsole.getSingleton().getWarnStream().println(MessageFormat
					.format(Messages.XScriptEngine_스크립트_종료___0__밀리초_경과, Long.valueOf(System.currentTimeMillis() - startTime)));

			// Runs after an error as well, so session objects are disposed before the context is
			// left.
			disposeSession();

			context.setMonitor(null);
			Context.exit();
			isRunning = false;
		}

		return null;
	}

	private void handleException(Throwable e) {
		ErdConsolePrintStream errorStream = ErdConsole.getSingleton().getErrorStream();

		// Script errors such as a ReferenceError print a stack trace along with the console
		// message, while cancel, exit and script throw statements print only their message.
		if ((e instanceof EcmaError)) {
			e.printStackTrace();
			errorStream.println(e.getLocalizedMessage());
		} else if ((e instanceof WrappedException)) {
			// Unwraps the Java exception that Rhino wrapped and handles it by its own type; for
			// example, an ExitException raised inside a bound Java method prints without a stack
			// trace.
			handleException(((WrappedException) (e)).getWrappedException());
		} else if (e instanceof CancelException) {
			errorStream.println(e.getLocalizedMessage());
		} else if (e instanceof ExitException) {
			errorStream.println(e.getLocalizedMessage());
		} else if ((e instanceof JavaScriptException)) {
			errorStream.println(e.getLocalizedMessage());
		} else {
			e.printStackTrace();
			errorStream.println(e.getLocalizedMessage());
		}
	}

	/**
	 * force quit
	 */
	public void forceQuit() {
		if (!isRunning)
			return;

		IProgressMonitor monitor = getBindedAPIObject("monitor");
		// This only cancels the monitor; the script stops when the context factory next checks it.
		if (monitor != null)
			monitor.setCanceled(true);
	}

	public AttributeManager getAttributeManager() {
		return attributeManager;
	}

	@SuppressWarnings("unchecked")
	public <T> T getBindedAPIObject(String key) {
		return (T) bindedAPIObjects.get(key);
	}

	public XScriptBindingConfig getBindingConfig() {
		return bindingConfig;
	}

	public Context getContext() {
		return context;
	}

	public ExerdEditDomain getEditDomain() {
		return editDomain;
	}

	public Injector getInjector() {
		// Built once, on first use; getInjector(Module) instead builds a new injector on every
		// call.
		if (this.injector == null) {
			this.injector = Guice.createInjector(editDomain.getModule(), getScriptModule());
		}

		return this.injector;
	}

	public Injector getInjector(Module module) {
		Injector result = Guice.createInjector(editDomain.getModule(), getScriptModule(), module);
		return result;
	}

	public ScriptableObject getScope() {
		return scope;
	}

	private ScriptModule getScriptModule() {
		if (this.scriptModule == null) {
			this.scriptModule = new ScriptModule(this);
		}

		return this.scriptModule;
	}

	private void introduce(String name, Object apiObject) {
		// The introducer builds script text from the object's class and bound name, and that text
		// runs in the scope under the class's simple name.
		String introduce = introducer.introduce(apiObject.getClass(), name);
		context.evaluateString(scope, introduce, apiObject.getClass().getSimpleName(), 1, null);
	}

	public boolean isRunning() {
		return isRunning;
	}

	private void loadPlatform() {
		try {
			String platformScript = new PlatformScriptGenerator().generate();
			// Failures are only printed, so the engine is still built even if the platform script
			// did not run.
			context.evaluateString(scope, platformScript, Messages.XScriptEngine_플랫폼_스크립트, 0, null);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void setup() {
		// Attributes are loaded before any binding because ScriptModule hands this manager to the
		// injected objects.
		this.attributeManager.load();
		this.bindingConfig = new XScriptBindingConfig();

		for (Binding each : this.bindingConfig.getBindings()) {
			// Type bindings are built by the injector and object bindings are used as they are;
			// either kind is also introduced when its introduce flag is set.
			if (each instanceof TypeBinding) {
				if (each.introduce) {
					bindAndIntroduce(each.name, ((TypeBinding) each).type);
				} else {
					bind(each.name, ((TypeBinding) each).type);
				}
			} else if (each instanceof ObjectBinding) {
				if (each.introduce) {
					bindAndIntroduce(each.name, ((ObjectBinding) each).object);
				} else {
					bind(each.name, ((ObjectBinding) each).object);
				}
			}
		}

		// The primary viewer's edit-part selection is converted to business models with duplicates
		// removed, then bound as selection.
		ExerdModelSelection selection = this.editDomain.getPrimaryViewer().getExerdEditPartSelection().toModelSelection()
				.toBusinessModelSelection();
		selection.removeDuplication();

		List<EObject> selectionList = new ArrayList<EObject>();

		Iterator<ExerdModel> iterator = selection.iterator();
		while (iterator.hasNext()) {
			ExerdModel each = iterator.next();
			selectionList.add(each);
		}

		bind("selection", createModelContext(selectionList));
	}

	private void setupSession() {
		this.autoDisposeTargets = new HashSet<IAutoDisposable>();
	}
}
