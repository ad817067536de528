package com.ellarel.coreutil.coreserver;

import java.io.Serializable;

/**
 * A user of a core repository, as its security checks return it (validateCredentials,
 * guiGetCredentials) and as CoreRepository keeps it per security context.
 */
public class CoreRepositoryUser implements Serializable {
}
