/*
 * Describes one driver, built from the info.txt resource that sits beside the given CfgGen class.
 * The constructor takes the name and version from the id entry and keeps the require and
 * cpu_dependent strings. It builds an Adapter for each adapter entry, resolves source and BSP
 * definition paths through XUtil, and then loads the driver's own CfgGen class with the supplied
 * loader. After construction, callers link sub-drivers, parameter sets and CPU drivers into the
 * Vectors created here. delvDrv and getXparam delegate to that CfgGen, while interrupt ID strings
 * go into one static Vector shared by all instances.
 */
package com.ellarel.sim.swdelivery;

import com.ellarel.coreutil.message.I18nMgr;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Enumeration;
import java.util.Properties;
import java.util.Vector;

/**
 *
 * <p>Title: Driver</p>
 * <p>Description:
 * Driver的信息从info.txt读取，包括：
 * 1。driver的名字和版本
 * 2。driver的相互依赖关系
 * 3。driver的参数
 * 4。不同的adapter
 * 5。cfgGen
 * </p>
 */
public class XDriver {
    /**
     * Prefix for I18nMgr message keys: each error is looked up as MIKP plus a message number, with
     * the English literal as the fallback.
     */
    public static final String MIKP = "message.com.ellarel.sim.swdelivery.XDriver.";
    // fields

    private String name, version, bspDefPath;

    /**
     * Each element is a two-item Vector of cpu type and XDriver, added by addCPUDriver after
     * construction. cpuModulStr, by contrast, comes straight from info.txt.
     */
    private Vector cpuModules = null;
    /**
     * cpu_dependent条目，每一项是一个{驱动名, 版本, cpu}的Vector
     */
    private Vector cpuModulStr;
    // 子驱动，cfgGen和波动文件位置
    private CfgGen cfgGen;
    /**子驱动，由addSubDriver加入*/
    private Vector drvRequired;
    /**
     * Adapters appear in the order Properties.propertyNames yields their keys, which need not
     * match the order in the file.
     */
    private Vector adapters;
    /**info文件中require条目的字符串*/
    private Vector drvRequiredStr;
    /**参数vector*/
    private Vector params;
    /**主驱动的波动文件全路径*/
    private File srcPath;

    /**
     * Used to load this driver's CfgGen and adapter resources. setClassLoader replaces it later
     * without reloading cfgGen.
     */
    private ClassLoader classLoader;
    // 是否是CPU Driver的标记位

    private boolean isCpuDrv = false;
    // 用于存放INTR ID信息的静态变量

    private static final Vector intrIDs = new Vector();

    // drvInfo给出的字符串键值
    /**子驱动键值*/
    private static final String REQUIRE_KEY = "require";
    /**(主)驱动键值*/
    private static final String ID_KEY = "id";
    /**驱动是否依赖CPU字段*/
    private static final String CPU_DEPENDENT_KEY = "cpu_dependent";
    /**(主)驱动的波动文件的相对路径*/
    private static final String SRCPATH_KEY = "source_path";
    /**取得Adapter*/
    private static final String ADAPTER_KEY = "adapter";
    /**BSP定义文件键值*/
    private static final String BSP_DEF_KEY = "bspdef1";
    // 主驱动的Source driectory name, under the resource directory.

    private static final String DRIVER_SRC_RESOURCE = "src";
    //info字符串

    private static final String DRIVER_INFO_FILE = "info.txt";

