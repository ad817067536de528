package com.ellarel.chipscope.analyzer.print;

/**
 * Time range, signal and scaling groups share one number space and must not reuse a value; 9 is
 * CUSTOM, so view types start at 11.
 */
public interface PrinterPropertyConstants {

  // Constants
  int NONE                   = 0;
  // Time range property constants
  int FULL_RANGE             = 1;
  int CURRENT_VIEW           = 2;
  int BETWEEN_CURSORS        = 3;
  int CUSTOM                 = 9;
  // Signals property constants
  int ALL_SIGNALS            = 4;
  int SELECTED_SIGNALS       = 5;
  // Render scaling property constants
  int FIT_TO                 = 6;
  int PERCENTAGE             = 7;
  int FIXED                  = 8;
  // Printable type property constants
  int WAVEFORM_VIEW        = 11;
  int LISTING_VIEW           = 12;
  int BUSPLOT_VIEW           = 13;

  // Property values
  String WAVEFORM    = "Waveform";
  String LISTING           = "Listing";
  String BUSPLOT             = "Busplot";
  String PRINT              = "Print";
  String PREVIEW            = "Preview";

}
