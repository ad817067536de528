package com.ellarel.xinstaller.xitaskmaster.tasklist;

import com.ellarel.xinstaller.globals.Globals;
import com.ellarel.xinstaller.nativecode.NativeCode;
import com.ellarel.xinstaller.nativecode.Win32NativeCode;
import com.ellarel.xinstaller.xinstaller.Log;
import com.ellarel.xinstaller.xinstaller.Platforms;
import com.ellarel.xinstaller.xinstaller.XInstaller;
import com.ellarel.xinstaller.xitaskmaster.BundlerXITask;
import com.ellarel.xinstaller.xitaskmaster.CompoundXITask;
import com.ellarel.xinstaller.xitaskmaster.CustomXITask;
import com.ellarel.xinstaller.xitaskmaster.FileCopierXITask;
import com.ellarel.xinstaller.xitaskmaster.IconMakerXITask;
import com.ellarel.xinstaller.xitaskmaster.RegistryUpdaterXITask;
import com.ellarel.xinstaller.xitaskmaster.UnbundlerXITask;
import com.ellarel.xinstaller.xitaskmaster.XITaskMaster;
import java.io.File;
import java.util.ResourceBundle;

/**
 *****
 The task definitions for the installer. Each nested class derives from one of
 the XITask types (CompoundXITask, BundlerXITask, UnbundlerXITask, etc.) and
 implements execute(), which returns true when no errors were counted.
 Compound tasks build actions out of other tasks by name using addSubtask().
 *****
 **/

public class Tasklist
    {
    /**
     * These are the shared localized messages. The Unbundler, CustomTask and FileCopier tasks read
     * their progress text from this bundle by key.
     */
    ResourceBundle strings;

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

    class IconMaker$makeIcons
           extends IconMakerXITask
        {
        IconMaker$makeIcons
            (
            String in_who
            )
            {
            super( in_who );
            // This task sets only its level and uses the icon-making behaviour inherited from
            // IconMakerXITask.
            level = 10;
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
             nc.setRegistryValue( -2147483647, reg_path, value, value );
             if(!nc.registryValueExists( -2147483647, reg_path, value ) )
                 {
                 System.out.println( "ERROR: Unable to create registry value: " +
                                     reg_path + "\\" + value );
                 errorCount++;
                 }
             // test int registry values
             nc.setRegistryValue( -2147483647, dn_key, key_name, new Integer( 37 ) );
             if(!nc.registryValueExists( -2147483647, dn_key, key_name ) )
                 {
                 System.out.println( "ERROR: Unable to create registry value: " +
                                     dn_key + "\\" + key_name );
                 errorCount++;
                 }

             // Reading back both values checks the full round trip: the text value must come back
             // as the same String and the integer value as an Integer equal to 37, so a value
             // stored under a different type also counts as an error.
             if( !((String) nc.getRegistryValue( -2147483647, reg_path, value)).equals( value ))
                 {
                 System.out.println( "ERROR: saving / restoring text registry value mismatch" );
                 errorCount++;
                 }
             if( !((Integer) nc.getRegistryValue( -2147483647, dn_key, key_name)).equals( new Integer( 37 ) ))
                 {
                 System.out.println( "ERROR: saving / restoring integer registry value mismatch" );
                 errorCount++;
                 }
             // Teardown runs from the inside out. The subkey value and the subkey are removed
             // before the value and key of reg_path, because dn_key lies under reg_path.
             nc.destroyRegistryValue( -2147483647, dn_key, key_name );
             nc.destroyRegistryKey( -2147483647, dn_key );
             nc.destroyRegistryValue( -2147483647, reg_path, value );
             nc.destroyRegistryKey( -2147483647, reg_path );

             // Both keys are checked again after teardown, so a key left behind by the destroy
             // calls is counted as an error.
             if( nc.registryKeyExists( -2147483647, dn_key ))

                 {
                 System.out.println( "ERROR: Didn't delete key: " + dn_key );
                 errorCount++;
                 }
             if( nc.registryKeyExists( -2147483647, reg_path ))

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
                                0, 1 ) )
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
                int hkey = -2147483646;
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

    }