    /**
     * 构造函数
     * 构建：保存给定的ClassLoader，读取info.txt信息
     * @param cfgGenClass driver cfgGen
     * @param loader
     * @param isBsp
     * @throws MalformedDriverException
     */
    public XDriver(Class cfgGenClass, ClassLoader loader, boolean isBsp) throws MalformedDriverException {
        String errStr;
        //保存classloader

        this.classLoader = loader;
        /*
         * Load and parse info file
         */
        InputStream infoFileStream = cfgGenClass.getResourceAsStream(
                DRIVER_INFO_FILE);
        // getResourceAsStream resolves the relative name against the CfgGen class's package, so
        // each driver's class must sit next to its own info.txt.
        if (infoFileStream == null) {
            errStr=I18nMgr.getString(MIKP+"message01", "Can not load info file resource from:{0}", cfgGenClass.getName());
            throw new MalformedDriverException(errStr);
        }

        //create data space for storage
            drvRequired = new Vector();
            // The collections are created before parsing, so after successful construction the
            // accessors return empty Vectors rather than null when info.txt has no matching
            // entries.
            drvRequiredStr = new Vector();
            params = new Vector();
            cpuModulStr = new Vector();
            cpuModules = new Vector();
            adapters = new Vector();

        //read info file
        Properties drvInfo = new Properties();
        try {
            drvInfo.load(infoFileStream);
        } catch (Exception ex) {
            errStr=I18nMgr.getString(MIKP+"message02", "Fail in reading info file");
            throw new MalformedDriverException(errStr);
        }
        SWDebug.log("\nXDriver():drvInfo="+drvInfo);

        // The id entry must read "name,version"; for example, "emac,1.00a" gives name "emac" and
        // version "1.00a". A missing entry or missing comma raises an unchecked exception here
        // instead of MalformedDriverException.
        String propStr = drvInfo.getProperty(ID_KEY);
        int commaPos = propStr.indexOf(',');
        this.name = propStr.substring(0, commaPos).trim();
        this.version = propStr.substring(commaPos + 1, propStr.length()).trim();

        //parse info entries
        Enumeration e = drvInfo.propertyNames();
        String str=null;
        String reqStr = null;
        String srcStr = null;
        String adapterStr = null;
        // Keys are matched by lower-cased prefix, so require1, require2 and so on each add their
        // own entry. The five prefixes do not overlap, so each key reaches at most one branch.
        while (e.hasMoreElements()) {
            str = (String) e.nextElement();
            //drv
            if (str.trim().toLowerCase().startsWith(REQUIRE_KEY.toLowerCase())) {
                reqStr = drvInfo.getProperty(str);
                drvRequiredStr.add(reqStr);
            }
            //adapter
            Adapter adapter=null;
            if (str.trim().toLowerCase().startsWith(ADAPTER_KEY.toLowerCase())) {
                adapterStr = drvInfo.getProperty(str);
                // An adapter entry reads "name,version,resource", and the second comma is searched
                // for after the first. An entry with fewer than two commas throws
                // StringIndexOutOfBoundsException.
                commaPos = adapterStr.indexOf(',');
                String adapName = adapterStr.substring(0, commaPos).trim();
                int commaPos2 = adapterStr.indexOf(',',commaPos+1);
                String adapVer = adapterStr.substring(commaPos + 1, commaPos2).trim();
                /*
                 拿掉webrex版本号的最后一个字符
                 */
                if(adapVer.trim().length()==5){
                    // For example, the five-character "1.00a" becomes "1.00"; versions of any
                    // other length pass through unchanged.
                    adapVer=adapVer.substring(0, 4);
                }
                String resource=adapterStr.substring(commaPos2 + 1,adapterStr.length()).trim();
                // The stream is looked up from this driver's name, the adapter name, the trimmed
                // version and the resource, using the same loader. A null result is reported below
                // as MalformedDriverException.
                InputStream adapInfo =XUtil.getLatestAdapterResource(
                        this.name,
                        adapName,
                        adapVer,
                        resource,
                        loader
                        );

                if(adapInfo==null){
                    errStr=I18nMgr.getString(MIKP+"message03", "can not load adapter info file");
                    throw new MalformedDriverException(errStr);
                }
                try {
                    // Adapter's SWDeliveryException is rewrapped with its already localized
                    // message, so callers of this constructor see MalformedDriverException.
                    adapter = new Adapter(adapInfo,this);
                }
                catch (SWDeliveryException ex) {
                    throw new MalformedDriverException(ex.getMessage());
                }
                adapters.add(adapter);
            }
            //源路径
            if (str.trim().toLowerCase().startsWith(SRCPATH_KEY.toLowerCase())) {
                srcStr = drvInfo.getProperty(str).trim();
                // If the versioned lookup yields null, it is retried with a null version before
                // the entry is reported as unlocatable.
                srcPath = XUtil.getDriverResourcePath(this.name, this.version, srcStr);
                if(srcPath==null){
                    srcPath=XUtil.getDriverResourcePath(this.name, null, srcStr);
                }
                if(srcPath==null){
                  errStr=I18nMgr.getString(MIKP+"message106", "{0}{1}{2} can not locate source", this.name,this.version,srcStr);
                  throw new MalformedDriverException(errStr);
                }
                if (!srcPath.exists()) {
                    errStr=I18nMgr.getString(MIKP+"message06", "{0} can not locate", srcPath.getPath());
                    throw new MalformedDriverException(errStr);
                }
                // When canonicalisation fails, the IOException is ignored and the non-canonical
                // srcPath already assigned is kept.
                try {
                    this.srcPath = srcPath.getCanonicalFile();
                    SWDebug.log("\nthis.srcPath="+this.srcPath);
                }
                catch (IOException ioe) {
                }
            }
            //cpu依赖

            if (str.trim().toLowerCase().startsWith(CPU_DEPENDENT_KEY.toLowerCase())) {
                propStr = drvInfo.getProperty(str);
                // A cpu_dependent entry reads "driver,version,cpu"; for example, "drvA,1.00a,cpuB"
                // is stored as the Vector {"drvA","1.00a","cpuB"}. The cpu part is everything
                // after the second comma, so it may itself contain commas.
                commaPos = propStr.indexOf(',');
                String drvStr = propStr.substring(0, commaPos).trim();
                int comma2Pos=propStr.indexOf(',',commaPos+1);
                String verStr=propStr.substring(commaPos+1,comma2Pos).trim();
                String cpuStr=propStr.substring(comma2Pos+1).trim();


                Vector v=new Vector();
                v.add(drvStr);//name
                v.add(verStr);//version
                v.add(cpuStr);//cpu info
                cpuModulStr.add(v);
            }
            //逻辑驱动添加bspdef1
            if (str.trim().toLowerCase().startsWith(BSP_DEF_KEY.toLowerCase())) {
                propStr = drvInfo.getProperty(str);
                // Unlike source_path, no retry with a null version is made here, and a null result
                // and a nonexistent file are reported as separate errors.
                File f = XUtil.getDriverResourcePath(this.name, this.version,propStr);
                if(f==null){
                    errStr=I18nMgr.getString(MIKP+"message0707", "{0},{1},{2} can not locate", this.name, this.version,propStr);
                    throw new MalformedDriverException(errStr);
                }
                if (!f.exists()) {
                    errStr=I18nMgr.getString(MIKP+"message07", "{0}/{1}/{2} can not locate", this.name, this.version,propStr);
                    throw new MalformedDriverException(errStr);
                }
                try {
                    this.bspDefPath = f.getCanonicalPath();
                }
                catch (IOException ioe) {
                    // Falls back to the plain path, so bspDefPath is still set when the canonical
                    // form cannot be computed.
                    this.bspDefPath = f.getPath();
                }
                SWDebug.log("\n"+this.name+this.version+"bspDefPath="+this.bspDefPath);
            }
        }

        //
        // 用给定的classloader初始化driver的cfgGen
        //
        String CfgClassStr = XUtil.getDriverCfgGenClassName(this.name, this.version);

        // XUtil derives the class name from this driver's name and version, and the class needs an
        // accessible no-argument constructor. Any load, instantiation or cast failure becomes
        // MalformedDriverException carrying the cause's message.
        CfgGen cfgGenInstance = null;
        try {
            Class c=loader.loadClass(CfgClassStr);
            cfgGenInstance = (CfgGen) c.newInstance();
        }
        catch (Exception loadEx) {
            SWDebug.log("\nfail in loading:"+CfgClassStr);
            errStr=I18nMgr.getString(MIKP+"message08", "fail in loading {0}",loadEx.getMessage());
            throw new MalformedDriverException(errStr);
        }
        this.cfgGen = cfgGenInstance;

    }

