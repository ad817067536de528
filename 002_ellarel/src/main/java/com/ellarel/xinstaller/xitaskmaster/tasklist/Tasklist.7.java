package com.ellarel.xinstaller.xitaskmaster.tasklist;

import com.ellarel.xinstaller.globals.Globals;
import com.ellarel.xinstaller.xinstaller.Log;
import com.ellarel.xinstaller.xinstaller.Platforms;
import com.ellarel.xinstaller.xitaskmaster.BundlerXITask;
import com.ellarel.xinstaller.xitaskmaster.CompoundXITask;
import com.ellarel.xinstaller.xitaskmaster.FileCopierXITask;
import com.ellarel.xinstaller.xitaskmaster.RegistryUpdaterXITask;
import com.ellarel.xinstaller.xitaskmaster.UnbundlerXITask;
import com.ellarel.xinstaller.xitaskmaster.XITaskMaster;
import java.io.File;
import java.util.ResourceBundle;

// This file is an excerpt of the Tasklist class: a group of nested task classes that
// each build and run one installer step, such as bundling, unbundling, copying files,
// or editing registry entries. The other parts of the class hold the remaining members.
public class Tasklist
{
    ResourceBundle strings;                  // Display strings...



    class Compound$UnbundleLab95 extends CompoundXITask
{
    Compound$UnbundleLab95(String name)
    {
        super(name);
    }

    public boolean execute()
    {
        // The shared lab unbundle is queued before the Win95 DLL copy, keeping that order when
        // they run.
        addSubtask("Compound.UnbundleLab");

        // Copy the Win95 shared dlls
        addSubtask("FileCopier.Shared95Dlls");

        // The result reflects only errors counted so far; queued subtasks are only added here, not
        // yet run.
        return (errorCount == 0);
    }
}

class Unbundler$UnixCore_trees extends UnbundlerXITask
{
    Unbundler$UnixCore_trees(String name)
    {
        super(name);
        level = 1;
    }

    public boolean execute()
    {
        // The status line comes from the display strings, so a missing key for this task fails the
        // lookup.
        XITaskMaster.setMinorMessage(Tasklist.this.strings.getString("UnixCore_trees"));
        unbundleFiles();
        return errorCount == 0;
    }
}

class RegistryUpdater$destroyRegistryUpdates extends RegistryUpdaterXITask
{
    RegistryUpdater$destroyRegistryUpdates(String name)
    {
        super(name);
        level = 2;
    }

    public boolean execute()
    {
        // Setup workspace variables...

        setPlatform( "pc" );

        String key = "Software\\Microsoft\\MS Setup (ACME)";
        String subKey = key + "\\User Info";
        String name1 = "Default user";
        String name2 = "Favorite number";
        String name3 = "Small primes";
        String name4 = "Expandable string";
        // -2147483647 is 0x80000001, one above the classes-root value, which is the handle value
        // Windows uses for the current-user hive.
        int hCurrentUser = -2147483647;      // HKEY_CURRENT_USER

        // Test destroy registry value calls...

        destroyRegistryValue(hCurrentUser,subKey,name1);
        destroyRegistryValue(hCurrentUser,subKey,name2);
        destroyRegistryValue(hCurrentUser,subKey,name3);
        destroyRegistryValue(hCurrentUser,subKey,name4);

        // Test destroy registry key calls...

        destroyRegistryKey(hCurrentUser,subKey);
        destroyRegistryKey(hCurrentUser,key);

        // Verify both keys are removed...

        if(registryKeyExists(hCurrentUser,subKey))
	{
            System.out.println("ERROR: Unable to delete registry key "+subKey);
            ++errorCount;
	}

        if(registryKeyExists(hCurrentUser,key))
	{
            System.out.println("ERROR: Unable to delete registry key "+key);
            ++errorCount;
	}

        return errorCount == 0;
    }
}

class Bundler$xc5202_15 extends BundlerXITask
{
    Bundler$xc5202_15(String name)
    {
        super(name);
        level = 1;
    }

