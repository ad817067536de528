package com.ellarel.xinstaller.xitaskmaster.tasklist;

import com.ellarel.xinstaller.globals.Globals;
import com.ellarel.xinstaller.xitaskmaster.BundlerXITask;
import com.ellarel.xinstaller.xitaskmaster.CompoundXITask;
import com.ellarel.xinstaller.xitaskmaster.FileCopierXITask;
import com.ellarel.xinstaller.xitaskmaster.UnbundlerXITask;
import com.ellarel.xinstaller.xitaskmaster.XITaskMaster;
import java.io.File;
import java.util.ResourceBundle;

/**
 * Each inner class is a task definition; the part of its name before the '$' gives the task kind
 * (Compound, Bundler, Unbundler, FileCopier), and subtask strings such as "Bundler.xc4000Core"
 * refer to other tasks by that same kind-dot-name form.
 */
public class Tasklist
{

  /**
   * Localized minor messages for the unbundlers are looked up here by key, so each key passed to
   * getString must exist in the bundle or the lookup fails at run time.
   */
  ResourceBundle strings;

  /**
   * Subtasks are added in order, so the lab contents are unbundled before the shared NT DLLs are
   * copied.
   */
  class Compound$UnbundleLabNT extends CompoundXITask {
   Compound$UnbundleLabNT(String name) { super(name); }
   public boolean execute() {
      addSubtask("Compound.UnbundleLab");
      addSubtask("FileCopier.SharedNTDlls");

      // Every execute returns true only when errorCount is still zero after its work, which is how
      // a parent task learns that a child failed.
      return this.errorCount == 0;
    }
}

  class Bundler$Cadence5200 extends BundlerXITask {
   Bundler$Cadence5200(String name) { super(name);

      // Leaf bundler, unbundler and copier tasks here run at level 1; the one copier that pulls in
      // partner tools runs at level 2.
      this.level = 1;
    }
    public boolean execute() {
      // includeTrees takes a whole directory tree, while includePlainfiles takes files matching a
      // wildcard pattern.
      includeTrees("cadence/data/xc5200");
      includePlainfiles("cadence/data/*5200.*");

      bundleFiles();
      return this.errorCount == 0;
    }
}

  class Compound$viewlog_base extends CompoundXITask {
   Compound$viewlog_base(String name) { super(name); }
   public boolean execute() {
      addSubtask("Bundler.ViewlogBase");

      return this.errorCount == 0;
    }
}

  class Unbundler$virtexe1600_2000 extends UnbundlerXITask {
   Unbundler$virtexe1600_2000(String name) { super(name);

      this.level = 1;
    }
    public boolean execute() {
      XITaskMaster.setMinorMessage(Tasklist.this.strings.getString("virtexe1600_2000"));
      unbundleFiles();
      return this.errorCount == 0;
    } }

  class Compound$Unbundlecadence_4000e extends CompoundXITask {
   Compound$Unbundlecadence_4000e(String name) { super(name); }
   public boolean execute() {
      addSubtask("Unbundler.Cadence4000e");

      return this.errorCount == 0;
    }
}

  class Compound$cadence_spartan2 extends CompoundXITask {
   Compound$cadence_spartan2(String name) { super(name); }
   public boolean execute() {
      addSubtask("Bundler.CadenceSpartan2");

      return this.errorCount == 0;
    }
}

  class Unbundler$fsuguide extends UnbundlerXITask {
   Unbundler$fsuguide(String name) { super(name);

      this.level = 1;
    }
    public boolean execute() {
       // A null minor message is passed here instead of a localized string, unlike the unbundlers
       // that read their label from strings.
       XITaskMaster.setMinorMessage(null);
       unbundleFiles();
      return this.errorCount == 0;
      
    } }

  class Bundler$UserwareAddlDoc extends BundlerXITask {
   Bundler$UserwareAddlDoc(String name) { super(name);

      this.level = 1;
    }
    public boolean execute() {
      includePlainfiles("userware/doc/*");
      includePlainfiles("userware/pdf/*");

      bundleFiles();
      return this.errorCount == 0;
    }
}

