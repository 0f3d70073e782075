/*
 * Implements an undoable GEF command that sets a term's physical name and physical synonyms from a
 * comma-separated expression. execute splits and trims the expression, stores the current physical
 * name with a copy of the current physical synonyms, derives the new values, and delegates the
 * change to redo; undo puts the stored values back. redo and undo use only the fields set by
 * execute, so execute must run before either.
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

public class SetTermPhysicalNameAndSynonymCommand extends Command {

    @Property
    private Term _term;

    @Property
    private String _expression;

    private String oldName;
    private String newName;
    private List<String> oldSynonyms;
    private List<String> newSynonyms;

    public SetTermPhysicalNameAndSynonymCommand(Term term, String expression) {
        setTerm(term);
        setExpression(expression);

        setLabel(Messages.SetTermPhysicalNameAndSynonymCommand_NonRiMyoungByounGyoung);
    }

    @Override
    public void execute() {
        // Every piece is trimmed; an expression of only commas splits into an empty array, and
        // head then gives null as the new physical name.
        final List<String> segments = ListExtensions.<String, String>map(
            (List<String>) Conversions.doWrapArray(getExpression().split(",")),
            new Functions.Function1<String, String>() {
                public String apply(final String it) {
                    return it.trim();
                }
            });

        oldName = getTerm().getPhysicalName();
        // A separate ArrayList snapshot is needed because redo clears the term's own physical
        // synonym list, which would otherwise empty the undo data too.
        oldSynonyms = ObjectExtensions.<ArrayList<String>>operator_doubleArrow(new ArrayList<String>(),
            new Procedures.Procedure1<ArrayList<String>>() {
                public void apply(final ArrayList<String> it) {
                    it.addAll(getTerm().getPhysicalSynonyms());
                }
            });
        newName = IterableExtensions.<String>head(segments);
        // Segments after the first, minus blank ones, form the new synonyms: "CUST_NO, CNO, ,
        // C_NO" sets physical name "CUST_NO" and synonyms [CNO, C_NO]; with one segment the list
        // is empty.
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
        getTerm().setPhysicalName(newName);

        // Clearing first makes the list equal newSynonyms instead of accumulating entries across
        // repeated redo calls.
        getTerm().getPhysicalSynonyms().clear();
        getTerm().getPhysicalSynonyms().addAll(newSynonyms);
    }

    @Override
    public void undo() {
        getTerm().setPhysicalName(oldName);
        EList<String> _physicalSynonyms = getTerm().getPhysicalSynonyms();
        ObjectExtensions.<EList<String>>operator_doubleArrow(_physicalSynonyms,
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