    public boolean execute()
    {
        includePlainfiles("xc5200/data/5202.*");
        includePlainfiles("xc5200/data/5204.*");
        includePlainfiles("xc5200/data/5206.*");
        includePlainfiles("xc5200/data/5210.*");
        includePlainfiles("xc5200/data/5215.*");

        // castanet products get channel files, others get bundles
        if(Globals.get("product").equals("castanet"))
        {
            channelFiles();
        }
        else
        {
            bundleFiles();
        }

        return errorCount == 0;
    }
}


class Bundler$prom_fmt extends BundlerXITask
{
    Bundler$prom_fmt(String name)
    {
        super(name);
        level = 1;
    }

    public boolean execute()
    {
        String language = Globals.get("language");

        // The language global chooses the documentation tree, e.g. "en" gives
        // "doc/en/books/prom_fmt".
        includeTrees("doc/" + language + "/books/prom_fmt");

        bundleFiles();

        return errorCount == 0;
    }
}

class Compound$UnbundlePCaCPLD_Tools extends CompoundXITask
{
    Compound$UnbundlePCaCPLD_Tools(String name)
    {
        super(name);
    }

    public boolean execute()
    {
        addSubtask("Compound.UnbundlePCCPLD_Tools");
        addSubtask("Unbundler.AllianceHelp");

        return errorCount == 0;
    }
}

class Bundler$hdebug extends BundlerXITask
{
    Bundler$hdebug(String name)
    {
        super(name);
        level = 1;
    }

    public boolean execute()
    {
        String language = Globals.get("language");

        includeTrees("doc/" + language + "/books/hdebug");

        bundleFiles();

        return errorCount == 0;
    }
}

class Compound$virtex_medium extends CompoundXITask
{
    Compound$virtex_medium(String name)
    {
        super(name);
    }

    public boolean execute()
    {
        addSubtask("Bundler.virtexCore");
        addSubtask("Bundler.virtex400_600");

        return errorCount == 0;
    }
}

class Bundler$UnixCore_bin extends BundlerXITask
{
    Bundler$UnixCore_bin(String name)
    {
        super(name);
        level = 1;
    }

    public boolean execute()
    {
        String platform = Globals.get("platform");
        includePlainfiles("bin/" + platform + "/*");

        exclude("COREGen.ico");
        exclude("ChipViewer.bat");
        exclude("ChipViewer.ico");
        exclude("ChipView.bat");
        exclude("ChipView.ico");

        // Names with a leading slash match only entries directly under the platform's bin folder,
        // unlike the bare names above them.
        exclude("/bitgen");
        exclude("/coregen");
        exclude("/cpld");
        exclude("/cpldsim");
        exclude("/cw3230mt.*");
        exclude("/Epic");
        exclude("/epic*");
        exclude("/floorplanner");
        exclude("/fpga_editor");
        exclude("/hwdebugr");
        exclude("/lca2ncd");
        exclude("/promfmtr");

        exclude("/par");
        exclude("/map");
        exclude("/promgen");
        exclude("/trce");

        exclude("/get_models");
        exclude("/hitop");
        exclude("/hprep6");
        exclude("/libNb_Launcher.lib");
        exclude("/libbasne.lib");
        exclude("/registrysearch.*");
        exclude("/xilzipfile.*");

        exclude("dc2ncf");

        // exclude synlibs
        exclude("synlibs");

        // These are regular-expression patterns: a "lib" prefix, then anything, ending in ".sa" or
        // ".a", so static archives are left out.
        exclude("lib.*\\.sa$");
        exclude("lib.*\\.a$");
        exclude("libbasdxf.*");
        exclude("libbasnt.*");

        // castanet products get channel files, others get bundles
        if(Globals.get("product").equals("castanet"))
        {
            channelFiles();
        }
        else
        {
            bundleFiles();
        }

        return errorCount == 0;
    }
}

class RegistryUpdater$AddXABEL extends RegistryUpdaterXITask
{
    RegistryUpdater$AddXABEL(String name)
    {
        super(name);
        level = 2;
    }