    /**
     * 执行相应的CfgGen._cfgGen业务
     * @param usrSWDir String 用户设置的wd路径
     * @throws SWDeliveryException
     * @return boolean
     */
    public boolean delvDrv(String usrSWDir) throws SWDeliveryException {

        // Passes this driver to the generator. The result is false both when cfgGen is unset and
        // when _cfgGen throws; the exception is only logged, so the boolean alone does not say
        // which case happened.
        boolean isGood = true;

        if (cfgGen != null) {
            // 执行Config generator的产生波动源代码的方法

            try {
                isGood = cfgGen._cfgGen(usrSWDir, this);
            }
            catch (Exception e) {
                SWDebug.log("Exception in XDriver.delvDrv:"+e.getMessage());
                isGood = false;
            }
            return isGood;
        }
        else {
            return false;
        }
    }

    /**
     * 返回xparam.h字符串
     * @return String
     */
    public String getXparam() throws SWDeliveryException {
        // A SWDeliveryException from the generator passes through unchanged, any other exception
        // is rewrapped with its message, and an unset cfgGen becomes a localized
        // SWDeliveryException.
        String errStr;
        // 如果已经设置相应的cfgGen，执行相应的CfgGen.getXparamCfg的业务

        if (cfgGen != null) {
            String xparamStr = null;
            try {
                xparamStr = cfgGen.getXparamCfg();
                return xparamStr;
            }
            catch (SWDeliveryException swe) {
                throw swe;
            }
            catch (Exception xparamE) {
                SWDeliveryException spe = new SWDeliveryException(xparamE.
                        getMessage());
                throw spe;
            }
        }
        else {
        errStr=I18nMgr.getString(MIKP+"message09", "cfgGen of This driver is not set yet.");
            throw new SWDeliveryException(errStr);
        }
    }

    /**
     *将相应的CPU Driver加入到cpuModules当中
     * @param cpuType - 所关联的CPU类型
     * @param drv - 所关联的driver
     */
    public void addCPUDriver(String cpuType, XDriver drv) {
        // Index 0 holds the CPU type and index 1 holds the driver, the same pairing described for
        // cpuModules.
        Vector v = new Vector();
        v.add(cpuType);
        v.add(drv);
        cpuModules.add(v);
    }

