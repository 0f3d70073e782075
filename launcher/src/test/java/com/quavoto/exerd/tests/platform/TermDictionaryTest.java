/*
 * Tests term dictionary (.xdic) files in a workspace project named term-test. It covers creating a
 * file from the template bundled in the term UI plug-in, editing through commands and saving,
 * reopening, reloading after a failed save and an outside change, upgrading an old file,
 * converting names under the prefix and suffix preferences, and the new-dictionary wizard. Each
 * document comes from TermDocumentProvider and is retained on the UI thread, and each test
 * releases it there when done. newFile and template are shared with TermEditorTest.
 */
package com.quavoto.exerd.tests.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.quavoto.exerd.term.doc.TermDocument;
import com.quavoto.exerd.term.doc.TermDocumentProvider;
import com.quavoto.exerd.term.doc.XdicDescriber;
import com.quavoto.exerd.term.internal.PrefixPattern;
import com.quavoto.exerd.term.internal.TermPreferenceConstants;
import com.quavoto.exerd.term.model.Activator;
import com.quavoto.exerd.term.model.Tag;
import com.quavoto.exerd.term.model.Term;
import com.quavoto.exerd.term.model.TermDictionary;
import com.quavoto.exerd.term.model.TermModelFactory;
import com.quavoto.exerd.term.ui.handler.AddNewTagCommand;
import com.quavoto.exerd.term.ui.handler.AddNewTermCommand;
import com.quavoto.exerd.term.ui.handler.AddTagIntoTermCommand;
import com.quavoto.exerd.term.ui.wizard.NewTermDictionaryWizard;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourceAttributes;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.content.IContentDescriber;
import org.eclipse.core.runtime.preferences.IEclipsePreferences;
import org.eclipse.core.runtime.preferences.InstanceScope;
import org.eclipse.jface.fieldassist.IContentProposal;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.dialogs.WizardNewFileCreationPage;
import org.junit.Test;

/** Term dictionary documents and the name rules of the term policy in the running program. */
public class TermDictionaryTest
{
    /**
     * Creates and opens the term-test project when needed and replaces any earlier file of the
     * same name, so each test starts from exactly the contents given, whatever earlier runs left
     * behind.
     */
    static IFile newFile(String name, InputStream contents) throws Exception
    {
        IProject project = ResourcesPlugin.getWorkspace().getRoot().getProject("term-test");
        if(!project.exists())
        {
            project.create(null);
        }
        project.open(null);
        IFile file = project.getFile(name);
        if(file.exists())
        {
            // The old file is deleted before create, because creating a file that already exists
            // fails.
            file.delete(true, null);
        }
        file.create(contents, true, null);
        return file;
    }

    /**
     * Opens the template resource inside the term UI bundle; callers pass the stream straight on
     * to newFile.
     */
    static InputStream template() throws Exception
    {
        return Platform.getBundle("com.quavoto.exerd.term.ui").getEntry("resource/new-term-dictionary.xdic.xml").openStream();
    }

    /**
     * Every document obtained here is retained on the UI thread and must later be released on the
     * UI thread, as each test below does.
     */
    private static TermDocument open(IFile file) throws Exception
    {
        return Ui.sync(() -> {
            TermDocument document = TermDocumentProvider.INSTANCE.getDocument(file);
            document.retain();
            return document;
        });
    }

    @Test
    public void dictionaryFromTemplateEditedSavedAndReopened() throws Exception
    {
        IFile file = newFile("made.xdic", template());
        // The describer is checked directly on the file's bytes, and so is the content type the
        // workspace assigned to it; a template the describer rejects fails here.
        assertEquals(IContentDescriber.VALID, new XdicDescriber().describe(file.getContents(), null));
        assertEquals("com.quavoto.exerd.term.model.xdic", file.getContentDescription().getContentType().getId());

        TermDocument document = open(file);
        TermDictionary dictionary = document.getTermDictionary();
        assertTrue(dictionary.getTerm().isEmpty());
        Term term = TermModelFactory.eINSTANCE.createTerm();
        term.setName("고객");
        term.setPhysicalName("CUST");
        term.getSynonyms().add("손님");
        Tag tag = TermModelFactory.eINSTANCE.createTag();
        tag.setName("common");
        // The term and the tag are added before the tag is linked into the term, and the save runs
        // in the same UI-thread call right after the three commands.
        Ui.sync(() -> {
            document.getCommandStack().execute(new AddNewTermCommand(dictionary, term));
            document.getCommandStack().execute(new AddNewTagCommand(dictionary, tag));
            document.getCommandStack().execute(new AddTagIntoTermCommand(term, tag));
            document.save(new NullProgressMonitor());
            return null;
        });
        // A successful save is expected to leave the command stack not dirty.
        assertTrue(!document.getCommandStack().isDirty());
        Ui.sync(() -> {
            document.release();
            return null;
        });

        // The file is read again after the release. Version 1.1 is expected even though the test
        // never set a version, so that value comes from the template or the save.
        TermDocument reopened = open(file);
        TermDictionary read = reopened.getTermDictionary();
        assertEquals("1.1", read.getVersion());
        Term readTerm = read.findTerm("고객");
        assertEquals("CUST", readTerm.getPhysicalName());
        assertEquals(Arrays.asList("손님"), readTerm.getSynonyms());
        // The term's tag list must hold exactly the dictionary's tag named common, so the link
        // between them survives saving and reading.
        assertEquals(Arrays.asList(read.findTag("common")), readTerm.getTag());
        Ui.sync(() -> {
            reopened.release();
            return null;
        });
    }

