/*
 * Holds the inserter's single project state as named parameters through ModelBase: a device model,
 * an ICON model, a list of unit models capped at 15, the project name and path, and a recent
 * filter list. The create and remove methods change that list, mark the project changed, and
 * notify registered ProjectChangeListeners. readProjectFile checks the file's first line against
 * the accepted headers, loads a Properties set, and rebuilds each unit by index from its
 * "unit<i>.type" key. writeProjectFile goes the other way through writeProperties, then clears the
 * changed flag on every sub-model. getInstance creates the object lazily, and the constructor
 * fills in defaults.
 */
package com.ellarel.chipscope.inserter;

import com.ellarel.chipscope.common.gui.MessageManager;
import com.ellarel.chipscope.common.util.SortedProperties;
import com.ellarel.chipscope.common.util.StaticUtil;
import com.ellarel.chipscope.coremanager.DeviceFamily;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.Vector;

/**
 * The constructor is private and the class is final, so getInstance is the only way to get an
 * instance.
 */
public final class InserterProjectModel extends ModelBase  {

  private static final String MODELNAME = "PROJECTMODEL";
  /**
   * Properties.store writes this as a "#"-prefixed comment line, which is why readProjectFile
   * expects its current header to be this text with a leading "#".
   */
  private static final String PROJECTHEADER = "ChipScope Core Inserter Project File Version 3.0";

  //parameter lists
  private static final String PARAM_deviceModel = "deviceModel";
  private static final String PARAM_iconModel = "iconModel";
  private static final String PARAM_unitModelList = "unitModelList";
  private static final String PARAM_projectName = "projectName";
  private static final String PARAM_projectPath = "projectPath";
  private static final String PARAM_recentFilterList = "recentFilterList";

  /**
   * The full set of keys that isValidParameter accepts. A parameter name that is not in this array
   * is rejected.
   */
  private static final String[] validParameters = {PARAM_deviceModel,
                                            PARAM_iconModel,
                                            PARAM_unitModelList,
                                            PARAM_projectName,
                                            PARAM_projectPath,
                                            PARAM_recentFilterList};

  /**
   * Created on the first getInstance call and then shared by every caller.
   */
  private static InserterProjectModel projectModalInstance = null;

  // properties
  private static final String PROJECTPREFIX="Project.";

  /**
   * Copy-on-write list. Add and remove install a new Vector rather than changing this one in
   * place. It is transient, so Java serialization skips it.
   */
  private transient Vector projectChangeListeners;

  /**
   * Constructs a ProjectModel object.
   */
  private InserterProjectModel() {
    // setDefaultValues fires new-model events, but no listener can be registered yet, so the null
    // check in each fire method skips the notification.
    setDefaultValues();
  }

  /**
   * Returns the singleton instance of this ProjectModel.
   */
  public synchronized static InserterProjectModel getInstance() {
    // The method is synchronized, so two threads cannot each build their own instance.
    if (projectModalInstance == null) {
      projectModalInstance = new InserterProjectModel();
    }
    return projectModalInstance;
  }

  /**
   * Returns the project path.
   */
  public String getProjectPath() {
    // A missing value becomes "", so callers never receive null.
    String projectPath = (String)getParameter(PARAM_projectPath);
    if (projectPath == null) {
      projectPath = "";
    }
    return projectPath;
  }

  /**
   * Returns the project name.
   */
  public String getProjectName() {
    String projectName = (String)getParameter(PARAM_projectName);
    if (projectName == null) {
      projectName = "";
    }
    return projectName;
  }

  /**
   * Returns the device model.
   */
  public DeviceModel getDeviceModel() {
    return (DeviceModel)getParameter(PARAM_deviceModel);
  }

  /**
   * Returns the icon model.
   */
  public ICONModel getICONModel() {
    return (ICONModel)getParameter(PARAM_iconModel);
  }

  /**
   * Returns the list of inserter units.
   */
  public List getUnitModelList() {
    return (List)getParameter(PARAM_unitModelList);
  }

