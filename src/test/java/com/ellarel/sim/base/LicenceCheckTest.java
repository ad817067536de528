/*
 * Gives a bare Sim a licence attribute and expects an INVALID licence status and a
 * LicenseDeniedException that carries a message.
 */
package com.ellarel.sim.base;

import com.ellarel.coreutil.exception.LicenseDeniedException;
import com.ellarel.coreutil.toolkit.LicenseFile;

import junit.framework.TestCase;

/**
 * A core that carries a licence attribute is refused: no licence validates here.
 */
public class LicenceCheckTest extends TestCase {

    public void testLicensedCoreIsRefused() {
        Sim core = new Sim();
        core.secureSetAttribute("check_license", "core_key");
        assertEquals(LicenseFile.INVALID, core.getLicenseStatusType());
        try {
            // The attribute's value is passed as the key to check; fail is reached only when no
            // exception is thrown.
            core.checkLicense(core.getAttribute("check_license", false));
            fail("a licensed core passed the check");
        } catch (LicenseDeniedException e) {
            assertNotNull(e.getMessage());
        }
    }
}
