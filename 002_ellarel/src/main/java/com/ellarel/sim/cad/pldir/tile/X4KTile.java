/*
 * Tracks which of a tile's six sites (F, G, H, X, Y, C, indexes 0 to 5) are taken and by which of
 * the four resource kinds, and assigns sims to sites. resourcesRequiredFor turns one sim's locked
 * site or resource list into a six-entry requirement. allocateResources, haveResources and
 * recordResources then apply that requirement to the tile's own array, to a trial copy, or to a
 * local replay of all sims. The shared rule is that a generic entry in F/G or X/Y can be pushed to
 * its partner site when a specific entry claims its site. H and C have no partner.
 */
package com.ellarel.sim.cad.pldir.tile;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.cad.base.Constants;
import com.ellarel.sim.cad.base.X4KSites;
import com.ellarel.sim.cad.pldir.Arrangement;
import com.ellarel.sim.exception.BadArgumentException;
import com.ellarel.sim.exception.LogicErrorException;
import com.ellarel.sim.info.PlaceInfo;
import com.ellarel.sim.info.SiteResourceInterface;

import java.util.Vector;

/**
 * Tile contents with six sites (F, G, H, X, Y, C). Each site holds one of:
 * 0 = free, 1 = generic sim, 2 = generic spacer, 3 = specific sim,
 * 4 = specific spacer. Generic resources may move to the paired site
 * (F/G or X/Y) when their preferred site is taken.
 */
public class X4KTile extends TileContents
{
	/**
	 * A new tile starts with every site free.
	 */
	public X4KTile ()
	{
		freeAllResources();
	}

	/**
	 * Replays every sim's requirement, in baseSims order, onto a local array. Each sim is then
	 * stamped with the site it actually landed on. Example: generic sim A asks for F and gets site
	 * 0. Sim B is locked to F, so it brings a specific 3 at site 0. That displaces A to G, so A is
	 * recorded at site 1 and B at site 0. A generic that finds both its site and its partner taken
	 * makes allocateGenericResource throw.
	 */
	public final void recordResources ()
	{
		// Track which sites are implied by auto-placed sites:
		BaseSim[] sims = new BaseSim[6];
		byte[] resources = new byte[6];
		byte[] required;
		int site;

		for (int i=0; i<6; i++)
		{
			sims[i] = null;
			resources[i] = 0;
		}

		Vector v = baseSims();
		int n = v.size();
		for (int i=0; i<n; i++)
		{
			BaseSim sim = (BaseSim) (v.elementAt(i));
			required = resourcesRequiredFor(sim);
			for (int j=0; j<6; j++)
			{
				switch (required[j])
				{
					case 1:
					case 2:
					case 3:
					case 4:
						// Spacers (types 2 and 4) fill resources so later generics are pushed to the
						// partner, but only sims (types 1 and 3) are recorded. A generic sim displaced
						// by a specific resource is recorded at the partner site it moves to.
						BaseSim displaced = (required[j] >= 3 && resources[j] == 1) ? sims[j] : null;
						// The site returned can differ from j for generics, so the sim is stored
						// at the returned index, not at j.
						site = allocateResource(required[j], j, resources);
						sims[site] = (required[j] == 1 || required[j] == 3) ? sim : null;
						// Maps the displaced sim to the partner index, F↔G or X↔Y. A displaced
						// generic at H or C cannot occur, because allocateSpecificResource would
						// already have thrown.
						if (displaced != null) sims[(j == 0) ? 1 : (j == 1) ? 0 : (j == 3) ? 4 : 3] = displaced;
						break;
					default:
						break;
				}
			}
		}

		// Only sites holding a sim (type 1 or 3) get an arrangement update; spacers leave null
		// entries.
		for (int i=0; i<6; i++)
		{
			if (sims[i] != null)
			{
				sims[i].getPlaceInfo().getArrangement().site(i);
			}
		}
	}

	public final String toString ()
	{
		return toString(tileResources_);
	}

