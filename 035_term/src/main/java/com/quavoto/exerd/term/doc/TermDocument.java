/*
 * Abstract base for a loaded term dictionary that is shared by reference count and observed
 * through listeners. Each instance starts with one reference. retain and release adjust the count,
 * and the release that brings it to zero or below disposes the document. Disposal unregisters it
 * from TermDocumentProvider, tells the listeners, and clears them. Name lookups return empty lists
 * while no dictionary is set. suggestPhysicalName turns a logical name into physical-name
 * proposals, each carrying an HTML description built by PhysicalCommentGenerator.
 */
package com.quavoto.exerd.term.doc;

import com.quavoto.devkit.TaskLog;
import com.quavoto.exerd.library.java.BranchableStringBuffer;
import com.quavoto.exerd.library.java.TermParseResult;
import com.quavoto.exerd.library.java.TermParser;
import com.quavoto.exerd.library.ui.gef.ExtendedCommandStack;
import com.quavoto.exerd.library.ui.jface.ReplaceProposal;
import com.quavoto.exerd.term.model.Term;
import com.quavoto.exerd.term.model.TermDictionary;
import com.quavoto.exerd.term.model.util.LogicalNameParser;
import com.quavoto.exerd.term.model.util.PhysicalNameParser;
import com.quavoto.exerd.term.model.util.TermCombination;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.fieldassist.IContentProposal;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.widgets.Display;

public abstract class TermDocument
{
	/**
	 * Created lazily by getCommandStack unless a subclass overrides it or setCommandStack supplies
	 * one.
	 */
	protected ExtendedCommandStack commandStack;

	protected boolean isDisposed = false;

	protected Set<TermDocumentListener> listeners = new HashSet<TermDocumentListener>();
	/**
	 * Incremented by the constructor, so a new document holds one reference that its creator must
	 * eventually release.
	 */
	protected int refCount = 0;
	protected TermDictionary termDictionary;

	public TermDocument()
	{
		retain();
	}

	public void addDocumentListener(TermDocumentListener listener)
	{
		this.listeners.add(listener);
	}

	/**
	 * Display의 UI 스레드에서 나중에 release()를 호출한다.
	 */
	public final void autoRelease()
	{
		// Defers the release to a later UI-thread turn, so the document stays usable until the
		// current event finishes.
		Display.getDefault().asyncExec(new Runnable()
		{
			public void run()
			{
				release();
			}
		});
	}

	public abstract boolean canSave();

	/**
	 * The isDisposed guard makes repeated calls harmless, because release() calls this again each
	 * time the count is already at or below zero.
	 */
	public void dispose()
	{
		if (isDisposed)
			return;
		isDisposed = true;
		TermDocumentProvider.INSTANCE.dispose(this);
		fireDocumentDisposed();
		listeners.clear();
	}

	public abstract void doLoad(IProgressMonitor monitor) throws CoreException;

	/**
	 * save()에서 호출되어 실제 저장 작업을 수행한다.
	 */
	protected abstract void doSave(IProgressMonitor monitor) throws CoreException;

	public void fireDocumentChanged()
	{
		// Iterates over a copy so that a listener can add or remove listeners during the callback
		// without disturbing the loop.
		for (TermDocumentListener eachListener : this.listeners.toArray(new TermDocumentListener[this.listeners.size()]))
		{
			eachListener.documentChanged();
		}
	}

	public void fireDocumentDisposed()
	{
		for (TermDocumentListener eachListner : this.listeners.toArray(new TermDocumentListener[this.listeners.size()]))
		{
			eachListner.documentDisposed();
		}

	}

	public void fireDocumentNameChanged()
	{
		for (TermDocumentListener eachListener : this.listeners.toArray(new TermDocumentListener[this.listeners.size()]))
		{
			eachListener.documentNameChanged();
		}
	}

