package com.ellarel.coreutil.coreserver;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

/**
 * This abstract class defines an object which contains data from one or
 * more CoreRepositories.
 * 
 * An implementation of this class must provide implementations of the following
 * methods:
 * <ul><li>getCoreList(CoreServerProgressInterface)
 *     <li>getCoreList()
 *     <li>getTotalNumCores()
 *     <li> loadSupplierData(CoreServerProgressInterface)
 *     <li> getTotalNumSupplierFiles()
 *     <li>updateContainerSearchPaths()
 *     <li>isValidRepository()
 *     <li>addContainers(CoreTransferFile)
 *     </ul>
 * 
 * The main data store of the RepositoryData class is the List object {@code #containers}
 * which is comprised of CoreRepositoryCoreContainer objects.  Initially the 
 * {@code containers} list is empty.  When CoreRepository objects are added
 * into RepositoryData, the <strong>addContainers(CoreTransferFile)</strong> is called.  
 * The implementation of this function is responsible for generating the CoreContainer objects 
 * and adding them to {@code containers}.
 * 
 * In addition, this abstract class provides several utility methods
 * for searching and accessing the {@code containers}.
 *
 */
public abstract class RepositoryData implements CoreServerListener {

  /**
   * Stays null until the first repositoryListChanged event, and while null getCoreContainer
   * searches only the local containers list.
   */
  private Collection repositories = null;

  /**
   * Both lists start empty. Subclasses fill containers through addContainers and fill supplierSet
   * with supplier objects.
   */
  protected LinkedList containers, supplierSet;

  /**
   * @param progress  receives progress updates while the list is built.
   * @return a list of all IPCores in this container.
   */
  public abstract List getCoreList(CoreServerProgressInterface progress);

  /**
   * @return a list of all IPCores in this container.
   */
  public abstract List getCoreList();

  public abstract int getTotalNumCores();

  public RepositoryData() {
    containers = new LinkedList();
    supplierSet = new LinkedList();
  }

  /**
   * @return An unmodifiable list of all CoreContainers
   */
  public List getCoreContainers() {
    // This is a read-only view, not a copy, so later changes to containers show through to
    // callers.
    return Collections.unmodifiableList(containers);
  }

  /**
   * @return An unmodifiable set of all CoreSuppliers
   */
  public Set getSuppliers() {
    // Copying into a HashSet drops duplicate suppliers, and later changes to supplierSet do not
    // reach the returned set.
    HashSet suppliers = new HashSet(supplierSet);
    return Collections.unmodifiableSet(suppliers);
  }

  /**
   * Finds a container among the currently active containers.
   * 
   * @param name  the name of the container.
   * @return the requested container.
   * @throws ContainerNotFoundException if the container is not found.
   * @see #getCoreContainer(String)
   */
  public CoreRepositoryCoreContainer getContainer(String name)
      throws ContainerNotFoundException {
    // let's do a linear search for it.
    Iterator i = containers.iterator();
    while (i.hasNext()) {
      CoreRepositoryCoreContainer cur = (CoreRepositoryCoreContainer) i.next();
      // The first container whose name matches wins. A container with a null name would throw a
      // NullPointerException here.
      if (cur.getName().equals(name))
        return cur;
    }
    throw new ContainerNotFoundException();
  }

  /**
   * Finds a container by name. If no repositories are known, the active
   * containers are searched with getContainer; otherwise each repository is
   * asked for the container in turn.
   * @param name  a container name
   * @return the container of the same name
   * @throws ContainerNotFoundException if not found.
   * @see #getContainer(String)
   */
  public CoreRepositoryCoreContainer getCoreContainer(String name)
      throws ContainerNotFoundException {
    // A null name is reported as not found instead of being passed on to the search.
    if (name == null)
      throw new ContainerNotFoundException();

    // No repository list has been received yet, so the search falls back to the local containers.
    if (repositories == null)
      return getContainer(name);
    Iterator j = repositories.iterator();
    while (j.hasNext()) {
      CoreRepository cr = (CoreRepository) j.next();
      try {
        // Repositories are asked in iteration order, so when two repositories hold the same name,
        // the earlier one is returned.
        CoreRepositoryCoreContainer crcc = cr.findCoreContainer(name);
        return crcc;
      } catch (ContainerNotFoundException cnfe) {
        // not in this repository, try the next one
      }
    }
    throw new ContainerNotFoundException();
  }

  /**
   * Updates the knowledge of the CoreContainers in the repositories.
   */
  protected abstract void updateContainerSearchPaths();

  /**
   * Perform any necessary initialization, return <CODE>true</CODE> if successful,
   * <CODE>false</CODE> otherwise.
   * @return <CODE>true</CODE> if successful,
   * <CODE>false</CODE> otherwise.
   */
  public abstract boolean isValidRepository();
  /**
   * Populate {@code #containers} with containers.
   * @param repo The CoreTransferFile to extract containers from
   */
  public abstract void addContainers(CoreTransferFile repo)
      throws IOException;

  /**
   * coreAdded Does nothing.
   * @param evt  event occuring when a core is added to a repo.
   */
  public void coreAdded(CoreRepositoryEvent evt) {
  }

  /**
   * coreRemoved Does nothing.
   * @param evt  event occuring when a core is removed from a repo.
   */
  public void coreRemoved(CoreRepositoryEvent evt) {
  }

  /**
   * repositoryListChanged New repository has been added. This changes the way
   * containers are searched up in the CoreServer. So let's update.
   * @param evt  event occuring when a new repository is added.
   */
  public void repositoryListChanged(CoreServerEvent evt) {
    // The repository list must be stored before updateContainerSearchPaths runs, so the update
    // sees the new list.
    repositories = evt.getRepositories();
    updateContainerSearchPaths();
  }
  /**
   * serverFilterChanged Does nothing.
   * @param evt  event occuring when a filter has changed.
   */
  public void serverFilterChanged(CoreServerEvent evt) {
    return;
  }

  /**
   * Loads the supplier data of the repositories.
   * 
   * @param progress  receives progress updates while loading.
   */
  public abstract void loadSupplierData(CoreServerProgressInterface progress)
      throws IOException;

  public abstract int getTotalNumSupplierFiles();

  /**
   * -1 marks a count that has not been computed yet.
   */
  private int _totalNumCores = -1;
  private int _totalNumSupplierFiles = -1;
}