    public boolean execute()
    {
        // Registry entries exist only on a PC; on other platforms the task adds nothing and
        // reports success.
        if (Platforms.isPc())
        {
            // Integer.MIN_VALUE is 0x80000000, the predefined handle value the Windows registry
            // API uses for the classes-root hive; it is passed to the registry calls as a plain
            // int.
            int hClassesRoot = Integer.MIN_VALUE;   // HKEY_CLASSES_ROOT

            // Every path written below is built from the install target directory, so "targetdir"
            // must be set before this task runs.
            String path = Globals.get("targetdir");
            setRegistryValue(hClassesRoot,"DIOEDA\\Products\\XABELM1","Ellarel ABEL","");
            setRegistryValue(hClassesRoot,"DIOEDA\\Products\\XABELM1\\strings\\ProductTitle","XABEL","");
            setRegistryValue(hClassesRoot,"DIOEDA\\Products\\XABELM1\\strings\\ProductPrefix","ABL","");
            setRegistryValue(hClassesRoot,"DIOEDA\\Products\\XABELM1\\strings\\ProductVersion","6.3","");
            setRegistryValue(hClassesRoot,"DIOEDA\\Products\\XABELM1\\strings\\ProductName","ABEL","");
            setRegistryValue(hClassesRoot,"DIOEDA\\Products\\XABELM1\\paths\\Bin",path+"\\bin\\nt","");
            // The same Bin key is written twice, first with the path as the value argument and
            // then with null there and the path in the last argument, so both forms of the entry
            // are set.
            setRegistryValue(hClassesRoot,"DIOEDA\\Products\\XABELM1\\paths\\Bin",null,path+"\\bin\\nt");

            setRegistryValue(hClassesRoot,"CLSID\\{1B713A1C-27FD-11ce-8D37-080009965984}","Data IO Data Transfer Object","");
            setRegistryValue(hClassesRoot,"CLSID\\{1B713A1C-27FD-11ce-8D37-080009965984}\\LocalServer",path+"\\bin\\nt\\ntolesrv.exe","");

            setRegistryValue(hClassesRoot,"CLSID_DIO_Xfer_Object","Data IO Data Transfer Object","");
            setRegistryValue(hClassesRoot,"CLSID_DIO_Xfer_Object\\CLSID","{1B713A1C-27FD-11ce-8D37-080009965984}","");
        }

        return errorCount == 0;
    }
}

class Compound$NT_xc4000xla extends CompoundXITask
{
    Compound$NT_xc4000xla(String name)
    {
        super(name);
    }

    public boolean execute()
    {
        // These globals are written before the subtasks are added so that each bundler sees the
        // castanet product, the nt platform and this channel name, and writes channel files
        // instead of bundles.
        Globals.put("product","castanet");
        Globals.put("platform","nt");
        Globals.put("CHANNEL","xc4000xla");

        addSubtask("Bundler.xc4000Core");
        addSubtask("Bundler.xc4000eCore");
        addSubtask("Bundler.xc4000exCore");
        addSubtask("Bundler.xc4000xlCore");
        addSubtask("Bundler.xc4000xlaCore");
        addSubtask("Bundler.xc4000xvCore");

        return errorCount == 0;
    }
}

class Bundler$WatchSample extends BundlerXITask
{
    Bundler$WatchSample(String name)
    {
        super(name);
        level = 1;
    }

    public boolean execute()
    {
        // adjust source directory
        setSourceDir(Globals.get("sourcedir")+File.separator+"SampleDesigns");

        includeTrees("w*");
        includePlainfiles("w*");

        // exclude .SampleDesigns files
        exclude(".SampleDesigns.*");

        bundleFiles();

        return errorCount == 0;
    }
}

class Compound$SrvcPackSolData extends CompoundXITask
{
    Compound$SrvcPackSolData(String name)
    {
        super(name);
    }

    public boolean execute()
    {
        // setup for solaris
        Globals.put("product","srvcpack_data");
        Globals.put("platform","sol");

        addSubtask("FileCopier.buildReplaceTree");
        addSubtask("FileCopier.buildAddTree");

        addSubtask("FileCopier.deliverInstallerToCd");

        return errorCount == 0;
    }
}

class Bundler$Synopsys4000l extends BundlerXITask
{
    Bundler$Synopsys4000l(String name)
    {
        super(name);
        level = 1;
    }

