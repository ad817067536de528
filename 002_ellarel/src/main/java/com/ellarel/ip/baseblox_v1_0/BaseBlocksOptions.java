/*
 * Holds option flags, mostly booleans, whose setters keep related flags consistent. Turning on
 * clock enable, a registered input, output or address, or an FD or LD register type also turns clk
 * on, while setRegTypeNone turns it off. Init value strings accept only '0' and '1' characters.
 * Two pairs of integer codes map to the syncEnable and resetOverSet booleans. An instance starts
 * from clearAllBaseBlocksOptions, or from copyOptions, which replays another instance through the
 * setters in an order that matters because of these side effects.
 */
package com.ellarel.ip.baseblox_v1_0;

import java.io.Serializable;

public class BaseBlocksOptions implements Serializable{

    /**
     * C_SET and C_OVERRIDE are both 0, and C_CLEAR and C_NO_OVERRIDE are both 1, so a code's
     * meaning depends on whether it goes to setSyncEnable or setResetOverSet.
     */
    public final static int C_SET = 0;
    public final static int C_CLEAR = 1;
    public final static int C_OVERRIDE = 0;
    public final static int C_NO_OVERRIDE = 1;

    public static final String NO_CE_REQ_W_SR = "NO_CE_REQ_W_SR";
    public static final String CE_REQ_W_SR = "CE_REQ_W_SR";
    public static final String REG_TYPE_NONE = "REG_TYPE_NONE";
    public static final String REG_TYPE_FD = "REG_TYPE_FD";
    public static final String REG_TYPE_LD = "REG_TYPE_LD";
    private static final int NOT_SET = 0;
    private static final int IS_FD = 1;
    private static final int IS_LD = 2;

    public final static int OUTPUT_ACTIVE_LOW = 1;
    public final static int OUTPUT_ACTIVE_HIGH = 2;


    private boolean clk;
    private boolean clkEnable;
    private boolean asyncClr;
    private boolean syncClr;
    private boolean asyncSet;
    private boolean syncSet;
    private boolean resetOverSet;
    private boolean aInit;
    private boolean sInit;
    private boolean pipelined;
    /**
     * Holds NOT_SET, IS_FD or IS_LD; setClk(false) does not clear it, so it can read FD while clk
     * is false.
     */
    private int regType;
    private int pipeStages;
    private boolean staged;
    private boolean asyncOut;
    private boolean regOut;
    private boolean regIn;
    private boolean regAddr;
    private boolean syncEnable;
    private String sInitValue = "";
    private String aInitValue = "";
    private boolean initPin = false;
    private String initValue;

    /**
     * Defaults after clearing: asyncOut, syncEnable and resetOverSet are true, the other cleared
     * flags are false, pipeStages is 0, regType is NOT_SET and both init strings are empty.
     */
    public BaseBlocksOptions(){clearAllBaseBlocksOptions();}

    /**
     * Starts from the field initializers and Java defaults, then takes src's values through
     * copyOptions.
     */
    public BaseBlocksOptions(BaseBlocksOptions src){copyOptions(src);}

    /**
     * Copies through the setters, then the register-type block sets regType from src and leaves
     * clk equal to src.useClk(). For example, if src has regOut true but clk false,
     * setRegOut(true) turns clk on and the final setRegTypeNone turns it off again.
     */
    public void copyOptions(BaseBlocksOptions src) {
        this.setClk(src.useClk());
        this.setClkEn(src.useClkEn());
        this.setAsyncOut(src.useAsyncOut());
        this.setAsyncClr(src.useAsyncClr());
        this.setAsyncSet(src.useAsyncSet());
        this.setAInit(src.useAInit());
        this.setAInitValue(src.getAInitValue());
        this.setSyncClr(src.useSyncClr());
        this.setSyncSet(src.useSyncSet());
        this.setSInit(src.useSInit());
        this.setSInitValue(src.getSInitValue());
        this.setPipelined(src.isPipelined());
        // Assigned directly after setPipelined because setPipelined(true) adds one to the current
        // count; direct assignment gives exactly src's count.
        this.pipeStages = src.getPipeStages();
        this.setStaged(src.isStaged());
        this.setRegOut(src.useRegOut());
        this.setRegIn(src.useRegIn());
        this.setRegAddr(src.useRegAddr());
        if(src.useClk()){
            if(src.isRegTypeFD())
                this.setRegTypeFD();
            else if(src.isRegTypeLD())
                this.setRegTypeLD();
            else
                this.regType = NOT_SET;
        }else{
            this.setRegTypeNone();
        }
        // Both values pass through their integer codes, which round-trip between the getters and
        // setters.
        this.setSyncEnable(src.getSyncEnable());
        this.setResetOverSet(src.getResetOverSet());
    }