  /**
   * Returns <code>true</code> if the model has been modified but the
   * change has not yet been updated elsewhere. The
   * <b>setModelHasChanged</b> method
   * should be called be all subclasses of ModelBase to indicate when
   * the model has been changed.
   */
  public boolean modelHasChanged() {
    boolean hasChanged = false;

    try {
      // The own flag is read first, so if a later lookup or cast throws, the catch still returns
      // it.
      hasChanged = this.hasChanged;
      DeviceModel deviceModel = getDeviceModel();
      ICONModel iconModel = getICONModel();
      List unitModelList = getUnitModelList();
      // Any changed sub-model makes the project count as changed, even when the project's own flag
      // is false.
      if (deviceModel.modelHasChanged()) {
        return true;
      } else if (iconModel.modelHasChanged()) {
        return true;
      }
      Iterator iter = unitModelList.iterator();
      while (iter.hasNext()) {
        UnitModelBase unitModel = (UnitModelBase)iter.next();
        if (unitModel.modelHasChanged()) {
          return true;
        }
      }
    } catch (Exception ex)  {
      ex.printStackTrace();
    }
    return hasChanged;
  }


  /**
   * Creates a new device model.
   */
  public DeviceModel newDeviceModel() {
    // The new model replaces the parameter with isDefault false, and listeners receive it as the
    // event payload.
    setModelHasChanged(true);
    DeviceModel deviceModel = new DeviceModel();
    deviceModel.setDefaultValues();
    setParameter(PARAM_deviceModel, deviceModel, false);
    fireNewDeviceModel(new ProjectChangeEvent(this, deviceModel));
    return deviceModel;
  }

  /**
   * Creates a new icon model.
   */
  public ICONModel newICONModel() {
    setModelHasChanged(true);
    ICONModel iconModel = new ICONModel();
    iconModel.setDefaultValues();
    setParameter(PARAM_iconModel, iconModel, false);
    fireNewICONModel(new ProjectChangeEvent(this, iconModel));
    return iconModel;
  }

  /**
   * Creates a new ILA Pro model.
   */
  public ILAProModel newILAProModel() {
    Vector unitModelList = (Vector)getParameter(PARAM_unitModelList);
    // Caps the list at 15 units. At the cap, it returns null without setting the flag or firing an
    // event.
    if (unitModelList.size() >= 15) {
      // Do not allow the unit to be created if the max number of cores
      // currently exists.
      return null;
    }
    setModelHasChanged(true);
    ILAProModel unitModel = new ILAProModel();
    unitModel.setDefaultValues();
    // The unit is appended to the same Vector that is stored as the parameter, so getUnitModelList
    // sees it without another setParameter call.
    unitModelList.addElement(unitModel);
    fireNewILAProModel(new ProjectChangeEvent(this, unitModel));
    return unitModel;
  }

  /**
   * Creates a new ATC model.
   */
  public ATCModel newATCModel() {
    Vector unitModelList = (Vector)getParameter(PARAM_unitModelList);

    if (unitModelList.size() >= 15) {
      // Do not allow the unit to be created if the max number of cores
      // currently exists.
      return null;
    }
    setModelHasChanged(true);
    ATCModel unitModel = new ATCModel();
    unitModel.setDefaultValues();
    unitModelList.addElement(unitModel);
    fireNewATCModel(new ProjectChangeEvent(this, unitModel));
    return unitModel;
  }

