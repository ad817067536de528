package com.ellarel.xinstaller.xitaskmaster.tasklist;

import com.ellarel.xinstaller.globals.Globals;
import com.ellarel.xinstaller.nativecode.NativeCode;
import com.ellarel.xinstaller.utility.FileTools;
import com.ellarel.xinstaller.xinstaller.Platforms;
import com.ellarel.xinstaller.xinstaller.XInstaller;
import com.ellarel.xinstaller.xitaskmaster.BundlerXITask;
import com.ellarel.xinstaller.xitaskmaster.CompoundXITask;
import com.ellarel.xinstaller.xitaskmaster.CustomXITask;
import com.ellarel.xinstaller.xitaskmaster.FileCopierXITask;
import com.ellarel.xinstaller.xitaskmaster.UnbundlerXITask;
import com.ellarel.xinstaller.xitaskmaster.XITaskMaster;
import java.io.File;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.ResourceBundle;
import java.util.Vector;

/*
 * Nested task classes that build and copy installer content for the various
 * products and platforms.
 */
public class Tasklist {

  ResourceBundle strings;

  class Compound$Unbundlexc4000xl_medium
    extends CompoundXITask
  {
  
     Compound$Unbundlexc4000xl_medium(String name)
    {
      super(name);
    }

     public boolean execute()
    {
      // Compares against Globals rather than the literal, so a missing fpga_chosen value would
      // throw here instead of counting as "NO".
      if (Globals.get("fpga_chosen").equals("YES"))
      {
        addSubtask("Compound.Unbundlexc4000xl_core");
        addSubtask("Unbundler.xc4000xl20_85");
      }
      return (errorCount == 0);
    }

  }

  class Compound$Unbundleuserware_addldoc
    extends CompoundXITask
  {
  
     Compound$Unbundleuserware_addldoc(String name)
    {
      super(name);
    }

     public boolean execute()
    {
      addSubtask("Unbundler.UserwareAddlDoc");
      return (errorCount == 0);
    }

  }

  class Compound$HP_xc4000ex
    extends CompoundXITask
  {
  
     Compound$HP_xc4000ex(String name)
    {
      super(name);
    }

     public boolean execute()
    {
      // These Globals settings stay in place after this task, so the Bundler subtasks queued below
      // and any later task read product, platform and CHANNEL from them.
      Globals.put("product", "castanet");
      Globals.put("platform", "hp");
      Globals.put("CHANNEL", "xc4000ex");
      addSubtask("Bundler.xc4000Core");
      addSubtask("Bundler.xc4000eCore");
      addSubtask("Bundler.xc4000exCore");
      return (errorCount == 0);
    }

  }

  class Compound$ALL_virtex_medium
    extends CompoundXITask
  {
  
     Compound$ALL_virtex_medium(String name)
    {
      super(name);
    }

     public boolean execute()
    {
      Globals.put("product", "castanet");
      Globals.put("platform", "all");
      Globals.put("CHANNEL", "virtex_medium");
      addSubtask("Bundler.virtex400_600");
      return (errorCount == 0);
    }

  }