  class Compound$NT_VirtexE extends CompoundXITask {
   Compound$NT_VirtexE(String name) { super(name); }
   public boolean execute() {
      // These Globals are set before the subtasks are added because the bundlers read product and
      // platform when they pick their file list and choose between a channel and a bundle.
      Globals.put("product","castanet");
      Globals.put("platform","nt");
      Globals.put("CHANNEL","virtexe");
      addSubtask("Bundler.virtexCore");
      addSubtask("Bundler.virtexeCore");

      return this.errorCount == 0;
    }
}

  class Unbundler$fplan extends UnbundlerXITask {
   Unbundler$fplan(String name) { super(name);

      this.level = 1;
    }
    public boolean execute() {
       XITaskMaster.setMinorMessage(null);
       unbundleFiles();
      return this.errorCount == 0;
      
    } }

  class Compound$Unbundlementor_spartan extends CompoundXITask {
   Compound$Unbundlementor_spartan(String name) { super(name); }
   public boolean execute() {
      addSubtask("Unbundler.MentorSpartan");

      return this.errorCount == 0;
    }
}

  class Unbundler$virtex800_1000 extends UnbundlerXITask {
   Unbundler$virtex800_1000(String name) { super(name);

      this.level = 1;
    }
    public boolean execute() {
      XITaskMaster.setMinorMessage(Tasklist.this.strings.getString("virtex800_1000"));
      unbundleFiles();
      return this.errorCount == 0;
    } }

  class Compound$answerbook_alliance extends CompoundXITask {
   Compound$answerbook_alliance(String name) { super(name); }
   public boolean execute() {
      addSubtask("Bundler.AllianceAnswerBook");

      return this.errorCount == 0;
    }
}

  class Compound$mentor_basehp extends CompoundXITask {
   Compound$mentor_basehp(String name) { super(name); }
   public boolean execute() {
      addSubtask("Bundler.MentorBase_HP");
      addSubtask("Bundler.MentorBase");

      return this.errorCount == 0;
    }
}

  class Compound$Unbundleviewlogic_tutorial extends CompoundXITask {
   Compound$Unbundleviewlogic_tutorial(String name) { super(name); }
   public boolean execute() {
      addSubtask("Unbundler.ViewlogicTutorial");

      return this.errorCount == 0;
    }
}

  class Compound$UpdateRTFNew extends CompoundXITask {
   Compound$UpdateRTFNew(String name) { super(name); }
   public boolean execute() {
      Globals.put("product","castanet");
      // TYPEOFFILES is set to NEW before the copier runs, so the RTF tree update sees it when it
      // starts.
      Globals.put("TYPEOFFILES","NEW");
      addSubtask("FileCopier.updateRTFTree");

      return this.errorCount == 0;
    }
}

  class Compound$NT_FPGA extends CompoundXITask {
   Compound$NT_FPGA(String name) { super(name); }
   public boolean execute() {
      Globals.put("product","castanet");
      Globals.put("platform","nt");
      Globals.put("CHANNEL","fpga");
      // INSTALL_LANGUAGE and language are both set; FileCopier$sim and Bundler$jtag read the
      // lowercase language key, here "english".
      Globals.put("INSTALL_LANGUAGE","ENGLISH");
      Globals.put("language","english");
      addSubtask("Bundler.Bitgen");
      addSubtask("Bundler.Doc");
      addSubtask("Bundler.PCCore_FPGA");
      addSubtask("Bundler.PCData");
      addSubtask("Bundler.PCData_FPGA");
      addSubtask("Bundler.ellarel");
      addSubtask("Bundler.SharedDLLs");
      addSubtask("Bundler.SharedNTDlls");

      return this.errorCount == 0;
    }
}

  class Compound$ALL_xc4000xl_medium extends CompoundXITask {
   Compound$ALL_xc4000xl_medium(String name) { super(name); }
   public boolean execute() {
      Globals.put("product","castanet");
      Globals.put("platform","all");
      Globals.put("CHANNEL","xc4000xl_medium");
      addSubtask("Bundler.xc4000xl20_85");

      return this.errorCount == 0;
    }
}

  class Compound$Unbundlecadence_spartan2 extends CompoundXITask {
   Compound$Unbundlecadence_spartan2(String name) { super(name); }
   public boolean execute() {
      addSubtask("Unbundler.CadenceSpartan2");

      return this.errorCount == 0;
    }
}

