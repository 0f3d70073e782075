package com.quavoto.exerd.command;

import com.quavoto.exerd.library.ecore.EcoreDocumentWatcher;
import com.quavoto.exerd.model.exerd.InteractionMode;
import com.quavoto.exerd.model.exerd.NameOwner;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.commands.Command;

/**
 * ERD 도큐먼트 감시자 입니다. 새로 추가되는 NameOwner를 모아 두었다가 DEnsureUniqueName 커맨드로
 * 이름의 유일성을 보장합니다.
 */
public class AutoEnsureNameCommandFactory extends EcoreDocumentWatcher {

    /**
     * Holds the NameOwners in the order they were added. An entry removed again before the command
     * is built is dropped, so it gets no name command.
     */
    private List<NameOwner> result = new ArrayList<NameOwner>();

    public AutoEnsureNameCommandFactory(EObject document, String name) {
        super(document, name);
    }

    /**
     * 추가된 항목이 NameOwner이면 새 이름을 발급할 대상으로 모은다.
     */
    protected void entryAdded(EObject parent, EObject newEntry) {
        if (newEntry instanceof NameOwner) {
            NameOwner entry = (NameOwner) newEntry;
            result.add(entry);
        }
    }

    protected void entryRemoved(EObject parent, EObject dismissedEntry) {
        if (dismissedEntry instanceof NameOwner) {
            result.remove(dismissedEntry);
        }
    }

    /**
     * 자신을 dispose하고 모아 둔 항목들에 대한 새 이름자동결정 커맨드를 반환한다. 모아 둔 항목이 없으면
     * EmptyCommand를 반환한다.
     */
    public Command getCommandAndDispose() {
        // Disposed before the collected entries are read.
        dispose();

        if (result.size() == 0)
            return EmptyCommand.INSTANCE;

        System.out.println(result.size() + "개의 항목에 새 이름을 발급함.");
        CCompoundCommand command = new CCompoundCommand();
        // Each entry gets two commands, logical first and then physical, each with its own
        // derived-name flag.
        for (NameOwner each : result) {
            command.add(new DEnsureUniqueName(InteractionMode.LOGICAL, each, each.isDerivedLogicalName()));
            command.add(new DEnsureUniqueName(InteractionMode.PHYSICAL, each, each.isDerivedPhysicalName()));
        }
        // Cleared so a second call returns EmptyCommand.
        result.clear();
        return command;
    }
}