  class FileCopier$deliverInstallerToCd
    extends FileCopierXITask
  {
  
     FileCopier$deliverInstallerToCd(String name)
    {
      super(name);
      level = 2;
    }

     /**
      * Lays out the installer on the CD image: data files, billboards, Java libraries, JREs,
      * native binaries, setup files, an optional license update and a .ver file. Copy failures are
      * reported and counted, but later steps still run; only a failure to create the target
      * directory returns at once.
      */
     public boolean execute()
    {
      String product = Globals.get("product");
      String targetDir = Globals.get("targetdir");
      File target = new File(targetDir);
  
      // Handle extra "jars" subdirectory
      if (FileTools.fileNameEndsWith(target, "jars"))
        target = target.getParentFile();
      String targetDirPath = target.getAbsolutePath();
  
      if (!FileTools.mkdir(target))
      {
        error("couldn't make " + target.getAbsolutePath());
        return false;
      }
  
      File installerRoot;
      // An explicit installerdir wins; otherwise the installer is read from sourcedir/installer.
      if (Globals.contains("installerdir"))
        installerRoot = new File(Globals.get("installerdir"));
      else
      {
        String sourceDir = Globals.get("sourcedir");
        String installerDir = sourceDir + File.separator + "installer";
        installerRoot = new File(installerDir);
      }
  
      String sourceDataDirPath = installerRoot.getPath() + File.separator + "data";
      String targetDataDirPath = target.getPath() + File.separator + "data";
  
      String ellarelPattern = sourceDataDirPath + File.separator + "ellarel*";
      String sideshowPattern = sourceDataDirPath + File.separator + "sideshow*";
      copyFiles(ellarelPattern, targetDataDirPath);
      copyFiles(sideshowPattern, targetDataDirPath);
  
      // Copy in the appropriate billboard files
      if (product.equals("cores"))
      {
        String billboardPropPattern = sourceDataDirPath + "/cores/billboard*";
        copyFiles(billboardPropPattern, targetDataDirPath);
      }
      else if (product.equals("srvcpack") || product.equals("foundation_srvcpack") || product.equals("srvcpack_data"))
      {
        String billboardPropPattern = sourceDataDirPath + "/srvcpack/billboard*";
        copyFiles(billboardPropPattern, targetDataDirPath);
      }
      else
      {
        if (product.equals("alliance"))
        {
          String billboardPropPattern = sourceDataDirPath + "/alliance/billboard*";
          copyFiles(billboardPropPattern, targetDataDirPath);
        }
        else if (product.equals("foundation"))
        {
          String billboardPropPattern = sourceDataDirPath + "/foundation/billboard*";
          copyFiles(billboardPropPattern, targetDataDirPath);
        }
        else if (product.equals("jalliance"))
        {
          String billboardPropPattern = sourceDataDirPath + "/jalliance/billboard*";
          copyFiles(billboardPropPattern, targetDataDirPath);
        }
        else if (product.equals("jfoundation"))
        {
          String billboardPropPattern = sourceDataDirPath + "/jfoundation/billboard*";
          copyFiles(billboardPropPattern, targetDataDirPath);
        }
        else
        {
          String billboardPropPattern = sourceDataDirPath + "/alliance/billboard*";
          copyFiles(billboardPropPattern, targetDataDirPath);
        }
      }
  
      // Java libraries
      File libDir = new File(installerRoot, "lib");
      File targetLibDir = new File(target, "lib");
      copyTree(libDir, targetLibDir);
  
      // JRE subplatforms
      String platform = Globals.get("platform");
      HashSet subplatforms = Platforms.getJreSubplatforms(platform);
      // Service pack and cores products carry no JRE. For the others, each JRE subplatform that is
      // missing is reported as an error.
      if (!product.equals("srvcpack") &&
        !product.equals("srvcpack_data") &&
        !product.equals("foundation_srvcpack") &&
        !product.equals("cores"))
        for (Iterator i = subplatforms.iterator(); i.hasNext();)
        {
          String subplatform = (String) i.next();
          File jreSource = new File(installerRoot, "jre" + File.separator + subplatform);
          File jreTarget = new File(target, "jre" + File.separator + subplatform);
          if (jreSource.exists())
            copyTree(jreSource, jreTarget);
          else
            error("couldn't copy " + subplatform + " jre");
        }
  
      // native subplatforms
      subplatforms = Platforms.getSubplatforms(platform);
      for (Iterator i = subplatforms.iterator(); i.hasNext();)
      {
        String subplatform = (String) i.next();
        File nativeSource = new File(installerRoot, "bin" + File.separator + subplatform);
        File nativeTarget = new File(target, "bin" + File.separator + subplatform);
        if (nativeSource.exists())
          copyTree(nativeSource, nativeTarget);
      }
  
  
      // files from the installer directory root
      Hashtable files = findSetupFilesToCopy(product, platform);
      for (Iterator i = files.keySet().iterator(); i.hasNext();)
      {
        String source = (String) i.next();
        String dest = (String) files.get(source);
        File sourceFile = new File(installerRoot, source);
        File destFile = new File(target, dest);
        copyFile(sourceFile, destFile);
      }
  
  
      // license update file
      if (product.equals("foundation"))
      {
        // Unlike the steps above, this reads sourcedir and writes to the unadjusted targetdir, so
        // with a trailing "jars" the license file lands inside the jars folder.
        File updateFile = new File(Globals.get("sourcedir"), "data/license_update.txt");
        File updateDestFile = new File(Globals.get("targetdir"), "license_update.txt");
        copyFile(updateFile, updateDestFile);
      }
  
      // write .ver file
      Vector vector = new Vector();
      vector.addElement(fullProductName(Globals.get("product")) +
        " " +
        Platforms.fullPlatformName(Globals.get("platform")) +
        " " + deduceCdVersion(targetDirPath));
      try
      {
        FileTools.writeFile(new File(target, ".ver"), vector);
      }
      catch (Exception e)
      {
        error("couldn't write .ver file");
      }
  
      return (errorCount == 0);
    }
  }