  class Compound$Unbundleviewlogic_spartan extends CompoundXITask {
   Compound$Unbundleviewlogic_spartan(String name) { super(name); }
   public boolean execute() {
      addSubtask("Unbundler.ViewlogicSpartan");

      return this.errorCount == 0;
    }
}

  class Compound$ALL_virtex_large extends CompoundXITask {
   Compound$ALL_virtex_large(String name) { super(name); }
   public boolean execute() {
      Globals.put("product","castanet");
      Globals.put("platform","all");
      Globals.put("CHANNEL","virtex_large");
      addSubtask("Bundler.virtex800_1000");

      return this.errorCount == 0;
    }
}

  class Compound$xc4000xla_medium extends CompoundXITask {
   Compound$xc4000xla_medium(String name) { super(name); }
   public boolean execute() {
      addSubtask("Compound.xc4000xla_core");
      addSubtask("Bundler.xc4000xla44_85");

      return this.errorCount == 0;
    }
}

  class Unbundler$virtexeCore extends UnbundlerXITask {
   Unbundler$virtexeCore(String name) { super(name);

      this.level = 1;
    }
    public boolean execute() {
      XITaskMaster.setMinorMessage(Tasklist.this.strings.getString("virtexeCore"));
      unbundleFiles();
      return this.errorCount == 0;
    } }

  class Compound$HP_xc4000l extends CompoundXITask {
   Compound$HP_xc4000l(String name) { super(name); }
   public boolean execute() {
      Globals.put("product","castanet");
      Globals.put("platform","hp");
      Globals.put("CHANNEL","xc4000l");
      addSubtask("Bundler.xc4000Core");
      addSubtask("Bundler.xc4000eCore");
      addSubtask("Bundler.xc4000lCore");

      return this.errorCount == 0;
    }
}

  class Compound$Unbundlecadence_base extends CompoundXITask {
   Compound$Unbundlecadence_base(String name) { super(name); }
   public boolean execute() {
      addSubtask("Unbundler.CadenceBase");

      return this.errorCount == 0;
    }
}

  class Bundler$xc4000xvCore extends BundlerXITask {
   Bundler$xc4000xvCore(String name) { super(name);

      this.level = 1;
    }
    public boolean execute() {
      String platform = Globals.get("platform");

      includePlainfiles("xc4000xv/bin/" + platform + "/*");
      includePlainfiles("xc4000xv/data/*");
      includePlainfiles("xc4000xv/msgs/usenglish/*");

      exclude("xc4000xv/data/4.*");
      exclude("xc4000xv/data/xc4036xv_pg299.bsd");
      // castanet builds publish the files as a channel; other products get a bundle
      if (Globals.get("product").equals("castanet"))
        channelFiles();
      else {
        bundleFiles();
      }
      return this.errorCount == 0;
    } }

  class Compound$HP_xc4000e extends CompoundXITask {
   Compound$HP_xc4000e(String name) { super(name); }
   public boolean execute() {
      Globals.put("product","castanet");
      Globals.put("platform","hp");
      Globals.put("CHANNEL","xc4000e");
      addSubtask("Bundler.xc4000Core");
      addSubtask("Bundler.xc4000eCore");

      return this.errorCount == 0;
    }
}

  class Compound$SOL_VirtexE extends CompoundXITask {
   Compound$SOL_VirtexE(String name) { super(name); }
   public boolean execute() {
      Globals.put("product","castanet");
      Globals.put("platform","sol");
      Globals.put("CHANNEL","virtexe");
      addSubtask("Bundler.virtexCore");
      addSubtask("Bundler.virtexeCore");

      return this.errorCount == 0;
    }
}

  class Unbundler$xsi_int extends UnbundlerXITask {
   Unbundler$xsi_int(String name) { super(name);

      this.level = 1;
    }
    public boolean execute() {
       XITaskMaster.setMinorMessage(null);
       unbundleFiles();
      return this.errorCount == 0;
      
    } }

  class Compound$Unbundlexc4000xla_core extends CompoundXITask {
   Compound$Unbundlexc4000xla_core(String name) { super(name); }
   public boolean execute() {
      // The subtasks are added only when the value is exactly "YES", and the comparison is
      // case-sensitive. If fpga_chosen or view_chosen was never put, the get result is
      // dereferenced here and the call can throw.
      if (Globals.get("fpga_chosen").equals("YES")) {
        // The core xv unbundle is listed ahead of the xla core, so the shared base files are
        // unpacked first.
        addSubtask("Compound.Unbundlexc4000xv_core");
        addSubtask("Unbundler.xc4000xlaCore");
      }
      if (Globals.get("view_chosen").equals("YES")) {
        addSubtask("Unbundler.Viewlogic4KEXL");
      }
      return this.errorCount == 0;
    } }