    // accessors

    public String getName() {
        return name;
    }

    public Vector getSubDrivers() {
        return drvRequired;
    }

    public Vector getSubDriversStr() {
        return drvRequiredStr;
    }

    /**
     * 主driver添加子driver
     * @param subDriver the child driver
     */
    public void addSubDriver(XDriver subDriver) {
        // Only drvRequired changes: drvRequiredStr from info.txt is left alone, so the two lists
        // can differ in length and order.
        this.drvRequired.add(subDriver);
    }

    public Vector getParams() {
        return params;
    }

    /**
     * 主driver添加，子driver参数
     * @param newParams the child driver params
     */
    public void addParams(Properties newParams) {
        // Each call appends one Properties set, and getInstanceName reads them back by index, so
        // the order of addParams calls fixes the instance numbers.
        this.params.add(newParams);
    }

    public String getVersion() {
        return version;
    }

    public String getMMVer(){
        // Keeps everything up to two characters past the first dot: "1.00a" gives "1.00". A
        // version with no dot gives dotPos -1 and returns only the first two characters.
        int dotPos = this.version.indexOf('.');
        return version.substring(0, dotPos + 3);
    }

    public char getCVer(){
        // Returns the character three places past the first dot, so "1.00a" gives 'a'. If the
        // version is too short, charAt throws StringIndexOutOfBoundsException.
        int dotPos = this.version.indexOf('.');
        return version.charAt(dotPos+3);
    }

    public void setCfgGen(CfgGen newCfgGen) {
        this.cfgGen = newCfgGen;
    }

    public File getSrcPath() {
        return srcPath;
    }

    public Vector getCPUModuleStr() {
        return cpuModulStr;
    }

    public Vector getCPUModules() {
        return cpuModules;
    }

    /**
     *保存IntrID到静态vector intrIDs当中
     * @param intrId 一个中断ID字串
     */
    public void addIntrIdStr(String intrId) {
        // intrIDs is static, so an ID added through any XDriver is visible to every other instance
        // and stays until the class is unloaded.
        intrIDs.add(intrId);
    }

    /**
     * This gets the Interupt ID specified by the index
     * @param i - the index for the intr
     * @return the interrupt ID string, or null if the index is out of range
     */
    public String getIntrIdStr(int i) {
        // Index i is valid when the size is at least i+1, and larger indexes return null. A
        // negative index fails this test, so it reaches elementAt and throws.
        if (intrIDs.size() < i + 1) {
            return null;
        }
        else {
            return (String) intrIDs.elementAt(i);
        }
    }

    public CfgGen getCfgGen(){
      return this.cfgGen;
    }

    public String getBspDefPath(){
      return this.bspDefPath;
    }

    public Vector getAdapters(){
      return this.adapters;
    }

    public ClassLoader getClassLoader(){
      return this.classLoader;
    }

    public void setClassLoader(ClassLoader loader){
      this.classLoader=loader;
    }

    public boolean isCpuDrv(){
      return this.isCpuDrv;
    }

    public void setCpuDrv(boolean b){
      this.isCpuDrv=b;
    }

    public String getInstanceName(int instanceNo) throws Exception{
      String instanceName=null;
      String instanceNameKey=null;
      // instanceNo indexes params in addParams order, and an out-of-range number throws from
      // elementAt. Any exception from XUtil.matchKey instead yields null.
      Properties coreParam=(Properties)this.getParams().elementAt(instanceNo);
      try{
        instanceNameKey=XUtil.matchKey("InstanceName",coreParam);
      }
      catch(Exception matchE){
        return null;
      }
      instanceName=coreParam.getProperty(instanceNameKey);
      return instanceName;
    }

    public String dumpProp(){
      // Builds a multi-line text snapshot for debug logging, with a header of name plus version,
      // most accessor values and the shared static intrIDs.
      StringWriter sw=new StringWriter();
      PrintWriter os=new PrintWriter(sw);
      os.println("");
      os.println("******************************************************");
      os.println("Property dump for "+this.name+this.version);
      os.println("getAdapters()="+this.getAdapters());
      os.println("getBspDefPath()="+this.getBspDefPath());
      os.println("getCfgGen()="+this.getCfgGen());
      os.println("getClassLoader()="+this.getClassLoader());
      os.println("getCPUModules()="+this.getCPUModules());
      os.println("getCPUModuleStr()="+this.getCPUModuleStr());
      os.println("this.intrIDs="+intrIDs);
      os.println("getParams()="+this.getParams());
      os.println("getSrcPath()="+this.getSrcPath());
      os.println("getSubDrivers()="+this.getSubDrivers());
      os.println("getSubDriversStr()="+this.getSubDriversStr());
      os.println("******************************************************");
      os.println("");
      String s = sw.toString();
      return s;
    }
}
