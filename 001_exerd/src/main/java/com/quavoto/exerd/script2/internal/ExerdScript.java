package com.quavoto.exerd.script2.internal;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.model.IWorkbenchAdapter;

/**
 * A preset script of the script wizard: its source text with ${name} placeholders, a title, a
 * description, an author and the arguments that fill the placeholders. It is its own workbench
 * adapter, so the wizard's list shows its title.
 */
public class ExerdScript implements IWorkbenchAdapter {

	private final String contents;
	private String title;
	private String description;
	private String author;
	private final List<ScriptArgument> arguments = new ArrayList<ScriptArgument>();

	/**
	 * Reads the whole source (UTF-8) and closes the stream; a null stream gives an empty source.
	 */
	public ExerdScript(InputStream source) {
		this.contents = read(source);
	}

	private static String read(InputStream source) {
		if (source == null) {
			return ""; //$NON-NLS-1$
		}
		try (InputStream in = source) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			int read;
			while ((read = in.read(buffer)) != -1) {
				out.write(buffer, 0, read);
			}
			return new String(out.toByteArray(), StandardCharsets.UTF_8);
		} catch (IOException e) {
			e.printStackTrace();
			return ""; //$NON-NLS-1$
		}
	}

	public String getContents() {
		return contents;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getAuthor() {
		return author;
	}

	public void setAuthor(String author) {
		this.author = author;
	}

	public List<ScriptArgument> getArguments() {
		return arguments;
	}

	public void addArgument(ScriptArgument argument) {
		arguments.add(argument);
	}

	@Override
	public Object[] getChildren(Object o) {
		return new Object[0];
	}

	@Override
	public ImageDescriptor getImageDescriptor(Object object) {
		return null;
	}

	@Override
	public String getLabel(Object o) {
		return title;
	}

	@Override
	public Object getParent(Object o) {
		return null;
	}
}