  class Unbundler$UnixCore_binFPGA
    extends UnbundlerXITask
  {
  
     Unbundler$UnixCore_binFPGA(String name)
    {
      super(name);
      level = 1;
    }

     public boolean execute()
    {
      XITaskMaster.setMinorMessage(strings.getString("UnixCore_binFPGA"));
      unbundleFiles();
      return (errorCount == 0);
    }

  }

  class Compound$virtex_large
    extends CompoundXITask
  {
  
     Compound$virtex_large(String name)
    {
      super(name);
    }

     public boolean execute()
    {
      addSubtask("Bundler.virtexCore");
      addSubtask("Bundler.virtex800_1000");
      return (errorCount == 0);
    }

  }

  class Unbundler$spartanxlDevices
    extends UnbundlerXITask
  {
  
     Unbundler$spartanxlDevices(String name)
    {
      super(name);
      level = 1;
    }

     public boolean execute()
    {
      XITaskMaster.setMinorMessage(strings.getString("spartanxlDevices"));
      unbundleFiles();
      return (errorCount == 0);
    }

  }

  class Compound$viewlog_4000e
    extends CompoundXITask
  {
  
     Compound$viewlog_4000e(String name)
    {
      super(name);
    }

     public boolean execute()
    {
      addSubtask("Bundler.Viewlog4000");
      addSubtask("Bundler.Viewlog4000e");
      return (errorCount == 0);
    }

  }

  class Compound$synopsys_5200
    extends CompoundXITask
  {
  
     Compound$synopsys_5200(String name)
    {
      super(name);
    }

     public boolean execute()
    {
      addSubtask("Bundler.Synopsys5200");
      return (errorCount == 0);
    }

  }

  class Compound$inflateSeveralJarsForTesting
    extends CompoundXITask
  {
  
     Compound$inflateSeveralJarsForTesting(String name)
    {
      super(name);
    }

     public boolean execute()
    {
      addSubtask("Unbundler.UnixCore_synopsys");
      addSubtask("Unbundler.UnixCore_mentor");
      addSubtask("Unbundler.xc4000lCore");
      addSubtask("Unbundler.ellarel");
      addSubtask("Unbundler.xc9500Core");
      addSubtask("Unbundler.spartanCore");
      addSubtask("Unbundler.ViewlogicVirtex");
      addSubtask("Unbundler.Installer");
      return (errorCount == 0);
    }

  }

  class Compound$AllianceImplement
    extends CompoundXITask
  {
  
     Compound$AllianceImplement(String name)
    {
      super(name);
    }

     public boolean execute()
    {
      // N.B. we use "alli_impl" to identify channel
  
      Globals.put("product", "castanet");
      Globals.put("platform", "nt");
      Globals.put("CHANNEL", "alli_impl");
      Globals.put("INSTALL_LANGUAGE", "ENGLISH");
      Globals.put("language", "english");
      addSubtask("Bundler.PCCore");
      addSubtask("Bundler.AllianceHelp");
      return (errorCount == 0);
    }

  }

  class Bundler$Viewlog9000
    extends BundlerXITask
  {
  
     Bundler$Viewlog9000(String name)
    {
      super(name);
      level = 1;
    }

     public boolean execute()
    {
      includeTrees("viewlog/data/xc9000");
      bundleFiles();
      return (errorCount == 0);
    }

  }

  class Bundler$UnixCore_synopsys
    extends BundlerXITask
  {
  
     Bundler$UnixCore_synopsys(String name)
    {
      super(name);
      level = 1;
    }

     public boolean execute()
    {
      includePlainfiles("synopsys/data/*");
      // For the castanet product the files are sent to a channel instead of bundled; the same rule
      // appears in the other bundlers that test product.
      if (Globals.get("product").equals("castanet"))
        channelFiles();
      else
        bundleFiles();
      return (errorCount == 0);
    }

  }

