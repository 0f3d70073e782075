package com.quavoto.exerd.tests.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import com.quavoto.exerd.xscript.editor.syntaxvalidation.parser.ScriptModelParser;
import com.quavoto.exerd.xscript.newfilewizard.templates.IXSTemplate;
import com.quavoto.exerd.xscript.newfilewizard.templates.TemplateProvider2;
import com.quavoto.exerd.xscript.wizard.model.RequestXScript;
import com.quavoto.exerd.xscript.wizard.model.XSDocParameter;
import com.quavoto.exerd.xscript.wizard.model.XSInfo;

/**
 * The scripts the script bundle ships, as the program lists them: J01's templates of the new-file
 * wizard and J05's built-in scripts with their parameters.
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
            assertEquals(each.getName(), 0, ScriptModelParser.getInstance().parse(each.getContent()).parseError.size());
        }
        assertEquals(5, names.size());
        assertTrue(names.toString(), names.contains("Do something with every table and with the columns of each table."));
    }

    @Test
    public void builtInScriptsComeWithTheirParameters() throws Exception
    {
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
        assertTrue(script, !script.contains("@param"));
        assertEquals(0, ScriptModelParser.getInstance().parse(script).parseError.size());
    }
}