  /**
   * Creates a new ATC2 model.
   */
  public ATC2Model newATC2Model() {

    Vector unitModelList = (Vector)getParameter(PARAM_unitModelList);
    if (unitModelList.size() >= 15) {
      // Do not allow the unit to be created if the max number of cores
      // currently exists.
      return null;
    }

    // The family comes from the current device model, so that model must be set up before an ATC2
    // unit can be created.
    if(ATC2Model.isValidATC2Family(InserterProjectModel.getInstance().getDeviceModel().getDeviceFamily())) {
      setModelHasChanged(true);
      ATC2Model unitModel = new ATC2Model();
      unitModel.setDefaultValues();
      unitModelList.addElement(unitModel);
      fireNewATC2Model(new ProjectChangeEvent(this, unitModel));
      return unitModel;
    } else {
        List atc2FamilyNames = DeviceFamily.getInstance().getEnabledATC2FamilyNames();
        String atc2FamilyNamesFormatted = "";
        int i = 0;
        // i is declared outside the loop. For three names the loop appends the first two, each
        // followed by ", ". After the loop i points at the last name, which is appended after "
        // and ".
        for(i=0; i < atc2FamilyNames.size()-1; i++)
            atc2FamilyNamesFormatted += atc2FamilyNames.get(i).toString() + ", ";
        atc2FamilyNamesFormatted += " and " + atc2FamilyNames.get(i).toString();
        String msg = "ERROR: Invalid Device Family - ATC2 support only available in " +
        		atc2FamilyNamesFormatted;
        String title = "Invalid Device Family";
        // The message goes out at level 1 and null is returned. The unit list and the changed flag
        // stay as they were.
        MessageManager.out.println(1,msg);
        return null;
    }

  }


  /**
   * Returns the number of the specified inserter unit.
   *
   * @param unitModel the model defining the inserter unit
   * @return the number of the inserter unit
   */
  public int getUnit(UnitModelBase unitModel) {
    // Returns the unit's position in the list, found by indexOf. It is -1 when the unit is absent
    // or the lookup throws.
    int index = -1;
    try {
      Vector unitModelList = (Vector)getParameter(PARAM_unitModelList);
      index = unitModelList.indexOf(unitModel);
    } catch (Exception exc) {
      exc.printStackTrace();
    }
    return index;
  }

  /**
   * Returns the number of inserter units.
   *
   * @return the number of inserter units
   */
  public int getUnitCount() {
    Vector unitModelList = (Vector)getParameter(PARAM_unitModelList);
    return unitModelList.size();
  }

  /**
   * Removes a inserter unit.
   *
   * @param index the number of the inserter unit to remove
   */
  public void removeUnitModel(int index) {
    Vector unitModelList = (Vector)getParameter(PARAM_unitModelList);
    // An index out of range returns with no state change and no event.
    if (index < 0 || index >= unitModelList.size()) {
      return;
    }
    UnitModelBase unitModel = (UnitModelBase)unitModelList.elementAt(index);
    removeUnitModel(unitModel);
  }

  /**
   * Removes a inserter unit.
   */
  public void removeUnitModel(UnitModelBase unitModel) {
    // The flag is set and modelRemoved is fired whether or not the unit was actually in the list.
    setModelHasChanged(true);
    Vector unitModelList = (Vector)getParameter(PARAM_unitModelList);
    unitModelList.removeElement(unitModel);
    fireModelRemoved(new ProjectChangeEvent(this, unitModel));
  }

  /**
   * Sets default values for project model parameters.
   */
  public void setDefaultValues() {
    // this method ensures that at least dummy deviceModel and iconModel objects always exist.
    newDeviceModel();
    // The new device and ICON models set the changed flag to true. The flag is cleared only at the
    // end so that defaults do not count as edits.
    newICONModel();
    // These values are stored with isDefault true, unlike the false used by the create methods.
    setParameter(PARAM_unitModelList, new Vector(), true);

    setParameter(PARAM_projectName, "", true);
    setParameter(PARAM_projectPath, "", true);
    setParameter(PARAM_recentFilterList, new Vector(), true);
    setModelHasChanged(false);
  }


  /**
   * A linear scan over the six names in validParameters.
   */
  protected boolean isValidParameter(String parameter) {
    for (int i = 0; i < validParameters.length; i++) {
      if (validParameters[i].equals(parameter)) {
        return true;
      }
    }
    return false;
  }

  // InserterProjectModel has no individual parameters which can be tested
  public boolean isValidModel() {
    return true;
  }