	public ExtendedCommandStack getCommandStack()
	{
		if (commandStack == null)
		{
			commandStack = new ExtendedCommandStack();
		}
		return commandStack;
	}

	/**
	 * 논리명을 분석해 매칭되는 용어 조합 목록을 제공한다.
	 * 
	 * @param logicalName
	 *            논리명
	 * @return 매칭되는 용어 조합의 리스트. 용어 사전이 없는 경우 빈 리스트를 제공한다.
	 */
	public List<TermCombination> getTermCombinationsByMatchingPhysicalName(String logicalName)
	{
		// Without a loaded dictionary, this returns a fresh empty list rather than null.
		if (termDictionary == null)
		{
			return new ArrayList<TermCombination>();
		}
		LogicalNameParser parser = new LogicalNameParser(termDictionary);
		return parser.parse(logicalName);
	}

	public List<String> getMatchingPhysicalName(String logicalName)
	{
		// Flattens every combination's physical strings into one list in parser order; duplicates
		// are kept.
		List<TermCombination> termCombinations = getTermCombinationsByMatchingPhysicalName(logicalName);
		ArrayList<String> result = new ArrayList<String>();
		if (termCombinations.isEmpty())
		{
			return result;
		}
		for (TermCombination eachCombination : termCombinations)
		{
			for (String eachPName : eachCombination.getPhysicalCombinationStrings())
			{
				result.add(eachPName);
			}
		}
		return result;
	}

	public List<TermCombination> getTermCombinationsByMatchingLogicalName(String physicalName)
	{
		if (termDictionary == null)
		{
			return new ArrayList<TermCombination>();
		}
		PhysicalNameParser parser = new PhysicalNameParser(termDictionary);
		return parser.parse(physicalName);
	}

	public List<String> getMatchingLogicalName(String physicalName)
	{
		// Flattens every combination's logical strings into one list in parser order; duplicates
		// are kept.
		List<TermCombination> termCombinations = getTermCombinationsByMatchingLogicalName(physicalName);
		ArrayList<String> result = new ArrayList<String>();
		if (termCombinations.isEmpty())
		{
			return result;
		}
		for (TermCombination eachCombination : termCombinations)
		{
			for (String eachLName : eachCombination.getLogicalCombinationStrings())
			{
				result.add(eachLName);
			}
		}
		return result;
	}

	public abstract String getName();

	public abstract String getResourceUUID();

	/**
	 * 용어 사전을 제공한다. 로딩 되지 않았으면 null 을 제공한다.
	 */
	public final TermDictionary getTermDictionary()
	{
		return this.termDictionary;
	}

	/**
	 * 참조 수를 줄이고, 0 이하가 되면 문서를 파기한다.
	 */
	public final void release()
	{
		// The count is not clamped, so extra releases drive it below zero. Dispose still runs only
		// once.
		this.refCount--;
		TaskLog.message(new StringBuilder("용어 문서 참조 해제됨: ").append(this.refCount).toString());
		if (this.refCount <= 0)
		{
			dispose();
		}
	}

	/**
	 * listener를 제거하고 참조를 해제한다.
	 * 
	 * @param listener
	 */
	public final void release(TermDocumentListener listener)
	{
		removeDocumentListener(listener);
		release();
	}

	public void removeDocumentListener(TermDocumentListener documentListener)
	{
		this.listeners.remove(documentListener);
	}

	/**
	 * 참조 수를 늘린다. 생성된 TermDocument의 인스턴스는 이미 1번의 retain()을 보유한 상태가 된다.
	 */
	public final void retain()
	{
		this.refCount++;
		TaskLog.message(new StringBuilder("용어 문서 참조됨: ").append(this.refCount).toString());
	}

	/**
	 * listener를 등록하고 참조 수를 늘린다.
	 * 
	 * @param listener
	 */
	public final void retain(TermDocumentListener listener)
	{
		this.addDocumentListener(listener);
		retain();
	}

