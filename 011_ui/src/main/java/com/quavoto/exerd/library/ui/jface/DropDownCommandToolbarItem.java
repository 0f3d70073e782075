/*
 * A toolbar contribution that shows one workbench command as an SWT drop-down tool item. Clicking
 * the button body runs the command through the handler service, and clicking the arrow opens a
 * pop-up menu filled from menu contributions at "menu:" plus this item's id. fill reads the
 * command id from setInitializationData and services from the locator passed to initialize, so
 * both must be set before fill runs. fill creates the widget and registers a UIElement with the
 * command service, so the command can push check state, icons and tooltips back into the tool
 * item; dispose undoes that registration and frees the images created along the way.
 */
package com.quavoto.exerd.library.ui.jface;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.commands.Command;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.NotEnabledException;
import org.eclipse.core.commands.NotHandledException;
import org.eclipse.core.commands.Parameterization;
import org.eclipse.core.commands.ParameterizedCommand;
import org.eclipse.core.commands.common.NotDefinedException;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExecutableExtension;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.action.ContributionItem;
import org.eclipse.jface.action.IMenuListener2;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.commands.ICommandImageService;
import org.eclipse.ui.commands.ICommandService;
import org.eclipse.ui.commands.IElementReference;
import org.eclipse.ui.handlers.IHandlerService;
import org.eclipse.ui.menus.IMenuService;
import org.eclipse.ui.menus.IWorkbenchContribution;
import org.eclipse.ui.menus.UIElement;
import org.eclipse.ui.progress.UIJob;
import org.eclipse.ui.services.IServiceLocator;

