/*
 * Maps device family names to their parent in a derivation chain, using a Properties table built
 * once from Derivations. In each row every name after the first maps to the name before it, and
 * names left without a parent map to themselves. locate finds a stored name while allowing some
 * case differences, and parent uses locate to return the predecessor, or null at the top.
 */
package com.ellarel.xcc.rt.device;

import com.ellarel.coreutil.exception.InvalidUsage;
import com.ellarel.coreutil.exception.SWinconsistency;
import com.ellarel.sim.base.Family;

import java.util.Properties;

public class Architecture
{
  private static final String Generic = "Generic";

  /**
   * Each row is a chain from root to leaf; a name may follow another in only one row, while a
   * shared root such as Generic may begin several rows.
   */
  private static final String[][] Derivations = {
    {Generic, Family.X4K, Family.X4KE, Family.X4KEX},
    {Generic, Family.VIRTEX},
  };

  private static final Properties architecturesP;

  /**
   * Tries the name as given, then all upper case, then all lower case, and returns the form that
   * is found, or null; a key stored in mixed case matches only when given exactly.
   */
  public static String locate(String name)
  {
    if (architecturesP.getProperty(name)!=null)
      return name;
    name = name.toUpperCase();
    if (architecturesP.getProperty(name)!=null)
      return name;
    name = name.toLowerCase();
    if (architecturesP.getProperty(name)!=null)
      return name;
    return null;
  }

  /** @return Parent derivation or null for top derivation
   */
  public static String parent(String name)
  {
    String located = locate(name);
    if (located==null)
      throw new InvalidUsage((new StringBuffer()).append("Unknown architecture (").
			     append(name).append(")").toString());
    String parent = architecturesP.getProperty(located);
    // The top of a chain is stored mapped to itself, which is how it is told apart; for example,
    // parent of Generic is null.
    if (parent.equals(located))
      return null;
    else
      return parent;
  }

  static {
    architecturesP = new Properties();
    for (int derivation = 0; derivation<Derivations.length; derivation++)
      for (int familyIndx = 1; familyIndx<Derivations[derivation].length; familyIndx++) {
	String architecture = Derivations[derivation][familyIndx];
	String parent = Derivations[derivation][familyIndx-1];
	// Finding a second parent for the same name during the static initializer throws
	// SWinconsistency, which makes the class fail to load.
	if (architecturesP.get(architecture)!=null)
	  throw new SWinconsistency((new StringBuffer()).
				    append("Multiple derivations (").
				    append(architecturesP.get(architecture)).
				    append(", ").append(parent).
				    append(") defined for architecture (").
				    append(architecture).
				    append(")").toString());
	architecturesP.put(architecture, parent);
      }
    // This second pass maps every name still without a parent, here only the row heads, to itself;
    // it runs after the first pass so that no derived entry is overwritten.
    for (int derivation = 0; derivation<Derivations.length; derivation++)
      for (int familyIndx = 0; familyIndx<Derivations[derivation].length; familyIndx++) {
	if (architecturesP.get(Derivations[derivation][familyIndx])==null)
	  architecturesP.put(Derivations[derivation][familyIndx],
			     Derivations[derivation][familyIndx]);
      }
  }
}