  /**
   * Resets the DeviceModel and ICONModel to default values, removes all UnitModels
   * and clears the project name. The project path is kept.
   */
  public void newProject() {
    DeviceModel deviceModel;
    ICONModel iconModel;

    // The existing device and ICON objects are reset in place rather than replaced, so references
    // already handed out still point at the live models.
    deviceModel = (DeviceModel)getParameter(PARAM_deviceModel);
    iconModel = (ICONModel)getParameter(PARAM_iconModel);

    deviceModel.setDefaultValues();
    iconModel.setDefaultValues();
    // The units are dropped by swapping in an empty Vector, so no modelRemoved events fire for
    // them.
    setParameter(PARAM_unitModelList, new Vector(), false);

    setParameter(PARAM_projectName, "", false);

    // Listeners get newProject first and then projectRenamed with an empty name, so any title they
    // show is cleared.
    fireNewProject(new ProjectChangeEvent(this, ""));

    fireProjectRenamed(new ProjectChangeEvent(this, ""));

    setModelHasChanged(false);
  }

  /**
   * Reads a project file.
   */
  public void readProjectFile(String projectPath, String projectName) {
    // unsupported old format header
    String ipro420 = "#ChipScope Core Inserter Project";
    // accepted alternative header
    String ipro421 = "#ChipScope 5.1i Core Inserter Project File Version 3.0";
    // current header
    String ipro = "#ChipScope Core Inserter Project File Version 3.0";

    String projectPathName = StaticUtil.getPath(projectPath, projectName);

    try {
      BufferedReader br = new BufferedReader(new FileReader(projectPathName));

      // Only the header line is read here. The reader is closed and the file is reopened below as
      // a byte stream for Properties.load.
      String firstLine = br.readLine();
      br.close();

      // A rejected header throws before any state changes. The catch at the end logs it, and the
      // current project stays as it was.
      if(firstLine.equals(ipro420)) {
        MessageManager.out.println("Error reading project file" + projectPathName);
        MessageManager.out.println("This is an old ChipScope 4.1i project file");
        throw new Exception("*** Unsupported project file format ***");
      } else if(!firstLine.equals(ipro421) && !firstLine.equals(ipro)) {
        MessageManager.out.println("Error reading project file" + projectPathName);
        MessageManager.out.println("  Expected:" + ipro);
        MessageManager.out.println("  Found:" + firstLine);
        throw new Exception("*** Unrecognized project file format ***");
      }

      // project file okay so read it in
      FileInputStream fis = new FileInputStream(projectPathName);
      BufferedInputStream bis = new BufferedInputStream(fis);

      Properties properties = new Properties();

      if(firstLine.equals(ipro421) ||
         firstLine.equals(ipro)) {
        // Read Normal Format
        properties.load(bis);
        readProperties(properties, getModelPrefix());
      }
      bis.close();
      fis.close();

      // The name and path are updated only after the properties have loaded without an exception.
      setParameter(PARAM_projectName, projectName, false);
      setParameter(PARAM_projectPath, projectPath, false);

      PreferencesModel prefModel = PreferencesModel.getInstance();
      prefModel.addRecentFile(projectPathName);
      fireProjectRenamed(new ProjectChangeEvent(this, projectName));

      MessageManager.out.println("Successfully read project " + projectPathName);
      setModelHasChanged(false);

    } catch(Exception e) {
      // Every failure is printed here and not rethrown, so the caller gets no signal that the read
      // failed.
      MessageManager.out.println("Exception thrown while reading "+projectPathName);
      MessageManager.out.println(e.toString());
      e.printStackTrace();
    }
  }