@SuppressWarnings({"unchecked","restriction"})
public class DropDownCommandToolbarItem extends ContributionItem implements IExecutableExtension, IWorkbenchContribution,
        IElementReference {

    private String commandId;
    private Image disablImage;
    private IElementReference elementReference;
    private Image hoverImage;
    private Image image;
    private boolean isDisposed = false;
    private ParameterizedCommand parameterizedCommand;
    private IServiceLocator serviceLocator;
    private ToolItem toolItem;
    private UIElement uiUpdate;

    @Override
    public void dispose() {
        if (isDisposed)
            return;

        // Unregistering needs the service locator, so it must happen before serviceLocator is
        // cleared below.
        if (elementReference != null) {
            serviceLocator.getService(ICommandService.class).unregisterElement(elementReference);
            elementReference = null;
        }
        serviceLocator = null;
        toolItem = null;
        // Every image here comes from ImageDescriptor.createImage and is owned by this item, so it
        // has to be disposed here or its OS resources leak.
        if (image != null) {
            image.dispose();
            image = null;
        }
        if (hoverImage != null) {
            hoverImage.dispose();
            hoverImage = null;
        }
        if (disablImage != null) {
            disablImage.dispose();
            disablImage = null;
        }
        parameterizedCommand = null;
        uiUpdate = null;
        commandId = null;
        super.dispose();
    }

    @Override
    public void fill(ToolBar parent, int index) {
        // DROP_DOWN gives the item a separate arrow part, which the selection listener below tells
        // apart from the button body.
        toolItem = new ToolItem(parent, SWT.DROP_DOWN);

        ICommandService commandService = PlatformUI.getWorkbench().getService(ICommandService.class);
        Command command = commandService.getCommand(commandId);

        try {
            // If the command is not defined, the tooltip stays unset, which later lets the
            // UIElement's setText fill it in.
            toolItem.setToolTipText(command.getName());
        } catch (NotDefinedException e1) {
            e1.printStackTrace();
        }
        Command c = getCommandService().getCommand(commandId);
        // An empty parameterization refers to the plain command with no parameters; the element
        // registration below is keyed on it.
        parameterizedCommand = new ParameterizedCommand(c, new Parameterization[0]);

        try {
            // The returned reference is kept only so dispose can unregister the element.
            elementReference = getCommandService().registerElementForCommand(parameterizedCommand, getElement());
        } catch (NotDefinedException e1) {
            e1.printStackTrace();
        }

        toolItem.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
                // SWT sets detail to ARROW only when the arrow part was clicked; any other
                // selection runs the command.
                if (e.detail == SWT.ARROW)
                    showMenu();
                else
                    handleSelection();
            };
        });

        // An image already set through the UIElement's setIcon callback is kept; otherwise the
        // command's image for the "toolbar" style is looked up, and the item stays without an
        // image if none is registered.
        if (image == null) {
            ImageDescriptor desc = getCommandImageService().getImageDescriptor(commandId, "toolbar");
            if (desc != null) {
                image = desc.createImage();
            }
        }

        if (image != null)
            toolItem.setImage(image);
    }

    public String getCommandId() {
        return commandId;
    }

    private ICommandImageService getCommandImageService() {
        return serviceLocator.getService(ICommandImageService.class);
    }

    private ICommandService getCommandService() {
        return serviceLocator.getService(ICommandService.class);
    }

    /*
     * (non-Javadoc)
     *
     * @see org.eclipse.ui.commands.IElementReference#getElement()
     */
    public UIElement getElement() {
        // Created lazily once and reused, so fill's registration and any later caller receive the
        // same element.
        if (uiUpdate == null)

            uiUpdate = new UIElement(serviceLocator) {
                @Override
                public void setChecked(boolean checked) {
                    toolItem.setSelection(checked);
                }

                @Override
                public void setDisabledIcon(ImageDescriptor desc) {
                    // Each icon setter disposes the image it replaces and creates a new one from
                    // the descriptor; a null descriptor clears the widget's image.
                    if (disablImage != null && !disablImage.isDisposed())
                        disablImage.dispose();
                    disablImage = desc != null ? desc.createImage() : null;
                    toolItem.setDisabledImage(disablImage);
                }

                @Override
                public void setHoverIcon(ImageDescriptor desc) {
                    if (hoverImage != null && !hoverImage.isDisposed())
                        hoverImage.dispose();
                    hoverImage = desc != null ? desc.createImage() : null;
                    toolItem.setHotImage(hoverImage);
                }

                @Override
                public void setIcon(ImageDescriptor desc) {
                    if (image != null && !image.isDisposed())
                        image.dispose();
                    image = desc != null ? desc.createImage() : null;
                    toolItem.setImage(image);
                }

                @Override
                public void setText(String text) {
                    // Label text only fills an empty tooltip, so a tooltip from setTooltip or the
                    // command name set in fill takes precedence.
                    if (toolItem.getToolTipText() == null) {
                        toolItem.setToolTipText(text);
                    }
                }

                @Override
                public void setTooltip(String text) {
                    toolItem.setToolTipText(text);
                }
            };

        return uiUpdate;
    }

    private IHandlerService getHandlerService() {
        return serviceLocator.getService(IHandlerService.class);
    }

    /**
     * @return the resolved menu service.
     */
    private IMenuService getMenuService() {
        return serviceLocator.getService(IMenuService.class);
    }

    @Override
    public Map getParameters() {
        Map paramMap = new HashMap();
        // The service locator is published under the workbench part site key.
        paramMap.put("org.eclipse.ui.part.IWorkbenchPartSite", serviceLocator);
        return paramMap;
    }

    protected void handleSelection() {
        IHandlerService service = getHandlerService();

        try {
            // Runs the command with no triggering event; every failure is printed to the console
            // and the click is otherwise ignored.
            service.executeCommand(commandId, null);
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (NotDefinedException e) {
            e.printStackTrace();
        } catch (NotEnabledException e) {
            e.printStackTrace();
        } catch (NotHandledException e) {
            e.printStackTrace();
        }
    }

    public void initialize(IServiceLocator serviceLocator) {
        this.serviceLocator = serviceLocator;
    }

    public void setInitializationData(IConfigurationElement config, String propertyName, Object data) throws CoreException {
        // The extension's initialization data is taken as the command id; a non-String value
        // throws ClassCastException.
        commandId = (String)data;
    }

    protected void showMenu() {
        // A fresh manager is built for every click on the arrow and torn down after the menu
        // hides.
        final MenuManager menuManager = new MenuManager();
        menuManager.addMenuListener(new IMenuListener2() {
            public void menuAboutToHide(IMenuManager manager) {
                // Releasing the contributions and disposing the manager is deferred to a later
                // UI-thread job instead of running inside the hide callback, so the contributed
                // items still exist while the menu finishes hiding.
                UIJob job = new UIJob("release") {
                    public IStatus runInUIThread(IProgressMonitor monitor) {
                        getMenuService().releaseContributions(menuManager);
                        menuManager.dispose();
                        return Status.OK_STATUS;
                    }
                };
                job.schedule();
            }

            public void menuAboutToShow(IMenuManager manager) {
                // Contributions are looked up by location "menu:" + id; for an item with id "foo"
                // that is "menu:foo", which must match the menu contribution's location.
                getMenuService().populateContributionManager(menuManager, "menu:" + getId()); //$NON-NLS-1$
            }
        });

        Menu menu = menuManager.createContextMenu(toolItem.getParent());
        // Converts the item's top-left corner to display coordinates and moves it down by the item
        // height, so an item at toolbar (40, 0) with height 22 opens the menu at the display point
        // of (40, 22), right under the button.
        Point menuLocation = toolItem.getParent().toDisplay(toolItem.getBounds().x, toolItem.getBounds().y);
        menuLocation.y += toolItem.getBounds().height;
        menu.setLocation(menuLocation);

        menu.setVisible(true);
    }
}