    public boolean execute()
    {
        includePlainfiles("synopsys/libraries/dw/lib/xc4000l/*");
        includePlainfiles("synopsys/libraries/dw/src/xc4000l/*");

        bundleFiles();

        return errorCount == 0;
    }
}

class Unbundler$ViewlogicSpartanXL extends UnbundlerXITask
{
    Unbundler$ViewlogicSpartanXL(String name)
    {
        super(name);
        level = 1;
    }

    public boolean execute()
    {
        XITaskMaster.setMinorMessage(Tasklist.this.strings.getString("ViewlogicSpartanXL"));
        unbundleFiles();
        return errorCount == 0;
    }
}

class FileCopier$SynopsysFiles extends FileCopierXITask
{
    FileCopier$SynopsysFiles(String name)
    {
        super(name);
        level = 1;
        // This task declares a fixed workload of 40 for progress accounting instead of leaving it
        // to the default.
        workload = 40;
        workloadSpecifiedExplicitly = true;
    }

    public boolean execute()
    {
        XITaskMaster.setMinorMessage(Tasklist.this.strings.getString("ServicePack"));

        File sourceDir;
        File targetDir;

        sourceDir = new File( Globals.get("sourcedir") + File.separator + "Synth" );
        targetDir = new File( Globals.get("targetdir") + File.separator + "Synth\\lib" );

        Log.log("Source directory = "+sourceDir.getPath());
        Log.log("Target directory = "+targetDir.getPath());

        // The copy happens only when the target directory already exists; otherwise nothing is
        // copied and only the progress is advanced.
        if(targetDir.exists()) copyTree(sourceDir,targetDir);
        updateWorkCompleted();
        // The error count is cleared after the copy, so copy failures never make this task report
        // failure.
        errorCount = 0;

        return errorCount == 0;
    }
}

class Unbundler$Viewlog4000ex extends UnbundlerXITask
{
    Unbundler$Viewlog4000ex(String name)
    {
        super(name);
        level = 1;
    }

    public boolean execute()
    {
        XITaskMaster.setMinorMessage(Tasklist.this.strings.getString("Viewlog4000ex"));
        unbundleFiles();
        return errorCount == 0;
    }
}

class Unbundler$cadence extends UnbundlerXITask
{
    Unbundler$cadence(String name)
    {
        super(name);
        level = 1;
    }

    public boolean execute()
    {
        // A null minor message is passed so this step shows no sub-status text.
        XITaskMaster.setMinorMessage( null );
        unbundleFiles();
        return errorCount == 0;
    }
}

class Compound$Unbundlexc4000ex_core extends CompoundXITask
{
    Compound$Unbundlexc4000ex_core(String name)
    {
        super(name);
    }

    public boolean execute()
    {
        // Each group is added only when its flag is exactly "YES"; any other value skips it, and
        // an unset flag cannot be compared at all.
        if(Globals.get("fpga_chosen").equals("YES"))
        {
            // The shared core compound is queued before the family-specific unbundler, so the
            // shared files are laid down first.
            addSubtask("Compound.Unbundlexc4000e_core");
            addSubtask("Unbundler.xc4000exCore");
        }

        if(Globals.get("view_chosen").equals("YES"))
        {
            addSubtask("Unbundler.Viewlogic4KEXL");
        }

        return errorCount == 0;
    }
}

class Bundler$Synopsys4000e extends BundlerXITask
{
    Bundler$Synopsys4000e(String name)
    {
        super(name);
        level = 1;
    }

    public boolean execute()
    {
        includePlainfiles("synopsys/libraries/syn/xc4000e.*");
        includePlainfiles("synopsys/libraries/syn/xdc_4000e*");
        includePlainfiles("synopsys/libraries/syn/xdw_4000e*");
        includePlainfiles("synopsys/libraries/syn/xfpga_4000e*");
        includePlainfiles("synopsys/libraries/syn/xgen_4000e*");
        includePlainfiles("synopsys/libraries/syn/xio_4000e*");
        includePlainfiles("synopsys/libraries/syn/xprim_4*");

        bundleFiles();

        return errorCount == 0;
    }
}

class Bundler$PCData extends BundlerXITask
{
    Bundler$PCData(String name)
    {
        super(name);
        level = 1;
    }