	/**
	 * Copies the locked site into the location string only for sims that use resources and are
	 * locked to F, G, X or Y; H and C are left unchanged.
	 */
	public final void updatePlaceInfo ()
	{
		Arrangement arrangement;
		PlaceInfo placeInfo;
		BaseSim sim;
		int site;

		Vector v = baseSims();
		int n = v.size();
		for (int i=0; i<n; i++)
		{
			sim = (BaseSim) (v.elementAt(i));
			if (((SiteResourceInterface)sim).getNumResources() > 0)
			{
				placeInfo = sim.getPlaceInfo();
				arrangement = placeInfo.getArrangement();
				if (arrangement.siteLocked())
				{
					site = arrangement.site();
					switch (site)
					{
						case 0:
						case 1:
						case 3:
						case 4:
							placeInfo.setLocstr(X4KSites.toString(site));
							break;
						default:
							break;
					}
				}
			}
		}
	}

	/**
	 * Commits a requirement to the tile's own state, in site order, so a generic may be shifted to
	 * its partner as it goes.
	 */
	protected final void allocateResources (byte[] requirement)
		throws BadArgumentException
	{
		if (requirement.length != 6)
		{
			throw new BadArgumentException("X4KTile", "allocateResources", "requirement.length", requirement.length);
		}

		for (int i=0; i<6; i++)
		{
			if (requirement[i] != 0)
			{
				allocateResource(requirement[i], i, tileResources_);
			}
		}
	}

	protected final boolean anyResourcesUsed ()
	{
		for (int i=0; i<6; i++)
		{
			if (tileResources_[i] != 0) return true;
		}
		return false;
	}

	protected final void freeAllResources ()
	{
		for (int i=0; i<6; i++)
		{
			tileResources_[i] = 0;
		}
	}

	/**
	 * Trial-allocates into the static scratch array, so the tile's own state is never changed.
	 * Requirements are checked in site order, and each one sees the entries placed by the earlier
	 * ones. The method returns false at the first entry that cannot be placed.
	 */
	protected final boolean haveResources (byte[] requirement)
		throws BadArgumentException
	{
		if (requirement.length != 6)
		{
			throw new BadArgumentException("X4KTile", "haveResources", "requirement.length", requirement.length);
		}

		System.arraycopy(tileResources_, 0, allocatedResources_, 0, 6);

		for (int i=0; i<6; i++)
		{
			if (requirement[i] != 0)
			{
				if (haveResource(requirement[i], i, allocatedResources_) == false) return false;
				allocateResource(requirement[i], i, allocatedResources_);
			}
		}

		return true;
	}

	/**
	 * Marks every site as a specific sim. After this, haveResource fails for every site, because a
	 * specific entry cannot be displaced and its partner is also taken.
	 */
	protected final void reserveAllResources ()
	{
		for (int i=0; i<6; i++)
		{
			tileResources_[i] = 3;
		}
	}

	/**
	 * Returns the tile's live array, not a copy, so writes by the caller change the tile.
	 */
	protected final byte[] resourcesRequired ()
	{
		return tileResources_;
	}

