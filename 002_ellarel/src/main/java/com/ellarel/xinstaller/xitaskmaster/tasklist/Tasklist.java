package com.ellarel.xinstaller.xitaskmaster.tasklist;

import com.ellarel.xinstaller.globals.Globals;
import com.ellarel.xinstaller.localization.Localizer;
import com.ellarel.xinstaller.nativecode.NativeCode;
import com.ellarel.xinstaller.nativecode.NativeCodeException;
import com.ellarel.xinstaller.nativecode.ProcessInfo;
import com.ellarel.xinstaller.nativecode.Win32NativeCode;
import com.ellarel.xinstaller.uninstaller.DeleteFileInstruction;
import com.ellarel.xinstaller.uninstaller.Uninstaller;
import com.ellarel.xinstaller.utility.FileTools;
import com.ellarel.xinstaller.utility.Template;
import com.ellarel.xinstaller.xigui.xigengine.XIGEngine;
import com.ellarel.xinstaller.xinstaller.Log;
import com.ellarel.xinstaller.xinstaller.Platforms;
import com.ellarel.xinstaller.xinstaller.XInstaller;
import com.ellarel.xinstaller.xipanel.XIPanels;
import com.ellarel.xinstaller.xitaskmaster.BundlerXITask;
import com.ellarel.xinstaller.xitaskmaster.CompoundXITask;
import com.ellarel.xinstaller.xitaskmaster.CustomXITask;
import com.ellarel.xinstaller.xitaskmaster.EnvironmentUpdaterXITask;
import com.ellarel.xinstaller.xitaskmaster.FileCopierXITask;
import com.ellarel.xinstaller.xitaskmaster.IconMakerXITask;
import com.ellarel.xinstaller.xitaskmaster.Jar;
import com.ellarel.xinstaller.xitaskmaster.RegistryUpdaterXITask;
import com.ellarel.xinstaller.xitaskmaster.StandaloneInstallerXITask;
import com.ellarel.xinstaller.xitaskmaster.UnbundlerXITask;
import com.ellarel.xinstaller.xitaskmaster.UninstallerXITask;
import com.ellarel.xinstaller.xitaskmaster.XITaskMaster;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Holds the task declarations, each an inner class keyed by an id of the form "Kind.name".
 * Compound tasks refer to other tasks only through these id strings, so an id string and its
 * registration have to stay in step.
 */
public class Tasklist {
    /**
     * Supplies the minor progress messages shown by Unbundler tasks. It must be assigned before
     * any Unbundler task runs, because their execute methods read it through Tasklist.this.
     */
    ResourceBundle strings;

	/**
	 * Registers every task with XITaskMaster under the id passed to its constructor. Each id must
	 * be the exact string that Compound tasks pass to addSubtask. Renaming one side alone leaves
	 * the reference pointing at nothing. The user's tasklist is set up only after all of these are
	 * registered.
	 */
	public void $generatedSetup() {
        // Generate task declarations
        // Compound : Compound$Unbundleviewlog_9000 Compound.Unbundleviewlog_9000
        XITaskMaster.addTask(new Compound$Unbundleviewlog_9000("Compound.Unbundleviewlog_9000"));
        // Compound : Compound$Unbundlepca_executables Compound.Unbundlepca_executables
        XITaskMaster.addTask(new Compound$Unbundlepca_executables("Compound.Unbundlepca_executables"));
        // Compound : Compound$Unbundlexc5200_devices Compound.Unbundlexc5200_devices
        XITaskMaster.addTask(new Compound$Unbundlexc5200_devices("Compound.Unbundlexc5200_devices"));
        // Unbundler : Unbundler$spartan2Devices Unbundler.spartan2Devices
        XITaskMaster.addTask(new Unbundler$spartan2Devices("Unbundler.spartan2Devices"));
        // Bundler   : Bundler$JCTSample Bundler.JCTSample
        XITaskMaster.addTask(new Bundler$JCTSample("Bundler.JCTSample"));
        // Compound : Compound$Unbundlexc4000l_core Compound.Unbundlexc4000l_core
        XITaskMaster.addTask(new Compound$Unbundlexc4000l_core("Compound.Unbundlexc4000l_core"));
        // Compound : Compound$UnbundleCOREGenUnix Compound.UnbundleCOREGenUnix
        XITaskMaster.addTask(new Compound$UnbundleCOREGenUnix("Compound.UnbundleCOREGenUnix"));
        // Bundler   : Bundler$xc4000xla44_85 Bundler.xc4000xla44_85
        XITaskMaster.addTask(new Bundler$xc4000xla44_85("Bundler.xc4000xla44_85"));
        // Bundler   : Bundler$AllianceAnswerBook Bundler.AllianceAnswerBook
        XITaskMaster.addTask(new Bundler$AllianceAnswerBook("Bundler.AllianceAnswerBook"));
        // Unbundler : Unbundler$Viewlog5200 Unbundler.Viewlog5200
        XITaskMaster.addTask(new Unbundler$Viewlog5200("Unbundler.Viewlog5200"));
        // Compound : Compound$UnbundleSolAlliance Compound.UnbundleSolAlliance
        XITaskMaster.addTask(new Compound$UnbundleSolAlliance("Compound.UnbundleSolAlliance"));
        // FileCopier: FileCopier$deliverAcrobat FileCopier.deliverAcrobat
        XITaskMaster.addTask(new FileCopier$deliverAcrobat("FileCopier.deliverAcrobat"));
        // Compound : Compound$HP_SpartanXL Compound.HP_SpartanXL
        XITaskMaster.addTask(new Compound$HP_SpartanXL("Compound.HP_SpartanXL"));
        // Compound : Compound$viewlogic_9500 Compound.viewlogic_9500
        XITaskMaster.addTask(new Compound$viewlogic_9500("Compound.viewlogic_9500"));
        // Compound : Compound$Unbundlecadence_spartanxl Compound.Unbundlecadence_spartanxl
        XITaskMaster.addTask(new Compound$Unbundlecadence_spartanxl("Compound.Unbundlecadence_spartanxl"));
        // Compound : Compound$ALL_xc5200_base Compound.ALL_xc5200_base
        XITaskMaster.addTask(new Compound$ALL_xc5200_base("Compound.ALL_xc5200_base"));
        // Compound : Compound$NT_xc4000l Compound.NT_xc4000l
        XITaskMaster.addTask(new Compound$NT_xc4000l("Compound.NT_xc4000l"));
        // Unbundler : Unbundler$Synopsys4000l Unbundler.Synopsys4000l
        XITaskMaster.addTask(new Unbundler$Synopsys4000l("Unbundler.Synopsys4000l"));
        // Compound : Compound$NT_xc4000e Compound.NT_xc4000e
        XITaskMaster.addTask(new Compound$NT_xc4000e("Compound.NT_xc4000e"));
        // Bundler   : Bundler$Spartan2Synopsys Bundler.Spartan2Synopsys
        XITaskMaster.addTask(new Bundler$Spartan2Synopsys("Bundler.Spartan2Synopsys"));
        // Bundler   : Bundler$Doc Bundler.Doc
        XITaskMaster.addTask(new Bundler$Doc("Bundler.Doc"));
        // Bundler   : Bundler$xc5200Core Bundler.xc5200Core
        XITaskMaster.addTask(new Bundler$xc5200Core("Bundler.xc5200Core"));
        // Bundler   : Bundler$UserwareTutorial Bundler.UserwareTutorial
        XITaskMaster.addTask(new Bundler$UserwareTutorial("Bundler.UserwareTutorial"));
        // Unbundler : Unbundler$Synopsys4000e Unbundler.Synopsys4000e
        XITaskMaster.addTask(new Unbundler$Synopsys4000e("Unbundler.Synopsys4000e"));
        // Compound : Compound$Unbundleviewlogic_4KL Compound.Unbundleviewlogic_4KL
        XITaskMaster.addTask(new Compound$Unbundleviewlogic_4KL("Compound.Unbundleviewlogic_4KL"));
        // Bundler   : Bundler$Mentor4000x Bundler.Mentor4000x
        XITaskMaster.addTask(new Bundler$Mentor4000x("Bundler.Mentor4000x"));
        // FileCopier: FileCopier$cst FileCopier.cst
        XITaskMaster.addTask(new FileCopier$cst("FileCopier.cst"));
        // Compound : Compound$Unbundleviewlogic_4KE Compound.Unbundleviewlogic_4KE
        XITaskMaster.addTask(new Compound$Unbundleviewlogic_4KE("Compound.Unbundleviewlogic_4KE"));
        // Unbundler : Unbundler$Mentor3000 Unbundler.Mentor3000
        XITaskMaster.addTask(new Unbundler$Mentor3000("Unbundler.Mentor3000"));
        // Unbundler : Unbundler$AldecSupport Unbundler.AldecSupport
        XITaskMaster.addTask(new Unbundler$AldecSupport("Unbundler.AldecSupport"));
        // Unbundler : Unbundler$virtexe100_400 Unbundler.virtexe100_400
        XITaskMaster.addTask(new Unbundler$virtexe100_400("Unbundler.virtexe100_400"));
        // FileCopier: FileCopier$csd FileCopier.csd
        XITaskMaster.addTask(new FileCopier$csd("FileCopier.csd"));
        // Compound : Compound$xc4000ex_device Compound.xc4000ex_device
        XITaskMaster.addTask(new Compound$xc4000ex_device("Compound.xc4000ex_device"));
        // Bundler   : Bundler$KoreanGlossaries Bundler.KoreanGlossaries
        XITaskMaster.addTask(new Bundler$KoreanGlossaries("Bundler.KoreanGlossaries"));
        // Bundler   : Bundler$Mentor4000e Bundler.Mentor4000e
        XITaskMaster.addTask(new Bundler$Mentor4000e("Bundler.Mentor4000e"));
        // Bundler   : Bundler$xc4000xlaCore Bundler.xc4000xlaCore
        XITaskMaster.addTask(new Bundler$xc4000xlaCore("Bundler.xc4000xlaCore"));
        // Bundler   : Bundler$UnixCore_binFPGA Bundler.UnixCore_binFPGA
        XITaskMaster.addTask(new Bundler$UnixCore_binFPGA("Bundler.UnixCore_binFPGA"));
        // Compound : Compound$cadence_spartan Compound.cadence_spartan
        XITaskMaster.addTask(new Compound$cadence_spartan("Compound.cadence_spartan"));
        // Bundler   : Bundler$spartanxlDevices Bundler.spartanxlDevices
        XITaskMaster.addTask(new Bundler$spartanxlDevices("Bundler.spartanxlDevices"));
        // Compound : Compound$SOL_xc4000l Compound.SOL_xc4000l
        XITaskMaster.addTask(new Compound$SOL_xc4000l("Compound.SOL_xc4000l"));
        // Bundler   : Bundler$fplan Bundler.fplan
        XITaskMaster.addTask(new Bundler$fplan("Bundler.fplan"));
        // Compound : Compound$Unbundlexc4000xv_small Compound.Unbundlexc4000xv_small
        XITaskMaster.addTask(new Compound$Unbundlexc4000xv_small("Compound.Unbundlexc4000xv_small"));
        // Unbundler : Unbundler$UnixCore_binCPLD Unbundler.UnixCore_binCPLD
        XITaskMaster.addTask(new Unbundler$UnixCore_binCPLD("Unbundler.UnixCore_binCPLD"));
        // Compound : Compound$SOL_xc4000e Compound.SOL_xc4000e
        XITaskMaster.addTask(new Compound$SOL_xc4000e("Compound.SOL_xc4000e"));
        // FileCopier: FileCopier$vhd FileCopier.vhd
        XITaskMaster.addTask(new FileCopier$vhd("FileCopier.vhd"));
        // FileCopier: FileCopier$hug FileCopier.hug
        XITaskMaster.addTask(new FileCopier$hug("FileCopier.hug"));
        // Compound : Compound$Unbundlespartan_core Compound.Unbundlespartan_core
        XITaskMaster.addTask(new Compound$Unbundlespartan_core("Compound.Unbundlespartan_core"));
        // FileCopier: FileCopier$lbk FileCopier.lbk
        XITaskMaster.addTask(new FileCopier$lbk("FileCopier.lbk"));
        // Unbundler : Unbundler$MentorSpartanXL Unbundler.MentorSpartanXL
        XITaskMaster.addTask(new Unbundler$MentorSpartanXL("Unbundler.MentorSpartanXL"));
        // Compound : Compound$synopsys_3000 Compound.synopsys_3000
        XITaskMaster.addTask(new Compound$synopsys_3000("Compound.synopsys_3000"));
        // FileCopier: FileCopier$buildReplaceTree FileCopier.buildReplaceTree
        XITaskMaster.addTask(new FileCopier$buildReplaceTree("FileCopier.buildReplaceTree"));
        // Bundler   : Bundler$xc4000xla13_36 Bundler.xc4000xla13_36
        XITaskMaster.addTask(new Bundler$xc4000xla13_36("Bundler.xc4000xla13_36"));
        // Compound : Compound$mentor_4000x Compound.mentor_4000x
        XITaskMaster.addTask(new Compound$mentor_4000x("Compound.mentor_4000x"));
        // Compound : Compound$RSAlliance Compound.RSAlliance
        XITaskMaster.addTask(new Compound$RSAlliance("Compound.RSAlliance"));
        // RegistryUpdater: RegistryUpdater$Help RegistryUpdater.Help
        XITaskMaster.addTask(new RegistryUpdater$Help("RegistryUpdater.Help"));
        // Bundler   : Bundler$xsi_int Bundler.xsi_int
        XITaskMaster.addTask(new Bundler$xsi_int("Bundler.xsi_int"));
        // Compound : Compound$mentor_spartanxl Compound.mentor_spartanxl
        XITaskMaster.addTask(new Compound$mentor_spartanxl("Compound.mentor_spartanxl"));
        // Unbundler : Unbundler$UnixCore_viewlogic Unbundler.UnixCore_viewlogic
        XITaskMaster.addTask(new Unbundler$UnixCore_viewlogic("Unbundler.UnixCore_viewlogic"));
        // CustomTask: CustomTask$Null CustomTask.Null
        XITaskMaster.addTask(new CustomTask$Null("CustomTask.Null"));
        // Bundler   : Bundler$MultimediaDemo Bundler.MultimediaDemo
        XITaskMaster.addTask(new Bundler$MultimediaDemo("Bundler.MultimediaDemo"));
        // Bundler   : Bundler$CadenceSpartanxl Bundler.CadenceSpartanxl
        XITaskMaster.addTask(new Bundler$CadenceSpartanxl("Bundler.CadenceSpartanxl"));
        // Bundler   : Bundler$SynopsysBase Bundler.SynopsysBase
        XITaskMaster.addTask(new Bundler$SynopsysBase("Bundler.SynopsysBase"));
        // FileCopier: FileCopier$JapaneseLocDLL FileCopier.JapaneseLocDLL
        XITaskMaster.addTask(new FileCopier$JapaneseLocDLL("FileCopier.JapaneseLocDLL"));
        // Bundler   : Bundler$BCDSample Bundler.BCDSample
        XITaskMaster.addTask(new Bundler$BCDSample("Bundler.BCDSample"));
        // Compound : Compound$Unbundlecadence_4000ex Compound.Unbundlecadence_4000ex
        XITaskMaster.addTask(new Compound$Unbundlecadence_4000ex("Compound.Unbundlecadence_4000ex"));
        // Unbundler : Unbundler$CadenceBase Unbundler.CadenceBase
        XITaskMaster.addTask(new Unbundler$CadenceBase("Unbundler.CadenceBase"));
        // Compound : Compound$mentor_4000e Compound.mentor_4000e
        XITaskMaster.addTask(new Compound$mentor_4000e("Compound.mentor_4000e"));
        // FileCopier: FileCopier$SharedDLLs FileCopier.SharedDLLs
        XITaskMaster.addTask(new FileCopier$SharedDLLs("FileCopier.SharedDLLs"));
        // Bundler   : Bundler$UnixData Bundler.UnixData
        XITaskMaster.addTask(new Bundler$UnixData("Bundler.UnixData"));
        // Compound : Compound$NT_Virtex Compound.NT_Virtex
        XITaskMaster.addTask(new Compound$NT_Virtex("Compound.NT_Virtex"));
        // Bundler   : Bundler$xc4000xlCore Bundler.xc4000xlCore
        XITaskMaster.addTask(new Bundler$xc4000xlCore("Bundler.xc4000xlCore"));
        // Compound : Compound$spartanxl_core Compound.spartanxl_core
        XITaskMaster.addTask(new Compound$spartanxl_core("Compound.spartanxl_core"));
        // FileCopier: FileCopier$index FileCopier.index
        XITaskMaster.addTask(new FileCopier$index("FileCopier.index"));
        // Compound : Compound$Unbundlementor_5200 Compound.Unbundlementor_5200
        XITaskMaster.addTask(new Compound$Unbundlementor_5200("Compound.Unbundlementor_5200"));
        // Compound : Compound$viewlog_virtex Compound.viewlog_virtex
        XITaskMaster.addTask(new Compound$viewlog_virtex("Compound.viewlog_virtex"));
        // Bundler   : Bundler$ViewlogicVirtex Bundler.ViewlogicVirtex
        XITaskMaster.addTask(new Bundler$ViewlogicVirtex("Bundler.ViewlogicVirtex"));
        // Unbundler : Unbundler$time Unbundler.time
        XITaskMaster.addTask(new Unbundler$time("Unbundler.time"));
        // Unbundler : Unbundler$logiblox Unbundler.logiblox
        XITaskMaster.addTask(new Unbundler$logiblox("Unbundler.logiblox"));
        // Unbundler : Unbundler$MentorBase_Sol Unbundler.MentorBase_Sol
        XITaskMaster.addTask(new Unbundler$MentorBase_Sol("Unbundler.MentorBase_Sol"));
        // FileCopier: FileCopier$cpl FileCopier.cpl
        XITaskMaster.addTask(new FileCopier$cpl("FileCopier.cpl"));
        // Bundler   : Bundler$virtex50 Bundler.virtex50
        XITaskMaster.addTask(new Bundler$virtex50("Bundler.virtex50"));
        // Unbundler : Unbundler$ViewlogSpartan Unbundler.ViewlogSpartan
        XITaskMaster.addTask(new Unbundler$ViewlogSpartan("Unbundler.ViewlogSpartan"));
        // StandaloneInstaller: StandaloneInstaller$AldecProjectManager StandaloneInstaller.AldecProjectManager
        XITaskMaster.addTask(new StandaloneInstaller$AldecProjectManager("StandaloneInstaller.AldecProjectManager"));
        // Compound : Compound$UnbundlePCFPGA_Tools Compound.UnbundlePCFPGA_Tools
        XITaskMaster.addTask(new Compound$UnbundlePCFPGA_Tools("Compound.UnbundlePCFPGA_Tools"));
        // FileCopier: FileCopier$buildAddTree FileCopier.buildAddTree
        XITaskMaster.addTask(new FileCopier$buildAddTree("FileCopier.buildAddTree"));
        // Compound : Compound$Unbundleviewlogic_5200 Compound.Unbundleviewlogic_5200
        XITaskMaster.addTask(new Compound$Unbundleviewlogic_5200("Compound.Unbundleviewlogic_5200"));
        // FileCopier: FileCopier$ver FileCopier.ver
        XITaskMaster.addTask(new FileCopier$ver("FileCopier.ver"));
        // Compound : Compound$SrvcPackSol Compound.SrvcPackSol
        XITaskMaster.addTask(new Compound$SrvcPackSol("Compound.SrvcPackSol"));
        // Compound : Compound$xc4000ex_core Compound.xc4000ex_core
        XITaskMaster.addTask(new Compound$xc4000ex_core("Compound.xc4000ex_core"));
        // FileCopier: FileCopier$deliverAldecProjectManager FileCopier.deliverAldecProjectManager
        XITaskMaster.addTask(new FileCopier$deliverAldecProjectManager("FileCopier.deliverAldecProjectManager"));
        // Unbundler : Unbundler$epic_ref Unbundler.epic_ref
        XITaskMaster.addTask(new Unbundler$epic_ref("Unbundler.epic_ref"));
        // Bundler   : Bundler$Shared95Dlls Bundler.Shared95Dlls
        XITaskMaster.addTask(new Bundler$Shared95Dlls("Bundler.Shared95Dlls"));
        // Compound : Compound$SrvcPackFoundInstall Compound.SrvcPackFoundInstall
        XITaskMaster.addTask(new Compound$SrvcPackFoundInstall("Compound.SrvcPackFoundInstall"));
        // Bundler   : Bundler$vlifg Bundler.vlifg
        XITaskMaster.addTask(new Bundler$vlifg("Bundler.vlifg"));
        // Compound : Compound$Unbundlespartan_devices Compound.Unbundlespartan_devices
        XITaskMaster.addTask(new Compound$Unbundlespartan_devices("Compound.Unbundlespartan_devices"));
        // Unbundler : Unbundler$dmfe Unbundler.dmfe
        XITaskMaster.addTask(new Unbundler$dmfe("Unbundler.dmfe"));
        // Compound : Compound$viewlogic_spartanxl Compound.viewlogic_spartanxl
        XITaskMaster.addTask(new Compound$viewlogic_spartanxl("Compound.viewlogic_spartanxl"));
        // Unbundler : Unbundler$Viewlogic5200 Unbundler.Viewlogic5200
        XITaskMaster.addTask(new Unbundler$Viewlogic5200("Unbundler.Viewlogic5200"));
        // Bundler   : Bundler$UserwareOtherDoc Bundler.UserwareOtherDoc
        XITaskMaster.addTask(new Bundler$UserwareOtherDoc("Bundler.UserwareOtherDoc"));
        // Unbundler : Unbundler$verilog Unbundler.verilog
        XITaskMaster.addTask(new Unbundler$verilog("Unbundler.verilog"));
        // Compound : Compound$HP_CPLD Compound.HP_CPLD
        XITaskMaster.addTask(new Compound$HP_CPLD("Compound.HP_CPLD"));
        // CustomTask: CustomTask$SrvcPackDelete CustomTask.SrvcPackDelete
        XITaskMaster.addTask(new CustomTask$SrvcPackDelete("CustomTask.SrvcPackDelete"));
        // FileCopier: FileCopier$whatsnewhtml FileCopier.whatsnewhtml
        XITaskMaster.addTask(new FileCopier$whatsnewhtml("FileCopier.whatsnewhtml"));
        // Unbundler : Unbundler$FilterSample Unbundler.FilterSample
        XITaskMaster.addTask(new Unbundler$FilterSample("Unbundler.FilterSample"));
        // Compound : Compound$virtexe_large Compound.virtexe_large
        XITaskMaster.addTask(new Compound$virtexe_large("Compound.virtexe_large"));
        // Compound : Compound$Cores Compound.Cores
        XITaskMaster.addTask(new Compound$Cores("Compound.Cores"));
        // Compound : Compound$xc4000xv_core Compound.xc4000xv_core
        XITaskMaster.addTask(new Compound$xc4000xv_core("Compound.xc4000xv_core"));
        // Unbundler : Unbundler$ViewlogBase_Sol Unbundler.ViewlogBase_Sol
        XITaskMaster.addTask(new Unbundler$ViewlogBase_Sol("Unbundler.ViewlogBase_Sol"));
        // Compound : Compound$HP_Coregen Compound.HP_Coregen
        XITaskMaster.addTask(new Compound$HP_Coregen("Compound.HP_Coregen"));
        // Compound : Compound$Unbundlexc5200_core Compound.Unbundlexc5200_core
        XITaskMaster.addTask(new Compound$Unbundlexc5200_core("Compound.Unbundlexc5200_core"));
        // Unbundler : Unbundler$xc4000e03_10 Unbundler.xc4000e03_10
        XITaskMaster.addTask(new Unbundler$xc4000e03_10("Unbundler.xc4000e03_10"));
        // Bundler   : Bundler$virtex800_1000 Bundler.virtex800_1000
        XITaskMaster.addTask(new Bundler$virtex800_1000("Bundler.virtex800_1000"));
        // Unbundler : Unbundler$CadenceSpartan2 Unbundler.CadenceSpartan2
        XITaskMaster.addTask(new Unbundler$CadenceSpartan2("Unbundler.CadenceSpartan2"));
        // Bundler   : Bundler$spartan2Devices Bundler.spartan2Devices
        XITaskMaster.addTask(new Bundler$spartan2Devices("Bundler.spartan2Devices"));
        // Bundler   : Bundler$ellarel Bundler.ellarel
        XITaskMaster.addTask(new Bundler$ellarel("Bundler.ellarel"));
        // Unbundler : Unbundler$GateSample Unbundler.GateSample
        XITaskMaster.addTask(new Unbundler$GateSample("Unbundler.GateSample"));
        // Bundler   : Bundler$xc4000ex28_36 Bundler.xc4000ex28_36
        XITaskMaster.addTask(new Bundler$xc4000ex28_36("Bundler.xc4000ex28_36"));
        // Bundler   : Bundler$xc4000e13_25 Bundler.xc4000e13_25
        XITaskMaster.addTask(new Bundler$xc4000e13_25("Bundler.xc4000e13_25"));
        // Unbundler : Unbundler$Viewlog9000 Unbundler.Viewlog9000
        XITaskMaster.addTask(new Unbundler$Viewlog9000("Unbundler.Viewlog9000"));
        // Unbundler : Unbundler$libguide Unbundler.libguide
        XITaskMaster.addTask(new Unbundler$libguide("Unbundler.libguide"));
        // RegistryUpdater: RegistryUpdater$CoresUpdate RegistryUpdater.CoresUpdate
        XITaskMaster.addTask(new RegistryUpdater$CoresUpdate("RegistryUpdater.CoresUpdate"));
        // Bundler   : Bundler$Cadence4000e Bundler.Cadence4000e
        XITaskMaster.addTask(new Bundler$Cadence4000e("Bundler.Cadence4000e"));
        // Unbundler : Unbundler$ViewlogSpartanxl Unbundler.ViewlogSpartanxl
        XITaskMaster.addTask(new Unbundler$ViewlogSpartanxl("Unbundler.ViewlogSpartanxl"));
        // Compound : Compound$UnixDocAlliance Compound.UnixDocAlliance
        XITaskMaster.addTask(new Compound$UnixDocAlliance("Compound.UnixDocAlliance"));
        // Unbundler : Unbundler$JavaPC Unbundler.JavaPC
        XITaskMaster.addTask(new Unbundler$JavaPC("Unbundler.JavaPC"));
        // FileCopier: FileCopier$tme FileCopier.tme
        XITaskMaster.addTask(new FileCopier$tme("FileCopier.tme"));
        // Compound : Compound$Unbundleviewlogic_spartanxl Compound.Unbundleviewlogic_spartanxl
        XITaskMaster.addTask(new Compound$Unbundleviewlogic_spartanxl("Compound.Unbundleviewlogic_spartanxl"));
        // Unbundler : Unbundler$MentorSpartan Unbundler.MentorSpartan
        XITaskMaster.addTask(new Unbundler$MentorSpartan("Unbundler.MentorSpartan"));
        // Compound : Compound$SOL_xc4000xv Compound.SOL_xc4000xv
        XITaskMaster.addTask(new Compound$SOL_xc4000xv("Compound.SOL_xc4000xv"));
        // Compound : Compound$Unbundlementor_base Compound.Unbundlementor_base
        XITaskMaster.addTask(new Compound$Unbundlementor_base("Compound.Unbundlementor_base"));
        // Bundler   : Bundler$virtex400_600 Bundler.virtex400_600
        XITaskMaster.addTask(new Bundler$virtex400_600("Bundler.virtex400_600"));
        // Compound : Compound$Unbundlexc4000xl_small Compound.Unbundlexc4000xl_small
        XITaskMaster.addTask(new Compound$Unbundlexc4000xl_small("Compound.Unbundlexc4000xl_small"));
        // Bundler   : Bundler$Mentor5200 Bundler.Mentor5200
        XITaskMaster.addTask(new Bundler$Mentor5200("Bundler.Mentor5200"));
        // Compound : Compound$ALL_virtexe_large Compound.ALL_virtexe_large
        XITaskMaster.addTask(new Compound$ALL_virtexe_large("Compound.ALL_virtexe_large"));
        // Compound : Compound$SOL_xc4000xl Compound.SOL_xc4000xl
        XITaskMaster.addTask(new Compound$SOL_xc4000xl("Compound.SOL_xc4000xl"));
        // Unbundler : Unbundler$makeTestJar Unbundler.makeTestJar
        XITaskMaster.addTask(new Unbundler$makeTestJar("Unbundler.makeTestJar"));
        // Compound : Compound$viewlogic_tutorial Compound.viewlogic_tutorial
        XITaskMaster.addTask(new Compound$viewlogic_tutorial("Compound.viewlogic_tutorial"));
        // Compound : Compound$mentor_3000 Compound.mentor_3000
        XITaskMaster.addTask(new Compound$mentor_3000("Compound.mentor_3000"));
        // Compound : Compound$Unbundlesynopsys_3000 Compound.Unbundlesynopsys_3000
        XITaskMaster.addTask(new Compound$Unbundlesynopsys_3000("Compound.Unbundlesynopsys_3000"));
        // Bundler   : Bundler$Viewlog4000e Bundler.Viewlog4000e
        XITaskMaster.addTask(new Bundler$Viewlog4000e("Bundler.Viewlog4000e"));
        // Bundler   : Bundler$FlashSample Bundler.FlashSample
        XITaskMaster.addTask(new Bundler$FlashSample("Bundler.FlashSample"));
        // Bundler   : Bundler$xc4000xv200_250 Bundler.xc4000xv200_250
        XITaskMaster.addTask(new Bundler$xc4000xv200_250("Bundler.xc4000xv200_250"));
        // Compound : Compound$Unbundlementor_spartan2 Compound.Unbundlementor_spartan2
        XITaskMaster.addTask(new Compound$Unbundlementor_spartan2("Compound.Unbundlementor_spartan2"));
        // Unbundler : Unbundler$JavaSwing Unbundler.JavaSwing
        XITaskMaster.addTask(new Unbundler$JavaSwing("Unbundler.JavaSwing"));
        // Unbundler : Unbundler$ViewlogVirtex Unbundler.ViewlogVirtex
        XITaskMaster.addTask(new Unbundler$ViewlogVirtex("Unbundler.ViewlogVirtex"));
        // Unbundler : Unbundler$ViewlogicSpartan Unbundler.ViewlogicSpartan
        XITaskMaster.addTask(new Unbundler$ViewlogicSpartan("Unbundler.ViewlogicSpartan"));
        // Compound : Compound$deliverSynopsysSynthesisTools Compound.deliverSynopsysSynthesisTools
        XITaskMaster.addTask(new Compound$deliverSynopsysSynthesisTools("Compound.deliverSynopsysSynthesisTools"));
        // Compound : Compound$SOL_CPLD Compound.SOL_CPLD
        XITaskMaster.addTask(new Compound$SOL_CPLD("Compound.SOL_CPLD"));
        // Compound : Compound$UnbundleCAE Compound.UnbundleCAE
        XITaskMaster.addTask(new Compound$UnbundleCAE("Compound.UnbundleCAE"));
        // Unbundler : Unbundler$ViewlogicCore Unbundler.ViewlogicCore
        XITaskMaster.addTask(new Unbundler$ViewlogicCore("Unbundler.ViewlogicCore"));
        // FileCopier: FileCopier$SrvcPackAdd FileCopier.SrvcPackAdd
        XITaskMaster.addTask(new FileCopier$SrvcPackAdd("FileCopier.SrvcPackAdd"));
        // Compound : Compound$UnbundleLab95 Compound.UnbundleLab95
        XITaskMaster.addTask(new Compound$UnbundleLab95("Compound.UnbundleLab95"));
        // Unbundler : Unbundler$UnixCore_trees Unbundler.UnixCore_trees
        XITaskMaster.addTask(new Unbundler$UnixCore_trees("Unbundler.UnixCore_trees"));
        // RegistryUpdater: RegistryUpdater$destroyRegistryUpdates RegistryUpdater.destroyRegistryUpdates
        XITaskMaster.addTask(new RegistryUpdater$destroyRegistryUpdates("RegistryUpdater.destroyRegistryUpdates"));
        // Bundler   : Bundler$xc5202_15 Bundler.xc5202_15
        XITaskMaster.addTask(new Bundler$xc5202_15("Bundler.xc5202_15"));
        // Bundler   : Bundler$prom_fmt Bundler.prom_fmt
        XITaskMaster.addTask(new Bundler$prom_fmt("Bundler.prom_fmt"));
        // Compound : Compound$UnbundlePCaCPLD_Tools Compound.UnbundlePCaCPLD_Tools
        XITaskMaster.addTask(new Compound$UnbundlePCaCPLD_Tools("Compound.UnbundlePCaCPLD_Tools"));
        // Bundler   : Bundler$hdebug Bundler.hdebug
        XITaskMaster.addTask(new Bundler$hdebug("Bundler.hdebug"));
        // Compound : Compound$virtex_medium Compound.virtex_medium
        XITaskMaster.addTask(new Compound$virtex_medium("Compound.virtex_medium"));
        // Bundler   : Bundler$UnixCore_bin Bundler.UnixCore_bin
        XITaskMaster.addTask(new Bundler$UnixCore_bin("Bundler.UnixCore_bin"));
        // RegistryUpdater: RegistryUpdater$AddXABEL RegistryUpdater.AddXABEL
        XITaskMaster.addTask(new RegistryUpdater$AddXABEL("RegistryUpdater.AddXABEL"));
        // Compound : Compound$NT_xc4000xla Compound.NT_xc4000xla
        XITaskMaster.addTask(new Compound$NT_xc4000xla("Compound.NT_xc4000xla"));
        // Bundler   : Bundler$WatchSample Bundler.WatchSample
        XITaskMaster.addTask(new Bundler$WatchSample("Bundler.WatchSample"));
        // Compound : Compound$SrvcPackSolData Compound.SrvcPackSolData
        XITaskMaster.addTask(new Compound$SrvcPackSolData("Compound.SrvcPackSolData"));
        // Bundler   : Bundler$Synopsys4000l Bundler.Synopsys4000l
        XITaskMaster.addTask(new Bundler$Synopsys4000l("Bundler.Synopsys4000l"));
        // Unbundler : Unbundler$ViewlogicSpartanXL Unbundler.ViewlogicSpartanXL
        XITaskMaster.addTask(new Unbundler$ViewlogicSpartanXL("Unbundler.ViewlogicSpartanXL"));
        // FileCopier: FileCopier$SynopsysFiles FileCopier.SynopsysFiles
        XITaskMaster.addTask(new FileCopier$SynopsysFiles("FileCopier.SynopsysFiles"));
        // Unbundler : Unbundler$Viewlog4000ex Unbundler.Viewlog4000ex
        XITaskMaster.addTask(new Unbundler$Viewlog4000ex("Unbundler.Viewlog4000ex"));
        // Unbundler : Unbundler$cadence Unbundler.cadence
        XITaskMaster.addTask(new Unbundler$cadence("Unbundler.cadence"));
        // Compound : Compound$Unbundlexc4000ex_core Compound.Unbundlexc4000ex_core
        XITaskMaster.addTask(new Compound$Unbundlexc4000ex_core("Compound.Unbundlexc4000ex_core"));
        // Bundler   : Bundler$Synopsys4000e Bundler.Synopsys4000e
        XITaskMaster.addTask(new Bundler$Synopsys4000e("Bundler.Synopsys4000e"));
        // Bundler   : Bundler$PCData Bundler.PCData
        XITaskMaster.addTask(new Bundler$PCData("Bundler.PCData"));
        // Compound : Compound$ALL_userware_fix Compound.ALL_userware_fix
        XITaskMaster.addTask(new Compound$ALL_userware_fix("Compound.ALL_userware_fix"));
        // Compound : Compound$synopsys_spartan Compound.synopsys_spartan
        XITaskMaster.addTask(new Compound$synopsys_spartan("Compound.synopsys_spartan"));
        // Compound : Compound$viewlogic_virtex Compound.viewlogic_virtex
        XITaskMaster.addTask(new Compound$viewlogic_virtex("Compound.viewlogic_virtex"));
        // Compound : Compound$Unbundlementor_9000 Compound.Unbundlementor_9000
        XITaskMaster.addTask(new Compound$Unbundlementor_9000("Compound.Unbundlementor_9000"));
        // Compound : Compound$SrvcPackInstall Compound.SrvcPackInstall
        XITaskMaster.addTask(new Compound$SrvcPackInstall("Compound.SrvcPackInstall"));
        // Unbundler : Unbundler$xc5200Core Unbundler.xc5200Core
        XITaskMaster.addTask(new Unbundler$xc5200Core("Unbundler.xc5200Core"));
        // Compound : Compound$SrvcPackDataInstall Compound.SrvcPackDataInstall
        XITaskMaster.addTask(new Compound$SrvcPackDataInstall("Compound.SrvcPackDataInstall"));
        // Compound : Compound$userware_tutorial Compound.userware_tutorial
        XITaskMaster.addTask(new Compound$userware_tutorial("Compound.userware_tutorial"));
        // Compound : Compound$virtex_base Compound.virtex_base
        XITaskMaster.addTask(new Compound$virtex_base("Compound.virtex_base"));
        // Compound : Compound$Unbundlevirtexe_large Compound.Unbundlevirtexe_large
        XITaskMaster.addTask(new Compound$Unbundlevirtexe_large("Compound.Unbundlevirtexe_large"));
        // Unbundler : Unbundler$UARTSample Unbundler.UARTSample
        XITaskMaster.addTask(new Unbundler$UARTSample("Unbundler.UARTSample"));
        // Compound : Compound$Unbundlexc4000xv_core Compound.Unbundlexc4000xv_core
        XITaskMaster.addTask(new Compound$Unbundlexc4000xv_core("Compound.Unbundlexc4000xv_core"));
        // Unbundler : Unbundler$UnixData_CPLD Unbundler.UnixData_CPLD
        XITaskMaster.addTask(new Unbundler$UnixData_CPLD("Unbundler.UnixData_CPLD"));
        // Compound : Compound$Unbundlesynopsys_4000ex Compound.Unbundlesynopsys_4000ex
        XITaskMaster.addTask(new Compound$Unbundlesynopsys_4000ex("Compound.Unbundlesynopsys_4000ex"));
        // FileCopier: FileCopier$deliverMMDemo FileCopier.deliverMMDemo
        XITaskMaster.addTask(new FileCopier$deliverMMDemo("FileCopier.deliverMMDemo"));
        // Compound : Compound$UpdateRTFUpdated Compound.UpdateRTFUpdated
        XITaskMaster.addTask(new Compound$UpdateRTFUpdated("Compound.UpdateRTFUpdated"));
        // Compound : Compound$Unbundlesynopsys_spartan Compound.Unbundlesynopsys_spartan
        XITaskMaster.addTask(new Compound$Unbundlesynopsys_spartan("Compound.Unbundlesynopsys_spartan"));
        // Compound : Compound$Unbundleviewlogic_virtex Compound.Unbundleviewlogic_virtex
        XITaskMaster.addTask(new Compound$Unbundleviewlogic_virtex("Compound.Unbundleviewlogic_virtex"));
        // Compound : Compound$Unbundlexc3000 Compound.Unbundlexc3000
        XITaskMaster.addTask(new Compound$Unbundlexc3000("Compound.Unbundlexc3000"));
        // Bundler   : Bundler$PCData_FPGA Bundler.PCData_FPGA
        XITaskMaster.addTask(new Bundler$PCData_FPGA("Bundler.PCData_FPGA"));
        // Compound : Compound$Unbundlementor_spartanxl Compound.Unbundlementor_spartanxl
        XITaskMaster.addTask(new Compound$Unbundlementor_spartanxl("Compound.Unbundlementor_spartanxl"));
        // Unbundler : Unbundler$VTimerSample Unbundler.VTimerSample
        XITaskMaster.addTask(new Unbundler$VTimerSample("Unbundler.VTimerSample"));
        // Bundler   : Bundler$LabData Bundler.LabData
        XITaskMaster.addTask(new Bundler$LabData("Bundler.LabData"));
        // Bundler   : Bundler$Synopsys3000 Bundler.Synopsys3000
        XITaskMaster.addTask(new Bundler$Synopsys3000("Bundler.Synopsys3000"));
        // Bundler   : Bundler$fqstart Bundler.fqstart
        XITaskMaster.addTask(new Bundler$fqstart("Bundler.fqstart"));
        // Unbundler : Unbundler$AllianceHelp Unbundler.AllianceHelp
        XITaskMaster.addTask(new Unbundler$AllianceHelp("Unbundler.AllianceHelp"));
        // Unbundler : Unbundler$Cadence3000 Unbundler.Cadence3000
        XITaskMaster.addTask(new Unbundler$Cadence3000("Unbundler.Cadence3000"));
        // Unbundler : Unbundler$FoundationHelp Unbundler.FoundationHelp
        XITaskMaster.addTask(new Unbundler$FoundationHelp("Unbundler.FoundationHelp"));
        // Compound : Compound$UnbundleLab Compound.UnbundleLab
        XITaskMaster.addTask(new Compound$UnbundleLab("Compound.UnbundleLab"));
        // Unbundler : Unbundler$Viewlogic4KEXL Unbundler.Viewlogic4KEXL
        XITaskMaster.addTask(new Unbundler$Viewlogic4KEXL("Unbundler.Viewlogic4KEXL"));
        // Bundler   : Bundler$Viewlog5200 Bundler.Viewlog5200
        XITaskMaster.addTask(new Bundler$Viewlog5200("Bundler.Viewlog5200"));
        // FileCopier: FileCopier$deliverCoresAdd FileCopier.deliverCoresAdd
        XITaskMaster.addTask(new FileCopier$deliverCoresAdd("FileCopier.deliverCoresAdd"));
        // Bundler   : Bundler$qstart Bundler.qstart
        XITaskMaster.addTask(new Bundler$qstart("Bundler.qstart"));
        // Bundler   : Bundler$UnixCore_mentor Bundler.UnixCore_mentor
        XITaskMaster.addTask(new Bundler$UnixCore_mentor("Bundler.UnixCore_mentor"));
        // Compound : Compound$virtexe_small Compound.virtexe_small
        XITaskMaster.addTask(new Compound$virtexe_small("Compound.virtexe_small"));
        // Compound : Compound$cadence_3000 Compound.cadence_3000
        XITaskMaster.addTask(new Compound$cadence_3000("Compound.cadence_3000"));
        // Unbundler : Unbundler$TChineseGlossaries Unbundler.TChineseGlossaries
        XITaskMaster.addTask(new Unbundler$TChineseGlossaries("Unbundler.TChineseGlossaries"));
        // Unbundler : Unbundler$sdg_alli Unbundler.sdg_alli
        XITaskMaster.addTask(new Unbundler$sdg_alli("Unbundler.sdg_alli"));
        // Compound : Compound$ALL_xc4000xv_medium Compound.ALL_xc4000xv_medium
        XITaskMaster.addTask(new Compound$ALL_xc4000xv_medium("Compound.ALL_xc4000xv_medium"));
        // Compound : Compound$bitgen Compound.bitgen
        XITaskMaster.addTask(new Compound$bitgen("Compound.bitgen"));
        // FileCopier: FileCopier$aqs FileCopier.aqs
        XITaskMaster.addTask(new FileCopier$aqs("FileCopier.aqs"));
        // Compound : Compound$mentor_basesol Compound.mentor_basesol
        XITaskMaster.addTask(new Compound$mentor_basesol("Compound.mentor_basesol"));
        // Bundler   : Bundler$CadenceSpartan2 Bundler.CadenceSpartan2
        XITaskMaster.addTask(new Bundler$CadenceSpartan2("Bundler.CadenceSpartan2"));
        // Bundler   : Bundler$PCCore Bundler.PCCore
        XITaskMaster.addTask(new Bundler$PCCore("Bundler.PCCore"));
        // Compound : Compound$NT_DesignEntry Compound.NT_DesignEntry
        XITaskMaster.addTask(new Compound$NT_DesignEntry("Compound.NT_DesignEntry"));
        // Compound : Compound$NT_xc4000xv Compound.NT_xc4000xv
        XITaskMaster.addTask(new Compound$NT_xc4000xv("Compound.NT_xc4000xv"));
        // Bundler   : Bundler$UserwareTrainingFix Bundler.UserwareTrainingFix
        XITaskMaster.addTask(new Bundler$UserwareTrainingFix("Bundler.UserwareTrainingFix"));
        // Compound : Compound$HP_xc3000 Compound.HP_xc3000
        XITaskMaster.addTask(new Compound$HP_xc3000("Compound.HP_xc3000"));
        // Compound : Compound$ALL_virtex_base Compound.ALL_virtex_base
        XITaskMaster.addTask(new Compound$ALL_virtex_base("Compound.ALL_virtex_base"));
        // Compound : Compound$SOL_Coregen Compound.SOL_Coregen
        XITaskMaster.addTask(new Compound$SOL_Coregen("Compound.SOL_Coregen"));
        // Unbundler : Unbundler$UnixCore_cadence Unbundler.UnixCore_cadence
        XITaskMaster.addTask(new Unbundler$UnixCore_cadence("Unbundler.UnixCore_cadence"));
        // Compound : Compound$Unbundlementor_4000x Compound.Unbundlementor_4000x
        XITaskMaster.addTask(new Compound$Unbundlementor_4000x("Compound.Unbundlementor_4000x"));
        // Unbundler : Unbundler$spartanDevices Unbundler.spartanDevices
        XITaskMaster.addTask(new Unbundler$spartanDevices("Unbundler.spartanDevices"));
        // Compound : Compound$NT_xc5200 Compound.NT_xc5200
        XITaskMaster.addTask(new Compound$NT_xc5200("Compound.NT_xc5200"));
        // Compound : Compound$Unbundlexc4000l_devices Compound.Unbundlexc4000l_devices
        XITaskMaster.addTask(new Compound$Unbundlexc4000l_devices("Compound.Unbundlexc4000l_devices"));
        // Compound : Compound$Synthesis Compound.Synthesis
        XITaskMaster.addTask(new Compound$Synthesis("Compound.Synthesis"));
        // Compound : Compound$NT_xc4000xl Compound.NT_xc4000xl
        XITaskMaster.addTask(new Compound$NT_xc4000xl("Compound.NT_xc4000xl"));
        // Compound : Compound$SrvcPackNTData Compound.SrvcPackNTData
        XITaskMaster.addTask(new Compound$SrvcPackNTData("Compound.SrvcPackNTData"));
        // Compound : Compound$Unbundleviewlogic_4KEXL Compound.Unbundleviewlogic_4KEXL
        XITaskMaster.addTask(new Compound$Unbundleviewlogic_4KEXL("Compound.Unbundleviewlogic_4KEXL"));
        // FileCopier: FileCopier$fsu FileCopier.fsu
        XITaskMaster.addTask(new FileCopier$fsu("FileCopier.fsu"));
        // Compound : Compound$FoundationTools Compound.FoundationTools
        XITaskMaster.addTask(new Compound$FoundationTools("Compound.FoundationTools"));
        // Bundler   : Bundler$Mentor9000 Bundler.Mentor9000
        XITaskMaster.addTask(new Bundler$Mentor9000("Bundler.Mentor9000"));
        // FileCopier: FileCopier$Shared95Dlls FileCopier.Shared95Dlls
        XITaskMaster.addTask(new FileCopier$Shared95Dlls("FileCopier.Shared95Dlls"));
        // Unbundler : Unbundler$Viewlogic3K Unbundler.Viewlogic3K
        XITaskMaster.addTask(new Unbundler$Viewlogic3K("Unbundler.Viewlogic3K"));
        // Unbundler : Unbundler$xc4000eCore Unbundler.xc4000eCore
        XITaskMaster.addTask(new Unbundler$xc4000eCore("Unbundler.xc4000eCore"));
        // Bundler   : Bundler$SynopsysBase_HP Bundler.SynopsysBase_HP
        XITaskMaster.addTask(new Bundler$SynopsysBase_HP("Bundler.SynopsysBase_HP"));
        // Unbundler : Unbundler$Synopsys5200 Unbundler.Synopsys5200
        XITaskMaster.addTask(new Unbundler$Synopsys5200("Unbundler.Synopsys5200"));
        // Compound : Compound$viewlog_basesol Compound.viewlog_basesol
        XITaskMaster.addTask(new Compound$viewlog_basesol("Compound.viewlog_basesol"));
        // Unbundler : Unbundler$DriverNT Unbundler.DriverNT
        XITaskMaster.addTask(new Unbundler$DriverNT("Unbundler.DriverNT"));
        // Compound : Compound$Unbundlementor_4000e Compound.Unbundlementor_4000e
        XITaskMaster.addTask(new Compound$Unbundlementor_4000e("Compound.Unbundlementor_4000e"));
        // Compound : Compound$xc4000xv_medium Compound.xc4000xv_medium
        XITaskMaster.addTask(new Compound$xc4000xv_medium("Compound.xc4000xv_medium"));
        // Compound : Compound$ALL_virtexe_small Compound.ALL_virtexe_small
        XITaskMaster.addTask(new Compound$ALL_virtexe_small("Compound.ALL_virtexe_small"));
        // Unbundler : Unbundler$Installer Unbundler.Installer
        XITaskMaster.addTask(new Unbundler$Installer("Unbundler.Installer"));
        // Bundler   : Bundler$logiblox Bundler.logiblox
        XITaskMaster.addTask(new Bundler$logiblox("Bundler.logiblox"));
        // Compound : Compound$UnbundleDevices Compound.UnbundleDevices
        XITaskMaster.addTask(new Compound$UnbundleDevices("Compound.UnbundleDevices"));
        // Compound : Compound$Unbundleviewlogic_9500 Compound.Unbundleviewlogic_9500
        XITaskMaster.addTask(new Compound$Unbundleviewlogic_9500("Compound.Unbundleviewlogic_9500"));
        // Compound : Compound$Unbundlevirtex_medium Compound.Unbundlevirtex_medium
        XITaskMaster.addTask(new Compound$Unbundlevirtex_medium("Compound.Unbundlevirtex_medium"));
        // Unbundler : Unbundler$XAbel Unbundler.XAbel
        XITaskMaster.addTask(new Unbundler$XAbel("Unbundler.XAbel"));
        // EnvironmentUpdater: EnvironmentUpdater$AddPath EnvironmentUpdater.AddPath
        XITaskMaster.addTask(new EnvironmentUpdater$AddPath("EnvironmentUpdater.AddPath"));
        // Unbundler : Unbundler$MentorVirtex Unbundler.MentorVirtex
        XITaskMaster.addTask(new Unbundler$MentorVirtex("Unbundler.MentorVirtex"));
        // Compound : Compound$ALL_xc4000e_medium Compound.ALL_xc4000e_medium
        XITaskMaster.addTask(new Compound$ALL_xc4000e_medium("Compound.ALL_xc4000e_medium"));
        // Bundler   : Bundler$Viewlogic5200 Bundler.Viewlogic5200
        XITaskMaster.addTask(new Bundler$Viewlogic5200("Bundler.Viewlogic5200"));
        // Unbundler : Unbundler$xc4000xl20_85 Unbundler.xc4000xl20_85
        XITaskMaster.addTask(new Unbundler$xc4000xl20_85("Unbundler.xc4000xl20_85"));
        // Unbundler : Unbundler$Viewlogic9500 Unbundler.Viewlogic9500
        XITaskMaster.addTask(new Unbundler$Viewlogic9500("Unbundler.Viewlogic9500"));
        // Bundler   : Bundler$epic_ref Bundler.epic_ref
        XITaskMaster.addTask(new Bundler$epic_ref("Bundler.epic_ref"));
        // Unbundler : Unbundler$PCCore_CPLD Unbundler.PCCore_CPLD
        XITaskMaster.addTask(new Unbundler$PCCore_CPLD("Unbundler.PCCore_CPLD"));
        // Compound : Compound$PCLab Compound.PCLab
        XITaskMaster.addTask(new Compound$PCLab("Compound.PCLab"));
        // Bundler   : Bundler$AldecSupport Bundler.AldecSupport
        XITaskMaster.addTask(new Bundler$AldecSupport("Bundler.AldecSupport"));
        // Unbundler : Unbundler$COREGenData Unbundler.COREGenData
        XITaskMaster.addTask(new Unbundler$COREGenData("Unbundler.COREGenData"));
        // Bundler   : Bundler$SynopsysBase_Sol Bundler.SynopsysBase_Sol
        XITaskMaster.addTask(new Bundler$SynopsysBase_Sol("Bundler.SynopsysBase_Sol"));
        // FileCopier: FileCopier$SharedDLLsToWin95 FileCopier.SharedDLLsToWin95
        XITaskMaster.addTask(new FileCopier$SharedDLLsToWin95("FileCopier.SharedDLLsToWin95"));
        // Bundler   : Bundler$CadenceBase Bundler.CadenceBase
        XITaskMaster.addTask(new Bundler$CadenceBase("Bundler.CadenceBase"));
        // FileCopier: FileCopier$fqs FileCopier.fqs
        XITaskMaster.addTask(new FileCopier$fqs("FileCopier.fqs"));
        // Bundler   : Bundler$SharedNTDlls Bundler.SharedNTDlls
        XITaskMaster.addTask(new Bundler$SharedNTDlls("Bundler.SharedNTDlls"));
        // Unbundler : Unbundler$testJar Unbundler.testJar
        XITaskMaster.addTask(new Unbundler$testJar("Unbundler.testJar"));
        // Unbundler : Unbundler$FoundationAnswerBook Unbundler.FoundationAnswerBook
        XITaskMaster.addTask(new Unbundler$FoundationAnswerBook("Unbundler.FoundationAnswerBook"));
        // Bundler   : Bundler$MentorSpartan Bundler.MentorSpartan
        XITaskMaster.addTask(new Bundler$MentorSpartan("Bundler.MentorSpartan"));
        // Bundler   : Bundler$SynopsysVirtex Bundler.SynopsysVirtex
        XITaskMaster.addTask(new Bundler$SynopsysVirtex("Bundler.SynopsysVirtex"));
        // Unbundler : Unbundler$PCFCore Unbundler.PCFCore
        XITaskMaster.addTask(new Unbundler$PCFCore("Unbundler.PCFCore"));
        // Unbundler : Unbundler$xc4000xv110_150 Unbundler.xc4000xv110_150
        XITaskMaster.addTask(new Unbundler$xc4000xv110_150("Unbundler.xc4000xv110_150"));
        // Compound : Compound$virtexe_medium Compound.virtexe_medium
        XITaskMaster.addTask(new Compound$virtexe_medium("Compound.virtexe_medium"));
        // Unbundler : Unbundler$COREGenUnix Unbundler.COREGenUnix
        XITaskMaster.addTask(new Unbundler$COREGenUnix("Unbundler.COREGenUnix"));
        // Bundler   : Bundler$libguide Bundler.libguide
        XITaskMaster.addTask(new Bundler$libguide("Bundler.libguide"));
        // Unbundler : Unbundler$vhdl Unbundler.vhdl
        XITaskMaster.addTask(new Unbundler$vhdl("Unbundler.vhdl"));
        // Bundler   : Bundler$LabBin Bundler.LabBin
        XITaskMaster.addTask(new Bundler$LabBin("Bundler.LabBin"));
        // Bundler   : Bundler$MentorBase_Sol Bundler.MentorBase_Sol
        XITaskMaster.addTask(new Bundler$MentorBase_Sol("Bundler.MentorBase_Sol"));
        // Compound : Compound$Devices Compound.Devices
        XITaskMaster.addTask(new Compound$Devices("Compound.Devices"));
        // Bundler   : Bundler$MentorSpartanXL Bundler.MentorSpartanXL
        XITaskMaster.addTask(new Bundler$MentorSpartanXL("Bundler.MentorSpartanXL"));
        // Unbundler : Unbundler$syn_cpld Unbundler.syn_cpld
        XITaskMaster.addTask(new Unbundler$syn_cpld("Unbundler.syn_cpld"));
        // Unbundler : Unbundler$Viewlogic4KL Unbundler.Viewlogic4KL
        XITaskMaster.addTask(new Unbundler$Viewlogic4KL("Unbundler.Viewlogic4KL"));
        // Unbundler : Unbundler$Mentor5200 Unbundler.Mentor5200
        XITaskMaster.addTask(new Unbundler$Mentor5200("Unbundler.Mentor5200"));
        // Unbundler : Unbundler$Viewlogic4KE Unbundler.Viewlogic4KE
        XITaskMaster.addTask(new Unbundler$Viewlogic4KE("Unbundler.Viewlogic4KE"));
        // Compound : Compound$UnbundlePCfFPGA_Tools Compound.UnbundlePCfFPGA_Tools
        XITaskMaster.addTask(new Compound$UnbundlePCfFPGA_Tools("Compound.UnbundlePCfFPGA_Tools"));
        // Compound : Compound$NT_Synthesis Compound.NT_Synthesis
        XITaskMaster.addTask(new Compound$NT_Synthesis("Compound.NT_Synthesis"));
        // FileCopier: FileCopier$fpg FileCopier.fpg
        XITaskMaster.addTask(new FileCopier$fpg("FileCopier.fpg"));
        // Bundler   : Bundler$FoundationAnswerBook Bundler.FoundationAnswerBook
        XITaskMaster.addTask(new Bundler$FoundationAnswerBook("Bundler.FoundationAnswerBook"));
        // Compound : Compound$SOL_SpartanXL Compound.SOL_SpartanXL
        XITaskMaster.addTask(new Compound$SOL_SpartanXL("Compound.SOL_SpartanXL"));
        // FileCopier: FileCopier$SharedNTtoWin FileCopier.SharedNTtoWin
        XITaskMaster.addTask(new FileCopier$SharedNTtoWin("FileCopier.SharedNTtoWin"));
        // Compound : Compound$userware_addldoc Compound.userware_addldoc
        XITaskMaster.addTask(new Compound$userware_addldoc("Compound.userware_addldoc"));
        // Unbundler : Unbundler$UserwareTutorial Unbundler.UserwareTutorial
        XITaskMaster.addTask(new Unbundler$UserwareTutorial("Unbundler.UserwareTutorial"));
        // Bundler   : Bundler$ViewlogVirtex Bundler.ViewlogVirtex
        XITaskMaster.addTask(new Bundler$ViewlogVirtex("Bundler.ViewlogVirtex"));
        // Compound : Compound$Unbundlevirtexe_small Compound.Unbundlevirtexe_small
        XITaskMaster.addTask(new Compound$Unbundlevirtexe_small("Compound.Unbundlevirtexe_small"));
        // Compound : Compound$COREGenPC Compound.COREGenPC
        XITaskMaster.addTask(new Compound$COREGenPC("Compound.COREGenPC"));
        // Compound : Compound$Unbundlespartanxl_core Compound.Unbundlespartanxl_core
        XITaskMaster.addTask(new Compound$Unbundlespartanxl_core("Compound.Unbundlespartanxl_core"));
        // Bundler   : Bundler$ViewlogicCore Bundler.ViewlogicCore
        XITaskMaster.addTask(new Bundler$ViewlogicCore("Bundler.ViewlogicCore"));
        // Bundler   : Bundler$Synopsys4000ex Bundler.Synopsys4000ex
        XITaskMaster.addTask(new Bundler$Synopsys4000ex("Bundler.Synopsys4000ex"));
        // Compound : Compound$viewlog_4000ex Compound.viewlog_4000ex
        XITaskMaster.addTask(new Compound$viewlog_4000ex("Compound.viewlog_4000ex"));
        // Compound : Compound$Unbundleviewlog_virtex Compound.Unbundleviewlog_virtex
        XITaskMaster.addTask(new Compound$Unbundleviewlog_virtex("Compound.Unbundleviewlog_virtex"));
        // Compound : Compound$Unbundleuserware_training Compound.Unbundleuserware_training
        XITaskMaster.addTask(new Compound$Unbundleuserware_training("Compound.Unbundleuserware_training"));
        // Compound : Compound$SOL_xc3000 Compound.SOL_xc3000
        XITaskMaster.addTask(new Compound$SOL_xc3000("Compound.SOL_xc3000"));
        // Unbundler : Unbundler$xc4000xl02_13 Unbundler.xc4000xl02_13
        XITaskMaster.addTask(new Unbundler$xc4000xl02_13("Unbundler.xc4000xl02_13"));
        // Compound : Compound$Unbundlexc4000xl_medium Compound.Unbundlexc4000xl_medium
        XITaskMaster.addTask(new Compound$Unbundlexc4000xl_medium("Compound.Unbundlexc4000xl_medium"));
        // Compound : Compound$Unbundleuserware_addldoc Compound.Unbundleuserware_addldoc
        XITaskMaster.addTask(new Compound$Unbundleuserware_addldoc("Compound.Unbundleuserware_addldoc"));
        // Compound : Compound$HP_xc4000ex Compound.HP_xc4000ex
        XITaskMaster.addTask(new Compound$HP_xc4000ex("Compound.HP_xc4000ex"));
        // Compound : Compound$ALL_virtex_medium Compound.ALL_virtex_medium
        XITaskMaster.addTask(new Compound$ALL_virtex_medium("Compound.ALL_virtex_medium"));
        // FileCopier: FileCopier$deliverInstallerToCd FileCopier.deliverInstallerToCd
        XITaskMaster.addTask(new FileCopier$deliverInstallerToCd("FileCopier.deliverInstallerToCd"));
        // Unbundler : Unbundler$UnixCore_binFPGA Unbundler.UnixCore_binFPGA
        XITaskMaster.addTask(new Unbundler$UnixCore_binFPGA("Unbundler.UnixCore_binFPGA"));
        // Compound : Compound$virtex_large Compound.virtex_large
        XITaskMaster.addTask(new Compound$virtex_large("Compound.virtex_large"));
        // Unbundler : Unbundler$spartanxlDevices Unbundler.spartanxlDevices
        XITaskMaster.addTask(new Unbundler$spartanxlDevices("Unbundler.spartanxlDevices"));
        // Compound : Compound$viewlog_4000e Compound.viewlog_4000e
        XITaskMaster.addTask(new Compound$viewlog_4000e("Compound.viewlog_4000e"));
        // Compound : Compound$synopsys_5200 Compound.synopsys_5200
        XITaskMaster.addTask(new Compound$synopsys_5200("Compound.synopsys_5200"));
        // Compound : Compound$inflateSeveralJarsForTesting Compound.inflateSeveralJarsForTesting
        XITaskMaster.addTask(new Compound$inflateSeveralJarsForTesting("Compound.inflateSeveralJarsForTesting"));
        // Compound : Compound$AllianceImplement Compound.AllianceImplement
        XITaskMaster.addTask(new Compound$AllianceImplement("Compound.AllianceImplement"));
        // Bundler   : Bundler$Viewlog9000 Bundler.Viewlog9000
        XITaskMaster.addTask(new Bundler$Viewlog9000("Bundler.Viewlog9000"));
        // Bundler   : Bundler$UnixCore_synopsys Bundler.UnixCore_synopsys
        XITaskMaster.addTask(new Bundler$UnixCore_synopsys("Bundler.UnixCore_synopsys"));
        // Compound : Compound$Unbundlevirtex_core Compound.Unbundlevirtex_core
        XITaskMaster.addTask(new Compound$Unbundlevirtex_core("Compound.Unbundlevirtex_core"));
        // Bundler   : Bundler$Viewlog4000ex Bundler.Viewlog4000ex
        XITaskMaster.addTask(new Bundler$Viewlog4000ex("Bundler.Viewlog4000ex"));
        // FileCopier: FileCopier$CoresReplace FileCopier.CoresReplace
        XITaskMaster.addTask(new FileCopier$CoresReplace("FileCopier.CoresReplace"));
        // Compound : Compound$Unbundlexc4000xla_small Compound.Unbundlexc4000xla_small
        XITaskMaster.addTask(new Compound$Unbundlexc4000xla_small("Compound.Unbundlexc4000xla_small"));
        // Compound : Compound$COREGenUnix Compound.COREGenUnix
        XITaskMaster.addTask(new Compound$COREGenUnix("Compound.COREGenUnix"));
        // Compound : Compound$SolAlliance Compound.SolAlliance
        XITaskMaster.addTask(new Compound$SolAlliance("Compound.SolAlliance"));
        // Compound : Compound$NT_Coregen Compound.NT_Coregen
        XITaskMaster.addTask(new Compound$NT_Coregen("Compound.NT_Coregen"));
        // Bundler   : Bundler$FilterSample Bundler.FilterSample
        XITaskMaster.addTask(new Bundler$FilterSample("Bundler.FilterSample"));
        // Bundler   : Bundler$makeTestJar Bundler.makeTestJar
        XITaskMaster.addTask(new Bundler$makeTestJar("Bundler.makeTestJar"));
        // FileCopier: FileCopier$hdl FileCopier.hdl
        XITaskMaster.addTask(new FileCopier$hdl("FileCopier.hdl"));
        // Compound : Compound$viewlog_spartan2 Compound.viewlog_spartan2
        XITaskMaster.addTask(new Compound$viewlog_spartan2("Compound.viewlog_spartan2"));
        // Unbundler : Unbundler$dsuguide Unbundler.dsuguide
        XITaskMaster.addTask(new Unbundler$dsuguide("Unbundler.dsuguide"));
        // FileCopier: FileCopier$hdb FileCopier.hdb
        XITaskMaster.addTask(new FileCopier$hdb("FileCopier.hdb"));
        // Bundler   : Bundler$xc4000e03_10 Bundler.xc4000e03_10
        XITaskMaster.addTask(new Bundler$xc4000e03_10("Bundler.xc4000e03_10"));
        // Unbundler : Unbundler$Synopsys9000 Unbundler.Synopsys9000
        XITaskMaster.addTask(new Unbundler$Synopsys9000("Unbundler.Synopsys9000"));
        // Bundler   : Bundler$virtexCore Bundler.virtexCore
        XITaskMaster.addTask(new Bundler$virtexCore("Bundler.virtexCore"));
        // Bundler   : Bundler$UnixData_CPLD Bundler.UnixData_CPLD
        XITaskMaster.addTask(new Bundler$UnixData_CPLD("Bundler.UnixData_CPLD"));
        // Compound : Compound$viewlog_spartan Compound.viewlog_spartan
        XITaskMaster.addTask(new Compound$viewlog_spartan("Compound.viewlog_spartan"));
        // CustomTask: CustomTask$fixCoregen CustomTask.fixCoregen
        XITaskMaster.addTask(new CustomTask$fixCoregen("CustomTask.fixCoregen"));
        // Bundler   : Bundler$ViewlogBase_Sol Bundler.ViewlogBase_Sol
        XITaskMaster.addTask(new Bundler$ViewlogBase_Sol("Bundler.ViewlogBase_Sol"));
        // Compound : Compound$UnbundlePCLab Compound.UnbundlePCLab
        XITaskMaster.addTask(new Compound$UnbundlePCLab("Compound.UnbundlePCLab"));
        // Bundler   : Bundler$Bitgen Bundler.Bitgen
        XITaskMaster.addTask(new Bundler$Bitgen("Bundler.Bitgen"));
        // Compound : Compound$Unbundleviewlog_basehp Compound.Unbundleviewlog_basehp
        XITaskMaster.addTask(new Compound$Unbundleviewlog_basehp("Compound.Unbundleviewlog_basehp"));
        // Compound : Compound$HP_Spartan2 Compound.HP_Spartan2
        XITaskMaster.addTask(new Compound$HP_Spartan2("Compound.HP_Spartan2"));
        // Compound : Compound$Unbundleviewlog_spartan2 Compound.Unbundleviewlog_spartan2
        XITaskMaster.addTask(new Compound$Unbundleviewlog_spartan2("Compound.Unbundleviewlog_spartan2"));
        // CustomTask: CustomTask$testenvstuff CustomTask.testenvstuff
        XITaskMaster.addTask(new CustomTask$testenvstuff("CustomTask.testenvstuff"));
        // Bundler   : Bundler$COREGenPC Bundler.COREGenPC
        XITaskMaster.addTask(new Bundler$COREGenPC("Bundler.COREGenPC"));
        // FileCopier: FileCopier$flr FileCopier.flr
        XITaskMaster.addTask(new FileCopier$flr("FileCopier.flr"));
        // Compound : Compound$CAE Compound.CAE
        XITaskMaster.addTask(new Compound$CAE("Compound.CAE"));
        // Bundler   : Bundler$verilog Bundler.verilog
        XITaskMaster.addTask(new Bundler$verilog("Bundler.verilog"));
        // Compound : Compound$xc4000xl_core Compound.xc4000xl_core
        XITaskMaster.addTask(new Compound$xc4000xl_core("Compound.xc4000xl_core"));
        // Compound : Compound$xc4000e_small Compound.xc4000e_small
        XITaskMaster.addTask(new Compound$xc4000e_small("Compound.xc4000e_small"));
        // Compound : Compound$viewlogic_spartan Compound.viewlogic_spartan
        XITaskMaster.addTask(new Compound$viewlogic_spartan("Compound.viewlogic_spartan"));
        // Unbundler : Unbundler$JCTSample Unbundler.JCTSample
        XITaskMaster.addTask(new Unbundler$JCTSample("Unbundler.JCTSample"));
        // Bundler   : Bundler$UnixCore_trees Bundler.UnixCore_trees
        XITaskMaster.addTask(new Bundler$UnixCore_trees("Bundler.UnixCore_trees"));
        // Bundler   : Bundler$virtexe100_400 Bundler.virtexe100_400
        XITaskMaster.addTask(new Bundler$virtexe100_400("Bundler.virtexe100_400"));
        // Bundler   : Bundler$time Bundler.time
        XITaskMaster.addTask(new Bundler$time("Bundler.time"));
        // Compound : Compound$Unbundlexc4000ex_devices Compound.Unbundlexc4000ex_devices
        XITaskMaster.addTask(new Compound$Unbundlexc4000ex_devices("Compound.Unbundlexc4000ex_devices"));
        // Compound : Compound$SOL_Spartan2 Compound.SOL_Spartan2
        XITaskMaster.addTask(new Compound$SOL_Spartan2("Compound.SOL_Spartan2"));
        // Compound : Compound$viewlog_3000 Compound.viewlog_3000
        XITaskMaster.addTask(new Compound$viewlog_3000("Compound.viewlog_3000"));
        // FileCopier: FileCopier$JapaneseUGpdf FileCopier.JapaneseUGpdf
        XITaskMaster.addTask(new FileCopier$JapaneseUGpdf("FileCopier.JapaneseUGpdf"));
        // Compound : Compound$synopsys_base Compound.synopsys_base
        XITaskMaster.addTask(new Compound$synopsys_base("Compound.synopsys_base"));
        // Compound : Compound$viewlogic_core Compound.viewlogic_core
        XITaskMaster.addTask(new Compound$viewlogic_core("Compound.viewlogic_core"));
        // FileCopier: FileCopier$men FileCopier.men
        XITaskMaster.addTask(new FileCopier$men("FileCopier.men"));
        // Compound : Compound$synopsys_4000e Compound.synopsys_4000e
        XITaskMaster.addTask(new Compound$synopsys_4000e("Compound.synopsys_4000e"));
        // FileCopier: FileCopier$ProgressBar2 FileCopier.ProgressBar2
        XITaskMaster.addTask(new FileCopier$ProgressBar2("FileCopier.ProgressBar2"));
        // FileCopier: FileCopier$ProgressBar1 FileCopier.ProgressBar1
        XITaskMaster.addTask(new FileCopier$ProgressBar1("FileCopier.ProgressBar1"));
        // Compound : Compound$Unbundlepcf_executables Compound.Unbundlepcf_executables
        XITaskMaster.addTask(new Compound$Unbundlepcf_executables("Compound.Unbundlepcf_executables"));
        // Compound : Compound$HP_FPGA Compound.HP_FPGA
        XITaskMaster.addTask(new Compound$HP_FPGA("Compound.HP_FPGA"));
        // Unbundler : Unbundler$UserwareOtherDoc Unbundler.UserwareOtherDoc
        XITaskMaster.addTask(new Unbundler$UserwareOtherDoc("Unbundler.UserwareOtherDoc"));
        // Unbundler : Unbundler$MentorBase_HP Unbundler.MentorBase_HP
        XITaskMaster.addTask(new Unbundler$MentorBase_HP("Unbundler.MentorBase_HP"));
        // Bundler   : Bundler$mentor Bundler.mentor
        XITaskMaster.addTask(new Bundler$mentor("Bundler.mentor"));
        // Bundler   : Bundler$dmfe Bundler.dmfe
        XITaskMaster.addTask(new Bundler$dmfe("Bundler.dmfe"));
        // EnvironmentUpdater: EnvironmentUpdater$killVariables EnvironmentUpdater.killVariables
        XITaskMaster.addTask(new EnvironmentUpdater$killVariables("EnvironmentUpdater.killVariables"));
        // Compound : Compound$inflateHeavyJarsForTesting Compound.inflateHeavyJarsForTesting
        XITaskMaster.addTask(new Compound$inflateHeavyJarsForTesting("Compound.inflateHeavyJarsForTesting"));
        // Unbundler : Unbundler$MentorSpartan2 Unbundler.MentorSpartan2
        XITaskMaster.addTask(new Unbundler$MentorSpartan2("Unbundler.MentorSpartan2"));
        // Compound : Compound$Unbundlecadence_3000 Compound.Unbundlecadence_3000
        XITaskMaster.addTask(new Compound$Unbundlecadence_3000("Compound.Unbundlecadence_3000"));
        // Compound : Compound$mentor_5200 Compound.mentor_5200
        XITaskMaster.addTask(new Compound$mentor_5200("Compound.mentor_5200"));
        // Unbundler : Unbundler$Mentor9000 Unbundler.Mentor9000
        XITaskMaster.addTask(new Unbundler$Mentor9000("Unbundler.Mentor9000"));
        // Compound : Compound$Unbundleviewlog_4000e Compound.Unbundleviewlog_4000e
        XITaskMaster.addTask(new Compound$Unbundleviewlog_4000e("Compound.Unbundleviewlog_4000e"));
        // Compound : Compound$Unbundlesynopsys_5200 Compound.Unbundlesynopsys_5200
        XITaskMaster.addTask(new Compound$Unbundlesynopsys_5200("Compound.Unbundlesynopsys_5200"));
        // Unbundler : Unbundler$huguide Unbundler.huguide
        XITaskMaster.addTask(new Unbundler$huguide("Unbundler.huguide"));
        // Bundler   : Bundler$virtexe1600_2000 Bundler.virtexe1600_2000
        XITaskMaster.addTask(new Bundler$virtexe1600_2000("Bundler.virtexe1600_2000"));
        // Bundler   : Bundler$xc3000 Bundler.xc3000
        XITaskMaster.addTask(new Bundler$xc3000("Bundler.xc3000"));
        // Bundler   : Bundler$DriverNT Bundler.DriverNT
        XITaskMaster.addTask(new Bundler$DriverNT("Bundler.DriverNT"));
        // Bundler   : Bundler$xc4000xl20_85 Bundler.xc4000xl20_85
        XITaskMaster.addTask(new Bundler$xc4000xl20_85("Bundler.xc4000xl20_85"));
        // Bundler   : Bundler$Viewlogic9500 Bundler.Viewlogic9500
        XITaskMaster.addTask(new Bundler$Viewlogic9500("Bundler.Viewlogic9500"));
        // Compound : Compound$Unbundleuserware_utilities Compound.Unbundleuserware_utilities
        XITaskMaster.addTask(new Compound$Unbundleuserware_utilities("Compound.Unbundleuserware_utilities"));
        // Compound : Compound$pca_executables Compound.pca_executables
        XITaskMaster.addTask(new Compound$pca_executables("Compound.pca_executables"));
        // Bundler   : Bundler$xc4000Core Bundler.xc4000Core
        XITaskMaster.addTask(new Bundler$xc4000Core("Bundler.xc4000Core"));
        // Compound : Compound$Unbundlecadence_spartan Compound.Unbundlecadence_spartan
        XITaskMaster.addTask(new Compound$Unbundlecadence_spartan("Compound.Unbundlecadence_spartan"));
        // Unbundler : Unbundler$Viewlog4000 Unbundler.Viewlog4000
        XITaskMaster.addTask(new Unbundler$Viewlog4000("Unbundler.Viewlog4000"));
        // FileCopier: FileCopier$SharedNTDlls FileCopier.SharedNTDlls
        XITaskMaster.addTask(new FileCopier$SharedNTDlls("FileCopier.SharedNTDlls"));
        // Unbundler : Unbundler$LabDummyData Unbundler.LabDummyData
        XITaskMaster.addTask(new Unbundler$LabDummyData("Unbundler.LabDummyData"));
        // Unbundler : Unbundler$SChineseGlossaries Unbundler.SChineseGlossaries
        XITaskMaster.addTask(new Unbundler$SChineseGlossaries("Unbundler.SChineseGlossaries"));
        // Compound : Compound$SOL_Virtex Compound.SOL_Virtex
        XITaskMaster.addTask(new Compound$SOL_Virtex("Compound.SOL_Virtex"));
        // Bundler   : Bundler$Cadence3000 Bundler.Cadence3000
        XITaskMaster.addTask(new Bundler$Cadence3000("Bundler.Cadence3000"));
        // Bundler   : Bundler$ViewlogSpartan Bundler.ViewlogSpartan
        XITaskMaster.addTask(new Bundler$ViewlogSpartan("Bundler.ViewlogSpartan"));
        // FileCopier: FileCopier$deliverInstallerToCustomer FileCopier.deliverInstallerToCustomer
        XITaskMaster.addTask(new FileCopier$deliverInstallerToCustomer("FileCopier.deliverInstallerToCustomer"));
        // Unbundler : Unbundler$BCDSample Unbundler.BCDSample
        XITaskMaster.addTask(new Unbundler$BCDSample("Unbundler.BCDSample"));
        // Compound : Compound$NT_CPLD Compound.NT_CPLD
        XITaskMaster.addTask(new Compound$NT_CPLD("Compound.NT_CPLD"));
        // Unbundler : Unbundler$AllianceAnswerBook Unbundler.AllianceAnswerBook
        XITaskMaster.addTask(new Unbundler$AllianceAnswerBook("Unbundler.AllianceAnswerBook"));
        // Compound : Compound$synopsys_basehp Compound.synopsys_basehp
        XITaskMaster.addTask(new Compound$synopsys_basehp("Compound.synopsys_basehp"));
        // Bundler   : Bundler$Viewlogic4KEXL Bundler.Viewlogic4KEXL
        XITaskMaster.addTask(new Bundler$Viewlogic4KEXL("Bundler.Viewlogic4KEXL"));
        // FileCopier: FileCopier$deliverCoresReplace FileCopier.deliverCoresReplace
        XITaskMaster.addTask(new FileCopier$deliverCoresReplace("FileCopier.deliverCoresReplace"));
        // Compound : Compound$SOL_FPGA Compound.SOL_FPGA
        XITaskMaster.addTask(new Compound$SOL_FPGA("Compound.SOL_FPGA"));
        // Unbundler : Unbundler$ViewlogSpartan2 Unbundler.ViewlogSpartan2
        XITaskMaster.addTask(new Unbundler$ViewlogSpartan2("Unbundler.ViewlogSpartan2"));
        // Compound : Compound$Lab Compound.Lab
        XITaskMaster.addTask(new Compound$Lab("Compound.Lab"));
        // Compound : Compound$synopsys_9000 Compound.synopsys_9000
        XITaskMaster.addTask(new Compound$synopsys_9000("Compound.synopsys_9000"));
        // Compound : Compound$virtex_small Compound.virtex_small
        XITaskMaster.addTask(new Compound$virtex_small("Compound.virtex_small"));
        // Bundler   : Bundler$UnixCore_viewlogic Bundler.UnixCore_viewlogic
        XITaskMaster.addTask(new Bundler$UnixCore_viewlogic("Bundler.UnixCore_viewlogic"));
        // Unbundler : Unbundler$CadenceVirtex Unbundler.CadenceVirtex
        XITaskMaster.addTask(new Unbundler$CadenceVirtex("Unbundler.CadenceVirtex"));
        // Bundler   : Bundler$cadence Bundler.cadence
        XITaskMaster.addTask(new Bundler$cadence("Bundler.cadence"));
        // Compound : Compound$ALL_xc4000xv_small Compound.ALL_xc4000xv_small
        XITaskMaster.addTask(new Compound$ALL_xc4000xv_small("Compound.ALL_xc4000xv_small"));
        // Uninstaller: Uninstaller$uninstallEllarelSoftware Uninstaller.uninstallEllarelSoftware
        XITaskMaster.addTask(new Uninstaller$uninstallEllarelSoftware("Uninstaller.uninstallEllarelSoftware"));
        // Compound : Compound$xc5200_core Compound.xc5200_core
        XITaskMaster.addTask(new Compound$xc5200_core("Compound.xc5200_core"));
        // Bundler   : Bundler$VTimerSample Bundler.VTimerSample
        XITaskMaster.addTask(new Bundler$VTimerSample("Bundler.VTimerSample"));
        // Compound : Compound$UnbundleUnixCPLD_Tools Compound.UnbundleUnixCPLD_Tools
        XITaskMaster.addTask(new Compound$UnbundleUnixCPLD_Tools("Compound.UnbundleUnixCPLD_Tools"));
        // Unbundler : Unbundler$KoreanGlossaries Unbundler.KoreanGlossaries
        XITaskMaster.addTask(new Unbundler$KoreanGlossaries("Unbundler.KoreanGlossaries"));
        // Bundler   : Bundler$AllianceHelp Bundler.AllianceHelp
        XITaskMaster.addTask(new Bundler$AllianceHelp("Bundler.AllianceHelp"));
        // Unbundler : Unbundler$jtag Unbundler.jtag
        XITaskMaster.addTask(new Unbundler$jtag("Unbundler.jtag"));
        // Bundler   : Bundler$Viewlogic3K Bundler.Viewlogic3K
        XITaskMaster.addTask(new Bundler$Viewlogic3K("Bundler.Viewlogic3K"));
        // Bundler   : Bundler$xc4000eCore Bundler.xc4000eCore
        XITaskMaster.addTask(new Bundler$xc4000eCore("Bundler.xc4000eCore"));
        // Compound : Compound$Unbundlexc4000xl_core Compound.Unbundlexc4000xl_core
        XITaskMaster.addTask(new Compound$Unbundlexc4000xl_core("Compound.Unbundlexc4000xl_core"));
        // Compound : Compound$Unbundlexc4000e_small Compound.Unbundlexc4000e_small
        XITaskMaster.addTask(new Compound$Unbundlexc4000e_small("Compound.Unbundlexc4000e_small"));
        // Compound : Compound$AddCable Compound.AddCable
        XITaskMaster.addTask(new Compound$AddCable("Compound.AddCable"));
        // Compound : Compound$NT_XAbel Compound.NT_XAbel
        XITaskMaster.addTask(new Compound$NT_XAbel("Compound.NT_XAbel"));
        // Compound : Compound$mentor_base Compound.mentor_base
        XITaskMaster.addTask(new Compound$mentor_base("Compound.mentor_base"));
        // Bundler   : Bundler$JavaPC Bundler.JavaPC
        XITaskMaster.addTask(new Bundler$JavaPC("Bundler.JavaPC"));
        // Compound : Compound$Unbundlesynopsys_base Compound.Unbundlesynopsys_base
        XITaskMaster.addTask(new Compound$Unbundlesynopsys_base("Compound.Unbundlesynopsys_base"));
        // Compound : Compound$deliverAldecProjectManager Compound.deliverAldecProjectManager
        XITaskMaster.addTask(new Compound$deliverAldecProjectManager("Compound.deliverAldecProjectManager"));
        // Compound : Compound$Unbundlementor_basesol Compound.Unbundlementor_basesol
        XITaskMaster.addTask(new Compound$Unbundlementor_basesol("Compound.Unbundlementor_basesol"));
        // Compound : Compound$SOL_xc4000ex Compound.SOL_xc4000ex
        XITaskMaster.addTask(new Compound$SOL_xc4000ex("Compound.SOL_xc4000ex"));
        // Bundler   : Bundler$syn_cpld Bundler.syn_cpld
        XITaskMaster.addTask(new Bundler$syn_cpld("Bundler.syn_cpld"));
        // Compound : Compound$FoundationDoc Compound.FoundationDoc
        XITaskMaster.addTask(new Compound$FoundationDoc("Compound.FoundationDoc"));
        // Compound : Compound$mentor_spartan Compound.mentor_spartan
        XITaskMaster.addTask(new Compound$mentor_spartan("Compound.mentor_spartan"));
        // Compound : Compound$Unbundlefoundation_answerbook Compound.Unbundlefoundation_answerbook
        XITaskMaster.addTask(new Compound$Unbundlefoundation_answerbook("Compound.Unbundlefoundation_answerbook"));
        // Compound : Compound$HP_Virtex Compound.HP_Virtex
        XITaskMaster.addTask(new Compound$HP_Virtex("Compound.HP_Virtex"));
        // Unbundler : Unbundler$spartanCore Unbundler.spartanCore
        XITaskMaster.addTask(new Unbundler$spartanCore("Unbundler.spartanCore"));
        // IconMaker : IconMaker$UpdateCoregenIcon IconMaker.UpdateCoregenIcon
        XITaskMaster.addTask(new IconMaker$UpdateCoregenIcon("IconMaker.UpdateCoregenIcon"));
        // Bundler   : Bundler$PCCore_CPLD Bundler.PCCore_CPLD
        XITaskMaster.addTask(new Bundler$PCCore_CPLD("Bundler.PCCore_CPLD"));
        // Compound : Compound$HP_VirtexE Compound.HP_VirtexE
        XITaskMaster.addTask(new Compound$HP_VirtexE("Compound.HP_VirtexE"));
        // Bundler   : Bundler$xc4000xl02_13 Bundler.xc4000xl02_13
        XITaskMaster.addTask(new Bundler$xc4000xl02_13("Bundler.xc4000xl02_13"));
        // Bundler   : Bundler$COREGenData Bundler.COREGenData
        XITaskMaster.addTask(new Bundler$COREGenData("Bundler.COREGenData"));
        // Unbundler : Unbundler$CadenceSpartanxl Unbundler.CadenceSpartanxl
        XITaskMaster.addTask(new Unbundler$CadenceSpartanxl("Unbundler.CadenceSpartanxl"));
        // Compound : Compound$NT_Spartan2 Compound.NT_Spartan2
        XITaskMaster.addTask(new Compound$NT_Spartan2("Compound.NT_Spartan2"));
        // Unbundler : Unbundler$UnixData_FPGA Unbundler.UnixData_FPGA
        XITaskMaster.addTask(new Unbundler$UnixData_FPGA("Unbundler.UnixData_FPGA"));
        // CustomTask: CustomTask$nada CustomTask.nada
        XITaskMaster.addTask(new CustomTask$nada("CustomTask.nada"));
        // Compound : Compound$SrvcPackNT Compound.SrvcPackNT
        XITaskMaster.addTask(new Compound$SrvcPackNT("Compound.SrvcPackNT"));
        // Compound : Compound$JDocAlliance Compound.JDocAlliance
        XITaskMaster.addTask(new Compound$JDocAlliance("Compound.JDocAlliance"));
        // Unbundler : Unbundler$ViewlogBase_HP Unbundler.ViewlogBase_HP
        XITaskMaster.addTask(new Unbundler$ViewlogBase_HP("Unbundler.ViewlogBase_HP"));
        // Compound : Compound$NT_Spartan2Synopsys Compound.NT_Spartan2Synopsys
        XITaskMaster.addTask(new Compound$NT_Spartan2Synopsys("Compound.NT_Spartan2Synopsys"));
        // Bundler   : Bundler$Synopsys5200 Bundler.Synopsys5200
        XITaskMaster.addTask(new Bundler$Synopsys5200("Bundler.Synopsys5200"));
        // Unbundler : Unbundler$Cadence5200 Unbundler.Cadence5200
        XITaskMaster.addTask(new Unbundler$Cadence5200("Unbundler.Cadence5200"));
        // Unbundler : Unbundler$xc4000xvCore Unbundler.xc4000xvCore
        XITaskMaster.addTask(new Unbundler$xc4000xvCore("Unbundler.xc4000xvCore"));
        // Compound : Compound$xc3000 Compound.xc3000
        XITaskMaster.addTask(new Compound$xc3000("Compound.xc3000"));
        // Bundler   : Bundler$ViewlogicTutorial Bundler.ViewlogicTutorial
        XITaskMaster.addTask(new Bundler$ViewlogicTutorial("Bundler.ViewlogicTutorial"));
        // Bundler   : Bundler$MentorVirtex Bundler.MentorVirtex
        XITaskMaster.addTask(new Bundler$MentorVirtex("Bundler.MentorVirtex"));
        // Compound : Compound$cadence_5200 Compound.cadence_5200
        XITaskMaster.addTask(new Compound$cadence_5200("Compound.cadence_5200"));
        // Compound : Compound$xc4000xla_core Compound.xc4000xla_core
        XITaskMaster.addTask(new Compound$xc4000xla_core("Compound.xc4000xla_core"));
        // Unbundler : Unbundler$virtexe600_1000 Unbundler.virtexe600_1000
        XITaskMaster.addTask(new Unbundler$virtexe600_1000("Unbundler.virtexe600_1000"));
        // Bundler   : Bundler$COREGenUnix Bundler.COREGenUnix
        XITaskMaster.addTask(new Bundler$COREGenUnix("Bundler.COREGenUnix"));
        // Bundler   : Bundler$Synopsys4000elib Bundler.Synopsys4000elib
        XITaskMaster.addTask(new Bundler$Synopsys4000elib("Bundler.Synopsys4000elib"));
        // EnvironmentUpdater: EnvironmentUpdater$processLicenseDat EnvironmentUpdater.processLicenseDat
        XITaskMaster.addTask(new EnvironmentUpdater$processLicenseDat("EnvironmentUpdater.processLicenseDat"));
        // Bundler   : Bundler$HexSample Bundler.HexSample
        XITaskMaster.addTask(new Bundler$HexSample("Bundler.HexSample"));
        // Compound : Compound$spartan2_devices Compound.spartan2_devices
        XITaskMaster.addTask(new Compound$spartan2_devices("Compound.spartan2_devices"));
        // FileCopier: FileCopier$SrvcPackReplace FileCopier.SrvcPackReplace
        XITaskMaster.addTask(new FileCopier$SrvcPackReplace("FileCopier.SrvcPackReplace"));
        // Compound : Compound$viewlog_spartanxl Compound.viewlog_spartanxl
        XITaskMaster.addTask(new Compound$viewlog_spartanxl("Compound.viewlog_spartanxl"));
        // Compound : Compound$testWinNativeCode Compound.testWinNativeCode
        XITaskMaster.addTask(new Compound$testWinNativeCode("Compound.testWinNativeCode"));
        // Compound : Compound$HP_xc5200 Compound.HP_xc5200
        XITaskMaster.addTask(new Compound$HP_xc5200("Compound.HP_xc5200"));
        // Bundler   : Bundler$SharedDLLs Bundler.SharedDLLs
        XITaskMaster.addTask(new Bundler$SharedDLLs("Bundler.SharedDLLs"));
        // Bundler   : Bundler$UserwareUtilities Bundler.UserwareUtilities
        XITaskMaster.addTask(new Bundler$UserwareUtilities("Bundler.UserwareUtilities"));
        // Unbundler : Unbundler$JavaUnix Unbundler.JavaUnix
        XITaskMaster.addTask(new Unbundler$JavaUnix("Unbundler.JavaUnix"));
        // Compound : Compound$synopsys_virtex Compound.synopsys_virtex
        XITaskMaster.addTask(new Compound$synopsys_virtex("Compound.synopsys_virtex"));
        // Unbundler : Unbundler$testWin32Unbundling Unbundler.testWin32Unbundling
        XITaskMaster.addTask(new Unbundler$testWin32Unbundling("Unbundler.testWin32Unbundling"));
        // Compound : Compound$Unbundlespartan2_devices Compound.Unbundlespartan2_devices
        XITaskMaster.addTask(new Compound$Unbundlespartan2_devices("Compound.Unbundlespartan2_devices"));
        // Compound : Compound$mentor_9000 Compound.mentor_9000
        XITaskMaster.addTask(new Compound$mentor_9000("Compound.mentor_9000"));
        // FileCopier: FileCopier$AddCable FileCopier.AddCable
        XITaskMaster.addTask(new FileCopier$AddCable("FileCopier.AddCable"));
        // Bundler   : Bundler$dsuguide Bundler.dsuguide
        XITaskMaster.addTask(new Bundler$dsuguide("Bundler.dsuguide"));
        // Compound : Compound$Unbundlesynopsys_9000 Compound.Unbundlesynopsys_9000
        XITaskMaster.addTask(new Compound$Unbundlesynopsys_9000("Compound.Unbundlesynopsys_9000"));
        // Compound : Compound$NT_SpartanXL Compound.NT_SpartanXL
        XITaskMaster.addTask(new Compound$NT_SpartanXL("Compound.NT_SpartanXL"));
        // Unbundler : Unbundler$virtexCore Unbundler.virtexCore
        XITaskMaster.addTask(new Unbundler$virtexCore("Unbundler.virtexCore"));
        // Unbundler : Unbundler$xc4000l05_13 Unbundler.xc4000l05_13
        XITaskMaster.addTask(new Unbundler$xc4000l05_13("Unbundler.xc4000l05_13"));
        // FileCopier: FileCopier$dmf FileCopier.dmf
        XITaskMaster.addTask(new FileCopier$dmf("FileCopier.dmf"));
        // Bundler   : Bundler$XAbel Bundler.XAbel
        XITaskMaster.addTask(new Bundler$XAbel("Bundler.XAbel"));
        // Compound : Compound$spartanxl_devices Compound.spartanxl_devices
        XITaskMaster.addTask(new Compound$spartanxl_devices("Compound.spartanxl_devices"));
        // Compound : Compound$Unbundlevirtexe_medium Compound.Unbundlevirtexe_medium
        XITaskMaster.addTask(new Compound$Unbundlevirtexe_medium("Compound.Unbundlevirtexe_medium"));
        // Unbundler : Unbundler$ViewlogBase Unbundler.ViewlogBase
        XITaskMaster.addTask(new Unbundler$ViewlogBase("Unbundler.ViewlogBase"));
        // CustomTask: CustomTask$AddOLE CustomTask.AddOLE
        XITaskMaster.addTask(new CustomTask$AddOLE("CustomTask.AddOLE"));
        // Bundler   : Bundler$sdg_alli Bundler.sdg_alli
        XITaskMaster.addTask(new Bundler$sdg_alli("Bundler.sdg_alli"));
        // Bundler   : Bundler$CalcSample Bundler.CalcSample
        XITaskMaster.addTask(new Bundler$CalcSample("Bundler.CalcSample"));
        // Unbundler : Unbundler$xc5202_15 Unbundler.xc5202_15
        XITaskMaster.addTask(new Unbundler$xc5202_15("Unbundler.xc5202_15"));
        // Compound : Compound$ALL_xc4000e_small Compound.ALL_xc4000e_small
        XITaskMaster.addTask(new Compound$ALL_xc4000e_small("Compound.ALL_xc4000e_small"));
        // FileCopier: FileCopier$Shared95toWin FileCopier.Shared95toWin
        XITaskMaster.addTask(new FileCopier$Shared95toWin("FileCopier.Shared95toWin"));
        // CustomTask: CustomTask$CreateProjectsDir CustomTask.CreateProjectsDir
        XITaskMaster.addTask(new CustomTask$CreateProjectsDir("CustomTask.CreateProjectsDir"));
        // Compound : Compound$cadence_virtex Compound.cadence_virtex
        XITaskMaster.addTask(new Compound$cadence_virtex("Compound.cadence_virtex"));
        // FileCopier: FileCopier$Readme FileCopier.Readme
        XITaskMaster.addTask(new FileCopier$Readme("FileCopier.Readme"));
        // Compound : Compound$SrvcPackFoundation Compound.SrvcPackFoundation
        XITaskMaster.addTask(new Compound$SrvcPackFoundation("Compound.SrvcPackFoundation"));
        // Bundler   : Bundler$xc4000xv110_150 Bundler.xc4000xv110_150
        XITaskMaster.addTask(new Bundler$xc4000xv110_150("Bundler.xc4000xv110_150"));
        // Compound : Compound$ALL_xc4000xl_small Compound.ALL_xc4000xl_small
        XITaskMaster.addTask(new Compound$ALL_xc4000xl_small("Compound.ALL_xc4000xl_small"));
        // Bundler   : Bundler$Viewlogic4KL Bundler.Viewlogic4KL
        XITaskMaster.addTask(new Bundler$Viewlogic4KL("Bundler.Viewlogic4KL"));
        // Bundler   : Bundler$Viewlogic4KE Bundler.Viewlogic4KE
        XITaskMaster.addTask(new Bundler$Viewlogic4KE("Bundler.Viewlogic4KE"));
        // Compound : Compound$userware_otherdoc Compound.userware_otherdoc
        XITaskMaster.addTask(new Compound$userware_otherdoc("Compound.userware_otherdoc"));
        // Compound : Compound$Unbundlefoundation_samples Compound.Unbundlefoundation_samples
        XITaskMaster.addTask(new Compound$Unbundlefoundation_samples("Compound.Unbundlefoundation_samples"));
        // Unbundler : Unbundler$spartanxlCore Unbundler.spartanxlCore
        XITaskMaster.addTask(new Unbundler$spartanxlCore("Unbundler.spartanxlCore"));
        // Compound : Compound$Unbundleuserware_tutorial Compound.Unbundleuserware_tutorial
        XITaskMaster.addTask(new Compound$Unbundleuserware_tutorial("Compound.Unbundleuserware_tutorial"));
        // Compound : Compound$cadence_base Compound.cadence_base
        XITaskMaster.addTask(new Compound$cadence_base("Compound.cadence_base"));
        // Bundler   : Bundler$testJar Bundler.testJar
        XITaskMaster.addTask(new Bundler$testJar("Bundler.testJar"));
        // Unbundler : Unbundler$PCCore_FPGA Unbundler.PCCore_FPGA
        XITaskMaster.addTask(new Unbundler$PCCore_FPGA("Unbundler.PCCore_FPGA"));
        // Bundler   : Bundler$MentorBase_HP Bundler.MentorBase_HP
        XITaskMaster.addTask(new Bundler$MentorBase_HP("Bundler.MentorBase_HP"));
        // Bundler   : Bundler$PCFCore Bundler.PCFCore
        XITaskMaster.addTask(new Bundler$PCFCore("Bundler.PCFCore"));
        // Compound : Compound$Unbundleviewlog_4000ex Compound.Unbundleviewlog_4000ex
        XITaskMaster.addTask(new Compound$Unbundleviewlog_4000ex("Compound.Unbundleviewlog_4000ex"));
        // Compound : Compound$xc5200_device Compound.xc5200_device
        XITaskMaster.addTask(new Compound$xc5200_device("Compound.xc5200_device"));
        // EnvironmentUpdater: EnvironmentUpdater$setVariables EnvironmentUpdater.setVariables
        XITaskMaster.addTask(new EnvironmentUpdater$setVariables("EnvironmentUpdater.setVariables"));
        // Compound : Compound$viewlogic_3K Compound.viewlogic_3K
        XITaskMaster.addTask(new Compound$viewlogic_3K("Compound.viewlogic_3K"));
        // Compound : Compound$Unbundleviewlog_3000 Compound.Unbundleviewlog_3000
        XITaskMaster.addTask(new Compound$Unbundleviewlog_3000("Compound.Unbundleviewlog_3000"));
        // Compound : Compound$ALL_xc4000l_base Compound.ALL_xc4000l_base
        XITaskMaster.addTask(new Compound$ALL_xc4000l_base("Compound.ALL_xc4000l_base"));
        // Bundler   : Bundler$ViewlogicSpartanXL Bundler.ViewlogicSpartanXL
        XITaskMaster.addTask(new Bundler$ViewlogicSpartanXL("Bundler.ViewlogicSpartanXL"));
        // Compound : Compound$virtexe_core Compound.virtexe_core
        XITaskMaster.addTask(new Compound$virtexe_core("Compound.virtexe_core"));
        // Bundler   : Bundler$FoundationHelp Bundler.FoundationHelp
        XITaskMaster.addTask(new Bundler$FoundationHelp("Bundler.FoundationHelp"));
        // RegistryUpdater: RegistryUpdater$SrvcPackUpdate RegistryUpdater.SrvcPackUpdate
        XITaskMaster.addTask(new RegistryUpdater$SrvcPackUpdate("RegistryUpdater.SrvcPackUpdate"));
        // Compound : Compound$mentor_spartan2 Compound.mentor_spartan2
        XITaskMaster.addTask(new Compound$mentor_spartan2("Compound.mentor_spartan2"));
        // Compound : Compound$NT_xc4000ex Compound.NT_xc4000ex
        XITaskMaster.addTask(new Compound$NT_xc4000ex("Compound.NT_xc4000ex"));
        // Bundler   : Bundler$spartanDevices Bundler.spartanDevices
        XITaskMaster.addTask(new Bundler$spartanDevices("Bundler.spartanDevices"));
        // StandaloneInstaller: StandaloneInstaller$testExpressSilentMode StandaloneInstaller.testExpressSilentMode
        XITaskMaster.addTask(new StandaloneInstaller$testExpressSilentMode("StandaloneInstaller.testExpressSilentMode"));
        // FileCopier: FileCopier$pff FileCopier.pff
        XITaskMaster.addTask(new FileCopier$pff("FileCopier.pff"));
        // Bundler   : Bundler$vhdl Bundler.vhdl
        XITaskMaster.addTask(new Bundler$vhdl("Bundler.vhdl"));
        // Compound : Compound$UnbundlePCaFPGA_Tools Compound.UnbundlePCaFPGA_Tools
        XITaskMaster.addTask(new Compound$UnbundlePCaFPGA_Tools("Compound.UnbundlePCaFPGA_Tools"));
        // Unbundler : Unbundler$ellarel Unbundler.ellarel
        XITaskMaster.addTask(new Unbundler$ellarel("Unbundler.ellarel"));
        // Compound : Compound$ALL_xc4000ex_base Compound.ALL_xc4000ex_base
        XITaskMaster.addTask(new Compound$ALL_xc4000ex_base("Compound.ALL_xc4000ex_base"));
        // Compound : Compound$UnbundleCOREGenPC Compound.UnbundleCOREGenPC
        XITaskMaster.addTask(new Compound$UnbundleCOREGenPC("Compound.UnbundleCOREGenPC"));
        // StandaloneInstaller: StandaloneInstaller$AldecServicePack StandaloneInstaller.AldecServicePack
        XITaskMaster.addTask(new StandaloneInstaller$AldecServicePack("StandaloneInstaller.AldecServicePack"));
        // Unbundler : Unbundler$xc4000exCore Unbundler.xc4000exCore
        XITaskMaster.addTask(new Unbundler$xc4000exCore("Unbundler.xc4000exCore"));
        // Unbundler : Unbundler$xc4000Core Unbundler.xc4000Core
        XITaskMaster.addTask(new Unbundler$xc4000Core("Unbundler.xc4000Core"));
        // Compound : Compound$SrvcPackHP Compound.SrvcPackHP
        XITaskMaster.addTask(new Compound$SrvcPackHP("Compound.SrvcPackHP"));
        // Compound : Compound$HP_Spartan Compound.HP_Spartan
        XITaskMaster.addTask(new Compound$HP_Spartan("Compound.HP_Spartan"));
        // Unbundler : Unbundler$UserwareAddlDoc Unbundler.UserwareAddlDoc
        XITaskMaster.addTask(new Unbundler$UserwareAddlDoc("Unbundler.UserwareAddlDoc"));
        // Compound : Compound$SOL_xc5200 Compound.SOL_xc5200
        XITaskMaster.addTask(new Compound$SOL_xc5200("Compound.SOL_xc5200"));
        // Bundler   : Bundler$Synopsys9000 Bundler.Synopsys9000
        XITaskMaster.addTask(new Bundler$Synopsys9000("Bundler.Synopsys9000"));
        // FileCopier: FileCopier$deliverSrvcPackAdd FileCopier.deliverSrvcPackAdd
        XITaskMaster.addTask(new FileCopier$deliverSrvcPackAdd("FileCopier.deliverSrvcPackAdd"));
        // Compound : Compound$HP_xc4000xla Compound.HP_xc4000xla
        XITaskMaster.addTask(new Compound$HP_xc4000xla("Compound.HP_xc4000xla"));
        // Unbundler : Unbundler$Cadence9000 Unbundler.Cadence9000
        XITaskMaster.addTask(new Unbundler$Cadence9000("Unbundler.Cadence9000"));
        // Unbundler : Unbundler$COREGenPC Unbundler.COREGenPC
        XITaskMaster.addTask(new Unbundler$COREGenPC("Unbundler.COREGenPC"));
        // Bundler   : Bundler$xc9500Core Bundler.xc9500Core
        XITaskMaster.addTask(new Bundler$xc9500Core("Bundler.xc9500Core"));
        // Bundler   : Bundler$CadenceVirtex Bundler.CadenceVirtex
        XITaskMaster.addTask(new Bundler$CadenceVirtex("Bundler.CadenceVirtex"));
        // Unbundler : Unbundler$Cadence4000ex Unbundler.Cadence4000ex
        XITaskMaster.addTask(new Unbundler$Cadence4000ex("Unbundler.Cadence4000ex"));
        // Compound : Compound$cadence_spartanxl Compound.cadence_spartanxl
        XITaskMaster.addTask(new Compound$cadence_spartanxl("Compound.cadence_spartanxl"));
        // Bundler   : Bundler$UserwareTraining Bundler.UserwareTraining
        XITaskMaster.addTask(new Bundler$UserwareTraining("Bundler.UserwareTraining"));
        // Compound : Compound$cadence_9000 Compound.cadence_9000
        XITaskMaster.addTask(new Compound$cadence_9000("Compound.cadence_9000"));
        // Compound : Compound$UnbundlePCCPLD_Tools Compound.UnbundlePCCPLD_Tools
        XITaskMaster.addTask(new Compound$UnbundlePCCPLD_Tools("Compound.UnbundlePCCPLD_Tools"));
        // Unbundler : Unbundler$dev_ref Unbundler.dev_ref
        XITaskMaster.addTask(new Unbundler$dev_ref("Unbundler.dev_ref"));
        // CustomTask: CustomTask$makeHelpReadOnly CustomTask.makeHelpReadOnly
        XITaskMaster.addTask(new CustomTask$makeHelpReadOnly("CustomTask.makeHelpReadOnly"));
        // Unbundler : Unbundler$xc4000lCore Unbundler.xc4000lCore
        XITaskMaster.addTask(new Unbundler$xc4000lCore("Unbundler.xc4000lCore"));
        // Compound : Compound$Unbundleviewlogic_core Compound.Unbundleviewlogic_core
        XITaskMaster.addTask(new Compound$Unbundleviewlogic_core("Compound.Unbundleviewlogic_core"));
        // FileCopier: FileCopier$xsn FileCopier.xsn
        XITaskMaster.addTask(new FileCopier$xsn("FileCopier.xsn"));
        // Compound : Compound$DesignEntry Compound.DesignEntry
        XITaskMaster.addTask(new Compound$DesignEntry("Compound.DesignEntry"));
        // Compound : Compound$Unbundlesynopsys_4000e Compound.Unbundlesynopsys_4000e
        XITaskMaster.addTask(new Compound$Unbundlesynopsys_4000e("Compound.Unbundlesynopsys_4000e"));
        // FileCopier: FileCopier$xsi FileCopier.xsi
        XITaskMaster.addTask(new FileCopier$xsi("FileCopier.xsi"));
        // Compound : Compound$cadence_4000e Compound.cadence_4000e
        XITaskMaster.addTask(new Compound$cadence_4000e("Compound.cadence_4000e"));
        // FileCopier: FileCopier$AddUSB FileCopier.AddUSB
        XITaskMaster.addTask(new FileCopier$AddUSB("FileCopier.AddUSB"));
        // Unbundler : Unbundler$UnixCore_synopsys Unbundler.UnixCore_synopsys
        XITaskMaster.addTask(new Unbundler$UnixCore_synopsys("Unbundler.UnixCore_synopsys"));
        // Compound : Compound$UnbundleFoundationTools Compound.UnbundleFoundationTools
        XITaskMaster.addTask(new Compound$UnbundleFoundationTools("Compound.UnbundleFoundationTools"));
        // Compound : Compound$Unbundlealliance_answerbook Compound.Unbundlealliance_answerbook
        XITaskMaster.addTask(new Compound$Unbundlealliance_answerbook("Compound.Unbundlealliance_answerbook"));
        // Compound : Compound$Unbundleviewlog_basesol Compound.Unbundleviewlog_basesol
        XITaskMaster.addTask(new Compound$Unbundleviewlog_basesol("Compound.Unbundleviewlog_basesol"));
        // Compound : Compound$Unbundlexc4000xv_medium Compound.Unbundlexc4000xv_medium
        XITaskMaster.addTask(new Compound$Unbundlexc4000xv_medium("Compound.Unbundlexc4000xv_medium"));
        // Bundler   : Bundler$Viewlog4000 Bundler.Viewlog4000
        XITaskMaster.addTask(new Bundler$Viewlog4000("Bundler.Viewlog4000"));
        // Compound : Compound$Unbundlexc9500 Compound.Unbundlexc9500
        XITaskMaster.addTask(new Compound$Unbundlexc9500("Compound.Unbundlexc9500"));
        // Compound : Compound$Unbundlevirtex_large Compound.Unbundlevirtex_large
        XITaskMaster.addTask(new Compound$Unbundlevirtex_large("Compound.Unbundlevirtex_large"));
        // Bundler   : Bundler$UnixData_FPGA Bundler.UnixData_FPGA
        XITaskMaster.addTask(new Bundler$UnixData_FPGA("Bundler.UnixData_FPGA"));
        // Unbundler : Unbundler$Driver95 Unbundler.Driver95
        XITaskMaster.addTask(new Unbundler$Driver95("Unbundler.Driver95"));
        // Bundler   : Bundler$ViewlogSpartanxl Bundler.ViewlogSpartanxl
        XITaskMaster.addTask(new Bundler$ViewlogSpartanxl("Bundler.ViewlogSpartanxl"));
        // Compound : Compound$PCAlliance Compound.PCAlliance
        XITaskMaster.addTask(new Compound$PCAlliance("Compound.PCAlliance"));
        // Compound : Compound$viewlog_5200 Compound.viewlog_5200
        XITaskMaster.addTask(new Compound$viewlog_5200("Compound.viewlog_5200"));
        // Bundler   : Bundler$MentorBase Bundler.MentorBase
        XITaskMaster.addTask(new Bundler$MentorBase("Bundler.MentorBase"));
        // Unbundler : Unbundler$PCData_CPLD Unbundler.PCData_CPLD
        XITaskMaster.addTask(new Unbundler$PCData_CPLD("Unbundler.PCData_CPLD"));
        // Unbundler : Unbundler$ViewlogicTutorial Unbundler.ViewlogicTutorial
        XITaskMaster.addTask(new Unbundler$ViewlogicTutorial("Unbundler.ViewlogicTutorial"));
        // Compound : Compound$spartan_devices Compound.spartan_devices
        XITaskMaster.addTask(new Compound$spartan_devices("Compound.spartan_devices"));
        // Compound : Compound$spartan2_core Compound.spartan2_core
        XITaskMaster.addTask(new Compound$spartan2_core("Compound.spartan2_core"));
        // FileCopier: FileCopier$dev FileCopier.dev
        XITaskMaster.addTask(new FileCopier$dev("FileCopier.dev"));
        // Compound : Compound$UnbundleDocAlliance Compound.UnbundleDocAlliance
        XITaskMaster.addTask(new Compound$UnbundleDocAlliance("Compound.UnbundleDocAlliance"));
        // FileCopier: FileCopier$deliverSrvcPackScript FileCopier.deliverSrvcPackScript
        XITaskMaster.addTask(new FileCopier$deliverSrvcPackScript("FileCopier.deliverSrvcPackScript"));
        // Bundler   : Bundler$LabDummyData Bundler.LabDummyData
        XITaskMaster.addTask(new Bundler$LabDummyData("Bundler.LabDummyData"));
        // Compound : Compound$xc4000e_core Compound.xc4000e_core
        XITaskMaster.addTask(new Compound$xc4000e_core("Compound.xc4000e_core"));
        // Compound : Compound$virtex_core Compound.virtex_core
        XITaskMaster.addTask(new Compound$virtex_core("Compound.virtex_core"));
        // Compound : Compound$unix_executables Compound.unix_executables
        XITaskMaster.addTask(new Compound$unix_executables("Compound.unix_executables"));
        // StandaloneInstaller: StandaloneInstaller$SynopsysSynthesisTools StandaloneInstaller.SynopsysSynthesisTools
        XITaskMaster.addTask(new StandaloneInstaller$SynopsysSynthesisTools("StandaloneInstaller.SynopsysSynthesisTools"));
        // Unbundler : Unbundler$CadenceSpartan Unbundler.CadenceSpartan
        XITaskMaster.addTask(new Unbundler$CadenceSpartan("Unbundler.CadenceSpartan"));
        // FileCopier: FileCopier$updateRTFTree FileCopier.updateRTFTree
        XITaskMaster.addTask(new FileCopier$updateRTFTree("FileCopier.updateRTFTree"));
        // Unbundler : Unbundler$SynopsysSpartan Unbundler.SynopsysSpartan
        XITaskMaster.addTask(new Unbundler$SynopsysSpartan("Unbundler.SynopsysSpartan"));
        // Compound : Compound$CastanetNT Compound.CastanetNT
        XITaskMaster.addTask(new Compound$CastanetNT("Compound.CastanetNT"));
        // Compound : Compound$spartan_core Compound.spartan_core
        XITaskMaster.addTask(new Compound$spartan_core("Compound.spartan_core"));
        // Unbundler : Unbundler$SharedDLLs Unbundler.SharedDLLs
        XITaskMaster.addTask(new Unbundler$SharedDLLs("Unbundler.SharedDLLs"));
        // Unbundler : Unbundler$Viewlog3000 Unbundler.Viewlog3000
        XITaskMaster.addTask(new Unbundler$Viewlog3000("Unbundler.Viewlog3000"));
        // Compound : Compound$Unbundlecadence_5200 Compound.Unbundlecadence_5200
        XITaskMaster.addTask(new Compound$Unbundlecadence_5200("Compound.Unbundlecadence_5200"));
        // Bundler   : Bundler$huguide Bundler.huguide
        XITaskMaster.addTask(new Bundler$huguide("Bundler.huguide"));
        // Bundler   : Bundler$ViewlogSpartan2 Bundler.ViewlogSpartan2
        XITaskMaster.addTask(new Bundler$ViewlogSpartan2("Bundler.ViewlogSpartan2"));
        // Compound : Compound$Unbundleunix_executables Compound.Unbundleunix_executables
        XITaskMaster.addTask(new Compound$Unbundleunix_executables("Compound.Unbundleunix_executables"));
        // Unbundler : Unbundler$spartan2Core Unbundler.spartan2Core
        XITaskMaster.addTask(new Unbundler$spartan2Core("Unbundler.spartan2Core"));
        // Compound : Compound$UnbundleFoundationDoc Compound.UnbundleFoundationDoc
        XITaskMaster.addTask(new Compound$UnbundleFoundationDoc("Compound.UnbundleFoundationDoc"));
        // Bundler   : Bundler$spartanCore Bundler.spartanCore
        XITaskMaster.addTask(new Bundler$spartanCore("Bundler.spartanCore"));
        // Bundler   : Bundler$JavaUnix Bundler.JavaUnix
        XITaskMaster.addTask(new Bundler$JavaUnix("Bundler.JavaUnix"));
        // Unbundler : Unbundler$qstart Unbundler.qstart
        XITaskMaster.addTask(new Unbundler$qstart("Unbundler.qstart"));
        // Compound : Compound$testRegistryUpdates Compound.testRegistryUpdates
        XITaskMaster.addTask(new Compound$testRegistryUpdates("Compound.testRegistryUpdates"));
        // Compound : Compound$xc4000e_medium Compound.xc4000e_medium
        XITaskMaster.addTask(new Compound$xc4000e_medium("Compound.xc4000e_medium"));
        // Unbundler : Unbundler$SynopsysBase_Sol Unbundler.SynopsysBase_Sol
        XITaskMaster.addTask(new Unbundler$SynopsysBase_Sol("Unbundler.SynopsysBase_Sol"));
        // Unbundler : Unbundler$virtex100_300 Unbundler.virtex100_300
        XITaskMaster.addTask(new Unbundler$virtex100_300("Unbundler.virtex100_300"));
        // Bundler   : Bundler$ViewlogBase_HP Bundler.ViewlogBase_HP
        XITaskMaster.addTask(new Bundler$ViewlogBase_HP("Bundler.ViewlogBase_HP"));
        // Bundler   : Bundler$UnixCore_binCPLD Bundler.UnixCore_binCPLD
        XITaskMaster.addTask(new Bundler$UnixCore_binCPLD("Bundler.UnixCore_binCPLD"));
        // Uninstaller: Uninstaller$undoRegistryUpdates Uninstaller.undoRegistryUpdates
        XITaskMaster.addTask(new Uninstaller$undoRegistryUpdates("Uninstaller.undoRegistryUpdates"));
        // Unbundler : Unbundler$FreqmSample Unbundler.FreqmSample
        XITaskMaster.addTask(new Unbundler$FreqmSample("Unbundler.FreqmSample"));
        // Bundler   : Bundler$spartanxlCore Bundler.spartanxlCore
        XITaskMaster.addTask(new Bundler$spartanxlCore("Bundler.spartanxlCore"));
        // Compound : Compound$JFoundation Compound.JFoundation
        XITaskMaster.addTask(new Compound$JFoundation("Compound.JFoundation"));
        // Compound : Compound$UnbundleLabNT Compound.UnbundleLabNT
        XITaskMaster.addTask(new Compound$UnbundleLabNT("Compound.UnbundleLabNT"));
        // Bundler   : Bundler$Cadence5200 Bundler.Cadence5200
        XITaskMaster.addTask(new Bundler$Cadence5200("Bundler.Cadence5200"));
        // Compound : Compound$viewlog_base Compound.viewlog_base
        XITaskMaster.addTask(new Compound$viewlog_base("Compound.viewlog_base"));
        // Unbundler : Unbundler$virtexe1600_2000 Unbundler.virtexe1600_2000
        XITaskMaster.addTask(new Unbundler$virtexe1600_2000("Unbundler.virtexe1600_2000"));
        // Compound : Compound$Unbundlecadence_4000e Compound.Unbundlecadence_4000e
        XITaskMaster.addTask(new Compound$Unbundlecadence_4000e("Compound.Unbundlecadence_4000e"));
        // Compound : Compound$cadence_spartan2 Compound.cadence_spartan2
        XITaskMaster.addTask(new Compound$cadence_spartan2("Compound.cadence_spartan2"));
        // Unbundler : Unbundler$fsuguide Unbundler.fsuguide
        XITaskMaster.addTask(new Unbundler$fsuguide("Unbundler.fsuguide"));
        // Bundler   : Bundler$UserwareAddlDoc Bundler.UserwareAddlDoc
        XITaskMaster.addTask(new Bundler$UserwareAddlDoc("Bundler.UserwareAddlDoc"));
        // Compound : Compound$NT_VirtexE Compound.NT_VirtexE
        XITaskMaster.addTask(new Compound$NT_VirtexE("Compound.NT_VirtexE"));
        // Unbundler : Unbundler$fplan Unbundler.fplan
        XITaskMaster.addTask(new Unbundler$fplan("Unbundler.fplan"));
        // Compound : Compound$Unbundlementor_spartan Compound.Unbundlementor_spartan
        XITaskMaster.addTask(new Compound$Unbundlementor_spartan("Compound.Unbundlementor_spartan"));
        // Unbundler : Unbundler$virtex800_1000 Unbundler.virtex800_1000
        XITaskMaster.addTask(new Unbundler$virtex800_1000("Unbundler.virtex800_1000"));
        // Compound : Compound$answerbook_alliance Compound.answerbook_alliance
        XITaskMaster.addTask(new Compound$answerbook_alliance("Compound.answerbook_alliance"));
        // Compound : Compound$mentor_basehp Compound.mentor_basehp
        XITaskMaster.addTask(new Compound$mentor_basehp("Compound.mentor_basehp"));
        // Compound : Compound$Unbundleviewlogic_tutorial Compound.Unbundleviewlogic_tutorial
        XITaskMaster.addTask(new Compound$Unbundleviewlogic_tutorial("Compound.Unbundleviewlogic_tutorial"));
        // Compound : Compound$UpdateRTFNew Compound.UpdateRTFNew
        XITaskMaster.addTask(new Compound$UpdateRTFNew("Compound.UpdateRTFNew"));
        // Compound : Compound$NT_FPGA Compound.NT_FPGA
        XITaskMaster.addTask(new Compound$NT_FPGA("Compound.NT_FPGA"));
        // Compound : Compound$ALL_xc4000xl_medium Compound.ALL_xc4000xl_medium
        XITaskMaster.addTask(new Compound$ALL_xc4000xl_medium("Compound.ALL_xc4000xl_medium"));
        // Compound : Compound$Unbundlecadence_spartan2 Compound.Unbundlecadence_spartan2
        XITaskMaster.addTask(new Compound$Unbundlecadence_spartan2("Compound.Unbundlecadence_spartan2"));
        // Compound : Compound$Unbundleviewlogic_spartan Compound.Unbundleviewlogic_spartan
        XITaskMaster.addTask(new Compound$Unbundleviewlogic_spartan("Compound.Unbundleviewlogic_spartan"));
        // Compound : Compound$ALL_virtex_large Compound.ALL_virtex_large
        XITaskMaster.addTask(new Compound$ALL_virtex_large("Compound.ALL_virtex_large"));
        // Compound : Compound$xc4000xla_medium Compound.xc4000xla_medium
        XITaskMaster.addTask(new Compound$xc4000xla_medium("Compound.xc4000xla_medium"));
        // Unbundler : Unbundler$virtexeCore Unbundler.virtexeCore
        XITaskMaster.addTask(new Unbundler$virtexeCore("Unbundler.virtexeCore"));
        // Compound : Compound$HP_xc4000l Compound.HP_xc4000l
        XITaskMaster.addTask(new Compound$HP_xc4000l("Compound.HP_xc4000l"));
        // Compound : Compound$Unbundlecadence_base Compound.Unbundlecadence_base
        XITaskMaster.addTask(new Compound$Unbundlecadence_base("Compound.Unbundlecadence_base"));
        // Bundler   : Bundler$xc4000xvCore Bundler.xc4000xvCore
        XITaskMaster.addTask(new Bundler$xc4000xvCore("Bundler.xc4000xvCore"));
        // Compound : Compound$HP_xc4000e Compound.HP_xc4000e
        XITaskMaster.addTask(new Compound$HP_xc4000e("Compound.HP_xc4000e"));
        // Compound : Compound$SOL_VirtexE Compound.SOL_VirtexE
        XITaskMaster.addTask(new Compound$SOL_VirtexE("Compound.SOL_VirtexE"));
        // Unbundler : Unbundler$xsi_int Unbundler.xsi_int
        XITaskMaster.addTask(new Unbundler$xsi_int("Unbundler.xsi_int"));
        // Compound : Compound$Unbundlexc4000xla_core Compound.Unbundlexc4000xla_core
        XITaskMaster.addTask(new Compound$Unbundlexc4000xla_core("Compound.Unbundlexc4000xla_core"));
        // Unbundler : Unbundler$xc4000xla44_85 Unbundler.xc4000xla44_85
        XITaskMaster.addTask(new Unbundler$xc4000xla44_85("Unbundler.xc4000xla44_85"));
        // Compound : Compound$CoresInstall Compound.CoresInstall
        XITaskMaster.addTask(new Compound$CoresInstall("Compound.CoresInstall"));
        // Bundler   : Bundler$ViewlogBase Bundler.ViewlogBase
        XITaskMaster.addTask(new Bundler$ViewlogBase("Bundler.ViewlogBase"));
        // Compound : Compound$Unbundleviewlogic_3K Compound.Unbundleviewlogic_3K
        XITaskMaster.addTask(new Compound$Unbundleviewlogic_3K("Compound.Unbundleviewlogic_3K"));
        // Bundler   : Bundler$TChineseGlossaries Bundler.TChineseGlossaries
        XITaskMaster.addTask(new Bundler$TChineseGlossaries("Bundler.TChineseGlossaries"));
        // Compound : Compound$readme Compound.readme
        XITaskMaster.addTask(new Compound$readme("Compound.readme"));
        // Compound : Compound$Unbundlespartan2_core Compound.Unbundlespartan2_core
        XITaskMaster.addTask(new Compound$Unbundlespartan2_core("Compound.Unbundlespartan2_core"));
        // Compound : Compound$xc4000xl_medium Compound.xc4000xl_medium
        XITaskMaster.addTask(new Compound$xc4000xl_medium("Compound.xc4000xl_medium"));
        // Compound : Compound$Unbundlementor_3000 Compound.Unbundlementor_3000
        XITaskMaster.addTask(new Compound$Unbundlementor_3000("Compound.Unbundlementor_3000"));
        // FileCopier: FileCopier$sim FileCopier.sim
        XITaskMaster.addTask(new FileCopier$sim("FileCopier.sim"));
        // Bundler   : Bundler$virtexe600_1000 Bundler.virtexe600_1000
        XITaskMaster.addTask(new Bundler$virtexe600_1000("Bundler.virtexe600_1000"));
        // Bundler   : Bundler$MentorSpartan2 Bundler.MentorSpartan2
        XITaskMaster.addTask(new Bundler$MentorSpartan2("Bundler.MentorSpartan2"));
        // Compound : Compound$xc4000xv_small Compound.xc4000xv_small
        XITaskMaster.addTask(new Compound$xc4000xv_small("Compound.xc4000xv_small"));
        // Bundler   : Bundler$jtag Bundler.jtag
        XITaskMaster.addTask(new Bundler$jtag("Bundler.jtag"));
        // Compound : Compound$HPAlliance Compound.HPAlliance
        XITaskMaster.addTask(new Compound$HPAlliance("Compound.HPAlliance"));
        // Unbundler : Unbundler$Mentor4000x Unbundler.Mentor4000x
        XITaskMaster.addTask(new Unbundler$Mentor4000x("Unbundler.Mentor4000x"));
        // Compound : Compound$synopsys_4000ex Compound.synopsys_4000ex
        XITaskMaster.addTask(new Compound$synopsys_4000ex("Compound.synopsys_4000ex"));
        // Compound : Compound$Unbundlevirtex_small Compound.Unbundlevirtex_small
        XITaskMaster.addTask(new Compound$Unbundlevirtex_small("Compound.Unbundlevirtex_small"));
        // Bundler   : Bundler$GateSample Bundler.GateSample
        XITaskMaster.addTask(new Bundler$GateSample("Bundler.GateSample"));
        // Bundler   : Bundler$PCCore_FPGA Bundler.PCCore_FPGA
        XITaskMaster.addTask(new Bundler$PCCore_FPGA("Bundler.PCCore_FPGA"));
        // Compound : Compound$viewlog_9000 Compound.viewlog_9000
        XITaskMaster.addTask(new Compound$viewlog_9000("Compound.viewlog_9000"));
        // Bundler   : Bundler$Cadence4000ex Bundler.Cadence4000ex
        XITaskMaster.addTask(new Bundler$Cadence4000ex("Bundler.Cadence4000ex"));
        // Unbundler : Unbundler$cst_edit Unbundler.cst_edit
        XITaskMaster.addTask(new Unbundler$cst_edit("Unbundler.cst_edit"));
        // Unbundler : Unbundler$SynopsysBase Unbundler.SynopsysBase
        XITaskMaster.addTask(new Unbundler$SynopsysBase("Unbundler.SynopsysBase"));
        // FileCopier: FileCopier$deliverSynopsysSynthesisTools FileCopier.deliverSynopsysSynthesisTools
        XITaskMaster.addTask(new FileCopier$deliverSynopsysSynthesisTools("FileCopier.deliverSynopsysSynthesisTools"));
        // Unbundler : Unbundler$Mentor4000e Unbundler.Mentor4000e
        XITaskMaster.addTask(new Unbundler$Mentor4000e("Unbundler.Mentor4000e"));
        // Unbundler : Unbundler$vlifg Unbundler.vlifg
        XITaskMaster.addTask(new Unbundler$vlifg("Unbundler.vlifg"));
        // Unbundler : Unbundler$hdebug Unbundler.hdebug
        XITaskMaster.addTask(new Unbundler$hdebug("Unbundler.hdebug"));
        // StandaloneInstaller: StandaloneInstaller$testSilentMode StandaloneInstaller.testSilentMode
        XITaskMaster.addTask(new StandaloneInstaller$testSilentMode("StandaloneInstaller.testSilentMode"));
        // Compound : Compound$ALL_xc4000xla_medium Compound.ALL_xc4000xla_medium
        XITaskMaster.addTask(new Compound$ALL_xc4000xla_medium("Compound.ALL_xc4000xla_medium"));
        // Compound : Compound$xc4000l_core Compound.xc4000l_core
        XITaskMaster.addTask(new Compound$xc4000l_core("Compound.xc4000l_core"));
        // Compound : Compound$cadence_4000ex Compound.cadence_4000ex
        XITaskMaster.addTask(new Compound$cadence_4000ex("Compound.cadence_4000ex"));
        // Unbundler : Unbundler$xc9500Core Unbundler.xc9500Core
        XITaskMaster.addTask(new Unbundler$xc9500Core("Unbundler.xc9500Core"));
        // Compound : Compound$Unbundlecadence_virtex Compound.Unbundlecadence_virtex
        XITaskMaster.addTask(new Compound$Unbundlecadence_virtex("Compound.Unbundlecadence_virtex"));
        // Unbundler : Unbundler$xc4000xlCore Unbundler.xc4000xlCore
        XITaskMaster.addTask(new Unbundler$xc4000xlCore("Unbundler.xc4000xlCore"));
        // Unbundler : Unbundler$ViewlogicVirtex Unbundler.ViewlogicVirtex
        XITaskMaster.addTask(new Unbundler$ViewlogicVirtex("Unbundler.ViewlogicVirtex"));
        // Unbundler : Unbundler$xc4000xla13_36 Unbundler.xc4000xla13_36
        XITaskMaster.addTask(new Unbundler$xc4000xla13_36("Unbundler.xc4000xla13_36"));
        // FileCopier: FileCopier$whatsnew FileCopier.whatsnew
        XITaskMaster.addTask(new FileCopier$whatsnew("FileCopier.whatsnew"));
        // RegistryUpdater: RegistryUpdater$makeRegistryUpdates RegistryUpdater.makeRegistryUpdates
        XITaskMaster.addTask(new RegistryUpdater$makeRegistryUpdates("RegistryUpdater.makeRegistryUpdates"));
        // Unbundler : Unbundler$PCData Unbundler.PCData
        XITaskMaster.addTask(new Unbundler$PCData("Unbundler.PCData"));
        // Compound : Compound$Unbundlecadence_9000 Compound.Unbundlecadence_9000
        XITaskMaster.addTask(new Compound$Unbundlecadence_9000("Compound.Unbundlecadence_9000"));
        // Bundler   : Bundler$SynopsysSpartan Bundler.SynopsysSpartan
        XITaskMaster.addTask(new Bundler$SynopsysSpartan("Bundler.SynopsysSpartan"));
        // Unbundler : Unbundler$MultimediaDemo Unbundler.MultimediaDemo
        XITaskMaster.addTask(new Unbundler$MultimediaDemo("Unbundler.MultimediaDemo"));
        // Unbundler : Unbundler$Synopsys4000elib Unbundler.Synopsys4000elib
        XITaskMaster.addTask(new Unbundler$Synopsys4000elib("Unbundler.Synopsys4000elib"));
        // Compound : Compound$viewlogic_5200 Compound.viewlogic_5200
        XITaskMaster.addTask(new Compound$viewlogic_5200("Compound.viewlogic_5200"));
        // Compound : Compound$viewlogic_4KEXL Compound.viewlogic_4KEXL
        XITaskMaster.addTask(new Compound$viewlogic_4KEXL("Compound.viewlogic_4KEXL"));
        // Compound : Compound$ALL_virtexe_medium Compound.ALL_virtexe_medium
        XITaskMaster.addTask(new Compound$ALL_virtexe_medium("Compound.ALL_virtexe_medium"));
        // Compound : Compound$mentor_virtex Compound.mentor_virtex
        XITaskMaster.addTask(new Compound$mentor_virtex("Compound.mentor_virtex"));
        // Compound : Compound$Unbundlementor_basehp Compound.Unbundlementor_basehp
        XITaskMaster.addTask(new Compound$Unbundlementor_basehp("Compound.Unbundlementor_basehp"));
        // EnvironmentUpdater: EnvironmentUpdater$AddEllarel EnvironmentUpdater.AddEllarel
        XITaskMaster.addTask(new EnvironmentUpdater$AddEllarel("EnvironmentUpdater.AddEllarel"));
        // Unbundler : Unbundler$UserwareUtilities Unbundler.UserwareUtilities
        XITaskMaster.addTask(new Unbundler$UserwareUtilities("Unbundler.UserwareUtilities"));
        // Bundler   : Bundler$Mentor3000 Bundler.Mentor3000
        XITaskMaster.addTask(new Bundler$Mentor3000("Bundler.Mentor3000"));
        // Compound : Compound$Unbundlevirtex_base Compound.Unbundlevirtex_base
        XITaskMaster.addTask(new Compound$Unbundlevirtex_base("Compound.Unbundlevirtex_base"));
        // FileCopier: FileCopier$createAllifiles FileCopier.createAllifiles
        XITaskMaster.addTask(new FileCopier$createAllifiles("FileCopier.createAllifiles"));
        // Bundler   : Bundler$ViewlogicSpartan Bundler.ViewlogicSpartan
        XITaskMaster.addTask(new Bundler$ViewlogicSpartan("Bundler.ViewlogicSpartan"));
        // FileCopier: FileCopier$deliverAldecfiles FileCopier.deliverAldecfiles
        XITaskMaster.addTask(new FileCopier$deliverAldecfiles("FileCopier.deliverAldecfiles"));
        // Bundler   : Bundler$SChineseGlossaries Bundler.SChineseGlossaries
        XITaskMaster.addTask(new Bundler$SChineseGlossaries("Bundler.SChineseGlossaries"));
        // Uninstaller: Uninstaller$uninstaller Uninstaller.uninstaller
        XITaskMaster.addTask(new Uninstaller$uninstaller("Uninstaller.uninstaller"));
        // FileCopier: FileCopier$deliverUSBFiles FileCopier.deliverUSBFiles
        XITaskMaster.addTask(new FileCopier$deliverUSBFiles("FileCopier.deliverUSBFiles"));
        // Bundler   : Bundler$Cadence9000 Bundler.Cadence9000
        XITaskMaster.addTask(new Bundler$Cadence9000("Bundler.Cadence9000"));
        // Bundler   : Bundler$Driver95 Bundler.Driver95
        XITaskMaster.addTask(new Bundler$Driver95("Bundler.Driver95"));
        // Unbundler : Unbundler$xc4000xlaCore Unbundler.xc4000xlaCore
        XITaskMaster.addTask(new Unbundler$xc4000xlaCore("Unbundler.xc4000xlaCore"));
        // Unbundler : Unbundler$MentorBase Unbundler.MentorBase
        XITaskMaster.addTask(new Unbundler$MentorBase("Unbundler.MentorBase"));
        // Unbundler : Unbundler$xc4000e13_25 Unbundler.xc4000e13_25
        XITaskMaster.addTask(new Unbundler$xc4000e13_25("Unbundler.xc4000e13_25"));
        // Compound : Compound$Unbundlesynopsys_basehp Compound.Unbundlesynopsys_basehp
        XITaskMaster.addTask(new Compound$Unbundlesynopsys_basehp("Compound.Unbundlesynopsys_basehp"));
        // Unbundler : Unbundler$Cadence4000e Unbundler.Cadence4000e
        XITaskMaster.addTask(new Unbundler$Cadence4000e("Unbundler.Cadence4000e"));
        // Compound : Compound$UnbundlePCfCPLD_Tools Compound.UnbundlePCfCPLD_Tools
        XITaskMaster.addTask(new Compound$UnbundlePCfCPLD_Tools("Compound.UnbundlePCfCPLD_Tools"));
        // Compound : Compound$NT_Spartan Compound.NT_Spartan
        XITaskMaster.addTask(new Compound$NT_Spartan("Compound.NT_Spartan"));
        // Bundler   : Bundler$Installer Bundler.Installer
        XITaskMaster.addTask(new Bundler$Installer("Bundler.Installer"));
        // Compound : Compound$asian_glossaries Compound.asian_glossaries
        XITaskMaster.addTask(new Compound$asian_glossaries("Compound.asian_glossaries"));
        // Bundler   : Bundler$xc4000lCore Bundler.xc4000lCore
        XITaskMaster.addTask(new Bundler$xc4000lCore("Bundler.xc4000lCore"));
        // FileCopier: FileCopier$SharedDLLsToWinNT FileCopier.SharedDLLsToWinNT
        XITaskMaster.addTask(new FileCopier$SharedDLLsToWinNT("FileCopier.SharedDLLsToWinNT"));
        // CustomTask: CustomTask$CoresDelete CustomTask.CoresDelete
        XITaskMaster.addTask(new CustomTask$CoresDelete("CustomTask.CoresDelete"));
        // Unbundler : Unbundler$CalcSample Unbundler.CalcSample
        XITaskMaster.addTask(new Unbundler$CalcSample("Unbundler.CalcSample"));
        // Bundler   : Bundler$xc4000exCore Bundler.xc4000exCore
        XITaskMaster.addTask(new Bundler$xc4000exCore("Bundler.xc4000exCore"));
        // CustomTask: CustomTask$testJapanese CustomTask.testJapanese
        XITaskMaster.addTask(new CustomTask$testJapanese("CustomTask.testJapanese"));
        // Unbundler : Unbundler$Bitgen Unbundler.Bitgen
        XITaskMaster.addTask(new Unbundler$Bitgen("Unbundler.Bitgen"));
        // Compound : Compound$CastanetSol Compound.CastanetSol
        XITaskMaster.addTask(new Compound$CastanetSol("Compound.CastanetSol"));
        // Compound : Compound$Unbundleviewlog_5200 Compound.Unbundleviewlog_5200
        XITaskMaster.addTask(new Compound$Unbundleviewlog_5200("Compound.Unbundleviewlog_5200"));
        // Unbundler : Unbundler$PCCore Unbundler.PCCore
        XITaskMaster.addTask(new Unbundler$PCCore("Unbundler.PCCore"));
        // Bundler   : Bundler$UARTSample Bundler.UARTSample
        XITaskMaster.addTask(new Bundler$UARTSample("Bundler.UARTSample"));
        // Compound : Compound$xc4000xl_small Compound.xc4000xl_small
        XITaskMaster.addTask(new Compound$xc4000xl_small("Compound.xc4000xl_small"));
        // FileCopier: FileCopier$deliverCommunicator FileCopier.deliverCommunicator
        XITaskMaster.addTask(new FileCopier$deliverCommunicator("FileCopier.deliverCommunicator"));
        // FileCopier: FileCopier$jtg FileCopier.jtg
        XITaskMaster.addTask(new FileCopier$jtg("FileCopier.jtg"));
        // Unbundler : Unbundler$xc4000xv200_250 Unbundler.xc4000xv200_250
        XITaskMaster.addTask(new Unbundler$xc4000xv200_250("Unbundler.xc4000xv200_250"));
        // Compound : Compound$Unbundleasian_glossaries Compound.Unbundleasian_glossaries
        XITaskMaster.addTask(new Compound$Unbundleasian_glossaries("Compound.Unbundleasian_glossaries"));
        // Compound : Compound$ALL_virtex_small Compound.ALL_virtex_small
        XITaskMaster.addTask(new Compound$ALL_virtex_small("Compound.ALL_virtex_small"));
        // Unbundler : Unbundler$UnixData Unbundler.UnixData
        XITaskMaster.addTask(new Unbundler$UnixData("Unbundler.UnixData"));
        // Unbundler : Unbundler$Viewlog4000e Unbundler.Viewlog4000e
        XITaskMaster.addTask(new Unbundler$Viewlog4000e("Unbundler.Viewlog4000e"));
        // RegistryUpdater: RegistryUpdater$AddCable RegistryUpdater.AddCable
        XITaskMaster.addTask(new RegistryUpdater$AddCable("RegistryUpdater.AddCable"));
        // Compound : Compound$Unbundlexc4000e_core Compound.Unbundlexc4000e_core
        XITaskMaster.addTask(new Compound$Unbundlexc4000e_core("Compound.Unbundlexc4000e_core"));
        // Compound : Compound$SOL_Spartan Compound.SOL_Spartan
        XITaskMaster.addTask(new Compound$SOL_Spartan("Compound.SOL_Spartan"));
        // Unbundler : Unbundler$virtex50 Unbundler.virtex50
        XITaskMaster.addTask(new Unbundler$virtex50("Unbundler.virtex50"));
        // Bundler   : Bundler$JavaSwing Bundler.JavaSwing
        XITaskMaster.addTask(new Bundler$JavaSwing("Bundler.JavaSwing"));
        // Bundler   : Bundler$virtex100_300 Bundler.virtex100_300
        XITaskMaster.addTask(new Bundler$virtex100_300("Bundler.virtex100_300"));
        // Compound : Compound$answerbook_foundation Compound.answerbook_foundation
        XITaskMaster.addTask(new Compound$answerbook_foundation("Compound.answerbook_foundation"));
        // Compound : Compound$Unbundleviewlog_spartanxl Compound.Unbundleviewlog_spartanxl
        XITaskMaster.addTask(new Compound$Unbundleviewlog_spartanxl("Compound.Unbundleviewlog_spartanxl"));
        // Compound : Compound$DocAlliance Compound.DocAlliance
        XITaskMaster.addTask(new Compound$DocAlliance("Compound.DocAlliance"));
        // IconMaker : IconMaker$makeIcons IconMaker.makeIcons
        XITaskMaster.addTask(new IconMaker$makeIcons("IconMaker.makeIcons"));
        // Unbundler : Unbundler$mentor Unbundler.mentor
        XITaskMaster.addTask(new Unbundler$mentor("Unbundler.mentor"));
        // Bundler   : Bundler$PCData_CPLD Bundler.PCData_CPLD
        XITaskMaster.addTask(new Bundler$PCData_CPLD("Bundler.PCData_CPLD"));
        // Compound : Compound$ALL_xc4000xla_small Compound.ALL_xc4000xla_small
        XITaskMaster.addTask(new Compound$ALL_xc4000xla_small("Compound.ALL_xc4000xla_small"));
        // Unbundler : Unbundler$UnixCore_bin Unbundler.UnixCore_bin
        XITaskMaster.addTask(new Unbundler$UnixCore_bin("Unbundler.UnixCore_bin"));
        // FileCopier: FileCopier$lib FileCopier.lib
        XITaskMaster.addTask(new FileCopier$lib("FileCopier.lib"));
        // Unbundler : Unbundler$HexSample Unbundler.HexSample
        XITaskMaster.addTask(new Unbundler$HexSample("Unbundler.HexSample"));
        // Compound : Compound$xc4000l_device Compound.xc4000l_device
        XITaskMaster.addTask(new Compound$xc4000l_device("Compound.xc4000l_device"));
        // Compound : Compound$UnbundleUnixFPGA_Tools Compound.UnbundleUnixFPGA_Tools
        XITaskMaster.addTask(new Compound$UnbundleUnixFPGA_Tools("Compound.UnbundleUnixFPGA_Tools"));
        // Bundler   : Bundler$dev_ref Bundler.dev_ref
        XITaskMaster.addTask(new Bundler$dev_ref("Bundler.dev_ref"));
        // Compound : Compound$JAlliance Compound.JAlliance
        XITaskMaster.addTask(new Compound$JAlliance("Compound.JAlliance"));
        // Unbundler : Unbundler$FlashSample Unbundler.FlashSample
        XITaskMaster.addTask(new Unbundler$FlashSample("Unbundler.FlashSample"));
        // Compound : Compound$JDocFoundation Compound.JDocFoundation
        XITaskMaster.addTask(new Compound$JDocFoundation("Compound.JDocFoundation"));
        // Compound : Compound$Unbundlexc4000xla_medium Compound.Unbundlexc4000xla_medium
        XITaskMaster.addTask(new Compound$Unbundlexc4000xla_medium("Compound.Unbundlexc4000xla_medium"));
        // Compound : Compound$Unbundlevirtexe_core Compound.Unbundlevirtexe_core
        XITaskMaster.addTask(new Compound$Unbundlevirtexe_core("Compound.Unbundlevirtexe_core"));
        // Compound : Compound$Unbundleviewlog_spartan Compound.Unbundleviewlog_spartan
        XITaskMaster.addTask(new Compound$Unbundleviewlog_spartan("Compound.Unbundleviewlog_spartan"));
        // Compound : Compound$Unbundlespartanxl_devices Compound.Unbundlespartanxl_devices
        XITaskMaster.addTask(new Compound$Unbundlespartanxl_devices("Compound.Unbundlespartanxl_devices"));
        // Compound : Compound$viewlogic_4KL Compound.viewlogic_4KL
        XITaskMaster.addTask(new Compound$viewlogic_4KL("Compound.viewlogic_4KL"));
        // Bundler   : Bundler$fsuguide Bundler.fsuguide
        XITaskMaster.addTask(new Bundler$fsuguide("Bundler.fsuguide"));
        // Compound : Compound$Unbundlebitgen Compound.Unbundlebitgen
        XITaskMaster.addTask(new Compound$Unbundlebitgen("Compound.Unbundlebitgen"));
        // Unbundler : Unbundler$SynopsysVirtex Unbundler.SynopsysVirtex
        XITaskMaster.addTask(new Unbundler$SynopsysVirtex("Unbundler.SynopsysVirtex"));
        // Compound : Compound$Unbundlementor_virtex Compound.Unbundlementor_virtex
        XITaskMaster.addTask(new Compound$Unbundlementor_virtex("Compound.Unbundlementor_virtex"));
        // Compound : Compound$viewlogic_4KE Compound.viewlogic_4KE
        XITaskMaster.addTask(new Compound$viewlogic_4KE("Compound.viewlogic_4KE"));
        // Compound : Compound$Unbundleviewlog_base Compound.Unbundleviewlog_base
        XITaskMaster.addTask(new Compound$Unbundleviewlog_base("Compound.Unbundleviewlog_base"));
        // Bundler   : Bundler$CadenceSpartan Bundler.CadenceSpartan
        XITaskMaster.addTask(new Bundler$CadenceSpartan("Bundler.CadenceSpartan"));
        // Compound : Compound$synopsys_basesol Compound.synopsys_basesol
        XITaskMaster.addTask(new Compound$synopsys_basesol("Compound.synopsys_basesol"));
        // Compound : Compound$SrvcPackHPData Compound.SrvcPackHPData
        XITaskMaster.addTask(new Compound$SrvcPackHPData("Compound.SrvcPackHPData"));
        // Unbundler : Unbundler$LabData Unbundler.LabData
        XITaskMaster.addTask(new Unbundler$LabData("Unbundler.LabData"));
        // Unbundler : Unbundler$fqstart Unbundler.fqstart
        XITaskMaster.addTask(new Unbundler$fqstart("Unbundler.fqstart"));
        // Unbundler : Unbundler$xc3000 Unbundler.xc3000
        XITaskMaster.addTask(new Unbundler$xc3000("Unbundler.xc3000"));
        // Bundler   : Bundler$Viewlog3000 Bundler.Viewlog3000
        XITaskMaster.addTask(new Bundler$Viewlog3000("Bundler.Viewlog3000"));
        // Compound : Compound$UnbundleHPAlliance Compound.UnbundleHPAlliance
        XITaskMaster.addTask(new Compound$UnbundleHPAlliance("Compound.UnbundleHPAlliance"));
        // Bundler   : Bundler$UnixCore_cadence Bundler.UnixCore_cadence
        XITaskMaster.addTask(new Bundler$UnixCore_cadence("Bundler.UnixCore_cadence"));
        // Compound : Compound$xc4000xla_small Compound.xc4000xla_small
        XITaskMaster.addTask(new Compound$xc4000xla_small("Compound.xc4000xla_small"));
        // Compound : Compound$SOL_xc4000xla Compound.SOL_xc4000xla
        XITaskMaster.addTask(new Compound$SOL_xc4000xla("Compound.SOL_xc4000xla"));
        // Unbundler : Unbundler$UserwareTraining Unbundler.UserwareTraining
        XITaskMaster.addTask(new Unbundler$UserwareTraining("Unbundler.UserwareTraining"));
        // RegistryUpdater: RegistryUpdater$AddGeneral RegistryUpdater.AddGeneral
        XITaskMaster.addTask(new RegistryUpdater$AddGeneral("RegistryUpdater.AddGeneral"));
        // Unbundler : Unbundler$LabBin Unbundler.LabBin
        XITaskMaster.addTask(new Unbundler$LabBin("Unbundler.LabBin"));
        // Compound : Compound$Unbundleuserware_otherdoc Compound.Unbundleuserware_otherdoc
        XITaskMaster.addTask(new Compound$Unbundleuserware_otherdoc("Compound.Unbundleuserware_otherdoc"));
        // Bundler   : Bundler$xc4000l05_13 Bundler.xc4000l05_13
        XITaskMaster.addTask(new Bundler$xc4000l05_13("Bundler.xc4000l05_13"));
        // Compound : Compound$Unbundlesynopsys_basesol Compound.Unbundlesynopsys_basesol
        XITaskMaster.addTask(new Compound$Unbundlesynopsys_basesol("Compound.Unbundlesynopsys_basesol"));
        // Unbundler : Unbundler$xc4000ex28_36 Unbundler.xc4000ex28_36
        XITaskMaster.addTask(new Unbundler$xc4000ex28_36("Unbundler.xc4000ex28_36"));
        // Unbundler : Unbundler$WatchSample Unbundler.WatchSample
        XITaskMaster.addTask(new Unbundler$WatchSample("Unbundler.WatchSample"));
        // FileCopier: FileCopier$CoresAdd FileCopier.CoresAdd
        XITaskMaster.addTask(new FileCopier$CoresAdd("FileCopier.CoresAdd"));
        // Compound : Compound$Unbundlesynopsys_virtex Compound.Unbundlesynopsys_virtex
        XITaskMaster.addTask(new Compound$Unbundlesynopsys_virtex("Compound.Unbundlesynopsys_virtex"));
        // Compound : Compound$NT_xc3000 Compound.NT_xc3000
        XITaskMaster.addTask(new Compound$NT_xc3000("Compound.NT_xc3000"));
        // Compound : Compound$AddUSB Compound.AddUSB
        XITaskMaster.addTask(new Compound$AddUSB("Compound.AddUSB"));
        // Compound : Compound$foundation_samples Compound.foundation_samples
        XITaskMaster.addTask(new Compound$foundation_samples("Compound.foundation_samples"));
        // Compound : Compound$userware_training Compound.userware_training
        XITaskMaster.addTask(new Compound$userware_training("Compound.userware_training"));
        // Unbundler : Unbundler$Synopsys4000ex Unbundler.Synopsys4000ex
        XITaskMaster.addTask(new Unbundler$Synopsys4000ex("Unbundler.Synopsys4000ex"));
        // Bundler   : Bundler$FreqmSample Bundler.FreqmSample
        XITaskMaster.addTask(new Bundler$FreqmSample("Bundler.FreqmSample"));
        // FileCopier: FileCopier$vli FileCopier.vli
        XITaskMaster.addTask(new FileCopier$vli("FileCopier.vli"));
        // Unbundler : Unbundler$virtex400_600 Unbundler.virtex400_600
        XITaskMaster.addTask(new Unbundler$virtex400_600("Unbundler.virtex400_600"));
        // Compound : Compound$UnbundlePCAlliance Compound.UnbundlePCAlliance
        XITaskMaster.addTask(new Compound$UnbundlePCAlliance("Compound.UnbundlePCAlliance"));
        // Unbundler : Unbundler$Synopsys3000 Unbundler.Synopsys3000
        XITaskMaster.addTask(new Unbundler$Synopsys3000("Unbundler.Synopsys3000"));
        // Unbundler : Unbundler$UnixCore_mentor Unbundler.UnixCore_mentor
        XITaskMaster.addTask(new Unbundler$UnixCore_mentor("Unbundler.UnixCore_mentor"));
        // Compound : Compound$userware_utilities Compound.userware_utilities
        XITaskMaster.addTask(new Compound$userware_utilities("Compound.userware_utilities"));
        // Unbundler : Unbundler$Doc Unbundler.Doc
        XITaskMaster.addTask(new Unbundler$Doc("Unbundler.Doc"));
        // Compound : Compound$FoundationImplement Compound.FoundationImplement
        XITaskMaster.addTask(new Compound$FoundationImplement("Compound.FoundationImplement"));
        // Bundler   : Bundler$spartan2Core Bundler.spartan2Core
        XITaskMaster.addTask(new Bundler$spartan2Core("Bundler.spartan2Core"));
        // Compound : Compound$HP_xc4000xv Compound.HP_xc4000xv
        XITaskMaster.addTask(new Compound$HP_xc4000xv("Compound.HP_xc4000xv"));
        // Compound : Compound$xc9500 Compound.xc9500
        XITaskMaster.addTask(new Compound$xc9500("Compound.xc9500"));
        // StandaloneInstaller: StandaloneInstaller$testWin32Procs StandaloneInstaller.testWin32Procs
        XITaskMaster.addTask(new StandaloneInstaller$testWin32Procs("StandaloneInstaller.testWin32Procs"));
        // Compound : Compound$Unbundlexc4000e_medium Compound.Unbundlexc4000e_medium
        XITaskMaster.addTask(new Compound$Unbundlexc4000e_medium("Compound.Unbundlexc4000e_medium"));
        // Compound : Compound$HP_xc4000xl Compound.HP_xc4000xl
        XITaskMaster.addTask(new Compound$HP_xc4000xl("Compound.HP_xc4000xl"));
        // Bundler   : Bundler$cst_edit Bundler.cst_edit
        XITaskMaster.addTask(new Bundler$cst_edit("Bundler.cst_edit"));
        // Unbundler : Unbundler$prom_fmt Unbundler.prom_fmt
        XITaskMaster.addTask(new Unbundler$prom_fmt("Unbundler.prom_fmt"));
        // CustomTask: CustomTask$writeSettingsFile CustomTask.writeSettingsFile
        XITaskMaster.addTask(new CustomTask$writeSettingsFile("CustomTask.writeSettingsFile"));
        // Compound : Compound$viewlog_basehp Compound.viewlog_basehp
        XITaskMaster.addTask(new Compound$viewlog_basehp("Compound.viewlog_basehp"));
        // Unbundler : Unbundler$PCData_FPGA Unbundler.PCData_FPGA
        XITaskMaster.addTask(new Unbundler$PCData_FPGA("Unbundler.PCData_FPGA"));
        // Bundler   : Bundler$virtexeCore Bundler.virtexeCore
        XITaskMaster.addTask(new Bundler$virtexeCore("Bundler.virtexeCore"));
        // Unbundler : Unbundler$SynopsysBase_HP Unbundler.SynopsysBase_HP
        XITaskMaster.addTask(new Unbundler$SynopsysBase_HP("Unbundler.SynopsysBase_HP"));
        // Compound : Compound$pcf_executables Compound.pcf_executables
        XITaskMaster.addTask(new Compound$pcf_executables("Compound.pcf_executables"));
        // inflate users' tasklist
        $generatedUserSetup();
    }

    /**
     * Has no condition, so it always queues the single Unbundler.Viewlog9000 subtask.
     */
    class Compound$Unbundleviewlog_9000 extends CompoundXITask {
        Compound$Unbundleviewlog_9000(String id) { super(id); }
        /**
         * Succeeds only if errorCount is still zero after the subtask has been added.
         */
        public boolean execute() {
            addSubtask("Unbundler.Viewlog9000");
            return ( errorCount == 0 );
        }
    };

    /**
     * Queues the FPGA tools before the CPLD tools. Swapping these two lines changes the order in
     * which the subtasks are added.
     */
    class Compound$Unbundlepca_executables extends CompoundXITask {
        Compound$Unbundlepca_executables(String id) { super(id); }
        public boolean execute() {
            addSubtask("Compound.UnbundlePCaFPGA_Tools");
            addSubtask("Compound.UnbundlePCaCPLD_Tools");
            return ( errorCount == 0 );
        }
    };

    /**
     * Adds its subtasks only when the "fpga_chosen" global is exactly "YES". Any other value,
     * including another letter case, leaves the task with nothing queued, and it still reports
     * success.
     */
    class Compound$Unbundlexc5200_devices extends CompoundXITask {
        Compound$Unbundlexc5200_devices(String id) { super(id); }
        public boolean execute() {
            // The global's value is the receiver of equals, so the "fpga_chosen" key has to be set
            // before this runs.
            if ( Globals.get("fpga_chosen").equals("YES") ) {
                // Queues the core compound ahead of the device unbundler, so the core's subtasks
                // are added first.
                addSubtask("Compound.Unbundlexc5200_core");
                addSubtask("Unbundler.xc5202_15");
            }
            return ( errorCount == 0 );
        }
    };

    /**
     * Sets level to 1 after the superclass constructor has run, so this value replaces whatever
     * the superclass set.
     */
    class Unbundler$spartan2Devices extends UnbundlerXITask {
        Unbundler$spartan2Devices(String id) { super(id); level = 1; }
        public boolean execute() {
            // Names the progress message after the task, using the "spartan2Devices" key. That key
            // must be present in the strings bundle, because getString throws when the key is
            // missing.
            XITaskMaster.setMinorMessage(Tasklist.this.strings.getString("spartan2Devices"));
            unbundleFiles();
            return ( errorCount == 0 );
        }
    };

    /**
     * Bundles the jc* sample designs out of the SampleDesigns folder under the "sourcedir" global.
     */
    class Bundler$JCTSample extends BundlerXITask {
        Bundler$JCTSample(String id) { super(id); level = 1; }
        public boolean execute() {
            // File.separator builds the path with the running platform's separator, for example
            // "src" + "/" + "SampleDesigns" on Unix.
            setSourceDir( Globals.get("sourcedir") + File.separator +  "SampleDesigns");
            // Directories and plain files are included separately, so both calls are needed to
            // pick up every jc* entry.
            includeTrees( "jc*" );
            includePlainfiles( "jc*" );
            // Removes matches of ".SampleDesigns.*" from the included set. The pattern syntax is
            // whatever the exclude method expects.
            exclude( ".SampleDesigns.*" );
            bundleFiles();
            return ( errorCount == 0 );
        }
    };

    /**
     * The two globals are tested independently. With both set to "YES" all three subtasks are
     * queued, and with neither set none are.
     */
    class Compound$Unbundlexc4000l_core extends CompoundXITask {
        Compound$Unbundlexc4000l_core(String id) { super(id); }
        public boolean execute() {
            if ( Globals.get("fpga_chosen").equals("YES") ) {
                // Queues the xc4000e core compound ahead of the xc4000l core, so the xc4000l core
                // is added on top of it.
                addSubtask("Compound.Unbundlexc4000e_core");
                addSubtask("Unbundler.xc4000lCore");
            }
            // Checked whether or not the FPGA branch ran, so the Viewlogic library can be queued
            // without the core.
            if ( Globals.get("view_chosen").equals("YES") ) {
                addSubtask("Unbundler.Viewlogic4KL");
            }
            return ( errorCount == 0 );
        }
    };

    /**
     * Queues the four subtasks unconditionally: the data, the COREGen Unix files, then the Java
     * and Swing runtimes.
     */
    class Compound$UnbundleCOREGenUnix extends CompoundXITask {
        Compound$UnbundleCOREGenUnix(String id) { super(id); }
        public boolean execute() {
            addSubtask("Unbundler.COREGenData");
            addSubtask("Unbundler.COREGenUnix");
            addSubtask("Unbundler.JavaUnix");
            addSubtask("Unbundler.JavaSwing");
            return ( errorCount == 0 );
        }
    };

    /**
     * Collects four xc4000xla device data sets by explicit file prefix. Adding a device means
     * adding a line here.
     */
    class Bundler$xc4000xla44_85 extends BundlerXITask {
        Bundler$xc4000xla44_85(String id) { super(id); level = 1; }
        public boolean execute() {
            includePlainfiles( "xc4000xla/data/4044xla.*" );
            includePlainfiles( "xc4000xla/data/4052xla.*" );
            includePlainfiles( "xc4000xla/data/4062xla.*" );
            includePlainfiles( "xc4000xla/data/4085xla.*" );
            // For the "castanet" product the files are passed to channelFiles instead of being
            // bundled. Every other product value bundles. The "product" global must be set,
            // because it is the receiver of equals.
            if ( Globals.get("product").equals("castanet") ) {
                channelFiles();
            }
            else {
                bundleFiles();
            }
            return ( errorCount == 0 );
        }
    };

    /**
     * Reads from a fixed absolute build directory, not from the "sourcedir" global. The bundle
     * therefore only works where that path exists.
     */
    class Bundler$AllianceAnswerBook extends BundlerXITask {
        Bundler$AllianceAnswerBook(String id) { super(id); level = 1; }
        public boolean execute() {
            setSourceDir( "/build/xfndry/rtf/x1_5.25" );
            // Maps the source tree a_answers to the destination name answers.
            includeTree( "/userware/utilities/a_answers", "/userware/utilities/answers" );
            bundleFiles();
            return ( errorCount == 0 );
        }
    };

    /**
     * Uses the "Viewlog5200" string key, which must be present in the bundle.
     */
    class Unbundler$Viewlog5200 extends UnbundlerXITask {
        Unbundler$Viewlog5200(String id) { super(id); level = 1; }
        public boolean execute() {
            XITaskMaster.setMinorMessage(Tasklist.this.strings.getString("Viewlog5200"));
            unbundleFiles();
            return ( errorCount == 0 );
        }
    };

    /**
     * Queues the Solaris Alliance component set in list order. The installer is queued separately
     * and last, after every other component.
     */
    class Compound$UnbundleSolAlliance extends CompoundXITask {
        Compound$UnbundleSolAlliance(String id) { super(id); }
        public boolean execute() {
            // The trailing comma inside the array is legal Java and adds no empty element.
            addSubtasks( new String[] {
                "Compound.Unbundleunix_executables",
                "Compound.Unbundlebitgen",
                "Compound.UnbundleCOREGenUnix",
                "Compound.UnbundleDevices",
                "Compound.Unbundleuserware_training",
                "Compound.Unbundleuserware_tutorial",
                "Compound.Unbundleuserware_addldoc",
                "Compound.Unbundleuserware_utilities",
                "Compound.Unbundleasian_glossaries",
                } );
            // Kept outside the array so that the installer is always the final subtask added.
            addSubtask("Unbundler.Installer");
            return ( errorCount == 0 );
        }
    };

	/* Runs the common setup.*/
	void $generatedUserSetup() {
		setup();
	}

	// Returns a string like "6.3 #006421" for a name like "ellarel.63.006421".
	// The trailing number is the CD version.  The prior number is the product version.
	String deduceCdVersion(String filename) {
		// Splits on the last dot only, so "ellarel.63.006421" yields subversion "006421" and leaves
		// "ellarel.63" for the version step.
		int i = filename.lastIndexOf(".");
		// A name with no dot has no CD version; callers get an empty string, never null.
		if (i==-1)
			return "";
		String subversion = filename.substring(i+1);
		// A trailing dot, as in "ellarel.63.", leaves nothing after it and is rejected here.
		if (subversion.length() == 0)
			return "";

		String s = filename.substring(0, i);
		i = s.lastIndexOf(".");
		if (i==-1)
			return "";

		// Only the text between the last two dots is the product version, so "a.b.63.1" gives "63"
		// and the leading parts are ignored.
		String version = s.substring(i+1);
		if (version.length() == 0)
			return "";

		// Only the CD number must be all digits; the product version is not checked, so
		// "ellarel.ab.12" gives "a.b #12".
		for (i=0; i<subversion.length(); i++)
			if (!Character.isDigit(subversion.charAt(i)))
				return "";

		// The first character becomes the major version and the rest the minor: "63" becomes
		// "6.3", and "101" would become "1.01". A one-character version such as "6" gives "6.
		// #nnn".
		return version.substring(0,1) + "." +
			version.substring(1) + " #" + subversion;
	}

	/**
	 * Returns a map from source path to delivered file name. Product and platform must be
	 * non-null. An unknown pair is reported through Log.verify, and the map still returned holds
	 * at most the icon entry.
	 */
	public Hashtable findSetupFilesToCopy(String product, String platform) {
		Hashtable r = new Hashtable();

		String readme = "README.txt";
		// Service-pack products ship README_sp1.txt under its own name; every other branch that
		// uses readme gets README.txt.
		if (product.equals("srvcpack") ||
			product.equals("foundation_srvcpack") ||
			product.equals("srvcpack_data"))
			readme = "README_sp1.txt";


		// The icon is added before the product branches so every PC delivery carries it, including
		// the f_docs and foundation ones.
		if (Platforms.isPc(platform))
			r.put("ellarel.ico", "ellarel.ico");

		// Keys are the files to copy; values are the names they
		//     are copied to.

		if (product.equals("cae")) {

			r.put("setup",					"setup");
			r.put("setup_cae.jar",			"setup.jar");
			r.put("whatsnew.html",			"whatsnew.html");
			r.put("/data/alliance/alliance.jpg",	"splash.jpg");
			r.put("/data/alliance/license.txt",		"license.txt");
			r.put("/data/alliance/" + readme,	readme);

		} else if (product.equals("alliance") && Platforms.isUnix(platform)) {

			r.put("setup",					"setup");
			r.put("setup_a.jar",		"setup.jar");
			r.put("whatsnew.html",			"whatsnew.html");
			r.put("/data/alliance/alliance.jpg",	"splash.jpg");
			r.put("/data/alliance/license.txt",		"license.txt");
			r.put("/data/alliance/" + readme,	readme);

		} else if (product.equals("cores") && Platforms.isUnix(platform)) {

			r.put("setup_c",				"setup");
			r.put("setup_c.jar",		"setup.jar");
			r.put("whatsnew.html",			"whatsnew.html");
			r.put("/data/cores/cores.jpg",		"splash.jpg");
			r.put("/data/cores/license.txt",	"license.txt");
			r.put("/data/cores/" + readme,		readme);

		} else if (product.equals("srvcpack") && platform.compareTo("hp") == 0) {

			r.put("/hpperl/srvcpack/allifiles_spack",	"allifiles");
			r.put("/hpperl/srvcpack/alliinstall.pl",	"alliinstall.pl");
			r.put("/hpperl/srvcpack/alliscreens", 		"alliscreens");
			r.put("/hpperl/srvcpack/install",			"install");
			r.put("/hpperl/srvcpack/installlib.pl",		"installlib.pl");
			r.put("/hpperl/srvcpack/makelinks.pl",		"makelinks.pl");
			r.put("/hpperl/srvcpack/perl.hp",			"perl.hp");
			r.put("/hpperl/srvcpack/spackfiles",		"spackfiles");
			r.put("whatsnew.html",						"whatsnew.html");
			r.put("/data/srvcpack/license.txt",			"license.txt");

		} else if (product.equals("srvcpack") && Platforms.isUnix(platform)) {

			r.put("setup_s",			"setup");
			r.put("setup_s.jar",		"setup.jar");
			r.put("whatsnew.html",			"whatsnew.html");
			r.put("/data/srvcpack/srvcpack.jpg",	"splash.jpg");
			r.put("/data/srvcpack/license.txt",		"license.txt");

		} else if (product.equals("srvcpack_data") && platform.compareTo("hp") == 0) {

			r.put("/hpperl/srvcpack/allifiles_data",	"allifiles");
			r.put("/hpperl/srvcpack/alliinstall.pl",	"alliinstall.pl");
			r.put("/hpperl/srvcpack/alliscreens", 		"alliscreens");
			r.put("/hpperl/srvcpack/install",			"install");
			r.put("/hpperl/srvcpack/installlib.pl",		"installlib.pl");
			r.put("/hpperl/srvcpack/makelinks.pl",		"makelinks.pl");
			r.put("/hpperl/srvcpack/perl.hp",			"perl.hp");
			r.put("/hpperl/srvcpack/spackfiles",		"spackfiles");
			r.put("whatsnew.html",						"whatsnew.html");
			r.put("/data/srvcpack/license.txt",			"license.txt");

		} else if (product.equals("srvcpack_data") && Platforms.isUnix(platform)) {

			r.put("setup_sd",				"setup");
			r.put("setup_sd.jar",			"setup.jar");
			r.put("whatsnew.html",			"whatsnew.html");
			r.put("/data/srvcpack/srvcpack.jpg",	"splash.jpg");
			r.put("/data/srvcpack/license.txt",		"license.txt");

		} else {
			// PC branches sit in this nested chain; foundation, pclab, jfoundation, f_docs and
			// jf_docs match on product alone, whatever the platform.
			if (product.equals("alliance") && Platforms.isPc(platform)) {

				r.put("setup_a.exe",			"setup.exe");
				r.put("autorun.setup",					"autorun.inf");
				r.put("whatsnew.html",					"whatsnew.html");
				r.put("/data/alliance/alliance.bmp",	"splash.bmp");
				r.put("/data/alliance/license.txt",		"license.txt");
				r.put("/data/alliance/" + readme,		readme);

			} else if (product.equals("cores") && Platforms.isPc(platform)) {

				r.put("setup_c.exe",				"setup.exe");
				r.put("autorun.setup",				"autorun.inf");
				r.put("whatsnew.html",				"whatsnew.html");
				r.put("/data/cores/cores.bmp",		"splash.bmp");
				r.put("/data/cores/license.txt",	"license.txt");
				r.put("/data/cores/" + readme,		readme);

			} else if (product.equals("srvcpack") && Platforms.isPc(platform)) {

				r.put("setup_s.exe",					"setup.exe");
				r.put("autorun.setup",					"autorun.inf");
				r.put("whatsnew.html",					"whatsnew.html");
				r.put("/data/srvcpack/srvcpack.bmp",	"splash.bmp");
				r.put("/data/srvcpack/license.txt",		"license.txt");

			} else if (product.equals("foundation_srvcpack") && Platforms.isPc(platform)) {

				r.put("setup_sf.exe",					"setup.exe");
				r.put("autorun.setup",					"autorun.inf");
				r.put("whatsnew.html",					"whatsnew.html");
				r.put("/data/srvcpack/srvcpack.bmp",	"splash.bmp");
				r.put("/data/srvcpack/license.txt",		"license.txt");

			} else if (product.equals("srvcpack_data") && Platforms.isPc(platform)) {

				r.put("setup_sd.exe",					"setup.exe");
				r.put("autorun.setup",					"autorun.inf");
				r.put("whatsnew.html",					"whatsnew.html");
				r.put("/data/srvcpack/srvcpack.bmp",	"splash.bmp");
				r.put("/data/srvcpack/license.txt",		"license.txt");

			} else if (product.equals("jalliance") && Platforms.isPc(platform)) {

				r.put("setup_ja.exe",					"setup.exe");
				r.put("autorun.setup",					"autorun.inf");
				r.put("whatsnew.html",					"whatsnew.html");
				r.put("/data/jalliance/alliance.bmp",	"splash.bmp");
				r.put("/data/jalliance/license.txt",	"license.txt");
				r.put("/data/jalliance/" + readme,		readme);

			} else if (product.equals("foundation")) {

				r.put("setup_f.exe",					"setup.exe");
				r.put("autorun.setup",					"autorun.inf");
				r.put("/data/foundation/foundation.bmp","splash.bmp");
				r.put("/data/foundation/license.txt",	"license.txt");
				r.put("/data/foundation/" + readme,		readme);

			} else if (product.equals("pclab")) {

				r.put("setup_pclab.exe",				"setup.exe");
				r.put("autorun.setup",					"autorun.inf");
				r.put("whatsnew.html",					"whatsnew.html");
				r.put("/data/alliance/alliance.bmp",	"splash.bmp");
				r.put("/data/alliance/license.txt",		"license.txt");
				r.put("/data/alliance/" + readme,		readme);

			} else if (product.equals("jfoundation")) {

				r.put("setup_jf.exe",						"setup.exe");
				r.put("autorun.setup",						"autorun.inf");
				r.put("/data/jfoundation/foundation.bmp",	"splash.bmp");
				r.put("/data/jfoundation/license.txt",		"license.txt");
				r.put("/data/jfoundation/" + readme,		readme);

			} else if (product.equals("f_docs")) {

				r.put("setup_fdocs.exe",				"setup.exe");
				r.put("autorun.index",					"autorun.inf");
				r.put("/data/foundation/foundation.bmp","splash.bmp");
				r.put("/data/foundation/license.txt",	"license.txt");
				r.put("/data/foundation/" + readme,		readme);

			} else if (product.equals("jf_docs")) {

				r.put("setup_fdocs.exe",					"setup.exe");
				r.put("autorun.index",						"autorun.inf");
				r.put("/data/jfoundation/foundation.bmp",	"splash.bmp");
				r.put("/data/jfoundation/license.txt",		"license.txt");
				r.put("/data/jfoundation/" + readme,		readme);

			} else if (product.equals("a_docs") && Platforms.isUnix(platform)) {

				r.put("setup",						"setup");
				r.put("setup_adocs.jar",			"setup.jar");
				r.put("whatsnew.html",				"whatsnew.html");
				r.put("/data/alliance/alliance.jpg","splash.jpg");
				r.put("/data/alliance/license.txt",	"license.txt");
				r.put("/data/alliance/README.txt",	"README.txt");

			} else if (product.equals("a_docs") && Platforms.isPc(platform)) {

				r.put("setup_adocs.exe",				"setup.exe");
				r.put("autorun.index",					"autorun.inf");
				r.put("whatsnew.html",					"whatsnew.html");
				r.put("/data/alliance/alliance.bmp",	"splash.bmp");
				r.put("/data/alliance/license.txt",		"license.txt");
				r.put("/data/alliance/" + readme,		readme);

			} else if (product.equals("ja_docs") && Platforms.isPc(platform)) {

				r.put("setup_ja.exe",					"setup.exe");
				r.put("autorun.index",					"autorun.inf");
				r.put("whatsnew.html",					"whatsnew.html");
				r.put("/data/jalliance/alliance.bmp",	"splash.bmp");
				r.put("/data/jalliance/license.txt",	"license.txt");
				r.put("/data/jalliance/" + readme,		readme);

			} else {
				Log.verify(false,"don't know what setup files to deliver for " +
					platform + " " +
					product);
			}
		}

		return r;
	}

	/**
	 * Upper-cases only the first character, so "alliance" becomes "Alliance"; null or empty gives
	 * "".
	 */
	String fullProductName(String product) {

		if (product == null || product.length() == 0)
			return "";

		String p = product.substring(0,1);
		String rest = product.substring(1);
		p = p.toUpperCase();
		return p + rest;
	}

	// Acrobat 3.01 installer file names, by platform and language.
	public String getPlatformAcrobatFile(String platform, String language ) {
		if (Platforms.isPc(platform) ) {
			if (language.equals("japanese"))	return "ar32j301.exe";
			if (language.equals("usenglish"))	return "ar32e301.exe";
			return null;
		}
		// Non-PC platforms are matched by exact name; the language argument is ignored for them.
		if (platform.equals("hp"))
			return "acroread_hp_301_tar.gz";
		if (platform.equals("aix"))
			return "acroread_aix_301_tar.gz";
		if (platform.equals("sol"))
			return "acroread_solaris_301_tar.gz";
		return null;
	}

	public String getPlatformCommunicatorFile(String platform, String language) {
		if (Platforms.isPc(platform)) {
			if (language.equals("japanese"))	return "cb32e451.exe";
			if (language.equals("usenglish"))	return "cc32e451.exe";
			return null;
		}
		if (platform.equals("hp"))
			return "communicator-v451-export_hppa1_1-hp-hpux10_tar.tar.gz";
		if (platform.equals("aix"))
			return "communicator-v451-export_ppc_rs6000-ibm-aix4_tar.tar.gz";
		if (platform.equals("sol"))
			return "communicator-v451-export_sparc-sun-solaris2_5_1_tar.tar.gz";
		return null;
	}

	/**
	 * Any product not in the Japanese list, including unknown or empty names, is treated as US
	 * English; a null product throws.
	 */
	public String getProductLanguage(String product) {
		if (product.equals("jfoundation") ||
			product.equals("jalliance") ||
			product.equals("jf_docs") ||
			product.equals("ja_docs"))
			return "japanese";
		return "usenglish";
	}

	/**
	*	<p>Common initialization shared by the tasks in this list.</p>
	**/
	void setup() {
		/* Get the localized resource bundle.*/
		strings = Localizer.getBundle();

		/* Set the default major messages for unbundling and uninstalling.*/
		Globals.put("UnbundlerDefaultMajorMessage", strings.getString("copying_files"));
		// These globals give the unbundler and uninstaller a default headline when a task sets
		// none.
		Globals.put("UninstallerDefaultMajorMessage", strings.getString("uninstalling"));
	}

	class FileCopier$deliverAcrobat extends FileCopierXITask {
		FileCopier$deliverAcrobat(String name) {
			super(name);
			level = 2;
		}

		public boolean execute() {
			File targ = new File(Globals.get("targetdir"));

			// put the Acrobat tools in:
			//     targetdir/DocTools/Acrobat/english/*
			//           -or-
			//     targetdir/DocTools/Acrobat/japanese/*

			String s = targ.getAbsolutePath() + "/DocTools/Acrobat/";
			// The source folder uses the language name as-is, while the target folder maps
			// usenglish to english, so the two paths differ for English products.
			String language = getProductLanguage(Globals.get("product"));
			String dir = language;
			if (language.equals("usenglish")) dir = "english";

			s += dir + "/";
			String targfile =
				s + getPlatformAcrobatFile(Globals.get("platform"), language);

			s = Globals.get("sourcedir") + "/DocTools/Acrobat/";
			s += language + "/";
			String srcfile =
				s + getPlatformAcrobatFile(Globals.get("platform"), language);
			copyFile(srcfile, targfile);
			return errorCount == 0;
		}
	}

	class Compound$HP_SpartanXL extends CompoundXITask {
		Compound$HP_SpartanXL(String name) {
			super(name);
		}

		public boolean execute() {
			// These globals are written before the subtasks are added so the bundlers read
			// castanet, hp and this channel when they run; the values stay set for any task that
			// follows.
			Globals.put("product", "castanet");
			Globals.put("platform", "hp");
			Globals.put("CHANNEL", "spartanxl");
			addSubtask("Bundler.xc4000Core");
			addSubtask("Bundler.xc4000eCore");
			addSubtask("Bundler.xc4000exCore");
			addSubtask("Bundler.xc4000xlCore");
			addSubtask("Bundler.xc4000xvCore");
			addSubtask("Bundler.spartanCore");
			addSubtask("Bundler.spartanxlCore");
			addSubtask("Bundler.spartanxlDevices");
			return errorCount == 0;
		}
	}

	class Compound$viewlogic_9500 extends CompoundXITask {
		Compound$viewlogic_9500(String name) {
			super(name);
		}

		public boolean execute() {
				addSubtask("Bundler.Viewlogic9500");

			return errorCount == 0;
		}
	}

	class Compound$Unbundlecadence_spartanxl extends CompoundXITask {
		Compound$Unbundlecadence_spartanxl(String name) {
			super(name);
		}

		public boolean execute() {
				addSubtask("Unbundler.CadenceSpartanxl");

			return errorCount == 0;
		}
	}

	class Compound$ALL_xc5200_base extends CompoundXITask {
		Compound$ALL_xc5200_base(String name) {
			super(name);
		}

		public boolean execute() {
			Globals.put("product", "castanet");
			// Platform "all" marks this channel as shared by every platform.
			Globals.put("platform", "all");
			Globals.put("CHANNEL", "xc5200_base");
			addSubtask("Bundler.xc5202_15");
			return errorCount == 0;
		}
	}

	/**
	 * Sets product, platform and channel before queuing subtasks, so the queued bundlers see
	 * "castanet" and take the channelFiles path; the globals stay set after this task returns.
	 */
	class Compound$NT_xc4000l extends CompoundXITask {
		Compound$NT_xc4000l(String name) {
			super(name);
		}

		public boolean execute() {
			Globals.put("product", "castanet");
			Globals.put("platform", "nt");
			Globals.put("CHANNEL", "xc4000l");
			
			// The order builds up the family from the base, 4000 core then 4000e then 4000l; the
			// 4000e compound queues only the first two.
			addSubtask("Bundler.xc4000Core");
			addSubtask("Bundler.xc4000eCore");
			addSubtask("Bundler.xc4000lCore");

			// addSubtask only queues the work, so this result covers errors up to this point and
			// not the subtasks themselves.
			return (errorCount == 0);
		}
	}

	class Unbundler$Synopsys4000l extends UnbundlerXITask {
		Unbundler$Synopsys4000l(String name) {
			super(name);
			level = 1;
		}

		public boolean execute() {
			XITaskMaster.setMinorMessage(strings.getString("Synopsys4000l"));
			unbundleFiles();
			return (errorCount == 0);
		}
	}

	class Compound$NT_xc4000e extends CompoundXITask {
		Compound$NT_xc4000e(String name) {
			super(name);
		}

		public boolean execute() {
			Globals.put("product", "castanet");
			Globals.put("platform", "nt");
			Globals.put("CHANNEL", "xc4000e");
			
			addSubtask("Bundler.xc4000Core");
			addSubtask("Bundler.xc4000eCore");

			return (errorCount == 0);
		}
	}

	class Bundler$Spartan2Synopsys extends BundlerXITask {
		Bundler$Spartan2Synopsys(String name) {
			super(name);
			level = 1;
		}

		public boolean execute() {
			String platform = Globals.get("platform");

			includePlainfiles("Synth/*");

			// Every bundler that checks the product sends "castanet" builds to channelFiles and
			// all others to bundleFiles; Globals.get must not return null for "product" here.
			if (Globals.get("product").equals("castanet"))
				channelFiles();
			else
				bundleFiles();

			return (errorCount == 0);
		}
	}

	class Bundler$Doc extends BundlerXITask {
		Bundler$Doc(String name) {
			super(name);
			level = 1;
		}

		public boolean execute() {
			
			// Any language other than exactly "JAPANESE" gets the US English docs. This key is
			// upper case, while the book copiers read "language" and compare it in lower case.
			if (Globals.get("INSTALL_LANGUAGE").equals("JAPANESE")) {
				includePlainfiles("doc/japanese/*");
			} else {
			includePlainfiles("doc/usenglish/*");
			}
			
			if (Globals.get("product").equals("castanet"))
				channelFiles();
			else
				bundleFiles();
			return (errorCount == 0);
		}
	}
		class Bundler$xc5200Core extends BundlerXITask {
		Bundler$xc5200Core(String name) {
			super(name);
			level = 1;
		}

		public boolean execute() {
			String platform = Globals.get("platform");

			// Binaries come only from the current platform's directory, while data and US English
			// messages are shared.
			includePlainfiles("xc5200/bin/" + platform + "/*");
			includePlainfiles("xc5200/data/*");
			includePlainfiles("xc5200/msgs/usenglish/*");
			// Excludes take effect on the files already included above, so these patterns trim the
			// xc5200 data and bin sets.
			exclude("xc5200/data/52.*");
			exclude("libx52dxf.so");
			exclude("x522n.txt");

			if (Globals.get("product").equals("castanet"))
				channelFiles();
			else
				bundleFiles();

			return (errorCount == 0);
		}
	}

	class Bundler$UserwareTutorial extends BundlerXITask {
		Bundler$UserwareTutorial(String name) {
			super(name);
			level = 1;
		}

		public boolean execute() {
			String platform = Globals.get("platform");

			includeTrees("userware/tutorial");
			// The negative lookahead drops every bin path whose next segment is not the current
			// platform, so only this platform's tutorial binaries are bundled.
			exclude("/bin/(?!" + platform + ")");
			bundleFiles();

			return (errorCount == 0);
		}
	}

	class Unbundler$Synopsys4000e extends UnbundlerXITask {
		Unbundler$Synopsys4000e(String name) {
			super(name);
			level = 1;
		}

		public boolean execute() {
			XITaskMaster.setMinorMessage(strings.getString("Synopsys4000e"));
			unbundleFiles();
			return (errorCount == 0);
		}
	}

	class Compound$Unbundleviewlogic_4KL extends CompoundXITask {
		Compound$Unbundleviewlogic_4KL(String name) {
			super(name);
		}

		public boolean execute() {
			addSubtask("Unbundler.Viewlogic4KL");

			return (errorCount == 0);
		}
	}

	class Bundler$Mentor4000x extends BundlerXITask {
		Bundler$Mentor4000x(String name) {
			super(name);
			level = 1;
		}

		public boolean execute() {
			includeTrees("mentor/data/xc4000x");
			bundleFiles();

			return (errorCount == 0);
		}
	}

	class FileCopier$cst extends FileCopierXITask {
		FileCopier$cst(String name) {
			super(name);
			level = 1;
			// The workload is a fixed estimate used for progress, since
			// workloadSpecifiedExplicitly is true, and updateWorkCompleted reports it once
			// copyTree is done.
			workload = 500000;
			workloadSpecifiedExplicitly = true;
		}

		public boolean execute() {
			XITaskMaster.setMinorMessage(strings.getString("Bookcst"));

			File sourceDir;
			File targetDir;

			String bookName = "cst";
			String product = Globals.get("product");

			String dataDirName = "alliance";
			// Only "japanese" selects the Japanese directory; any other value, including an
			// unexpected one, falls back to usenglish. A null "language" throws here.
			String langName = Globals.get("language");
			String langDirName = "usenglish";
			if (langName.equals("japanese"))
				langDirName = "japanese";

			// The "f_docs" product reads the book from "common" instead of "alliance", and the
			// target path follows the same directory name.
			if (product.equals("f_docs")) {
				dataDirName = "common";
			}

			// The source is sourcedir/data/<dataDir>/<book> and the target is
			// targetdir/doc/<lang>/data/<dataDir>/<book>; for example, Japanese "cst" lands in
			// targetdir/doc/japanese/data/alliance/cst.
			sourceDir = new File(Globals
					.get("sourcedir")
					+ "/data/"
					+ dataDirName
					+ "/"
					+ bookName);
			targetDir = new File(Globals.get("targetdir")
					+ "/doc/"
					+ langDirName
					+ "/data/" + dataDirName + "/" + bookName);

		
			copyTree(sourceDir, targetDir);

			updateWorkCompleted();
			return (errorCount == 0);
		}
	}

	class Compound$Unbundleviewlogic_4KE extends CompoundXITask {
		Compound$Unbundleviewlogic_4KE(String name) {
			super(name);
		}

		public boolean execute() {
			addSubtask("Unbundler.Viewlogic4KE");

			return (errorCount == 0);
		}
	}

	class Unbundler$Mentor3000 extends UnbundlerXITask {
		Unbundler$Mentor3000(String name) {
			super(name);
			level = 1;
		}

		public boolean execute() {
			XITaskMaster.setMinorMessage(strings.getString("Mentor3000"));
			unbundleFiles();
			return (errorCount == 0);
		}
	}

	class Unbundler$AldecSupport extends UnbundlerXITask {
		Unbundler$AldecSupport(String name) {
			super(name);
			level = 1;
		}

		public boolean execute() {
			XITaskMaster.setMinorMessage(strings
					.getString("AldecDesignEntry_Install"));
			unbundleFiles();
			return (errorCount == 0);
		}
	}

	class Unbundler$virtexe100_400 extends UnbundlerXITask {
		Unbundler$virtexe100_400(String name) {
			super(name);
			level = 1;
		}

		public boolean execute() {
			XITaskMaster.setMinorMessage(strings.getString("virtexe100_400"));
			unbundleFiles();
			return (errorCount == 0);
		}
	}

	class FileCopier$csd extends FileCopierXITask {
		FileCopier$csd(String name) {
			super(name);
			level = 1;
			workload = 487000;
			workloadSpecifiedExplicitly = true;
		}

		public boolean execute() {
			XITaskMaster.setMinorMessage(strings.getString("Bookcsd"));

			File sourceDir;
			File targetDir;

			String bookName = "csd";

			// Unlike cst, hug and lbk, this book never switches to "common" for the f_docs
			// product.
			String dataDirName = "alliance";
			String langName = Globals.get("language");
			String langDirName = "usenglish";
			if (langName.equals("japanese"))
				langDirName = "japanese";

			sourceDir = new File(Globals
					.get("sourcedir")
					+ "/data/"
					+ dataDirName
					+ "/"
					+ bookName);
			targetDir = new File(Globals.get("targetdir")
					+ "/doc/"
					+ langDirName
					+ "/data/" + dataDirName + "/" + bookName);

		
			copyTree(sourceDir, targetDir);

			updateWorkCompleted();
			return (errorCount == 0);
		}
	}

	class Compound$xc4000ex_device extends CompoundXITask {
		Compound$xc4000ex_device(String name) {
			super(name);
		}

		public boolean execute() {
			addSubtask("Compound.xc4000ex_core");
			addSubtask("Bundler.xc4000ex28_36");

			return (errorCount == 0);
		}
	}

	class Bundler$KoreanGlossaries extends BundlerXITask {
		Bundler$KoreanGlossaries(String name) {
			super(name);
			level = 1;
		}

		public boolean execute() {
			includePlainfiles("userware/tutorial/korean/*");
			bundleFiles();
			return (errorCount == 0);
		}
	}

	class Bundler$Mentor4000e extends BundlerXITask {
		Bundler$Mentor4000e(String name) {
			super(name);
			level = 1;
		}

		public boolean execute() {
			includeTrees("mentor/data/xc4000e");
			bundleFiles();

			return (errorCount == 0);
		}
	}

	class Bundler$xc4000xlaCore extends BundlerXITask {
		Bundler$xc4000xlaCore(String name) {
			super(name);
			level = 1;
		}

		public boolean execute() {
			String platform = Globals.get("platform");

			includePlainfiles("xc4000xla/bin/" + platform + "/*");
			includePlainfiles("xc4000xla/data/*");
			includePlainfiles("xc4000xla/msgs/usenglish/*");
			// Excludes the generic 4.* data files so the core bundle does not ship per-device
			// files, which the device bundlers such as xc4000xla13_36 include by name.
			exclude("xc4000xla/data/4.*");

			if (Globals.get("product").equals("castanet"))
				channelFiles();
			else
				bundleFiles();

			return (errorCount == 0);
		}
	}

	class Bundler$UnixCore_binFPGA extends BundlerXITask {
		Bundler$UnixCore_binFPGA(String name) {
			super(name);
			level = 1;
		}

		public boolean execute() {

			String platform = Globals.get("platform");

			includePlainfiles("bin/" + platform + "/cw3230mt*");
			includePlainfiles("bin/" + platform + "/m*");
			includePlainfiles("bin/" + platform + "/par*");
			includePlainfiles("bin/" + platform + "/xport*");
			includePlainfiles("bin/" + platform + "/floorplanner");
			includePlainfiles("bin/" + platform + "/fpga_editor");
			includePlainfiles("bin/" + platform + "/hwdebugr");
			includePlainfiles("bin/" + platform + "/lca2ncd");
			includePlainfiles("bin/" + platform + "/promfmtr");
			includePlainfiles("bin/" + platform + "/par");
			includePlainfiles("bin/" + platform + "/map");
			includePlainfiles("bin/" + platform + "/promgen");
			includePlainfiles("bin/" + platform + "/trce");

			if (Globals.get("product").equals("castanet"))
				channelFiles();
			else
				bundleFiles();

			return (errorCount == 0);
		}
	}

	class Compound$cadence_spartan extends CompoundXITask {
		Compound$cadence_spartan(String name) {
			super(name);
		}

		public boolean execute() {

			addSubtask("Bundler.CadenceSpartan");

			return (errorCount == 0);
		}
	}

	class Bundler$spartanxlDevices extends BundlerXITask {
		Bundler$spartanxlDevices(String name) {
			super(name);
			level = 1;
		}

		public boolean execute() {
			includePlainfiles("spartanxl/data/s05*");
			includePlainfiles("spartanxl/data/s10*");
			includePlainfiles("spartanxl/data/s20*");
			includePlainfiles("spartanxl/data/s30*");
			includePlainfiles("spartanxl/data/s40*");
			if (Globals.get("product").equals("castanet"))
				channelFiles();
			else
				bundleFiles();

			return (errorCount == 0);
		}
	}

	class Compound$SOL_xc4000l extends CompoundXITask {
		Compound$SOL_xc4000l(String name) {
			super(name);
		}

		public boolean execute() {
			Globals.put("product", "castanet");
			Globals.put("platform", "sol");
			Globals.put("CHANNEL", "xc4000l");
			
			addSubtask("Bundler.xc4000Core");
			addSubtask("Bundler.xc4000eCore");
			addSubtask("Bundler.xc4000lCore");

			return (errorCount == 0);
		}
	}

	class Bundler$fplan extends BundlerXITask {
		Bundler$fplan(String name) {
			super(name);
			level = 1;
		}

		public boolean execute() {
			String language = Globals.get("language");
			// The book path uses the "language" value as given, so it must match a doc
			// subdirectory name exactly.
			includeTrees("doc/" + language + "/books/fplan");
			bundleFiles();
			return (errorCount == 0);
		}
	}

	class Compound$Unbundlexc4000xv_small extends CompoundXITask {
		Compound$Unbundlexc4000xv_small(String name) {
			super(name);
		}

		public boolean execute() {
			// Subtasks are queued only when "fpga_chosen" is exactly "YES"; otherwise the task
			// queues nothing and still succeeds.
			if (Globals.get("fpga_chosen").equals("YES")) {
				addSubtask("Compound.Unbundlexc4000xv_core");
				addSubtask("Unbundler.xc4000xv110_150");
			}

			return (errorCount == 0);
		}
	}

	class Unbundler$UnixCore_binCPLD extends UnbundlerXITask {
		Unbundler$UnixCore_binCPLD(String name) {
			super(name);
			level = 1;
		}

		public boolean execute() {
			XITaskMaster.setMinorMessage(strings.getString("UnixCore_binCPLD"));
			unbundleFiles();
			return (errorCount == 0);
		}
	}

	class Compound$SOL_xc4000e extends CompoundXITask {
		Compound$SOL_xc4000e(String name) {
			super(name);
		}

		public boolean execute() {
			Globals.put("product", "castanet");
			Globals.put("platform", "sol");
			Globals.put("CHANNEL", "xc4000e");
			
			addSubtask("Bundler.xc4000Core");
			addSubtask("Bundler.xc4000eCore");

			return (errorCount == 0);
		}
	}

	class FileCopier$vhd extends FileCopierXITask {
		FileCopier$vhd(String name) {
			super(name);
			level = 1;
			workload = 4600000;
			workloadSpecifiedExplicitly = true;
		}

		public boolean execute() {

			XITaskMaster.setMinorMessage(strings.getString("Bookvhd"));

			File sourceDir;
			File targetDir;
		
			String bookName = "vhd";
			
			String dataDirName = "fndtn";
			String langName = Globals.get("language");
			String langDirName = "usenglish";
			if (langName.equals("japanese"))
				langDirName = "japanese";

			sourceDir = new File(Globals
					.get("sourcedir")
					+ "/data/"
					+ dataDirName
					+ "/"
					+ bookName);
			targetDir = new File(Globals.get("targetdir")
					+ "/doc/"
					+ langDirName
					+ "/data/" + dataDirName + "/" + bookName);

			
			copyTree(sourceDir, targetDir);

			updateWorkCompleted();
			return (errorCount == 0);
		}
	}

	class FileCopier$hug extends FileCopierXITask {
		FileCopier$hug(String name) {
			super(name);
			level = 1;
			workload = 1390000;
			workloadSpecifiedExplicitly = true;
		}

		public boolean execute() {
			XITaskMaster.setMinorMessage(strings.getString("Bookhug"));

			File sourceDir;
			File targetDir;

			String bookName = "hug";

			String dataDirName = "alliance";
			String langName = Globals.get("language");
			String langDirName = "usenglish";
			if (langName.equals("japanese"))
				langDirName = "japanese";

			String product = Globals.get("product");
			if (product.equals("f_docs")) {
				dataDirName = "common";
			}

			sourceDir = new File(Globals
					.get("sourcedir")
					+ "/data/"
					+ dataDirName
					+ "/"
					+ bookName);
			targetDir = new File(Globals.get("targetdir")
					+ "/doc/"
					+ langDirName
					+ "/data/" + dataDirName + "/" + bookName);

		
			copyTree(sourceDir, targetDir);

			updateWorkCompleted();
			return (errorCount == 0);
		}
	}

	class Compound$Unbundlespartan_core extends CompoundXITask {
		Compound$Unbundlespartan_core(String name) {
			super(name);
		}

		public boolean execute() {
			if (Globals.get("fpga_chosen").equals("YES")) {
				addSubtask("Unbundler.spartanCore");
				addSubtask("Compound.Unbundlexc4000e_core");
			}
			// The FPGA and Viewlogic choices are checked separately, so either one, both or
			// neither set of subtasks can be queued.
			if (Globals.get("view_chosen").equals("YES"))
				addSubtask("Unbundler.ViewlogicSpartan");

			return (errorCount == 0);
		}
	}

	class FileCopier$lbk extends FileCopierXITask {
		FileCopier$lbk(String name) {
			super(name);
			level = 1;
			workload = 519000;
			workloadSpecifiedExplicitly = true;
		}

		public boolean execute() {
			XITaskMaster.setMinorMessage(strings.getString("Booklbk"));

			File sourceDir;
			File targetDir;

			String bookName = "lbk";

			String dataDirName = "alliance";
			String langName = Globals.get("language");
			String langDirName = "usenglish";
			if (langName.equals("japanese"))
				langDirName = "japanese";

			String product = Globals.get("product");
			if (product.equals("f_docs")) {
				dataDirName = "common";
			}

			sourceDir = new File(Globals
					.get("sourcedir")
					+ "/data/"
					+ dataDirName
					+ "/"
					+ bookName);
			targetDir = new File(Globals.get("targetdir")
					+ "/doc/"
					+ langDirName
					+ "/data/" + dataDirName + "/" + bookName);

			
			copyTree(sourceDir, targetDir);

			updateWorkCompleted();
			return (errorCount == 0);
		}
	}

	class Unbundler$MentorSpartanXL extends UnbundlerXITask {
		Unbundler$MentorSpartanXL(String name) {
			super(name);
			level = 1;
		}

		public boolean execute() {
			XITaskMaster.setMinorMessage(strings.getString("MentorSpartanXL"));
			unbundleFiles();
			return (errorCount == 0);
		}
	}

	class Compound$synopsys_3000 extends CompoundXITask {
		Compound$synopsys_3000(String name) {
			super(name);
		}

		public boolean execute() {
			addSubtask("Bundler.Synopsys3000");

			return (errorCount == 0);
		}
	}

	class FileCopier$buildReplaceTree extends FileCopierXITask {
		FileCopier$buildReplaceTree(String name) {
			super(name);
			level = 1;
		}

		public boolean execute() {

			// The destination directory and the log file name are fixed here, so every run
			// compares against the same tree and log whatever globals are set.
			String destDir = "/build/si1/C.16/rtf"; 
			String logFile = "updated_files.CS6_162726";  
			
			String product = Globals.get("product");
			String platform = Globals.get("platform");
			String diskDirName = Globals.get("spackfiles");

			Log.log("Creating " + product + " install for " + platform);

			// Internal variables needed for processing.
			SPFilesParser parserObject = null;
			Vector softwareFileList = null;
			Vector dataFileList = null;
		
			// Create the output filename based on the input log filename
			String outputFileName = "";
			// The output log name reuses everything after the first dot of the input name, so
			// "updated_files.CS6_162726" gives "UpdatedFilesLog.CS6_162726"; a name with no dot
			// falls back to "UpdatedFilesLog.log".
			int index = logFile.indexOf(".");
			if (index > -1) {
				outputFileName = "UpdatedFilesLog." + logFile.substring(index + 1);
			} else {
				outputFileName = "UpdatedFilesLog.log";
			}
			
						
			// Create the parser object
			parserObject = new SPFilesParser(diskDirName, logFile, destDir);
			
			// Perform the processing
			parserObject.findDifferences();
			
			// Write the differences out to a file.
			parserObject.writeLogFile(outputFileName);
			
							
			// Get the software and data file lists
			softwareFileList = parserObject.getSoftwareFiles();
			dataFileList = parserObject.getDataFiles();
			
			// On hp the parser also writes an install log named "hpfiles", for software or data
			// depending on the product; other platforms get no such log.
			if (product.equals("srvcpack") && (Globals.get("platform")).equals("hp")) {
				parserObject.softwareInstallLog("hpfiles");
			}
			if (product.equals("srvcpack_data") && (Globals.get("platform")).equals("hp")) {
				parserObject.dataInstallLog("hpfiles");
			}

			// Action dependant on product to build.
			if (product.equals("srvcpack") || product.equals("foundation_srvcpack")) {
				// Software or foundation service pack

				Log.log("Creating Software Service Pack");
				
				Enumeration enumVar = softwareFileList.elements();
				while (enumVar.hasMoreElements())
				{
					String temp = "";
					String elem = (String)enumVar.nextElement();
					// Each list entry is trimmed before it is joined to the source and target
					// roots, so stray whitespace in the parsed lists does not reach the file
					// paths.
					String inFile = Globals.get("sourcedir") + File.separator + elem.trim();
					// On hp files go straight under the target directory; on every other platform
					// they go under a "replace" subdirectory, so the two layouts differ.
					if (Globals.get("platform").equals("hp")) {
						temp = Globals.get("targetdir") + File.separator + elem.trim();
					} else {
						temp = Globals.get("targetdir") + File.separator + "replace" +
							   File.separator + elem.trim();
					}

					// Copy the file.
					copyFile(inFile,temp);
				}
				
			} else if (product.equals("srvcpack_data")) {
				// Seperate data service pack required.
				Log.log("Creating Data Service Pack");
				
				// This loop mirrors the software loop but reads the data file list, so a path
				// change made in one loop must be made in the other too.
				Enumeration enumVar = dataFileList.elements();
				while (enumVar.hasMoreElements())
				{

					String temp = "";
					String elem = (String)enumVar.nextElement();
					String inFile = Globals.get("sourcedir") + File.separator + elem.trim();
					if (Globals.get("platform").equals("hp")) {
						temp = Globals.get("targetdir") + File.separator + elem.trim();
					} else {
						temp = Globals.get("targetdir") + File.separator + "replace" +
							   File.separator + elem.trim();
					}

					// Copy the file.
					copyFile(inFile,temp);
				}
				
			}
			
			return (errorCount == 0);
		}
	}

	class Bundler$xc4000xla13_36 extends BundlerXITask {
		Bundler$xc4000xla13_36(String name) {
			super(name);
			level = 1;
		}

		public boolean execute() {
			includePlainfiles("xc4000xla/data/4013xla.*");
			includePlainfiles("xc4000xla/data/4020xla.*");
			includePlainfiles("xc4000xla/data/4028xla.*");
			includePlainfiles("xc4000xla/data/4036xla.*");
			if (Globals.get("product").equals("castanet"))
				channelFiles();
			else
				bundleFiles();
			return (errorCount == 0);
		}
	}

	class Compound$mentor_4000x extends CompoundXITask {
		Compound$mentor_4000x(String name) {
			super(name);
		}

		public boolean execute() {

			addSubtask("Bundler.Mentor4000x");

			return (errorCount == 0);
		}
	}

  /**
  Compound task
  */
  class Compound$RSAlliance extends CompoundXITask {
    /**
     * Compound tasks only queue subtasks by name and return at once; the result reflects errors
     * counted so far, not those of the queued subtasks.
     */
    Compound$RSAlliance(String name) {
      super(name);
    }
	public boolean execute() {
	  // Queued bundlers read "product" and "platform" from Globals when they run, so these must be
	  // set before the subtasks are added.
	  Globals.put("product", "alliance" );
	  Globals.put("platform", "rs6000" );
			addSubtask("FileCopier.deliverInstallerToCd");
			addSubtask("FileCopier.deliverCommunicator");
			addSubtask("FileCopier.deliverAcrobat");
			addSubtask("Bundler.Installer");
	  return( errorCount == 0 );
	}
  } //Compound$RSAlliance
  /**
   * Runs at level 9, after the file copies, so the help folders it scans already exist in the
   * target directory.
   */
  class RegistryUpdater$Help extends RegistryUpdaterXITask {
    RegistryUpdater$Help(String name) {
      super(name);
      level = 9;
    }
    /**
      RegistryUpdater subtask for Help
    */
	public boolean execute() {
      if(Platforms.isPc()) {
         int rkey=Win32NativeCode.HKEY_LOCAL_MACHINE;
         Log.debug("loading registry for help files.");
         String subKey = "SOFTWARE\\Microsoft\\Windows\\Help";

         // Each help file found is registered under the Help key with its name as the value name
         // and its folder as the data, so a file in several folders ends up pointing at the last
         // folder scanned: usenglish, japanese, Active/exe, Synth/help in that order.
         String dir = Globals.get("targetdir") + "/help/nt/usenglish";
         File f = new File(dir);
         // A missing folder is skipped without counting an error, so an install without that
         // language or tool still registers the rest.
         if(f.isDirectory()) {
            String[] contents = f.list();
            for(int i=0;i<contents.length;i++) {
               setRegistryValue(rkey, subKey, contents[i], dir);
            }
         }
         dir = Globals.get("targetdir") + "/help/nt/japanese";
         f = new File(dir);
         if(f.isDirectory()) {
            String[] contents = f.list();
            for(int i=0;i<contents.length;i++) {
               setRegistryValue(rkey, subKey, contents[i], dir);
            }
         }
         dir = Globals.get("targetdir") + "/Active/exe";
         f = new File(dir);
         if(f.isDirectory()) {
            String[] contents = f.list();
            for(int i=0;i<contents.length;i++) {
               // Unlike the two help folders, these folders hold other files too, so only names
               // ending in .hlp are registered; the suffix test is case sensitive.
               if(contents[i].endsWith(".hlp")) {
                  setRegistryValue(rkey, subKey, contents[i], dir);
               }
            }
         }
         dir = Globals.get("targetdir") + "/Synth/help";
         f = new File(dir);
         if(f.isDirectory()) {
            String[] contents = f.list();
            for(int i=0;i<contents.length;i++) {
               if(contents[i].endsWith(".hlp")) {
                  setRegistryValue(rkey, subKey, contents[i], dir);
               }
            }
         }
      }
      return( errorCount == 0 );
	}
  } //Registry Updater$Help
  class Bundler$xsi_int extends BundlerXITask {
      Bundler$xsi_int(String subtaskName) {
        super(subtaskName);
        level = 1;
      }

      public boolean execute() {
         // The language is placed straight into the path, so it must match a folder under doc.
         String language = Globals.get("language");
         includeTrees("doc/" + language + "/books/xsi_int" );
         bundleFiles();
         return( errorCount == 0 );
      }
    } //Bundler$xsi_int
    class Compound$mentor_spartanxl extends CompoundXITask {
    Compound$mentor_spartanxl(String name) {
      super(name);
    }
	public boolean execute() {
          addSubtask("Bundler.MentorSpartanXL");
	  return( errorCount == 0 );
	}
  } //Compound$mentor_spartanxl
  /**
  Unbundler subtask
  */
  class Unbundler$UnixCore_viewlogic extends UnbundlerXITask {
      Unbundler$UnixCore_viewlogic(String subtaskName) {
        super(subtaskName);
        level = 1;
      }

      public boolean execute() {
         XITaskMaster.setMinorMessage(strings.getString("UnixCore_viewlogic"));
         unbundleFiles();
         return( errorCount == 0 );
      }
    } //Unbundler$UnixCore_viewlogic
    class CustomTask$Null extends CustomXITask {
      CustomTask$Null(String subtaskName) {
        super(subtaskName);
        level = 1;
      }
      /**
       * Does no work and reports success unless errors were already counted; useful as a
       * placeholder entry in a task list.
       */
      public boolean execute() {
         return( errorCount == 0 );
      }
    } //CustomTask$Null
    class Bundler$MultimediaDemo extends BundlerXITask {
      Bundler$MultimediaDemo(String subtaskName) {
        super(subtaskName);
        level = 1;
      }

      public boolean execute() {
         includeTrees("bin/nt/fndtn_demo.exe" );
         bundleFiles();
         return( errorCount == 0);
      }
    } //Bundler$MultimediaDemo
    class Bundler$CadenceSpartanxl extends BundlerXITask {
      Bundler$CadenceSpartanxl(String subtaskName) {
        super(subtaskName);
        level = 1;
      }

      public boolean execute() {
         includeTrees("cadence/data/spartanxl" );
         includePlainfiles("cadence/data/*spartanxl.*");
         bundleFiles();
         return( errorCount == 0);
      }
    } //Bundler$CadenceSpartanxl
    class Bundler$SynopsysBase extends BundlerXITask {
      Bundler$SynopsysBase(String subtaskName) {
        super(subtaskName);
        level = 1;
      }

public boolean execute() {
 includePlainfiles("synopsys/data/*" );
 includeTrees("synopsys/examples" );
 includeTrees("synopsys/tutorial" );
 includePlainfiles("synopsys/libraries/sim/lib/logiblox/*" );
 includePlainfiles("synopsys/libraries/sim/lib/logiblox/sparcOS5/*" );
 includePlainfiles("synopsys/libraries/sim/lib/simprims/*" );
 includePlainfiles("synopsys/libraries/sim/lib/simprims/sparcOS5/*" );
 includePlainfiles("synopsys/libraries/sim/lib/unisims/*" );
 includePlainfiles("synopsys/libraries/sim/lib/unisims/sparcOS5/*" );
 includePlainfiles("synopsys/libraries/sim/lib/xdw/*" );
 includePlainfiles("synopsys/libraries/sim/lib/xdw/sparcOS5/*" );
 includePlainfiles("synopsys/libraries/sim/src/logiblox/*" );
 includePlainfiles("synopsys/libraries/sim/src/simprims/*" );
 includePlainfiles("synopsys/libraries/sim/src/unisims/*" );
 includePlainfiles("synopsys/libraries/sim/src/xdw/*" );
 // Dot files are listed one by one because the * patterns above do not pick them up.
 includePlainfiles("synopsys/libraries/sim/src/xdw/.synopsys_vss.setup" );
 includePlainfiles("synopsys/libraries/sim/src/unisims/.synopsys_vss.setup" );
 includePlainfiles("synopsys/libraries/sim/src/simprims/.synopsys_vss.setup" );
 includePlainfiles("synopsys/libraries/sim/src/logiblox/.synopsys_vss.setup" );
 includePlainfiles("synopsys/tutorial/fpga/vhdl/.synopsys_vss.setup" );
 includePlainfiles("synopsys/tutorial/cpld/vhdl/.synopsys_vss.setup" );
 includePlainfiles("synopsys/tutorial/cpld/verilog/.synopsys_dc.setup" );
 includePlainfiles("synopsys/tutorial/cpld/vhdl/.synopsys_dc.setup" );
 includePlainfiles("synopsys/tutorial/fpga/vhdl/.synopsys_dc.setup" );
 includePlainfiles("synopsys/examples/training/tbufmux/.synopsys_dc.setup" );
 includePlainfiles("synopsys/examples/training/bigadder/vhdl/.synopsys_dc.setup" );
 includePlainfiles("synopsys/examples/training/bscan/vhdl/.synopsys_dc.setup" );
 includePlainfiles("synopsys/examples/training/bufg/vhdl/.synopsys_dc.setup" );
 includePlainfiles("synopsys/examples/training/ram/vhdl/.synopsys_dc.setup" );
 includePlainfiles("synopsys/examples/training/resource/vhdl/.synopsys_dc.setup" );
 includePlainfiles("synopsys/examples/training/tbufmux/vhdl/.synopsys_dc.setup" );
 includePlainfiles("synopsys/examples/training/bigadder/verilog/.synopsys_dc.setup" );
 includePlainfiles("synopsys/examples/training/bscan/verilog/.synopsys_dc.setup" );
 includePlainfiles("synopsys/examples/training/bufg/verilog/.synopsys_dc.setup" );
 includePlainfiles("synopsys/examples/training/ram/verilog/.synopsys_dc.setup" );
 includePlainfiles("synopsys/examples/training/resource/verilog/.synopsys_dc.setup" );
 includePlainfiles("synopsys/examples/training/tbufmux/verilog/.synopsys_dc.setup" );
 bundleFiles();
 return( errorCount == 0);
}
    } //Bundler$SynopsysBase
/**
 * Runs at level 7, after the binaries reach targetdir/bin/nt, since the source DLL is read from
 * the install target, not the source directory.
 */
class FileCopier$JapaneseLocDLL extends FileCopierXITask {
    FileCopier$JapaneseLocDLL(String name) {
        super(name);
        level = 7;
    }
    /**
    FileCopier subtask
    Copies the Japanese DLL to the localized MFC name in the
    Windows system directory, which depends on the OS
    */
    public boolean execute() {
        if(Platforms.isPc()) {
            Log.debug("copying japanese loc dll.");
            NativeCode nc = XInstaller.getNativeCode();
            String sourceDir = Globals.get("targetdir") + "/bin/nt";
            // Only "nt" uses system32; every other PC platform falls to the system folder.
            if(Platforms.getCurrentPlatform().equals("nt")) {
                String windowsDir = nc.getWindowsDir() + "/system32";
                File f = new File(sourceDir,"mfc42jpn.dll");
                File g = new File(windowsDir,"mfc42loc.dll");
                // An existing mfc42loc.dll is never overwritten, and a missing mfc42jpn.dll is
                // skipped without counting an error.
                if(f.exists() && !g.exists()) {
                    copyFile(f, g);
                }
            }
            else {
                String windowsDir = nc.getWindowsDir() + "/system";
                File f = new File(sourceDir,"mfc42jpn.dll");
                File g = new File(windowsDir,"mfc42loc.dll");
                if(f.exists() && !g.exists()) {
                    copyFile(f, g);
                }
            }
        }
        return( errorCount == 0 );
    }
}
class Bundler$BCDSample extends BundlerXITask {
	Bundler$BCDSample(String subtaskName) {
		super(subtaskName);
		level = 1;
	}

	public boolean execute() {
		// bundle from the SampleDesigns folder of the source dir
		setSourceDir( Globals.get("sourcedir") + File.separator + "SampleDesigns");
		includeTrees("bcd_acc");
		includePlainfiles("bcc_acc.pdf");
		// Exclusion patterns are regular expressions here; this one drops entries holding
		// ".SampleDesigns" metadata names.
		exclude(".SampleDesigns.*");
		bundleFiles();
		return ( errorCount == 0 );
	}
} //Bundler$BCDSample
/**
Compound task
*/
class Compound$Unbundlecadence_4000ex extends CompoundXITask {
    Compound$Unbundlecadence_4000ex(String name) {
        super(name);
    }
    public boolean execute() {
        addSubtask("Unbundler.Cadence4000ex");
        return( errorCount == 0 );
    }
} //Compound$Unbundlecadence_4000ex
    class Unbundler$CadenceBase extends UnbundlerXITask {
      Unbundler$CadenceBase(String subtaskName) {
        super(subtaskName);
        level = 1;
      }

      public boolean execute() {
         XITaskMaster.setMinorMessage(strings.getString("CadenceBase"));
         unbundleFiles();
         return( errorCount == 0 );
      }
    } //Unbundler$CadenceBase
    /**
     * Compound task
     */
    class Compound$mentor_4000e extends CompoundXITask
    {
        Compound$mentor_4000e(String name)
        {
            super(name);
        }
        public boolean execute()
        {

            addSubtask("Bundler.Mentor4000e");

            return(errorCount == 0);
        }
    } //Compound$mentor_4000e
    class FileCopier$SharedDLLs extends FileCopierXITask {
      FileCopier$SharedDLLs(String name) {
        super(name);
        // Level 2 places these shared runtime files after the level 1 unbundlers and before the
        // later tasks that load them.
        level = 2;
      }
      /**
      FileCopier subtask
      */
        public boolean execute() {
           XITaskMaster.setMinorMessage(strings.getString("SharedDLLs"));
           // Each name is copied from sourcedir to targetdir with the same case; a failed copy
           // adds to errorCount, and the remaining copies still run.
           String src = Globals.get("sourcedir") + "/bin/nt/";
           String dest = Globals.get("targetdir") + "/bin/nt/";
           copyFile(src + "MSVCIRT.DLL", dest + "MSVCIRT.DLL");
           copyFile(src + "MFC40U.DLL", dest + "MFC40U.DLL");
           copyFile(src + "MFC40.DLL", dest + "MFC40.DLL");
           copyFile(src + "MSVCRT.DLL", dest + "MSVCRT.DLL");
           copyFile(src + "MSVCRT40.DLL", dest + "MSVCRT40.DLL");
           copyFile(src + "OLEPRO32.DLL", dest + "OLEPRO32.DLL");
           copyFile(src + "MFC42.DLL", dest + "MFC42.DLL");
           copyFile(src + "CTL3D95.DLL", dest + "CTL3D95.DLL");
           copyFile(src + "CTL3DNT.DLL", dest + "CTL3DNT.DLL");
           copyFile(src + "windrvr.sys", dest + "windrvr.sys");
           copyFile(src + "windrvr.vxd", dest + "windrvr.vxd");
           copyFile(src + "mltlnx.sys", dest + "mltlnx.sys");
           copyFile(src + "mltlnx.inf", dest + "mltlnx.inf");
           return ( errorCount == 0 );
	}
    } //FileCopier$SharedDLLs
    class Bundler$UnixData extends BundlerXITask {
      Bundler$UnixData(String subtaskName) {
        super(subtaskName);
        level = 1;
      }

      public boolean execute() {
         includePlainfiles("data/*" );
         includePlainfiles("data/unsupported/*" );
         includePlainfiles("data/xlnxlib/*" );
         includeTrees("data/xprinter" );
         // Throws if "product" was never set, so this bundler must run under a compound task that
         // sets it.
         if (Globals.get("product").equals("castanet")) {
         	channelFiles();
         } else {
 	        bundleFiles();
         }
         return( errorCount == 0);
      }
    } //Bundler$UnixData
    class Compound$NT_Virtex extends CompoundXITask {
    Compound$NT_Virtex(String name) {
      super(name);
    }
	public boolean execute() {
	  // Setting product to "castanet" makes the shared core bundlers call channelFiles instead of
	  // bundleFiles; "CHANNEL" names the channel they publish to.
	  Globals.put("product", "castanet" );
	  Globals.put("platform", "nt" );
	  Globals.put("CHANNEL", "virtex" );
          addSubtask("Bundler.virtexCore");
	  return( errorCount == 0 );
	}
  } //Compound$NT_Virtex
    class Bundler$xc4000xlCore extends BundlerXITask {
      Bundler$xc4000xlCore(String subtaskName) {
        super(subtaskName);
        level = 1;
      }

      public boolean execute() {
         // The platform string becomes a path segment, so it must match the folder name under
         // xc4000xl/bin, such as "nt" or "rs6000".
         String platform = Globals.get("platform");
         includePlainfiles("xc4000xl/bin/" + platform + "/*" );
         includePlainfiles("xc4000xl/data/*" );
         includePlainfiles("xc4000xl/msgs/usenglish/*");
         exclude("xc4000xl/data/4.*");
         if (Globals.get("product").equals("castanet")) {
         	channelFiles();
         } else {
 	        bundleFiles();
         }
         return( errorCount == 0 );
      }
    } //Bundler$xc4000xlCore
    class Compound$spartanxl_core extends CompoundXITask {
    Compound$spartanxl_core(String name) {
      super(name);
    }
	public boolean execute() {
	  // The xc4000xv core is queued first so the SpartanXL core bundle is built on top of it.
	  addSubtask("Compound.xc4000xv_core");
          addSubtask("Bundler.spartanxlCore");
	  return( errorCount == 0 );
	}
  } //Compound$spartanxl_core
    class FileCopier$index extends FileCopierXITask {
      FileCopier$index(String subtaskName) {
        super(subtaskName);
        level = 1;
	// The workload is fixed here because copyTree contents are not counted ahead of time;
	// updateWorkCompleted then credits this whole amount in one step once the copies finish.
	workload = 5027000;
	workloadSpecifiedExplicitly = true;
      }

      public boolean execute() {
         XITaskMaster.setMinorMessage(strings.getString("Bookidx"));
         // Any language other than "japanese" installs into the usenglish tree; a null "language"
         // throws.
         String language = "usenglish";
         if( Globals.get("language").equals( "japanese")) {
           language = "japanese";
         }
         copyFile( new File( Globals.get("sourcedir") + "/index.htm" ) , new File( Globals.get("targetdir") + "/doc/" + language + "/index.htm" ) );
         // langcap is set but not read in this method.
         String langcap = "hdl";
         copyTree( new File( Globals.get("sourcedir") + "/data/html" ) , new File( Globals.get("targetdir") + "/doc/" + language + "/data/html" ) );
         copyTree( new File( Globals.get("sourcedir") + "/data/sidana3" ) , new File( Globals.get("targetdir") + "/doc/" + language + "/data/sidana3" ) );
	 updateWorkCompleted();
         return( errorCount == 0 );
      }
    } //FileCopier$index
    class Compound$Unbundlementor_5200 extends CompoundXITask {
    Compound$Unbundlementor_5200(String name) {
      super(name);
    }
	public boolean execute() {
          addSubtask("Unbundler.Mentor5200");
	  return( errorCount == 0 );
	}
  } //Compound$Unbundlementor_5200
    class Compound$viewlog_virtex extends CompoundXITask {
    Compound$viewlog_virtex(String name) {
      super(name);
    }
	public boolean execute() {
          addSubtask("Bundler.ViewlogVirtex");
	  return( errorCount == 0 );
	}
  } //Compound$viewlog_virtex
class Bundler$ViewlogicVirtex extends BundlerXITask {
    Bundler$ViewlogicVirtex(String subtaskName) {
      super(subtaskName);
      level = 1;
    }
    
    public boolean execute() {
        includeTrees("viewlog/data/virtex");
        // Drops any file whose path ends in ".data" from the virtex tree.
        exclude("\\.data$");
        bundleFiles();
        return (errorCount == 0);
    }
} //Bundler$ViewlogicVirtex
    class Unbundler$time extends UnbundlerXITask {
      Unbundler$time(String subtaskName) {
        super(subtaskName);
        level = 1;
      }

      public boolean execute() {
         // A null minor message clears the progress text instead of showing a label.
         XITaskMaster.setMinorMessage(null);
         unbundleFiles();
         return( errorCount == 0 );
      }
    } //Unbundler$time
    /**
      Unbundler Subtask
    */
    class Unbundler$logiblox extends UnbundlerXITask {
      Unbundler$logiblox(String subtaskName) {
        super(subtaskName);
        level = 1;
      }

      public boolean execute() {
         XITaskMaster.setMinorMessage(null);
         unbundleFiles();
         return( errorCount == 0 );
      }
    } //Unbundler$logiblox
    class Unbundler$MentorBase_Sol extends UnbundlerXITask {
      Unbundler$MentorBase_Sol(String subtaskName) {
        super(subtaskName);
        level = 1;
      }

      public boolean execute() {
         XITaskMaster.setMinorMessage(strings.getString("MentorBase"));
         unbundleFiles();
         return( errorCount == 0 );
      }
    } //Unbundler$MentorBase_Sol
class FileCopier$cpl extends FileCopierXITask {
      FileCopier$cpl(String subtaskName) {
        super(subtaskName);
        level = 1;
	// Credits 347000 units to the progress bar in one step after the copy, independent of the real
	// size of the cpl tree.
	workload = 347000;
	workloadSpecifiedExplicitly = true;
      }

      public boolean execute() {
         XITaskMaster.setMinorMessage(strings.getString("Bookcpl"));
	 // Used as both the source and the target folder name under data/alliance.
	 String langcap = "cpl";
         String language = "usenglish";
         if( Globals.get("language").equals( "japanese")) {
           language = "japanese";
         }
         copyTree(new File(Globals.get("sourcedir") + "/data/alliance/" + langcap),
                 new File(Globals.get("targetdir") + "/doc/" + language + "/data/alliance/" + langcap));
	 updateWorkCompleted();
         return (errorCount == 0);
      }
    } //FileCopier$cpl
    class Bundler$virtex50 extends BundlerXITask {
      Bundler$virtex50(String subtaskName) {
        super(subtaskName);
        level = 1;
      }

      public boolean execute() {
         includePlainfiles("virtex/data/v50.*" );
         if (Globals.get("product").equals("castanet")) {
         	channelFiles();
         } else {
 	        bundleFiles();
         }
         return( errorCount == 0 );
      }
    } //Bundler$virtex50
    class Unbundler$ViewlogSpartan extends UnbundlerXITask {
      Unbundler$ViewlogSpartan(String subtaskName) {
        super(subtaskName);
        level = 1;
      }

      public boolean execute() {
        XITaskMaster.setMinorMessage(strings.getString("ViewlogSpartan"));
         unbundleFiles();
         return( errorCount == 0 );
      }
    } //Unbundler$ViewlogSpartan

    /*
     * StandaloneInstaller
     * Runs a standalone installer
     */
    class StandaloneInstaller$AldecProjectManager
        extends StandaloneInstallerXITask {

        /**
         * Level 3 with an explicit workload of 61200000 fixes this task's share of the progress
         * bar rather than letting it be derived.
         */
        StandaloneInstaller$AldecProjectManager(String module) {
            super(module);
            level = 3;
            workload = 61200000;
            workloadSpecifiedExplicitly = true;
        }

        public boolean execute() {

            int ret_code = -1;

            try {

                setPlatform("pc");

                XITaskMaster.setMajorMessage(strings.getString
                                             ("AldecDesignEntry_Install"));
                XITaskMaster.setMinorMessage(strings.getString
                                             ("Please_Wait"));

                String CDRoot = Globals.get("sourcedir") +
                    "\\installs\\projman\\";

                String template = CDRoot+"aldinsini.ini";
                setSilentModeTemplate(template);
                // Without a targetdir global the placeholder is left in the template as it stands,
                // yet aldecHome below still uses targetdir to build library paths.
                if (Globals.contains("targetdir")) {
                    replacePattern("### Foundation Directory ###",
                                   Globals.get("targetdir"));
                }
                // These casts assume the panel values are Strings; a non-String value throws
                // ClassCastException, caught by the outer handler, so the installer never runs and
                // ret_code stays -1.
                replacePattern("### username ###", (String)XIPanels.getValue("read cd key/customer field"));
                replacePattern("### company name ###", (String)XIPanels.getValue("read cd key/company field"));

                // Each device checkbox value must be a non-null Boolean; several device families
                // map to one shared library section, e.g. Virtex, Spartan2 and VirtexE all add
                // VIRTEX.
                if ( ((Boolean)XIPanels.getValue("select device files/Spartan")).booleanValue()) {
                    addToSection("LIBRARY","SPARTAN");
                }
                if ( ((Boolean)XIPanels.getValue("select device files/SpartanXL")).booleanValue()) {
                    addToSection("LIBRARY","SPARTANXL");
                }
                if ( ((Boolean)XIPanels.getValue("select device files/Virtex")    ).booleanValue() ||
                     ((Boolean)XIPanels.getValue("select device files/Spartan2")  ).booleanValue() ||
                     ((Boolean)XIPanels.getValue("select device files/VirtexE")  ).booleanValue()) {
                    addToSection("LIBRARY","VIRTEX");
                }
                if ( ((Boolean)XIPanels.getValue("select device files/XC4000E") ).booleanValue() ||
                     ((Boolean)XIPanels.getValue("select device files/XC4000L")).booleanValue()) {
                    addToSection("LIBRARY","XC4000E");
                }
                if ( ((Boolean)XIPanels.getValue("select device files/XC4000XL")).booleanValue() ||
                    ((Boolean)XIPanels.getValue("select device files/XC4000EX")    ).booleanValue() ||
                    ((Boolean)XIPanels.getValue("select device files/XC4000XV")     ).booleanValue() ||
                     ((Boolean)XIPanels.getValue("select device files/XC4000XLA")    ).booleanValue()) {
                    addToSection("LIBRARY","XC4000X");
                }
                if ( ((Boolean)XIPanels.getValue("select device files/XC3000")).booleanValue()) {
                    addToSection("LIBRARY","XC3000");
                }
                if ( ((Boolean)XIPanels.getValue("select device files/XC5200")).booleanValue()) {
                    addToSection("LIBRARY","XC5200");
                }

                if ( ((Boolean)XIPanels.getValue("select components/cpld tools")).booleanValue()) {
                    addToSection("LIBRARY","XC9500");
                }

                // These two libraries are added whatever devices were chosen.
                addToSection("LIBRARY","SIMPRIMS");
                addToSection("LIBRARY","XABELSIM");

                NativeCode nc = XInstaller.getNativeCode();
                String winDir = nc.getWindowsDir();

                // The filled template is written into the Windows directory under the name the
                // silent installer reads; it and the result file are deleted after the run.
                String templateStore = winDir + "\\aldinsini.ini";
                saveSilentModeTemplate(templateStore);

                Log.debug("Launching Aldec installer");
                launchStandAloneInstaller(CDRoot +
                                          "setup.exe -s");

                // wait for the Aldec installer process to finish
                Vector procs = nc.activeProcesses();
                // Only the first running process whose name ends in "._mp" (case-insensitive) is
                // waited for; if none is running yet or already finished, the loop falls through
                // at once and the result file is read immediately.
                for (int k=0; k<procs.size(); k++) {
                    ProcessInfo pi = (ProcessInfo) procs.get(k);
                    if (pi.getProcessName().toLowerCase().endsWith("._mp")) {
                        Log.log("Found Aldec installer process - waiting ("+
                                new Date()+")...");
                        // A timeout of -1 is passed, so this blocks until that process exits.
                        nc.waitForProcess(pi.getProcessID(), Win32NativeCode.WAIT_INFINITE);
                        Log.log("Aldec installer process finished ("+new Date()+")");
                        break;
                    }
                }

                try {
                    // The silent installer writes its results beside the template in the Windows
                    // directory; lines other than exit_code= and Restart= are ignored, and a later
                    // exit_code line overwrites an earlier one.
                    Vector lines = FileTools.readFile(winDir + "\\aldinsres.out");
                    for (int i=0; i<lines.size(); i++) {
                        String line = (String) lines.get(i);
                        if (line.startsWith("exit_code=")) {
                            try {
                                // Offset 10 is the length of "exit_code="; a value that is not an
                                // integer is logged and leaves ret_code unchanged.
                                ret_code = (new Integer(line.substring(10).trim())).intValue();
                            } catch (NumberFormatException e) {
                                Log.log(e.toString());
                            }
                        }
                        if (line.startsWith("Restart=")) {
                            // Offset 8 is the length of "Restart="; only "yes", in any case,
                            // requests a reboot, and a "no" never clears a REBOOT flag set
                            // elsewhere.
                            String answer = line.substring(8).trim();
                            if (answer.equalsIgnoreCase("yes")) {
                                Globals.put("REBOOT", "YES");
                            }
                        }
                    }
                } catch (IOException e) {
                    Log.printExceptionStackTrace(e);
                    Log.reportError("Unable to open Aldec silent mode install log");
                }

                // register the Aldec libraries and start the Aldec programs
                String aldecHome = Globals.get("targetdir");
                // Registration and launches run only when no exception occurred earlier in this
                // block, and even when ret_code shows the install failed.
                nc.registerLibrary(aldecHome + "\\synth\\bin-win32i\\dpmw.dll");
                nc.registerLibrary(aldecHome + "\\synth\\bin-win32i\\dpmsvrps.dll");
                String progName = aldecHome + "\\synth\\bin-win32i\\dpm32";
                Runtime.getRuntime().exec(progName);
                progName = aldecHome + "\\synth\\bin-win32i\\dpmsvr";
                Runtime.getRuntime().exec(progName);
                progName = aldecHome + "\\bin\\nt\\xie32";
                Runtime.getRuntime().exec(progName);

            } catch (Exception e) {
                Log.printExceptionStackTrace(e);
                Log.reportError(e.toString());
            }

            try {
                // ret_code stays -1 unless aldinsres.out held a parseable exit_code line, so a
                // missing or unreadable result file, or any exception before it was read, is
                // reported here as a failure with code -1.
                if (ret_code < 0) {
                    Log.reportError("Error installing Aldec design entry tools: "+ret_code);
                    Object[] args = new Object[] { new Integer(ret_code) };
                    String msg = MessageFormat.format(Localizer.getBundle().getString("projectmanagerinstaller_failed"), args);
                    XInstaller.getGuiEngine().showMessageDialog(msg);
                }

                // Cleanup runs in its own try block so that it still happens when the install step
                // threw.
                String tempDir = XInstaller.getNativeCode().getWindowsDir();
                new File(tempDir+"\\aldinsini.ini").delete();
                new File(tempDir+"\\aldinsres.out").delete();
                updateWorkCompleted();
            } catch (Exception e) {
                Log.printExceptionStackTrace(e);
                Log.reportError(e.toString());
            }
            // The result is forced to success whatever happened above; a failed Aldec install is
            // reported to the user through the dialog and the error log, not by failing the task.
            errorCount = 0;
            return errorCount == 0;
        }
    }

    class Compound$UnbundlePCFPGA_Tools extends CompoundXITask {
        Compound$UnbundlePCFPGA_Tools(String name) {
            super(name);
        }

        public boolean execute() {
            // The core archive depends on the product: "foundation" unbundles PCFCore, every other
            // product PCCore; the rest are common to both. Globals.get("product") must be non-null
            // here.
            if (Globals.get("product").equals("foundation")) {
                addSubtask("Unbundler.PCFCore");
            } else {
                addSubtask("Unbundler.PCCore");
            }
            addSubtask("Unbundler.PCCore_FPGA");
            addSubtask("FileCopier.SharedDLLs");
            addSubtask("Unbundler.ellarel");
            addSubtask("Unbundler.PCData");
            addSubtask("Unbundler.Doc");
            addSubtask("Unbundler.PCData_FPGA");
            addSubtask("RegistryUpdater.Help");
            return errorCount == 0;
        }
    } // end of Compound$UnbundlePCFPGA_Tools

    /*
     * FileCopier
     * Copies the new files of a service pack into the target tree
     */
    class FileCopier$buildAddTree extends FileCopierXITask {
        FileCopier$buildAddTree(String name) {
            super(name);
            level = 1;
        }

        public boolean execute() {
            // The text after the first dot names the log, e.g. "new_files.CS6_162726" gives
            // "NewFilesLog.CS6_162726"; a name with no dot falls back to "NewFilesLog.log".
            String newFilesName = "new_files.CS6_162726";
            String rtfDir = "/build/si1/C.16/rtf";
            String product = Globals.get("product");
            String platform = Globals.get("platform");
            String spackFiles = Globals.get("spackfiles");
            Log.log("Creating " + product + " install for " + platform);
            int dot = newFilesName.indexOf(".");
            String logName;
            if (dot > -1) {
                logName = "NewFilesLog." + newFilesName.substring(dot + 1);
            } else {
                logName = "NewFilesLog.log";
            }
            SPFilesParser parser = new SPFilesParser(spackFiles, newFilesName, rtfDir);
            parser.writeLogFile(logName);
            Vector softwareFiles = parser.getSoftwareFiles();
            Vector dataFiles = parser.getDataFiles();
            // On hp the parser also writes install logs, the software one for srvcpack and the
            // data one for srvcpack_data.
            if (product.equals("srvcpack") && Globals.get("platform").equals("hp")) {
                parser.softwareInstallLog("hpAddfiles");
            }
            if (product.equals("srvcpack_data") && Globals.get("platform").equals("hp")) {
                parser.dataInstallLog("hpAddfiles");
            }
            // Software files go for srvcpack and foundation_srvcpack, data files only for
            // srvcpack_data; any other product copies nothing and still reports success.
            if (product.equals("srvcpack") || product.equals("foundation_srvcpack")) {
                Log.log("Creating Software Service Pack");
                Enumeration files = softwareFiles.elements();
                while (files.hasMoreElements()) {
                    String file = (String) files.nextElement();
                    String source = Globals.get("sourcedir") + File.separator + file;
                    String target;
                    // On hp files go straight into targetdir; on other platforms they go under
                    // targetdir/add, e.g. bin/x becomes targetdir/add/bin/x.
                    if (Globals.get("platform").equals("hp")) {
                        target = Globals.get("targetdir") + File.separator + file;
                    } else {
                        target = Globals.get("targetdir") + File.separator
                            + "add" + File.separator + file;
                    }
                    copyFile(source, target);
                }
            } else if (product.equals("srvcpack_data")) {
                Log.log("Creating Data Service Pack");
                Enumeration files = dataFiles.elements();
                while (files.hasMoreElements()) {
                    String file = (String) files.nextElement();
                    String source = Globals.get("sourcedir") + File.separator + file;
                    String target;
                    if (Globals.get("platform").equals("hp")) {
                        target = Globals.get("targetdir") + File.separator + file;
                    } else {
                        target = Globals.get("targetdir") + File.separator
                            + "add" + File.separator + file;
                    }
                    copyFile(source, target);
                }
            }
            return errorCount == 0;
        }
    } // end of FileCopier$buildAddTree

    class Compound$Unbundleviewlogic_5200 extends CompoundXITask {
        Compound$Unbundleviewlogic_5200(String name) {
            super(name);
        }

        public boolean execute() {
            addSubtask("Unbundler.Viewlogic5200");
            return errorCount == 0;
        }
    } // end of Compound$Unbundleviewlogic_5200

    class FileCopier$ver extends FileCopierXITask {
        FileCopier$ver(String name) {
            super(name);
            level = 1;
            workload = 1140000;
            workloadSpecifiedExplicitly = true;
        }

        public boolean execute() {
            XITaskMaster.setMinorMessage(strings.getString("Bookver"));
            String book = "ver";
            // Any language other than "japanese" gets the usenglish documentation tree.
            String docLanguage = Globals.get("language").equals("japanese") ? "japanese" : "usenglish";
            copyTree(new File(Globals.get("sourcedir") + "/data/fndtn/" + book),
                     new File(Globals.get("targetdir") + "/doc/" + docLanguage
                              + "/data/fndtn/" + book));
            updateWorkCompleted();
            return errorCount == 0;
        }
    } // end of FileCopier$ver

    class Compound$SrvcPackSol extends CompoundXITask {
        Compound$SrvcPackSol(String name) {
            super(name);
        }

        public boolean execute() {
            // These globals are set before the subtasks are queued, so buildAddTree and the other
            // file copiers read srvcpack and sol from them.
            Globals.put("product", "srvcpack");
            Globals.put("platform", "sol");
            addSubtask("FileCopier.buildReplaceTree");
            addSubtask("FileCopier.buildAddTree");
            addSubtask("FileCopier.deliverInstallerToCd");
            return errorCount == 0;
        }
    } // end of Compound$SrvcPackSol

    class Compound$xc4000ex_core extends CompoundXITask {
        Compound$xc4000ex_core(String name) {
            super(name);
        }

        public boolean execute() {
            // The xc4000e core is queued first and the xc4000ex core bundle after it, so the
            // larger set builds on the smaller one.
            addSubtask("Compound.xc4000e_core");
            addSubtask("Bundler.xc4000exCore");
            return errorCount == 0;
        }
    } // end of Compound$xc4000ex_core

    class FileCopier$deliverAldecProjectManager extends FileCopierXITask {

        FileCopier$deliverAldecProjectManager(String name) {
            super(name);
            level = 3;
            this.workload = 63100000;
            this.workloadSpecifiedExplicitly = true;
        }

        public boolean execute() {

            // The target path is made absolute so the copy does not depend on the working
            // directory.
            String temp = (new File(Globals.get("targetdir"))).getAbsolutePath();
            String tdir = "/build/si1/CDimages/partners/aldec/C2_1";

            copyTree(tdir, temp + "/installs/projman");
            updateWorkCompleted();

            return errorCount == 0;
        }
    } // end of FileCopier$deliverAldecProjectManager

    class Unbundler$epic_ref extends UnbundlerXITask {
        Unbundler$epic_ref(String name) {
            super(name);
            level = 1;
        }

        public boolean execute() {
            XITaskMaster.setMinorMessage(null);
            unbundleFiles();
            return errorCount == 0;
        }
    } // end of Unbundler$epic_ref

    /*
     * Bundler
     * bundles CTL3D95.DLL under the name CTL3D32.DLL
     */
    class Bundler$Shared95Dlls extends BundlerXITask {
        Bundler$Shared95Dlls(String name) {
            super(name);
            level = 1;
        }

        public boolean execute() {
            includePlainfiles("bin/nt/CTL3D95.DLL");
            // The DLL is stored in the bundle under the name CTL3D32.DLL instead of its own.
            substitute("CTL3D95.DLL", "CTL3D32.DLL");
            bundleFiles();
            return errorCount == 0;
        }
    } // end of Bundler$Shared95Dlls

    class Compound$SrvcPackFoundInstall extends CompoundXITask {
        Compound$SrvcPackFoundInstall(String name) {
            super(name);
        }

        public boolean execute() {
            addSubtask("FileCopier.ProgressBar1");
            addSubtask("FileCopier.SrvcPackAdd");
            addSubtask("FileCopier.SrvcPackReplace");
            addSubtask("FileCopier.AddUSB");
            addSubtask("FileCopier.SynopsysFiles");
            addSubtask("FileCopier.ProgressBar2");
            addSubtask("StandaloneInstaller.AldecServicePack");
            addSubtask("IconMaker.UpdateCoregenIcon");
            return errorCount == 0;
        }
    } // end of Compound$SrvcPackFoundInstall

    class Bundler$vlifg extends BundlerXITask {
        Bundler$vlifg(String name) {
            super(name);
            level = 1;
        }

        public boolean execute() {
            String language = Globals.get("language");
            // The book tree chosen follows the language global, e.g. "english" selects
            // doc/english/books/vlifg.
            includeTrees("doc/" + language + "/books/vlifg");
            bundleFiles();
            return errorCount == 0;
        }
    } // end of Bundler$vlifg

    class Compound$Unbundlespartan_devices extends CompoundXITask {
        Compound$Unbundlespartan_devices(String name) {
            super(name);
        }

        public boolean execute() {
            // Each flag must be exactly "YES"; the FPGA branch queues the spartan core before the
            // device files.
            if (Globals.get("fpga_chosen").equals("YES")) {
                addSubtask("Compound.Unbundlespartan_core");
                addSubtask("Unbundler.spartanDevices");
            }
            if (Globals.get("view_chosen").equals("YES")) {
                addSubtask("Unbundler.ViewlogicSpartan");
            }
            return errorCount == 0;
        }
    } // end of Compound$Unbundlespartan_devices

    class Unbundler$dmfe extends UnbundlerXITask {
        Unbundler$dmfe(String name) {
            super(name);
            level = 1;
        }

        public boolean execute() {
            XITaskMaster.setMinorMessage(null);
            unbundleFiles();
            return errorCount == 0;
        }
    } // end of Unbundler$dmfe

    class Compound$viewlogic_spartanxl extends CompoundXITask {
        Compound$viewlogic_spartanxl(String name) {
            super(name);
        }

        public boolean execute() {
            addSubtask("Bundler.ViewlogicSpartanXL");
            return errorCount == 0;
        }
    } // end of Compound$viewlogic_spartanxl

    class Unbundler$Viewlogic5200 extends UnbundlerXITask {
        Unbundler$Viewlogic5200(String name) {
            super(name);
            level = 1;
        }

        public boolean execute() {
            XITaskMaster.setMinorMessage(strings.getString("Viewlogic5200"));
            unbundleFiles();
            return errorCount == 0;
        }
    } // end of Unbundler$Viewlogic5200

    /*
     * Bundler
     * license files and license tools; channelled for castanet,
     * bundled otherwise
     */
    class Bundler$UserwareOtherDoc extends BundlerXITask {
        Bundler$UserwareOtherDoc(String name) {
            super(name);
            level = 1;
        }

        public boolean execute() {
            includePlainfiles("data/license.loadngo");
            includePlainfiles("data/license_update.txt");
            includePlainfiles("data/baspr.llr");
            includePlainfiles("bin/nt/fesl*");
            includePlainfiles("bin/nt/flex*");
            includePlainfiles("bin/nt/lmtools*");
            includePlainfiles("bin/nt/lmgr326b*");
            includePlainfiles("bin/nt/libSecurity.dll");
            // license.loadngo is stored as license.f21.
            substitute("license.loadngo", "license.f21");
            // Only the castanet product channels these files; every other product bundles them.
            if (Globals.get("product").equals("castanet")) {
                channelFiles();
            } else {
                bundleFiles();
            }
            return errorCount == 0;
        }
    } // end of Bundler$UserwareOtherDoc

    class Unbundler$verilog extends UnbundlerXITask {
        Unbundler$verilog(String name) {
            super(name);
            level = 1;
        }

        public boolean execute() {
            XITaskMaster.setMinorMessage(null);
            unbundleFiles();
            return errorCount == 0;
        }
    } // end of Unbundler$verilog

    class Compound$HP_CPLD extends CompoundXITask {
        Compound$HP_CPLD(String name) {
            super(name);
        }

        public boolean execute() {
            // These globals are set before the subtasks are queued so that every bundler sees the
            // castanet product, hp platform, cpld channel and English language.
            Globals.put("product", "castanet");
            Globals.put("platform", "hp");
            Globals.put("CHANNEL", "cpld");
            Globals.put("INSTALL_LANGUAGE", "ENGLISH");
            Globals.put("language", "english");
            addSubtask("Bundler.AllianceHelp");
            addSubtask("Bundler.JavaSwing");
            addSubtask("Bundler.JavaUnix");
            addSubtask("Bundler.Doc");
            addSubtask("Bundler.UnixCore_bin");
            addSubtask("Bundler.UnixCore_binFPGA");
            addSubtask("Bundler.UnixCore_binCPLD");
            addSubtask("Bundler.UnixCore_cadence");
            addSubtask("Bundler.UnixCore_mentor");
            addSubtask("Bundler.UnixCore_synopsys");
            addSubtask("Bundler.UnixCore_trees");
            addSubtask("Bundler.UnixCore_viewlogic");
            addSubtask("Bundler.UnixData");
            addSubtask("Bundler.UnixData_CPLD");
            addSubtask("Bundler.UnixData_FPGA");
            addSubtask("Bundler.ellarel");
            addSubtask("Bundler.xc9500Core");
            return errorCount == 0;
        }
    } // end of Compound$HP_CPLD

    /*
     * CustomTask
     * removes targetdir/somefile.dat if present
     */
    class CustomTask$SrvcPackDelete extends CustomXITask {
        CustomTask$SrvcPackDelete(String name) {
            super(name);
            level = 3;
        }

        public boolean execute() {
            File file = new File(Globals.get("targetdir") + "/somefile.dat");
            // A missing file is not an error; a failed delete is not counted either.
            if (file.exists()) {
                file.delete();
            }
            return errorCount == 0;
        }
    } // end of CustomTask$SrvcPackDelete

    class FileCopier$whatsnewhtml extends FileCopierXITask {
        FileCopier$whatsnewhtml(String name) {
            super(name);
            level = 1;
        }

        public boolean execute() {
            String sourceDir = Globals.get("sourcedir");
            String targetDir = Globals.get("targetdir");
            copyFile(new File(sourceDir, "whatsnew.html"), new File(targetDir, "whatsnew.html"));
            return errorCount == 0;
        }
    } // end of FileCopier$whatsnewhtml

    class Unbundler$FilterSample extends UnbundlerXITask {
        Unbundler$FilterSample(String name) {
            super(name);
            level = 2;
        }

        public boolean execute() {
            XITaskMaster.setMinorMessage(strings.getString("FilterSample"));
            // Samples unpack under targetdir/Active/Projects rather than the default target.
            setTargetDir(Globals.get("targetdir") + File.separator + "Active/Projects");
            unbundleFiles();
            return errorCount == 0;
        }
    } // end of Unbundler$FilterSample

    class Compound$virtexe_large extends CompoundXITask {
        Compound$virtexe_large(String name) {
            super(name);
        }

        public boolean execute() {
            addSubtask("Bundler.virtexeCore");
            addSubtask("Bundler.virtexe1600_2000");
            return errorCount == 0;
        }
    } // end of Compound$virtexe_large

    class Compound$Cores extends CompoundXITask {
        Compound$Cores(String name) {
            super(name);
        }

        public boolean execute() {
            Globals.put("product", "cores");
            Globals.put("platform", "nt");
            addSubtask("FileCopier.deliverInstallerToCd");
            addSubtask("FileCopier.deliverCoresAdd");
            addSubtask("FileCopier.deliverCoresReplace");
            return errorCount == 0;
        }
    } // end of Compound$Cores

    class Compound$xc4000xv_core extends CompoundXITask {
        Compound$xc4000xv_core(String name) {
            super(name);
        }

        public boolean execute() {
            // Likewise, xc4000xv builds on the full xc4000xl core set.
            addSubtask("Compound.xc4000xl_core");
            addSubtask("Bundler.xc4000xvCore");
            return errorCount == 0;
        }
    } // end of Compound$xc4000xv_core

    class Unbundler$ViewlogBase_Sol extends UnbundlerXITask {
        Unbundler$ViewlogBase_Sol(String name) {
            super(name);
            level = 1;
        }

        public boolean execute() {
            XITaskMaster.setMinorMessage(strings.getString("ViewlogBase"));
            unbundleFiles();
            return errorCount == 0;
        }
    } // end of Unbundler$ViewlogBase_Sol

    class Compound$HP_Coregen extends CompoundXITask {
        Compound$HP_Coregen(String name) {
            super(name);
        }

        public boolean execute() {
            // The language is not set here, so bundlers use whatever language global is already in
            // place.
            Globals.put("product", "castanet");
            Globals.put("platform", "hp");
            Globals.put("CHANNEL", "coregen");
            addSubtask("Bundler.JavaSwing");
            addSubtask("Bundler.JavaUnix");
            addSubtask("Bundler.COREGenData");
            addSubtask("Bundler.COREGenUnix");
            return errorCount == 0;
        }
    } // end of Compound$HP_Coregen

    class Compound$Unbundlexc5200_core extends CompoundXITask {
        Compound$Unbundlexc5200_core(String taskname) {
            super(taskname);
        }

        // Add subtask(s) based on installer configuration
        public boolean execute() {
            // The two checks are independent. One, both or neither subtask may be added, and when
            // neither is added the compound has nothing to run.
            if ( Globals.get("fpga_chosen").equals("YES")) {
                addSubtask("Unbundler.xc5200Core");
            }
            if ( Globals.get("view_chosen").equals("YES")) {
                addSubtask("Unbundler.Viewlogic5200");
            }
            return (errorCount == 0);
        }
    }

    class Unbundler$xc4000e03_10 extends UnbundlerXITask {
        Unbundler$xc4000e03_10(String taskname) {
            super(taskname);
            // The level is passed on to the task framework. Level 2 tasks here place files in the
            // sample or test areas, level 4 is the registry step, and most tasks use 1.
            level = 1;
        }

        public boolean execute() {
            XITaskMaster.setMinorMessage(Tasklist.this.strings.getString("xc4000e03_10"));
            unbundleFiles();
            return (errorCount == 0);
        }
    }

    class Bundler$virtex800_1000 extends BundlerXITask {
        Bundler$virtex800_1000(String taskname) {
            super(taskname);
            level = 1;
        }

        public boolean execute() {
            includePlainfiles("virtex/data/v800.*");
            includePlainfiles("virtex/data/v1000.*");
            if (Globals.get("product").equals("castanet")) {
                channelFiles();
            } else {
                bundleFiles();
            }
            return (errorCount == 0);
        }
    }

    class Unbundler$CadenceSpartan2 extends UnbundlerXITask {
        Unbundler$CadenceSpartan2(String taskname) {
            super(taskname);
            level = 1;
        }

        public boolean execute() {
            XITaskMaster.setMinorMessage(Tasklist.this.strings.getString("CadenceSpartan2"));
            unbundleFiles();
            return (errorCount == 0);
        }
    }

    class Bundler$spartan2Devices extends BundlerXITask {
        Bundler$spartan2Devices(String taskname) {
            super(taskname);
            level = 1;
        }

        public boolean execute() {
            includePlainfiles("spartan2/data/s15.*");
            includePlainfiles("spartan2/data/s30.*");
            includePlainfiles("spartan2/data/s50.*");
            // Spartan2 devices reuse six virtex data files per size, listed one extension at a
            // time rather than with v50.*, so other v50 files are left out.
            includePlainfiles("virtex/data/v50.axy");
            includePlainfiles("virtex/data/v50.bxd");
            includePlainfiles("virtex/data/v50.grc");
            includePlainfiles("virtex/data/v50.grd");
            includePlainfiles("virtex/data/v50.grf");
            includePlainfiles("virtex/data/v50.nph");
            includePlainfiles("spartan2/data/s100.*");
            includePlainfiles("virtex/data/v100.axy");
            includePlainfiles("virtex/data/v100.bxd");
            includePlainfiles("virtex/data/v100.grc");
            includePlainfiles("virtex/data/v100.grd");
            includePlainfiles("virtex/data/v100.grf");
            includePlainfiles("virtex/data/v100.nph");
            includePlainfiles("spartan2/data/s150.*");
            includePlainfiles("virtex/data/v150.axy");
            includePlainfiles("virtex/data/v150.bxd");
            includePlainfiles("virtex/data/v150.grc");
            includePlainfiles("virtex/data/v150.grd");
            includePlainfiles("virtex/data/v150.grf");
            includePlainfiles("virtex/data/v150.nph");
            if (Globals.get("product").equals("castanet")) {
                channelFiles();
            } else {
                bundleFiles();
            }
            return (errorCount == 0);
        }
    }

    class Bundler$ellarel extends BundlerXITask {
        Bundler$ellarel(String taskname) {
            super(taskname);
            level = 1;
        }

        public boolean execute() {
            //platform name
            String platform = Globals.get("platform");

            //set file tree to include
            includePlainfiles("ellarel/bin/" + platform + "/*");
            includePlainfiles("ellarel/data/*");
            includePlainfiles("ellarel/msgs/usenglish/*");

            includePlainfiles("xilinxun/bin/" + platform + "/*");
            includePlainfiles("xilinxun/data/*");
            includePlainfiles("xilinxun/msgs/usenglish/*");

            // List of exceptions
            exclude("libxildxf.so");
            exclude("xil2n.txt");

            // Castanet builds publish through channelFiles, and all other products make a bundle;
            // the same choice is repeated in every device bundler.
            if (Globals.get("product").equals("castanet")) {
                channelFiles();
            } else {
                bundleFiles();
            }

            return (errorCount == 0);
        }
    }

    class Unbundler$GateSample extends UnbundlerXITask {
        Unbundler$GateSample(String taskname) {
            super(taskname);
            level = 2;
        }

        public boolean execute() {
            XITaskMaster.setMinorMessage(Tasklist.this.strings.getString("GateSample"));
            // The sample is unpacked into Active/Projects under the install target instead of the
            // default target directory.
            setTargetDir(Globals.get("targetdir") + File.separator + "Active/Projects");
            unbundleFiles();
            return (errorCount == 0);
        }
    }

    class Bundler$xc4000ex28_36 extends BundlerXITask {
        Bundler$xc4000ex28_36(String taskname) {
            super(taskname);
            level = 1;
        }

        public boolean execute() {
            includePlainfiles("xc4000ex/data/4028ex.*");
            includePlainfiles("xc4000ex/data/4036ex.*");
            if (Globals.get("product").equals("castanet")) {
                channelFiles();
            } else {
                bundleFiles();
            }
            return (errorCount == 0);
        }
    }

    class Bundler$xc4000e13_25 extends BundlerXITask {
        Bundler$xc4000e13_25(String taskname) {
            super(taskname);
            level = 1;
        }

        public boolean execute() {
            includePlainfiles("xc4000e/data/4013e.*");
            includePlainfiles("xc4000e/data/4020e.*");
            includePlainfiles("xc4000e/data/4025e.*");
            if (Globals.get("product").equals("castanet")) {
                channelFiles();
            } else {
                bundleFiles();
            }
            return (errorCount == 0);
        }
    }

    class Unbundler$Viewlog9000 extends UnbundlerXITask {
        Unbundler$Viewlog9000(String taskname) {
            super(taskname);
            level = 1;
        }

        public boolean execute() {
            XITaskMaster.setMinorMessage(Tasklist.this.strings.getString("Viewlog9000"));
            unbundleFiles();
            return (errorCount == 0);
        }
    }

    class Unbundler$libguide extends UnbundlerXITask {
        Unbundler$libguide(String taskname) {
            super(taskname);
            level = 1;
        }

        public boolean execute() {
            // The minor message is set to null, so no per-bundle caption is shown while this
            // unpacks.
            XITaskMaster.setMinorMessage(null);
            unbundleFiles();
            return (errorCount == 0);
        }
    }

    class RegistryUpdater$CoresUpdate extends RegistryUpdaterXITask {
        RegistryUpdater$CoresUpdate(String taskname) {
            super(taskname);
            level = 4;
            // Workload is fixed at 100 and marked explicit. When the platform is not a PC,
            // updateWorkCompleted is never called, so this task adds no completed work.
            workload = 100;
            workloadSpecifiedExplicitly = true;
        }

        public boolean execute() {
            XITaskMaster.setMinorMessage(Tasklist.this.strings.getString("cores_update"));
            // The registry is written only on PC platforms. Elsewhere the task does nothing and
            // still returns success unless an earlier error was counted.
            if ( Platforms.isPc()) {
                setRegistryValue(Win32NativeCode.HKEY_LOCAL_MACHINE,
                        "SOFTWARE\\Ellarel\\Cores",
                        "version",
                        "1.1" );
                updateWorkCompleted();
            }
            return (errorCount == 0);
        }
    }

    class Bundler$Cadence4000e extends BundlerXITask {
        Bundler$Cadence4000e(String taskname) {
            super(taskname);
            level = 1;
        }

        public boolean execute() {
            // Both the whole xc4000e tree and the 4000e files at the top level of cadence/data are
            // bundled. This bundler always uses bundleFiles, whatever the product is.
            includeTrees("cadence/data/xc4000e");
            includePlainfiles("cadence/data/*4000e.*");
            bundleFiles();
            return (errorCount == 0);
        }
    }

    class Unbundler$ViewlogSpartanxl extends UnbundlerXITask {
        Unbundler$ViewlogSpartanxl(String taskname) {
            super(taskname);
            level = 1;
        }

        public boolean execute() {
            XITaskMaster.setMinorMessage(Tasklist.this.strings.getString("ViewlogSpartanxl"));
            unbundleFiles();
            return (errorCount == 0);
        }
    }

    class Compound$UnixDocAlliance extends CompoundXITask {
        Compound$UnixDocAlliance(String taskname) {
            super(taskname);
        }

        /**
         * These Globals.put calls overwrite product and platform for everything that runs
         * afterwards, so the subtasks added below see "a_docs" and "unix". The calls must stay
         * ahead of addSubtask.
         */
        public boolean execute() {
            Globals.put("product", "a_docs");
            Globals.put("platform", "unix");
            addSubtask("FileCopier.deliverInstallerToCd");
            addSubtask("FileCopier.deliverCommunicator");
            addSubtask("FileCopier.deliverAcrobat");
            addSubtask("Bundler.Installer");
            return (errorCount == 0);
        }
    }

    class Unbundler$JavaPC extends UnbundlerXITask {
        Unbundler$JavaPC(String taskname) {
            super(taskname);
            level = 1;
        }

        public boolean execute() {
            XITaskMaster.setMinorMessage(Tasklist.this.strings.getString("JavaPC"));
            unbundleFiles();
            return (errorCount == 0);
        }
    }

    class FileCopier$tme extends FileCopierXITask {
        FileCopier$tme(String taskname) {
            super(taskname);
            level = 1;
            // The workload is fixed at 933000 instead of being measured, and updateWorkCompleted
            // runs once after the whole tree is copied, so progress jumps in a single step for
            // this task.
            workload = 933000;
            workloadSpecifiedExplicitly = true;
        }

        public boolean execute() {
            XITaskMaster.setMinorMessage(Tasklist.this.strings.getString("Booktme"));

            //copy doc file...
            String docName = "tme";
            String langDir = "usenglish";
            // Any language other than "japanese" falls back to usenglish.
            if (Globals.get("language").equals("japanese")) {
                langDir = "japanese";
            }

            File srcDir;
            File tgtDir;

            // Only the product "f_docs" reads from the common data tree; every other product,
            // including an unset one that still compares unequal, reads from the alliance tree.
            // The target mirrors the same subpath under doc/<langDir>, for example
            // doc/japanese/data/common/tme.
            if (Globals.get("product").equals("f_docs")) {
                srcDir = new File(Globals.get("sourcedir") + "" + "/data/common/" + docName);
                tgtDir = new File(Globals.get("targetdir") + "" + "/doc/" + langDir + "" + "/data/common/" + docName);
            } else {
                srcDir = new File(Globals.get("sourcedir") + "" + "/data/alliance/" + docName);
                tgtDir = new File(Globals.get("targetdir") + "" + "/doc/" + langDir + "" + "/data/alliance/" + docName);
            }
            copyTree(srcDir, tgtDir);
            updateWorkCompleted();
            return (errorCount == 0);
        }
    }

    class Compound$Unbundleviewlogic_spartanxl extends CompoundXITask {
        Compound$Unbundleviewlogic_spartanxl(String taskname) {
            super(taskname);
        }

        public boolean execute() {
            addSubtask("Unbundler.ViewlogicSpartanXL");
            return (errorCount == 0);
        }
    }

    class Unbundler$MentorSpartan extends UnbundlerXITask {
        Unbundler$MentorSpartan(String taskname) {
            super(taskname);
            level = 1;
        }

        public boolean execute() {
            XITaskMaster.setMinorMessage(Tasklist.this.strings.getString("MentorSpartan"));
            unbundleFiles();
            return (errorCount == 0);
        }
    }

    class Compound$SOL_xc4000xv extends CompoundXITask {
        Compound$SOL_xc4000xv(String taskname) {
            super(taskname);
        }

        public boolean execute() {
            // Setting product to "castanet" sends every Bundler subtask below down channelFiles
            // instead of bundleFiles. CHANNEL names the channel those files go to, and it has to
            // be set before the subtasks run.
            Globals.put("product", "castanet");
            Globals.put("platform", "sol");
            Globals.put("CHANNEL", "xc4000xv");

            // Each xc4000 family channel also carries the core bundles of the older families:
            // xc4000xv adds all five, and xc4000xl adds four.
            addSubtask("Bundler.xc4000Core");
            addSubtask("Bundler.xc4000eCore");
            addSubtask("Bundler.xc4000exCore");
            addSubtask("Bundler.xc4000xlCore");
            addSubtask("Bundler.xc4000xvCore");
            return (errorCount == 0);
        }
    }

    class Compound$Unbundlementor_base extends CompoundXITask {
        Compound$Unbundlementor_base(String taskname) {
            super(taskname);

        }

        public boolean execute() {
            addSubtask("Unbundler.MentorBase");
            return (errorCount == 0);
        }
    }

    class Bundler$virtex400_600 extends BundlerXITask {
        Bundler$virtex400_600(String taskname) {
            super(taskname);
            level = 1;
        }

        public boolean execute() {
            includePlainfiles("virtex/data/v400.*");
            includePlainfiles("virtex/data/v600.*");
            if (Globals.get("product").equals("castanet")) {
                channelFiles();
            } else {
                bundleFiles();
            }
            return (errorCount == 0);
        }
    }

    class Compound$Unbundlexc4000xl_small extends CompoundXITask {
        Compound$Unbundlexc4000xl_small(String taskname) {
            super(taskname);
        }

        // Add subtask(s) based on installer configuration
        public boolean execute() {
            // The core compound is queued before the device unbundler, so the core files come
            // first.
            if (Globals.get("fpga_chosen").equals("YES")) {
                addSubtask("Compound.Unbundlexc4000xl_core");
                addSubtask("Unbundler.xc4000xl02_13");
            }
            return (errorCount == 0);
        }
    }

    class Bundler$Mentor5200 extends BundlerXITask {
        Bundler$Mentor5200(String taskname) {
            super(taskname);
            level = 1;
        }

        public boolean execute() {
            includeTrees("mentor/data/xc5200");
            bundleFiles();
            return (errorCount == 0);
        }
    }

    class Compound$ALL_virtexe_large extends CompoundXITask {
        Compound$ALL_virtexe_large(String taskname) {
            super(taskname);
        }

        public boolean execute() {
            // The platform "all" here differs from "sol" in the SOL channel tasks; both put
            // "castanet" in product, so the bundler uses channelFiles.
            Globals.put("product", "castanet");
            Globals.put("platform", "all");
            Globals.put("CHANNEL", "virtexe_large");

            addSubtask("Bundler.virtexe1600_2000");
            return (errorCount == 0);
        }
    }

    class Compound$SOL_xc4000xl extends CompoundXITask {
        Compound$SOL_xc4000xl(String taskname) {
            super(taskname);
        }

        public boolean execute() {
            Globals.put("product", "castanet");
            Globals.put("platform", "sol");
            Globals.put("CHANNEL", "xc4000xl");

            addSubtask("Bundler.xc4000Core");
            addSubtask("Bundler.xc4000eCore");
            addSubtask("Bundler.xc4000exCore");
            addSubtask("Bundler.xc4000xlCore");
            return (errorCount == 0);
        }
    }

    class Unbundler$makeTestJar extends UnbundlerXITask {
        Unbundler$makeTestJar(String taskname) {
            super(taskname);
            level = 2;
        }

        public boolean execute() {
            unbundleFiles();
            return (errorCount == 0);
        }
    }

    class Compound$viewlogic_tutorial extends CompoundXITask {
        Compound$viewlogic_tutorial(String taskname) {
            super(taskname);
        }

        public boolean execute() {
            addSubtask("Bundler.ViewlogicTutorial");
            return (errorCount == 0);
        }
    }

    class Compound$mentor_3000 extends CompoundXITask {
        Compound$mentor_3000(String taskname) {
            super(taskname);
        }

        public boolean execute() {
            addSubtask("Bundler.Mentor3000");
            return (errorCount == 0);
        }
    }

    class Compound$Unbundlesynopsys_3000 extends CompoundXITask {
        Compound$Unbundlesynopsys_3000(String taskname) {
            super(taskname);
        }

        public boolean execute() {
            addSubtask("Unbundler.Synopsys3000");
            return (errorCount == 0);
        }
    }

    class Bundler$Viewlog4000e extends BundlerXITask {
        Bundler$Viewlog4000e(String taskname) {
            super(taskname);
            level = 1;
        }

        public boolean execute() {
            includeTrees("viewlog/data/xc4000e");
            bundleFiles();
            return (errorCount == 0);
        }
    }

    class Bundler$FlashSample extends BundlerXITask {
        Bundler$FlashSample(String taskname) {
            super(taskname);
            level = 1;
        }

        public boolean execute() {
            // The source directory is moved to SampleDesigns before any include, so the patterns
            // below are resolved relative to it.
            setSourceDir(Globals.get("sourcedir") + File.separator + "SampleDesigns");
            includeTrees("flash");
            includePlainfiles("flash.pdf");
            // List of exceptions
            exclude(".SampleDesigns.*");

            bundleFiles();

            return (errorCount == 0);
        }
    }

    class Bundler$xc4000xv200_250 extends BundlerXITask {
        Bundler$xc4000xv200_250(String taskname) {
            super(taskname);
            level = 1;
        }

        public boolean execute() {
            includePlainfiles("xc4000xv/data/40200xv.*");
            includePlainfiles("xc4000xv/data/40250xv.*");
            if (Globals.get("product").equals("castanet")) {
                channelFiles();
            } else {
                bundleFiles();
            }
            return (errorCount == 0);
        }
    }

    class Compound$Unbundlementor_spartan2 extends CompoundXITask {
        Compound$Unbundlementor_spartan2(String taskname) {
            super(taskname);
        }

        public boolean execute() {
            addSubtask("Unbundler.MentorSpartan2");
            return (errorCount == 0);
        }
    }

    class Unbundler$JavaSwing extends UnbundlerXITask {
        Unbundler$JavaSwing(String taskname) {
            super(taskname);
            level = 1;
        }

        public boolean execute() {
            XITaskMaster.setMinorMessage(Tasklist.this.strings.getString("JavaSwing"));
            unbundleFiles();
            return (errorCount == 0);
        }
    }

    class Unbundler$ViewlogVirtex extends UnbundlerXITask {
        Unbundler$ViewlogVirtex(String taskname) {
            super(taskname);

            level = 1;
        }

        public boolean execute() {
            XITaskMaster.setMinorMessage(Tasklist.this.strings.getString("ViewlogVirtex"));
            unbundleFiles();
            return (errorCount == 0);
        }
    }

    class Unbundler$ViewlogicSpartan extends UnbundlerXITask {
        Unbundler$ViewlogicSpartan(String taskname) {
            super(taskname);

            level = 1;
        }

        public boolean execute() {
            XITaskMaster.setMinorMessage(Tasklist.this.strings.getString("ViewlogicSpartan"));

            unbundleFiles();

            return (errorCount == 0);
        }
    }

    class Compound$deliverSynopsysSynthesisTools extends CompoundXITask {
        Compound$deliverSynopsysSynthesisTools(String taskname) {
            super(taskname);
        }

        public boolean execute() {
            addSubtask("FileCopier.deliverSynopsysSynthesisTools");
            addSubtask("Bundler.UserwareOtherDoc");
            return (errorCount == 0);
        }
    }

    class Compound$SOL_CPLD extends CompoundXITask {
        Compound$SOL_CPLD(String taskname) {
            super(taskname);
        }

        public boolean execute() {
            // Besides product, platform and channel, this task also pins the language to English,
            // so language-dependent subtasks do not take a language from the user's settings.
            Globals.put("product", "castanet");
            Globals.put("platform", "sol");
            Globals.put("CHANNEL", "cpld");
            Globals.put("INSTALL_LANGUAGE", "ENGLISH");
            Globals.put("language", "english");

            addSubtask("Bundler.AllianceHelp");
            addSubtask("Bundler.JavaSwing");
            addSubtask("Bundler.JavaUnix");
            addSubtask("Bundler.Doc");
            addSubtask("Bundler.UnixCore_bin");
            addSubtask("Bundler.UnixCore_binFPGA");
            addSubtask("Bundler.UnixCore_binCPLD");
            addSubtask("Bundler.UnixCore_cadence");
            addSubtask("Bundler.UnixCore_mentor");
            addSubtask("Bundler.UnixCore_synopsys");
            addSubtask("Bundler.UnixCore_trees");
            addSubtask("Bundler.UnixCore_viewlogic");
            addSubtask("Bundler.UnixData");
            addSubtask("Bundler.UnixData_CPLD");
            addSubtask("Bundler.UnixData_FPGA");
            // Bundler.ellarel reads the platform from Globals, which is "sol" at this point, so
            // only the sol binaries are picked up.
            addSubtask("Bundler.ellarel");
            addSubtask("Bundler.xc9500Core");
            return (errorCount == 0);
        }
    }

    class Compound$UnbundleCAE extends CompoundXITask {
        Compound$UnbundleCAE(String taskname) {
            super(taskname);
        }

        public boolean execute() {
            String[] tasks = {
                "Compound.Unbundlementor_base", "Compound.Unbundlementor_basesol", "Compound.Unbundlementor_basehp",
                "Compound.Unbundlementor_spartan", "Compound.Unbundlementor_spartanxl", "Compound.Unbundlementor_spartan2", "Compound.Unbundlementor_virtex",
                        "Compound.Unbundlementor_3000", "Compound.Unbundlementor_4000e", "Compound.Unbundlementor_4000x", "Compound.Unbundlementor_5200",
                "Compound.Unbundlementor_9000",

                "Compound.Unbundlesynopsys_base", "Compound.Unbundlesynopsys_basesol", "Compound.Unbundlesynopsys_basehp",
                "Compound.Unbundlesynopsys_spartan", "Compound.Unbundlesynopsys_virtex", "Compound.Unbundlesynopsys_3000", "Compound.Unbundlesynopsys_4000e",
                        "Compound.Unbundlesynopsys_4000ex", "Compound.Unbundlesynopsys_5200", "Compound.Unbundlesynopsys_9000",

                "Compound.Unbundleviewlog_base", "Compound.Unbundleviewlog_basesol", "Compound.Unbundleviewlog_basehp",
                "Compound.Unbundleviewlog_spartan", "Compound.Unbundleviewlog_spartanxl", "Compound.Unbundleviewlog_spartan2", "Compound.Unbundleviewlog_virtex", "Compound.Unbundleviewlog_3000",
                "Compound.Unbundleviewlog_4000e", "Compound.Unbundleviewlog_4000ex", "Compound.Unbundleviewlog_5200",
                "Compound.Unbundleviewlog_9000",

                "Compound.Unbundlecadence_base", "Compound.Unbundlecadence_spartan", "Compound.Unbundlecadence_spartanxl", "Compound.Unbundlecadence_spartan2", "Compound.Unbundlecadence_virtex",
                        "Compound.Unbundlecadence_3000", "Compound.Unbundlecadence_4000e", "Compound.Unbundlecadence_4000ex",
                "Compound.Unbundlecadence_5200", "Compound.Unbundlecadence_9000"};
            // Subtasks are queued in array order, grouped by CAE vendor.
            addSubtasks(tasks);

            // Master installer is added last
            addSubtask("Unbundler.Installer");
            return (errorCount == 0);
        }
    }

    class Unbundler$ViewlogicCore extends UnbundlerXITask {
        Unbundler$ViewlogicCore(String taskname) {
            super(taskname);
            level = 1;
        }

        public boolean execute() {
            XITaskMaster.setMinorMessage(Tasklist.this.strings.getString("ViewlogicCore"));
            unbundleFiles();
            return (errorCount == 0);
        }
    }

    class FileCopier$SrvcPackAdd extends FileCopierXITask {
        FileCopier$SrvcPackAdd(String taskname) {
            super(taskname);
            level = 1;
            workload = 40;
            workloadSpecifiedExplicitly = true;

        }

        public boolean execute() {
            XITaskMaster.setMinorMessage(Tasklist.this.strings.getString("ServicePack"));
            // The tree copied is "add" under the source directory, and it lands straight in the
            // target root rather than in a subfolder, so its files sit beside or over what is
            // already installed.
            File srcDir = new File(Globals.get("sourcedir") + File.separator + "add");
            File tgtDir = new File(Globals.get("targetdir"));

            Log.log("Source directory = " + srcDir.getPath());
            Log.log("Target directory = " + tgtDir.getPath());

            copyTree(srcDir, tgtDir);

            updateWorkCompleted();
            //force error status to be cleared.
            errorCount = 0;
            // Because errorCount is zeroed just above, this task always reports success, even when
            // copyTree counted failures.
            return (errorCount == 0);
        }
    }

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
        int hCurrentUser = Win32NativeCode.HKEY_CURRENT_USER;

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
            int hClassesRoot = Win32NativeCode.HKEY_CLASSES_ROOT;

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

//	  *******************************************************************
//	  * Utility subtask classes
//	  *******************************************************************
	
	/**
	 * Primary PC data file installation.
	 */
	class Bundler$PCData_FPGA extends BundlerXITask {
		/**
		 * Level 1 is the level shared by most tasks here; VTimerSample uses level 2.
		 */
		Bundler$PCData_FPGA(String name) { super(name); level =  1; }
		public boolean execute()
			{
				 // Each pattern is matched under the source directory; all patterns must be added
				 // before bundleFiles() or channelFiles() runs, since those consume the list.
				 includePlainfiles( "data/xc300.*"			        ) ;
				 includePlainfiles( "data/xc40.*"			        ) ;
				 includePlainfiles( "data/xc52.*"			        ) ; 
				 // The exclusion is given as a bare file name, while the matching exclusion in
				 // LabData gives a full relative path.
				 exclude( "xc4036xv_pg299.bsd" );
				 
				 includePlainfiles( "data/C" );
				 includePlainfiles( "data/Nge_blackbox.*"           ) ;
				 includePlainfiles( "data/Nge_data.*"               ) ;
				 includePlainfiles( "data/XKeysymDB.*"              ) ;
				 includePlainfiles( "data/addmacro.*"               ) ;
				 includePlainfiles( "data/algo.*"                   ) ;
				 includePlainfiles( "data/auto.*"                   ) ;
				 includePlainfiles( "data/bit.*"                    ) ;
				 includePlainfiles( "data/bsdata.*"                 ) ;
				 includePlainfiles( "data/bus.*"                    ) ;
				 includePlainfiles( "data/cmd.*"                    ) ;
				 includePlainfiles( "data/comp.*"                   ) ;
				 includePlainfiles( "data/configpin.*"              ) ;
				 includePlainfiles( "data/draw.*"                   ) ;
				 includePlainfiles( "data/drcform.*"                ) ;
				 includePlainfiles( "data/dyentry.*"                ) ;
				 includePlainfiles( "data/epic.*"                   ) ;
				 includePlainfiles( "data/epzoom.*"                 ) ;
				 includePlainfiles( "data/ext.*"                    ) ;
				 includePlainfiles( "data/find.*"                   ) ;
				 includePlainfiles( "data/fm.*"                     ) ;
				 includePlainfiles( "data/fpga_editor.*"            ) ;
				 includePlainfiles( "data/gidata.*"                 ) ;
				 includePlainfiles( "data/globpref.*"               ) ;
				 includePlainfiles( "data/iobpref.*"                ) ;
				 includePlainfiles( "data/lca2ncd.*"                ) ;
				 includePlainfiles( "data/list.*"                   ) ;
				 includePlainfiles( "data/mac.*"                    ) ;
				 includePlainfiles( "data/main.*"                   ) ;
				 includePlainfiles( "data/mln.*"                    ) ;
				 includePlainfiles( "data/mm.*"                     ) ;
				 includePlainfiles( "data/nbexpand.*"               ) ;
				 includePlainfiles( "data/net.*"                    ) ;
				 includePlainfiles( "data/nls.*"                    ) ;
				 includePlainfiles( "data/par.*"                    ) ;
				 includePlainfiles( "data/path.*"                   ) ;
				 includePlainfiles( "data/pclist.*"                 ) ;
				 includePlainfiles( "data/pin.*"                    ) ;
				 includePlainfiles( "data/scrinfo.*"                ) ;
				 includePlainfiles( "data/sh.*"                     ) ;
				 includePlainfiles( "data/site.*"                   ) ;
				 includePlainfiles( "data/tile.*"                   ) ;
				 includePlainfiles( "data/unsupported.*"            ) ;
				 includePlainfiles( "data/view.*"                   ) ;
				 includePlainfiles( "data/wire.*"                   ) ;
				 
				// ***** begin Castanet channel-specific code ************************************
				if (Globals.get("product").equals("castanet")) {
					// For the castanet product the collected file list goes to channelFiles();
					// otherwise it is written by bundleFiles(). Both branches use the same include
					// list built above.
					channelFiles();
				}
				else {
				// ***** end Castanet channel-specific code **************************************
				 bundleFiles();
				// ***** begin Castanet channel-specific code ************************************
				}
				// ***** end Castanet channel-specific code **************************************
				
				return (errorCount == 0);
			}
	}
	
	/**
	 * Combined unbundler for the Mentor Graphics SpartanXL files
	 */
	class Compound$Unbundlementor_spartanxl extends CompoundXITask {
		Compound$Unbundlementor_spartanxl(String name) {
			super(name);
		}
		
		public boolean execute() {
			addSubtask("Unbundler.MentorSpartanXL");
			return (errorCount == 0);
		}
	}

	class Unbundler$VTimerSample extends UnbundlerXITask
	{
		/**
		 * This task alone uses level 2.
		 */
		Unbundler$VTimerSample(String name) { super(name); level = 2; }
		public boolean execute()
			{
				XITaskMaster.setMinorMessage(strings.getString("VTimerSample"));
				// The files are unbundled into "Active/Projects" under the target dir rather than
				// the default target; the path mixes File.separator with a literal "/".
				setTargetDir(Globals.get("targetdir")
							 + File.separator
							 + "Active/Projects"
							 ) ;
				unbundleFiles();
				return (errorCount == 0);
			}
	}
	
	class Bundler$LabData extends BundlerXITask {
		Bundler$LabData(String name) { super(name); level =  1; }
		public boolean execute()
			{
				 includePlainfiles( "data/isp9500.def"              ) ;
				 includePlainfiles( "data/1149_90.pac"              ) ;
				 includePlainfiles( "data/1149_94.pac"              ) ;
				 includePlainfiles( "data/jtagprog.hlp"             ) ;
				 includePlainfiles( "data/xckjtag.sys"              ) ;
				 includePlainfiles( "data/xpart.def"                ) ;
				 includePlainfiles( "data/proms.acd"                ) ;
				 includePlainfiles( "data/unsupported/xc4000a.acd"  ) ;
				 includePlainfiles( "data/unsupported/xc4000h.acd"  ) ;

				 includePlainfiles( "epld/data/epld.acd"            ) ;
				 // The named .acd file is listed before the wildcard that also matches it, so it
				 // is named twice; the same pairing repeats for the other device families.
				 includePlainfiles( "epld/data/*.acd"               ) ;
				 includePlainfiles( "spartan/data/spartan.acd"      ) ;
				 includePlainfiles( "spartan/data/*.acd"            ) ;
				 includePlainfiles( "spartan/data/*.pkg"            ) ;
				 includePlainfiles( "spartan/data/*.spd"            ) ;
				 includePlainfiles( "spartan2/data/spartan2.acd"    ) ;
				 includePlainfiles( "spartan2/data/*.acd"           ) ;
				 includePlainfiles( "spartan2/data/*.pkg"           ) ;
				 includePlainfiles( "spartan2/data/*.spd"           ) ;
				 includePlainfiles( "spartanxl/data/spartanxl.acd"  ) ;
				 includePlainfiles( "spartanxl/data/*.acd"          ) ;
				 includePlainfiles( "spartanxl/data/*.pkg"          ) ;
				 includePlainfiles( "spartanxl/data/*.spd"          ) ;
				 includePlainfiles( "virtex/data/virtex.acd"        ) ;
				 includePlainfiles( "virtex/data/*.acd"             ) ;
				 includePlainfiles( "virtex/data/*.pkg"             ) ;
				 includePlainfiles( "virtex/data/*.spd"             ) ;
				 includePlainfiles( "virtexe/data/virtexe.acd"      ) ;
				 includePlainfiles( "virtexe/data/*.acd"            ) ;
				 includePlainfiles( "virtexe/data/*.pkg"            ) ;
				 includePlainfiles( "virtexe/data/*.spd"            ) ;
				 includePlainfiles( "xc3000/bin/nt/libx3kbs.*"      ) ;
				 includePlainfiles( "xc3000/data/*.pkg"             ) ;
				 includePlainfiles( "xc3000/data/*.spd"             ) ;
				 includePlainfiles( "xc3000/data/*.acd"             ) ;
				 includePlainfiles( "xc3000/data/xc3000.acd"        ) ;
				 includePlainfiles( "xc3000/data/bsdata.acd"        ) ;
				 includePlainfiles( "xc3000a/data/*.pkg"            ) ;
				 includePlainfiles( "xc3000a/data/*.spd"            ) ;
				 includePlainfiles( "xc3000a/data/*.acd"            ) ;
				 includePlainfiles( "xc3000a/data/xc3000a.acd"      ) ;
				 // These three patterns have no slash between "data" and "*", unlike the other
				 // families, so they match names beginning with "xc3000l/data" rather than files
				 // inside that folder.
				 includePlainfiles( "xc3000l/data*.pkg"             ) ;
				 includePlainfiles( "xc3000l/data*.spd"             ) ;
				 includePlainfiles( "xc3000l/data*.acd"             ) ;
				 includePlainfiles( "xc3000l/data/xc3000l.acd"      ) ;
				 includePlainfiles( "xc3100/data/*.pkg"             ) ;
				 includePlainfiles( "xc3100/data/*.spd"             ) ;
				 includePlainfiles( "xc3100/data/*.acd"             ) ;
				 includePlainfiles( "xc3100/data/xc3100.acd"        ) ;
				 includePlainfiles( "xc3100a/data/*.pkg"            ) ;
				 includePlainfiles( "xc3100a/data/*.spd"            ) ;
				 includePlainfiles( "xc3100a/data/*.acd"            ) ;
				 includePlainfiles( "xc3100a/data/xc3100a.acd"      ) ;
				 // As with xc3000l, the xc3100l patterns lack the slash after "data".
				 includePlainfiles( "xc3100l/data*.pkg"             ) ;
				 includePlainfiles( "xc3100l/data*.spd"             ) ;
				 includePlainfiles( "xc3100l/data*.acd"             ) ;
				 includePlainfiles( "xc3100l/data/xc3100l.acd"      ) ;
				 includePlainfiles( "xc4000/bin/nt/libx4kbs.*"      ) ;
				 includePlainfiles( "xc4000/data/*.pkg"             ) ;
				 includePlainfiles( "xc4000/data/*.spd"             ) ;
				 includePlainfiles( "xc4000/data/*.acd"             ) ;
				 includePlainfiles( "xc4000/data/xc4000.acd"        ) ;
				 includePlainfiles( "xc4000/data/bsdata.acd"        ) ;
				 includePlainfiles( "xc4000e/data/*.pkg"            ) ;
				 includePlainfiles( "xc4000e/data/*.spd"            ) ;
				 includePlainfiles( "xc4000e/data/*.acd"            ) ;
				 includePlainfiles( "xc4000e/data/xc4000e.acd"      ) ;
				 includePlainfiles( "xc4000e/data/bsdata.acd"       ) ;
				 includePlainfiles( "xc4000ex/bin/nt/libx4xbs.*"    ) ;
				 includePlainfiles( "xc4000ex/data/*.pkg"           ) ;
				 includePlainfiles( "xc4000ex/data/*.spd"           ) ;
				 includePlainfiles( "xc4000ex/data/*.acd"           ) ;
				 includePlainfiles( "xc4000ex/data/xc4000ex.acd"    ) ;
				 includePlainfiles( "xc4000ex/data/bsdata.acd"      ) ;
				 includePlainfiles( "xc4000l/data/*.pkg"            ) ;
				 includePlainfiles( "xc4000l/data/*.spd"            ) ;
				 includePlainfiles( "xc4000l/data/*.acd"            ) ;
				 includePlainfiles( "xc4000l/data/xc4000l.acd"      ) ;
				 includePlainfiles( "xc4000xl/data/*.pkg"           ) ;
				 includePlainfiles( "xc4000xl/data/*.spd"           ) ;
				 includePlainfiles( "xc4000xl/data/*.acd"           ) ;
				 includePlainfiles( "xc4000xl/data/xc4000xl.acd"    ) ;
				 includePlainfiles( "xc4000xl/data/bsdata.acd"      ) ;
				 includePlainfiles( "xc4000xla/data/*.pkg"          ) ;
				 includePlainfiles( "xc4000xla/data/*.spd"          ) ;
				 includePlainfiles( "xc4000xla/data/*.acd"          ) ;
				 includePlainfiles( "xc4000xla/data/xc4000xla.acd"  ) ;
				 includePlainfiles( "xc4000xv/data/*.pkg"           ) ;
				 includePlainfiles( "xc4000xv/data/*.spd"           ) ;
				 includePlainfiles( "xc4000xv/data/*.acd"           ) ;
				 includePlainfiles( "xc4000xv/data/xc4000xv.acd"    ) ;
				 includePlainfiles( "xc4000xv/data/bsdata.acd"      ) ;
				 includePlainfiles( "xc4500e/data/xc4500e.acd"      ) ;
				 includePlainfiles( "xc5200/bin/nt/libx52bs.*"      ) ;
				 includePlainfiles( "xc5200/data/*.pkg"             ) ;
				 includePlainfiles( "xc5200/data/*.spd"             ) ;
				 includePlainfiles( "xc5200/data/*.acd"             ) ;
				 includePlainfiles( "xc5200/data/xc5200.acd"        ) ;
				 includePlainfiles( "xc5200/data/bsdata.acd"        ) ;
				 includePlainfiles( "xc9500/data/xc9500.acd"        ) ;
				 includePlainfiles( "xc9500xl/data/xc9500xl.acd"    ) ;
				 includePlainfiles( "xc9500xv/data/xc9500xv.acd"    ) ;
				 includePlainfiles( "xc9500/data/*.pkg"             ) ;
				 includePlainfiles( "xc9500/data/*.spd"             ) ;
				 includePlainfiles( "xc9500/data/*.bsd"             ) ;
				 includePlainfiles( "xc9500/data/*.acd"             ) ;
				 includePlainfiles( "xc9500/data/*.adr"             ) ;
				 includePlainfiles( "xc9500xl/data/*.pkg"           ) ;
				 includePlainfiles( "xc9500xl/data/*.spd"           ) ;
				 includePlainfiles( "xc9500xl/data/*.bsd"           ) ;
				 includePlainfiles( "xc9500xl/data/*.acd"           ) ;
				 includePlainfiles( "xc9500xl/data/*.adr"           ) ;
				 includePlainfiles( "xc9500xv/data/*.pkg"           ) ;
				 includePlainfiles( "xc9500xv/data/*.spd"           ) ;
				 includePlainfiles( "xc9500xv/data/*.bsd"           ) ;
				 includePlainfiles( "xc9500xv/data/*.acd"           ) ;
				 includePlainfiles( "xc9500xv/data/*.adr"           ) ;
				 includePlainfiles( "xc4000e/data/*.bsd"            ) ;
				 includePlainfiles( "xc4000ex/data/*.bsd"           ) ;
				 includePlainfiles( "xc4000xl/data/*.bsd"           ) ;
				 includePlainfiles( "xc4000xla/data/*.bsd"          ) ;
				 includePlainfiles( "xc4000xv/data/*.bsd"           ) ;
				 // This exclusion follows the xc4000xv "*.bsd" include, so that one boundary-scan
				 // file is dropped from the set just added.
				 exclude( "xc4000xv/data/xc4036xv_pg299.bsd" ) ;

				 includePlainfiles( "xc5200/data/*.bsd"             ) ;
				 includePlainfiles( "spartan/data/*.bsd"            ) ;
				 includePlainfiles( "spartanxl/data/*.bsd"          ) ;
				 includePlainfiles( "virtex/data/*.bsd"             ) ;
	 
				 includePlainfiles( "spartan/bin/nt/*.dll"          ) ;
				 includePlainfiles( "spartanxl/bin/nt/*.dll"        ) ;
				 includePlainfiles( "virtex/bin/nt/*.dll"           ) ;
				 includePlainfiles( "virtexe/bin/nt/*.dll"          ) ;
				 includePlainfiles( "xc4000/bin/nt/*.dll"           ) ;
				 includePlainfiles( "xc4000e/bin/nt/*.dll"          ) ;
				 includePlainfiles( "xc4500e/bin/nt/*.dll"          ) ;
				 includePlainfiles( "xc4000ex/bin/nt/*.dll"         ) ;
				 includePlainfiles( "xc4000l/bin/nt/*.dll"          ) ;
				 includePlainfiles( "xc4000xl/bin/nt/*.dll"         ) ;
				 includePlainfiles( "xc4000xla/bin/nt/*.dll"        ) ;
				 includePlainfiles( "xc4000xv/bin/nt/*.dll"         ) ;
				 includePlainfiles( "xc5200/bin/nt/*.dll"           ) ;
				 includePlainfiles( "xc3000/bin/nt/*.dll"           ) ;
				 includePlainfiles( "xc3000a/bin/nt/*.dll"          ) ;
				 includePlainfiles( "xc3000l/bin/nt/*.dll"          ) ;
				 includePlainfiles( "xc3100/bin/nt/*.dll"           ) ;
				 includePlainfiles( "xc3100a/bin/nt/*.dll"          ) ;
				 includePlainfiles( "xc3100l/bin/nt/*.dll"          ) ;
				 includePlainfiles( "xc9500/bin/nt/*.dll"           ) ;
				 includePlainfiles( "xc9500xl/bin/nt/*.dll"         ) ;
				 includePlainfiles( "xc9500xv/bin/nt/*.dll"         ) ;


			 // Bundling runs once after every include and exclude has been recorded; an include
			 // added after this call would not be bundled.
			 bundleFiles();
				return (errorCount == 0);
			}
	}
	
	class Bundler$Synopsys3000 extends BundlerXITask {
		Bundler$Synopsys3000(String name) { super(name); level =  1; }
		public boolean execute()
			{
				includePlainfiles( "synopsys/libraries/syn/xc3000a.*" ) ;
				includePlainfiles( "synopsys/libraries/syn/xdc_3*"    ) ;
				includePlainfiles( "synopsys/libraries/syn/xfpga_3*"  ) ;
				includePlainfiles( "synopsys/libraries/syn/xgen_3*"   ) ;
				includePlainfiles( "synopsys/libraries/syn/xprim_3*"  ) ;
				bundleFiles();
				return (errorCount == 0);
			}
	}

	class Bundler$fqstart extends BundlerXITask {
		Bundler$fqstart(String name) { super(name); level =  1;  }
		public boolean execute()
			{
				String language = Globals.get("language");
				// The book is taken from the folder of the current language, so a language without
				// a "books/fqstart" folder yields nothing to bundle.
				includeTrees("doc/" + language + "/books/fqstart");
				bundleFiles();
				return (errorCount == 0);
			}
	}

	class Unbundler$AllianceHelp extends UnbundlerXITask
	{
		Unbundler$AllianceHelp(String name) { super(name); level =  1; }
		public boolean execute()
			{
				XITaskMaster.setMinorMessage(strings.getString("AllianceHelp"));
				unbundleFiles();
				return (errorCount == 0);
			}
	}
	
	class Unbundler$Cadence3000 extends UnbundlerXITask
	{
		Unbundler$Cadence3000(String name) { super(name); level =  1; }
		public boolean execute()
			{
				XITaskMaster.setMinorMessage(strings.getString("Cadence3000"));
				unbundleFiles();
				return (errorCount == 0);
			}
	}

	class Unbundler$FoundationHelp extends UnbundlerXITask
	{
			Unbundler$FoundationHelp(String name) { super(name); level =  1; }
		public boolean execute()
			{
				XITaskMaster.setMinorMessage(strings.getString("FoundationHelp"));
				unbundleFiles();
				return (errorCount == 0);
			}
	}

	/**
	 * Combined unbundler for the Ellarel LabTools.
	 */
	class Compound$UnbundleLab extends CompoundXITask {
		Compound$UnbundleLab(String name) {
			super(name);
		}
		public boolean execute() {
			// Subtasks are added in this order: binaries, data, dummy data, shared files, docs,
			// and then the shared DLL copy.
			addSubtask("Unbundler.LabBin");
			addSubtask("Unbundler.LabData");
			addSubtask("Unbundler.LabDummyData");
			addSubtask("Unbundler.ellarel");
			addSubtask("Unbundler.Doc");
			addSubtask("FileCopier.SharedDLLs");
			// Success here only reflects errors counted while adding subtasks; the subtasks report
			// their own results.
			return (errorCount == 0);
		}
	}

	class Unbundler$Viewlogic4KEXL extends UnbundlerXITask {
		

		Unbundler$Viewlogic4KEXL(String name) {
			super(name);
			level = 1;
		}
		public boolean execute() {
			XITaskMaster.setMinorMessage(strings.getString("Viewlogic4KEXL"));
			unbundleFiles();
			return (errorCount ==0 );
		}
	}
	
	class Bundler$Viewlog5200 extends BundlerXITask {
		Bundler$Viewlog5200(String name) { super(name); level =  1; }
		public boolean execute() {
			includeTrees("viewlog/data/xc5200");
			bundleFiles();
			return (errorCount == 0);
		}
	}
	
	class FileCopier$deliverCoresAdd extends FileCopierXITask
	{
			FileCopier$deliverCoresAdd(String name) { super(name); level =  1; }
			public boolean execute()
			{
				// copies the baseblox core tree into the "add" subtree of the target
				String copySub="coregen"  + File.separator +  "ip"  + File.separator +  "ellarel"  + File.separator +  "baseblox_v1_0";
				copyTree(Globals.get("sourcedir") +  File.separator +  copySub,
								 Globals.get("targetdir")+ File.separator + "add" + File.separator +  copySub);
				return (errorCount == 0);
			}
	}
	
	class Bundler$qstart extends BundlerXITask {
		Bundler$qstart(String name) { super(name); level =  1; }
		public boolean execute()
		{
			String language = Globals.get("language");
			// Same language-dependent path as fqstart, for the "qstart" book.
			includeTrees("doc/" + language + "/books/qstart");
			bundleFiles();
			return (errorCount == 0);
		}
	}

	class Bundler$UnixCore_mentor extends BundlerXITask {
		Bundler$UnixCore_mentor(String name) { super(name); level =  1; }
		public boolean execute()
		{
			// The platform value selects which "mentor/bin" subtree is bundled.
			String platform = Globals.get("platform");
			includePlainfiles( "mentor/data/*" ) ;
			includePlainfiles( "mentor/data/mgc/.pld.rgy" ) ;
			includePlainfiles( "mentor/data/mgc/.lca_text.icons.fb" ) ;
			includePlainfiles( "mentor/data/mgc/.lca_text.icons.ff" ) ;
			includePlainfiles( "mentor/data/mgc/.lca_text.icons.bdf" ) ;
			includePlainfiles( "mentor/data/mgc/.lca_text.icons.pcf" ) ;
			includePlainfiles( "mentor/data/mgc/.lca_object.icons.fb" ) ;
			includePlainfiles( "mentor/data/mgc/.lca_object.icons.ff" ) ;
			includePlainfiles( "mentor/data/mgc/.lca_object.icons.bdf" ) ;
			includePlainfiles( "mentor/data/mgc/.lca_object.icons.pcf" ) ;

			// Only the binaries for the chosen platform are bundled; the data files above do not
			// depend on it.
			includeTrees( "mentor/bin/" + platform);
			
			// ***** begin Castanet channel-specific code ************************************
			if (Globals.get("product").equals("castanet")) {
				channelFiles();
			}
			else {
			// ***** end Castanet channel-specific code **************************************
			bundleFiles();
			// ***** begin Castanet channel-specific code ************************************
			}
			// ***** end Castanet channel-specific code **************************************
			
			return (errorCount == 0);
		}
	}

	class Compound$virtexe_small extends CompoundXITask {
		Compound$virtexe_small(String name) {
			super(name);
		}

		public boolean execute() {
			addSubtask("Bundler.virtexeCore");
			addSubtask("Bundler.virtexe100_400");
			return (errorCount == 0);
		}
	}

	class Compound$cadence_3000 extends CompoundXITask {
		Compound$cadence_3000(String name) {
			super(name);
		}
		public boolean execute() {
			addSubtask("Bundler.Cadence3000");
			return (errorCount == 0);
		}
	}

	class Unbundler$TChineseGlossaries extends UnbundlerXITask {
		Unbundler$TChineseGlossaries(String name) {
			super(name);
			level = 1;
		}
		public boolean execute() 
		{
			XITaskMaster.setMinorMessage(strings.getString("TChineseGlossaries"));
			unbundleFiles();
			return (errorCount == 0);
		}
	}
	
	class Unbundler$sdg_alli extends UnbundlerXITask {
		Unbundler$sdg_alli(String name) {
			super(name);
			level = 1;
		}
		public boolean execute() {
			// The minor message is cleared to null instead of being set from the resource bundle,
			// unlike the other unbundlers.
			XITaskMaster.setMinorMessage(null);
			unbundleFiles();
			return (errorCount == 0);
		}
	}

	
	/**
	 * Combined bundler for ALL places: Ellarel xc4000xv_medium channel
	 */
	class Compound$ALL_xc4000xv_medium extends CompoundXITask {
	
		Compound$ALL_xc4000xv_medium(String name) {
			super(name);
		}
		
		/**
		 * This compound task changes global settings before queuing its subtask, so the subtask
		 * and any task run after it see product "castanet", platform "all" and channel
		 * "xc4000xv_medium".
		 */
		public boolean execute() {
			// set bundle parameters to desired defaults
			Globals.put("product", "castanet");
			Globals.put("platform", "all");
			Globals.put("CHANNEL", "xc4000xv_medium");
			addSubtask("Bundler.xc4000xv200_250");
			return (errorCount == 0);
		}
	}
	
	class Compound$bitgen extends CompoundXITask {
		Compound$bitgen(String name) {
			super(name);
		}
		public boolean execute() {
			addSubtask("Bundler.Bitgen");
			return (errorCount == 0);
		}
	}
	
	class FileCopier$aqs extends FileCopierXITask
	{
		FileCopier$aqs(String name) { super(name); level =  1;
			// The workload is fixed at 591000 and marked explicit, so progress for this copy is
			// measured against that figure instead of a computed one; it should be kept in step
			// with the size of the aqs tree if that tree changes.
			workload = 591000; workloadSpecifiedExplicitly = true; }
		public boolean execute()
			{
				XITaskMaster.setMinorMessage(strings.getString("Bookaqs"));
				String container = "aqs";
				String language = Globals.get("language");
				// Note that this version of the language is used in composing
				// the destination path as well as for distinguishing between
				// English and other languages.
				if (language.equals("japanese"))
				{
					// Only the exact value "japanese" is kept as is; every other language,
					// including an unrecognized one, falls back to "usenglish", so the destination
					// never uses a doc folder other than these two.
					language = "japanese";
				}
				else
                {
                    language = "usenglish";
				}
				// The source path does not depend on the language; only the destination changes,
				// so both language installs read the same "data/alliance/aqs" tree.
				File src = new File(Globals.get("sourcedir")
									+ "/data"
									+ "/"
									+ "alliance"
									+ "/"
									+ container
									);
				// The destination is built with "/" separators rather than File.separator, unlike
				// the FileCopier for the cores; the resulting path is
				// "<targetdir>/doc/<language>/data/alliance/aqs".
				File dst = new File(Globals.get("targetdir")
									+ "/doc/"
									+ language
									+ "/data"
									+ "/"
									+ "alliance"
									+ "/"
									+ container
									);
				copyTree(src, dst);
				// The task's work is reported as complete only after the whole tree copy has
				// returned, so progress jumps in one step for this task.
				updateWorkCompleted();
				return (errorCount == 0);
			}
	}
	
	/**
	 * Compound block bundling the Mentor Graphics base files
	 */
	class Compound$mentor_basesol extends CompoundXITask {
			Compound$mentor_basesol (String name)                      { super(name) ; }
			public boolean execute() {
				// The Solaris-specific base bundle is added before the general Mentor base bundle.
				addSubtask ("Bundler.MentorBase_Sol");
				addSubtask ("Bundler.MentorBase");
				return (errorCount == 0);
			}
	}
	
	class Bundler$CadenceSpartan2 extends BundlerXITask {
		Bundler$CadenceSpartan2(String name) { super(name); level =  1; }
		public boolean execute()
		{
			// The spartan2 tree is bundled together with the loose files in "cadence/data" whose
			// names contain "spartan2.".
			includeTrees("cadence/data/spartan2");
			includePlainfiles("cadence/data/*spartan2.*");
			bundleFiles();
			return (errorCount == 0);
		}
	}

    class Bundler$PCCore extends BundlerXITask {
        Bundler$PCCore(String name) {
            super(name);
            level = 1;
        }
        public boolean execute() {

            includePlainfiles("base/msgs/usenglish/*");
            includePlainfiles("msg/usenglish/*");
            includePlainfiles("bin/nt/*");
            includePlainfiles("bin/nt/config/*");
            includePlainfiles("bin/nt/install/*");
            includePlainfiles("bin/nt/lib5/*");
            includePlainfiles("bin/nt/license/*");
            includePlainfiles("cadence/data/*");
            includeTrees("fndtn");
            includeTrees("lpm");
            includePlainfiles("mentor/data/*");
            includePlainfiles("mentor/bin/nt/*");
            includePlainfiles("synopsys/data/*");
            includeTrees("verilog");
            includeTrees("vhdl");
            includeTrees("viewlog");

            // Exclusions come after the inclusions they narrow, and all of them come before
            // channelFiles or bundleFiles, which act on the file set gathered so far; an exclusion
            // added after that call has no effect on this run.
            exclude("bin/nt/COREGen.*");
            exclude("bin/nt/ChipViewer.*");
            exclude("bin/nt/ChipView.*");
            exclude("bin/nt/bitgen.exe");
            exclude("bin/nt/coregen.*");
            exclude("bin/nt/cw3230mt.*");
            exclude("bin/nt/get_models.bat");
            exclude("bin/nt/hitop.exe");
            exclude("bin/nt/hprep6.exe");
            exclude("bin/nt/libNb_Launcher.lib");
            exclude("bin/nt/libbasne.lib");
            exclude("bin/nt/registrysearch.dll");
            exclude("bin/nt/xilzipfile.dll");
            exclude("bin/nt/libepl.*");
             // Globals.get is called on the result directly, so INSTALL_LANGUAGE must be set
             // before this task runs; if it is absent this line throws instead of treating the
             // install as non-English.
             if (Globals.get("INSTALL_LANGUAGE").equals("ENGLISH")){
               // Japanese-only files are left out of English installs
               exclude("bin/nt/*.jpn");
            }

            exclude("bin/nt/floorplanner.exe");
            exclude("bin/nt/fpga_editor.exe");
            exclude("bin/nt/hwdebugr.exe");
            exclude("bin/nt/lca2ncd.exe");
            exclude("bin/nt/promfmtr.exe");

            exclude("bin/nt/par.exe");
            exclude("bin/nt/map.exe");
            exclude("bin/nt/promgen.exe");
            exclude("bin/nt/trce.exe");

            // The castanet branch is taken only when a Compound task earlier in the run has
            // already set product to castanet, so the same file list feeds either a channel or a
            // bundle depending on which caller ran first.
            if (Globals.get("product").equals("castanet")) {
                channelFiles();
            } else {
                bundleFiles();
            }
            // Success means no file operation counted an error; the task does not stop at the
            // first failure, so every include and exclude still runs.
            return errorCount == 0;
        }
    }

    class Compound$NT_DesignEntry extends CompoundXITask {
        Compound$NT_DesignEntry(String name) {
            super(name);
        }
        public boolean execute() {
            // These Globals are process-wide, and the bundlers added below read product when they
            // run, so they must be set before addSubtask and will also be seen by any task that
            // runs later.
            Globals.put("product", "castanet");
            Globals.put("platform", "nt");
            Globals.put("CHANNEL", "designEntry");
            // Subtasks are named by string, so a misspelt name only shows up when the task master
            // looks it up, not at compile time.
            addSubtask("Bundler.AldecSupport");
            addSubtask("Bundler.xc9500Core");

            return errorCount == 0;
        }
    }

    class Compound$NT_xc4000xv extends CompoundXITask {
        Compound$NT_xc4000xv(String name) {
            super(name);
        }
        /**
         * The xc4000xv channel packs the full family chain, each later core relying on the earlier
         * ones, so removing a core from the middle leaves the channel incomplete.
         */
        public boolean execute() {
            Globals.put("product", "castanet");
            Globals.put("platform", "nt");
            Globals.put("CHANNEL", "xc4000xv");
            addSubtask("Bundler.xc4000Core");
            addSubtask("Bundler.xc4000eCore");
            addSubtask("Bundler.xc4000exCore");
            addSubtask("Bundler.xc4000xlCore");
            addSubtask("Bundler.xc4000xvCore");
            return errorCount == 0;
        }
    }

    class Bundler$UserwareTrainingFix extends BundlerXITask {
        Bundler$UserwareTrainingFix(String name) {
            super(name);
            level = 1;
        }
        public boolean execute() {
            // The value read here is thrown away; only the product check below affects what this
            // task does.
            Globals.get("platform");
            includePlainfiles("userware/training/virtex_arch.zip");
            if (Globals.get("product").equals("castanet")) {
                channelFiles();
            } else {
                bundleFiles();
            }
            return errorCount == 0;
        }
    }

    class Compound$HP_xc3000 extends CompoundXITask {
        Compound$HP_xc3000(String name) {
            super(name);
        }
        public boolean execute() {
            Globals.put("product", "castanet");
            Globals.put("platform", "hp");
            Globals.put("CHANNEL", "xc3000");
            addSubtask("Bundler.xc3000");

            return errorCount == 0;
        }
    }

    class Compound$ALL_virtex_base extends CompoundXITask {
        Compound$ALL_virtex_base(String name) {
            super(name);
        }
        public boolean execute() {
            Globals.put("product", "castanet");
            Globals.put("platform", "all");
            Globals.put("CHANNEL", "virtex_base");
            addSubtask("Bundler.virtex50");

            return errorCount == 0;
        }
    }

    class Compound$SOL_Coregen extends CompoundXITask {
        Compound$SOL_Coregen(String name) {
            super(name);
        }
        public boolean execute() {
            Globals.put("product", "castanet");
            Globals.put("platform", "sol");
            Globals.put("CHANNEL", "coregen");

            addSubtask("Bundler.JavaSwing");
            addSubtask("Bundler.JavaUnix");
            addSubtask("Bundler.COREGenData");
            addSubtask("Bundler.COREGenUnix");

            return errorCount == 0;
        }
    }

    class Unbundler$UnixCore_cadence extends UnbundlerXITask {
        Unbundler$UnixCore_cadence(String name) {
            super(name);
            level = 1;
        }
        public boolean execute() {
            XITaskMaster.setMinorMessage(strings.getString("UnixCore_cadence"));
            unbundleFiles();
            return errorCount == 0;
        }
    }

    class Compound$Unbundlementor_4000x extends CompoundXITask {
        Compound$Unbundlementor_4000x(String name) {
            super(name);
        }
        public boolean execute() {

            addSubtask("Unbundler.Mentor4000x");

            return errorCount == 0;
        }
    }

    class Unbundler$spartanDevices extends UnbundlerXITask {
        Unbundler$spartanDevices(String name) {
            super(name);
            level = 1;
        }
        public boolean execute() {
            XITaskMaster.setMinorMessage(strings.getString("spartanDevices"));
            unbundleFiles();
            return errorCount == 0;
        }
    }

    class Compound$NT_xc5200 extends CompoundXITask {
        Compound$NT_xc5200(String name) {
            super(name);
        }
        public boolean execute() {
            Globals.put("product", "castanet");
            Globals.put("platform", "nt");
            Globals.put("CHANNEL", "xc5200");
            addSubtask("Bundler.xc5200Core");

            return errorCount == 0;
        }
    }

    class Compound$Unbundlexc4000l_devices extends CompoundXITask {
        Compound$Unbundlexc4000l_devices(String name) {
            super(name);
        }
        public boolean execute() {

            // Devices are unbundled only when fpga_chosen is exactly "YES"; any other value,
            // including a different case, skips them, and a missing key throws instead.
            if (Globals.get("fpga_chosen").equals("YES")) {
                // The core subtask is queued ahead of the device subtask, matching the
                // _core-before-devices order used by the other Unbundle compounds.
                addSubtask("Compound.Unbundlexc4000l_core");
                addSubtask("Unbundler.xc4000l05_13");
            }
            return errorCount == 0;
        }
    }

    class Compound$Synthesis extends CompoundXITask {
        Compound$Synthesis(String name) {
            super(name);
        }
        public boolean execute() {

            addSubtask("StandaloneInstaller.SynopsysSynthesisTools");
            addSubtask("Unbundler.UserwareOtherDoc");
            addSubtask("EnvironmentUpdater.processLicenseDat");

            return errorCount == 0;
        }
    }

    class Compound$NT_xc4000xl extends CompoundXITask {
        Compound$NT_xc4000xl(String name) {
            super(name);
        }
        public boolean execute() {
            Globals.put("product", "castanet");
            Globals.put("platform", "nt");
            Globals.put("CHANNEL", "xc4000xl");
            addSubtask("Bundler.xc4000Core");
            addSubtask("Bundler.xc4000eCore");
            addSubtask("Bundler.xc4000exCore");
            addSubtask("Bundler.xc4000xlCore");
            return errorCount == 0;
        }
    }

    class Compound$SrvcPackNTData extends CompoundXITask {
        Compound$SrvcPackNTData(String name) {
            super(name);
        }
        public boolean execute() {
            // Here product is not castanet, so any bundler that tests for castanet while these
            // subtasks run takes the bundleFiles path.
            Globals.put("product", "srvcpack_data");
            Globals.put("platform", "nt");

            addSubtask("FileCopier.buildReplaceTree");
            addSubtask("FileCopier.buildAddTree");
            addSubtask("FileCopier.deliverInstallerToCd");

            return errorCount == 0;
        }
    }

    class Compound$Unbundleviewlogic_4KEXL extends CompoundXITask {
        Compound$Unbundleviewlogic_4KEXL(String name) {
            super(name);
        }
        public boolean execute() {
            addSubtask("Unbundler.Viewlogic4KEXL");
            return errorCount == 0;
        }
    }

    class FileCopier$fsu extends FileCopierXITask {
        FileCopier$fsu(String name) {
            super(name);
            level = 1;
            // The workload is set by hand and flagged as explicit, so progress for this copy uses
            // this figure rather than a measured size; it must be updated if the fsu tree changes
            // a lot in size.
            workload = 1770000;
            workloadSpecifiedExplicitly = true;
        }
        public boolean execute() {
            XITaskMaster.setMinorMessage(strings.getString("Bookfsu"));

            String book_name = "fsu";
            String lang_name = "usenglish";
            // Only the exact value "japanese" sends the book to the Japanese doc tree; every other
            // language value, including an unknown one, falls back to usenglish, and a missing key
            // throws here.
            if ((Globals.get("language")).equals("japanese")) {
                lang_name="japanese";
            }

            // The source is read from data/fndtn/fsu and written to doc/<lang>/data/fndtn/fsu; for
            // example targetdir /opt/x with language japanese gives
            // /opt/x/doc/japanese/data/fndtn/fsu.
            copyTree(new File(Globals.get("sourcedir") + "/data/fndtn/" + book_name),
                     new File(Globals.get("targetdir")+"/doc/"+lang_name+"/data/fndtn/"
                              + book_name));

            // Called after the copy so the progress display moves forward by the whole declared
            // workload at once.
            updateWorkCompleted();
            return errorCount == 0;
        }
    }

    class Compound$FoundationTools extends CompoundXITask {
        Compound$FoundationTools(String name) {
            super(name);
        }
        public boolean execute() {
            Globals.put("product", "foundation");
            Globals.put("platform", "nt");

            // The array keeps its order, so the components are queued in the listed sequence ahead
            // of the delivery tasks added below.
            addSubtasks(new String[] {
                            "Compound.pcf_executables",
                            "Compound.bitgen",
                            "Compound.COREGenPC",
                            "Compound.Lab",
                            "Compound.Devices",
                            "Compound.userware_training",
                            "Compound.userware_tutorial",
                            "Compound.userware_addldoc",
                            "Compound.userware_utilities",
                            "Compound.userware_otherdoc",
                            "Compound.asian_glossaries",
                            "Compound.foundation_samples"
                        });

            addSubtask("Compound.deliverAldecProjectManager");
            addSubtask("Compound.deliverSynopsysSynthesisTools");
            addSubtask("FileCopier.deliverInstallerToCd");
            addSubtask("FileCopier.deliverCommunicator");
            addSubtask("FileCopier.deliverAcrobat");
            addSubtask("FileCopier.deliverMMDemo");
            // The installer bundle is queued last, after every component and delivery task listed
            // above it.
            addSubtask("Bundler.Installer");

            return errorCount == 0;
        }
    }

    class Bundler$Mentor9000 extends BundlerXITask {
        Bundler$Mentor9000(String name) {
            super(name);
            level = 1;
        }
        public boolean execute() {
            includeTrees("mentor/data/xc9000");
            bundleFiles();
            return errorCount == 0;
        }
    }

    class FileCopier$Shared95Dlls extends FileCopierXITask {
        FileCopier$Shared95Dlls(String name) {
            super(name);
            level = 1;
        }
        public boolean execute() {
            XITaskMaster.setMinorMessage(strings.getString("Shared95Dlls"));

            String source_prefix = Globals.get("sourcedir") + "/bin/nt/";
            String target_prefix = Globals.get("targetdir") + "/bin/nt/";

            // The Win95 DLL is installed under the 32-bit DLL's name
            copyFile(source_prefix+"CTL3D95.DLL",
                     target_prefix+"CTL3D32.DLL");
            return errorCount == 0;
        }
    }

    class Unbundler$Viewlogic3K extends UnbundlerXITask {
        Unbundler$Viewlogic3K(String name) {
            super(name);
            level = 1;
        }
        public boolean execute() {
            XITaskMaster.setMinorMessage(strings.getString("Viewlogic3K"));
            unbundleFiles();
            return errorCount == 0;
        }
    }

    class Unbundler$xc4000eCore extends UnbundlerXITask {
        Unbundler$xc4000eCore(String name) {
            super(name);
            level = 1;
        }
        public boolean execute() {
            XITaskMaster.setMinorMessage(strings.getString("xc4000eCore"));
            unbundleFiles();
            return errorCount == 0;
        }
    }

    class Bundler$SynopsysBase_HP extends BundlerXITask {
        Bundler$SynopsysBase_HP(String name) {
            super(name);
            level = 1;
        }
        public boolean execute() {
            // This HP-named task picks up files from the sol directory rather than an hp
            // directory.
            includePlainfiles("bin/sol/dc2ncf*");
            includePlainfiles("bin/sol/synlibs*");
            bundleFiles();
            return errorCount == 0;
        }
    }

    class Unbundler$Synopsys5200 extends UnbundlerXITask {
        Unbundler$Synopsys5200(String name) {
            super(name);
            level = 1;
        }
        public boolean execute() {
            XITaskMaster.setMinorMessage(strings.getString("Synopsys5200"));

            unbundleFiles();
            return errorCount == 0;
        }
    }

    class Compound$viewlog_basesol extends CompoundXITask {
        Compound$viewlog_basesol(String name) {
            super(name);
        }
        public boolean execute() {

            addSubtask("Bundler.ViewlogBase_Sol");

            return errorCount == 0;
        }
    }

    class Unbundler$DriverNT extends UnbundlerXITask {
        Unbundler$DriverNT(String name) {
            super(name);
            level = 1;
        }
        public boolean execute() {
            XITaskMaster.setMinorMessage(strings.getString("DriverNT"));
            unbundleFiles();
            return errorCount == 0;
        }
    }

    class Compound$Unbundlementor_4000e extends CompoundXITask {
        Compound$Unbundlementor_4000e(String name) {
            super(name);
        }
        public boolean execute() {

            addSubtask("Unbundler.Mentor4000e");

            return errorCount == 0;
        }
    }

    class Compound$xc4000xv_medium extends CompoundXITask {
        Compound$xc4000xv_medium(String name) {
            super(name);
        }
        public boolean execute() {
            addSubtask("Compound.xc4000xv_core");
            addSubtask("Bundler.xc4000xv200_250");

            return errorCount == 0;
        }
    }

    class Compound$ALL_virtexe_small extends CompoundXITask {
        Compound$ALL_virtexe_small(String name) {
            super(name);
        }
        public boolean execute() {
            Globals.put("product", "castanet");
            Globals.put("platform", "all");
            Globals.put("CHANNEL", "virtexe_small");
            addSubtask("Bundler.virtexe100_400");

            return errorCount == 0;
        }
    }

    class Unbundler$Installer extends UnbundlerXITask {
        Unbundler$Installer(String name) {
            super(name);
            level = 1;
        }
        public boolean execute() {
            XITaskMaster.setMinorMessage(strings.getString("Installer"));

            unbundleFiles();
            return errorCount == 0;
        }
    }

    class Bundler$logiblox extends BundlerXITask {
        Bundler$logiblox(String name) {
            super(name);
            level = 1;
        }
        public boolean execute() {
            String lang = Globals.get("language");
            // The book path uses the raw language value with no default, unlike the fsu copier, so
            // a missing or unexpected language picks up a doc tree that may not exist.
            includeTrees("doc/"+lang+"/books/logiblox");
            bundleFiles();

            return errorCount == 0;
        }
    }

    class Compound$UnbundleDevices extends CompoundXITask {
        Compound$UnbundleDevices(String name) {
            super(name);
        }
        public boolean execute() {

            // Each product family lists its core compound before its devices or sizes, and several
            // device compounds also queue their own core, so the same core name can be queued more
            // than once.
            addSubtasks(new String[] {
                            "Compound.Unbundlespartan_core",
                            "Compound.Unbundlespartan_devices",
                            "Compound.Unbundlespartanxl_core",
                            "Compound.Unbundlespartanxl_devices",
                            "Compound.Unbundlespartan2_core",
                            "Compound.Unbundlespartan2_devices",
                            "Compound.Unbundlevirtex_core",
                            "Compound.Unbundlevirtex_base",
                            "Compound.Unbundlevirtex_small",
                            "Compound.Unbundlevirtex_medium",
                            "Compound.Unbundlevirtex_large",
                            "Compound.Unbundlevirtexe_core",
                            "Compound.Unbundlevirtexe_small",
                            "Compound.Unbundlevirtexe_medium",
                            "Compound.Unbundlexc4000e_core",
                            "Compound.Unbundlexc4000e_small",
                            "Compound.Unbundlexc4000e_medium",
                            "Compound.Unbundlexc4000l_core",
                            "Compound.Unbundlexc4000l_devices",
                            "Compound.Unbundlexc4000ex_core",
                            "Compound.Unbundlexc4000ex_devices",
                            "Compound.Unbundlexc4000xl_core",
                            "Compound.Unbundlexc4000xl_small",
                            "Compound.Unbundlexc4000xl_medium",
                            "Compound.Unbundlexc4000xla_core",
                            "Compound.Unbundlexc4000xla_small",
                            "Compound.Unbundlexc4000xla_medium",
                            "Compound.Unbundlexc4000xv_core",
                            "Compound.Unbundlexc4000xv_small",
                            "Compound.Unbundlexc4000xv_medium",
                            "Compound.Unbundlexc5200_core",
                            "Compound.Unbundlexc5200_devices",
                            "Compound.Unbundlexc9500",
                            "Compound.Unbundlexc3000"
                        });

            return errorCount == 0;
        }
    }

    class Compound$Unbundleviewlogic_9500 extends CompoundXITask {
        Compound$Unbundleviewlogic_9500(String name) {
            super(name);
        }
        public boolean execute() {
            addSubtask("Unbundler.Viewlogic9500");
            return errorCount == 0;
        }
    }

    class Compound$Unbundlevirtex_medium extends CompoundXITask {
        Compound$Unbundlevirtex_medium(String name) {
            super(name);
        }
        public boolean execute() {

            // Medium virtex parts are unbundled only when an FPGA was chosen; the core is queued
            // first because the sized devices sit on top of it.
            if (Globals.get("fpga_chosen").equals("YES")) {
                addSubtask("Compound.Unbundlevirtex_core");
                addSubtask("Unbundler.virtex400_600");
            }

            return errorCount == 0;
        }
    }

    class Unbundler$XAbel extends UnbundlerXITask {
        Unbundler$XAbel(String name) {
            super(name);
            level = 1;
        }
        public boolean execute() {
            XITaskMaster.setMinorMessage(strings.getString("PCFCore_XAbel"));
            unbundleFiles();
            return errorCount == 0;
        }
    }

    class EnvironmentUpdater$AddPath extends EnvironmentUpdaterXITask {
        EnvironmentUpdater$AddPath(String name) {
            super(name);
            // Level 3, unlike the level 1 file tasks, keeps this path change apart from the bundle
            // and copy steps.
            level = 3;
        }
        public boolean execute() {
            // Only PCs get the path change; on other platforms the task succeeds without doing
            // anything.
            if (Platforms.isPc()) {
                // %XILINX% is left unexpanded so the stored PATH follows that variable, and
                // "near_head" puts the tool directory close to the front so it is found before
                // other programs of the same name.
                augmentPath("%XILINX%\\bin\\nt", "near_head");
            }
            return errorCount == 0;
        }
    }

    class Unbundler$MentorVirtex extends UnbundlerXITask {
        Unbundler$MentorVirtex(String name) {
            super(name);
            level = 1;
        }
        public boolean execute() {
            XITaskMaster.setMinorMessage(strings.getString("MentorVirtex"));
            unbundleFiles();
            return errorCount == 0;
        }
    }

    class Compound$ALL_xc4000e_medium extends CompoundXITask {
        Compound$ALL_xc4000e_medium(String name) {
            super(name);
        }
        public boolean execute() {
            Globals.put("product", "castanet");
            Globals.put("platform", "all");
            Globals.put("CHANNEL", "xc4000e_medium");
            addSubtask("Bundler.xc4000e13_25");

            return errorCount == 0;
        }
    }

    class Bundler$Viewlogic5200 extends BundlerXITask {
        Bundler$Viewlogic5200(String name) {
            super(name);
            level = 1;
        }
        public boolean execute() {
            includeTrees("viewlog/data/xc5200");
                // The pattern is a regex with an end anchor, unlike the glob patterns used
                // elsewhere, so its match depends on how exclude reads patterns.
                exclude("\\.data$");
            bundleFiles();
            return errorCount == 0;
        }
    }

    class Unbundler$xc4000xl20_85 extends UnbundlerXITask {
        Unbundler$xc4000xl20_85(String name) {
            super(name);
            level = 1;
        }
        public boolean execute() {
            XITaskMaster.setMinorMessage(strings.getString("xc4000xl20_85"));
            unbundleFiles();
            return errorCount == 0;
        }
    }

    class Unbundler$Viewlogic9500 extends UnbundlerXITask {
        Unbundler$Viewlogic9500(String name) {
            super(name);
            level = 1;
        }
        public boolean execute() {
            XITaskMaster.setMinorMessage(strings.getString("Viewlogic9500"));
            unbundleFiles();
            return errorCount == 0;
        }
    }

    class Bundler$epic_ref extends BundlerXITask {
        Bundler$epic_ref(String name) {
            super(name);
            level = 1;
        }
        public boolean execute() {
            String lang = Globals.get("language");
            // As with logiblox, the language value goes into the path unchecked.
            includeTrees("doc/"+lang+"/books/epic_ref");
            bundleFiles();
            return errorCount == 0;
        }
    }

    class Unbundler$PCCore_CPLD extends UnbundlerXITask {
        Unbundler$PCCore_CPLD(String name) {
            super(name);
            level = 1;
        }
        public boolean execute() {
            XITaskMaster.setMinorMessage(strings.getString("PCCore_CPLD"));
            unbundleFiles();
            return errorCount == 0;
        }
    }

    class Compound$PCLab extends CompoundXITask {
        Compound$PCLab(String name) {
            super(name);
        }
        public boolean execute() {
            // The product is set before the subtasks are queued so that the bundlers they run
            // choose the bundle path, not the channel path.
            Globals.put("product", "pclab");
            Globals.put("platform", "nt");
            addSubtask("Compound.Lab");
            addSubtask("Bundler.Doc");
            addSubtask("FileCopier.deliverInstallerToCd");

            return errorCount == 0;
        }
    }

  class Bundler$AldecSupport extends BundlerXITask {
        Bundler$AldecSupport(String name) {
            super(name);
            level = 1;
        }

        public boolean execute() {

            includePlainfiles("bin/nt/libbasxi.*");
            includePlainfiles("bin/nt/libDmh_TemplateInterface.*");
            includePlainfiles("bin/nt/libGui_Framework.*");
            includePlainfiles("bin/nt/libPortability.*");
            includePlainfiles("bin/nt/libPnb.*");
            includePlainfiles("bin/nt/libUtilities.*");
            includePlainfiles("bin/nt/libPersonalityModule.*");
            includePlainfiles("bin/nt/libStaticFileParsers.*");
            includePlainfiles("bin/nt/libProjectHierarchy.*");
            includePlainfiles("bin/nt/libDmf_FlowDataModel.*");
            includePlainfiles("bin/nt/libDmf_ToolLauncher.*");

             // Same rule as the other bundlers: only product castanet sends these libraries to a
             // channel, and any other product bundles them.
             if (Globals.get("product").equals("castanet")) {
                   channelFiles();
               } else {
                   bundleFiles();
               }

            return errorCount == 0;
        }
    }

    class Unbundler$COREGenData extends UnbundlerXITask
    {
        Unbundler$COREGenData(String _name)
        {
            super(_name);
            // Level 1 places this task below the compounds that add it; the Win95 DLL copier uses
            // level 2.
            level = 1;
        }

        public boolean execute()
        {
            XITaskMaster.setMinorMessage(Tasklist.this.strings.getString("COREGenData"));
            unbundleFiles();
            // Every task reports success only when its own error count stays at zero; errors are
            // counted rather than thrown.
            return errorCount==0;
        }
    }

    class Bundler$SynopsysBase_Sol extends BundlerXITask
    {
        Bundler$SynopsysBase_Sol(String _name)
        {
            super(_name);
            level = 1;
        }

        public boolean execute()
        {
            includePlainfiles("bin/sol/dc2ncf*");
            includePlainfiles("bin/sol/synlibs*");
            bundleFiles();
            return errorCount==0;
        }
    }

    class FileCopier$SharedDLLsToWin95 extends FileCopierXITask
    {
        FileCopier$SharedDLLsToWin95(String _name)
        {
            super(_name);
            level = 2;
        }

        public boolean execute()
        {
            NativeCode nc = XInstaller.getNativeCode();
            XITaskMaster.setMinorMessage(Tasklist.this.strings.getString("SharedDLLs"));
            String srcdir = Globals.get("sourcedir") + "/bin/nt/";
            // Win95 keeps shared DLLs in the System folder; the NT copier below targets System32
            // instead.
            String dlldir = nc.getWindowsDir() + "/System/";
            copyFile(srcdir + "MSVCIRT.DLL", dlldir + "MSVCIRT.DLL");
            copyFile(srcdir + "MFC40U.DLL", dlldir + "MFC40U.DLL");
            copyFile(srcdir + "MFC40.DLL", dlldir + "MFC40.DLL");
            copyFile(srcdir + "MSVCRT.DLL", dlldir + "MSVCRT.DLL");
            copyFile(srcdir + "MSVCRT40.DLL", dlldir + "MSVCRT40.DLL");
            copyFile(srcdir + "OLEPRO32.DLL", dlldir + "OLEPRO32.DLL");
            copyFile(srcdir + "MFC42.DLL", dlldir + "MFC42.DLL");
            // The Win95 variant is installed under the common name
            copyFile(srcdir + "CTL3D95.DLL", dlldir + "CTL3D32.DLL");
            return errorCount==0;
        }
    }

    class Bundler$CadenceBase extends BundlerXITask
    {
        Bundler$CadenceBase(String _name)
        {
            super(_name);
            level = 1;
        }

        public boolean execute()
        {
            includePlainfiles("cadence/data/*");
            includeTrees("cadence/data/xcpads");
            // Exclusions remove the device-family files that the wildcard include above would
            // otherwise pull in.
            exclude("cadence/data/spartan.*");
            exclude("cadence/data/xc3000.*");
            exclude("cadence/data/xc4000.*");
            exclude("cadence/data/xc5200.*");
            exclude("cadence/data/xc9000.*");
            bundleFiles();
            return errorCount==0;
        }
    }

    class FileCopier$fqs extends FileCopierXITask
    {
        FileCopier$fqs(String _name)
        {
            super(_name);
            level = 1;
            // Fixed progress weight in the units the task master uses; the flag stops that weight
            // being recomputed, so updateWorkCompleted credits exactly this amount.
            workload = 589000;
            workloadSpecifiedExplicitly = true;
        }

        public boolean execute()
        {
            XITaskMaster.setMinorMessage(Tasklist.this.strings.getString("Bookfqs"));
            String book = "fqs";
            // Any language other than japanese, including an unknown one, falls back to usenglish,
            // so the target path always names one of those two.
            String lang = Globals.get("language").equals("japanese") ? "japanese" : "usenglish";
            copyTree(new File(Globals.get("sourcedir") + "/data/fndtn/" + book),
                     new File(Globals.get("targetdir") + "/doc/" + lang + "/data/fndtn/" + book));
            // Called after the copy so progress advances by the whole explicit workload in one
            // step, even if the copy reported errors.
            updateWorkCompleted();
            return errorCount==0;
        }
    }

    class Bundler$SharedNTDlls extends BundlerXITask
    {
        Bundler$SharedNTDlls(String _name)
        {
            super(_name);
            level = 1;
        }

        public boolean execute()
        {
            includePlainfiles("bin/nt/CTL3DNT.DLL");
            // Renames the NT control library to the common name on the way into the bundle,
            // matching the name used when it is later copied into the Windows system directory.
            substitute("CTL3DNT.DLL", "CTL3D32.DLL");
            // A castanet product is channelled rather than bundled; Globals.get must return
            // non-null for "product" or the equals call throws.
            if (Globals.get("product").equals("castanet"))
                channelFiles();
            else
                bundleFiles();
            return errorCount==0;
        }
    }

    class Unbundler$testJar extends UnbundlerXITask
    {
        Unbundler$testJar(String _name)
        {
            super(_name);
            level = 1;
        }

        public boolean execute()
        {
            unbundleFiles();
            return errorCount==0;
        }
    }

    class Unbundler$FoundationAnswerBook extends UnbundlerXITask
    {
        Unbundler$FoundationAnswerBook(String _name)
        {
            super(_name);
            level = 1;
        }

        public boolean execute()
        {
            XITaskMaster.setMinorMessage(Tasklist.this.strings.getString("FoundationAnswerBook"));
            unbundleFiles();
            return errorCount==0;
        }
    }

    class Bundler$MentorSpartan extends BundlerXITask
    {
        Bundler$MentorSpartan(String _name)
        {
            super(_name);
            level = 1;
        }

        public boolean execute()
        {
            includeTrees("mentor/data/spartan");
            bundleFiles();
            return errorCount==0;
        }
    }

    class Bundler$SynopsysVirtex extends BundlerXITask
    {
        Bundler$SynopsysVirtex(String _name)
        {
            super(_name);
            level = 1;
        }

        public boolean execute()
        {
            includePlainfiles("synopsys/libraries/dw/lib/virtex/*");
            includePlainfiles("synopsys/libraries/dw/src/virtex/*");
            includePlainfiles("synopsys/libraries/syn/*virtex*");
            bundleFiles();
            return errorCount==0;
        }
    }

    class Unbundler$PCFCore extends UnbundlerXITask
    {
        Unbundler$PCFCore(String _name)
        {
            super(_name);
            level = 1;
        }

        public boolean execute()
        {
            XITaskMaster.setMinorMessage(Tasklist.this.strings.getString("PCCore"));
            unbundleFiles();
            return errorCount==0;
        }
    }

    class Unbundler$xc4000xv110_150 extends UnbundlerXITask
    {
        Unbundler$xc4000xv110_150(String _name)
        {
            super(_name);
            level = 1;
        }

        public boolean execute()
        {
            XITaskMaster.setMinorMessage(Tasklist.this.strings.getString("xc4000xv110_150"));
            unbundleFiles();
            return errorCount==0;
        }
    }

    class Compound$virtexe_medium extends CompoundXITask
    {
        Compound$virtexe_medium(String _name)
        {
            super(_name);
        }

        public boolean execute()
        {
            // The core bundle is listed before the device range bundle that belongs to it.
            addSubtask ("Bundler.virtexeCore");
            addSubtask ("Bundler.virtexe600_1000");
            return errorCount==0;
        }
    }

    class Unbundler$COREGenUnix extends UnbundlerXITask
    {
        Unbundler$COREGenUnix(String _name)
        {
            super(_name);
            level = 1;
        }

        public boolean execute()
        {
            XITaskMaster.setMinorMessage(Tasklist.this.strings.getString("COREGenUnix"));
            unbundleFiles();
            return errorCount==0;
        }
    }

    class Bundler$libguide extends BundlerXITask
    {
        Bundler$libguide(String _name)
        {
            super(_name);
            level = 1;
        }

        public boolean execute()
        {
            // The raw language value becomes part of the path, unlike the book copiers, so only
            // languages with a matching doc tree give a non-empty bundle.
            String lang = Globals.get("language");
            includeTrees("doc/" + lang + "/books/libguide");
            bundleFiles();
            return errorCount==0;
        }
    }

    class Unbundler$vhdl extends UnbundlerXITask
    {
        Unbundler$vhdl(String _name)
        {
            super(_name);
            level = 1;
        }

        public boolean execute()
        {
            // Null clears the minor progress message rather than showing a localized one.
            XITaskMaster.setMinorMessage(null);
            unbundleFiles();
            return errorCount==0;
        }
    }

    class Bundler$LabBin extends BundlerXITask
    {
        Bundler$LabBin(String _name)
        {
            super(_name);
            level = 1;
        }

        public boolean execute()
        {
            includePlainfiles("bin/nt/libBs_Bitstream.dll");
            includePlainfiles("bin/nt/libGui_Framework.dll");
            includePlainfiles("bin/nt/libPersonalityModule.dll");
            includePlainfiles("bin/nt/libPortability.dll");
            includePlainfiles("bin/nt/libStaticFileParsers.dll");
            includePlainfiles("bin/nt/libUtilities.dll");
            includePlainfiles("bin/nt/CP30FW.DLL");
            includePlainfiles("bin/nt/promgen.*");
            includePlainfiles("bin/nt/promfmtr.*");
            includePlainfiles("bin/nt/promfmtr.*");
            includePlainfiles("bin/nt/hwdebugr.*");
            includePlainfiles("bin/nt/jtagpgmr.*");
            includePlainfiles("bin/nt/jtagprog.*");
            includePlainfiles("help/nt/usenglish/promfmtr.*");
            includePlainfiles("help/nt/usenglish/hwdebugr.*");
            includePlainfiles("help/nt/usenglish/jtagpgmr.*");
            bundleFiles();
            return errorCount==0;
        }
    }

    class Bundler$MentorBase_Sol extends BundlerXITask
    {
        Bundler$MentorBase_Sol(String _name)
        {
            super(_name);
            level = 1;
        }

        public boolean execute()
        {
            includePlainfiles("mentor/bin/sol/*");
            bundleFiles();
            return errorCount==0;
        }
    }

    class Compound$Devices extends CompoundXITask
    {
        Compound$Devices(String _name)
        {
            super(_name);
        }

        public boolean execute()
        {
            // Subtasks are added in this order; later device compounds may rely on core compounds
            // listed before them.
            addSubtasks(new String[] {
                "Compound.spartan_core", "Compound.spartan_devices", "Compound.spartanxl_core",
                "Compound.spartanxl_devices", "Compound.spartan2_core", "Compound.spartan2_devices",
                "Compound.virtex_core", "Compound.virtex_base", "Compound.virtex_small", "Compound.virtex_medium",
                "Compound.virtex_large", "Compound.virtexe_core", "Compound.virtexe_small",
                "Compound.virtexe_medium", "Compound.virtexe_large", "Compound.xc4000e_core",
                "Compound.xc4000e_small", "Compound.xc4000e_medium", "Compound.xc4000l_core",
                "Compound.xc4000l_device", "Compound.xc4000ex_core", "Compound.xc4000ex_device",
                "Compound.xc4000xl_core", "Compound.xc4000xl_small", "Compound.xc4000xl_medium",
                "Compound.xc4000xla_core", "Compound.xc4000xla_small", "Compound.xc4000xla_medium",
                "Compound.xc4000xv_core", "Compound.xc4000xv_small", "Compound.xc4000xv_medium",
                "Compound.xc5200_core", "Compound.xc5200_device", "Compound.xc3000", "Compound.xc9500" });
            return errorCount==0;
        }
    }

    class Bundler$MentorSpartanXL extends BundlerXITask
    {
        Bundler$MentorSpartanXL(String _name)
        {
            super(_name);
            level = 1;
        }

        public boolean execute()
        {
            includeTrees("mentor/data/spartanxl");
            bundleFiles();
            return errorCount==0;
        }
    }

    class Unbundler$syn_cpld extends UnbundlerXITask
    {
        Unbundler$syn_cpld(String _name)
        {
            super(_name);
            level = 1;
        }

        public boolean execute()
        {
            // Null clears the minor progress message instead of showing a label.
            XITaskMaster.setMinorMessage(null);
            unbundleFiles();
            return errorCount==0;
        }
    }

    class Unbundler$Viewlogic4KL extends UnbundlerXITask
    {
        Unbundler$Viewlogic4KL(String _name)
        {
            super(_name);
            level = 1;
        }

        public boolean execute()
        {
            XITaskMaster.setMinorMessage(Tasklist.this.strings.getString("Viewlogic4KL"));
            unbundleFiles();
            return errorCount==0;
        }
    }

    class Unbundler$Mentor5200 extends UnbundlerXITask
    {
        Unbundler$Mentor5200(String _name)
        {
            super(_name);
            level = 1;
        }

        public boolean execute()
        {
            XITaskMaster.setMinorMessage(Tasklist.this.strings.getString("Mentor5200"));
            unbundleFiles();
            return errorCount==0;
        }
    }

    class Unbundler$Viewlogic4KE extends UnbundlerXITask
    {
        Unbundler$Viewlogic4KE(String _name)
        {
            super(_name);
            level = 1;
        }

        public boolean execute()
        {
            XITaskMaster.setMinorMessage(Tasklist.this.strings.getString("Viewlogic4KE"));
            unbundleFiles();
            return errorCount==0;
        }
    }

    class Compound$UnbundlePCfFPGA_Tools extends CompoundXITask
    {
        Compound$UnbundlePCfFPGA_Tools(String _name)
        {
            super(_name);
        }

        public boolean execute()
        {
            addSubtask ("Compound.UnbundlePCFPGA_Tools");
            addSubtask ("Unbundler.FoundationHelp");
            addSubtask ("Unbundler.XAbel");
            return errorCount==0;
        }
    }

    class Compound$NT_Synthesis extends CompoundXITask
    {
        Compound$NT_Synthesis(String _name)
        {
            super(_name);
        }

        public boolean execute()
        {
            // These puts overwrite the process-wide product, platform and channel, so they must
            // run before the subtask is added; any later task reading Globals sees the new values
            // too.
            Globals.put("product", "castanet");
            Globals.put("platform", "nt");
            Globals.put("CHANNEL", "synthesis");
            addSubtask ("Bundler.UserwareOtherDoc");
            return errorCount==0;
        }
    }

    class FileCopier$fpg extends FileCopierXITask
    {
        FileCopier$fpg(String _name)
        {
            super(_name);
            level = 1;
            // Explicit progress weight for this book, larger than fqs, kept fixed by the flag
            // below.
            workload = 1041000;
            workloadSpecifiedExplicitly = true;
        }

        public boolean execute()
        {
            XITaskMaster.setMinorMessage(Tasklist.this.strings.getString("Bookfpg"));
            String book = "fpg";
            String lang = Globals.get("language").equals("japanese") ? "japanese" : "usenglish";
            File srcdir;
            File destdir;
            // The f_docs product takes the book from the common data tree; every other product
            // uses the alliance tree, with the same layout mirrored under the target doc
            // directory.
            if (Globals.get("product").equals("f_docs"))
            {
                srcdir = new File(Globals.get("sourcedir") + "/data/common/" + book);
                destdir = new File(Globals.get("targetdir") + "/doc/" + lang + "/data/common/" + book);
            }
            else
            {
                srcdir = new File(Globals.get("sourcedir") + "/data/alliance/" + book);
                destdir = new File(Globals.get("targetdir") + "/doc/" + lang + "/data/alliance/" + book);
            }
            copyTree(srcdir, destdir);
            updateWorkCompleted();
            return errorCount==0;
        }
    }

    class Bundler$FoundationAnswerBook extends BundlerXITask
    {
        Bundler$FoundationAnswerBook(String _name)
        {
            super(_name);
            level = 1;
        }

        public boolean execute()
        {
            // Absolute build-host source path; the include below maps the f_answers tree to
            // answers inside the bundle.
            setSourceDir("/build/xfndry/rtf/x1_5.25");
            includeTree("/userware/utilities/f_answers", "/userware/utilities/answers");
            bundleFiles();
            return errorCount==0;
        }
    }

    class Compound$SOL_SpartanXL extends CompoundXITask
    {
        Compound$SOL_SpartanXL(String _name)
        {
            super(_name);
        }

        public boolean execute()
        {
            // Setting product to castanet here makes bundlers that check it, such as SharedNTDlls,
            // channel instead of bundle for every later task in the run.
            Globals.put("product", "castanet");
            Globals.put("platform", "sol");
            Globals.put("CHANNEL", "spartanxl");
            addSubtask ("Bundler.xc4000Core");
            addSubtask ("Bundler.xc4000eCore");
            addSubtask ("Bundler.xc4000exCore");
            addSubtask ("Bundler.xc4000xlCore");
            addSubtask ("Bundler.xc4000xvCore");
            addSubtask ("Bundler.spartanCore");
            addSubtask ("Bundler.spartanxlCore");
            addSubtask ("Bundler.spartanxlDevices");
            return errorCount==0;
        }
    }

    class FileCopier$SharedNTtoWin extends FileCopierXITask
    {
        FileCopier$SharedNTtoWin(String _name)
        {
            super(_name);
            level = 1;
        }

        public boolean execute()
        {
            NativeCode nc = XInstaller.getNativeCode();
            String bindir = Globals.get("targetdir") + "/bin/nt";
            String dlldir = nc.getWindowsDir() + "/System32";
            // Copies from the already-installed target bin directory, so this must run after the
            // bundle holding CTL3DNT.DLL has been unbundled.
            copyFile(new File(bindir, "CTL3DNT.DLL"), new File(dlldir, "CTL3D32.DLL"));
            return errorCount==0;
        }
    }

    class Compound$userware_addldoc extends CompoundXITask
    {
        Compound$userware_addldoc(String _name)
        {
            super(_name);
        }

        public boolean execute()
        {
            addSubtask ("Bundler.UserwareAddlDoc");
            return errorCount==0;
        }
    }

    class Unbundler$UserwareTutorial extends UnbundlerXITask
    {
        Unbundler$UserwareTutorial(String _name)
        {
            super(_name);
            level = 1;
        }

        public boolean execute()
        {
            XITaskMaster.setMinorMessage(Tasklist.this.strings.getString("UserwareTutorial"));
            unbundleFiles();
            return errorCount==0;
        }
    }

    class Bundler$ViewlogVirtex extends BundlerXITask
    {
        Bundler$ViewlogVirtex(String _name)
        {
            super(_name);
            level = 1;
        }

        public boolean execute()
        {
            includeTrees("viewlog/data/virtex");
            bundleFiles();
            return errorCount==0;
        }
    }

    class Compound$Unbundlevirtexe_small extends CompoundXITask
    {
        Compound$Unbundlevirtexe_small(String _name)
        {
            super(_name);
        }

        public boolean execute()
        {
            // Only an exact "YES" adds the subtasks; any other value, including a different case,
            // leaves this compound empty, and a null value throws.
            if (Globals.get("fpga_chosen").equals("YES"))
            {
                addSubtask ("Compound.Unbundlevirtexe_core");
                addSubtask ("Unbundler.virtexe100_400");
            }
            return errorCount==0;
        }
    }

    class Compound$COREGenPC extends CompoundXITask
    {
        Compound$COREGenPC(String _name)
        {
            super(_name);
        }

        public boolean execute()
        {
            addSubtask ("Bundler.COREGenData");
            addSubtask ("Bundler.COREGenPC");
            addSubtask ("Bundler.JavaPC");
            addSubtask ("Bundler.JavaSwing");
            addSubtask ("FileCopier.SharedDLLs");
            // The fix-up custom task is added last, after every bundle and the shared DLL copy it
            // may act on.
            addSubtask ("CustomTask.fixCoregen");
            return errorCount==0;
        }
    }

    class Compound$Unbundlespartanxl_core extends CompoundXITask
    {
        Compound$Unbundlespartanxl_core(String _name)
        {
            super(_name);
        }

        public boolean execute()
        {
            // Pulls in the spartan and xc4000xv cores as well, so choosing spartanxl also installs
            // those cores.
            addSubtask ("Unbundler.spartanxlCore");
            addSubtask ("Compound.Unbundlespartan_core");
            addSubtask ("Compound.Unbundlexc4000xv_core");
            return errorCount==0;
        }
    }

    class Bundler$ViewlogicCore extends BundlerXITask
    {
        Bundler$ViewlogicCore(String _name)
        {
            super(_name);
            level = 1;
        }

        public boolean execute()
        {
            // The platform value picks the binary subtree, so a compound that changes "platform"
            // beforehand changes what is bundled here.
            String arch = Globals.get("platform");
            includeTrees("viewlog/bin/" + arch);
            includePlainfiles("viewlog/data/*");
            includeTrees("viewlog/data/builtin");
            includeTrees("viewlog/data/logiblox");
            includeTrees("viewlog/data/simprims");
            includeTrees("viewlog/data/xbuiltin");
            includeTrees("viewlog/msgs");
            // The exclusion drops the sym subtree from the logiblox tree included above.
            exclude("viewlog/data/logiblox/sym");
            bundleFiles();
            return errorCount==0;
        }
    }

    class Bundler$Synopsys4000ex extends BundlerXITask
    {
        Bundler$Synopsys4000ex(String _name)
        {
            super(_name);
            level = 1;
        }

        public boolean execute()
        {
            includePlainfiles("synopsys/libraries/dw/lib/xc4000ex/*");
            includePlainfiles("synopsys/libraries/dw/lib/xc4000xl/*");
            includePlainfiles("synopsys/libraries/dw/lib/xc4000xla/*");
            includePlainfiles("synopsys/libraries/dw/lib/xc4000xv/*");
            includePlainfiles("synopsys/libraries/dw/src/xc4000ex/*");
            includePlainfiles("synopsys/libraries/dw/src/xc4000xl/*");
            includePlainfiles("synopsys/libraries/dw/src/xc4000xla/*");
            includePlainfiles("synopsys/libraries/dw/src/xc4000xv/*");
            includePlainfiles("synopsys/libraries/syn/*4000*");
            includePlainfiles("synopsys/libraries/syn/xprim_4*");
            bundleFiles();
            return errorCount==0;
        }
    }

    class Compound$viewlog_4000ex extends CompoundXITask
    {
        Compound$viewlog_4000ex(String _name)
        {
            super(_name);
        }

        public boolean execute()
        {
            addSubtask ("Bundler.Viewlog4000");
            addSubtask ("Bundler.Viewlog4000e");
            addSubtask ("Bundler.Viewlog4000ex");
            return errorCount==0;
        }
    }

    class Compound$Unbundleviewlog_virtex extends CompoundXITask
    {
        Compound$Unbundleviewlog_virtex(String _name)
        {
            super(_name);
        }

        public boolean execute()
        {
            addSubtask ("Unbundler.ViewlogVirtex");
            return errorCount==0;
        }
    }

    class Compound$Unbundleuserware_training extends CompoundXITask
    {
        Compound$Unbundleuserware_training(String _name)
        {
            super(_name);
        }

        public boolean execute()
        {
            addSubtask ("Unbundler.UserwareTraining");
            return errorCount==0;
        }
    }

    class Compound$SOL_xc3000 extends CompoundXITask
    {
        Compound$SOL_xc3000(String _name)
        {
            super(_name);
        }

        public boolean execute()
        {
            // Same global overrides as the other SOL compounds; the last compound executed decides
            // the values later tasks see.
            Globals.put("product", "castanet");
            Globals.put("platform", "sol");
            Globals.put("CHANNEL", "xc3000");
            addSubtask ("Bundler.xc3000");
            return errorCount==0;
        }
    }

    class Unbundler$xc4000xl02_13 extends UnbundlerXITask
    {
        Unbundler$xc4000xl02_13(String _name)
        {
            super(_name);
            level = 1;
        }

        public boolean execute()
        {
            XITaskMaster.setMinorMessage(Tasklist.this.strings.getString("xc4000xl02_13"));
            unbundleFiles();
            return errorCount==0;
        }
    }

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

    ////////////////////////////////////////////////////////////////////////////
    //
    // Compound task classes
    //
    ////////////////////////////////////////////////////////////////////////////

    // "Compound.CAE"
    class Compound$CAE extends CompoundXITask {
        Compound$CAE(String pResname) {
            super(pResname);
        }

        /**
         * The Globals values are set first because the bundler tasks read "product" and "platform"
         * from Globals. The subtasks are added in list order.
         */
        public boolean execute() {
            Globals.put("product", "cae");
            Globals.put("platform", "unix");
            String[] tasks = new String[]{
                "Compound.mentor_base", "Compound.mentor_basesol",
                "Compound.mentor_basehp", "Compound.mentor_3000",
                "Compound.mentor_spartan", "Compound.mentor_spartanxl",
                "Compound.mentor_spartan2", "Compound.mentor_virtex",
                "Compound.mentor_4000e", "Compound.mentor_4000x",
                "Compound.mentor_5200", "Compound.mentor_9000",
                "Compound.synopsys_base", "Compound.synopsys_basesol",
                "Compound.synopsys_basehp", "Compound.synopsys_spartan",
                "Compound.synopsys_virtex", "Compound.synopsys_3000",
                "Compound.synopsys_4000e", "Compound.synopsys_4000ex",
                "Compound.synopsys_5200", "Compound.synopsys_9000",
                "Compound.viewlog_base", "Compound.viewlog_basesol",
                "Compound.viewlog_basehp", "Compound.viewlog_spartan",
                "Compound.viewlog_spartanxl", "Compound.viewlog_spartan2",
                "Compound.viewlog_virtex", "Compound.viewlog_3000",
                "Compound.viewlog_4000e", "Compound.viewlog_4000ex",
                "Compound.viewlog_5200", "Compound.viewlog_9000",
                "Compound.cadence_base", "Compound.cadence_spartan",
                "Compound.cadence_spartanxl", "Compound.cadence_spartan2",
                "Compound.cadence_virtex", "Compound.cadence_3000",
                "Compound.cadence_4000e", "Compound.cadence_4000ex",
                "Compound.cadence_5200", "Compound.cadence_9000"
            };
            // The vendor compounds go in first. The installer delivery and the installer bundle
            // are appended after them, so they come last in the subtask list.
            addSubtasks(tasks);
            addSubtask("FileCopier.deliverInstallerToCd");
            addSubtask("Bundler.Installer");
            // Success means no errors were counted by this task. The same rule holds in every
            // execute below.
            return (errorCount == 0);
        }
    }

    // "Compound.HP_FPGA"
    class Compound$HP_FPGA extends CompoundXITask {
        Compound$HP_FPGA(String pResname) {
            super(pResname);
        }

        /**
         * These keys must be in place before any bundler subtask reads them. "language" selects
         * the doc paths, and "product" = "castanet" routes files to channelFiles.
         */
        public boolean execute() {
            Globals.put("product", "castanet");
            Globals.put("platform", "hp");
            Globals.put("CHANNEL", "fpga");
            Globals.put("INSTALL_LANGUAGE", "ENGLISH");
            Globals.put("language", "english");

            addSubtask("Bundler.AllianceHelp");
            addSubtask("Bundler.Bitgen");
            addSubtask("Bundler.Doc");
            addSubtask("Bundler.UnixCore_bin");
            addSubtask("Bundler.UnixCore_binFPGA");
            addSubtask("Bundler.UnixCore_cadence");
            addSubtask("Bundler.UnixCore_mentor");
            addSubtask("Bundler.UnixCore_synopsys");
            addSubtask("Bundler.UnixCore_trees");
            addSubtask("Bundler.UnixCore_viewlogic");
            addSubtask("Bundler.UnixData");
            addSubtask("Bundler.UnixData_FPGA");
            addSubtask("Bundler.ellarel");
            return (errorCount == 0);
        }
    }

    // "Compound.inflateHeavyJarsForTesting"
    class Compound$inflateHeavyJarsForTesting extends CompoundXITask {
        Compound$inflateHeavyJarsForTesting(String pResname) {
            super(pResname);
        }

        public boolean execute() {
            addSubtask("Unbundler.ViewlogicSpartan");
            addSubtask("Unbundler.Viewlogic4KE");
            addSubtask("Unbundler.Viewlogic4KL");
            addSubtask("Unbundler.xc4000xla44_85");
            addSubtask("Unbundler.UserwareUtilities");
            addSubtask("Unbundler.Installer");

            return (errorCount == 0);
        }
    }

    // "Compound.SOL_Spartan2"
    class Compound$SOL_Spartan2 extends CompoundXITask {
        Compound$SOL_Spartan2(String pResname) {
            super(pResname);
        }

        /**
         * Solaris variant. It adds the same three subtasks as HP_Spartan2 and differs only in the
         * "platform" value.
         */
        public boolean execute() {
            Globals.put("product", "castanet");
            Globals.put("platform", "sol");
            Globals.put("CHANNEL", "spartan2");
            addSubtask("Bundler.spartan2Devices");
            addSubtask("Bundler.spartan2Core");
            addSubtask("Bundler.virtexCore");
            return (errorCount == 0);
        }
    }

    // "Compound.HP_Spartan2"
    class Compound$HP_Spartan2 extends CompoundXITask {
        Compound$HP_Spartan2(String pResname) {
            super(pResname);
        }

        /**
         * HP variant of SOL_Spartan2. The bundle list is identical.
         */
        public boolean execute() {
            Globals.put("product", "castanet");
            Globals.put("platform", "hp");
            Globals.put("CHANNEL", "spartan2");
            addSubtask("Bundler.spartan2Devices");
            addSubtask("Bundler.spartan2Core");
            addSubtask("Bundler.virtexCore");
            return (errorCount == 0);
        }
    }

    // "Compound.Unbundleviewlog_basehp"
    class Compound$Unbundleviewlog_basehp extends CompoundXITask {
        Compound$Unbundleviewlog_basehp(String pResname) {
            super(pResname);
        }

        public boolean execute() {
            addSubtask("Unbundler.ViewlogBase");
            addSubtask("Unbundler.ViewlogBase_HP");
            return (errorCount == 0);
        }
    }

    // "Compound.Unbundleviewlog_spartan2"
    class Compound$Unbundleviewlog_spartan2 extends CompoundXITask {
        Compound$Unbundleviewlog_spartan2(String pResname) {
            super(pResname);
        }

        public boolean execute() {
            addSubtask("Unbundler.ViewlogSpartan2");
            return (errorCount == 0);
        }
    }

    // "Compound.xc4000xl_core"
    class Compound$xc4000xl_core extends CompoundXITask {
        Compound$xc4000xl_core(String pResname) {
            super(pResname);
        }

        public boolean execute() {
            // The ex core is added before the xl core bundle, so the xl set builds on the ex core
            // in subtask order.
            addSubtask("Compound.xc4000ex_core");
            addSubtask("Bundler.xc4000xlCore");
            return (errorCount == 0);
        }
    }

    // "Compound.xc4000e_small"
    class Compound$xc4000e_small extends CompoundXITask {
        Compound$xc4000e_small(String pResname) {
            super(pResname);
        }

        public boolean execute() {
            // The core compound comes first, followed by the small-device bundle.
            addSubtask("Compound.xc4000e_core");
            addSubtask("Bundler.xc4000e03_10");
            return (errorCount == 0);
        }
    }

    // "Compound.viewlogic_spartan"
    class Compound$viewlogic_spartan extends CompoundXITask {
        Compound$viewlogic_spartan(String pResname) {
            super(pResname);
        }

        public boolean execute() {
            addSubtask("Bundler.ViewlogicSpartan");
            return (errorCount == 0);
        }
    }

    // "Compound.Unbundlexc4000ex_devices"
    class Compound$Unbundlexc4000ex_devices extends CompoundXITask {
        Compound$Unbundlexc4000ex_devices(String pResname) {
            super(pResname);
        }

        public boolean execute() {
            // Both flags must already be in Globals. A missing key makes equals throw a
            // NullPointerException. Only the exact value "YES" enables each branch. If neither
            // flag is "YES", no subtasks are added and the task still succeeds.
            if (Globals.get("fpga_chosen").equals("YES")) {
                addSubtask("Compound.Unbundlexc4000ex_core");
                addSubtask("Unbundler.xc4000ex28_36");
            }
            if (Globals.get("view_chosen").equals("YES")) {
                addSubtask("Unbundler.Viewlogic4KEXL");
            }
            return (errorCount == 0);
        }
    }

    // "Compound.viewlog_3000"
    class Compound$viewlog_3000 extends CompoundXITask {
        Compound$viewlog_3000(String pResname) {
            super(pResname);
        }

        public boolean execute() {
            addSubtask("Bundler.Viewlog3000");
            return (errorCount == 0);
        }
    }

    // "Compound.synopsys_base"
    class Compound$synopsys_base extends CompoundXITask {
        Compound$synopsys_base(String pResname) {
            super(pResname);
        }

        public boolean execute() {
            addSubtask("Bundler.SynopsysBase");
            return (errorCount == 0);
        }
    }

    // "Compound.viewlogic_core"
    class Compound$viewlogic_core extends CompoundXITask {
        Compound$viewlogic_core(String pResname) {
            super(pResname);
        }

        public boolean execute() {
            addSubtask("Bundler.ViewlogicCore");
            return (errorCount == 0);
        }
    }

    // "Compound.synopsys_4000e"
    class Compound$synopsys_4000e extends CompoundXITask {
        Compound$synopsys_4000e(String pResname) {
            super(pResname);
        }

        public boolean execute() {
            addSubtask("Bundler.Synopsys4000l");
            addSubtask("Bundler.Synopsys4000elib");
            addSubtask("Bundler.Synopsys4000e");
            return (errorCount == 0);
        }
    }

    // "Compound.Unbundlepcf_executables"
    class Compound$Unbundlepcf_executables extends CompoundXITask {
        Compound$Unbundlepcf_executables(String pResname) {
            super(pResname);
        }

        public boolean execute() {
            addSubtask("Compound.UnbundlePCfFPGA_Tools");
            addSubtask("Compound.UnbundlePCfCPLD_Tools");
            return (errorCount == 0);
        }
    }

    // "Compound.Unbundlecadence_3000"
    class Compound$Unbundlecadence_3000 extends CompoundXITask {
        Compound$Unbundlecadence_3000(String pResname) {
            super(pResname);
        }

        public boolean execute() {
            addSubtask("Unbundler.Cadence3000");
            return (errorCount == 0);
        }
    }

    // "Compound.mentor_5200"
    class Compound$mentor_5200 extends CompoundXITask {
        Compound$mentor_5200(String pResname) {
            super(pResname);
        }

        public boolean execute() {
            addSubtask("Bundler.Mentor5200");
            return (errorCount == 0);
        }
    }

    // "Compound.Unbundleviewlog_4000e"
    class Compound$Unbundleviewlog_4000e extends CompoundXITask {
        Compound$Unbundleviewlog_4000e(String pResname) {
            super(pResname);
        }

        public boolean execute() {
            addSubtask("Unbundler.Viewlog4000");
            addSubtask("Unbundler.Viewlog4000e");
            return (errorCount == 0);
        }
    }

    // "Compound.Unbundlesynopsys_5200"
    class Compound$Unbundlesynopsys_5200 extends CompoundXITask {
        Compound$Unbundlesynopsys_5200(String pResname) {
            super(pResname);
        }

        public boolean execute() {
            addSubtask("Unbundler.Synopsys5200");
            return (errorCount == 0);
        }
    }

    ////////////////////////////////////////////////////////////////////////////
    //
    // Unbundler task classes
    //
    ////////////////////////////////////////////////////////////////////////////

    // "Unbundler.JCTSample"
    class Unbundler$JCTSample extends UnbundlerXITask {
        Unbundler$JCTSample(String pResname) {
            super(pResname);
            // This unbundler sits at level 2. The other unbundlers here use level 1.
            level = 2;
        }

        public boolean execute() {
            XITaskMaster.setMinorMessage(Tasklist.this.strings.getString("JCTSample"));
            // The target directory mixes File.separator with a literal "/" in "Active/Projects".
            setTargetDir(Globals.get("targetdir") + File.separator + "Active/Projects");
            unbundleFiles();
            return (errorCount == 0);
        }
    }

    // "Unbundler.MentorBase_HP"
    class Unbundler$MentorBase_HP extends UnbundlerXITask {
        Unbundler$MentorBase_HP(String pResname) {
            super(pResname);
            level = 1;
        }

        public boolean execute() {
            XITaskMaster.setMinorMessage(Tasklist.this.strings.getString("MentorBase"));
            unbundleFiles();
            return (errorCount == 0);
        }
    }

    // "Unbundler.Mentor9000"
    class Unbundler$Mentor9000 extends UnbundlerXITask {
        Unbundler$Mentor9000(String pResname) {
            super(pResname);
            level = 1;
        }

        public boolean execute() {
            XITaskMaster.setMinorMessage(Tasklist.this.strings.getString("Mentor9000"));
            unbundleFiles();
            return (errorCount == 0);
        }
    }

    // "Unbundler.UserwareOtherDoc"
    class Unbundler$UserwareOtherDoc extends UnbundlerXITask {
        Unbundler$UserwareOtherDoc(String pResname) {
            super(pResname);
            level = 1;
        }

        public boolean execute() {
            XITaskMaster.setMinorMessage(Tasklist.this.strings.getString("UserwareOtherDoc"));
            unbundleFiles();
            return (errorCount == 0);
        }
    }

    // "Unbundler.MentorSpartan2"
    class Unbundler$MentorSpartan2 extends UnbundlerXITask {
        Unbundler$MentorSpartan2(String pResname) {
            super(pResname);
            level = 1;
        }

        public boolean execute() {
            XITaskMaster.setMinorMessage(Tasklist.this.strings.getString("MentorSpartan2"));
            unbundleFiles();
            return (errorCount == 0);
        }
    }

    // "Unbundler.huguide"
   class Unbundler$huguide extends UnbundlerXITask {
      Unbundler$huguide(String pResname) {
         super(pResname);
         level = 1;
      }
      public boolean execute() {
         XITaskMaster.setMinorMessage(null);
         unbundleFiles();
         return (errorCount == 0);
      }
   }

    ////////////////////////////////////////////////////////////////////////////
    //
    // Bundler task classes
    //
    ////////////////////////////////////////////////////////////////////////////

    // "Bundler.dmfe"
    class Bundler$dmfe extends BundlerXITask {
        Bundler$dmfe(String pResname) {
            super(pResname);
            level = 1;
        }

        public boolean execute() {
            String language = Globals.get("language");
            includeTrees("doc/" + language + "/books/dmfe");

            bundleFiles();
            return (errorCount == 0);
        }
    }

    // "Bundler.COREGenPC"
    class Bundler$COREGenPC extends BundlerXITask {
        Bundler$COREGenPC(String pResname) {
            super(pResname);
            level = 1;
        }

        public boolean execute() {
            includePlainfiles("bin/nt/get_models.bat");
            includePlainfiles("bin/nt/libPortability.dll");
            includePlainfiles("bin/nt/registrysearch.dll");
            includePlainfiles("bin/nt/xilzipfile.dll");
            // Both spellings are listed because the patterns are case sensitive. Each one matches
            // only its own capitalisation.
            includePlainfiles("bin/nt/coregen.*");
            includePlainfiles("bin/nt/COREGen.*");
            includePlainfiles("coregen/bin/win/*");
            // The same castanet-versus-bundle choice as the other bundlers. "product" must already
            // be in Globals.
            if (Globals.get("product").equals("castanet")) {
                channelFiles();
            } else {
                bundleFiles();
            }
            return (errorCount == 0);
        }
    }

    // "Bundler.mentor"
    class Bundler$mentor extends BundlerXITask {
        Bundler$mentor(String pResname) {
            super(pResname);
            level = 1;
        }

        public boolean execute() {
            String language = Globals.get("language");
            includeTrees("doc/" + language + "/books/mentor");

            bundleFiles();
            return (errorCount == 0);
        }
    }

    // "Bundler.time"
    class Bundler$time extends BundlerXITask {
        Bundler$time(String pResname) {
            super(pResname);
            level = 1;
        }

        public boolean execute() {
            String language = Globals.get("language");
            includeTrees("doc/" + language + "/books/time");

            bundleFiles();
            return (errorCount == 0);
        }
    }

    // "Bundler.xc3000"
    class Bundler$xc3000 extends BundlerXITask {
        Bundler$xc3000(String pResname) {
            super(pResname);
            level = 1;
        }

        public boolean execute() {
            // Each xc3000-family directory contributes binaries for the current platform only. Its
            // data and usenglish messages are taken regardless of platform.
            String platform = Globals.get("platform");
            includePlainfiles("xc3000/bin/" + platform + "/*");
            includePlainfiles("xc3000a/bin/" + platform + "/*");
            includePlainfiles("xc3000l/bin/" + platform + "/*");
            includePlainfiles("xc3100/bin/" + platform + "/*");
            includePlainfiles("xc3100a/bin/" + platform + "/*");
            includePlainfiles("xc3100l/bin/" + platform + "/*");
            includePlainfiles("xc3000/data/*");
            includePlainfiles("xc3000a/data/*");
            includePlainfiles("xc3000l/data/*");
            includePlainfiles("xc3100/data/*");
            includePlainfiles("xc3100a/data/*");
            includePlainfiles("xc3100l/data/*");
            includePlainfiles("xc3000/msgs/usenglish/*");
            includePlainfiles("xc3000a/msgs/usenglish/*");
            includePlainfiles("xc3000l/msgs/usenglish/*");
            includePlainfiles("xc3100/msgs/usenglish/*");
            includePlainfiles("xc3100a/msgs/usenglish/*");
            includePlainfiles("xc3100l/msgs/usenglish/*");
            // Two named files are removed from the set gathered by the includes above.
            exclude("libx3kdxf.so");
            exclude("x3k2n.txt");
            // The same product switch. "product" must be set before this task runs.
            if (Globals.get("product").equals("castanet")) {
                channelFiles();
            } else {
                bundleFiles();
            }
            return (errorCount == 0);
        }
    }

    // "Bundler.verilog"
    class Bundler$verilog extends BundlerXITask {
        Bundler$verilog(String pResname) {
            super(pResname);
            level = 1;
        }

        public boolean execute() {
            String language = Globals.get("language");
            includeTrees("doc/" + language + "/books/verilog");

            bundleFiles();
            return (errorCount == 0);
        }
    }

    // "Bundler.virtexe100_400"
    class Bundler$virtexe100_400 extends BundlerXITask {
        Bundler$virtexe100_400(String pResname) {
            super(pResname);
            level = 1;
        }

        public boolean execute() {
            includePlainfiles("virtexe/data/v100e.*");
            includePlainfiles("virtexe/data/v200e.*");
            includePlainfiles("virtexe/data/v300e.*");
            includePlainfiles("virtexe/data/v400e.*");
            // "product" must be set. Castanet goes through channelFiles and any other product
            // through bundleFiles.
            if (Globals.get("product").equals("castanet")) {
                channelFiles();
            } else {
                bundleFiles();
            }
            return (errorCount == 0);
        }
    }

    // "Bundler.virtexe1600_2000"
    class Bundler$virtexe1600_2000 extends BundlerXITask {
        Bundler$virtexe1600_2000(String pResname) {
            super(pResname);
            level = 1;
        }

        public boolean execute() {
            includePlainfiles("virtexe/data/v1600e.*");
            includePlainfiles("virtexe/data/v2000e.*");
            // Same product switch as the other bundlers.
            if (Globals.get("product").equals("castanet")) {
                channelFiles();
            } else {
                bundleFiles();
            }
            return (errorCount == 0);
        }
    }

    // "Bundler.UnixCore_trees"
    class Bundler$UnixCore_trees extends BundlerXITask {
        Bundler$UnixCore_trees(String pResname) {
            super(pResname);
            level = 1;
        }

        public boolean execute() {
            // Platform comes from Globals, so a compound task must have set it before this runs. A
            // null value would turn into the literal text "null" inside the paths.
            String platform = Globals.get("platform");
            includePlainfiles("base/msgs/usenglish/*");
            includePlainfiles("msg/usenglish/*");
            includeTrees("viewlog/msgs");
            includePlainfiles("verilog/data/*");
            includeTrees("verilog/src");
            // This adds "lpm" as a plain-file pattern. Its subdirectories are brought in
            // separately by the next two tree includes.
            includePlainfiles("lpm");
            // Only this platform's lpm binaries are included. The bin exclude below would remove
            // the others anyway.
            includeTrees("lpm/data");
            includeTrees("lpm/bin/" + platform);
            includeTrees("vhdl");
            // leave out binaries of every other platform
            exclude("/bin/(?!" + platform + ")");
            // This is a regex anchored at the end, so only paths ending in ".data" are dropped.
            // Paths that merely contain ".data" elsewhere are kept.
            exclude("\\.data$");
            exclude("basdx.txt");
            exclude("basnt.txt");

            // For the "castanet" product, files are handed to channelFiles instead of being
            // bundled. This calls equals on the stored value, so "product" must be set, or a
            // NullPointerException is thrown.
            if (Globals.get("product").equals("castanet")) {
                channelFiles();
            } else {
                bundleFiles();
            }
            return (errorCount == 0);
        }
    }

    ////////////////////////////////////////////////////////////////////////////
    //
    // File copier task classes
    //
    ////////////////////////////////////////////////////////////////////////////

    // "FileCopier.men"
    class FileCopier$men extends FileCopierXITask {
        FileCopier$men(String pResname) {
            super(pResname);
            level = 1;
            // A fixed workload of 1300 * 1000 = 1,300,000 units is declared up front, so progress
            // is not derived from the files themselves. updateWorkCompleted reports it once the
            // copy is done.
            workload = 1300 * 1000;
            workloadSpecifiedExplicitly = true;
        }

        public boolean execute() {
            XITaskMaster.setMinorMessage(Tasklist.this.strings.getString("Bookmen"));
            String bookName = "men";
            // Any language other than exactly "japanese" falls back to "usenglish", including
            // "english". A missing "language" key throws a NullPointerException.
            String lang = (Globals.get("language").equals("japanese")) ? "japanese" : "usenglish";
            copyTree(new File(Globals.get("sourcedir") + "/data/alliance/" + bookName),
                    new File(Globals.get("targetdir") + "/doc/" + lang + "/data/alliance/" + bookName));

            updateWorkCompleted();
            return (errorCount == 0);
        }
    }

    // "FileCopier.flr"
    class FileCopier$flr extends FileCopierXITask {
        FileCopier$flr(String pResname) {
            super(pResname);
            level = 1;
            // The fixed workload is 959 * 1000 = 959,000 units.
            workload = 959 * 1000;
            workloadSpecifiedExplicitly = true;
        }

        public boolean execute() {
            XITaskMaster.setMinorMessage(Tasklist.this.strings.getString("Bookflr"));
            String bookName = "flr";
            String lang = (Globals.get("language").equals("japanese")) ? "japanese" : "usenglish";
            File srcDir = null;
            File targetDir = null;
            // The "f_docs" product copies the book from data/common. Every other product uses
            // data/alliance. The language-specific doc directory is used in both cases.
            if (Globals.get("product").equals("f_docs")) {
                srcDir = new File(Globals.get("sourcedir") + "/data/common/" + bookName);
                targetDir = new File(Globals.get("targetdir") + "/doc/" + lang + "/data/common/" + bookName);
            } else {
                srcDir = new File(Globals.get("sourcedir") + "/data/alliance/" + bookName);
                targetDir = new File(Globals.get("targetdir") + "/doc/" + lang + "/data/alliance/" + bookName);
            }
            copyTree(srcDir, targetDir);
            updateWorkCompleted();
            return (errorCount == 0);
        }
    }

    // "FileCopier.JapaneseUGpdf"
    class FileCopier$JapaneseUGpdf extends FileCopierXITask {
        FileCopier$JapaneseUGpdf(String pResname) {
            super(pResname);
            level = 7;
        }

        public boolean execute() {
            // On non-PC platforms nothing is copied, and the task reports success.
            if (Platforms.isPc()) {
                Log.debug("copying japanese jug.pdf");
                XInstaller.getNativeCode();
                // Source and target are the same coregen/doc directory under targetdir. The copy
                // therefore overwrites ug.pdf beside jug.pdf.
                String srcDir = Globals.get("targetdir") + "/coregen/doc";
                String targetDir = Globals.get("targetdir") + "/coregen/doc";
                File japaneseGuide = new File(srcDir, "jug.pdf");
                // the Japanese guide replaces ug.pdf when it is present
                if (japaneseGuide.exists()) {
                    copyFile(japaneseGuide, new File(targetDir, "ug.pdf"));
                }
            }
            return (errorCount == 0);
        }
    }

    // "FileCopier.ProgressBar1"
    class FileCopier$ProgressBar1 extends FileCopierXITask {
        FileCopier$ProgressBar1(String pResname) {
            super(pResname);
            level = 1;
            // This only advances the progress bar, by an explicit workload of 20. It copies no
            // files.
            workload = 20;
            workloadSpecifiedExplicitly = true;
        }

        public boolean execute() {
            XITaskMaster.setMinorMessage(Tasklist.this.strings.getString("ServicePack"));
            updateWorkCompleted();
            return (errorCount == 0);
        }
    }

    // "FileCopier.ProgressBar2"
    class FileCopier$ProgressBar2 extends FileCopierXITask {
        FileCopier$ProgressBar2(String pResname) {
            super(pResname);
            level = 3;
            // The same pattern at level 3 with a workload of 10.
            workload = 10;
            workloadSpecifiedExplicitly = true;
        }

        public boolean execute() {
            XITaskMaster.setMinorMessage(Tasklist.this.strings.getString("ServicePack"));
            updateWorkCompleted();
            return (errorCount == 0);
        }
    }

    ////////////////////////////////////////////////////////////////////////////
    //
    // CustomXITask task classes
    //
    ////////////////////////////////////////////////////////////////////////////

    // "CustomTask.testenvstuff"
    class CustomTask$testenvstuff extends CustomXITask {
        CustomTask$testenvstuff(String pResname) {
            super(pResname);
            level = 1;
        }

        public boolean execute() {
            // The ELLAREL value is printed to standard output. String concatenation prints "null"
            // if the variable is unset.
            String ellarelValue = XInstaller.getNativeCode().getVariableValue("ELLAREL");
            System.out.println("ELLAREL=" + ellarelValue);
            return (errorCount == 0);
        }
    }

    ////////////////////////////////////////////////////////////////////////////
    //
    // Environment updater task classes
    //
    ////////////////////////////////////////////////////////////////////////////

    // "EnvironmentUpdater.killVariables"
    class EnvironmentUpdater$killVariables extends EnvironmentUpdaterXITask {
        EnvironmentUpdater$killVariables(String pResname) {
            super(pResname);
            level = 2;
        }

        public boolean execute() {
            // Both variables are set to null and then read back.
            setVariableValue("mytest", null);
            setVariableValue("mytest2", null);

            String mytest = getVariableValue("mytest");
            // If the value is null, concatenation prints the word "null".
            System.err.println("Environment variable \"mytest\" will be set to " + mytest);

            String mytest2 = getVariableValue("mytest2");
            System.err.println("Environment variable \"mytest2\" will be set to " + mytest2);

            return (errorCount == 0);
        }
    }

  //-----------------------------------------------------------
  class Bundler$DriverNT extends BundlerXITask {
    Bundler$DriverNT(String name) {
      super(name);
      level = 1;
    }

    public boolean execute() {
      NativeCode nc = XInstaller.getNativeCode();
      // The driver is read from the bin/nt source tree and placed under the running machine's
      // Windows directory, so the target path depends on where this installer runs, not on
      // targetdir.
      includePlainfile(Globals.get("sourcedir")
              + "/bin/nt/"
              + "windrvr.sys",
          nc.getWindowsDir()
              + "/system32/drivers/"
              + "windrvr.sys");
      bundleFiles();
      return (errorCount == 0);
    }
  }

  //-----------------------------------------------------------
  class Bundler$xc4000xl20_85 extends BundlerXITask {
    Bundler$xc4000xl20_85(String name) {
      super(name);
      level = 1;
    }

    public boolean execute() {

      includePlainfiles("xc4000xl/data/4020xl.*");
      includePlainfiles("xc4000xl/data/4028xl.*");
      includePlainfiles("xc4000xl/data/4036xl.*");
      includePlainfiles("xc4000xl/data/4044xl.*");
      includePlainfiles("xc4000ex/data/4028ex.axy");
      includePlainfiles("xc4000ex/data/4028ex.bxd");
      includePlainfiles("xc4000ex/data/4028ex.grc");
      includePlainfiles("xc4000ex/data/4028ex.grd");
      includePlainfiles("xc4000ex/data/4028ex.grf");
      includePlainfiles("xc4000ex/data/4028ex.nph");
      includePlainfiles("xc4000ex/data/4036ex.axy");
      includePlainfiles("xc4000ex/data/4036ex.bxd");
      includePlainfiles("xc4000ex/data/4036ex.grc");
      includePlainfiles("xc4000ex/data/4036ex.grd");
      includePlainfiles("xc4000ex/data/4036ex.grf");
      includePlainfiles("xc4000ex/data/4036ex.nph");
      includePlainfiles("xc4000xl/data/4052xl.*");
      includePlainfiles("xc4000xl/data/4062xl.*");
      includePlainfiles("xc4000xl/data/4085xl.*");
      // Globals.get("product") is dereferenced with no null check, so "product" must be set before
      // this task runs, as the castanet compounds do.
      if (Globals.get("product").equals("castanet")) {
        channelFiles();
      } else {
        bundleFiles();
      }
      return (errorCount == 0);
    }
  }

  //-----------------------------------------------------------
  class Bundler$Viewlogic9500 extends BundlerXITask {
    Bundler$Viewlogic9500(String name) {
      super(name);
      level = 1;
    }

    public boolean execute() {
      includeTrees("viewlog/data/xc9000");
      // Exclusion is applied after the include, so it filters files matched by the tree include;
      // the argument is written as a regular expression ending in \.data$.
      exclude("\\.data$");
      if (Globals.get("product").equals("castanet")) {
        channelFiles();
      } else {
        bundleFiles();
      }
      return (errorCount == 0);
    }
  }

  //-----------------------------------------------------------
  class Compound$Unbundleuserware_utilities extends CompoundXITask {
    Compound$Unbundleuserware_utilities(String name) {
      super(name);
    }

    public boolean execute() {

      addSubtask("Unbundler.UserwareUtilities");

      return (errorCount == 0);
    }
  }

  //-----------------------------------------------------------
  class Compound$pca_executables extends CompoundXITask {
    Compound$pca_executables(String name) {
      super(name);
    }

    /**
     * Subtasks are listed in the order they are added; SharedDLLs is added through FileCopier here
     * but through Bundler in NT_CPLD.
     */
    public boolean execute() {
      addSubtask("Bundler.PCCore");
      addSubtask("Bundler.PCCore_FPGA");
      addSubtask("Bundler.PCCore_CPLD");
      addSubtask("FileCopier.SharedDLLs");
      addSubtask("Bundler.PCData");
      addSubtask("Bundler.PCData_FPGA");
      addSubtask("Bundler.PCData_CPLD");
      addSubtask("Bundler.ellarel");
      addSubtask("Bundler.AllianceHelp");
      addSubtask("Bundler.Doc");
      addSubtask("CustomTask.makeHelpReadOnly");
      return (errorCount == 0);
    }
  }

  //-----------------------------------------------------------
  class Bundler$xc4000Core extends BundlerXITask {
    Bundler$xc4000Core(String name) {
      super(name);
      level = 1;
    }

    public boolean execute() {
      String platform = Globals.get("platform");

      includePlainfiles("xc4000/bin/" + platform + "/*");
      includePlainfiles("xc4000/data/*");
      includePlainfiles("xc4000/msgs/usenglish/*");
      exclude("data/4.*");
      exclude("libx4kdxf.so");
      exclude("libx4kfp.a");
      exclude("x4k2n.txt");

      if (Globals.get("product").equals("castanet")) {
        channelFiles();
      } else {
        bundleFiles();
      }
      return (errorCount == 0);
    }
  }

  //-----------------------------------------------------------
  class Compound$Unbundlecadence_spartan extends CompoundXITask {
    Compound$Unbundlecadence_spartan(String name) {
      super(name);
    }

    public boolean execute() {
      addSubtask("Unbundler.CadenceSpartan");
      return (errorCount == 0);
    }
  }

  //-----------------------------------------------------------
  class Unbundler$Viewlog4000 extends UnbundlerXITask {
    Unbundler$Viewlog4000(String name) {
      super(name);
      level = 1;
    }

    public boolean execute() {
      XITaskMaster.setMinorMessage(strings.getString("Viewlog4000"));
      unbundleFiles();
      return (errorCount == 0);
    }
  }

  //-----------------------------------------------------------
  class FileCopier$SharedNTDlls extends FileCopierXITask {
    FileCopier$SharedNTDlls(String name) {
      super(name);
      level = 1;
    }

    public boolean execute() {
      XITaskMaster.setMinorMessage(strings.getString("SharedNTDlls"));
      String srcDir = Globals.get("sourcedir") + "/bin/nt/";
      String targetDir = Globals.get("targetdir") + "/bin/nt/";

      copyFile(srcDir + "CTL3DNT.DLL",
          targetDir + "CTL3D32.DLL");

      return (errorCount == 0);

    }
  }

  //-----------------------------------------------------------
  class Unbundler$LabDummyData extends UnbundlerXITask {
    Unbundler$LabDummyData(String name) {
      super(name);
      level = 1;
    }

    public boolean execute() {
      XITaskMaster.setMinorMessage(strings.getString("LabDummyData"));
      unbundleFiles();
      return (errorCount == 0);
    }
  }

  //-----------------------------------------------------------
  class Unbundler$SChineseGlossaries extends UnbundlerXITask {
    Unbundler$SChineseGlossaries(String name) {
      super(name);
      level = 1;
    }

    public boolean execute() {
      XITaskMaster.setMinorMessage(strings.getString("SChineseGlossaries"));
      unbundleFiles();
      return (errorCount == 0);
    }
  }

  //-----------------------------------------------------------
  class Compound$SOL_Virtex extends CompoundXITask {
    Compound$SOL_Virtex(String name) {
      super(name);
    }

    public boolean execute() {

      // These globals are set before any subtask is added, because the Bundler subtasks read
      // "product" and "platform" when they run; with "castanet" they take the channelFiles branch
      // instead of bundleFiles.
      Globals.put("product", "castanet");
      Globals.put("platform", "sol");                 // Solaris
      Globals.put("CHANNEL", "virtex");
      addSubtask("Bundler.virtexCore");
      return (errorCount == 0);
    }
  }

  //----------------------------------------------------------
  class Bundler$Cadence3000 extends BundlerXITask {
    Bundler$Cadence3000(String name) {
      super(name);
      level = 1;
    }

    public boolean execute() {
      includeTrees("cadence/data/xc3000");
      includePlainfiles("cadence/data/*3000.*");
      bundleFiles();
      return (errorCount == 0);
    }
  }

  //-----------------------------------------------------------
  class Bundler$ViewlogSpartan extends BundlerXITask {
    Bundler$ViewlogSpartan(String name) {
      super(name);
      level = 1;
    }

    public boolean execute() {
      includeTrees("viewlog/data/spartan");
      bundleFiles();
      return (errorCount == 0);
    }
  }

  //-----------------------------------------------------------
  class FileCopier$deliverInstallerToCustomer extends FileCopierXITask {

    FileCopier$deliverInstallerToCustomer(String name) {
      super(name);
      level = 2;
    }

    public boolean execute() {
      String platform;
      File targetInstallerDir, sourceDir;

      // Everything below is copied into <targetdir>/installer. If the directory cannot be made,
      // the task returns false at once, before any copy is tried.
      targetInstallerDir = new File(Globals.get("targetdir"), "installer");
      targetInstallerDir.getAbsolutePath();
      if (!FileTools.mkdir(targetInstallerDir)) {
        error("couldn't make " + targetInstallerDir.getAbsolutePath());
        return false;
      }

      sourceDir = new File(Globals.get("sourcedir"));
      copyTree(new File(sourceDir, "data"), new File(targetInstallerDir, "data"));
      copyTree(new File(sourceDir, "lib"), new File(targetInstallerDir, "lib"));
      platform = Globals.get("platform");
      // Only the JRE for the current platform is shipped. That directory is copied with no
      // existence check, unlike the bin directory below.
      copyTree(new File(sourceDir, "jre" + File.separator + platform), new File(targetInstallerDir, "jre" + File.separator + platform));
      File binSrc = new File(sourceDir, "bin" + File.separator + platform);
      File binDest = new File(targetInstallerDir, "bin" + File.separator + platform);
      // Some platforms have no native bin directory, so the copy is skipped instead of being
      // counted as an error.
      if (binSrc.exists()) {
        copyTree(binSrc, binDest);
      }
      // PC targets receive setup.exe and a BMP splash screen. Other targets receive a setup
      // script, setup.jar and a JPEG splash screen.
      if (Platforms.isPc(platform)) {
        copyFile(new File(sourceDir, "setup.exe"), new File(targetInstallerDir, "setup.exe"));
        copyFile(new File(sourceDir, "splash.bmp"), new File(targetInstallerDir, "splash.bmp"));
      } else {
        copyFile(new File(sourceDir, "setup"), new File(targetInstallerDir, "setup"));
        copyFile(new File(sourceDir, "setup.jar"), new File(targetInstallerDir, "setup.jar"));
        copyFile(new File(sourceDir, "splash.jpg"), new File(targetInstallerDir, "splash.jpg"));
      }
      copyFile(new File(sourceDir, "license.txt"), new File(targetInstallerDir, "license.txt"));
      copyFile(new File(sourceDir, "README.txt"), new File(targetInstallerDir, "README.txt"));
      // Copy failures are counted in errorCount rather than stopping the task, so the task reports
      // failure only after every copy has been tried.
      return (errorCount == 0);
    }
  }

  //------------------------------------------------------------
  class Unbundler$BCDSample extends UnbundlerXITask {
    Unbundler$BCDSample(String name) {
      super(name);
      level = 2;
    }

    public boolean execute() {
      XITaskMaster.setMinorMessage(strings.getString("BCDSample"));
      // Overrides the default target so the sample is unpacked under <targetdir>/Active/Projects.
      setTargetDir(Globals.get("targetdir") + File.separator + "Active/Projects");
      unbundleFiles();
      return (errorCount == 0);
    }
  }

  //-----------------------------------------------------------
  class Compound$NT_CPLD extends CompoundXITask {
    Compound$NT_CPLD(String name) {
      super(name);
    }

    public boolean execute() {

      // Global state changed here stays in effect for every task that runs after this one, not
      // only for the subtasks added below.
      Globals.put("product", "castanet");
      Globals.put("platform", "nt");                      // Windows NT
      Globals.put("CHANNEL", "cpld");
      Globals.put("INSTALL_LANGUAGE", "ENGLISH");
      Globals.put("language", "english");

      addSubtask("Bundler.Bitgen");
      addSubtask("Bundler.Doc");
      addSubtask("Bundler.JavaSwing");
      addSubtask("Bundler.JavaPC");
      addSubtask("Bundler.PCCore_CPLD");
      addSubtask("Bundler.PCData");
      addSubtask("Bundler.PCData_CPLD");
      addSubtask("Bundler.PCData_FPGA");
      addSubtask("Bundler.SharedDLLs");
      addSubtask("Bundler.SharedNTDlls");
      addSubtask("Bundler.xc9500Core");
      addSubtask("Bundler.XAbel");
      addSubtask("Bundler.ellarel");
      return (errorCount == 0);
    }
  }

  //----------------------------------------------------------
  class Unbundler$AllianceAnswerBook extends UnbundlerXITask {
    Unbundler$AllianceAnswerBook(String name) {
      super(name);
      level = 1;
    }

    public boolean execute() {
      XITaskMaster.setMinorMessage(strings.getString("AllianceAnswerBook"));
      unbundleFiles();
      return (errorCount == 0);
    }
  }

  //----------------------------------------------------------
  class Compound$synopsys_basehp extends CompoundXITask {
    Compound$synopsys_basehp(String name) {
      super(name);
    }

    public boolean execute() {
      addSubtask("Bundler.SynopsysBase_HP");
      return (errorCount == 0);
    }
  }

  //-----------------------------------------------------------
  class Bundler$Viewlogic4KEXL extends BundlerXITask {
    Bundler$Viewlogic4KEXL(String name) {
      super(name);
      level = 1;
    }

    public boolean execute() {
      includeTrees("viewlog/data/xc4000x");
      exclude("\\.data$");
      bundleFiles();
      return (errorCount == 0);
    }
  }

  //-----------------------------------------------------------
  class FileCopier$deliverCoresReplace extends FileCopierXITask {
    FileCopier$deliverCoresReplace(String name) {
      super(name);
      level = 2;
    }

    public boolean execute() {
      String targetDir, subPath;
      String sourceDir;

      // The same relative path is used on both sides, so the tree under sourcedir is mirrored
      // beneath targetdir/replace.
      subPath = "coregen" + File.separator
          + "ip" + File.separator
          + "ellarel" + File.separator
          + "baseblox_v1_0";
      targetDir = Globals.get("targetdir") + File.separator
          + "replace" + File.separator + subPath;

      sourceDir = Globals.get("sourcedir") + File.separator + subPath;
      copyTree(sourceDir, targetDir);
      return (errorCount == 0);
    }
  }

  //-----------------------------------------------------------
  class Compound$SOL_FPGA extends CompoundXITask {
    Compound$SOL_FPGA(String name) {
      super(name);
    }

    public boolean execute() {

      Globals.put("product", "castanet");
      Globals.put("platform", "sol");                 // Solaris
      Globals.put("CHANNEL", "fpga");
      Globals.put("INSTALL_LANGUAGE", "ENGLISH");
      Globals.put("language", "english");

      addSubtask("Bundler.AllianceHelp");
      addSubtask("Bundler.Bitgen");
      addSubtask("Bundler.Doc"); // Documentation
      addSubtask("Bundler.UnixCore_bin");
      addSubtask("Bundler.UnixCore_binFPGA");
      addSubtask("Bundler.UnixCore_cadence");
      addSubtask("Bundler.UnixCore_mentor");
      addSubtask("Bundler.UnixCore_synopsys");
      addSubtask("Bundler.UnixCore_trees");
      addSubtask("Bundler.UnixCore_viewlogic");
      addSubtask("Bundler.UnixData");
      addSubtask("Bundler.UnixData_FPGA");
      addSubtask("Bundler.ellarel");
      return (errorCount == 0);
    }
  }

  //----------------------------------------------------------
  class Unbundler$ViewlogSpartan2 extends UnbundlerXITask {
    Unbundler$ViewlogSpartan2(String name) {
      super(name);
      level = 1;
    }

    public boolean execute() {
      XITaskMaster.setMinorMessage(strings.getString("ViewlogSpartan2"));
      unbundleFiles();
      return (errorCount == 0);
    }
  }

  //-----------------------------------------------------------
  class Compound$Lab extends CompoundXITask {


    Compound$Lab(String name) {
      super(name);
    }

    public boolean execute() {

      addSubtask("Bundler.LabBin");
      addSubtask("Bundler.LabData");
      addSubtask("Bundler.LabDummyData");
      addSubtask("Bundler.ellarel");
      addSubtask("Bundler.Doc");
      addSubtask("FileCopier.SharedDLLs");
      addSubtask("Bundler.Driver95");
      addSubtask("Bundler.DriverNT");

      return (errorCount == 0);
    }
  }

  //----------------------------------------------------------
  class Compound$synopsys_9000 extends CompoundXITask {
    Compound$synopsys_9000(String name) {
      super(name);
    }

    public boolean execute() {
      addSubtask("Bundler.Synopsys9000");
      return (errorCount == 0);
    }
  }

  //-----------------------------------------------------------
  class Compound$virtex_small extends CompoundXITask {


    Compound$virtex_small(String name) {
      super(name);
    }

    public boolean execute() {

      addSubtask("Bundler.virtexCore");
      addSubtask("Bundler.virtex100_300");

      return (errorCount == 0);
    }
  }

  //----------------------------------------------------------
  class Bundler$UnixCore_viewlogic extends BundlerXITask {


    Bundler$UnixCore_viewlogic(String name) {
      super(name);
      level = 1;
    }

    public boolean execute() {
      String platform = Globals.get("platform");

      includePlainfiles("viewlog/data/*");
      includeTrees("viewlog/bin/" + platform);

      if (Globals.get("product").equals("castanet")) {
        channelFiles();
      } else {
        bundleFiles();
      }
      return (errorCount == 0);
    }
  }

  //----------------------------------------------------------
  class Unbundler$CadenceVirtex extends UnbundlerXITask {
    Unbundler$CadenceVirtex(String name) {
      super(name);
      level = 1;
    }

    public boolean execute() {
      XITaskMaster.setMinorMessage(strings.getString("CadenceVirtex"));
      unbundleFiles();
      return (errorCount == 0);
    }
  }

  //-----------------------------------------------------------
  class Bundler$cadence extends BundlerXITask {
    Bundler$cadence(String name) {
      super(name);
      level = 1;
    }

    public boolean execute() {
      String language = Globals.get("language");
      // Treat all platforms the same.
      includeTrees("doc/" + language + "/books/cadence");
      bundleFiles();
      return (errorCount == 0);
    }
  }

  //----------------------------------------------------------
  class Compound$ALL_xc4000xv_small extends CompoundXITask {
    Compound$ALL_xc4000xv_small(String name) {
      super(name);
    }

    public boolean execute() {

      // A platform of "all" goes into paths as it stands, so a subtask that builds bin/<platform>
      // paths would look under an "all" directory.
      Globals.put("product", "castanet");
      Globals.put("platform", "all");
      Globals.put("CHANNEL", "xc4000xv_small");
      addSubtask("Bundler.xc4000xv110_150");
      return (errorCount == 0);
    }
  }

  //----------------------------------------------------------
  class Uninstaller$uninstallEllarelSoftware extends UninstallerXITask {


    Uninstaller$uninstallEllarelSoftware(String name) {
      super(name);
      level = 1;
    }

    public boolean execute() {

      uninstall();
      return (errorCount == 0);
    }
  }

  //-----------------------------------------------------------
  class Compound$xc5200_core extends CompoundXITask {
    Compound$xc5200_core(String name) {
      super(name);
    }

    public boolean execute() {
      addSubtask("Bundler.xc5200Core");
      return (errorCount == 0);
    }
  }

  //----------------------------------------------------------
  class Bundler$VTimerSample extends BundlerXITask {
    Bundler$VTimerSample(String name) {
      super(name);
      level = 1;
    }

    public boolean execute() {

      // Paths below are resolved relative to SampleDesigns, not to sourcedir itself.
      setSourceDir(Globals.get("sourcedir") + File.separator + "SampleDesigns");
      includeTrees("vtimer4e");
      includePlainfiles("vtimer4e.pdf");
      exclude(".SampleDesigns.*"); // exclude itself
      bundleFiles();
      return (errorCount == 0);
    }
  }

  //----------------------------------------------------------
  class Compound$UnbundleUnixCPLD_Tools extends CompoundXITask {


    Compound$UnbundleUnixCPLD_Tools(String name) {
      super(name);
    }

    public boolean execute() {

      // These names are passed together through addSubtasks after the single subtasks above, so
      // they are queued last.
      String[] UnixCoreTasks = {
          "Unbundler.UnixCore_bin",
          "Unbundler.UnixCore_binCPLD",
          "Unbundler.UnixCore_mentor",
          "Unbundler.UnixCore_cadence",
          "Unbundler.UnixCore_synopsys",
          "Unbundler.UnixCore_viewlogic",
          "Unbundler.UnixCore_trees",
          "Compound.Unbundlexc9500"
      };

      addSubtask("Unbundler.ellarel");
      addSubtask("Unbundler.UnixData");
      addSubtask("Unbundler.UnixData_CPLD");
      addSubtask("Unbundler.Doc");
      addSubtask("Unbundler.AllianceHelp");
      addSubtask("Unbundler.UnixData_FPGA");
      addSubtask("Unbundler.JavaUnix");
      addSubtask("Unbundler.JavaSwing");
      addSubtasks(UnixCoreTasks);
      return (errorCount == 0);
    }
  }

  //-----------------------------------------------------------
  class Unbundler$KoreanGlossaries extends UnbundlerXITask {
    Unbundler$KoreanGlossaries(String name) {
      super(name);
      level = 1;
    }

    public boolean execute() {
      XITaskMaster.setMinorMessage(strings.getString("KoreanGlossaries"));
      unbundleFiles();
      return (errorCount == 0);
    }
  }

  //-----------------------------------------------------------
  class Bundler$AllianceHelp extends BundlerXITask {
    Bundler$AllianceHelp(String name) {
      super(name);
      level = 1;
    }

    public boolean execute() {
      String platform = Globals.get("platform");
      // Any language other than "japanese" falls back to usenglish help, including values such as
      // "english". "language" must be set or this line throws.
      String language = (Globals.get("language").equals("japanese")) ? "japanese" : "usenglish";
      includeTrees("help/" + platform + "/" + language);

      if (Globals.get("product").equals("castanet")) {
        channelFiles();
      } else {
        bundleFiles();
      }
      return (errorCount == 0);
    }
  }

  //-----------------------------------------------------------
  class Unbundler$jtag extends UnbundlerXITask {
    Unbundler$jtag(String name) {
      super(name);
      level = 1;
    }

    public boolean execute() {
      // Passes null where other tasks pass a bundle string, so no lookup key is needed for this
      // task.
      XITaskMaster.setMinorMessage(null);
      unbundleFiles();
      return (errorCount == 0);
    }
  }

  //-----------------------------------------------------------
  class Bundler$Viewlogic3K extends BundlerXITask {
    Bundler$Viewlogic3K(String name) {
      super(name);
      level = 1;
    }

    public boolean execute() {
      includeTrees("viewlog/data/xc3000");
      exclude("\\.data$");
      bundleFiles();
      return (errorCount == 0);
    }
  }

  //--------------------------------------------------------------
  class Bundler$xc4000eCore extends BundlerXITask {
    Bundler$xc4000eCore(String name) {
      super(name);
      level = 1;
    }

    public boolean execute() {
      String platform = Globals.get("platform");

      includePlainfiles("xc4000e/bin/" + platform + "/*");
      includePlainfiles("xc4000e/data/*");
      includePlainfiles("xc4000e/msgs/usenglish/*");
      exclude("xc4000e/data/4.*");
      exclude("libx4edxf.so");
      exclude("libx4efp.a");
      exclude("x4e2n.txt");
      if (Globals.get("product").equals("castanet")) {
        channelFiles();
      } else {
        bundleFiles();
      }
      return (errorCount == 0);
    }
  }

  //-----------------------------------------------------------
  class Compound$Unbundlexc4000xl_core extends CompoundXITask {


    Compound$Unbundlexc4000xl_core(String name) {
      super(name);
    }

    public boolean execute() {

      // Both flags are compared without a null check, so the installer must set fpga_chosen and
      // view_chosen before this task runs. Any value other than "YES" skips those subtasks.
      if ((Globals.get("fpga_chosen")).equals("YES")) {
        addSubtask("Compound.Unbundlexc4000ex_core");
        addSubtask("Unbundler.xc4000xlCore");
      }

      if ((Globals.get("view_chosen")).equals("YES")) {
        addSubtask("Unbundler.Viewlogic4KEXL");
      }

      return (errorCount == 0);
    }
  }

  //-----------------------------------------------------------
  class Compound$Unbundlexc4000e_small extends CompoundXITask {


    Compound$Unbundlexc4000e_small(String name) {
      super(name);
    }

    public boolean execute() {

      // Nothing is added when FPGA was not chosen, so the task then succeeds without doing any
      // work.
      if ((Globals.get("fpga_chosen")).equals("YES")) {
        addSubtask("Compound.Unbundlexc4000e_core");
        addSubtask("Unbundler.xc4000e03_10");
      }
      return (errorCount == 0);
    }
  }

	/********************************************************************************
	 * add cable
	 ********************************************************************************/

	class Compound$AddCable extends CompoundXITask {
		Compound$AddCable(String n) {
			super(n);
		}

		public boolean execute() {
			addSubtask("FileCopier.AddCable");
			addSubtask("RegistryUpdater.AddCable");
			return errorCount == 0 ? true : false;
		}
	}

	/********************************************************************************
	 * xabel
	 ********************************************************************************/

	class Compound$NT_XAbel extends CompoundXITask {
		Compound$NT_XAbel(String n) {
			super(n);
		}

		public boolean execute() {
			// These Globals are shared state read by the bundlers added below, such as the
			// "product" test, so they must be set before the subtasks are added.
			Globals.put("product", "castanet");
			Globals.put("platform", "nt");
			Globals.put("CHANNEL", "xabel");
			addSubtask("Bundler.XAbel");
			return errorCount == 0 ? true : false;
		}
	}
	/********************************************************************************
	 * mentor_base
	 ********************************************************************************/

	class Compound$mentor_base extends CompoundXITask {
		Compound$mentor_base(String n) {
			super(n);
		}

		public boolean execute() {
			addSubtask("Bundler.MentorBase");
			return errorCount == 0 ? true : false;
		}
	}

	/********************************************************************************
	 * bundlejrepc
	 ********************************************************************************/

	class Bundler$JavaPC extends BundlerXITask {
		Bundler$JavaPC(String n) {
			super(n);
			level = 1;
		}

		public boolean execute() {
			includeTrees("coregen/java/nt/jre1.1.5");
			// "castanet" is set by the channel compounds such as NT_XAbel; only then are files
			// channelled, otherwise they are bundled.
			if (Globals.get("product").equals("castanet"))
				channelFiles();
			else
				bundleFiles();
			return errorCount == 0 ? true : false;
		}
	}

	/********************************************************************************
	 * unbundesynopsys_base
	 ********************************************************************************/

	class Compound$Unbundlesynopsys_base extends CompoundXITask {
		Compound$Unbundlesynopsys_base(String n) {
			super(n);
		}

		public boolean execute() {
			addSubtask("Unbundler.SynopsysBase");
			return errorCount == 0 ? true : false;
		}
	}

	/********************************************************************************
	 * deliveraldecprojectmanager
	 ********************************************************************************/

	class Compound$deliverAldecProjectManager extends CompoundXITask {
		Compound$deliverAldecProjectManager(String n) {
			super(n);
		}

		public boolean execute() {
			addSubtask("FileCopier.deliverAldecProjectManager");
			addSubtask("Bundler.AldecSupport");
			return errorCount == 0 ? true : false;
		}
	}

	/********************************************************************************
	 * unbundlementor_basesol
	 ********************************************************************************/

	class Compound$Unbundlementor_basesol extends CompoundXITask {
		Compound$Unbundlementor_basesol(String n) {
			super(n);
		}

		public boolean execute() {
			addSubtask("Unbundler.MentorBase");
			addSubtask("Unbundler.MentorBase_Sol");
			return errorCount == 0 ? true : false;
		}
	}

	/********************************************************************************
	 * sol_xc4000ex
	 ********************************************************************************/

	class Compound$SOL_xc4000ex extends CompoundXITask {
		Compound$SOL_xc4000ex(String n) {
			super(n);
		}

		public boolean execute() {
			// Product, platform and channel are set first so the queued Bundler subtasks see the
			// castanet settings.
			Globals.put("product", "castanet");
			Globals.put("platform", "sol");
			Globals.put("CHANNEL", "xc4000ex");
			// The cores are added in 4000, 4000e, 4000ex order, each variant following its base.
			addSubtask("Bundler.xc4000Core");
			addSubtask("Bundler.xc4000eCore");
			addSubtask("Bundler.xc4000exCore");
			return errorCount == 0 ? true : false;
		}
	}

	/********************************************************************************
	 * bundlesyn_cpld
	 ********************************************************************************/

	class Bundler$syn_cpld extends BundlerXITask {
		Bundler$syn_cpld(String n) {
			super(n);
			level = 1;
		}

		public boolean execute() {
			// The language global is placed into the doc path as-is, for example "english" gives
			// doc/english/books/syn_cpld.
			String language = Globals.get("language");
			includeTrees("doc/" + language + "/books/syn_cpld");
			bundleFiles();
			return (errorCount == 0);
		}
	}

	/********************************************************************************
	 * foundation docs
	 ********************************************************************************/

	class Compound$FoundationDoc extends CompoundXITask {
		Compound$FoundationDoc(String n) {
			super(n);
		}

		public boolean execute() {
			Globals.put("product", "f_docs");
			Globals.put("platform", "nt");
			// Each name is a task key passed to addSubtasks; the installer and viewer deliveries
			// are added after all the document bundlers.
			String tasklist[] = { "Bundler.cst_edit",
				"Bundler.dev_ref",
				"Bundler.dmfe",
				"Bundler.dsuguide",
				"Bundler.epic_ref",
				"Bundler.fplan",
				"Bundler.fqstart",
				"Bundler.fsuguide",
				"Bundler.hdebug",
				"Bundler.huguide",
				"Bundler.jtag",
				"Bundler.libguide",
				"Bundler.logiblox",
				"Bundler.prom_fmt",
				"Bundler.time",
				"Bundler.verilog",
				"Bundler.vhdl",
				"Bundler.MultimediaDemo" };
			addSubtasks(tasklist);
			addSubtask("FileCopier.deliverInstallerToCd");
			addSubtask("FileCopier.deliverCommunicator");
			addSubtask("FileCopier.deliverAcrobat");
			addSubtask("Bundler.Installer");
			return errorCount == 0 ? true : false;
		}
	}

	/********************************************************************************
	 * mentor_spartan
	 ********************************************************************************/

	class Compound$mentor_spartan extends CompoundXITask {
		Compound$mentor_spartan(String n) {
			super(n);
		}

		public boolean execute() {
			addSubtask("Bundler.MentorSpartan");
			return errorCount == 0 ? true : false;
		}
	}

	/********************************************************************************
	 * unbundlefoundation_answerbook
	 ********************************************************************************/

	class Compound$Unbundlefoundation_answerbook extends CompoundXITask {
		Compound$Unbundlefoundation_answerbook(String n) {
			super(n);
		}

		public boolean execute() {
			addSubtask("Unbundler.FoundationAnswerBook");
			return errorCount == 0 ? true : false;
		}
	}

	/********************************************************************************
	 * HP_virtex
	 ********************************************************************************/

	class Compound$HP_Virtex extends CompoundXITask {
		Compound$HP_Virtex(String n) {
			super(n);
		}

		public boolean execute() {
			Globals.put("product", "castanet");
			Globals.put("platform", "hp");
			Globals.put("CHANNEL", "virtex");
			addSubtask("Bundler.virtexCore");
			return errorCount == 0 ? true : false;
		}
	}

	/********************************************************************************
	 * unbundlespartancore
	 ********************************************************************************/

	class Unbundler$spartanCore extends UnbundlerXITask {
		Unbundler$spartanCore(String n) {
			super(n);
			level = 1;
		}

		public boolean execute() {
			// The minor progress message comes from the "spartanCore" resource key, so that key
			// must exist in strings.
			XITaskMaster.setMinorMessage(Tasklist.this.strings.getString("spartanCore"));
			unbundleFiles();
			return errorCount == 0 ? true : false;
		}
	}

	/********************************************************************************
	 * update coregen icon
	 ********************************************************************************/

	class IconMaker$UpdateCoregenIcon extends IconMakerXITask {

		IconMaker$UpdateCoregenIcon(String n) {
			super(n);
			level = 5;
		}

		public boolean execute() {

			if (Platforms.isPc()) {

				// get the program folders
				Vector programFolders = new Vector();
				File fileSet = null;
				String lineIn = null;
				String progFolder = null;
				String str1 = "Program Folder";
				NativeCode nc = XInstaller.getNativeCode();

				// Reads fileset.txt from the install target; each line containing "Program Folder"
				// contributes the trimmed text after the first colon that follows it.
				fileSet = new File(Globals.get("targetdir") + File.separator + "fileset.txt");
				try {

					BufferedReader in = new BufferedReader(new FileReader(fileSet));
					int index = 0;
					while ((lineIn = in.readLine()) != null) {
						String tmpStr = lineIn.trim();
						if ((index = tmpStr.indexOf(str1)) > -1) {
							// Only one character past the match is cut off, so the colon search
							// below still runs over the rest of the label, and the first colon
							// anywhere after that point is taken as the separator.
							tmpStr = tmpStr.substring(index + 1);
							if (((index = tmpStr.indexOf(":")) > -1)) {

								progFolder = tmpStr.substring(index + 1).trim();
								// Empty folder names are skipped and duplicates are dropped, so
								// each distinct folder is handled once in the order first seen;
								// the isEmpty branch and the contains branch add under the same
								// condition.
								if (programFolders.isEmpty() && !progFolder.equals("")) {
									programFolders.add(progFolder);
								} else if (!programFolders.contains(progFolder) && !progFolder.equals("")) {
									programFolders.add(progFolder);
								}
							}
						}
					}
					in.close();
				}
				catch (IOException e) {

					// An unreadable fileset.txt is reported as fatal, yet the task still returns
					// true and leaves errorCount unchanged.
					Log.reportFatal("couldn't read file " + fileSet);
					return (true);
				}
				// This pass only logs the collected folders; the second loop below walks the same
				// Vector again to do the work.
				Enumeration iter = programFolders.elements();
				String folder="";
				while (iter.hasMoreElements()) {
					folder = (String)iter.nextElement();
						Log.log("Program Folders: " + folder);
				}
				
			
				// With no folders found, control falls through to the errorCount reset below
				// rather than returning early.
				if (!programFolders.isEmpty()) {

					iter = programFolders.elements();
					while (iter.hasMoreElements()) {
						progFolder = (String) iter.nextElement();
						// Paths here are joined with backslashes because this branch runs only
						// when Platforms.isPc() holds.
						String accessDir = progFolder + "\\Accessories";
						 String binDir = Globals.get("targetdir") + "\\bin\\nt\\";
						 String coregenBat = binDir + "coregen.bat";
						 File coregenFile = new File(coregenBat);

						// A folder is skipped unless bin\nt\coregen.bat exists under the target;
						// wincoregen.exe is the command the icon starts, not the file tested.
						if(coregenFile.exists()){

							// The first attempt uses the COMMON folder; folderRef is switched to
							// USER only when that createIcon call returns false.
							Integer folderRef = Win32NativeCode.COMMON;
							String iconName = Tasklist.this.strings.getString("iconname_coregen");
							String cmd = binDir + "wincoregen.exe";
							String comment = "";
							String path = Globals.get("targetdir") + "\\coregen\\tmp";
							String iconLocation = null;
							int iconIndex = 0;
							int showCmd = Win32NativeCode.SHOWMINIMIZED;

							try {
								// The icon is recreated only when both the Accessories folder and
								// an icon of this name already exist, so this task updates an
								// existing shortcut and never adds a new one.
								if (nc.programFolderExists(Win32NativeCode.PROGRAMS, folderRef, accessDir)) {
									Log.log("Program Folder Exists " + accessDir);
									if (nc.iconExists(Win32NativeCode.PROGRAMS, folderRef, accessDir, iconName)) {
										Log.log("Icon Exists.");

										// fall back to a per-user icon when the common one can't be created
										if (!createIcon(Win32NativeCode.PROGRAMS, folderRef, accessDir, iconName, cmd, comment,
														path, iconLocation, iconIndex, showCmd)) {
											Log.log("Creating USER icon.");
											folderRef = Win32NativeCode.USER;
											createIcon(Win32NativeCode.PROGRAMS, folderRef, accessDir, iconName, cmd, comment,
													path, iconLocation, iconIndex, showCmd);
										}

									} 
								}else Log.log("Program Folder does not Exists " + accessDir);

							}
							catch (NativeCodeException e) {
								// Any native failure stops the loop at the current folder, records
								// a GUI error and a reported error, and still returns true.
								Log.log(e.getErrorMsg(e.getErrorCode()));
								Log.setGuiErrorMsg("trouble_making_icon", iconName);
								Log.reportError("native code exception creating icon " + iconName);
								return true;
							}
						}
					}
					// Once at least one folder was found the task returns true here, without
					// reaching the errorCount reset below.
					return true;
				}
			}
			// Reached on non-PC platforms or when no program folder was listed; errorCount is
			// forced to 0, so this path always succeeds.
			errorCount = 0;
			return errorCount == 0;
		}
	}

	/********************************************************************************
		 * bundlepccore_cpld
	 ********************************************************************************/

	class Bundler$PCCore_CPLD extends BundlerXITask {
		Bundler$PCCore_CPLD(String n) {
			super(n);
			level = 1;
		}

		public boolean execute() {
			// Patterns are relative to the source tree; ChipViewer.* and ChipView.* match every
			// extension of those base names.
			includePlainfiles("bin/nt/ChipViewer" + ".*");
			includePlainfiles("bin/nt/ChipView" + ".*");
			includePlainfiles("help" + "/" + "data" + "/" + "chipviewer" + "/" + "*");
			includePlainfiles("bin/nt/cpld");
			includePlainfiles("bin/nt/cpldsim");
			includePlainfiles("bin/nt/libepl*");
			includePlainfiles("bin/nt/hitop.exe");
			includePlainfiles("bin/nt/hoptim6.exe");
			includePlainfiles("bin/nt/hplacer6.exe");
			includePlainfiles("bin/nt/hprep6.exe");
			includePlainfiles("bin/nt/hrouter6.exe");
			if (Globals.get("product").equals("castanet"))
				channelFiles();
			else
				bundleFiles();
			return errorCount == 0 ? true : false;
		}
	}

	/********************************************************************************
	 * HP_virtexE
	 ********************************************************************************/

	class Compound$HP_VirtexE extends CompoundXITask {
		Compound$HP_VirtexE(String n) {
			super(n);
		}

		public boolean execute() {
			Globals.put("product", "castanet");
			Globals.put("platform", "hp");
			Globals.put("CHANNEL", "virtexe");
			addSubtask("Bundler.virtexCore");
			addSubtask("Bundler.virtexeCore");
			return errorCount == 0 ? true : false;
		}
	}

	/********************************************************************************
	 * bundlexc4000xl02_13
	 ********************************************************************************/

	class Bundler$xc4000xl02_13 extends BundlerXITask {
		Bundler$xc4000xl02_13(String n) {
			super(n);
			level = 1;
		}

		public boolean execute() {
			includePlainfiles("xc4000xl/data/4002xl" + ".*");
			includePlainfiles("xc4000xl/data/4005xl" + ".*");
			includePlainfiles("xc4000xl/data/4010xl" + ".*");
			includePlainfiles("xc4000xl/data/4013xl" + ".*");
			if (Globals.get("product").equals("castanet"))
				channelFiles();
			else
				bundleFiles();
			return errorCount == 0 ? true : false;
		}
	}

	/********************************************************************************
	 * bundlecoregendata
	 ********************************************************************************/

	class Bundler$COREGenData extends BundlerXITask {
		Bundler$COREGenData(String n) {
			super(n);
			level = 1;
		}

		public boolean execute() {

			includePlainfiles("coregen/data/" + "*");

			includeTrees("coregen/doc");

			includeTrees("coregen/ip");

			includeTrees("coregen/lib");

			includeTrees("coregen/preferences");

			includeTrees("coregen/project");

			includeTrees("coregen/resources");

			includeTrees("coregen/tmp");
			if (Globals.get("product").equals("castanet"))
				channelFiles();
			else
				bundleFiles();
			return errorCount == 0 ? true : false;
		}
	}

	/********************************************************************************
	 * unbundlecadencespartanxl
	 ********************************************************************************/

	class Unbundler$CadenceSpartanxl extends UnbundlerXITask {
		Unbundler$CadenceSpartanxl(String n) {
			super(n);
			level = 1;
		}

		public boolean execute() {
			XITaskMaster.setMinorMessage(Tasklist.this.strings.getString("CadenceSpartanxl"));
			unbundleFiles();
			return errorCount == 0 ? true : false;
		}
	}

	/********************************************************************************
	 * NT_spartan2
	 ********************************************************************************/

	class Compound$NT_Spartan2 extends CompoundXITask {
		Compound$NT_Spartan2(String n) {
			super(n);
		}

		public boolean execute() {
			Globals.put("product", "castanet");
			Globals.put("platform", "nt");
			Globals.put("CHANNEL", "spartan2");
			addSubtask("Bundler.spartan2Devices");
			addSubtask("Bundler.spartan2Core");
			// The spartan2 channel also pulls in virtexCore, added after the spartan2 bundlers.
			addSubtask("Bundler.virtexCore");
			return errorCount == 0 ? true : false;
		}
	}

	/********************************************************************************
	 * unbundleunixdata_fpga
	 ********************************************************************************/

	class Unbundler$UnixData_FPGA extends UnbundlerXITask {
		Unbundler$UnixData_FPGA(String n) {
			super(n);
			level = 1;
		}

		public boolean execute() {
			XITaskMaster.setMinorMessage(Tasklist.this.strings.getString("UnixData_FPGA"));
			unbundleFiles();
			return errorCount == 0 ? true : false;
		}
	}

	/********************************************************************************
	 * custom task that does nothing
	 ********************************************************************************/

	class CustomTask$nada extends CustomXITask {
		CustomTask$nada(String n) {
			super(n);
			level = 1;
		}

		public boolean execute() {

			// Nothing is done, so this returns true unless errorCount was raised elsewhere.
			return errorCount == 0 ? true : false;
		}
	}

	/********************************************************************************
	 * Service pack for nt
	 ********************************************************************************/

	class Compound$SrvcPackNT extends CompoundXITask {
		Compound$SrvcPackNT(String n) {
			super(n);
		}

		public boolean execute() {
			Globals.put("product", "srvcpack");
			Globals.put("platform", "nt");
			addSubtask("FileCopier.buildReplaceTree");
			addSubtask("FileCopier.buildAddTree");
			addSubtask("FileCopier.deliverUSBFiles");
			addSubtask("FileCopier.deliverInstallerToCd");
			addSubtask("FileCopier.deliverAldecfiles");
			return errorCount == 0 ? true : false;
		}
	}

	/********************************************************************************
	 * ja_docs
	 ********************************************************************************/
	class Compound$JDocAlliance extends CompoundXITask {
		Compound$JDocAlliance(String n) {
			super(n);
		}

		public boolean execute() {
			Globals.put("product", "ja_docs");
			Globals.put("platform", "nt");
			addSubtask("FileCopier.deliverInstallerToCd");
			addSubtask("FileCopier.deliverCommunicator");
			addSubtask("FileCopier.deliverAcrobat");
			addSubtask("Bundler.Installer");
			return errorCount == 0 ? true : false;
		}
	}

	/********************************************************************************
	 * unbundle viewlog base (hp)
	 ********************************************************************************/

	class Unbundler$ViewlogBase_HP extends UnbundlerXITask {
		Unbundler$ViewlogBase_HP(String n) {
			super(n);
			level = 1;
		}

		public boolean execute() {
			XITaskMaster.setMinorMessage(Tasklist.this.strings.getString("ViewlogBase"));
			unbundleFiles();
			return errorCount == 0 ? true : false;
		}
	}

	/********************************************************************************
	 * NT_spartan2synopsys
	 ********************************************************************************/

	class Compound$NT_Spartan2Synopsys extends CompoundXITask {
		Compound$NT_Spartan2Synopsys(String n) {
			super(n);
		}

		public boolean execute() {
			Globals.put("product", "castanet");
			Globals.put("platform", "nt");
			Globals.put("CHANNEL", "spartan2Synopsys");
			addSubtask("Bundler.Spartan2Synopsys");
			return errorCount == 0 ? true : false;
		}
	}

	/********************************************************************************
	 * bundlesynopsys5200
	 ********************************************************************************/

	class Bundler$Synopsys5200 extends BundlerXITask {
		Bundler$Synopsys5200(String n) {
			super(n);
			level = 1;
		}

		public boolean execute() {
			includePlainfiles("synopsys/libraries/dw/lib/xc5200/*");

			includePlainfiles("synopsys/libraries/dw/src/xc5200/*");

			includePlainfiles("synopsys/libraries/syn/xc5200" + ".*");

			includePlainfiles("synopsys/libraries/syn/xdc_5*");

			includePlainfiles("synopsys/libraries/syn/xdw_5200*");

			includePlainfiles("synopsys/libraries/syn/xfpga_5*");

			includePlainfiles("synopsys/libraries/syn/xgen_5*");

			includePlainfiles("synopsys/libraries/syn/xio_5*");

			includePlainfiles("synopsys/libraries/syn/xprim_5*");
			bundleFiles();
			return errorCount == 0 ? true : false;
		}
	}

	/********************************************************************************
	 *  unbundlecadence5200	
	 ********************************************************************************/

	class Unbundler$Cadence5200 extends UnbundlerXITask {
		Unbundler$Cadence5200(String n) {
			super(n);
			level = 1;
		}

		public boolean execute() {
			XITaskMaster.setMinorMessage(Tasklist.this.strings.getString("Cadence5200"));
			unbundleFiles();
			return errorCount == 0 ? true : false;
		}
	}

	/********************************************************************************
	 * unbundlexc4000xvcore
	 ********************************************************************************/

	class Unbundler$xc4000xvCore extends UnbundlerXITask {
		Unbundler$xc4000xvCore(String n) {
			super(n);
			level = 1;
		}

		public boolean execute() {
			XITaskMaster.setMinorMessage(Tasklist.this.strings.getString("xc4000xvCore"));
			unbundleFiles();
			return errorCount == 0 ? true : false;
		}
	}

	/********************************************************************************
	 * compound task for file group xc3000
	 ********************************************************************************/

	class Compound$xc3000 extends CompoundXITask {

		Compound$xc3000(String n) {
			super(n);
		}

		public boolean execute() {
			addSubtask("Bundler.xc3000");
			addSubtask("Bundler.ellarel");
			return (errorCount == 0);
		}
	}

	/********************************************************************************
	 * bundle viewlogic tutorial
	 ********************************************************************************/

	class Bundler$ViewlogicTutorial extends BundlerXITask {
		Bundler$ViewlogicTutorial(String n) {
			super(n);
			level = 1;
		}

		public boolean execute() {
			includeTrees("viewlog/tutorial");
			// Tutorial files whose path matches the regular expression \.data$ are left out of the
			// bundle.
			exclude("\\.data$");
			bundleFiles();
			return errorCount == 0 ? true : false;
		}
	}

	/********************************************************************************
	 * mentor virtex
	 ********************************************************************************/

	class Bundler$MentorVirtex extends BundlerXITask {
		Bundler$MentorVirtex(String n) {
			super(n);
			level = 1;
		}

		public boolean execute() {
			includeTrees("mentor/data/virtex");
			bundleFiles();
			return errorCount == 0 ? true : false;
		}
	}

	/********************************************************************************
	 * compound cadence_5200
	 ********************************************************************************/

	class Compound$cadence_5200 extends CompoundXITask {
		Compound$cadence_5200(String n) {
			super(n);
		}

		public boolean execute() {
			addSubtask("Bundler.Cadence5200");
			return errorCount == 0 ? true : false;
		}
	}

	/********************************************************************************
	 * compound xc4000xla_core
	 ********************************************************************************/

	class Compound$xc4000xla_core extends CompoundXITask {
		Compound$xc4000xla_core(String n) {
			super(n);
		}

		public boolean execute() {
			// This compound includes the whole xc4000xv_core compound before adding the xla core.
			addSubtask("Compound.xc4000xv_core");
			addSubtask("Bundler.xc4000xlaCore");
			return errorCount == 0 ? true : false;
		}
	}

	/********************************************************************************
	 * unbundlevirtexe600_1000
	 ********************************************************************************/

	class Unbundler$virtexe600_1000 extends UnbundlerXITask {
		Unbundler$virtexe600_1000(String n) {
			super(n);
			level = 1;
		}

		public boolean execute() {
			XITaskMaster.setMinorMessage(Tasklist.this.strings.getString("virtexe600_1000"));
			unbundleFiles();
			return errorCount == 0 ? true : false;
		}
	}

	/********************************************************************************
	 * bundlecoregenunix
	 ********************************************************************************/

	class Bundler$COREGenUnix extends BundlerXITask {
		Bundler$COREGenUnix(String n) {
			super(n);
			level = 1;
		}

		public boolean execute() {
			// The platform global names the bin subdirectory, for example "sol" gives
			// bin/sol/coregen.
			String platform = Globals.get("platform");
			includePlainfiles("bin/" + platform + "/libxilzipfile" + ".*");

			includePlainfiles("bin/" + platform + "/libPortability" + ".*");

			includePlainfiles("bin/" + platform + "/coregen");

			includePlainfiles("bin/" + platform + "/get_models");

			includePlainfiles("coregen/bin/unix/*");

			if (Globals.get("product").equals("castanet"))
				channelFiles();
			else
				bundleFiles();
			return errorCount == 0 ? true : false;
		}
	}

	/********************************************************************************
	 * bundlesynopsys4000elib 
	 ********************************************************************************/

	class Bundler$Synopsys4000elib extends BundlerXITask {
		Bundler$Synopsys4000elib(String n) {
			super(n);
			level = 1;
		}

		public boolean execute() {
			includePlainfiles("synopsys/libraries/dw/lib/xc4000e/*");

			includePlainfiles("synopsys/libraries/dw/src/xc4000e/*");

			bundleFiles();
			return errorCount == 0 ? true : false;
		}
	}

	/********************************************************************************
	 * copy the license.dat file and point the environment at it
	 ********************************************************************************/

class EnvironmentUpdater$processLicenseDat extends
		EnvironmentUpdaterXITask {

	EnvironmentUpdater$processLicenseDat(String n) {
		super(n);
		// Level 5 matches the icon task, unlike the level 1 used by bundlers and unbundlers.
		level = 5;
	}

	public boolean execute() {
		XIGEngine guiEngine = XInstaller.getGuiEngine();

		boolean copiedLicense = false;
		String destFileName = Globals.get("targetdir")
				+ "/data/license.dat";
		String srcFileName = Globals.get("targetdir")
				+ "/data/license.f21";
		File destFile = new File(destFileName);
		File srcFile = new File(srcFileName);

		// An existing license.dat is kept; license.f21 is copied over only when no license.dat is
		// present yet.
		if (!destFile.exists()) {
			FileTools.copyFile(srcFile, destFile);
			copiedLicense = true;
		}

		// LM_LICENSE_FILE is set only when it has no value, so an existing setting is left
		// untouched and only the dialog text reflects it.
		String licenseEnv = getVariableValue("LM_LICENSE_FILE");
		if (licenseEnv == null) {

			// The value is built with backslashes although the copy above uses forward slashes;
			// both name data\license.dat under the target directory.
			licenseEnv = Globals.get("targetdir")
					+ "\\data\\license.dat";
			setVariableValue("LM_LICENSE_FILE", licenseEnv);
			// The {0} placeholder in the license_new_env and license_old_env strings receives the
			// target directory.
			Object[] messageArgs = new Object[1];
			messageArgs[0] = Globals.get("targetdir");
			// Four messages cover the pairs of license copied or already present, and variable
			// newly set or already set.
			if (copiedLicense)
				guiEngine.showMessageDialog(MessageFormat.format(
						Tasklist.this.strings.getString("license_new_env"), messageArgs));
			else
				guiEngine.showMessageDialog(MessageFormat.format(
						Tasklist.this.strings.getString("license_old_env"), messageArgs));
		} else
			if (copiedLicense)
				guiEngine.showMessageDialog(Tasklist.this.strings
						.getString("license_new"));
			else
				guiEngine.showMessageDialog(Tasklist.this.strings
						.getString("license_old"));

		// The source license.f21 is deleted in every case, including when it was not copied
		// because license.dat already existed.
		srcFile.delete();

		return (errorCount == 0);
	}
}

    /** Bundler: Hex sample design */
    class Bundler$HexSample extends BundlerXITask {
        Bundler$HexSample(String s) {
            super(s);
            level = 1;
        }
        public boolean execute() {
            // The source root is narrowed to SampleDesigns so the include paths below are relative
            // to it; the exclude pattern uses regex dots, which match any character including a
            // path separator.
            setSourceDir(Globals.get("sourcedir") + File.separator + "SampleDesigns");
            includeTrees("hex2bin");
            includePlainfiles("hex2bin.pdf");
            exclude(".SampleDesigns.*");
            bundleFiles();
            return errorCount == 0;
        }
    }

    /** Compound: spartan2 core and devices **/
    class Compound$spartan2_devices extends CompoundXITask {
        Compound$spartan2_devices(String s) {
            super(s);
        }
        public boolean execute() {
            addSubtask("Bundler.spartan2Core");
            addSubtask("Bundler.spartan2Devices");
            return errorCount == 0;
        }
    }

    /** FileCopier for Service Pack Updates
     *
     * Replaces files in <targetdir> with those from <sourcedir>/replace.
     **/

    class FileCopier$SrvcPackReplace extends FileCopierXITask{
        FileCopier$SrvcPackReplace(String s) {
            super(s);
            level = 2;
            // The workload is fixed at 70 and marked explicit, so progress uses this figure for
            // the replace tree.
            workload = 70;
            workloadSpecifiedExplicitly = true;
        }
        public boolean execute() {
            XITaskMaster.setMinorMessage(strings.getString("ServicePack"));
            File sourceFile =
                new File(
                    Globals.get("sourcedir") + File.separator + "replace");
            File targetFile = new File(Globals.get("targetdir"));
            String noUninstalling = Globals.get("nouninstalling");
            Log.log("NoUninstalling = " + noUninstalling);
            Log.log("Source directory = " + sourceFile.getPath());
            Log.log("Target directory = " + targetFile.getPath());
            replaceTree(sourceFile, targetFile);
            updateWorkCompleted();
            // The error count is reset after the copy, so this task reports success whatever
            // replaceTree or updateWorkCompleted recorded.
            errorCount = 0;
          return errorCount == 0;
        }
    }

    /** Compound: Viewlogic spartanxl **/
    class Compound$viewlog_spartanxl extends CompoundXITask {
        Compound$viewlog_spartanxl(String s) {
            super(s);
        }
        public boolean execute() {
            addSubtask("Bundler.ViewlogSpartanxl");
            return errorCount == 0;
        }
    }

    /** Compound: Make sure our native code works:
        Registry updates
        Win32 procedures of the standalone installer
        Japanese strings from custom tasks
    **/
    class Compound$testWinNativeCode extends CompoundXITask {
        Compound$testWinNativeCode(String s) {
            super(s);
        }
        public boolean execute() {
            addSubtask("Compound.testRegistryUpdates");
            // The three native code checks are listed in this order: registry, Win32 procedures,
            // Japanese strings.
            addSubtask("StandaloneInstaller.testWin32Procs");
            addSubtask("CustomTask.testJapanese");
            return errorCount == 0;
        }
    }

    /** Compound: HP xc5200 channel **/
    class Compound$HP_xc5200 extends CompoundXITask {
        Compound$HP_xc5200(String s) {
            super(s);
        }
        public boolean execute() {
            // These globals are set before the subtask is added and stay set afterwards, so later
            // tasks that read "product", "platform" or "CHANNEL" see these values.
            Globals.put("product", "castanet");
            Globals.put("platform", "hp");
            Globals.put("CHANNEL", "xc5200");
            addSubtask("Bundler.xc5200Core");
            return errorCount == 0;
        }
    }

    /** Bundler: Shared DLLs. */
    class Bundler$SharedDLLs extends BundlerXITask {
        Bundler$SharedDLLs(String s) {
            super(s);
            level = 1;
        }
        public boolean execute() {
            includePlainfiles("bin/nt/MSVCIRT.DLL");
            includePlainfiles("bin/nt/MFC40U.DLL");
            includePlainfiles("bin/nt/MFC40.DLL");
            includePlainfiles("bin/nt/MSVCRT.DLL");
            includePlainfiles("bin/nt/MSVCRT40.DLL");
            includePlainfiles("bin/nt/OLEPRO32.DLL");
            includePlainfiles("bin/nt/MFC42.DLL");
            includePlainfiles("bin/nt/CTL3D95.DLL");
            includePlainfiles("bin/nt/CTL3DNT.DLL");
            includePlainfiles("bin/nt/windrvr.sys");
            includePlainfiles("bin/nt/windrvr.vxd");
            includePlainfiles("bin/nt/mltlnx.sys");
            includePlainfiles("bin/nt/mltlnx.inf");

            // Under the "castanet" product the same file list goes to channelFiles instead of
            // bundleFiles; Globals.get must return non-null for "product" or this comparison
            // throws.
            if (Globals.get("product").equals("castanet"))
                channelFiles();
            else
                bundleFiles();
            return errorCount == 0;
        }
    }

    /** Bundler: Userware utilities */
    class Bundler$UserwareUtilities extends BundlerXITask {
        Bundler$UserwareUtilities(String s) {
            super(s);
            level = 1;
        }
        public boolean execute() {
            String platform = Globals.get("platform");
            includePlainfiles("userware/bin/"+platform+"/*");
            includePlainfiles("userware/*");
            includePlainfiles("userware/utilities/*");
            includePlainfiles(
                            "userware/utilities/bin/"+platform+"/*");
            includePlainfiles("userware/utilities/bsdl/*");
            includePlainfiles("userware/utilities/ibis/*");
            includePlainfiles("userware/utilities/util_docs/*");
            includeTrees("userware/utilities/xabel_150");
            // These two answer directories are excluded after the include patterns above.
            exclude("userware/utilities/a_answers");
            exclude("userware/utilities/f_answers");
            // The pattern is a regular expression anchored at the end, so it excludes any path
            // ending in ".data".
            exclude("\\.data$");
            bundleFiles();
            return errorCount == 0;
        }
    }

    /** Unbundler: java/unix */
    class Unbundler$JavaUnix extends UnbundlerXITask {
        Unbundler$JavaUnix(String s) {
            super(s);
            level = 1;
        }
        public boolean execute() {
            // The message key must exist in the strings bundle, or getString throws before
            // unbundling starts.
            XITaskMaster.setMinorMessage(strings.getString("JavaUnix"));
            unbundleFiles();
            return errorCount == 0;
        }
    }

    /** Compound: synopsys,virtex **/
    class Compound$synopsys_virtex extends CompoundXITask {
        Compound$synopsys_virtex(String s) {
            super(s);
        }
        public boolean execute() {
            addSubtask("Bundler.SynopsysVirtex");
            return errorCount == 0;
        }
    }

    /** TEST: Unbundle under every combination of lock handling,
        overwrite mode, target state and use count handling.
    **/

    class Unbundler$testWin32Unbundling extends UnbundlerXITask {
        Unbundler$testWin32Unbundling(String s) {
            super(s);
            level = 1;
        }
        public boolean execute() {
            setPlatform("pc");
            setJarDir(Globals.get("sourcedir"));
            setTargetDir(Globals.get("targetdir"));
            String[] lockModes = {"ignore", "check"};
            String[] overwriteModes = {"always", "never", "newer version"};
            String[] targetStates = {"missing", "present (new)", "present (old)"};
            String[] useCountModes = {"ignore", "increment"};
            
            // Four nested loops give 2 lock modes x 3 overwrite modes x 3 target states x 2 use
            // count modes = 36 tests, numbered 1 to 36 in the order of the arrays.
            int testNumber = 0;
            for (String lockMode : Arrays.asList(lockModes)) {
                for (String overwriteMode : Arrays.asList(overwriteModes)) {
                    for (String targetState : Arrays.asList(targetStates)) {
                        for (String useCountMode : Arrays.asList(useCountModes)) {
                            testNumber++;
                            // Each combination starts from a zero error count, so the value
                            // returned at the end reflects only the last of the 36 runs.
                            errorCount = 0;

                            System.err.println("=====================================================");
                            System.err.println("test "+testNumber);
                            System.err.println("");
                            System.err.println("(locks, overwriting, target, use counts) = ("+lockMode+", "+overwriteMode+", "+targetState+", "+useCountMode+")");
                            System.err.println("");
                            // Overwrite, lock and use count modes must be set before unbundleFiles
                            // runs, since each run reuses this one task object with new settings.
                            overwriteWhen(overwriteMode);
                            if (lockMode.equals("ignore")) ignoreLocks();
                            else checkLocks();
                            if (useCountMode.equals("ignore")) ignoreUseCounts();
                            else incrementUseCounts();
                            // The target directory is wiped and recreated before every run so that
                            // one combination's unbundled files do not become the starting state
                            // of the next.
                            File oldTarget = new File(targetDir);
                            if (oldTarget.exists()) {
                                FileTools.destroyDirectory(oldTarget);
                            }
                            File targetFile = new File(targetDir);
                            Log.verify(FileTools.mkdir(targetFile), "couldn't make "+targetDir);
                            // A "missing" target leaves jarPath null, so the freshly created empty
                            // directory is the starting state; the two "present" states seed it
                            // from OldTarget.jar or NewTarget.jar in the jar directory.
                            String jarPath = null;
                            if (targetState.equals("present (old)"))
                                jarPath = jarDir+File.separator+"OldTarget.jar";
                            else if (targetState.equals("present (new)"))
                                jarPath = jarDir+File.separator+"NewTarget.jar";
                            if (jarPath != null) {
                                try {
                                    Log.verify(new Jar(jarPath).inflate(targetFile), "couldn't inflate "+jarPath+" in "+targetDir);
                                } catch (IOException e) {
                                    Log.verify(false, "couldn't open "+jarPath);
                                }
                            }
                            if (unbundleFiles())
                                System.err.println("test succeeded");
                            else
                                System.err.println("test failed");
                        }
                    }
                }
            }
            return errorCount == 0;
        }
    }

    /** Compound: spartan2 core and devices, plus Viewlogic virtex if chosen **/
    class Compound$Unbundlespartan2_devices extends CompoundXITask {
        Compound$Unbundlespartan2_devices(String s) {
            super(s);
        }
        public boolean execute() {
            // Both flags are compared by equals on the returned value, so "fpga_chosen" and
            // "view_chosen" must be set to a non-null value before this runs; any value other than
            // "YES" skips that group.
            if (Globals.get("fpga_chosen").equals("YES")) {
                addSubtask("Compound.Unbundlespartan2_core");
                addSubtask("Unbundler.spartan2Devices");
            }
            if (Globals.get("view_chosen").equals("YES")) {
                addSubtask("Unbundler.ViewlogicVirtex");
            }
            return errorCount == 0;
        }
    }

    /** Compound: mentor,9000 **/
    class Compound$mentor_9000 extends CompoundXITask {
        Compound$mentor_9000(String s) {
            super(s);
        }
        public boolean execute() {
            addSubtask("Bundler.Mentor9000");
            return errorCount == 0;
        }
    }

    /** FileCopier: parallel cable driver
     *
     * Copies the driver into the Windows system directory
     **/

    class FileCopier$AddCable extends FileCopierXITask{
        FileCopier$AddCable(String s) {
            super(s);
            level = 2;
        }
        public boolean execute() {
            // Only PC platforms do anything here; elsewhere the task does nothing and returns the
            // current error count.
            if (Platforms.isPc()) {
                Log.debug("loading registry for parallel cable.");
                NativeCode nativeCode = XInstaller.getNativeCode();
                String binDir =
                    Globals.get("sourcedir") + "/bin/nt";

                // On "nt" the .sys driver goes to system32/drivers; any other PC platform gets the
                // .vxd driver in system/vmm32. A missing source file is skipped silently rather
                // than counted as an error.
                if (Platforms.getCurrentPlatform().equals("nt")) {
                    String systemDir =
                        nativeCode.getWindowsDir() + "/system32/drivers";
                    File file = new File(binDir, "windrvr.sys");
                    if (file.exists()) {
                        copyFile(file, new File(systemDir, "windrvr.sys"));
                    }
                }
                else {
                    String systemDir =
                        nativeCode.getWindowsDir() + "/system/vmm32";
                    File file = new File(binDir, "windrvr.vxd");
                    if (file.exists()) {
                        copyFile(file, new File(systemDir, "windrvr.vxd"));
                    }
                }
            }
            return errorCount == 0;
        }
    }

    /** Bundler: dsuguide */
    class Bundler$dsuguide extends BundlerXITask {
        Bundler$dsuguide(String s) {
            super(s);
            level = 1;
        }
        public boolean execute() {
            String language = Globals.get("language");
            // The language global picks the documentation subtree, for example
            // doc/japanese/books/dsuguide.
            includeTrees("doc/"+language+
                    "/books/dsuguide");
            bundleFiles();
            return errorCount == 0;
        }
    }

    /** Compound: synopsys,9000 */
    class Compound$Unbundlesynopsys_9000 extends CompoundXITask {
        Compound$Unbundlesynopsys_9000(String s) {
            super(s);
        }
        public boolean execute() {
            addSubtask("Unbundler.Synopsys9000");
            return errorCount == 0;
        }
    }

    /** Compound: NT spartanxl channel */
    class Compound$NT_SpartanXL extends CompoundXITask {
        Compound$NT_SpartanXL(String s) {
            super(s);
        }
        public boolean execute() {
            // The seven core bundles are added before the devices bundle, which fixes the order
            // the subtasks are listed in.
            Globals.put("product", "castanet");
            Globals.put("platform", "nt");
            Globals.put("CHANNEL", "spartanxl");
            addSubtask("Bundler.xc4000Core");
            addSubtask("Bundler.xc4000eCore");
            addSubtask("Bundler.xc4000exCore");
            addSubtask("Bundler.xc4000xlCore");
            addSubtask("Bundler.xc4000xvCore");
            addSubtask("Bundler.spartanCore");
            addSubtask("Bundler.spartanxlCore");

            addSubtask("Bundler.spartanxlDevices");
            return errorCount == 0;
        }
    }

    /** Unbundler: virtexCore */
    class Unbundler$virtexCore extends UnbundlerXITask {
        Unbundler$virtexCore(String s) {
            super(s);
            level = 1;
        }
        public boolean execute() {
            // The minor message key must exist in the strings bundle, or getString throws before
            // any unbundling happens.
            XITaskMaster.setMinorMessage(strings.getString("virtexCore"));
            unbundleFiles();
            return errorCount == 0;
        }
    }

    /** Unbundler: xc4000l05_13 */
    class Unbundler$xc4000l05_13 extends UnbundlerXITask {
        Unbundler$xc4000l05_13(String s) {
            super(s);
            level = 1;
        }
        public boolean execute() {
            XITaskMaster.setMinorMessage(strings.getString("xc4000l05_13"));
            unbundleFiles();
            return errorCount == 0;
        }
    }

    /** FileCopier: Copy the dmf data tree into the documentation */
    class FileCopier$dmf extends FileCopierXITask {
        FileCopier$dmf(String s) {
            super(s);
            level = 1;
            // The explicit workload lets progress reporting use this fixed figure for the dmf
            // tree.
            workload = 1755000;
            workloadSpecifiedExplicitly = true;
        }
        public boolean execute() {
            XITaskMaster.setMinorMessage(strings.getString("Bookdmf"));
            String subdir = "dmf";
            File sourceFile;
            File targetFile;
            String product = Globals.get("product");
            String language = Globals.get("language");
            String langDir = "usenglish";
            // Any language other than "japanese", including an unrecognised one, maps to the
            // usenglish documentation directory.
            if (language.equals("japanese")) {
                langDir = "japanese";
            }
            // The "f_docs" product takes the data/common tree; every other product takes
            // data/alliance, with the same subdirectory under doc/<langDir> in the target.
            if (product.equals("f_docs")) {
                sourceFile =
                    new File(Globals.get("sourcedir") + "/data/common/" + subdir);
                targetFile =
                    new File(Globals.get("targetdir") + "/doc/" + langDir + "/data/common/" + subdir);
            }
            else {
                sourceFile =
                    new File(Globals.get("sourcedir") + "/data/alliance/" + subdir);
                targetFile =
                    new File(Globals.get("targetdir") + "/doc/" + langDir + "/data/alliance/" + subdir);
            }
            copyTree(sourceFile, targetFile);
            updateWorkCompleted();
            return errorCount == 0;
        }
    }

    /** Bundler: XAbel files */
    class Bundler$XAbel extends BundlerXITask {
        Bundler$XAbel(String s) {
            super(s);
            level = 1;
        }
        public boolean execute() {
            includeTrees("data/xprinter");
            includeTrees("data/xlnxlib");

            includePlainfiles("bin/nt/abl2edif.exe");
            includePlainfiles("bin/nt/abl2pld.exe");
            includePlainfiles("bin/nt/ahdl2blf.exe");
            includePlainfiles("bin/nt/blif2eqn.exe");
            includePlainfiles("bin/nt/blif2net.exe");
            includePlainfiles("bin/nt/bliflink.exe");
            includePlainfiles("bin/nt/blifopt.exe");
            includePlainfiles("bin/nt/blifsim.exe");
            includePlainfiles("bin/nt/diofft.exe");
            includePlainfiles("bin/nt/jed2ahdl.exe");
            includePlainfiles("bin/nt/libablut.dll");
            includePlainfiles("bin/nt/ntdioed.dll");
            includePlainfiles("bin/nt/nttapkp.dll");
            includePlainfiles("bin/nt/pifg_xa.exe");
            includePlainfiles("bin/nt/pla2eqn.exe");
            includePlainfiles("bin/nt/sh22w3s.dll");
            includePlainfiles("bin/nt/spawnman.exe");
            includePlainfiles("bin/nt/superpro.exe");
            includePlainfiles("bin/nt/tkdata.dll");
            includePlainfiles("bin/nt/tkmesg.dll");
            includePlainfiles("bin/nt/tkwdog.exe");

            includePlainfiles("bin/nt/config/*");
            includePlainfiles("bin/nt/install/*");
            includePlainfiles("bin/nt/lib5/*");
            includePlainfiles("bin/nt/license/*");

            // The XAbel trees and Windows binaries go to channelFiles under castanet and to
            // bundleFiles otherwise.
            if (Globals.get("product").equals("castanet"))
                channelFiles();
            else
                bundleFiles();
            return errorCount == 0;
        }
    }

    /** Compound: spartanxl devices + core */
    class Compound$spartanxl_devices extends CompoundXITask {
        Compound$spartanxl_devices(String s) {
            super(s);
        }
        public boolean execute() {
            addSubtask("Bundler.spartanxlCore");
            addSubtask("Bundler.spartanxlDevices");
            return errorCount == 0;
        }
    }

    /** Compound: virtexe: core and medium */
    class Compound$Unbundlevirtexe_medium extends CompoundXITask {
        Compound$Unbundlevirtexe_medium(String s) {
            super(s);
        }
        public boolean execute() {
            // Nothing is added unless "fpga_chosen" is exactly "YES", in which case the core
            // compound comes before the 600/1000 unbundler.
            if (Globals.get("fpga_chosen").equals("YES")) {
                addSubtask("Compound.Unbundlevirtexe_core");
                addSubtask("Unbundler.virtexe600_1000");
            }
            return errorCount == 0;
        }
    }

    /** Unbundler: viewlogic base */
    class Unbundler$ViewlogBase extends UnbundlerXITask {
        Unbundler$ViewlogBase(String s) {
            super(s);
            level = 1;
        }
        public boolean execute() {
            XITaskMaster.setMinorMessage(strings.getString("ViewlogBase"));
            unbundleFiles();
            return errorCount == 0;
        }
    }

    /** CustomTask: Register revengine */
    class CustomTask$AddOLE extends CustomXITask {
        CustomTask$AddOLE(String s) {
            super(s);
            level = 2;
        }
        public boolean execute() {
            if (Platforms.isPc()) {
                try {
                    // The registration call blocks until revengine exits; its exit code is not
                    // checked, so only a failure to start or an interrupt is reported.
                    Runtime
                        .getRuntime()
                        .exec(new String[] {
                            Globals.get("targetdir")
                                + "/bin/nt/revengine.exe", "/REGISTER"})
                        .waitFor();
                } catch (IOException e) {
                    // Both failures set the same GUI message key before logging, so the user sees
                    // one message whichever exception occurred.
                    Log.setGuiErrorMsg("trouble_running_revengine");
                    Log.reportError("ioexception trying to run revengine.");
                } catch (InterruptedException e) {
                    Log.setGuiErrorMsg("trouble_running_revengine");
                    Log.reportError("interruptedexception waiting for revengine.");
                }
            }
            return errorCount == 0;
        }
    }

    /** Bundler: sdg alliance */
    class Bundler$sdg_alli extends BundlerXITask {
        Bundler$sdg_alli(String s) {
            super(s);
            level = 1;
        }
        public boolean execute() {
            String language = Globals.get("language");
            // The language global picks the documentation subtree, as in the dsuguide bundle.
            includeTrees("doc/"+language +
                    "/books/sdg_alli");
            bundleFiles();
            return errorCount == 0;
        }
    }

    /** Bundler: Calc Sample */
    class Bundler$CalcSample extends BundlerXITask {
        Bundler$CalcSample(String s) {
            super(s);
            level = 1;
        }
        public boolean execute() {
            // As in the hex sample bundle, the source root is SampleDesigns and paths are relative
            // to it.
            setSourceDir(Globals.get("sourcedir") + File.separator + "SampleDesigns");
            includeTrees("calc3ka");
            includePlainfiles("calc3ka.pdf");
            exclude(".SampleDesigns.*");
            bundleFiles();
            return errorCount == 0;
        }
    }

    /** Unbundler: xc5202_15 */
    class Unbundler$xc5202_15 extends UnbundlerXITask {
        Unbundler$xc5202_15(String s) {
            super(s);
            level = 1;
        }
        public boolean execute() {
            XITaskMaster.setMinorMessage(strings.getString("xc5202_15"));
            unbundleFiles();
            return errorCount == 0;
        }
    }

    /** Compound: xc4000e small channel, all platforms */
    class Compound$ALL_xc4000e_small extends CompoundXITask {
        Compound$ALL_xc4000e_small(String s) {
            super(s);
        }
        public boolean execute() {
            Globals.put("product", "castanet");
            // A platform of "all" marks this channel as shared by every platform.
            Globals.put("platform", "all");
            Globals.put("CHANNEL", "xc4000e_small");
            addSubtask("Bundler.xc4000e03_10");

            return errorCount == 0;
        }
    }

    /** FileCopier: 95 shared dll's to windows space */
    class FileCopier$Shared95toWin extends FileCopierXITask {
        FileCopier$Shared95toWin(String s) {
            super(s);
            level = 1;
        }
        public boolean execute() {
            NativeCode nativeCode = XInstaller.getNativeCode();
            String targetBinDir =
                Globals.get("targetdir") + "/bin/nt";
            String windowsSystemDir =
                nativeCode.getWindowsDir() + "/System";
            // The 95 DLL is copied under a different name, CTL3D32.DLL, into the Windows System
            // directory.
            copyFile(new File(targetBinDir, "CTL3D95.DLL"),
                      new File(windowsSystemDir, "CTL3D32.DLL"));

            return errorCount == 0;
        }
    }

    /** CustomTask: Create an empty projects directory */
    class CustomTask$CreateProjectsDir extends CustomXITask {
        CustomTask$CreateProjectsDir(String s) {
            super(s);
            level = 1;
        }

        public boolean execute() {
            String projectsDir = Globals.get("targetdir") +
                    File.separator + "Active" +
                    File.separator + "Projects";
            (new File(projectsDir)).mkdirs();
            return errorCount == 0;
        }
    }


    /** Compound: cadence,virtex **/
    class Compound$cadence_virtex extends CompoundXITask {
        Compound$cadence_virtex(String s) {
            super(s);
        }
        public boolean execute() {
            addSubtask("Bundler.CadenceVirtex");
            return errorCount == 0;
        }
    }

    /** File copier: README.txt */
    class FileCopier$Readme extends FileCopierXITask {
        FileCopier$Readme(String s) {
            super(s);
            level = 1;
        }
        public boolean execute() {
            String sourceDirName = Globals.get("sourcedir");
            String targetDirName = Globals.get("targetdir");
            copyFile(new File(sourceDirName, "README.txt"),
                     new File(targetDirName, "README.txt"));
            return errorCount == 0;
        }
    }

    /** Compound Service Pack replace and add trees */
    class Compound$SrvcPackFoundation extends CompoundXITask {
        Compound$SrvcPackFoundation(String s) {
            super(s);
        }
        public boolean execute() {
            // The product is set to "foundation_srvcpack" before the subtasks are added, so any
            // bundler that tests for "castanet" takes its bundleFiles branch.
            Globals.put("product", "foundation_srvcpack");
            Globals.put("platform", "nt");

            // The subtasks are listed in this order: replace tree, add tree, installer delivery
            // and then the Aldec files.
            addSubtask("FileCopier.buildReplaceTree");
            addSubtask("FileCopier.buildAddTree");
            addSubtask("FileCopier.deliverInstallerToCd");
            addSubtask("FileCopier.deliverAldecfiles");
            return errorCount == 0;
        }
    }

    /** Bundler: xc4000xv 110/150 */
    class Bundler$xc4000xv110_150 extends BundlerXITask {
        Bundler$xc4000xv110_150(String s) {
            super(s);
            level = 1;
        }
        public boolean execute() {
            includePlainfiles("xc4000xv/data/40110xv.*");
            includePlainfiles("xc4000xv/data/40150xv.*");

            // Only the 40110xv and 40150xv data files are included; castanet builds send them to
            // channelFiles.
            if (Globals.get("product").equals("castanet"))
                channelFiles();
            else
                bundleFiles();
            return errorCount == 0;
        }
    }

    /** Compound: xc4000xl small channel, all platforms */
    class Compound$ALL_xc4000xl_small extends CompoundXITask {
        Compound$ALL_xc4000xl_small(String s) {
            super(s);
        }
        public boolean execute() {
            Globals.put("product", "castanet");
            Globals.put("platform", "all");
            Globals.put("CHANNEL", "xc4000xl_small");
            addSubtask("Bundler.xc4000xl02_13");

            return errorCount == 0;
        }
    }

    //****************************************************
    // ellarel
    //****************************************************
    
    class Unbundler$ellarel extends UnbundlerXITask {

        Unbundler$ellarel(String taskName) {
            super(taskName);
            level = 1;
        }

        public boolean execute() {
            // The status message is set before unbundling, so it shows while the files are
            // extracted.
            XITaskMaster.setMinorMessage(strings.getString("ellarel"));
            unbundleFiles();
            return (errorCount == 0);
        }

    };
    
    
    //****************************************************
    // bin/nt
    //****************************************************
    
    class Bundler$PCFCore extends BundlerXITask {

        Bundler$PCFCore(String taskName) {
            super(taskName);
            level = 1;
        }

        public boolean execute() {
            includePlainfiles("base/msgs/usenglish/*");
            includePlainfiles("msg/usenglish/*");
            includePlainfiles("bin/nt/*");
            includePlainfiles("bin/nt/config/*");
            includePlainfiles("bin/nt/install/*");
            includePlainfiles("bin/nt/lib5/*");
            includePlainfiles("bin/nt/license/*");
            includePlainfiles("cadence/data/*");
            includeTrees("fndtn");
            includeTrees("lpm");
            includePlainfiles("mentor/data/*");
            includePlainfiles("mentor/bin/nt/*");
            includePlainfiles("synopsys/data/*");
            includeTrees("verilog");
            includeTrees("vhdl");
            exclude("bin/nt/COREGen.*");
            exclude("bin/nt/ChipViewer.*");
            exclude("bin/nt/ChipView.*");
            exclude("bin/nt/bitgen.exe");
            exclude("bin/nt/coregen.*");
            exclude("bin/nt/cw3230mt.*");
            exclude("bin/nt/get_models.bat");
            exclude("bin/nt/hitop.exe");
            exclude("bin/nt/hprep6.exe");
            exclude("bin/nt/libNb_Launcher.lib");
            exclude("bin/nt/libbasne.lib");
            exclude("bin/nt/registrysearch.dll");
            exclude("bin/nt/xilzipfile.dll");
            exclude("bin/nt/libepl.*");
            exclude("bin/nt/*.jpn");

            exclude("bin/nt/floorplanner.exe");
            exclude("bin/nt/fpga_editor.exe");
            exclude("bin/nt/hwdebugr.exe");
            exclude("bin/nt/lca2ncd.exe");
            exclude("bin/nt/promfmtr.exe");
            exclude("bin/nt/par.exe");
            exclude("bin/nt/map.exe");
            exclude("bin/nt/promgen.exe");
            exclude("bin/nt/trce.exe");

            // When "product" is "castanet", the files selected above go to channelFiles instead of
            // bundleFiles. The Compound tasks below set "product" before adding their subtasks, so
            // the bundlers they run take this branch. If "product" is unset and Globals.get
            // returns null, the equals call throws NullPointerException.
            if (Globals.get("product").equals("castanet")) channelFiles();
            else
            bundleFiles();
            return (errorCount == 0);
        }

    };


    class Bundler$testJar extends BundlerXITask {

        Bundler$testJar(String taskName) {
            super(taskName);
            level = 1;
        }

        public boolean execute() {
            // Only the "x" tree is bundled, and it always goes to bundleFiles whatever the
            // product.
            includeTrees("x");
            bundleFiles();
            return (errorCount == 0);
        }

    };


    class Compound$xc5200_device extends CompoundXITask {

        Compound$xc5200_device(String taskName) {
            super(taskName);
        }

        public boolean execute() {
            // Subtasks are added in this order, with the core before the device bundle.
            addSubtask("Compound.xc5200_core");
            addSubtask("Bundler.xc5202_15");
            return (errorCount == 0);
        }

    };
    
    class Compound$virtexe_core extends CompoundXITask {

        Compound$virtexe_core(String taskName) {
            super(taskName);
        }

        public boolean execute() {
            // The virtexe bundle is added ahead of the shared virtex core compound.
            addSubtask("Bundler.virtexeCore");
            addSubtask("Compound.virtex_core");
            return (errorCount == 0);
        }

    };

    class Bundler$spartanDevices extends BundlerXITask {

        Bundler$spartanDevices(String taskName) {
            super(taskName);
            level = 1;
        }

        public boolean execute() {
            // Whole Spartan device families are picked up by wildcard, while the xc4000e files
            // below are listed one by one, six per device.
            includePlainfiles("spartan/data/s05.*");
            includePlainfiles("spartan/data/s10.*");
            includePlainfiles("spartan/data/s20.*");
            includePlainfiles("spartan/data/s30.*");
            includePlainfiles("spartan/data/s40.*");

            includePlainfiles("xc4000e/data/4003e.axy");
            includePlainfiles("xc4000e/data/4003e.bxd");
            includePlainfiles("xc4000e/data/4003e.grc");
            includePlainfiles("xc4000e/data/4003e.grd");
            includePlainfiles("xc4000e/data/4003e.grf");
            includePlainfiles("xc4000e/data/4003e.nph");
            includePlainfiles("xc4000e/data/4005e.axy");
            includePlainfiles("xc4000e/data/4005e.bxd");
            includePlainfiles("xc4000e/data/4005e.grc");
            includePlainfiles("xc4000e/data/4005e.grd");
            includePlainfiles("xc4000e/data/4005e.grf");
            includePlainfiles("xc4000e/data/4005e.nph");
            includePlainfiles("xc4000e/data/4010e.axy");
            includePlainfiles("xc4000e/data/4010e.bxd");
            includePlainfiles("xc4000e/data/4010e.grc");
            includePlainfiles("xc4000e/data/4010e.grd");
            includePlainfiles("xc4000e/data/4010e.grf");
            includePlainfiles("xc4000e/data/4010e.nph");
            includePlainfiles("xc4000e/data/4013e.axy");
            includePlainfiles("xc4000e/data/4013e.bxd");
            includePlainfiles("xc4000e/data/4013e.grc");
            includePlainfiles("xc4000e/data/4013e.grd");
            includePlainfiles("xc4000e/data/4013e.grf");
            includePlainfiles("xc4000e/data/4013e.nph");
            includePlainfiles("xc4000e/data/4020e.axy");
            includePlainfiles("xc4000e/data/4020e.bxd");
            includePlainfiles("xc4000e/data/4020e.grc");
            includePlainfiles("xc4000e/data/4020e.grd");
            includePlainfiles("xc4000e/data/4020e.grf");
            includePlainfiles("xc4000e/data/4020e.nph");

            if (Globals.get("product").equals("castanet")) channelFiles();
            else
            bundleFiles();
            return (errorCount == 0);
        }

    };

    //****************************************************
    // Spartan XL / xc3000
    //****************************************************

    class Unbundler$spartanxlCore extends UnbundlerXITask {

        Unbundler$spartanxlCore(String taskName) {
            super(taskName);
            level = 1;
        }

        public boolean execute() {
            XITaskMaster.setMinorMessage(strings.getString("spartanxlCore"));
            unbundleFiles();
            return (errorCount == 0);
        }

    };


    class Compound$viewlogic_3K extends CompoundXITask {

        Compound$viewlogic_3K(String taskName) {
            super(taskName);
        }

        public boolean execute() {
            addSubtask("Bundler.Viewlogic3K");
            return (errorCount == 0);
        }

    };
    
    class Bundler$ViewlogicSpartanXL extends BundlerXITask {

        Bundler$ViewlogicSpartanXL(String taskName) {
            super(taskName);
            level = 1;
        }

        public boolean execute() {
            includeTrees("viewlog/data/spartanxl");
            // Unlike the wildcard patterns used elsewhere, this pattern is written in regex form.
            // After Java unescaping it reads \.data$, matching names that end in ".data".
            exclude("\\.data$");
            bundleFiles();
            return (errorCount == 0);
        }

    };

    //****************************************************
    // xc4000
    //****************************************************
    
    class Unbundler$xc4000Core extends UnbundlerXITask {

        Unbundler$xc4000Core(String taskName) {
            super(taskName);
            level = 1;
        }

        public boolean execute() {
            XITaskMaster.setMinorMessage(strings.getString("xc4000Core"));
            unbundleFiles();
            return (errorCount == 0);
        }

    };

    class Compound$NT_xc4000ex extends CompoundXITask {

        Compound$NT_xc4000ex(String taskName) {
            super(taskName);
        }

        public boolean execute() {
            // These Globals values are set before the subtasks are added, so the subtasks can read
            // them. They are process-wide and stay in effect after this task, so later tasks see
            // product "castanet" and the channel "xc4000ex" unless something resets them.
            Globals.put("product", "castanet");
            Globals.put("platform", "nt");
            Globals.put("CHANNEL", "xc4000ex");
            addSubtask("Bundler.xc4000Core");
            addSubtask("Bundler.xc4000eCore");
            addSubtask("Bundler.xc4000exCore");
            return (errorCount == 0);
        }

    };

    class Compound$HP_Spartan extends CompoundXITask {

        Compound$HP_Spartan(String taskName) {
            super(taskName);
        }

        public boolean execute() {
            // The values are the same as for the NT channel except platform "hp" and channel
            // "spartan". Bundler.spartanDevices is added after the xc4000 and xc4000e cores.
            Globals.put("product", "castanet");
            Globals.put("platform", "hp");
            Globals.put("CHANNEL", "spartan");
            addSubtask("Bundler.xc4000Core");
            addSubtask("Bundler.xc4000eCore");
            addSubtask("Bundler.spartanDevices");
            addSubtask("Bundler.spartanCore");
            return (errorCount == 0);
        }

    };
    
    class Compound$SOL_xc5200 extends CompoundXITask {

        Compound$SOL_xc5200(String taskName) {
            super(taskName);
        }

        public boolean execute() {
            // Only the xc5200 core is bundled into this Solaris channel.
            Globals.put("product", "castanet");
            Globals.put("platform", "sol");
            Globals.put("CHANNEL", "xc5200");

            addSubtask("Bundler.xc5200Core");
            return (errorCount == 0);
        }

    };
    
    //****************************************************
    // xc4000ex
    //****************************************************
    
    class Unbundler$xc4000exCore extends UnbundlerXITask {

        Unbundler$xc4000exCore(String taskName) {
            super(taskName);
            level = 1;
        }

        public boolean execute() {
            XITaskMaster.setMinorMessage(strings.getString("xc4000exCore"));
            unbundleFiles();
            return (errorCount == 0);
        }

    };

    //****************************************************
    // PCCore_FPGA
    //****************************************************
    
    class Unbundler$PCCore_FPGA extends UnbundlerXITask {

        Unbundler$PCCore_FPGA(String taskName) {
            super(taskName);
            level = 1;
        }

        public boolean execute() {
            XITaskMaster.setMinorMessage(strings.getString("PCCore_FPGA"));
            unbundleFiles();
            return (errorCount == 0);
        }

    };
    
    class Compound$UnbundlePCaFPGA_Tools extends CompoundXITask {

        Compound$UnbundlePCaFPGA_Tools(String taskName) {
            super(taskName);
        }

        public boolean execute() {
            // This extends the PC FPGA tools compound with the Alliance help unbundler.
            addSubtask("Compound.UnbundlePCFPGA_Tools");
            addSubtask("Unbundler.AllianceHelp");
            return (errorCount == 0);
        }

    };

    class Compound$UnbundleCOREGenPC extends CompoundXITask {

        Compound$UnbundleCOREGenPC(String taskName) {
            super(taskName);
        }

        public boolean execute() {
            // The data, application and Java unbundlers are added before the shared DLL copy.
            addSubtask("Unbundler.COREGenData");
            addSubtask("Unbundler.COREGenPC");
            addSubtask("Unbundler.JavaPC");
            addSubtask("Unbundler.JavaSwing");
            addSubtask("FileCopier.SharedDLLs");
            return (errorCount == 0);
        }

    };

    //****************************************************
    // Foundation Help
    //****************************************************

    class Bundler$FoundationHelp extends BundlerXITask {

        Bundler$FoundationHelp(String taskName) {
            super(taskName);
            level = 1;
        }

        public boolean execute() {
            includePlainfiles("Active/exe/*");
            // Any language other than "japanese" falls back to "usenglish". For "japanese" the
            // tree is help/nt/japanese, and whatsnew.hlp in that tree is excluded.
            String lang = (Globals.get("language").equals("japanese")) ? "japanese" :
                           "usenglish";
            includeTrees("help/nt/" + lang);
            exclude("help/nt/" + lang + "/whatsnew.hlp");
            // This uses the same castanet branch as the other bundlers, so the help goes to a
            // channel when the product is "castanet".
            if (Globals.get("product").equals("castanet")) channelFiles();
            else
            bundleFiles();
            return (errorCount == 0);
        }

    };
    
    //****************************************************
    // books
    //****************************************************
    
    class FileCopier$pff extends FileCopierXITask {

        FileCopier$pff(String taskName) {
            super(taskName);
            level = 1;
            // Fixed workload for progress reporting.
            workload = 405000;
            workloadSpecifiedExplicitly = true;
        }

        public boolean execute() {
            XITaskMaster.setMinorMessage(strings.getString("Bookpff"));

            String bookTag = "pff";

            String lang = (Globals.get("language").equals("japanese")) ? "japanese" :
                           "usenglish";
            File sourceDir = null;
            File targetDir = null;
            // The "f_docs" product copies from data/common; every other product copies from
            // data/alliance. If sourcedir is "/cd" and targetdir is "/opt", the default case
            // copies "/cd/data/alliance/pff" to "/opt/doc/usenglish/data/alliance/pff".
            if (Globals.get("product").equals("f_docs")) {
               sourceDir = new File(Globals.get("sourcedir") +
                                    "/data/common/" + bookTag);
               targetDir = new File(Globals.get("targetdir") +
                                    "/doc/" + lang + "/data/common/" + bookTag);
            }
            else {
               sourceDir = new File(Globals.get("sourcedir") +
                                    "/data/alliance/" + bookTag);
               targetDir = new File(Globals.get("targetdir") +
                                    "/doc/" + lang + "/data/alliance/" + bookTag);
            }
            copyTree(sourceDir, targetDir);
            updateWorkCompleted();
            return (errorCount == 0);
        }

    };

    class Bundler$vhdl extends BundlerXITask {

        Bundler$vhdl(String taskName) {
            super(taskName);
            level = 1;
        }

        public boolean execute() {
            // The language value is used exactly as stored, with no fallback, so the path depends
            // directly on it. For "usenglish" the tree is doc/usenglish/books/vhdl.
            String lang = Globals.get("language");
            includeTrees("doc/" + lang + "/books/vhdl");
            bundleFiles();
            return (errorCount == 0);
        }

    };

    //****************************************************
    // Synopsys installation
    //****************************************************

    class Bundler$Synopsys9000 extends BundlerXITask {

        Bundler$Synopsys9000(String taskName) {
            super(taskName);
            level = 1;
        }

        public boolean execute() {
            includePlainfiles("synopsys/libraries/dw/lib/xc9000/*");
            includePlainfiles("synopsys/libraries/dw/src/xc9000/*");
            includePlainfiles("synopsys/libraries/sim/lib/xc9000/ftgs/*");
            includePlainfiles("synopsys/libraries/sim/lib/xc9000/ftgs/sparcOS5/*");
            includePlainfiles("synopsys/libraries/sim/src/xc9000/ftgs/*");
            includePlainfiles("synopsys/libraries/syn/xc9000.*");
            includePlainfiles("synopsys/libraries/sim/src/xc9000/ftgs/.synopsys_vss.setup");
            bundleFiles();
            return (errorCount == 0);
        }

    };

    //****************************************************
    // Mentor installation
    //****************************************************
    
    class Bundler$MentorBase_HP extends BundlerXITask {

        Bundler$MentorBase_HP(String taskName) {
            super(taskName);
            level = 1;
        }

        public boolean execute() {
            includePlainfiles("mentor/bin/hp/*");
            bundleFiles();
            return (errorCount == 0);
        }

    };

    class Compound$mentor_spartan2 extends CompoundXITask {

        Compound$mentor_spartan2(String taskName) {
            super(taskName);
        }

        public boolean execute() {
            addSubtask("Bundler.MentorSpartan2");
            return (errorCount == 0);
        }

    };
    
    //****************************************************
    // Aldec Installation
    //****************************************************
    
    class StandaloneInstaller$AldecServicePack extends StandaloneInstallerXITask {

        StandaloneInstaller$AldecServicePack(String taskName) {
            super(taskName);
            // This installer task runs at level 4, as does RegistryUpdater$SrvcPackUpdate, while
            // the other leaf tasks here use level 1.
            level = 4;
            // Fixed workload for progress reporting.
            workload = 10;
            workloadSpecifiedExplicitly = true;
        }

        public boolean execute() {

            try {
                this.setPlatform("pc");
                // The path is built with backslashes, matching the "pc" platform set just above.
                // If sourcedir is "D:\cd", the installer path is "D:\cd\aldec\F2_1iSP5.exe".
                String aldecDir = Globals.get("sourcedir") + "\\aldec\\";
                NativeCode nc = XInstaller.getNativeCode();
                Log.log("Launching Aldec installer");
                launchStandAloneInstaller(aldecDir + "F2_1iSP5.exe");
                // The process list is a single snapshot taken right after launch. If no process
                // name ends in "._mp" at that moment, the loop finds nothing and the task returns
                // without waiting.
                Vector processes = nc.activeProcesses();
                for (int i = 0; i < processes.size(); ++i) {
                    ProcessInfo pInfo = (ProcessInfo) processes.get(i);

                     // Matching is case-insensitive because the name is lowercased first, so
                     // "SETUP._MP" and "setup._mp" both match.
                     if (pInfo.getProcessName().toLowerCase().endsWith("._mp")) {
                        Log.log("Found Aldec installer process - waiting (" +
                                new Date() + ")...");
                        // Only the first matching process is waited on; the break below skips any
                        // later matches in the snapshot.
                        nc.waitForProcess(pInfo.getProcessID(), Win32NativeCode.WAIT_INFINITE);
                        Log.log("Aldec installer process finished (" +
                                 new Date() + ")");
                        break;
                     }


                }
            }
            catch (NativeCodeException e) {
                    // The native error is written twice: once as the decoded message for its code,
                    // and once as the full exception text.
                    Log.log(e.getErrorMsg(e.getErrorCode()));
                    Log.reportError(e.toString());
                    // A failure here is logged but does not fail the installation.
                    return true;
            }
            // Resetting errorCount makes this task report success even if errors were counted
            // earlier in it. Together with the catch block, every path through this method returns
            // true.
            errorCount = 0;
            return (errorCount == 0);
        }

    };
    
    
    //****************************************************
    // Synopsys installation
    //****************************************************
    
    class StandaloneInstaller$testExpressSilentMode extends StandaloneInstallerXITask {

        StandaloneInstaller$testExpressSilentMode(String taskName) {
            super(taskName);
            level = 1;
        }

        public boolean execute() {
            this.setPlatform("all");

            // The ### placeholders in the template are replaced with the values below. All
            // replacements are registered before launchSilentModeInstaller runs.
            this.setSilentModeTemplate("com/ellarel/xinstaller/xitaskmaster/silentmode/synopsys/" +
                                       "synopsys-setup.iss");
            this.setPathToInstaller("e:/fexi3_1_0/Fe_cd/" + "setup.exe");
            this.replacePattern("### username ###", "Joe User");
            this.replacePattern("### company name ###", "Generic Workplace, Inc.");
            this.replacePattern("### directory for Express tree ###", "C:\\fndtn\\Synth\\");
            this.replacePattern("### folder for Express icon ###", "Synopsys");
            launchSilentModeInstaller();
            return (errorCount == 0);
        }

    };
    
    //****************************************************
    // Foundation samples and castanet channels
    //****************************************************

    class Compound$Unbundlefoundation_samples extends CompoundXITask {

        Compound$Unbundlefoundation_samples(String taskName) {
            super(taskName);
        }

        public boolean execute() {
            // The projects directory task is added first, ahead of all the sample unbundlers.
            addSubtask("CustomTask.CreateProjectsDir");
            addSubtask("Unbundler.WatchSample");
            addSubtask("Unbundler.JCTSample");
            addSubtask("Unbundler.FilterSample");
            addSubtask("Unbundler.FlashSample");
            addSubtask("Unbundler.BCDSample");
            addSubtask("Unbundler.CalcSample");
            addSubtask("Unbundler.GateSample");
            addSubtask("Unbundler.HexSample");
            addSubtask("Unbundler.FreqmSample");
            return (errorCount == 0);
        }

    };


    class Compound$ALL_xc4000l_base extends CompoundXITask {

        Compound$ALL_xc4000l_base(String taskName) {
            super(taskName);
        }

        public boolean execute() {
            // Platform "all" puts this channel under every platform rather than a single one.
            Globals.put("product", "castanet");
            Globals.put("platform", "all");
            Globals.put("CHANNEL", "xc4000l_base");
            addSubtask("Bundler.xc4000l05_13");
            return (errorCount == 0);
        }

    };

    class Compound$ALL_xc4000ex_base extends CompoundXITask {

        Compound$ALL_xc4000ex_base(String taskName) {
            super(taskName);
        }

        public boolean execute() {
            Globals.put("product", "castanet");
            Globals.put("platform", "all");
            Globals.put("CHANNEL", "xc4000ex_base");
            addSubtask("Bundler.xc4000ex28_36");
            return (errorCount == 0);
        }

    };
    
    
    //****************************************************
    // Userware
    //****************************************************
    
    class Unbundler$UserwareAddlDoc extends UnbundlerXITask {

        Unbundler$UserwareAddlDoc(String taskName) {
            super(taskName);
            level = 1;
        }

        public boolean execute() {
            XITaskMaster.setMinorMessage(strings.getString("UserwareAddlDoc"));
            unbundleFiles();
            return (errorCount == 0);
        }

    };

    class Compound$Unbundleuserware_tutorial extends CompoundXITask {

        Compound$Unbundleuserware_tutorial(String taskName) {
            super(taskName);
        }

        public boolean execute() {
            addSubtask("Unbundler.UserwareTutorial");
            return (errorCount == 0);
        }

    };
    
    class Compound$userware_otherdoc extends CompoundXITask {

        Compound$userware_otherdoc(String taskName) {
            super(taskName);
        }

        public boolean execute() {
            addSubtask("Bundler.UserwareOtherDoc");
            return (errorCount == 0);
        }

    };
    
    //****************************************************
    // Viewlogic
    //****************************************************

    class Bundler$Viewlogic4KL extends BundlerXITask {

        Bundler$Viewlogic4KL(String taskName) {
            super(taskName);
            level = 1;
        }

        public boolean execute() {
            includeTrees("viewlog/data/xc4000");
            // This uses the same ".data" suffix exclusion as the other Viewlogic bundlers.
            exclude("\\.data$");
            bundleFiles();
            return (errorCount == 0);
        }

    };
    
    class Bundler$Viewlogic4KE extends BundlerXITask {

        Bundler$Viewlogic4KE(String taskName) {
            super(taskName);
            level = 1;
        }

        public boolean execute() {
            includeTrees("viewlog/data/xc4000e");
            exclude("\\.data$");
            bundleFiles();
            return (errorCount == 0);
        }

    };

    //****************************************************
    // Cadence
    //****************************************************
    
    class Compound$cadence_base extends CompoundXITask {

        Compound$cadence_base(String taskName) {
            super(taskName);
        }

        public boolean execute() {
            addSubtask("Bundler.CadenceBase");
            return (errorCount == 0);
        }

    };

    //****************************************************
    // Viewlogic unbundling
    //****************************************************
    
    class Compound$Unbundleviewlog_3000 extends CompoundXITask {

        Compound$Unbundleviewlog_3000(String taskName) {
            super(taskName);
        }

        public boolean execute() {
            addSubtask("Unbundler.Viewlog3000");
            return (errorCount == 0);
        }

    };

    class Compound$Unbundleviewlog_4000ex extends CompoundXITask {

        Compound$Unbundleviewlog_4000ex(String taskName) {
            super(taskName);
        }

        public boolean execute() {
            addSubtask("Unbundler.Viewlog4000");
            addSubtask("Unbundler.Viewlog4000e");
            addSubtask("Unbundler.Viewlog4000ex");
            return (errorCount == 0);
        }

    };

    //****************************************************
    // Services pack
    //****************************************************

    class Compound$SrvcPackHP extends CompoundXITask {

        Compound$SrvcPackHP(String taskName) {
            super(taskName);
        }

        public boolean execute() {
            // "product" is set to "srvcpack", so later bundlers' castanet checks take the
            // bundleFiles branch. CHANNEL is not set here.
            Globals.put("product", "srvcpack");
            Globals.put("platform", "hp");
            // The four file copiers are added in this order.
            addSubtask("FileCopier.buildReplaceTree");
            addSubtask("FileCopier.buildAddTree");
            addSubtask("FileCopier.deliverInstallerToCd");
            addSubtask("FileCopier.createAllifiles");
            return (errorCount == 0);
        }

    };

    class RegistryUpdater$SrvcPackUpdate extends RegistryUpdaterXITask {

        RegistryUpdater$SrvcPackUpdate(String taskName) {
            super(taskName);
            level = 4;
        }

        public boolean execute() {
            // The registry value is written only on PC platforms. On other platforms the task does
            // nothing and returns true unless errors were already counted.
            if (Platforms.isPc()) {
                setRegistryValue(Win32NativeCode.HKEY_LOCAL_MACHINE,
                                 "SOFTWARE\\Ellarel\\Cores", "version", "1.1");
            }


            return (errorCount == 0);
        }

    };
    
    

    //****************************************************
    // GUI Tests
    //****************************************************
    
    class EnvironmentUpdater$setVariables extends EnvironmentUpdaterXITask {

        EnvironmentUpdater$setVariables(String taskName) {
            super(taskName);
            level = 1;
        }

        public boolean execute() {
            setVariableValue("mytest", "test1");
            setVariableValue("mytest2", "test1");
            // The second call for "mytest" replaces the first, so the value read back below is
            // "Override value", while "mytest2" stays "test1".
            setVariableValue("mytest", "Override value");

            // The values are read back through getVariableValue rather than from the process
            // environment, so they show what the task will apply.
            String v = getVariableValue("mytest");
            System.err.println("Environment variable \"mytest\" will be set to " +
                             v);
            v = getVariableValue("mytest2");
            System.err.println("Environment variable \"mytest2\" will be set to " +
                             v);
            return (errorCount == 0);
        }

    };

    // baseblox
    class FileCopier$deliverSrvcPackAdd extends FileCopierXITask

    {
        FileCopier$deliverSrvcPackAdd(String comment) {
            super(comment);
            level = 1;
        }

        public boolean execute() {
            // The baseblox tree sits at the same relative path in source and target, except that
            // the target is placed under an "add" folder.
            String relPath = "coregen" + File.separator + "ip" + File.separator
                    + "ellarel" + File.separator + "baseblox_v1_0";
            String srcDir = Globals.get("sourcedir") + File.separator
                    + relPath;
            String tgtDir = Globals.get("targetdir") + File.separator
                    + "add" + File.separator + relPath;
            copyTree(srcDir, tgtDir);
            return errorCount == 0;
        }
    }

    class Compound$HP_xc4000xla extends CompoundXITask {

        Compound$HP_xc4000xla(String comment) {
            super(comment);
        }

        public boolean execute() {
            // These globals must be set before the bundler subtasks run, because bundlers read
            // "platform" for binary paths and "product" to choose channelFiles() over
            // bundleFiles().
            Globals.put("product", "castanet");
            Globals.put("platform", "hp");
            Globals.put("CHANNEL", "xc4000xla");
            addSubtask("Bundler.xc4000Core");
            addSubtask("Bundler.xc4000eCore");
            addSubtask("Bundler.xc4000exCore");
            addSubtask("Bundler.xc4000xlCore");
            addSubtask("Bundler.xc4000xlaCore");
            addSubtask("Bundler.xc4000xvCore");
            return errorCount == 0;
        }
    }

    class Unbundler$Cadence9000 extends UnbundlerXITask {

        Unbundler$Cadence9000(String comment) {
            super(comment);
            level = 1;
        }

        public boolean execute() {
            XITaskMaster
                    .setMinorMessage(strings.getString("Cadence9000"));
            unbundleFiles();
            return errorCount == 0;
        }
    }

    class Unbundler$COREGenPC extends UnbundlerXITask {

        Unbundler$COREGenPC(String comment) {
            super(comment);
            level = 1;
        }

        public boolean execute() {
            XITaskMaster.setMinorMessage(strings.getString("COREGenPC"));
            unbundleFiles();
            return errorCount == 0;
        }
    }

    class Bundler$xc9500Core extends BundlerXITask {

        Bundler$xc9500Core(String comment) {
            super(comment);
            level = 1;
        }

        public boolean execute() {
            String platform = Globals.get("platform");
            includePlainfiles("xc9500/bin/" + platform + "/*");
            includePlainfiles("xc9500/data/*");
            includePlainfiles("xc9500/msgs/usenglish/*");
            includePlainfiles("xc9500xl/bin/" + platform + "/*");
            includePlainfiles("xc9500xl/data/*");
            includePlainfiles("xc9500xl/msgs/usenglish/*");
            includePlainfiles("xc9500xv/bin/" + platform + "/*");
            includePlainfiles("xc9500xv/data/*");
            includePlainfiles("xc9500xv/msgs/usenglish/*");
            includePlainfiles("epld/bin/" + platform + "/*");
            includePlainfiles("epld/data/*");
            includePlainfiles("epld/msgs/usenglish/*");
            // Drops this one file from the set gathered by the patterns above before the bundle or
            // channel is written.
            exclude("x9x2n.txt");
            // Same product switch as the FPGA data bundler: "castanet" routes the selected files
            // to channelFiles(), anything else bundles them.
            if (Globals.get("product").equals("castanet"))
                channelFiles();
            else
                bundleFiles();
            return errorCount == 0;
        }

    }

    class Bundler$CadenceVirtex extends BundlerXITask {

        Bundler$CadenceVirtex(String comment) {
            super(comment);
            level = 1;
        }

        public boolean execute() {
            includeTrees("cadence/data/virtex");
            // Takes the Virtex data tree plus any top-level cadence data file whose name ends in
            // "virtex" before the extension.
            includePlainfiles("cadence/data/*virtex.*");
            bundleFiles();
            return errorCount == 0;
        }

    }

    class Unbundler$Cadence4000ex extends UnbundlerXITask {

        Unbundler$Cadence4000ex(String comment) {
            super(comment);
            level = 1;
        }

        public boolean execute() {
            XITaskMaster.setMinorMessage(strings
                    .getString("Cadence4000ex"));
            unbundleFiles();
            return errorCount == 0;
        }
    }

    class Compound$cadence_spartanxl extends CompoundXITask {

        Compound$cadence_spartanxl(String comment) {
            super(comment);
        }

        public boolean execute() {
            addSubtask("Bundler.CadenceSpartanxl");
            return errorCount == 0;
        }
    }

    class Bundler$UserwareTraining extends BundlerXITask {

        Bundler$UserwareTraining(String comment) {
            super(comment);
            level = 1;
        }

        public boolean execute() {
            // Platform-specific training binaries are taken as a whole tree, while the top-level
            // training folder adds only its plain files.
            String platform = Globals.get("platform");
            includePlainfiles("userware/training/*");
            includeTrees("userware/training/bin/" + platform);
            includeTrees("userware/training/data");
            bundleFiles();
            return errorCount == 0;
        }
    }

    class Compound$cadence_9000 extends CompoundXITask {

        Compound$cadence_9000(String comment) {
            super(comment);
        }

        public boolean execute() {
            addSubtask("Bundler.Cadence9000");
            return errorCount == 0;
        }

    }

    class Compound$UnbundlePCCPLD_Tools extends CompoundXITask {

        Compound$UnbundlePCCPLD_Tools(String comment) {
            super(comment);
        }

        public boolean execute() {
            // The foundation product takes its own core archive; every other product gets the
            // generic PC core. The remaining subtasks are shared by both.
            if (Globals.get("product").equals("foundation"))
                addSubtask("Unbundler.PCFCore");
            else
                addSubtask("Unbundler.PCCore");
            addSubtask("Unbundler.PCCore_CPLD");
            addSubtask("FileCopier.SharedDLLs");
            addSubtask("Unbundler.PCData");
            addSubtask("Unbundler.PCData_CPLD");
            addSubtask("Unbundler.ellarel");
            addSubtask("Unbundler.Doc");
            addSubtask("Unbundler.PCData_FPGA");
            addSubtask("Unbundler.XAbel");
            // A compound subtask nests further: it adds the xc9500 core and, when Viewlogic is
            // chosen, its 9500 library.
            addSubtask("Compound.Unbundlexc9500");
            addSubtask("Unbundler.JavaPC");
            addSubtask("Unbundler.JavaSwing");
            addSubtask("RegistryUpdater.Help");
            return errorCount == 0;
        }
    }

    class Unbundler$dev_ref extends UnbundlerXITask {

        Unbundler$dev_ref(String comment) {
            super(comment);
            level = 1;
        }

        public boolean execute() {
            // A null minor message leaves no device-specific text shown while this archive
            // unpacks.
            XITaskMaster.setMinorMessage(null);
            unbundleFiles();
            return errorCount == 0;
        }
    }

    class CustomTask$makeHelpReadOnly extends CustomXITask {

        CustomTask$makeHelpReadOnly(String comment) {
            super(comment);
            // This task runs at level 4, later than the level 1 and 2 file tasks, so the help
            // files are already in place before the folder is locked.
            level = 4;
        }

        public boolean execute() {
            // targetdir and the relative folder are joined with no separator, so the directory
            // made read-only is only correct if targetdir already ends with one; "/opt/x/" gives
            // "/opt/x/help/usenglish", "/opt/x" gives "/opt/xhelp/usenglish".
            XInstaller.getNativeCode().makeDirectoryReadOnly(
                    (new StringBuilder()).append(
                            Globals.get("targetdir")).append("help/usenglish")
                            .toString());
            return errorCount == 0;
        }
    }

    class Unbundler$xc4000lCore extends UnbundlerXITask {

        Unbundler$xc4000lCore(String comment) {
            super(comment);
            level = 1;
        }

        public boolean execute() {
            XITaskMaster.setMinorMessage(strings
                    .getString("xc4000lCore"));
            unbundleFiles();
            return errorCount == 0;
        }
    }

    class Compound$Unbundleviewlogic_core extends CompoundXITask {

        Compound$Unbundleviewlogic_core(String comment) {
            super(comment);
        }

        public boolean execute() {
            addSubtask("Unbundler.ViewlogicCore");
            addSubtask("Unbundler.ViewlogicSpartan");
            return errorCount == 0;
        }
    }

    class FileCopier$xsn extends FileCopierXITask {

        FileCopier$xsn(String comment) {
            super(comment);
            level = 1;
            // An explicit workload lets the progress bar weigh this copy by a fixed figure instead
            // of measuring the tree; updateWorkCompleted() below credits it once the copy is done.
            workload = 1136000;
            workloadSpecifiedExplicitly = true;
        }

        public boolean execute() {
            XITaskMaster.setMinorMessage(strings.getString("Bookxsn"));
            String s = "xsn";
            String language = "usenglish";
            // Only "japanese" changes the target language folder; any other value, including an
            // unset language handled by Globals, falls back to "usenglish".
            if (Globals.get("language").equals("japanese"))
                language = "japanese";
            copyTree(new File((new StringBuilder()).append(
                    Globals.get("sourcedir")).append("/data/alliance/").append(
                    s).toString()), new File((new StringBuilder())
                    .append(Globals.get("targetdir")).append("/doc/").append(
                            language).append("/data/alliance/").append(s)
                    .toString()));
            updateWorkCompleted();
            return errorCount == 0;
        }
    }

    class Compound$DesignEntry extends CompoundXITask {

        Compound$DesignEntry(String comment) {
            super(comment);
        }

        public boolean execute() {
            addSubtask("StandaloneInstaller.AldecProjectManager");
            addSubtask("Unbundler.AldecSupport");
            addSubtask("Unbundler.xc9500Core");
            return errorCount == 0;
        }
    }

    class Compound$Unbundlesynopsys_4000e extends CompoundXITask {

        Compound$Unbundlesynopsys_4000e(String comment) {
            super(comment);
        }

        public boolean execute() {
            addSubtask("Unbundler.Synopsys4000l");
            addSubtask("Unbundler.Synopsys4000elib");
            addSubtask("Unbundler.Synopsys4000e");
            return errorCount == 0;
        }
    }

    class FileCopier$xsi extends FileCopierXITask {

        FileCopier$xsi(String comment) {
            super(comment);
            level = 1;
            // Fixed workload for progress reporting, credited in full by updateWorkCompleted()
            // after the copy; keep it in step with the size of the xsi tree.
            workload = 661000;
            workloadSpecifiedExplicitly = true;
        }

        public boolean execute() {
            XITaskMaster.setMinorMessage(strings.getString("Bookxsi"));
            String s = "xsi";
            String language = "usenglish";
            if (Globals.get("language").equals("japanese"))
                language = "japanese";
            copyTree(new File((new StringBuilder()).append(
                    Globals.get("sourcedir")).append("/data/alliance/").append(
                    s).toString()), new File((new StringBuilder())
                    .append(Globals.get("targetdir")).append("/doc/").append(
                            language).append("/data/alliance/").append(s)
                    .toString()));
            updateWorkCompleted();
            return errorCount == 0;
        }
    }

    class Compound$cadence_4000e extends CompoundXITask {

        Compound$cadence_4000e(String comment) {
            super(comment);
        }

        public boolean execute() {
            addSubtask("Bundler.Cadence4000e");
            return errorCount == 0;
        }
    }

    class FileCopier$AddUSB extends FileCopierXITask {

        FileCopier$AddUSB(String comment) {
            super(comment);
            level = 2;
        }

        public boolean execute() {
            // The USB cable driver files only exist for Windows, so other platforms skip straight
            // to returning success.
            if (Platforms.isPc()) {
                Log.debug("loading registry for usb cable.");
                NativeCode nc = XInstaller.getNativeCode();
                String bootlinx = (
                        Globals.get("sourcedir"
    )
                        + "/bin/nt"
    );
                // The driver goes into the system folder and the .inf into the inf folder, both
                // under the Windows directory reported by native code.
                String sysDir = nc.getWindowsDir()
                        + "/system";
                File f = new File(bootlinx,
                        "mltlnx.sys");
                // A missing driver file is skipped without raising the error count, so a source
                // tree without the cable files still installs cleanly.
                if (f.exists())
                    copyFile(f, new File(sysDir,
                            "mltlnx.sys"));
                String infDir = nc.getWindowsDir()
                        + "/inf";
                f = new File(bootlinx, "mltlnx.inf");
                if (f.exists())
                    copyFile(f, new File(infDir,
                            "mltlnx.inf"));
            }
            return errorCount == 0;
        }
    }

    class Unbundler$UnixCore_synopsys extends UnbundlerXITask {

        Unbundler$UnixCore_synopsys(String comment) {
            super(comment);
            level = 1;
        }

        public boolean execute() {
            // This message is a fixed English string, not looked up in the localized strings
            // bundle.
            XITaskMaster.setMinorMessage("Delivering UnixCore_synopsys files.");
            unbundleFiles();
            return errorCount == 0;
        }
    }

    class Compound$UnbundleFoundationTools extends CompoundXITask {

        Compound$UnbundleFoundationTools(String comment) {
            super(comment);
        }

        public boolean execute() {
            // The compound subtasks run in the listed order, and the installer archive is added
            // after all of them.
            addSubtasks(new String[]{"Compound.Unbundlepcf_executables",
                    "Compound.Unbundlebitgen", "Compound.UnbundleCOREGenPC",
                    "Compound.UnbundleFoundationLicense",
                    "Compound.UnbundleDevices", "Compound.Unbundleuserware_training",
                    "Compound.Unbundleuserware_tutorial",
                    "Compound.Unbundleuserware_addldoc",
                    "Compound.Unbundleuserware_utilities",
                    "Compound.Unbundleuserware_otherdoc",
                    "Compound.Unbundlefoundation_samples",
                    "Compound.Unbundleasian_glossaries"
            });
            addSubtask("Unbundler.Installer");
            return errorCount == 0;
        }
    }

    class Compound$Unbundlealliance_answerbook extends CompoundXITask {

        Compound$Unbundlealliance_answerbook(String comment) {
            super(comment);
        }

        public boolean execute() {
            addSubtask("Unbundler.AllianceAnswerBook");
            return errorCount == 0;
        }
    }

    class Compound$Unbundleviewlog_basesol extends CompoundXITask {

        Compound$Unbundleviewlog_basesol(String comment) {
            super(comment);
        }

        public boolean execute() {
            addSubtask("Unbundler.ViewlogBase");
            addSubtask("Unbundler.ViewlogBase_Sol");
            return errorCount == 0;
        }
    }

    class Compound$Unbundlexc4000xv_medium extends CompoundXITask {

        Compound$Unbundlexc4000xv_medium(String comment) {
            super(comment);
        }

        public boolean execute() {
            // Medium device support is added only when FPGA support was chosen; otherwise the task
            // adds nothing and still succeeds.
            if (Globals.get("fpga_chosen").equals("YES")) {
                addSubtask("Compound.Unbundlexc4000xv_core");
                addSubtask("Unbundler.xc4000xv200_250");
            }
            return errorCount == 0;
        }
    }

    class Bundler$Viewlog4000 extends BundlerXITask {

        Bundler$Viewlog4000(String comment) {
            super(comment);
            level = 1;
        }

        public boolean execute() {
            includeTrees("viewlog/data/xc4000");
            bundleFiles();
            return errorCount == 0;
        }
    }

    class Compound$Unbundlexc9500 extends CompoundXITask {

        Compound$Unbundlexc9500(String comment) {
            super(comment);
        }

        public boolean execute() {
            addSubtask("Unbundler.xc9500Core");
            // The Viewlogic library is added only when "view_chosen" is "YES"; the core archive is
            // always unbundled.
            if (Globals.get("view_chosen").equals("YES"))
                addSubtask("Unbundler.Viewlogic9500");
            return errorCount == 0;
        }
    }

    class Compound$Unbundlevirtex_large extends CompoundXITask {

        Compound$Unbundlevirtex_large(String comment) {
            super(comment);
        }

        public boolean execute() {
            // Large Virtex parts need the shared Virtex core, so it is added ahead of the 800 to
            // 1000 device archive.
            if (Globals.get("fpga_chosen").equals("YES")) {
                addSubtask("Compound.Unbundlevirtex_core");
                addSubtask("Unbundler.virtex800_1000");
            }
            return errorCount == 0;
        }
    }

    class Bundler$UnixData_FPGA extends BundlerXITask {

        Bundler$UnixData_FPGA(String comment) {
            super(comment);
            level = 1;
        }

        public boolean execute() {
            includePlainfiles("data/xc300.*");
            includePlainfiles("data/xc40.*");
            includePlainfiles("data/xc52.*");
            // The exclusion removes a single file matched by the "data/xc40.*" pattern above, so
            // it must follow that include.
            exclude("xc4036xv_pg299.bsd");
            includePlainfiles("data/C");
            includePlainfiles("data/Nge_blackbox.*");
            includePlainfiles("data/Nge_data.*");
            includePlainfiles("data/XKeysymDB.*");
            includePlainfiles("data/addmacro.*");
            includePlainfiles("data/algo.*");
            includePlainfiles("data/auto.*");
            includePlainfiles("data/bit.*");
            includePlainfiles("data/bsdata.*");
            includePlainfiles("data/bus.*");
            includePlainfiles("data/cmd.*");
            includePlainfiles("data/comp.*");
            includePlainfiles("data/configpin.*");
            includePlainfiles("data/draw.*");
            includePlainfiles("data/drcform.*");
            includePlainfiles("data/dyentry.*");
            includePlainfiles("data/epic.*");
            includePlainfiles("data/epzoom.*");
            includePlainfiles("data/ext.*");
            includePlainfiles("data/find.*");
            includePlainfiles("data/fm.*");
            includePlainfiles("data/fpga_editor.*");
            includePlainfiles("data/gidata.*");
            includePlainfiles("data/globpref.*");
            includePlainfiles("data/iobpref.*");
            includePlainfiles("data/lca2ncd.*");
            includePlainfiles("data/list.*");
            includePlainfiles("data/mac.*");
            includePlainfiles("data/main.*");
            includePlainfiles("data/mln.*");
            includePlainfiles("data/mm.*");
            includePlainfiles("data/nbexpand.*");
            includePlainfiles("data/net.*");
            includePlainfiles("data/nls.*");
            includePlainfiles("data/par.*");
            includePlainfiles("data/path.*");
            includePlainfiles("data/pclist.*");
            includePlainfiles("data/pin.*");
            includePlainfiles("data/scrinfo.*");
            includePlainfiles("data/sh.*");
            includePlainfiles("data/site.*");
            includePlainfiles("data/tile.*");
            includePlainfiles("data/unsupported.*");
            includePlainfiles("data/view.*");
            includePlainfiles("data/wire.*");
            // The "castanet" product delivers these files through channelFiles() instead of a
            // bundle; every other product, including ones with no product set by a compound task,
            // goes to bundleFiles().
            if (Globals.get("product").equals("castanet"))
                channelFiles();
            else
                bundleFiles();
            return errorCount == 0;
        }
    }

    class Unbundler$Driver95 extends UnbundlerXITask {

        Unbundler$Driver95(String comment) {
            super(comment);
            level = 1;
        }

        public boolean execute() {
            XITaskMaster.setMinorMessage(strings.getString("Driver95"));
            unbundleFiles();
            return errorCount == 0;
        }
    }

    class Bundler$ViewlogSpartanxl extends BundlerXITask {

        Bundler$ViewlogSpartanxl(String comment) {
            super(comment);
            level = 1;
        }

        public boolean execute() {
            includeTrees("viewlog/data/spartanxl");
            bundleFiles();
            return errorCount == 0;
        }
    }

    class Compound$PCAlliance extends CompoundXITask {

        Compound$PCAlliance(String comment) {
            super(comment);
        }

        public boolean execute() {
            // Fixes product and platform first, so every bundler added below picks the nt binary
            // folders and the normal bundling path.
            Globals.put("product", "alliance");
            Globals.put("platform", "nt");
            addSubtasks(new String[]{"Compound.pca_executables", "Compound.bitgen",
                    "Compound.COREGenPC", "Compound.Lab",
                    "Compound.Devices", "Compound.userware_training",
                    "Compound.userware_tutorial",
                    "Compound.userware_addldoc",
                    "Compound.userware_utilities",
                    "Compound.asian_glossaries", "Compound.viewlogic_core",
                    "Compound.viewlogic_3K", "Compound.viewlogic_4KE",
                    "Compound.viewlogic_4KL", "Compound.viewlogic_4KEXL",
                    "Compound.viewlogic_5200", "Compound.viewlogic_9500",
                    "Compound.viewlogic_spartan",
                    "Compound.viewlogic_spartanxl",
                    "Compound.viewlogic_virtex"
            });
            // The delivery copies and the installer bundle follow the compound subtasks, so they
            // are queued after the product content.
            addSubtask("FileCopier.deliverInstallerToCd");
            addSubtask("FileCopier.deliverCommunicator");
            addSubtask("FileCopier.deliverAcrobat");
            addSubtask("Bundler.Installer");
            return errorCount == 0;
        }
    }

    class Compound$viewlog_5200 extends CompoundXITask {

        Compound$viewlog_5200(String comment) {
            super(comment);
        }

        public boolean execute() {
            addSubtask("Bundler.Viewlog5200");
            return errorCount == 0;
        }
    }

    class Bundler$MentorBase extends BundlerXITask {

        Bundler$MentorBase(String comment) {
            super(comment);
            level = 1;
        }

        public boolean execute() {
            includePlainfiles("mentor/data/*");
            includePlainfiles("mentor/data/base/*");
            includePlainfiles("mentor/data/data/*");
            includePlainfiles("mentor/data/des_arch/*");
            includePlainfiles("mentor/data/dme/*");
            includePlainfiles("mentor/data/dve/*");
            includePlainfiles("mentor/data/quicksim/*");
            includePlainfiles("mentor/data/simv/*");
            includePlainfiles("mentor/data/verilog/*");
            includePlainfiles("mentor/data/vhdl/*");
            includeTrees("mentor/data/gen_lib");
            includeTrees("mentor/data/logiblox");
            includeTrees("mentor/data/mgc");
            includeTrees("mentor/data/simprims");
            bundleFiles();
            return errorCount == 0;
        }

    }

    class Unbundler$PCData_CPLD extends UnbundlerXITask {

        Unbundler$PCData_CPLD(String comment) {
            super(comment);
            level = 1;
        }

        public boolean execute() {
            XITaskMaster.setMinorMessage(strings
                    .getString("PCData_CPLD"));
            unbundleFiles();
            return errorCount == 0;
        }
    }

    class Unbundler$ViewlogicTutorial extends UnbundlerXITask {

        Unbundler$ViewlogicTutorial(String comment) {
            super(comment);
            level = 1;
        }

        public boolean execute() {
            XITaskMaster.setMinorMessage(strings
                    .getString("ViewlogicTutorial"));
            unbundleFiles();
            return errorCount == 0;
        }
    }

    class Compound$spartan_devices extends CompoundXITask {

        Compound$spartan_devices(String comment) {
            super(comment);
        }

        public boolean execute() {
            addSubtask("Bundler.spartanCore");
            addSubtask("Bundler.spartanDevices");
            return errorCount == 0;
        }
    }

    class Compound$spartan2_core extends CompoundXITask {

        Compound$spartan2_core(String comment) {
            super(comment);
        }

        public boolean execute() {
            addSubtask("Bundler.spartan2Core");
            addSubtask("Bundler.virtexCore");
            return errorCount == 0;
        }
    }

    /**
     *  File copier for the dev book tree
     */
    class FileCopier$dev extends FileCopierXITask {
	
	FileCopier$dev(String name) {
	    super(name);
	    level = 1;
	    // The workload is fixed here rather than measured, so progress for this copy is counted as
	    // 1797000 units.
	    workload = 1797000;
	    workloadSpecifiedExplicitly = true;
	}
	
	public boolean execute() {

	    XITaskMaster.setMinorMessage(strings.getString("Bookdev"));

	    String relPath = "dev";
	    // Any language other than "japanese" falls back to the usenglish documentation tree.
	    String lang = (Globals.get("language").equals("japanese")) ? "japanese" : "usenglish";
	    File srcDir, dstDir;

	    // The f_docs product takes the dev tree from data/common; every other product takes it
	    // from data/alliance, in both source and target.
	    if( Globals.get("product").equals("f_docs") ) {
		srcDir = new File(new StringBuffer(String.valueOf(Globals.get("sourcedir"))).append("/data/common/").append(relPath).toString());
		dstDir = new File(new StringBuffer(String.valueOf(Globals.get("targetdir"))).append("/doc/").append(lang).append("/data/common/").append(relPath).toString());
	    }
	    else {
		srcDir = new File(new StringBuffer(String.valueOf(Globals.get("sourcedir"))).append("/data/alliance/").append(relPath).toString());
		dstDir = new File(new StringBuffer(String.valueOf(Globals.get("targetdir"))).append("/doc/").append(lang).append("/data/alliance/").append(relPath).toString());
	    }
	    // Copy the tree
	    copyTree(srcDir, dstDir);
	    
	    // Progress is credited only after copyTree returns, so the bar moves in one step for the
	    // whole tree.
	    updateWorkCompleted();
	    // Success means copyTree recorded no errors.
	    return(errorCount == 0);
	}
    }


    class Compound$UnbundleDocAlliance extends CompoundXITask {
	Compound$UnbundleDocAlliance(String name) {
	    super(name);
	}

	public boolean execute() {
	    // Choose which subtasks we want to do
	    String[] array = {"Unbundler.cadence",
			      "Unbundler.cst_edit",
			      "Unbundler.dev_ref",
			      "Unbundler.dmfe",
			      "Unbundler.dsuguide",
			      "Unbundler.epic_ref",
			      "Unbundler.fplan",
			      "Unbundler.hdebug",
			      "Unbundler.huguide",
			      "Unbundler.jtag",
			      "Unbundler.libguide",
			      "Unbundler.logiblox",
			      "Unbundler.mentor",
			      "Unbundler.prom_fmt",
			      "Unbundler.qstart",
			      "Unbundler.sdg_alli",
			      "Unbundler.syn_cpld",
			      "Unbundler.time",
			      "Unbundler.vlifg",
			      "Unbundler.xsi_int"};
	    // Subtasks are queued in array order, and the installer is added after all the books.
	    addSubtasks(array);
	    // Always unbundle the installer
	    addSubtask("Unbundler.Installer");

	    return(errorCount == 0);
	}
    }



    /**
	Service Pack specific task.

	Copy the baseblox tree from the source directory into the
	add directory of the target
    **/
    class FileCopier$deliverSrvcPackScript extends FileCopierXITask {
	FileCopier$deliverSrvcPackScript(String name) {
	    super(name);
	    level = 1;
	}
	public boolean execute() {

	    // The separator is platform dependent, so this path matches the host running the
	    // installer.
	    String relativePath = "coregen" + File.separator +
				  "ip" + File.separator +
				  "ellarel" + File.separator +
				  "baseblox_v1_0";

	    
	    String sdir = Globals.get("sourcedir") + File.separator + relativePath;
	    // The baseblox tree is placed under an add directory of the target, keeping its coregen
	    // relative path.
	    String ddir = Globals.get("targetdir") + File.separator + "add" + File.separator + relativePath;

	    copyTree(sdir, ddir);
	    
	    return (errorCount == 0);
	}
    }



    /**
	Bundler for the .nph data files, substituting
	dummy files for missing ones.
    **/
    class Bundler$LabDummyData extends BundlerXITask {

	Bundler$LabDummyData(String name) {
	    super(name);
	    level = 1;
	}
	
	public boolean execute() {

	    // One pattern per device family; a family left out here gets neither real nor dummy .nph
	    // files.
	    includePlainfiles("spartan/data/*.nph");
	    includePlainfiles("spartan2/data/*.nph");
	    includePlainfiles("spartanxl/data/*.nph");
	    includePlainfiles("virtex/data/*.nph");
	    includePlainfiles("virtexe/data/*.nph");
	    includePlainfiles("xc3000/data/*.nph");
	    includePlainfiles("xc3000a/data/*.nph");
	    includePlainfiles("xc3100/data/*.nph");
	    includePlainfiles("xc3100a/data/*.nph");
	    includePlainfiles("xc4000/data/*.nph");
	    includePlainfiles("xc4000e/data/*.nph");
	    includePlainfiles("xc4000ex/data/*.nph");
	    includePlainfiles("xc4000xl/data/*.nph");
	    includePlainfiles("xc4000xla/data/*.nph");
	    includePlainfiles("xc4000xv/data/*.nph");
	    includePlainfiles("xc5200/data/*.nph");
	    includePlainfiles("xc9500/data/*.nph");
	    includePlainfiles("xc9500xl/data/*.nph");
	    includePlainfiles("xc9500xv/data/*.nph");
	    
	    // Dummy files are substituted after all patterns are included and before bundling, so
	    // missing .nph files are replaced in the bundle.
	    substituteDummyFiles();
	    bundleFiles();
	    
	    return(errorCount == 0);
	}
    }






    class Compound$xc4000e_core extends CompoundXITask {
	Compound$xc4000e_core(String name) {
	    super(name);
	}
	
	public boolean execute() {
	    // The xc4000 core is queued before the xc4000e core.
	    addSubtask("Bundler.xc4000Core");
	    addSubtask("Bundler.xc4000eCore");

	    return(errorCount == 0);
	}
    }





    class Compound$virtex_core extends CompoundXITask {
	Compound$virtex_core(String name) {
	    super(name);
	}
	
	public boolean execute() {
	    addSubtask("Bundler.virtexCore");

	    return(errorCount == 0);
	}
    }




    /**
	Compound task for unix executables
    **/
    class Compound$unix_executables extends CompoundXITask {
	Compound$unix_executables(String name) {
	    super(name);
	}
	
	public boolean execute() {
	    addSubtask("Bundler.UnixCore_bin");
	    addSubtask("Bundler.UnixCore_binFPGA");
	    addSubtask("Bundler.UnixCore_binCPLD");
	    addSubtask("Bundler.UnixCore_mentor");
	    addSubtask("Bundler.UnixCore_cadence");
	    addSubtask("Bundler.UnixCore_synopsys");
	    addSubtask("Bundler.UnixCore_viewlogic");
	    addSubtask("Bundler.UnixCore_trees");
	    addSubtask("Bundler.UnixData");
	    addSubtask("Bundler.UnixData_FPGA");
	    addSubtask("Bundler.UnixData_CPLD");
	    addSubtask("Bundler.ellarel");
	    addSubtask("Bundler.AllianceHelp");
	    addSubtask("Bundler.Doc");
	    // The help files are made read-only after the help and doc bundles are queued.
	    addSubtask("CustomTask.makeHelpReadOnly");

	    return(errorCount == 0);
	}
    }






    class StandaloneInstaller$SynopsysSynthesisTools extends StandaloneInstallerXITask {

	StandaloneInstaller$SynopsysSynthesisTools(String name) {
	    super(name);
	    level = 2;
	    // The workload is fixed at 72100000 units because the external installer's progress is not
	    // tracked file by file.
	    workload = 72100000;
	    workloadSpecifiedExplicitly=true;
	}

	public boolean execute() {

	    try {
		// The silent installer paths below use backslashes, so this task only forms valid paths on
		// the PC platform.
		setPlatform("pc");

		XITaskMaster.setMajorMessage(strings.getString("SynopsysExpress_Install"));
		XITaskMaster.setMinorMessage(strings.getString("Please_Wait"));

		// Get the location of the template
		String template = Globals.get("sourcedir") +"\\installs\\synsynth\\";

		Log.debug("Silent mode template: " + template + "setup.iss");
		// The template must be set before replacePattern calls so that the substitutions apply to
		// this setup.iss.
		setSilentModeTemplate(template + "setup.iss");

		// Target directory for synopsys express
		if (Globals.contains("targetdir")) {
		    // The Express tree goes under a Synth folder of the target directory; if no target
		    // directory is set, the template's own directory line is left as it is.
		    replacePattern("### directory for Express tree ###", Globals.get("targetdir") + "\\Synth\\");
		}

		// Cd key info
		replacePattern("### username ###", (String) XIPanels.getValue("read cd key/customer field"));
		replacePattern("### company name ###", (String) XIPanels.getValue("read cd key/company field"));

		// Program folder where express icon goes
		String folder = (String) XIPanels.getValue("select program folder/folder field");
		// The Express icon is placed in an Accessories subfolder of the program folder chosen in
		// the folder panel.
		replacePattern("### folder for Express icon ###", folder + "\\Accessories");

		// Location of the installer
		String pathToSetuprun = Globals.get("sourcedir") + "\\installs\\synsynth\\";
		setPathToInstaller(pathToSetuprun + "setup.exe");

		Log.debug("Silent mode installer: " + pathToSetuprun + "setup.exe");

		launchSilentModeInstaller();
		updateWorkCompleted();
	    }
	    catch (Exception ex) {
		Log.printExceptionStackTrace(ex);
		Log.reportError(ex.toString());
	    }
	    // Exceptions from the install are only logged above, and the count is cleared here, so
	    // this task always reports success and a failed silent install never stops the task list.
	    errorCount=0;
	    return (errorCount == 0);
	}
    }




  // Unbundles cadence spartan
  class Unbundler$CadenceSpartan extends UnbundlerXITask {
      
    Unbundler$CadenceSpartan(String name) {
      super(name);
      level = 1;
    }

     public boolean execute() {

          // set detailed intro message for this file
          XITaskMaster.setMinorMessage(strings.getString("CadenceSpartan"));

	  unbundleFiles();
          return(errorCount == 0);
     }
  }






     class FileCopier$updateRTFTree extends FileCopierXITask{

	 FileCopier$updateRTFTree (String name) {
	     super(name);
	     level = 1;
	 }

	 public boolean execute(){

	     String rtf_rel_path = "/build/si1/C.16/rtf";
	     
	     String TypeOfFiles = null;

	     // Only "UPDATE" and "NEW" choose a file list; the list name's extension is reused for the
	     // log file name.
	     if(Globals.get("TYPEOFFILES").equals("UPDATE")) { 
		 TypeOfFiles = "updated_files.CS6_162726";} 
	     else if(Globals.get("TYPEOFFILES").equals("NEW")) { 
		 TypeOfFiles = "new_files.CS6_162726";}
	     String ProdctType = Globals.get("product");
	     String SPLocation = Globals.get("spackfiles");

	     Log.log("Updating RTF for " + ProdctType + " install.");
	     SPFilesParser parser=null;

	     String logFileName = null;
	     int index = TypeOfFiles.indexOf(".");
	     
	     // Derive the log file name from the file list's extension
	     if(index > -1) {
		 if(Globals.get("TYPEOFFILES").equals("UPDATE"))
		     logFileName = "UpdatedFilesLog." + TypeOfFiles.substring(index+1);
		 else
		     logFileName = "NewFilesLog." + TypeOfFiles.substring(index+1);
	     }
	     else {
		 if(Globals.get("TYPEOFFILES").equals("UPDATE"))
		     logFileName = "UpdatedFilesLog.log";
		 else
		     logFileName = "NewFilesLog.log";
	     }
	     
	     parser = new SPFilesParser(SPLocation,TypeOfFiles,rtf_rel_path);
	     // Differences are computed only for an update run; a new-files run writes its log
	     // straight from the parsed list.
	     if(Globals.get("TYPEOFFILES").equals("UPDATE")) {
		parser.findDifferences();
	     }
	     // The log is written before any copying, so it exists even if a later copy fails.
	     parser.writeLogFile(logFileName);

	     Vector vv = parser.getSoftwareFiles();
	     
	     // Software files are copied only for the castanet product; other products just get the
	     // log.
	     if(ProdctType.equals("castanet")) {

		 // Copy the software files over the target
		 
		 Log.log("Updating Software Files");
		 
		 Enumeration e = vv.elements();
		 String pattern="OVERWRITE";
		 while(e.hasMoreElements()){
		     // Each entry is trimmed and taken relative to both the source and target directories,
		     // so source and destination keep the same relative path.
		     String string = (String)e.nextElement();
		     String targetfile = Globals.get("sourcedir")+
			 File.separator+string.trim();
		     String destfile = Globals.get("targetdir")+
			 File.separator+string.trim();
		     
		     // The "OVERWRITE" pattern is passed for every file, so files that already exist in
		     // the target are replaced.
		     FileTools.copyFile(new File(targetfile),
					new File(destfile),pattern);
		 }
		 
	     }

	     return (errorCount == 0);
	 }
     }





     // Unbundles synopsys spartan
     class Unbundler$SynopsysSpartan extends UnbundlerXITask {

     Unbundler$SynopsysSpartan(String name) {
     super(name);
     level = 1;
     }

     public boolean execute() {

     // set detailed intro message for this file
     XITaskMaster.setMinorMessage(strings.getString("SynopsysSpartan"));

     unbundleFiles();
     return(errorCount == 0);
     }
     }






    /**
     * This subtask performs all of the operations needed for Castanet
     * on NT.
     */
    class Compound$CastanetNT extends CompoundXITask {

	Compound$CastanetNT(String name) {
	    super(name);
	}

	public boolean execute() {
	    
	    // These globals are set before any subtask is added, so every subtask below reads castanet
	    // and nt from Globals.
	    Globals.put("product",  "castanet");
	    Globals.put("platform", "nt");

	    
	    // Do the spartan2 core
	    addSubtask("Compound.NT_Spartan2");

	    // Do the tool pieces
	    addSubtask("Compound.AllianceImplement");  
	    addSubtask("Compound.FoundationImplement");  

	    // Do the fpga pieces
	    addSubtask("Compound.NT_FPGA");

	    // Do the cpld pieces
	    addSubtask("Compound.NT_CPLD");

	    // Do Coregen
	    addSubtask("Compound.NT_Coregen");	   


	    // Always do Spartan II
	    addSubtask("Compound.NT_Spartan2");
	    
	    return(errorCount == 0);
	}
    }






     class Compound$spartan_core extends CompoundXITask {
	  
	  Compound$spartan_core(String name) {
	       super(name);
	  }
	  
	  public boolean execute() {
	       // The spartan core adds the whole xc4000e core compound before its own bundle.
	       addSubtask("Compound.xc4000e_core");
	       addSubtask("Bundler.spartanCore");
	    
	       return(errorCount == 0);
	  }
     }






  // Unbundles shared dlls
  class Unbundler$SharedDLLs extends UnbundlerXITask {
      
    Unbundler$SharedDLLs(String name) {
      super(name);
      level = 1;
    }

     public boolean execute() {
         // set detailed intro message for this file
         XITaskMaster.setMinorMessage(strings.getString("SharedDLLs"));

	 unbundleFiles();
	 return(errorCount == 0);
     }
  }







  // Unbundles viewlog3000
  class Unbundler$Viewlog3000 extends UnbundlerXITask {
      
    Unbundler$Viewlog3000(String name) {
      super(name);
      level = 1;
    }

     public boolean execute() {

          // set detailed intro message for this file
          XITaskMaster.setMinorMessage(strings.getString("Viewlog3000"));

          unbundleFiles();
          return(errorCount == 0);
     }
  }






  class Compound$Unbundlecadence_5200 extends CompoundXITask {
    Compound$Unbundlecadence_5200(String name) {
      super(name);
    }

    public boolean execute() {
      addSubtask("Unbundler.Cadence5200");

      return(errorCount == 0);
    }
  }













     class Bundler$huguide extends BundlerXITask {

	 Bundler$huguide(String name) {
	     super(name);
	     level = 1;
	 }
	
	 public boolean execute() {

	     // Extract documentation language
	     String language = Globals.get("language");
	     // The language global picks the book directory, so it must be set before this task runs.
	     includeTrees("doc/" + language + "/books/huguide");
	    
	     bundleFiles();
	     return(errorCount == 0);
	 }
     }






     /**
	Bundler for the viewlog spartan2 data tree
    **/
     class Bundler$ViewlogSpartan2 extends BundlerXITask {

	 Bundler$ViewlogSpartan2(String name) {
	     super(name);
	     level = 1;
	 }
	
	 public boolean execute() {
	    
	     includeTrees("viewlog/data/spartan2");
	    
	     bundleFiles();
	     return(errorCount == 0);
	 }
     }







    class Compound$Unbundleunix_executables extends CompoundXITask {
	Compound$Unbundleunix_executables(String name) {
	    super(name);
	}
	
	public boolean execute() {
	    addSubtask("Compound.UnbundleUnixFPGA_Tools");
	    addSubtask("Compound.UnbundleUnixCPLD_Tools");

	    return(errorCount == 0);
	}
    }






  // Unbundles the spartan2 core
  class Unbundler$spartan2Core extends UnbundlerXITask {
      
    Unbundler$spartan2Core(String name) {
      super(name);
      level = 1;
    }

     public boolean execute() {

          // set detailed intro message for this file
          XITaskMaster.setMinorMessage(strings.getString("spartan2Core"));

          unbundleFiles();
          return(errorCount == 0);
     }
  }









    class Compound$UnbundleFoundationDoc extends CompoundXITask {
	Compound$UnbundleFoundationDoc(String name) {
	    super(name);
	}

	public boolean execute() {
	    // Choose which subtasks we want to do
	    String[] array = {"Unbundler.cst_edit",
			      "Unbundler.dev_ref",
			      "Unbundler.dmfe",
			      "Unbundler.dsuguide",
			      "Unbundler.epic_ref",
			      "Unbundler.fplan",
			      "Unbundler.fqstart",
			      "Unbundler.fsuguide",
			      "Unbundler.hdebug",
			      "Unbundler.huguide",
			      "Unbundler.jtag",
			      "Unbundler.libguide",
			      "Unbundler.logiblox",
			      "Unbundler.prom_fmt",
			      "Unbundler.time",
			      "Unbundler.verilog",
			      "Unbundler.vhdl",
			      "Unbundler.MultimediaDemo"};
	    addSubtasks(array);

	    // Always unbundle the installer
	    addSubtask("Unbundler.Installer");
	    return(errorCount == 0);
	}
    }






     class Bundler$spartanCore extends BundlerXITask {
	  Bundler$spartanCore(String name) {
	       super(name);
	       level = 1;
	  }
	  
	  public boolean execute() {
	    String platform = Globals.get("platform");
	    
	    includePlainfiles("spartan/bin/"+platform+"/*");
	    includePlainfiles("spartan/data/*");
	    includePlainfiles("spartan/msgs/usenglish/*");
	    // The exclude pattern removes files matching s followed by a digit from the data files
	    // included above.
	    exclude("spartan/data/s[0-9].*");

	    // The castanet product sends files through channelFiles; all other products make a bundle.
	    if(Globals.get("product").equals("castanet")){
		   channelFiles();
		 } else {
		   bundleFiles();
	       }

	    return(errorCount == 0);
	  }
     }






    /**
	Bundler for the unix Java runtime tree
    **/
    class Bundler$JavaUnix extends BundlerXITask {
	Bundler$JavaUnix(String name) {
	    super(name);
	    level = 1;
	}
	
	public boolean execute() {

	    String platform = Globals.get("platform");
	    // The JRE tree is chosen by the platform global, so that global must be set before this
	    // task runs.
	    includeTrees("coregen/java/"+platform+"/jre1.1.5");
	    
	    if(Globals.get("product").equals("castanet")){
		channelFiles();
	    } else {
		bundleFiles();
	    }

	    return(errorCount == 0);
        }
    }






     class Unbundler$qstart extends UnbundlerXITask { 
	   
	  Unbundler$qstart(String name) {
	       super(name);
	       level = 1;
	  }

	  public boolean execute() {
	    // The minor message is cleared rather than set for this unbundle.
	    XITaskMaster.setMinorMessage(null);
	       
	    unbundleFiles();
	    return(errorCount == 0);
	  }
     }
    





    /**
  Test the RegistryUpdate task
     */
    class Compound$testRegistryUpdates extends CompoundXITask {

	Compound$testRegistryUpdates(String name) {
	    super(name);
	}
	
	public boolean execute() {
	    
	    // The registry updates are made first and then destroyed, in this order.
	    addSubtask("RegistryUpdater.makeRegistryUpdates");
	    addSubtask("RegistryUpdater.destroyRegistryUpdates");

	    return(errorCount == 0);
	}
    }
    





    class Compound$xc4000e_medium extends CompoundXITask {
	Compound$xc4000e_medium(String name) {
	    super(name);
	}
	
	public boolean execute() {
	    // The medium variant adds the full xc4000e core and then the 13_25 device bundle.
	    addSubtask("Compound.xc4000e_core");
	    addSubtask("Bundler.xc4000e13_25");

	    return(errorCount == 0);
	}
    }
    





  // Unbundles synopsys solaris
  class Unbundler$SynopsysBase_Sol extends UnbundlerXITask {
      
    Unbundler$SynopsysBase_Sol(String name) {
      super(name);
      level = 1;
    }

     public boolean execute() {

          // set detailed intro message for this file
          XITaskMaster.setMinorMessage(strings.getString("SynopsysBase"));

          unbundleFiles();
          return(errorCount == 0);
     }
  }






     class Unbundler$virtex100_300 extends UnbundlerXITask {
	  Unbundler$virtex100_300(String name) {
	       super(name);
	       level = 1;
	  }

	  public boolean execute() {
	       // set detailed intro message for this file
	       XITaskMaster.setMinorMessage(strings.getString("virtex100_300"));
	       
	       unbundleFiles();
	       
	       return(errorCount == 0);
	  }
     }






     /**
	Bundler for the viewlog HP binaries
    **/
     class Bundler$ViewlogBase_HP extends BundlerXITask {

	 Bundler$ViewlogBase_HP(String name) {
	     super(name);
	     level = 1;
	 }
	
	 public boolean execute() {
	    
	     includePlainfiles("viewlog/bin/hp/*");
	    
	     bundleFiles();
	     return(errorCount == 0);
	 }
     }






     /**
	Bundler for the unix CPLD executables
    **/
     class Bundler$UnixCore_binCPLD extends BundlerXITask {
	  Bundler$UnixCore_binCPLD(String name) {
	       super(name);
	       level = 1;
	  }
	  
	  public boolean execute() {
	    String platform = Globals.get("platform");

	    // Every binary path depends on the platform global; a missing or unknown platform gives
	    // patterns that match nothing.
	    includePlainfiles("bin/"+platform+"/clink");
	    includePlainfiles("bin/"+platform+"/ChipViewer");
	    includePlainfiles("bin/"+platform+"/ChipViewer.ico");
	    includePlainfiles("bin/"+platform+"/ChipView");
	    includePlainfiles("bin/"+platform+"/ChipView.ico");
	    includePlainfiles("help/data/chipviewer/*");
	    includePlainfiles("bin/"+platform+"/coregen");
	    includePlainfiles("bin/"+platform+"/cpld");
	    includePlainfiles("bin/"+platform+"/cpldsim");
	    includePlainfiles("bin/"+platform+"/get_models");
	    includePlainfiles("bin/"+platform+"/libepl*");
	    includePlainfiles("bin/"+platform+"/hitop");
	    includePlainfiles("bin/"+platform+"/hoptim6");
	    includePlainfiles("bin/"+platform+"/hplacer6");
	    includePlainfiles("bin/"+platform+"/hprep6");
	    includePlainfiles("bin/"+platform+"/hrouter6");

	    if(Globals.get("product").equals("castanet")){
		   channelFiles();
		 } else {
		   bundleFiles();
	       }

	    return(errorCount == 0);
	  }
     }






  // Undoes the registry updates
  class Uninstaller$undoRegistryUpdates extends UninstallerXITask {

    Uninstaller$undoRegistryUpdates(String name) {
      super(name);
      level =2;
    }

    public boolean execute() {
      // Success means uninstall recorded no errors.
      uninstall();
      return (errorCount == 0);
    }
  }







  // Unbundles freqm sample
  class Unbundler$FreqmSample extends UnbundlerXITask {

    Unbundler$FreqmSample(String name) {
      super(name);
      level =2;
    }

     public boolean execute() {
          // set detailed intro message for this file
          XITaskMaster.setMinorMessage(strings.getString("FreqmSample"));

	  // The sample goes to Active/Projects under the target directory instead of the task's
	  // default target.
	  setTargetDir(Globals.get("targetdir")+File.separator+
		       "Active/Projects");
          unbundleFiles();
          return(errorCount == 0);
     }
  }






      class Bundler$spartanxlCore extends BundlerXITask {
	  Bundler$spartanxlCore(String name) {
	       super(name);
	       level = 1;
	  }
	  
	  public boolean execute() {
	    String platform = Globals.get("platform");

	    // Spartanxl also takes some spartan data files
	    
	    includePlainfiles("spartanxl/bin/"+platform+"/*");
	    includePlainfiles("spartanxl/data/*");
	    includePlainfiles("spartanxl/msgs/usenglish/*");
	    includePlainfiles("spartan/data/flow.dfn");
	    includePlainfiles("spartan/data/template.imp");
	    includePlainfiles("spartan/data/template.sml");
	    includePlainfiles("spartan/data/template.cfg");
	    // The whole spartan data directory is included after the named spartan files, so those
	    // named files are also covered by this wildcard.
	    includePlainfiles("spartan/data/*");
	    // These excludes run after all includes, so they also drop matches in the spartan files
	    // included above.
	    exclude("spartanxl/data/s[0-9].*");
	    exclude("libsxldxf.*");
	    exclude("sxl2n.txt");

            if(Globals.get("product").equals("castanet")){
                   channelFiles();
                 } else {
                   bundleFiles();
               }

	    return(errorCount == 0);
	  }
      }






    class Compound$JFoundation extends CompoundXITask {

	Compound$JFoundation(String name) {
	    super(name);
	}

	public boolean execute() {
	    
	    // Product and install language are set globally before the Foundation tools subtask is
	    // added, so that subtask reads these values.
	    Globals.put("product",  "foundation");
	    Globals.put("INSTALL_LANGUAGE", "JAPANESE");

	    // Do Foundation tools
	    addSubtask("Compound.FoundationTools");
	    
	    return(errorCount == 0);
	}
    }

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

	class Unbundler$vlifg extends UnbundlerXITask {
		
		Unbundler$vlifg(String name) {
			super(name);
			level = 1;
		}
		
		public boolean execute() {
			// A null minor message shows no sub-label while this bundle unpacks.
			XITaskMaster.setMinorMessage(null);
			unbundleFiles();
			
			return (errorCount == 0);
		}
		
	}
	
	class Unbundler$hdebug extends UnbundlerXITask {
		
		Unbundler$hdebug(String name) {
			super(name);
			level = 1;
		}
		
		public boolean execute() {
			// A null minor message shows no sub-label while this bundle unpacks.
			XITaskMaster.setMinorMessage(null);
			unbundleFiles();
			
			return (errorCount == 0);
		}
		
	}
	
	
	class StandaloneInstaller$testSilentMode extends StandaloneInstallerXITask {
		
		StandaloneInstaller$testSilentMode(String name) {
			super(name);
			level = 1;
		}
		
		public boolean execute() {
			// Runs on every platform. The template's placeholder is replaced with the target path
			// before the silent installer is launched.
			setPlatform("all");
			String base = "com/ellarel/xinstaller/xitaskmaster/silentmode/adobe/";
			setPathToInstaller(base + "ar32e301.exe");
			setSilentModeTemplate(base + "acrobat-setup.iss");
			replacePattern("###pattern 1###", "c:\\acrobat3\\reader");
			
			// The silent installer is launched only after the pattern replacement above has been
			// set up.
			launchSilentModeInstaller();
			return (errorCount == 0);
		}
		
	}
	
	
	class Compound$ALL_xc4000xla_medium extends CompoundXITask {
		
		Compound$ALL_xc4000xla_medium(String name) {
			super(name);
		}
		
		public boolean execute() {
			// The product, platform and channel globals are set before the subtask is added, so it
			// sees these values.
			Globals.put("product", "castanet");
			Globals.put("platform", "all");
			Globals.put("CHANNEL", "xc4000xla_medium");
			addSubtask("Bundler.xc4000xla44_85");
			return (errorCount == 0);
		}
		
	}
	
	
	class Compound$xc4000l_core extends CompoundXITask {
		
		Compound$xc4000l_core(String name) {
			super(name);
		}
		
		public boolean execute() {
			// The xc4000e core compound is queued before the xc4000l core bundle.
			addSubtask("Compound.xc4000e_core");
			addSubtask("Bundler.xc4000lCore");
			return (errorCount == 0);
		}
		
	}
	
	
	class Compound$cadence_4000ex extends CompoundXITask {
		
		Compound$cadence_4000ex(String name) {
			super(name);
		}
		
		public boolean execute() {
			addSubtask("Bundler.Cadence4000e");
			addSubtask("Bundler.Cadence4000ex");
			return (errorCount == 0);
		}
		
	}
	
	
	class Unbundler$xc9500Core extends UnbundlerXITask {
		
		Unbundler$xc9500Core(String name) {
			super(name);
			level = 1;
		}
		
		public boolean execute() {
			// The progress label comes from the strings bundle under this task's own name.
			XITaskMaster.setMinorMessage(strings.getString("xc9500Core"));
			unbundleFiles();
			
			return (errorCount == 0);
		}
		
	}
	
	
	class Compound$Unbundlecadence_virtex extends CompoundXITask {
		
		Compound$Unbundlecadence_virtex(String name) {
			super(name);
		}
		
		public boolean execute() {
			addSubtask("Unbundler.CadenceVirtex");
			return (errorCount == 0);
		}
		
	}
	
	
	class Unbundler$xc4000xlCore extends UnbundlerXITask {
		
		Unbundler$xc4000xlCore(String name) {
			super(name);
			level = 1;
		}
		
		public boolean execute() {
			XITaskMaster.setMinorMessage(strings.getString("xc4000xlCore"));
			unbundleFiles();
			
			return (errorCount == 0);
		}
		
	}
	
	
	class Unbundler$ViewlogicVirtex extends UnbundlerXITask {
		
		Unbundler$ViewlogicVirtex(String name) {
			super(name);
			level = 1;
		}
		
		public boolean execute() {
			XITaskMaster.setMinorMessage(strings.getString("ViewlogicVirtex"));
			unbundleFiles();
			
			return (errorCount == 0);
		}
		
	}
	
	
	class Unbundler$xc4000xla13_36 extends UnbundlerXITask {
		
		Unbundler$xc4000xla13_36(String name) {
			super(name);
			level = 1;
		}
		
		public boolean execute() {
			XITaskMaster.setMinorMessage(strings.getString("xc4000xla13_36"));
			unbundleFiles();
			
			return (errorCount == 0);
		}
		
	}
	
	
	class FileCopier$whatsnew extends FileCopierXITask {
		
		FileCopier$whatsnew(String name) {
			super(name);
			level = 1;
		}
		
		public boolean execute() {
			Globals.get("sourcedir");
			Globals.get("targetdir");
			
			return (errorCount == 0);
		}
		
	}
	
	
	class RegistryUpdater$makeRegistryUpdates extends RegistryUpdaterXITask {
		
		RegistryUpdater$makeRegistryUpdates(String name) {
			super(name);
			level = 1;
		}
		
		public boolean execute() {
			setPlatform("pc");
			
			String SOFTWARE = "Software\\Microsoft\\MS Setup (ACME)";
			String companyName = SOFTWARE + "\\User Info";
			String userName = "Default user";
			String favoriteNumber = "Favorite number";
			String smallPrimesName = "Small primes";
			byte[] smallPrimes = {2, 3, 5, 7, 11, 13};
			String expandableString = "Expandable string";
			
			// Perform several different types of updates
			setRegistryValue(Win32NativeCode.HKEY_CURRENT_USER, companyName, userName, "BeauZeau the clown");
			setRegistryValue(Win32NativeCode.HKEY_CURRENT_USER, companyName, favoriteNumber, new Integer(37));
			setRegistryValue(Win32NativeCode.HKEY_CURRENT_USER, companyName, smallPrimesName, smallPrimes);
			// The stored text keeps %PATH% literally; the read-back check below expects exactly
			// this unexpanded string.
			setRegistryValue(Win32NativeCode.HKEY_CURRENT_USER, companyName, expandableString, "%PATH%;c:\\xilinx", Win32NativeCode.REG_EXPAND_SZ);
			
			// Verify that the values were written properly
			if (!((String)getRegistryValue(Win32NativeCode.HKEY_CURRENT_USER, companyName, userName)).equals("BeauZeau the clown")) {
				System.out.println("ERROR: Reading/writing registry string value mismatch");
				errorCount++;
			}
			if (!((Integer)getRegistryValue(Win32NativeCode.HKEY_CURRENT_USER, companyName, favoriteNumber)).equals(new Integer(37))) {
				System.out.println("ERROR: Reading/writing registry integer mismatch");
				errorCount++;
			}
			// The loop is bounded by the length read back and compares element by element; each
			// differing byte counts as a separate error.
			byte[] readBytes = (byte[])getRegistryValue(Win32NativeCode.HKEY_CURRENT_USER, companyName, smallPrimesName);
			for (int i = 0; i < readBytes.length; i++)
				if (readBytes[i] != smallPrimes[i]) {
					System.out.println("ERROR: Reading/writing registry byte array mismatch");
					errorCount++;
				}
			if (!((String)getRegistryValue(Win32NativeCode.HKEY_CURRENT_USER, companyName, expandableString)).equals("%PATH%;c:\\xilinx")) {
				System.out.println("ERROR: Reading/writing registry expandable string mismatch");
				errorCount++;
			}
			return (errorCount == 0);
		}
		
	}
	
	
	class Unbundler$PCData extends UnbundlerXITask {
		
		Unbundler$PCData(String name) {
			super(name);
			level = 1;
		}
		
		public boolean execute() {
			XITaskMaster.setMinorMessage(strings.getString("PCData"));
			unbundleFiles();
			
			return (errorCount == 0);
		}
		
	}
	
	
	class Compound$Unbundlecadence_9000 extends CompoundXITask {
		
		Compound$Unbundlecadence_9000(String name) {
			super(name);
		}
		
		public boolean execute() {
			addSubtask("Unbundler.Cadence9000");
			return (errorCount == 0);
		}
		
	}
	
	
	class Bundler$SynopsysSpartan extends BundlerXITask {

		Bundler$SynopsysSpartan(String name) {
			super(name);
			level = 1;
		}

		public boolean execute() {
			// Directory patterns take every file; the syn patterns pick files whose names contain
			// spartan or one of the listed device tags.
			includePlainfiles("synopsys/libraries/dw/lib/spartan/*");
			includePlainfiles("synopsys/libraries/dw/lib/spartanxl/*");
			includePlainfiles("synopsys/libraries/dw/src/spartan/*");
			includePlainfiles("synopsys/libraries/dw/src/spartanxl/*");
			includePlainfiles("synopsys/libraries/syn/*spartan*");
			includePlainfiles("synopsys/libraries/syn/*s05*");
			includePlainfiles("synopsys/libraries/syn/*s10*");
			includePlainfiles("synopsys/libraries/syn/*s20*");
			includePlainfiles("synopsys/libraries/syn/*s30*");
			includePlainfiles("synopsys/libraries/syn/*s40*");
			bundleFiles();

			return (errorCount == 0);
		}

	}


	class Unbundler$MultimediaDemo extends UnbundlerXITask {

		Unbundler$MultimediaDemo(String name) {
			super(name);
			level = 1;
		}

		public boolean execute() {
			// A null minor message shows no sub-label while this bundle unpacks.
			XITaskMaster.setMinorMessage(null);
			unbundleFiles();

			return (errorCount == 0);
		}

	}


	class Unbundler$Synopsys4000elib extends UnbundlerXITask {

		Unbundler$Synopsys4000elib(String name) {
			super(name);
			level = 1;
		}

		public boolean execute() {
			XITaskMaster.setMinorMessage(strings.getString("Synopsys4000elib"));
			unbundleFiles();

			return (errorCount == 0);
		}

	}


	class Compound$viewlogic_5200 extends CompoundXITask {

		Compound$viewlogic_5200(String name) {
			super(name);
		}

		public boolean execute() {
			addSubtask("Bundler.Viewlogic5200");
			return (errorCount == 0);
		}

	}


	class Compound$viewlogic_4KEXL extends CompoundXITask {

		Compound$viewlogic_4KEXL(String name) {
			super(name);
		}

		public boolean execute() {
			addSubtask("Bundler.Viewlogic4KEXL");
			return (errorCount == 0);
		}

	}


	class Compound$ALL_virtexe_medium extends CompoundXITask {

		Compound$ALL_virtexe_medium(String name) {
			super(name);
		}

		public boolean execute() {
			Globals.put("product", "castanet");
			Globals.put("platform", "all");
			Globals.put("CHANNEL", "virtexe_medium");
			addSubtask("Bundler.virtexe600_1000");
			return (errorCount == 0);
		}

	}


	class Compound$mentor_virtex extends CompoundXITask {

		Compound$mentor_virtex(String name) {
			super(name);
		}

		public boolean execute() {
			addSubtask("Bundler.MentorVirtex");
			return (errorCount == 0);
		}

	}


	class Compound$Unbundlementor_basehp extends CompoundXITask {

		Compound$Unbundlementor_basehp(String name) {
			super(name);
		}

		public boolean execute() {
			addSubtask("Unbundler.MentorBase");
			addSubtask("Unbundler.MentorBase_HP");
			return (errorCount == 0);
		}

	}


	class EnvironmentUpdater$AddEllarel extends EnvironmentUpdaterXITask {

		EnvironmentUpdater$AddEllarel(String name) {
			super(name);
			level = 2;
		}

		public boolean execute() {
			// The ELLAREL variable is set only on PC platforms; elsewhere the task does nothing and
			// succeeds.
			if (Platforms.isPc()) {
				// ELLAREL points at the install target directory.
				setVariableValue("ELLAREL", Globals.get("targetdir"));
			}

			return (errorCount == 0);
		}

	}


	class Unbundler$UserwareUtilities extends UnbundlerXITask {

		Unbundler$UserwareUtilities(String name) {
			super(name);
			level = 1;
		}

		public boolean execute() {
			XITaskMaster.setMinorMessage(strings.getString("UserwareUtilities"));
			unbundleFiles();

			return (errorCount == 0);
		}

	}


	class Bundler$Mentor3000 extends BundlerXITask {

		Bundler$Mentor3000(String name) {
			super(name);
			level = 1;
		}

		public boolean execute() {
			includeTrees("mentor/data/xc3000");
			bundleFiles();

			return (errorCount == 0);
		}

	}


	class Compound$Unbundlevirtex_base extends CompoundXITask {

		Compound$Unbundlevirtex_base(String name) {
			super(name);
		}

		public boolean execute() {
			// Subtasks are added only when fpga_chosen is exactly "YES"; any other value adds
			// nothing and the task still succeeds.
			if (Globals.get("fpga_chosen").equals("YES")) {
				addSubtask("Compound.Unbundlevirtex_core");
				addSubtask("Unbundler.virtex50");
			}
			return (errorCount == 0);
		}

	}


	class FileCopier$createAllifiles extends FileCopierXITask {

		FileCopier$createAllifiles(String name) {
			super(name);
			level = 2;
		}

		public boolean execute() {
			String spackDir = Globals.get("spackfiles");
			Globals.get("product");
			// Both input lists are read from the directory in the spackfiles global; either list
			// may be absent, and an absent list adds nothing.
			String hpfileName = spackDir + File.separator + "hpfiles";
			String hpAddFileName = spackDir + File.separator + "hpAddfiles";
			File hpfiles = new File(hpfileName);
			File hpAddfiles = new File(hpAddFileName);
			try {
				String targetDir = Globals.get("targetdir");
				String allifilesName = targetDir + File.separator + "allifiles";
				File allifilesFile = new File(allifilesName);
				// An existing allifiles is replaced by a fresh empty file, so the output never
				// carries contents from an earlier run.
				if (allifilesFile.exists()) {
					allifilesFile.delete();
					allifilesFile.createNewFile();
				}
				// The append flag is just the file's existence. After the delete and createNewFile
				// above, the file exists and is empty, so appending writes to an empty file; if it
				// was never there, FileWriter creates it. Either way the output starts empty.
				FileWriter wr = new FileWriter(allifilesName, allifilesFile.exists());

				String line;
				// The PRODUCT srvcpack header and its description are written only when hpfiles
				// exists. Each hpfiles line not starting with "#" becomes an INCLUDE entry, e.g.
				// "bin/foo" gives "\tINCLUDE bin/foo".
				if (hpfiles.exists()) {
					BufferedReader br = new BufferedReader(new FileReader(hpfiles));
					wr.write("PRODUCT srvcpack\n");
					wr.write("\tDESCRIPTION Service Pack Files\n");
					line = br.readLine();
					while (line != null) {
						if (!line.startsWith("#"))
							wr.write("\tINCLUDE " + line + "\n");
						line = br.readLine();
					}
				}
				// hpAddfiles lines go after the INCLUDE entries as ADD entries, with no header of
				// their own, and "#" lines are skipped as above.
				if (hpAddfiles.exists()) {
					BufferedReader br = new BufferedReader(new FileReader(hpAddfiles));
					line = br.readLine();
					while (line != null) {
						if (!line.startsWith("#")) {
							wr.write("\tADD " + line + "\n");
						}
						line = br.readLine();
					}
				}
				wr.close();
			} catch (IOException iox) {
				Log.reportFatal("couldn't read file " + hpfiles);
				return true;
			}
			return (errorCount == 0);
		}

	}


	class Bundler$ViewlogicSpartan extends BundlerXITask {

		Bundler$ViewlogicSpartan(String name) {
			super(name);
			level = 1;
		}

		public boolean execute() {
			includeTrees("viewlog/data/spartan");
			// This is a regular expression, so files whose path ends in ".data" are left out of
			// the Viewlogic Spartan tree.
			exclude("\\.data$");
			bundleFiles();

			return (errorCount == 0);
		}

	}


	class FileCopier$deliverAldecfiles extends FileCopierXITask {

		FileCopier$deliverAldecfiles(String name) {
			super(name);
			level = 2;
		}

		public boolean execute() {
			String sourcedir = Globals.get("sourcedir");
			// The whole aldec tree is mirrored from the source directory to the target directory.
			copyTree(sourcedir + File.separator + "aldec", Globals.get("targetdir") + File.separator + "aldec");
			return (errorCount == 0);
		}

	}


	class Bundler$SChineseGlossaries extends BundlerXITask {

		Bundler$SChineseGlossaries(String name) {
			super(name);
			level = 1;
		}

		public boolean execute() {
			includePlainfiles("userware/tutorial/schinese/*");
			bundleFiles();

			return (errorCount == 0);
		}

	}


	class Uninstaller$uninstaller extends UninstallerXITask {

		Uninstaller$uninstaller(String name) {
			super(name);
			level = 3;
		}

		public boolean execute() {
			// The task result reflects only the errors counted during uninstall.
			uninstall();
			return (errorCount == 0);
		}

	}


	class FileCopier$deliverUSBFiles extends FileCopierXITask {

		FileCopier$deliverUSBFiles(String name) {
			super(name);
			level = 2;
		}

		public boolean execute() {
			// Both driver files are copied to the same bin/nt relative path under the target
			// directory.
			copyFile(Globals.get("sourcedir") + "/bin/nt/" + "mltlnx.inf", Globals.get("targetdir") + "/bin/nt/" + "mltlnx.inf");
			copyFile(Globals.get("sourcedir") + "/bin/nt/" + "mltlnx.sys", Globals.get("targetdir") + "/bin/nt/" + "mltlnx.sys");
			return (errorCount == 0);
		}

	}


	class Bundler$Cadence9000 extends BundlerXITask {

		Bundler$Cadence9000(String name) {
			super(name);
			level = 1;
		}

		public boolean execute() {
			includeTrees("cadence/data/xc9000");
			// Besides the xc9000 tree, loose data files whose names end in 9000 with any extension
			// are also bundled.
			includePlainfiles("cadence/data/*9000.*");
			bundleFiles();

			return (errorCount == 0);
		}

	}


	class Bundler$Driver95 extends BundlerXITask {

		Bundler$Driver95(String name) {
			super(name);
			level = 1;
		}

		public boolean execute() {
			NativeCode nativeCode = XInstaller.getNativeCode();
			// Prints the source path being looked for to stderr.
			System.err.print("looking for " + Globals.get("sourcedir") + "/bin/nt/" + "windrvr.vxd\n");
			// The driver is bundled from sourcedir/bin/nt and placed under the Windows directory's
			// system/vmm32 folder.
			includePlainfile(
				Globals.get("sourcedir") + "/bin/nt/" + "windrvr.vxd",
				nativeCode.getWindowsDir() + "/system/vmm32/" + "windrvr.vxd");
			bundleFiles();

			return (errorCount == 0);
		}

	}


	class Unbundler$xc4000xlaCore extends UnbundlerXITask {

		Unbundler$xc4000xlaCore(String name) {
			super(name);
			level = 1;
		}

		public boolean execute() {
			XITaskMaster.setMinorMessage(strings.getString("xc4000xlaCore"));
			unbundleFiles();

			return (errorCount == 0);
		}

	}


	class Unbundler$MentorBase extends UnbundlerXITask {

		Unbundler$MentorBase(String name) {
			super(name);
			level = 1;
		}

		public boolean execute() {
			XITaskMaster.setMinorMessage(strings.getString("MentorBase"));
			unbundleFiles();

			return (errorCount == 0);
		}

	}


	class Unbundler$xc4000e13_25 extends UnbundlerXITask {

		Unbundler$xc4000e13_25(String name) {
			super(name);
			level = 1;
		}

		public boolean execute() {
			XITaskMaster.setMinorMessage(strings.getString("xc4000e13_25"));
			unbundleFiles();

			return (errorCount == 0);
		}

	}


	class Compound$Unbundlesynopsys_basehp extends CompoundXITask {

		Compound$Unbundlesynopsys_basehp(String name) {
			super(name);
		}

		public boolean execute() {
			addSubtask("Unbundler.SynopsysBase");
			addSubtask("Unbundler.SynopsysBase_HP");
			return (errorCount == 0);
		}

	}


	class Unbundler$Cadence4000e extends UnbundlerXITask {

		Unbundler$Cadence4000e(String name) {
			super(name);
			level = 1;
		}

		public boolean execute() {
			XITaskMaster.setMinorMessage(strings.getString("Cadence4000e"));
			unbundleFiles();

			return (errorCount == 0);
		}

	}


	class Compound$UnbundlePCfCPLD_Tools extends CompoundXITask {

		Compound$UnbundlePCfCPLD_Tools(String name) {
			super(name);
		}

		public boolean execute() {
			addSubtask("Compound.UnbundlePCCPLD_Tools");
			addSubtask("Unbundler.FoundationHelp");
			return (errorCount == 0);
		}

	}


	class Compound$NT_Spartan extends CompoundXITask {

		Compound$NT_Spartan(String name) {
			super(name);
		}

		public boolean execute() {
			// The globals are set first; the four bundlers are then queued in this order.
			Globals.put("product", "castanet");
			Globals.put("platform", "nt");
			Globals.put("CHANNEL", "spartan");
			addSubtask("Bundler.xc4000Core");
			addSubtask("Bundler.xc4000eCore");
			addSubtask("Bundler.spartanDevices");
			addSubtask("Bundler.spartanCore");
			return (errorCount == 0);
		}

	}


	class Bundler$Installer extends BundlerXITask {

		Bundler$Installer(String name) {
			super(name);
			level = 1;
		}

		public boolean execute() {
			String installerDirName;
			// An installerdir global overrides the default of sourcedir plus "installer".
			if (Globals.contains("installerdir"))
				installerDirName = Globals.get("installerdir");
			else {
				installerDirName = Globals.get("sourcedir") + File.separator + "installer";
			}

			File installerDir = new File(installerDirName);
			// The source directory is set to the installer directory's parent, so every bundled
			// path carries the installer directory's own name as a prefix. For example,
			// /src/installer gives source /src and prefix "installer/".
			setSourceDir(installerDir.getParent());
			String dirPrefix = installerDir.getName() + "/";
			includeTrees(dirPrefix + "data");
			includeTrees(dirPrefix + "lib");

			String platform = Globals.get("platform");
			HashSet subplatforms = Platforms.getJreSubplatforms(platform);
			Iterator it = subplatforms.iterator();
			// Every JRE subplatform of the platform must be present; each missing one is reported
			// as an error and makes the task fail.
			while (it.hasNext()) {
				String subplat = (String) it.next();
				if ((new File(installerDir, "jre/" + subplat)).exists()) {
					includeTrees(dirPrefix + "jre/" + subplat);
				} else
					error("couldn't copy " + subplat + " jre");
			}

			// Include the bin directory of each subplatform of the platform that is present.
			subplatforms = Platforms.getSubplatforms(platform);
			it = subplatforms.iterator();
			// Unlike the JREs, bin directories are optional; a missing one is skipped without an
			// error.
			while (it.hasNext()) {
				String subplat = (String) it.next();
				if ((new File(installerDir, "bin/" + subplat)).exists()) {
					includeTrees(dirPrefix + "bin/" + subplat);
				}
			}

			// Copy setup image for this platform
			String product = Globals.get("product");
			// The map runs from source file name to destination file name, both taken under the
			// same installer prefix.
			Hashtable setupPlatforms = findSetupFilesToCopy(product, platform);
			Iterator keys = setupPlatforms.keySet().iterator();
			while (keys.hasNext()) {
				String sourceFilename = (String) keys.next();
				String destFilename = (String) setupPlatforms.get(sourceFilename);
				includePlainfile(dirPrefix + sourceFilename, dirPrefix + destFilename);
			}

			// Copy misc. files
			includePlainfiles(dirPrefix + "license.txt");
			includePlainfiles(dirPrefix + "README.txt");

			bundleFiles();

			return (errorCount == 0);
		}

	}


	class Compound$asian_glossaries extends CompoundXITask {

		Compound$asian_glossaries(String name) {
			super(name);
		}

		public boolean execute() {
			addSubtask("Bundler.KoreanGlossaries");
			addSubtask("Bundler.SChineseGlossaries");
			addSubtask("Bundler.TChineseGlossaries");
			return (errorCount == 0);
		}

	}

    class Compound$CastanetSol extends CompoundXITask
        {
        Compound$CastanetSol
            (
            String in_who
            )
            {
            super( in_who );
            }

        public boolean execute()
            {
            // The globals are set before addSubtask, because the subtasks read product and
            // platform to choose paths and the delivery mode.
            Globals.put( "product", "castanet");
            Globals.put( "platform", "nt");
            addSubtask( "Compound.AllianceImplement" );
            return errorCount == 0;
            }
        }

    class Compound$DocAlliance extends CompoundXITask
        {
        Compound$DocAlliance
            (
            String in_who
            )
            {
            super( in_who );
            }

        public boolean execute()
            {
            Globals.put( "product", "a_docs");
            Globals.put( "platform", "nt");
            addSubtask( "FileCopier.deliverInstallerToCd" );
            addSubtask( "FileCopier.deliverCommunicator" );
            addSubtask( "FileCopier.deliverAcrobat" );
            addSubtask( "Bundler.Installer" );
            return errorCount == 0;
            }
        }

    class Compound$SOL_Spartan extends CompoundXITask
        {
        Compound$SOL_Spartan
            (
            String in_who
            )
            {
            super( in_who );
            }

        public boolean execute()
            {
            // These three globals select castanet delivery on sol for the spartan channel. The
            // bundlers queued below use them to pick bin paths and to choose channelFiles().
            Globals.put( "product", "castanet");
            Globals.put( "platform", "sol");
            Globals.put( "CHANNEL", "spartan");
            // The two xc4000 cores are queued before the spartan devices and core, and they are
            // added in this order.
            addSubtask( "Bundler.xc4000Core" );
            addSubtask( "Bundler.xc4000eCore" );
            addSubtask( "Bundler.spartanDevices" );
            addSubtask( "Bundler.spartanCore" );
            return errorCount == 0;
            }
        }

    class Compound$Unbundlexc4000e_core extends CompoundXITask
        {
        Compound$Unbundlexc4000e_core
            (
            String in_who
            )
            {
            super( in_who );
            }

        public boolean execute()
            {
            // Each flag must be exactly "YES". Any other value skips that group. Both groups may
            // run, either one, or neither.
            if( Globals.get( "fpga_chosen" ).equals( "YES" ) )
                {
                addSubtask( "Unbundler.xc4000Core" );
                addSubtask( "Unbundler.xc4000eCore" );
                }
            if( Globals.get( "view_chosen" ).equals( "YES" ) )
                {
                addSubtask( "Unbundler.Viewlogic4KE" );
                }
            return errorCount == 0;
            }
        }

    class Compound$Unbundleasian_glossaries extends CompoundXITask
        {
        Compound$Unbundleasian_glossaries
            (
            String in_who
            )
            {
            super( in_who );
            }

        public boolean execute()
            {
            addSubtask( "Unbundler.KoreanGlossaries" );
            addSubtask( "Unbundler.SChineseGlossaries" );
            addSubtask( "Unbundler.TChineseGlossaries" );
            return errorCount == 0;
            }
        }

    class Compound$Unbundleviewlog_spartanxl extends CompoundXITask
        {
        Compound$Unbundleviewlog_spartanxl
            (
            String in_who
            )
            {
            super( in_who );
            }

        public boolean execute()
            {
            addSubtask( "Unbundler.ViewlogSpartanxl" );
            return errorCount == 0;
            }
        }

    class Compound$answerbook_foundation extends CompoundXITask
        {
        Compound$answerbook_foundation
            (
            String in_who
            )
            {
            super( in_who );
            }

        public boolean execute()
            {
            addSubtask( "Bundler.FoundationAnswerBook" );
            return errorCount == 0;
            }
        }

    class Compound$Unbundleviewlog_5200 extends CompoundXITask
        {
        Compound$Unbundleviewlog_5200
            (
            String in_who
            )
            {
            super( in_who );
            }

        public boolean execute()
            {
            addSubtask( "Unbundler.Viewlog5200" );
            return errorCount == 0;
            }
        }

    class Compound$xc4000xl_small extends CompoundXITask
        {
        Compound$xc4000xl_small
            (
            String in_who
            )
            {
            super( in_who );
            }

        public boolean execute()
            {
            // A compound task may queue another compound task by name, as done here, next to a
            // plain bundler.
            addSubtask( "Compound.xc4000xl_core" );
            addSubtask( "Bundler.xc4000xl02_13" );
            return errorCount == 0;
            }
        }

    class Compound$ALL_virtex_small extends CompoundXITask
        {
        Compound$ALL_virtex_small
            (
            String in_who
            )
            {
            super( in_who );
            }

        public boolean execute()
            {
            Globals.put( "product", "castanet");
            // The platform is "all". The virtex bundler includes only data files and no bin path,
            // so this value does not pick any binaries here.
            Globals.put( "platform", "all");
            Globals.put( "CHANNEL", "virtex_small");
            addSubtask( "Bundler.virtex100_300" );
            return errorCount == 0;
            }
        }

    class Bundler$xc4000lCore extends BundlerXITask
        {
        Bundler$xc4000lCore
            (
            String in_who
            )
            {
            super( in_who );
            // The level is set in the constructor, after super(), so it overrides the value the
            // base task sets.
            level = 1;
            }

        public boolean execute()
            {
            String platform = Globals.get( "platform" );
            includePlainfiles( "xc4000l/bin/" + platform + "/*" );
            includePlainfiles( "xc4000l/data/*" );
            includePlainfiles( "xc4000l/msgs/usenglish/*" );
            exclude( "xc4000l/data/4.*" );
            if( Globals.get( "product" ).equals( "castanet" ))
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

    class Bundler$xc4000exCore extends BundlerXITask
        {
        Bundler$xc4000exCore
            (
            String in_who
            )
            {
            super( in_who );
            level = 1;
            }

        public boolean execute()
            {
            String platform = Globals.get( "platform" );
            includePlainfiles( "xc4000ex/bin/" + platform + "/*" );
            includePlainfiles( "xc4000ex/data/*" );
            includePlainfiles( "xc4000ex/msgs/usenglish/*" );

            includePlainfiles( "xc4500e/bin/" + platform + "/*" );
            includePlainfiles( "xc4500e/data/*" );
            includePlainfiles( "xc4500e/msgs/usenglish/*" );

            // The excludes run after both trees are included, so the named libraries and text
            // files are kept out of the bundle whichever tree holds them.
            exclude( "xc4000ex/data/4.*" );
            exclude( "libx4xf.so" );
            exclude( "libx4xdxf.so" );
            exclude( "libx45fp.a" );
            exclude( "x4x2n.txt" );
            exclude( "x452n.txt" );
            // A castanet product is delivered as channel files. Every other product is packed into
            // a bundle.
            if( Globals.get( "product" ).equals( "castanet" ))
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

    class Bundler$virtex100_300 extends BundlerXITask
        {
        Bundler$virtex100_300
            (
            String in_who
            )
            {
            super( in_who );
            level = 1;
            }

        public boolean execute()
            {
            includePlainfiles( "virtex/data/v100.*" );
            includePlainfiles( "virtex/data/v150.*" );
            includePlainfiles( "virtex/data/v200.*" );
            includePlainfiles( "virtex/data/v300.*" );
            if( Globals.get( "product" ).equals( "castanet" ))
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

    class Bundler$UARTSample extends BundlerXITask
        {
        Bundler$UARTSample
            (
            String in_who
            )
            {
            super( in_who );
            level = 1;
            }

        public boolean execute()
            {
            // The source dir is moved to SampleDesigns, so the include and exclude paths below are
            // relative to that folder.
            setSourceDir( Globals.get( "sourcedir" ) + File.separator + "SampleDesigns" );
            includeTrees( "uart" );
            includePlainfiles( "uart.pdf");
            // This keeps the SampleDesigns metadata files out of the bundle, which the uart tree
            // include would otherwise pull in.
            exclude( ".SampleDesigns.*" );
            // The sample is always bundled, whatever the product, unlike the core bundlers that
            // switch to channel files for castanet.
            bundleFiles();
            return errorCount == 0;
            }
        }

    class Bundler$JavaSwing extends BundlerXITask
        {
        Bundler$JavaSwing
            (
            String in_who
            )
            {
            super( in_who );
            level = 1;
            }

        public boolean execute()
            {
            includeTrees( "coregen/java/swing" );
            if( Globals.get( "product" ).equals( "castanet" ))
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

    class Unbundler$UnixData extends UnbundlerXITask
        {
        Unbundler$UnixData
            (
            String in_who
            )
            {
            super( in_who );
            level = 1;
            }

        public boolean execute()
            {
            // The minor message text comes from the strings bundle under this key, so the key must
            // exist there or the lookup fails.
            XITaskMaster.setMinorMessage( strings.getString("UnixData") );
            unbundleFiles();
            return errorCount == 0;
            }
        }

    class Unbundler$CalcSample extends UnbundlerXITask
        {
        Unbundler$CalcSample
            (
            String in_who
            )
            {
            super( in_who );
            level = 2;
            }

        public boolean execute()
            {
            XITaskMaster.setMinorMessage( strings.getString("CalcSample") );
            // The target is redirected to Active/Projects under targetdir before unbundling, so
            // the sample lands there and not in the default target.
            setTargetDir( Globals.get( "targetdir" ) + File.separator + "Active/Projects");
            unbundleFiles();
            return errorCount == 0;
            }
        }

    class Unbundler$Bitgen extends UnbundlerXITask
        {
        Unbundler$Bitgen
            (
            String in_who
            )
            {
            super( in_who );
            level = 1;
            }

        public boolean execute()
            {
            XITaskMaster.setMinorMessage( strings.getString("Bitgen") );
            unbundleFiles();
            return errorCount == 0;
            }
        }

    class Unbundler$Viewlog4000e extends UnbundlerXITask
        {
        Unbundler$Viewlog4000e
            (
            String in_who
            )
            {
            super( in_who );
            level = 1;
            }

        public boolean execute()
            {
            XITaskMaster.setMinorMessage( strings.getString("Viewlog4000e") );
            unbundleFiles();
            return errorCount == 0;
            }
        }

    class Unbundler$PCCore extends UnbundlerXITask
        {
        Unbundler$PCCore
            (
            String in_who
            )
            {
            super( in_who );
            level = 1;
            }

        public boolean execute()
            {
            XITaskMaster.setMinorMessage( strings.getString("PCCore") );
            unbundleFiles();
            return errorCount == 0;
            }
        }

    class Unbundler$virtex50 extends UnbundlerXITask
        {
        Unbundler$virtex50
            (
            String in_who
            )
            {
            super( in_who );
            level = 1;
            }

        public boolean execute()
            {
            XITaskMaster.setMinorMessage( strings.getString("virtex50") );
            unbundleFiles();
      return errorCount == 0;
      }
    }

    class Unbundler$xc4000xv200_250 extends UnbundlerXITask
        {
        Unbundler$xc4000xv200_250
            (
            String in_who
            )
            {
            super( in_who );
            level = 1;
            }

        public boolean execute()
            {
            XITaskMaster.setMinorMessage( strings.getString("xc4000xv200_250") );
            unbundleFiles();
      return errorCount == 0;
      }
    }

    class CustomTask$testJapanese
           extends CustomXITask
        {
        CustomTask$testJapanese
            (
            String in_who
            )
            {
            super( in_who );
            level = 1;
            }

        /**
         * This task exercises the native layer and counts each failure instead of stopping:
         * windows dir, programs folder, text and integer registry values, key deletion, then a
         * desktop shortcut. The result is true only when every check passed.
         */
        public boolean execute()
            {
            // The platform is set first so that the Win32 native calls below match this task.
            setPlatform( "pc" );
            NativeCode nc = XInstaller.getNativeCode();
            if( nc.getWindowsDir() == null )
                {
                System.out.println( "ERROR: Unable to get windows directory" );
                errorCount++;
                }
            String dn = nc.getSpecialFolderLocation( Win32NativeCode.PROGRAMS,
                                                     Win32NativeCode.USER );
            if( dn == null )
                {
                System.out.println( "ERROR: Unable to get programs folder name" );
                errorCount++;
                }
             // The File is built only to split off the folder's last name, which then serves as
             // the registry value name, the subkey name and the shortcut name; nothing on disk is
             // read here.
             File f = new File( dn );
             String reg_path = "Software\\Microsoft\\MS Setup (ACME)1";
             String dn_key = reg_path + "\\" + f.getName();
             String value = f.getName();
             String key_name ="Test";
             // test string registry values
             nc.setRegistryValue( Win32NativeCode.HKEY_CURRENT_USER, reg_path, value, value );
             if(!nc.registryValueExists( Win32NativeCode.HKEY_CURRENT_USER, reg_path, value ) )
                 {
                 System.out.println( "ERROR: Unable to create registry value: " +
                                     reg_path + "\\" + value );
                 errorCount++;
                 }
             // test int registry values
             nc.setRegistryValue( Win32NativeCode.HKEY_CURRENT_USER, dn_key, key_name, new Integer( 37 ) );
             if(!nc.registryValueExists( Win32NativeCode.HKEY_CURRENT_USER, dn_key, key_name ) )
                 {
                 System.out.println( "ERROR: Unable to create registry value: " +
                                     dn_key + "\\" + key_name );
                 errorCount++;
                 }

             // Reading back both values checks the full round trip: the text value must come back
             // as the same String and the integer value as an Integer equal to 37, so a value
             // stored under a different type also counts as an error.
             if( !((String) nc.getRegistryValue( Win32NativeCode.HKEY_CURRENT_USER, reg_path, value)).equals( value ))
                 {
                 System.out.println( "ERROR: saving / restoring text registry value mismatch" );
                 errorCount++;
                 }
             if( !((Integer) nc.getRegistryValue( Win32NativeCode.HKEY_CURRENT_USER, dn_key, key_name)).equals( new Integer( 37 ) ))
                 {
                 System.out.println( "ERROR: saving / restoring integer registry value mismatch" );
                 errorCount++;
                 }
             // Teardown runs from the inside out. The subkey value and the subkey are removed
             // before the value and key of reg_path, because dn_key lies under reg_path.
             nc.destroyRegistryValue( Win32NativeCode.HKEY_CURRENT_USER, dn_key, key_name );
             nc.destroyRegistryKey( Win32NativeCode.HKEY_CURRENT_USER, dn_key );
             nc.destroyRegistryValue( Win32NativeCode.HKEY_CURRENT_USER, reg_path, value );
             nc.destroyRegistryKey( Win32NativeCode.HKEY_CURRENT_USER, reg_path );

             // Both keys are checked again after teardown, so a key left behind by the destroy
             // calls is counted as an error.
             if( nc.registryKeyExists( Win32NativeCode.HKEY_CURRENT_USER, dn_key ))

                 {
                 System.out.println( "ERROR: Didn't delete key: " + dn_key );
                 errorCount++;
                 }
             if( nc.registryKeyExists( Win32NativeCode.HKEY_CURRENT_USER, reg_path ))

                 {
                 System.out.println( "ERROR: Didn't delete key: " + reg_path );
                 errorCount++;
                 }

             // The desktop shortcut is given the folder's own name and points at explorer with the
             // folder's absolute path. destroyIcon below looks it up by that same name, so the two
             // name arguments must stay in step.
             if( !nc.createIcon( Win32NativeCode.DESKTOP, Win32NativeCode.USER, null,
                                f.getName(), "explorer",
                                f.getAbsolutePath(), f.getAbsolutePath(), null,
                                0, Win32NativeCode.SHOWNORMAL ) )
                 {
                 System.out.println( "ERROR: Couldn't create shortcut on the desktop" );
                 errorCount++;
                 }
             if( !nc.destroyIcon( Win32NativeCode.DESKTOP, Win32NativeCode.USER, null,
                                  f.getName() ) )
                 {
                 System.out.println( "ERROR: Couldn't delete desktop shortcut" );
                 errorCount++;
                 }

            return errorCount == 0;
          }
        }

    class CustomTask$CoresDelete
           extends CustomXITask
        {
        CustomTask$CoresDelete
            (
            String in_who
            )
            {
            super( in_who );
            // The workload is set explicitly, so progress for this task moves by this fixed amount
            // when updateWorkCompleted() is called, not by a measured size.
            level = 3;
            workload = 100;
            workloadSpecifiedExplicitly = true;
            }

        public boolean execute()
            {
            XITaskMaster.setMinorMessage( strings.getString("cores_delete") );
            // The return value of delete() is ignored, so a file that is already gone, or that
            // cannot be removed, adds no error.
            new File( Globals.get("targetdir") + "/coregen/ip/ellarel/baseblox_v1_0/com/ellarel/ip/baseblox_v1_0/data/hdlif/C_REG.hif" ).delete();
            new File( Globals.get("targetdir") + "/coregen/ip/ellarel/baseblox_v1_0/com/ellarel/ip/baseblox_v1_0/data/hdlif/C_LUT.hif" ).delete();
            updateWorkCompleted();
            return errorCount == 0;
            }
        }

    class RegistryUpdater$AddCable
           extends RegistryUpdaterXITask
        {
        RegistryUpdater$AddCable
            (
            String in_who
            )
            {
            super( in_who );
            level = 2;
            }

        public boolean execute()
            {
            // On any platform other than a PC nothing is written, and the task still reports
            // success.
            if ( Platforms.isPc() )
                {
                // This root handle is used for both branches below; only the key path and the
                // values differ between NT and the other PC platforms.
                int hkey = Win32NativeCode.HKEY_LOCAL_MACHINE;
                // The NT branch writes a service entry under Services\WinDriver. Any other PC
                // platform gets the VxD entry instead, with a one-byte zero for Start.
                if ( Platforms.getCurrentPlatform().equals("nt") )
                    {
                    Log.debug("loading registry for nt parallel cable.");
                    String key = "SYSTEM\\CurrentControlSet\\Services\\WinDriver";
                    setRegistryValue(hkey, key, "DisplayName", "WinDriver");
                    setRegistryValue(hkey, key, "ErrorControl", new Integer(1));
                    setRegistryValue(hkey, key, "Group", "ExtendedBase");
                    setRegistryValue(hkey, key, "ImagePath", "\\SystemRoot\\System32\\drivers\\windrvr.sys");
                    setRegistryValue(hkey, key, "Start", new Integer(2));
                    setRegistryValue(hkey, key, "Type", new Integer(1));
                    }
                 else
                    {
                    Log.debug("loading registry for 95 parallel cable.");
                    String key = "SYSTEM\\CurrentControlSet\\Services\\VxD\\WinDriver";
                    // A new byte[1] holds a single zero byte, so Start is written as one byte of
                    // binary data, not as an integer like in the NT branch.
                    setRegistryValue(hkey, key, "Start", new byte[1]);
                    setRegistryValue(hkey, key, "StaticVxD", "*windrvr");
                    }
                 }
            return errorCount == 0;
            }
        }

    class FileCopier$SharedDLLsToWinNT
           extends FileCopierXITask
        {
        FileCopier$SharedDLLsToWinNT
            (
            String in_who
            )
            {
            super( in_who );
            level = 2;
            }

        public boolean execute()
            {
            NativeCode nc = XInstaller.getNativeCode();
            XITaskMaster.setMinorMessage( strings.getString("SharedDLLs") );
            String source_dir = Globals.get( "sourcedir" ) + "/bin/nt/";
            // The DLLs go straight into System32 under the windows directory that the native code
            // reports.
            String system_dir = nc.getWindowsDir() + "/System32/";
            copyFile( source_dir + "MSVCIRT.DLL", system_dir + "MSVCIRT.DLL" );
            copyFile( source_dir + "MFC40U.DLL", system_dir + "MFC40U.DLL" );
            copyFile( source_dir + "MFC40.DLL", system_dir + "MFC40.DLL" );
            copyFile( source_dir + "MSVCRT.DLL", system_dir + "MSVCRT.DLL" );
            copyFile( source_dir + "MSVCRT40.DLL", system_dir + "MSVCRT40.DLL" );
            copyFile( source_dir + "OLEPRO32.DLL", system_dir + "OLEPRO32.DLL" );
            copyFile( source_dir + "MFC42.DLL", system_dir + "MFC42.DLL" );
            // the NT build of CTL3D is installed under the 32-bit name
            copyFile( source_dir + "CTL3DNT.DLL", system_dir + "CTL3D32.DLL" );
            return errorCount == 0;
            }
        }

    class FileCopier$deliverCommunicator
           extends FileCopierXITask
        {
        FileCopier$deliverCommunicator
            (
            String in_who
            )
            {
            super( in_who );
            level = 2;
            }

        public boolean execute()
            {
            String target_dir = "/DocTools/Netscape/";
            File target = new File( Globals.get( "targetdir" ) );
            target_dir = target.getAbsolutePath() + target_dir;
            String language = getProductLanguage( Globals.get( "product" ));
            String dir_language = language;
            // The source folder keeps the "usenglish" name while the target folder is named
            // "english". For any other language, both sides use the same folder name.
            if( language.equals( "usenglish" ))
                dir_language = "english";
            target_dir = target_dir + dir_language + "/";
            // The file name is worked out from both platform and language, and the same name is
            // used for source and target. Only the directories differ.
            String target_filename = target_dir + getPlatformCommunicatorFile( Globals.get( "platform" ), language );
            String source_dir = Globals.get( "sourcedir" );
            source_dir += "/DocTools/Netscape/";
            source_dir += language + "/";
            copyFile( source_dir + getPlatformCommunicatorFile( Globals.get( "platform" ), language ), target_filename );
            return errorCount == 0;
            }
        }

    class FileCopier$jtg
           extends FileCopierXITask
        {
        FileCopier$jtg
            (
            String in_who
            )
            {
            super( in_who );
            level = 1;
            // The workload is given explicitly as a fixed figure for the jtg tree, so progress
            // does not depend on counting the copied files.
            workload = 467000;
            workloadSpecifiedExplicitly = true;
            }

        public boolean execute()
            {
            XITaskMaster.setMinorMessage( strings.getString("Bookjtg") );
            File src;
            File dst;
            String _jtg = "jtg";
            String _language;
            // Every language other than "japanese" falls back to usenglish for the target doc
            // folder.
            if ( Globals.get("language").equals("japanese") )
                    _language = "japanese";
            else
                    _language = "usenglish";

            // The f_docs product takes jtg from data/common; every other product takes it from
            // data/alliance. The same sub-path is mirrored under doc/<language>/ in the target.
            if( Globals.get( "product" ).equals( "f_docs" ))
                {
                src = new File( Globals.get( "sourcedir" ) + "/data/common/" + _jtg );
                dst = new File( Globals.get( "targetdir" ) + "/doc/" + _language + "/data/common/" + _jtg );
                }
            else
                {
                src = new File( Globals.get( "sourcedir" ) + "/data/alliance/" + _jtg );
                dst = new File( Globals.get( "targetdir" ) + "/doc/" + _language + "/data/alliance/" + _jtg );
                }

            copyTree( src, dst );
            updateWorkCompleted();

            return errorCount == 0;
            }
        }

	/**
	 * build the icons for the Start menu and desktop on Win95/98/NT; not used
	 * on other platforms
	 */
	class IconMaker$makeIcons extends IconMakerXITask {
        IconMaker$makeIcons
            (
            String in_who
            )
            {
            super( in_who );
            // Runs after the installing tasks; execute() below makes the icons.
            level = 10;
            }

		/**
		 * Order matters. The program folder and its Accessories subfolder must exist before any
		 * icon is placed in them. The location switches to DESKTOP for one block and must be set
		 * back to PROGRAMS afterwards.
		 */
		public boolean execute() {
			String str;
			String execStr;
			int state;
			try { // make icons!
				// Non-PC platforms have no Start menu to populate, so the task counts as done.
				if (!Platforms.isPc()) {
					return true;
				}
				XIGEngine xig = XInstaller.getGuiEngine();

				int location = -1;

				// An empty program folder setting means the user chose no folder. No icons are
				// made, and none go to the desktop either.
				if (Globals.get("program folder").equals("")) // no program folder
					return true; // nothing else to do!
				Integer scope = null;
				// initialise the native code layer
				XInstaller.getNativeCode();
				// Try the all-users scope first. Whichever scope succeeds here is kept for every
				// folder and icon that follows, including the desktop one.
				scope = Win32NativeCode.COMMON;

				location = Win32NativeCode.PROGRAMS;
				String folder = Globals.get("program folder");
				// If the all-users scope fails, retry once in the per-user scope. If both fail, no
				// icons are made at all.
				if (!createProgramFolder(location, scope, folder)) { // try COMMON
					Log.log("Unable to create COMMON program folder - switching to USER");
					scope = Win32NativeCode.USER;
					if (!createProgramFolder(location, scope, folder)) {
						Log.setGuiErrorMsg("trouble_making_program_folder", folder);
						Log.reportError("couldn't make program folder " + folder);
						xig.showMessageDialog(strings.getString("iconname_nofolder"));
						// This is treated as non-fatal. The user sees a message, but installation
						// continues.
						return true; // just forget about making icons
					}
				}
				Log.debug("Folder " + folder + " created.");
				// Example: program folder "Ellarel" gives "Ellarel\Accessories". It uses the same
				// location and scope as the parent, so it lands beside it.
				String accfld = folder + "\\Accessories";
				// A failure here also abandons every icon, including those meant for the top-level
				// program folder.
				if (!createProgramFolder(location, scope, accfld)) {
					Log.setGuiErrorMsg("trouble_making_program_folder", accfld);
					Log.reportError("couldn't make program folder " + accfld);
					xig.showMessageDialog(strings.getString("iconname_nofolder"));
					return true; // just forget about making icons
				}
				Log.debug("Accessories folder created.");
				// ----------------------------Ellarel Design Manager Shortcut
				// creation--------------------------------------
				String binFolder = Globals.get("targetdir") + "\\bin\\nt\\";
				String dm = binFolder + "dsgnmgr.exe";

				// Each shortcut is made only if its target file was installed. A missing file is
				// skipped silently, with no message.
				if (new File(dm).exists()) {
					String iconFolder = folder; // install design manager icon in
												// the program folder by default
					// Foundation installs put it under "Accessories"
					if (Globals.get("product").equals("foundation")) {
						iconFolder = accfld;
					}
					str = strings.getString("iconname_designmanager");
					execStr = dm;
					String argstr = "";
					try {
						// The scope passed here is whichever scope succeeded above. The first icon
						// failure returns at once, so every later shortcut in this method is
						// skipped as well.
						if (!createIcon(location, scope, iconFolder, str, execStr, argstr, binFolder, null, 0, Win32NativeCode.SHOWNORMAL)) {
							Log.setGuiErrorMsg("trouble_making_icon", str);
							Log.reportError("couldn't create icon " + str);
							xig.showMessageDialog(strings.getString("iconname_noicon"));
							return true; // just forget about making this icon
						}
					} catch (NativeCodeException nce) {
						Log.setGuiErrorMsg("trouble_making_icon", str);
						Log.reportError("native code exception creating icon " + str);
						xig.showMessageDialog(strings.getString("iconname_noicon"));
						return true; // just forget about making this icon
					}
				}

				// ----------------Ellarel Feature Key Manager Shortcut
				// creation------------------------------------------------------
				binFolder = Globals.get("targetdir") + "\\bin\\nt\\";
				dm = binFolder + "flexlm.cpl";
				if (new File(dm).exists()) {
					str = strings.getString("iconname_flexmgr");
					execStr = dm;
					String argstr = "";
					try {
						// install "ellarel feature key manager" into the accessories
						// folder
						if (!createIcon(location, scope, accfld, str, execStr, argstr, Globals.get("targetdir") + "\\bin\\nt", null, 0, Win32NativeCode.SHOWNORMAL)) {
							Log.setGuiErrorMsg("trouble_making_icon", str);
							Log.reportError("couldn't create icon " + str);
							xig.showMessageDialog(strings.getString("iconname_noicon"));
							return true; // just forget about making this icon
						}
					} catch (NativeCodeException nce) {
						Log.setGuiErrorMsg("trouble_making_icon", str);
						Log.reportError("native code exception creating icon " + str);
						xig.showMessageDialog(strings.getString("iconname_noicon"));
						return true; // just forget about making this icon
					}
				}

				// ------------------------ELLAREL lmtools Icon
				// --------------------------------------------------------------------------
				binFolder = Globals.get("targetdir") + "\\bin\\nt\\";
				dm = binFolder + "lmtools.exe";
				if (new File(dm).exists()) {
					str = strings.getString("iconname_flexutl");
					execStr = dm;
					String argstr = "";
					try {
						// install "lmtools" into the accessories folder
						if (!createIcon(location, scope, accfld, str, execStr, argstr, Globals.get("targetdir") + "\\bin\\nt", null, 0, Win32NativeCode.SHOWMINIMIZED)) {
							Log.setGuiErrorMsg("trouble_making_icon", str);
							Log.reportError("couldn't create icon " + str);
							xig.showMessageDialog(strings.getString("iconname_noicon"));
							return true; // just forget about making this icon
						}
					} catch (NativeCodeException nce) {
						Log.setGuiErrorMsg("trouble_making_icon", str);
						Log.reportError("native code exception creating icon " + str);
						xig.showMessageDialog(strings.getString("iconname_noicon"));
						return true; // just forget about making this icon
					}
				}

				// ---------------------------------------------------------------------------------------------------------
				// Install "Ellarel Core Generator" shortcut
				binFolder = Globals.get("targetdir") + "\\bin\\nt\\";
				dm = binFolder + "coregen.bat";
				if (new File(dm).exists()) {
					str = strings.getString("iconname_coregen");
					execStr = dm;
					String argstr = "";
					// The working directory and the icon file both differ from the executable's
					// directory. The icon is read from binFolder, while the working directory is
					// under coregen\tmp.
					String iconLocDir = Globals.get("targetdir") + "\\coregen\\tmp";
					String iconLocation = binFolder + "COREGen.ico";
					int iconIndex = 2;

					try {
						if (!createIcon(location, scope, accfld, str, execStr, argstr, iconLocDir, iconLocation, 0, iconIndex)) {
							Log.setGuiErrorMsg("trouble_making_icon", str);
							Log.reportError("couldn't create icon " + str);
							xig.showMessageDialog(strings.getString("iconname_noicon"));
							return true; // just forget about making this icon
						}
					} catch (NativeCodeException nce) {
						Log.setGuiErrorMsg("trouble_making_icon", str);
						Log.reportError("native code exception creating icon " + str);
						xig.showMessageDialog(strings.getString("iconname_noicon"));
						return true; // just forget about making this icon
					}
				}
				// ---------------------------------------------------------------------------------------------------------

				// ----------------------------PCM Shortcut
				// creation--------------------------------------
				binFolder = Globals.get("targetdir") + "\\Active\\exe\\";
				// str briefly holds the executable path for the existence check. It is then moved
				// into execStr and replaced by the display name, so the error messages below show
				// the name, not the path.
				str = binFolder + "PCM.EXE";
				if (new File(str).exists()) {
					execStr = str;
					str = strings.getString("iconname_pcm");
					String argstr = "";
					// Empty working directory and icon file strings are passed here, unlike the
					// null icon file used by most blocks.
					String wrkstr = "";
					String icnstr = "";
					int istr = 0;
					int iicn = Win32NativeCode.SHOWNORMAL;
					try {
						if (!createIcon(location, scope, folder, str, execStr, argstr, wrkstr, icnstr, istr, iicn)) {
							Log.setGuiErrorMsg("trouble_making_icon", str);
							Log.reportError("couldn't create icon " + str);
							xig.showMessageDialog(strings.getString("iconname_noicon"));
							return true; // just forget about making this icon
						}
					} catch (NativeCodeException nce) {
						Log.setGuiErrorMsg("trouble_making_icon", str);
						Log.reportError("native code exception creating icon " + str);
						xig.showMessageDialog(strings.getString("iconname_noicon"));
						return true; // just forget about making this icon
					}
				}

				// The desktop shortcut uses a null folder, because the file goes directly on the
				// desktop. Location must be set back to PROGRAMS before the next program-folder
				// icon.
				location = Win32NativeCode.DESKTOP;
				// install Parallel Cable Diagnostics on desktop
				binFolder = Globals.get("targetdir") + "\\Active\\exe\\";
				str = binFolder + "PCM.EXE";
				if (new File(str).exists()) {
					// The user is asked before anything is put on the desktop. A state of 0 is
					// taken as yes, and any other answer skips only this shortcut.
					state = xig.showConfirmDialog(strings.getString("iconname_desktop_prompt"),
							strings.getString("iconname_desktop_title"), 0, 0);
					if (state == 0) { // yes

						execStr = str;
						str = strings.getString("iconname_pcm");
						String argstr = "";
						String wrkstr = "";
						String icnstr = "";
						int istr = 0;
						int iicn = Win32NativeCode.SHOWNORMAL;
						try {
							if (!createIcon(location, scope, null, str, execStr, argstr, wrkstr, icnstr, istr, iicn)) {
								Log.setGuiErrorMsg("trouble_making_icon", str);
								Log.reportError("couldn't create desktop icon for " + str);
								xig.showMessageDialog(strings.getString("iconname_noicon"));
								return true; // just forget about making this icon
							}
						} catch (NativeCodeException nce) {
							Log.setGuiErrorMsg("trouble_making_icon", str);
							Log.reportError("native code exception creating icon " + str);
							xig.showMessageDialog(strings.getString("iconname_noicon"));
							return true; // just forget about making this icon
						}
					}
				}

				// This restores the Start menu location for all remaining icons. If it were
				// dropped, they would be created against DESKTOP.
				location = Win32NativeCode.PROGRAMS;
				// ---------------------------------LogiBLOX Icon
				// creation--------------------------------------
				binFolder = Globals.get("targetdir") + "\\bin\\nt\\";
				dm = binFolder + "lbgui.exe";
				if (new File(dm).exists()) {
					str = strings.getString("iconname_logiblox");
					execStr = dm;
					String argstr = "";
					try {
						// install "Logiblox" into the accessories folder
						if (!createIcon(location, scope, accfld, str, execStr, argstr, binFolder, null, 0, Win32NativeCode.SHOWNORMAL)) {
							Log.setGuiErrorMsg("trouble_making_icon", str);
							Log.reportError("couldn't create icon " + str);
							xig.showMessageDialog(strings.getString("iconname_noicon"));
							return true; // just forget about making this icon
						}
					} catch (NativeCodeException nce) {
						Log.setGuiErrorMsg("trouble_making_icon", str);
						Log.reportError("native code exception creating icon " + str);
						xig.showMessageDialog(strings.getString("iconname_noicon"));
						return true; // just forget about making this icon
					}
				}

				// ---------------------------------ChipViewer Icon
				// creation (chipviewer.bat)--------------------------------------
				binFolder = Globals.get("targetdir") + "\\bin\\nt\\";
				// Both chipviewer.bat and chipview.bat are checked. If both exist, two shortcuts
				// with the same display name are requested in Accessories.
				dm = binFolder + "chipviewer.bat";
				if (new File(dm).exists()) {
					str = strings.getString("iconname_chipviewer");
					execStr = dm;
					String argstr = "";
					// A separate .ico file is supplied because the target is a batch file.
					String iconLocation = binFolder + "chipviewer.ico";
					try {
						// install "ChipViewer" into the accessories folder
						if (!createIcon(location, scope, accfld, str, execStr, argstr, binFolder, iconLocation, 0, Win32NativeCode.SHOWNORMAL)) {
							Log.setGuiErrorMsg("trouble_making_icon", str);
							Log.reportError("couldn't create icon " + str);
							xig.showMessageDialog(strings.getString("iconname_noicon"));
							return true; // just forget about making this icon
						}
					} catch (NativeCodeException nce) {
						Log.setGuiErrorMsg("trouble_making_icon", str);
						Log.reportError("native code exception creating icon " + str);
						xig.showMessageDialog(strings.getString("iconname_noicon"));
						return true; // just forget about making this icon
					}
				}

				// ---------------------------------ChipViewer Icon
				// creation (chipview.bat)--------------------------------------
				binFolder = Globals.get("targetdir") + "\\bin\\nt\\";
				dm = binFolder + "chipview.bat";
				if (new File(dm).exists()) {
					str = strings.getString("iconname_chipviewer");
					execStr = dm;
					String argstr = "";
					String iconLocation = binFolder + "ChipViewer.ico";
					try {
						// install "ChipViewer" into the accessories folder
						if (!createIcon(location, scope, accfld, str, execStr, argstr, binFolder, iconLocation, 0, Win32NativeCode.SHOWNORMAL)) {
							Log.setGuiErrorMsg("trouble_making_icon", str);
							Log.reportError("couldn't create icon " + str);
							xig.showMessageDialog(strings.getString("iconname_noicon"));
							return true; // just forget about making this icon
						}
					} catch (NativeCodeException nce) {
						Log.setGuiErrorMsg("trouble_making_icon", str);
						Log.reportError("native code exception creating icon " + str);
						xig.showMessageDialog(strings.getString("iconname_noicon"));
						return true; // just forget about making this icon
					}
				}

				// -----------------------------------FnD MMD Icon creation
				// ---------------------------------
				binFolder = Globals.get("sourcedir") + "\\";
				dm = binFolder + "fndtn_mmd.exe";
				if (new File(dm).exists()) {
					str = strings.getString("iconname_fmmdemo");
					execStr = dm;
					String argstr = "";
					try {
						// install "Foundation MMD Demo" into the program folder
						if (!createIcon(location, scope, folder, str, execStr, argstr, binFolder, null, 0, Win32NativeCode.SHOWNORMAL)) {
							Log.setGuiErrorMsg("trouble_making_icon", str);
							Log.reportError("couldn't create icon " + str);
							xig.showMessageDialog(strings.getString("iconname_noicon"));
							return true; // just forget about making this icon
						}
					} catch (NativeCodeException nce) {
						Log.setGuiErrorMsg("trouble_making_icon", str);
						Log.reportError("native code exception creating icon " + str);
						xig.showMessageDialog(strings.getString("iconname_noicon"));
						return true; // just forget about making this icon
					}
				}

				// ------------------------------CSTEDITOR Paths Icon
				// creation--------------------------------------
				binFolder = Globals.get("targetdir") + "\\bin\\nt\\";
				dm = binFolder + "constraints_editor.exe";
				if (new File(dm).exists()) {
					str = strings.getString("iconname_csteditor");
					execStr = dm;
					String argstr = "";
					try {
						// install "CstEditor" into the accessories folder
						if (!createIcon(location, scope, accfld, str, execStr, argstr, binFolder, null, 0, Win32NativeCode.SHOWNORMAL)) {
							Log.setGuiErrorMsg("trouble_making_icon", str);
							Log.reportError("couldn't create icon " + str);
							xig.showMessageDialog(strings.getString("iconname_noicon"));
							return true; // just forget about making this icon
						}
					} catch (NativeCodeException nce) {
						Log.setGuiErrorMsg("trouble_making_icon", str);
						Log.reportError("native code exception creating icon " + str);
						xig.showMessageDialog(strings.getString("iconname_noicon"));
						return true; // just forget about making this icon
					}
				}

				// --------------------FPGAEditor Paths Icon
				// creation--------------------------------------
				binFolder = Globals.get("targetdir") + "\\bin\\nt\\";
				dm = binFolder + "fpga_editor.exe";
				if (new File(dm).exists()) {
					str = strings.getString("iconname_fpgaeditor");
					execStr = dm;
					String argstr = "";
					try {
						// install "FPGAEditor" into the accessories folder
						if (!createIcon(location, scope, accfld, str, execStr, argstr, binFolder, null, 0, Win32NativeCode.SHOWNORMAL)) {
							Log.setGuiErrorMsg("trouble_making_icon", str);
							Log.reportError("couldn't create icon " + str);
							xig.showMessageDialog(strings.getString("iconname_noicon"));
							return true; // just forget about making this icon
						}
					} catch (NativeCodeException nce) {
						Log.setGuiErrorMsg("trouble_making_icon", str);
						Log.reportError("native code exception creating icon " + str);
						xig.showMessageDialog(strings.getString("iconname_noicon"));
						return true; // just forget about making this icon
					}
				}

				// ---------------------------------FloorPlanner
				// Icon---------------------------------------
				binFolder = Globals.get("targetdir") + "\\bin\\nt\\";
				dm = binFolder + "floorplanner.exe";
				if (new File(dm).exists()) {
					str = strings.getString("iconname_floorplan");
					execStr = dm;
					String argstr = "";
					try {
						// install "FloorPlanner" into the accessories folder
						if (!createIcon(location, scope, accfld, str, execStr, argstr, binFolder, null, 0, Win32NativeCode.SHOWNORMAL)) {
							Log.setGuiErrorMsg("trouble_making_icon", str);
							Log.reportError("couldn't create icon " + str);
							xig.showMessageDialog(strings.getString("iconname_noicon"));
							return true; // just forget about making this icon
						}
					} catch (NativeCodeException nce) {
						Log.setGuiErrorMsg("trouble_making_icon", str);
						Log.reportError("native code exception creating icon " + str);
						xig.showMessageDialog(strings.getString("iconname_noicon"));
						return true; // just forget about making this icon
					}
				}

				// ----------------------------readme Shortcut
				// creation--------------------------------------
				dm = Globals.get("targetdir") + "\\README.txt";
				if (new File(dm).exists()) {
					str = strings.getString("iconname_readme");
					execStr = dm;
					String argstr = "";
					try {
						// install readme into the program folder (not the
						// accessories folder)
						if (!createIcon(location, scope, folder, str, execStr, argstr, Globals.get("targetdir"), null, 0, Win32NativeCode.SHOWNORMAL)) {
							Log.setGuiErrorMsg("trouble_making_icon", str);
							Log.reportError("couldn't create icon " + str);
							xig.showMessageDialog(strings.getString("iconname_noicon"));
							return true; // just forget about making this icon
						}
					} catch (NativeCodeException nce) {
						Log.setGuiErrorMsg("trouble_making_icon", str);
						Log.reportError("native code exception creating icon " + str);
						xig.showMessageDialog(strings.getString("iconname_noicon"));
						return true; // just forget about making this icon
					}
				}
				// ----------------------------What's New.hlp Shortcut
				// creation--------------------------------------
				binFolder = Globals.get("targetdir") + "\\Active\\exe\\";
				dm = binFolder + "\\whatsnew.hlp";
				if (new File(dm).exists()) {
					str = strings.getString("iconname_whatsnew");
					execStr = dm;
					String argstr = "";
					try {
						// install What's New into the program folder (not the
						// accessories folder)
						if (!createIcon(location, scope, folder, str, execStr, argstr, binFolder, null, 0, Win32NativeCode.SHOWNORMAL)) {
							Log.setGuiErrorMsg("trouble_making_icon", str);
							Log.reportError("couldn't create icon " + str);
							xig.showMessageDialog(strings.getString("iconname_noicon"));
							return true; // just forget about making this icon
						}
					} catch (NativeCodeException nce) {
						Log.setGuiErrorMsg("trouble_making_icon", str);
						Log.reportError("native code exception creating icon " + str);
						xig.showMessageDialog(strings.getString("iconname_noicon"));
						return true; // just forget about making this icon
					}
				}
				// ----------------------------What's New.html Shortcut
				// creation--------------------------------------
				binFolder = Globals.get("targetdir");
				dm = binFolder + "\\whatsnew.html";
				if (new File(dm).exists()) {
					str = strings.getString("iconname_whatsnewhtml");
					execStr = dm;
					String argstr = "";
					try {
						// install What's New into the program folder (not the
						// accessories folder)
						if (!createIcon(location, scope, folder, str, execStr, argstr, binFolder, null, 0, Win32NativeCode.SHOWNORMAL)) {
							Log.setGuiErrorMsg("trouble_making_icon", str);
							Log.reportError("couldn't create icon " + str);
							xig.showMessageDialog(strings.getString("iconname_noicon"));
							return true; // just forget about making this icon
						}
					} catch (NativeCodeException nce) {
						Log.setGuiErrorMsg("trouble_making_icon", str);
						Log.reportError("native code exception creating icon " + str);
						xig.showMessageDialog(strings.getString("iconname_noicon"));
						return true; // just forget about making this icon
					}
				}

				// ----------------------------Programmer Book Shortcut
				// creation--------------------------------------
				if (Globals.get("LANGUAGE").equals("JAPANESE")) {
					binFolder = Globals.get("targetdir") + "\\doc\\japanese\\";
				} else {
					binFolder = Globals.get("targetdir") + "\\doc\\usenglish\\";
				}
				dm = binFolder + "index.htm";
				if (new File(dm).exists()) {
					str = strings.getString("iconname_books");
					execStr = dm;
					String argstr = "";
					try {
						// install the books into the program folder (not the
						// accessories folder)
						if (!createIcon(location, scope, folder, str, execStr, argstr, binFolder, null, 0, Win32NativeCode.SHOWNORMAL)) {
							Log.setGuiErrorMsg("trouble_making_icon", str);
							Log.reportError("couldn't create icon " + str);
							xig.showMessageDialog(strings.getString("iconname_noicon"));
							return true; // just forget about making this icon
						}
					} catch (NativeCodeException nce) {
						Log.setGuiErrorMsg("trouble_making_icon", str);
						Log.reportError("native code exception creating icon " + str);
						xig.showMessageDialog(strings.getString("iconname_noicon"));
						return true; // just forget about making this icon
					}
				}
				// ----------------------------ISE help Shortcut
				// creation--------------------------------------
				binFolder = Globals.get("targetdir") + "\\Active\\exe\\";
				dm = binFolder + "xlxguide.hlp";
				if (new File(dm).exists()) {
					str = strings.getString("iconname_xlxguide");
					execStr = dm;
					String argstr = "";
					try {
						// install the help into the program folder (not the
						// accessories folder)
						if (!createIcon(location, scope, folder, str, execStr, argstr, binFolder, null, 0, Win32NativeCode.SHOWNORMAL)) {
							Log.setGuiErrorMsg("trouble_making_icon", str);
							Log.reportError("couldn't create icon " + str);
							xig.showMessageDialog(strings.getString("iconname_noicon"));
							return true; // just forget about making this icon
						}
					} catch (NativeCodeException nce) {
						Log.setGuiErrorMsg("trouble_making_icon", str);
						Log.reportError("native code exception creating icon " + str);
						xig.showMessageDialog(strings.getString("iconname_noicon"));
						return true; // just forget about making this icon
					}
				}
				// ---------------------------JTAGPGMR
				// Icon---------------------------------------
				binFolder = Globals.get("targetdir") + "\\bin\\nt\\";
				dm = binFolder + "jtagpgmr.exe";
				if (new File(dm).exists()) {
					str = strings.getString("iconname_jtagpgmr");
					execStr = dm;
					String argstr = "";
					try {
						// install "jtagpgmr.exe" into the accessories folder
						if (!createIcon(location, scope, accfld, str, execStr, argstr, binFolder, null, 0, Win32NativeCode.SHOWNORMAL)) {
							Log.setGuiErrorMsg("trouble_making_icon", str);
							Log.reportError("couldn't create icon " + str);
							xig.showMessageDialog(strings.getString("iconname_noicon"));
							return true; // just forget about making this icon
						}
					} catch (NativeCodeException nce) {
						Log.setGuiErrorMsg("trouble_making_icon", str);
						Log.reportError("native code exception creating icon " + str);
						xig.showMessageDialog(strings.getString("iconname_noicon"));
						return true; // just forget about making this icon
					}
				}

				// -----------------------------------------PROMimage
				// Formatter---------------------------------------
				binFolder = Globals.get("targetdir") + "\\bin\\nt\\";
				dm = binFolder + "promfmtr.exe";
				if (new File(dm).exists()) {
					str = strings.getString("iconname_promfmtr");
					execStr = dm;
					String argstr = "";
					try {
						// install "PromFmtr" into the accessories folder
						if (!createIcon(location, scope, accfld, str, execStr, argstr, binFolder, null, 0, Win32NativeCode.SHOWNORMAL)) {
							Log.setGuiErrorMsg("trouble_making_icon", str);
							Log.reportError("couldn't create icon " + str);
							xig.showMessageDialog(strings.getString("iconname_noicon"));
							return true; // just forget about making this icon
						}
					} catch (NativeCodeException nce) {
						Log.setGuiErrorMsg("trouble_making_icon", str);
						Log.reportError("native code exception creating icon " + str);
						xig.showMessageDialog(strings.getString("iconname_noicon"));
						return true; // just forget about making this icon
					}
				}

				// -----------------------------------------Hardware Debugger
				// Creation---------------------------------------
				binFolder = Globals.get("targetdir") + "\\bin\\nt\\";
				dm = binFolder + "hwdebugr.exe";
				if (new File(dm).exists()) {
					str = strings.getString("iconname_hwdebugr");
					execStr = dm;
					String argstr = "";
					try {
						// install "Hardware Debugger" into the accessories folder
						if (!createIcon(location, scope, accfld, str, execStr, argstr, binFolder, null, 0, Win32NativeCode.SHOWNORMAL)) {
							Log.setGuiErrorMsg("trouble_making_icon", str);
							Log.reportError("couldn't create icon " + str);
							xig.showMessageDialog(strings.getString("iconname_noicon"));
							return true; // just forget about making this icon
						}
					} catch (NativeCodeException nce) {
						Log.setGuiErrorMsg("trouble_making_icon", str);
						Log.reportError("native code exception creating icon " + str);
						xig.showMessageDialog(strings.getString("iconname_noicon"));
						return true; // just forget about making this icon
					}
				}
			} catch (Exception e) {
				Log.printExceptionStackTrace(e);
				Log.reportError(e.toString());
			}
			// The result depends only on errorCount. Early returns above always report success,
			// whatever icons were skipped.
			return errorCount == 0;
		} // end make icons

	}

	class Unbundler$mentor extends UnbundlerXITask
	{
		Unbundler$mentor(String skey)
		{
			super(skey);
			level = 1;
		}
		public boolean execute()
		{
			// Clears the minor status line, since no localized label is shown for this unbundle.
			XITaskMaster.setMinorMessage(null);
			// Any error while unbundling raises errorCount, which this task reports through its
			// return value.
			unbundleFiles();
			// Success means that no error was counted at any point during unbundling.
			return (errorCount == 0);
		}
	}

	/****************************************************************************************************************/	

	class Bundler$PCData_CPLD extends BundlerXITask
	{
		Bundler$PCData_CPLD(String skey)
		{
			super(skey);
  		level = 1;  		
		}
		public boolean execute()
		{
			includePlainfiles("data/xc3.*");
			includePlainfiles("data/xc95.*");
			includePlainfiles("data/paramdrc.acd");
			includeTrees("chipviewer");
			includeTrees("chipview");
			// Applied after the includes, this drops xc300.* names that the data/xc3.* pattern
			// would otherwise pick up.
			exclude("xc300.*");

			// Castanet builds call channelFiles() in place of bundleFiles(); the same include and
			// exclude lists are set up first in both cases. Globals.get must not return null for
			// "product", or equals throws.
			if (Globals.get("product").equals("castanet"))
			{
				channelFiles();
			}
			else
			{
				bundleFiles();
			}
			
			return (errorCount == 0);
		}
	}

	/****************************************************************************************************************/	

	class Compound$ALL_xc4000xla_small extends CompoundXITask
	{
		Compound$ALL_xc4000xla_small(String skey)
		{
			super(skey);
		}

		public boolean execute()
		{
		  // These Globals writes happen before addSubtask, so a subtask that reads product,
		  // platform or CHANNEL sees these values whenever it runs; a later compound that writes
		  // the same keys replaces them for everything after it.
		  Globals.put("product", "castanet"); 
		  Globals.put("platform", "all");
		  Globals.put("CHANNEL", "xc4000xla_small");
		  
			addSubtask("Bundler.xc4000xla13_36");

			return (errorCount == 0);

		}
	}

	/****************************************************************************************************************/	

	class Unbundler$UnixCore_bin extends UnbundlerXITask
	{
		Unbundler$UnixCore_bin(String skey)
		{
			super(skey);
			level = 1;
		}
		public boolean execute()
		{
			// getString throws MissingResourceException if the bundle has no "UnixCore_bin" key,
			// which aborts this task.
			XITaskMaster.setMinorMessage(strings.getString("UnixCore_bin"));
			unbundleFiles();
			return (errorCount == 0);
		}
	}

	/****************************************************************************************************************/	

	class FileCopier$lib extends FileCopierXITask
	{
		FileCopier$lib(String skey)
		{
			super(skey);
			level = 1;
			// With workloadSpecifiedExplicitly set, this fixed figure of 9134000 is taken as the
			// task's workload instead of any measured size; keep it close to the real size of the
			// lib tree, or progress reporting will be off.
			workload = 9134000;
			workloadSpecifiedExplicitly = true;
		}

		public boolean execute()
		{
			XITaskMaster.setMinorMessage(strings.getString("Booklib"));
			
			String libfile = "lib";
			// Any language other than "japanese" falls back to usenglish, so "german" also
			// installs into doc/usenglish.
			String languageDir = Globals.get("language").equals("japanese") ? "japanese" : "usenglish";
			File sourceFile;
			File targetFile;


			// Only the exact product "f_docs" copies from data/common; every other product,
			// including "jf_docs", copies from data/alliance. For example, targetdir /opt/x with
			// japanese gives /opt/x/doc/japanese/data/alliance/lib.
			if (Globals.get("product").equals("f_docs"))			
			{
		    sourceFile = new File(Globals.get("sourcedir")  + "/data/common/" + libfile);
		    targetFile = new File(Globals.get("targetdir")  + "/doc/" + languageDir + "/data/common/" + libfile);
			}
			else
			{
		    sourceFile = new File(Globals.get("sourcedir")  + "/data/alliance/" + libfile);
		    targetFile = new File(Globals.get("targetdir")  + "/doc/" + languageDir + "/data/alliance/" + libfile);
			}

			copyTree(sourceFile, targetFile);
			// Reports this task's workload as done once copyTree returns, whether or not it raised
			// errorCount.
			updateWorkCompleted();

			return (errorCount == 0);
		}
	}

	/****************************************************************************************************************/	

	class Unbundler$HexSample extends UnbundlerXITask
	{
		Unbundler$HexSample(String skey)
		{
			super(skey);
			level = 2;
		}
		public boolean execute()
		{
			XITaskMaster.setMinorMessage(strings.getString("HexSample"));
			// Sample projects go under targetdir/Active/Projects instead of the default target.
			// Mixing File.separator with a literal "/" is accepted on both Windows and Unix.
			setTargetDir(Globals.get("targetdir")  + File.separator + "Active/Projects");
			unbundleFiles();
			return (errorCount == 0);
		}
	}

	/****************************************************************************************************************/	


	class Compound$xc4000l_device extends CompoundXITask
	{
		Compound$xc4000l_device(String skey)
		{
			super(skey);
		}

		public boolean execute()
		{
			// The core compound is queued before the 05_13 device bundle.
			addSubtask("Compound.xc4000l_core");
			addSubtask("Bundler.xc4000l05_13");
			return (errorCount == 0);
		}
	}

	/****************************************************************************************************************/	

	class Compound$UnbundleUnixFPGA_Tools extends CompoundXITask
	{
		Compound$UnbundleUnixFPGA_Tools(String skey)
		{
			super(skey);
		}

		public boolean execute()
		{
			// Added in this listed order after the five single subtasks, so UnixCore_bin is queued
			// before the remaining UnixCore trees.
			final String[] shared_unix_trees = {
				"Unbundler.UnixCore_bin",
				"Unbundler.UnixCore_binFPGA",
				"Unbundler.UnixCore_mentor",
				"Unbundler.UnixCore_cadence",
				"Unbundler.UnixCore_synopsys",
				"Unbundler.UnixCore_viewlogic",
				"Unbundler.UnixCore_trees"
			};

			addSubtask("Unbundler.ellarel");
			addSubtask("Unbundler.UnixData_FPGA");
			addSubtask("Unbundler.UnixData");
			addSubtask("Unbundler.Doc");
			addSubtask("Unbundler.AllianceHelp");
			addSubtasks(shared_unix_trees);

			return (errorCount == 0);
		}
	}


	/****************************************************************************************************************/	

	class Bundler$dev_ref extends BundlerXITask
	{
		Bundler$dev_ref(String skey)
		{
			super(skey);
			level = 1;
		}
		public boolean execute()
		{
			// Unlike FileCopier$lib, the raw language value becomes the path, so "japanese" gives
			// doc/japanese/books/dev_ref and there is no usenglish fallback.
			String languageDir = Globals.get("language");
			includeTrees("doc/" + languageDir + "/books/dev_ref");
			bundleFiles();
			return (errorCount == 0);
		}
	}

	/****************************************************************************************************************/	

	class Compound$JAlliance extends CompoundXITask
	{
		Compound$JAlliance(String skey)
		{
			super(skey);
		}

		public boolean execute()
		{
			Globals.put("product", "alliance");
			// Forces Japanese before delegating to Compound.PCAlliance, so this entry differs from
			// a plain alliance build only in these Globals.
			Globals.put("INSTALL_LANGUAGE", "JAPANESE");
			addSubtask("Compound.PCAlliance");
			return (errorCount == 0);
		}
	}

	/****************************************************************************************************************/	

	class Unbundler$FlashSample extends UnbundlerXITask
	{
		Unbundler$FlashSample(String skey)
		{
			super(skey);
			level = 2;
		}
		public boolean execute()
		{
			XITaskMaster.setMinorMessage(strings.getString("FlashSample"));
			setTargetDir(Globals.get("targetdir")  + File.separator + "Active/Projects");
			unbundleFiles();
			return (errorCount == 0);
		}
	}

	/****************************************************************************************************************/	

	class Compound$JDocFoundation extends CompoundXITask
	{
		Compound$JDocFoundation(String skey)
		{
			super(skey);
		}

		public boolean execute()
		{
			Globals.put("product", "jf_docs"); 
			Globals.put("platform", "nt");

			// The installer, Communicator and Acrobat are delivered before Bundler.Installer is
			// queued.
			addSubtask("FileCopier.deliverInstallerToCd");
			addSubtask("FileCopier.deliverCommunicator");
			addSubtask("FileCopier.deliverAcrobat");
			addSubtask("Bundler.Installer");
			
  		return (errorCount == 0);
  	}
  }
			

	/****************************************************************************************************************/	

	class Compound$Unbundlexc4000xla_medium extends CompoundXITask
	{
		Compound$Unbundlexc4000xla_medium(String skey)
		{
			super(skey);
		}

		public boolean execute()
		{
			// The device subtasks are added only when the value is exactly "YES"; any other value,
			// "yes" included, adds nothing and the task still succeeds.
			if (Globals.get("fpga_chosen").equals("YES"))
			{
				addSubtask("Compound.Unbundlexc4000xla_core");
				addSubtask("Unbundler.xc4000xla44_85");
			}
			return (errorCount == 0);
		}
	}

	/****************************************************************************************************************/	

    class Compound$Unbundlevirtexe_core extends CompoundXITask
    {
        Compound$Unbundlevirtexe_core(String skey)
        {
            super(skey);
        }

        public boolean execute()
        {
            if (Globals.get("fpga_chosen").equals("YES"))
            {
                addSubtask("Unbundler.virtexeCore");
                addSubtask("Compound.Unbundlevirtex_core");		
            }
            // Tested separately from fpga_chosen, so the Viewlogic part can install even when the
            // FPGA core is skipped, and the reverse also holds.
            if (Globals.get("view_chosen").equals("YES"))
                addSubtask("Unbundler.ViewlogicVirtex");
            return (errorCount == 0);
        }
    }

	/****************************************************************************************************************/	


	class Compound$Unbundleviewlog_spartan extends CompoundXITask
	{
		Compound$Unbundleviewlog_spartan(String skey)
		{
			super(skey);
		}

		public boolean execute()
		{
			addSubtask("Unbundler.ViewlogSpartan");
			return (errorCount == 0);
		}
	}

	/****************************************************************************************************************/	

	class Compound$Unbundlespartanxl_devices extends CompoundXITask
	{
		Compound$Unbundlespartanxl_devices(String skey)
		{
			super(skey);
		}

		public boolean execute()
		{
		  if (Globals.get("fpga_chosen").equals("YES"))
			{
				addSubtask("Compound.Unbundlespartanxl_core");
				addSubtask("Unbundler.spartanxlDevices");
			}
			// As above, the Viewlogic subtask depends only on view_chosen.
			if (Globals.get("view_chosen").equals("YES"))
				addSubtask("Unbundler.ViewlogicSpartanXL");
			return (errorCount == 0);
		}
	}

	/****************************************************************************************************************/	

	class Compound$viewlogic_4KL extends CompoundXITask
	{
		Compound$viewlogic_4KL(String skey)
		{
			super(skey);
		}

		public boolean execute()
		{
			addSubtask("Bundler.Viewlogic4KL");
			return (errorCount == 0);
		}
	}

	/****************************************************************************************************************/	

	class Bundler$fsuguide extends BundlerXITask
	{
		Bundler$fsuguide(String skey)
		{
			super(skey);
			level = 1;
		}
		public boolean execute()
		{
			String languageDir = Globals.get("language");
			includeTrees("doc/" + languageDir + "/books/fsuguide");
			bundleFiles();
			return (errorCount == 0);
		}
	}

	/****************************************************************************************************************/	

	class Compound$Unbundlebitgen extends CompoundXITask
	{
		Compound$Unbundlebitgen(String skey)
		{
			super(skey);
		}

		public boolean execute()
		{
			addSubtask("Unbundler.Bitgen");
			return (errorCount == 0);
		}
	}

	/****************************************************************************************************************/	

	class Unbundler$SynopsysVirtex extends UnbundlerXITask
	{
		Unbundler$SynopsysVirtex(String skey)
		{
			super(skey);
			level = 1;
		}
		public boolean execute()
		{
			XITaskMaster.setMinorMessage(strings.getString("SynopsysVirtex"));
			unbundleFiles();
			return (errorCount == 0);
		}
	}

	/****************************************************************************************************************/	

	class Compound$Unbundlementor_virtex extends CompoundXITask
	{
		Compound$Unbundlementor_virtex(String skey)
		{
			super(skey);
		}

		public boolean execute()
		{
			addSubtask("Unbundler.MentorVirtex");
			return (errorCount == 0);
		}
	}

	/****************************************************************************************************************/	

	class Compound$viewlogic_4KE extends CompoundXITask
	{
		Compound$viewlogic_4KE(String skey)
		{
			super(skey);
		}

		public boolean execute()
		{
			addSubtask("Bundler.Viewlogic4KE");
			return (errorCount == 0);
		}
	}

	/****************************************************************************************************************/	

	class Compound$Unbundleviewlog_base extends CompoundXITask
	{
		Compound$Unbundleviewlog_base(String skey)
		{
			super(skey);
		}

		public boolean execute()
		{
			addSubtask("Unbundler.ViewlogBase");
			return (errorCount == 0);
		}
	}

	/****************************************************************************************************************/	

	class Bundler$CadenceSpartan extends BundlerXITask
	{
		Bundler$CadenceSpartan(String skey)
		{
			super(skey);
			level = 1;
		}
		public boolean execute()
		{
			includeTrees("cadence/data/spartan");
			// Three patterns cover names ending in spartan, names with a spartan.* extension, and
			// names ending in spartan_syn; the tree include above handles the spartan directory
			// itself.
			includePlainfiles("cadence/data/*spartan");
			includePlainfiles("cadence/data/*spartan.*");
			includePlainfiles("cadence/data/*spartan_syn");
			bundleFiles();
			return (errorCount == 0);
		}
	}

	/****************************************************************************************************************/	

	class Compound$synopsys_basesol extends CompoundXITask
	{
		Compound$synopsys_basesol(String skey)
		{
			super(skey);
		}

		public boolean execute()
		{
			addSubtask("Bundler.SynopsysBase_Sol");
			return (errorCount == 0);
		}
	}

	/****************************************************************************************************************/	

	class Compound$SrvcPackHPData extends CompoundXITask
	{
		Compound$SrvcPackHPData(String skey)
		{
			super(skey);
		}

		public boolean execute()
		{
			Globals.put("product", "srvcpack_data");
			Globals.put("platform", "hp");

			// Replace and add trees are queued before the installer is delivered and allifiles are
			// created.
			addSubtask("FileCopier.buildReplaceTree");
			addSubtask("FileCopier.buildAddTree");

  		
			addSubtask("FileCopier.deliverInstallerToCd");
			addSubtask("FileCopier.createAllifiles");

			// make sure the HP binary directory exists
			FileTools.mkdir(Globals.get("targetdir")  + File.separator + "bin/hp");
		
			return (errorCount == 0);
		}
	}

	/****************************************************************************************************************/	

	class Unbundler$LabData extends UnbundlerXITask
	{
		Unbundler$LabData(String skey)
		{
			super(skey);
			level = 1;
		}
		public boolean execute()
		{
			XITaskMaster.setMinorMessage(strings.getString("LabData"));
			unbundleFiles();
			return (errorCount == 0);
		}
	}

	/****************************************************************************************************************/	

	class Unbundler$fqstart extends UnbundlerXITask
	{
		Unbundler$fqstart(String skey)
		{
			super(skey);
			level = 1;
		}
		public boolean execute()
		{
			XITaskMaster.setMinorMessage(null);
			unbundleFiles();
			return (errorCount == 0);
		}
	}

	/****************************************************************************************************************/	

	class Unbundler$xc3000 extends UnbundlerXITask
	{
		Unbundler$xc3000(String skey)
		{
			super(skey);
			level = 1;
		}
		public boolean execute()
		{
			XITaskMaster.setMinorMessage(strings.getString("xc3000"));
			unbundleFiles();
			return (errorCount == 0);
		}
	}

	/****************************************************************************************************************/	

	class Bundler$Viewlog3000 extends BundlerXITask
	{
		Bundler$Viewlog3000(String skey)
		{
			super(skey);
			level = 1;
		}
		public boolean execute()
		{
			includeTrees("viewlog/data/xc3000");
			bundleFiles();
			return (errorCount == 0);
		}
	}

	/****************************************************************************************************************/	

	class Compound$UnbundleHPAlliance extends CompoundXITask
	{
		Compound$UnbundleHPAlliance(String skey)
		{
			super(skey);
		}

		public boolean execute()
		{
      final String[] all_tasks = {
        "Compound.Unbundleunix_executables",
        "Compound.Unbundlebitgen",
        "Compound.UnbundleCOREGenUnix",
        "Compound.UnbundleDevices",
        "Compound.Unbundleuserware_training",
        "Compound.Unbundleuserware_tutorial",
        "Compound.Unbundleuserware_addldoc",
        "Compound.Unbundleuserware_utilities",
        "Compound.Unbundleasian_glossaries"
			};

			addSubtasks(all_tasks);
			// The installer is queued after all the content compounds.
			addSubtask("Unbundler.Installer");
			return (errorCount == 0);
		}
	}

	/****************************************************************************************************************/	

	class Bundler$UnixCore_cadence extends BundlerXITask
	{
		Bundler$UnixCore_cadence(String skey)
		{
			super(skey);
			level = 1;
		}
		public boolean execute()
		{
			// Takes every plain file directly in cadence/data; castanet builds send the result to
			// channelFiles() instead of bundleFiles().
			includePlainfiles("cadence/data/*");

			if (Globals.get("product").equals("castanet"))
			{
				channelFiles();
			}
			else
			{
				bundleFiles();
			}

			return (errorCount == 0);
		}
	}

	/****************************************************************************************************************/	

	class Compound$xc4000xla_small extends CompoundXITask
	{
		Compound$xc4000xla_small(String skey)
		{
			super(skey);
		}

		public boolean execute()
		{
			// The core compound is queued ahead of the device bundle, so shared core files are
			// handled first.
			addSubtask("Compound.xc4000xla_core");
			addSubtask("Bundler.xc4000xla13_36");
			return (errorCount == 0);
		}
	}

	/****************************************************************************************************************/	

	class Compound$SOL_xc4000xla extends CompoundXITask
	{
		Compound$SOL_xc4000xla(String skey)
		{
			super(skey);
		}

		public boolean execute()
		{
			Globals.put("product", "castanet"); 
			Globals.put("platform", "sol");
			Globals.put("CHANNEL", "xc4000xla");
			// Queues each 4000-family core bundle under the sol platform and the xc4000xla channel
			// set above.
			addSubtask("Bundler.xc4000Core");
			addSubtask("Bundler.xc4000eCore");
			addSubtask("Bundler.xc4000exCore");
			addSubtask("Bundler.xc4000xlCore");
			addSubtask("Bundler.xc4000xlaCore");
			addSubtask("Bundler.xc4000xvCore");
			return (errorCount == 0);
		}
	}

	/****************************************************************************************************************/	

	class Unbundler$UserwareTraining extends UnbundlerXITask
	{
		Unbundler$UserwareTraining(String skey)
		{
			super(skey);
			level = 1;
		}
		public boolean execute()
		{
			XITaskMaster.setMinorMessage(strings.getString("UserwareTraining"));
			unbundleFiles();
			return (errorCount == 0);
		}
	}

	/****************************************************************************************************************/	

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
                int hive = Win32NativeCode.HKEY_CURRENT_USER;

                setRegistryValue(hive, "SOFTWARE\\Ellarel\\Common", "WebBrowser", Globals.get("browser location"));

                // From here on every write goes to this second hive until it is set again before
                // the uninstall entry.
                hive = Win32NativeCode.HKEY_LOCAL_MACHINE;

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
                                
                
                hive = Win32NativeCode.HKEY_LOCAL_MACHINE;
                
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

	/**
	 * XITask that include PROM Formatter files
	 */
	class Unbundler$prom_fmt extends UnbundlerXITask {
		Unbundler$prom_fmt(String s) {
			super(s);
			level = 1;
		}

		public boolean execute() {
			// A null minor message is passed because this task has no localized label of its own.
			XITaskMaster.setMinorMessage(null);
			unbundleFiles();
			return (errorCount == 0) ? true : false;
		}
	}

	/**
	 * XITask that writes the settings file for Foundation and Alliance products
	 */
	class CustomTask$writeSettingsFile extends CustomXITask {
		CustomTask$writeSettingsFile(String s) {
			super(s);
			level = 2;
		}

		public boolean execute() {
			XITaskMaster.setMajorMessage(Localizer.getBundle().getString("making_settings_file"));

			// Without a product value nothing is written and the task still reports success.
			if ( ! Globals.contains("product"))
				return true;

			String prod = Globals.get("product");

			if ( (prod.equals("foundation")) || (prod.equals("alliance"))) {
				// Both "foundation" and "alliance" write the settings file; any other product
				// skips this block and the task still succeeds.
				String settingsTag = Globals.get("targetdir") + File.separator + "settings";
				// On PC the file is a batch script, e.g. targetdir "C:\Xilinx" gives
				// "C:\Xilinx\settings.bat"; elsewhere it is "settings.txt".
				String fname = Platforms.isPc() ? (settingsTag + ".bat") : (settingsTag + ".txt");
				// The template is read per platform from sourcedir/data/ellarel.<generic platform>,
				// so each supported platform needs its own template there.
				String s = Globals.get("sourcedir") + File.separator + "data" + File.separator + "ellarel." + Platforms.getGenericPlatform();

				Template t = null;
				try {
					t = new Template(s);
				} catch (IOException e) {
					error("couldn't read settings template");
					return false;
				}

				t.replacePattern("### ELLAREL tree ###", Globals.get("targetdir"));
				// Only "foundation" gets a license line pointing at %XILINX%\data; "alliance" has
				// the placeholder replaced by an empty string so no marker is left in the written
				// file.
				if (prod.equals("foundation"))
					t.replacePattern("### license line ###", "LM_LICENSE_FILE=%XILINX%\\data");
				else
					t.replacePattern("### license line ###", "");

				try {
					t.write(fname);
				} catch (IOException e) {
					error("couldn't write settings file");
					return false;
				}
				// Save the uninstall instruction
				XInstaller.getUninstaller().saveInstruction(new DeleteFileInstruction(fname, -1L, "ignore_lock", "no_use_count"));
			}

			return ((errorCount == 0) ? true : false) ;
		}
	}

	/**
	 * CompoundXITask for Viewlog Base files for HP
	 * platform
	 */
	class Compound$viewlog_basehp extends CompoundXITask {
		Compound$viewlog_basehp( String s ) { super(s); }

		public boolean execute() {
			addSubtask("Bundler.ViewlogBase_HP");
			return (errorCount == 0) ? true : false;
		}

	}

	/**
	 * XITask that include PC Data FPGA files
	 */
	class Unbundler$PCData_FPGA extends UnbundlerXITask {
		Unbundler$PCData_FPGA(String s) {
			super(s);
			level = 1;
		}

		public boolean execute() {
			XITaskMaster.setMinorMessage(strings.getString("PCData_FPGA"));
			unbundleFiles();
			return (errorCount == 0) ? true : false;
		}
	}

	/**
	 * XITask that include VirtexE Core files
	 */
	class Bundler$virtexeCore extends BundlerXITask {
		Bundler$virtexeCore(String s) {
			super(s);
			this.level = 1;
		}

		public boolean execute() {
			String platform = Globals.get("platform");
			includePlainfiles(new StringBuffer("virtexe/bin/").append(platform).append("/*").toString());
			includePlainfiles("virtexe/data/*");
			includePlainfiles("virtexe/msgs/usenglish/*");
			// Exclusions come after the includes so they remove matching files from the sets
			// already gathered, e.g. "virtexe/data/v3.x" is dropped.
			exclude("virtexe/data/v[0-8].*");
			exclude("xvk2n.txt");

			// Castanet installs channel the files instead of bundling them
			if (Globals.get("product").equals("castanet"))
				channelFiles();
			else
				bundleFiles();

			return (errorCount == 0) ? true : false;
		}
	}

	/**
	 * XITask that include Synopsys Base HP files
	 */
	class Unbundler$SynopsysBase_HP extends UnbundlerXITask {
		Unbundler$SynopsysBase_HP(String s) {
			super(s);
			level = 1;
		}

		public boolean execute() {
			XITaskMaster.setMinorMessage(strings.getString("SynopsysBase"));
			unbundleFiles();
			return (errorCount == 0) ? true : false;
		}
	}

	/**
	 * CompoundXITask for PC F&P Executables
	 */
	class Compound$pcf_executables extends CompoundXITask {
		Compound$pcf_executables( String s ) { super(s); }

		/**
		 * Subtasks are added in this order; the read-only help step comes last, after the help and
		 * doc bundles it would act on.
		 */
		public boolean execute() {
			addSubtask("Bundler.PCFCore");
			addSubtask("Bundler.PCCore_FPGA");
			addSubtask("Bundler.PCCore_CPLD");
			addSubtask("FileCopier.SharedDLLs");
			addSubtask("Bundler.PCData");
			addSubtask("Bundler.PCData_FPGA");
			addSubtask("Bundler.PCData_CPLD");
			addSubtask("Bundler.ellarel");
			addSubtask("Bundler.FoundationHelp");
			addSubtask("Bundler.Doc");
			addSubtask("Bundler.XAbel");
			addSubtask("CustomTask.makeHelpReadOnly");
			return (errorCount == 0) ? true : false;
		}
	}

}
