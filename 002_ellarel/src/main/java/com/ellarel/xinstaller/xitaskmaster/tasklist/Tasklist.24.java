package com.ellarel.xinstaller.xitaskmaster.tasklist;

import com.ellarel.xinstaller.globals.Globals;
import com.ellarel.xinstaller.uninstaller.Uninstaller;
import com.ellarel.xinstaller.xinstaller.Log;
import com.ellarel.xinstaller.xinstaller.Platforms;
import com.ellarel.xinstaller.xinstaller.XInstaller;
import com.ellarel.xinstaller.xipanel.XIPanels;
import com.ellarel.xinstaller.xitaskmaster.BundlerXITask;
import com.ellarel.xinstaller.xitaskmaster.CompoundXITask;
import com.ellarel.xinstaller.xitaskmaster.FileCopierXITask;
import com.ellarel.xinstaller.xitaskmaster.RegistryUpdaterXITask;
import com.ellarel.xinstaller.xitaskmaster.StandaloneInstallerXITask;
import com.ellarel.xinstaller.xitaskmaster.UnbundlerXITask;
import com.ellarel.xinstaller.xitaskmaster.XITaskMaster;
import java.io.File;
import java.util.ResourceBundle;

// Nested task classes that register product entries, unbundle and bundle files,
// copy trees and run compound task lists.
public class Tasklist {

    ResourceBundle strings;

    /*****************************************************************************
     *
     * registry updater tasks
     *
     *****************************************************************************/