	/**
	 * Builds the requirement in a static scratch array shared by all instances. The result is only
	 * valid until the next call on any tile. A locked sim needs one specific entry at its site.
	 * Otherwise, resource codes 0 and 4 give generic F and X, and codes 1, 2, 3, 5, 6 and 25 give
	 * specific F, G, H, X, Y and C. Spacers use 2 and 4 instead of 1 and 3.
	 */
	protected final byte[] resourcesRequiredFor (BaseSim sim)
		throws RuntimeException
	{
		int type;		// specific or generic resource?
		int site;		// site required
		int num;		// number of resources required

		for (int i=0; i<6; i++)
		{
			requiredResources_[i] = 0;
		}

		Arrangement arrangement = sim.getPlaceInfo().getArrangement();
		boolean spacer = arrangement.isSpacer();

		if (arrangement.siteLocked())
		{
			site = arrangement.site();
			if (X4KSites.isSite(site))
			{
				allocateResource(spacer ? (byte) 4 : (byte) 3, site, requiredResources_);
			}
			else
			{
				MessageManager.internalMsg
					("Sim {0} (an instance of {1}) has an invalid site value of {2}.",
					 sim.getHierName(), sim.getClass().getName(), new Integer(site));
				throw new RuntimeException();
			}
		}
		else
		{
			SiteResourceInterface sri = (SiteResourceInterface)sim;
			num = sri.getNumResources();
			for (int i=0; i<num; i++)
			{
				type = 0;
				site = -1;
				switch (sri.getResource(i))
				{
					case 0:
						type = spacer ? 2 : 1;
						site = 0;	// F
						break;
					case 1:
						type = spacer ? 4 : 3;
						site = 0;	// F
						break;
					case 2:
						type = spacer ? 4 : 3;
						site = 1;	// G
						break;
					case 3:
						type = spacer ? 4 : 3;
						site = 2;	// H
						break;
					case 4:
						type = spacer ? 2 : 1;
						site = 3;	// X
						break;
					case 5:
						type = spacer ? 4 : 3;
						site = 3;	// X
						break;
					case 6:
						type = spacer ? 4 : 3;
						site = 4;	// Y
						break;
					case 25:
						type = spacer ? 4 : 3;
						site = 5;	// C
						break;
					default:
						break;
				}

				// Special marker to indicate that a valid site wasn't specified:

				if (type == 0)
				{
					MessageManager.internalMsg
						("Sim {0} (an instance of {1}) may not use placement directives.",
						 sim.getHierName(), sim.getClass().getName());
					throw new RuntimeException();
				}
	
				// Verify that we can obtain this resource:

				if (haveResource((byte)type, site, requiredResources_) == false)
				{
					MessageManager.internalMsg
					("Sim {0} (an instance of {1}) cannot obtain site {2}.",
					 sim.getHierName(), sim.getClass().getName(), X4KSites.toString(site));
					throw new RuntimeException();
				}

				// Allocate the resource:

				allocateResource((byte)type, site, requiredResources_);
			}
		}

		return requiredResources_;
	}

	/**
	 * Allocates a resource of the given type at the given site and returns
	 * the site actually used; a generic resource may be moved to the paired
	 * site if the requested one is taken.
	 */

	private static int allocateResource (byte type, int site, byte[] resources)
		throws BadArgumentException, LogicErrorException
	{
		switch (type)
		{
			case 1: case 2:
				return allocateGenericResource(type, site, resources);
			case 3: case 4:
				allocateSpecificResource(type, site, resources);
				return site;
			default:
				throw new BadArgumentException("X4KTile", "allocateResource", "type", type);
		}
	}

	/**
	 * A free site is used directly. An occupied F, G, X or Y falls back to its partner only if the
	 * partner is completely free. When no partner is available (always the case for H and C),
	 * newsite keeps its -1 starting value.
	 */
	private static int allocateGenericResource (byte type, int site, byte[] resources)
		throws BadArgumentException, LogicErrorException
	{
		int newsite = -1;
		switch (resources[site])
		{
			case 0:
				newsite = site;
				break;
			case 1: case 2: case 3: case 4:
				switch (site)
				{
					case 0: if (resources[1]==0) newsite=1; break;
					case 1: if (resources[0]==0) newsite=0; break;
					case 3: if (resources[4]==0) newsite=4; break;
					case 4: if (resources[3]==0) newsite=3; break;
				}
				break;
			default:
				throw new BadArgumentException("X4KTile", "allocateGenericResource", "resources["+site+"]", resources[site]);
		}

		if (Constants.isUndefined(newsite))
		{
			throw new LogicErrorException("X4KTile", "allocateGenericResource",
				"site "+X4KSites.toString(site)+" is not available");
		}
		resources[newsite] = type;
		return newsite;
	}