  /**
   * Reads properties.
   */
  public void readProperties(Properties properties, String prefix) {
    int len;
    DeviceModel deviceModel;
    ICONModel iconModel;
    Vector unitModelList;
    List recentFilterList;
    ILAProModel ipm;
    ATC2Model ablm;
    ATCModel atc;

    // read project properties
    recentFilterList = getProperty(properties, prefix+"filter", new Vector());

    // read dm model
    deviceModel = (DeviceModel)getParameter(PARAM_deviceModel);
    // Sub-model keys are nested under the project prefix plus the sub-model's own prefix. The
    // device model is read before the units, so the family check in newATC2Model sees the loaded
    // family.
    deviceModel.readProperties(properties, prefix+deviceModel.getModelPrefix());

    // read im model
    iconModel = (ICONModel)getParameter(PARAM_iconModel);
    iconModel.readProperties(properties, prefix+iconModel.getModelPrefix());

    // build the list of unit models
    unitModelList = new Vector();
    // The stored list is emptied first, so the newXModel calls below check the 15-unit cap against
    // it and append to it. That temporary list is then replaced at the end by unitModelList.
    setParameter(PARAM_unitModelList, new Vector(), false);
    // With prefix "Project.", dimension 2, unit<0>.type=ilapro and unit<1>.type=atc2, this builds
    // an ILA Pro unit and then an ATC2 unit, reading keys under "Project.unit<0>." and
    // "Project.unit<1>.".
    len = getProperty(properties, prefix+"unit.dimension", 0);
    for (int i=0; i<len; i++) {
      // An index whose type is missing or not one of the three tags adds no unit, so the units
      // after it move down one position.
      if (getProperty(properties, prefix+"unit<"+i+">.type", "").equals("ilapro")) {
        ipm = newILAProModel();
        ipm.readProperties(properties, prefix+"unit<"+i+">.");
        unitModelList.addElement(ipm);
      }
      if (getProperty(properties, prefix+"unit<"+i+">.type", "").equals("ilaatc")) {
        atc = newATCModel();
        atc.readProperties(properties, prefix+"unit<"+i+">.");
        unitModelList.addElement(atc);
      }
      if (getProperty(properties, prefix+"unit<"+i+">.type", "").equals("atc2")) {
        ablm = newATC2Model();
        ablm.readProperties(properties, prefix+"unit<"+i+">.");
        unitModelList.addElement(ablm);
      }
    }

    // The device and ICON objects are the same ones read into above. Setting them again marks them
    // with isDefault false.
    setParameter(PARAM_deviceModel, deviceModel, false);
    setParameter(PARAM_iconModel, iconModel, false);
    setParameter(PARAM_unitModelList, unitModelList, false);
    setParameter(PARAM_recentFilterList, recentFilterList, false);

    // This fires from readProperties itself, before readProjectFile sets the name and path.
    fireProjectLoaded(new ProjectChangeEvent(this, ""));
  }


  /**
   * Writes a project file.
   */
  public void writeProjectFile(String projectPath, String projectName) {

    String projectPathName = StaticUtil.getPath(projectPath, projectName);

    try {
      FileOutputStream fos = new FileOutputStream(projectPathName);
      BufferedOutputStream bos = new BufferedOutputStream(fos);

      // The header is passed to store as its comment, which gives the file the first line that
      // readProjectFile checks.
      Properties properties = new SortedProperties();
      writeProperties(properties, getModelPrefix());
      properties.store(bos, PROJECTHEADER);

      bos.close();
      fos.close();

      // An IOException skips this block, so the name, path, recent-file entry and flags are left
      // unchanged.
      setParameter(PARAM_projectName, projectName, false);
      setParameter(PARAM_projectPath, projectPath, false);

      PreferencesModel prefModel = PreferencesModel.getInstance();
      prefModel.addRecentFile(projectPathName);
      fireProjectRenamed(new ProjectChangeEvent(this, projectName));

      MessageManager.out.println("Successfully Wrote Project " + projectPathName);
      setModelHasChanged(false);

      // Set the model changed flag to false for all the models
      this.getDeviceModel().setModelHasChanged(false);
      this.getICONModel().setModelHasChanged(false);
      List unitModels = this.getUnitModelList();
      for (Iterator i = unitModels.iterator(); i.hasNext();) {
        ModelBase um = (ModelBase) i.next();
        um.setModelHasChanged(false);
      }

    } catch (IOException e) {
        MessageManager.out.println(1,
                                   "Error writing project file " + projectPathName);
    }
  }