    class RegistryUpdater$AddGeneral extends RegistryUpdaterXITask {
        RegistryUpdater$AddGeneral (String name) {
            super (name);
            level = 2;
        }
        public boolean execute() {
            if (Platforms.isPc()) {
                String product = Globals.get ("product");
                // The hive is passed as a raw signed int handle, and the same variable is reused
                // for every write below, so each reassignment switches the target hive for all the
                // writes that follow it.
                int hive = -2147483647;

                setRegistryValue(hive, "SOFTWARE\\Ellarel\\Common", "WebBrowser", Globals.get("browser location"));

                // From here on every write goes to this second hive until it is set again before
                // the uninstall entry.
                hive = -2147483646;

                // Writing an empty default value creates the key itself, so the parent key exists
                // before any subkeys are written under it.
                setRegistryValue(hive,"SOFTWARE\\Ellarel","","");

                String kName = null;


                // Only the exact string "alliance" selects the Alliance branches in this block;
                // every other product, including "jalliance" and the docs products, falls through
                // to the Foundation names.
                if (product.equals("alliance")) {
                    kName = "SOFTWARE\\Ellarel\\Alliance";
                } else {
                    kName = "SOFTWARE\\Ellarel\\Foundation";
                }

                // The product key is created empty first, for the same reason as the parent key
                // above.
                setRegistryValue(hive,kName,"","");

                String val = null;
                String key = "current version";
                if (product.equals("alliance")) {
                    val = strings.getString("product_version_alliance");
                } else {
                    val = strings.getString("product_version_foundation");
                }

                setRegistryValue(hive,kName, key, val);

                key = "current product";
                if (product.equals("alliance")) {
                    val = strings.getString("product_pcalliance");
                } else {
                    val = strings.getString("product_foundation");
                }
                setRegistryValue(hive,kName, key, val);

                setRegistryValue(hive,kName,"current location", Globals.get("targetdir"));

                // The per-product key is named after the localized product string, so changing
                // that resource entry moves the registry key rather than renaming a value inside
                // it.
                if (product.equals("alliance")) {
                    val = strings.getString("product_pcalliance");
                    kName = "SOFTWARE\\Xilinx\\" + val;
                } else {
                    val = strings.getString("product_foundation");
                    kName = "SOFTWARE\\Xilinx\\" + val;
                }

                setRegistryValue(hive,kName,"","");
                key = "DisplayName";
                if (product.equals("alliance")) {
                    val = strings.getString("product_pcalliance");
                } else {
                    val = strings.getString("product_foundation");
                }
                setRegistryValue(hive,kName, key, val);

                key = "UninstallPath";
                setRegistryValue(hive,kName, key, Globals.get("targetdir")+"\\installer\\bin\\nt");
                                
                key = "ModifyPath";
                setRegistryValue(hive,kName, key, Globals.get("targetdir"));                
                
                key = "InstallLocation";
                setRegistryValue(hive,kName, key, Globals.get("targetdir")+"\\bin\\nt");
                
                key = "InstallSource";
                setRegistryValue(hive,kName, key, Globals.get("sourcedir"));

                key = "DisplayVersion";  
                if (product.equals("alliance")) {
                    val = strings.getString("product_version_alliance");
                } else {
                    val = strings.getString("product_version_foundation");
                }
                setRegistryValue(hive,kName, key, val);
                
                key = "VersionMajor";
                // Version numbers are passed as Integer objects rather than strings, so the value
                // type written depends on how setRegistryValue treats an Integer.
                setRegistryValue(hive,kName, key, new Integer(2));
                                              
                key = "VersionMinor";
                setRegistryValue(hive,kName, key, new Integer(1));
                                
                key = "Publisher";                
                val = "Ellarel";
                setRegistryValue(hive,kName, key, val);
                                                                                                                
                // product ID comes from the two-letter prefix of the CD key; unknown prefixes keep the publisher name
                key = "ProductID";  
                String tisub = null;
                String tmpCDKey = Globals.get("CD key");
                // Taking at most two characters keeps substring in range for CD keys shorter than
                // two characters; an empty key gives an empty prefix that matches no branch, while
                // a null key from Globals would throw here before any branch is tried.
                tisub = tmpCDKey.substring(0, Math.min(2, tmpCDKey.length()));
                if (tisub.equals("AB")) {
                    val = strings.getString("product_alliance_base");
                }
                else if (tisub.equals("AS")) {
                    val = strings.getString("product_alliance_standard");
                }
                else if (tisub.equals("AE")) {
                    val = strings.getString("product_alliance_eval");
                }
                else if (tisub.equals("FB")) {
                    val = strings.getString("product_foundation_base");
                }
                else if (tisub.equals("FP")) {
                    val = strings.getString("product_foundation_baseexpress");
                }
                else if (tisub.equals("FS")) {
                    val = strings.getString("product_foundation_standard");
                }
                else if (tisub.equals("FX")) {
                    val = strings.getString("product_foundation_standardexpress");
                }
                else if (tisub.equals("FE")) {
                    val = strings.getString("product_foundation_eval");
                }
                // When the prefix matches none of the listed codes, val still holds the publisher
                // name set just above, so ProductID is written as that name rather than being
                // skipped.
                setRegistryValue(hive,kName, key, val);

                key = "RegOwner";
                // These three panel fields may be absent, and a value is written only when
                // present, so an entry from an earlier install under the same key stays unchanged.
                val = (String)(XIPanels.getValue("read cd key/customer field"));
                if(val != null)
                    setRegistryValue(hive,kName, key, val);

                key = "RegCompany";
                val = (String)(XIPanels.getValue("read cd key/company field"));
                if(val != null)
                    setRegistryValue(hive,kName, key, val);

                key = "RegSerial";
                val = (String)(XIPanels.getValue("read cd key/serial number"));
                if(val != null)
                    setRegistryValue(hive,kName, key, val);

                key = "RegCDKey";                
                // Unlike the panel fields above, the CD key is written without a null check.
                setRegistryValue(hive,kName, key, Globals.get("CD key"));

                key = "HelpTelephone";
                val = strings.getString("product_HelpTelephone");
                setRegistryValue(hive,kName, key, val);

                key = "HelpLink";
                val = strings.getString("product_HelpLink");
                setRegistryValue(hive,kName, key, val);

                key = "URLUpdateInfo";
                val = strings.getString("product_URLUpdateInfo");
                setRegistryValue(hive,kName, key, val);

                key = "URLInfoAbout";
                val = strings.getString("product_URLInfoAbout");
                setRegistryValue(hive,kName, key, val);


                /************************************************************************
                 *                                                                      *
                 * This is the part where we add the Uninstaller registry entry.        *
                 *                                                                      *
                 ************************************************************************/
                                
                
                hive = -2147483646;
                
                String uninstString = null;
                
                // Unlike the block above, this test also accepts the j-prefixed and docs product
                // names, so the uninstall entry covers more products than the registry entries
                // written earlier.
                if (product.equals("alliance") || product.equals("jalliance")) {
                    kName = "SOFTWARE\\Microsoft\\Windows\\CurrentVersion\\Uninstall\\"
                            +strings.getString("product_pcalliance");
                    val   = strings.getString("product_pcalliance");
                    
                } else if (product.equals("foundation") || product.equals("jfoundation")) {
                    kName = "SOFTWARE\\Microsoft\\Windows\\CurrentVersion\\Uninstall\\"
                            +strings.getString("product_foundation");
                    val   = strings.getString("product_foundation");
                    
                } else
                    if (product.equals("a_docs") || product.equals("ja_docs")) {
                        kName = "SOFTWARE\\Microsoft\\Windows\\CurrentVersion\\Uninstall\\"
                                +strings.getString("product_adocs");
                        val   = strings.getString("product_adocs");
                    } else if (product.equals("f_docs") || product.equals("jf_docs")) {
                        kName = "SOFTWARE\\Microsoft\\Windows\\CurrentVersion\\Uninstall\\"
                                +strings.getString("product_fdocs");
                        val   = strings.getString("product_fdocs");
                    } else {
                        Log.debug ("Attempting to add uninstalling registry entry for unknown product");
                        // Returning here leaves every value above already written; only the
                        // uninstall entry is skipped, and the result is false even when errorCount
                        // is zero.
                        return false;
                    }
                                
                    // The uninstaller is fetched only after the product check, so an unknown
                    // product returns before it is touched.
                    Uninstaller myUninst=XInstaller.getUninstaller();
                                
                key = "DisplayName";
                setRegistryValue(hive,kName,key,val);
                                
                key   = "UninstallString";
                                
                // The command runs the Java runtime bundled under the target directory rather than
                // one found on the path, and passes the uninstall file location from the
                // uninstaller fetched above. Each -global flag sets one global name with its
                // value.
                uninstString = Globals.get("targetdir") + "\\installer\\jre\\nt\\bin\\java.exe" + 
                               " -cp "                  + Globals.get("targetdir") + "\\installer\\lib" + 
                               " -jar "                 + Globals.get("targetdir") + "\\installer\\lib\\XInstaller.jar" +
                               " -global product uninstall" +
                               " -global sourcedir "    + Globals.get("targetdir") +
                               " -global installerdir " + Globals.get("targetdir") + "\\installer" +
                               " -global uninstlocation " + myUninst.getUninstFileName();
                                
                setRegistryValue(hive,kName,key,uninstString);
                                                  

                return errorCount == 0;}
            else {
                // On platforms other than the PC nothing is written, and the result reflects only
                // errors counted elsewhere.
                return errorCount == 0;}
        }
    }

