/*
 * Gives Device the fixed interface names of one handset model: rmnet0 for cell data, eth0 for
 * Wi-Fi, and null for 4G.
 */
package com.alvivo.mdninfo.base;

/**
 * Fixed interface names for the T-Mobile Pulse.
 */
class PulseDevice extends Device {
    public String[] getNames() {
        return new String[]{"U8220"};
    }

    public String getCell() {
        return "rmnet0";
    }

    public String getCell_4g() {
    	return null;
    }
    
    public String getWiFi() {
        return "eth0";
    }
}
