/*
 * Contract for ports, their channel counts and per-channel signal strings, plus signal checking
 * and change-listener registration, as used by the tabbed port views.
 */
package com.ellarel.chipscope.coremanager.tabbedport;

public interface TabbedPortModel {
    public String getHeader();

    public String getPortName(int port);

    public int getPortCount();

    public int getChannelCount(int i);

    public String getChannel(int i, int channel);

    public void setChannel(int i, int channel, String signal);

    public boolean isValidSignal(String signal);

    public void addTabbedPortModelListener(TabbedPortModelListener listener);

    public void removeTabbedPortModelListener(TabbedPortModelListener listener);
}
