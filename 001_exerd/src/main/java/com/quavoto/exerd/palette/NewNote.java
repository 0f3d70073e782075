/*
 * Factory for the note tool. Each call makes a new model Note, and its type is the Note metaclass
 * from the model package.
 */
package com.quavoto.exerd.palette;

import com.quavoto.exerd.model.exerd.ExerdFactory;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.Note;

import org.eclipse.gef.requests.CreationFactory;
import org.eclipse.swt.graphics.RGB;

public class NewNote implements CreationFactory {
    public Object getNewObject() {
        Note note = ExerdFactory.eINSTANCE.createNote();
        // Every new note starts with a white background (255, 255, 255).
        note.setBackgroundColor(new RGB(255, 255, 255));
        return note;
    }

    public Object getObjectType() {
        return ExerdPackage.eINSTANCE.getNote();
    }
}