    @Test
    public void dictionaryChangedInTheWorkspaceAfterAFailedSaveIsReloaded() throws Exception
    {
        IFile file = newFile("readonly.xdic", template());
        TermDocument document = open(file);
        ResourceAttributes attributes = file.getResourceAttributes();
        // With the file read-only, save must throw CoreException; fail is reached only if save
        // returns normally.
        attributes.setReadOnly(true);
        file.setResourceAttributes(attributes);
        try
        {
            Ui.sync(() -> {
                document.save(new NullProgressMonitor());
                return null;
            });
            fail("a read-only file can't be saved");
        }
        catch(CoreException expected)
        {
        }
        // The read-only flag is cleared before the outside write, because setContents on a
        // read-only file would fail too.
        attributes.setReadOnly(false);
        file.setResourceAttributes(attributes);
        // The new contents hold a single term with physical name NO, so finding that term's name
        // proves the document re-read the file.
        String changed = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
            + "<tm:TermDictionary xmlns:tm=\"http://exerd.com/term-model\" version=\"1.1\"><term name=\"번호\" physicalName=\"NO\"/></tm:TermDictionary>\n";
        // force is true and keepHistory is false; the write goes through the workspace, where the
        // document can see the change.
        file.setContents(new ByteArrayInputStream(changed.getBytes(StandardCharsets.UTF_8)), true, false, null);
        // the document reloads the changed file
        DomainViewTest.waitUntil(() -> document.getTermDictionary().findTerm("번호") != null, 10_000);
        Ui.sync(() -> {
            document.release();
            return null;
        });
    }

    @Test
    public void oldDictionaryIsUpgradedWhenOpened() throws Exception
    {
        // The old file has no version attribute, and its term points to the tag by the path
        // //@tag.0, which is the first tag element.
        String old = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
            + "<tm:TermDictionary xmlns:tm=\"http://exerd.com/term-model\">\n"
            + "  <term name=\"번호\" physicalName=\"NO\" tag=\"//@tag.0\"/>\n"
            + "  <tag name=\"key\"/>\n"
            + "</tm:TermDictionary>\n";
        IFile file = newFile("old.xdic", new ByteArrayInputStream(old.getBytes(StandardCharsets.UTF_8)));
        TermDocument document = open(file);
        Term term = document.getTermDictionary().findTerm("번호");
        assertEquals("NO", term.getPhysicalName());
        // The path reference is resolved on load, so the term's first tag is the tag named key.
        assertEquals("key", term.getTag().get(0).getName());
        // The describer is checked again on the file after the open.
        assertEquals(IContentDescriber.VALID, new XdicDescriber().describe(file.getContents(), null));
        Ui.sync(() -> {
            document.release();
            return null;
        });
    }

