/*
 * Provides the wizard page where the user picks a planning mode and a naming direction, then
 * builds the plan. The plan button creates an injected PrepareJob, maps the radio selections onto
 * its mode and change target, and runs it in the wizard container with progress and cancel
 * enabled. A successful run hands the job's BatchTermRequest to the wizard. modelChanged then
 * marks the page complete and moves on to the next page. A failed or cancelled run leaves the page
 * incomplete.
 */
package com.quavoto.exerd.term.ui.batch;

import com.google.inject.Inject;
import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.module.ExerdInjectiveFactory;
import com.quavoto.exerd.term.ui.SharedImages;
import com.quavoto.exerd.term.ui.batch.model.batch.BatchTermRequest;
import com.quavoto.exerd.term.ui.batch.model.batch.ChangeTarget;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Listener;

public class StrategyPage extends BatchTermWizardPage {

    @Inject
    private ExerdEditDomain editDomain;

    /**
     * Only one of the three plan buttons can be selected, and prepareModel maps it to the matching
     * PrepareJob mode constant.
     */
    private Button skipMatchButton; // i.e., MODE_SKIP_MATCHED
    private Button skipMatchButAmbiguousButton; // i.e.,
                                                // MODE_SKIP_MATCHED_BUT_AMBIGUOUS
    private Button allButton; // i.e., MODE_ALL

    private Button changePhysicalNameButton;
    private Button changeLogicalNameButton;

    public StrategyPage() {
        super(Messages.StrategyPage_용어사전_일괄_적용_계획);
        setTitle(Messages.StrategyPage_용어사전_일괄_적용_계획);
        setDescription(Messages.StrategyPage_용어사전_일괄_적용_계획_작성_방법을_선택하고_계획을_생성합니다);
        setImageDescriptor(SharedImages.getImageDescriptor("icons/batch-Strategy.gif")); //$NON-NLS-1$
    }

    public void createControl(Composite parent) {
        Composite container = new Composite(parent, SWT.NONE);
        setControl(container);
        container.setLayout(new GridLayout());

        Group planGroup = new Group(container, SWT.NONE);
        planGroup.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
        planGroup.setText(Messages.StrategyPage_용어_사전_적용_계획_생성_방법);
        planGroup.setLayout(new GridLayout(1, false));

        // Skip-matched is preselected, so the default plan leaves names that already match alone.
        skipMatchButton = new Button(planGroup, SWT.RADIO);
        skipMatchButton.setText(Messages.StrategyPage_용어사전과_일치하는_이름들을_제외하고_용어사전_적용_계획을_만듭니다);
        skipMatchButton.setSelection(true);

        skipMatchButAmbiguousButton = new Button(planGroup, SWT.RADIO);
        skipMatchButAmbiguousButton.setText(Messages.StrategyPage_대체가능한_이름이_존재하는_경우를_포함하여_용어사전_적용_계획을_만듭니다);

        allButton = new Button(planGroup, SWT.RADIO);
        allButton.setText(Messages.StrategyPage_모든_이름에_대해_용어사전_적용_계획을_만듭니다);

        Group directionGroup = new Group(container, SWT.NONE);
        directionGroup.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
        directionGroup.setText(Messages.StrategyPage_용어_적용_방법);
        directionGroup.setLayout(new GridLayout(1, false));

        // Changing physical names is preselected, matching PrepareJob's default direction.
        changePhysicalNameButton = new Button(directionGroup, SWT.RADIO);
        changePhysicalNameButton.setText(Messages.StrategyPage_논리명과_일치하는_컬럼의_물리명을_변경합니다);
        changePhysicalNameButton.setSelection(true);

        changeLogicalNameButton = new Button(directionGroup, SWT.RADIO);
        changeLogicalNameButton.setText(Messages.StrategyPage_물리명과_일치하는_컬럼의_논리명을_변경합니다);

        CLabel label = new CLabel(container, SWT.NONE);
        label.setText(Messages.StrategyPage_먼저_용어사전_적용_계획을_작성_한_후_다음_페이지에서_계획을_수정할_수_있습니다);
        label.setImage(SharedImages.getImage("icons/info.gif"));

        Button createRequestButton = new Button(container, SWT.PUSH);
        createRequestButton.setImage(SharedImages.getImage("icons/start-task.gif"));
        createRequestButton.setText(Messages.StrategyPage_계획_작성);
        createRequestButton.addListener(SWT.Selection, new Listener() {
            public void handleEvent(Event event) {
                prepareModel();
            }
        });
        createRequestButton.setLayoutData(new GridData(SWT.RIGHT, SWT.FILL, true, false));

        // A request that already exists in the wizard, such as one from an earlier run, lets the
        // page count as complete right away.
        setPageComplete(getWizard().getRequest() != null);
    }

    @Override
    public void modelChanged(BatchTermRequest newModel) {
        // A non-null request both completes the page and moves forward, so a finished plan takes
        // the user straight to the editing page.
        setPageComplete(newModel != null);
        if (newModel != null) {
            IWizardPage nextPage = getWizard().getNextPage(this);
            getContainer().showPage(nextPage);
        }
    }

    protected void prepareModel() {
        // Created through the injective factory so the job's edit domain and dictionary are filled
        // in.
        PrepareJob job = ExerdInjectiveFactory.create(editDomain, PrepareJob.class);
        // The first selected button wins. If neither skip button is selected, the mode falls back
        // to MODE_ALL.
        if (skipMatchButton.getSelection()) {
            job.setMode(PrepareJob.MODE_SKIP_MATCHED);
        } else if (skipMatchButAmbiguousButton.getSelection()) {
            job.setMode(PrepareJob.MODE_SKIP_MATCHED_BUT_AMBIGUOUS);
        } else {
            job.setMode(PrepareJob.MODE_ALL);
        }
        if (changePhysicalNameButton.getSelection()) {
            job.setChangeTarget(ChangeTarget.PHYSICAL);
        } else {
            job.setChangeTarget(ChangeTarget.LOGICAL);
        }
        try {
            // Runs forked and cancelable. This call does not return until the job has finished.
            getContainer().run(true, true, job.toRunnableWithProgress());
        } catch (Exception e) {
            setPageComplete(false);
            // A cancelled run sets the page incomplete and shows no dialog; any other failure
            // shows its cause.
            if (!(e instanceof InterruptedException)) {
                // Shows the wrapped cause when there is one, so the user sees the job's own error
                // rather than its wrapper.
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                MessageDialog.openError(getContainer().getShell(), Messages.StrategyPage_계획_작성, String.valueOf(cause));
            }
            return;
        }

        // Reached only after a successful run. The wizard's new request triggers the page change
        // shown in modelChanged.
        getWizard().setRequest(job.getRequest());
    }
}