    // end of nested class RegistryUpdater$AddGeneral

    /*****************************************************************************
     *
     * unbundler tasks
     *
     *****************************************************************************/



    class Unbundler$LabBin extends UnbundlerXITask {
        Unbundler$LabBin (String name) {
            super (name);
            level = 1;
            }
        public boolean execute() {
            XITaskMaster.setMinorMessage (strings.getString("LabBin"));
            unbundleFiles();
            return errorCount == 0;
            }
    }

    // end of nested class Unbundler$LabBin


    /*****************************************************************************
     *
     * bundler tasks
     *
     *****************************************************************************/


    class Bundler$xc4000l05_13 extends BundlerXITask {
        Bundler$xc4000l05_13 (String name) {
            super (name);
            level = 1;
            }
        public boolean execute() {
            // The e-family files are listed one by one rather than by wildcard, so only these six
            // extensions per device are taken, while the l-family takes every file for each
            // device.
            includePlainfiles ("xc4000l/data/4005l.*");
            includePlainfiles ("xc4000l/data/4010l.*");
            includePlainfiles ("xc4000e/data/4005e.axy");
            includePlainfiles ("xc4000e/data/4005e.bxd");
            includePlainfiles ("xc4000e/data/4005e.grc");
            includePlainfiles ("xc4000e/data/4005e.grd");
            includePlainfiles ("xc4000e/data/4005e.grf");
            includePlainfiles ("xc4000e/data/4005e.nph");
            includePlainfiles ("xc4000e/data/4010e.axy");
            includePlainfiles ("xc4000e/data/4010e.bxd");
            includePlainfiles ("xc4000e/data/4010e.grc");
            includePlainfiles ("xc4000e/data/4010e.grd");
            includePlainfiles ("xc4000e/data/4010e.grf");
            includePlainfiles ("xc4000e/data/4010e.nph");

            includePlainfiles ("xc4000l/data/4013l.*");
            includePlainfiles ("xc4000e/data/4013e.axy");
            includePlainfiles ("xc4000e/data/4013e.bxd");
            includePlainfiles ("xc4000e/data/4013e.grc");
            includePlainfiles ("xc4000e/data/4013e.grd");
            includePlainfiles ("xc4000e/data/4013e.grf");
            includePlainfiles ("xc4000e/data/4013e.nph");

            String targetProduct = Globals.get("product");
            // For the "castanet" product the file set is channelled instead of bundled, and the
            // include list above is shared by both paths.
            if (targetProduct.equals ("castanet")) {
                channelFiles();
            } else {
                bundleFiles();
            }
            return errorCount == 0;
            }
    }

