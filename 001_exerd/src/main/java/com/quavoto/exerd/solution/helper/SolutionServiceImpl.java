/*
 * Keeps a registry of situations and, for each situation, its solutions keyed by id, loaded from
 * the solution extension point on first access. askSolution picks a solution for a situation in
 * this order: a lone registered solution, then a choice stored for the current session, then a
 * stored permanent choice (in development mode, a debug override first), and otherwise a selection
 * dialog. startSession and endSession bracket a run of questions so that a choice applied for the
 * session, or a cancel, carries over to later calls. Permanent choices are stored in the
 * "solution" section of the ExerdCore dialog settings as situation id to solution id, or to the
 * ASK_TO_USER marker.
 */
package com.quavoto.exerd.solution.helper;

import com.quavoto.exerd.core.ExerdCore;
import com.quavoto.exerd.library.java.StringUtil;
import com.quavoto.exerd.library.log.Debug;
import com.quavoto.exerd.library.sound.PlayThread;
import com.quavoto.exerd.solution.ISituation;
import com.quavoto.exerd.solution.ISolution;
import com.quavoto.exerd.solution.ISolutionService;

import java.text.MessageFormat;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.swt.widgets.Display;

/**
 * 해결책을 문제 상황들에 등록하고, 사용자에게 물어볼 수도 있다.<br>
 * 세션 모드(startSession) 에서 영속적인 설정 모드로 변환도 지원한다.<br>
 * 
 * @see ISolution
 * @see ISituation
 */
public class SolutionServiceImpl implements ISolutionService {

	/**
	 * Extension element name that marks a situation; its children are matched against the literal
	 * "solution" in initialize.
	 */
	private static final String NODE_SITUATION = "situation"; //$NON-NLS-1$
	/**
	 * Resolved relative to this class's package by getResourceAsStream and played when the
	 * selection dialog opens.
	 */
	private static final String SOUND = "ting.aif";
	private static final String EXTENSION_POINT_ID = "com.quavoto.exerd.core.solution"; //$NON-NLS-1$
	private static final String DIALOG_SECTION_ID = "solution"; //$NON-NLS-1$

	/**
	 * Stored as the permanent setting to mean "ask every time"; getPermanentSolution turns it into
	 * null.
	 */
	private static final String ASK_TO_USER = "ASK_TO_USER";

	private static ISolutionService INSTANCE;
	/**
	 * Creates the single instance on the first call; the constructor is private, so this is the
	 * only way to get one.
	 */
	public static ISolutionService getInstance() {
		if (INSTANCE == null) {
			INSTANCE = new SolutionServiceImpl();
		}
		return INSTANCE;
	}

	/**
	 * Solutions the user applied for the current session, keyed by situation id; emptied by both
	 * startSession and endSession.
	 */
	private HashMap<String, ISolution> sessionSolution = new HashMap<String, ISolution>();

	private HashMap<Object, Object> sessionState = new HashMap<Object, Object>();
	/** Map< situationId, Map<solutionId, ISolution> > */
	private Map<String, Map<String, ISolution>> solutions;
	/**
	 * Set when the dialog closes without a choice; only startSession resets it.
	 */
	private boolean isSessionCanceld = false;
	private Map<String, ISituation> situations;
	/**
	 * Set at the start of initialize, before the extension loop, because addSituation and
	 * addSoultion go through getSituations and getSolutions, which would otherwise call initialize
	 * again.
	 */
	private boolean isInitialized;
	private boolean isInSession;