    public boolean execute()
    {
        includePlainfiles("data/*");
        includePlainfiles("data/unsupported/*");
        includePlainfiles("data/xportlib/*");

        // exclude the load-and-go license file
        exclude("data/license.loadngo");

        // castanet products get channel files, others get bundles
        if(Globals.get("product").equals("castanet"))
        {
            channelFiles();
        }
        else
        {
            bundleFiles();
        }

        return errorCount == 0;
    }
}

class Compound$ALL_userware_fix extends CompoundXITask
{
    Compound$ALL_userware_fix(String name)
    {
        super(name);
    }

    public boolean execute()
    {
        // Setting the product to castanet makes the bundler emit channel files under the
        // "userware_fix" channel for all platforms.
        Globals.put("product","castanet");
        Globals.put("platform","all");
        Globals.put("CHANNEL","userware_fix");

        addSubtask("Bundler.UserwareTrainingFix");

        return errorCount == 0;
    }
}

class Compound$synopsys_spartan extends CompoundXITask
{
    Compound$synopsys_spartan(String name)
    {
        super(name);
    }

    public boolean execute()
    {
        addSubtask("Bundler.SynopsysSpartan");

        return errorCount == 0;
    }
}

class Compound$viewlogic_virtex extends CompoundXITask
{
    Compound$viewlogic_virtex(String name)
    {
        super(name);
    }

    public boolean execute()
    {
        addSubtask("Bundler.ViewlogicVirtex");

        return errorCount == 0;
    }
}

class Compound$Unbundlementor_9000 extends CompoundXITask
{
    Compound$Unbundlementor_9000(String name)
    {
        super(name);
    }

    public boolean execute()
    {
        addSubtask("Unbundler.Mentor9000");

        return errorCount == 0;
    }
}

class Compound$SrvcPackInstall extends CompoundXITask
{
    Compound$SrvcPackInstall(String name)
    {
        super(name);
    }

    public boolean execute()
    {
        // The two progress-bar copiers bracket the service pack copies, so progress starts before
        // them and ends after them.
        addSubtask("FileCopier.ProgressBar1");
        addSubtask("FileCopier.SrvcPackAdd");
        addSubtask("FileCopier.SrvcPackReplace");
        addSubtask("FileCopier.AddUSB");
        addSubtask("FileCopier.ProgressBar2");

        addSubtask("IconMaker.UpdateCoregenIcon");

        return errorCount == 0;
    }
}

class Unbundler$xc5200Core extends UnbundlerXITask
{
    Unbundler$xc5200Core(String name)
    {
        super(name);
        level = 1;
    }

    public boolean execute()
    {
        XITaskMaster.setMinorMessage(Tasklist.this.strings.getString("xc5200Core"));
        unbundleFiles();
        return errorCount == 0;
    }
}

class Compound$SrvcPackDataInstall extends CompoundXITask
{
    Compound$SrvcPackDataInstall(String name)
    {
        super(name);
    }

    public boolean execute()
    {
        addSubtask("FileCopier.ProgressBar1");
        addSubtask("FileCopier.SrvcPackAdd");
        addSubtask("FileCopier.SrvcPackReplace");
        addSubtask("FileCopier.ProgressBar2");

        return errorCount == 0;
    }
}

class Compound$userware_tutorial extends CompoundXITask
{
    Compound$userware_tutorial(String name)
    {
        super(name);
    }

    public boolean execute()
    {
        addSubtask("Bundler.UserwareTutorial");

        return errorCount == 0;
    }
}

class Compound$virtex_base extends CompoundXITask
{
    Compound$virtex_base(String name)
    {
        super(name);
    }

    public boolean execute()
    {
        addSubtask("Bundler.virtexCore");
        addSubtask("Bundler.virtex50");

        return errorCount == 0;
    }
}

class Compound$Unbundlevirtexe_large extends CompoundXITask
{
    Compound$Unbundlevirtexe_large(String name)
    {
        super(name);
    }