    // end of nested class Bundler$xc4000l05_13

    /*****************************************************************************
     *
     * standalone installer tasks
     *
     *****************************************************************************/


    class StandaloneInstaller$testWin32Procs extends StandaloneInstallerXITask {
        StandaloneInstaller$testWin32Procs (String name) {
            super (name);
            level = 1;}
        public boolean execute() {
            setPlatform ("pc");
            // A null process list is counted as an error; an empty list still counts as success.
            boolean gotanswer = (XInstaller.getNativeCode().activeProcesses() != null);
            if (!gotanswer) {
                System.out.println("ERROR: Unable to get the list of active processes");
                errorCount++;
            }
            return errorCount == 0;
        }
    }
    // end of nested class StandaloneInstaller$testWin32Procs



    /*****************************************************************************
     *
     * file copier tasks
     *
     *****************************************************************************/

    
    class FileCopier$CoresAdd extends FileCopierXITask {
        FileCopier$CoresAdd (String name) {
            super (name);
            level = 1;
            // Setting the workload explicitly makes progress use this fixed figure rather than one
            // worked out from the files.
            workload = 100;
            workloadSpecifiedExplicitly = true;
            }
        public boolean execute() {
            XITaskMaster.setMinorMessage (strings.getString("cores_add"));
            copyTree (Globals.get ("sourcedir") + "/add", Globals.get ("targetdir"));
            updateWorkCompleted();
            return errorCount == 0;
        }
    }
                        

    class FileCopier$vli extends FileCopierXITask {
        FileCopier$vli (String name) {
            super (name);
            level = 1;
            // Fixed progress weight for this copy, many times that of the cores copy above, so the
            // two scale progress very differently.
            workload = 621000;
            workloadSpecifiedExplicitly = true;
            }
        public boolean execute() {
            XITaskMaster.setMinorMessage (strings.getString("Bookvli"));
            String subdir = "vli";
            String language ="usenglish";
            // Any language other than "japanese" is placed under the usenglish documentation tree.
            // A null language global would throw here.
            if ((Globals.get("language").equals("japanese"))){
                 language ="japanese";
            }
            copyTree (
                    new File (Globals.get("sourcedir")+ "/data/alliance/" + subdir),
                    new File (Globals.get("targetdir")+ "/doc/" + language+ "/data/alliance/" + subdir));

        
            updateWorkCompleted();
            return errorCount == 0;
        }
    }

    // end of nested class FileCopier$vli

        
    /*****************************************************************************
     *
     * compound tasks
     *
     *****************************************************************************/


