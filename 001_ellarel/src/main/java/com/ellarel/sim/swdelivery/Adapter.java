package com.ellarel.sim.swdelivery;

import com.ellarel.coreutil.message.I18nMgr;

import java.io.File;
import java.io.InputStream;
import java.util.Properties;

/**
 *
 * <p>Title: Adapter</p>
 * <p>Description: Adapter is driver adapter. In Ellarel parlance,
 * an Adapter is always associated with a driver, providing extra
 * characters to drivers. So basically it is derived from the driver.</p>
 */
public class Adapter {
    public static final String MIKP="message.com.ellarel.sim.swdelivery.Adapter.";
    private String name, version, osType;
    private File srcPath;
    /**Adapter源代码的资源目录名*/
    private static final String ADAPTER_SRC_RESOURCE="src";
    /** drvInfo给出的字符串键值*/
    private static final String IDSTR="id";
    /**source path字段*/
    private static final String SRC_PATH_STR="src_path";
    /**
     * 构造
     * @param infoFileStream info.txt
     * @param driver XDriver instance
     * @throws SWDeliveryException
     */
    public Adapter(InputStream infoFileStream, XDriver driver) throws
            SWDeliveryException {

        String errStr;
        /*
         * Load and parse info file
         */
        Properties drvInfo = new Properties();
        try {
            drvInfo.load(infoFileStream);
        } catch (Exception ex) {
            errStr=I18nMgr.getString(MIKP+"message00", "Fail in reading adapter info file:{0}", driver.getName()+driver.getVersion());
            throw new SWDeliveryException(errStr);
        }
        // The id entry must read "name,version"; a missing id key or one without a comma fails
        // here with a runtime exception, not SWDeliveryException. For example, "linux, 1.00" gives
        // name "linux" and version "1.00".
        String propStr = drvInfo.getProperty(IDSTR);
        int commaPos = propStr.indexOf(',');
        this.name = propStr.substring(0, commaPos).trim();
        this.version = propStr.substring(commaPos + 1, propStr.length()).trim();
        // osType always equals the adapter name; there is no separate key for it.
        this.osType=name;

        /*
         * source path
         */
        propStr = drvInfo.getProperty(SRC_PATH_STR);
        // The src_path value just read is not used; the source directory is resolved from
        // "<driver>_<adapter>", the adapter version and the fixed "src" resource.
        File srcFile = XUtil.getDriverResourcePath(driver.getName()+"_"+this.name,version,ADAPTER_SRC_RESOURCE);
        // A missing source directory makes the whole adapter fail, so the owning XDriver
        // constructor fails as well.
        if(!srcFile.exists()){
            errStr=I18nMgr.getString(MIKP+"message01", "{0} adapter source does not exist.", driver.getName()+driver.getVersion());
            throw new SWDeliveryException(errStr);
        }
        this.srcPath = srcFile;

        // driver is assigned last, so any failure above leaves no half-built adapter reachable.
        this.driver = driver;
    }

    // accessors

    public String getName() {
        return name;
    }

    public String getVersion() {
        return version;
    }

    public String getOsType() {
        return osType;
    }

    public File getSrcPath() {
        return srcPath;
    }

    public XDriver getDriver() {
        return driver;
    }

    // fields
    private XDriver driver;
}