  class Unbundler$xc4000xla44_85 extends UnbundlerXITask {
   Unbundler$xc4000xla44_85(String name) { super(name);

      this.level = 1;
    }
    public boolean execute() {
      XITaskMaster.setMinorMessage("xc4000xla44_85");
      unbundleFiles();
      return this.errorCount == 0;
    } }

  class Compound$CoresInstall extends CompoundXITask {
   Compound$CoresInstall(String name) { super(name); }
   public boolean execute() {
      addSubtask("FileCopier.CoresAdd");
      addSubtask("FileCopier.CoresReplace");
      addSubtask("CustomTask.CoresDelete");
      addSubtask("RegistryUpdater.CoresUpdate");

      return this.errorCount == 0;
    }
}

  class Bundler$ViewlogBase extends BundlerXITask {
   Bundler$ViewlogBase(String name) { super(name);

      this.level = 1;
    }
    public boolean execute() {
      includePlainfiles("viewlog/msgs/usenglish/*");
      includeTrees("viewlog/data");

      // The whole viewlog/data tree is included, and these exclusions then drop the device-family
      // files, which only the family-specific viewlog tasks deliver.
      exclude("viewlog/data/spartan.*");
      exclude("viewlog/data/virtex.*");
      exclude("viewlog/data/xc5200.*");
      exclude("viewlog/data/xc4000.*");
      exclude("viewlog/data/xc9000.*");
      exclude("viewlog/data/xc3000.*");

      bundleFiles();
      return this.errorCount == 0;
    }
}

  class Compound$Unbundleviewlogic_3K extends CompoundXITask {
   Compound$Unbundleviewlogic_3K(String name) { super(name); }
   public boolean execute() {
      addSubtask("Unbundler.Viewlogic3K");

      return this.errorCount == 0;
    }
}

  class Bundler$TChineseGlossaries extends BundlerXITask {
   Bundler$TChineseGlossaries(String name) { super(name);

      this.level = 1;
    }
    public boolean execute() {
      includePlainfiles("userware/tutorial/tchinese/*");
      bundleFiles();
      return this.errorCount == 0;
    }
}

  class Compound$readme extends CompoundXITask {
   Compound$readme(String name) { super(name); }
   public boolean execute() {
      addSubtask("FileCopier.Readme");

      return this.errorCount == 0;
    }
}

  class Compound$Unbundlespartan2_core extends CompoundXITask {
   Compound$Unbundlespartan2_core(String name) { super(name); }
   public boolean execute() {
      if (Globals.get("fpga_chosen").equals("YES")) {
        addSubtask("Unbundler.spartan2Core");
        addSubtask("Compound.Unbundlevirtex_core");
      }

      return this.errorCount == 0;
    }
}

  class Compound$xc4000xl_medium extends CompoundXITask {
   Compound$xc4000xl_medium(String name) { super(name); }
   public boolean execute() {
      addSubtask("Compound.xc4000xl_core");
      addSubtask("Bundler.xc4000xl20_85");

      return this.errorCount == 0;
    }
}

  class Compound$Unbundlementor_3000 extends CompoundXITask {
   Compound$Unbundlementor_3000(String name) { super(name); }
   public boolean execute() {
      addSubtask("Unbundler.Mentor3000");

      return this.errorCount == 0;
    }
}