  /**
   * Writes properties.
   */
  public void writeProperties(Properties properties, String prefix) {

    List recentFilterList = (List)paramList.get(PARAM_recentFilterList);
    setProperty(properties, prefix+"filter", recentFilterList);

    ModelBase base;

    base = (ModelBase)getParameter(PARAM_deviceModel);
    if (base != null) {
      base.getModelAsProperties(properties, prefix+base.getModelPrefix());
    }

    base = (ModelBase)getParameter(PARAM_iconModel);
    if (base != null) {
      base.getModelAsProperties(properties, prefix+base.getModelPrefix());
    }


    Vector unitModelList = (Vector)getParameter(PARAM_unitModelList);
    int len=0;
    if (unitModelList != null) {
      len = unitModelList.size();
      for (int i=0; i<len; i++) {
        UnitModelBase unit;
        unit = (UnitModelBase)unitModelList.elementAt(i);
        // Each unit's keys use its list position as i, which is the same "unit<i>." form that
        // readProperties parses.
        unit.getModelAsProperties(properties, prefix+"unit<"+i+">.");

        // The type tag is how readProperties chooses the constructor. A unit that matches none of
        // these three classes gets no tag and is skipped on reload.
        if (unit instanceof ILAProModel) {
          properties.put(prefix+"unit<"+i+">.type", "ilapro");
        }

        if (unit instanceof ATCModel) {
          properties.put(prefix+"unit<"+i+">.type", "ilaatc");
        }

        if (unit instanceof ATC2Model) {
          properties.put(prefix+"unit<"+i+">.type", "atc2");
        }
      }
    }
    // The unit count is written even when it is 0, so a reload builds an empty list.
    setProperty(properties, prefix+"unit.dimension", len);

    // This fires inside writeProperties, which runs before properties.store actually writes the
    // file.
    fireProjectSaved(new ProjectChangeEvent(this, ""));
  }

  /**
   * Returns the list of recently saved filter projects.
   * @param defaultValue: defaultValue to be returned if value is not found
   */
  public List getRecentFilterList(List defaultValue) {
    // defaultValue is passed to getParameter as the fallback when the parameter is absent.
    return (List)getParameter(PARAM_recentFilterList, defaultValue);
  }

  /**
   * Sets the list of recently saved filter projects.
   */
  public void setRecentFilterList(List list, boolean isDefault) {
    setParameter(PARAM_recentFilterList, list, isDefault);
    // Listeners are told only when isDefault is true. A call with false updates the list silently.
    if (isDefault) {
      fireRecentFilterListChanged(new ProjectChangeEvent(this, list));
    }
  }

  /**
   * Sets the project name.
   */
  public void setProjectName(String projectName, boolean isDefault) {
    setParameter(PARAM_projectName, projectName, isDefault);
  }

  /**
   * Sets the project path.
   */
  public void setProjectPath(String projectPath, boolean isDefault) {
    setParameter(PARAM_projectPath, projectPath, isDefault);
  }

  /**
   * Gets the name used to record the DeviceModel.
   */
  public String getModelName() {
    return MODELNAME;
  }

  /**
   * Gets the prefix used when reading properties.
   */
  public String getModelPrefix() {
    return PROJECTPREFIX;
  }


  public void applyAllParameters() {
  }

  // listener list is copied on change so firing can iterate without locking
  public synchronized void removeProjectChangeListener(ProjectChangeListener listener) {
    // Removing a listener clones the list without it and installs the copy. An absent or null list
    // is left unchanged.
    if (projectChangeListeners != null && projectChangeListeners.contains(listener)) {
      Vector smalList = (Vector)projectChangeListeners.clone();
      smalList.removeElement(listener);
      projectChangeListeners = smalList;
    }
  }

  public synchronized void addProjectChangeListener(ProjectChangeListener listener) {
    // A duplicate listener is ignored, and in that case the field is not replaced.
    Vector smalList = projectChangeListeners == null ? new Vector(2) : (Vector) projectChangeListeners.clone();
    if (!smalList.contains(listener)) {
      smalList.addElement(listener);
      projectChangeListeners = smalList;
    }
  }

  protected void fireNewDeviceModel(ProjectChangeEvent event) {
    if (projectChangeListeners != null) {

      // A local snapshot is taken because add and remove replace the field rather than changing
      // this Vector. Listeners added or removed during firing do not disturb this loop.
      Vector listeners = projectChangeListeners;
      int count = listeners.size();
      for (int i = 0; i < count; i++) {
        ((ProjectChangeListener)listeners.elementAt(i)).newDeviceModel(event);
      }
    }
  }