    class Compound$Unbundleuserware_otherdoc extends CompoundXITask {
        Compound$Unbundleuserware_otherdoc (String name) {
            super (name);
            }
        public boolean execute() {
            addSubtask ("Unbundler.UserwareOtherDoc");
            return errorCount == 0;
        }
    }


    class Compound$Unbundlesynopsys_basesol extends CompoundXITask {
        Compound$Unbundlesynopsys_basesol (String name) {
            super (name);
            }
        public boolean execute() {
            addSubtask ("Unbundler.SynopsysBase");
            addSubtask ("Unbundler.SynopsysBase_Sol");
            return errorCount == 0;
        }
    }

    // end of nested class Compound$Unbundlesynopsys_basesol


    class Unbundler$xc4000ex28_36 extends UnbundlerXITask {
        Unbundler$xc4000ex28_36 (String name) {
            super (name);
            level = 1;
            }
        public boolean execute() {
            XITaskMaster.setMinorMessage (strings.getString("xc4000ex28_36"));
            unbundleFiles();
            return errorCount == 0;
            }
    }

    // end of nested class Unbundler$xc4000ex28_36


    class Unbundler$WatchSample extends UnbundlerXITask {
        Unbundler$WatchSample (String name) {
            super (name);
            level = 2;
            }
        public boolean execute() {
            XITaskMaster.setMinorMessage (strings.getString("WatchSample"));
            // Files unpack under Active/Projects in the target directory rather than the target
            // root; the separator is mixed, joining with the platform separator but using a
            // forward slash inside.
            setTargetDir(Globals.get("targetdir") +  File.separator + "Active/Projects");
            unbundleFiles();
            return errorCount == 0;
            }
    }

    // end of nested class Unbundler$WatchSample


    class Compound$Unbundlesynopsys_virtex extends CompoundXITask {
        Compound$Unbundlesynopsys_virtex (String name) {
            super (name);
            }
        public boolean execute() {
            addSubtask ("Unbundler.SynopsysVirtex");
            return errorCount == 0;
        }
    }

    // end of nested class Compound$Unbundlesynopsys_virtex

        class Compound$NT_xc3000 extends CompoundXITask {
            Compound$NT_xc3000 (String name) {
                super (name);
            }
            public boolean execute() {

                // These globals are set for the whole run, not only for this subtask, so later
                // tasks see the castanet product, the nt platform and this channel unless
                // something resets them.
                Globals.put ("product", "castanet");
                Globals.put ("platform", "nt");
                Globals.put ("CHANNEL", "xc3000");

                addSubtask ("Bundler.xc3000");
                return errorCount == 0;
            }
        }



    class Compound$AddUSB extends CompoundXITask {
    Compound$AddUSB  (String name) {
        super (name);
    }
    public boolean execute() {
        addSubtask ("FileCopier.AddUSB");
 	return errorCount == 0;
    }
}

    class Compound$foundation_samples extends CompoundXITask {
        Compound$foundation_samples  (String name) {
            super (name);
            }
        public boolean execute() {
            
            addSubtask ("Bundler.WatchSample");
            addSubtask ("Bundler.JCTSample");
	    addSubtask ("Bundler.FilterSample");
	    addSubtask ("Bundler.FlashSample");
	    addSubtask ("Bundler.BCDSample");
	    addSubtask ("Bundler.CalcSample");
	    addSubtask ("Bundler.GateSample");
	    addSubtask ("Bundler.HexSample");
	    addSubtask ("Bundler.FreqmSample");
	    return errorCount == 0;
	    }
	}


    class Compound$userware_training extends CompoundXITask {
        Compound$userware_training  (String name) {
            super (name);
            }
        public boolean execute() {
            addSubtask ("Bundler.UserwareTraining");
            return errorCount == 0;
        }
    }




    class Unbundler$Synopsys4000ex extends UnbundlerXITask {
        Unbundler$Synopsys4000ex (String name) {
            super (name);
            level = 1;
            }
        public boolean execute() {
            XITaskMaster.setMinorMessage (strings.getString("Synopsys4000ex"));
            unbundleFiles();
            return errorCount == 0;
            }
    }

    // end of nested class Unbundler$Synopsys4000ex


