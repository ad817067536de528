package com.ellarel.coreutil.coreserver;

import java.util.List;

/**
 * A CoreFilter that does the following.
 * When it gets input, it applies the filter. If the filter returns true,
 * then it sends the input on to the next place. If it returns false, then
 * it does not do anything.
 * 
 * If a next CoreFilter is not given, then it just won't propagate anything on.
 */
public class SimpleCoreFilter extends CoreFilter {

  /**
   * While this is null, takeData drops every core.
   */
  private SimpleCoreFilterCallback callback = null;

  /**
   * Instantiates a SimpleCoreFilter with no next CoreFilter and no outputs.
   * @param cb The SimpleCoreFilterCallback to be used by this SimpleCoreFilter.
   */
  public SimpleCoreFilter(SimpleCoreFilterCallback cb) {
    super();
    setCallback(cb);
  }

  /**
   * Instantiates a SimpleCoreFilter with the specified next CoreFilter, but no outputs.
   * @param cb The SimpleCoreFilterCallback to be used by this SimpleCoreFilter.
   * @param next The next CoreFilter in the chain for this SimpleCoreFilter.
   */
  public SimpleCoreFilter(SimpleCoreFilterCallback cb, CoreFilter next) {
    super(next);
    setCallback(cb);
  }

  /**
   * Instantiates a SimpleCoreFilter with the specified next CoreFilter and the
   * specified output list.
   * @param cb The SimpleCoreFilterCallback to be used by this SimpleCoreFilter.
   * @param next The next CoreFilter in the chain for this SimpleCoreFilter.
   * @param outputList The output list for this SimpleCoreFilter.
   */
  public SimpleCoreFilter(SimpleCoreFilterCallback cb, CoreFilter next, List outputList) {
    super(next, outputList);
    setCallback(cb);
  }

  /**
   * Instantiates a SimpleCoreFilter with no next CoreFilter and the specified output list.
   * @param cb The SimpleCoreFilterCallback to be used by this SimpleCoreFilter.
   * @param outputList The output list for this SimpleCoreFilter.
   */
  public SimpleCoreFilter(SimpleCoreFilterCallback cb, List outputList) {
    super(outputList);
    setCallback(cb);
  }

  /**
   * Sets the SimpleCoreFilterCallback for this SimpleCoreFilter.
   * @param cb The SimpleCoreFilterCallback to be used by this SimpleCoreFilter.
   */
  public void setCallback(SimpleCoreFilterCallback cb) {
    callback = cb;
  }

  /**
   * Adds the specified IPCore to the appropriate output list if a callback is
   * set and it accepts the IPCore.  If the IPCore is added to the output list,
   * it is also sent on to the next CoreFilter in the chain for this SimpleCoreFilter.
   * @param core The IPCore to filter
   */
  public void takeData(IPCore core) {
    if (core == null)
      return;
    // A core the callback rejects is neither recorded nor forwarded to the next filter.
    if (callback != null && callback.acceptCore(core)) {
      // The core is added to this filter's outputs before it is passed down the chain.
      addToOutputs(core);
      sendToNext(core);
    }
  }
}