  protected void fireNewICONModel(ProjectChangeEvent event) {
    if (projectChangeListeners != null) {

      Vector listeners = projectChangeListeners;
      int count = listeners.size();
      for (int i = 0; i < count; i++) {
        ((ProjectChangeListener)listeners.elementAt(i)).newICONModel(event);
      }
    }
  }


  /**
   * Fired by newILAProModel, including during readProperties when a project is loaded.
   */
  protected void fireNewILAProModel(ProjectChangeEvent event) {
    if (projectChangeListeners != null) {

      Vector listeners = projectChangeListeners;
      int count = listeners.size();
      for (int i = 0; i < count; i++) {
        ((ProjectChangeListener)listeners.elementAt(i)).newILAProModel(event);
      }
    }
  }


  protected void fireNewATCModel(ProjectChangeEvent event) {
    if (projectChangeListeners != null) {

      Vector listeners = projectChangeListeners;
      int count = listeners.size();
      for (int i = 0; i < count; i++) {
        ((ProjectChangeListener)listeners.elementAt(i)).newATCModel(event);
      }
    }
  }

 /**
  * Fired only when the ATC2 family check passes. A rejected family produces a message and no
  * event.
  */
 protected void fireNewATC2Model(ProjectChangeEvent event) {
   if (projectChangeListeners != null) {

     Vector listeners = projectChangeListeners;
     int count = listeners.size();
     for (int i = 0; i < count; i++) {
       ((ProjectChangeListener)listeners.elementAt(i)).newATC2Model(event);
     }
   }
 }


  /**
   * Fired from removeUnitModel(UnitModelBase). The index overload reaches it only for an index in
   * range.
   */
  protected void fireModelRemoved(ProjectChangeEvent event) {
    if (projectChangeListeners != null) {

      Vector listeners = projectChangeListeners;
      int count = listeners.size();
      for (int i = 0; i < count; i++) {
        ((ProjectChangeListener)listeners.elementAt(i)).modelRemoved(event);
      }
    }
  }


  /**
   * Fired only from newProject, just before projectRenamed.
   */
  protected void fireNewProject(ProjectChangeEvent event) {
    if (projectChangeListeners != null) {

      Vector listeners = projectChangeListeners;
      int count = listeners.size();
      for (int i = 0; i < count; i++) {
        ((ProjectChangeListener)listeners.elementAt(i)).newProject(event);
      }
    }
  }


  /**
   * Fired by newProject with "" and by reading or writing a project file, with the new project
   * name.
   */
  protected void fireProjectRenamed(ProjectChangeEvent event) {
    if (projectChangeListeners != null) {

      Vector listeners = projectChangeListeners;
      int count = listeners.size();
      for (int i = 0; i < count; i++) {
        ((ProjectChangeListener)listeners.elementAt(i)).projectRenamed(event);
      }
    }
  }


  /**
   * Fired at the end of readProperties, after all the parameters have been replaced.
   */
  protected void fireProjectLoaded(ProjectChangeEvent event) {
    if (projectChangeListeners != null) {

      Vector listeners = projectChangeListeners;
      int count = listeners.size();
      for (int i = 0; i < count; i++) {
        ((ProjectChangeListener)listeners.elementAt(i)).projectLoaded(event);
      }
    }
  }


  /**
   * Fired from writeProperties, so it also fires when that method is called without writing a
   * file.
   */
  protected void fireProjectSaved(ProjectChangeEvent event) {
    if (projectChangeListeners != null) {
      Vector listeners = projectChangeListeners;
      int count = listeners.size();
      for (int i = 0; i < count; i++) {
        ((ProjectChangeListener)listeners.elementAt(i)).projectSaved(event);
      }
    }
  }

  /**
   * Fired only from setRecentFilterList with isDefault true.
   */
  protected void fireRecentFilterListChanged(ProjectChangeEvent event) {
    if (projectChangeListeners != null) {

      Vector listeners = projectChangeListeners;
      int count = listeners.size();
      for (int i = 0; i < count; i++) {
        ((ProjectChangeListener)listeners.elementAt(i)).recentFilterListChanged(event);
      }
    }
  }

}