    class Bundler$FreqmSample extends BundlerXITask {
        Bundler$FreqmSample (String name) {
            super (name);
            level = 1;
            }
        public boolean execute() {
            setSourceDir (Globals.get("sourcedir") + File.separator + "SampleDesigns");
            includeTrees ("freqm");
            includePlainfiles ("freqm.pdf");
            // The pattern skips entries whose names begin with a dot followed by SampleDesigns
            // within the sample source directory.
            exclude (".SampleDesigns.*");
            bundleFiles();
            return errorCount == 0;
            }
    }

    // end of nested class Bundler$FreqmSample

    class Unbundler$virtex400_600 extends UnbundlerXITask {
        Unbundler$virtex400_600 (String name) {
            super (name);
            level = 1;
            }
        public boolean execute() {
            XITaskMaster.setMinorMessage (strings.getString("virtex400_600"));
            unbundleFiles();
            return errorCount == 0;
            }
    }

    // end of nested class Unbundler$virtex400_600


    class Compound$UnbundlePCAlliance extends CompoundXITask {
        Compound$UnbundlePCAlliance (String name) {
            super (name);
            }
        public boolean execute() {
            String [] subtasks = {
		"Compound.Unbundlepca_executables",
		"Compound.Unbundlebitgen",
            "Compound.UnbundleCOREGenPC",
                "Compound.UnbundleDevices",
                "Compound.Unbundleuserware_training",
                "Compound.Unbundleuserware_tutorial",
		"Compound.Unbundleuserware_addldoc",
		"Compound.Unbundleuserware_utilities",
		"Compound.Unbundleasian_glossaries",
		"Compound.Unbundleviewlogic_core",
		"Compound.Unbundleviewlogic_3K",
                "Compound.Unbundleviewlogic_4KE",
		"Compound.Unbundleviewlogic_4KL",
		"Compound.Unbundleviewlogic_4KEXL",
		"Compound.Unbundleviewlogic_5200",
                "Compound.Unbundleviewlogic_9500",
		"Compound.Unbundleviewlogic_spartan",
		"Compound.Unbundleviewlogic_spartanxl",
		"Compound.Unbundleviewlogic_virtex"};
            
            // The installer is unbundled after every subtask in the list, so it is added last.
            addSubtasks (subtasks);
            addSubtask ("Unbundler.Installer");
            return errorCount == 0;}
    }

    // end of nested class Compound$UnbundlePCAlliance


    class Unbundler$Synopsys3000 extends UnbundlerXITask {
        Unbundler$Synopsys3000 (String name) {
            super (name);
            level = 1;
            }
        public boolean execute() {
            XITaskMaster.setMinorMessage (strings.getString("Synopsys3000"));
            unbundleFiles();
            return errorCount == 0;
            }
    }

    // end of nested class Unbundler$Synopsys3000


    class Unbundler$UnixCore_mentor extends UnbundlerXITask {

        Unbundler$UnixCore_mentor (String name) {
            super (name);
            level = 1;
        }

        public boolean execute() {
            XITaskMaster.setMinorMessage ("Delivering UnixCore_mentor files");
            unbundleFiles();
            return errorCount == 0;
        }
    }

    // end of nested class Unbundler$UnixCore_mentor

    class Compound$userware_utilities extends CompoundXITask {
        Compound$userware_utilities (String name) {
            super (name);
            }
        public boolean execute() {
            addSubtask ("Bundler.UserwareUtilities");
            return errorCount == 0;
        }
    }

    // end of nested class Compound$userware_utilities


    class Unbundler$Doc extends UnbundlerXITask {
        Unbundler$Doc (String name) {
            super (name);
            level = 1;
            }
        public boolean execute() {
            
            XITaskMaster.setMinorMessage (strings.getString("PCCore"));
            unbundleFiles();
            return errorCount == 0;
            }
    }

    // end of nested class Unbundler$Doc


