/*
 * Implements an undoable GEF command that replaces a term's name and synonym list with values
 * parsed from a comma-separated expression. execute parses the expression, records the current
 * name and a copy of the current synonyms, then calls redo to apply the new values; undo writes
 * the recorded values back. The old and new fields are filled only in execute, so redo and undo
 * rely on execute having run first.
 */
package com.quavoto.exerd.term.ui.editor2.internal;

import com.quavoto.exerd.term.model.Term;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.gef.commands.Command;
import org.eclipse.xtend.lib.Property;
import org.eclipse.xtext.xbase.lib.CollectionLiterals;
import org.eclipse.xtext.xbase.lib.Conversions;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.ListExtensions;
import org.eclipse.xtext.xbase.lib.ObjectExtensions;
import org.eclipse.xtext.xbase.lib.Procedures;
import org.eclipse.xtext.xbase.lib.Pure;

public class SetTermNameAndSynonymCommand extends Command {

    @Property
    private Term _term;
    @Property
    private String _expression;
    
    private String oldName;
    private String newName;
    private List<String> oldSynonyms;
    private List<String> newSynonyms;
    
    public SetTermNameAndSynonymCommand(Term term, String expression) {
        setTerm(term);
        setExpression(expression);
        
        setLabel(Messages.SetTermNameAndSynonymCommand_NonRiMyoungByounGyoung);
    }
    
    @Override
    public void execute() {
        // Each segment is trimmed; for input made only of commas, split returns an empty array and
        // head then yields null, so the new name can be null.
        final List<String> segments = ListExtensions.<String, String>map(
            (List<String>) Conversions.doWrapArray(getExpression().split(",")),
            new Functions.Function1<String, String>() {
                public String apply(final String it) {
                    return it.trim();
                }
            });
        
        oldName = getTerm().getName();
        // Copies the synonyms into a separate list before redo clears the term's live list, so
        // undo can still restore them.
        oldSynonyms = ObjectExtensions.<ArrayList<String>>operator_doubleArrow(new ArrayList<String>(),
            new Procedures.Procedure1<ArrayList<String>>() {
                public void apply(final ArrayList<String> it) {
                    it.addAll(getTerm().getSynonyms());
                }
            });
        newName = IterableExtensions.<String>head(segments);
        // Only segments after the first become synonyms and blank ones are dropped: "Customer,
        // Client, , Buyer" gives name "Customer" and synonyms [Client, Buyer].
        if (segments.size() > 1) {
            newSynonyms = IterableExtensions.<String>toList(IterableExtensions.<String>filter(
                segments.subList(1, segments.size()),
                new Functions.Function1<String, Boolean>() {
                    public Boolean apply(final String it) {
                        boolean _isEmpty = it.trim().isEmpty();
                        return Boolean.valueOf((!_isEmpty));
                    }
                }));
        } else {
            newSynonyms = CollectionLiterals.<String>emptyList();
        }
        
        redo();
    }
    
    @Override
    public void redo() {
        getTerm().setName(newName);
        
        // Clearing before adding makes the synonym list end up exactly equal to newSynonyms rather
        // than appended to.
        getTerm().getSynonyms().clear();
        getTerm().getSynonyms().addAll(newSynonyms);
    }
    
    @Override
    public void undo() {
        getTerm().setName(oldName);
        EList<String> _synonyms = getTerm().getSynonyms();
        ObjectExtensions.<EList<String>>operator_doubleArrow(_synonyms,
            new Procedures.Procedure1<EList<String>>() {
                public void apply(final EList<String> it) {
                    it.clear();
                    it.addAll(oldSynonyms);
                }
            });
    }
    
    @Pure
    public Term getTerm() {
        return _term;
    }
    
    public void setTerm(Term term) {
        _term = term;
    }
    
    @Pure
    public String getExpression() {
        return _expression;
    }
    
    public void setExpression(String expression) {
        _expression = expression;
    }
    
}
