package com.ellarel.sim.cad.pldir_v2.gridmanager;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.base.Family;
import com.ellarel.sim.cad.base.Constants;
import com.ellarel.sim.cad.pldir_v2.gridmanager.tilegrid.InternalTileGridInterface;

import junit.framework.Assert;
import junit.framework.TestCase;

/**
 * JUnit 3 test case that builds grid managers from LUT4 sims and checks the height and width of
 * the combined grid over every mix of architecture, granularity and alignment given below.
 */
public class AllTests extends TestCase {

	/**
	 * Shared source sim for every grid manager built here; the test casts it to BaseSim, so it
	 * must be set to a BaseSim before the test runs or the cast fails.
	 */
	static Object lut4;

	public void testSliceAndCLBAdditions() {

		// Test various slice and CLB additions across architectures,
		// granularities, granularity alignments and orientations.

		int[] architectures = {13000, 15000, 17000, 18000};
		// Orientation 9 only uses the first two directions and alignments, and orientation 10 only
		// the last two, so the order of these two arrays must match the index ranges picked inside
		// the loops.
		byte[] directions = {4, 5, 7, 6};
		byte[] alignments = {3, 2, 0, 1};
		byte[] orientations = {9, 10};
		byte[] granularities = {3, 4};
		// Value 8 appears in both alignment lists and the expected-size rules treat it specially,
		// often matching 0 horizontally or 3 vertically.
		byte[] granHorizAligns = {0, 1, 8};
		byte[] granVertAligns = {3, 2, 8};
		// Reused for every combination; both slots are overwritten just before each use, so no
		// stale value carries over.
		byte[] alignmentSet = new byte[2];
		// Set when a size check fails; the details are printed and the test fails before the next
		// combination, so it never stays true across iterations.
		boolean testFailed = false;
		String failMessage = null;
		// Counts finished combinations; it is only used in the failure printout and the final
		// summary.
		int testTally = 0;
		System.out.println("testSliceAndCLBAdditions");
		try {
			// Nine nested loops plus direction and two alignment loops give 4 architectures x 2 x
			// 3 x 3 x 2 x 3 x 3 x 2 parent granularities x 2 orientations x 2 x 2 x 2 = 41472
			// combinations.
			for(int archIndex = 0; archIndex 
					< architectures.length; archIndex++) {
				for(int granularityFirstIndex = 0; granularityFirstIndex 
						< granularities.length; granularityFirstIndex++) {
					for(int granHorizAlignFirstIndex = 0; granHorizAlignFirstIndex 
							< granHorizAligns.length; granHorizAlignFirstIndex++) {
						for(int granVertAlignFirstIndex = 0; granVertAlignFirstIndex 
								< granVertAligns.length; granVertAlignFirstIndex++) {
							for(int granularitySecondIndex = 0; granularitySecondIndex 
									< granularities.length; granularitySecondIndex++) {
								for(int granHorizAlignSecondIndex = 0; granHorizAlignSecondIndex 
										< granHorizAligns.length; granHorizAlignSecondIndex++) {
									for(int granVertAlignSecondIndex = 0; granVertAlignSecondIndex 
											< granVertAligns.length; granVertAlignSecondIndex++) {
										for(int parentGranularityIndex = 0; parentGranularityIndex 
												< granularities.length; parentGranularityIndex++) {
											for(int orientationIndex = 0; orientationIndex 
													< orientations.length; orientationIndex++) {
												int directionIndexStart;
												int directionIndexEnd;
												int alignmentIndexStart;
												int alignmentIndexEnd;
												// Each orientation has its own pair of directions
												// and alignments; for 9 these are indices 0..1 of
												// the arrays, otherwise 2..3. The loop bounds below
												// are inclusive.
												if(orientations[orientationIndex] == 9) {
													directionIndexStart = 0;
													directionIndexEnd = 1;
													alignmentIndexStart = 0;
													alignmentIndexEnd = 1;
												} else {
													directionIndexStart = 2;
													directionIndexEnd = 3;
													alignmentIndexStart = 2;
													alignmentIndexEnd = 3;
												}
												for(int directionIndex = directionIndexStart; directionIndex 
														<= directionIndexEnd; directionIndex++) {
													for(int alignmentFirstIndex = alignmentIndexStart; alignmentFirstIndex 
															<= alignmentIndexEnd; alignmentFirstIndex++) {
														for(int alignmentSecondIndex = alignmentIndexStart; alignmentSecondIndex 
																<= alignmentIndexEnd; alignmentSecondIndex++) {
															// First child of the parent vector, built with the
															// first-choice horizontal and vertical granularity
															// alignment and granularity.
															GridManagerInterface lut4GMI = createAndParameterise(
																	(BaseSim)lut4, 
																	architectures[archIndex], 
																	granHorizAligns[granHorizAlignFirstIndex],
																	granVertAligns[granVertAlignFirstIndex],
																	granularities[granularityFirstIndex]);
															// The two inner children are built alike with fixed
															// alignment 8 and granularity 3, so only the later
															// settings on the combined grid vary the second
															// child.
															GridManagerInterface lut4GMIb1 = createAndParameterise(
																	(BaseSim)lut4, 
																	architectures[archIndex],
																	(byte)8,
																	(byte)8,
																	(byte)3);
															GridManagerInterface lut4GMIb2 = createAndParameterise(
																	(BaseSim)lut4, 
																	architectures[archIndex],
																	(byte)8,
																	(byte)8,
																	(byte)3);
															GridManagerInterface gmi2[] = 
																new GridManagerInterface[2];
															gmi2[0] = lut4GMIb1;
															gmi2[1] = lut4GMIb2;
															// Combines the two fixed children with orientation
															// 9, direction 4 and alignments 3,3. Its granularity
															// and alignments are then replaced by the
															// second-choice values, so the expected sizes depend
															// on those values, not the ones passed here.
															GridManagerInterface twolut4GMI = 
																	vectorOfGMs(
																			(byte)9, 
																			(byte)4,
																			architectures[archIndex], 
																			(byte)3,
																			gmi2, 
																			new byte[]{3, 3}
																	);
															twolut4GMI.setGranHorizAlign(granHorizAligns[granHorizAlignSecondIndex]);
															twolut4GMI.setGranVertAlign(granVertAligns[granVertAlignSecondIndex]);
															((InternalGridManagerInterface)twolut4GMI).setGranularity(granularities[granularitySecondIndex]);
															alignmentSet[0] = alignments[alignmentFirstIndex];
															alignmentSet[1] = alignments[alignmentSecondIndex];
															GridManagerInterface gmi[] =
																new GridManagerInterface[2];
															gmi[0] = lut4GMI;
															gmi[1] = twolut4GMI;
															// The parent grid under test: the first child and
															// the combined pair, arranged by the orientation,
															// direction, parent granularity and per-child
															// alignments of this combination.
															GridManagerInterface g = vectorOfGMs(
																	orientations[orientationIndex],
																	directions[directionIndex],
																	architectures[archIndex],
																	granularities[parentGranularityIndex],
																	gmi, 
																	alignmentSet
															);
															// Checks the tile grid is consistent before any size
															// is checked; a failure here stops the test right
															// away, without the parameter printout below.
															Assert.assertTrue(((InternalTileGridInterface)((InternalGridManagerInterface)g).getTileGrid()).isConsistent());
															// Expected sizes per orientation. Only architecture
															// 13000 and the group 15000/17000/18000 are known.
															// Sizes differ from the default only when both
															// children have granularity 4, and then they depend
															// on how the two children's alignments compare.
															if(orientations[orientationIndex] == 10) {
																if(architectures[archIndex] == 13000) {
																	// For 13000 with both granularities 4, the result is
																	// 2 high and 1 wide when the horizontal alignments
																	// are (not 1, then 0) or (1, 1); otherwise it is 1
																	// high and 2 wide.
																	if(granularities[granularityFirstIndex] == 4 &&
																			granularities[granularitySecondIndex] == 4) {
																		if(granHorizAligns[granHorizAlignFirstIndex] != 1 &&
																				granHorizAligns[granHorizAlignSecondIndex] == 0 ||
																				granHorizAligns[granHorizAlignFirstIndex] == 1 &&
																				granHorizAligns[granHorizAlignSecondIndex] == 1) {
																			if(g.getHeight() != 2) {
																				failMessage = "(1) Expected height of 2 was " + g.getHeight();
																				testFailed = true;
																			} else if(g.getWidth() != 1) {
																				failMessage = "(2) Expected width of 1 was " + g.getWidth();
																				testFailed = true;
																			}
																		} else if(g.getHeight() != 1) {
																			failMessage = "(3) Expected height of 1 was " + g.getHeight();
																			testFailed = true;
																		} else if(g.getWidth() != 2) {
																			failMessage = "(4) Expected width of 2 was " + g.getWidth();
																			testFailed = true;
																		}
																	} else if(g.getHeight() != 2) {
																		failMessage = "(5) Expected height of 2 was " + g.getHeight();
																		testFailed = true;
																	} else if(g.getWidth() != 1) {
																		failMessage = "(6) Expected width of 1 was " + g.getWidth();
																		testFailed = true;
																	}
																} else if(architectures[archIndex] != 15000 &&
																		architectures[archIndex] != 17000 &&
																		architectures[archIndex] != 18000) {
																	Assert.fail("(x1) Unknown Architecture " + architectures[archIndex]);
																} else if(granularities[granularityFirstIndex] == 4 &&
																		granularities[granularitySecondIndex] == 4) {
																	// Same or compatible alignments on both axes (8 with
																	// 0 horizontally, 8 with 3 vertically) give the
																	// tallest result, 3 by 1, for orientation 10.
																	if(same(granHorizAligns[granHorizAlignFirstIndex],
																			granHorizAligns[granHorizAlignSecondIndex]) && 
																			same(granVertAligns[granVertAlignFirstIndex],
																					granVertAligns[granVertAlignSecondIndex]) ||
																			(same(granHorizAligns[granHorizAlignFirstIndex],
																					granHorizAligns[granHorizAlignSecondIndex]) || 
																					granHorizAligns[granHorizAlignFirstIndex] == 8 &&
																					granHorizAligns[granHorizAlignSecondIndex] == 0) &&
																			(same(granVertAligns[granVertAlignFirstIndex], 
																					granVertAligns[granVertAlignSecondIndex]) || 
																					granVertAligns[granVertAlignFirstIndex] == 8 &&
																					granVertAligns[granVertAlignSecondIndex] == 3)) {
																		if(g.getHeight() != 3) {
																			failMessage = "(7) Expected height of 3 was " + g.getHeight();
																			testFailed = true;
																		} else if(g.getWidth() != 1) {
																			failMessage = "(8) Expected width of 1 was " + g.getWidth();
																			testFailed = true;
																		}
																	} else if((granHorizAligns[granHorizAlignFirstIndex] != 0 &&
																				granHorizAligns[granHorizAlignFirstIndex] != 8 ||
																				granHorizAligns[granHorizAlignSecondIndex] != 1)
																			&&
																			(granHorizAligns[granHorizAlignFirstIndex] != 1 ||
																				granHorizAligns[granHorizAlignSecondIndex] != 0 &&
																				granHorizAligns[granHorizAlignSecondIndex] != 8)
																			||
																			(granVertAligns[granVertAlignFirstIndex] != 2 ||
																				granVertAligns[granVertAlignSecondIndex] != 3 &&
																				granVertAligns[granVertAlignSecondIndex] != 8)
																			&&
																			(granVertAligns[granVertAlignFirstIndex] != 3 &&
																				granVertAligns[granVertAlignFirstIndex] != 8 ||
																				granVertAligns[granVertAlignSecondIndex] != 2)) {
																		if((!same(granVertAligns[granVertAlignFirstIndex],
																					granVertAligns[granVertAlignSecondIndex]) &&
																					(granVertAligns[granVertAlignFirstIndex] != 8 ||
																							granVertAligns[granVertAlignSecondIndex] != 3) ||
																				!opps(granHorizAligns[granHorizAlignFirstIndex],
																					granHorizAligns[granHorizAlignSecondIndex]) &&
																					(granHorizAligns[granHorizAlignFirstIndex] != 8 ||
																							granHorizAligns[granHorizAlignSecondIndex] != 1))
																				&&
																				(granVertAligns[granVertAlignSecondIndex] != 8 ||
																					granVertAligns[granVertAlignFirstIndex] != 3 &&
																					granVertAligns[granVertAlignFirstIndex] != 8 ||
																					!opps(granHorizAligns[granHorizAlignFirstIndex],
																						granHorizAligns[granHorizAlignSecondIndex]) &&
																						(granHorizAligns[granHorizAlignFirstIndex] != 8 ||
																								granHorizAligns[granHorizAlignSecondIndex] != 1) &&
																						(granHorizAligns[granHorizAlignSecondIndex] != 8 ||
																								granHorizAligns[granHorizAlignFirstIndex] != 1))
																				&&
																				(!same(granVertAligns[granVertAlignFirstIndex],
																					granVertAligns[granVertAlignSecondIndex]) &&
																					(granVertAligns[granVertAlignFirstIndex] != 8 ||
																							granVertAligns[granVertAlignSecondIndex] != 3) ||
																					granHorizAligns[granHorizAlignSecondIndex] != 8)) {
																			if(g.getHeight() != 2) {
																				failMessage = "(13) Expected height of 2 was " + g.getHeight();
																				testFailed = true;
																			} else if(g.getWidth() != 1) {
																				failMessage = "(14) Expected width of 1 was " + g.getWidth();
																				testFailed = true;
																			}
																		} else if(g.getHeight() != 1) {
																			failMessage = "(11) Expected height of 1 was " + g.getHeight();
																			testFailed = true;
																		} else if(g.getWidth() != 2) {
																			failMessage = "(12) Expected width of 2 was " + g.getWidth();
																			testFailed = true;
																		}
																	} else if(g.getHeight() != 2) {
																		failMessage = "(9) Expected height of 2 was " + g.getHeight();
																		testFailed = true;
																	} else if(g.getWidth() != 2) {
																		failMessage = "(10) Expected width of 2 was " + g.getWidth();
																		testFailed = true;
																	}
																} else if(g.getHeight() != 2) {
																	failMessage = "(15) Expected height of 2 was " + g.getHeight();
																	testFailed = true;
																} else if(g.getWidth() != 1) {
																	failMessage = "(16) Expected width of 1 was " + g.getWidth();
																	testFailed = true;
																}
															} else if(orientations[orientationIndex] == 9) {
																if(architectures[archIndex] == 13000) {
																	if(granularities[granularityFirstIndex] == 4 &&
																			granularities[granularitySecondIndex] == 4) {
																		// For 13000 with both granularities 4, horizontal
																		// alignments that differ (other than 8 then 0) give
																		// 1 by 2; matching ones give 1 by 3.
																		if(!same(granHorizAligns[granHorizAlignFirstIndex],
																				granHorizAligns[granHorizAlignSecondIndex]) &&
																				(granHorizAligns[granHorizAlignFirstIndex] != 8 ||
																						granHorizAligns[granHorizAlignSecondIndex] != 0)) {
																			if(g.getHeight() != 1) {
																				failMessage = "(20) Expected height of 1 was " + g.getHeight();
																				testFailed = true;
																			} else if(g.getWidth() != 2) {
																				failMessage = "(21) Expected width of 2 was " + g.getWidth();
																				testFailed = true;
																			}
																		} else if(g.getHeight() != 1) {
																			failMessage = "(18) Expected height of 1 was " + g.getHeight();
																			testFailed = true;
																		} else if(g.getWidth() != 3) {
																			failMessage = "(19) Expected width of 3 was " + g.getWidth();
																			testFailed = true;
																		}
																	} else if(g.getHeight() != 1) {
																		failMessage = "(22) Expected height of 1 was " + g.getHeight();
																		testFailed = true;
																	} else if(g.getWidth() != 2) {
																		failMessage = "(23) Expected width of 2 was " + g.getWidth();
																		testFailed = true;
																	}
																} else if(architectures[archIndex] != 15000 &&
																		architectures[archIndex] != 17000 &&
																		architectures[archIndex] != 18000) {
																	Assert.fail("(x2) Unknown architecture");
																} else if(granularities[granularityFirstIndex] == 4 &&
																		granularities[granularitySecondIndex] == 4) {
																	if(same(granHorizAligns[granHorizAlignFirstIndex],
																			granHorizAligns[granHorizAlignSecondIndex]) && 
																			same(granVertAligns[granVertAlignFirstIndex],
																					granVertAligns[granVertAlignSecondIndex]) ||
																			(same(granHorizAligns[granHorizAlignFirstIndex],
																					granHorizAligns[granHorizAlignSecondIndex]) || 
																					granHorizAligns[granHorizAlignFirstIndex] == 8 &&
																					granHorizAligns[granHorizAlignSecondIndex] == 0) &&
																			(same(granVertAligns[granVertAlignFirstIndex], 
																					granVertAligns[granVertAlignSecondIndex]) || 
																					granVertAligns[granVertAlignFirstIndex] == 8 &&
																					granVertAligns[granVertAlignSecondIndex] == 3)) {
																		if(g.getHeight() != 1) {
																			failMessage = "(24) Expected height of 1 was " + g.getHeight();
																			testFailed = true;
																		} else if(g.getWidth() != 3) {
																			failMessage = "(25) Expected width of 3 was " + g.getWidth();
																			testFailed = true;
																		}
																	} else if(
																		!same(granHorizAligns[granHorizAlignFirstIndex], granHorizAligns[granHorizAlignSecondIndex]) &&
																			(granHorizAligns[granHorizAlignFirstIndex] != 8 || granHorizAligns[granHorizAlignSecondIndex] != 0 && granHorizAligns[granHorizAlignSecondIndex] != 8) &&
																			(granHorizAligns[granHorizAlignFirstIndex] != 0 || granHorizAligns[granHorizAlignSecondIndex] != 8)
																			||
																			same(granVertAligns[granVertAlignFirstIndex],
																					granVertAligns[granVertAlignSecondIndex]) ||
																			granVertAligns[granVertAlignFirstIndex] == 8 &&
																					granVertAligns[granVertAlignSecondIndex] == 3
																			){
																		if((granHorizAligns[granHorizAlignFirstIndex] != 0 &&
																					granHorizAligns[granHorizAlignFirstIndex] != 8 ||
																					granHorizAligns[granHorizAlignSecondIndex] != 1)
																				&&
																				(granHorizAligns[granHorizAlignFirstIndex] != 1 ||
																					granHorizAligns[granHorizAlignSecondIndex] != 0 &&
																					granHorizAligns[granHorizAlignSecondIndex] != 8)
																				||
																				(granVertAligns[granVertAlignFirstIndex] != 2 ||
																					granVertAligns[granVertAlignSecondIndex] != 3 &&
																					granVertAligns[granVertAlignSecondIndex] != 8)
																				&&
																				(granVertAligns[granVertAlignFirstIndex] != 3 &&
																					granVertAligns[granVertAlignFirstIndex] != 8 ||
																					granVertAligns[granVertAlignSecondIndex] != 2)) {
																			if(g.getHeight() != 1) {
																				failMessage = "(30) Expected height of 1 was " + g.getHeight();
																				testFailed = true;
																			} else if(g.getWidth() != 2) {
																				failMessage = "(31) Expected width of 2 was " + g.getWidth();
																				testFailed = true;
																			}
																		} else if(g.getHeight() != 2) {
																			failMessage = "(28) Expected height of 2 was " + g.getHeight();
																			testFailed = true;
																		} else if(g.getWidth() != 2) {
																			failMessage = "(29) Expected width of 2 was " + g.getWidth();
																			testFailed = true;
																		}
																	} else if(g.getHeight() != 2) {
																		failMessage = "(26) Expected height of 2 was " + g.getHeight();
																		testFailed = true;
																	} else if(g.getWidth() != 1) {
																		failMessage = "(27) Expected width of 1 was " + g.getWidth();
																		testFailed = true;
																	}
																} else if(g.getHeight() != 1) {
																	failMessage = "(32) Expected height of 1 was " + g.getHeight();
																	testFailed = true;
																} else if(g.getWidth() != 2) {
																	failMessage = "(33) Expected width of 2 was " + g.getWidth();
																	testFailed = true;
																}
															} else {
																Assert.fail("(x3) Unknown orientation");
															}
															// Prints every parameter of the failing combination,
															// plus the grid itself, so the case can be rebuilt
															// by hand before the assertion stops the run.
															if(testFailed) {
																System.out.println("Test " + testTally + " failed:");
																System.out.println(failMessage);
																System.out.println("architectures[archIndex] " + Family.fromIntToString(architectures[archIndex]));
																System.out.println("orientations[orientationIndex] " + Constants.orientation(orientations[orientationIndex]));
																System.out.println("directions[directionIndex] " + Constants.fromDirection(directions[directionIndex]));
																System.out.println("granularities[parentGranularityIndex] " + granularities[parentGranularityIndex]);
																System.out.println("granularities[granularityFirstIndex] " + granularities[granularityFirstIndex]);
																System.out.println("alignments[alignmentFirstIndex] " + Constants.side(alignments[alignmentFirstIndex]));
																System.out.println("alignmentSet[0] " + Constants.side(alignmentSet[0]));
																System.out.println("granHorizAligns[granHorizAlignFirstIndex] " + Constants.side(granHorizAligns[granHorizAlignFirstIndex]));
																System.out.println("granVertAligns[granVertAlignFirstIndex] " + Constants.side(granVertAligns[granVertAlignFirstIndex]));
																System.out.println("granularities[granularitySecondIndex] " + granularities[granularitySecondIndex]);
																System.out.println("alignments[alignmentSecondIndex] " + Constants.side(alignments[alignmentSecondIndex]));
																System.out.println("alignmentSet[1] " + Constants.side(alignmentSet[1]));
																System.out.println("granHorizAligns[granHorizAlignSecondIndex] " + Constants.side(granHorizAligns[granHorizAlignSecondIndex]));
																System.out.println("granVertAligns[granVertAlignSecondIndex] " + Constants.side(granVertAligns[granVertAlignSecondIndex]));
																System.out.println(g);
																Assert.fail(failMessage);
															}
															testTally++;
														}
													}
												}
											}
										}
									}
								}
							}
						}	
					}
				}
			}
			System.out.println("Finished " + testTally + " tests");
		} catch (GridManagerException e) {
			e.printStackTrace();
			throw new RuntimeException(e.getMessage());
		}
	}
}