    @Test
    public void logicalNamesConvertThroughTheDictionaryIgnoringPrefixAndSuffix() throws Exception
    {
        // Changes both the core plug-in's instance preferences and the term plug-in's preference
        // store. The finally block resets all five settings, so later tests see the defaults even
        // when an assertion here fails.
        IEclipsePreferences core = InstanceScope.INSTANCE.getNode("com.quavoto.exerd.core");
        // the physical separator "_" is the program's default
        core.put("SET_LOGICAL_COLUMN_NAME_SEPARATOR", " ");
        IPreferenceStore store = Activator.getDefault().getPreferenceStore();
        store.setValue(TermPreferenceConstants.USE_IGNORE_PREFIX, true);
        // Brackets are ignored as a prefix and round parentheses as a suffix. For example, "[PK]
        // 고객 번호(필수)" loses "[PK]" and "(필수)", leaving two words split at the space separator.
        // Those words map to CUST and NO, giving CUST_NO joined by the default "_" and CUSTNO with
        // no separator, in that order.
        store.setValue(TermPreferenceConstants.IGNORE_PREFIX_PATTERN, PrefixPattern.BRACKET.getValue());
        store.setValue(TermPreferenceConstants.USE_IGNORE_SUFFIX, true);
        store.setValue(TermPreferenceConstants.IGNORE_SUFFIX_PATTERN, PrefixPattern.ROUND.getValue());
        try
        {
            IFile file = newFile("names.xdic", template());
            TermDocument document = open(file);
            TermDictionary dictionary = document.getTermDictionary();
            for(String[] each : new String[][] { { "고객", "CUST" }, { "번호", "NO" } })
            {
                Term term = TermModelFactory.eINSTANCE.createTerm();
                term.setName(each[0]);
                term.setPhysicalName(each[1]);
                // Terms are added straight to the model list, not through the command stack, so
                // they are not undoable and do not appear as commands.
                dictionary.getTerm().add(term);
            }
            List<String> physical = document.getMatchingPhysicalName("[PK] 고객 번호(필수)");
            assertNotNull(physical);
            assertEquals(Arrays.asList("CUST_NO", "CUSTNO"), physical);
            // a word the dictionary doesn't cover gives no name, not one without that word
            assertTrue(document.getMatchingPhysicalName("고객 주소").isEmpty());
            // The reverse lookup gives the space-joined logical name first and the unjoined one
            // second.
            assertEquals(Arrays.asList("고객 번호", "고객번호"), document.getMatchingLogicalName("CUST_NO"));
            // Proposals are made for the unspaced logical name. The first proposal's content is
            // the underscore-joined physical name, and its description mentions the CUST term.
            List<IContentProposal> proposals = document.suggestPhysicalName("고객번호");
            assertEquals("CUST_NO", proposals.get(0).getContent());
            assertTrue(proposals.get(0).getDescription().contains("CUST"));
            Ui.sync(() -> {
                document.release();
                return null;
            });
        }
        finally
        {
            store.setToDefault(TermPreferenceConstants.USE_IGNORE_PREFIX);
            store.setToDefault(TermPreferenceConstants.USE_IGNORE_SUFFIX);
            store.setToDefault(TermPreferenceConstants.IGNORE_PREFIX_PATTERN);
            store.setToDefault(TermPreferenceConstants.IGNORE_SUFFIX_PATTERN);
            core.remove("SET_LOGICAL_COLUMN_NAME_SEPARATOR");
        }
    }

    @Test
    public void newDictionaryWizardWritesTheTemplateAndOpensIt() throws Exception
    {
        // An empty seed file makes sure the term-test project exists and is open; only its project
        // is used afterwards.
        IProject project = newFile("seed.txt", new ByteArrayInputStream(new byte[0])).getProject();
        IEditorPart editor = Ui.sync(() -> {
            NewTermDictionaryWizard wizard = new NewTermDictionaryWizard();
            // With the project as the selection, the wizard's first page targets that project. The
            // page is given the bare name wizard, and the file is expected below as wizard.xdic.
            wizard.init(PlatformUI.getWorkbench(), new StructuredSelection(project));
            WizardDialog dialog = new WizardDialog(Ui.window().getShell(), wizard);
            dialog.create();
            ((WizardNewFileCreationPage)wizard.getPages()[0]).setFileName("wizard");
            // performFinish is called directly rather than by pressing Finish. The dialog is
            // closed and the active editor read in the same UI call, so the editor returned is the
            // one the wizard opened.
            assertTrue(wizard.performFinish());
            dialog.close();
            return Ui.window().getActivePage().getActiveEditor();
        });
        IFile file = project.getFile("wizard.xdic");
        assertEquals(file, ((IFileEditorInput)editor.getEditorInput()).getFile());
        assertEquals(IContentDescriber.VALID, new XdicDescriber().describe(file.getContents(), null));
        TermDocument document = open(file);
        assertTrue(document.getTermDictionary().getTerm().isEmpty());
        Ui.sync(() -> {
            document.release();
            // closeAllEditors(false) closes without asking to save, and its result is returned so
            // that the lambda has a value for Ui.sync.
            return Ui.window().getActivePage().closeAllEditors(false);
        });
    }
}
