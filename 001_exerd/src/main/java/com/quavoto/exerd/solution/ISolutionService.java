package com.quavoto.exerd.solution;

import com.quavoto.exerd.solution.helper.SolutionServiceImpl;

/**
 * <p>Manages situations and their solutions.</p>
 *
 */
public interface ISolutionService {
	
	/**
	 * Interface fields are implicitly public static final. This one is set once, when the
	 * interface is initialized.
	 */
	public static ISolutionService INSTANCE = SolutionServiceImpl.getInstance();

	/**
	 * @param situations
	 */
	public void addSituation(ISituation ...situations);
	/**
	 * Takes one situation and any number of solutions, including none.
	 */
	public void addSoultion(ISituation situation, ISolution ...solution);
	
	/**
	 * @param situation
	 * @param solution
	 */
	public void removeSolution(ISituation situation, ISolution ...solution);
	
	public ISituation getSituation(String id);
	
	/**
	 * Interface methods are implicitly public, so the missing modifier changes nothing.
	 */
	ISituation[] getAllSituations();
	/**
	 * @param situation
	 */
	public ISolution[] getSolutionsFor(ISituation situation);
	/**
	 * @param situation
	 */
	public ISolution[] getSolutionsFor(String situation);
	
	/**
	 * @param situation
	 */
	public ISolution getPermanentSolution(ISituation situation);
	
	/**
	 * @param situation
	 * @param solution
	 */
	void setPermanentSolution(ISituation situation, ISolution solution);
	/**
	 * @param situationId
	 * @param title
	 */
	public ISolution askSolution(String situationId, String title);

	public void startSession();
	public void endSession();
	public boolean isSessionCanceld();
	public void clearDebugSolutions();
	/**
	 * @param situationId
	 * @param solutionId
	 */
	public void addDebugSolution(String situationId, String solutionId);
}
