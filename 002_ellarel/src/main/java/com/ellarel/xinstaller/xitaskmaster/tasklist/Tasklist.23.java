package com.ellarel.xinstaller.xitaskmaster.tasklist;

import com.ellarel.xinstaller.globals.Globals;
import com.ellarel.xinstaller.utility.FileTools;
import com.ellarel.xinstaller.xitaskmaster.BundlerXITask;
import com.ellarel.xinstaller.xitaskmaster.CompoundXITask;
import com.ellarel.xinstaller.xitaskmaster.FileCopierXITask;
import com.ellarel.xinstaller.xitaskmaster.UnbundlerXITask;
import com.ellarel.xinstaller.xitaskmaster.XITaskMaster;
import java.io.File;
import java.util.ResourceBundle;

/**
 * Holds the task classes an XITaskMaster run draws on; each inner class is named Kind$name, and
 * the "Kind.name" strings passed to addSubtask match that pattern. Inner classes read strings, so
 * they must be created through a Tasklist instance whose strings bundle is set before any
 * execute() that calls getString.
 */
public class Tasklist {

	/** localized versions of all resources */
	ResourceBundle strings;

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

}