  class FileCopier$sim extends FileCopierXITask {
   FileCopier$sim(String name) { super(name);

      this.level = 1;
      // The workload is set by hand for the progress display, because a tree copy has no bundle
      // size to derive it from; updateWorkCompleted reports it after the copy.
      this.workload = 1109000;
      this.workloadSpecifiedExplicitly = true;
    }
    public boolean execute() {
      XITaskMaster.setMinorMessage(Tasklist.this.strings.getString("Booksim"));
      String treeName = "sim";

      String languageDir = "usenglish";

      // Only "japanese" changes the directory; every other language, including a missing match,
      // falls back to usenglish.
      if (Globals.get("language").equals("japanese")) {
        languageDir = "japanese";
      }
      File sourceTree;
      File targetTree;
      // f_docs takes the common data tree, every other product the alliance one
      if (Globals.get("product").equals("f_docs")) {
        sourceTree = new File(Globals.get("sourcedir") + "/data/common/" + treeName);
        targetTree = new File(Globals.get("targetdir") + "/doc/" + languageDir + "/data/common/" + treeName);
      } else {
        sourceTree = new File(Globals.get("sourcedir") + "/data/alliance/" + treeName);
        targetTree = new File(Globals.get("targetdir") + "/doc/" + languageDir + "/data/alliance/" + treeName);
      }

      copyTree(sourceTree, targetTree);
      updateWorkCompleted();
      return this.errorCount == 0;
    } }

  class Bundler$virtexe600_1000 extends BundlerXITask {
   Bundler$virtexe600_1000(String name) { super(name);

      this.level = 1;
    }
    public boolean execute() {
      includePlainfiles("virtexe/data/v600e.*");
      includePlainfiles("virtexe/data/v1000e.*");

      if (Globals.get("product").equals("castanet"))
        channelFiles();
      else {
        bundleFiles();
      }
      return this.errorCount == 0;
    } }

  class Bundler$MentorSpartan2 extends BundlerXITask {
   Bundler$MentorSpartan2(String name) { super(name);

      this.level = 1;
    }
    public boolean execute() {
      includeTrees("mentor/data/spartan2");
      bundleFiles();
      return this.errorCount == 0;
    }
}

  class Compound$xc4000xv_small extends CompoundXITask {
   Compound$xc4000xv_small(String name) { super(name); }
   public boolean execute() {
      addSubtask("Compound.xc4000xv_core");
      addSubtask("Bundler.xc4000xv110_150");

      return this.errorCount == 0;
    }
}

  class Bundler$jtag extends BundlerXITask {
   Bundler$jtag(String name) { super(name);

      this.level = 1;
    }
    public boolean execute() {
      String language = Globals.get("language");
      includeTrees("doc/" + language + "/books/jtag");
      bundleFiles();
      return this.errorCount == 0;
    } }

  class Compound$HPAlliance extends CompoundXITask {
   Compound$HPAlliance(String name) { super(name); }
   public boolean execute() {
      Globals.put("product","alliance");
      Globals.put("platform","hp");
      // The compound subtasks are listed in one array; the deliver steps and the installer bundle
      // come after them, so the installer is bundled last.
      addSubtasks(new String[] { "Compound.unix_executables", "Compound.bitgen", "Compound.COREGenUnix", "Compound.Devices", "Compound.userware_training", "Compound.userware_tutorial", "Compound.userware_addldoc", "Compound.userware_utilities", "Compound.asian_glossaries" });

      addSubtask("FileCopier.deliverInstallerToCd");
      addSubtask("FileCopier.deliverCommunicator");
      addSubtask("FileCopier.deliverAcrobat");
      addSubtask("Bundler.Installer");

      return this.errorCount == 0;
    }
}

  class Unbundler$Mentor4000x extends UnbundlerXITask {
   Unbundler$Mentor4000x(String name) { super(name);

      this.level = 1;
    }
    public boolean execute() {
      XITaskMaster.setMinorMessage(Tasklist.this.strings.getString("Mentor4000x"));
      unbundleFiles();
      return this.errorCount == 0;
    } }

  class Compound$synopsys_4000ex extends CompoundXITask {
   Compound$synopsys_4000ex(String name) { super(name); }
   public boolean execute() {
      addSubtask("Bundler.Synopsys4000elib");
      addSubtask("Bundler.Synopsys4000ex");

      return this.errorCount == 0;
    }
}

  class Compound$Unbundlevirtex_small extends CompoundXITask {
   Compound$Unbundlevirtex_small(String name) { super(name); }
   public boolean execute() {
      if (Globals.get("fpga_chosen").equals("YES")) {
        addSubtask("Compound.Unbundlevirtex_core");
        addSubtask("Unbundler.virtex100_300");
      }

      return this.errorCount == 0;
    }
}

