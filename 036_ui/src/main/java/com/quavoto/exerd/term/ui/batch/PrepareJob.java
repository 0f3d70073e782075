/*
 * Builds a batch plan that brings column names in line with the term dictionary, one parallel work
 * item per column. prepareJob collects every Column under the database model, creates an empty
 * BatchTermRequest and resets the three grouping maps; it must run before any doWork call, because
 * doWork locks and fills those objects. initializeContext gives each thread context a name parser
 * and its own parse cache. doWork parses the column's key name, gathers candidate target names and
 * files the column as a perfect, ambiguous or no-match suggestion. Columns that share a key name
 * are grouped under one suggestion.
 */
package com.quavoto.exerd.term.ui.batch;

import com.google.inject.Inject;
import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.library.ui.eclipse.parallel.IFactory;
import com.quavoto.exerd.library.ui.eclipse.parallel.IThreadContext;
import com.quavoto.exerd.library.ui.eclipse.parallel.ParallelJob;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.term.model.TermDictionary;
import com.quavoto.exerd.term.model.util.INameParser;
import com.quavoto.exerd.term.model.util.LogicalNameParser;
import com.quavoto.exerd.term.model.util.PhysicalNameParser;
import com.quavoto.exerd.term.model.util.TermCombination;
import com.quavoto.exerd.term.ui.batch.model.batch.AmbiguousSuggestion;
import com.quavoto.exerd.term.ui.batch.model.batch.BatchFactory;
import com.quavoto.exerd.term.ui.batch.model.batch.BatchTermRequest;
import com.quavoto.exerd.term.ui.batch.model.batch.ChangeTarget;
import com.quavoto.exerd.term.ui.batch.model.batch.NoMatchSuggestion;
import com.quavoto.exerd.term.ui.batch.model.batch.PerfectSuggestion;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;

public class PrepareJob extends ParallelJob<Column> {

    /**
     * 모든 컬럼에 용어사전 대체를 시도하지만 이미 논리명과 물리명이 일치하는 경우는 제외한다.
     */
    public static final int MODE_SKIP_MATCHED = 0;

    /**
     * 용어사전 대체안이 두개 이상 있는 경우도 적용을 시도하지만 논리명과 물리명이 일치하는 경우에는 제외하며 선택은 사용자가 나중에 하도록 한다.
     */
    public static final int MODE_SKIP_MATCHED_BUT_AMBIGUOUS = 1;

    /**
     * 논리명과 물리명이 일치하는 경우도 이름 대체안을 생성한다.
     */
    public static final int MODE_ALL = 2;

    /**
     * Compared only against MODE_SKIP_MATCHED and MODE_SKIP_MATCHED_BUT_AMBIGUOUS in doWork, so
     * any other value behaves like MODE_ALL.
     */
    private int mode = MODE_ALL;

    /**
     * PHYSICAL parses the logical name and proposes physical names; LOGICAL does the reverse.
     */
    private ChangeTarget changeTarget = ChangeTarget.PHYSICAL; // 적용 방향.

    @Inject
    private ExerdEditDomain editDomain;

    @Inject
    private TermDictionary dictionary;

    private BatchTermRequest request;

    /**
     * Maps a key name to the first suggestion made for it, which is the only one added to the
     * request; later columns with the same key become its children. psMap, asMap and nsMap are
     * each locked while read or written, because doWork runs on several threads.
     */
    private Map<String, PerfectSuggestion> psMap;

    private Map<String, AmbiguousSuggestion> asMap;

    private Map<String, NoMatchSuggestion> nsMap;

    public PrepareJob() {
        super(Messages.PrepareJob_용어사전_적용_계획_수립중);
    }

