/*
 * Background job that compares the bundle's version with the one last stored in the plugin
 * preferences and, when they differ, schedules a ResetPerspectiveJob.
 */
package com.quavoto.exerd.core;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.osgi.framework.Version;

public class CheckAfterUpdateJob extends Job
{
    private static final String LAST_KNOWN_VERSION = "last-known-version";

    public CheckAfterUpdateJob()
    {
        super(Messages.CheckAfterUpdateJob_1);
    }

    @Override
    protected IStatus run(IProgressMonitor monitor)
    {
        Version currentVersion = new Version(ExerdCore.getDefault().getBundle().getHeaders().get("Bundle-Version"));
        String lastKnownVersionString = ExerdCore.getDefault().getPreferenceStore().getString(LAST_KNOWN_VERSION);
        Version lastConfirmedVersion = null;
        try
        {
            lastConfirmedVersion = new Version(lastKnownVersionString);
        }
        catch(Exception e)
        {
            // A stored string that cannot be parsed counts as the current version, so no reset is
            // scheduled.
            lastConfirmedVersion = currentVersion;
        }

        // The current version is stored before the comparison; for example, stored 1.2.0 and
        // running 1.3.0 schedules one reset, and the next run finds 1.3.0 stored and does nothing.
        ExerdCore.getDefault().getPreferenceStore().setValue(LAST_KNOWN_VERSION, currentVersion.toString());

        boolean versionChanged = !currentVersion.equals(lastConfirmedVersion);

        if(versionChanged)
        {
            // -- 버전이 바뀌었으면(즉, 업데이트 직후이면) 퍼스펙티브 재설정을 잡에 등록한다.
            new ResetPerspectiveJob().schedule();
        }
        return Status.OK_STATUS;
    }
}