    /**
     * Assigns fields directly, so no setter side effects apply: ce true with c false leaves clk
     * false. regOut copies c, and aInit, sInit, regIn, syncEnable and the init strings stay
     * unchanged.
     */
    void setParams(boolean c, boolean ao, boolean ce, boolean ac, boolean sc, boolean r,
                   boolean p){
        clk = c;
        asyncOut = ao;
        clkEnable = ce;
        asyncClr = ac;
        syncClr = sc;
        asyncSet = r;
        syncSet = p;
        resetOverSet = true;
        pipelined = false;
        staged = false;
        regOut = clk;
        regAddr = false;
        pipeStages = 0;
        regType = NOT_SET;
    }

    /**
     * Resets every flag except regIn and initPin, and leaves both init strings unchanged;
     * clearAllBaseBlocksOptions empties those first.
     */
    void clearAllClkBaseBlocksOptions(){
        clk = false;
        asyncOut = true;
        clkEnable = false;
        asyncClr = false;
        syncClr = false;
        asyncSet = false;
        syncSet = false;
        resetOverSet = true;
        aInit = false;
        sInit = false;
        pipelined = false;
        staged = false;
        regOut = false;
        regAddr = false;
        pipeStages = 0;
        syncEnable = true;
        regType = NOT_SET;
    }

    void clearAllBaseBlocksOptions(){
        sInitValue = "";
        aInitValue = "";
        clearAllClkBaseBlocksOptions();
    }
    
    /**
     * Turning clk on also sets regType to FD; turning it off leaves regType as it was.
     */
    public void setClk(boolean c) {
        clk = c;
        if (clk) {
            setRegTypeFD();
        }
    }

    public boolean useClk() {
        return clk;
    }

    public void setAsyncOut(boolean asyncOut) {
    	this.asyncOut = asyncOut;
    }

    public boolean useAsyncOut() {
		return asyncOut;
    }

    /**
     * Enabling forces clk on directly, without the FD regType that setClk(true) would set;
     * disabling leaves clk unchanged.
     */
    public void setClkEn(boolean clkEn) {
        clkEnable = clkEn;
        if (clkEnable)
            clk = true;
    }

    public boolean useClkEn() {
        return clkEnable;
    }

    /**
     * A null value is ignored. Any character other than '0' or '1' prints an error and keeps the
     * old value: "0102" fails at '2', while "" is accepted. setSInitValue follows the same rules.
     */
    public void setAInitValue(String value){
        int i;
        char c;
        if(value != null){
            for(i = 0; i< value.length(); i++){
                c = value.charAt(i);
                if((c != '1') && (c != '0') ) {
                    System.out.println("ERROR - Illegal character in AINIT value: " + c);
                    return;
                }
            }
            aInitValue = value;
        }
    }

    public String getAInitValue(){
        return aInitValue;
    }

    public void setAInit(boolean a) {
        aInit = a;
    }

    public boolean useAInit() {
        return aInit;
    }


    public void setSInitValue(String value){
        int i;
        char c;
        if(value != null){
            for(i=0; i< value.length(); i++){

                c =  value.charAt(i);
                if((c != '1') && (c != '0') ){
                    System.out.println("ERROR - Illegal character in SINIT value: " + c);
                    return;
                }
            }
            sInitValue = value;
        }
    }

    public String getSInitValue(){
        return sInitValue;
    }

    public void setSInit(boolean s) {
        sInit = s;
    }

    public boolean useSInit() {
        return sInit;
    }

    public void setAsyncClr(boolean ac){
        asyncClr = ac;
    }

    public boolean useAsyncClr() {
        return asyncClr;
    }

    public void setSyncClr(boolean sc){
        syncClr = sc;
    }

    public boolean useSyncClr() {
        return syncClr;
    }

    public void setAsyncSet(boolean r){
        asyncSet = r;
    }

    public boolean useAsyncSet() {
        return asyncSet;
    }

    public void setSyncSet(boolean p){
        syncSet = p;
    }

    public boolean useSyncSet() {
        return syncSet;
    }

