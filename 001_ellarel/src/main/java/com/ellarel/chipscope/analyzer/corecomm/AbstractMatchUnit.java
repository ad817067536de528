/*
 * Holds the settings of one trigger match unit and turns them into the hex init strings sent to
 * the core. setCompare() picks the comparator, sets the invert, always and never flags, and pushes
 * them into the shared TriggerCondition at this unit's index. The counter setters rebuild
 * matchCounterInit from eventCount, countType, counterWidth, srl and the current invert flag. So
 * setCompare() must run before the counter setters for the right inversion to be used.
 * getCommand() joins matchUnitInit, which subclasses fill through setMatchUnit(), with
 * matchCounterInit into one length-prefixed command.
 */
package com.ellarel.chipscope.analyzer.corecomm;

public abstract class AbstractMatchUnit {

    protected int matchUnitIndex;
    protected int srl;
    protected boolean hasCounter;
    protected int countType;
    /**
     * Defaults to 1 so a unit without a counter passes the check in updateCounter().
     */
    protected long eventCount=1;
    protected int counterWidth;
    protected StringBuffer matchCounterInit = new StringBuffer();
    protected StringBuffer value = new StringBuffer();
    protected StringBuffer matchUnitInit = new StringBuffer();
    protected int compare;
    protected boolean never;
    protected boolean always;
    protected boolean invert;


    /**
     * Shared with other match units; each unit writes only its own index through
     * updateTriggerCondition().
     */
    protected TriggerCondition triggerCondition;

    public AbstractMatchUnit() {
    }
    public AbstractMatchUnit(int matchIndex,
      int srl,
      boolean hasCounter,
      int counterWidth,
      TriggerCondition condition) {
        this.matchUnitIndex = matchIndex;
        this.srl            = srl;
        this.hasCounter     = hasCounter;
        this.counterWidth   = counterWidth;
        this.triggerCondition = condition;
    }


    abstract void setMatchUnit(String s);

    public static void checkChars(String validChars,StringBuffer sb)  {
        for(int i=0;i<sb.length()-1;i++) {
            if(validChars.indexOf(sb.charAt(i))==-1) throw new IllegalArgumentException("Illegal Trigger Character");
        }
    }

    public String getCommand() {
        StringBuffer sb = new StringBuffer();
        // The prefix is passed a length in bits: four per hex character of both init strings, plus
        // one for the leading "0".
        sb.append(CoreCommand.convHex(matchUnitInit.length()*4+matchCounterInit.length()*4+1,8)).append(" ");
        sb.append("0").append(matchUnitInit).append(matchCounterInit);
        return sb.toString();
    }


    public void setCompare(int comp) {
        compare = comp;
        // Comparators 1, 4 and 5 set invert; cases 6 and 7 also clear always and never, while
        // cases 0 to 5 leave those two flags as they were.
        switch(compare) {
            case 0: //=
                invert=false;
                break;
            case 1: //!=
                invert=true;
                break;
            case 2: //>
                invert=false;
                break;
            case 3: //>=
                invert=false;
                break;
            case 4: //<
                invert=true;
                break;
            case 5: //<=
                invert=true;
                break;
            case 6:
                invert=false;
                always=false;
                never =false;

                break;
            case 7:
                invert=false;
                always=false;
                never =false;
                break;
            default: throw new IllegalArgumentException("Illegal Comparator");
        }
        updateTriggerCondition();
    }



    public int getCompare() {
        return compare;
    }

    protected void updateTriggerCondition() {
        triggerCondition.setAlways(matchUnitIndex,always);
        triggerCondition.setInvert(matchUnitIndex,invert);
        triggerCondition.setNever (matchUnitIndex,never);
    }

    protected void addModeLut() {
        if(compare == 0 || compare == 1) {
            // Prepends a 16-bit mode word, "0000" for equal and not-equal and "FFFF" for the other
            // comparators; each call prepends again.
            matchUnitInit = new StringBuffer("0000").append(matchUnitInit);
        } else {
            matchUnitInit = new StringBuffer("FFFF").append(matchUnitInit);
        }
    }

    public void setMatchUnitEventCountType(int type) {
        countType = type;
        updateCounter();
    }

    public void setMatchUnitEventCount(long count) {
        eventCount = count;
        updateCounter();
    }

    private void updateCounter() {
        // Without a counter only a count of 1 is accepted; with srl equal to 1 the counter init is
        // first filled with 64 "F" characters.
        if(!hasCounter) {
            if(srl==1) matchCounterInit = new StringBuffer("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF");
            if(eventCount==1) return;
            else throw new IllegalArgumentException("Match Counter " + matchUnitIndex + " not present");
        }

        // The count must fit in counterWidth bits, e.g. a width of 8 allows at most 255 events.
        if(eventCount>Math.pow(2, counterWidth) - 1) throw new IllegalArgumentException("Too many events to count");

        String configInit = "";
        String width = "";
        String type = "";
        // The three hex words depend on the count type and on invert; a countType other than 0, 1
        // or 2 leaves all three empty.
        switch(countType) {
            case 0:
                if(invert) {
                    configInit = "5EFF";
                    width="0008";
                    type="BBFF";
                } else {
                    configInit = "57FF";
                    width="0004";
                    type="1010";
                }
                break;
            case 1:
                if(invert) {
                    configInit = "55FF";
                    width="0008";
                    type="ABFF";
                } else {
                    configInit = "55FF";
                    width="0004";
                    type="1F11";
                }
                break;
            case 2:
                if(invert) {
                    configInit = "77FF";
                    width="0008";
                    type="BBFF";
                } else {
                    configInit = "DDFF";
                    width="0004";
                    type="1300";
                }
                break;
        }
        if(srl==1) {
            StringBuffer gand;
            if(counterWidth == 32) {
               // The stored value is eventCount minus one, e.g. 5 events encode
               // CoreCommand.convBin(4, counterWidth).
               gand = GandMatchUnit.getGandMatch(CoreCommand.convBin(eventCount-1,counterWidth));
            } else {
                gand = GandMatchUnit.getGandMatch(CoreCommand.convBin(eventCount-1,counterWidth));
                // Widths below 32 are padded with "F" characters, 24, 16 or 8 of them by width
                // band, before the fixed tail is added.
                if(counterWidth <= 8) {
                    gand.append("FFFFFFFFFFFFFFFFFFFFFFFF");
                } else if(counterWidth <= 16) {
                    gand.append("FFFFFFFFFFFFFFFF");
                }else if(counterWidth <= 24){
                    gand.append("FFFFFFFF");
                }
            }
            matchCounterInit = gand.append("FFFFFFFFFFFFFFFFFFFF").append(configInit).
            append(width).append(type);
        } else {
            // Without srl the three config words come first and the count pattern last, the
            // reverse of the srl layout.
            matchCounterInit = new StringBuffer();
            matchCounterInit.append(configInit).append(width).append(type).
            append(GandMatchUnit.getGandMatch(CoreCommand.convBin(eventCount-1,counterWidth)));
        }
    }


    public String toString() {
        String newline = "\n";
        StringBuffer sb = new StringBuffer();

        sb.append("MU ").append(matchUnitIndex).append(newline)
          .append("\tMatch String = ").append(value).append(newline)
          .append("\tTP Init String = ").append(matchUnitInit).append(newline)
          .append("Match Count Init String = ").append(matchCounterInit).append(newline)
          .append("\tComparator = ").append(compare).append(newline)
          .append("\tInvert Result").append(invert).append(newline)
          .append("\tAlways Trigger = ").append(always).append(newline)
          .append("\tNever Trigger = ").append(never).append(newline);

        return sb.toString();
    }
}
