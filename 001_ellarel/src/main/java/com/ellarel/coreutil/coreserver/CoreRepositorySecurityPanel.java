package com.ellarel.coreutil.coreserver;

import javax.swing.JPanel;

/**
 * Provides a user interface panel that allows the user to make security
 * decisions about how code downloaded from its related repository
 * will be allowed to execute in the JRE.
 *
 */
public abstract class CoreRepositorySecurityPanel extends JPanel {

    //
    // Private members
    //

    /** The repository associated with this panel */
    private CoreRepository repository;

    /**
     * Creates a security panel associated with the specified repository.
     * @param r The repository whose security parameters this panel will
     *           modify.
     */
    public CoreRepositorySecurityPanel(CoreRepository r) {
        // The repository is fixed at construction; getRepository is final, so subclasses cannot
        // change which repository they update.
        repository = r;
    }

    /**
     * Returns the repository associated with this panel.
     */
    public final CoreRepository getRepository() {
        return repository;
    }

    /**
     * Used to notify the panel that it is safe to update the security parameters
     * of the repository. This should cause the panel to update the security
     * parameters in its associated repository based on what the user has
     * most recently selected.
     */
    public abstract void updateSecurityParameters();

}
