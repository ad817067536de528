package com.ellarel.coreplanner;

import com.ellarel.coreplanner.mainwindow.MainWindow;
import com.ellarel.coreplanner.model.Model;
import com.ellarel.coreplanner.model.ViewMediator;
import com.ellarel.coreplanner.util.SplashScreen;
import com.ellarel.coreplanner.util.TimerTools;
import com.ellarel.coreplanner.util.Util;
import com.ellarel.edif2java.Edif2JavaOptions;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.base.Family;
import com.ellarel.sim.base.Sim;

import java.awt.Image;

/** class CorePlanner, where all that jazz begins
*/

public class CorePlanner {

  /** the splash screen shown while starting up */

  private static SplashScreen splash;

  /** where CorePlanner starts up */

  public static void main(String[] args) {
    // The splash is shown before any argument parsing so it is visible during startup; every path
    // below closes it once a window is visible.
    doSplash();

    MainWindow window = null;
    if (args.length !=0){

        Edif2JavaOptions ejo = new Edif2JavaOptions();

        // parseArgs returns the arguments left after the options are taken, or null when none
        // are left, and each one is treated as a design file name.
        String[] filenameArgs = ejo.parseArgs(args);
        for(int x=0; filenameArgs != null && x<filenameArgs.length; x++){
            // One window is opened per file name, all sharing the same options object.
            window = new MainWindow();
            window.openDesign(filenameArgs[x], ejo);
            window.setVisible(true);
            // Closing the splash inside the loop means it is closed once per window; if no file
            // names remain after parsing, an empty window is opened below instead.
            splash.close();
        }
        if (window == null){
            window = new MainWindow();
            window.setVisible(true);
            splash.close();
        }
    }
    else{
        window = new MainWindow();
        window.setVisible(true);
        splash.close();
    }
  }

  /** constructor, one window on a sim of the family its placement info names
      @param s main sim to start with
  */

  public CorePlanner(Sim s) {
      this((BaseSim)s);
  }

  /** constructor, one window on a sim of the family its placement info names
      @param s main sim to start with
  */

  public CorePlanner(BaseSim s) {
      this(s, Family.fromStringToInt(s.getPlaceInfo().getFamily()), 1);
  }

  /** constructor
      @param s main sim to start with
      @param family the Virtex family of the sim
  */

  public CorePlanner(Sim s, int family) {
      // Delegates with a single window.
      this(s, family, 1);
  }

  /** constructor
      @param s main sim to start with
      @param family the Virtex family of the sim
      @param numberOfWindows how many windows to start with
  */

  public CorePlanner(BaseSim s, int family, int numberOfWindows) {
      // doSplash replaces the static splash field, so each constructor call shows its own splash
      // and closes that one.
      doSplash();

      Model model = new Model(s, family);
      TimerTools.ReportTime("Model Created", true);

      // Counts down from numberOfWindows; zero or a negative count makes no window and leaves the
      // splash open.
      for(int i = numberOfWindows; i > 0; i--) {
	  MainWindow window = doMainWindow(model);
	  window.setVisible(true);
	  splash.close();
      }
  }

  /** constructor
      @param model to work on
  */

  public CorePlanner(Model model) {
      doSplash();

      // Always opens two windows on the given model, each with its own mediator.
      for(int i = 2; i > 0; i--) {
	  MainWindow window = doMainWindow(model);
	  window.setVisible(true);
	  splash.close();
      }
  }

  /** internal auxiliary method
      @param model to work on
      @return a MainWindow object
  */

  private MainWindow doMainWindow(Model model) {
      MainWindow theMainWindow;
      theMainWindow = new MainWindow();
      TimerTools.ReportTime("Main Window Created", true);
      // Each window gets a fresh mediator over the shared model, so windows share data but not
      // view state.
      ViewMediator mediator = new ViewMediator(model);
      TimerTools.ReportTime("Mediator Created", true);
      theMainWindow.setMediator(mediator);
      TimerTools.ReportTime("Mediator Set", true);
      return theMainWindow;
  }

  /** auxiliary routine, puts up the splash screen */

  private static void doSplash() {
      TimerTools.ReportTime("Start MainWindow", true);

      Image theImage = Util.loadImage("coreplanner");

      splash = new SplashScreen(theImage);

      TimerTools.ReportTime("Splash!", true);
  }

}
// end of file
