package com.quavoto.exerd.tests.platform;

import static org.junit.Assert.assertTrue;

import java.util.Map;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.commands.ParameterizedCommand;
import org.eclipse.ui.commands.ICommandService;
import org.eclipse.ui.handlers.IHandlerService;
import org.junit.Test;

/** O02: the sample command unzips the bundled sample into the samples project. */
public class IntroSampleTest
{
    @Test
    public void showSampleUnzipsIntoSamplesProject() throws Exception
    {
        Ui.sync(() -> {
            ICommandService commands = Ui.window().getService(ICommandService.class);
            ParameterizedCommand command = ParameterizedCommand.generateCommand(
                commands.getCommand("com.quavoto.exerd.intro.showSample"), Map.of("zip", "sample"));
            return Ui.window().getService(IHandlerService.class).executeCommand(command, null);
        });
        IProject project = ResourcesPlugin.getWorkspace().getRoot().getProject("eXERD-Samples");
        assertTrue(project.isOpen());
        assertTrue(project.getFile("sample.exerd").exists());
    }
}