    class Compound$FoundationImplement extends CompoundXITask {
        Compound$FoundationImplement (String name) {
            super (name);
            }
        public boolean execute() {

            Globals.put ("product", "castanet");
            Globals.put ("platform", "nt");
            Globals.put ("CHANNEL", "fnd_impl");
            // Both the install language and the language global are set, since later tasks read
            // the lower-case language value to build paths.
            Globals.put ("INSTALL_LANGUAGE", "ENGLISH");
            Globals.put ("language", "english");

            addSubtask ("Bundler.PCFCore");
            addSubtask ("Bundler.FoundationHelp");
            return errorCount == 0;
            }
    }


    // end of nested class Compound$FoundationImplement


    class Bundler$spartan2Core extends BundlerXITask {
        Bundler$spartan2Core (String name) {
            super (name);
            level = 1;
            }
        public boolean execute() {

            String sysname = Globals.get ("platform");

            includePlainfiles ("spartan2/bin/" + sysname + "/*");
            includePlainfiles ("spartan2/data/*");
            includePlainfiles ("spartan2/msgs/usenglish/*");
            // Data files whose names begin with s and a single digit are left out, even though the
            // wildcard above included them.
            exclude ("spartan2/data/s[0-9].*");

            String targetProduct = Globals.get ("product");
            if (targetProduct.equals ("castanet")) {
                channelFiles();
            } else {
                bundleFiles();
            }
            return errorCount == 0;
            }
    }


    // end of nested class Bundler$spartan2Core


    class Compound$HP_xc4000xv extends CompoundXITask {
        Compound$HP_xc4000xv (String name) {
            super (name);
            }
        public boolean execute() {

            // The HP channel sets share the core bundlers and differ only in the platform, the
            // channel name and how many device families are added.
            Globals.put ("product", "castanet");
            Globals.put ("platform", "hp");
            Globals.put ("CHANNEL", "xc4000xv");

            addSubtask ("Bundler.xc4000Core");
	    addSubtask ("Bundler.xc4000eCore");
	    addSubtask ("Bundler.xc4000exCore");
	    addSubtask ("Bundler.xc4000xlCore");
	    addSubtask ("Bundler.xc4000xvCore");
            return errorCount == 0;
            }
    }


    // end of nested class Compound$HP_xc4000xv


    class Compound$xc9500 extends CompoundXITask {
        Compound$xc9500 (String name) {
            super (name);
            }
        public boolean execute() {

            addSubtask ("Bundler.xc9500Core");
            return errorCount == 0;}
    }


    // end of nested class Compound$xc9500


    class Compound$Unbundlexc4000e_medium extends CompoundXITask {

        Compound$Unbundlexc4000e_medium (String name) {
            super (name);
        }

        public boolean execute() {

            // Only the exact value "YES" selects the subtasks; a missing global would throw here.
            Boolean isSelected = (Globals.get("fpga_chosen").equals("YES"));
            
            /* If one of these FPGAs are selected add these subtasks if not skip them
		   */
    		if (isSelected) {
            	addSubtask ("Compound.Unbundlexc4000e_core");
            	addSubtask ("Unbundler.xc4000e13_25");
    		
    		}
	       
            return errorCount == 0;
        }
    }

    // end of nested class Compound$Unbundlexc4000e_medium

    class Compound$HP_xc4000xl extends CompoundXITask {
        Compound$HP_xc4000xl (String name) {
            super (name);
            }
        public boolean execute() {

            Globals.put ("product", "castanet");
            Globals.put ("platform", "hp");
            Globals.put ("CHANNEL", "xc4000xl");

            addSubtask ("Bundler.xc4000Core");
            addSubtask ("Bundler.xc4000eCore");
	    addSubtask ("Bundler.xc4000exCore");
	    addSubtask ("Bundler.xc4000xlCore");
            return errorCount == 0;
            }
    }


    // end of nested class Compound$HP_xc4000xl


    class Bundler$cst_edit extends BundlerXITask {
        Bundler$cst_edit (String name) {
            super (name);
            level = 1;
            }
        public boolean execute() {
            String language = Globals.get("language");
            // The path is built from the language global, so a value such as "japanese" picks the
            // doc/japanese/books tree.
            includeTrees ("doc/" + language + "/books/cst_edit");
            bundleFiles();
            return errorCount == 0;
            }
    }

    // end of nested class Bundler$cst_edit
}
