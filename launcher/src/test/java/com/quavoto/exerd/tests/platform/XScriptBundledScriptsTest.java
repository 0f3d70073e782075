/*
 * Checks the scripts the script bundle ships and its two wizards in the running program. Templates
 * and built-in scripts must parse without errors, and built-in scripts must carry the parameters
 * from their doc comments. A script file written to the bundle's state location must appear in the
 * scripts wizard and be deletable there. inDialog opens a wizard in a non-blocking WizardDialog,
 * runs one step against its shell and always closes it; callers wrap it in Ui.sync. Files written
 * by the tests are deleted in finally blocks.
 */
package com.quavoto.exerd.tests.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.wizard.IWizard;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;
import org.junit.Test;

import com.quavoto.exerd.xscript.XScriptCore;
import com.quavoto.exerd.xscript.editor.syntaxvalidation.parser.ScriptModelParser;
import com.quavoto.exerd.xscript.newfilewizard.NewXSFileWizard;
import com.quavoto.exerd.xscript.newfilewizard.templates.IXSTemplate;
import com.quavoto.exerd.xscript.newfilewizard.templates.TemplateProvider2;
import com.quavoto.exerd.xscript.wizard.Messages;
import com.quavoto.exerd.xscript.wizard.XScriptWizard;
import com.quavoto.exerd.xscript.wizard.model.RequestXScript;
import com.quavoto.exerd.xscript.wizard.model.XSDocParameter;
import com.quavoto.exerd.xscript.wizard.model.XSInfo;

/**
 * The scripts the script bundle ships, as the program lists them: the templates of the new-file
 * wizard and the built-in scripts with their parameters.
 */
public class XScriptBundledScriptsTest
{
    @Test
    public void newFileWizardListsTheBundledTemplates() throws Exception
    {
        List<String> names = new ArrayList<>();
        for(IXSTemplate each : new TemplateProvider2().getTemplates())
        {
            names.add(each.getName());
            // The template's name is the assertion message, so a failure names the template that
            // did not parse.
            assertEquals(each.getName(), 0, ScriptModelParser.getInstance().parse(each.getContent()).parseError.size());
        }
        // The expected count of shipped templates.
        assertEquals(5, names.size());
        assertTrue(names.toString(), names.contains("Do something with every table and with the columns of each table."));
    }

    /** With a project as the folder, an emptied file name leaves the page incomplete. */
    @Test
    public void newFileWizardPageIsIncompleteWithoutAFileName() throws Exception
    {
        // The project is created on first use and reused after that; open is called every time
        // because an existing project may be closed.
        IProject project = ResourcesPlugin.getWorkspace().getRoot().getProject("xs-new-file-test");
        if(!project.exists())
        {
            project.create(null);
        }
        project.open(null);
        boolean complete = Ui.sync(() -> {
            NewXSFileWizard wizard = new NewXSFileWizard();
            wizard.init(PlatformUI.getWorkbench(), new StructuredSelection(project));
            // Finds the file name field by its starting text, untitled.xs, and clears it.
            return inDialog(wizard, shell -> {
                ((Text)Ui.find(shell, c -> c instanceof Text && "untitled.xs".equals(((Text)c).getText()))).setText("");
                return wizard.getStartingPage().isPageComplete();
            });
        });
        assertFalse(complete);
    }

    @Test
    public void builtInScriptsComeWithTheirParameters() throws Exception
    {
        // Stays null if no listed script has that file name.
        XSInfo prefix = null;
        for(XSInfo each : new RequestXScript().getXSInfos())
        {
            if("add-table-prefix.js".equals(each.getFileName()))
            {
                prefix = each;
            }
        }
        assertTrue(prefix.isBuiltin());
        assertEquals("Put a prefix before the physical name of every table.", prefix.getDoc().getShortDescription());
        assertEquals(List.of("prefix"), new ArrayList<>(prefix.getDoc().getParameterMap().keySet()));
        XSDocParameter parameter = prefix.getDoc().getParameterMap().get("prefix");
        assertEquals("String", parameter.getType());
        assertEquals("TB_", parameter.getDefaultValue());
        // the wizard puts the parameters' declarations before the script without its doc comment
        String script = "var prefix = \"TB_\";\n" + prefix.getScript();
        // With the default TB_, the declaration reads var prefix = "TB_"; and it must parse
        // together with the script body.
        assertTrue(script, !script.contains("@param"));
        assertEquals(0, ScriptModelParser.getInstance().parse(script).parseError.size());
    }

    /** The built-in scripts wizard deletes a registered script with its delete button. */
    @Test
    public void definedScriptsWizardDeletesARegisteredScript() throws Exception
    {
        // Writing into the state location registers the script; the row looked for is its doc's
        // first line without the final period.
        File file = XScriptCore.getDefault().getStateLocation().append("to-delete.js").toFile();
        Files.writeString(file.toPath(), "/***\n * Registered to be deleted.\n */\nlog(1);\n");
        try
        {
            Ui.sync(() -> inDialog(new XScriptWizard(), shell -> {
                Table table = (Table)Ui.find(shell, c -> c instanceof Table);
                for(int i = 0; i < table.getItemCount(); i++)
                {
                    if(table.getItem(i).getText().equals("Registered to be deleted"))
                    {
                        table.setSelection(i);
                    }
                }
                // setSelection fires no event, so one is sent to let the page react to the new
                // selection.
                table.notifyListeners(SWT.Selection, new Event());
                // The delete button has no text to match, so it is found by its tooltip, the
                // bundle's message constant.
                Button delete = (Button)Ui.find(shell, c -> c instanceof Button && Messages.XScriptPage1_X스크립트_삭제.equals(c.getToolTipText()));
                assertTrue(delete.isEnabled());
                delete.notifyListeners(SWT.Selection, new Event());
                return null;
            }));
            assertFalse(file.exists());
        }
        finally
        {
            // Removes the file if the wizard did not, so a failed run leaves no registered script
            // behind.
            file.delete();
        }
    }

    /** A registered script's parameters are read also when its doc comment ends at the line start. */
    @Test
    public void registeredScriptWithAnUnindentedDocEndKeepsItsParameter() throws Exception
    {
        File file = XScriptCore.getDefault().getStateLocation().append("unindented-doc.js").toFile();
        Files.writeString(file.toPath(), "/***\n * Put a suffix after every table name.\n * @param {String} [suffix=_T] Suffix.\n*/\nlog(suffix);\n");
        try
        {
            // get() throws if the script is not listed.
            XSInfo info = new RequestXScript().getXSInfos().stream().filter(i -> file.getName().equals(i.getFileName())).findFirst().get();
            assertEquals("_T", info.getDoc().getParameterMap().get("suffix").getDefaultValue());
        }
        finally
        {
            file.delete();
        }
    }

    private static <T> T inDialog(IWizard wizard, java.util.function.Function<Composite, T> step)
    {
        WizardDialog dialog = new WizardDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), wizard);
        // Without blocking, open returns at once, so step runs while the dialog is showing.
        dialog.setBlockOnOpen(false);
        dialog.open();
        try
        {
            return step.apply(dialog.getShell());
        }
        finally
        {
            // Closes the dialog even when step throws or an assertion fails.
            dialog.close();
        }
    }
}
