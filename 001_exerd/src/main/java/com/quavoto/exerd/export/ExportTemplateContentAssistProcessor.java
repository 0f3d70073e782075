/*
 * Supplies content-assist proposals for the export template editor: begin tags, end tags and
 * ${...} variables, chosen by the template block that surrounds the caret. On every request
 * computeCompletionProposals reparses the whole document through BlockParser into the block fields
 * and the blocks array. It then picks the enclosing block whose begin lies nearest the caret and
 * reads the word typed just before the caret. That word filters every proposal by prefix. The
 * variable lists are built once in the constructor and looked up by block name. The two icons are
 * created with the instance and released in dispose.
 */
package com.quavoto.exerd.export;

import java.io.IOException;
import java.io.InputStream;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.ITextViewer;
import org.eclipse.jface.text.contentassist.CompletionProposal;
import org.eclipse.jface.text.contentassist.ICompletionProposal;
import org.eclipse.jface.text.contentassist.IContentAssistProcessor;
import org.eclipse.jface.text.contentassist.IContextInformation;
import org.eclipse.jface.text.contentassist.IContextInformationValidator;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Display;

public class ExportTemplateContentAssistProcessor implements
        IContentAssistProcessor {

    /**
     * Marker offset for a block begin or end that has not been located in the text. The blocks
     * built in the constructor start with both set to it, and the proposal logic tests against it
     * to decide whether a tag is still missing.
     */
    public static final int UNKNOWN = -1;

    /**
     * Icon shown beside tag proposals; it is created in this field initialiser and disposed in
     * dispose().
     */
    private Image blockImage = loadImage("block.gif");

    /**
     * Blocks consulted by getCurrentBlock and by the begin-tag proposals. parseBlock replaces this
     * array with the parser's results, so slots may be null, and every loop checks for that.
     */
    private Block[] blocks;

    private Block columnBlock;

    private Block docBlock;

    private Block schemaBlock;

    private Block tableBlock;

    private Block indexBlock;

    private Block indexColumnBlock;
    
    private Block foreignkeyBlock;
    
    private Block foreignkeyColumnBlock;
    
    /**
     * Maps a block name to the variables offered inside that block. Keys must equal the names the
     * Block instances carry, because the lookup uses currentBlock.name.
     */
    private Map<String, List<Variable>> variablesForBlock;

    private Image varImage = loadImage("variable.gif");

    /**
     * Builds an SWT image on the default display from a resource located next to this class. The
     * stream is closed in finally whether or not image creation succeeds, and only when the
     * resource was found.
     */
    private Image loadImage(String name) {
        InputStream in = getClass().getResourceAsStream(name);
        try {
            return new Image(Display.getDefault(), in);
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * One proposal entry: variable is the text inserted and also shown in the list, and
     * description is passed as the proposal's additional info.
     */
    private class Variable {

        String description;

        String variable;

        public Variable(String variable, String description) {
            this.variable = variable;
            this.description = description;
        }

    }

    /**
     * Builds placeholder blocks with unknown positions and fills the per-block variable lists. The
     * placeholders serve only until the first parseBlock call replaces them.
     */
    public ExportTemplateContentAssistProcessor() {
        docBlock = new Block("doc", UNKNOWN, UNKNOWN);
        schemaBlock = new Block("schema", UNKNOWN, UNKNOWN);
        tableBlock = new Block("table", UNKNOWN, UNKNOWN);
        columnBlock = new Block("column", UNKNOWN, UNKNOWN);
        indexBlock = new Block("index", UNKNOWN, UNKNOWN);
        foreignkeyBlock = new Block("foreignkey", UNKNOWN, UNKNOWN);
        foreignkeyColumnBlock = new Block("foreignkey-column", UNKNOWN, UNKNOWN);
        indexColumnBlock = new Block("index-column", UNKNOWN, UNKNOWN);

        blocks = new Block[] { //
        docBlock, schemaBlock, tableBlock, indexBlock, columnBlock, indexBlock,
                indexColumnBlock, foreignkeyBlock, foreignkeyColumnBlock
        };
        
        this.variablesForBlock = new HashMap<String, List<Variable>>();

        List<Variable> docVars = new ArrayList<Variable>();
        List<Variable> schemaVars = new ArrayList<Variable>();
        List<Variable> tableVars = new ArrayList<Variable>();
        List<Variable> columnVars = new ArrayList<Variable>();
        List<Variable> indexVars = new ArrayList<Variable>();
        List<Variable> indexColumnVars = new ArrayList<Variable>();
        List<Variable> foreignkeyVars = new ArrayList<Variable>();
        List<Variable> foreignkeyColumnVars = new ArrayList<Variable>();

        this.variablesForBlock.put(docBlock.name, docVars);
        this.variablesForBlock.put(schemaBlock.name, schemaVars);
        this.variablesForBlock.put(tableBlock.name, tableVars);
        this.variablesForBlock.put(columnBlock.name, columnVars);
        this.variablesForBlock.put(indexBlock.name, indexVars);
        this.variablesForBlock.put(indexColumnBlock.name, indexColumnVars);
        // These two keys are written as literals. They equal the names given to the foreign key
        // blocks above, which the map lookup by block name relies on.
        this.variablesForBlock.put("foreignkey", foreignkeyVars);
        this.variablesForBlock.put("foreignkey-column", foreignkeyColumnVars);

        docVars.add(new Variable("${filename}", Messages.ExportTemplateContentAssistProcessor_7));
        docVars.add(new Variable("${loop:schema}", Messages.ExportTemplateContentAssistProcessor_9));

        schemaVars.add(new Variable("${physicalName}", Messages.ExportTemplateContentAssistProcessor_11));
        schemaVars.add(new Variable("${logicalName}", Messages.ExportTemplateContentAssistProcessor_13));
        schemaVars.add(new Variable("${loop:table}", Messages.ExportTemplateContentAssistProcessor_15));
        schemaVars.add(new Variable("${loop:table(index)}", Messages.ExportTemplateContentAssistProcessor_17));
        schemaVars.add(new Variable("${comment}", Messages.ExportTemplateContentAssistProcessor_19));

        tableVars.add(new Variable("${physicalName}", Messages.ExportTemplateContentAssistProcessor_21));
        tableVars.add(new Variable("${logicalName}", Messages.ExportTemplateContentAssistProcessor_23));
        tableVars.add(new Variable("${comment}", Messages.ExportTemplateContentAssistProcessor_25));
        tableVars.add(new Variable("${loop:index}", Messages.ExportTemplateContentAssistProcessor_27));
        tableVars.add(new Variable("${count:index}", Messages.ExportTemplateContentAssistProcessor_29));
        tableVars.add(new Variable("${loop:foreignkey}", Messages.ExportTemplateContentAssistProcessor_31));
        tableVars.add(new Variable("${loop:column}", Messages.ExportTemplateContentAssistProcessor_33));
        tableVars.add(new Variable("${parent.logicalName}", Messages.ExportTemplateContentAssistProcessor_35));
        tableVars.add(new Variable("${parent.physicalName}", Messages.ExportTemplateContentAssistProcessor_37));
        tableVars.add(new Variable("${parent.comment}", Messages.ExportTemplateContentAssistProcessor_39));

        indexVars.add(new Variable("${physicalName}", Messages.ExportTemplateContentAssistProcessor_41));
        indexVars.add(new Variable("${logicalName}", Messages.ExportTemplateContentAssistProcessor_43));
        indexVars.add(new Variable("${comment}", Messages.ExportTemplateContentAssistProcessor_45));
        indexVars.add(new Variable(Template.VAR_LOOP_INDEX_COLUMN, Messages.ExportTemplateContentAssistProcessor_46));
        indexVars.add(new Variable(Template.VAR_UNIQUENESS, Messages.ExportTemplateContentAssistProcessor_47));
        indexVars.add(new Variable(Template.VAR_KIND, Messages.ExportTemplateContentAssistProcessor_48));
        indexVars.add(new Variable("${parent.logicalName}", Messages.ExportTemplateContentAssistProcessor_50));
        indexVars.add(new Variable("${parent.physicalName}", Messages.ExportTemplateContentAssistProcessor_52));

        foreignkeyVars.add(new Variable("${physicalName}", Messages.ExportTemplateContentAssistProcessor_54));
        foreignkeyVars.add(new Variable("${logicalName}", Messages.ExportTemplateContentAssistProcessor_56));
        foreignkeyVars.add(new Variable("${comment}", Messages.ExportTemplateContentAssistProcessor_58));
        foreignkeyVars.add(new Variable("${loop:foreignkey-column}", Messages.ExportTemplateContentAssistProcessor_60));
        foreignkeyVars.add(new Variable(Template.VAR_PARENT_TABLE_LOGICAL_NAME, Messages.ExportTemplateContentAssistProcessor_61));
        foreignkeyVars.add(new Variable(Template.VAR_PARENT_TABLE_PHYSICAL_NAME, Messages.ExportTemplateContentAssistProcessor_62));
        foreignkeyVars.add(new Variable(Template.VAR_PARENT_LOGICAL_NAME, Messages.ExportTemplateContentAssistProcessor_63));
        foreignkeyVars.add(new Variable(Template.VAR_PARENT_PHYSICAL_NAME, Messages.ExportTemplateContentAssistProcessor_64));
        foreignkeyVars.add(new Variable(Template.VAR_PARENT_CARDINALITY, Messages.ExportTemplateContentAssistProcessor_65));
        foreignkeyVars.add(new Variable(Template.VAR_CHILD_CARDINALITY, Messages.ExportTemplateContentAssistProcessor_66));
        foreignkeyVars.add(new Variable(Template.VAR_IDENTIFY_KIND, Messages.ExportTemplateContentAssistProcessor_67));


        columnVars.add(new Variable("${physicalName}", Messages.ExportTemplateContentAssistProcessor_69));
        columnVars.add(new Variable("${logicalName}", Messages.ExportTemplateContentAssistProcessor_71));
        columnVars.add(new Variable("${pfk}", Messages.ExportTemplateContentAssistProcessor_73));
        columnVars.add(new Variable("${pfk()}", Messages.ExportTemplateContentAssistProcessor_75));
        columnVars.add(new Variable("${domain}", Messages.ExportTemplateContentAssistProcessor_77));
        columnVars.add(new Variable("${dataType}", Messages.ExportTemplateContentAssistProcessor_79));
        columnVars.add(new Variable("${comment}", Messages.ExportTemplateContentAssistProcessor_81));
        columnVars.add(new Variable("${notNull}", Messages.ExportTemplateContentAssistProcessor_83));
        columnVars.add(new Variable("${notNullYN}", Messages.ExportTemplateContentAssistProcessor_85));
        columnVars.add(new Variable("${parent.logicalName}", Messages.ExportTemplateContentAssistProcessor_87));
        columnVars.add(new Variable("${parent.physicalName}", Messages.ExportTemplateContentAssistProcessor_89));
        columnVars.add(new Variable("${parent.comment}", Messages.ExportTemplateContentAssistProcessor_91));
        columnVars.add(new Variable("${columnOrder}", Messages.ExportTemplateContentAssistProcessor_93));
        columnVars.add(new Variable("${defaultValue}", Messages.ExportTemplateContentAssistProcessor_95));

        // This copy must come after the column list is filled above. Index-column and
        // foreignkey-column offer every column variable first, then their own extras: index-column
        // ends with 15 entries (14 column variables plus the sort direction), foreignkey-column
        // with 20 (14 plus 6).
        indexColumnVars.addAll(columnVars);
        indexColumnVars.add(new Variable(Template.VAR_SORT_DIRECTION, Messages.ExportTemplateContentAssistProcessor_96));

        foreignkeyColumnVars.addAll(columnVars);
        foreignkeyColumnVars.add(new Variable(Template.VAR_PARENT_COLUMN_LOGICAL_NAME, Messages.ExportTemplateContentAssistProcessor_97));
        foreignkeyColumnVars.add(new Variable(Template.VAR_PARENT_COLUMN_PHYSICAL_NAME, Messages.ExportTemplateContentAssistProcessor_98));
        foreignkeyColumnVars.add(new Variable(Template.VAR_PARENT_COLUMN_DATA_TYPE, Messages.ExportTemplateContentAssistProcessor_99));
        foreignkeyColumnVars.add(new Variable(Template.VAR_PARENT_COLUMN_COMMENT, Messages.ExportTemplateContentAssistProcessor_100));
        foreignkeyColumnVars.add(new Variable(Template.VAR_PARENT_TABLE_LOGICAL_NAME, Messages.ExportTemplateContentAssistProcessor_101));
        foreignkeyColumnVars.add(new Variable(Template.VAR_PARENT_TABLE_PHYSICAL_NAME, Messages.ExportTemplateContentAssistProcessor_102));
    }

    /**
     * Works in three steps. It reparses the blocks. Inside a block whose end is missing it offers
     * the closing tag; outside every block it offers the begin tags of unplaced blocks. Finally it
     * adds the enclosing block's variables. A candidate is kept only when it starts with the word
     * before the caret, so an empty word (caret after whitespace) keeps them all.
     */
    public ICompletionProposal[] computeCompletionProposals(ITextViewer viewer,
            int offset) {
        List<ICompletionProposal> result = new ArrayList<ICompletionProposal>();

        // Reparsing on each request keeps block offsets in step with edits; getCurrentBlock reads
        // the blocks array that this call rebuilds.
        parseBlock(viewer.getDocument());

        Block currentBlock = getCurrentBlock(offset);

        String lastWord = lastWord(viewer.getDocument(), offset);

        if (currentBlock != null) {

            // Only the end tag is offered here, and only when the block has no end yet and the
            // typed word is a prefix of that tag.
            if (currentBlock.getEndTag().startsWith(lastWord)
                    && currentBlock.end == UNKNOWN) {

                result.add(createBlockProposal(lastWord, currentBlock
                        .getEndTag(), offset, MessageFormat.format(Messages.ExportTemplateContentAssistProcessor_103,
                        currentBlock.name)));

            }

        } else if (currentBlock == null) {

            for (Block eachBlock : blocks) {

                // Outside any block, each block whose begin has not been found is offered by its
                // begin tag. The null check covers empty slots left by parseBlock's fixed-size
                // array.
                if (eachBlock != null && eachBlock.getBeginTag().startsWith(lastWord)
                        && eachBlock.begin == UNKNOWN) {

                    result.add(createBlockProposal(lastWord, eachBlock
                            .getBeginTag(), offset, MessageFormat.format(Messages.ExportTemplateContentAssistProcessor_104,
                            eachBlock.name)));

                }

            }

        }

        if (currentBlock != null) {

            // A block name with no entry in the map yields null, and then no variables are
            // offered.
            List<Variable> list = variablesForBlock.get(currentBlock.name);

            if (list != null) {

                for (Variable eachVar : list) {

                    if (eachVar.variable.startsWith(lastWord)) {

                        result.add(createVarProposal(lastWord,
                                eachVar.variable,
                                offset,
                                eachVar.description));

                    }

                }

            }

        }

        return result.toArray(new ICompletionProposal[result.size()]);

    }

    /**
     * Returns null: this processor offers no context information, in line with the null activation
     * characters and validator below.
     */
    public IContextInformation[] computeContextInformation(ITextViewer viewer,
            int offset) {
        return null;
    }

    /**
     * The proposal replaces the typed word. It starts lastWord.length() characters before the
     * caret and spans that many characters, and the caret lands after the inserted text.
     */
    private CompletionProposal createBlockProposal(String lastWord,
            String replaceContent, int offset, String description) {

        CompletionProposal completionProposal = new CompletionProposal(
                replaceContent, offset - lastWord.length(), lastWord.length(),
                replaceContent.length(), blockImage, replaceContent, null,
                description);

        return completionProposal;
    }

    /**
     * Same replacement as for tags, with the variable icon. For example, the word "${ph" at offset
     * 50 replaces offsets 46 to 50 with the full variable and leaves the caret at its end.
     */
    private CompletionProposal createVarProposal(String lastWord,
            String replaceContent, int offset, String description) {

        CompletionProposal completionProposal = new CompletionProposal(
                replaceContent, offset - lastWord.length(), lastWord.length(),
                replaceContent.length(), varImage, replaceContent, null,
                description);

        return completionProposal;
    }

    /**
     * Releases the two SWT images this instance created in its field initialisers.
     */
    public void dispose() {
        this.varImage.dispose();
        this.blockImage.dispose();
    }

    public char[] getCompletionProposalAutoActivationCharacters() {
        // Typing '@', '$' or '{' opens the proposal list automatically; these are the leading
        // characters of the tags and ${...} variables that the scanner highlights.
        return "@${".toCharArray(); //$NON-NLS-1$
    }

    public char[] getContextInformationAutoActivationCharacters() {
        return null;
    }

    public IContextInformationValidator getContextInformationValidator() {
        return null;
    }

    /**
     * Returns the block containing the offset whose begin lies closest to it, or null if no block
     * contains it. Example: with the caret at 100 inside a table block beginning at 20 and a
     * column block beginning at 60, the distances are 80 and 40, so the column block wins. On a
     * tie, the block met first stays.
     */
    private Block getCurrentBlock(int offset) {

        Block candiated = null;

        for (Block eachBlock : blocks) {

            if (eachBlock != null) {

                if (eachBlock.contains(offset)) {

                    if (candiated == null) {

                        candiated = eachBlock;

                    } else {

                        int c_distance = Math.abs(offset - candiated.begin);

                        int distance = Math.abs(offset - eachBlock.begin);

                        if (distance < c_distance) {

                            candiated = eachBlock;

                        }

                    }

                }

            }

        }

        return candiated;
    }

    public String getErrorMessage() {
        return null;
    }

    /**
     * Walks back from the caret over letters and the characters @ $ { : - . and returns that run.
     * For example, for the text "x ${phy" with the caret at its end, the space stops the walk and
     * "${phy" is returned. Digits, '(' and '}' also end the run. When the run reaches the start of
     * the document, the n == 0 branch returns everything before the caret.
     */
    private String lastWord(IDocument doc, int offset) {
        try {

            for (int n = offset - 1; n >= 0; n--) {

                char c = doc.getChar(n);

                if ("abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ@${:-.".indexOf(c) == -1) {

                    return doc.get(n + 1, offset - n - 1);

                } else if (n == 0) {

                    return doc.get(n, offset - n);

                }
            }

            // Reached only when the offset is 0 or below, so no characters precede the caret.
            return ""; //$NON-NLS-1$

        } catch (BadLocationException e) {
            // A position outside the document is printed and treated as an empty word.
            e.printStackTrace();
        }

        return ""; //$NON-NLS-1$

    }

    /**
     * Copies the parser's name-to-block map into the named fields and rebuilds blocks from its
     * values. The array has nine slots, so when the map holds fewer blocks the unused slots stay
     * null, which the loops over blocks skip.
     */
    private void parseBlock(IDocument doc) {

        Map<String,Block> result = BlockParser.INSTANCE.parse(doc.get());

        docBlock = result.get("doc");
        schemaBlock = result.get("schema");
        tableBlock = result.get("table");
        columnBlock = result.get("column");
        indexBlock = result.get("index");
        indexColumnBlock = result.get("index-column");
        foreignkeyBlock = result.get("foreignkey");
        foreignkeyColumnBlock = result.get("foreignkey-column");
        
        blocks = result.values().toArray(new Block[9]);

    }

}
