package com.ellarel.encore.coregen.elaborate;

/**
 *
 * A named thread that sleeps for a long fixed period.
 */


public class SleepThread extends Thread {

    /**
     * prefix for  each message id in this component
     */
    public static final String mikp =
            "message.encore.coregen.elaborate.SleepThread.";


    /**
     * SleepThread constructor that passes the java Thread constructor the name
     * of the thread
     *
     * @param  str  Thread name
     *
     */

    public SleepThread(String str) {
        super(str);
    }


    /**
     * Sleeps for 1,000,000 ms; an interrupt ends the sleep early.
     *
     */

    public void run() {
        try {
            // Sleeps about 16.7 minutes. An interrupt ends the thread quietly.
            sleep(1000000L);
        } catch (InterruptedException e) {
        }
    }

}
