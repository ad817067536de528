package com.ellarel.xinstaller.xitaskmaster.tasklist;

import com.ellarel.xinstaller.globals.Globals;
import com.ellarel.xinstaller.xitaskmaster.BundlerXITask;
import com.ellarel.xinstaller.xitaskmaster.CompoundXITask;
import com.ellarel.xinstaller.xitaskmaster.UnbundlerXITask;
import com.ellarel.xinstaller.xitaskmaster.XITaskMaster;
import java.io.File;
import java.util.ResourceBundle;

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

}