	private SolutionServiceImpl() { }

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void addSituation(final ISituation... situation) {
		// A situation with an id that is already registered replaces the earlier one.
		Map<String, ISituation> situationMap = getSituations();
		for (ISituation each : situation) {
			situationMap.put(each.getId(), each);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void addSoultion(final ISituation situation, final ISolution... solution) {
		// The inner map is created with the first solution for a situation; a solution with a
		// repeated id replaces the earlier one.
		Map<String, ISolution> solutions = getSolutions().get(situation.getId());
		if (solutions == null) {
			solutions = new HashMap<String, ISolution>();
			getSolutions().put(situation.getId(), solutions);
		}
		for (ISolution eachSolution : solution) {
			solutions.put(eachSolution.getId(), eachSolution);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void startSession() {
		// A nested start closes the running session, logs it and prints a stack trace to show the
		// caller, then starts fresh.
		if (isInSession) {
			endSession();
			Debug.log(Messages.SolutionServiceImpl_8);
			new Exception().printStackTrace();
		}
		isSessionCanceld = false;
		sessionSolution.clear();
		sessionState.clear();
		isInSession = true;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void endSession() {
		// Throws IllegalArgumentException when no session is running.
		Assert.isLegal(isInSession, Messages.SolutionServiceImpl_7);
		isInSession = false;
		sessionSolution.clear();
		sessionState.clear();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ISituation[] getAllSituations() {
		Collection<ISituation> situations = getSituations().values();
		// Array order follows HashMap iteration, not registration order.
		return situations.toArray(new ISituation[situations.size()]);
	}

	private ISolution getFirstSolution(final String situationId) {
		// "First" means first in HashMap value order; an unknown id fails the assertion in
		// getSolutionsFor, and a situation with no solutions makes index 0 throw.
		return getSolutionsFor(situationId)[0];
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ISolution askSolution(final String situationId, final String promptMessage) {
		// After a cancelled dialog every later call in the same session returns the first solution
		// without asking; startSession clears the flag, and endSession leaves it set.
		if (isInSession && isSessionCanceld)
			return getFirstSolution(situationId);

		// Without a caller-started session, a temporary one is opened here and closed again before
		// returning on the single-solution, permanent and dialog paths.
		boolean autoSession = false;
		if (!isInSession) {
			autoSession = true;
			startSession();
		}

		ISituation situation = getSituation(situationId);
		// An unknown situation id fails here with IllegalArgumentException.
		Assert.isLegal(situation != null, MessageFormat.format(Messages.SolutionServiceImpl_5, situationId));

		ISolution[] solutions = getSolutionsFor(situation);
		// A single solution is returned without looking at session or permanent settings.
		if (solutions.length == 1) {// 제안이 하나일 경우 물어볼 필요가 없다.
			if (autoSession) {
				endSession();
				autoSession = false;
			}
			return solutions[0];
		}

		ISolution sessionSolution = this.sessionSolution.get(situationId);
		if (sessionSolution != null) {
			return sessionSolution;
		}

		ISolution permanentSolution = getPermanentSolution(situation);
		if (permanentSolution != null) {
			if (autoSession) {
				endSession();
				autoSession = false;
			}
			return permanentSolution;
		}

		// No registered solution at all is an error that names the situation's title.
		if (solutions.length == 0)
			throw new RuntimeException(MessageFormat.format(Messages.SolutionServiceImpl_6, situation.getTitle()));
		if (solutions.length == 1) {
			if (autoSession) {
				endSession();
				autoSession = false;
			}
			return solutions[0];
		}

		// ---- Open Dialog
		SolutionSelectDialog d = new SolutionSelectDialog(Display.getDefault().getActiveShell());
		// The shell is created and made fully transparent before open; a FallInWater job and the
		// sound play are scheduled on it, and the choice is read after open returns.
		d.setInput(situation);
		d.setPrompt(promptMessage);
		d.create();
		d.getShell().setAlpha(0);
		new FallInWater(d.getShell()).schedule();
		new PlayThread(getClass().getResourceAsStream(SOUND)).schedule();
		d.open();
		// ---- /Dialog

		// ---- Post - Dialog Task
		ISolution userChoosedSolution = d.getUserChoosedSolution();
		// A null choice means the dialog was dismissed; the first solution is used, and the flag
		// makes later asks in the session skip the dialog.
		if (userChoosedSolution == null) {
			isSessionCanceld = true;
			userChoosedSolution = getFirstSolution(situationId);
		}

		// "Apply for session" wins over "apply for all"; if neither is set, the choice is used for
		// this call only.
		if (d.isApplyForSession())
			this.sessionSolution.put(situationId, userChoosedSolution);
		else if (d.isApplyForAll())
			getPermSettings().put(situationId, userChoosedSolution.getId());

		if (autoSession) {
			endSession();
			autoSession = false;
		}
		return userChoosedSolution;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ISolution[] getSolutionsFor(final String situationId) {
		ISituation situation = getSituation(situationId);
		Assert.isLegal(situation != null);
		return getSolutionsFor(situation);
	}

	private Map<String, String> debugMap = new HashMap<String, String>();

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void addDebugSolution(final String situationId, final String solutionId) {
		debugMap.put(situationId, solutionId);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void clearDebugSolutions() {
		debugMap.clear();
	}

	/**
	 * @param situation
	 * @return 설정되어 있는 영속적 해결책.
	 *         영속적 설정이 등록되어 있지 않거나 {@link #ASK_TO_USER} 로 설정된 경우 null 을 반환한다.
	 */
	@Override
	public ISolution getPermanentSolution(final ISituation situation) {
		String solutionId;
		// In development mode, ids set through addDebugSolution take priority over the stored
		// settings.
		if (Platform.inDevelopmentMode()) {
			solutionId = debugMap.get(situation.getId());
			if (solutionId != null) {
				return getSolutions().get(situation.getId()).get(solutionId);
			}
		}

		// IDialogSettings.get gives null for a missing key, so a situation never answered reads as
		// "no permanent choice".
		solutionId = getPermSettings().get(situation.getId());
		if (solutionId == null)
			return null;

		if (StringUtil.areSame(ASK_TO_USER, solutionId))
			return null;
		// An id that is not registered for the situation yields null, e.g. a stored "x" after
		// solution "x" was removed.
		ISolution solution = getSolutions().get(situation.getId()).get(solutionId);
		return solution;
	}

	private IDialogSettings getPermSettings() {
		// The section is created on first use, so callers always get a section to read from and
		// write to.
		IDialogSettings section = ExerdCore.getDefault().getDialogSettings().getSection(DIALOG_SECTION_ID);
		if (section == null) {
			section = ExerdCore.getDefault().getDialogSettings().addNewSection(DIALOG_SECTION_ID);
		}
		return section;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ISituation getSituation(final String situationId) {
		return getSituations().get(situationId);
	}

	private Map<String, ISituation> getSituations() {
		if (!isInitialized)
			initialize();
		return situations;
	}

	private Map<String, Map<String, ISolution>> getSolutions() {
		if (!isInitialized)
			initialize();
		return solutions;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ISolution[] getSolutionsFor(final ISituation situation) {
		Assert.isNotNull(situation);

		Map<String, ISolution> solutions = getSolutions().get(situation.getId());

		// A situation with no registered solutions yields an empty array rather than null.
		if (solutions == null)
			return new ISolution[0];
		return solutions.values().toArray(new ISolution[solutions.size()]);
	}

	private void initialize() {
		situations = new HashMap<String, ISituation>();
		solutions = new HashMap<String, Map<String, ISolution>>();
		isInitialized = true;

		IExtensionPoint extensionPoint = Platform.getExtensionRegistry().getExtensionPoint(EXTENSION_POINT_ID);
		IConfigurationElement[] configs = extensionPoint.getConfigurationElements();
		for (IConfigurationElement each : configs) {
			// Only "situation" elements are read, and inside them only "solution" children; other
			// elements are skipped.
			if (!each.getName().equals(NODE_SITUATION))
				continue;
			SituationContribution situation = new SituationContribution(each);
			addSituation(situation);

			IConfigurationElement[] solutionCfgs = each.getChildren();
			for (IConfigurationElement eachSolutionCfg : solutionCfgs) {
				if (!eachSolutionCfg.getName().equals("solution")) //$NON-NLS-1$
					continue;
				SolutionContribution solution = new SolutionContribution(eachSolutionCfg);
				addSoultion(situation, solution);
			}
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isSessionCanceld() {
		return isSessionCanceld;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void removeSolution(final ISituation situation, final ISolution... solution) {
		Map<String, ISolution> map = getSolutions().get(situation.getId());
		if (map != null) {
			for (ISolution each : solution) {
				// Removal needs an equal value in the map, so an object that is not equal to the
				// registered one is skipped even when its id matches.
				if (!map.containsValue(each))
					continue;
				map.remove(each.getId());
			}
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setPermanentSolution(final ISituation situation, final ISolution solution) {
		Assert.isNotNull(situation);
		// A null solution stores ASK_TO_USER instead of deleting the key, so the setting reads as
		// "ask every time".
		if (solution != null)
			getPermSettings().put(situation.getId(), solution.getId());
		else
			getPermSettings().put(situation.getId(), ASK_TO_USER);
	}
}
