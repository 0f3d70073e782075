/*
 * Sorts a given EList in place as an undoable command. It keeps the original and sorted orders as
 * copies taken at execute, and swaps the list contents between them on redo and undo.
 */
package com.quavoto.exerd.command;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;

import org.eclipse.emf.common.util.EList;

public class SortListCommand<T> extends ExerdCommand {

	private EList<T> fList;
    private boolean fIsChanging;
    private ArrayList<T> fOriginal;
    private ArrayList<T> fSorted;
    private Comparator<T> fSorter;
    
    
    public SortListCommand(EList<T> list, Comparator<T> sorter) {
        this.fList=list;
        this.fSorter=sorter;
    }

    public void execute() {
        fOriginal=new ArrayList<T>();
        fOriginal.addAll(fList);
        fSorted=new ArrayList<T>();
        fSorted.addAll(fList);
        Collections.sort(fSorted, fSorter);
        // Arrays.equals compares elements with equals. When sorting moves nothing, the flag stays
        // false and redo and undo do nothing.
        fIsChanging=!(Arrays.equals(fOriginal.toArray(), fSorted.toArray()));
        redo();
    }
    public void redo() {
        if(!fIsChanging)return;
        fList.clear();
        fList.addAll(fSorted);
    }

    public void undo() {
        if(!fIsChanging)return;
        fList.clear();
        fList.addAll(fOriginal);
    }

}