  class Compound$Unbundlevirtex_core
    extends CompoundXITask
  {
  
     Compound$Unbundlevirtex_core(String name)
    {
      super(name);
    }

     /**
      * FPGA and Viewlogic parts are queued independently; either, both or none may be added.
      */
     public boolean execute()
    {
      if (Globals.get("fpga_chosen").equals("YES"))
        addSubtask("Unbundler.virtexCore");
      if (Globals.get("view_chosen").equals("YES"))
        addSubtask("Unbundler.ViewlogicVirtex");
      return (errorCount == 0);
    }

  }

  class Bundler$Viewlog4000ex
    extends BundlerXITask
  {
  
     Bundler$Viewlog4000ex(String name)
    {
      super(name);
      level = 1;
    }

     public boolean execute()
    {
      includeTrees("viewlog/data/xc4000x");
      bundleFiles();
      return (errorCount == 0);
    }

  }

  class FileCopier$CoresReplace
    extends FileCopierXITask
  {
  
     FileCopier$CoresReplace(String name)
    {
      super(name);
      level = 2;
  
      // A fixed workload of 100 is declared, so the progress bar treats this copy as one unit,
      // marked complete by updateWorkCompleted().
      workload = 100;
      workloadSpecifiedExplicitly = true;
    }

     public boolean execute()
    {
      XITaskMaster.setMinorMessage(strings.getString("cores_replace"));
  
      File sourceTree = new File(Globals.get("sourcedir") + File.separator + "replace");
      File targetTree = new File(Globals.get("targetdir"));
      replaceTree(sourceTree, targetTree);
  
      updateWorkCompleted();
      return (errorCount == 0);
    }

  }

  class Compound$Unbundlexc4000xla_small
    extends CompoundXITask
  {
  
     Compound$Unbundlexc4000xla_small(String name)
    {
      super(name);
    }

     public boolean execute()
    {
      if (Globals.get("fpga_chosen").equals("YES"))
      {
        addSubtask("Compound.Unbundlexc4000xla_core");
        addSubtask("Unbundler.xc4000xla13_36");
      }
      return (errorCount == 0);
    }

  }

  class Compound$COREGenUnix
    extends CompoundXITask
  {
  
     Compound$COREGenUnix(String name)
    {
      super(name);
    }

     public boolean execute()
    {
      addSubtask("Bundler.COREGenData");
      addSubtask("Bundler.COREGenUnix");
      addSubtask("Bundler.JavaUnix");
      addSubtask("Bundler.JavaSwing");
      addSubtask("CustomTask.fixCoregen");
      return (errorCount == 0);
    }

  }

  class Compound$SolAlliance
    extends CompoundXITask
  {
  
     Compound$SolAlliance(String name)
    {
      super(name);
    }

     public boolean execute()
    {
      Globals.put("product", "alliance");
      Globals.put("platform", "sol");
  
      // The listed compounds run before the installer, browser and reader are delivered and before
      // the installer bundle is built.
      String[] solAllianceTasks =
      {
        "Compound.unix_executables",
        "Compound.bitgen",
        "Compound.COREGenUnix",
        "Compound.Devices",
        "Compound.userware_training",
        "Compound.userware_tutorial",
        "Compound.userware_addldoc",
        "Compound.userware_utilities",
        "Compound.asian_glossaries"
      };
      addSubtasks(solAllianceTasks);
  
      addSubtask("FileCopier.deliverInstallerToCd");
      addSubtask("FileCopier.deliverCommunicator");
      addSubtask("FileCopier.deliverAcrobat");
  
      addSubtask("Bundler.Installer");
  
      return (errorCount == 0);
    }

  }

  class Compound$NT_Coregen
    extends CompoundXITask
  {
  
     Compound$NT_Coregen(String name)
    {
      super(name);
    }

     public boolean execute()
    {
      Globals.put("product", "castanet");
      Globals.put("platform", "nt");
      Globals.put("CHANNEL", "coregen");
  
      addSubtask("Bundler.COREGenData");
      addSubtask("Bundler.COREGenPC");
      addSubtask("Bundler.JavaSwing");
      addSubtask("Bundler.JavaPC");
      addSubtask("Bundler.SharedDLLs");
      addSubtask("Bundler.SharedNTDlls");
      return (errorCount == 0);
    }

  }

  class Bundler$FilterSample
    extends BundlerXITask
  {
  
     Bundler$FilterSample(String name)
    {
      super(name);
      level = 1;
    }

     public boolean execute()
    {
      String sourceDir = Globals.get("sourcedir");
      setSourceDir(sourceDir + File.separator + "SampleDesigns");
  
      includeTrees("filter");
      includePlainfiles("filter.pdf");
      // Files matching ".SampleDesigns.*" are kept out of the filter bundle.
      exclude(".SampleDesigns.*");
  
      bundleFiles();
      return (errorCount == 0);
    }

  }