	/**
	 * A specific entry takes a free site outright, or displaces a generic one. The site is
	 * overwritten before the generic is re-placed, so allocateGenericResource sees it as taken and
	 * moves the generic to the partner. If no partner is free, that call throws with the specific
	 * entry already written.
	 */
	private static void allocateSpecificResource (byte type, int site, byte[] resources)
		throws BadArgumentException, LogicErrorException
	{
		byte current = resources[site];
		switch (current)
		{
			case 0:
				resources[site] = type;
				return;
			case 1: case 2:
				resources[site] = type;
				allocateGenericResource(current, site, resources);
				return;
			case 3: case 4:
				throw new LogicErrorException("X4KTile", "allocateSpecificResource",
					"site "+X4KSites.toString(site)+" is not available");
			default:
				throw new BadArgumentException("X4KTile", "allocateSpecificResource", "resources["+site+"]", resources[site]);
		}
	}

	private static boolean  haveResource (byte type, int site, byte[] resources)
		throws BadArgumentException
	{
		switch (type)
		{
			case 1: case 2:
				return haveGenericResource(site, resources);
			case 3: case 4:
				return haveSpecificResource(site, resources);
			default:
				throw new BadArgumentException("X4KTile", "haveResource", "type", type);
		}
	}

	/**
	 * Matches allocateGenericResource without changing anything. An occupied H or C, or any value
	 * outside 0 to 4, gives false.
	 */
	private static boolean haveGenericResource (int site, byte[] resources)
	{
		switch (resources[site])
		{
			case 0:
				return true;
			case 1: case 2: case 3: case 4:
				switch (site)
				{
					case 0: if (resources[1]==0) return true; break;
					case 1: if (resources[0]==0) return true; break;
					case 3: if (resources[4]==0) return true; break;
					case 4: if (resources[3]==0) return true; break;
				}
			default:
				break;
		}

		return false;
	}

	/**
	 * A site held by a specific entry is never available. A site held by a generic entry is
	 * available only if that generic could move to a free partner.
	 */
	private static boolean haveSpecificResource (int site, byte[] resources)
	{
		switch (resources[site])
		{
			case 0:
				return true;
			case 1: case 2:
				switch (site)
				{
					case 0: if (resources[1]==0) return true; break;
					case 1: if (resources[0]==0) return true; break;
					case 3: if (resources[4]==0) return true; break;
					case 4: if (resources[3]==0) return true; break;
				}
			default:
				break;
		}

		return false;
	}

	private static String resourceString (int site)
	{
		switch (site)
		{
			case 1: return "G";
			case 0: return "F";
			case 2: return "H";
			case 3: return "X";
			case 4: return "Y";
			case 5:
				return "C";
		}

		return "?";
	}

	/**
	 * Writes one character per site plus a trailing space. The character is lowercase letter for a
	 * generic sim, 's' for a generic spacer, uppercase letter for a specific sim, 'S' for a
	 * specific spacer, and '-' when free. Example: {1,0,0,3,0,0} gives "f--X-- ".
	 */
	private static String toString (byte[] resources)
	{
		StringBuffer sbuf = new StringBuffer();

		for (int i=0; i<6; i++)
		{
			switch (resources[i])
			{
				case 1:                sbuf.append(resourceString(i).toLowerCase()); break;
				case 2:                sbuf.append('s'); break;
				case 0:                sbuf.append('-'); break;
				case 4:                sbuf.append('S'); break;
				case 3:                sbuf.append(resourceString(i).toUpperCase()); break;
				default:               sbuf.append('?'); break;
			}
		}

		sbuf.append(' ');

		return sbuf.toString();
	}

	/**
	 * The two static arrays are scratch space shared by every instance, and their contents are
	 * overwritten on each use.
	 */
	private static final byte[] allocatedResources_ = new byte[6];
	private static final byte[] requiredResources_ = new byte[6];
	/**
	 * This is the only per-tile state. Each entry holds 0 to 4 as described in the class comment.
	 */
	private final byte[] tileResources_ = new byte[6];
}
