package com.quavoto.exerd.propertyPages;

import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * This class is property page
 */
public abstract class PropertyControl
{
    /**
     * Property page control
     */
    protected Control control;

    /**
     * Selected model
     */
    protected Object input;

    /**
     * Constructor
     */
    public PropertyControl()
    {
    }

    /**
     * Set property control container composite
     *
     * @param composite Property control container composite
     */
    public PropertyControl(Composite composite)
    {
        // createContents and configure run here, before any subclass field initializers have run.
        create(composite);
    }

    /**
     * Configure property page
     */
    protected void configure()
    {
    }

    /**
     * Set property control container composite
     *
     * @param composite Property control container composite
     */
    public void create(Composite composite)
    {
        control = createContents(composite);
        // Listens on the parent, so dispose() runs when the container is disposed.
        composite.addDisposeListener(new DisposeListener()
        {
            @Override
            public void widgetDisposed(DisposeEvent disposeEvent)
            {
                dispose();
            }

        });

        // Runs after control is assigned, so overrides can use it.
        configure();
    }

    /**
     * すべてのウィジットをpropertyPagesに
     *
     * @param parent propertyPages
     * @return 作成されたウィジット
     */
    protected abstract Control createContents(Composite parent);

    /**
     * コントゥロールを戻します
     */
    public Control getControl()
    {
        return control;
    }

    /**
     * Gets input object
     */
    public Object getInput()
    {
        return input;
    }

    /**
     * Called when the input object changes
     */
    protected abstract void inputChanged(Object input, Object newValue);

    /**
     * セットする入力オブジェクト
     */
    public void setInput(Object newValue)
    {
        // The old value is kept so inputChanged gets both values. It is called even when the new
        // value is the same as the old one.
        Object oldValue = this.input;
        this.input = newValue;
        inputChanged(oldValue, newValue);
    }

    /**
     * Called when the parent composite is disposed; does nothing by default
     */
    public void dispose()
    {
    }
}
