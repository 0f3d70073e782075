package com.quavoto.exerd.tests.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.quavoto.exerd.core.subscription.Subscription;
import com.quavoto.exerd.core.subscription.TrialPeriodManager;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;

import org.eclipse.core.runtime.Platform;
import org.junit.Test;

/** The trial period stays in force: a new installation has 30 days, its date kept encrypted. */
public class EditorLicenceTest
{
    @Test
    public void aNewInstallationHasThirtyTrialDaysKeptEncrypted() throws Exception
    {
        long installed = TrialPeriodManager.INSTANCE.getInstallationDate().getTimeInMillis();
        assertEquals(30, TrialPeriodManager.INSTANCE.getLeftTrialDay());
        Subscription subscription = new Subscription();
        assertTrue(subscription.isTrialPeriod());
        assertEquals(0, subscription.getExpiredPeriod());

        File idFile = new File(Platform.getConfigurationLocation().getURL().getFile(), "exerd.idt");
        String stored = new String(Files.readAllBytes(idFile.toPath()), "ISO-8859-1");
        assertFalse("the date is not kept in clear", stored.contains(new SimpleDateFormat("yyyy-MM-dd").format(installed)));
        // a later start reads the same installation date back (to the second)
        assertEquals(installed / 1000, new TrialPeriodManager().getInstallationDate().getTimeInMillis() / 1000);
    }
}