    /**
     * C_SET (0) enables, C_CLEAR (1) disables, and any other code prints an error and leaves
     * syncEnable unchanged.
     */
    public void setSyncEnable(int enable){
        if (enable == C_SET)
            syncEnable = true;
        else if (enable == C_CLEAR)
            syncEnable =  false;
        else
            System.out.println("ERROR - Illegal c_sync_enable value");
    }

    public boolean isSyncEnabled(){
        return syncEnable;
    }

    public int getSyncEnable(){
        if (syncEnable)
            return C_SET;
        else
            return C_CLEAR;
    }

    /**
     * C_OVERRIDE (0) sets resetOverSet to false and C_NO_OVERRIDE (1) sets it to true; other codes
     * print an error and change nothing.
     */
    public void setResetOverSet(int override){
        if (override == C_OVERRIDE)
            resetOverSet = false;
        else if (override == C_NO_OVERRIDE)
            resetOverSet =  true;
        else
            System.out.println("ERROR - Illegal c_sync_priority value");
    }

    public boolean useResetOverSet(){
    	return resetOverSet;
    }

	public int getResetOverSet(){
    	if (resetOverSet)
    		return C_NO_OVERRIDE;
    	else
    		return C_OVERRIDE;
    }

    /**
     * true adds one stage, so two calls with true starting from 0 give 2; false resets the count
     * to 0.
     */
    public void setPipelined(boolean p){
        pipelined = p;
        if (pipelined){
            incPipeStages();
        }
        else
            pipeStages = 0;
    }

    public boolean isPipelined() {
        return pipelined;
    }

    public void incPipeStages() {
        pipeStages++;
    }

    /**
     * Never goes below zero, and leaves pipelined set even when the count reaches zero.
     */
    public void decPipeStages() {
        if (pipeStages > 0)
            pipeStages--;
    }

    public int getPipeStages() {
        return pipeStages;
    }

    public void setStaged(boolean s) {
        staged = s;
    }

    public boolean isStaged(){
        return staged;
    }

    /**
     * Setting true forces clk on without changing regType; setting false leaves clk as it is.
     * setRegIn and setRegAddr behave the same way.
     */
    public void setRegOut(boolean r) {
        regOut = r;
        if (regOut)
            clk = true;
    }

    public boolean useRegOut() {
        return regOut;
    }

    public void setRegIn(boolean r) {
        regIn = r;
        if (regIn)
            clk = true;
    }

    public boolean useRegIn() {
        return regIn;
    }

    public void setRegAddr(boolean r) {
        regAddr = r;
        if (regAddr)
            clk = true;
    }

    public boolean useRegAddr() {
        return regAddr;
    }

    /**
     * Matches case-insensitively. An unrecognized string sets no register type, turns clk off,
     * prints an error and returns false; a null argument throws NullPointerException.
     */
    public boolean setRegType(String t){
        boolean result  = false;
        if (t.equalsIgnoreCase("REG_TYPE_FD")) {
            setRegTypeFD();
            result  = true;
        } else if (t.equalsIgnoreCase("REG_TYPE_LD")) {
            setRegTypeLD();
            result  = true;
        } else if(t.equalsIgnoreCase("REG_TYPE_NONE")){
            setRegTypeNone();
            result  = true;
        } else {
            setRegTypeNone();
            System.out.println("ERROR - Illegal Register Type");
        }
        return result;
    }

    public int getRegType(){
        if(isRegTypeFD())
            return IS_FD;
        else if(isRegTypeLD())
            return IS_LD;
        else
            return NOT_SET;
    }

    public void setRegTypeFD(){
        regType = IS_FD;
        clk = true;
    }

    public boolean isRegTypeFD(){
        if(regType != IS_FD)
            return false;
        else
            return true;
    }

    public void setRegTypeLD(){
        regType = IS_LD;
        clk = true;
    }

    public boolean isRegTypeLD(){
        if(regType != IS_LD)
            return false;
        else
            return true;
    }

    public void setRegTypeNone(){
        regType = NOT_SET;
        clk = false;
    }

    public boolean isRegTypeSet(){
        if((regType == IS_FD) || (regType == IS_LD))
            return true;
        else
            return false;
    }

    /**
     * Same check as the init setters but stores nothing; an empty string returns true and a null
     * one throws NullPointerException.
     */
    boolean checkInitValue(String value) {
        char tmp;
        for (int i = 0; i < value.length(); i++) {
            tmp = value.charAt(i);
            if((tmp!='0') && (tmp!='1')){
                System.out.println("ERROR - Illegal INITIALIZATION value found");
                return false;
            }
        }
        return true;
    }
}