  class Bundler$makeTestJar
    extends BundlerXITask
  {
  
     Bundler$makeTestJar(String name)
    {
      super(name);
      level = 1;
    }

     public boolean execute()
    {
      String platform = Globals.get("platform");
  
      includeTrees("xc9500/bin/" + platform);
      includePlainfiles("xc9500/data/*");
      includeTrees("xc9500/msgs");
  
      includeTrees("xc9500xl/bin/" + platform);
      includePlainfiles("xc9500xl/data/*");
      includeTrees("xc9500xl/msgs");
  
      includeTrees("epld/bin/" + platform);
      includePlainfiles("epld/data/*");
      includeTrees("epld/msgs");
  
      bundleFiles();
      return (errorCount == 0);
    }

  }

  class FileCopier$hdl
    extends FileCopierXITask
  {
  
     FileCopier$hdl(String name)
    {
      super(name);
      level = 1;
  
      // The explicit workload stands in for the size of the book; the progress bar uses it instead
      // of measuring the tree.
      workload = 328000;
      workloadSpecifiedExplicitly = true;
    }

     public boolean execute()
    {
  
      XITaskMaster.setMinorMessage(strings.getString("Bookhdl"));
  
      String bookName = "hdl";
      // Any language other than "japanese" gets the US English docs.
      String docLanguage = (Globals.get("language").equals("japanese")) ? "japanese" : "usenglish";
  
      File sourceTree = new File(Globals.get("sourcedir") + "/data/alliance/" + bookName);
      File targetTree = new File(Globals.get("targetdir") + "/doc/" + docLanguage + "/data/alliance/" + bookName);
      copyTree(sourceTree, targetTree);
  
      updateWorkCompleted();
      return (errorCount == 0);
    }

  }

  class Compound$viewlog_spartan2
    extends CompoundXITask
  {
  
     Compound$viewlog_spartan2(String name)
    {
      super(name);
    }

     public boolean execute()
    {
      addSubtask("Bundler.ViewlogSpartan2");
      return (errorCount == 0);
    }

  }

  class Unbundler$dsuguide
    extends UnbundlerXITask
  {
  
     Unbundler$dsuguide(String name)
    {
      super(name);
      level = 1;
    }

     public boolean execute()
    {
      // No minor message for this book, so the progress text is cleared.
      XITaskMaster.setMinorMessage(null);
  
      unbundleFiles();
      return (errorCount == 0);
    }

  }

  class FileCopier$hdb
    extends FileCopierXITask
  {
  
     FileCopier$hdb(String name)
    {
      super(name);
      level = 1;
  
      workload = 817000;
      workloadSpecifiedExplicitly = true;
    }

     public boolean execute()
    {
  
      XITaskMaster.setMinorMessage(strings.getString("Bookhdb"));
  
      String bookName = "hdb";
      String docLanguage = (Globals.get("language").equals("japanese")) ? "japanese" : "usenglish";
  
      File sourceTree, targetTree;
      // The f_docs product takes this book from data/common; every other product takes it from
      // data/alliance.
      if (Globals.get("product").equals("f_docs"))
      {
        sourceTree = new File(Globals.get("sourcedir") + "/data/common/" + bookName);
        targetTree = new File(Globals.get("targetdir") + "/doc/" + docLanguage + "/data/common/" + bookName);
      }
      else
      {
        sourceTree = new File(Globals.get("sourcedir") + "/data/alliance/" + bookName);
        targetTree = new File(Globals.get("targetdir") + "/doc/" + docLanguage + "/data/alliance/" + bookName);
      }
      copyTree(sourceTree, targetTree);
  
      updateWorkCompleted();
      return (errorCount == 0);
    }

  }

  class Bundler$xc4000e03_10
    extends BundlerXITask
  {
  
     Bundler$xc4000e03_10(String name)
    {
      super(name);
      level = 1;
    }

     public boolean execute()
    {
      includePlainfiles("xc4000e/data/4003e.*");
      includePlainfiles("xc4000e/data/4005e.*");
      includePlainfiles("xc4000e/data/4006e.*");
      includePlainfiles("xc4000e/data/4008e.*");
      includePlainfiles("xc4000e/data/4010e.*");
  
      if (Globals.get("product").equals("castanet"))
        channelFiles();
      else
        bundleFiles();
      return (errorCount == 0);
    }

  }

