package com.ellarel.coreutil.coreserver;

/**
 * DirectoryRepositoryExistsException is thrown
 * when a directory repository is created
 * and one already exists at that
 * location
 */
class DirectoryRepositoryExistsException extends Exception
{
}