    @Override
    protected void doWork(IThreadContext context, Column column) {
        // The key name is the side that is parsed; changeTargetName is the current value of the
        // side that may be replaced.
        INameParser nameParser = null;
        String keyName = null;
        String changeTargetName = null;
        if (changeTarget == ChangeTarget.LOGICAL) {
            keyName = column.getPhysicalName();
            changeTargetName = column.getLogicalName();
            nameParser = context.getService(PhysicalNameParser.class);
        } else {
            keyName = column.getLogicalName();
            changeTargetName = column.getPhysicalName();
            nameParser = context.getService(LogicalNameParser.class);
        }
        // The cache is created per context in initializeContext, so a key name shared by many
        // columns is parsed once per context.
        Map<String, List<TermCombination>> combCache = (Map<String, List<TermCombination>>) context.getObject("comb-cache");
        List<TermCombination> list = combCache.get(keyName);
        if (list == null)
            combCache.put(keyName, list = nameParser.parse(keyName));
        // Keeps candidates unique in first-seen order, so get(0) is the first string of the first
        // combination.
        List<String> suggestion = new ArrayList();
        for (TermCombination combination : list) {
            List<String> availables = null;
            if (changeTarget == ChangeTarget.LOGICAL)
                availables = combination.getLogicalCombinationStrings();
            else
                availables = combination.getPhysicalCombinationStrings();
            for (String each : availables) {
                if (!suggestion.contains(each)) {
                    suggestion.add(each);
                }
            }
        }
        // Decides whether a column whose current name is already a candidate is skipped. For
        // example, with candidates [CUST_NM] and physical name CUST_NM, modes 0 and 1 skip it.
        // With [CUST_NM, CUSTOMER_NAME], only mode 0 skips it and mode 1 keeps it as ambiguous.
        // MODE_ALL never skips.
        if (suggestion.contains(changeTargetName)) {
            if (mode == MODE_SKIP_MATCHED)
                return;
            if (mode == MODE_SKIP_MATCHED_BUT_AMBIGUOUS) {
                if (suggestion.size() == 1)
                    return;
            }
        }
        // Exactly one candidate: it is applied and pre-checked.
        if (suggestion.size() == 1) {
			PerfectSuggestion ps = BatchFactory.eINSTANCE.createPerfectSuggestion();
			ps.setColumn(column);
			ps.setTargetName(suggestion.get(0));
			ps.setChecked(true);
			PerfectSuggestion exist = null;
			// Locks are always taken map first, then request or the group head, so two threads
			// never wait on each other in reverse order.
			synchronized (psMap) {
				exist = psMap.get(keyName);

				if (exist == null) {
					psMap.put(keyName, ps);
					synchronized (request) {
						request.getPerfectSuggestions().add(ps);
					}
				} else {
					synchronized (exist) {
						// When a group head gets its first follower, a copy of the head is added
						// first, so the children list every column in the group. For example,
						// three columns sharing a key give a head with three children: the copy
						// and two new suggestions.
						if (!exist.getChildren().isEmpty()) {
							exist.getChildren().add(ps);
						} else {
							PerfectSuggestion copy = EcoreUtil.copy(exist);
							exist.getChildren().add(copy);
							exist.getChildren().add(ps);
						}
					}
				}
			}
        } else if (suggestion.size() > 1) {
			// Several candidates: the first one is preselected but left unchecked, so the user has
			// to choose.
			AmbiguousSuggestion as = BatchFactory.eINSTANCE.createAmbiguousSuggestion();
			as.setColumn(column);
			as.setTargetName(suggestion.get(0));
			as.setChecked(false);
			synchronized (this.asMap) {
				AmbiguousSuggestion exist = this.asMap.get(keyName);
				if (exist == null) {
					this.asMap.put(keyName, as);
					synchronized (this.request) {
						this.request.getAmbiguousSuggestions().add(as);
					}
				} else {
					synchronized (exist) {
						if (!exist.getChildren().isEmpty()) {
							exist.getChildren().add(as);
						} else {
							AmbiguousSuggestion copy = EcoreUtil.copy(exist);
							exist.getChildren().add(copy);
							exist.getChildren().add(as);
						}
					}
				}
			}
		} else {
			// No candidate for the key name; the descriptions start empty.
			NoMatchSuggestion ns = BatchFactory.eINSTANCE.createNoMatchSuggestion();
			ns.setColumn(column);
			ns.setDescription("");
			ns.setTargetDescription("");
			synchronized (this.nsMap) {
				NoMatchSuggestion exist = this.nsMap.get(keyName);

				if (exist == null) {
					this.nsMap.put(keyName, ns);
					synchronized (this.request) {
						this.request.getNoMatchSuggestions().add(ns);
					}
				} else {
					synchronized (exist) {
						if (!exist.getChildren().isEmpty()) {
							exist.getChildren().add(ns);
						} else {
							NoMatchSuggestion copy = EcoreUtil.copy(exist);
							exist.getChildren().add(copy);
							exist.getChildren().add(ns);
						}
					}
				}
			}
		}
    }

    public int getMode() {
        return mode;
    }

    public BatchTermRequest getRequest() {
        return request;
    }

    /**
     * Cancelling raises CancellationException, which ends the job's work as an error instead of a
     * normal return.
     */
    protected void handleCanceled() {
        throw new CancellationException();
    }

    /**
     * Registers a factory only for the parser that doWork asks for under the current changeTarget,
     * so changeTarget must be set before contexts are initialized.
     */
    @Override
    protected void initializeContext(IThreadContext context) {
        // prepare appicable services
        if (changeTarget == ChangeTarget.LOGICAL) {
            context.addFactory(PhysicalNameParser.class, new IFactory<PhysicalNameParser>() {
                public PhysicalNameParser create() {
                    return new PhysicalNameParser(dictionary);
                }
            });
        } else {
            context.addFactory(LogicalNameParser.class, new IFactory<LogicalNameParser>() {
                public LogicalNameParser create() {
                    return new LogicalNameParser(dictionary);
                }
            });
        }
        Map<String, List<TermCombination>> combCache = new HashMap();
        context.putObject("comb-cache", combCache);
    }

    /**
     * Walks the whole model tree via eAllContents, so columns at any depth are included. The maps
     * are replaced, so calling this again starts an empty plan.
     */
    public void prepareJob() {
        LinkedList<Column> targets = new LinkedList();

        // prepare my environments
        TreeIterator<EObject> iter = editDomain.getDocument().getDatabaseModel().eAllContents();
        while (iter.hasNext()) {
            EObject next = iter.next();
            if (next instanceof Column) {
                targets.add((Column) next);
            }
        }

        // set collected columns
        setWorkEntries(targets);

        // create basic model
        request = BatchFactory.eINSTANCE.createBatchTermRequest();
        // Copies the direction now. A later setChangeTarget keeps it in sync.
        request.setChangeTarget(changeTarget);

        psMap = new HashMap<String, PerfectSuggestion>();
        asMap = new HashMap<String, AmbiguousSuggestion>();
        nsMap = new HashMap<String, NoMatchSuggestion>();
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public ChangeTarget getChangeTarget() {
        return changeTarget;
    }

    public void setChangeTarget(ChangeTarget target) {
        this.changeTarget = target;
        // Before prepareJob there is no request yet; the direction is applied when prepareJob
        // creates one.
        if (request != null) {
            request.setChangeTarget(target);
        }
    }
}