  class Unbundler$Synopsys9000
    extends UnbundlerXITask
  {
  
     Unbundler$Synopsys9000(String name)
    {
      super(name);
      level = 1;
    }

     public boolean execute()
    {
      XITaskMaster.setMinorMessage(strings.getString("Synopsys9000"));
      unbundleFiles();
      return (errorCount == 0);
    }

  }

  class Bundler$virtexCore
    extends BundlerXITask
  {
  
     Bundler$virtexCore(String name)
    {
      super(name);
      level = 1;
    }

     public boolean execute()
    {
      String platform = Globals.get("platform");
      includePlainfiles("virtex/bin/" + platform + "/*");
      includePlainfiles("virtex/data/*");
      includePlainfiles("virtex/msgs/usenglish/*");
  
      // This drops the device data files whose names start with v0 through v8, which leaves those
      // devices to the sized bundles such as virtex400_600 and virtex800_1000.
      exclude("virtex/data/v[0-8].*");
  
      exclude("xvk2n.txt");
  
      if (Globals.get("product").equals("castanet"))
        channelFiles();
      else
        bundleFiles();
      return (errorCount == 0);
    }

  }

  class Bundler$UnixData_CPLD
    extends BundlerXITask
  {
  
     Bundler$UnixData_CPLD(String name)
    {
      super(name);
      level = 1;
    }

     public boolean execute()
    {
      includePlainfiles("data/xc3.*");
      includePlainfiles("data/xc95.*");
      includeTrees("chipviewer");
      includeTrees("chipview");
      includePlainfiles("data/paramdrc.acd");
  
      exclude("xc300.*");
  
      if (Globals.get("product").equals("castanet"))
        channelFiles();
      else
        bundleFiles();
      return (errorCount == 0);
    }

  }

  class Compound$viewlog_spartan
    extends CompoundXITask
  {
  
     Compound$viewlog_spartan(String name)
    {
      super(name);
    }

     public boolean execute()
    {
      addSubtask("Bundler.ViewlogSpartan");
      return (errorCount == 0);
    }

  }

  class CustomTask$fixCoregen
    extends CustomXITask
  {
  
     CustomTask$fixCoregen(String name)
    {
      super(name);
      level = 4;
    }

     public boolean execute()
    {
      boolean permissionsOk = true;
      String basePath = Globals.get("targetdir");
      // Called before the static NativeCode calls below, so that native support is in place first.
      XInstaller.getNativeCode();
      // basePath is joined with no separator, so targetdir must end in one. All three directories
      // are tried even after one fails; any failure only shows a dialog and does not add to
      // errorCount.
      permissionsOk &= NativeCode.makeDirectoryWritable(basePath + "coregen/ip");
      permissionsOk &= NativeCode.makeDirectoryWritable(basePath + "coregen/tmp");
      permissionsOk &= NativeCode.makeDirectoryWritable(basePath + "coregen/preferences");
      if (!permissionsOk)
      {
        XInstaller.getGuiEngine().showMessageDialog(strings.getString("coregen_not_writeable"));
      }
      return (errorCount == 0);
    }

  }

  class Bundler$ViewlogBase_Sol
    extends BundlerXITask
  {
  
     Bundler$ViewlogBase_Sol(String name)
    {
      super(name);
      level = 1;
    }

     public boolean execute()
    {
      includePlainfiles("viewlog/bin/sol/*");
      bundleFiles();
      return (errorCount == 0);
    }

  }

  class Compound$UnbundlePCLab
    extends CompoundXITask
  {
  
     Compound$UnbundlePCLab(String name)
    {
      super(name);
    }

     public boolean execute()
    {
      String[] unbundleTasks =
      {
        "Compound.UnbundleLab",
        "Compound.UnbundleLabNT"
      };
  
      addSubtasks(unbundleTasks);
      return (errorCount == 0);
    }

  }

  class Bundler$Bitgen
    extends BundlerXITask
  {
  
     Bundler$Bitgen(String name)
    {
      super(name);
      level = 1;
    }

     public boolean execute()
    {
      String platform = Globals.get("platform");
      includePlainfiles("bin/" + platform + "/bitgen*");
      if (Globals.get("product").equals("castanet"))
        channelFiles();
      else
        bundleFiles();
      return (errorCount == 0);
    }

  }

}
