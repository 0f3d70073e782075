package com.quavoto.exerd;

import com.quavoto.exerd.library.java.StringUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;

public class DDLStatementTokenizer {

    private Reader reader;
    private StringBuffer buffer;

    public static void main(String[] args) throws Exception {
        System.out.println(false);
    }

    private int currentLine = 0;

    public DDLStatementTokenizer(Reader reader) {
        currentLine = 1;
        // One character is peeked with mark/reset, so a reader without mark support is wrapped in
        // a BufferedReader.
        if (reader.markSupported()) {
            this.reader = reader;
        } else {
            this.reader = new BufferedReader(reader);
        }
        try {
            // Leading blanks are skipped here so that hasMoreStatement sees the first real
            // character.
            eatWhiteSpaceAndEmptyLine();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public DDLStatementTokenizer(final String source) {
        this(new BufferedReader(new StringReader(source)));
    }

    private void eatWhiteSpaceAndEmptyLine() throws IOException {
        Character c = null;
        do {
            // The mark is set again before each read, so the final reset puts back the first
            // non-blank character.
            reader.mark(1);
            int read = reader.read();
            if (read != -1) {
                c = (char) read;
            } else {
                c = null;
            }
            if(c != null && c == '\n') {
                currentLine ++;
            }
        } while (isIgnoreChar(c) && c != null);
        reader.reset();
    }

    public int getCurrentLine() {
        return this.currentLine;
    }

    /**
     * Trailing blanks are eaten after every statement, so input that holds only whitespace counts
     * as no more statements.
     */
    public boolean hasMoreStatement() throws IOException {
        reader.mark(1);
        int read = reader.read();
        if (read == -1) {
            return false;
        }
        reader.reset();
        return true;
    }

    private boolean isIgnoreChar(Character c) {
        if (c == null) {
            return false;
        }
        if (c == ' ' || c == '\r' || c == '\n' || c == '\t') {
            return true;
        }
        return false;
    }

    public String nextStatement() throws Exception {
        return readStatement();
    }

    private Character readChar() throws IOException {
        int read = reader.read();
        if(read == -1) {
            return null;
        }
        char c = (char)read;
        // Every consumed character is kept in the statement text, including comments and the
        // closing ';'.
        buffer.append(c);
        if (c == '\n') {
            currentLine++;
        }
        return (char) read;
    }

    private String readStatement() throws Exception {
        buffer = new StringBuffer();
        Character c = null;
        try {
            while ((c = readChar()) != null && c != ';') {
                if (c == '/') {
                    c = readChar();
                    if (c == '/') {
                        while ((c = readChar()) != null && c != '\n');
                    } else if (c == '*') {
                        readUntil("*/");
                    }
                } else if (c == '\'') {
                    readUntil('\'', '\\');
                } else if (c == '"') {
                    readUntil('"', '\\');
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            eatWhiteSpaceAndEmptyLine();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Gives null when nothing was read, for example at end of input.
        return  buffer.length() > 0 ? StringUtil.removeEmptyLine(buffer.toString()) : null;
    }

    private void readUntil(char till, char escape) throws Exception {
        Character c = null;
        while((c = readChar()) != till) {
            // The character after the escape is taken without checking it, so \' does not close a
            // quoted string.
            if (c == escape) {
                readChar();
            }
        }
    }

    private void readUntil(String end) throws IOException {
        FIFOBuffer bf = new FIFOBuffer(end.length());
        while (!bf.toString().equals(end)) {
            bf.push(readChar());
        }
    }

}
