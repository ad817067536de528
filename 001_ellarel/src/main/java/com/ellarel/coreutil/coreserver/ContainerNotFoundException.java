/*
 * Package-private checked exception with no state, declared by CoreRepository.findCoreContainer.
 */
package com.ellarel.coreutil.coreserver;

class ContainerNotFoundException extends Exception
{
}
