/*
 * Proposal object that serves both as a field-assist content proposal and as a workbench adapter.
 * The same instance can appear in proposal popups and in workbench viewers, labelled by its
 * content. Inserting it leaves the cursor after the content. As a tree node it has no parent and
 * no children.
 */
package com.quavoto.exerd.library.ui.jface;

import org.eclipse.jface.fieldassist.IContentProposal;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.model.IWorkbenchAdapter;

public
class ReplaceProposal
        implements IContentProposal, IWorkbenchAdapter
{

    private String          content;
    private String          description;
    private ImageDescriptor imageDescriptor;

    public ReplaceProposal(String content)
    {
        // Uses the default description message when none is given.
        this(content, Messages.ReplaceProposal_설명_없음);
    }

    public ReplaceProposal(String content, String description)
    {
        this.content = content;
        // Only the constructors replace a null description; setDescription stores whatever it
        // gets.
        if (description == null)
        {
            description = Messages.ReplaceProposal_설명_없음;
        }
        this.description = description;
    }

    @Override
    public Object[] getChildren(Object o)
    {
        return new Object[0];
    }

    @Override
    public String getContent()
    {
        return content;
    }

    @Override
    public int getCursorPosition()
    {
        // Places the cursor after the inserted text, for example 7 for "VARCHAR"; content must not
        // be null.
        return content.length();
    }

    @Override
    public String getDescription()
    {
        return description;
    }

    public ImageDescriptor getImageDescriptor()
    {
        return imageDescriptor;
    }

    @Override
    public ImageDescriptor getImageDescriptor(Object object)
    {
        // Ignores the argument and returns the same descriptor as the no-argument getter.
        return imageDescriptor;
    }

    @Override
    public String getLabel()
    {
        return content;
    }

    @Override
    public String getLabel(Object o)
    {
        // Ignores the argument; the content is the label in viewers too.
        return content;
    }

    @Override
    public Object getParent(Object o)
    {
        return null;
    }

    public void setContent(String content)
    {
        this.content = content;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    public void setImageDescriptor(ImageDescriptor imageDescriptor)
    {
        this.imageDescriptor = imageDescriptor;
    }

}