    public boolean execute()
    {
        if(Globals.get("fpga_chosen").equals("YES"))
        {
            addSubtask("Compound.Unbundlevirtexe_core");
            addSubtask("Unbundler.virtexe1600_2000");
        }

        return errorCount == 0;
    }
}

class Unbundler$UARTSample extends UnbundlerXITask
{
    Unbundler$UARTSample(String name)
    {
        super(name);
        level = 2;
    }

    public boolean execute()
    {
        XITaskMaster.setMinorMessage(Tasklist.this.strings.getString("UARTSample"));

        // The target is moved to the Active/Projects folder under the install directory, so the
        // sample lands with the user projects.
        setTargetDir(Globals.get("targetdir") + File.separator + "Active/Projects");
        unbundleFiles();
        return errorCount == 0;
    }
}

class Compound$Unbundlexc4000xv_core extends CompoundXITask
{
    Compound$Unbundlexc4000xv_core(String name)
    {
        super(name);
    }

    public boolean execute()
    {
        if(Globals.get("fpga_chosen").equals("YES"))
        {
            // The xv core builds on the xl core compound, which is queued first.
            addSubtask("Compound.Unbundlexc4000xl_core");
            addSubtask("Unbundler.xc4000xvCore");
        }

        if(Globals.get("view_chosen").equals("YES"))
        {
            addSubtask("Unbundler.Viewlogic4KEXL");
        }

        return errorCount == 0;
    }
}

class Unbundler$UnixData_CPLD extends UnbundlerXITask
{
    Unbundler$UnixData_CPLD(String name)
    {
        super(name);
        level = 1;
    }

    public boolean execute()
    {
        XITaskMaster.setMinorMessage(Tasklist.this.strings.getString("UnixData_CPLD"));
        unbundleFiles();
        return errorCount == 0;
    }
}

class Compound$Unbundlesynopsys_4000ex extends CompoundXITask
{
    Compound$Unbundlesynopsys_4000ex(String name)
    {
        super(name);
    }

    public boolean execute()
    {
        addSubtask("Unbundler.Synopsys4000elib");
        addSubtask("Unbundler.Synopsys4000ex");

        return errorCount == 0;
    }
}

class FileCopier$deliverMMDemo extends FileCopierXITask
{
    FileCopier$deliverMMDemo(String name)
    {
        super(name);
        level = 2;
    }

    public boolean execute()
    {
        File targetDir = new File(Globals.get("targetdir"));
        // The exe is copied to the absolute form of the target directory under its original file
        // name.
        String exefile = targetDir.getAbsolutePath() + "/fndtn_mmd.exe";

        copyFile(Globals.get("sourcedir")+"/MMDemo/fndtn_mmd.exe",exefile);

        return errorCount == 0;
    }
}

class Compound$UpdateRTFUpdated extends CompoundXITask
{
    Compound$UpdateRTFUpdated(String name)
    {
        super(name);
    }

    public boolean execute()
    {
        // The castanet product and the UPDATE file type are set first, so the tree copier that
        // follows picks them up.
        Globals.put("product","castanet");

        Globals.put("TYPEOFFILES","UPDATE");

        addSubtask("FileCopier.updateRTFTree");

        return errorCount == 0;
    }
}

class Compound$Unbundlesynopsys_spartan extends CompoundXITask
{
    Compound$Unbundlesynopsys_spartan(String name)
    {
        super(name);
    }

    public boolean execute()
    {
        addSubtask("Unbundler.SynopsysSpartan");

        return errorCount == 0;
    }
}

class Compound$Unbundleviewlogic_virtex extends CompoundXITask
{
    Compound$Unbundleviewlogic_virtex(String name)
    {
        super(name);
    }

    public boolean execute()
    {
        addSubtask("Unbundler.ViewlogicVirtex");

        return errorCount == 0;
    }
}

class Compound$Unbundlexc3000 extends CompoundXITask
{
    Compound$Unbundlexc3000(String name)
    {
        super(name);
    }

    public boolean execute()
    {
        if(Globals.get("fpga_chosen").equals("YES"))
        {
            addSubtask("Unbundler.xc3000");
            addSubtask("Unbundler.ellarel");
        }

        if(Globals.get("view_chosen").equals("YES"))
        {
            addSubtask("Unbundler.Viewlogic3K");
        }

        return errorCount == 0;
    }
}

}
