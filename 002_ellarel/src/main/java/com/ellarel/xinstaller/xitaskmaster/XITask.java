package com.ellarel.xinstaller.xitaskmaster;

import com.ellarel.xinstaller.globals.Globals;
import com.ellarel.xinstaller.xinstaller.Log;

import java.util.HashSet;

/**
 * A <code>XITask</code> is an entity that abstracts a distinct stage of the
 * deployment process, such as unbundling the files of a jar file or
 * uninstalling. A <code>XITask</code> can measure its deployment effort and
 * execute.
 */
public abstract class XITask
{
    /**
     * The full name of this XITask, in the form
     * <i>task_family_name . task_given_name</i>.
     */
    protected String fullName;

    /**
     * The <i>task_family_name</i> part of the full name of
     * this <code>XITask</code>.
     * @forDefPrivMemVar
     */
    protected String familyName;

    /**
     * The <i>task_given_name</i> part of the full name.
     * @forDefPrivMemVar
     */
    protected String givenName;

    /**
     * The <code>XITask</code>s of which the current <code>XITask</code> is a
     * subtask.
     * @forDefPrivMemVar
     */
    protected HashSet supertasks;

    /**
     * The number of errors seen so far by the current XITask.
     */
    protected int errorCount = 0;

    /**
     * If <code>true</code>, then the current XITask is working
     * with an explicitly-specified workload. Otherwise, it must measure the
     * workload.
     */
    protected boolean workloadSpecifiedExplicitly = false;

    /**
     * The number of units of this task's effort, or a negative value if not
     * known.
     */
    protected int workload = -1;

    /**
     * The size of this task within the overall distribution, if known.
     */
    protected Double size = null;

    /**
     * Instantiates a new <code>XITask</code> with the given name.
     * @forDefProtMethod
     */
    public XITask(String fullName)
    {
        this.fullName = fullName;

        // Extract the task family name and given name from fullName, which
        // has the form family.given
        int indexOfDot = fullName.indexOf('.');
        // The name is split at the first dot. "Unbundler.a.b" gives the family "Unbundler" and the
        // given name "a.b". A name with no dot gives an indexOf result of -1, and substring then
        // throws.
        this.familyName = fullName.substring(0, indexOfDot);
        this.givenName = fullName.substring(indexOfDot + 1);
    }

    /**
     * Returns a measure of the size of the task within the distribution.
     * By default, XITask returns a zero size.
     *
     * @forDefProtMethod
     */
    public Double calculateSize()
    {
        if (size == null)
            size = new Double(0);
        return(size);
    }

    /**
     * Measures the effort required by the calling task to execute.
     * The default implementation requires that, if
     * workloadSpecifiedExplicitly is true, then workload >= 0. Furthermore, if
     * workloadSpecifiedExplicitly, then this method returns workload.
     * Otherwise, it returns zero.
     * @forDefProtMethod
     */
    public int calculateWorkload()
    {
        // An explicit workload must be non-negative. A negative one is reported through
        // Log.verify, and the same value is still returned below.
        Log.verify(!workloadSpecifiedExplicitly || workload >= 0,
                   "explicitly-specified task workload doesn't make sense");
        if (workloadSpecifiedExplicitly)
            return(workload);

        return(0);
    }

    /**
     * Generates a local error with the message errorMsg if a condition is
     * not met.
     * @forDefProtMethod
     */
    protected void check(boolean condition, String errorMsg)
    {
        if (!condition)
            error(errorMsg);
    }

    /**
     * Returns a {@link String} that should be used to describe this XITask
     * if one was not specified, or <code>null</code> if there is none.
     */
    public String defaultMajorMessage()
    {
        // Defaults are looked up per family, for example the key "UnbundlerDefaultMajorMessage".
        String key = familyName + "DefaultMajorMessage";
        return(Globals.contains(key) ? Globals.get(key) : null);
    }

    /**
     * Reports an error with the message <code>errorMsg</code>
     * and increments <code>errorCount</code>.
     * @forDefProtMethod
     */
    protected void error(String errorMsg)
    {
        Log.reportError(errorMsg);
        // Every reported error is counted. Tasks such as unbundleFiles() refuse to run once the
        // count is nonzero.
        ++errorCount;
    }

    /**
     * Executes the current <code>XITask</code>.
     * @forDefProtMethod
     */
    public abstract boolean execute();

    /**
     * Returns the family name of this XITask.
     */
    public String getFamilyName()
    {
        return(familyName);
    }

    /**
     * Returns the full name of this XITask, in the form 
     * <i>task_family_name.task_given_name</i>. 
     */
    public String getFullName()
    {
        return(fullName);
    }

    /**
     * Returns the given name of this XITask.
     */
    public String getGivenName()
    {
        return(givenName);
    }

    /**
     * Returns the full name of this XITask.
     */
    public String getName()
    {
        return getFullName();
    }

    /**
     * Returns the HashSet of supertasks.
     */
    public HashSet getSupertasks()
    {
        return(supertasks);
    }

    /**
     * Assigns the <code>HashSet</code> of supertasks.
     */
    void setSupertasks(HashSet superTasksIn)
    {
        this.supertasks = superTasksIn;
    }
}
