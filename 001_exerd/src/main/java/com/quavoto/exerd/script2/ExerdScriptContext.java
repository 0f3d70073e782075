/*
 * Gives each thread at most one JavaScript scripting environment bound to an edit domain, kept in
 * a static map keyed by thread. The constructor checks that the calling thread has no context yet,
 * then builds the engine. Building the engine binds the console, the document wrapper and three
 * model classes, then evaluates the bundled exerd.js. toScriptableModel wraps model elements and
 * caches each wrapper, so the same element yields the same wrapper object for the life of the
 * context. The command session is created lazily. dispose must run on the creating thread, because
 * it removes the map entry for the calling thread.
 */
package com.quavoto.exerd.script2;

import com.quavoto.exerd.command.session.CommandSession;
import com.quavoto.exerd.console.ErdConsole;
import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.library.java.Assert;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.script2.internal.ColumnSM;
import com.quavoto.exerd.script2.internal.DocumentSM;
import com.quavoto.exerd.script2.internal.SMSwitch;
import com.quavoto.exerd.script2.internal.SchemaSM;
import com.quavoto.exerd.script2.internal.ScriptableModel;
import com.quavoto.exerd.script2.internal.TableSM;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.Collections;
import java.util.Map;

import javax.script.ScriptContext;
import javax.script.ScriptEngine;
import javax.script.ScriptEngineManager;
import javax.script.SimpleScriptContext;

import org.apache.commons.collections15.map.HashedMap;
import org.eclipse.core.runtime.IProgressMonitor;

/**
 * EXERD 스크립트 실행 환경이다.
 *
 */
public class ExerdScriptContext {
	
	/**
	 * Wrapped in a synchronized map because different job threads register and remove their own
	 * entries at the same time.
	 */
	private static Map<Thread,ExerdScriptContext> CTX_MAP =
			Collections.synchronizedMap(new HashedMap<Thread,ExerdScriptContext>());
	
	/**
	 * Returns null when the current thread has no registered context, for example before
	 * construction or after dispose.
	 */
	public static ExerdScriptContext contextForCurrentThread(){
		return CTX_MAP.get(Thread.currentThread());
	}
	
	/**
	 * Entries are only added, never removed, and dispose does not clear them.
	 */
	private Map<ExerdModel,ScriptableModel<?>> cache =
			new HashedMap<ExerdModel,ScriptableModel<?>>();
	private SMSwitch scriptableModelFactory = new SMSwitch();
	private ExerdEditDomain editDomain;
	private ScriptEngine scriptEngine;

	private Thread thread;

	private CommandSession commandSession;
	
	/**
	 * Created on the first call with the current edit domain and reused afterwards; dispose
	 * disposes it and resets it to null.
	 */
	public CommandSession getCommandSession(){
		if(commandSession == null){
			commandSession = new CommandSession(editDomain);
		}
		return commandSession;
	}
	
	public PrintStream getErrorStream(){
		return ErdConsole.getSingleton().getErrorStream();
	}
	
	/***
	 * EMF 객체에 대응된 스크립트 모델을 반환한다. 이 메소드가 반환한 스크립트 모델은
	 * 이 객체에 캐싱된다.
	 */
	public <T extends ExerdModel> ScriptableModel<T> toScriptableModel(ExerdModel model){
		ScriptableModel<?> result = cache.get(model);
		if(result == null){
			// On a miss, the factory builds the wrapper and it is stored, so a second call for the
			// same model returns the identical object.
			result = (ScriptableModel<?>)scriptableModelFactory.doSwitch(model);
			cache.put(model, result);
		}
		// Unchecked cast: the caller chooses T, so a mismatch only shows up where the result is
		// used.
		return (ScriptableModel<T>)result;
	}
	
	public ExerdScriptContext(ExerdEditDomain editDomain){
		Thread currentThread = Thread.currentThread();
		// Rejects a second context on the same thread, which would otherwise overwrite the first
		// one's map entry.
		Assert.isLegal(CTX_MAP.get(currentThread) == null
				, "이 스레드는 이미 스크립트 컨텍스트를 가지고 있습니다.");;
		this.editDomain = editDomain;
		// editDomain must be assigned first, because setUpContext reads the document from it.
		this.scriptEngine = createEngine();
		this.thread = currentThread;
		// Registration comes last, so contextForCurrentThread can find the context only once it is
		// fully built.
		CTX_MAP.put(currentThread, this);
	}
	
	public ScriptEngine createEngine(){
		ScriptEngineManager engineManager = new ScriptEngineManager();
		// ScriptEngineManager returns null when no engine with this name is installed.
		ScriptEngine scriptEngine = engineManager.getEngineByName("JavaScript");
		setUpContext(editDomain, scriptEngine);
		loadInfraScript(scriptEngine);
		return scriptEngine;
	}

	public void dispose(){
		// A second dispose call returns here, because the first one set scriptEngine to null.
		if(scriptEngine == null){
			return;
		}
		if(commandSession != null){
			commandSession.dispose();
			commandSession = null;
		}
		scriptEngine = null;
		editDomain = null;
		CTX_MAP.remove(Thread.currentThread());
	}
	
	public ExerdEditDomain getEditDomain() {
		return editDomain;
	}
	
	public ScriptEngine getScriptEngine() {
		return scriptEngine;
	}
	
	/**
	 * 이 객체가 만들어진 스레드를 반환한다.
	 */
	public Thread getThread(){
		return thread;
	}
	
	private void loadInfraScript(ScriptEngine scriptEngine) {
		// The resource path is relative to this class's package, and the reader decodes it as
		// UTF-8.
		try (InputStream is = this.getClass().getResourceAsStream("internal/js/exerd.js");
				InputStreamReader reader = new InputStreamReader(is,"UTF-8")) {
			scriptEngine.eval(reader);
		} catch (Exception e) {
			// Failures are printed and swallowed, so the engine is still returned without the
			// infrastructure script loaded.
			e.printStackTrace();
		}
	}

	/**
	 * 스크립트 엔진에 콘솔 스트림과 document 모델, 모델 클래스를 바인딩한다. 
	 */
	private void setUpContext(ExerdEditDomain editDomain, ScriptEngine scriptEngine) {
		// A fresh SimpleScriptContext replaces the engine's default one, so only these
		// ENGINE_SCOPE bindings exist before exerd.js runs.
		SimpleScriptContext context = new SimpleScriptContext();
		DocumentSM dsm = new DocumentSM(editDomain.getDocument());
		context.setAttribute("console", ErdConsole.getSingleton().getNormalStream(), ScriptContext.ENGINE_SCOPE);
		context.setAttribute("document",dsm,ScriptContext.ENGINE_SCOPE);
		context.setAttribute("Column", ColumnSM.class, ScriptContext.ENGINE_SCOPE);
		context.setAttribute("Table", TableSM.class, ScriptContext.ENGINE_SCOPE);
		context.setAttribute("Schema", SchemaSM.class, ScriptContext.ENGINE_SCOPE);
		scriptEngine.setContext(context);
	}

	public void setProgressMonitor(IProgressMonitor monitor){
		// Stored under the key "monitor", which getMonitor reads back; getMonitor returns null if
		// this was never called.
		getScriptEngine().getBindings(ScriptContext.ENGINE_SCOPE).put("monitor", monitor);
	}
	
	public IProgressMonitor getMonitor(){
		return (IProgressMonitor) getScriptEngine().getBindings(ScriptContext.ENGINE_SCOPE).get("monitor");
	}
}