	/**
	 * The save location is marked only if doSave returns normally; when it throws, the stack keeps
	 * its previous save point.
	 */
	public void save(IProgressMonitor monitor) throws CoreException
	{
		this.doSave(monitor);
		this.getCommandStack().markSaveLocation();
	}

	public final void setCommandStack(ExtendedCommandStack commandStack)
	{
		this.commandStack = commandStack;
	}

	/**
	 * 용어 사전을 설정한다.
	 * 
	 * @param termDictionary
	 */
	public final void setTermDictionary(TermDictionary termDictionary)
	{
		this.termDictionary = termDictionary;
	}

	/**
	 * 논리명을 용어 사전의 단어로 분석해, 가능한 물리명 조합을 {@link ReplaceProposal}의 리스트로 제공한다.
	 * 
	 * @param logicalName
	 *            논리명
	 * @return 용어 사전이 없는 경우 빈 리스트를, 있는 경우 가능한 결과들의 리스트.
	 */
	public List<IContentProposal> suggestPhysicalName(String logicalName)
	{
		ArrayList<IContentProposal> proposals = new ArrayList<IContentProposal>();
		if (termDictionary == null)
		{
			return proposals;
		}
		// Maps each term name and each synonym to the physical names of every term that uses it.
		// For example, customer with CUST and a synonym client on a term with CLNT leaves client
		// mapped to CLNT. A name whose term has no physical name still gets an entry with an empty
		// set.
		Map<String, Set<String>> map = new HashMap<String, Set<String>>();
		for (Term each : termDictionary.getTerm())
		{
			Set<String> names = new HashSet<String>();
			names.add(each.getName());
			names.addAll(each.getSynonyms());
			for (String eachName : names)
			{
				Set<String> set = map.get(eachName);
				if (set == null)
				{
					set = new HashSet<String>();
					map.put(eachName, set);
				}
				if (each.getPhysicalName() != null)
				{
					set.add(each.getPhysicalName());
				}
			}
		}
		TermParser parser = new TermParser(true, true);
		// The parser only knows the dictionary's names and synonyms, so any word it returns has an
		// entry in the map.
		parser.addWords(map.keySet().toArray(new String[map.keySet().size()]));
		ArrayList<TermParseResult> parsingResult = parser.parse(logicalName);
		for (TermParseResult eachPR : parsingResult)
		{
			BranchableStringBuffer buffer = new BranchableStringBuffer();
			for (int i = 0; i < eachPR.size(); i++)
			{
				String eachWord = eachPR.get(i);
				Set<String> set = map.get(eachWord);
				if (i != 0)
				{
					// Puts an underscore between consecutive words, never before the first.
					buffer.append(new String[] { "_" });
				}
				// Passes every physical name of the word to the buffer as alternatives for that
				// position.
				buffer.append(set.toArray(new String[set.size()]));
			}
			for (String eachResult : buffer.toStringArray())
			{
				// Blank results are dropped after trimming, so they never become proposals.
				eachResult = eachResult.trim();
				if (eachResult.length() > 0)
				{
					ReplaceProposal proposal = new ReplaceProposal(eachResult);

					// Uses the two-argument constructor, so the tooltip splits the name with the
					// separator from the preferences.
					final PhysicalNameCommentGenerationRequest request = new PhysicalNameCommentGenerationRequest(this, eachResult);

					{
						// Built with plain new, so the tooltip HTML uses the system line
						// separator.
						PhysicalCommentGenerator generator = new PhysicalCommentGenerator();
						String comment = generator.generate(request);
						proposal.setDescription(comment);
					}

					proposals.add(proposal);
					// The icon is loaded from term_dic.gif, which must sit beside this class's
					// package in the classpath.
					URL resource = TermDocument.class.getResource("term_dic.gif");
					proposal.setImageDescriptor(ImageDescriptor.createFromURL(resource));
				}
			}
		}

		return proposals;
	}

}