  class Bundler$GateSample extends BundlerXITask {
   Bundler$GateSample(String name) { super(name);

      this.level = 1;
    }
    public boolean execute() {
      // The source directory is changed to the SampleDesigns folder first, so the include and
      // exclude patterns after it are relative to that folder rather than to sourcedir.
      setSourceDir(Globals.get("sourcedir") + File.separator + "SampleDesigns");

      includeTrees("gate");
      includePlainfiles("gate.pdf");
      // The pattern is applied as given; any files it matches are left out of the sample bundle.
      exclude(".SampleDesigns.*");

      bundleFiles();
      return this.errorCount == 0;
    } }

  class Bundler$PCCore_FPGA extends BundlerXITask {
   Bundler$PCCore_FPGA(String name) { super(name);

      this.level = 1;
    }
    public boolean execute() {
      // The return value is thrown away; the paths in this task are fixed to bin/nt whatever
      // platform is set to.
      Globals.get("platform");

      includePlainfiles("bin/nt/cw3230mt.*");
      includePlainfiles("bin/nt/fesl*");
      includePlainfiles("bin/nt/flex*");
      includePlainfiles("bin/nt/floor*");
      includePlainfiles("bin/nt/fnf2mfp.*");
      // The "m*" pattern takes every bin/nt file whose name starts with m, so a new tool with that
      // prefix joins this bundle with no change here.
      includePlainfiles("bin/nt/m*");
      includePlainfiles("bin/nt/par.*");
      includePlainfiles("bin/nt/floorplanner.*");
      includePlainfiles("bin/nt/fpga_editor.*");
      includePlainfiles("bin/nt/hwdebugr.*");
      includePlainfiles("bin/nt/lca2ncd.*");
      includePlainfiles("bin/nt/promfmtr.*");
      includePlainfiles("bin/nt/promgen.*");
      includePlainfiles("bin/nt/trce.*");

      if (Globals.get("product").equals("castanet"))
        channelFiles();
      else {
        bundleFiles();
      }
      return this.errorCount == 0;
    } }

  class Compound$viewlog_9000 extends CompoundXITask {
   Compound$viewlog_9000(String name) { super(name); }
   public boolean execute() {
      addSubtask("Bundler.Viewlog9000");

      return this.errorCount == 0;
    }
}

  class Bundler$Cadence4000ex extends BundlerXITask {
   Bundler$Cadence4000ex(String name) { super(name);

      this.level = 1;
    }
    public boolean execute() {
      includeTrees("cadence/data/xc4000x");
      includePlainfiles("cadence/data/*4000x.*");

      bundleFiles();
      return this.errorCount == 0;

    }
}

  class Unbundler$cst_edit extends UnbundlerXITask {
   Unbundler$cst_edit(String name) { super(name);

      this.level = 1;
    }
    public boolean execute() {
       XITaskMaster.setMinorMessage(null);
       unbundleFiles();
      return this.errorCount == 0;
      
    } }

  class Unbundler$SynopsysBase extends UnbundlerXITask {
   Unbundler$SynopsysBase(String name) { super(name);

      this.level = 1;
    }
    public boolean execute() {
      XITaskMaster.setMinorMessage(Tasklist.this.strings.getString("SynopsysBase"));
      unbundleFiles();
      return this.errorCount == 0;
    } }

  class FileCopier$deliverSynopsysSynthesisTools extends FileCopierXITask {
   FileCopier$deliverSynopsysSynthesisTools(String name) { super(name);

      this.level = 2;
      // The workload is a fixed number, 72400000, so progress only stays accurate while the source
      // tree stays about that size.
      this.workload = 72400000;
      this.workloadSpecifiedExplicitly = true;
    }
    public boolean execute() {
      // The target is made absolute so the copy lands under targetdir/installs/synsynth whatever
      // the current directory is.
      String targetPath = new File(Globals.get("targetdir")).getAbsolutePath();

      // the partner tools come from a fixed location on the build host
      copyTree("/build/si1/CDimages/partners/synopsys/FE_3_2_0", targetPath + "/installs/synsynth");
      updateWorkCompleted();
      return this.errorCount == 0;
    } }

  class Unbundler$Mentor4000e extends UnbundlerXITask {
   Unbundler$Mentor4000e(String name) { super(name);

      this.level = 1;
    }
    public boolean execute() {
      XITaskMaster.setMinorMessage(Tasklist.this.strings.getString("Mentor4000e"));
      unbundleFiles();
      return this.errorCount == 0; } }
}
